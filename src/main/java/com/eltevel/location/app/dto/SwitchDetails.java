/*
 * Holds one switch capture that is filled only through setters. With no getters, its private
 * fields are read by reflection during JSON serialisation, so the field names set the keys that
 * are sent.
 */
package com.eltevel.location.app.dto;

/**
 * A switch capture, sent to switch/save as JSON under the switchDetails key.
 */
public class SwitchDetails {

	/**
	 * Every value, the amp rating and the coordinates included, is kept as an unparsed String.
	 */
	private String latitude;
	private String longitude;
	private String phase;
	private String category;
	private String normalPosition;
	private String type;
	private String voltage;
	private String make;
	private String serialNumber;
	private String ratingAmps;
	private String login;
	private String photo;

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setNormalPosition(String normalPosition) {
		this.normalPosition = normalPosition;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Callers set the voltage through setVoltaqge. It writes the voltage field, so the serialised
	 * key stays voltage whatever the setter is called.
	 */
	public void setVoltaqge(String voltage) {
		this.voltage = voltage;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setRatingAmps(String ratingAmps) {
		this.ratingAmps = ratingAmps;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
