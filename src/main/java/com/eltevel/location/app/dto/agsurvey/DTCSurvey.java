/*
 * Holds one survey record as thirty-six String fields that Gson reads from and writes to JSON
 * under their @SerializedName keys, with plain getters and setters and a toString that prints
 * every field. Each public KEY_ constant has the same text as one field's serialized name, so the
 * constant and the annotation name the same JSON key, and changing one without the other makes
 * them disagree. The class keeps no state beyond its fields and needs no call order. A new
 * instance has every field null until Gson or a setter assigns it.
 */
package com.eltevel.location.app.dto.agsurvey;

import com.google.gson.annotations.SerializedName;

public class DTCSurvey {

    public static final String KEY_DTC_CODE = "dtcCode";
    public static final String KEY_DTC_NAME = "dtcName";
    public static final String KEY_MAKE_CODE = "makeCode";
    public static final String KEY_SERIAL_NUMBER = "serialNumber";
    public static final String KEY_CAPACITY_IN_KVA = "capacityInKVA";
    public static final String KEY_DTC_TYPE = "dtcType";
    public static final String KEY_DTC_PHOTO = "dtcPhoto";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_REGION = "region";
    public static final String KEY_ZONE = "zone";
    public static final String KEY_CIRCLE = "circle";
    public static final String KEY_DIVISION = "division";
    public static final String KEY_BU = "bu";
    public static final String KEY_SUBSTATION = "subStation";
    public static final String KEY_FEEDER = "feeder";
    public static final String KEY_VILLAGE = "village";
    public static final String KEY_CREATED_BY = "createdBy";
    public static final String KEY_CREATED_DATE = "createdDate";
    public static final String KEY_UPDATED_BY = "updatedBy";
    public static final String KEY_UPDATED_DATE = "updatedDate";

    /**
     * The connected-ratio constants hold the shortened text "connCtRatio" and "connPtRatio". That
     * is exactly what the connCtRatio and connPtRatio fields serialize as, so these constants are
     * spelled differently from their values.
     */
    public static final String KEY_METER_INSTALLED = "meterInstalled";
    public static final String KEY_METER_CT_RATIO = "meterCtRatio";
    public static final String KEY_CONNECTED_CT_RATIO = "connCtRatio";

    public static final String KEY_METER_PT_RATIO = "meterPtRatio";
    public static final String KEY_CONNECTED_PT_RATIO = "connPtRatio";

    /**
     * The status keys surveyCompleted and uploaded name fields that are stored as text like every
     * other field here, not as booleans.
     */
    public static final String KEY_SURVEY_COMPLETED = "surveyCompleted";
    public static final String KEY_METER_WORKING = "meterWorking";
    public static final String KEY_CURRENT_READING = "currentReading";
    public static final String KEY_UPLOADED = "uploaded";

    /**
     * Here too the constant names differ from their values: KEY_POLE_NUMBER_FROM_SUBSTATION holds
     * "poleNumberFromStn" and KEY_DTC_NODE_NUMBER holds "nodeNumber". Each value matches its
     * field's serialized name, so lookups must use the values, not words taken from the constant
     * names.
     */
    public static final String KEY_POLE_NUMBER_FROM_SUBSTATION = "poleNumberFromStn";
    public static final String KEY_DTC_NODE_NUMBER = "nodeNumber";
    public static final String KEY_NO_OF_POLE_FROM_NODE = "noOfPoleFromNode";
    public static final String KEY_NODE_PHOTO = "nodePhoto";
    public static final String KEY_NEW_DTC = "newDtc";
    public static final String KEY_DTC_CAPACITY_CHANGED = "dtcCapacityChanged";

    /**
     * Every field carries its JSON key even where the key equals the Java name. The annotation
     * fixes the key Gson uses for both reading and writing, so renaming the Java field does not
     * change the JSON.
     */
    @SerializedName("dtcCode")
    private String dtcCode;

    @SerializedName("dtcName")
    private String dtcName;

    @SerializedName("capacityInKVA")
    private String capacityInKVA;

    @SerializedName("poleNumberFromStn")
    private String poleNumberFromStn;

    /**
     * Flags such as meterInstalled, meterWorking, surveyCompleted, uploaded, newDtc and
     * dtcCapacityChanged are Strings, not booleans. Gson's String adapter stores a JSON true as
     * the text "true", and an absent key leaves the field null, so callers must check for null as
     * well as compare the text.
     */
    @SerializedName("meterInstalled")
    private String meterInstalled;

    @SerializedName("makeCode")
    private String makeCode;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("meterCtRatio")
    private String meterCtRatio;

    @SerializedName("connCtRatio")
    private String connCtRatio;

    @SerializedName("meterPtRatio")
    private String meterPtRatio;

    @SerializedName("connPtRatio")
    private String connPtRatio;

    @SerializedName("meterWorking")
    private String meterWorking;

    /**
     * A reading sent as a JSON number is stored as its text; for example, 1234.5 becomes "1234.5",
     * and any arithmetic needs a parse by the caller.
     */
    @SerializedName("currentReading")
    private String currentReading;

    @SerializedName("dtcType")
    private String dtcType;

    @SerializedName("dtcPhoto")
    private String dtcPhoto;

    /**
     * Coordinates are kept as text. Gson reads a JSON number such as 12.97 as the string "12.97",
     * so no rounding happens here, and converting to a number is left to the caller, who must
     * handle null or non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("region")
    private String region;

    @SerializedName("zone")
    private String zone;

    @SerializedName("circle")
    private String circle;

    @SerializedName("division")
    private String division;

    @SerializedName("bu")
    private String bu;

    @SerializedName("subStation")
    private String subStation;

    @SerializedName("feeder")
    private String feeder;

    @SerializedName("village")
    private String village;

    @SerializedName("createdBy")
    private String createdBy;

    /**
     * No date format is enforced; whatever text the JSON carries is stored and written back
     * unchanged.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("updatedDate")
    private String updatedDate;

    @SerializedName("surveyCompleted")
    private String surveyCompleted;

    @SerializedName("nodeNumber")
    private String nodeNumber;

    @SerializedName("uploaded")
    private String uploaded;

    @SerializedName("newDtc")
    private String newDtc;

    @SerializedName("noOfPoleFromNode")
    private String noOfPoleFromNode;

    @SerializedName("nodePhoto")
    private String nodePhoto;

    @SerializedName("dtcCapacityChanged")
    private String dtcCapacityChanged;

    /**
     * None of the accessors below validates, trims or converts anything. Each getter returns the
     * stored reference, which may be null, and each setter replaces it, so null and empty strings
     * pass through exactly as given.
     */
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

    public String getMakeCode() {
        return makeCode;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCapacityInKVA() {
        return capacityInKVA;
    }

    public void setCapacityInKVA(String capacityInKVA) {
        this.capacityInKVA = capacityInKVA;
    }

    public String getDtcType() {
        return dtcType;
    }

    public void setDtcType(String dtcType) {
        this.dtcType = dtcType;
    }

    public String getDtcPhoto() {
        return dtcPhoto;
    }

    public void setDtcPhoto(String dtcPhoto) {
        this.dtcPhoto = dtcPhoto;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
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

    public String getSurveyCompleted() {
        return surveyCompleted;
    }

    /**
     * Takes text rather than the boolean that DtcItem.setSurveyCompleted takes, so moving a value
     * between the two classes needs an explicit conversion.
     */
    public void setSurveyCompleted(String surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    public String getUploaded() {
        return uploaded;
    }

    public void setUploaded(String uploaded) {
        this.uploaded = uploaded;
    }

    public String getMeterInstalled() {
        return meterInstalled;
    }

    public void setMeterInstalled(String meterInstalled) {
        this.meterInstalled = meterInstalled;
    }

    public String getMeterCtRatio() {
        return meterCtRatio;
    }

    public void setMeterCtRatio(String meterCtRatio) {
        this.meterCtRatio = meterCtRatio;
    }

    public String getConnCtRatio() {
        return connCtRatio;
    }

    public void setConnCtRatio(String connCtRatio) {
        this.connCtRatio = connCtRatio;
    }

    public String getMeterWorking() {
        return meterWorking;
    }

    public void setMeterWorking(String meterWorking) {
        this.meterWorking = meterWorking;
    }

    public String getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(String currentReading) {
        this.currentReading = currentReading;
    }

    public String getMeterPtRatio() {
        return meterPtRatio;
    }

    public void setMeterPtRatio(String meterPtRatio) {
        this.meterPtRatio = meterPtRatio;
    }

    public String getConnPtRatio() {
        return connPtRatio;
    }

    public void setConnPtRatio(String connPtRatio) {
        this.connPtRatio = connPtRatio;
    }

    public String getPoleNumberFromStn() {
        return poleNumberFromStn;
    }

    public void setPoleNumberFromStn(String poleNumberFromStn) {
        this.poleNumberFromStn = poleNumberFromStn;
    }

    public String getNodeNumber() {
        return nodeNumber;
    }

    public void setNodeNumber(String nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    /**
     * The pole count is held as text, so a caller doing arithmetic must parse it and handle null.
     */
    public String getNoOfPoleFromNode() {
        return noOfPoleFromNode;
    }

    public void setNoOfPoleFromNode(String noOfPoleFromNode) {
        this.noOfPoleFromNode = noOfPoleFromNode;
    }

    public String getNodePhoto() {
        return nodePhoto;
    }

    public void setNodePhoto(String nodePhoto) {
        this.nodePhoto = nodePhoto;
    }

    public String getNewDtc() {
        return newDtc;
    }

    public void setNewDtc(String newDtc) {
        this.newDtc = newDtc;
    }

    public String getDtcCapacityChanged() {
        return dtcCapacityChanged;
    }

    public void setDtcCapacityChanged(String dtcCapacityChanged) {
        this.dtcCapacityChanged = dtcCapacityChanged;
    }

    /**
     * Lists all thirty-six fields, but not in declaration order: dtcCapacityChanged, newDtc,
     * noOfPoleFromNode and nodePhoto come first, and nodeNumber and uploaded come last.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as null inside the quotes, as in
        // dtcCode='null', so in this output a missing value looks the same as the literal text
        // "null".
        return "DTCSurvey{" +
                "dtcCapacityChanged='" + dtcCapacityChanged + '\'' +
                ", newDtc='" + newDtc + '\'' +
                ", noOfPoleFromNode='" + noOfPoleFromNode + '\'' +
                ", nodePhoto='" + nodePhoto + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", dtcName='" + dtcName + '\'' +
                ", capacityInKVA='" + capacityInKVA + '\'' +
                ", poleNumberFromStn='" + poleNumberFromStn + '\'' +
                ", meterInstalled='" + meterInstalled + '\'' +
                ", makeCode='" + makeCode + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", meterCtRatio='" + meterCtRatio + '\'' +
                ", connCtRatio='" + connCtRatio + '\'' +
                ", meterPtRatio='" + meterPtRatio + '\'' +
                ", connPtRatio='" + connPtRatio + '\'' +
                ", meterWorking='" + meterWorking + '\'' +
                ", currentReading='" + currentReading + '\'' +
                ", dtcType='" + dtcType + '\'' +
                ", dtcPhoto='" + dtcPhoto + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", region='" + region + '\'' +
                ", zone='" + zone + '\'' +
                ", circle='" + circle + '\'' +
                ", division='" + division + '\'' +
                ", bu='" + bu + '\'' +
                ", subStation='" + subStation + '\'' +
                ", feeder='" + feeder + '\'' +
                ", village='" + village + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", surveyCompleted='" + surveyCompleted + '\'' +
                ", nodeNumber='" + nodeNumber + '\'' +
                ", uploaded='" + uploaded + '\'' +
                '}';
    }
}
