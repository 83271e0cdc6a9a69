/*
 * Carries one purchase order record as plain text fields, with a getter and a setter for each and
 * a toString that prints them all. Every value is a String, including percentages, amounts and
 * dates, so no parsing, range check or format check happens here; whatever the caller sets is
 * returned unchanged. No constructor is declared, so only the default one exists and every field
 * starts as null until it is set. The fields carry no @SerializedName annotations, so a reflective
 * mapper such as Gson would use the Java field names as JSON keys, and renaming a field would
 * change that key.
 */
package com.eltevel.location.app.dto.dtrepl;

/**
 * There is no equals or hashCode override, so two instances holding the same values compare equal
 * only when they are the same object.
 */
public class PurchaseOrderDtRepl {
	/**
	 * Identifier for this record, held as text; nothing here checks that it is present or unique.
	 */
	private String poId;
	/**
	 * Despite the name, this is a single String, not a collection; any separator between entries
	 * is left to the code that fills it.
	 */
	private String moList;
	private String assignedToVendor;
	/**
	 * erpPoId and messageFromErp are stored side by side but independently; setting one never
	 * touches the other.
	 */
	private String erpPoId;
	private String messageFromErp;
	private String orderDescription;

	/**
	 * Both percentages are kept as text, so "5", "5.0" or "5%" is stored exactly as given, and any
	 * arithmetic needs the caller to parse it first.
	 */
	private String eltevelRetPercent; 
	private String vendorRetPercent;
	/**
	 * Kept as text like the other numeric-looking fields, so no numeric type or bounds apply.
	 */
	private String loaValue;
	/**
	 * The two condition fields are separate texts; nothing here relates them to loaValue or to
	 * each other.
	 */
	private String conditionAbove;
	private String conditionBelow;
	private String assetTypeDescription; 
	private String contractType;
	/**
	 * Dates are plain strings with no format enforced, and nothing here checks that fromDate comes
	 * before toDate.
	 */
	private String empanelmentLetterDate;
	private String fromDate;
	private String toDate;
	private String loiId;
	/**
	 * wfStatus and status are two independent fields; updating one leaves the other as it was.
	 */
	private String wfStatus;
	private String status;
	private String assetType;
	/**
	 * The createdBy group records the creator and their office as separate strings, each set on
	 * its own, and nothing keeps them consistent with one another.
	 */
	private String createdDate;
	private String createdBy;
	private String createdByName;
	private String createdByDesignation;
	private String createdByOfficeCode;
	private String createdByOfficeType;
	private String createdByOffice;
	
	/**
	 * The orderForOffice fields describe the office the order is for and are independent of the
	 * createdByOffice fields above.
	 */
	private String orderForOfficeCode;
	private String orderForOfficeType;
	private String orderForOfficeName;
	private String delRefNumber;
	
	/**
	 * The next four fields hold purchasing settings as text; erpWorkOrderAmount is a String, so no
	 * value is compared or summed here.
	 */
	private String accountAssignmentCategory;

	private String purchaseOrganisation;
	private String purchasingGroup;
	private String erpWorkOrderAmount;
	
	/**
	 * deletedBy and deletedDate are only data; setting them does not remove or hide the record in
	 * any way within this class.
	 */
	private String deletedBy;
	private String deletedDate;
	
	/**
	 * Every accessor below stores or returns the field directly, with no copy or check, so null
	 * and empty strings pass through unchanged.
	 */
	public String getPoId() {
		return poId;
	}

	public void setPoId(String poId) {
		this.poId = poId;
	}

	public String getMoList() {
		return moList;
	}

	public void setMoList(String moList) {
		this.moList = moList;
	}

	public String getAssignedToVendor() {
		return assignedToVendor;
	}

	public void setAssignedToVendor(String assignedToVendor) {
		this.assignedToVendor = assignedToVendor;
	}

	public String getErpPoId() {
		return erpPoId;
	}

	public void setErpPoId(String erpPoId) {
		this.erpPoId = erpPoId;
	}

	public String getMessageFromErp() {
		return messageFromErp;
	}

	public void setMessageFromErp(String messageFromErp) {
		this.messageFromErp = messageFromErp;
	}

	public String getOrderDescription() {
		return orderDescription;
	}

	public void setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
	}

	public String getEltevelRetPercent() {
		return eltevelRetPercent;
	}

	public void setEltevelRetPercent(String eltevelRetPercent) {
		this.eltevelRetPercent = eltevelRetPercent;
	}

	public String getVendorRetPercent() {
		return vendorRetPercent;
	}

	public void setVendorRetPercent(String vendorRetPercent) {
		this.vendorRetPercent = vendorRetPercent;
	}

	public String getLoaValue() {
		return loaValue;
	}

	public void setLoaValue(String loaValue) {
		this.loaValue = loaValue;
	}

	public String getConditionAbove() {
		return conditionAbove;
	}

	public void setConditionAbove(String conditionAbove) {
		this.conditionAbove = conditionAbove;
	}

	public String getConditionBelow() {
		return conditionBelow;
	}

	public void setConditionBelow(String conditionBelow) {
		this.conditionBelow = conditionBelow;
	}

	public String getAssetTypeDescription() {
		return assetTypeDescription;
	}

	public void setAssetTypeDescription(String assetTypeDescription) {
		this.assetTypeDescription = assetTypeDescription;
	}

	public String getContractType() {
		return contractType;
	}

	public void setContractType(String contractType) {
		this.contractType = contractType;
	}

	public String getEmpanelmentLetterDate() {
		return empanelmentLetterDate;
	}

	public void setEmpanelmentLetterDate(String empanelmentLetterDate) {
		this.empanelmentLetterDate = empanelmentLetterDate;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getLoiId() {
		return loiId;
	}

	public void setLoiId(String loiId) {
		this.loiId = loiId;
	}

	public String getWfStatus() {
		return wfStatus;
	}

	public void setWfStatus(String wfStatus) {
		this.wfStatus = wfStatus;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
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

	public String getCreatedByDesignation() {
		return createdByDesignation;
	}

	public void setCreatedByDesignation(String createdByDesignation) {
		this.createdByDesignation = createdByDesignation;
	}

	public String getCreatedByOfficeCode() {
		return createdByOfficeCode;
	}

	public void setCreatedByOfficeCode(String createdByOfficeCode) {
		this.createdByOfficeCode = createdByOfficeCode;
	}

	public String getCreatedByOfficeType() {
		return createdByOfficeType;
	}

	public void setCreatedByOfficeType(String createdByOfficeType) {
		this.createdByOfficeType = createdByOfficeType;
	}

	public String getCreatedByOffice() {
		return createdByOffice;
	}

	public void setCreatedByOffice(String createdByOffice) {
		this.createdByOffice = createdByOffice;
	}

	public String getOrderForOfficeCode() {
		return orderForOfficeCode;
	}

	public void setOrderForOfficeCode(String orderForOfficeCode) {
		this.orderForOfficeCode = orderForOfficeCode;
	}

	public String getOrderForOfficeType() {
		return orderForOfficeType;
	}

	public void setOrderForOfficeType(String orderForOfficeType) {
		this.orderForOfficeType = orderForOfficeType;
	}

	public String getOrderForOfficeName() {
		return orderForOfficeName;
	}

	public void setOrderForOfficeName(String orderForOfficeName) {
		this.orderForOfficeName = orderForOfficeName;
	}

	public String getDelRefNumber() {
		return delRefNumber;
	}

	public void setDelRefNumber(String delRefNumber) {
		this.delRefNumber = delRefNumber;
	}
	
	
	public String getAccountAssignmentCategory() {
		return accountAssignmentCategory;
	}

	public void setAccountAssignmentCategory(String accountAssignmentCategory) {
		this.accountAssignmentCategory = accountAssignmentCategory;
	}

	public String getPurchaseOrganisation() {
		return purchaseOrganisation;
	}

	public void setPurchaseOrganisation(String purchaseOrganisation) {
		this.purchaseOrganisation = purchaseOrganisation;
	}

	public String getPurchasingGroup() {
		return purchasingGroup;
	}

	public void setPurchasingGroup(String purchasingGroup) {
		this.purchasingGroup = purchasingGroup;
	}

	public String getErpWorkOrderAmount() {
		return erpWorkOrderAmount;
	}

	public void setErpWorkOrderAmount(String erpWorkOrderAmount) {
		this.erpWorkOrderAmount = erpWorkOrderAmount;
	}

	public String getDeletedBy() {
		return deletedBy;
	}

	public void setDeletedBy(String deletedBy) {
		this.deletedBy = deletedBy;
	}

	public String getDeletedDate() {
		return deletedDate;
	}

	public void setDeletedDate(String deletedDate) {
		this.deletedDate = deletedDate;
	}

	/**
	 * Lists every field in declaration order in a single string and prints unset fields as null.
	 * For example, with only poId set to P1, the result begins "PurchaseOrderDtRepl [poId=P1,
	 * moList=null, assignedToVendor=null". A field added to the class must be added here by hand
	 * to appear.
	 */
	@Override
	public String toString() {
		return "PurchaseOrderDtRepl [poId=" + poId + ", moList=" + moList + ", assignedToVendor=" + assignedToVendor
				+ ", erpPoId=" + erpPoId + ", messageFromErp=" + messageFromErp + ", orderDescription="
				+ orderDescription + ", eltevelRetPercent=" + eltevelRetPercent + ", vendorRetPercent="
				+ vendorRetPercent + ", loaValue=" + loaValue + ", conditionAbove=" + conditionAbove
				+ ", conditionBelow=" + conditionBelow + ", assetTypeDescription=" + assetTypeDescription
				+ ", contractType=" + contractType + ", empanelmentLetterDate=" + empanelmentLetterDate + ", fromDate="
				+ fromDate + ", toDate=" + toDate + ", loiId=" + loiId + ", wfStatus=" + wfStatus + ", status="
				+ status + ", assetType=" + assetType + ", createdDate=" + createdDate + ", createdBy=" + createdBy
				+ ", createdByName=" + createdByName + ", createdByDesignation=" + createdByDesignation
				+ ", createdByOfficeCode=" + createdByOfficeCode + ", createdByOfficeType=" + createdByOfficeType
				+ ", createdByOffice=" + createdByOffice + ", orderForOfficeCode=" + orderForOfficeCode
				+ ", orderForOfficeType=" + orderForOfficeType + ", orderForOfficeName=" + orderForOfficeName
				+ ", delRefNumber=" + delRefNumber + ", accountAssignmentCategory=" + accountAssignmentCategory
				+ ", purchaseOrganisation=" + purchaseOrganisation + ", purchasingGroup=" + purchasingGroup
				+ ", erpWorkOrderAmount=" + erpWorkOrderAmount + ", deletedBy=" + deletedBy + ", deletedDate="
				+ deletedDate + "]";
	}
	
}
