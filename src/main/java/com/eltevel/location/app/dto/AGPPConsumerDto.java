/*
 * Carries one consumer record as a plain bean with the default no-argument constructor. Each field
 * has a getter and a setter that store and return the value as given, with no checks or
 * conversion. Every field therefore starts null and stays null unless the source supplies it.
 */
package com.eltevel.location.app.dto;

/**
 * One AG paid-pending consumer (agpp/getAgPpConsumerList, ag_pp_tbl, the agconsumer form field):
 * the JSON keys are the field names, which are also the ag_pp_tbl columns.
 */
public class AGPPConsumerDto {

	/**
	 * Every field is a String, including amounts, dates, coordinates and flags, so this class
	 * fixes no number or date format; whoever reads a value must parse it and handle null or empty
	 * text. Because the field names double as JSON keys and ag_pp_tbl columns, renaming one
	 * changes both at once.
	 */
	private String consumerNumber;
	private String consumerName;
	private String address;
	private String billingUnit;
	private String receiptNumber;
	private String receiptDate;
	private String receiptAmount;
	private String applicationDate;
	private String applicationNumber;
	private String sectionCode;
	private String sectionName;
	private String mobileNumber;
	/**
	 * augmentationFlag is text, not a boolean, so its values are whatever the source sends.
	 */
	private String augmentationFlag;
	/**
	 * latitude and longitude are separate text values; nothing here ties them together, so a
	 * record can carry one without the other.
	 */
	private String latitude;
	private String longitude;
	private String userName;
	private String aadharNumber;
	private String loadDemandHP;
	private String connectionRequired;
	private String infraRequired;
	/**
	 * foundConnected and foundConsumerNumber are independent fields; the class does not require
	 * one when the other is set.
	 */
	private String foundConnected;
	private String foundConsumerNumber;
	/**
	 * htLatitude and htLongitude are a second coordinate pair kept apart from latitude and
	 * longitude, so setting one pair leaves the other unchanged.
	 */
	private String htLatitude;
	private String htLongitude;
	/**
	 * consumerPhoto holds whatever text the source puts there; the class neither loads nor decodes
	 * it.
	 */
	private String consumerPhoto;
	private String tobeReleasedWith;
	private String sourceOfWater;
	/**
	 * updatedDate is plain text too, so sorting records by it depends on the format the source
	 * uses.
	 */
	private String updatedDate;

	public String getConsumerNumber() {
		return consumerNumber;
	}

	public void setConsumerNumber(String consumerNumber) {
		this.consumerNumber = consumerNumber;
	}

	public String getConsumerName() {
		return consumerName;
	}

	public void setConsumerName(String consumerName) {
		this.consumerName = consumerName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBillingUnit() {
		return billingUnit;
	}

	public void setBillingUnit(String billingUnit) {
		this.billingUnit = billingUnit;
	}

	public String getReceiptNumber() {
		return receiptNumber;
	}

	public void setReceiptNumber(String receiptNumber) {
		this.receiptNumber = receiptNumber;
	}

	public String getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(String receiptDate) {
		this.receiptDate = receiptDate;
	}

	public String getReceiptAmount() {
		return receiptAmount;
	}

	public void setReceiptAmount(String receiptAmount) {
		this.receiptAmount = receiptAmount;
	}

	public String getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}

	public String getApplicationNumber() {
		return applicationNumber;
	}

	public void setApplicationNumber(String applicationNumber) {
		this.applicationNumber = applicationNumber;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getAugmentationFlag() {
		return augmentationFlag;
	}

	public void setAugmentationFlag(String augmentationFlag) {
		this.augmentationFlag = augmentationFlag;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAadharNumber() {
		return aadharNumber;
	}

	public void setAadharNumber(String aadharNumber) {
		this.aadharNumber = aadharNumber;
	}

	public String getLoadDemandHP() {
		return loadDemandHP;
	}

	public void setLoadDemandHP(String loadDemandHP) {
		this.loadDemandHP = loadDemandHP;
	}

	public String getConnectionRequired() {
		return connectionRequired;
	}

	public void setConnectionRequired(String connectionRequired) {
		this.connectionRequired = connectionRequired;
	}

	public String getInfraRequired() {
		return infraRequired;
	}

	public void setInfraRequired(String infraRequired) {
		this.infraRequired = infraRequired;
	}

	public String getFoundConnected() {
		return foundConnected;
	}

	public void setFoundConnected(String foundConnected) {
		this.foundConnected = foundConnected;
	}

	public String getFoundConsumerNumber() {
		return foundConsumerNumber;
	}

	public void setFoundConsumerNumber(String foundConsumerNumber) {
		this.foundConsumerNumber = foundConsumerNumber;
	}

	public String getHtLatitude() {
		return htLatitude;
	}

	public void setHtLatitude(String htLatitude) {
		this.htLatitude = htLatitude;
	}

	public String getHtLongitude() {
		return htLongitude;
	}

	public void setHtLongitude(String htLongitude) {
		this.htLongitude = htLongitude;
	}

	public String getConsumerPhoto() {
		return consumerPhoto;
	}

	public void setConsumerPhoto(String consumerPhoto) {
		this.consumerPhoto = consumerPhoto;
	}

	public String getTobeReleasedWith() {
		return tobeReleasedWith;
	}

	public void setTobeReleasedWith(String tobeReleasedWith) {
		this.tobeReleasedWith = tobeReleasedWith;
	}

	public String getSourceOfWater() {
		return sourceOfWater;
	}

	public void setSourceOfWater(String sourceOfWater) {
		this.sourceOfWater = sourceOfWater;
	}

	public String getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * Setters overwrite without checks: the last call wins, and passing null clears the field.
	 */
	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}
}
