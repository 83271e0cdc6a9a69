package com.eltevel.location.app.dto;

/**
 * Answer to InspectionPortal/saveTestDetails: a status, the id given to the saved test and an error text.
 */
public class SaveInspectionCallTestDetailsResponse {

	private String responseStatus;
	private String testId;
	private String errorMessage;

	public String getResponseStatus() {
		return responseStatus;
	}

	public String getTestId() {
		return testId;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
