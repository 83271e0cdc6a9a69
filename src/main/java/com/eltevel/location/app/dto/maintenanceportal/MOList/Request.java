/*
 * Gson writes the three fields under the upper-case keys USERNAME, PASSWORD and PO_ID given by
 * @SerializedName, whatever the Java field names are; all three stay null until they are set.
 */
package com.eltevel.location.app.dto.maintenanceportal.MOList;

import com.google.gson.annotations.SerializedName;

/**
 * Body of MMPortal/GetMOList: the login and the PO whose maintenance orders are wanted.
 */
public class Request {
	@SerializedName("USERNAME")
	private String Username;
	@SerializedName("PASSWORD")
	private String Password;
	@SerializedName("PO_ID")
	private String PO_ID;

	/**
	 * Empty constructor: the caller sets each field through its setter before serialising.
	 */
	public Request() {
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

}
