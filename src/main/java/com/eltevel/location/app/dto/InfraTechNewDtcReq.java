/*
 * Holds one new DTC requirement, which Gson serializes in both directions and Android's Parcel
 * passes between screens. Fields that come from the server, such as the id, billing unit, village
 * and constituencies, have getters only. The HT and LT line distances, pole counts, loads, accept
 * flag and feasibility author fields have setters only. Parcel reading and writing are
 * hand-written and must stay aligned field for field.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One pending new DTC requirement of a billing unit, with the technical feasibility inputs.
 * Travels to the detail screen as a Parcelable extra; Gson reads it from the list and writes it back on save.
 */
public class InfraTechNewDtcReq implements Parcelable {

    private String id;
    private String billingUnit;
    private String villageCensusCode;
    private String villageName;
    private String remark;
    private String attachmentId;
    private String status;
    private String createdBy;
    private String createdDate;
    private String updatedBy;
    private String updatedDate;
    private String updatedFor;
    private String existingAndPpConsumersLoad;
    private String checkVr;
    /**
     * HT and LT distances and pole counts are separate text fields; each is set on its own, and
     * nothing here derives one from another.
     */
    private String distanceFromNearestHtLine;
    private String noOfHtPolesRequiredUptoDtc;
    private String distanceFromNearestLtLine;
    private String noOfLtPolesRequiredUptoDtc;
    private String upcomingLoad;
    private String unauthorizedLoad;
    /**
     * A primitive, so it reads false until setAccept is called or Gson finds an accept key.
     */
    private boolean accept;
    private String rejectionReason;
    private String parliamentaryConstituencyName;
    private String assemblyCosstituencyName;
    private String techFeasibilityBy;
    private String techFeasibilityByName;
    private String techFeasibilityDate;
    private String techFeasibilityByDesignation;

    /**
     * Gson builds list entries through this empty constructor before filling the fields.
     */
    public InfraTechNewDtcReq() {
    }

    /**
     * Reads 28 strings in the order writeToParcel writes them, the HT pair before the LT pair.
     * Parcel stores values by position, so any mismatch silently moves data into neighbouring
     * fields.
     */
    protected InfraTechNewDtcReq(Parcel in) {
        this.id = in.readString();
        this.billingUnit = in.readString();
        this.villageCensusCode = in.readString();
        this.villageName = in.readString();
        this.remark = in.readString();
        this.attachmentId = in.readString();
        this.status = in.readString();
        this.createdBy = in.readString();
        this.createdDate = in.readString();
        this.updatedBy = in.readString();
        this.updatedDate = in.readString();
        this.updatedFor = in.readString();
        this.existingAndPpConsumersLoad = in.readString();
        this.checkVr = in.readString();
        this.distanceFromNearestHtLine = in.readString();
        this.noOfHtPolesRequiredUptoDtc = in.readString();
        this.distanceFromNearestLtLine = in.readString();
        this.noOfLtPolesRequiredUptoDtc = in.readString();
        this.upcomingLoad = in.readString();
        this.unauthorizedLoad = in.readString();
        // The boolean travels as text; parseBoolean yields true only for "true" in any letter
        // case, so a null read gives false.
        this.accept = Boolean.parseBoolean(in.readString());
        this.rejectionReason = in.readString();
        this.parliamentaryConstituencyName = in.readString();
        this.assemblyCosstituencyName = in.readString();
        this.techFeasibilityBy = in.readString();
        this.techFeasibilityByName = in.readString();
        this.techFeasibilityDate = in.readString();
        this.techFeasibilityByDesignation = in.readString();
    }

    /**
     * Required static factory that Android uses to recreate this object from a Parcel extra and to
     * allocate typed arrays.
     */
    public static final Creator<InfraTechNewDtcReq> CREATOR = new Creator<InfraTechNewDtcReq>() {
        @Override
        public InfraTechNewDtcReq createFromParcel(Parcel in) {
            return new InfraTechNewDtcReq(in);
        }

        @Override
        public InfraTechNewDtcReq[] newArray(int size) {
            return new InfraTechNewDtcReq[size];
        }
    };

    /**
     * Returns 0 because only strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string, null ones included, in the order the parcel constructor
     * reads; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(billingUnit);
        dest.writeString(villageCensusCode);
        dest.writeString(villageName);
        dest.writeString(remark);
        dest.writeString(attachmentId);
        dest.writeString(status);
        dest.writeString(createdBy);
        dest.writeString(createdDate);
        dest.writeString(updatedBy);
        dest.writeString(updatedDate);
        dest.writeString(updatedFor);
        dest.writeString(existingAndPpConsumersLoad);
        dest.writeString(checkVr);
        dest.writeString(distanceFromNearestHtLine);
        dest.writeString(noOfHtPolesRequiredUptoDtc);
        dest.writeString(distanceFromNearestLtLine);
        dest.writeString(noOfLtPolesRequiredUptoDtc);
        dest.writeString(upcomingLoad);
        dest.writeString(unauthorizedLoad);
        // String.valueOf gives "true" or "false", which parseBoolean in the parcel constructor
        // turns back into the same value.
        dest.writeString(String.valueOf(accept));
        dest.writeString(rejectionReason);
        dest.writeString(parliamentaryConstituencyName);
        dest.writeString(assemblyCosstituencyName);
        dest.writeString(techFeasibilityBy);
        dest.writeString(techFeasibilityByName);
        dest.writeString(techFeasibilityDate);
        dest.writeString(techFeasibilityByDesignation);
    }

    public String getId() {
        return id;
    }

    public String getVillageCensusCode() {
        return villageCensusCode;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Constituency names are read for display only; no setter exists, so they keep what Gson or
     * the parcel supplied.
     */
    public String getParliamentaryConstituencyName() {
        return parliamentaryConstituencyName;
    }

    public String getAssemblyCosstituencyName() {
        return assemblyCosstituencyName;
    }

    /**
     * Each setter below stores the value exactly as given, without trimming or checks.
     */
    public void setExistingAndPpConsumersLoad(String existingAndPpConsumersLoad) {
        this.existingAndPpConsumersLoad = existingAndPpConsumersLoad;
    }

    public void setCheckVr(String checkVr) {
        this.checkVr = checkVr;
    }

    public void setDistanceFromNearestHtLine(String distanceFromNearestHtLine) {
        this.distanceFromNearestHtLine = distanceFromNearestHtLine;
    }

    public void setNoOfHtPolesRequiredUptoDtc(String noOfHtPolesRequiredUptoDtc) {
        this.noOfHtPolesRequiredUptoDtc = noOfHtPolesRequiredUptoDtc;
    }

    public void setDistanceFromNearestLtLine(String distanceFromNearestLtLine) {
        this.distanceFromNearestLtLine = distanceFromNearestLtLine;
    }

    public void setNoOfLtPolesRequiredUptoDtc(String noOfLtPolesRequiredUptoDtc) {
        this.noOfLtPolesRequiredUptoDtc = noOfLtPolesRequiredUptoDtc;
    }

    public void setUpcomingLoad(String upcomingLoad) {
        this.upcomingLoad = upcomingLoad;
    }

    public void setUnauthorizedLoad(String unauthorizedLoad) {
        this.unauthorizedLoad = unauthorizedLoad;
    }

    /**
     * The feasibility author, name, date and designation are only written here, and they travel
     * with the object on save.
     */
    public void setTechFeasibilityBy(String techFeasibilityBy) {
        this.techFeasibilityBy = techFeasibilityBy;
    }

    public void setTechFeasibilityByName(String techFeasibilityByName) {
        this.techFeasibilityByName = techFeasibilityByName;
    }

    public void setTechFeasibilityDate(String techFeasibilityDate) {
        this.techFeasibilityDate = techFeasibilityDate;
    }

    public void setTechFeasibilityByDesignation(String techFeasibilityByDesignation) {
        this.techFeasibilityByDesignation = techFeasibilityByDesignation;
    }

    /**
     * accept and rejectionReason are independent; setting one neither clears nor checks the other.
     */
    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }
}
