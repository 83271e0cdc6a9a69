/*
 * Carries an officer's profile as twelve String fields. Gson reads them from JSON under the keys
 * in the KEY_ constants, and the class travels between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR calls that constructor. The two has-prefixed flags are plain
 * Strings and hold whatever text the JSON gives.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserDetails implements Parcelable {
	public static final String KEY_LOCATION_ID = "LocationID";
	public static final String KEY_OFFICE_TYPE = "OfficeType";
	public static final String KEY_OFFICER_NAME = "OfficerName";
	public static final String KEY_OFFICER_DESIGNATION = "OfficerDesignation";
	public static final String KEY_OFFICER_EMAIL_ID = "OfficerEmailID";
	public static final String KEY_OFFICER_CONTACT_NO = "OfficerContactNo";
	public static final String KEY_LAST_REFRESH_DATE = "LastRefreshDate";
	public static final String KEY_ADHAR_NUMBER = "AdharNumber";
	public static final String KEY_ERP_USER = "ErpUser";
	public static final String KEY_AGENCY_CODE = "AgencyCode";
	public static final String KEY_HAS_NC_AUTHORIZATION = "HasNCAuth";
	public static final String KEY_HAS_HVDS_CONS_SURVEY = "HasHvdsConsSurvey";

	@SerializedName(KEY_LOCATION_ID)
	private String LocationID;
	@SerializedName(KEY_OFFICE_TYPE)
	private String OfficeType;
	@SerializedName(KEY_OFFICER_NAME)
	private String OfficerName;
	@SerializedName(KEY_OFFICER_DESIGNATION)
	private String OfficerDesignation;
	@SerializedName(KEY_OFFICER_EMAIL_ID)
	private String OfficerEmailID;
	@SerializedName(KEY_OFFICER_CONTACT_NO)
	private String OfficerContactNo;
	@SerializedName(KEY_LAST_REFRESH_DATE)
	private String lastRefreshDate;
	@SerializedName(KEY_ADHAR_NUMBER)
	private String adharNumber;
	@SerializedName(KEY_ERP_USER)
	private String erpUser;
	@SerializedName(KEY_AGENCY_CODE)
	private String agencyCode;
	@SerializedName(KEY_HAS_NC_AUTHORIZATION)
	private String hasNCAuthorization;
	@SerializedName(KEY_HAS_HVDS_CONS_SURVEY)
	private String hasHvdsConsSurvey;

	/**
	 * Leaves every field null; Gson can build the object from JSON through this no-argument
	 * constructor.
	 */
	public UserDetails(){

	}


	/**
	 * Android looks up this public static CREATOR field to rebuild a UserDetails from a Parcel.
	 * newArray only allocates an array of the requested size filled with nulls.
	 */
	public static final Creator<UserDetails> CREATOR =new Creator<UserDetails>() {
		public UserDetails createFromParcel(Parcel source) {
			return new UserDetails(source);
		}

		public UserDetails[] newArray(int size) {
			return new UserDetails[size];
		}
	};

	/**
	 * Arguments are stored in field declaration order; the argument named hasHasNCAuth goes into
	 * hasNCAuthorization.
	 */
	public UserDetails(String LocationID,String OfficeType,String OfficerName,String OfficerDesignation,String OfficerEmailID,String OfficerContactNo,String lastRefreshDate,String adharNumber,String erpUser,String agencyCode,String hasHasNCAuth,String hasHvdsConsSurvey){
		this.LocationID = LocationID;
		this.OfficeType = OfficeType;
		this.OfficerName = OfficerName;
		this.OfficerDesignation = OfficerDesignation;
		this.OfficerEmailID =OfficerEmailID;
		this.OfficerContactNo =OfficerContactNo;
		this.lastRefreshDate = lastRefreshDate;
		this.adharNumber = adharNumber;
		this.erpUser = erpUser;
		this.agencyCode = agencyCode;
		this.hasNCAuthorization = hasHasNCAuth;
		this.hasHvdsConsSurvey = hasHvdsConsSurvey;
	}
	public String getLocationID() {
		return LocationID;
	}
	public void setLocationID(String locationID) {
		this.LocationID = locationID;
	}
	public String getOfficeType() {
		return OfficeType;
	}
	public void setOfficeType(String officeType) {
		OfficeType = officeType;
	}
	public String getOfficerName() {
		return OfficerName;
	}
	public void setOfficerName(String officerName) {
		this.OfficerName = officerName;
	}
	public String getOfficerDesignation() {
		return OfficerDesignation;
	}
	public void setOfficerDesignation(String officerDesignation) {
		this.OfficerDesignation = officerDesignation;
	}
	public String getOfficerEmailID() {
		return OfficerEmailID;
	}
	public void setOfficerEmailID(String officerEmailID) {
		this.OfficerEmailID = officerEmailID;
	}
	public String getOfficerContactNo() {
		return OfficerContactNo;
	}
	public void setOfficerContactNo(String officerContactNo) {
		this.OfficerContactNo = officerContactNo;
	}
	public String getLastRefreshDate() {
		return lastRefreshDate;
	}
	public void setLastRefreshDate(String lastRefreshDate) {
		this.lastRefreshDate = lastRefreshDate;
	}
	public String getAdharNumber() {
		return adharNumber;
	}
	public void setAdharNumber(String adharNumber) {
		this.adharNumber = adharNumber;
	}
	public String getErpUser() {
		return erpUser;
	}
	public void setErpUser(String erpUser) {
		this.erpUser = erpUser;
	}
	public String getAgencyCode() {
		return agencyCode;
	}
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}
	public String getHasNCAuthorization() {
		return hasNCAuthorization;
	}
	public void setHasNCAuthorization(String hasNCAuthorization) {
		this.hasNCAuthorization = hasNCAuthorization;
	}

	public String getHasHvdsConsSurvey() {
		return hasHvdsConsSurvey;
	}

	public void setHasHvdsConsSurvey(String hasHvdsConsSurvey) {
		this.hasHvdsConsSurvey = hasHvdsConsSurvey;
	}

	@Override
	public String toString() {
		return "UserDetails [LocationID=" + LocationID + ", OfficeType="
				+ OfficeType + ", OfficerName=" + OfficerName
				+ ", OfficerDesignation=" + OfficerDesignation
				+ ", OfficerEmailID=" + OfficerEmailID + ", OfficerContactNo="
				+ OfficerContactNo + ", lastRefreshDate=" + lastRefreshDate
				+ ", adharNumber=" + adharNumber + ", erpUser=" + erpUser
				+ ", agencyCode=" + agencyCode + ", hasNCAuthorization="
				+ hasNCAuthorization + ", hasHvdsConsSurvey=" + hasHvdsConsSurvey +"]";
	}

	/**
	 * Reads the twelve strings in exactly the order writeToParcel writes them. A Parcel carries no
	 * field names, so reordering one side alone shifts values into the wrong fields; for example,
	 * OfficeType would receive the officer's name. A null string comes back as null.
	 */
	protected UserDetails(Parcel in) {
		LocationID = in.readString();
		OfficeType = in.readString();
		OfficerName = in.readString();
		OfficerDesignation = in.readString();
		OfficerEmailID = in.readString();
		OfficerContactNo = in.readString();
		lastRefreshDate = in.readString();
		adharNumber = in.readString();
		erpUser = in.readString();
		agencyCode = in.readString();
		hasNCAuthorization = in.readString();
		hasHvdsConsSurvey = in.readString();
	}


	/**
	 * Returns 0 because the parcelled content holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The flags argument is ignored. The write order here is the sequence the Parcel constructor
	 * relies on.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(LocationID);
		parcel.writeString(OfficeType);
		parcel.writeString(OfficerName);
		parcel.writeString(OfficerDesignation);
		parcel.writeString(OfficerEmailID);
		parcel.writeString(OfficerContactNo);
		parcel.writeString(lastRefreshDate);
		parcel.writeString(adharNumber);
		parcel.writeString(erpUser);
		parcel.writeString(agencyCode);
		parcel.writeString(hasNCAuthorization);
		parcel.writeString(hasHvdsConsSurvey);
	}
}
