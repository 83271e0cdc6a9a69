/*
 * Carries the header of one inspection call, including contract, purchase order, factory,
 * readiness and audit values, as 25 String fields that Gson can bind by the same names. It can
 * also be passed between Android components as a Parcelable. writeToParcel emits the 25 fields in
 * a fixed order, replacing null or empty values with "". The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. A round trip therefore turns every null field into
 * "", and any change to the field list must be made in the same position in both methods.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class InspectionCallDetails implements Parcelable {
    @SerializedName("callId")
    private String callId;

    @SerializedName("callFor")
    private String callFor;

    @SerializedName("callType")
    private String callType;

    @SerializedName("contractorNumber")
    private String contractorNumber;

    @SerializedName("contractNumber")
    private String contractNumber;

    @SerializedName("purchaseOrderNumber")
    private String purchaseOrderNumber;

    @SerializedName("projectNumber")
    private String projectNumber;

    @SerializedName("schemeName")
    private String schemeName;

    @SerializedName("loaDetails")
    private String loaDetails;

    @SerializedName("materialNumber")
    private String materialNumber;

    @SerializedName("manufacturerId")
    private String manufacturerId;

    @SerializedName("factoryLocation")
    private String factoryLocation;

    @SerializedName("factoryId")
    private String factoryId;

    @SerializedName("factoryAddress")
    private String factoryAddress;

    @SerializedName("factoryCity")
    private String factoryCity;

    @SerializedName("factoryPincode")
    private String factoryPincode;

    /**
     * Dates are held as unparsed strings, so no format is enforced here; whatever text the JSON or
     * a caller supplies is carried through unchanged.
     */
    @SerializedName("materialReadyDate")
    private String materialReadyDate;

    @SerializedName("materialReadyQuality")
    private String materialReadyQuality;

    @SerializedName("proposedDate")
    private String proposedDate;

    @SerializedName("remark")
    private String remark;

    @SerializedName("status")
    private String status;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("updatedDate")
    private String updatedDate;

    /**
     * Takes all 25 values positionally in declaration order. Since every parameter is a String,
     * swapping two arguments compiles without error and silently stores values in the wrong
     * fields. No no-argument constructor is declared, so this and the Parcel constructor are the
     * only ways to build an instance.
     */
    public InspectionCallDetails(String callId, String callFor, String callType, String contractorNumber,
                                 String contractNumber, String purchaseOrderNumber, String projectNumber,
                                 String schemeName, String loaDetails, String materialNumber, String manufacturerId,
                                 String factoryLocation, String factoryId, String factoryAddress, String factoryCity,
                                 String factoryPincode, String materialReadyDate, String materialReadyQuality,
                                 String proposedDate, String remark, String status, String createdBy,
                                 String createdDate, String updatedBy, String updatedDate) {
        super();
        this.callId = callId;
        this.callFor = callFor;
        this.callType = callType;
        this.contractorNumber = contractorNumber;
        this.contractNumber = contractNumber;
        this.purchaseOrderNumber = purchaseOrderNumber;
        this.projectNumber = projectNumber;
        this.schemeName = schemeName;
        this.loaDetails = loaDetails;
        this.materialNumber = materialNumber;
        this.manufacturerId = manufacturerId;
        this.factoryLocation = factoryLocation;
        this.factoryId = factoryId;
        this.factoryAddress = factoryAddress;
        this.factoryCity = factoryCity;
        this.factoryPincode = factoryPincode;
        this.materialReadyDate = materialReadyDate;
        this.materialReadyQuality = materialReadyQuality;
        this.proposedDate = proposedDate;
        this.remark = remark;
        this.status = status;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.updatedBy = updatedBy;
        this.updatedDate = updatedDate;
    }

    /**
     * Rebuilds an instance from a Parcel by reading 25 strings in exactly the order writeToParcel
     * writes them. A Parcel has no field names, so a read out of step would shift every later
     * value into the wrong field.
     */
    public InspectionCallDetails(Parcel source) {
        // Always the first string in the parcel, matching the first write in writeToParcel.
        this.callId = source.readString();
        this.callFor = source.readString();
        this.callType = source.readString();
        this.contractorNumber = source.readString();
        this.contractNumber = source.readString();
        this.purchaseOrderNumber = source.readString();
        this.projectNumber = source.readString();
        this.schemeName = source.readString();
        this.loaDetails = source.readString();
        this.materialNumber = source.readString();
        this.manufacturerId = source.readString();
        this.factoryLocation = source.readString();
        this.factoryId = source.readString();
        this.factoryAddress = source.readString();
        this.factoryCity = source.readString();
        this.factoryPincode = source.readString();
        this.materialReadyDate = source.readString();
        this.materialReadyQuality = source.readString();
        this.proposedDate = source.readString();
        this.remark = source.readString();
        this.status = source.readString();
        this.createdBy = source.readString();
        this.createdDate = source.readString();
        this.updatedBy = source.readString();
        // Last of the 25 reads; adding a field means adding its read here at the same position as
        // its write.
        this.updatedDate = source.readString();
    }

    /**
     * Getters return whatever was stored, so after a Parcel round trip a field that was null is
     * returned as "".
     */
    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallFor() {
        return callFor;
    }

    public void setCallFor(String callFor) {
        this.callFor = callFor;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getContractorNumber() {
        return contractorNumber;
    }

    public void setContractorNumber(String contractorNumber) {
        this.contractorNumber = contractorNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getLoaDetails() {
        return loaDetails;
    }

    public void setLoaDetails(String loaDetails) {
        this.loaDetails = loaDetails;
    }

    public String getMaterialNumber() {
        return materialNumber;
    }

    public void setMaterialNumber(String materialNumber) {
        this.materialNumber = materialNumber;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getFactoryLocation() {
        return factoryLocation;
    }

    public void setFactoryLocation(String factoryLocation) {
        this.factoryLocation = factoryLocation;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryAddress() {
        return factoryAddress;
    }

    public void setFactoryAddress(String factoryAddress) {
        this.factoryAddress = factoryAddress;
    }

    public String getFactoryCity() {
        return factoryCity;
    }

    public void setFactoryCity(String factoryCity) {
        this.factoryCity = factoryCity;
    }

    public String getFactoryPincode() {
        return factoryPincode;
    }

    public void setFactoryPincode(String factoryPincode) {
        this.factoryPincode = factoryPincode;
    }

    public String getMaterialReadyDate() {
        return materialReadyDate;
    }

    public void setMaterialReadyDate(String materialReadyDate) {
        this.materialReadyDate = materialReadyDate;
    }

    public String getMaterialReadyQuality() {
        return materialReadyQuality;
    }

    public void setMaterialReadyQuality(String materialReadyQuality) {
        this.materialReadyQuality = materialReadyQuality;
    }

    public String getProposedDate() {
        return proposedDate;
    }

    public void setProposedDate(String proposedDate) {
        this.proposedDate = proposedDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Lists all 25 fields in declaration order; null values appear as the text null.
     */
    @Override
    public String toString() {
        return "InspectionCallDetails [callId=" + callId + ", callFor=" + callFor + ", callType=" + callType
                + ", contractorNumber=" + contractorNumber + ", contractNumber=" + contractNumber
                + ", purchaseOrderNumber=" + purchaseOrderNumber + ", projectNumber=" + projectNumber + ", schemeName="
                + schemeName + ", loaDetails=" + loaDetails + ", materialNumber=" + materialNumber + ", manufacturerId="
                + manufacturerId + ", factoryLocation=" + factoryLocation + ", factoryId=" + factoryId
                + ", factoryAddress=" + factoryAddress + ", factoryCity=" + factoryCity + ", factoryPincode="
                + factoryPincode + ", materialReadyDate=" + materialReadyDate + ", materialReadyQuality="
                + materialReadyQuality + ", proposedDate=" + proposedDate + ", remark=" + remark + ", status=" + status
                + ", createdBy=" + createdBy + ", createdDate=" + createdDate + ", updatedBy=" + updatedBy
                + ", updatedDate=" + updatedDate + "]";
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 25 fields in declaration order, the same order the Parcel constructor reads them.
     * The flags argument is not used. Each field goes through the same rule: when
     * TextUtils.isEmpty reports it null or zero-length, "" is written instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // TextUtils.isEmpty is true for both null and "". For callId = "C1" the string "C1" is
        // written; for callId = null the else branch writes "".
        if (!TextUtils.isEmpty(callId)) {
            dest.writeString(callId);
        } else {
            // Writing "" instead of a possibly null value means the read side never receives null.
            // A later getCallId therefore returns "" where the sender had null.
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(callFor)) {
            dest.writeString(callFor);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(callType)) {
            dest.writeString(callType);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(contractorNumber)) {
            dest.writeString(contractorNumber);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(contractNumber)) {
            dest.writeString(contractNumber);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(purchaseOrderNumber)) {
            dest.writeString(purchaseOrderNumber);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(projectNumber)) {
            dest.writeString(projectNumber);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(schemeName)) {
            dest.writeString(schemeName);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(loaDetails)) {
            dest.writeString(loaDetails);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(materialNumber)) {
            dest.writeString(materialNumber);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(manufacturerId)) {
            dest.writeString(manufacturerId);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(factoryLocation)) {
            dest.writeString(factoryLocation);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(factoryId)) {
            dest.writeString(factoryId);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(factoryAddress)) {
            dest.writeString(factoryAddress);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(factoryCity)) {
            dest.writeString(factoryCity);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(factoryPincode)) {
            dest.writeString(factoryPincode);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(materialReadyDate)) {
            dest.writeString(materialReadyDate);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(materialReadyQuality)) {
            dest.writeString(materialReadyQuality);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(proposedDate)) {
            dest.writeString(proposedDate);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(remark)) {
            dest.writeString(remark);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(status)) {
            dest.writeString(status);
        } else {
            dest.writeString("");
        }
        // The audit fields follow the same substitution; a null createdBy on the sender arrives as
        // "".
        if (!TextUtils.isEmpty(createdBy)) {
            dest.writeString(createdBy);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(createdDate)) {
            dest.writeString(createdDate);
        } else {
            dest.writeString("");
        }
        if (!TextUtils.isEmpty(updatedBy)) {
            dest.writeString(updatedBy);
        } else {
            dest.writeString("");
        }
        // Final write; it must stay paired with the last read in the Parcel constructor so the
        // counts and order match.
        if (!TextUtils.isEmpty(updatedDate)) {
            dest.writeString(updatedDate);
        } else {
            dest.writeString("");
        }
    }

    /**
     * Android locates this public static CREATOR field to unmarshal the class, so it must keep
     * this name and stay static.
     */
    public static final Parcelable.Creator<InspectionCallDetails> CREATOR = new Parcelable.Creator<InspectionCallDetails>() {
        @Override
        public InspectionCallDetails createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the 25 strings in order.
            return new InspectionCallDetails(source);
        }

        @Override
        public InspectionCallDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null, ready for the framework
            // to fill.
            return new InspectionCallDetails[size];
        }
    };
}
