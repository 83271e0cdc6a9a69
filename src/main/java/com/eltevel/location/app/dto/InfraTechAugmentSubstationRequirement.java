/*
 * Holds one augmented-substation requirement record, made of 43 text fields and one boolean flag,
 * and passes it between Android components as a Parcelable. A record can be filled through the
 * no-argument constructor and setters, through the 41-argument constructor, or through the Parcel
 * constructor that CREATOR calls. writeToParcel is the way out. The Parcel constructor and
 * writeToParcel share one fixed order of 44 values, so the reads must mirror the writes exactly: a
 * field added, dropped or moved in only one of them shifts every later value into the wrong field.
 * Values that look numeric, such as capacities and loadings, are kept as strings and never parsed
 * here.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class InfraTechAugmentSubstationRequirement implements Parcelable {
	
    /**
     * Every field except accept is a String, so null is a legal value for each one, and
     * Parcel.writeString and readString carry nulls through unchanged.
     */
    private String id;
	private String substationCode;
	/**
	 * latitude and longitude are plain strings with no format or range enforced; converting them
	 * to numbers is left to callers.
	 */
	private String latitude;
	private String longitude;
	private String existingCapacity;
	private String proposedCapacity;
	private String remark;
	private String attachmentId;
	/**
	 * status is free text; no set of allowed values is checked anywhere in this class.
	 */
	private String status;
	private String createdBy;
	private String createdDate;
	private String updatedBy;
	private String updatedDate;
	private String updatedFor;
	private String villageCensusCode;
	private String ccReprentative;
	private String ccContactedDate;
	private String ccRemark;
	/**
	 * The only non-String field. It defaults to false, and in a Parcel it travels as the text
	 * produced by Boolean.toString.
	 */
	private boolean accept;
	private String rejectionReason;
	
	/**
	 * In the Parcel order this group continues straight after rejectionReason, so
	 * parliamentaryConstituencyName is the 21st value read and written.
	 */
	private String parliamentaryConstituencyName;
	private String assemblyCosstituencyName;
	/**
	 * saved is a String rather than a boolean and is parceled as-is, unlike accept.
	 */
	private String saved;
	private String techFeasibilityBy;
	private String techFeasibilityByName;
	private String techFeasibilityDate;
	private String techFeasibilityByDesignation;
	/**
	 * possibilityOfSolarPark through landAvailabilityForNewSubstation hold measurement-style
	 * values as strings; arithmetic on them needs parsing by the caller, and a blank or
	 * non-numeric value would only fail there.
	 */
	private String possibilityOfSolarPark;
	private String ehvSubstationMaximumLoading;
	private String kv33IncomerLoading;
	private String kv33IncomerFeederVr;
	private String noOfHvSubstations;
	private String existingPowerTransformerLoading;
	private String peakLoadOfPowerTransformer;
	private String averagePowerFactorOnPeakLoad;
	private String futureUpcomingLoad;
	private String totalProjectedLoad;
	private String kv11OutgoingFeedersLoading;
	private String kv11OutgoingFeederVr;
	private String noOfOutgoingFeedersOnTapping;
	private String landAvailabilityForNewSubstation;
	/**
	 * villageName, billingUnit and substationName have no parameter in the full constructor, so
	 * they are filled only by their setters or the Parcel constructor and otherwise stay null.
	 */
	private String villageName;
	private String billingUnit;
	private String substationName;		
	
	/**
	 * Leaves every String field null and accept false; callers then fill the record through
	 * setters.
	 */
	public InfraTechAugmentSubstationRequirement() {
		
	}

	/**
	 * Assigns 41 of the 44 fields by position. Nearly every parameter is a String, so swapping two
	 * arguments at a call site still compiles and stores the values in the wrong fields.
	 * villageName, billingUnit and substationName are not parameters and remain null.
	 */
	public InfraTechAugmentSubstationRequirement(String id,
			String substationCode, String latitude, String longitude,
			String existingCapacity, String proposedCapacity, String remark,
			String attachmentId, String status, String createdBy,
			String createdDate, String updatedBy, String updatedDate,
			String updatedFor, String villageCensusCode, String ccReprentative,
			String ccContactedDate, String ccRemark, boolean accept, String rejectionReason
			, String parliamentaryConstituencyName, String assemblyCosstituencyName,
			String saved, String techFeasibilityBy, String techFeasibilityByName,
			String techFeasibilityDate,	String techFeasibilityByDesignation,
			String possibilityOfSolarPark, String ehvSubstationMaximumLoading, 
			String kv33IncomerLoading, String kv33IncomerFeederVr, String noOfHvSubstations, 
			String existingPowerTransformerLoading, String peakLoadOfPowerTransformer, 
			String averagePowerFactorOnPeakLoad, String futureUpcomingLoad,
			String totalProjectedLoad, String kv11OutgoingFeedersLoading, String kv11OutgoingFeederVr,
			String noOfOutgoingFeedersOnTapping, String landAvailabilityForNewSubstation) {
		super();
		
		this.id = id;
		this.substationCode = substationCode;
		this.latitude = latitude;
		this.longitude = longitude;
		this.existingCapacity = existingCapacity;
		this.proposedCapacity = proposedCapacity;
		this.remark = remark;
		this.attachmentId = attachmentId;
		this.status = status;
		this.createdBy = createdBy;
		this.createdDate = createdDate;
		this.updatedBy = updatedBy;
		this.updatedDate = updatedDate;
		this.updatedFor = updatedFor;
		this.villageCensusCode = villageCensusCode;
		this.ccReprentative = ccReprentative;
		this.ccContactedDate = ccContactedDate;
		this.ccRemark = ccRemark;
		this.accept = accept;
		this.rejectionReason = rejectionReason;
		
		this.parliamentaryConstituencyName=parliamentaryConstituencyName;
		this.assemblyCosstituencyName=assemblyCosstituencyName;
		this.saved=saved;
		this.techFeasibilityBy=techFeasibilityBy;
		this.techFeasibilityByName=techFeasibilityByName;
		this.techFeasibilityDate=techFeasibilityDate;
		this.techFeasibilityByDesignation=techFeasibilityByDesignation;
		this.possibilityOfSolarPark=possibilityOfSolarPark;
		this.ehvSubstationMaximumLoading=ehvSubstationMaximumLoading;
		this.kv33IncomerLoading=kv33IncomerLoading;
		this.kv33IncomerFeederVr=kv33IncomerFeederVr;
		this.noOfHvSubstations=noOfHvSubstations;
		this.existingPowerTransformerLoading=existingPowerTransformerLoading;
		this.peakLoadOfPowerTransformer=peakLoadOfPowerTransformer;
		this.averagePowerFactorOnPeakLoad=averagePowerFactorOnPeakLoad;
		this.futureUpcomingLoad=futureUpcomingLoad;
		this.totalProjectedLoad=totalProjectedLoad;
		this.kv11OutgoingFeedersLoading=kv11OutgoingFeedersLoading;
		this.kv11OutgoingFeederVr=kv11OutgoingFeederVr;
		this.noOfOutgoingFeedersOnTapping=noOfOutgoingFeedersOnTapping;
		this.landAvailabilityForNewSubstation=landAvailabilityForNewSubstation;
		
	}

	/**
	 * Rebuilds an instance by reading 44 strings in exactly the order writeToParcel wrote them.
	 * Parcel values carry no field names, so position alone decides which field each value lands
	 * in, and a read out of order puts every later value in the wrong field.
	 */
	public InfraTechAugmentSubstationRequirement(Parcel in) {

		// The first read must match the first write in writeToParcel, which is id.
		id = in.readString();
		substationCode = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		existingCapacity = in.readString();
		proposedCapacity = in.readString();
		remark = in.readString();
		attachmentId = in.readString();
		status = in.readString();
		createdBy = in.readString(); 
		createdDate = in.readString();
		updatedBy = in.readString();
		updatedDate = in.readString();
		updatedFor = in.readString();
		villageCensusCode = in.readString();
		ccReprentative = in.readString();
		ccContactedDate = in.readString();
		ccRemark = in.readString();
		// accept was written as Boolean.toString text. Boolean.parseBoolean yields true only for
		// "true", ignoring case, so null or any other text becomes false: "TRUE" gives true, "yes"
		// gives false.
		accept= Boolean.parseBoolean(in.readString());
		rejectionReason = in.readString();
		parliamentaryConstituencyName = in.readString();
		assemblyCosstituencyName = in.readString();
		saved = in.readString();
		techFeasibilityBy = in.readString();
		techFeasibilityByName = in.readString();
		techFeasibilityDate = in.readString();
		techFeasibilityByDesignation = in.readString();
		possibilityOfSolarPark = in.readString();
		ehvSubstationMaximumLoading = in.readString();
		kv33IncomerLoading = in.readString();
		kv33IncomerFeederVr = in.readString();
		noOfHvSubstations = in.readString();
		existingPowerTransformerLoading = in.readString();
		peakLoadOfPowerTransformer = in.readString();
		averagePowerFactorOnPeakLoad = in.readString();
		futureUpcomingLoad = in.readString();
		totalProjectedLoad = in.readString();
		kv11OutgoingFeedersLoading = in.readString();
		kv11OutgoingFeederVr = in.readString();
		noOfOutgoingFeedersOnTapping = in.readString();
		landAvailabilityForNewSubstation = in.readString();
		// These last three reads match the last three writes in writeToParcel, and substationName
		// must stay the final value read.
		villageName = in.readString();
		billingUnit = in.readString();		
		substationName = in.readString();	

		
	}


	/**
	 * Android looks up this public static CREATOR field when unparceling. createFromParcel hands
	 * the Parcel to the Parcel constructor, and newArray returns a typed array whose slots all
	 * start null.
	 */
	public static final Creator<InfraTechAugmentSubstationRequirement> CREATOR = new Creator<InfraTechAugmentSubstationRequirement>() {
		@Override
		public InfraTechAugmentSubstationRequirement createFromParcel(Parcel in) {
			return new InfraTechAugmentSubstationRequirement(in);
		}

		@Override
		public InfraTechAugmentSubstationRequirement[] newArray(int size) {
			return new InfraTechAugmentSubstationRequirement[size];
		}
	};
	
	/**
	 * The accessors below neither check, trim nor copy anything, so a setter stores whatever
	 * reference it is given, null included.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}


	public String getSubstationCode() {
		return substationCode;
	}

	public void setSubstationCode(String substationCode) {
		this.substationCode = substationCode;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getExistingCapacity() {
		return existingCapacity;
	}

	public void setExistingCapacity(String existingCapacity) {
		this.existingCapacity = existingCapacity;
	}

	public String getProposedCapacity() {
		return proposedCapacity;
	}

	public void setProposedCapacity(String proposedCapacity) {
		this.proposedCapacity = proposedCapacity;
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

	public String getVillageCensusCode() {
		return villageCensusCode;
	}

	public void setVillageCensusCode(String villageCensusCode) {
		this.villageCensusCode = villageCensusCode;
	}

	public String getCcReprentative() {
		return ccReprentative;
	}

	public void setCcReprentative(String ccReprentative) {
		this.ccReprentative = ccReprentative;
	}

	public String getCcContactedDate() {
		return ccContactedDate;
	}

	public void setCcContactedDate(String ccContactedDate) {
		this.ccContactedDate = ccContactedDate;
	}

	public String getCcRemark() {
		return ccRemark;
	}

	public void setCcRemark(String ccRemark) {
		this.ccRemark = ccRemark;
	}

	/**
	 * isAccept and setAccept work on a primitive, so this property can never be null, unlike every
	 * other one.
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

	public void setParliamentaryConstituencyName(
			String parliamentaryConstituencyName) {
		this.parliamentaryConstituencyName = parliamentaryConstituencyName;
	}

	public String getAssemblyCosstituencyName() {
		return assemblyCosstituencyName;
	}

	public void setAssemblyCosstituencyName(String assemblyCosstituencyName) {
		this.assemblyCosstituencyName = assemblyCosstituencyName;
	}

	public String getSaved() {
		return saved;
	}

	public void setSaved(String saved) {
		this.saved = saved;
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

	public String getPossibilityOfSolarPark() {
		return possibilityOfSolarPark;
	}

	public void setPossibilityOfSolarPark(String possibilityOfSolarPark) {
		this.possibilityOfSolarPark = possibilityOfSolarPark;
	}

	public String getEhvSubstationMaximumLoading() {
		return ehvSubstationMaximumLoading;
	}

	public void setEhvSubstationMaximumLoading(String ehvSubstationMaximumLoading) {
		this.ehvSubstationMaximumLoading = ehvSubstationMaximumLoading;
	}

	public String getKv33IncomerLoading() {
		return kv33IncomerLoading;
	}

	public void setKv33IncomerLoading(String kv33IncomerLoading) {
		this.kv33IncomerLoading = kv33IncomerLoading;
	}

	public String getKv33IncomerFeederVr() {
		return kv33IncomerFeederVr;
	}

	public void setKv33IncomerFeederVr(String kv33IncomerFeederVr) {
		this.kv33IncomerFeederVr = kv33IncomerFeederVr;
	}

	public String getNoOfHvSubstations() {
		return noOfHvSubstations;
	}

	public void setNoOfHvSubstations(String noOfHvSubstations) {
		this.noOfHvSubstations = noOfHvSubstations;
	}

	public String getExistingPowerTransformerLoading() {
		return existingPowerTransformerLoading;
	}

	public void setExistingPowerTransformerLoading(
			String existingPowerTransformerLoading) {
		this.existingPowerTransformerLoading = existingPowerTransformerLoading;
	}

	public String getPeakLoadOfPowerTransformer() {
		return peakLoadOfPowerTransformer;
	}

	public void setPeakLoadOfPowerTransformer(String peakLoadOfPowerTransformer) {
		this.peakLoadOfPowerTransformer = peakLoadOfPowerTransformer;
	}

	public String getAveragePowerFactorOnPeakLoad() {
		return averagePowerFactorOnPeakLoad;
	}

	public void setAveragePowerFactorOnPeakLoad(String averagePowerFactorOnPeakLoad) {
		this.averagePowerFactorOnPeakLoad = averagePowerFactorOnPeakLoad;
	}

	public String getFutureUpcomingLoad() {
		return futureUpcomingLoad;
	}

	public void setFutureUpcomingLoad(String futureUpcomingLoad) {
		this.futureUpcomingLoad = futureUpcomingLoad;
	}

	public String getTotalProjectedLoad() {
		return totalProjectedLoad;
	}

	public void setTotalProjectedLoad(String totalProjectedLoad) {
		this.totalProjectedLoad = totalProjectedLoad;
	}

	public String getKv11OutgoingFeedersLoading() {
		return kv11OutgoingFeedersLoading;
	}

	public void setKv11OutgoingFeedersLoading(String kv11OutgoingFeedersLoading) {
		this.kv11OutgoingFeedersLoading = kv11OutgoingFeedersLoading;
	}

	public String getKv11OutgoingFeederVr() {
		return kv11OutgoingFeederVr;
	}

	public void setKv11OutgoingFeederVr(String kv11OutgoingFeederVr) {
		this.kv11OutgoingFeederVr = kv11OutgoingFeederVr;
	}

	public String getNoOfOutgoingFeedersOnTapping() {
		return noOfOutgoingFeedersOnTapping;
	}

	public void setNoOfOutgoingFeedersOnTapping(String noOfOutgoingFeedersOnTapping) {
		this.noOfOutgoingFeedersOnTapping = noOfOutgoingFeedersOnTapping;
	}

	public String getLandAvailabilityForNewSubstation() {
		return landAvailabilityForNewSubstation;
	}

	public void setLandAvailabilityForNewSubstation(
			String landAvailabilityForNewSubstation) {
		this.landAvailabilityForNewSubstation = landAvailabilityForNewSubstation;
	}

	/**
	 * This getter and the two after it return null unless a setter or the Parcel constructor
	 * supplied a value, because the full constructor never sets these fields.
	 */
	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public String getBillingUnit() {
		return billingUnit;
	}

	public void setBillingUnit(String billingUnit) {
		this.billingUnit = billingUnit;
	}

	public String getSubstationName() {
		return substationName;
	}

	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}


	/**
	 * Lists every field as name='value', quoting each String but not accept, and a null field
	 * prints as 'null' inside the quotes, as in id='null'. substationName appears third here
	 * although it is last in the Parcel order; that placement has no effect on parceling.
	 */
	@Override
	public String toString() {
		return "InfraTechAugmentSubstationRequirement{" +
				"id='" + id + '\'' +
				", substationCode='" + substationCode + '\'' +
				", substationName='" + substationName + '\'' +
				", latitude='" + latitude + '\'' +
				", longitude='" + longitude + '\'' +
				", existingCapacity='" + existingCapacity + '\'' +
				", proposedCapacity='" + proposedCapacity + '\'' +
				", remark='" + remark + '\'' +
				", attachmentId='" + attachmentId + '\'' +
				", status='" + status + '\'' +
				", createdBy='" + createdBy + '\'' +
				", createdDate='" + createdDate + '\'' +
				", updatedBy='" + updatedBy + '\'' +
				", updatedDate='" + updatedDate + '\'' +
				", updatedFor='" + updatedFor + '\'' +
				", villageCensusCode='" + villageCensusCode + '\'' +
				", ccReprentative='" + ccReprentative + '\'' +
				", ccContactedDate='" + ccContactedDate + '\'' +
				", ccRemark='" + ccRemark + '\'' +
				", accept=" + accept +
				", rejectionReason='" + rejectionReason + '\'' +
				", parliamentaryConstituencyName='" + parliamentaryConstituencyName + '\'' +
				", assemblyCosstituencyName='" + assemblyCosstituencyName + '\'' +
				", saved='" + saved + '\'' +
				", techFeasibilityBy='" + techFeasibilityBy + '\'' +
				", techFeasibilityByName='" + techFeasibilityByName + '\'' +
				", techFeasibilityDate='" + techFeasibilityDate + '\'' +
				", techFeasibilityByDesignation='" + techFeasibilityByDesignation + '\'' +
				", possibilityOfSolarPark='" + possibilityOfSolarPark + '\'' +
				", ehvSubstationMaximumLoading='" + ehvSubstationMaximumLoading + '\'' +
				", kv33IncomerLoading='" + kv33IncomerLoading + '\'' +
				", kv33IncomerFeederVr='" + kv33IncomerFeederVr + '\'' +
				", noOfHvSubstations='" + noOfHvSubstations + '\'' +
				", existingPowerTransformerLoading='" + existingPowerTransformerLoading + '\'' +
				", peakLoadOfPowerTransformer='" + peakLoadOfPowerTransformer + '\'' +
				", averagePowerFactorOnPeakLoad='" + averagePowerFactorOnPeakLoad + '\'' +
				", futureUpcomingLoad='" + futureUpcomingLoad + '\'' +
				", totalProjectedLoad='" + totalProjectedLoad + '\'' +
				", kv11OutgoingFeedersLoading='" + kv11OutgoingFeedersLoading + '\'' +
				", kv11OutgoingFeederVr='" + kv11OutgoingFeederVr + '\'' +
				", noOfOutgoingFeedersOnTapping='" + noOfOutgoingFeedersOnTapping + '\'' +
				", landAvailabilityForNewSubstation='" + landAvailabilityForNewSubstation + '\'' +
				", villageName='" + villageName + '\'' +
				", billingUnit='" + billingUnit + '\'' +
				'}';
	}

	/**
	 * Returns 0 because no field is a file descriptor: every value is a String, or the accept flag
	 * written as a String.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes 44 strings in the fixed order the Parcel constructor reads them, and flags is never
	 * consulted. Any field change must be made here and in the Parcel constructor at the same
	 * position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// id is value 1 of 44, and each write below lines up one-to-one with the reads at the top
		// of the Parcel constructor.
		dest.writeString(id);
		dest.writeString(substationCode);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(existingCapacity);
		dest.writeString(proposedCapacity);
		dest.writeString(remark);
		dest.writeString(attachmentId);
		dest.writeString(status);
		dest.writeString(createdBy);
		dest.writeString(createdDate);
		dest.writeString(updatedBy);
		dest.writeString(updatedDate);
		dest.writeString(updatedFor);
		dest.writeString(villageCensusCode);
		dest.writeString(ccReprentative);
		dest.writeString(ccContactedDate);
		dest.writeString(ccRemark);
		// accept goes out as "true" or "false" text so the whole stream stays strings, and the
		// reader turns it back with Boolean.parseBoolean.
		dest.writeString(Boolean.toString(accept));
		dest.writeString(rejectionReason);
		// Value 21 in the stream; parliamentaryConstituencyName follows rejectionReason both here
		// and in the reader.
		dest.writeString(parliamentaryConstituencyName);
		dest.writeString(assemblyCosstituencyName);
		dest.writeString(saved);
		dest.writeString(techFeasibilityBy);
		dest.writeString(techFeasibilityByName);
		dest.writeString(techFeasibilityDate);
		dest.writeString(techFeasibilityByDesignation);
		dest.writeString(possibilityOfSolarPark);
		dest.writeString(ehvSubstationMaximumLoading);
		dest.writeString(kv33IncomerLoading);
		dest.writeString(kv33IncomerFeederVr);
		dest.writeString(noOfHvSubstations);
		dest.writeString(existingPowerTransformerLoading);
		dest.writeString(peakLoadOfPowerTransformer);
		dest.writeString(averagePowerFactorOnPeakLoad);
		dest.writeString(futureUpcomingLoad);
		dest.writeString(totalProjectedLoad);
		dest.writeString(kv11OutgoingFeedersLoading);
		dest.writeString(kv11OutgoingFeederVr);
		dest.writeString(noOfOutgoingFeedersOnTapping);
		dest.writeString(landAvailabilityForNewSubstation);
		dest.writeString(villageName);
		dest.writeString(billingUnit);
		// substationName is the 44th and final value, so new fields appended after it leave
		// earlier positions unchanged, as long as the reader appends them at the same place.
		dest.writeString(substationName);

	}
}
