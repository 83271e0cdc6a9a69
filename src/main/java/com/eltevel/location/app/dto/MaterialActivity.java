/*
 * Models one material or service line of a maintenance order, with @SerializedName keys for Gson
 * on most fields. A 20-argument constructor fills the order, schedule, rate, quantity, status and
 * workflow fields. The purchase order id and the three verification fields are reachable only
 * through setters. The no-argument constructor lets Gson build an instance and fill it field by
 * field. Every field has a plain getter and setter, and toString prints all 24 fields.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class MaterialActivity {

	@SerializedName("maintenanceOrderId")
	private String maintenanceOrderId;

	@SerializedName("recordType")
	private String recordType;

	@SerializedName("scheduleType")
	private String scheduleType;

	@SerializedName("activityName")
	private String activityName;

	@SerializedName("serviceName")
	private String serviceName;

	@SerializedName("serviceShortText")
	private String serviceShortText;

	@SerializedName("unitOfMeasurement")
	private String unitOfMeasurement;

	/**
	 * Rates and costs here are doubles, so values such as 0.1 are held only approximately. Any
	 * totals built from them carry binary rounding error.
	 */
	@SerializedName("scheduleRate")
	private double scheduleRate;

	@SerializedName("sapMaterialCode")
	private String sapMaterialCode;

	@SerializedName("hsnCode")
	private String hsnCode;

	@SerializedName("costDataGeneral")
	private double costDataGeneral;

	/**
	 * Quantities are ints, so a missing JSON key leaves 0. A fractional JSON value such as 2.5
	 * cannot be read into them by Gson and makes deserialization fail.
	 */
	@SerializedName("serviceQuantity")
	private int serviceQuantity;

	@SerializedName("materialQuantity")
	private int materialQuantity;

	@SerializedName("materialProvidedBy")
	private String materialProvidedBy;

	@SerializedName("effectiveRateService")
	private double effectiveRateService;

	@SerializedName("status")
	private String status;

	@SerializedName("actRequestYN")
	private String actRequestYN;

	@SerializedName("remarks")
	private String remarks;

	/**
	 * materialConsumed is independent of materialQuantity, and nothing here stops a consumed count
	 * larger than the quantity.
	 */
	@SerializedName("materialConsumed")
	private int materialConsumed;

	@SerializedName("workFlowStatus")
	private String workFlowStatus;
	
	
	private String purchaseOrderId;
	
	/**
	 * verifiedBy, verifiedYn and verifierRemark are also outside the 20-argument constructor and
	 * start as null.
	 */
	@SerializedName("verifiedBy")
	private String verifiedBy;
	
	@SerializedName("verifiedYn")
	private String verifiedYn;
	
	@SerializedName("verifierRemark")
	private String verifierRemark;
	
	/**
	 * Assigns its 20 arguments to the same-named fields in order. Because most are Strings,
	 * swapping two String arguments still compiles and silently stores values in the wrong fields.
	 */
	public MaterialActivity(String maintenanceOrderId, String recordType, String scheduleType,
			String activityName, String serviceName, String serviceShortText, String unitOfMeasurement,
			double scheduleRate, String sapMaterialCode, String hsnCode, double costDataGeneral,
			int serviceQuantity, int materialQuantity, String materialProvidedBy, double effectiveRateService,
			String status, String actRequestYN, String remarks, int materialConsumed, String workFlowStatus) {
		this.maintenanceOrderId = maintenanceOrderId;
		this.recordType = recordType;
		this.scheduleType = scheduleType;
		this.activityName = activityName;
		this.serviceName = serviceName;
		this.serviceShortText = serviceShortText;
		this.unitOfMeasurement = unitOfMeasurement;
		this.scheduleRate = scheduleRate;
		this.sapMaterialCode = sapMaterialCode;
		this.hsnCode = hsnCode;
		this.costDataGeneral = costDataGeneral;
		this.serviceQuantity = serviceQuantity;
		this.materialQuantity = materialQuantity;
		this.materialProvidedBy = materialProvidedBy;
		this.effectiveRateService = effectiveRateService;
		this.status = status;
		this.actRequestYN = actRequestYN;
		this.remarks = remarks;
		this.materialConsumed = materialConsumed;
		this.workFlowStatus = workFlowStatus;
	}



	/**
	 * Gson uses this constructor when deserializing. Keys absent from the JSON leave Strings null
	 * and numeric fields at 0 or 0.0.
	 */
	public MaterialActivity() {}
	

	public String getMaintenanceOrderId() {
		return maintenanceOrderId;
	}

	public void setMaintenanceOrderId(String maintenanceOrderId) {
		this.maintenanceOrderId = maintenanceOrderId;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceShortText() {
		return serviceShortText;
	}

	public void setServiceShortText(String serviceShortText) {
		this.serviceShortText = serviceShortText;
	}

	public String getUnitOfMeasurement() {
		return unitOfMeasurement;
	}

	public void setUnitOfMeasurement(String unitOfMeasurement) {
		this.unitOfMeasurement = unitOfMeasurement;
	}

	public double getScheduleRate() {
		return scheduleRate;
	}

	public void setScheduleRate(double scheduleRate) {
		this.scheduleRate = scheduleRate;
	}

	public String getSapMaterialCode() {
		return sapMaterialCode;
	}

	public void setSapMaterialCode(String sapMaterialCode) {
		this.sapMaterialCode = sapMaterialCode;
	}

	public String getHsnCode() {
		return hsnCode;
	}

	public void setHsnCode(String hsnCode) {
		this.hsnCode = hsnCode;
	}

	public double getCostDataGeneral() {
		return costDataGeneral;
	}

	public void setCostDataGeneral(double costDataGeneral) {
		this.costDataGeneral = costDataGeneral;
	}

	public int getServiceQuantity() {
		return serviceQuantity;
	}

	public void setServiceQuantity(int serviceQuantity) {
		this.serviceQuantity = serviceQuantity;
	}

	public int getMaterialQuantity() {
		return materialQuantity;
	}

	public void setMaterialQuantity(int materialQuantity) {
		this.materialQuantity = materialQuantity;
	}

	public String getMaterialProvidedBy() {
		return materialProvidedBy;
	}

	public void setMaterialProvidedBy(String materialProvidedBy) {
		this.materialProvidedBy = materialProvidedBy;
	}

	public double getEffectiveRateService() {
		return effectiveRateService;
	}

	public void setEffectiveRateService(double effectiveRateService) {
		this.effectiveRateService = effectiveRateService;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getActRequestYN() {
		return actRequestYN;
	}

	public void setActRequestYN(String actRequestYN) {
		this.actRequestYN = actRequestYN;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public int getMaterialConsumed() {
		return materialConsumed;
	}

	public void setMaterialConsumed(int materialConsumed) {
		this.materialConsumed = materialConsumed;
	}

	public String getWorkFlowStatus() {
		return workFlowStatus;
	}

	public void setWorkFlowStatus(String workFlowStatus) {
		this.workFlowStatus = workFlowStatus;
	}

	public String getPurchaseOrderId() {
		return purchaseOrderId;
	}

	public void setPurchaseOrderId(String purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
	}

	public String getVerifiedYn() {
		return verifiedYn;
	}

	public void setVerifiedYn(String verifiedYn) {
		this.verifiedYn = verifiedYn;
	}

	public String getVerifiedBy() {
		return verifiedBy;
	}

	public void setVerifiedBy(String verifiedBy) {
		this.verifiedBy = verifiedBy;
	}

	public String getVerifierRemark() {
		return verifierRemark;
	}

	public void setVerifierRemark(String verifierRemark) {
		this.verifierRemark = verifierRemark;
	}

	/**
	 * Starts with purchaseOrderId although it is declared later, and prints verifiedYn before
	 * verifiedBy. Strings are quoted and numbers are not, so a scheduleRate of 1250 appears as
	 * scheduleRate=1250.0.
	 */
	@Override
	public String toString() {
		return "MaterialActivity{" +
				"purchaseOrderId='" + purchaseOrderId + '\'' +
				", maintenanceOrderId='" + maintenanceOrderId + '\'' +
				", recordType='" + recordType + '\'' +
				", scheduleType='" + scheduleType + '\'' +
				", activityName='" + activityName + '\'' +
				", serviceName='" + serviceName + '\'' +
				", serviceShortText='" + serviceShortText + '\'' +
				", unitOfMeasurement='" + unitOfMeasurement + '\'' +
				", scheduleRate=" + scheduleRate +
				", sapMaterialCode='" + sapMaterialCode + '\'' +
				", hsnCode='" + hsnCode + '\'' +
				", costDataGeneral=" + costDataGeneral +
				", serviceQuantity=" + serviceQuantity +
				", materialQuantity=" + materialQuantity +
				", materialProvidedBy='" + materialProvidedBy + '\'' +
				", effectiveRateService=" + effectiveRateService +
				", status='" + status + '\'' +
				", actRequestYN='" + actRequestYN + '\'' +
				", remarks='" + remarks + '\'' +
				", materialConsumed=" + materialConsumed +
				", workFlowStatus='" + workFlowStatus + '\'' +
				", verifiedYn='" + verifiedYn + '\'' +
				", verifiedBy='" + verifiedBy + '\'' +
				", verifierRemark='" + verifierRemark + '\'' +
				'}';
	}
}
