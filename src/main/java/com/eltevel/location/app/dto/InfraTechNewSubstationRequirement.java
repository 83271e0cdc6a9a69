/*
 * Holds one new-substation request record as string fields plus one accept flag, and moves it
 * between Android components through a Parcel. writeToParcel writes 29 values in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * lists must therefore change together: a field added, removed or moved in one but not the other
 * shifts every later value into the wrong field. The boolean travels as the text "true" or
 * "false". The no-argument constructor with setters, or the 25-argument constructor, build
 * instances directly.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class InfraTechNewSubstationRequirement implements Parcelable {
	/**
	 * The identifier is plain text that no constructor generates or checks, so it is null until a
	 * caller or the Parcel supplies it.
	 */
	private String id;
	private String billingUnit;
	private String villageCensusCode;
	/**
	 * Coordinates are kept as text, and nothing in this class parses or range-checks them. Any
	 * string, including null or empty, passes through parceling unchanged.
	 */
	private String reqLocLatitude;
	private String reqLocLongitude;
	private String remark;
	private String attachmentId;
	private String status;
	private String createdBy;
	private String createdDate;
	private String updatedBy;
	private String updatedDate;
	private String updatedFor;
	private String availabilityOfLand;
	private String possibilityOfShiftingOfLoad;
	/**
	 * The feeder length is also text, so a numeric value arrives in whatever format the sender
	 * wrote and has to be parsed by whoever uses it.
	 */
	private String lengthOfEach11KvFeeder;
	private String possibilityToBoastVoltage;
	private String possibilityOfAugmentation;
	private String possibilityOfErection;
	private String possibilityOfReduceLength;
	private String villageName;
	/**
	 * The only primitive field. It starts false, and both the Parcel constructor and the
	 * 25-argument constructor set it explicitly.
	 */
	private boolean accept;
	private String rejectionReason;
	private String parliamentaryConstituencyName;
	private String assemblyCosstituencyName;
	/**
	 * The four tech-feasibility fields are filled only by the Parcel constructor or their setters;
	 * the 25-argument constructor leaves them null.
	 */
	private String techFeasibilityBy;
	private String techFeasibilityByName;
	private String techFeasibilityDate;
	private String techFeasibilityByDesignation;	
	
    /**
     * Leaves every string null and accept false, for callers that fill fields through setters.
     */
    public InfraTechNewSubstationRequirement() {
   }

    
    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so position alone decides which value lands in which field.
     */
    public InfraTechNewSubstationRequirement(Parcel in) {
   		id = in.readString();
		billingUnit = in.readString();
		villageCensusCode = in.readString();
		reqLocLatitude = in.readString();
		reqLocLongitude = in.readString();
		remark = in.readString();
		attachmentId = in.readString();
		status = in.readString();
		createdBy = in.readString();
		createdDate = in.readString();
		updatedBy = in.readString();
		updatedDate = in.readString();
		updatedFor = in.readString();
		availabilityOfLand = in.readString();
		possibilityOfShiftingOfLoad = in.readString();
		lengthOfEach11KvFeeder = in.readString();
		possibilityToBoastVoltage = in.readString();
		possibilityOfAugmentation = in.readString();
		possibilityOfErection = in.readString();
		possibilityOfReduceLength = in.readString();
		villageName = in.readString();
		// The flag was written as text, so it is parsed back: "true" in any letter case gives
		// true, while "false", null or any other text gives false. A round trip of true writes
		// "true" and reads true.
		accept = Boolean.parseBoolean(in.readString());
		rejectionReason = in.readString();
		parliamentaryConstituencyName = in.readString();
		assemblyCosstituencyName = in.readString();
		techFeasibilityBy = in.readString();
		techFeasibilityByName = in.readString();
		techFeasibilityDate = in.readString();
		techFeasibilityByDesignation = in.readString();

    }
    

    /**
     * Sets every field except the four tech-feasibility ones, which stay null until their setters
     * run. accept is the only non-string argument, in position 22, so swapping two neighbouring
     * string arguments elsewhere still compiles.
     */
    public InfraTechNewSubstationRequirement(String id, String billingUnit,
			String villageCensusCode, String reqLocLatitude,
			String reqLocLongitude, String remark, String attachmentId,
			String status, String createdBy, String createdDate,
			String updatedBy, String updatedDate, String updatedFor,
			String availabilityOfLand, String possibilityOfShiftingOfLoad,
			String lengthOfEach11KvFeeder, String possibilityToBoastVoltage,
			String possibilityOfAugmentation, String possibilityOfErection,
			String possibilityOfReduceLength, String villageName, 
			boolean accept, String rejectionReason, String parliamentaryConstituencyName, 
			String assemblyCosstituencyName) 
    {
		super();
		this.id = id;
		this.billingUnit = billingUnit;
		this.villageCensusCode = villageCensusCode;
		this.reqLocLatitude = reqLocLatitude;
		this.reqLocLongitude = reqLocLongitude;
		this.remark = remark;
		this.attachmentId = attachmentId;
		this.status = status;
		this.createdBy = createdBy;
		this.createdDate = createdDate;
		this.updatedBy = updatedBy;
		this.updatedDate = updatedDate;
		this.updatedFor = updatedFor;
		this.availabilityOfLand = availabilityOfLand;
		this.possibilityOfShiftingOfLoad = possibilityOfShiftingOfLoad;
		this.lengthOfEach11KvFeeder = lengthOfEach11KvFeeder;
		this.possibilityToBoastVoltage = possibilityToBoastVoltage;
		this.possibilityOfAugmentation = possibilityOfAugmentation;
		this.possibilityOfErection = possibilityOfErection;
		this.possibilityOfReduceLength = possibilityOfReduceLength;
		this.villageName = villageName;
		this.accept = accept;
		this.rejectionReason = rejectionReason;
		this.parliamentaryConstituencyName = parliamentaryConstituencyName;
		this.assemblyCosstituencyName = assemblyCosstituencyName;
	}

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
	
	public String getReqLocLatitude() {
		return reqLocLatitude;
	}
	
	public void setReqLocLatitude(String reqLocLatitude) {
		this.reqLocLatitude = reqLocLatitude;
	}
	
	public String getReqLocLongitude() {
		return reqLocLongitude;
	}
	
	public void setReqLocLongitude(String reqLocLongitude) {
		this.reqLocLongitude = reqLocLongitude;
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

	public String getAvailabilityOfLand() {
		return availabilityOfLand;
	}

	public void setAvailabilityOfLand(String availabilityOfLand) {
		this.availabilityOfLand = availabilityOfLand;
	}

	public String getPossibilityOfShiftingOfLoad() {
		return possibilityOfShiftingOfLoad;
	}

	public void setPossibilityOfShiftingOfLoad(String possibilityOfShiftingOfLoad) {
		this.possibilityOfShiftingOfLoad = possibilityOfShiftingOfLoad;
	}

	public String getLengthOfEach11KvFeeder() {
		return lengthOfEach11KvFeeder;
	}

	public void setLengthOfEach11KvFeeder(String lengthOfEach11KvFeeder) {
		this.lengthOfEach11KvFeeder = lengthOfEach11KvFeeder;
	}

	public String getPossibilityToBoastVoltage() {
		return possibilityToBoastVoltage;
	}

	public void setPossibilityToBoastVoltage(String possibilityToBoastVoltage) {
		this.possibilityToBoastVoltage = possibilityToBoastVoltage;
	}

	public String getPossibilityOfAugmentation() {
		return possibilityOfAugmentation;
	}

	public void setPossibilityOfAugmentation(String possibilityOfAugmentation) {
		this.possibilityOfAugmentation = possibilityOfAugmentation;
	}

	public String getPossibilityOfErection() {
		return possibilityOfErection;
	}

	public void setPossibilityOfErection(String possibilityOfErection) {
		this.possibilityOfErection = possibilityOfErection;
	}

	public String getPossibilityOfReduceLength() {
		return possibilityOfReduceLength;
	}

	public void setPossibilityOfReduceLength(String possibilityOfReduceLength) {
		this.possibilityOfReduceLength = possibilityOfReduceLength;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}
	
	/**
	 * The boolean getter uses the is-prefix, so bean-style tools see this property as accept.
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

	
	/**
	 * Returns 0 because nothing written is a file descriptor; every value goes into the Parcel as
	 * a string.
	 */
	public int describeContents() {
        return 0;
    }

    /**
     * Writes 29 strings and ignores the flags argument. This order is the format the Parcel
     * constructor reads, so any change must be mirrored there. Null strings are written as null
     * and come back as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
    	parcel.writeString(id);
    	parcel.writeString(billingUnit);
    	parcel.writeString(villageCensusCode);
    	parcel.writeString(reqLocLatitude);
    	parcel.writeString(reqLocLongitude);
    	parcel.writeString(remark);
    	parcel.writeString(attachmentId);
    	parcel.writeString(status);
    	parcel.writeString(createdBy);
    	parcel.writeString(createdDate);
    	parcel.writeString(updatedBy);
    	parcel.writeString(updatedDate);
    	parcel.writeString(updatedFor);
    	parcel.writeString(availabilityOfLand);
    	parcel.writeString(possibilityOfShiftingOfLoad);
    	parcel.writeString(lengthOfEach11KvFeeder);
    	parcel.writeString(possibilityToBoastVoltage);
    	parcel.writeString(possibilityOfAugmentation);
    	parcel.writeString(possibilityOfErection);
    	parcel.writeString(possibilityOfReduceLength);
    	parcel.writeString(villageName);
    	// accept is converted to "true" or "false" so the whole record is a sequence of strings;
    	// parseBoolean in the Parcel constructor reverses this.
    	parcel.writeString(Boolean.toString(accept));
    	parcel.writeString(rejectionReason);
    	parcel.writeString(parliamentaryConstituencyName);
    	parcel.writeString(assemblyCosstituencyName);
    	parcel.writeString(techFeasibilityBy);
    	parcel.writeString(techFeasibilityByName);
    	parcel.writeString(techFeasibilityDate);
    	parcel.writeString(techFeasibilityByDesignation);
       
    }
    
    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and final under this name. createFromParcel simply delegates to the Parcel
     * constructor.
     */
    public static final Creator<InfraTechNewSubstationRequirement> CREATOR
            = new Creator<InfraTechNewSubstationRequirement>() {
        public InfraTechNewSubstationRequirement createFromParcel(Parcel in) {
            return new InfraTechNewSubstationRequirement(in);
        }

        // Returns an array of the requested size whose slots are all null, as the Creator contract
        // requires for reading typed arrays.
        public InfraTechNewSubstationRequirement[] newArray(int size) {
            return new InfraTechNewSubstationRequirement[size];
        }
    };



}
