/*
 * Carries one consumer connection survey record: consumer and meter identity, network codes, box
 * and capacitor observations, reading details, a photo string, coordinates, login and load. Gson
 * maps the JSON through the @SerializedName literals. The KEY_ constants repeat most of those JSON
 * names so other code can read or build key-value data with the same keys. Every field is a String
 * and nothing is parsed or checked, and toString prints all of them. The reading fields enter only
 * through setters or Gson, because the full constructor does not take them.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class AGConnectionDto {


    /**
     * The JSON key "ssCode" belongs to the field subStationCode, so the key does not match the
     * Java field name. Code that looks up by field name will miss it.
     */
    public static final String KEY_AG_CONN_SUBSTATION_CODE = "ssCode";

    public static final String KEY_AG_CON_NAME = "consumerName";
    
    public static final String KEY_AG_CON_NUMBER = "consumerNumber";
    
    public static final String KEY_AG_CON_METERED = "metered";
    
    public static final String KEY_AG_CON_METER_SERIAL_NUMBER = "meterSerialNumber";
    
    public static final String KEY_AG_CON_METER_MAKE_CODE = "meterMakeCode";
    
    public static final String KEY_AG_CON_BILLING_UNIT = "billingUnit";
    
    public static final String KEY_AG_CON_FEEDER_CODE = "feederCode";
    
    public static final String KEY_AG_CON_DTC_CODE = "dtcCode";
    
    public static final String KEY_AG_CON_CONNECTED_TO_POLE = "connectedToPole";
    
    /**
     * There are 21 KEY_ constants for the 25 fields. Latitude, longitude, login and consumerLoad
     * have no key constant, so code that builds records from these constants alone never sets
     * those four.
     */
    public static final String KEY_AG_CON_LOAD_TO_TONG_TESTER = "loadTongTester";
    
    public static final String KEY_AG_CON_BOX_STATUS = "boxStatus";
    
    public static final String KEY_AG_CON_CAPACITOR_PRESENT = "capacitorPresent";
    
    public static final String KEY_AG_CON_CAPACITOR_WORKING = "capacitorWorking";

    /**
     * These three keys belong to the reading fields. The full constructor does not take them, so
     * they are null unless set through setters or filled by Gson.
     */
    public static final String KEY_READING_AVAILABLE = "readingAvailable";
    
    public static final String KEY_REASON_FOR_UNAVAILABILITY = "reasonForUnavailabilityOfReading";

    public static final String KEY_READING = "reading";

    public static final String KEY_SOURCE_OF_WATER = "sourceOfWater";

    public static final String KEY_REMARK = "remark";

    public static final String KEY_PHOTO_PATH = "photo";
    
    public static final String KEY_AADHAR_NUMBER = "aadharNumber";


    /**
     * The annotations use string literals instead of the KEY_ constants. Renaming a constant
     * therefore leaves the JSON name unchanged, and the two must be edited together to stay
     * aligned.
     */
    @SerializedName("reasonForUnavailabilityOfReading")
    private String reasonForUnavailabilityOfReading;

    @SerializedName("readingAvailable")
    private String readingAvailable;

    @SerializedName("reading")
    private String reading;

    @SerializedName("sourceOfWater")
    private String sourceOfWater;

    @SerializedName("remark")
    private String remark;


    @SerializedName("photo")
    private String photo;

    @SerializedName("aadharNumber")
    private String aadharNumber;

    @SerializedName("consumerNumber")
    private String consumerNumber;

    @SerializedName("consumerName")
    private String consumerName;

    @SerializedName("metered")
    private String metered;

    @SerializedName("meterSerialNumber")
    private String meterSerialNumber;

    @SerializedName("meterMakeCode")
    private String meterMakeCode;

    @SerializedName("billingUnit")
    private String billingUnit;

    @SerializedName("feederCode")
    private String feederCode;

    /**
     * Gson reads and writes this field under "ssCode", which matches KEY_AG_CONN_SUBSTATION_CODE,
     * not under "subStationCode".
     */
    @SerializedName("ssCode")
    private String subStationCode;

    @SerializedName("dtcCode")
    private String dtcCode;

    @SerializedName("connectedToPole")
    private String connectedToPole;

    @SerializedName("loadTongTester")
    private String loadTongTester;

    @SerializedName("boxStatus")
    private String boxStatus;

    @SerializedName("capacitorPresent")
    private String capacitorPresent;

    @SerializedName("capacitorWorking")
    private String capacitorWorking;

    /**
     * Coordinates are kept as text exactly as received. Nothing converts them to numbers or checks
     * their range, so any string, including an empty one, passes through.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("login")
    private String login;

    private String consumerLoad;



    /**
     * Gson calls a no-argument constructor when one exists. Every field therefore starts null
     * before the JSON values are written in, and fields missing from the JSON stay null.
     */
    public AGConnectionDto(){

    }

    /**
     * Takes 22 String arguments, every field except readingAvailable, reading and
     * reasonForUnavailabilityOfReading, which stay null. The order follows this signature, not the
     * field declarations; for example, sourceOfWater comes first here but is the fourth field.
     * Because all arguments are Strings, a swapped pair still compiles and stores values in the
     * wrong fields.
     */
    public AGConnectionDto(String sourceOfWater, String remark, String photo,String aadharNumber, String consumerNumber, String consumerName, String metered, String meterSerialNumber, String meterMakeCode, String billingUnit, String feederCode, String subStationCode,String dtcCode, String connectedToPole, String loadTongTester, String boxStatus, String capacitorPresent, String capacitorWorking, String latitude, String longitude, String login, String consumerLoad) {
        this.sourceOfWater =(sourceOfWater);
        this.remark =(remark);
        this.photo = photo;
        this.aadharNumber = aadharNumber;
        this.consumerNumber = consumerNumber;
        this.consumerName = consumerName;
        this.metered = metered;
        this.meterSerialNumber = meterSerialNumber;
        this.meterMakeCode = meterMakeCode;
        this.billingUnit = billingUnit;
        this.feederCode = feederCode;
        this.subStationCode = subStationCode;
        this.dtcCode=dtcCode;
        this.connectedToPole = connectedToPole;
        this.loadTongTester = loadTongTester;
        this.boxStatus = boxStatus;
        this.capacitorPresent = capacitorPresent;
        this.capacitorWorking = capacitorWorking;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
        this.consumerLoad = consumerLoad;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public void setConsumerNumber(String consumerNumber) {
        this.consumerNumber = consumerNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    /**
     * metered is a free-form String. No allowed values are enforced here, so any comparison
     * against it must use the exact text the producer sent.
     */
    public String getMetered() {
        return metered;
    }

    public void setMetered(String metered) {
        this.metered = metered;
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

    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }

    public String getConnectedToPole() {
        return connectedToPole;
    }

    public void setConnectedToPole(String connectedToPole) {
        this.connectedToPole = connectedToPole;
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

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getConsumerLoad() {
        return consumerLoad;
    }

    public void setConsumerLoad(String consumerLoad) {
        this.consumerLoad = consumerLoad;
    }

    public String getLoadTongTester() {
        return loadTongTester;
    }

    public void setLoadTongTester(String loadTongTester) {
        this.loadTongTester = loadTongTester;
    }

    public String getBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(String boxStatus) {
        this.boxStatus = boxStatus;
    }

    public String getCapacitorPresent() {
        return capacitorPresent;
    }

    public void setCapacitorPresent(String capacitorPresent) {
        this.capacitorPresent = capacitorPresent;
    }

    public String getCapacitorWorking() {
        return capacitorWorking;
    }

    public void setCapacitorWorking(String capacitorWorking) {
        this.capacitorWorking = capacitorWorking;
    }


    /**
     * This is the value serialised under "ssCode". The getter name follows the field, not the JSON
     * key.
     */
    public String getSubStationCode() {
        return subStationCode;
    }

    public void setSubStationCode(String subStationCode) {
        this.subStationCode = subStationCode;
    }

    /**
     * Stored and returned as given, without trimming or format checks. toString includes it, so
     * printing the object writes the number out in full.
     */
    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    /**
     * The photo string is kept exactly as supplied, whatever its content. Its key constant is
     * KEY_PHOTO_PATH, while the JSON name is "photo".
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSourceOfWater() {
        return sourceOfWater;
    }

    public void setSourceOfWater(String sourceOfWater) {
        this.sourceOfWater = sourceOfWater;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    

    public String getDtcCode() {
        return dtcCode;
    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
    }

    /**
     * readingAvailable, reading and reasonForUnavailabilityOfReading are separate strings with no
     * link enforced between them. For example, a record can hold a reading while readingAvailable
     * is null.
     */
    public String getReadingAvailable() {
        return readingAvailable;
    }

    public void setReadingAvailable(String readingAvailable) {
        this.readingAvailable = readingAvailable;
    }

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getReasonForUnavailabilityOfReading() {
        return reasonForUnavailabilityOfReading;
    }

    public void setReasonForUnavailabilityOfReading(String reasonForUnavailabilityOfReading) {
        this.reasonForUnavailabilityOfReading = reasonForUnavailabilityOfReading;
    }

    /**
     * Lists all 25 fields in a fixed order and wraps each value in single quotes. A null field
     * prints as the text null in quotes, for example reading='null', so an empty string ('') and a
     * null value look different.
     */
    @Override
    public String toString() {
        return "AGConnectionDto{" +
                "reasonForUnavailabilityOfReading='" + reasonForUnavailabilityOfReading + '\'' +
                ", readingAvailable='" + readingAvailable + '\'' +
                ", reading='" + reading + '\'' +
                ", sourceOfWater='" + sourceOfWater + '\'' +
                ", remark='" + remark + '\'' +
                ", photo='" + photo + '\'' +
                ", aadharNumber='" + aadharNumber + '\'' +
                ", consumerNumber='" + consumerNumber + '\'' +
                ", consumerName='" + consumerName + '\'' +
                ", metered='" + metered + '\'' +
                ", meterSerialNumber='" + meterSerialNumber + '\'' +
                ", meterMakeCode='" + meterMakeCode + '\'' +
                ", billingUnit='" + billingUnit + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", connectedToPole='" + connectedToPole + '\'' +
                ", loadTongTester='" + loadTongTester + '\'' +
                ", boxStatus='" + boxStatus + '\'' +
                ", capacitorPresent='" + capacitorPresent + '\'' +
                ", capacitorWorking='" + capacitorWorking + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                ", consumerLoad='" + consumerLoad + '\'' +
                '}';
    }
}
