/*
 * Holds one saved pole-location record, with every value kept as a string: asset name and code,
 * pole number, type and height, coordinates, upload status and history date. The public constants
 * name keys for some of these fields, but there are none for asset code or upload status, and
 * nothing in this class reads them. Apart from that the class is a plain bean with getters,
 * setters and a field-by-field toString.
 */
package com.eltevel.location.app.dto;

public class LocationHistoryItem {
	
	/**
	 * Nothing here ties these key names to the fields; no annotation or mapping uses them in this
	 * class.
	 */
	public final static String ID = "id";
	public final static String ASSET_NAME = "asset_name";
	public final static String HISTORY_DATE = "history_date";
	public final static String POLE_NO = "pole_no"; 
	public final static String LONGITUDE = "longitude"; 
	public final static String LATITUDE = "latitude"; 
	public final static String POLE_TYPE = "pole_type";
	public final static String POLE_HEIGHT = "pole_height";

	private String id;
	private String assetName;
	private String assetCode;
	private String poleNo;
	/**
	 * The coordinates are strings, so no range or number check happens here, and an empty or
	 * malformed value passes through unchanged.
	 */
	private String longitude;
	private String latitude;
	private String poleType;
	private String poleHeight;
	private String uploadStatus;
	private String historyDate;
	/**
	 * Sets every field except id to the empty string, so the getters return "" rather than null;
	 * id stays null until setId or the full constructor sets it.
	 */
	public LocationHistoryItem(){
		this.assetName = "";
		this.poleNo = "";
		this.longitude = "";
		this.latitude = "";
		this.poleType = "";
		this.poleHeight = "";
		this.assetCode = "";
		this.uploadStatus = "";
		this.historyDate = "";
	}
	
	/**
	 * Stores each argument as given, with no null or format checks, so a null passed here comes
	 * back out of its getter.
	 */
	public LocationHistoryItem(String id, String assetName, String assetCode, String poleNo, String longitude, String latitude, String poleType, String poleHeight, String uploadStatus, String historyDate) {
		super();
		this.id = id;
		this.assetName = assetName;
		this.assetCode = assetCode;
		this.poleNo = poleNo;
		this.longitude = longitude;
		this.latitude = latitude;
		this.poleType = poleType;
		this.poleHeight = poleHeight;
		this.uploadStatus = uploadStatus;
		this.historyDate = historyDate;
	}
	
	public String getAssetName() {
		return assetName;
	}
	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}
	public String getPoleNo() {
		return poleNo;
	}
	public void setPoleNo(String poleNo) {
		this.poleNo = poleNo;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getPoleType() {
		return poleType;
	}
	public void setPoleType(String poleType) {
		this.poleType = poleType;
	}
	public String getPoleHeight() {
		return poleHeight;
	}
	public void setPoleHeight(String poleHeight) {
		this.poleHeight = poleHeight;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAssetCode() {
		return assetCode;
	}

	public void setAssetCode(String assetCode) {
		this.assetCode = assetCode;
	}

	public String getUploadStatus() {
		return uploadStatus;
	}

	public void setUploadStatus(String uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

	public String getHistoryDate() {
		return historyDate;
	}

	public void setHistoryDate(String historyDate) {
		this.historyDate = historyDate;
	}

	/**
	 * Each value is wrapped in single quotes, so an empty field prints as '' and a null one as
	 * 'null'.
	 */
	@Override
	public String toString() {
		return "LocationHistoryItem{" +
				"id='" + id + '\'' +
				", assetName='" + assetName + '\'' +
				", assetCode='" + assetCode + '\'' +
				", poleNo='" + poleNo + '\'' +
				", longitude='" + longitude + '\'' +
				", latitude='" + latitude + '\'' +
				", poleType='" + poleType + '\'' +
				", poleHeight='" + poleHeight + '\'' +
				", uploadStatus='" + uploadStatus + '\'' +
				", historyDate='" + historyDate + '\'' +
				'}';
	}
}
