/*
 * Collects one switch gear capture through setters only. Since it has no getters, its fourteen
 * private fields are read by reflection when the object is serialised to JSON, so each field name
 * becomes a key.
 */
package com.eltevel.location.app.dto;

/**
 * A switch gear capture, sent to switchgear/save as JSON under the switchGearDetails key.
 */
public class SwitchGearDetails {

	/**
	 * Coordinates, rating and the other values are plain Strings; nothing here parses, trims or
	 * checks them.
	 */
	private String latitude;
	private String longitude;
	private String installedLocationDetails;
	private String rating;
	private String make;
	private String serialNumber;
	private String voltage;
	private String phase;
	private String type;
	private String insulationType;
	private String mechanism;
	private String normalPosition;
	private String login;
	private String photo;

	/**
	 * A setter that is never called leaves its field null, and how a null field appears in the
	 * JSON depends on the serialiser's settings.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setInstalledLocationDetails(String installedLocationDetails) {
		this.installedLocationDetails = installedLocationDetails;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setInsulationType(String insulationType) {
		this.insulationType = insulationType;
	}

	public void setMechanism(String mechanism) {
		this.mechanism = mechanism;
	}

	public void setNormalPosition(String normalPosition) {
		this.normalPosition = normalPosition;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
