/*
 * Holds one row that pairs a substation with a land application. The row has place names,
 * substation and applicant identity, land survey numbers and area, a survey date, two distance
 * values, two pairs of coordinates, who updated it and when, and an attempt count. Every field
 * except that count is a String with no parsing or checking. The class has only the implicit
 * no-arg constructor, so each value is filled through its setter and read back through its getter.
 */
package com.eltevel.location.app.dto;

public class SubstationWithMismatchedArialDistance {

	private String district;
    
	private String taluka;

	private String substationNumber;

	private String substationName;

	private String applicationNumber;

	private String applicantName;

	private String applicantDescription;
	
	/**
	 * The survey number and sub-survey number are kept in separate fields; nothing here combines
	 * them into one identifier.
	 */
	private String landSurveyNumber;
	
	private String landSubSurveyNumber;
	
	private String landArea;

	/**
	 * Dates are text with no enforced format, so sorting them as strings follows time order only
	 * for a fixed-width layout. For example, "9/1" sorts after "10/1" because '9' is greater than
	 * '1'.
	 */
	private String surveyDate;
	
	/**
	 * The two distance values are held independently: setting one never changes the other, and
	 * neither is computed from the coordinate fields below.
	 */
	private String arialDistanceFromSubstation;

	private String correctedArialDistanceFromSubstation;

	/**
	 * Substation and land coordinates are two separate String pairs; this class derives no
	 * distance from them.
	 */
	private String substationLatitude;

	private String substationLongitude;

	private String landLatitude;

	private String landLongitude;

	private String updatedBy;
	
	private String updatedDate;

	/**
	 * Primitive int, so it reads 0 until set; nothing in this class increments it.
	 */
	private int updateAttempt;
		
	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getTaluka() {
		return taluka;
	}

	public void setTaluka(String taluka) {
		this.taluka = taluka;
	}

	public String getSubstationNumber() {
		return substationNumber;
	}

	public void setSubstationNumber(String substationNumber) {
		this.substationNumber = substationNumber;
	}

	public String getSubstationName() {
		return substationName;
	}

	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}

	public String getApplicationNumber() {
		return applicationNumber;
	}

	public void setApplicationNumber(String applicationNumber) {
		this.applicationNumber = applicationNumber;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getApplicantDescription() {
		return applicantDescription;
	}

	public void setApplicantDescription(String applicantDescription) {
		this.applicantDescription = applicantDescription;
	}

	public String getLandSurveyNumber() {
		return landSurveyNumber;
	}

	public void setLandSurveyNumber(String landSurveyNumber) {
		this.landSurveyNumber = landSurveyNumber;
	}

	public String getLandSubSurveyNumber() {
		return landSubSurveyNumber;
	}

	public void setLandSubSurveyNumber(String landSubSurveyNumber) {
		this.landSubSurveyNumber = landSubSurveyNumber;
	}

	public String getLandArea() {
		return landArea;
	}

	public void setLandArea(String landArea) {
		this.landArea = landArea;
	}

	public String getSurveyDate() {
		return surveyDate;
	}

	public void setSurveyDate(String surveyDate) {
		this.surveyDate = surveyDate;
	}

	public String getArialDistanceFromSubstation() {
		return arialDistanceFromSubstation;
	}

	public void setArialDistanceFromSubstation(String arialDistanceFromSubstation) {
		this.arialDistanceFromSubstation = arialDistanceFromSubstation;
	}

	public String getCorrectedArialDistanceFromSubstation() {
		return correctedArialDistanceFromSubstation;
	}

	public void setCorrectedArialDistanceFromSubstation(String correctedArialDistanceFromSubstation) {
		this.correctedArialDistanceFromSubstation = correctedArialDistanceFromSubstation;
	}

	public String getSubstationLatitude() {
		return substationLatitude;
	}

	public void setSubstationLatitude(String substationLatitude) {
		this.substationLatitude = substationLatitude;
	}

	public String getSubstationLongitude() {
		return substationLongitude;
	}

	public void setSubstationLongitude(String substationLongitude) {
		this.substationLongitude = substationLongitude;
	}

	public String getLandLatitude() {
		return landLatitude;
	}

	public void setLandLatitude(String landLatitude) {
		this.landLatitude = landLatitude;
	}

	public String getLandLongitude() {
		return landLongitude;
	}

	public void setLandLongitude(String landLongitude) {
		this.landLongitude = landLongitude;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	public int getUpdateAttempt() {
		return updateAttempt;
	}

	public void setUpdateAttempt(int updateAttempt) {
		this.updateAttempt = updateAttempt;
	}

	/**
	 * Prints every field in declaration order, ending with updateAttempt, and includes null fields
	 * as the text "null".
	 */
	@Override
	public String toString() {
		return "SubstationWithMismatchedArialDistance [district=" + district + ", taluka=" + taluka
				+ ", substationNumber=" + substationNumber + ", substationName=" + substationName
				+ ", applicationNumber=" + applicationNumber + ", applicantName=" + applicantName
				+ ", applicantDescription=" + applicantDescription + ", landSurveyNumber=" + landSurveyNumber
				+ ", landSubSurveyNumber=" + landSubSurveyNumber + ", landArea=" + landArea + ", surveyDate="
				+ surveyDate + ", arialDistanceFromSubstation=" + arialDistanceFromSubstation
				+ ", correctedArialDistanceFromSubstation=" + correctedArialDistanceFromSubstation
				+ ", substationLatitude=" + substationLatitude + ", substationLongitude=" + substationLongitude
				+ ", landLatitude=" + landLatitude + ", landLongitude=" + landLongitude + ", updatedBy=" + updatedBy
				+ ", updatedDate=" + updatedDate + ", updateAttempt=" + updateAttempt + "]";
	}

}
