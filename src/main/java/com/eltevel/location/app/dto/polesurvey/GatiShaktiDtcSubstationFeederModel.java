/*
 * Room entity row linking one DTC to its substation and feeder, with the DTC's name and capacity,
 * so these can be looked up offline. Every value except id is a nullable String with a bare getter
 * and setter and no checks. @ColumnInfo gives the snake_case column names; capacity has none, so
 * its column keeps the field name.
 */
package com.eltevel.location.app.dto.polesurvey;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A DTC with its substation and feeder, as downloaded (Gson keys = field names) and kept offline
 * in dtc_substn_feeder.
 */
@Entity(tableName = "dtc_substn_feeder")
public class GatiShaktiDtcSubstationFeederModel {

    /**
     * Room fills id on insert when it is 0, so a new object needs no id. No other column is
     * declared unique, so inserting the same DTC twice gives two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "dtc_code")
    private String dtcCode;

    @ColumnInfo(name = "dtc_name")
    private String dtcName;

    private String capacity;

    @ColumnInfo(name = "substation_code")
    private String subStationCode;

    @ColumnInfo(name = "substation_name")
    private String subStationName;

    @ColumnInfo(name = "feeder_code")
    private String feederCode;

    @ColumnInfo(name = "feeder_name")
    private String feederName;

    public int getId() {
        return id;
    }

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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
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

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }

    public String getFeederName() {
        return feederName;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }
}
