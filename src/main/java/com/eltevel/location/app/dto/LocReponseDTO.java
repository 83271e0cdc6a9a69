/*
 * Receives a location-save reply whose capitalized JSON keys are mapped by @SerializedName onto
 * String fields. These cover the status, an invalid-input indicator, whether a location already
 * exists along with its existing coordinates, the saved flag and an error message. Nothing here
 * interprets those values; callers read them through the getters.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class LocReponseDTO {

	@SerializedName("ResponseStatus")
	private String responseStatus;

	@SerializedName("InvalidInput")
	private String invalidInput;

	/**
	 * exist and saved are Strings rather than booleans; Gson's string adapter also accepts a JSON
	 * true or false and stores it as the text true or false, so callers must compare text, not a
	 * boolean.
	 */
	@SerializedName("Exist")
	private String exist;

	/**
	 * The existing coordinates are kept as text exactly as received, with no conversion to
	 * numbers.
	 */
	@SerializedName("ExistingLatitude")
	private String existingLatitude;

	@SerializedName("ExistingLongitude")
	private String existingLongitude;

	@SerializedName("Saved")
	private String saved;

	@SerializedName("ErrorMessage")
	private String errorMessage;


	public LocReponseDTO() {
	}

	/**
	 * Takes all seven values in field declaration order; every parameter is a String, so the
	 * compiler does not check argument order.
	 */
	public LocReponseDTO(String responseStatus, String invalidInput, String exist, String existingLatitude, String existingLongitude, String saved, String errorMessage) {
		this.responseStatus = responseStatus;
		this.invalidInput = invalidInput;
		this.exist = exist;
		this.existingLatitude = existingLatitude;
		this.existingLongitude = existingLongitude;
		this.saved = saved;
		this.errorMessage = errorMessage;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getInvalidInput() {
		return invalidInput;
	}

	public void setInvalidInput(String invalidInput) {
		this.invalidInput = invalidInput;
	}

	public String getExist() {
		return exist;
	}

	public void setExist(String exist) {
		this.exist = exist;
	}

	public String getSaved() {
		return saved;
	}

	public void setSaved(String saved) {
		this.saved = saved;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getExistingLatitude() {
		return existingLatitude;
	}

	public void setExistingLatitude(String existingLatitude) {
		this.existingLatitude = existingLatitude;
	}

	public String getExistingLongitude() {
		return existingLongitude;
	}

	public void setExistingLongitude(String existingLongitude) {
		this.existingLongitude = existingLongitude;
	}


	@Override
	public String toString() {
		return "JsonReponseLocationApp [responseStatus=" + responseStatus + ", invalidInput=" + invalidInput + ", exist=" + exist + ", "
						+ "existingLatitude=" + existingLatitude + ", existingLongitude=" + existingLongitude + ", saved=" + saved + ", errorMessage=" + errorMessage + "]";
	}


}
