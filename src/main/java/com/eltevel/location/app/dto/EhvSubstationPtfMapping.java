/*
 * Holds one pairing of a substation's survey id, name and code with a power transformer's survey
 * id, name and capacity. All six fields are Strings that are set and read only through their own
 * setters and getters, with no checks, defaults or link kept between the two halves.
 */
package com.eltevel.location.app.dto;

/**
 * No constructor is declared, so a new instance has all six fields null until the setters fill
 * them.
 */
public class EhvSubstationPtfMapping {

	private String ehvSubstationSurveyId;
	private String ehvSubstationName;
	private String ehvSubStationCode;
	private String powerTransformerSurveyId;
	private String powerTransformerName;
	/**
	 * Capacity is stored as text, so any numeric comparison or total needs the caller to parse it
	 * first.
	 */
	private String powerTransformerCapacity;
	public String getEhvSubstationSurveyId() {
		return ehvSubstationSurveyId;
	}
	public void setEhvSubstationSurveyId(String ehvSubstationSurveyId) {
		this.ehvSubstationSurveyId = ehvSubstationSurveyId;
	}
	public String getEhvSubstationName() {
		return ehvSubstationName;
	}
	public void setEhvSubstationName(String ehvSubstationName) {
		this.ehvSubstationName = ehvSubstationName;
	}
	public String getEhvSubStationCode() {
		return ehvSubStationCode;
	}
	public void setEhvSubStationCode(String ehvSubStationCode) {
		this.ehvSubStationCode = ehvSubStationCode;
	}
	public String getPowerTransformerSurveyId() {
		return powerTransformerSurveyId;
	}
	public void setPowerTransformerSurveyId(String powerTransformerSurveyId) {
		this.powerTransformerSurveyId = powerTransformerSurveyId;
	}
	public String getPowerTransformerName() {
		return powerTransformerName;
	}
	public void setPowerTransformerName(String powerTransformerName) {
		this.powerTransformerName = powerTransformerName;
	}
	public String getPowerTransformerCapacity() {
		return powerTransformerCapacity;
	}
	public void setPowerTransformerCapacity(String powerTransformerCapacity) {
		this.powerTransformerCapacity = powerTransformerCapacity;
	}
	/**
	 * Builds a one-line dump of all six fields in declaration order, and unset fields print as the
	 * word null.
	 */
	@Override
	public String toString() {
		return "EhvSubstationPtfMapping [ehvSubstationSurveyId=" + ehvSubstationSurveyId + ", ehvSubstationName="
				+ ehvSubstationName + ", ehvSubStationCode=" + ehvSubStationCode + ", powerTransformerSurveyId="
				+ powerTransformerSurveyId + ", powerTransformerName=" + powerTransformerName
				+ ", powerTransformerCapacity=" + powerTransformerCapacity + "]";
	}
	
	
	
}
