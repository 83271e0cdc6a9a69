package com.eltevel.location.app.dto;

/**
 * One row of the settings list: a setting's name and its current status.
 */
public class Setting {

	private String name;
	private String status;

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

}
