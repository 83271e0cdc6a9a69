/*
 * Pairs one substation survey with one PTF by holding the substation's survey id, name and code
 * beside the PTF's survey id, name and capacity as plain strings. Only accessors and a toString
 * are defined.
 */
package com.eltevel.location.app.dto;

public class EltevelSubstationPtfMapping {
	
	/**
	 * Every field is a String that stays null until it is set, and nothing checks that the two
	 * survey ids are consistent.
	 */
	private String substationSurveyId;
	private String substationName;
	private String substationCode;
	private String ptfSurveyId;
	private String ptfName;
	private String ptfCapacity;
	
	
	
	
	
	public String getSubstationSurveyId() {
		return substationSurveyId;
	}
	public void setSubstationSurveyId(String substationSurveyId) {
		this.substationSurveyId = substationSurveyId;
	}
	public String getSubstationName() {
		return substationName;
	}
	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}
	public String getSubstationCode() {
		return substationCode;
	}
	public void setSubstationCode(String substationCode) {
		this.substationCode = substationCode;
	}
	public String getPtfSurveyId() {
		return ptfSurveyId;
	}
	public void setPtfSurveyId(String ptfSurveyId) {
		this.ptfSurveyId = ptfSurveyId;
	}
	public String getPtfName() {
		return ptfName;
	}
	public void setPtfName(String ptfName) {
		this.ptfName = ptfName;
	}
	public String getPtfCapacity() {
		return ptfCapacity;
	}
	public void setPtfCapacity(String ptfCapacity) {
		this.ptfCapacity = ptfCapacity;
	}
	@Override
	public String toString() {
		// Joins all six fields into one line and prints unset fields as "null", so the output is
		// readable for logs.
		return "EltevelSubstationPtfMapping [substationSurveyId=" + substationSurveyId + ", substationName="
				+ substationName + ", substationCode=" + substationCode + ", ptfSurveyId=" + ptfSurveyId + ", ptfName="
				+ ptfName + ", ptfCapacity=" + ptfCapacity + "]";
	}

	
	
	
	
}
