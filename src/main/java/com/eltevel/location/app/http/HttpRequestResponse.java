package com.eltevel.location.app.http;

/**
 * Outcome of one request made by AdvanceHttpHandler/HttpHandler: the HTTP status (or 408/500
 * set locally), the body as text and an error message that is "" when the body was read.
 */
public class HttpRequestResponse {

	private int responseCode;
	private String responseBody;
	private String errorMessage;

	public HttpRequestResponse() {
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseBody() {
		return responseBody;
	}

	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		return "HttpRequestResponse [responseCode=" + responseCode + ", responseBody=" + responseBody
				+ ", errorMessage=" + errorMessage + "]";
	}
}
