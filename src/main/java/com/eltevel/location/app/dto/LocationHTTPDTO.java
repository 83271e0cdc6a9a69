/*
 * Holds a server's reply to a location request: a status string plus three flags telling whether
 * the sent object was valid, the user authorised and the record saved. Gson reads and writes the
 * fields under the KEY_ names through @SerializedName. The two VALUE_ constants are the status
 * strings to compare with getResponseStatus.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class LocationHTTPDTO {
	
	/**
	 * These keys are also the JSON names Gson uses, so changing one changes the wire format.
	 */
	public static final String KEY_RESPONSE_STATUS = "ResponseStatus";
	public static final String KEY_IS_VALID_OBJECT = "isValidObejct";
	public static final String KEY_IS_USER_AUTHORISED = "isUserAuthorised";
	public static final String KEY_IS_SAVED = "Saved";
	public static final String VALUE_RESPONSE_STATUS_FAILURE = "FAILURE";
	public static final String VALUE_RESPONSE_STATUS_SUCCESS = "SUCCESS";
	/**
	 * Adding "" keeps the value a compile-time constant, which an annotation argument must be.
	 */
	@SerializedName("" + KEY_RESPONSE_STATUS)
	String responseStatus;
	
	@SerializedName("" + KEY_IS_VALID_OBJECT)
	boolean isValidObject;
	@SerializedName("" + KEY_IS_USER_AUTHORISED)
	boolean isUserAuthorised;
	@SerializedName("" + KEY_IS_SAVED)
	boolean saved;
	public LocationHTTPDTO(){
		
	}
	public LocationHTTPDTO(String status , boolean isValid , boolean isAuth , boolean isSaved){
		this.responseStatus = status;
		this.isValidObject = isValid;
		this.isUserAuthorised = isAuth;
		this.saved = isSaved;
	}
	public String getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}
	
	public boolean isValidObject() {
		return isValidObject;
	}
	public void setValidObject(boolean isValidObject) {
		this.isValidObject = isValidObject;
	}
	public boolean isUserAuthorised() {
		return isUserAuthorised;
	}
	public void setUserAuthorised(boolean isUserAuthorised) {
		this.isUserAuthorised = isUserAuthorised;
	}
	public boolean isSaved() {
		return saved;
	}
	public void setSaved(boolean saved) {
		this.saved = saved;
	}
	@Override
	public String toString() {
		return "LocationHTTPDTO [responseStatus=" + responseStatus + ", isValidObject=" + isValidObject
				+ ", isUserAuthorised=" + isUserAuthorised + ", saved=" + saved + "]";
	}
	
	
	
	
}
