/*
 * Carries one busbar capture from the screen to the save request as plain text fields. Having only
 * setters, the object is read back out by a reflective serializer, so each field name is its JSON
 * key and renaming a field changes what the server gets.
 */
package com.eltevel.location.app.dto;

/**
 * A busbar capture, sent to busbar/save as JSON under the busbarDetails key.
 */
public class BusbarDetails {

	/**
	 * Coordinates are stored as text just as the caller formats them; no range check is made here.
	 */
	private String latitude;
	private String longitude;
	private String ratedAmpere;
	private String size;
	private String voltage;
	private String phase;
	private String busbarClass;
	private String material;
	private String type;
	private String login;
	private String photo;

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRatedAmpere(String ratedAmpere) {
		this.ratedAmpere = ratedAmpere;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public void setBusbarClass(String busbarClass) {
		this.busbarClass = busbarClass;
	}

	public void setMaterial(String material) {
		this.material = material;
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
