/*
 * RMUDto is a plain holder for one ring main unit record as JSON key/value text. Gson fills its
 * private fields through the @SerializedName keys, while callers can also build one through the
 * full constructor or through the setters. Every value, including voltage, rated current and the
 * coordinates, is kept as a String, so nothing is parsed or range-checked here. The KEY_ constants
 * repeat the JSON key names so other code can refer to the same keys without typing the literals
 * again.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class RMUDto {

    /**
     * The parameters are assigned one-to-one in declaration order, and all eighteen are Strings,
     * so the compiler cannot catch two neighbouring arguments passed in swapped order. Passing
     * latitude and longitude the wrong way round, for example, would compile and silently store
     * each in the other field.
     */
    public RMUDto(String prevLocation, String photo, String buCode, String subStationCode, String feederCode,
                  String name, String voltage, String phase, String type, String make, String serialNumber,
                  String ratedCurrent, String assetType, String dtcCdDetails, String latitude, String longitude,
                  String login, String dtcCodeDetails) {
        this.prevLocation = prevLocation;
        this.photo = photo;
        this.buCode = buCode;
        this.subStationCode = subStationCode;
        this.feederCode = feederCode;
        this.name = name;
        this.voltage = voltage;
        this.phase = phase;
        this.type = type;
        this.make = make;
        this.serialNumber = serialNumber;
        this.ratedCurrent = ratedCurrent;
        this.assetType = assetType;
        this.dtcCdDetails = dtcCdDetails;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
        this.dtcCodeDetails = dtcCodeDetails;
    }

    /**
     * An empty constructor leaves every field null; Gson calls a no-arg constructor when one
     * exists before it sets the fields from JSON.
     */
    public RMUDto() {
    }

    public static final String KEY_RMU_NAME = "name";
    public static final String KEY_RMU_VOLTAGE = "voltage";
    public static final String KEY_RMU_PHASE = "phase";
    public static final String KEY_RMU_TYPE = "type";
    public static final String KEY_RMU_MAKE = "make";
    public static final String KEY_RMU_SERIAL_NUMBER = "serialNumber";
    public static final String KEY_RMU_RATED_CURRENT = "ratedCurrent";
    public static final String KEY_RMU_ASSET_TYPE = "assetType";
    public static final String KEY_PHOTO_PATH = "photo";
    public static final String KEY_BU_CODE = "buCode";
    public static final String KEY_PREVIOUS_LOCATION = "prevLocation";
    public static final String KEY_SUBSTATION_CODE = "subStationCode";
    public static final String KEY_FEEDER_CODE = "feederCode";
    public static final String KEY_DTC_CODE_DETAILS = "dtcCdDetails";

    /**
     * The annotation names match the Java field names, so Gson's JSON keys stay fixed even if a
     * field is renamed later. Renaming a field without keeping its annotation value would change
     * nothing on the wire.
     */
    @SerializedName("prevLocation")
    private String prevLocation;
    @SerializedName("photo")
    private String photo;
    @SerializedName("buCode")
    private String buCode;
    @SerializedName("subStationCode")
    private String subStationCode;
    @SerializedName("feederCode")
    private String feederCode;
    @SerializedName("name")
    private String name;
    @SerializedName("voltage")
    private String voltage;
    @SerializedName("phase")
    private String phase;
    @SerializedName("type")
    private String type;
    @SerializedName("make")
    private String make;
    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("ratedCurrent")
    private String ratedCurrent;
    @SerializedName("assetType")
    private String assetType;
    @SerializedName("dtcCdDetails")
    private String dtcCdDetails;


    /**
     * The coordinates and login are mapped like the other fields but have no KEY_ constant, so any
     * code that looks them up by key spells the literal itself.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("login")
    private String login;

    private String dtcCodeDetails;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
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

    /**
     * The getter and setter pair for dtcCodeDetails, the field without an annotation; the next
     * pair works on dtcCdDetails, the field mapped to the "dtcCdDetails" key.
     */
    public String getDtcCodeDetails() {
        return dtcCodeDetails;
    }

    public void setDtcCodeDetails(String dtcCodeDetails) {
        this.dtcCodeDetails = dtcCodeDetails;
    }
    public String getDtcCdDetails() {
        return dtcCdDetails;
    }

    public void setDtcCdDetails(String dtcCdDetails) {
        this.dtcCdDetails = dtcCdDetails;
    }


    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getSubStationCode() {
        return subStationCode;
    }

    public void setSubStationCode(String subStationCode) {
        this.subStationCode = subStationCode;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }

    public String getPrevLocation() {
        return prevLocation;
    }

    public void setPrevLocation(String prevLocation) {
        this.prevLocation = prevLocation;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order, each inside single quotes; a null field
        // prints as 'null', so an unset value and the literal text "null" look the same.
        return "RMUDto{" +
                "prevLocation='" + prevLocation + '\'' +
                ", photo='" + photo + '\'' +
                ", buCode='" + buCode + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", name='" + name + '\'' +
                ", voltage='" + voltage + '\'' +
                ", phase='" + phase + '\'' +
                ", type='" + type + '\'' +
                ", make='" + make + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", ratedCurrent='" + ratedCurrent + '\'' +
                ", assetType='" + assetType + '\'' +
                ", dtcCdDetails='" + dtcCdDetails + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                ", dtcCodeDetails='" + dtcCodeDetails + '\'' +
                '}';
    }
}
