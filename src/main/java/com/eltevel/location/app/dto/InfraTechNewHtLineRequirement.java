/*
 * Holds one high-tension line requirement record as string fields plus a single accept flag, and
 * carries it between Android components through a Parcel. writeToParcel and the Parcel constructor
 * form a matched pair: the first writes all 28 fields as strings in a fixed order, and the second
 * reads them back in that same order. Both lists must change together, because Parcel values carry
 * no names. CREATOR is the hook the platform calls to rebuild instances or allocate typed arrays.
 * The getters and setters only store and return references, and nothing here validates, parses or
 * defaults a value except the accept flag.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class InfraTechNewHtLineRequirement implements Parcelable {

    /**
     * The first twelve fields appear in the same order in InfraTechNewLtLineRequirement, in both
     * the constructors and the parcel layout. Keeping that shared prefix identical keeps code that
     * treats the two records alike consistent.
     */
    private String id;
    private String billingUnit;
    private String villageCensusCode;
    /**
     * The requested length is kept as text and never parsed here, so a non-numeric or empty value
     * passes through the parcel unchanged.
     */
    private String reqLength;
    private String remark;
    private String attachmentId;
    private String status;
    private String createdBy;
    /**
     * Dates are plain strings with no format enforced here; they come out exactly as they were
     * set.
     */
    private String createdDate;
    private String updatedBy;
    private String updatedDate;
    private String updatedFor;

    /**
     * Load, conductor and length figures are also kept as text, with no unit conversion or range
     * check anywhere in this class.
     */
    private String maxLoadOnExistingFeeder;
    private String conductorSize;
    private String lengthInCircuitKm;
    private String proposedLoadOnExistingFeeder;
    private String alternateFeedingFromFeeder;

    private String villageName;
    /**
     * As a primitive this defaults to false, so a record built with the no-arg constructor counts
     * as not accepted until setAccept(true) is called.
     */
    private boolean accept;

    /**
     * Nothing here links this field to accept. A record can carry a rejection reason while accept
     * is true, and the reverse.
     */
    private String rejectionReason;

    private String parliamentaryConstituencyName;
    private String assemblyCosstituencyName;

    /**
     * These six fields, from htLineType down to techFeasibilityByDesignation, are not set by the
     * 22-argument constructor. They get values only through their setters or the Parcel
     * constructor.
     */
    private String htLineType;
    private String voltageLevel;

    private String techFeasibilityBy;
    private String techFeasibilityByName;
    private String techFeasibilityDate;
    private String techFeasibilityByDesignation;

    /**
     * Reads must follow the exact order of writeToParcel. If one read is dropped or moved, every
     * later field takes its neighbour's value and no error is raised. Because this constructor is
     * protected, code outside the package and subclasses rebuilds instances through CREATOR
     * instead.
     */
    protected InfraTechNewHtLineRequirement(Parcel in) {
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
        this.maxLoadOnExistingFeeder = in.readString();
        this.conductorSize = in.readString();
        this.lengthInCircuitKm = in.readString();
        this.proposedLoadOnExistingFeeder = in.readString();
        this.alternateFeedingFromFeeder = in.readString();
        this.villageName = in.readString();
        // The flag travels as text. Boolean.parseBoolean returns true only for "true" in any
        // letter case, and gives false for null or any other string. So "true" becomes true, while
        // "false" or a missing value becomes false.
        this.accept = Boolean.parseBoolean(in.readString());
        this.rejectionReason = in.readString();
        this.parliamentaryConstituencyName = in.readString();
        this.assemblyCosstituencyName = in.readString();
        this.htLineType = in.readString();
        this.voltageLevel = in.readString();
        this.techFeasibilityBy = in.readString();
        this.techFeasibilityByName = in.readString();
        this.techFeasibilityDate = in.readString();
        this.techFeasibilityByDesignation = in.readString();
    }

    /**
     * Parcelable requires a public static final field named CREATOR. The platform finds it by
     * reflection when unparceling, so renaming it or making it non-static breaks reconstruction.
     */
    public static final Creator<InfraTechNewHtLineRequirement> CREATOR = new Creator<InfraTechNewHtLineRequirement>() {
        @Override
        public InfraTechNewHtLineRequirement createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the 28 strings that
            // writeToParcel produced.
            return new InfraTechNewHtLineRequirement(in);
        }

        @Override
        public InfraTechNewHtLineRequirement[] newArray(int size) {
            // Returns an array of the requested length filled with nulls. The platform fills its
            // slots when it reads a typed array of these records.
            return new InfraTechNewHtLineRequirement[size];
        }
    };

    /**
     * Each accessor below reads or writes one field directly, with no copying, trimming or null
     * check, so a null set here comes back as null.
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

    public String getMaxLoadOnExistingFeeder() {
        return maxLoadOnExistingFeeder;
    }

    public void setMaxLoadOnExistingFeeder(String maxLoadOnExistingFeeder) {
        this.maxLoadOnExistingFeeder = maxLoadOnExistingFeeder;
    }

    public String getConductorSize() {
        return conductorSize;
    }

    public void setConductorSize(String conductorSize) {
        this.conductorSize = conductorSize;
    }

    public String getLengthInCircuitKm() {
        return lengthInCircuitKm;
    }

    public void setLengthInCircuitKm(String lengthInCircuitKm) {
        this.lengthInCircuitKm = lengthInCircuitKm;
    }

    public String getProposedLoadOnExistingFeeder() {
        return proposedLoadOnExistingFeeder;
    }

    public void setProposedLoadOnExistingFeeder(String proposedLoadOnExistingFeeder) {
        this.proposedLoadOnExistingFeeder = proposedLoadOnExistingFeeder;
    }

    public String getAlternateFeedingFromFeeder() {
        return alternateFeedingFromFeeder;
    }

    public void setAlternateFeedingFromFeeder(String alternateFeedingFromFeeder) {
        this.alternateFeedingFromFeeder = alternateFeedingFromFeeder;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Stays false unless setAccept(true) was called, the full constructor received true, or the
     * parcel held the text "true".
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

    public String getHtLineType() {
        return htLineType;
    }

    public void setHtLineType(String htLineType) {
        this.htLineType = htLineType;
    }

    public String getVoltageLevel() {
        return voltageLevel;
    }

    public void setVoltageLevel(String voltageLevel) {
        this.voltageLevel = voltageLevel;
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
        // Lists every field. A null string prints as 'null' in quotes, the same as the literal
        // text "null", so the output cannot tell the two apart. accept prints without quotes.
        return "InfraTechNewHtLineRequirement{" +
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
                ", maxLoadOnExistingFeeder='" + maxLoadOnExistingFeeder + '\'' +
                ", conductorSize='" + conductorSize + '\'' +
                ", lengthInCircuitKm='" + lengthInCircuitKm + '\'' +
                ", proposedLoadOnExistingFeeder='" + proposedLoadOnExistingFeeder + '\'' +
                ", alternateFeedingFromFeeder='" + alternateFeedingFromFeeder + '\'' +
                ", villageName='" + villageName + '\'' +
                ", accept=" + accept +
                ", rejectionReason='" + rejectionReason + '\'' +
                ", parliamentaryConstituencyName='" + parliamentaryConstituencyName + '\'' +
                ", assemblyCosstituencyName='" + assemblyCosstituencyName + '\'' +
                ", htLineType='" + htLineType + '\'' +
                ", voltageLevel='" + voltageLevel + '\'' +
                ", techFeasibilityBy='" + techFeasibilityBy + '\'' +
                ", techFeasibilityByName='" + techFeasibilityByName + '\'' +
                ", techFeasibilityDate='" + techFeasibilityDate + '\'' +
                ", techFeasibilityByDesignation='" + techFeasibilityByDesignation + '\'' +
                '}';
    }

    /**
     * Leaves every string null and accept false, which callers then fill through the setters.
     */
    public InfraTechNewHtLineRequirement() {
    }

    /**
     * Assigns the first 22 fields in declaration order. htLineType, voltageLevel and the four
     * techFeasibility fields stay null, so a record built this way and parceled carries nulls for
     * them.
     */
    public InfraTechNewHtLineRequirement(String id, String billingUnit, String villageCensusCode,
                                         String reqLength, String remark, String attachmentId,
                                         String status, String createdBy, String createdDate,
                                         String updatedBy, String updatedDate, String updatedFor,
                                         String maxLoadOnExistingFeeder, String conductorSize,
                                         String lengthInCircuitKm, String proposedLoadOnExistingFeeder,
                                         String alternateFeedingFromFeeder, String villageName,
                                         boolean accept, String rejectionReason,
                                         String parliamentaryConstituencyName,
                                         String assemblyCosstituencyName){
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
        this.maxLoadOnExistingFeeder = maxLoadOnExistingFeeder;
        this.conductorSize = conductorSize;
        this.lengthInCircuitKm = lengthInCircuitKm;
        this.proposedLoadOnExistingFeeder = proposedLoadOnExistingFeeder;
        this.alternateFeedingFromFeeder = alternateFeedingFromFeeder;
        this.villageName = villageName;
        this.accept = accept;
        this.rejectionReason = rejectionReason;
        this.parliamentaryConstituencyName = parliamentaryConstituencyName;
        this.assemblyCosstituencyName = assemblyCosstituencyName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; all fields are strings or a boolean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field goes out as a string in the order the Parcel constructor expects. Null
        // strings are allowed, and the flags argument is not used.
        dest.writeString(this.id);
        dest.writeString(this.billingUnit);
        dest.writeString(this.villageCensusCode);
        dest.writeString(this.reqLength);
        dest.writeString(this.remark);
        dest.writeString(this.attachmentId);
        dest.writeString(this.status);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdDate);
        dest.writeString(this.updatedBy);
        dest.writeString(this.updatedDate);
        dest.writeString(this.updatedFor);
        dest.writeString(this.maxLoadOnExistingFeeder);
        dest.writeString(this.conductorSize);
        dest.writeString(this.lengthInCircuitKm);
        dest.writeString(this.proposedLoadOnExistingFeeder);
        dest.writeString(this.alternateFeedingFromFeeder);
        dest.writeString(this.villageName);
        // accept goes out as the text "true" or "false", so the whole record is a uniform run of
        // strings. The reader turns it back with Boolean.parseBoolean.
        dest.writeString(Boolean.toString(this.accept));
        dest.writeString(this.rejectionReason);
        dest.writeString(this.parliamentaryConstituencyName);
        dest.writeString(this.assemblyCosstituencyName);
        // These last six writes line up with the final six reads in the Parcel constructor. Adding
        // a field means inserting it at the same position in both places.
        dest.writeString(this.htLineType);
        dest.writeString(this.voltageLevel);
        dest.writeString(this.techFeasibilityBy);
        dest.writeString(this.techFeasibilityByName);
        dest.writeString(this.techFeasibilityDate);
        dest.writeString(this.techFeasibilityByDesignation);
    }
}
