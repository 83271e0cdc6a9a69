/*
 * Holds one line conductor or cable entry as flat Strings: location, photo, network placement
 * codes and the login, mapped to JSON by Gson. Each field's JSON key comes from its
 * @SerializedName, or from the field name where there is none, and the KEY_ constants hold the
 * same key strings as literals. Values are stored as given, with no parsing or validation, and the
 * class has no behaviour beyond accessors, the all-fields constructor and toString.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class LineConductorCableDto {

    /**
     * Each constant equals the JSON key of the field it names; for example
     * KEY_LINE_SUBSTATION_CODE is ssCode, the key of subStationCode, not its Java name. If an
     * annotation value changes, the matching constant must change with it or the two stop
     * agreeing. Gson skips static fields by default, so these constants are never written into the
     * JSON themselves.
     */
    public static final String KEY_LINE_FEEDER_ID = "feederId";
    public static final String KEY_LINE_NETWORK_ELEMENT = "networkElement";
    public static final String KEY_LINE_NETWORK_TYPE = "networkType";
    public static final String KEY_LINE_VOLTAGE = "voltage";
    public static final String KEY_LINE_PHASE = "phase";
    public static final String KEY_LINE_SUB_TYPE = "subType";
    public static final String KEY_LINE_NO_OF_CIRCUITS = "noOfCircuits";
    public static final String KEY_LINE_TOWN_CODE = "townCode";
    public static final String KEY_LINE_SUBSTATION_CODE = "ssCode";
    public static final String KEY_LINE_FEEDER_CODE = "feederCode";
    public static final String KEY_LINE_DTC_CODE = "dtcCode";
    public static final String KEY_BU_CODE = "buCode";
    public static final String KEY_CURRENT_LOCATION = "currentLocation";
    public static final String KEY_PREVIOUS_LOCATION = "prevLocation";
    public static final String KEY_PHOTO = "photo";
    public static final String KEY_CONDUCTOR_TYPE = "conductorType";
    public static final String KEY_CONDUCTOR_SIZE = "conductorSize";
    public static final String KEY_CONDUCTOR_MATERIAL = "conductorMaterial";

    private static final String KEY_CABLE_MATERIAL = "cableMaterial";
    private static final String KEY_NO_OF_CORES = "noOfCores";
    private static final String KEY_INSTALLATION_TYPE = "installationType";
    private static final String KEY_CABLE_SIZE = "cableSize";


    /**
     * These codes are sent under the keys in their annotations; only subStationCode uses a key,
     * ssCode, that differs from its Java name, so renaming any of these fields leaves the JSON
     * unchanged.
     */
    @SerializedName("buCode")
    private String buCode;

    @SerializedName("townCode")
    private String townCode;
    @SerializedName("ssCode")
    private String subStationCode;
    @SerializedName("feederCode")
    private String feederCode;
    @SerializedName("dtcCode")
    private String dtcCode;


    /**
     * Cable attributes are all Strings, so a count such as noOfCores or a size travels as text and
     * is never checked here for being numeric.
     */
    @SerializedName("noOfCores")
    private String noOfCores;
    @SerializedName("installationType")
    private String installationType;
    @SerializedName("cableSize")
    private String cableSize;
    @SerializedName("cableMaterial")
    private String cableMaterial;

    @SerializedName("conductorType")
    private String conductorType;
    @SerializedName("conductorSize")
    private String conductorSize;
    @SerializedName("conductorMaterial")
    private String conductorMaterial;
    /**
     * Previous and current location are kept apart from latitude and longitude, and nothing in
     * this class derives one from the other, so each must be set on its own.
     */
    @SerializedName("prevLocation")
    private String prevLocation;
    @SerializedName("currentLocation")
    private String currentLocation;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("photo")
    private String photo;
    /**
     * latitude, longitude and login are the only fields without a matching KEY_ constant.
     */
    @SerializedName("login")
    private String login;


    private String feederId;
    @SerializedName("networkElement")
    private String networkElement;
    @SerializedName("networkType")
    private String networkType;
    @SerializedName("voltage")
    private String voltage;
    @SerializedName("phase")
    private String phase;
    @SerializedName("subType")
    private String subType;
    @SerializedName("noOfCircuits")
    private String noOfCircuits;


    /**
     * Leaves every field null; Gson can create instances through this constructor and then fill
     * fields from JSON.
     */
    public LineConductorCableDto() {
    }

    /**
     * The 25 String parameters follow neither the field declaration order nor the KEY_ constant
     * order: cable values first, then conductor values, the two locations, buCode and photo, the
     * network fields, the four codes, and finally latitude, longitude and login. The compiler
     * cannot catch a swapped pair, so a caller passing values by position must follow exactly this
     * order.
     */
    public LineConductorCableDto(String noOfCores, String installationType, String cableSize, String cableMaterial,
					String conductorType, String conductorSize, String conductorMaterial, String currentLocation,
					String prevLocation, String buCode, String photo, String feederId, String networkElement,
					String networkType, String voltage, String phase, String subType, String noOfCircuits,
					String townCode, String subStationCode, String feederCode, String dtcCode, String latitude,
					String longitude, String login) {
        this.noOfCores = noOfCores;
        this.installationType = installationType;
        this.cableSize = cableSize;
        this.cableMaterial = cableMaterial;
        this.conductorType = conductorType;
        this.conductorSize = conductorSize;
        this.conductorMaterial = conductorMaterial;
        this.currentLocation = currentLocation;
        this.prevLocation = prevLocation;
        this.buCode = buCode;
        this.photo = photo;

        this.feederId = feederId;
        this.networkElement = networkElement;
        this.networkType = networkType;
        this.voltage = voltage;
        this.phase = phase;
        this.subType = subType;
        this.noOfCircuits = noOfCircuits;

        this.townCode = townCode;
        this.subStationCode = subStationCode;
        this.feederCode = feederCode;
        this.dtcCode = dtcCode;

        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;

    }


    /**
     * The accessors from here down do plain reads and writes; none trims, converts or rejects its
     * input.
     */
    public String getFeederId() {
        return feederId;
    }

    public void setFeederId(String feederId) {
        this.feederId = feederId;
    }

    public String getNetworkElement() {
        return networkElement;
    }

    public void setNetworkElement(String networkElement) {
        this.networkElement = networkElement;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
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

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getNoOfCircuits() {
        return noOfCircuits;
    }

    public void setNoOfCircuits(String noOfCircuits) {
        this.noOfCircuits = noOfCircuits;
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

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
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

    public String getDtcCode() {
        return dtcCode;
    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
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

    public String getPrevLocation() {
        return prevLocation;
    }

    public void setPrevLocation(String prevLocation) {
        this.prevLocation = prevLocation;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getConductorType() {
        return conductorType;
    }

    public void setConductorType(String conductorType) {
        this.conductorType = conductorType;
    }

    public String getConductorSize() {
        return conductorSize;
    }

    public void setConductorSize(String conductorSize) {
        this.conductorSize = conductorSize;
    }

    public String getConductorMaterial() {
        return conductorMaterial;
    }

    public void setConductorMaterial(String conductorMaterial) {
        this.conductorMaterial = conductorMaterial;
    }

    public String getNoOfCores() {
        return noOfCores;
    }

    public void setNoOfCores(String noOfCores) {
        this.noOfCores = noOfCores;
    }

    public String getInstallationType() {
        return installationType;
    }

    public void setInstallationType(String installationType) {
        this.installationType = installationType;
    }

    public String getCableSize() {
        return cableSize;
    }

    public void setCableSize(String cableSize) {
        this.cableSize = cableSize;
    }

    public String getCableMaterial() {
        return cableMaterial;
    }

    public void setCableMaterial(String cableMaterial) {
        this.cableMaterial = cableMaterial;
    }

    @Override
    public String toString() {
        // Lists every field in the constructor's parameter order; noOfCores, cableSize and
        // conductorSize print without quotes while the rest are quoted, and unset fields print as
        // null.
        return "LineConductorCableDto{" +
                "noOfCores=" + noOfCores +
                ", installationType='" + installationType + '\'' +
                ", cableSize=" + cableSize +
                ", cableMaterial='" + cableMaterial + '\'' +
                ", conductorType='" + conductorType + '\'' +
                ", conductorSize=" + conductorSize +
                ", conductorMaterial='" + conductorMaterial + '\'' +
                ", currentLocation='" + currentLocation + '\'' +
                ", prevLocation='" + prevLocation + '\'' +
                ", buCode='" + buCode + '\'' +
                ", photo='" + photo + '\'' +
                ", feederId='" + feederId + '\'' +
                ", networkElement='" + networkElement + '\'' +
                ", networkType='" + networkType + '\'' +
                ", voltage='" + voltage + '\'' +
                ", phase='" + phase + '\'' +
                ", subType='" + subType + '\'' +
                ", noOfCircuits='" + noOfCircuits + '\'' +
                ", townCode='" + townCode + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                '}';
    }
}
