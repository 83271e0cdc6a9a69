/*
 * A write-only value holder: callers fill it through the setters, and since it has no getters its
 * private fields can only be read by reflection, as a JSON library does, so the field names set
 * the keys.
 */
package com.eltevel.location.app.dto;

/**
 * A line capacitor capture, sent to linecap/save as JSON under the lineCapacitorDetails key.
 */
public class LineCapacitorDetails {

	/**
	 * Every value, coordinates included, is kept as the text passed in; nothing here parses or
	 * checks it.
	 */
	private String latitude;
	private String longitude;
	private String capacity;
	private String phase;
	private String voltage;
	private String login;
	private String photo;

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
