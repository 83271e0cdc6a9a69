/*
 * Carries one land application record (ids, applicant contact fields, location fields, area,
 * survey number and two workflow ids) between Android components through a Parcel. writeToParcel
 * writes the twelve strings in a fixed order. The Parcel constructor reads them back in that same
 * order, and CREATOR calls that constructor when Android unmarshals the object. Adding or moving a
 * field therefore means changing both methods together, or the values shift into the wrong fields.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There are no Gson annotations here, so any JSON mapping of this class would use the Java field
 * names as keys.
 */
public class JSRLandApplicationHttpDto implements Parcelable{
	
	/**
	 * The fields are set only through setters or the Parcel constructor; there is no constructor
	 * that takes all of them.
	 */
	private String applicationId;
	private String applicantName;
	private String mobile1;
	private String mobile2;
	private String emailId;
	private String district;
	private String tahashil;
	private String village;
	private String landArea;
	private String surveyNumber;
	private String wfProcessId;
	private String wfActionId;
	
	public JSRLandApplicationHttpDto() {
		super();
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getMobile1() {
		return mobile1;
	}

	public void setMobile1(String mobile1) {
		this.mobile1 = mobile1;
	}

	public String getMobile2() {
		return mobile2;
	}

	public void setMobile2(String mobile2) {
		this.mobile2 = mobile2;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getTahashil() {
		return tahashil;
	}

	public void setTahashil(String tahashil) {
		this.tahashil = tahashil;
	}

	public String getVillage() {
		return village;
	}

	public void setVillage(String village) {
		this.village = village;
	}

	public String getLandArea() {
		return landArea;
	}

	public void setLandArea(String landArea) {
		this.landArea = landArea;
	}

	public String getSurveyNumber() {
		return surveyNumber;
	}

	public void setSurveyNumber(String surveyNumber) {
		this.surveyNumber = surveyNumber;
	}
	
	public String getWfActionId() {
		return wfActionId;
	}

	public void setWfActionId(String wfActionId) {
		this.wfActionId = wfActionId;
	}

	public String getWfProcessId() {
		return wfProcessId;
	}

	public void setWfProcessId(String wfProcessId) {
		this.wfProcessId = wfProcessId;
	}

	/**
	 * Prints ten fields, ending at surveyNumber; wfProcessId and wfActionId do not appear in the
	 * output.
	 */
	@Override
	public String toString() {
		return "JSRLandApplicationHttpDto [applicationId=" + applicationId + ", applicantName=" + applicantName
				+ ", mobile1=" + mobile1 + ", mobile2=" + mobile2 + ", emailId=" + emailId + ", district=" + district
				+ ", tahashil=" + tahashil + ", village=" + village + ", landArea=" + landArea + ", surveyNumber="
				+ surveyNumber + "]";
	}

	/**
	 * Returns 0 because the parcel holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the strings in field-declaration order, and Parcel.writeString accepts null. The
	 * flags argument is not used, because strings need no special write mode.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.applicationId);
		dest.writeString(this.applicantName);
		dest.writeString(this.mobile1);
		dest.writeString(this.mobile2);
		dest.writeString(this.emailId);
		dest.writeString(this.district);
		dest.writeString(this.tahashil);
		dest.writeString(this.village);
		dest.writeString(this.landArea);
		dest.writeString(this.surveyNumber);
		dest.writeString(this.wfProcessId);
		dest.writeString(this.wfActionId);
	}

	/**
	 * The reads must mirror writeToParcel one for one. For example, reading wfActionId before
	 * wfProcessId would swap the two values. A null that was written comes back as null.
	 */
	protected JSRLandApplicationHttpDto(Parcel in) {
		this.applicationId = in.readString();
		this.applicantName = in.readString();
		this.mobile1 = in.readString();
		this.mobile2 = in.readString();
		this.emailId = in.readString();
		this.district = in.readString();
		this.tahashil = in.readString();
		this.village = in.readString();
		this.landArea = in.readString();
		this.surveyNumber = in.readString();
		this.wfProcessId = in.readString();
		this.wfActionId = in.readString();
	}

	/**
	 * Android locates this static field by the name CREATOR to rebuild instances, so its name and
	 * its static final modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<JSRLandApplicationHttpDto> CREATOR = new Parcelable.Creator<JSRLandApplicationHttpDto>() {
		@Override
		public JSRLandApplicationHttpDto createFromParcel(Parcel source) {
			return new JSRLandApplicationHttpDto(source);
		}

		// Only allocates an array of the given size; every slot starts null.
		@Override
		public JSRLandApplicationHttpDto[] newArray(int size) {
			return new JSRLandApplicationHttpDto[size];
		}
	};
}
