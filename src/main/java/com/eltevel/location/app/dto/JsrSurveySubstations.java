package com.eltevel.location.app.dto;

/**
 * A substation of a billing unit with its position (JSRLand/GetSubstationsWithLatLong).
 */
public class JsrSurveySubstations {

	private String substationCode;
	private String substationName;
	private String latitude;
	private String longitude;

	/**
	 * "code-name": the search screen splits it on "-" to get code and name back.
	 */
	public String getDisplayString() {
		return substationCode + "-" + substationName;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
