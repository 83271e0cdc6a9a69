/*
 * Records one factory inspection entry as twenty-two String fields. They cover who requested it,
 * the agency and scheme, order references, the material and vendor, the factory location with its
 * coordinates, the inspection dates and results, seals, serial number, dispatch date and test
 * report. Values arrive either through the all-arguments constructor or field by field through
 * setters, and they are only stored and handed back. No method parses dates or coordinates, checks
 * ranges or relates one field to another. toString renders every field in single quotes for logs.
 */
package com.eltevel.location.app.dto;

/**
 * No equals or hashCode is defined, so two inspections holding identical values compare unequal.
 * Duplicates are therefore not merged in sets or in maps keyed by this object.
 */
public class FactoryInspection {

    private String inspectionReceivedFrom;
    /**
     * The date is free text with no enforced format, so comparing it with the other date fields
     * needs callers to agree on one format and parse it.
     */
    private String date;
    private String nameOfAgency;
    private String nameOfScheme;
    private String part;
    private String loaDetails;
    private String purchaseOrderDetails;
    private String material;
    private String materialCode;
    private String vendor;
    private String factoryLocation; //Factory Location
    /**
     * Coordinates are held as strings and never range-checked, so a value such as "91" or "abc" is
     * stored and returned unchanged. Convert and validate them before using them for maps or
     * distances.
     */
    private String latitude; //For geoLocation Management
    private String longitude; //For geoLocation Management
    /**
     * Nothing compares the scheduled date with the actual inspection dates, so a late or early
     * inspection is not flagged here.
     */
    private String scheduledDateOfInspection;
    /**
     * The from and to values are not checked for order, so an end earlier than its start is kept
     * as given.
     */
    private String actualInspectionCarriedOutFrom;
    private String actualInspectionCarriedOutTo;
    /**
     * The result is text rather than a boolean, so callers must agree on which values mean pass or
     * fail.
     */
    private String testResultsFoundAsPerSpecifications;
    private String remark;
    private String sealsProvided;
    /**
     * The serial number is not checked for uniqueness across inspections.
     */
    private String serialNumber;
    /**
     * The proposed dispatch date is not compared with the inspection dates, so it may precede
     * them.
     */
    private String proposedDispatchDate;
    /**
     * The report is kept as a plain string. Nothing here loads, reads or checks what it refers to.
     */
    private String testReport;

    /**
     * All twenty-two parameters are Strings, so the compiler cannot catch two arguments swapped at
     * a call site. Each one is copied straight into the field of the same name in this exact
     * order, with nulls allowed. A call that passes latitude and longitude in reverse order
     * compiles and stores them reversed.
     */
    public FactoryInspection(String inspectionReceivedFrom, String date, String nameOfAgency, String nameOfScheme, String part, String loaDetails, String purchaseOrderDetails, String material, String materialCode, String vendor, String factoryLocation, String latitude, String longitude, String scheduledDateOfInspection, String actualInspectionCarriedOutFrom, String actualInspectionCarriedOutTo, String testResultsFoundAsPerSpecifications, String remark, String sealsProvided, String serialNumber, String proposedDispatchDate, String testReport) {
        this.inspectionReceivedFrom = inspectionReceivedFrom;
        this.date = date;
        this.nameOfAgency = nameOfAgency;
        this.nameOfScheme = nameOfScheme;
        this.part = part;
        this.loaDetails = loaDetails;
        this.purchaseOrderDetails = purchaseOrderDetails;
        this.material = material;
        this.materialCode = materialCode;
        this.vendor = vendor;
        this.factoryLocation = factoryLocation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.scheduledDateOfInspection = scheduledDateOfInspection;
        this.actualInspectionCarriedOutFrom = actualInspectionCarriedOutFrom;
        this.actualInspectionCarriedOutTo = actualInspectionCarriedOutTo;
        this.testResultsFoundAsPerSpecifications = testResultsFoundAsPerSpecifications;
        this.remark = remark;
        this.sealsProvided = sealsProvided;
        this.serialNumber = serialNumber;
        this.proposedDispatchDate = proposedDispatchDate;
        this.testReport = testReport;
    }

    /**
     * Leaves every field null so an instance can be created empty and filled through the setters.
     */
    public FactoryInspection() {
    }

    // Getters and Setters

    public String getInspectionReceivedFrom() {
        return inspectionReceivedFrom;
    }

    public void setInspectionReceivedFrom(String inspectionReceivedFrom) {
        this.inspectionReceivedFrom = inspectionReceivedFrom;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNameOfAgency() {
        return nameOfAgency;
    }

    public void setNameOfAgency(String nameOfAgency) {
        this.nameOfAgency = nameOfAgency;
    }

    public String getNameOfScheme() {
        return nameOfScheme;
    }

    public void setNameOfScheme(String nameOfScheme) {
        this.nameOfScheme = nameOfScheme;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getLoaDetails() {
        return loaDetails;
    }

    public void setLoaDetails(String loaDetails) {
        this.loaDetails = loaDetails;
    }

    public String getPurchaseOrderDetails() {
        return purchaseOrderDetails;
    }

    public void setPurchaseOrderDetails(String purchaseOrderDetails) {
        this.purchaseOrderDetails = purchaseOrderDetails;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getFactoryLocation() {
        return factoryLocation;
    }

    public void setFactoryLocation(String factoryLocation) {
        this.factoryLocation = factoryLocation;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Accepts any string, including null or an out-of-range value, because nothing is parsed on
     * set.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Like the latitude setter, this stores the given text without any parsing or range check.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getScheduledDateOfInspection() {
        return scheduledDateOfInspection;
    }

    public void setScheduledDateOfInspection(String scheduledDateOfInspection) {
        this.scheduledDateOfInspection = scheduledDateOfInspection;
    }

    public String getActualInspectionCarriedOutFrom() {
        return actualInspectionCarriedOutFrom;
    }

    public void setActualInspectionCarriedOutFrom(String actualInspectionCarriedOutFrom) {
        this.actualInspectionCarriedOutFrom = actualInspectionCarriedOutFrom;
    }

    public String getActualInspectionCarriedOutTo() {
        return actualInspectionCarriedOutTo;
    }

    public void setActualInspectionCarriedOutTo(String actualInspectionCarriedOutTo) {
        this.actualInspectionCarriedOutTo = actualInspectionCarriedOutTo;
    }

    public String getTestResultsFoundAsPerSpecifications() {
        return testResultsFoundAsPerSpecifications;
    }

    public void setTestResultsFoundAsPerSpecifications(String testResultsFoundAsPerSpecifications) {
        this.testResultsFoundAsPerSpecifications = testResultsFoundAsPerSpecifications;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSealsProvided() {
        return sealsProvided;
    }

    public void setSealsProvided(String sealsProvided) {
        this.sealsProvided = sealsProvided;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getProposedDispatchDate() {
        return proposedDispatchDate;
    }

    public void setProposedDispatchDate(String proposedDispatchDate) {
        this.proposedDispatchDate = proposedDispatchDate;
    }

    public String getTestReport() {
        return testReport;
    }

    public void setTestReport(String testReport) {
        this.testReport = testReport;
    }

    // toString Method
    @Override
    public String toString() {
        // Wraps each value in single quotes so its boundaries are visible, and an unset field
        // prints as 'null'. Fields appear in declaration order, matching the constructor's
        // parameter order.
        return "FactoryInspection{" +
                "inspectionReceivedFrom='" + inspectionReceivedFrom + '\'' +
                ", date='" + date + '\'' +
                ", nameOfAgency='" + nameOfAgency + '\'' +
                ", nameOfScheme='" + nameOfScheme + '\'' +
                ", part='" + part + '\'' +
                ", loaDetails='" + loaDetails + '\'' +
                ", purchaseOrderDetails='" + purchaseOrderDetails + '\'' +
                ", material='" + material + '\'' +
                ", materialCode='" + materialCode + '\'' +
                ", vendor='" + vendor + '\'' +
                ", factoryLocation='" + factoryLocation + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", scheduledDateOfInspection='" + scheduledDateOfInspection + '\'' +
                ", actualInspectionCarriedOutFrom='" + actualInspectionCarriedOutFrom + '\'' +
                ", actualInspectionCarriedOutTo='" + actualInspectionCarriedOutTo + '\'' +
                ", testResultsFoundAsPerSpecifications='" + testResultsFoundAsPerSpecifications + '\'' +
                ", remark='" + remark + '\'' +
                ", sealsProvided='" + sealsProvided + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", proposedDispatchDate='" + proposedDispatchDate + '\'' +
                ", testReport='" + testReport + '\'' +
                '}';
    }

}
