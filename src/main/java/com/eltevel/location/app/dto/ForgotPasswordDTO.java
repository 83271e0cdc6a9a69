/*
 * Holds the outcome of a forgot-password lookup: a numeric status, a response code, an
 * account-exists flag held as text, and an e-mail address. The constructors and toString cover
 * only the three String fields, so the int status is reached only through its getter and setter.
 */
package com.eltevel.location.app.dto;

public class ForgotPasswordDTO {
	
	/**
	 * Defaults to 0 and is set neither by the three-argument constructor nor shown by toString.
	 */
	private int responseStatusCode;

	private String responseCode;
	
	private String loginidExist;
	
	private String emailID;
	
	
	
	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getLoginidExist() {
		return loginidExist;
	}

	public void setLoginidExist(String loginidExist) {
		this.loginidExist = loginidExist;
	}

	public String getEmailID() {
		return emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public ForgotPasswordDTO() {
		super();
	}

	/**
	 * Leaves responseStatusCode at 0, so a caller needing a status must set it separately.
	 */
	public ForgotPasswordDTO(String responseCode, String loginidExist, String emailID) {
		super();
		this.responseCode = responseCode;
		this.loginidExist = loginidExist;
		this.emailID = emailID;
	}

	@Override
	public String toString() {
		return "ForgotPasswordDTO [responseCode=" + responseCode + ", loginidExist=" + loginidExist + ", emailID="
				+ emailID + "]";
	}

	public int getResponseStatusCode() {
		return responseStatusCode;
	}

	public void setResponseStatusCode(int responseStatusCode) {
		this.responseStatusCode = responseStatusCode;
	}
	
	/**
	 * The string values "AccountExist" and "EmailId" differ from the field names loginidExist and
	 * emailID. Code addressing these values by these keys does not map onto the field names
	 * directly.
	 */
	public static final String LOGIN_ID_EXIST = "AccountExist";
	
	public static final String EMAIL_ID = "EmailId";
	
	
	
	

}
