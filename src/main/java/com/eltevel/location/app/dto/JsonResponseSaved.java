/*
 * Receives a save-result reply parsed by Gson, mapping the capitalized JSON keys ResponseStatus,
 * Saved and Message onto its fields through @SerializedName.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class JsonResponseSaved {

	@SerializedName("ResponseStatus")
	private String responseStatus;
	/**
	 * A primitive boolean, so when a reply has no Saved key the value stays false rather than
	 * null.
	 */
	@SerializedName("Saved")
	private boolean saved;
	@SerializedName("Message")
	private String message;

	public JsonResponseSaved() {
	}

	/**
	 * Sets only the status and the saved flag; message is left null.
	 */
	public JsonResponseSaved(String responseStatus, boolean saved) {
		this.responseStatus = responseStatus;
		this.saved = saved;
	}

	@SerializedName("ResponseStatus")
	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	@SerializedName("Saved")
	public boolean getSaved() {
		return saved;
	}

	public void setSaved(boolean saved) {
		this.saved = saved;
	}

	@SerializedName("Message")
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "JsonResponseSaved [responseStatus=" + responseStatus + ", saved=" + saved + ", message=" + message + "]";
	}


}
