/*
 * Carries one maintenance order as 58 string fields and moves it between Android components
 * through the Parcelable mechanism. writeToParcel writes every field with writeString, and the
 * Parcel constructor reads them back with readString in the identical order. The parcel holds no
 * field names, so its layout is fixed by position alone. CREATOR is the entry point the platform
 * uses to rebuild single objects and arrays from a parcel. The remaining members are plain
 * accessors and a toString that lists every field, and none of them validate, convert or derive
 * values.
 */
package com.eltevel.location.app.dto.dtrepl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, including those named as dates, amounts, counts, coordinates and ones
 * ending in YN, so no parsing or range check happens here and any text, empty string or null is
 * kept as given. The only declared constructor takes a Parcel and is protected, so Java supplies
 * no no-argument constructor, and outside this package and subclasses instances come from CREATOR.
 */
public class MaintenanceOrderDtRepl implements Parcelable {

	/**
	 * moId, erpMoId and the Pm05 pair are separate strings, and nothing in this class ties one to
	 * another or keeps them consistent.
	 */
	private String moId;
	private String erpMoId;
	private String messageFromErp;
	private String erpWoId;
	private String moIdPm05;
	private String erpMoIdPm05;
	private String equipmentNumber;
	private String dtcCode;
	private String functionalLocation;
	private String serialNumber;
	private String makeCode;
	private String materialCodeEquipment;
	private String capacity;
	private String kv;
	/**
	 * guaranteeStartDate and guaranteeEndDate, like the outage dates below, are unchecked strings
	 * with no ordering rule between start and end.
	 */
	private String guaranteeStartDate;
	private String guaranteeEndDate;
	private String orderType;
	private String plant;
	private String sectionWorkCenter;
	private String divisionWorkCenter;
	private String kva;
	private String purchasingGroup;
	private String purchasingOrganization;
	private String notificationType;
	private String reasonOfFailure;
	private String status;
	/**
	 * createdBy and createdByName, and updatedBy and updatedByName, are stored as independent
	 * pairs, so changing one field of a pair leaves the other as it was.
	 */
	private String createdBy;
	private String createdByName;
	private String updatedBy;
	private String updatedByName;
	/**
	 * createdDate and updatedDate are never set automatically; they keep whatever string was
	 * parceled in or passed to a setter.
	 */
	private String createdDate;
	private String updatedDate;
	private String sectionCode;
	private String subDivision;
	private String division;
	private String equipmentStatus;
	private String orderDescription;
	private String notificationNo;
	/**
	 * newEquipmentYN and outageRequiredYN hold text rather than booleans, so a value such as "Y",
	 * "y" or "yes" is stored unchanged and comparing it is left to the code that reads it.
	 */
	private String newEquipmentYN;
	private String serviceCount;
	private String sesNumber;
	private String d2sGPNumber;
	private String s2dGPNumber;
	private String outageRequiredYN;
	private String outageEntryStatus;
	/**
	 * outageFromDate and outageToDate are independent strings, and no check is made here that the
	 * start comes before the end or that either parses as a date.
	 */
	private String outageFromDate;
	private String outageToDate;
	private String outageEntryErrorMessage;
	private String faultReportSource;
	private String faultId;
	/**
	 * bcImage and acImage are parceled and printed like any other string, so a long value here
	 * enlarges every parcel written and every toString result.
	 */
	private String bcImage;
	private String acImage;
	private String delReference;
	/**
	 * erpMoAmount is text, so an amount like "1500.50" would need parsing before arithmetic; this
	 * class never converts it.
	 */
	private String erpMoAmount;
	private String acImageDate;
	/**
	 * latitude and longitude are strings with no range check, so a value such as "91" or an empty
	 * string is stored and parceled unchanged.
	 */
	private String latitude;
	private String longitude;
	private String wfStatus ;

	/**
	 * Reads the 58 fields in exactly the order writeToParcel wrote them, because readString just
	 * takes the next string in the parcel. Moving, adding or removing a line here without the
	 * matching change in writeToParcel shifts every later field. For example, swapping the first
	 * two reads would put the stored erpMoId into moId and the moId into erpMoId. Null strings
	 * written by writeString come back as null.
	 */
	protected MaintenanceOrderDtRepl(Parcel in) {
		moId = in.readString();
		erpMoId = in.readString();
		messageFromErp = in.readString();
		erpWoId = in.readString();
		moIdPm05 = in.readString();
		erpMoIdPm05 = in.readString();
		equipmentNumber = in.readString();
		dtcCode = in.readString();
		functionalLocation = in.readString();
		serialNumber = in.readString();
		makeCode = in.readString();
		materialCodeEquipment = in.readString();
		capacity = in.readString();
		kv = in.readString();
		guaranteeStartDate = in.readString();
		guaranteeEndDate = in.readString();
		orderType = in.readString();
		plant = in.readString();
		sectionWorkCenter = in.readString();
		divisionWorkCenter = in.readString();
		kva = in.readString();
		purchasingGroup = in.readString();
		purchasingOrganization = in.readString();
		notificationType = in.readString();
		reasonOfFailure = in.readString();
		status = in.readString();
		createdBy = in.readString();
		createdByName = in.readString();
		updatedBy = in.readString();
		updatedByName = in.readString();
		createdDate = in.readString();
		updatedDate = in.readString();
		sectionCode = in.readString();
		subDivision = in.readString();
		division = in.readString();
		equipmentStatus = in.readString();
		orderDescription = in.readString();
		notificationNo = in.readString();
		newEquipmentYN = in.readString();
		serviceCount = in.readString();
		sesNumber = in.readString();
		d2sGPNumber = in.readString();
		s2dGPNumber = in.readString();
		outageRequiredYN = in.readString();
		outageEntryStatus = in.readString();
		outageFromDate = in.readString();
		outageToDate = in.readString();
		outageEntryErrorMessage = in.readString();
		faultReportSource = in.readString();
		faultId = in.readString();
		bcImage = in.readString();
		acImage = in.readString();
		delReference = in.readString();
		erpMoAmount = in.readString();
		acImageDate = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		wfStatus = in.readString();
	}

	/**
	 * The platform calls createFromParcel when unparceling one object and newArray when it needs a
	 * typed array. newArray(3) returns an array of three null slots that the caller fills. Android
	 * requires this field to be public, static and named CREATOR for the class to be rebuilt from
	 * a parcel.
	 */
	public static final Creator<MaintenanceOrderDtRepl> CREATOR = new Creator<MaintenanceOrderDtRepl>() {
		@Override
		public MaintenanceOrderDtRepl createFromParcel(Parcel in) {
			return new MaintenanceOrderDtRepl(in);
		}

		@Override
		public MaintenanceOrderDtRepl[] newArray(int size) {
			return new MaintenanceOrderDtRepl[size];
		}
	};

	/**
	 * Zero says the parcel holds no file descriptors, which fits since every field written is a
	 * String.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes each field in the same sequence the Parcel constructor reads it, and the flags
	 * argument is not used. A new field must be added at the same position in both methods, or
	 * objects written in one order and read in the other come back with values in the wrong
	 * fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(moId);
		dest.writeString(erpMoId);
		dest.writeString(messageFromErp);
		dest.writeString(erpWoId);
		dest.writeString(moIdPm05);
		dest.writeString(erpMoIdPm05);
		dest.writeString(equipmentNumber);
		dest.writeString(dtcCode);
		dest.writeString(functionalLocation);
		dest.writeString(serialNumber);
		dest.writeString(makeCode);
		dest.writeString(materialCodeEquipment);
		dest.writeString(capacity);
		dest.writeString(kv);
		dest.writeString(guaranteeStartDate);
		dest.writeString(guaranteeEndDate);
		dest.writeString(orderType);
		dest.writeString(plant);
		dest.writeString(sectionWorkCenter);
		dest.writeString(divisionWorkCenter);
		dest.writeString(kva);
		dest.writeString(purchasingGroup);
		dest.writeString(purchasingOrganization);
		dest.writeString(notificationType);
		dest.writeString(reasonOfFailure);
		dest.writeString(status);
		dest.writeString(createdBy);
		dest.writeString(createdByName);
		dest.writeString(updatedBy);
		dest.writeString(updatedByName);
		dest.writeString(createdDate);
		dest.writeString(updatedDate);
		dest.writeString(sectionCode);
		dest.writeString(subDivision);
		dest.writeString(division);
		dest.writeString(equipmentStatus);
		dest.writeString(orderDescription);
		dest.writeString(notificationNo);
		dest.writeString(newEquipmentYN);
		dest.writeString(serviceCount);
		dest.writeString(sesNumber);
		dest.writeString(d2sGPNumber);
		dest.writeString(s2dGPNumber);
		dest.writeString(outageRequiredYN);
		dest.writeString(outageEntryStatus);
		dest.writeString(outageFromDate);
		dest.writeString(outageToDate);
		dest.writeString(outageEntryErrorMessage);
		dest.writeString(faultReportSource);
		dest.writeString(faultId);
		dest.writeString(bcImage);
		dest.writeString(acImage);
		dest.writeString(delReference);
		dest.writeString(erpMoAmount);
		dest.writeString(acImageDate);
		dest.writeString(latitude);
		dest.writeString(longitude);
		// wfStatus is the last value written and the last read. Appending a new field after it in
		// both methods keeps the positions of all earlier fields unchanged.
		dest.writeString(wfStatus);
	}

	/**
	 * Each getter returns the stored reference and each setter replaces it, with no trimming,
	 * copying or validation. Null and empty strings are both accepted, and both survive a round
	 * trip through a parcel.
	 */
	public String getMoId() {
		return moId;
	}

	/**
	 * Setting a field after the object has been parceled does not change the copy already written;
	 * the receiver gets the values as they were when writeToParcel ran.
	 */
	public void setMoId(String moId) {
		this.moId = moId;
	}

	public String getErpMoId() {
		return erpMoId;
	}

	public void setErpMoId(String erpMoId) {
		this.erpMoId = erpMoId;
	}

	public String getMessageFromErp() {
		return messageFromErp;
	}

	public void setMessageFromErp(String messageFromErp) {
		this.messageFromErp = messageFromErp;
	}

	public String getErpWoId() {
		return erpWoId;
	}

	public void setErpWoId(String erpWoId) {
		this.erpWoId = erpWoId;
	}

	public String getMoIdPm05() {
		return moIdPm05;
	}

	public void setMoIdPm05(String moIdPm05) {
		this.moIdPm05 = moIdPm05;
	}

	public String getErpMoIdPm05() {
		return erpMoIdPm05;
	}

	public void setErpMoIdPm05(String erpMoIdPm05) {
		this.erpMoIdPm05 = erpMoIdPm05;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getDtcCode() {
		return dtcCode;
	}

	public void setDtcCode(String dtcCode) {
		this.dtcCode = dtcCode;
	}

	public String getFunctionalLocation() {
		return functionalLocation;
	}

	public void setFunctionalLocation(String functionalLocation) {
		this.functionalLocation = functionalLocation;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getMakeCode() {
		return makeCode;
	}

	public void setMakeCode(String makeCode) {
		this.makeCode = makeCode;
	}

	public String getMaterialCodeEquipment() {
		return materialCodeEquipment;
	}

	public void setMaterialCodeEquipment(String materialCodeEquipment) {
		this.materialCodeEquipment = materialCodeEquipment;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getKv() {
		return kv;
	}

	public void setKv(String kv) {
		this.kv = kv;
	}

	public String getGuaranteeStartDate() {
		return guaranteeStartDate;
	}

	public void setGuaranteeStartDate(String guaranteeStartDate) {
		this.guaranteeStartDate = guaranteeStartDate;
	}

	public String getGuaranteeEndDate() {
		return guaranteeEndDate;
	}

	public void setGuaranteeEndDate(String guaranteeEndDate) {
		this.guaranteeEndDate = guaranteeEndDate;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getPlant() {
		return plant;
	}

	public void setPlant(String plant) {
		this.plant = plant;
	}

	public String getSectionWorkCenter() {
		return sectionWorkCenter;
	}

	public void setSectionWorkCenter(String sectionWorkCenter) {
		this.sectionWorkCenter = sectionWorkCenter;
	}

	public String getDivisionWorkCenter() {
		return divisionWorkCenter;
	}

	public void setDivisionWorkCenter(String divisionWorkCenter) {
		this.divisionWorkCenter = divisionWorkCenter;
	}

	public String getKva() {
		return kva;
	}

	public void setKva(String kva) {
		this.kva = kva;
	}

	public String getPurchasingGroup() {
		return purchasingGroup;
	}

	public void setPurchasingGroup(String purchasingGroup) {
		this.purchasingGroup = purchasingGroup;
	}

	public String getPurchasingOrganization() {
		return purchasingOrganization;
	}

	public void setPurchasingOrganization(String purchasingOrganization) {
		this.purchasingOrganization = purchasingOrganization;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getReasonOfFailure() {
		return reasonOfFailure;
	}

	public void setReasonOfFailure(String reasonOfFailure) {
		this.reasonOfFailure = reasonOfFailure;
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

	public String getCreatedByName() {
		return createdByName;
	}

	public void setCreatedByName(String createdByName) {
		this.createdByName = createdByName;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedByName() {
		return updatedByName;
	}

	public void setUpdatedByName(String updatedByName) {
		this.updatedByName = updatedByName;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getSubDivision() {
		return subDivision;
	}

	public void setSubDivision(String subDivision) {
		this.subDivision = subDivision;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public String getEquipmentStatus() {
		return equipmentStatus;
	}

	public void setEquipmentStatus(String equipmentStatus) {
		this.equipmentStatus = equipmentStatus;
	}

	public String getOrderDescription() {
		return orderDescription;
	}

	public void setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public String getNewEquipmentYN() {
		return newEquipmentYN;
	}

	public void setNewEquipmentYN(String newEquipmentYN) {
		this.newEquipmentYN = newEquipmentYN;
	}

	/**
	 * serviceCount is text, so incrementing it means parsing, adding and writing back a string,
	 * which this class never does itself.
	 */
	public String getServiceCount() {
		return serviceCount;
	}

	public void setServiceCount(String serviceCount) {
		this.serviceCount = serviceCount;
	}

	public String getSesNumber() {
		return sesNumber;
	}

	public void setSesNumber(String sesNumber) {
		this.sesNumber = sesNumber;
	}

	public String getD2sGPNumber() {
		return d2sGPNumber;
	}

	public void setD2sGPNumber(String d2sGPNumber) {
		this.d2sGPNumber = d2sGPNumber;
	}

	public String getS2dGPNumber() {
		return s2dGPNumber;
	}

	public void setS2dGPNumber(String s2dGPNumber) {
		this.s2dGPNumber = s2dGPNumber;
	}

	public String getOutageRequiredYN() {
		return outageRequiredYN;
	}

	public void setOutageRequiredYN(String outageRequiredYN) {
		this.outageRequiredYN = outageRequiredYN;
	}

	public String getOutageEntryStatus() {
		return outageEntryStatus;
	}

	public void setOutageEntryStatus(String outageEntryStatus) {
		this.outageEntryStatus = outageEntryStatus;
	}

	public String getOutageFromDate() {
		return outageFromDate;
	}

	public void setOutageFromDate(String outageFromDate) {
		this.outageFromDate = outageFromDate;
	}

	public String getOutageToDate() {
		return outageToDate;
	}

	public void setOutageToDate(String outageToDate) {
		this.outageToDate = outageToDate;
	}

	/**
	 * outageEntryErrorMessage is separate from messageFromErp, and neither is cleared when
	 * outageEntryStatus changes.
	 */
	public String getOutageEntryErrorMessage() {
		return outageEntryErrorMessage;
	}

	public void setOutageEntryErrorMessage(String outageEntryErrorMessage) {
		this.outageEntryErrorMessage = outageEntryErrorMessage;
	}

	public String getFaultReportSource() {
		return faultReportSource;
	}

	public void setFaultReportSource(String faultReportSource) {
		this.faultReportSource = faultReportSource;
	}

	public String getFaultId() {
		return faultId;
	}

	public void setFaultId(String faultId) {
		this.faultId = faultId;
	}

	public String getBcImage() {
		return bcImage;
	}

	public void setBcImage(String bcImage) {
		this.bcImage = bcImage;
	}

	public String getAcImage() {
		return acImage;
	}

	public void setAcImage(String acImage) {
		this.acImage = acImage;
	}

	public String getDelReference() {
		return delReference;
	}

	public void setDelReference(String delReference) {
		this.delReference = delReference;
	}

	public String getErpMoAmount() {
		return erpMoAmount;
	}

	public void setErpMoAmount(String erpMoAmount) {
		this.erpMoAmount = erpMoAmount;
	}

	public String getAcImageDate() {
		return acImageDate;
	}

	public void setAcImageDate(String acImageDate) {
		this.acImageDate = acImageDate;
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

	/**
	 * wfStatus is separate from status, equipmentStatus and outageEntryStatus. Each setter changes
	 * only its own field, so keeping them in step is up to callers.
	 */
	public String getWfStatus() {
		return wfStatus;
	}

	public void setWfStatus(String wfStatus) {
		this.wfStatus = wfStatus;
	}

	/**
	 * Joins every field in declaration order as name=value pairs, with null printed as the word
	 * null and no quoting. An empty value therefore appears as name= followed directly by the
	 * comma. The image strings are included in full, so the output grows with their length.
	 */
	@Override
	public String toString() {
		return "MaintenanceOrderDtRepl [moId=" + moId + ", erpMoId=" + erpMoId + ", messageFromErp=" + messageFromErp
				+ ", erpWoId=" + erpWoId + ", moIdPm05=" + moIdPm05 + ", erpMoIdPm05=" + erpMoIdPm05
				+ ", equipmentNumber=" + equipmentNumber + ", dtcCode=" + dtcCode + ", functionalLocation="
				+ functionalLocation + ", serialNumber=" + serialNumber + ", makeCode=" + makeCode
				+ ", materialCodeEquipment=" + materialCodeEquipment + ", capacity=" + capacity + ", kv=" + kv
				+ ", guaranteeStartDate=" + guaranteeStartDate + ", guaranteeEndDate=" + guaranteeEndDate
				+ ", orderType=" + orderType + ", plant=" + plant + ", sectionWorkCenter=" + sectionWorkCenter
				+ ", divisionWorkCenter=" + divisionWorkCenter + ", kva=" + kva + ", purchasingGroup=" + purchasingGroup
				+ ", purchasingOrganization=" + purchasingOrganization + ", notificationType=" + notificationType
				+ ", reasonOfFailure=" + reasonOfFailure + ", status=" + status + ", createdBy=" + createdBy
				+ ", createdByName=" + createdByName + ", updatedBy=" + updatedBy + ", updatedByName=" + updatedByName
				+ ", createdDate=" + createdDate + ", updatedDate=" + updatedDate + ", sectionCode=" + sectionCode
				+ ", subDivision=" + subDivision + ", division=" + division + ", equipmentStatus=" + equipmentStatus
				+ ", orderDescription=" + orderDescription + ", notificationNo=" + notificationNo + ", newEquipmentYN="
				+ newEquipmentYN + ", serviceCount=" + serviceCount + ", sesNumber=" + sesNumber + ", d2sGPNumber="
				+ d2sGPNumber + ", s2dGPNumber=" + s2dGPNumber + ", outageRequiredYN=" + outageRequiredYN
				+ ", outageEntryStatus=" + outageEntryStatus + ", outageFromDate=" + outageFromDate + ", outageToDate="
				+ outageToDate + ", outageEntryErrorMessage=" + outageEntryErrorMessage + ", faultReportSource="
				+ faultReportSource + ", faultId=" + faultId + ", bcImage=" + bcImage + ", acImage=" + acImage
				+ ", delReference=" + delReference + ", erpMoAmount=" + erpMoAmount + ", acImageDate=" + acImageDate
				+ ", latitude=" + latitude + ", longitude=" + longitude + ", wfStatus=" + wfStatus + "]";
	}

}
