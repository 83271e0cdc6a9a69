/*
 * Holds three string values, a response status, a saved value and an error text, each null until
 * set; no method here interprets them.
 */
package com.eltevel.location.app.dto;

public class InfraTechFeasibilitySaveResponse {
	
	private String responseStatus;
	private String saved;
	private String error;
	
	public String getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getSaved() {
		return saved;
	}
	public void setSaved(String saved) {
		this.saved = saved;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	@Override
	public String toString() {
		// All three values print unquoted, so a null shows as saved=null.
		return "InfraTechFeasibilitySaveResponse [responseStatus="
				+ responseStatus + ", saved=" + saved + ", error=" + error
				+ "]";
	}
	
}
