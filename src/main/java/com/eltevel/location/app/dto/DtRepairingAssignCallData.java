/*
 * Holds the data for assigning a repair call as a mutable bean of text fields plus a list of
 * RapdrpUser entries. Callers create it with the implicit no-argument constructor, fill it through
 * setters, and read it back through getters. No method validates, converts or links fields, so
 * every value starts as null and stays null until its setter runs. The fields largely match those
 * of DtRepairingMaintenanceOrder, but several carry different names there, and some exist only
 * here. toString renders every field for logging or debugging.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class DtRepairingAssignCallData {

	/**
	 * Identifiers are kept as plain text, and nothing here checks their format or that erpMoId and
	 * erpWoId belong to the same order as moId.
	 */
	private String moId;
	private String erpMoId;
	/**
	 * Stored exactly as handed in; the class never reads or interprets this text itself.
	 */
	private String messageFromErp;
	private String erpWoId;
	private String failEquipmentNumber;
	private String dtcCode;
	private String serialNumber;
	private String makeCode;
	private String materialCodeEqp;
	/**
	 * capacity and kv are Strings, so no unit or number check happens here; any arithmetic or
	 * comparison must parse them first and cope with null or non-numeric text.
	 */
	private String capacity;
	private String kv;
	/**
	 * Guarantee dates are unparsed text, so any check that the end does not come before the start,
	 * or any date comparison, is left to the code that reads these fields.
	 */
	private String guaranteeStartDate;
	private String guaranteeEndDate;
	private String orderType;
	private String plant;
	private String divisionWorkcenter;
	private String purchasingGroup;
	private String purchasingOrganisation;
	private String notificationType;
	/**
	 * Named reasonOfFailure here but reasonForFailure in DtRepairingMaintenanceOrder, so any
	 * field-by-field mapping between the two classes must pair these names by hand.
	 */
	private String reasonOfFailure;
	private String status;
	/**
	 * Each user id has a matching display-name field, and nothing keeps the two in step: setting
	 * one leaves the other unchanged.
	 */
	private String createdBy;
	private String createdByName;
	private String createdDate;
	private String updatedBy;
	private String updatedByName;
	/**
	 * Called updatedDate here but updateDate in DtRepairingMaintenanceOrder, another pair a
	 * mapping between the classes must match explicitly.
	 */
	private String updatedDate;
	private String division;
	private String equipmentStatus;
	private String orderDescription;
	private String capCodeService;
	private String mainContractType;
	/**
	 * migoNumber, sesNumber and the two material-size fields have no counterpart in
	 * DtRepairingMaintenanceOrder, so they cannot be filled from that class and must come from
	 * elsewhere.
	 */
	private String migoNumber;
	private String sesNumber;
	private String vendorMaterialSize;
	private String eltevelMaterialSize;
	/**
	 * Test outcome flags are Strings, not booleans, so any text is accepted and an unset flag
	 * reads as null rather than false; callers must agree on the values they compare against.
	 */
	private String testFoundOk;
	private String testDtcPhoto;
	private String testCompleted;
	/**
	 * Only present in this class; it has no counterpart among the test fields of
	 * DtRepairingMaintenanceOrder.
	 */
	private String testCallAssignedTo;

	/**
	 * testReportRemark corresponds by position to testReportCreatedRemark in
	 * DtRepairingMaintenanceOrder; the upload response and error fields of that class have no
	 * match here.
	 */
	private String testReportPath;
	private String testReportCreatedBy;
	private String testReportCreatedName;
	private String testReportCreatedDate;
	private String testReportRemark;
	/**
	 * The amount is text, so no rounding, currency or sign rules apply here; a value such as
	 * "1250.50" is kept character for character.
	 */
	private String erpMoAmount;
	
	/**
	 * Left null until setRapdrpUserList is called, so readers must handle null as well as an empty
	 * list.
	 */
	private List<RapdrpUser> rapdrpUserList;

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

	public String getReasonOfFailure() {
		return reasonOfFailure;
	}

	public void setReasonOfFailure(String reasonOfFailure) {
		this.reasonOfFailure = reasonOfFailure;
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

	public String getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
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

	public String getTestReportRemark() {
		return testReportRemark;
	}

	public void setTestReportRemark(String testReportRemark) {
		this.testReportRemark = testReportRemark;
	}

	public String getSesNumber() {
		return sesNumber;
	}

	public void setSesNumber(String sesNumber) {
		this.sesNumber = sesNumber;
	}

	public String getMigoNumber() {
		return migoNumber;
	}

	public void setMigoNumber(String migoNumber) {
		this.migoNumber = migoNumber;
	}

	public String getEltevelMaterialSize() {
		return eltevelMaterialSize;
	}

	public void setEltevelMaterialSize(String eltevelMaterialSize) {
		this.eltevelMaterialSize = eltevelMaterialSize;
	}

	public String getVendorMaterialSize() {
		return vendorMaterialSize;
	}

	public void setVendorMaterialSize(String vendorMaterialSize) {
		this.vendorMaterialSize = vendorMaterialSize;
	}

	public String getTestFoundOk() {
		return testFoundOk;
	}

	public void setTestFoundOk(String testFoundOk) {
		this.testFoundOk = testFoundOk;
	}

	public String getTestDtcPhoto() {
		return testDtcPhoto;
	}

	public void setTestDtcPhoto(String testDtcPhoto) {
		this.testDtcPhoto = testDtcPhoto;
	}

	public String getTestCompleted() {
		return testCompleted;
	}

	public void setTestCompleted(String testCompleted) {
		this.testCompleted = testCompleted;
	}

	public String getErpMoAmount() {
		return erpMoAmount;
	}

	public void setErpMoAmount(String erpMoAmount) {
		this.erpMoAmount = erpMoAmount;
	}

	/**
	 * Returns whatever text was last set; the class attaches no meaning to who or what it names.
	 */
	public String getTestCallAssignedTo() {
		return testCallAssignedTo;
	}

	public void setTestCallAssignedTo(String testCallAssignedTo) {
		this.testCallAssignedTo = testCallAssignedTo;
	}

	/**
	 * Returns the same list object that was stored, so changes made through the result show up in
	 * this object too.
	 */
	public List<RapdrpUser> getRapdrpUserList() {
		return rapdrpUserList;
	}

	/**
	 * Stores the caller's reference without copying, so later changes to that list by the caller
	 * are seen through getRapdrpUserList and in toString.
	 */
	public void setRapdrpUserList(List<RapdrpUser> rapdrpUserList) {
		this.rapdrpUserList = rapdrpUserList;
	}

	/**
	 * Builds one string with every field in a fixed order that differs from the declaration order
	 * (sesNumber before migoNumber, for instance); a null field prints as null, and the list
	 * prints through its own toString. A field added to the class appears here only if it is added
	 * to this concatenation by hand.
	 */
	@Override
	public String toString() {
		return "DtRepairingAssignCallData [moId=" + moId + ", erpMoId=" + erpMoId + ", messageFromErp=" + messageFromErp
				+ ", erpWoId=" + erpWoId + ", failEquipmentNumber=" + failEquipmentNumber + ", dtcCode=" + dtcCode
				+ ", serialNumber=" + serialNumber + ", makeCode=" + makeCode + ", materialCodeEqp=" + materialCodeEqp
				+ ", capacity=" + capacity + ", kv=" + kv + ", guaranteeStartDate=" + guaranteeStartDate
				+ ", guaranteeEndDate=" + guaranteeEndDate + ", orderType=" + orderType + ", plant=" + plant
				+ ", divisionWorkcenter=" + divisionWorkcenter + ", purchasingGroup=" + purchasingGroup
				+ ", purchasingOrganisation=" + purchasingOrganisation + ", notificationType=" + notificationType
				+ ", reasonOfFailure=" + reasonOfFailure + ", status=" + status + ", createdBy=" + createdBy
				+ ", createdByName=" + createdByName + ", createdDate=" + createdDate + ", updatedBy=" + updatedBy
				+ ", updatedByName=" + updatedByName + ", updatedDate=" + updatedDate + ", division=" + division
				+ ", equipmentStatus=" + equipmentStatus + ", orderDescription=" + orderDescription
				+ ", capCodeService=" + capCodeService + ", mainContractType=" + mainContractType + ", testReportPath="
				+ testReportPath + ", testReportCreatedBy=" + testReportCreatedBy + ", testReportCreatedName="
				+ testReportCreatedName + ", testReportCreatedDate=" + testReportCreatedDate + ", testReportRemark="
				+ testReportRemark + ", sesNumber=" + sesNumber + ", migoNumber=" + migoNumber + ", eltevelMaterialSize="
				+ eltevelMaterialSize + ", vendorMaterialSize=" + vendorMaterialSize + ", testFoundOk=" + testFoundOk
				+ ", testDtcPhoto=" + testDtcPhoto + ", testCompleted=" + testCompleted + ", erpMoAmount=" + erpMoAmount
				+ ", testCallAssignedTo=" + testCallAssignedTo + ", rapdrpUserList=" + rapdrpUserList + "]";
	}

}
