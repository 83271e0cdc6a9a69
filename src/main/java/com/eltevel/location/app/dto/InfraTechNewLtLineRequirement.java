/*
 * Holds one low-tension line requirement record as strings plus an accept flag, and moves it
 * between Android components through a Parcel. writeToParcel emits 27 strings in a fixed order,
 * and the Parcel constructor, reached through CREATOR, consumes them in that same order. The two
 * lists must stay aligned. Field access goes straight through getters and setters with no
 * validation or conversion, and only the accept flag is turned to and from text when parceled.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class InfraTechNewLtLineRequirement implements Parcelable {

    /**
     * These twelve shared fields match InfraTechNewHtLineRequirement in name and position, both in
     * the constructors and in the parcel layout.
     */
    private String id;
    private String billingUnit;
    private String villageCensusCode;
    /**
     * The required length is text and is never checked as a number, so any value the caller stores
     * comes back unchanged.
     */
    private String reqLength;
    private String remark;
    private String attachmentId;
    private String status;
    private String createdBy;
    private String createdDate;
    private String updatedBy;
    private String updatedDate;
    private String updatedFor;

    /**
     * Circuit load, conductor and length values are kept as raw strings, with no unit or range
     * handling in this class.
     */
    private String maxLoadOnEachLtCircuit;
    private String conductorSize;
    private String lengthInKmOfEachLtCircuit;
    private String proposedLoadOnEachLtCircuit;
    private String alternateFeedingFromAnotherDtc;

    private String villageName;
    /**
     * As a primitive this starts false for both the no-arg constructor and any instance whose
     * parcel did not hold "true".
     */
    private boolean accept;

    /**
     * Nothing here ties this to accept. Both may be set at once, and neither changes the other.
     */
    private String rejectionReason;

    private String parliamentaryConstituencyName;
    private String assemblyCosstituencyName;

    /**
     * There is one line-type field here and no voltage field, so this record parcels 27 values
     * rather than the 28 of the high-tension record.
     */
    private String ltLineType;

    /**
     * These four fields and ltLineType are filled only through setters or the Parcel constructor.
     * The 22-argument constructor leaves them null.
     */
    private String techFeasibilityBy;
    private String techFeasibilityByName;
    private String techFeasibilityDate;
    private String techFeasibilityByDesignation;

    /**
     * Reads one string per field in the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong field without any exception. This constructor is
     * public, so callers may also build an instance straight from a Parcel that is positioned at
     * the start of such a record.
     */
    public InfraTechNewLtLineRequirement(Parcel in) {
        this.id = in.readString();
        this.billingUnit = in.readString();
        this.villageCensusCode = in.readString();
        this.reqLength = in.readString();
        this.remark = in.readString();
        this.attachmentId = in.readString();
        this.status = in.readString();
        this.createdBy = in.readString();
        this.createdDate = in.readString();
        this.updatedBy = in.readString();
        this.updatedDate = in.readString();
        this.updatedFor = in.readString();
        this.maxLoadOnEachLtCircuit = in.readString();
        this.conductorSize = in.readString();
        this.lengthInKmOfEachLtCircuit = in.readString();
        this.proposedLoadOnEachLtCircuit = in.readString();
        this.alternateFeedingFromAnotherDtc = in.readString();
        this.villageName = in.readString();
        // Boolean.parseBoolean yields true only for "true" in any letter case. A parceled "false",
        // a null or any other text all give false.
        this.accept = Boolean.parseBoolean(in.readString());
        this.rejectionReason = in.readString();
        this.parliamentaryConstituencyName = in.readString();
        this.assemblyCosstituencyName = in.readString();
        this.ltLineType = in.readString();
        this.techFeasibilityBy = in.readString();
        this.techFeasibilityByName = in.readString();
        this.techFeasibilityDate = in.readString();
        this.techFeasibilityByDesignation = in.readString();
    }

    /**
     * The platform looks up this exact public static final CREATOR field when unparceling, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<InfraTechNewLtLineRequirement> CREATOR = new Creator<InfraTechNewLtLineRequirement>() {
        @Override
        public InfraTechNewLtLineRequirement createFromParcel(Parcel in) {
            // Hands the Parcel to the constructor, which reads all 27 strings in order.
            return new InfraTechNewLtLineRequirement(in);
        }

        @Override
        public InfraTechNewLtLineRequirement[] newArray(int size) {
            // Allocates a null-filled array of the given length for the platform to fill when
            // reading a typed array.
            return new InfraTechNewLtLineRequirement[size];
        }
    };

    /**
     * Every string starts null and accept starts false, so callers are expected to set fields
     * afterward.
     */
    public InfraTechNewLtLineRequirement(){}

    /**
     * Sets the first 22 fields in declaration order. ltLineType and the four techFeasibility
     * fields remain null until their setters are called.
     */
    public InfraTechNewLtLineRequirement(String id, String billingUnit, String villageCensusCode, String reqLength, String remark, String attachmentId, String status, String createdBy, String createdDate, String updatedBy, String updatedDate, String updatedFor, String maxLoadOnEachLtCircuit, String conductorSize, String lengthInKmOfEachLtCircuit, String proposedLoadOnEachLtCircuit, String alternateFeedingFromAnotherDtc, String villageName, boolean accept, String rejectionReason, String parliamentaryConstituencyName, String assemblyCosstituencyName) {
        this.id = id;
        this.billingUnit = billingUnit;
        this.villageCensusCode = villageCensusCode;
        this.reqLength = reqLength;
        this.remark = remark;
        this.attachmentId = attachmentId;
        this.status = status;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.updatedBy = updatedBy;
        this.updatedDate = updatedDate;
        this.updatedFor = updatedFor;
        this.maxLoadOnEachLtCircuit = maxLoadOnEachLtCircuit;
        this.conductorSize = conductorSize;
        this.lengthInKmOfEachLtCircuit = lengthInKmOfEachLtCircuit;
        this.proposedLoadOnEachLtCircuit = proposedLoadOnEachLtCircuit;
        this.alternateFeedingFromAnotherDtc = alternateFeedingFromAnotherDtc;
        this.villageName = villageName;
        this.accept = accept;
        this.rejectionReason = rejectionReason;
        this.parliamentaryConstituencyName = parliamentaryConstituencyName;
        this.assemblyCosstituencyName = assemblyCosstituencyName;
    }

    /**
     * Accessors from here on are direct field reads and writes, so nulls and empty strings are
     * stored and returned as given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
    }

    public String getVillageCensusCode() {
        return villageCensusCode;
    }

    public void setVillageCensusCode(String villageCensusCode) {
        this.villageCensusCode = villageCensusCode;
    }

    public String getReqLength() {
        return reqLength;
    }

    public void setReqLength(String reqLength) {
        this.reqLength = reqLength;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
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

    public String getUpdatedFor() {
        return updatedFor;
    }

    public void setUpdatedFor(String updatedFor) {
        this.updatedFor = updatedFor;
    }

    public String getMaxLoadOnEachLtCircuit() {
        return maxLoadOnEachLtCircuit;
    }

    public void setMaxLoadOnEachLtCircuit(String maxLoadOnEachLtCircuit) {
        this.maxLoadOnEachLtCircuit = maxLoadOnEachLtCircuit;
    }

    public String getConductorSize() {
        return conductorSize;
    }

    public void setConductorSize(String conductorSize) {
        this.conductorSize = conductorSize;
    }

    public String getLengthInKmOfEachLtCircuit() {
        return lengthInKmOfEachLtCircuit;
    }

    public void setLengthInKmOfEachLtCircuit(String lengthInKmOfEachLtCircuit) {
        this.lengthInKmOfEachLtCircuit = lengthInKmOfEachLtCircuit;
    }

    public String getProposedLoadOnEachLtCircuit() {
        return proposedLoadOnEachLtCircuit;
    }

    public void setProposedLoadOnEachLtCircuit(String proposedLoadOnEachLtCircuit) {
        this.proposedLoadOnEachLtCircuit = proposedLoadOnEachLtCircuit;
    }

    public String getAlternateFeedingFromAnotherDtc() {
        return alternateFeedingFromAnotherDtc;
    }

    public void setAlternateFeedingFromAnotherDtc(String alternateFeedingFromAnotherDtc) {
        this.alternateFeedingFromAnotherDtc = alternateFeedingFromAnotherDtc;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * True only after setAccept(true), the full constructor with true, or a parcel whose accept
     * text parsed as true.
     */
    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getParliamentaryConstituencyName() {
        return parliamentaryConstituencyName;
    }

    public void setParliamentaryConstituencyName(String parliamentaryConstituencyName) {
        this.parliamentaryConstituencyName = parliamentaryConstituencyName;
    }

    public String getAssemblyCosstituencyName() {
        return assemblyCosstituencyName;
    }

    public void setAssemblyCosstituencyName(String assemblyCosstituencyName) {
        this.assemblyCosstituencyName = assemblyCosstituencyName;
    }

    public String getLtLineType() {
        return ltLineType;
    }

    public void setLtLineType(String ltLineType) {
        this.ltLineType = ltLineType;
    }

    public String getTechFeasibilityBy() {
        return techFeasibilityBy;
    }

    public void setTechFeasibilityBy(String techFeasibilityBy) {
        this.techFeasibilityBy = techFeasibilityBy;
    }

    public String getTechFeasibilityByName() {
        return techFeasibilityByName;
    }

    public void setTechFeasibilityByName(String techFeasibilityByName) {
        this.techFeasibilityByName = techFeasibilityByName;
    }

    public String getTechFeasibilityDate() {
        return techFeasibilityDate;
    }

    public void setTechFeasibilityDate(String techFeasibilityDate) {
        this.techFeasibilityDate = techFeasibilityDate;
    }

    public String getTechFeasibilityByDesignation() {
        return techFeasibilityByDesignation;
    }

    public void setTechFeasibilityByDesignation(String techFeasibilityByDesignation) {
        this.techFeasibilityByDesignation = techFeasibilityByDesignation;
    }

    @Override
    public String toString() {
        // Includes every field. Null strings render as 'null' in quotes, which matches the literal
        // text "null". accept is the one unquoted value.
        return "InfraTechNewLtLineRequirement{" +
                "id='" + id + '\'' +
                ", billingUnit='" + billingUnit + '\'' +
                ", villageCensusCode='" + villageCensusCode + '\'' +
                ", reqLength='" + reqLength + '\'' +
                ", remark='" + remark + '\'' +
                ", attachmentId='" + attachmentId + '\'' +
                ", status='" + status + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", updatedFor='" + updatedFor + '\'' +
                ", maxLoadOnEachLtCircuit='" + maxLoadOnEachLtCircuit + '\'' +
                ", conductorSize='" + conductorSize + '\'' +
                ", lengthInKmOfEachLtCircuit='" + lengthInKmOfEachLtCircuit + '\'' +
                ", proposedLoadOnEachLtCircuit='" + proposedLoadOnEachLtCircuit + '\'' +
                ", alternateFeedingFromAnotherDtc='" + alternateFeedingFromAnotherDtc + '\'' +
                ", villageName='" + villageName + '\'' +
                ", accept=" + accept +
                ", rejectionReason='" + rejectionReason + '\'' +
                ", parliamentaryConstituencyName='" + parliamentaryConstituencyName + '\'' +
                ", assemblyCosstituencyName='" + assemblyCosstituencyName + '\'' +
                ", ltLineType='" + ltLineType + '\'' +
                ", techFeasibilityBy='" + techFeasibilityBy + '\'' +
                ", techFeasibilityByName='" + techFeasibilityByName + '\'' +
                ", techFeasibilityDate='" + techFeasibilityDate + '\'' +
                ", techFeasibilityByDesignation='" + techFeasibilityByDesignation + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes all 27 fields as strings, nulls included, in the order the Parcel constructor
        // reads them. The int flag argument is ignored.
        parcel.writeString(this.id);
        parcel.writeString(this.billingUnit);
        parcel.writeString(this.villageCensusCode);
        parcel.writeString(this.reqLength);
        parcel.writeString(this.remark);
        parcel.writeString(this.attachmentId);
        parcel.writeString(this.status);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createdDate);
        parcel.writeString(this.updatedBy);
        parcel.writeString(this.updatedDate);
        parcel.writeString(this.updatedFor);
        parcel.writeString(this.maxLoadOnEachLtCircuit);
        parcel.writeString(this.conductorSize);
        parcel.writeString(this.lengthInKmOfEachLtCircuit);
        parcel.writeString(this.proposedLoadOnEachLtCircuit);
        parcel.writeString(this.alternateFeedingFromAnotherDtc);
        parcel.writeString(this.villageName);
        // The boolean is written as "true" or "false" so the reader can treat every slot as a
        // string. Boolean.parseBoolean reverses this on the way back in.
        parcel.writeString(Boolean.toString(this.accept));
        parcel.writeString(this.rejectionReason);
        parcel.writeString(this.parliamentaryConstituencyName);
        parcel.writeString(this.assemblyCosstituencyName);
        // The final five writes must keep this position to match the last five reads in the Parcel
        // constructor. Any new field has to be added at the same index in both places.
        parcel.writeString(this.ltLineType);
        parcel.writeString(this.techFeasibilityBy);
        parcel.writeString(this.techFeasibilityByName);
        parcel.writeString(this.techFeasibilityDate);
        parcel.writeString(this.techFeasibilityByDesignation);
    }
}
