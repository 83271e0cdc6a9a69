/*
 * Holds one record of the feeder/DTC master data as plain String fields, which Gson fills from
 * JSON or writes back to JSON through the @SerializedName keys. Each of the 36 fields has a
 * serialized name equal to its Java field name, and each has a KEY_ constant with that same text,
 * so code that reads or writes the values by key lines up with the JSON. Instances come from
 * either the no-arg constructor, with fields filled afterwards, or the 30-argument constructor.
 * The six village, census, consumer-split and remark fields are reachable only through setters or
 * deserialization.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable carrier with no validation. Any field may be null, empty or arbitrary text, and nothing
 * here checks codes against each other or against the hierarchy they name.
 */
public class FeederDtcMaster {
    /**
     * The first six fields (agConsumers through villageName) are not parameters of the 30-argument
     * constructor. When that constructor is used they stay null until a setter or Gson assigns
     * them.
     */
    @SerializedName("agConsumers")
    private String agConsumers;

    @SerializedName("cencusCode")
    private String cencusCode;

    @SerializedName("nonAgConsumers")
    private String nonAgConsumers;

    @SerializedName("remark")
    private String remark;

    @SerializedName("villageCode")
    private String villageCode;

    @SerializedName("villageName")
    private String villageName;

    /**
     * The serialized key is "circleCod", not "circleCode". Incoming JSON must use exactly this
     * spelling or the field stays null, and KEY_CIRCLE_CODE carries the same text.
     */
    @SerializedName("circleCod")
    private String circleCod;

    @SerializedName("divisionCode")
    private String divisionCode;

    @SerializedName("subDivisionCode")
    private String subDivisionCode;

    @SerializedName("buCode")
    private String buCode;

    @SerializedName("subStationCode")
    private String subStationCode;

    @SerializedName("feederCode")
    private String feederCode;

    @SerializedName("dtcCode")
    private String dtcCode;

    @SerializedName("dtcName")
    private String dtcName;

    @SerializedName("dtcMake")
    private String dtcMake;

    /**
     * Capacity, voltages, totals and counts are all typed String, so Gson keeps them as text and
     * callers must parse before any arithmetic. A blank or non-numeric value would surface as a
     * parse failure at that caller, not here.
     */
    @SerializedName("dtcCapacity")
    private String dtcCapacity;

    @SerializedName("dtcPrimaryVoltage")
    private String dtcPrimaryVoltage;

    @SerializedName("dtcSecondaryVoltage")
    private String dtcSecondaryVoltage;

    @SerializedName("sectionCode")
    private String sectionCode;

    @SerializedName("areaIncharge")
    private String areaIncharge;

    @SerializedName("nearestConsumerNumber")
    private String nearestConsumerNumber;

    @SerializedName("dtcType")
    private String dtcType;

    @SerializedName("groupDtc")
    private String groupDtc;

    @SerializedName("subStationName")
    private String subStationName;

    @SerializedName("feederName")
    private String feederName;

    @SerializedName("dtcCategory")
    private String dtcCategory;

    @SerializedName("townCode")
    private String townCode;

    @SerializedName("dtcId")
    private String dtcId;

    @SerializedName("sectionName")
    private String sectionName;




    @SerializedName("officeCode")
    private String officeCode;

    /**
     * consumerTotal, loadTotal and sactionLoadTotal are stored independently. No code here derives
     * a total from the agConsumers and nonAgConsumers split, so the figures can disagree.
     */
    @SerializedName("consumerTotal")
    private String consumerTotal;



    @SerializedName("loadTotal")
    private String loadTotal;

    /**
     * loadAsOnDate is kept as an unparsed String, so its format is whatever the source JSON
     * supplied.
     */
    @SerializedName("loadAsOnDate")
    private String loadAsOnDate;

    /**
     * The key is spelled "sactionLoadTotal" on the field, the JSON name, the getter and
     * KEY_SANCTIONED_LOAD_TOTAL alike. Renaming any one of them without the others breaks the
     * mapping.
     */
    @SerializedName("sactionLoadTotal")
    private String sactionLoadTotal;



    @SerializedName("noOfMeter")
    private String noOfMeter;

    @SerializedName("nodeNumber")
    private String nodeNumber;

    /**
     * Positional constructor in which every argument is a String. Swapping two arguments still
     * compiles and silently stores values in the wrong fields, so callers must follow the declared
     * order from circleCod through nodeNumber. It assigns 30 of the 36 fields and leaves the other
     * six null.
     */
    public FeederDtcMaster(String circleCod,String divisionCode,String subDivisionCode,String buCode,String subStationCode,String feederCode,String dtcCode,String dtcName,String dtcMake,String dtcCapacity, String dtcPrimaryVoltage, String dtcSecondaryVoltage,String sectionCode, String areaIncharge, String nearestConsumerNumber, String dtcType, String groupDtc, String subStationName, String feederName, String dtcCategory, String townCode, String dtcId, String sectionName, String officeCode,String consumerTotal, String loadTotal, String loadAsOnDate, String sactionLoadTotal, String noOfMeter, String nodeNumber) {

        this.circleCod = circleCod;
        this.divisionCode = divisionCode;
        this.subDivisionCode = subDivisionCode;
        this.buCode = buCode;
        this.subStationCode = subStationCode;
        this.feederCode = feederCode;
        this.dtcCode = dtcCode;
        this.dtcName = dtcName;
        this.dtcMake = dtcMake;
        this.dtcCapacity = dtcCapacity;
        this.dtcPrimaryVoltage = dtcPrimaryVoltage;
        this.dtcSecondaryVoltage = dtcSecondaryVoltage;
        this.sectionCode = sectionCode;
        this.areaIncharge = areaIncharge;
        this.nearestConsumerNumber = nearestConsumerNumber;
        this.dtcType = dtcType;
        this.groupDtc = groupDtc;
        this.subStationName = subStationName;
        this.feederName = feederName;
        this.dtcCategory = dtcCategory;
        this.townCode = townCode;
        this.dtcId = dtcId;
        this.sectionName = sectionName;
        this.officeCode = officeCode;
        this.consumerTotal = consumerTotal;
        this.loadTotal = loadTotal;
        this.loadAsOnDate = loadAsOnDate;
        this.sactionLoadTotal = sactionLoadTotal;
        this.noOfMeter = noOfMeter;
        this.nodeNumber = nodeNumber;

    }
    /**
     * No-arg constructor, which gives Gson a direct way to create the object before it fills
     * fields from JSON. Every field starts as null.
     */
    public FeederDtcMaster() {

    }

    public static final String KEY_CIRCLE_CODE = "circleCod";
    public static final String KEY_DIVISION_CODE = "divisionCode";
    public static final String KEY_SUB_DIVISION_CODE = "subDivisionCode";
    public static final String KEY_BU_CODE = "buCode";
    public static final String KEY_SUBSTATION_CODE = "subStationCode";
    public static final String KEY_FEEDER_CODE = "feederCode";
    public static final String KEY_DTC_CODE = "dtcCode";
    public static final String KEY_DTC_NAME = "dtcName";
    public static final String KEY_DTC_MAKE = "dtcMake";
    public static final String KEY_DTC_CAPACITY = "dtcCapacity";
    public static final String KEY_PRIMARY_VOLTAGE = "dtcPrimaryVoltage";
    public static final String KEY_SECONDARY_VOLTAGE = "dtcSecondaryVoltage";
    public static final String KEY_SECTION_CODE = "sectionCode";
    public static final String KEY_AREA_INCHARGE = "areaIncharge";
    public static final String KEY_NEAREST_CONS_NO = "nearestConsumerNumber";
    public static final String KEY_DTC_TYPE = "dtcType";
    public static final String KEY_GROUP_DTC = "groupDtc";
    public static final String KEY_SUBSTATION_NAME = "subStationName";
    public static final String KEY_FEEDER_NAME = "feederName";
    public static final String KEY_DTC_CATEGORY = "dtcCategory";
    public static final String KEY_TOWN_CODE = "townCode";
    public static final String KEY_SECTION_NAME = "sectionName";
    public static final String KEY_DTC_ID = "dtcId";
    public static final String KEY_OFFICE_CODE = "officeCode";
    public static final String KEY_CONSUMER_TOTAL = "consumerTotal";
    public static final String KEY_LOAD_TOTAL = "loadTotal";
    public static final String KEY_LOAD_AS_ON_DATE = "loadAsOnDate";
    /**
     * The constant is spelled out as SANCTIONED, but its value is the serialized key
     * "sactionLoadTotal", not the constant's name.
     */
    public static final String KEY_SANCTIONED_LOAD_TOTAL = "sactionLoadTotal";
    public static final String KEY_NO_OF_METERS = "noOfMeter";
    public static final String KEY_NODE_NUMBER = "nodeNumber";
    public static final String KEY_VILLAGE_CODE = "villageCode";
    public static final String KEY_VILLAGE_NAME = "villageName";
    /**
     * The value keeps the serialized spelling "cencusCode", which KEY_CENSUS_CODE must match for
     * lookups to line up with the JSON.
     */
    public static final String KEY_CENSUS_CODE = "cencusCode";
    public static final String KEY_AG_CONSUMERS = "agConsumers";
    public static final String KEY_NON_AG_CONSUMERS = "nonAgConsumers";
    public static final String KEY_REMARK = "remark";

    /**
     * Plain accessors with no copying, trimming or null handling. A getter returns exactly what
     * the constructor, a setter or Gson last stored, and that may be null.
     */
    public String getCircleCod() {
        return circleCod;
    }

    public void setCircleCod(String circleCod) {
        this.circleCod = circleCod;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getSubDivisionCode() {
        return subDivisionCode;
    }

    public void setSubDivisionCode(String subDivisionCode) {
        this.subDivisionCode = subDivisionCode;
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

    public String getDtcMake() {
        return dtcMake;
    }

    public void setDtcMake(String dtcMake) {
        this.dtcMake = dtcMake;
    }

    public String getDtcCapacity() {
        return dtcCapacity;
    }

    public void setDtcCapacity(String dtcCapacity) {
        this.dtcCapacity = dtcCapacity;
    }

    public String getDtcPrimaryVoltage() {
        return dtcPrimaryVoltage;
    }

    public void setDtcPrimaryVoltage(String dtcPrimaryVoltage) {
        this.dtcPrimaryVoltage = dtcPrimaryVoltage;
    }

    public String getDtcSecondaryVoltage() {
        return dtcSecondaryVoltage;
    }

    public void setDtcSecondaryVoltage(String dtcSecondaryVoltage) {
        this.dtcSecondaryVoltage = dtcSecondaryVoltage;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getAreaIncharge() {
        return areaIncharge;
    }

    public void setAreaIncharge(String areaIncharge) {
        this.areaIncharge = areaIncharge;
    }

    public String getNearestConsumerNumber() {
        return nearestConsumerNumber;
    }

    public void setNearestConsumerNumber(String nearestConsumerNumber) {
        this.nearestConsumerNumber = nearestConsumerNumber;
    }

    public String getDtcType() {
        return dtcType;
    }

    public void setDtcType(String dtcType) {
        this.dtcType = dtcType;
    }

    public String getGroupDtc() {
        return groupDtc;
    }

    public void setGroupDtc(String groupDtc) {
        this.groupDtc = groupDtc;
    }

    public String getSubStationName() {
        return subStationName;
    }

    public void setSubStationName(String subStationName) {
        this.subStationName = subStationName;
    }

    public String getFeederName() {
        return feederName;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getDtcCategory() {
        return dtcCategory;
    }

    public void setDtcCategory(String dtcCategory) {
        this.dtcCategory = dtcCategory;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getDtcId() {
        return dtcId;
    }

    public void setDtcId(String dtcId) {
        this.dtcId = dtcId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getConsumerTotal() {
        return consumerTotal;
    }

    public void setConsumerTotal(String consumerTotal) {
        this.consumerTotal = consumerTotal;
    }

    public String getLoadTotal() {
        return loadTotal;
    }

    public void setLoadTotal(String loadTotal) {
        this.loadTotal = loadTotal;
    }

    public String getLoadAsOnDate() {
        return loadAsOnDate;
    }

    public void setLoadAsOnDate(String loadAsOnDate) {
        this.loadAsOnDate = loadAsOnDate;
    }

    public String getSactionLoadTotal() {
        return sactionLoadTotal;
    }

    public void setSactionLoadTotal(String sactionLoadTotal) {
        this.sactionLoadTotal = sactionLoadTotal;
    }

    public String getNoOfMeter() {
        return noOfMeter;
    }

    public void setNoOfMeter(String noOfMeter) {
        this.noOfMeter = noOfMeter;
    }

    public String getNodeNumber() {
        return nodeNumber;
    }

    public void setNodeNumber(String nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    /**
     * Accessors for the six fields the 30-argument constructor skips. These setters are the only
     * way, besides Gson, to populate them.
     */
    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getCencusCode() {
        return cencusCode;
    }

    public void setCencusCode(String cencusCode) {
        this.cencusCode = cencusCode;
    }

    public String getAgConsumers() {
        return agConsumers;
    }

    public void setAgConsumers(String agConsumers) {
        this.agConsumers = agConsumers;
    }

    public String getNonAgConsumers() {
        return nonAgConsumers;
    }

    public void setNonAgConsumers(String nonAgConsumers) {
        this.nonAgConsumers = nonAgConsumers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Debug text that covers all 36 fields. It starts with agConsumers, nonAgConsumers and remark,
     * ends with villageCode, villageName and cencusCode, and puts the rest in constructor order
     * between them.
     */
    @Override
    public String toString() {
        // Null fields are concatenated as the literal text null inside the quotes. For example, an
        // unset dtcName appears as dtcName='null', which reads the same as a stored string "null".
        return "FeederDtcMaster{" +
                "agConsumers='" + agConsumers + '\'' +
                ", nonAgConsumers='" + nonAgConsumers + '\'' +
                ", remark='" + remark + '\'' +
                ", circleCod='" + circleCod + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", subDivisionCode='" + subDivisionCode + '\'' +
                ", buCode='" + buCode + '\'' +
                ", subStationCode='" + subStationCode + '\'' +
                ", feederCode='" + feederCode + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", dtcName='" + dtcName + '\'' +
                ", dtcMake='" + dtcMake + '\'' +
                ", dtcCapacity='" + dtcCapacity + '\'' +
                ", dtcPrimaryVoltage='" + dtcPrimaryVoltage + '\'' +
                ", dtcSecondaryVoltage='" + dtcSecondaryVoltage + '\'' +
                ", sectionCode='" + sectionCode + '\'' +
                ", areaIncharge='" + areaIncharge + '\'' +
                ", nearestConsumerNumber='" + nearestConsumerNumber + '\'' +
                ", dtcType='" + dtcType + '\'' +
                ", groupDtc='" + groupDtc + '\'' +
                ", subStationName='" + subStationName + '\'' +
                ", feederName='" + feederName + '\'' +
                ", dtcCategory='" + dtcCategory + '\'' +
                ", townCode='" + townCode + '\'' +
                ", dtcId='" + dtcId + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", officeCode='" + officeCode + '\'' +
                ", consumerTotal='" + consumerTotal + '\'' +
                ", loadTotal='" + loadTotal + '\'' +
                ", loadAsOnDate='" + loadAsOnDate + '\'' +
                ", sactionLoadTotal='" + sactionLoadTotal + '\'' +
                ", noOfMeter='" + noOfMeter + '\'' +
                ", nodeNumber='" + nodeNumber + '\'' +
                ", villageCode='" + villageCode + '\'' +
                ", villageName='" + villageName + '\'' +
                ", cencusCode='" + cencusCode + '\'' +
                '}';
    }
}
