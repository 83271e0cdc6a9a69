/*
 * Models a repair maintenance order as a mutable bean whose fields are all Strings. Callers either
 * pass the core order data positionally to the full constructor or start empty and fill fields
 * through setters. The division field and the test and report fields are left out of the full
 * constructor, so they are filled only by setters. No method checks or converts any value.
 * toString renders every field in single quotes for logging.
 */
package com.eltevel.location.app.dto;

public class DtRepairingMaintenanceOrder {

	private String moId;
	private String erpMoId;
	private String messageFromErp;
	private String erpWoId;
	private String failEquipmentNumber;
	private String dtcCode;
	private String serialNumber;
	private String makeCode;
	private String materialCodeEqp;
	private String capacity;
	private String kv;
	private String guaranteeStartDate;
	private String guaranteeEndDate;
	private String orderType;
	private String plant;
	private String divisionWorkcenter;
	private String purchasingGroup;
	private String purchasingOrganisation;
	private String notificationType;
	/**
	 * Spelled reasonForFailure here but reasonOfFailure in DtRepairingAssignCallData, so moving
	 * data between the two needs an explicit pairing.
	 */
	private String reasonForFailure;
	private String status;
	private String createdBy;
	private String createdByName;
	private String createdDate;
	private String updatedBy;
	private String updatedByName;
	/**
	 * updateDate here matches updatedDate in DtRepairingAssignCallData; the names differ, so a
	 * name-based copy would skip it.
	 */
	private String updateDate;
	/**
	 * Not a parameter of the full constructor, so an object built that way has a null division
	 * until setDivision is called.
	 */
	private String division;
	private String equipmentStatus;
	private String orderDescription;
	private String capCodeService;
	private String mainContractType;
	
	/**
	 * The test report fields, including the upload response and error that exist only in this
	 * class, are never set by either constructor and start as null.
	 */
	private String testReportPath;
	private String testReportCreatedBy;
	private String testReportCreatedName;
	private String testReportCreatedDate;
	private String testReportCreatedRemark;
	private String testReportUploadResponse;
	private String testReportUploadError;
	
	/**
	 * Flags held as text with no boolean conversion; unset means null, and any value, for example
	 * "Y" or "yes", is stored as given.
	 */
	private String testFoundOk;
	private String testingCompleted;
	private String testDtcPhoto;

	/**
	 * Assigns its parameters one to one to the same-named fields, which the constructor's 31
	 * parameters cover, but skips division and every test field. Because every parameter is a
	 * String, arguments passed in the wrong order still compile: swapping updateDate and
	 * equipmentStatus would store the date in equipmentStatus and the status in updateDate with no
	 * error.
	 */
	public DtRepairingMaintenanceOrder(String moId, String erpMoId, String messageFromErp, String erpWoId,
			String failEquipmentNumber, String dtcCode, String serialNumber, String makeCode, String materialCodeEqp,
			String capacity, String kv, String guaranteeStartDate, String guaranteeEndDate, String orderType,
			String plant, String divisionWorkcenter, String purchasingGroup, String purchasingOrganisation,
			String notificationType, String reasonForFailure, String status, String createdBy, String createdByName,
			String createdDate, String updatedBy, String updatedByName, String updateDate, String equipmentStatus,
			String orderDescription, String capCodeService, String mainContractType) {
		super();
		this.moId = moId;
		this.erpMoId = erpMoId;
		this.messageFromErp = messageFromErp;
		this.erpWoId = erpWoId;
		this.failEquipmentNumber = failEquipmentNumber;
		this.dtcCode = dtcCode;
		this.serialNumber = serialNumber;
		this.makeCode = makeCode;
		this.materialCodeEqp = materialCodeEqp;
		this.capacity = capacity;
		this.kv = kv;
		this.guaranteeStartDate = guaranteeStartDate;
		this.guaranteeEndDate = guaranteeEndDate;
		this.orderType = orderType;
		this.plant = plant;
		this.divisionWorkcenter = divisionWorkcenter;
		this.purchasingGroup = purchasingGroup;
		this.purchasingOrganisation = purchasingOrganisation;
		this.notificationType = notificationType;
		this.reasonForFailure = reasonForFailure;
		this.status = status;
		this.createdBy = createdBy;
		this.createdByName = createdByName;
		this.createdDate = createdDate;
		this.updatedBy = updatedBy;
		this.updatedByName = updatedByName;
		this.updateDate = updateDate;
		this.equipmentStatus = equipmentStatus;
		this.orderDescription = orderDescription;
		this.capCodeService = capCodeService;
		this.mainContractType = mainContractType;
	}

	/**
	 * Leaves every field null, letting callers build the order step by step through setters
	 * instead of the long positional constructor.
	 */
	public DtRepairingMaintenanceOrder() {
		super();
	}

	public String getMoId() {
		return moId;
	}

	public void setMoId(String moId) {
		this.moId = moId;
	}

	public String getErpMoId() {
		return erpMoId;
	}

	public void setErpMoId(String erpMoId) {
		this.erpMoId = erpMoId;
	}

	public String getMessageFromErp() {
		return messageFromErp;
	}

	public void setMessageFromErp(String messageFromErp) {
		this.messageFromErp = messageFromErp;
	}

	public String getErpWoId() {
		return erpWoId;
	}

	public void setErpWoId(String erpWoId) {
		this.erpWoId = erpWoId;
	}

	public String getFailEquipmentNumber() {
		return failEquipmentNumber;
	}

	public void setFailEquipmentNumber(String failEquipmentNumber) {
		this.failEquipmentNumber = failEquipmentNumber;
	}

	public String getDtcCode() {
		return dtcCode;
	}

	public void setDtcCode(String dtcCode) {
		this.dtcCode = dtcCode;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getMakeCode() {
		return makeCode;
	}

	public void setMakeCode(String makeCode) {
		this.makeCode = makeCode;
	}

	public String getMaterialCodeEqp() {
		return materialCodeEqp;
	}

	public void setMaterialCodeEqp(String materialCodeEqp) {
		this.materialCodeEqp = materialCodeEqp;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getKv() {
		return kv;
	}

	public void setKv(String kv) {
		this.kv = kv;
	}

	public String getGuaranteeStartDate() {
		return guaranteeStartDate;
	}

	public void setGuaranteeStartDate(String guaranteeStartDate) {
		this.guaranteeStartDate = guaranteeStartDate;
	}

	public String getGuaranteeEndDate() {
		return guaranteeEndDate;
	}

	public void setGuaranteeEndDate(String guaranteeEndDate) {
		this.guaranteeEndDate = guaranteeEndDate;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getPlant() {
		return plant;
	}

	public void setPlant(String plant) {
		this.plant = plant;
	}

	public String getDivisionWorkcenter() {
		return divisionWorkcenter;
	}

	public void setDivisionWorkcenter(String divisionWorkcenter) {
		this.divisionWorkcenter = divisionWorkcenter;
	}

	public String getPurchasingGroup() {
		return purchasingGroup;
	}

	public void setPurchasingGroup(String purchasingGroup) {
		this.purchasingGroup = purchasingGroup;
	}

	public String getPurchasingOrganisation() {
		return purchasingOrganisation;
	}

	public void setPurchasingOrganisation(String purchasingOrganisation) {
		this.purchasingOrganisation = purchasingOrganisation;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getReasonForFailure() {
		return reasonForFailure;
	}

	public void setReasonForFailure(String reasonForFailure) {
		this.reasonForFailure = reasonForFailure;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedByName() {
		return createdByName;
	}

	public void setCreatedByName(String createdByName) {
		this.createdByName = createdByName;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedByName() {
		return updatedByName;
	}

	public void setUpdatedByName(String updatedByName) {
		this.updatedByName = updatedByName;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getEquipmentStatus() {
		return equipmentStatus;
	}

	public void setEquipmentStatus(String equipmentStatus) {
		this.equipmentStatus = equipmentStatus;
	}

	public String getOrderDescription() {
		return orderDescription;
	}

	public void setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
	}

	public String getCapCodeService() {
		return capCodeService;
	}

	public void setCapCodeService(String capCodeService) {
		this.capCodeService = capCodeService;
	}

	public String getMainContractType() {
		return mainContractType;
	}

	public void setMainContractType(String mainContractType) {
		this.mainContractType = mainContractType;
	}

	/**
	 * This getter and setter are placed after the constructor-backed fields, and the setter is the
	 * only way the value is ever assigned.
	 */
	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public String getTestReportPath() {
		return testReportPath;
	}

	public void setTestReportPath(String testReportPath) {
		this.testReportPath = testReportPath;
	}

	public String getTestReportCreatedBy() {
		return testReportCreatedBy;
	}

	public void setTestReportCreatedBy(String testReportCreatedBy) {
		this.testReportCreatedBy = testReportCreatedBy;
	}

	public String getTestReportCreatedName() {
		return testReportCreatedName;
	}

	public void setTestReportCreatedName(String testReportCreatedName) {
		this.testReportCreatedName = testReportCreatedName;
	}

	public String getTestReportCreatedDate() {
		return testReportCreatedDate;
	}

	public void setTestReportCreatedDate(String testReportCreatedDate) {
		this.testReportCreatedDate = testReportCreatedDate;
	}

	public String getTestReportCreatedRemark() {
		return testReportCreatedRemark;
	}

	public void setTestReportCreatedRemark(String testReportCreatedRemark) {
		this.testReportCreatedRemark = testReportCreatedRemark;
	}

	/**
	 * Returns the last stored text as given; no method here sets it from an actual upload, so it
	 * reflects only what a caller recorded.
	 */
	public String getTestReportUploadResponse() {
		return testReportUploadResponse;
	}

	public void setTestReportUploadResponse(String testReportUploadResponse) {
		this.testReportUploadResponse = testReportUploadResponse;
	}

	public String getTestReportUploadError() {
		return testReportUploadError;
	}

	public void setTestReportUploadError(String testReportUploadError) {
		this.testReportUploadError = testReportUploadError;
	}

	public String getTestDtcPhoto() {
		return testDtcPhoto;
	}

	public void setTestDtcPhoto(String testDtcPhoto) {
		this.testDtcPhoto = testDtcPhoto;
	}

	public String getTestFoundOk() {
		return testFoundOk;
	}

	public void setTestFoundOk(String testFoundOk) {
		this.testFoundOk = testFoundOk;
	}

	/**
	 * Named testingCompleted here and testCompleted in DtRepairingAssignCallData, so mapping code
	 * must pair them explicitly.
	 */
	public String getTestingCompleted() {
		return testingCompleted;
	}

	public void setTestingCompleted(String testingCompleted) {
		this.testingCompleted = testingCompleted;
	}

	/**
	 * Wraps each value in single quotes, so an empty field shows as '' and a null field as 'null',
	 * which reads the same as the literal text "null". The test flags are listed before the report
	 * fields, not in declaration order, and a newly added field appears only if it is added here
	 * by hand.
	 */
	@Override
	public String toString() {
		return "DtRepairingMaintenanceOrder{" +
				"moId='" + moId + '\'' +
				", erpMoId='" + erpMoId + '\'' +
				", messageFromErp='" + messageFromErp + '\'' +
				", erpWoId='" + erpWoId + '\'' +
				", failEquipmentNumber='" + failEquipmentNumber + '\'' +
				", dtcCode='" + dtcCode + '\'' +
				", serialNumber='" + serialNumber + '\'' +
				", makeCode='" + makeCode + '\'' +
				", materialCodeEqp='" + materialCodeEqp + '\'' +
				", capacity='" + capacity + '\'' +
				", kv='" + kv + '\'' +
				", guaranteeStartDate='" + guaranteeStartDate + '\'' +
				", guaranteeEndDate='" + guaranteeEndDate + '\'' +
				", orderType='" + orderType + '\'' +
				", plant='" + plant + '\'' +
				", divisionWorkcenter='" + divisionWorkcenter + '\'' +
				", purchasingGroup='" + purchasingGroup + '\'' +
				", purchasingOrganisation='" + purchasingOrganisation + '\'' +
				", notificationType='" + notificationType + '\'' +
				", reasonForFailure='" + reasonForFailure + '\'' +
				", status='" + status + '\'' +
				", createdBy='" + createdBy + '\'' +
				", createdByName='" + createdByName + '\'' +
				", createdDate='" + createdDate + '\'' +
				", updatedBy='" + updatedBy + '\'' +
				", updatedByName='" + updatedByName + '\'' +
				", updateDate='" + updateDate + '\'' +
				", division='" + division + '\'' +
				", equipmentStatus='" + equipmentStatus + '\'' +
				", orderDescription='" + orderDescription + '\'' +
				", capCodeService='" + capCodeService + '\'' +
				", mainContractType='" + mainContractType + '\'' +
				", testDtcPhoto='" + testDtcPhoto + '\'' +
				", testFoundOk='" + testFoundOk + '\'' +
				", testingCompleted='" + testingCompleted + '\'' +
				", testReportPath='" + testReportPath + '\'' +
				", testReportCreatedBy='" + testReportCreatedBy + '\'' +
				", testReportCreatedName='" + testReportCreatedName + '\'' +
				", testReportCreatedDate='" + testReportCreatedDate + '\'' +
				", testReportCreatedRemark='" + testReportCreatedRemark + '\'' +
				", testReportUploadResponse='" + testReportUploadResponse + '\'' +
				", testReportUploadError='" + testReportUploadError + '\'' +
				'}';
	}
}
