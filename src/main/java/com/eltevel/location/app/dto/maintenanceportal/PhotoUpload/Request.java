/*
 * Carries one photo upload: the ERP_MO_ID and ERP_PO_ID it belongs to, the photo as a string, its
 * type, and the coordinates where it was taken. Gson writes each field under the upper-case key
 * named in its annotation, so a field can be renamed without changing the JSON.
 */
package com.eltevel.location.app.dto.maintenanceportal.PhotoUpload;

import com.google.gson.annotations.SerializedName;

public class Request {
	@SerializedName("ERP_MO_ID")
	private String ERP_MO_ID;
	@SerializedName("ERP_PO_ID")
	private String ERP_PO_ID;
	@SerializedName("PHOTO")
	private String PhotoString;
	@SerializedName("PHOTO_TYPE")
	private String PHOTO_TYPE;
	/**
	 * Coordinates are kept as text, so no number format or range is checked here, and any string
	 * that is set is sent unchanged.
	 */
	@SerializedName("LATITUDE")
	private String latitude;
	@SerializedName("LONGITUDE")
	private String longitude;

	public Request() {
	}

	/**
	 * All six arguments are strings in field order, so swapping two still compiles; the third
	 * fills PhotoString, which is written under PHOTO.
	 */
	public Request(String ERP_MO_ID, String ERP_PO_ID, String photoString, String PHOTO_TYPE, String latitude,
			String longitude) {
		this.ERP_MO_ID = ERP_MO_ID;
		this.ERP_PO_ID = ERP_PO_ID;
		PhotoString = photoString;
		this.PHOTO_TYPE = PHOTO_TYPE;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getERP_MO_ID() {
		return ERP_MO_ID;
	}

	public void setERP_MO_ID(String eRP_MO_ID) {
		ERP_MO_ID = eRP_MO_ID;
	}

	public String getERP_PO_ID() {
		return ERP_PO_ID;
	}

	public void setERP_PO_ID(String eRP_PO_ID) {
		ERP_PO_ID = eRP_PO_ID;
	}

	public String getPhotoString() {
		return PhotoString;
	}

	public void setPhotoString(String photoString) {
		PhotoString = photoString;
	}

	public String getPHOTO_TYPE() {
		return PHOTO_TYPE;
	}

	public void setPHOTO_TYPE(String pHOTO_TYPE) {
		PHOTO_TYPE = pHOTO_TYPE;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

}
