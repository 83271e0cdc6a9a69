/*
 * Builds the lookup for scheduled activities: the login credentials plus the PO_ID and MO_ID to
 * query. Gson writes each field under the upper-case key in its annotation.
 */
package com.eltevel.location.app.dto.maintenanceportal.SchActivities;

import com.google.gson.annotations.SerializedName;

public class Request {
	@SerializedName("USERNAME")
	private String Username;
	@SerializedName("PASSWORD")
	private String Password;
	@SerializedName("PO_ID")
	private String PO_ID;
	@SerializedName("MO_ID")
	private String MO_ID;

	public Request() {
	}

	/**
	 * The parameter order is username, password, PO_ID, MO_ID; all are strings, so a swapped pair
	 * still compiles.
	 */
	public Request(String username, String password, String PO_ID, String MO_ID) {
		Username = username;
		Password = password;
		this.PO_ID = PO_ID;
		this.MO_ID = MO_ID;
	}

	public String getUsername() {
		return Username;
	}

	public void setUsername(String username) {
		Username = username;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getPO_ID() {
		return PO_ID;
	}

	public void setPO_ID(String PO_ID) {
		this.PO_ID = PO_ID;
	}

	public String getMO_ID() {
		return MO_ID;
	}

	public void setMO_ID(String MO_ID) {
		this.MO_ID = MO_ID;
	}

}
