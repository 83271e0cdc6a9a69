/*
 * Maps a login reply from JSON into a status, a user-exists value, user details and invalid-input
 * text, and fromJson builds the object. The USER_NAME and PASSWORD constants are key names that
 * nothing in this class uses.
 */
package com.eltevel.location.app.dto;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class Login {
	public final static String USER_NAME = "login";
	public final static String PASSWORD = "password";
	
    @SerializedName("ResponseStatus")
    private String ResponseStatus;
	public String getResponseStatus() {
		return ResponseStatus;
	}
	public void setResponseStatus(String ResponseStatus) {
		this.ResponseStatus = ResponseStatus;
	}
	
	@SerializedName("UserExist")
	private String UserExist;
	
	public String getUserExist() {
		return UserExist;
	}
	public void setUserExist(String UserExist) {
		this.UserExist = UserExist;
	}
	
	@SerializedName("UserDetails")
	private UserDetails UserDetails;
	
	public UserDetails getUserDetails() {
		return UserDetails;
	}
	public void setUserDetails(UserDetails UserDetails) {
		this.UserDetails = UserDetails;
	}
	
	@SerializedName("InvalidInputDetails")
	private String InvalidInPutDetails;
	public String getInvalidInPutDetails() {
		return InvalidInPutDetails;
	}
	public void setInvalidInPutDetails(String InvalidInPutDetails) {
		this.InvalidInPutDetails = InvalidInPutDetails;
	}
	public static Login 	fromJson(String jsonString){
		 return new GsonBuilder().create().fromJson(jsonString,Login.class);
	 }
}
