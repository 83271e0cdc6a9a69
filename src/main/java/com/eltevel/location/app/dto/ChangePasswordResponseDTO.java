/*
 * Carries the same four change-password reply strings as ChangePassResHTTP under the same JSON
 * keys, but without a numeric response code or predefined values. Gson fills each field from its
 * annotated key and leaves a field null when its key is absent.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponseDTO {

	@SerializedName("ResponseStatus")
	private String responseStatus;

	@SerializedName("UserExists")
	private String userExists;

	@SerializedName("ValidOldPassword")
	private String validOldPassword;

	@SerializedName("passwordupdatestatus")
	private String passwordUpdateStatus;


	/**
	 * These equal the annotation names; KEY_PASSWORD_UPDATED holds the passwordupdatestatus key
	 * that feeds passwordUpdateStatus.
	 */
	public static final String KEY_RESPONSE_STATUS         = "ResponseStatus";
	public static final String KEY_USER_EXISTS             = "UserExists";
	public static final String KEY_VALID_OLD_PASSWORD      = "ValidOldPassword";
	public static final String KEY_PASSWORD_UPDATED        = "passwordupdatestatus";

	public ChangePasswordResponseDTO(){
	}

	/**
	 * Stores all four values as given, with no check against YES, NO, SUCCESS or FAILURE, so a
	 * null or unexpected string passes straight through to the getters.
	 */
	public ChangePasswordResponseDTO(String responseStatus, String userExists, String validOldPassword, String passwordUpdateStatus) {
		super();
		this.responseStatus = responseStatus;
		this.userExists = userExists;
		this.validOldPassword = validOldPassword;
		this.passwordUpdateStatus = passwordUpdateStatus;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getUserExists() {
		return userExists;
	}

	public void setUserExists(String userExists) {
		this.userExists = userExists;
	}

	public String getValidOldPassword() {
		return validOldPassword;
	}

	public void setValidOldPassword(String validOldPassword) {
		this.validOldPassword = validOldPassword;
	}

	public String getPasswordUpdateStatus() {
		return passwordUpdateStatus;
	}

	public void setPasswordUpdateStatus(String passwordUpdateStatus) {
		this.passwordUpdateStatus = passwordUpdateStatus;
	}

	/**
	 * A null field prints as the text null, which in logs tells a missing key apart from an empty
	 * string.
	 */
	@Override
	public String toString() {
		return "ChangePasswordResponseDTO [responseStatus=" + responseStatus + ", userExists=" + userExists + ", validOldPassword=" + validOldPassword
				+ ", passwordUpdateStatus=" + passwordUpdateStatus + "]";
	}

}
