/*
 * Carries the result of a login check and can pass between Android components as a Parcelable. It
 * holds the status, whether the user exists, the user details, invalid-input text, and the latest
 * app version code and name with a YES/NO validity flag. Gson fills the annotated fields from a
 * reply, while loginResponse has no annotation and is set through its setter or the full
 * constructor. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel stores no field names.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginUser implements Parcelable{

	public static final String RESPONSE_STATUS = "ResponseStatus";	
	public static final String KEY_USER_DETAILS = "UserDetails";
	public static final String KEY_USER_EXIST = "UserExist";
	public static final String KEY_USER_INVALID_INPUT_DETAILS = "InvalidInputDetails";
	public static final String KEY_USER_LATEST_VERSION_CODE = "LatestVerCode";
	public static final String KEY_USER_LATEST_VERSION_NAME = "LatestVerName";
	public static final String KEY_USER_IS_VALID_VERSION = "isValidVersion";
	/**
	 * These are values for isValidVersion and responseStatus; both fields are plain strings, so
	 * nothing here forces them to match these constants.
	 */
	public static final String VALUE_USER_IS_VALID_VERSION_YES = "YES";
	public static final String VALUE_USER_IS_VALID_VERSION_NO = "NO";
	public static final String VALUE_RESPONSE_STATUS_FAILURE = "FAILURE";
	public static final String VALUE_RESPONSE_STATUS_SUCCESS = "SUCCESS";
	@SerializedName("" + KEY_USER_IS_VALID_VERSION)
	private String isValidVersion;
	public String getIsValidVersion() {
		return isValidVersion;
	}
	public void setIsValidVersion(String isValidVersion) {
		this.isValidVersion = isValidVersion;
	}
	@SerializedName("" + RESPONSE_STATUS)
	private String responseStatus;
	@SerializedName("" + KEY_USER_EXIST)
	private String userExist;
	
	@SerializedName("" + KEY_USER_DETAILS)
	private UserDetails userDetails;
	
	
	@SerializedName("" + KEY_USER_LATEST_VERSION_CODE)
	private String latestVerCode;
	
	@SerializedName("" + KEY_USER_LATEST_VERSION_NAME)
	private String latestverName;
	
	@SerializedName("" + KEY_USER_INVALID_INPUT_DETAILS)
	private String invalidInputDetails;
	
	/**
	 * This field has no annotation, so Gson uses the field name loginResponse; it is the first
	 * value in the parcel.
	 */
	int loginResponse;
	
	public int getLoginResponse() {
		return loginResponse;
	}
	public void setLoginResponse(int loginResponse) {
		this.loginResponse = loginResponse;
	}
	public String getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}
	public String getUserExist() {
		return userExist;
	}
	public void setUserExist(String userExist) {
		this.userExist = userExist;
	}
	public UserDetails getUserDetails() {
		return userDetails;
	}
	public void setUserDetails(UserDetails userDetails) {
		this.userDetails = userDetails;
	}
	public String getLatestVerCode() {
		return latestVerCode;
	}
	public void setLatestVerCode(String latestVerCode) {
		this.latestVerCode = latestVerCode;
	}
	public String getLatestverName() {
		return latestverName;
	}
	public void setLatestverName(String latestverName) {
		this.latestverName = latestverName;
	}
	public String getInvalidInputDetails() {
		return invalidInputDetails;
	}
	public void setInvalidInputDetails(String invalidInputDetails) {
		this.invalidInputDetails = invalidInputDetails;
	}
	
	public LoginUser(){
		
	}
		
	/**
	 * The last argument is stored in isValidVersion.
	 */
	public LoginUser(int loginResponse, String responseStatus, String userExist, UserDetails userDetails,
			String latestVerCode, String latestverName, String invalidInputDetails , String invalidVersion) {
		this.loginResponse = loginResponse;
		this.responseStatus = responseStatus;
		this.userExist = userExist;
		this.userDetails = userDetails;
		this.latestVerCode = latestVerCode;
		this.latestverName = latestverName;
		this.invalidInputDetails = invalidInputDetails;
		this.isValidVersion = invalidVersion;
	}
	@Override
	public String toString() {
		return "LoginUser [loginResponse="
				+ loginResponse + ", responseStatus=" + responseStatus + ", userExist=" + userExist + ", userDetails="
				+ userDetails + ", latestVerCode=" + latestVerCode + ", latestverName=" + latestverName
				+ ", invalidInputDetails=" + invalidInputDetails + ", isValidVersion=" + isValidVersion + "]";
	}
	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Android looks up this public static field named CREATOR to rebuild LoginUser objects and
	 * arrays from a Parcel.
	 */
	public static final Creator<LoginUser> CREATOR = new Creator<LoginUser>() {
		@Override
		public LoginUser createFromParcel(Parcel in) {
			return new LoginUser(in);
		}

		@Override
		public LoginUser[] newArray(int size) {
			return new LoginUser[size];
		}
	};
	/**
	 * Reads in exactly the order writeToParcel writes: an int, two strings, the details value,
	 * then four strings. Changing one side without the other shifts every later read.
	 */
	protected LoginUser(Parcel in) {
		loginResponse = in.readInt();
		responseStatus = in.readString();
		userExist = in.readString();
		// readValue needs a class loader that can find UserDetails in order to rebuild that
		// object.
		userDetails = (UserDetails) in.readValue(UserDetails.class.getClassLoader());
		latestVerCode = in.readString();
		latestverName = in.readString();
		invalidInputDetails = in.readString();
		isValidVersion = in.readString();
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(loginResponse);
		dest.writeString(responseStatus);
		dest.writeString(userExist);
		// writeValue handles only the types Parcel knows, such as Parcelable or Serializable, so
		// UserDetails must be one of them or this throws at runtime.
		dest.writeValue(userDetails);
		dest.writeString(latestVerCode); 
		dest.writeString(latestverName);
		dest.writeString(invalidInputDetails);
		dest.writeString(isValidVersion);
	}
	

}
