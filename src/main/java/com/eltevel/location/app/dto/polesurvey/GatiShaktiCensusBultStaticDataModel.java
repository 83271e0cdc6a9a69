/*
 * Room entity for one downloaded DTC record, stored as a row of census_bult_static_data, with
 * office and census fields beside the DTC's own code, name and capacity. Room maps each field to a
 * column, using the @ColumnInfo name where one is given and the field name otherwise, and it
 * reaches the private fields through the getters and setters. id is the only int field and the
 * only value Room generates; every other field is a String kept as it is.
 */
package com.eltevel.location.app.dto.polesurvey;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Census and office data of one DTC of a billing unit, as downloaded (Gson keys = field names)
 * and kept offline in census_bult_static_data.
 */
@Entity(tableName = "census_bult_static_data")
public class GatiShaktiCensusBultStaticDataModel {

    /**
     * With autoGenerate, Room treats an id of 0, the int default, as unset and assigns a new key
     * on insert. The entity declares no unique index on dtc_code, so inserting the same downloaded
     * record twice stores two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "dtc_code")
    private String dtcCode;

    @ColumnInfo(name = "dtc_name")
    private String dtcName;

    @ColumnInfo(name = "dtc_capacity")
    private String dtcCapacity;

    @ColumnInfo(name = "billing_unit")
    private String billingUnit;

    @ColumnInfo(name = "district_code")
    private String districtCode;

    @ColumnInfo(name = "district_name")
    private String districtName;

    @ColumnInfo(name = "taluka_name")
    private String talukaName;

    @ColumnInfo(name = "village_name")
    private String villageName;

    /**
     * The field is newCensusCode but the column is census_code: SQL queries must use census_code,
     * while the Gson key stays newCensusCode.
     */
    @ColumnInfo(name = "census_code")
    private String newCensusCode;

    private String zone;

    @ColumnInfo(name = "zone_name")
    private String zoneName;

    private String circle;

    @ColumnInfo(name = "circle_name")
    private String circleName;

    private String division;

    @ColumnInfo(name = "division_name")
    private String divisionName;

    /**
     * Column sub_division pairs with sub_division_name below, the same code-and-name pattern as
     * zone with zone_name and circle with circle_name.
     */
    @ColumnInfo(name = "sub_division")
    private String subDivision;

    @ColumnInfo(name = "sub_division_name")
    private String subDivisionName;

    public int getId() {
        return id;
    }

    /**
     * Room calls setId when it reads a row, so a loaded object carries the key it was stored
     * under.
     */
    public void setId(int id) {
        this.id = id;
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

    public String getDtcCapacity() {
        return dtcCapacity;
    }

    public void setDtcCapacity(String dtcCapacity) {
        this.dtcCapacity = dtcCapacity;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getTalukaName() {
        return talukaName;
    }

    public void setTalukaName(String talukaName) {
        this.talukaName = talukaName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Returns the value stored in column census_code.
     */
    public String getNewCensusCode() {
        return newCensusCode;
    }

    public void setNewCensusCode(String newCensusCode) {
        this.newCensusCode = newCensusCode;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getSubDivision() {
        return subDivision;
    }

    public void setSubDivision(String subDivision) {
        this.subDivision = subDivision;
    }

    public String getSubDivisionName() {
        return subDivisionName;
    }

    public void setSubDivisionName(String subDivisionName) {
        this.subDivisionName = subDivisionName;
    }
}
