/*
 * Carries a purchase order as flat string fields plus a list of maintenance orders, with getters
 * and setters that store and return references unchanged. The thirty-seven-argument constructor
 * fills every field except createdByDesignation and createdByOfficeCode. The no-argument
 * constructor leaves everything null so setters can fill it field by field. Dates, percentages and
 * amounts are all text, and toString prints every field except those two creator fields.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class DtRepairingPurchaseOrder {

    /**
     * This is not a constructor parameter and toString does not print it, so its own getter and
     * setter are the only way to reach it.
     */
    private String createdByDesignation;
    /**
     * Treated the same way as createdByDesignation. It is a separate field from createdByOffice
     * and createdByOfficeTypeCode, which the constructor does set.
     */
    private String createdByOfficeCode;
    /**
     * Both the constructor and setPoId fill this from an argument named moId. When matching
     * arguments by name, keep it apart from moList and from the orders inside
     * maintenanceOrderList.
     */
    private String poId;
    /**
     * A single string kept beside the typed maintenanceOrderList. The two are set independently
     * and nothing here keeps them in step, so one can be filled while the other stays null.
     */
    private  String moList;
    /**
     * The list reference is stored and returned exactly as passed, so a caller that later adds to
     * or clears its own list also changes this order's list.
     */
    private List<DtRepairingMaintenanceOrder> maintenanceOrderList;
    private String assignedToVendor;
    /**
     * erpPoId and messageFromErp are independent text fields next to poId, and nothing in this
     * class derives one from another.
     */
    private String erpPoId;
    private String messageFromErp;
    private String orderDescription;
    /**
     * Both rate percentages are text, so a value like "7.5" is kept verbatim; this class does no
     * parsing, summing or range checking.
     */
    private String eltevelRatePercent;
    private String vendorRatePercent;
    /**
     * loaValue, conditionAbove and conditionBelow are also unparsed text, with no check that they
     * agree with each other.
     */
    private String loaValue;
    private String conditionAbove;
    private String conditionBelow;
    private String loiId;
    private String contractType;
    /**
     * The empanelment date and the fromDate/toDate pair are strings in whatever format the caller
     * supplies, and nothing here checks that fromDate comes before toDate.
     */
    private String empanelmentLetterDate;
    private String fromDate;
    private String toDate;
    private String status;
    private String createdDate;
    private String createdBy;
    private String createdByOfficerName;
    private String createdByOfficeTypeCode;
    private String createdByOffice;
    /**
     * The orderFor fields describe an office kept separately from the createdBy fields. The
     * constructor takes them in code, type, name order.
     */
    private String orderForOfficeCode;
    private String orderForOfficeType;
    private String orderForOfficeName;
    /**
     * The getter, setter and toString all use this exact spelling, so any lookup by name must
     * match it as written.
     */
    private String delRefernceNumber;
    private String accountAssignmentCategory	;
    /**
     * From accountAssignmentCategory through capCode, the constructor takes these fields in this
     * same order, with capCode as its last argument.
     */
    private String purchaserOrganisation;
    private String purchaseGroup;
    private String itemCategory;
    private String division;
    private String storeLocation;
    private String plant;
    private String capCodeService;
    /**
     * Spelled maitenance in the field and its accessors. It is separate from contractType, and the
     * two are set independently.
     */
    private String maitenanceContractType;
    private String capCode;

    /**
     * Assigns its thirty-seven arguments one to one, with the first, moId, going to poId;
     * createdByDesignation and createdByOfficeCode are not parameters and stay null. Every
     * parameter except maintenanceOrderList is a String, so swapping two neighbouring arguments
     * still compiles. Callers must therefore keep this exact order.
     */
    public DtRepairingPurchaseOrder(String moId, String moList, List<DtRepairingMaintenanceOrder> maintenanceOrderList, String assignedToVendor, String erpPoId, String messageFromErp, String orderDescription, String eltevelRatePercent, String vendorRatePercent, String loaValue, String conditionAbove, String conditionBelow, String loiId, String contractType, String empanelmentLetterDate, String fromDate, String toDate, String status, String createdDate, String createdBy, String createdByOfficerName, String createdByOfficeTypeCode, String createdByOffice, String orderForOfficeCode, String orderForOfficeType, String orderForOfficeName, String delRefernceNumber, String accountAssignmentCategory, String purchaserOrganisation, String purchaseGroup, String itemCategory, String division, String storeLocation, String plant, String capCodeService, String maitenanceContractType, String capCode) {
        this.poId = moId;
        this.moList = moList;
        this.maintenanceOrderList = maintenanceOrderList;
        this.assignedToVendor = assignedToVendor;
        this.erpPoId = erpPoId;
        this.messageFromErp = messageFromErp;
        this.orderDescription = orderDescription;
        this.eltevelRatePercent = eltevelRatePercent;
        this.vendorRatePercent = vendorRatePercent;
        this.loaValue = loaValue;
        this.conditionAbove = conditionAbove;
        this.conditionBelow = conditionBelow;
        this.loiId = loiId;
        this.contractType = contractType;
        this.empanelmentLetterDate = empanelmentLetterDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.status = status;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.createdByOfficerName = createdByOfficerName;
        this.createdByOfficeTypeCode = createdByOfficeTypeCode;
        this.createdByOffice = createdByOffice;
        this.orderForOfficeCode = orderForOfficeCode;
        this.orderForOfficeType = orderForOfficeType;
        this.orderForOfficeName = orderForOfficeName;
        this.delRefernceNumber = delRefernceNumber;
        this.accountAssignmentCategory = accountAssignmentCategory;
        this.purchaserOrganisation = purchaserOrganisation;
        this.purchaseGroup = purchaseGroup;
        this.itemCategory = itemCategory;
        this.division = division;
        this.storeLocation = storeLocation;
        this.plant = plant;
        this.capCodeService = capCodeService;
        this.maitenanceContractType = maitenanceContractType;
        this.capCode = capCode;
    }

    /**
     * Leaves all thirty-nine fields null, including maintenanceOrderList, so code that iterates
     * the list must handle null.
     */
    public DtRepairingPurchaseOrder() {
    }

    public String getPoId() {
        return poId;
    }

    /**
     * The parameter is named moId, but the value lands in poId, the same field getPoId returns.
     */
    public void setPoId(String moId) {
        this.poId = moId;
    }

    public String getMoList() {
        return moList;
    }

    public void setMoList(String moList) {
        this.moList = moList;
    }

    /**
     * Returns the stored reference itself. It is null unless the constructor or
     * setMaintenanceOrderList supplied a list.
     */
    public List<DtRepairingMaintenanceOrder> getMaintenanceOrderList() {
        return maintenanceOrderList;
    }

    public void setMaintenanceOrderList(List<DtRepairingMaintenanceOrder> maintenanceOrderList) {
        this.maintenanceOrderList = maintenanceOrderList;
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

    public String getEltevelRatePercent() {
        return eltevelRatePercent;
    }

    public void setEltevelRatePercent(String eltevelRatePercent) {
        this.eltevelRatePercent = eltevelRatePercent;
    }

    public String getVendorRatePercent() {
        return vendorRatePercent;
    }

    public void setVendorRatePercent(String vendorRatePercent) {
        this.vendorRatePercent = vendorRatePercent;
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

    public String getLoiId() {
        return loiId;
    }

    public void setLoiId(String loiId) {
        this.loiId = loiId;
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

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string, and this class enforces no set of allowed status values.
     */
    public void setStatus(String status) {
        this.status = status;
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

    public String getCreatedByOfficerName() {
        return createdByOfficerName;
    }

    public void setCreatedByOfficerName(String createdByOfficerName) {
        this.createdByOfficerName = createdByOfficerName;
    }

    public String getCreatedByOfficeTypeCode() {
        return createdByOfficeTypeCode;
    }

    public void setCreatedByOfficeTypeCode(String createdByOfficeTypeCode) {
        this.createdByOfficeTypeCode = createdByOfficeTypeCode;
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

    public String getDelRefernceNumber() {
        return delRefernceNumber;
    }

    public void setDelRefernceNumber(String delRefernceNumber) {
        this.delRefernceNumber = delRefernceNumber;
    }

    public String getAccountAssignmentCategory() {
        return accountAssignmentCategory;
    }

    public void setAccountAssignmentCategory(String accountAssignmentCategory) {
        this.accountAssignmentCategory = accountAssignmentCategory;
    }

    public String getPurchaserOrganisation() {
        return purchaserOrganisation;
    }

    public void setPurchaserOrganisation(String purchaserOrganisation) {
        this.purchaserOrganisation = purchaserOrganisation;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public String getPlant() {
        return plant;
    }

    public void setPlant(String plant) {
        this.plant = plant;
    }

    public String getCapCodeService() {
        return capCodeService;
    }

    public void setCapCodeService(String capCodeService) {
        this.capCodeService = capCodeService;
    }

    public String getMaitenanceContractType() {
        return maitenanceContractType;
    }

    public void setMaitenanceContractType(String maitenanceContractType) {
        this.maitenanceContractType = maitenanceContractType;
    }

    public String getCapCode() {
        return capCode;
    }

    public void setCapCode(String capCode) {
        this.capCode = capCode;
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

    @Override
    public String toString() {
        // Builds one line in a fixed order starting with poId, with maintenanceOrderList rendered
        // by the list's own toString. createdByDesignation and createdByOfficeCode do not appear,
        // and null fields print as null.
        return "DtRepairingPurchaseOrder [poId=" + poId + ", moList=" + moList + ", maintenanceOrderList="
                + maintenanceOrderList + ", assignedToVendor=" + assignedToVendor + ", erpPoId=" + erpPoId
                + ", messageFromErp=" + messageFromErp + ", orderDescription=" + orderDescription
                + ", eltevelRatePercent=" + eltevelRatePercent + ", vendorRatePercent=" + vendorRatePercent + ", loaValue="
                + loaValue + ", conditionAbove=" + conditionAbove + ", conditionBelow=" + conditionBelow + ", loiId="
                + loiId + ", contractType=" + contractType + ", empanelmentLetterDate=" + empanelmentLetterDate
                + ", fromDate=" + fromDate + ", toDate=" + toDate + ", status=" + status + ", createdDate="
                + createdDate + ", createdBy=" + createdBy + ", createdByOfficerName=" + createdByOfficerName
                + ", createdByOfficeTypeCode=" + createdByOfficeTypeCode + ", createdByOffice=" + createdByOffice
                + ", orderForOfficeCode=" + orderForOfficeCode + ", orderForOfficeType=" + orderForOfficeType
                + ", orderForOfficeName=" + orderForOfficeName + ", delRefernceNumber=" + delRefernceNumber
                + ", accountAssignmentCategory=" + accountAssignmentCategory + ", purchaserOrganisation="
                + purchaserOrganisation + ", purchaseGroup=" + purchaseGroup + ", itemCategory=" + itemCategory
                + ", division=" + division + ", storeLocation=" + storeLocation + ", plant=" + plant
                + ", capCodeService=" + capCodeService + ", maitenanceContractType=" + maitenanceContractType
                + ", capCode=" + capCode + "]";
    }
}
