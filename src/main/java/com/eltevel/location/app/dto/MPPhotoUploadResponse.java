package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a maintenance order photo upload. The status defaults to "FAILURE" when the JSON has
 * none.
 */
public class MPPhotoUploadResponse {

	@SerializedName("ResponseStatus")
	private String responseStatus;

	@SerializedName("Saved")
	private boolean saved;

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("PhotoPath")
	private String photoPath;

	public MPPhotoUploadResponse() {
		this.responseStatus = "FAILURE";
		this.errorMessage = "";
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public boolean isSaved() {
		return saved;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getPhotoPath() {
		return photoPath;
	}

}
