/*
 * Holds one material test row as Gson-mapped strings: ids tying it to a test and to a material
 * entry, the quantities provided and inspected, the result and remark, seal and serial data, and a
 * status. Each JSON key equals its field name, so renaming a field alone leaves the wire format
 * unchanged. Values are stored exactly as given, with no parsing or checks. Gson can fill an
 * instance through the no-argument constructor, while app code can use the full constructor. The
 * object is nested as the materialTestDetails member of InspectionPortalTestDetails, and its
 * toString appears inside that object's toString.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so nothing here validates that ids or quantities are numeric. A null
 * stays null, and a blank string is kept as it is.
 */
public class InspectionPortalMaterialTestDetails {
	
	@SerializedName("testMaterialId")
	private String testMaterialId;
	
	@SerializedName("testId")
	private String testId;
	
	@SerializedName("materialDetailsId")
	private String materialDetailsId;
	
	/**
	 * The quantity is kept as text, so a value such as "10.5" or "N/A" passes through unchanged.
	 * Any arithmetic has to parse it first.
	 */
	@SerializedName("quantityProvided")
	private String quantityProvided;
	
	@SerializedName("quantityInspected")
	private String quantityInspected;
	
	@SerializedName("testResult")
	private String testResult;
	
	@SerializedName("testRemark")
	private String testRemark;
	
	@SerializedName("sealType")
	private String sealType;
	
	@SerializedName("serialNumber")
	private String serialNumber;
	
	@SerializedName("status")
	private String status;

	/**
	 * The parameters are positional and all are Strings, so swapping two arguments still compiles.
	 * The order is test-material id, test id, material details id, provided, inspected, result,
	 * remark, seal type, serial number, status.
	 */
	public InspectionPortalMaterialTestDetails(String testMaterialId, String testId, 
			String materialDetailsId,String quantityProvided,String quantityInspected,
			String testResult,String testRemark,String sealType,String serialNumber,
			String status) {
		super();
		this.testMaterialId = testMaterialId;
		this.testId = testId;
		this.materialDetailsId = materialDetailsId;
		this.quantityProvided = quantityProvided;
		this.quantityInspected = quantityInspected;
		this.testResult = testResult;
		this.testRemark = testRemark;
		this.sealType = sealType;
		this.serialNumber = serialNumber;
		this.status = status;
	}
	
	/**
	 * Gives Gson a constructor it can call before it sets the fields from JSON. An instance built
	 * this way starts with every field null.
	 */
	public InspectionPortalMaterialTestDetails() {
		super();
	}



	public String getTestMaterialId() {
		return testMaterialId;
	}

	public void setTestMaterialId(String testMaterialId) {
		this.testMaterialId = testMaterialId;
	}

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getMaterialDetailsId() {
		return materialDetailsId;
	}

	public void setMaterialDetailsId(String materialDetailsId) {
		this.materialDetailsId = materialDetailsId;
	}

	public String getQuantityProvided() {
		return quantityProvided;
	}

	public void setQuantityProvided(String quantityProvided) {
		this.quantityProvided = quantityProvided;
	}

	public String getQuantityInspected() {
		return quantityInspected;
	}

	public void setQuantityInspected(String quantityInspected) {
		this.quantityInspected = quantityInspected;
	}

	public String getTestResult() {
		return testResult;
	}

	public void setTestResult(String testResult) {
		this.testResult = testResult;
	}

	public String getTestRemark() {
		return testRemark;
	}

	public void setTestRemark(String testRemark) {
		this.testRemark = testRemark;
	}

	public String getSealType() {
		return sealType;
	}

	public void setSealType(String sealType) {
		this.sealType = sealType;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Prints every field in declaration order, and a null field prints as "null". For example,
	 * testId "5" with all other fields null yields "InspectionPortalMaterialTestDetails
	 * [testMaterialId=null, testId=5, ...]".
	 */
	@Override
	public String toString() {
		return "InspectionPortalMaterialTestDetails [testMaterialId=" + testMaterialId + ", testId=" + testId
				+ ", materialDetailsId=" + materialDetailsId + ", quantityProvided=" + quantityProvided
				+ ", quantityInspected=" + quantityInspected + ", testResult=" + testResult + ", testRemark="
				+ testRemark + ", sealType=" + sealType + ", serialNumber=" + serialNumber + ", status=" + status
				+ "]";
	}

}
