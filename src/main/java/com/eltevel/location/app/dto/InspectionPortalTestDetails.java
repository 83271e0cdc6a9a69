/*
 * Models a test record read through Gson, with camelCase keys such as testId and callId. Its
 * scalar fields largely parallel those of InspectionPortalTestDetailRequest, except that it has no
 * creator field. It nests one InspectionPortalMaterialTestDetails object and one
 * InspectionPortalFileDetails object rather than lists. Every scalar is kept as a String, so dates
 * and coordinates come through exactly as received. Gson can use the no-argument constructor and
 * then set the fields, while app code can build an instance in one call with the full constructor.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON keys here are camelCase, whereas the request class uses upper-case keys. The same data
 * therefore serializes under different names in the two classes.
 */
public class InspectionPortalTestDetails {

	@SerializedName("testId")
	private String testId;
	
	@SerializedName("callId")
	private String callId;
	
	@SerializedName("nomineeId")
	private String nomineeId;
	
	@SerializedName("scheduledDate")
	private String scheduledDate;
	
	@SerializedName("actualDateFrom")
	private String actualDateFrom;
	
	@SerializedName("actualDateTo")
	private String actualDateTo;
	
	@SerializedName("proposedDispatchDate")
	private String proposedDispatchDate;
	
	@SerializedName("remark")
	private String remark;
	
	@SerializedName("latitude")
	private String latitude;
	
	@SerializedName("longitude")
	private String longitude;
	
	@SerializedName("status")
	private String status;
	
	/**
	 * A single nested object, not a list. If the JSON holds an array under this key, Gson will not
	 * map it onto this field.
	 */
	@SerializedName("materialTestDetails")
	private InspectionPortalMaterialTestDetails materialTestDetails;
	
	@SerializedName("fileDetails")
	private InspectionPortalFileDetails fileDetails;

	/**
	 * There are thirteen positional arguments, the last two being the nested objects. The
	 * references are stored as passed, so the nested objects stay shared with the caller.
	 */
	public InspectionPortalTestDetails(String testId, String callId,
			String nomineeId, String scheduledDate, String actualDateFrom,
			String actualDateTo, String proposedDispatchDate,String remark, String latitude,
			String longitude, String status,
			InspectionPortalMaterialTestDetails materialTestDetails,
			InspectionPortalFileDetails fileDetails) {
		super();
		this.testId = testId;
		this.callId = callId;
		this.nomineeId = nomineeId;
		this.scheduledDate = scheduledDate;
		this.actualDateFrom = actualDateFrom;
		this.actualDateTo = actualDateTo;
		this.proposedDispatchDate = proposedDispatchDate;
		this.remark = remark;
		this.latitude = latitude;
		this.longitude = longitude;
		this.status = status;
		this.materialTestDetails = materialTestDetails;
		this.fileDetails = fileDetails;
	}

	/**
	 * Every field starts null until Gson or the setters fill it, so callers should expect null
	 * nested objects.
	 */
	public InspectionPortalTestDetails() {
		super();
	}

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public String getNomineeId() {
		return nomineeId;
	}

	public void setNomineeId(String nomineeId) {
		this.nomineeId = nomineeId;
	}

	public String getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(String scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	public String getActualDateFrom() {
		return actualDateFrom;
	}

	public void setActualDateFrom(String actualDateFrom) {
		this.actualDateFrom = actualDateFrom;
	}

	public String getActualDateTo() {
		return actualDateTo;
	}

	public void setActualDateTo(String actualDateTo) {
		this.actualDateTo = actualDateTo;
	}

	public String getProposedDispatchDate() {
		return proposedDispatchDate;
	}

	public void setProposedDispatchDate(String proposedDispatchDate) {
		this.proposedDispatchDate = proposedDispatchDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public InspectionPortalMaterialTestDetails getMaterialTestDetails() {
		return materialTestDetails;
	}

	public void setMaterialTestDetails(
			InspectionPortalMaterialTestDetails materialTestDetails) {
		this.materialTestDetails = materialTestDetails;
	}

	public InspectionPortalFileDetails getFileDetails() {
		return fileDetails;
	}

	public void setFileDetails(InspectionPortalFileDetails fileDetails) {
		this.fileDetails = fileDetails;
	}

	/**
	 * materialTestDetails expands through its own toString, which prints all of its ten fields. A
	 * null nested object prints as "null".
	 */
	@Override
	public String toString() {
		return "InspectionPortalTestDetails [testId=" + testId + ", callId="
				+ callId + ", nomineeId=" + nomineeId + ", scheduledDate="
				+ scheduledDate + ", actualDateFrom=" + actualDateFrom
				+ ", actualDateTo=" + actualDateTo
				+ ", proposedDispatchDate=" + proposedDispatchDate
				+ ", remark=" + remark + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", status=" + status
				+ ", materialTestDetails=" + materialTestDetails
				+ ", fileDetails=" + fileDetails + "]";
	}
	
}
