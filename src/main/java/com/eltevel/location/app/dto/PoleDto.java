/*
 * Holds one pole record as twenty-two strings that Gson maps to and from JSON through the
 * @SerializedName keys, with public KEY_ constants that repeat the same key strings. An instance
 * is filled either by Gson, which builds it with the no-argument constructor and then writes the
 * fields present in the JSON, or by the positional constructor. The getters and setters store and
 * return values unchanged. Nothing is parsed or checked, so coordinates, height, cut point and end
 * point stay text exactly as received, and any field may be null.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class PoleDto {



    @SerializedName("id")
    private String id;
    @SerializedName("isShared")
    private String isShared;
    public static final String KEY_POLE_ID = "id";
    public static final String KEY_POLE_IS_SHARED = "isShared";
    @SerializedName("buildType")
    private String buildType;
    @SerializedName("structure")
    private String structure;
    public static final String KEY_POLE_BUILD_TYPE = "buildType";
    public static final String KEY_POLE_STRUCTURE = "structure";
    @SerializedName("typeLtHt")
    private String typeLtHt;
    @SerializedName("strength")
    private String strength;
    @SerializedName("ntwkPlacement")
    private String ntwkPlacement;
    public static final String KEY_POLE_TYPE_LT_HT = "typeLtHt";
    public static final String KEY_POLE_STRENGTH = "strength";
    public static final String KEY_POLE_NETWORK_PLACEMENT = "ntwkPlacement";

    private String type;
    public static final String KEY_POLE_TYPE = "type";
    @SerializedName("height")
    private String height;
    @SerializedName("material")
    private String material;
    public static final String KEY_POLE_HEIGHT = "height";
    public static final String KEY_POLE_MATERIAL = "material";
    /**
     * The Java field is billingUnit but the JSON key is "bu", the same string as
     * KEY_POLE_BILLING_UNIT. Because the annotation fixes the key, renaming the field leaves the
     * JSON unchanged; subStationCode with "ssCode" below works the same way.
     */
    @SerializedName("bu")
    private String billingUnit;
    public static final String KEY_POLE_BILLING_UNIT = "bu";
    @SerializedName("ssCode")
    private String subStationCode;
    public static final String KEY_POLE_SUBSTATION_CODE = "ssCode";
    @SerializedName("feederCode")
    private String feederCode;
    public static final String KEY_POLE_FEEDER_CODE = "feederCode";
    @SerializedName("dtcCode")
    private String dtcCode;
    public static final String KEY_POLE_DTC_CODE = "dtcCode";
    @SerializedName("photo")
    private String photo;
    public static final String KEY_PHOTO_PATH = "photo";
    /**
     * Coordinates are kept as text. Gson reads a JSON number such as 12.97 into the string "12.97"
     * and writes it back as a quoted string, so callers must parse it before any arithmetic.
     */
    @SerializedName("latitude")
    private String latitude;
    public static final String KEY_POLE_LATITUDE = "latitude";
    @SerializedName("longitude")
    private String longitude;
    public static final String KEY_POLE_LONGITUDE = "longitude";
    @SerializedName("login")
    private String login;
    public static final String KEY_POLE_LOGIN = "login";
    @SerializedName("prevLocation")
    private String prevLocation;
    @SerializedName("currentLocation")
    private String currentLocation;
    @SerializedName("cutPoint")
    private String cutPoint;
    @SerializedName("endPoint")
    private String endPoint;
    public static final String KEY_PREVIOUS_LOCATION = "prevLocation";
    public static final String KEY_CURRENT_LOCATION = "currentLocation";
    public static final String KEY_CUTPOINT_YES_NO = "cutPoint";
    public static final String KEY_ENDPOINT_YES_NO = "endPoint";

    /**
     * Leaves every field null. Gson uses this constructor when building a PoleDto from JSON and
     * then sets only the keys it finds, so any absent key stays null.
     */
    public PoleDto() {}

    /**
     * Parameter order differs from field order: currentLocation, prevLocation and photo come
     * first, and height (11th) precedes type (12th) although type is declared earlier. All
     * twenty-two parameters are Strings, so a swapped pair compiles and lands in the wrong field
     * without any error.
     */
    public PoleDto(String currentLocation, String prevLocation, String photo,
                   String id, String is_shared, String build_type, String structure,
                   String type_lt_ht, String strength, String network_placement,
                   String height, String type, String material, String billing_unit,
                   String substation_code, String feeder_code, String dtc_code,
                   String latitude, String longitude, String login, String cutPoint,
                   String endPoint) {


        this.currentLocation = currentLocation;
        this.prevLocation = prevLocation;
        this.photo = photo;
        this.id = id;
        this.isShared = is_shared;
        this.buildType = build_type;
        this.structure = structure;
        this.typeLtHt = type_lt_ht;
        this.strength = strength;
        this.ntwkPlacement = network_placement;
        this.height = height;
        this.type = type;
        this.material = material;
        this.billingUnit = billing_unit;
        this.subStationCode = substation_code;
        this.feederCode = feeder_code;
        this.dtcCode = dtc_code;
        this.latitude = latitude;
        this.longitude = longitude;
        this.login = login;
        this.cutPoint = cutPoint;
        this.endPoint = endPoint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isShared is a String, not a boolean. This getter returns whatever text was received, or null
     * when the key was absent.
     */
    public String getIsShared() {
        return isShared;
    }

    public void setIsShared(String isShared) {
        this.isShared = isShared;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getNtwkPlacement() {
        return ntwkPlacement;
    }

    public void setNtwkPlacement(String ntwkPlacement) {
        this.ntwkPlacement = ntwkPlacement;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Stores the value as given, with no range or number check, so text such as "abc" is kept and
     * only fails later where it is parsed.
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

    public String getTypeLtHt() {
        return typeLtHt;
    }

    public void setTypeLtHt(String typeLtHt) {
        this.typeLtHt = typeLtHt;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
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

    /**
     * Returns the raw text. The class gives no meaning to particular values, so callers compare
     * the string themselves and must allow for null.
     */
    public String getCutPoint() {
        return cutPoint;
    }

    public void setCutPoint(String cutPoint) {
        this.cutPoint = cutPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    @Override
    public String toString() {
        // Prints fields in the constructor's parameter order rather than declaration order, each
        // inside single quotes. A null field prints as 'null', exactly like a field holding the
        // text "null".
        return "PoleDto{" +
                "currentLocation='" + currentLocation + '\'' +
                ", prevLocation='" + prevLocation + '\'' +
                ", photo='" + photo + '\'' +
                ", id='" + id + '\'' +
                ", isShared='" + isShared + '\'' +
                ", buildType='" + buildType + '\'' +
                ", structure='" + structure + '\'' +
                ", typeLtHt='" + typeLtHt + '\'' +
                ", strength='" + strength + '\'' +
                ", ntwkPlacement='" + ntwkPlacement + '\'' +
                ", height='" + height + '\'' +
                ", type='" + type + '\'' +
                ", material='" + material + '\'' +
                ", billingUnit='" + billingUnit + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", login='" + login + '\'' +
                ", cutPoint='" + cutPoint + '\'' +
                ", endPoint='" + endPoint + '\'' +
                '}';
    }
}
