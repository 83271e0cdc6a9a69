/*
 * Holds one feeder row with its billing unit and substation codes and names. Gson fills it from
 * the server list, or the six-argument constructor fills it from an offline row. Only getters are
 * exposed, so nothing changes it after construction. The DTC list is the one part the offline path
 * never fills.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One feeder of GetAccess/SubStationFeeder with its billing unit and substation, and optionally
 * its DTCs. The JSON keys are the column names FeederDBHandler keeps them under.
 */
public class Feeder {

	/**
	 * Each constant names one JSON key through the SerializedName annotations below, so changing a
	 * value changes which server key fills that field.
	 */
	public static final String KEY_BU_CODE = "BU";
	public static final String KEY_BU_NAME = "BUName";
	public static final String KEY_SUB_STATION_CODE = "SubStation";
	public static final String KEY_SUB_STATION_NAME = "SubStationName";
	public static final String KEY_FEEDER_CODE = "Feeder";
	public static final String KEY_FEEDER_NAME = "FeederName";
	public static final String KEY_DTC_LIST = "DTCList";

	@SerializedName(KEY_BU_CODE)
	private String buCode;
	@SerializedName(KEY_BU_NAME)
	private String buName;
	@SerializedName(KEY_SUB_STATION_CODE)
	private String subStationCode;
	@SerializedName(KEY_SUB_STATION_NAME)
	private String subStationName;
	@SerializedName(KEY_FEEDER_CODE)
	private String feederCode;
	@SerializedName(KEY_FEEDER_NAME)
	private String feederName;
	/**
	 * Null when the reply has no DTCList key, and always null for a feeder built with the
	 * six-argument constructor, so callers must check before iterating.
	 */
	@SerializedName(KEY_DTC_LIST)
	private List<Dtc> dtcList;

	public Feeder() {
	}

	/**
	 * A feeder rebuilt from a downloaded offline row (LocationCaptureActivityNew).
	 */
	public Feeder(String buCode, String buName, String subStationCode, String subStationName, String feederCode,
			String feederName) {
		this.buCode = buCode;
		this.buName = buName;
		this.subStationCode = subStationCode;
		this.subStationName = subStationName;
		this.feederCode = feederCode;
		this.feederName = feederName;
	}

	public String getBuCode() {
		return buCode;
	}

	public String getBuName() {
		return buName;
	}

	public String getSubStationCode() {
		return subStationCode;
	}

	public String getSubStationName() {
		return subStationName;
	}

	public String getFeederCode() {
		return feederCode;
	}

	public String getFeederName() {
		return feederName;
	}

	public List<Dtc> getDtcList() {
		return dtcList;
	}
}
