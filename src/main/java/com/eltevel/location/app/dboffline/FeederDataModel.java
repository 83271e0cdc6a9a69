/*
 * Room entity for one offline row holding a billing unit, substation, feeder and DTC, each as a
 * code and a name. Room creates the table from these fields, builds rows through the constructor
 * and reads values back through the getters. FeederInterface looks rows up by the code fields.
 */
package com.eltevel.location.app.dboffline;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One offline feeder/DTC row of a billing unit (table FeederDataModel in off_feeder_tbl). The id
 * is given by the caller, not generated.
 */
@Entity
public class FeederDataModel {

    /**
     * Not autoGenerate, so each inserted row needs a distinct id from the caller; under Room's
     * default insert strategy a repeated id aborts the insert.
     */
    @PrimaryKey
    private int id;

    /**
     * The String fields become nullable TEXT columns, so any of them may be null on a stored row;
     * the = comparisons in FeederInterface never match a null column.
     */
    private String buCode;
    private String buName;
    private String subStationCode;
    private String subStationName;
    private String feederCode;
    private String feederName;
    private String dtcCode;
    private String dtcName;

    /**
     * Room builds rows through this constructor because its parameter names match the fields;
     * renaming a parameter without its field, or the reverse, stops Room from using it.
     */
    public FeederDataModel(int id, String buCode, String buName, String subStationCode, String subStationName,
                           String feederCode, String feederName, String dtcCode, String dtcName) {
        this.id = id;
        this.buCode = buCode;
        this.buName = buName;
        this.subStationCode = subStationCode;
        this.subStationName = subStationName;
        this.feederCode = feederCode;
        this.feederName = feederName;
        this.dtcCode = dtcCode;
        this.dtcName = dtcName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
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
}
