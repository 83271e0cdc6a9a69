/*
 * Describes one meter record as Strings mapped to JSON keys by Gson: business unit, photo, meter
 * type and make, serial number, location, substation and feeder codes, coordinates and login.
 * Public constants repeat each JSON key, so a key can be named by constant instead of by literal.
 * Instances are built either empty or through a 13-argument constructor, then read and changed
 * through plain getters and setters.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class MeterDto {

    public static final String METER_BU_CODE = "buCode";
    public static final String METER_PHOTO = "photo";
    public static final String METER_FOR = "meterFor";
    /**
     * Several constant names differ from their values: METER_TYPE is "type", METER_ID_STRING is
     * "idString" and SUB_STATION_CODE is "ssCode".
     */
    public static final String METER_TYPE = "type";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String METER_MAKE = "make";
    public static final String METER_LOCATION = "location";
    public static final String METER_ID_STRING = "idString";
    public static final String SUB_STATION_CODE = "ssCode";
    public static final String FEEDER_CODE = "feederCode";
    public static final String METER_LATITUDE = "latitude";
    public static final String METER_LONGITUDE = "longitude";
    public static final String LOGIN = "login";




    @SerializedName("buCode")
    private String buCode;

    /**
     * The photo is held as one String with no size or format check. toString prints it in full, so
     * a large value makes log lines equally large.
     */
    @SerializedName("photo")
    private String photo;

    @SerializedName("meterFor")
    private String meterFor;

    @SerializedName("type")
    private String type;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("make")
    private String make;

    @SerializedName("location")
    private String location;

    @SerializedName("idString")
    private String idString;

    @SerializedName("ssCode")
    private String ssCode;

    @SerializedName("feederCode")
    private String feederCode;

    /**
     * Coordinates are text, and nothing here parses them or checks their ranges, so "12.97" and a
     * non-numeric value are stored alike.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("login")
    private String login;

    /**
     * Gson can build instances through this constructor, and every field starts as null.
     */
    public MeterDto() {
    }

    /**
     * Takes 13 Strings in field declaration order, buCode first and login last. Because all share
     * one type, a misordered call compiles and puts values in the wrong fields.
     */
    public MeterDto(String buCode, String photo, String meterFor, String type, String serialNumber,
                    String make, String location, String idString, String ssCode,
                    String feederCode, String latitude, String longitude, String login) {
        this.buCode = buCode;
        this.photo = photo;
        this.meterFor = meterFor;
        this.type = type;
        this.serialNumber = serialNumber;
        this.make = make;
        this.location = location;
        this.idString = idString;
        this.ssCode = ssCode;
        this.feederCode = feederCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
    }

    public String getMeterFor() {
        return meterFor;
    }

    public void setMeterFor(String meterFor) {
        this.meterFor = meterFor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIdString() {
        return idString;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public String getSsCode() {
        return ssCode;
    }

    public void setSsCode(String ssCode) {
        this.ssCode = ssCode;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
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

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Quotes every one of the 13 fields, photo and login included. A null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "MeterDto{" +
                "buCode='" + buCode + '\'' +
                ", photo='" + photo + '\'' +
                ", meterFor='" + meterFor + '\'' +
                ", type='" + type + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", make='" + make + '\'' +
                ", location='" + location + '\'' +
                ", idString='" + idString + '\'' +
                ", ssCode='" + ssCode + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                '}';
    }
}
