/*
 * Room entity for one surveyed pole. It holds where the pole stands (district, taluka, village,
 * zone, circle, division, subdivision), its physical attributes, its GPS fix and photo, the
 * network it carries, and the substation, feeder and DTC codes it was mapped under. Every
 * attribute is a nullable String with a bare getter and setter, so the entity enforces no format,
 * range or required field; whatever a caller sets is stored and sent as it is. Fields with
 * @ColumnInfo get snake_case column names, and the rest are stored under their field names.
 */
package com.eltevel.location.app.dto.polesurvey;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One mapped pole, kept offline in pole_mapping_model until uploaded (uploaded "NO"/"YES"); sent
 * as Gson JSON (keys = field names).
 */
@Entity(tableName = "pole_mapping_model")
public class GatiShaktiPoleMappingModel {

    /**
     * Room assigns the key when id is 0 on insert. A row read back carries that key, and an update
     * that matches by primary key needs it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * With Gson's default settings, a field left null is left out of the JSON instead of being
     * sent as null.
     */
    private String district;

    private String taluka;

    private String village;

    private String zone;

    private String circle;

    private String division;

    private String subdivision;

    /**
     * pole_id is an ordinary column, not the primary key, so nothing here stops two rows from
     * holding the same pole id.
     */
    @ColumnInfo(name = "pole_id")
    private String poleId;

    @ColumnInfo(name = "pole_category")
    private String poleCategory;

    @ColumnInfo(name = "pole_type")
    private String poleType;

    @ColumnInfo(name = "pole_structure")
    private String poleStructure;

    @ColumnInfo(name = "cut_point")
    private String cutPoint;

    @ColumnInfo(name = "pole_strength")
    private String poleStrength;

    private String shared;

    private String remark;

    /**
     * latitude, longitude and accuracy are text, not numbers: nothing here parses them, so an
     * empty or malformed value is stored and uploaded unchanged.
     */
    private String latitude;

    private String longitude;

    private String accuracy;

    /**
     * dateTime is free text; its format is whatever the caller writes into it.
     */
    private String dateTime;

    /**
     * photo is a String column, so the picture is held in whatever text form the caller puts in;
     * the entity never reads it.
     */
    private String photo;

    /**
     * uploaded has no default, so a row saved without setting it holds null, which matches neither
     * "NO" nor "YES" in a text comparison.
     */
    private String uploaded;

    /**
     * These three codes use the same column names as dtc_substn_feeder, so a query can match a
     * pole to its DTC row by value. No foreign key ties the two tables, and a code with no
     * matching row is still accepted.
     */
    @ColumnInfo(name = "substation_code")
    private String subStationCode;

    @ColumnInfo(name = "feeder_code")
    private String feederCode;

    @ColumnInfo(name = "dtc_code")
    private String dtcCode;

    @ColumnInfo(name = "network_element")
    private String networkElement;

    @ColumnInfo(name = "network_type")
    private String networkType;

    private String voltage;

    private String phase;

    /**
     * noOfCircuits is text like the rest, so comparing or sorting it in SQL goes by characters:
     * "10" sorts before "2".
     */
    @ColumnInfo(name = "no_of_circuits")
    private String noOfCircuits;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTaluka() {
        return taluka;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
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

    public String getSubdivision() {
        return subdivision;
    }

    public void setSubdivision(String subdivision) {
        this.subdivision = subdivision;
    }

    public String getPoleId() {
        return poleId;
    }

    public void setPoleId(String poleId) {
        this.poleId = poleId;
    }

    public String getPoleCategory() {
        return poleCategory;
    }

    public void setPoleCategory(String poleCategory) {
        this.poleCategory = poleCategory;
    }

    public String getPoleType() {
        return poleType;
    }

    public void setPoleType(String poleType) {
        this.poleType = poleType;
    }

    public String getPoleStructure() {
        return poleStructure;
    }

    public void setPoleStructure(String poleStructure) {
        this.poleStructure = poleStructure;
    }

    public String getCutPoint() {
        return cutPoint;
    }

    public void setCutPoint(String cutPoint) {
        this.cutPoint = cutPoint;
    }

    public String getPoleStrength() {
        return poleStrength;
    }

    public void setPoleStrength(String poleStrength) {
        this.poleStrength = poleStrength;
    }

    public String getShared() {
        return shared;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUploaded() {
        return uploaded;
    }

    public void setUploaded(String uploaded) {
        this.uploaded = uploaded;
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

    public String getNoOfCircuits() {
        return noOfCircuits;
    }

    public void setNoOfCircuits(String noOfCircuits) {
        this.noOfCircuits = noOfCircuits;
    }
}
