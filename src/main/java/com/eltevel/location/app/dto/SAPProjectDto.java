/*
 * Carries one SAP project item as 49 String fields and lets it cross Android Parcels, for example
 * inside an Intent or Bundle. writeToParcel writes every field in declaration order. CREATOR hands
 * a Parcel to the protected constructor, which reads the fields back in that same order, so the
 * two lists form one contract. Quantities, costs, percentages, dates and coordinates are all kept
 * as text, so any parsing, arithmetic or date handling happens in the code that reads them.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One SAP project item (activity/material). Field names are the Gson keys of the project list and
 * of the upload, and the column names of sap_project_tbl. The parcel carries every field.
 */
public class SAPProjectDto implements Parcelable {

	/**
	 * The parcel code below handles these fields in exactly this declaration order. Keeping any
	 * new field at the same position here, in writeToParcel and in the Parcel constructor lets the
	 * three lists be checked against each other line by line.
	 */
	private String projectCode;
	private String divisionCode;
	private String zoneDescription;
	private String circleDescription;
	private String divisionDescription;
	private String tendor;
	private String scheme;
	private String projectTypeCode;
	private String projectTypeDescription;
	private String investmentReasonCode;
	private String investmentReasonDescription;
	private String vendorName;
	private String vendorCode;
	private String dateOfLoa;
	private String dateOfCompletion;
	/**
	 * quotedPercent, estimatedCost, awardedCost and freezedCost are Strings, so an empty or
	 * non-numeric value is stored and parcelled unchanged; a caller that needs numbers must parse
	 * them and deal with a parse failure itself.
	 */
	private String quotedPercent;
	private String estimatedCost;
	private String awardedCost;
	private String freezedCost;
	private String activityCode;
	/**
	 * formulaForScope, formulaForComplete and formulaForCommision are kept as plain text; nothing
	 * in this class evaluates them or links them to the quantities.
	 */
	private String formulaForScope;
	private String scope;
	private String poNumber;
	private String poItem;
	private String materialCode;
	private String materialDescription;
	/**
	 * The quantity fields from here to commissionedQuantity are text as well. The class never
	 * checks them against scope or against each other, so inconsistent values pass through
	 * unchanged.
	 */
	private String perActivityQuantity;
	private String unit;
	private String formulaForComplete;
	private String prQuantity;
	private String totalJMCQuantity;
	private String completedQuantity;
	private String formulaForCommision;
	private String totalWcrQuantity;
	private String commissionedQuantity;
	private String serialNumber;
	private String status;
	/**
	 * Coordinates are Strings; a blank or unparseable value is kept and parcelled as it is.
	 */
	private String latitude;
	private String longitude;
	private String remark;
	private String photoPath;
	private String userName;
	private String date;
	private String wbsElement;
	private String jmcNumber;
	private String location;
	private String wcrNumber;
	/**
	 * uploaded is a String rather than a boolean, so its meaning depends entirely on the text that
	 * callers store and compare.
	 */
	private String uploaded;
	private String functionalLocation;

	/**
	 * Leaves every field null. Gson uses a no-arg constructor when one exists, and callers that
	 * build an item by hand then fill it through the setters.
	 */
	public SAPProjectDto() {
	}

	/**
	 * Reads the 49 strings back in the order writeToParcel wrote them. A Parcel stores values
	 * without names, so position alone decides which value lands in which field, and a null
	 * written by writeString comes back as null. Being protected, the constructor is reached from
	 * outside the package, other than by subclasses, only through CREATOR.
	 */
	protected SAPProjectDto(Parcel in) {
		projectCode = in.readString();
		divisionCode = in.readString();
		zoneDescription = in.readString();
		circleDescription = in.readString();
		divisionDescription = in.readString();
		tendor = in.readString();
		scheme = in.readString();
		projectTypeCode = in.readString();
		projectTypeDescription = in.readString();
		investmentReasonCode = in.readString();
		investmentReasonDescription = in.readString();
		vendorName = in.readString();
		vendorCode = in.readString();
		dateOfLoa = in.readString();
		dateOfCompletion = in.readString();
		quotedPercent = in.readString();
		estimatedCost = in.readString();
		awardedCost = in.readString();
		freezedCost = in.readString();
		activityCode = in.readString();
		formulaForScope = in.readString();
		scope = in.readString();
		poNumber = in.readString();
		poItem = in.readString();
		materialCode = in.readString();
		materialDescription = in.readString();
		perActivityQuantity = in.readString();
		unit = in.readString();
		formulaForComplete = in.readString();
		prQuantity = in.readString();
		totalJMCQuantity = in.readString();
		completedQuantity = in.readString();
		formulaForCommision = in.readString();
		totalWcrQuantity = in.readString();
		commissionedQuantity = in.readString();
		serialNumber = in.readString();
		status = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		remark = in.readString();
		photoPath = in.readString();
		userName = in.readString();
		date = in.readString();
		wbsElement = in.readString();
		jmcNumber = in.readString();
		location = in.readString();
		wcrNumber = in.readString();
		uploaded = in.readString();
		functionalLocation = in.readString();
	}

	/**
	 * Android looks up this public static field by the name CREATOR when it unparcels the class;
	 * without it, reading an SAPProjectDto back from a Parcel fails at run time.
	 */
	public static final Creator<SAPProjectDto> CREATOR = new Creator<SAPProjectDto>() {
		@Override
		public SAPProjectDto createFromParcel(Parcel in) {
			return new SAPProjectDto(in);
		}

		@Override
		public SAPProjectDto[] newArray(int size) {
			// Returns an array of the requested size with every slot null; the Parcel code fills
			// the slots when it reads an array of items.
			return new SAPProjectDto[size];
		}
	};

	/**
	 * Returns 0 because the parcel holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is not read, so every field is written the same way whatever flags are passed.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes must match the reads in the Parcel constructor. Worked case:
		// if the write of scheme were removed, the projectTypeCode value would be read into
		// scheme, each later field would take the value meant for the field after it, and the last
		// read, functionalLocation, would go past the end of the written data.
		dest.writeString(projectCode);
		dest.writeString(divisionCode);
		dest.writeString(zoneDescription);
		dest.writeString(circleDescription);
		dest.writeString(divisionDescription);
		dest.writeString(tendor);
		dest.writeString(scheme);
		dest.writeString(projectTypeCode);
		dest.writeString(projectTypeDescription);
		dest.writeString(investmentReasonCode);
		dest.writeString(investmentReasonDescription);
		dest.writeString(vendorName);
		dest.writeString(vendorCode);
		dest.writeString(dateOfLoa);
		dest.writeString(dateOfCompletion);
		dest.writeString(quotedPercent);
		dest.writeString(estimatedCost);
		dest.writeString(awardedCost);
		dest.writeString(freezedCost);
		dest.writeString(activityCode);
		dest.writeString(formulaForScope);
		dest.writeString(scope);
		dest.writeString(poNumber);
		dest.writeString(poItem);
		dest.writeString(materialCode);
		dest.writeString(materialDescription);
		dest.writeString(perActivityQuantity);
		dest.writeString(unit);
		dest.writeString(formulaForComplete);
		dest.writeString(prQuantity);
		dest.writeString(totalJMCQuantity);
		dest.writeString(completedQuantity);
		dest.writeString(formulaForCommision);
		dest.writeString(totalWcrQuantity);
		dest.writeString(commissionedQuantity);
		dest.writeString(serialNumber);
		dest.writeString(status);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(remark);
		dest.writeString(photoPath);
		dest.writeString(userName);
		dest.writeString(date);
		dest.writeString(wbsElement);
		dest.writeString(jmcNumber);
		dest.writeString(location);
		dest.writeString(wcrNumber);
		dest.writeString(uploaded);
		// functionalLocation is written last and read last. A new field added after this line has
		// to be read at the matching position, after functionalLocation, in the constructor.
		dest.writeString(functionalLocation);
	}

	/**
	 * The accessors below only store and return the field: none trims, parses or checks for null.
	 * A copy rebuilt from a Parcel is a separate object, so setting a field on one side after
	 * parcelling does not change the other.
	 */
	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getDivisionCode() {
		return divisionCode;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getZoneDescription() {
		return zoneDescription;
	}

	public void setZoneDescription(String zoneDescription) {
		this.zoneDescription = zoneDescription;
	}

	public String getCircleDescription() {
		return circleDescription;
	}

	public void setCircleDescription(String circleDescription) {
		this.circleDescription = circleDescription;
	}

	public String getDivisionDescription() {
		return divisionDescription;
	}

	public void setDivisionDescription(String divisionDescription) {
		this.divisionDescription = divisionDescription;
	}

	public String getTendor() {
		return tendor;
	}

	public void setTendor(String tendor) {
		this.tendor = tendor;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getProjectTypeCode() {
		return projectTypeCode;
	}

	public void setProjectTypeCode(String projectTypeCode) {
		this.projectTypeCode = projectTypeCode;
	}

	public String getProjectTypeDescription() {
		return projectTypeDescription;
	}

	public void setProjectTypeDescription(String projectTypeDescription) {
		this.projectTypeDescription = projectTypeDescription;
	}

	public String getInvestmentReasonCode() {
		return investmentReasonCode;
	}

	public void setInvestmentReasonCode(String investmentReasonCode) {
		this.investmentReasonCode = investmentReasonCode;
	}

	public String getInvestmentReasonDescription() {
		return investmentReasonDescription;
	}

	public void setInvestmentReasonDescription(String investmentReasonDescription) {
		this.investmentReasonDescription = investmentReasonDescription;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	public String getDateOfLoa() {
		return dateOfLoa;
	}

	public void setDateOfLoa(String dateOfLoa) {
		this.dateOfLoa = dateOfLoa;
	}

	public String getDateOfCompletion() {
		return dateOfCompletion;
	}

	public void setDateOfCompletion(String dateOfCompletion) {
		this.dateOfCompletion = dateOfCompletion;
	}

	public String getQuotedPercent() {
		return quotedPercent;
	}

	public void setQuotedPercent(String quotedPercent) {
		this.quotedPercent = quotedPercent;
	}

	public String getEstimatedCost() {
		return estimatedCost;
	}

	public void setEstimatedCost(String estimatedCost) {
		this.estimatedCost = estimatedCost;
	}

	public String getAwardedCost() {
		return awardedCost;
	}

	public void setAwardedCost(String awardedCost) {
		this.awardedCost = awardedCost;
	}

	public String getFreezedCost() {
		return freezedCost;
	}

	public void setFreezedCost(String freezedCost) {
		this.freezedCost = freezedCost;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getFormulaForScope() {
		return formulaForScope;
	}

	public void setFormulaForScope(String formulaForScope) {
		this.formulaForScope = formulaForScope;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPoItem() {
		return poItem;
	}

	public void setPoItem(String poItem) {
		this.poItem = poItem;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialDescription() {
		return materialDescription;
	}

	public void setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
	}

	public String getPerActivityQuantity() {
		return perActivityQuantity;
	}

	public void setPerActivityQuantity(String perActivityQuantity) {
		this.perActivityQuantity = perActivityQuantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getFormulaForComplete() {
		return formulaForComplete;
	}

	public void setFormulaForComplete(String formulaForComplete) {
		this.formulaForComplete = formulaForComplete;
	}

	public String getPrQuantity() {
		return prQuantity;
	}

	public void setPrQuantity(String prQuantity) {
		this.prQuantity = prQuantity;
	}

	public String getTotalJMCQuantity() {
		return totalJMCQuantity;
	}

	public void setTotalJMCQuantity(String totalJMCQuantity) {
		this.totalJMCQuantity = totalJMCQuantity;
	}

	public String getCompletedQuantity() {
		return completedQuantity;
	}

	public void setCompletedQuantity(String completedQuantity) {
		this.completedQuantity = completedQuantity;
	}

	public String getFormulaForCommision() {
		return formulaForCommision;
	}

	public void setFormulaForCommision(String formulaForCommision) {
		this.formulaForCommision = formulaForCommision;
	}

	public String getTotalWcrQuantity() {
		return totalWcrQuantity;
	}

	public void setTotalWcrQuantity(String totalWcrQuantity) {
		this.totalWcrQuantity = totalWcrQuantity;
	}

	public String getCommissionedQuantity() {
		return commissionedQuantity;
	}

	public void setCommissionedQuantity(String commissionedQuantity) {
		this.commissionedQuantity = commissionedQuantity;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the path as stored; this class never checks that a file exists there.
	 */
	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * date is free text, in whatever format the caller stored it.
	 */
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWbsElement() {
		return wbsElement;
	}

	public void setWbsElement(String wbsElement) {
		this.wbsElement = wbsElement;
	}

	public String getJmcNumber() {
		return jmcNumber;
	}

	public void setJmcNumber(String jmcNumber) {
		this.jmcNumber = jmcNumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getWcrNumber() {
		return wcrNumber;
	}

	public void setWcrNumber(String wcrNumber) {
		this.wcrNumber = wcrNumber;
	}

	public String getUploaded() {
		return uploaded;
	}

	/**
	 * Stores the text as given; nothing here checks it against the other fields.
	 */
	public void setUploaded(String uploaded) {
		this.uploaded = uploaded;
	}

	public String getFunctionalLocation() {
		return functionalLocation;
	}

	public void setFunctionalLocation(String functionalLocation) {
		this.functionalLocation = functionalLocation;
	}
}
