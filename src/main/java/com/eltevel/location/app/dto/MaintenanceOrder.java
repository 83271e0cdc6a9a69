/*
 * Holds one maintenance order as a flat record of 49 fields: 47 strings, one int and one double.
 * Gson maps it to and from JSON, and Android can pass it between components as a Parcelable. Gson
 * matches each JSON key named in @SerializedName to its field. On the Parcel path, writeToParcel
 * flattens every field and the private Parcel constructor rebuilds them, reached only through
 * CREATOR. Those two methods share an unwritten layout: the same fields in the same order with the
 * same types. Getters and setters copy values in and out without checks or conversion.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable, with no equals or hashCode override, so two orders holding identical values still
 * compare unequal and stay distinct in sets and as map keys.
 */
public class MaintenanceOrder implements Parcelable {

    /**
     * The annotation string, not the Java field name, decides the JSON key. Here each key repeats
     * its field name, so renaming a field keeps the JSON mapping only while the annotation string
     * is left unchanged.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("assignedVendorNumber")
    private String assignedVendorNumber;
    @SerializedName("assetTypeId")
    private String assetTypeId;
    @SerializedName("assetId")
    private String assetId;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Like the other date fields, kept as the raw text from JSON; nothing in this class parses it
     * or checks its format.
     */
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * Plain text with no set of allowed values defined here and no check on changes between
     * values, the same as workFlowStatus.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("scheduleType")
    private String scheduleType;
    @SerializedName("erpMaintenanceOrderId")
    private String erpMaintenanceOrderId; //The Id of the maintenance order generated in ERP
    @SerializedName("erpPurchaseOrderId")
    private String erpPurchaseOrderId;
    @SerializedName("assetName")
    private String assetName;
    /**
     * A primitive, so when the JSON omits this key or sends null, Gson leaves the field at its
     * default 0. Afterwards a real zero and a missing value cannot be told apart.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("orderTypePtFt")
    private String orderTypePtFt;
    @SerializedName("objectPart")
    private String objectPart;
    @SerializedName("causeCode")
    private String causeCode;
    @SerializedName("billingUnit")
    private String billingUnit;
    @SerializedName("functionalLocation")
    private String functionalLocation;
    @SerializedName("controlKey")
    private String controlKey;
    @SerializedName("batch")
    private String batch;
    @SerializedName("purchasingGroup")
    private String purchasingGroup;
    @SerializedName("purchasingOrganization")
    private String purchasingOrganization;
    @SerializedName("opac")
    private String opac;
    @SerializedName("costingSheet")
    private String costingSheet;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("finishDate")
    private String finishDate;
    @SerializedName("malfunctionStartDate")
    private String malfunctionStartDate;
    @SerializedName("malfunctionEndDate")
    private String malfunctionEndDate;
    /**
     * Primitive like quantity, so an absent or null JSON value leaves it at 0.0. It is also the
     * only double in the Parcel layout.
     */
    @SerializedName("loiPercentRate")
    private double loiPercentRate;
    @SerializedName("plannerGroup")
    private String plannerGroup;
    @SerializedName("planningPlant")
    private String planningPlant;
    @SerializedName("notificationType")
    private String notificationType;
    @SerializedName("workCenter")
    private String workCenter;
    @SerializedName("damageCode")
    private String damageCode;
    @SerializedName("orderDescription")
    private String orderDescription;
    @SerializedName("messageFromErp")
    private String messageFromErp;
    @SerializedName("workFlowStatus")
    private String workFlowStatus;
    @SerializedName("bcImage")
    private String bcImage;
    @SerializedName("acImage")
    private String acImage;
    @SerializedName("actReqYN")
    private String actReqYN;
    @SerializedName("remark")
    private String remark;
    /**
     * Coordinates are kept as text, not numbers, and nothing here parses or range-checks them.
     * Code that converts them has to handle null or malformed strings itself.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("jmcSubmittedYn")
    private String jmcSubmittedYn;
    @SerializedName("jmcSubmittedDate")
    private String jmcSubmittedDate;
    @SerializedName("checklistUploadYN")
    private String checklistUploadYN;
    @SerializedName("checklistUploadedBy")
    private String checklistUploadedBy;
    @SerializedName("checklistUploadDate")
    private String checklistUploadDate;

    /**
     * Last field in declaration order, and so the last argument of the full constructor and the
     * final value written to and read from a Parcel.
     */
    @SerializedName("contractType")
    private String contractType;

    /**
     * Takes all 49 values in field declaration order and stores each as given. With this many
     * String parameters side by side, swapping two arguments still compiles, so call sites must
     * follow this order by position. quantity (13th) and loiPercentRate (29th) are the only
     * parameters that are not String.
     */
    public MaintenanceOrder(String id, String assignedVendorNumber, String assetTypeId, String assetId, String createdBy, String createdDate, String status, String orderType, String scheduleType, String erpMaintenanceOrderId, String erpPurchaseOrderId, String assetName, int quantity, String orderTypePtFt, String objectPart, String causeCode, String billingUnit, String functionalLocation, String controlKey, String batch, String purchasingGroup, String purchasingOrganization, String opac, String costingSheet, String startDate, String finishDate, String malfunctionStartDate, String malfunctionEndDate, double loiPercentRate, String plannerGroup, String planningPlant, String notificationType, String workCenter, String damageCode, String orderDescription, String messageFromErp, String workFlowStatus, String bcImage, String acImage, String actReqYN, String remark, String latitude, String longitude, String jmcSubmittedYn, String jmcSubmittedDate, String checklistUploadYN, String checklistUploadedBy, String checklistUploadDate, String contractType) {
        // Nothing is checked or copied, so any String argument may be null and is stored as null.
        this.id = id;
        this.assignedVendorNumber = assignedVendorNumber;
        this.assetTypeId = assetTypeId;
        this.assetId = assetId;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.status = status;
        this.orderType = orderType;
        this.scheduleType = scheduleType;
        this.erpMaintenanceOrderId = erpMaintenanceOrderId;
        this.erpPurchaseOrderId = erpPurchaseOrderId;
        this.assetName = assetName;
        this.quantity = quantity;
        this.orderTypePtFt = orderTypePtFt;
        this.objectPart = objectPart;
        this.causeCode = causeCode;
        this.billingUnit = billingUnit;
        this.functionalLocation = functionalLocation;
        this.controlKey = controlKey;
        this.batch = batch;
        this.purchasingGroup = purchasingGroup;
        this.purchasingOrganization = purchasingOrganization;
        this.opac = opac;
        this.costingSheet = costingSheet;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.malfunctionStartDate = malfunctionStartDate;
        this.malfunctionEndDate = malfunctionEndDate;
        this.loiPercentRate = loiPercentRate;
        this.plannerGroup = plannerGroup;
        this.planningPlant = planningPlant;
        this.notificationType = notificationType;
        this.workCenter = workCenter;
        this.damageCode = damageCode;
        this.orderDescription = orderDescription;
        this.messageFromErp = messageFromErp;
        this.workFlowStatus = workFlowStatus;
        this.bcImage = bcImage;
        this.acImage = acImage;
        this.actReqYN = actReqYN;
        this.remark = remark;
        this.latitude = latitude;
        this.longitude = longitude;
        this.jmcSubmittedYn = jmcSubmittedYn;
        this.jmcSubmittedDate = jmcSubmittedDate;
        this.checklistUploadYN = checklistUploadYN;
        this.checklistUploadedBy = checklistUploadedBy;
        this.checklistUploadDate = checklistUploadDate;
        this.contractType = contractType;
    }

    /**
     * Leaves every String null, quantity 0 and loiPercentRate 0.0. Gson can create instances
     * through this no-argument constructor and then set fields by reflection; code that fills an
     * order through setters also starts here.
     */
    public MaintenanceOrder() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A Parcel stores no field
     * names, so each read takes whatever sits at the current position. Being private, this
     * constructor is reached only through CREATOR.createFromParcel.
     */
    private MaintenanceOrder(Parcel in){
        this.id = in.readString();
        this.assignedVendorNumber = in.readString();
        this.assetTypeId = in.readString();
        this.assetId = in.readString();
        this.createdBy = in.readString();
        this.createdDate = in.readString();
        this.status = in.readString();
        this.orderType = in.readString();
        this.scheduleType = in.readString();
        this.erpMaintenanceOrderId = in.readString();
        this.erpPurchaseOrderId = in.readString();
        this.assetName = in.readString();
        // readInt here pairs with writeInt(quantity). Any other read call at this point would
        // consume the wrong bytes and shift every field read after it.
        this.quantity = in.readInt();
        this.orderTypePtFt = in.readString();
        this.objectPart = in.readString();
        this.causeCode = in.readString();
        this.billingUnit = in.readString();
        this.functionalLocation = in.readString();
        this.controlKey = in.readString();
        this.batch = in.readString();
        this.purchasingGroup = in.readString();
        this.purchasingOrganization = in.readString();
        this.opac = in.readString();
        this.costingSheet = in.readString();
        this.startDate = in.readString();
        this.finishDate = in.readString();
        this.malfunctionStartDate = in.readString();
        this.malfunctionEndDate = in.readString();
        // readDouble pairs with writeDouble(loiPercentRate) at the same position. The eight-byte
        // double must be read with the matching call so the string reads that follow line up.
        this.loiPercentRate = in.readDouble();
        this.plannerGroup = in.readString();
        this.planningPlant = in.readString();
        this.notificationType = in.readString();
        this.workCenter = in.readString();
        this.damageCode = in.readString();
        this.orderDescription = in.readString();
        this.messageFromErp = in.readString();
        this.workFlowStatus = in.readString();
        this.bcImage = in.readString();
        this.acImage = in.readString();
        this.actReqYN = in.readString();
        this.remark = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.jmcSubmittedYn = in.readString();
        this.jmcSubmittedDate = in.readString();
        this.checklistUploadYN = in.readString();
        this.checklistUploadedBy = in.readString();
        this.checklistUploadDate = in.readString();
        // Final read. A field added to writeToParcel needs its read added at the same position, or
        // this value and those around it come out wrong.
        this.contractType = in.readString();
    }

    /**
     * Accessors return and assign fields directly, with no null checks, trimming or conversion.
     * Returned String values are immutable, so handing them out exposes no internal state.
     */
    public String getId() {
        return id;
    }

    /**
     * Accepts null. A null id survives a Parcel round trip, because writeString(null) is read back
     * by readString as null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAssignedVendorNumber() {
        return assignedVendorNumber;
    }

    public void setAssignedVendorNumber(String assignedVendorNumber) {
        this.assignedVendorNumber = assignedVendorNumber;
    }

    public String getAssetTypeId() {
        return assetTypeId;
    }

    public void setAssetTypeId(String assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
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

    /**
     * No format is enforced; any text, including an empty string, is stored and later parceled as
     * is.
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getErpMaintenanceOrderId() {
        return erpMaintenanceOrderId;
    }

    public void setErpMaintenanceOrderId(String erpMaintenanceOrderId) {
        this.erpMaintenanceOrderId = erpMaintenanceOrderId;
    }

    public String getErpPurchaseOrderId() {
        return erpPurchaseOrderId;
    }

    public void setErpPurchaseOrderId(String erpPurchaseOrderId) {
        this.erpPurchaseOrderId = erpPurchaseOrderId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * No range check, so negative values are stored and parceled unchanged.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrderTypePtFt() {
        return orderTypePtFt;
    }

    public void setOrderTypePtFt(String orderTypePtFt) {
        this.orderTypePtFt = orderTypePtFt;
    }

    public String getObjectPart() {
        return objectPart;
    }

    public void setObjectPart(String objectPart) {
        this.objectPart = objectPart;
    }

    public String getCauseCode() {
        return causeCode;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
    }

    public String getFunctionalLocation() {
        return functionalLocation;
    }

    public void setFunctionalLocation(String functionalLocation) {
        this.functionalLocation = functionalLocation;
    }

    public String getControlKey() {
        return controlKey;
    }

    public void setControlKey(String controlKey) {
        this.controlKey = controlKey;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getPurchasingGroup() {
        return purchasingGroup;
    }

    public void setPurchasingGroup(String purchasingGroup) {
        this.purchasingGroup = purchasingGroup;
    }

    public String getPurchasingOrganization() {
        return purchasingOrganization;
    }

    public void setPurchasingOrganization(String purchasingOrganization) {
        this.purchasingOrganization = purchasingOrganization;
    }

    public String getOpac() {
        return opac;
    }

    public void setOpac(String opac) {
        this.opac = opac;
    }

    public String getCostingSheet() {
        return costingSheet;
    }

    public void setCostingSheet(String costingSheet) {
        this.costingSheet = costingSheet;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getMalfunctionStartDate() {
        return malfunctionStartDate;
    }

    public void setMalfunctionStartDate(String malfunctionStartDate) {
        this.malfunctionStartDate = malfunctionStartDate;
    }

    public String getMalfunctionEndDate() {
        return malfunctionEndDate;
    }

    public void setMalfunctionEndDate(String malfunctionEndDate) {
        this.malfunctionEndDate = malfunctionEndDate;
    }

    public double getLoiPercentRate() {
        return loiPercentRate;
    }

    /**
     * Stores any double, including NaN or infinity. writeDouble and readDouble carry the raw value
     * through a Parcel unchanged.
     */
    public void setLoiPercentRate(double loiPercentRate) {
        this.loiPercentRate = loiPercentRate;
    }

    public String getPlannerGroup() {
        return plannerGroup;
    }

    public void setPlannerGroup(String plannerGroup) {
        this.plannerGroup = plannerGroup;
    }

    public String getPlanningPlant() {
        return planningPlant;
    }

    public void setPlanningPlant(String planningPlant) {
        this.planningPlant = planningPlant;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getWorkCenter() {
        return workCenter;
    }

    public void setWorkCenter(String workCenter) {
        this.workCenter = workCenter;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public String getMessageFromErp() {
        return messageFromErp;
    }

    public void setMessageFromErp(String messageFromErp) {
        this.messageFromErp = messageFromErp;
    }

    public String getWorkFlowStatus() {
        return workFlowStatus;
    }

    public void setWorkFlowStatus(String workFlowStatus) {
        this.workFlowStatus = workFlowStatus;
    }

    public String getBcImage() {
        return bcImage;
    }

    public void setBcImage(String bcImage) {
        this.bcImage = bcImage;
    }

    public String getAcImage() {
        return acImage;
    }

    public void setAcImage(String acImage) {
        this.acImage = acImage;
    }

    public String getActReqYN() {
        return actReqYN;
    }

    public void setActReqYN(String actReqYN) {
        this.actReqYN = actReqYN;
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

    /**
     * Stored as text exactly as passed; no numeric validation, so a value that is not a number is
     * accepted here.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getJmcSubmittedYn() {
        return jmcSubmittedYn;
    }

    public void setJmcSubmittedYn(String jmcSubmittedYn) {
        this.jmcSubmittedYn = jmcSubmittedYn;
    }

    public String getJmcSubmittedDate() {
        return jmcSubmittedDate;
    }

    public void setJmcSubmittedDate(String jmcSubmittedDate) {
        this.jmcSubmittedDate = jmcSubmittedDate;
    }

    public String getChecklistUploadYN() {
        return checklistUploadYN;
    }

    public void setChecklistUploadYN(String checklistUploadYN) {
        this.checklistUploadYN = checklistUploadYN;
    }

    public String getChecklistUploadedBy() {
        return checklistUploadedBy;
    }

    public void setChecklistUploadedBy(String checklistUploadedBy) {
        this.checklistUploadedBy = checklistUploadedBy;
    }

    public String getChecklistUploadDate() {
        return checklistUploadDate;
    }

    public void setChecklistUploadDate(String checklistUploadDate) {
        this.checklistUploadDate = checklistUploadDate;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    /**
     * Builds one line of name=value pairs, with String values wrapped in single quotes and the two
     * numbers left bare. Because a null is concatenated between the quotes, a null field prints as
     * 'null' and looks the same as the literal text "null".
     */
    @Override
    public String toString() {
        return "MaintenanceOrder{" +
                "id='" + id + '\'' +
                ", assignedVendorNumber='" + assignedVendorNumber + '\'' +
                ", assetTypeId='" + assetTypeId + '\'' +
                ", assetId='" + assetId + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", status='" + status + '\'' +
                ", orderType='" + orderType + '\'' +
                ", scheduleType='" + scheduleType + '\'' +
                ", erpMaintenanceOrderId='" + erpMaintenanceOrderId + '\'' +
                ", erpPurchaseOrderId='" + erpPurchaseOrderId + '\'' +
                ", assetName='" + assetName + '\'' +
                ", quantity=" + quantity +
                ", orderTypePtFt='" + orderTypePtFt + '\'' +
                ", objectPart='" + objectPart + '\'' +
                ", causeCode='" + causeCode + '\'' +
                ", billingUnit='" + billingUnit + '\'' +
                ", functionalLocation='" + functionalLocation + '\'' +
                ", controlKey='" + controlKey + '\'' +
                ", batch='" + batch + '\'' +
                ", purchasingGroup='" + purchasingGroup + '\'' +
                ", purchasingOrganization='" + purchasingOrganization + '\'' +
                ", opac='" + opac + '\'' +
                ", costingSheet='" + costingSheet + '\'' +
                ", startDate='" + startDate + '\'' +
                ", finishDate='" + finishDate + '\'' +
                ", malfunctionStartDate='" + malfunctionStartDate + '\'' +
                ", malfunctionEndDate='" + malfunctionEndDate + '\'' +
                ", loiPercentRate=" + loiPercentRate +
                ", plannerGroup='" + plannerGroup + '\'' +
                ", planningPlant='" + planningPlant + '\'' +
                ", notificationType='" + notificationType + '\'' +
                ", workCenter='" + workCenter + '\'' +
                ", damageCode='" + damageCode + '\'' +
                ", orderDescription='" + orderDescription + '\'' +
                ", messageFromErp='" + messageFromErp + '\'' +
                ", workFlowStatus='" + workFlowStatus + '\'' +
                ", bcImage='" + bcImage + '\'' +
                ", acImage='" + acImage + '\'' +
                ", actReqYN='" + actReqYN + '\'' +
                ", remark='" + remark + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", jmcSubmittedYn='" + jmcSubmittedYn + '\'' +
                ", jmcSubmittedDate='" + jmcSubmittedDate + '\'' +
                ", checklistUploadYN='" + checklistUploadYN + '\'' +
                ", checklistUploadedBy='" + checklistUploadedBy + '\'' +
                ", checklistUploadDate='" + checklistUploadDate + '\'' +
                '}';
    }

    /**
     * 0 declares that the flattened order holds no file descriptors, which matches writeToParcel
     * writing only strings and numbers.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, the same order the Parcel constructor reads them.
     * flags is never consulted, so the output is the same in every write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.assignedVendorNumber);
        dest.writeString(this.assetTypeId);
        dest.writeString(this.assetId);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdDate);
        dest.writeString(this.status);
        dest.writeString(this.orderType);
        dest.writeString(this.scheduleType);
        dest.writeString(this.erpMaintenanceOrderId);
        dest.writeString(this.erpPurchaseOrderId);
        dest.writeString(this.assetName);
        // writeInt keeps quantity as an int in the stream. It sits right after assetName, matching
        // the readInt in the Parcel constructor.
        dest.writeInt(this.quantity);
        dest.writeString(this.orderTypePtFt);
        dest.writeString(this.objectPart);
        dest.writeString(this.causeCode);
        dest.writeString(this.billingUnit);
        dest.writeString(this.functionalLocation);
        dest.writeString(this.controlKey);
        dest.writeString(this.batch);
        dest.writeString(this.purchasingGroup);
        dest.writeString(this.purchasingOrganization);
        dest.writeString(this.opac);
        dest.writeString(this.costingSheet);
        dest.writeString(this.startDate);
        dest.writeString(this.finishDate);
        dest.writeString(this.malfunctionStartDate);
        dest.writeString(this.malfunctionEndDate);
        // The only double in the layout, placed between malfunctionEndDate and plannerGroup on
        // both the write and read sides.
        dest.writeDouble(this.loiPercentRate);
        dest.writeString(this.plannerGroup);
        dest.writeString(this.planningPlant);
        dest.writeString(this.notificationType);
        dest.writeString(this.workCenter);
        dest.writeString(this.damageCode);
        dest.writeString(this.orderDescription);
        dest.writeString(this.messageFromErp);
        dest.writeString(this.workFlowStatus);
        dest.writeString(this.bcImage);
        dest.writeString(this.acImage);
        dest.writeString(this.actReqYN);
        dest.writeString(this.remark);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.jmcSubmittedYn);
        dest.writeString(this.jmcSubmittedDate);
        dest.writeString(this.checklistUploadYN);
        dest.writeString(this.checklistUploadedBy);
        dest.writeString(this.checklistUploadDate);
        // Last value written. A field appended after this line needs a matching typed read
        // appended after the contractType read in the Parcel constructor.
        dest.writeString(this.contractType);
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparceling,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<MaintenanceOrder> CREATOR = new Creator<MaintenanceOrder>() {
        @Override
        public MaintenanceOrder createFromParcel(Parcel in) {
            // Delegates to the private constructor, which consumes exactly as many values as
            // writeToParcel produced, leaving the Parcel positioned after this order.
            return new MaintenanceOrder(in);
        }

        @Override
        public MaintenanceOrder[] newArray(int size) {
            // Returns an array of the given length with every slot null. It is used when an array
            // of orders is unparceled, and the slots are filled afterwards.
            return new MaintenanceOrder[size];
        }
    };
}
