/*
 * Carries one fuse capture from the form to the save request. Like the other capture objects it
 * has setters only, so a reflective serializer reads its private fields and their names are the
 * JSON keys.
 */
package com.eltevel.location.app.dto;

/**
 * A fuse capture, sent to fuse/save as JSON under the fuseDetails key.
 */
public class FuseDetails {

	private String latitude;
	private String longitude;
	private String rating;
	private String voltage;
	private String phase;
	/**
	 * Kept as the text the form supplies; no set of allowed values is checked here.
	 */
	private String normalPosition;
	private String type;
	private String login;
	private String photo;

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public void setNormalPosition(String normalPosition) {
		this.normalPosition = normalPosition;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
