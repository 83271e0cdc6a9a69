/*
 * Carries one feeder pillar record for Gson. Every field has an explicit JSON key, and seven of
 * the ten keys are mirrored in KEY_ constants. Objects come from the no-arg constructor and
 * setters, or Gson, or from a 10-argument constructor that assigns every field in declaration
 * order.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class FeederPillarDto {
    @SerializedName("buCode")
    private String buCode;

    @SerializedName("photo")
    private String photo;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("voltage")
    private String voltage;

    /**
     * Here the Java field name and the JSON key differ. The value travels as "ssCode" but is read
     * through getSubStationCode, so JSON from other sources must use "ssCode" for this field to be
     * filled.
     */
    @SerializedName("ssCode")
    private String subStationCode;

    @SerializedName("feederCode")
    private String feederCode;


    /**
     * Coordinates and login are annotated here, unlike in the feeder record, so their JSON keys
     * stay fixed whatever naming policy Gson uses. They have no KEY_ constant.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("login")
    private String login;

    /**
     * All ten parameters are Strings in declaration order. A transposed pair, such as
     * subStationCode and feederCode, compiles and is stored as given.
     */
    public FeederPillarDto(String buCode, String photo, String name, String type, String voltage, String subStationCode, String feederCode, String latitude, String longitude, String login) {
        this.buCode = buCode;
        this.photo = photo;
        this.name = name;
        this.type = type;
        this.voltage = voltage;
        this.subStationCode = subStationCode;
        this.feederCode = feederCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
    }

    public FeederPillarDto() {

    }

    /**
     * Each value equals the serialized key of its field.
     */
    public static final String KEY_BU = "buCode";
    public static final String KEY_PHOTO = "photo";
    public static final String KEY_FEEDER_PILLAR_NAME = "name";
    public static final String KEY_FEEDER_PILLAR_TYPE = "type";
    public static final String KEY_FEEDER_PILLAR_VOLTAGE = "voltage";
    /**
     * KEY_FEEDER_PILLAR_SUBSTATION holds "ssCode", the JSON key, not the Java name subStationCode.
     * Lookups by this constant therefore match serialized data.
     */
    public static final String KEY_FEEDER_PILLAR_SUBSTATION = "ssCode";
    public static final String KEY_FEEDER_PILLAR_FEEDER_CODE = "feederCode";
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

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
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
     * The label printed is the Java name subStationCode rather than the JSON key ssCode. Nulls
     * print as the text null inside quotes.
     */
    @Override
    public String toString() {
        return "FeederPillarDto{" +
                "buCode='" + buCode + '\'' +
                ", photo='" + photo + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", voltage='" + voltage + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                '}';
    }
}
