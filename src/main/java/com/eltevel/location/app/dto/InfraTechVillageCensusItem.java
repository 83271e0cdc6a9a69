/*
 * Holds one village-census record entirely as strings: location codes and names, billing unit,
 * consumer count and constituency codes. It carries that record across Android components through
 * a Parcel. writeToParcel emits 23 strings in declaration order, and the Parcel constructor,
 * invoked through CREATOR, reads them in that same order. Any field change must therefore be made
 * in both places at the same position. The 23-argument constructor and the setters build records
 * directly, and toString renders every field as name=value text.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class InfraTechVillageCensusItem  implements Parcelable {
	
	private String billingUnit;
	private String villageCode;
	private String villageName;
	private String dtcCode;
	/**
	 * The consumer count is kept as text and nothing here converts it. Callers parse it before any
	 * arithmetic and must cope with null or non-numeric values.
	 */
	private String liveConsumers;
	private String districtCode;
	private String districtName;
	private String talukaCode;
	private String talukaName;
	/**
	 * censusCode and newCensusCode are separate slots, as are the old and new district and taluka
	 * codes. This class never copies or reconciles one into the other.
	 */
	private String censusCode;
	/**
	 * This flag is held as a String rather than a boolean, so whatever text the source sends is
	 * kept verbatim and parceled as is.
	 */
	private String ruralUrbanFlag;
	private String level;
	private String updatedBy;
	private String updatedDate;
	private String postOffice;
	private String pinCode;	
	private String newCensusCode;
	private String newDistrictCode;	
	private String newTalukaCode;
	private String villageType;
	private String villageTypeCensusCode;
	private String assemblyCode;
	private String parlimentryCode;
	
    /**
     * Android finds this field by the name CREATOR, so its name and public static final modifiers
     * must not change. Declaring it before the constructors is harmless: the anonymous class calls
     * the Parcel constructor only when createFromParcel runs.
     */
    public static final Parcelable.Creator<InfraTechVillageCensusItem> CREATOR = new Creator<InfraTechVillageCensusItem>() {
		public InfraTechVillageCensusItem createFromParcel(Parcel source) {
			InfraTechVillageCensusItem infraTechVillageCensusItem = new InfraTechVillageCensusItem(source);
			return infraTechVillageCensusItem;
		}
		public InfraTechVillageCensusItem[] newArray(int size) {
			return new InfraTechVillageCensusItem[size];
		}
	};

    /**
     * All 23 fields start null, for callers that fill them through setters.
     */
    public InfraTechVillageCensusItem() {
    	
    }

	 /**
	  * Reads positionally in the same sequence writeToParcel writes. Reading one value too few or
	  * too many would shift every following field. Values written as null come back null.
	  */
	 public InfraTechVillageCensusItem(Parcel in) {
	    billingUnit = in.readString();
		villageCode = in.readString();
		villageName = in.readString();
		dtcCode = in.readString();
		liveConsumers = in.readString();
		districtCode = in.readString();
		districtName = in.readString();
		talukaCode = in.readString();
		talukaName = in.readString();
		censusCode = in.readString();
		ruralUrbanFlag = in.readString();
		level = in.readString();
		updatedBy = in.readString();
		updatedDate = in.readString();
		postOffice = in.readString();
		pinCode = in.readString();
		newCensusCode = in.readString();
		newDistrictCode = in.readString();
		newTalukaCode = in.readString();
		villageType = in.readString();
		villageTypeCensusCode = in.readString();
		assemblyCode = in.readString();
		parlimentryCode = in.readString();
	    
	}
	
	/**
	 * The argument order matches the field declaration order and hence the Parcel order. All 23
	 * arguments are strings, so a swapped pair compiles without complaint and silently stores
	 * values in the wrong fields.
	 */
	public InfraTechVillageCensusItem(String billingUnit, String villageCode,
			String villageName, String dtcCode, String liveConsumers,
			String districtCode, String districtName, String talukaCode,
			String talukaName, String censusCode, String ruralUrbanFlag,
			String level, String updatedBy, String updatedDate, String postOffice,
			String pinCode, String newCensusCode, String newDistrictCode, String newTalukaCode,
			String villageType, String villageTypeCensusCode, String assemblyCode, String parlimentryCode) {
		
		this.billingUnit = billingUnit;
		this.villageCode = villageCode;
		this.villageName = villageName;
		this.dtcCode = dtcCode;
		this.liveConsumers = liveConsumers;
		this.districtCode = districtCode;
		this.districtName = districtName;
		this.talukaCode = talukaCode;
		this.talukaName = talukaName;
		this.censusCode = censusCode;
		this.ruralUrbanFlag = ruralUrbanFlag;
		this.level = level;
		this.updatedBy = updatedBy;
		this.updatedDate = updatedDate;
		this.postOffice = postOffice;
		this.pinCode = pinCode;
		this.newCensusCode = newCensusCode;
		this.newDistrictCode = newDistrictCode;
		this.newTalukaCode = newTalukaCode;
		this.villageType = villageType;
		this.villageTypeCensusCode = villageTypeCensusCode;
		this.assemblyCode = assemblyCode;
		this.parlimentryCode = parlimentryCode;
	}
	

	public String getBillingUnit() {
		return billingUnit;
	}

	public void setBillingUnit(String billingUnit) {
		this.billingUnit = billingUnit;
	}

	public String getVillageCode() {
		return villageCode;
	}

	public void setVillageCode(String villageCode) {
		this.villageCode = villageCode;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public String getDtcCode() {
		return dtcCode;
	}

	public void setDtcCode(String dtcCode) {
		this.dtcCode = dtcCode;
	}

	public String getLiveConsumers() {
		return liveConsumers;
	}

	public void setLiveConsumers(String liveConsumers) {
		this.liveConsumers = liveConsumers;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getTalukaCode() {
		return talukaCode;
	}

	public void setTalukaCode(String talukaCode) {
		this.talukaCode = talukaCode;
	}

	public String getTalukaName() {
		return talukaName;
	}

	public void setTalukaName(String talukaName) {
		this.talukaName = talukaName;
	}

	public String getCensusCode() {
		return censusCode;
	}

	public void setCensusCode(String censusCode) {
		this.censusCode = censusCode;
	}

	public String getRuralUrbanFlag() {
		return ruralUrbanFlag;
	}

	public void setRuralUrbanFlag(String ruralUrbanFlag) {
		this.ruralUrbanFlag = ruralUrbanFlag;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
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
	
	public String getPostOffice() {
		return postOffice;
	}

	public void setPostOffice(String postOffice) {
		this.postOffice = postOffice;
	}
	
	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}
	
	public String getNewCensusCode() {
		return newCensusCode;
	}

	public void setNewCensusCode(String newCensusCode) {
		this.newCensusCode = newCensusCode;
	}
	
	public String getNewDistrictCode() {
		return newDistrictCode;
	}

	public void setNewDistrictCode(String newDistrictCode) {
		this.newDistrictCode = newDistrictCode;
	}
	
	public String getNewTalukaCode() {
		return newTalukaCode;
	}

	public void setNewTalukaCode(String newTalukaCode) {
		this.newTalukaCode = newTalukaCode;
	}
	
	public String getVillageType() {
		return villageType;
	}

	public void setVillageType(String villageType) {
		this.villageType = villageType;
	}
	
	public String getVillageTypeCensusCode() {
		return villageTypeCensusCode;
	}

	public void setVillageTypeCensusCode(String villageTypeCensusCode) {
		this.villageTypeCensusCode = villageTypeCensusCode;
	}
	
	public String getAssemblyCode() {
		return assemblyCode;
	}

	public void setAssemblyCode(String assemblyCode) {
		this.assemblyCode = assemblyCode;
	}
	
	public String getParlimentryCode() {
		return parlimentryCode;
	}

	public void setParlimentryCode(String parlimentryCode) {
		this.parlimentryCode = parlimentryCode;
	}

	/**
	 * Lists all 23 fields as name=value pairs in declaration order. String concatenation prints
	 * null fields as the text "null" instead of throwing.
	 */
	@Override
	public String toString() {
		return "InfraTechVillageCensusItem [billingUnit=" + billingUnit
				+ ", villageCode=" + villageCode + ", villageName="
				+ villageName + ", dtcCode=" + dtcCode + ", liveConsumers="
				+ liveConsumers + ", districtCode=" + districtCode
				+ ", districtName=" + districtName + ", talukaCode="
				+ talukaCode + ", talukaName=" + talukaName + ", censusCode="
				+ censusCode + ", ruralUrbanFlag=" + ruralUrbanFlag
				+ ", level=" + level + ", updatedBy=" + updatedBy
				+ ", updatedDate=" + updatedDate + ", postOffice=" + postOffice
				+ ", pinCode=" + pinCode + ", newCensusCode=" + newCensusCode
				+ ", newDistrictCode=" + newDistrictCode + ", newTalukaCode="
				+ newTalukaCode + ", villageType=" + villageType
				+ ", villageTypeCensusCode=" + villageTypeCensusCode
				+ ", assemblyCode=" + assemblyCode + ", parlimentryCode="
				+ parlimentryCode + "]";
	}
	
	/**
	 * Returns 0 because none of the contents are file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The flags argument is not used. Each field is written as a plain string, producing exactly
	 * 23 entries that the Parcel constructor consumes in the same order.
	 */
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(billingUnit);
		parcel.writeString(villageCode);
		parcel.writeString(villageName);
		parcel.writeString(dtcCode);
		parcel.writeString(liveConsumers);
		parcel.writeString(districtCode);
		parcel.writeString(districtName);
		parcel.writeString(talukaCode);
		parcel.writeString(talukaName);
		parcel.writeString(censusCode);
		parcel.writeString(ruralUrbanFlag);
		parcel.writeString(level);
		parcel.writeString(updatedBy);
		parcel.writeString(updatedDate);
		parcel.writeString(postOffice);
		parcel.writeString(pinCode);
		parcel.writeString(newCensusCode);
		parcel.writeString(newDistrictCode);
		parcel.writeString(newTalukaCode);
		parcel.writeString(villageType);
		parcel.writeString(villageTypeCensusCode);
		parcel.writeString(assemblyCode);
		parcel.writeString(parlimentryCode);
		
	}



}
