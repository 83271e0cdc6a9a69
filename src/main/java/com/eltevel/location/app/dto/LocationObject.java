package com.eltevel.location.app.dto;

/**
 * One asset type that can be captured (AppConfig.getLocationList): its id, name and status.
 */
public class LocationObject {

	private String id;
	private String name;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
