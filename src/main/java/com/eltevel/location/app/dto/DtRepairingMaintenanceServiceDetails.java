/*
 * Holds one service line of a maintenance order as plain strings, together with a status and an
 * update trail recorded against it. The six-argument constructor fills only the service line
 * itself, so status and the four update fields stay null until their setters run. The no-argument
 * constructor leaves every field null, to be filled through setters. Getters and setters read and
 * write the fields directly, with no trimming or validation, and toString prints all eleven
 * fields.
 */
package com.eltevel.location.app.dto;

public class DtRepairingMaintenanceServiceDetails {

    /**
     * Starts out null under either constructor, and only setStatus assigns it.
     */
    private String  status;


    /**
     * Like status, this gets a value only through its setter, and toString prints it last.
     */
    private String updateResponse;

    private  String updatedBy;

    private  String updatedByName;

    private  String updatedDate;

    private  String moID;
    private String  serviceName;
    private  String serviceLongText;
    private  String unitOfMeasurement;
    /**
     * Rate and quantity are kept as text, so this class never parses them, checks their range or
     * multiplies them; a value such as "12.50" is stored exactly as given.
     */
    private  String scheduledRate;
    private  String quantity;

    /**
     * Sets the six service-line fields in parameter order. status, updatedBy, updatedByName,
     * updatedDate and updateResponse are not parameters and remain null.
     */
    public DtRepairingMaintenanceServiceDetails(String moID, String serviceName, String serviceLongText, String unitOfMeasurement, String scheduledRate, String quantity) {
        this.moID = moID;
        this.serviceName = serviceName;
        this.serviceLongText = serviceLongText;
        this.unitOfMeasurement = unitOfMeasurement;
        this.scheduledRate = scheduledRate;
        this.quantity = quantity;
    }

    public DtRepairingMaintenanceServiceDetails() {
    }

    public String getMoID() {
        return moID;
    }

    public void setMoID(String moID) {
        this.moID = moID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceLongText() {
        return serviceLongText;
    }

    public void setServiceLongText(String serviceLongText) {
        this.serviceLongText = serviceLongText;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public String getScheduledRate() {
        return scheduledRate;
    }

    public void setScheduledRate(String scheduledRate) {
        this.scheduledRate = scheduledRate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdateResponse() {
        return updateResponse;
    }

    public void setUpdateResponse(String updateResponse) {
        this.updateResponse = updateResponse;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    @Override
    public String toString() {
        // Prints the fields in a fixed order with single quotes around each value, so a null field
        // shows as 'null' rather than being left out.
        return "DtRepairingMaintenanceServiceDetails{" +
                "moID='" + moID + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceLongText='" + serviceLongText + '\'' +
                ", unitOfMeasurement='" + unitOfMeasurement + '\'' +
                ", scheduledRate='" + scheduledRate + '\'' +
                ", quantity='" + quantity + '\'' +
                ", status='" + status + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedByName='" + updatedByName + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", updateResponse='" + updateResponse + '\'' +
                '}';
    }
}
