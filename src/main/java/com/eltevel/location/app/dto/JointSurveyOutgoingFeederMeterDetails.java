/*
 * A single meter record of three strings that Android can flatten into a Parcel and rebuild, so it
 * can be passed in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is what the platform calls to rebuild instances.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class JointSurveyOutgoingFeederMeterDetails implements Parcelable {
	
	private String meterNumber;
	private String meterBrand;
	private String mf;
	
	public JointSurveyOutgoingFeederMeterDetails() {
		
	}
	
	public JointSurveyOutgoingFeederMeterDetails(String meterNumber, String meterBrand, String mf) {
		super();
		this.meterNumber = meterNumber;
		this.meterBrand = meterBrand;
		this.mf = mf;
	}
	
	public String getMeterNumber() {
		return meterNumber;
	}
	public void setMeterNumber(String meterNumber) {
		this.meterNumber = meterNumber;
	}
	public String getMeterBrand() {
		return meterBrand;
	}
	public void setMeterBrand(String meterBrand) {
		this.meterBrand = meterBrand;
	}
	public String getMf() {
		return mf;
	}
	public void setMf(String mf) {
		this.mf = mf;
	}

	@Override
	public String toString() {
		return "JointSurveyOutgoingFeederMeterDetails [meterNumber=" + meterNumber + ", meterBrand=" + meterBrand
				+ ", mf=" + mf + "]";
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is meterNumber, meterBrand, mf, and the reading constructor below relies
		// on exactly this order. A new field has to be appended in both places, or the values will
		// land in the wrong fields on reading.
		dest.writeString(this.meterNumber);
		dest.writeString(this.meterBrand);
		dest.writeString(this.mf);
	}

	protected JointSurveyOutgoingFeederMeterDetails(Parcel in) {
		this.meterNumber = in.readString();
		this.meterBrand = in.readString();
		this.mf = in.readString();
	}

	public static final Parcelable.Creator<JointSurveyOutgoingFeederMeterDetails> CREATOR = new Parcelable.Creator<JointSurveyOutgoingFeederMeterDetails>() {
		@Override
		public JointSurveyOutgoingFeederMeterDetails createFromParcel(Parcel source) {
			return new JointSurveyOutgoingFeederMeterDetails(source);
		}

		@Override
		public JointSurveyOutgoingFeederMeterDetails[] newArray(int size) {
			return new JointSurveyOutgoingFeederMeterDetails[size];
		}
	};
}
