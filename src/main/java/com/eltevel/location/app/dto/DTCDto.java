/*
 * Holds one record's values as strings and maps them to and from JSON through Gson's
 * SerializedName annotations. Each annotated field takes its JSON key from one of the public KEY
 * constants, so other code can refer to the same key strings without repeating the literals. Gson
 * skips static fields by default, so the constants themselves never appear in the JSON. Latitude,
 * longitude and login have no annotation and are named by Gson's field naming policy instead.
 * Nothing here parses, checks or defaults a value: every field, numeric or yes/no alike, is stored
 * and returned exactly as given, including null.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class DTCDto {

    /**
     * These constants are the wire names. Changing one renames the JSON key for its field and
     * breaks any producer or consumer still using the old key, while the Java field name can
     * change without touching the JSON.
     */
    public static final String KEY_DTCPHOTO = "dtcPhoto";
    public static final String KEY_BU = "buCode";
    public static final String KEY_SUBSTATION = "subStation";
    public static final String KEY_FEEDER = "feederCode";
    public static final String KEY_HV_SIDE_VOLTAGE = "hvSideVoltage";
    public static final String KEY_LV_SIDE_VOLTAGE = "lvSideVoltage";
    public static final String KEY_PHASE = "phase";

    /**
     * The constants are grouped differently from the fields they annotate. The all-args
     * constructor follows the field order, not this order.
     */
    public static final String KEY_DTC_CODE = "code";
    public static final String KEY_DTC_NAME = "name";
    public static final String KEY_DTC_SR_NUMBER = "srNumber";
    public static final String KEY_DTC_CAPACITY = "capacity";
    public static final String KEY_DTC_LT_BUSHING = "ltBushing";
    public static final String KEY_DTC_HT_BUSING = "htBushing";
    public static final String KEY_DTC_EARTHING = "earthing";
    public static final String KEY_DTC_FUSE_WITH_PROPER_SIZE = "fuseWithProperSize";
    public static final String KEY_DTC_CABLE_WITH_PROPER_CAPACITY = "cableWithProperCapacity";
    public static final String KEY_DTC_AB_SWITCH_AVAILABLE = "abSwitchAvailable";
    public static final String KEY_DTC_AB_SWITCH_CONTACT = "abSwitchContact";
    public static final String KEY_DTC_PROPER_JUMPERING = "properJumpering";
    public static final String KEY_DTC_HG_FUSE_AVAILABLE= "hgFuseAvailable";
    public static final String KEY_DTC_LA_AVAILABLE = "laAvailable";
    public static final String KEY_DTC_CUSTOMER_CLASS = "customerClass";
    public static final String KEY_DTC_DISTANCE_FROM_SERVICE_POINT = "distFSP";
    public static final String KEY_DTC_SS_CAPACITY = "ssCapacity";
    public static final String KEY_DTC_APPROACH_ROAD = "approachRoad";
    public static final String KEY_DTC_TRANSFORMER_METER_AVAILABLE = "tfMeterAvailable";
    public static final String KEY_DTC_DB_BOX_CONDITION = "dbBoxCondition";

    public static final String KEY_DTC_LOAD = "dtcLoad";
    public static final String KEY_DTC_TYPE = "dtcType";
    public static final String KEY_DTC_AUGMENTATION = "dtcAug";
    public static final String KEY_TOWN_CODE = "townCode";

    @SerializedName(KEY_DTCPHOTO)
    private String dtcPhoto;

    /**
     * Gson reads and writes this field under "buCode", not "bu". A JSON member named "bu" is not
     * matched to it, so the field stays null.
     */
    @SerializedName(KEY_BU)
    private String bu;

    /**
     * The key is "subStation", which is shorter than the field name subStationCode.
     */
    @SerializedName(KEY_SUBSTATION)
    private String subStationCode;

    /**
     * The field feeder goes on the wire as "feederCode".
     */
    @SerializedName(KEY_FEEDER)
    private String feeder;

    /**
     * Both voltages are plain strings with no numeric form enforced, so values such as "11" and
     * "11kV" are stored exactly as sent.
     */
    @SerializedName(KEY_HV_SIDE_VOLTAGE)
    private String hvSideVoltage;

    @SerializedName(KEY_LV_SIDE_VOLTAGE)
    private String lvSideVoltage;

    @SerializedName(KEY_PHASE)
    private String phase;

    @SerializedName(KEY_DTC_CODE)
    private String code;

    @SerializedName(KEY_DTC_NAME)
    private String name;

    @SerializedName(KEY_DTC_SR_NUMBER)
    private String srNumber;

    @SerializedName(KEY_DTC_CAPACITY)
    private String capacity;

    @SerializedName(KEY_DTC_LT_BUSHING)
    private String ltBushing;

    /**
     * The JSON key comes from the constant's value "htBushing", not from the constant's
     * identifier, so the wire name matches the field name.
     */
    @SerializedName(KEY_DTC_HT_BUSING)
    private String htBushing;

    @SerializedName(KEY_DTC_EARTHING)
    private String earthing;

    @SerializedName(KEY_DTC_FUSE_WITH_PROPER_SIZE)
    private String fuseWithProperSize;

    @SerializedName(KEY_DTC_CABLE_WITH_PROPER_CAPACITY)
    private String cableWithProperCapacity;

    @SerializedName(KEY_DTC_AB_SWITCH_AVAILABLE)
    private String abSwitchAvailable;

    @SerializedName(KEY_DTC_AB_SWITCH_CONTACT)
    private String abSwitchContact;
    @SerializedName(KEY_DTC_PROPER_JUMPERING)
    private String properJumpering;

    @SerializedName(KEY_DTC_HG_FUSE_AVAILABLE)
    private String hgFuseAvailable;

    @SerializedName(KEY_DTC_LA_AVAILABLE)
    private String laAvailable;

    @SerializedName(KEY_DTC_CUSTOMER_CLASS)
    private String customerClass;

    @SerializedName(KEY_DTC_DISTANCE_FROM_SERVICE_POINT)
    private String distFSP;

    @SerializedName(KEY_DTC_SS_CAPACITY)
    private String ssCapacity;

    @SerializedName(KEY_DTC_APPROACH_ROAD)
    private String approachRoad;

    @SerializedName(KEY_DTC_LOAD)
    private String dtcLoad;

    /**
     * This field travels as "tfMeterAvailable". Search payloads for that key, not for the Java
     * field name.
     */
    @SerializedName(KEY_DTC_TRANSFORMER_METER_AVAILABLE)
    private String transformerMeterAvailable;

    @SerializedName(KEY_DTC_TYPE)
    private String dtcType;

    @SerializedName(KEY_DTC_DB_BOX_CONDITION)
    private String dbBoxCondition;

    /**
     * Field dtcAug maps to the key "dtcAug" through KEY_DTC_AUGMENTATION.
     */
    @SerializedName(KEY_DTC_AUGMENTATION)
    private String dtcAug;

    @SerializedName(KEY_TOWN_CODE)
    private String townCode;


    /**
     * These three fields have no SerializedName, so Gson names them by its configured field naming
     * policy. Under the default policy the keys are "latitude", "longitude" and "login". Unlike
     * the annotated fields, renaming one of these changes its JSON key.
     */
    private String latitude;
    private String longitude;
    private String login;

    /**
     * Leaves every field null. Gson can use this constructor when it builds an instance from JSON,
     * then fills fields by reflection rather than through the setters.
     */
    public DTCDto() {
    }

    /**
     * All 34 parameters are Strings, so two arguments passed in the wrong order still compile and
     * silently swap values. The order follows the field declarations, not the KEY constants: for
     * example, dtcLoad comes before transformerMeterAvailable, and dtcType comes before
     * dbBoxCondition.
     */
    public DTCDto(String dtcPhoto, String bu, String subStationCode, String feeder, String hvSideVoltage, String lvSideVoltage, String phase, String code, String name, String srNumber, String capacity, String ltBushing, String htBushing, String earthing, String fuseWithProperSize, String cableWithProperCapacity, String abSwitchAvailable, String abSwitchContact, String properJumpering, String hgFuseAvailable, String laAvailable, String customerClass, String distFSP, String ssCapacity, String approachRoad, String dtcLoad, String transformerMeterAvailable, String dtcType, String dbBoxCondition, String dtcAug, String townCode, String latitude, String longitude, String login) {
        // These are plain reference assignments. Nulls stay null, and no argument is trimmed or
        // validated.
        this.dtcPhoto = dtcPhoto;
        this.bu = bu;
        this.subStationCode = subStationCode;
        this.feeder = feeder;
        this.hvSideVoltage = hvSideVoltage;
        this.lvSideVoltage = lvSideVoltage;
        this.phase = phase;
        this.code = code;
        this.name = name;
        this.srNumber = srNumber;
        this.capacity = capacity;
        this.ltBushing = ltBushing;
        this.htBushing = htBushing;
        this.earthing = earthing;
        this.fuseWithProperSize = fuseWithProperSize;
        this.cableWithProperCapacity = cableWithProperCapacity;
        this.abSwitchAvailable = abSwitchAvailable;
        this.abSwitchContact = abSwitchContact;
        this.properJumpering = properJumpering;
        this.hgFuseAvailable = hgFuseAvailable;
        this.laAvailable = laAvailable;
        this.customerClass = customerClass;
        this.distFSP = distFSP;
        this.ssCapacity = ssCapacity;
        this.approachRoad = approachRoad;
        this.dtcLoad = dtcLoad;
        this.transformerMeterAvailable = transformerMeterAvailable;
        this.dtcType = dtcType;
        this.dbBoxCondition = dbBoxCondition;
        this.dtcAug = dtcAug;
        this.townCode = townCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
    }

    /**
     * The accessors below return and store fields as they are. Any getter can return null if Gson
     * did not find that key in the JSON or no caller set the field.
     */
    public String getDtcPhoto() {
        return dtcPhoto;
    }

    public void setDtcPhoto(String dtcPhoto) {
        this.dtcPhoto = dtcPhoto;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrNumber() {
        return srNumber;
    }

    public void setSrNumber(String srNumber) {
        this.srNumber = srNumber;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getLtBushing() {
        return ltBushing;
    }

    public void setLtBushing(String ltBushing) {
        this.ltBushing = ltBushing;
    }

    public String getHtBushing() {
        return htBushing;
    }

    public void setHtBushing(String htBushing) {
        this.htBushing = htBushing;
    }

    public String getEarthing() {
        return earthing;
    }

    public void setEarthing(String earthing) {
        this.earthing = earthing;
    }

    public String getFuseWithProperSize() {
        return fuseWithProperSize;
    }

    public void setFuseWithProperSize(String fuseWithProperSize) {
        this.fuseWithProperSize = fuseWithProperSize;
    }

    public String getCableWithProperCapacity() {
        return cableWithProperCapacity;
    }

    public void setCableWithProperCapacity(String cableWithProperCapacity) {
        this.cableWithProperCapacity = cableWithProperCapacity;
    }

    public String getAbSwitchAvailable() {
        return abSwitchAvailable;
    }

    public void setAbSwitchAvailable(String abSwitchAvailable) {
        this.abSwitchAvailable = abSwitchAvailable;
    }

    public String getProperJumpering() {
        return properJumpering;
    }

    public void setProperJumpering(String properJumpering) {
        this.properJumpering = properJumpering;
    }

    public String getHgFuseAvailable() {
        return hgFuseAvailable;
    }

    public void setHgFuseAvailable(String hgFuseAvailable) {
        this.hgFuseAvailable = hgFuseAvailable;
    }

    public String getLaAvailable() {
        return laAvailable;
    }

    public void setLaAvailable(String laAvailable) {
        this.laAvailable = laAvailable;
    }

    /**
     * Returns the value that Gson read from the "tfMeterAvailable" key.
     */
    public String getTransformerMeterAvailable() {
        return transformerMeterAvailable;
    }

    public void setTransformerMeterAvailable(String transformerMeterAvailable) {
        this.transformerMeterAvailable = transformerMeterAvailable;
    }

    public String getDbBoxCondition() {
        return dbBoxCondition;
    }

    public void setDbBoxCondition(String dbBoxCondition) {
        this.dbBoxCondition = dbBoxCondition;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Latitude is kept as a String and never parsed, so any formatting, precision or empty value
     * passes through unchanged.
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

    public String getTownCode() {
        return townCode;
    }

    /**
     * The parameter is named townName, but its value is stored in townCode, which goes on the wire
     * as "townCode".
     */
    public void setTownCode(String townName) {
        this.townCode = townName;
    }

    public String getAbSwitchContact() {
        return abSwitchContact;
    }

    public void setAbSwitchContact(String abSwitchContact) {
        this.abSwitchContact = abSwitchContact;
    }

    public String getCustomerClass() {
        return customerClass;
    }

    public void setCustomerClass(String customerClass) {
        this.customerClass = customerClass;
    }

    /**
     * distFSP has the same name in Java and in JSON, because its key constant holds "distFSP".
     */
    public String getDistFSP() {
        return distFSP;
    }

    public void setDistFSP(String distFSP) {
        this.distFSP = distFSP;
    }

    public String getSsCapacity() {
        return ssCapacity;
    }

    public void setSsCapacity(String ssCapacity) {
        this.ssCapacity = ssCapacity;
    }

    public String getApproachRoad() {
        return approachRoad;
    }

    public void setApproachRoad(String approachRoad) {
        this.approachRoad = approachRoad;
    }

    public String getDtcLoad() {
        return dtcLoad;
    }

    public void setDtcLoad(String dtcLoad) {
        this.dtcLoad = dtcLoad;
    }

    public String getDtcType() {
        return dtcType;
    }

    public void setDtcType(String dtcType) {
        this.dtcType = dtcType;
    }

    public String getDtcAug() {
        return dtcAug;
    }

    public void setDtcAug(String dtcAug) {
        this.dtcAug = dtcAug;
    }

    public String getHvSideVoltage() {
        return hvSideVoltage;
    }

    public void setHvSideVoltage(String hvSideVoltage) {
        this.hvSideVoltage = hvSideVoltage;
    }

    public String getLvSideVoltage() {
        return lvSideVoltage;
    }

    public void setLvSideVoltage(String lvSideVoltage) {
        this.lvSideVoltage = lvSideVoltage;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    /**
     * This getter and setter use the Java name bu. The same value appears in JSON under "buCode".
     */
    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getSubStationCode() {
        return subStationCode;
    }

    public void setSubStationCode(String subStationCode) {
        this.subStationCode = subStationCode;
    }

    /**
     * The value returned here appears in JSON under "feederCode".
     */
    public String getFeeder() {
        return feeder;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    /**
     * Lists fields by their Java names (bu, subStationCode, feeder, transformerMeterAvailable),
     * not by their JSON keys, so this text is not a valid payload for Gson.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes. A null bu
        // and a bu holding the string "null" therefore both print as bu='null'.
        return "DTCDto{" +
                "dtcPhoto='" + dtcPhoto + '\'' +
                ", bu='" + bu + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", feeder='" + feeder + '\'' +
                ", hvSideVoltage='" + hvSideVoltage + '\'' +
                ", lvSideVoltage='" + lvSideVoltage + '\'' +
                ", phase='" + phase + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", srNumber='" + srNumber + '\'' +
                ", capacity='" + capacity + '\'' +
                ", ltBushing='" + ltBushing + '\'' +
                ", htBushing='" + htBushing + '\'' +
                ", earthing='" + earthing + '\'' +
                ", fuseWithProperSize='" + fuseWithProperSize + '\'' +
                ", cableWithProperCapacity='" + cableWithProperCapacity + '\'' +
                ", abSwitchAvailable='" + abSwitchAvailable + '\'' +
                ", abSwitchContact='" + abSwitchContact + '\'' +
                ", properJumpering='" + properJumpering + '\'' +
                ", hgFuseAvailable='" + hgFuseAvailable + '\'' +
                ", laAvailable='" + laAvailable + '\'' +
                ", customerClass='" + customerClass + '\'' +
                ", distFSP='" + distFSP + '\'' +
                ", ssCapacity='" + ssCapacity + '\'' +
                ", approachRoad='" + approachRoad + '\'' +
                ", dtcLoad='" + dtcLoad + '\'' +
                ", transformerMeterAvailable='" + transformerMeterAvailable + '\'' +
                ", dtcType='" + dtcType + '\'' +
                ", dbBoxCondition='" + dbBoxCondition + '\'' +
                ", dtcAug='" + dtcAug + '\'' +
                ", townCode='" + townCode + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                '}';
    }

}
