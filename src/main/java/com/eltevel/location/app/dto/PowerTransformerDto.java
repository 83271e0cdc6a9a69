/*
 * Holds one power transformer record as thirteen strings that Gson maps through @SerializedName
 * keys: photo, substation and unit codes, serial, make, core, capacity, cooling and earthing
 * values, then coordinates and login. Public KEY_ constants repeat the key strings for the first
 * ten fields only. Values are stored and returned unchanged, with no parsing or checks. The
 * positional constructor, the field declarations and toString all follow the same order.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class PowerTransformerDto {


    @SerializedName("photo")
    private String photo;
    public static final String KEY_PHOTO_FILE_PATH = "photo";

    @SerializedName("subStationCode")
    private String subStationCode;
    public static final String KEY_SUBSTATION_CODE = "subStationCode";
    @SerializedName("subStationName")
    private String subStationName;
    public static final String KEY_SUBSTATION_NAME = "subStationName";


    @SerializedName("buCode")
    private String buCode;
    public static final String KEY_BU_CODE = "buCode";

    @SerializedName("serialNumber")
    private String serialNumber;
    public static final String KEY_PT_SERIAL_NUMBER = "serialNumber";
    @SerializedName("makeCode")
    private String makeCode;
    public static final String KEY_PT_SERIAL_MAKE_CODE = "makeCode";

    @SerializedName("typeOfCore")
    private String typeOfCore;
    public static final String KEY_PT_SERIAL_TYPE_OF_CORE = "typeOfCore";
    /**
     * Capacity is text, so a JSON number like 250 is read as "250" and written back as a quoted
     * string. Parse it before comparing sizes: as strings, "1000" sorts before "250".
     */
    @SerializedName("capacity")
    private String capacity;
    public static final String KEY_PT_SERIAL_CAPACITY = "capacity";
    @SerializedName("coolingType")
    private String coolingType;
    public static final String KEY_PT_SERIAL_COOLING_TYPE = "coolingType";
    @SerializedName("earthing")
    private String earthing;
    public static final String KEY_PT_SERIAL_EARTHING = "earthing";
    /**
     * latitude, longitude and login use the same JSON keys as in PoleDto. This class defines no
     * KEY_ constants for these three keys.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("login")
    private String login;

    /**
     * Leaves all thirteen fields null. Gson uses this constructor and then fills only the keys
     * present in the JSON.
     */
    public PowerTransformerDto() {}

    /**
     * Parameters follow field declaration order, and all thirteen are Strings. A swap such as
     * subStationCode with subStationName still compiles and stores each value in the other's
     * field.
     */
    public PowerTransformerDto(String photo, String subStationCode, String subStationName, String buCode,
                               String serialNumber, String makeCode, String typeOfCore, String capacity,
                               String coolingType, String earthing, String latitude, String longitude, String login) {


        this.photo = photo;
        this.subStationCode = subStationCode;
        this.subStationName = subStationName;
        this.buCode = buCode;
        this.serialNumber = serialNumber;
        this.makeCode = makeCode;
        this.typeOfCore = typeOfCore;
        this.capacity = capacity;
        this.coolingType = coolingType;
        this.earthing = earthing;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;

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

    public String getTypeOfCore() {
        return typeOfCore;
    }

    public void setTypeOfCore(String typeOfCore) {
        this.typeOfCore = typeOfCore;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCoolingType() {
        return coolingType;
    }

    public void setCoolingType(String coolingType) {
        this.coolingType = coolingType;
    }

    public String getEarthing() {
        return earthing;
    }

    public void setEarthing(String earthing) {
        this.earthing = earthing;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Stored as given, with no numeric or range check; parsing is left to whoever reads it.
     */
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    @Override
    public String toString() {
        // Fields print in declaration order, each inside single quotes, and a null field prints as
        // 'null'.
        return "PowerTransformerDto{" +
                "photo='" + photo + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", subStationName='" + subStationName + '\'' +
                ", buCode='" + buCode + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", makeCode='" + makeCode + '\'' +
                ", typeOfCore='" + typeOfCore + '\'' +
                ", capacity='" + capacity + '\'' +
                ", coolingType='" + coolingType + '\'' +
                ", earthing='" + earthing + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                '}';
    }
}
