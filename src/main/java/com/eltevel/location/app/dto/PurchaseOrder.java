/*
 * Holds one purchase order as twenty-three Gson-mapped fields. Eighteen are strings, covering
 * identifiers, descriptions, dates, office details and workflow status, and five are doubles for
 * two percentages, a value and two conditions. Gson fills the object through the no-argument
 * constructor and the @SerializedName keys, while the twenty-three-argument constructor sets every
 * field at once. Both paths store values unchanged. Unlike the other DTOs in this package, it
 * declares no KEY_ constants, so the key strings appear only in the annotations.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class PurchaseOrder {

    @SerializedName("orderId")
    private String orderId;
    /**
     * Despite its name, this is a single String. Gson binds it only when the JSON value is a
     * string or a plain number or boolean; an array or object under this key makes the parse fail.
     */
    @SerializedName("maintenanceOrderList")
    private String maintenanceOrderList;
    @SerializedName("assignedToVendor")
    private String assignedToVendor;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Dates are kept as text in whatever format arrives. The class neither parses nor validates
     * them.
     */
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("erpPurchaseOrderId")
    private String erpPurchaseOrderId;
    @SerializedName("messageFromErp")
    private String messageFromErp;
    @SerializedName("orderDescription")
    private String orderDescription;
    /**
     * When Gson builds the object, a key missing from the JSON leaves this double at 0.0. An
     * absent value and an explicit zero therefore look the same to callers, and the same holds for
     * the four doubles below.
     */
    @SerializedName("eltevelRetPercent")
    private double eltevelRetPercent;
    @SerializedName("vendorRetPercent")
    private double vendorRetPercent;
    @SerializedName("loaValue")
    private double loaValue;
    @SerializedName("conditionAbove")
    private double conditionAbove;
    @SerializedName("conditionBelow")
    private double conditionBelow;
    @SerializedName("assetTypeDescription")
    private String assetTypeDescription;
    @SerializedName("scheduleType")
    private String scheduleType;
    @SerializedName("contractType")
    private String contractType;
    @SerializedName("empanelmentLetterDate")
    private String empanelmentLetterDate;
    /**
     * fromDate and toDate are independent strings that the class never compares. A toDate earlier
     * than fromDate is stored exactly as given.
     */
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    /**
     * The JSON key has the same spelling as the field, so incoming JSON must use "forOffinceType"
     * letter for letter. Gson ignores a key spelled any other way, and the field stays null.
     */
    @SerializedName("forOffinceType")
    private String forOffinceType;
    @SerializedName("forOfficeName")
    private String forOfficeName;
    @SerializedName("workFlowStatus")
    private String workFlowStatus;

    /**
     * loiId comes last in the field declarations, the constructor and toString alike, although its
     * getter and setter sit before those of workFlowStatus.
     */
    @SerializedName("loiId")
    private String loiId;


    /**
     * Takes twenty-three positional arguments in field order, with loiId last. The five doubles
     * sit next to each other, so swapping eltevelRetPercent with vendorRetPercent, or
     * conditionAbove with conditionBelow, still compiles and silently stores the wrong value.
     */
    public PurchaseOrder(String orderId, String maintenanceOrderList, String assignedToVendor, String createdBy,
                         String createdDate, String erpPurchaseOrderId, String messageFromErp, String orderDescription,
                         double eltevelRetPercent, double vendorRetPercent, double loaValue, double conditionAbove,
                         double conditionBelow, String assetTypeDescription, String scheduleType, String contractType,
                         String empanelmentLetterDate, String fromDate, String toDate, String forOffinceType,
                         String forOfficeName, String workFlowStatus, String loiId) {
        this.orderId = orderId;
        this.maintenanceOrderList = maintenanceOrderList;
        this.assignedToVendor = assignedToVendor;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.erpPurchaseOrderId = erpPurchaseOrderId;
        this.messageFromErp = messageFromErp;
        this.orderDescription = orderDescription;
        // Percentages are stored as passed, neither scaled nor bounded, so 5 and 0.05 remain
        // different values. Whichever scale callers use must be the same everywhere.
        this.eltevelRetPercent = eltevelRetPercent;
        this.vendorRetPercent = vendorRetPercent;
        this.loaValue = loaValue;
        this.conditionAbove = conditionAbove;
        this.conditionBelow = conditionBelow;
        this.assetTypeDescription = assetTypeDescription;
        this.scheduleType = scheduleType;
        this.contractType = contractType;
        this.empanelmentLetterDate = empanelmentLetterDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.forOffinceType = forOffinceType;
        this.forOfficeName = forOfficeName;
        this.workFlowStatus = workFlowStatus;
        this.loiId = loiId;
    }

    /**
     * Leaves every String null and every double at 0.0. Gson uses this constructor and then writes
     * only the keys it finds in the JSON.
     */
    public PurchaseOrder() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMaintenanceOrderList() {
        return maintenanceOrderList;
    }

    public void setMaintenanceOrderList(String maintenanceOrderList) {
        this.maintenanceOrderList = maintenanceOrderList;
    }

    public String getAssignedToVendor() {
        return assignedToVendor;
    }

    public void setAssignedToVendor(String assignedToVendor) {
        this.assignedToVendor = assignedToVendor;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getErpPurchaseOrderId() {
        return erpPurchaseOrderId;
    }

    public void setErpPurchaseOrderId(String erpPurchaseOrderId) {
        this.erpPurchaseOrderId = erpPurchaseOrderId;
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

    /**
     * Returns the stored number unchanged. It is 0.0 if Gson found no key for it.
     */
    public double getEltevelRetPercent() {
        return eltevelRetPercent;
    }

    public void setEltevelRetPercent(double eltevelRetPercent) {
        this.eltevelRetPercent = eltevelRetPercent;
    }

    public double getVendorRetPercent() {
        return vendorRetPercent;
    }

    public void setVendorRetPercent(double vendorRetPercent) {
        this.vendorRetPercent = vendorRetPercent;
    }

    public double getLoaValue() {
        return loaValue;
    }

    public void setLoaValue(double loaValue) {
        this.loaValue = loaValue;
    }

    public double getConditionAbove() {
        return conditionAbove;
    }

    public void setConditionAbove(double conditionAbove) {
        this.conditionAbove = conditionAbove;
    }

    public double getConditionBelow() {
        return conditionBelow;
    }

    public void setConditionBelow(double conditionBelow) {
        this.conditionBelow = conditionBelow;
    }

    public String getAssetTypeDescription() {
        return assetTypeDescription;
    }

    public void setAssetTypeDescription(String assetTypeDescription) {
        this.assetTypeDescription = assetTypeDescription;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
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

    public String getForOffinceType() {
        return forOffinceType;
    }

    public void setForOffinceType(String forOffinceType) {
        this.forOffinceType = forOffinceType;
    }

    public String getForOfficeName() {
        return forOfficeName;
    }

    public void setForOfficeName(String forOfficeName) {
        this.forOfficeName = forOfficeName;
    }

    public String getLoiId() {
        return loiId;
    }

    public void setLoiId(String loiId) {
        this.loiId = loiId;
    }

    /**
     * Returns the raw status text. The class holds no list of allowed statuses, so any string or
     * null can come back.
     */
    public String getWorkFlowStatus() {
        return workFlowStatus;
    }

    public void setWorkFlowStatus(String workFlowStatus) {
        this.workFlowStatus = workFlowStatus;
    }

    @Override
    public String toString() {
        // Doubles are appended without quotes through Double.toString and strings inside single
        // quotes. For example, loaValue 1500000 prints as loaValue=1500000.0, but 10000000 prints
        // as loaValue=1.0E7, because values of ten million and above switch to exponent form. A
        // null string prints as 'null'.
        return "PurchaseOrder{" +
                "orderId='" + orderId + '\'' +
                ", maintenanceOrderList='" + maintenanceOrderList + '\'' +
                ", assignedToVendor='" + assignedToVendor + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", erpPurchaseOrderId='" + erpPurchaseOrderId + '\'' +
                ", messageFromErp='" + messageFromErp + '\'' +
                ", orderDescription='" + orderDescription + '\'' +
                ", eltevelRetPercent=" + eltevelRetPercent +
                ", vendorRetPercent=" + vendorRetPercent +
                ", loaValue=" + loaValue +
                ", conditionAbove=" + conditionAbove +
                ", conditionBelow=" + conditionBelow +
                ", assetTypeDescription='" + assetTypeDescription + '\'' +
                ", scheduleType='" + scheduleType + '\'' +
                ", contractType='" + contractType + '\'' +
                ", empanelmentLetterDate='" + empanelmentLetterDate + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", forOffinceType='" + forOffinceType + '\'' +
                ", forOfficeName='" + forOfficeName + '\'' +
                ", workFlowStatus='" + workFlowStatus + '\'' +
                ", loiId='" + loiId + '\'' +
                '}';
    }
}
