/*
 * Carries the answers of the first joint survey page for one application. It holds applicant and
 * site facts, the YN flag fields with their detail and photo path fields, distances, the
 * zone-to-substation hierarchy as separate code and name pairs, the login, and a list of
 * transformer-to-feeder mappings. Every value is a String or that list, and there is only the
 * implicit no-argument constructor, so each field starts null and is filled one at a time through
 * its setter. The class neither parses nor validates anything, and toString prints every field.
 */
package com.eltevel.location.app.dto;

import java.util.ArrayList;

public class JointSurveyPage1Dto {
	
	/**
	 * The identifying fields are plain strings. applicationId is not checked for presence or
	 * format, so an object with it unset is still returned and printed with null there.
	 */
	private String applicantName;
	private String applicationId;
	/**
	 * Kept as text in whatever format the caller supplies; no date parsing or range check happens
	 * here.
	 */
	private String dateOfSurvey;
	/**
	 * The count and measurements of the parcels are stored as strings, so "3" and "three" are both
	 * accepted, and any arithmetic has to parse them first.
	 */
	private String numberOfParcel;
	private String maximumAreaUnderOneParcel;
	private String maximumDistanceBetweenParcel;
	/**
	 * Coordinates are strings with no range check, so a value outside -90..90 or -180..180 is
	 * stored as given.
	 */
	private String latitude;
	private String longitude;
	/**
	 * approachRoadAvailable and detailOfAccessRoadFromLand are independent; nothing clears the
	 * detail when the availability answer changes.
	 */
	private String approachRoadAvailable;
	private String detailOfAccessRoadFromLand;
	/**
	 * Every PhotoPath field only holds a path string; this class never opens, checks or loads the
	 * file it names.
	 */
	private String accessRoadPhotoPath;
	/**
	 * Each YN field is a free string, not restricted to two values. Nothing links it to its
	 * details or photo path field, so a photo path can be present whatever the flag holds.
	 */
	private String ltHtLineCanelRiverYN;
	private String ltHtLineCanelRiverDetails;
	private String ltHtLineCanelRiverPhotoPath;
	private String treeBushPresentYN;
	private String treeBushPhotoPath;
	/**
	 * Aerial and road distances are separate strings, and no relation between them, such as road
	 * being at least aerial, is enforced.
	 */
	private String aerialDistanceBetweenLandSubStation;
	private String roadDistanceBetweenLandSubStation;
	/**
	 * landType and soilType are free text, with no list of allowed values here.
	 */
	private String landType;
	private String soilType;
	private String soilPhotoPath;
	private String hardRockFoundYN;
	private String hardRockPhotoPath;
	/**
	 * Capacity is a string; the unit is only implied by the field name, and no conversion happens.
	 */
	private String approximateSolarCapacityMW;
	/**
	 * Each level of the hierarchy keeps its code and its name in two separate fields. Setting one
	 * never updates the other, so a caller changing a code must set the matching name too.
	 */
	private String zoneCode;
	private String zoneName;
	private String circleCode;
	private String circleName;
	private String divisionCode;
	private String divisionName;
	private String subDivisionCode;
	private String subDivisionName;
	private String substationName;
	private String substationCode;
	private String bu;
	/**
	 * landDocumentVerifiedYN and landShouldConsiderForSolarProjectYN are independent strings;
	 * neither is derived from the other or from the site fields above.
	 */
	private String landDocumentVerifiedYN;
	private String landShouldConsiderForSolarProjectYN;
	private String remark;
	/**
	 * This field has the same name as one in JointSurveyPage2Dto, but the two objects do not share
	 * it, so copying between them has to be done by the caller.
	 */
	private String surveyFormatPhotoPath;
	/**
	 * Four fixed slots rather than a list, so a fifth land photo has no place and unused slots
	 * stay null.
	 */
	private String landPhoto1Path;
	private String landPhoto2Path;
	private String landPhoto3Path;
	private String landPhoto4Path;
	private String sldPhotoPath;
	/**
	 * login is stored with the survey data and is printed by toString like every other field.
	 */
	private String login;
	private String actualFeasibleLand;
	
	/**
	 * Declared as ArrayList rather than List, so the getter and setter only accept and return that
	 * concrete type.
	 */
	private ArrayList<JointSurveyTransformerToFeederMapping> feederMappings;

	public String getApplicantName() {
		return applicantName;
	}
	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}
	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	public String getDateOfSurvey() {
		return dateOfSurvey;
	}
	public void setDateOfSurvey(String dateOfSurvey) {
		this.dateOfSurvey = dateOfSurvey;
	}
	public String getNumberOfParcel() {
		return numberOfParcel;
	}
	public void setNumberOfParcel(String numberOfParcel) {
		this.numberOfParcel = numberOfParcel;
	}
	public String getMaximumAreaUnderOneParcel() {
		return maximumAreaUnderOneParcel;
	}
	public void setMaximumAreaUnderOneParcel(String maximumAreaUnderOneParcel) {
		this.maximumAreaUnderOneParcel = maximumAreaUnderOneParcel;
	}
	public String getMaximumDistanceBetweenParcel() {
		return maximumDistanceBetweenParcel;
	}
	public void setMaximumDistanceBetweenParcel(String maximumDistanceBetweenParcel) {
		this.maximumDistanceBetweenParcel = maximumDistanceBetweenParcel;
	}
	public String getLatitude() {
		return latitude;
	}
	/**
	 * Setters store the argument directly, with no trimming, parsing or null check; the same holds
	 * for every setter in this class.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getDetailOfAccessRoadFromLand() {
		return detailOfAccessRoadFromLand;
	}
	public void setDetailOfAccessRoadFromLand(String detailOfAccessRoadFromLand) {
		this.detailOfAccessRoadFromLand = detailOfAccessRoadFromLand;
	}
	public String getLtHtLineCanelRiverYN() {
		return ltHtLineCanelRiverYN;
	}
	public void setLtHtLineCanelRiverYN(String ltHtLineCanelRiverYN) {
		this.ltHtLineCanelRiverYN = ltHtLineCanelRiverYN;
	}
	public String getTreeBushPresentYN() {
		return treeBushPresentYN;
	}
	public void setTreeBushPresentYN(String treeBushPresentYN) {
		this.treeBushPresentYN = treeBushPresentYN;
	}
	public String getAerialDistanceBetweenLandSubStation() {
		return aerialDistanceBetweenLandSubStation;
	}
	public void setAerialDistanceBetweenLandSubStation(String aerialDistanceBetweenLandSubStation) {
		this.aerialDistanceBetweenLandSubStation = aerialDistanceBetweenLandSubStation;
	}
	public String getRoadDistanceBetweenLandSubStation() {
		return roadDistanceBetweenLandSubStation;
	}
	public void setRoadDistanceBetweenLandSubStation(String roadDistanceBetweenLandSubStation) {
		this.roadDistanceBetweenLandSubStation = roadDistanceBetweenLandSubStation;
	}
	public String getLandType() {
		return landType;
	}
	public void setLandType(String landType) {
		this.landType = landType;
	}
	public String getSoilType() {
		return soilType;
	}
	public void setSoilType(String soilType) {
		this.soilType = soilType;
	}
	public String getHardRockFoundYN() {
		return hardRockFoundYN;
	}
	public void setHardRockFoundYN(String hardRockFoundYN) {
		this.hardRockFoundYN = hardRockFoundYN;
	}
	public String getApproximateSolarCapacityMW() {
		return approximateSolarCapacityMW;
	}
	public void setApproximateSolarCapacityMW(String approximateSolarCapacityMW) {
		this.approximateSolarCapacityMW = approximateSolarCapacityMW;
	}
	
	/**
	 * Accessors are not in field order. The getters for zoneCode, circleCode, divisionCode and
	 * subDivisionCode sit further down, after bu.
	 */
	public String getCircleName() {
		return circleName;
	}
	public void setCircleName(String circleName) {
		this.circleName = circleName;
	}
	public String getDivisionName() {
		return divisionName;
	}
	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}
	public String getSubDivisionName() {
		return subDivisionName;
	}
	public void setSubDivisionName(String subDivisionName) {
		this.subDivisionName = subDivisionName;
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
	public String getLandDocumentVerifiedYN() {
		return landDocumentVerifiedYN;
	}
	public void setLandDocumentVerifiedYN(String landDocumentVerifiedYN) {
		this.landDocumentVerifiedYN = landDocumentVerifiedYN;
	}
	public String getLandShouldConsiderForSolarProjectYN() {
		return landShouldConsiderForSolarProjectYN;
	}
	public void setLandShouldConsiderForSolarProjectYN(String landShouldConsiderForSolarProjectYN) {
		this.landShouldConsiderForSolarProjectYN = landShouldConsiderForSolarProjectYN;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getAccessRoadPhotoPath() {
		return accessRoadPhotoPath;
	}
	public void setAccessRoadPhotoPath(String accessRoadPhotoPath) {
		this.accessRoadPhotoPath = accessRoadPhotoPath;
	}
	public String getLtHtLineCanelRiverPhotoPath() {
		return ltHtLineCanelRiverPhotoPath;
	}
	public void setLtHtLineCanelRiverPhotoPath(String ltHtLineCanelRiverPhotoPath) {
		this.ltHtLineCanelRiverPhotoPath = ltHtLineCanelRiverPhotoPath;
	}
	public String getTreeBushPhotoPath() {
		return treeBushPhotoPath;
	}
	public void setTreeBushPhotoPath(String treeBushPhotoPath) {
		this.treeBushPhotoPath = treeBushPhotoPath;
	}
	public String getSoilPhotoPath() {
		return soilPhotoPath;
	}
	public void setSoilPhotoPath(String soilPhotoPath) {
		this.soilPhotoPath = soilPhotoPath;
	}
	public String getHardRockPhotoPath() {
		return hardRockPhotoPath;
	}
	public void setHardRockPhotoPath(String hardRockPhotoPath) {
		this.hardRockPhotoPath = hardRockPhotoPath;
	}
	public String getSurveyFormatPhotoPath() {
		return surveyFormatPhotoPath;
	}
	public void setSurveyFormatPhotoPath(String surveyFormatPhotoPath) {
		this.surveyFormatPhotoPath = surveyFormatPhotoPath;
	}
	public String getLandPhoto1Path() {
		return landPhoto1Path;
	}
	public void setLandPhoto1Path(String landPhoto1Path) {
		this.landPhoto1Path = landPhoto1Path;
	}
	public String getLandPhoto2Path() {
		return landPhoto2Path;
	}
	public void setLandPhoto2Path(String landPhoto2Path) {
		this.landPhoto2Path = landPhoto2Path;
	}
	public String getLandPhoto3Path() {
		return landPhoto3Path;
	}
	public void setLandPhoto3Path(String landPhoto3Path) {
		this.landPhoto3Path = landPhoto3Path;
	}
	public String getLandPhoto4Path() {
		return landPhoto4Path;
	}
	public void setLandPhoto4Path(String landPhoto4Path) {
		this.landPhoto4Path = landPhoto4Path;
	}
	
	public String getSldPhotoPath() {
		return sldPhotoPath;
	}
	public void setSldPhotoPath(String sldPhotoPath) {
		this.sldPhotoPath = sldPhotoPath;
	}
	
	public String getBu() {
		return bu;
	}
	public void setBu(String bu) {
		this.bu = bu;
	}
	
	public String getZoneCode() {
		return zoneCode;
	}
	public void setZoneCode(String zoneCode) {
		this.zoneCode = zoneCode;
	}
	public String getZoneName() {
		return zoneName;
	}
	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
	public String getCircleCode() {
		return circleCode;
	}
	public void setCircleCode(String circleCode) {
		this.circleCode = circleCode;
	}
	public String getDivisionCode() {
		return divisionCode;
	}
	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}
	public String getSubDivisionCode() {
		return subDivisionCode;
	}
	public void setSubDivisionCode(String subDivisionCode) {
		this.subDivisionCode = subDivisionCode;
	}
	
	
	public String getLtHtLineCanelRiverDetails() {
		return ltHtLineCanelRiverDetails;
	}
	public void setLtHtLineCanelRiverDetails(String ltHtLineCanelRiverDetails) {
		this.ltHtLineCanelRiverDetails = ltHtLineCanelRiverDetails;
	}
	public String getLogin() {
		return login;
	}
	
	public void setLogin(String login) {
		this.login = login;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this object. It
	 * is null until setFeederMappings is called.
	 */
	public ArrayList<JointSurveyTransformerToFeederMapping> getFeederMappings() {
		return feederMappings;
	}
	public void setFeederMappings(ArrayList<JointSurveyTransformerToFeederMapping> feederMappings) {
		this.feederMappings = feederMappings;
	}
	
	public String getApproachRoadAvailable() {
		return approachRoadAvailable;
	}
	
	public void setApproachRoadAvailable(String approachRoadAvailable) {
		this.approachRoadAvailable = approachRoadAvailable;
	}
	
	public String getActualFeasibleLand() {
		return actualFeasibleLand;
	}
	
	public void setActualFeasibleLand(String actualFeasibleLand) {
		this.actualFeasibleLand = actualFeasibleLand;
	}
	/**
	 * Prints every field, including login and feederMappings. String values are wrapped in single
	 * quotes, so an unset field appears as 'null', the same as a stored text "null". The list
	 * prints through ArrayList's toString and each mapping's own toString.
	 */
	@Override
	public String toString() {
		return "JointSurveyPage1Dto{" +
				"applicantName='" + applicantName + '\'' +
				", applicationId='" + applicationId + '\'' +
				", dateOfSurvey='" + dateOfSurvey + '\'' +
				", numberOfParcel='" + numberOfParcel + '\'' +
				", maximumAreaUnderOneParcel='" + maximumAreaUnderOneParcel + '\'' +
				", maximumDistanceBetweenParcel='" + maximumDistanceBetweenParcel + '\'' +
				", latitude='" + latitude + '\'' +
				", longitude='" + longitude + '\'' +
				", approachRoadAvailable='" + approachRoadAvailable + '\'' +
				", detailOfAccessRoadFromLand='" + detailOfAccessRoadFromLand + '\'' +
				", accessRoadPhotoPath='" + accessRoadPhotoPath + '\'' +
				", ltHtLineCanelRiverYN='" + ltHtLineCanelRiverYN + '\'' +
				", ltHtLineCanelRiverDetails='" + ltHtLineCanelRiverDetails + '\'' +
				", ltHtLineCanelRiverPhotoPath='" + ltHtLineCanelRiverPhotoPath + '\'' +
				", treeBushPresentYN='" + treeBushPresentYN + '\'' +
				", treeBushPhotoPath='" + treeBushPhotoPath + '\'' +
				", aerialDistanceBetweenLandSubStation='" + aerialDistanceBetweenLandSubStation + '\'' +
				", roadDistanceBetweenLandSubStation='" + roadDistanceBetweenLandSubStation + '\'' +
				", landType='" + landType + '\'' +
				", soilType='" + soilType + '\'' +
				", soilPhotoPath='" + soilPhotoPath + '\'' +
				", hardRockFoundYN='" + hardRockFoundYN + '\'' +
				", hardRockPhotoPath='" + hardRockPhotoPath + '\'' +
				", approximateSolarCapacityMW='" + approximateSolarCapacityMW + '\'' +
				", zoneCode='" + zoneCode + '\'' +
				", zoneName='" + zoneName + '\'' +
				", circleCode='" + circleCode + '\'' +
				", circleName='" + circleName + '\'' +
				", divisionCode='" + divisionCode + '\'' +
				", divisionName='" + divisionName + '\'' +
				", subDivisionCode='" + subDivisionCode + '\'' +
				", subDivisionName='" + subDivisionName + '\'' +
				", substationName='" + substationName + '\'' +
				", substationCode='" + substationCode + '\'' +
				", bu='" + bu + '\'' +
				", landDocumentVerifiedYN='" + landDocumentVerifiedYN + '\'' +
				", landShouldConsiderForSolarProjectYN='" + landShouldConsiderForSolarProjectYN + '\'' +
				", remark='" + remark + '\'' +
				", surveyFormatPhotoPath='" + surveyFormatPhotoPath + '\'' +
				", landPhoto1Path='" + landPhoto1Path + '\'' +
				", landPhoto2Path='" + landPhoto2Path + '\'' +
				", landPhoto3Path='" + landPhoto3Path + '\'' +
				", landPhoto4Path='" + landPhoto4Path + '\'' +
				", sldPhotoPath='" + sldPhotoPath + '\'' +
				", login='" + login + '\'' +
				", actualFeasibleLand='" + actualFeasibleLand + '\'' +
				", feederMappings=" + feederMappings +
				'}';
	}

	
}
