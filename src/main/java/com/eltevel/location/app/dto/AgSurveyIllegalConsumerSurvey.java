/*
 * Holds one consumer survey record of 34 string fields covering network placement, meter details,
 * load and usage history, application data, coordinates, audit values and two status flags. Gson
 * reads and writes each field under the key given in its annotation, and a parallel set of KEY_
 * constants repeats those key strings for code that handles the same values by name. Every value,
 * including coordinates, counts, distances and flags, is a string, so no parsing, range check or
 * default is applied. The long constructor fills 24 fields at once; the other 10 are reached only
 * through setters or Gson decoding.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class AgSurveyIllegalConsumerSurvey {

    /**
     * The first four fields are not parameters of the long constructor, so an object built that
     * way has them null until setBillingUnit, setSubStation, setFeeder and setVillage run.
     */
    @SerializedName("billingUnit")
    private String billingUnit;

    @SerializedName("subStation")
    private String subStation;

    @SerializedName("feeder")
    private String feeder;

    @SerializedName("village")
    private String village;

    /**
     * This field and the four meter fields below are also outside the long constructor, as is
     * htDistanceInMeters; only setters or decoding give them values.
     */
    @SerializedName("useOfConsumer")
    private String useOfConsumer;

    @SerializedName("capacitorStatus")
    private String capacitorStatus;

    @SerializedName("meterPhase")
    private String meterPhase;

    /**
     * Kept as text, so a serial with leading zeros keeps them, which a numeric type would drop.
     */
    @SerializedName("meterSerialNumber")
    private String meterSerialNumber;

    @SerializedName("meterMakeCode")
    private String meterMakeCode;

    /**
     * The long constructor's parameters start with this field and follow declaration order down to
     * uploaded.
     */
    @SerializedName("consumerNumber")
    private String consumerNumber;

    @SerializedName("consumerName")
    private String consumerName;

    @SerializedName("dtcCode")
    private String dtcCode;

    @SerializedName("dtcName")
    private String dtcName;

    @SerializedName("address")
    private String address;

    /**
     * Load, pole counts and distances are strings, so any arithmetic on them needs parsing first,
     * and a blank or non-numeric entry is stored without error.
     */
    @SerializedName("actualConnectedLoad")
    private String actualConnectedLoad;

    /**
     * This and the other date-like fields have no enforced format, so they cannot be ordered or
     * compared as dates without parsing them.
     */
    @SerializedName("usingElectricitySince")
    private String usingElectricitySince;

    @SerializedName("consumerStatus")
    private String consumerStatus;

    @SerializedName("periodOfUsesOfSupply")
    private String periodOfUsesOfSupply;

    @SerializedName("poleNumber")
    private String poleNumber;

    @SerializedName("applicationNumber")
    private String applicationNumber;

    @SerializedName("applicationDate")
    private String applicationDate;

    /**
     * noOfPolesRequired, distanceInMeters and htDistanceInMeters are independent strings; nothing
     * here derives one from another, so changing one leaves the others as they were.
     */
    @SerializedName("noOfPolesRequired")
    private String noOfPolesRequired;

    @SerializedName("distanceInMeters")
    private String distanceInMeters;

    /**
     * Stored as one string with no length limit here; toString prints it in full along with every
     * other field.
     */
    @SerializedName("meterPhoto")
    private String meterPhoto;

    @SerializedName("unbilledSince")
    private String unbilledSince;

    /**
     * Latitude and longitude are free text with no range or format check, so an empty string and a
     * valid coordinate are accepted alike.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The audit fields are plain strings; nothing here stamps the creator or the dates
     * automatically, so each must be set explicitly.
     */
    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("updatedDate")
    private String updatedDate;

    /**
     * surveyCompleted and uploaded are string flags with no allowed values defined in this class,
     * so any test of them has to match the exact stored text, including case.
     */
    @SerializedName("surveyCompleted")
    private String surveyCompleted;

    @SerializedName("uploaded")
    private String uploaded;

    @SerializedName("htDistanceInMeters")
    private String htDistanceInMeters;

    /**
     * Each KEY_ value equals the JSON name in the matching annotation. If an annotation is
     * renamed, the constant must change with it, or anything looking values up by these keys will
     * no longer match Gson's output.
     */
    public static final String KEY_USE_OF_CONSUMER = "useOfConsumer";
    public static final String KEY_CAPACITOR_STATUS = "capacitorStatus";
    public static final String KEY_METER_PHASE = "meterPhase";
    public static final String KEY_METER_SERIAL_NUMBER = "meterSerialNumber";
    public static final String KEY_METER_MAKE_CODE = "meterMakeCode";
    public  static final String KEY_CONSUMER_NUMBER = "consumerNumber";
    public  static final String KEY_CONSUMER_NAME = "consumerName";
    public  static final String KEY_DTC_CODE = "dtcCode";
    public  static final String KEY_DTC_NAME = "dtcName";
    public  static final String KEY_ADDRESS = "address";
    public  static final String KEY_ACTUAL_CONNECTED_LOAD = "actualConnectedLoad";
    public  static final String KEY_USING_ELECTRICITY_SINCE = "usingElectricitySince";
    public  static final String KEY_CONSUMER_STATUS = "consumerStatus";
    /**
     * Matching depends on the value, not the constant's name; here the value keeps the field's
     * spelling periodOfUsesOfSupply.
     */
    public  static final String KEY_PERIOD_OF_USE_OF_SUPPLY = "periodOfUsesOfSupply";
    public  static final String KEY_NO_OF_POLES_REQUIRED = "noOfPolesRequired";
    public  static final String KEY_POLE_NUMBER = "poleNumber";
    public  static final String KEY_APPLICATION_NUMBER = "applicationNumber";
    public  static final String KEY_APPLICATION_DATE = "applicationDate";
    public  static final String KEY_DISTANCE_IN_METERS = "distanceInMeters";
    public  static final String KEY_METER_PHOTO = "meterPhoto";
    public  static final String KEY_UNBILLED_SINCE = "unbilledSince";
    public  static final String KEY_LATITUDE = "latitude";
    public  static final String KEY_LONGITUDE = "longitude";
    public  static final String KEY_CREATED_BY = "createdBy";
    public  static final String KEY_CREATED_DATE = "createdDate";
    public  static final String KEY_UPDATED_BY = "updatedBy";
    public  static final String KEY_UPDATED_DATE = "updatedDate";
    public  static final String KEY_SURVEY_COMPLETED = "surveyCompleted";
    public  static final String KEY_UPLOADED = "uploaded";
    /**
     * These four pair with the fields declared first in the class, so the constant order differs
     * from field order, but each still matches its field by value.
     */
    public  static final String KEY_BILLING_UNIT = "billingUnit";
    public  static final String KEY_SUBSTATION = "subStation";
    public  static final String KEY_FEEDER = "feeder";
    public  static final String KEY_VILLAGE = "village";
    public  static final String KEY_DISTANCE_HT_IN_METERS_REQUIRED = "htDistanceInMeters";

    /**
     * All 24 parameters are strings, so two arguments passed in swapped order compile silently and
     * land in the wrong fields; for example, giving dtcName before dtcCode stores the name in
     * dtcCode.
     */
    public AgSurveyIllegalConsumerSurvey(String consumerNumber , String consumerName , String dtcCode,
                                         String dtcName , String address , String actualConnectedLoad,
                                         String usingElectricitySince , String consumerStatus,
                                         String periodOfUsesOfSupply , String poleNumber , String applicationNumber,
                                         String applicationDate , String noOfPolesRequired ,
                                         String distanceInMeters , String meterPhoto , String unbilledSince,
                                         String latitude , String longitude , String createdBy ,
                                         String createdDate , String updatedBy , String updatedDate ,
                                         String surveyCompleted , String uploaded){
        // Values are stored as given, including null, with no trimming or checks.
        this.consumerNumber = consumerNumber;
        this.consumerName = consumerName;
        this.dtcCode = dtcCode;
        this.dtcName = dtcName;
        this.address = address;
        this.actualConnectedLoad = actualConnectedLoad;
        this.usingElectricitySince = usingElectricitySince;
        this.consumerStatus = consumerStatus;
        this.periodOfUsesOfSupply = periodOfUsesOfSupply;
        this.poleNumber = poleNumber;
        this.applicationNumber = applicationNumber;
        this.applicationDate = applicationDate;
        this.noOfPolesRequired = noOfPolesRequired;
        this.distanceInMeters = distanceInMeters;
        this.meterPhoto = meterPhoto;
        this.unbilledSince = unbilledSince;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.updatedBy = updatedBy;
        this.updatedDate = updatedDate;
        this.surveyCompleted = surveyCompleted;
        this.uploaded = uploaded;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so decoding starts from this empty
     * object and fills only the keys present in the JSON, leaving the rest null.
     */
    public AgSurveyIllegalConsumerSurvey(){

    }

    /**
     * The accessors below pass values straight through: a null set here comes back as null, and no
     * setter updates any other field.
     */
    public String getConsumerNumber() {
        return consumerNumber;
    }

    /**
     * No uniqueness or format rule applies; equals is not overridden, so two records with the same
     * consumer number are still distinct objects.
     */
    public void setConsumerNumber(String consumerNumber) {
        this.consumerNumber = consumerNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getDtcCode() {
        return dtcCode;
    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
    }

    public String getDtcName() {
        return dtcName;
    }

    public void setDtcName(String dtcName) {
        this.dtcName = dtcName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getActualConnectedLoad() {
        return actualConnectedLoad;
    }

    public void setActualConnectedLoad(String actualConnectedLoad) {
        this.actualConnectedLoad = actualConnectedLoad;
    }

    public String getUsingElectricitySince() {
        return usingElectricitySince;
    }

    public void setUsingElectricitySince(String usingElectricitySince) {
        this.usingElectricitySince = usingElectricitySince;
    }

    public String getConsumerStatus() {
        return consumerStatus;
    }

    public void setConsumerStatus(String consumerStatus) {
        this.consumerStatus = consumerStatus;
    }

    public String getPeriodOfUsesOfSupply() {
        return periodOfUsesOfSupply;
    }

    public void setPeriodOfUsesOfSupply(String periodOfUsesOfSupply) {
        this.periodOfUsesOfSupply = periodOfUsesOfSupply;
    }

    public String getPoleNumber() {
        return poleNumber;
    }

    public void setPoleNumber(String poleNumber) {
        this.poleNumber = poleNumber;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getNoOfPolesRequired() {
        return noOfPolesRequired;
    }

    public void setNoOfPolesRequired(String noOfPolesRequired) {
        this.noOfPolesRequired = noOfPolesRequired;
    }

    public String getDistanceInMeters() {
        return distanceInMeters;
    }

    public void setDistanceInMeters(String distanceInMeters) {
        this.distanceInMeters = distanceInMeters;
    }

    public String getMeterPhoto() {
        return meterPhoto;
    }

    public void setMeterPhoto(String meterPhoto) {
        this.meterPhoto = meterPhoto;
    }

    public String getUnbilledSince() {
        return unbilledSince;
    }

    public void setUnbilledSince(String unbilledSince) {
        this.unbilledSince = unbilledSince;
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

    /**
     * Returns the stored text as is, with no conversion to boolean.
     */
    public String getSurveyCompleted() {
        return surveyCompleted;
    }

    public void setSurveyCompleted(String surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    public String getUploaded() {
        return uploaded;
    }

    public void setUploaded(String uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * Accessors for fields outside the long constructor follow; on a constructor-built object they
     * return null until their setters run.
     */
    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
    }

    public String getSubStation() {
        return subStation;
    }

    public void setSubStation(String subStation) {
        this.subStation = subStation;
    }

    public String getFeeder() {
        return feeder;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getUseOfConsumer() {
        return useOfConsumer;
    }

    public void setUseOfConsumer(String useOfConsumer) {
        this.useOfConsumer = useOfConsumer;
    }

    public String getCapacitorStatus() {
        return capacitorStatus;
    }

    public void setCapacitorStatus(String capacitorStatus) {
        this.capacitorStatus = capacitorStatus;
    }

    public String getMeterPhase() {
        return meterPhase;
    }

    public void setMeterPhase(String meterPhase) {
        this.meterPhase = meterPhase;
    }

    public String getMeterSerialNumber() {
        return meterSerialNumber;
    }

    public void setMeterSerialNumber(String meterSerialNumber) {
        this.meterSerialNumber = meterSerialNumber;
    }

    public String getMeterMakeCode() {
        return meterMakeCode;
    }

    public void setMeterMakeCode(String meterMakeCode) {
        this.meterMakeCode = meterMakeCode;
    }

    /**
     * Returns null for objects made by the long constructor unless the value was set or decoded
     * afterward.
     */
    public String getHtDistanceInMeters() {
        return htDistanceInMeters;
    }

    public void setHtDistanceInMeters(String htDistanceInMeters) {
        this.htDistanceInMeters = htDistanceInMeters;
    }

    /**
     * Lists all 34 fields in an order that differs from their declaration, each wrapped in single
     * quotes, so a null field prints as 'null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "AgSurveyIllegalConsumerSurvey{" +
                "capacitorStatus='" + capacitorStatus + '\'' +
                ", meterPhase='" + meterPhase + '\'' +
                ", meterSerialNumber='" + meterSerialNumber + '\'' +
                ", meterMakeCode='" + meterMakeCode + '\'' +
                ", useOfConsumer='" + useOfConsumer + '\'' +
                ", consumerNumber='" + consumerNumber + '\'' +
                ", consumerName='" + consumerName + '\'' +
                ", billingUnit='" + billingUnit + '\'' +
                ", subStation='" + subStation + '\'' +
                ", feeder='" + feeder + '\'' +
                ", village='" + village + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", dtcName='" + dtcName + '\'' +
                ", address='" + address + '\'' +
                ", actualConnectedLoad='" + actualConnectedLoad + '\'' +
                ", usingElectricitySince='" + usingElectricitySince + '\'' +
                ", consumerStatus='" + consumerStatus + '\'' +
                ", periodOfUsesOfSupply='" + periodOfUsesOfSupply + '\'' +
                ", poleNumber='" + poleNumber + '\'' +
                ", applicationNumber='" + applicationNumber + '\'' +
                ", applicationDate='" + applicationDate + '\'' +
                ", noOfPolesRequired='" + noOfPolesRequired + '\'' +
                ", distanceInMeters='" + distanceInMeters + '\'' +
                ", meterPhoto='" + meterPhoto + '\'' +
                ", unbilledSince='" + unbilledSince + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", surveyCompleted='" + surveyCompleted + '\'' +
                ", uploaded='" + uploaded + '\'' +
                ", htDistanceInMeters='" + htDistanceInMeters + '\'' +
                '}';
    }
}
