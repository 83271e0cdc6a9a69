package com.eltevel.location.app.dto;

/**
 * Common reply fields of the JSR land and solar survey calls: JSON keys responseStatus and
 * errorMessage.
 */
public class LocAppResponse {

	private String responseStatus;
	private String errorMessage;

	public String getResponseStatus() {
		return responseStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
