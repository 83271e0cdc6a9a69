/*
 * Carries one JSON reply that Gson maps onto six fields through their @SerializedName keys, with
 * getters and setters to read or change each value and a toString that prints all six. Each key
 * equals its Java field name, so a field can be renamed without changing the JSON member it reads,
 * as long as its annotation keeps the old key.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class RequestOTPResponse {

	@SerializedName("responseStatus")
	private String responseStatus;

	/**
	 * Primitive boolean, so a reply that leaves out "exists" keeps the default false rather than
	 * null; mnumberPresent behaves the same way.
	 */
	@SerializedName("exists")
	private boolean exists;

	@SerializedName("name")
	private String name;

	@SerializedName("mnumberPresent")
	private boolean mnumberPresent;

	/**
	 * Kept as text, so any leading zeros in the digits are kept as sent.
	 */
	@SerializedName("mnumberLastDigits")
	private String mnumberLastDigits;

	@SerializedName("id")
	private String id;

	/**
	 * Leaves both flags false and every String null until a setter or Gson fills them.
	 */
	public RequestOTPResponse() {
		super();
	}

	public RequestOTPResponse(String responseStatus, boolean exists, String name, boolean mnumberPresent,
			String mnumberLastDigits, String id) {
		super();
		this.responseStatus = responseStatus;
		this.exists = exists;
		this.name = name;
		this.mnumberPresent = mnumberPresent;
		this.mnumberLastDigits = mnumberLastDigits;
		this.id = id;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public boolean isExists() {
		return exists;
	}

	public void setExists(boolean exists) {
		this.exists = exists;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isMnumberPresent() {
		return mnumberPresent;
	}

	public void setMnumberPresent(boolean mnumberPresent) {
		this.mnumberPresent = mnumberPresent;
	}

	public String getMnumberLastDigits() {
		return mnumberLastDigits;
	}

	public void setMnumberLastDigits(String mnumberLastDigits) {
		this.mnumberLastDigits = mnumberLastDigits;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "RequestOTPResponse [responseStatus=" + responseStatus + ", exists=" + exists + ", name=" + name
				+ ", mnumberPresent=" + mnumberPresent + ", mnumberLastDigits=" + mnumberLastDigits + ", id=" + id
				+ "]";
	}

}
