/*
 * Carries one feeder record for Gson. Eleven fields are bound to explicit JSON keys, and the
 * KEY_FEEDER_ and KEY_PHOTO_PATH constants repeat those keys. Latitude, longitude and login have
 * no annotation and so no key constant. Objects are built with the no-arg constructor and setters,
 * or Gson, or with the 14-argument constructor that fills every field.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class FeederDto {

    @SerializedName("subStationCode")
    private String subStationCode;

    @SerializedName("subStationName")
    private String subStationName;

    @SerializedName("buCode")
    private String buCode;

    @SerializedName("photoPath")
    private String photoPath;

    /**
     * The feeder's identifier travels under the generic key "number", and its label under "name".
     * The feeder-specific meaning comes only from the surrounding object, not from the key text.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("meterType")
    private String meterType;

    @SerializedName("meterSerialNo")
    private String meterSerialNo;

    @SerializedName("meterMakeCode")
    private String meterMakeCode;

    @SerializedName("dtcHtcNumber")
    private String dtcHtcNumber;

    private String latitude;
    private String longitude;

    private String login;



    public static final String KEY_FEEDER_NUMBER = "number";
    public static final String KEY_FEEDER_NAME = "name";
    public static final String KEY_FEEDER_TYPE = "type";
    public static final String KEY_FEEDER_METER_TYPE = "meterType";
    public static final String KEY_FEEDER_METER_SERIAL_NO = "meterSerialNo";
    public static final String KEY_FEEDER_METER_MAKE_CODE = "meterMakeCode";
    public static final String KEY_FEEDER_DTC_HTC_NUMBER = "dtcHtcNumber";
    public static final String KEY_FEEDER_SUBSTATION_CODE = "subStationCode";
    public static final String KEY_FEEDER_BU = "buCode";
    public static final String KEY_FEEDER_SUBSTATION_NAME = "subStationName";
    public static final String KEY_PHOTO_PATH = "photoPath";

    /**
     * Starts with every field null and is the path Gson or setter-based callers use.
     */
    public FeederDto() {
    }

    /**
     * Assigns all 14 fields in declaration order, and every parameter is a String. Swapping for
     * example latitude and longitude compiles and silently stores transposed coordinates.
     */
    public FeederDto(String subStationCode, String subStationName, String buCode, String photoPath, String number, String name, String type, String meterType, String meterSerialNo, String meterMakeCode, String dtcHtcNumber, String latitude, String longitude, String login) {
        this.subStationCode = subStationCode;
        this.subStationName = subStationName;
        this.buCode = buCode;
        this.photoPath = photoPath;
        this.number = number;
        this.name = name;
        this.type = type;
        this.meterType = meterType;
        this.meterSerialNo = meterSerialNo;
        this.meterMakeCode = meterMakeCode;
        this.dtcHtcNumber = dtcHtcNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getMeterSerialNo() {
        return meterSerialNo;
    }

    public void setMeterSerialNo(String meterSerialNo) {
        this.meterSerialNo = meterSerialNo;
    }

    public String getMeterMakeCode() {
        return meterMakeCode;
    }

    public void setMeterMakeCode(String meterMakeCode) {
        this.meterMakeCode = meterMakeCode;
    }

    public String getDtcHtcNumber() {
        return dtcHtcNumber;
    }

    public void setDtcHtcNumber(String dtcHtcNumber) {
        this.dtcHtcNumber = dtcHtcNumber;
    }

    /**
     * Coordinates are held as text, so callers must parse them before any geometry. An empty or
     * null value is passed through unchanged.
     */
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

    public String getSubStationCode() {
        return subStationCode;
    }

    public void setSubStationCode(String subStationCode) {
        this.subStationCode = subStationCode;
    }

    public String getSubStationName() {
        return subStationName;
    }

    public void setSubStationName(String subStationName) {
        this.subStationName = subStationName;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Debug text listing all 14 fields, including latitude, longitude and login. Null values print
     * as the bare word null, with no quotes.
     */
    @Override
    public String toString() {
        return "FeederDto [subStationCode=" + subStationCode + ", subStationName=" + subStationName + ", buCode=" + buCode
                + ", photoPath=" + photoPath + ", number=" + number + ", name=" + name + ", type=" + type
                + ", meterType=" + meterType + ", meterSerialNo=" + meterSerialNo + ", meterMakeCode="
                + meterMakeCode + ", dtcHtcNumber=" + dtcHtcNumber + ", latitude=" + latitude + ", longitude="
                + longitude + ", login=" + login + "]";
    }


}
