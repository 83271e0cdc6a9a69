/*
 * Holds a change-password reply decoded by Gson: an overall status plus three YES/NO style strings
 * saying whether the user exists, whether the old password was valid and whether the update
 * happened. It also holds an int response code that can be set directly through the constructor or
 * setter. The constants give the JSON key names and the expected text values, but the class stores
 * whatever arrives without checking it.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class ChangePassResHTTP {

	@SerializedName("ResponseStatus")
	private String responseStatus;
	@SerializedName("UserExists")
	private String userExists;
	@SerializedName("ValidOldPassword")
	private String isOldPassValid;
	@SerializedName("passwordupdatestatus")
	private String isPassUpdated;
	/**
	 * Has no annotation, so Gson's default naming would read it from a responseCode key; otherwise
	 * it stays 0 unless the constructor or setter sets it.
	 */
	private int     responseCode;

	/**
	 * These equal the annotation names above, so code reading raw JSON by key finds the same
	 * values Gson maps into the fields.
	 */
	public static final String KEY_RESPONSE_STATUS = "ResponseStatus";
	public static final String KEY_USER_EXISTS = "UserExists";
	public static final String KEY_VALID_OLD_PASSWORD = "ValidOldPassword";
	public static final String KEY_PASSWORD_UPDATE_STATUS = "passwordupdatestatus";

	/**
	 * The YES/NO pairs below share identical text, so a status string cannot tell which of the
	 * three flags it came from. Comparisons with String.equals are case-sensitive, so "yes" would
	 * not match VALUE_USER_EXISTS_YES.
	 */
	public static final String VALUE_RESPONSE_STATUS_SUCCESS = "SUCCESS";
	public static final String VALUE_RESPONSE_STATUS_FAILURE = "FAILURE";

	public static final String VALUE_USER_EXISTS_YES = "YES";
	public static final String VALUE_USER_EXISTS_NO = "NO";

	public static final String VALUE_VALID_OLD_PASSWORD_YES = "YES";
	public static final String VALUE_VALID_OLD_PASSWORD_NO = "NO";

	public static final String VALUE_PASSWORD_UPDATE_STATUS_YES = "YES";
	public static final String VALUE_PASSWORD_UPDATE_STATUS_NO = "NO";

	public ChangePassResHTTP() {
	}

	/**
	 * The code comes first and is an int, while the four strings follow in status, user,
	 * old-password, update order; swapping two strings still compiles.
	 */
	public ChangePassResHTTP(int responseCode, String responseStatus, String userExists, String isOldPassValid,
			String isPassUpdated) {
		this.responseCode = responseCode;
		this.responseStatus = responseStatus;
		this.userExists = userExists;
		this.isOldPassValid = isOldPassValid;
		this.isPassUpdated = isPassUpdated;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getIsUserExists() {
		return userExists;
	}

	public void setUserExists(String userExists) {
		this.userExists = userExists;
	}

	public String getIsOldPassValid() {
		return isOldPassValid;
	}

	public void setIsOldPassValid(String isOldPassValid) {
		this.isOldPassValid = isOldPassValid;
	}

	public String getIsPassUpdated() {
		return isPassUpdated;
	}

	public void setIsPassUpdated(String isPassUpdated) {
		this.isPassUpdated = isPassUpdated;
	}

	/**
	 * Prints null fields as the text null, so a missing key shows up in logs differently from an
	 * empty string.
	 */
	@Override
	public String toString() {
		return "changePassResHTTP [responseCode=" + responseCode + ", responseStatus=" + responseStatus + ", userExists=" + userExists
				+ ", isOldPassValid=" + isOldPassValid + ", isPassUpdated=" + isPassUpdated + "]";
	}

}
