/*
 * Holds one survey record of thirteen string fields with plain getters and setters. No constructor
 * is declared, so objects come from the implicit no-argument one, and every field starts null
 * until a setter fills it. Three survey identifiers sit side by side, and nothing here links them
 * or checks them against each other.
 */
package com.eltevel.location.app.dto;

public class EhvFeeder {

    private String surveyId;
    private String ehvSubstationSurveyId;

    private String ogFeederName;
    private String kv33OgFeederCode;
    /**
     * The maximum and minimum load currents are text, so values like "120" and "80" stay strings.
     * Nothing here parses them or checks that the minimum is not above the maximum.
     */
    private String kv33OgFeederMaxLoadCurrentInAmp;
    private String kv33OgFeederMinLoadCurrentInAmp;
    /**
     * Both counts are strings as well, so a value such as "3" is never checked for being a whole,
     * non-negative number.
     */
    private String kv33NoOfSpareBaysExcludingReserved;
    private String kv33NoOfSubstationsOnOgFeeder;
    /**
     * Declared after the count fields, but toString prints it third, right after
     * ehvSubstationSurveyId.
     */
    private String ehvSubstationPtfSurveyId;
    /**
     * createdBy and updatedBy are set independently, and no setter here changes one when the other
     * changes.
     */
    private String createdBy;
    private String updatedBy;
    /**
     * Coordinates are kept as the caller's text, with no parsing and no check that latitude lies
     * between -90 and 90 or longitude between -180 and 180.
     */
    private String latitude;
    private String longitude;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getEhvSubstationSurveyId() {
        return ehvSubstationSurveyId;
    }

    public void setEhvSubstationSurveyId(String ehvSubstationSurveyId) {
        this.ehvSubstationSurveyId = ehvSubstationSurveyId;
    }

    public String getOgFeederName() {
        return ogFeederName;
    }

    public void setOgFeederName(String ogFeederName) {
        this.ogFeederName = ogFeederName;
    }

    public String getKv33OgFeederCode() {
        return kv33OgFeederCode;
    }

    public void setKv33OgFeederCode(String kv33OgFeederCode) {
        this.kv33OgFeederCode = kv33OgFeederCode;
    }

    public String getKv33OgFeederMaxLoadCurrentInAmp() {
        return kv33OgFeederMaxLoadCurrentInAmp;
    }

    public void setKv33OgFeederMaxLoadCurrentInAmp(String kv33OgFeederMaxLoadCurrentInAmp) {
        this.kv33OgFeederMaxLoadCurrentInAmp = kv33OgFeederMaxLoadCurrentInAmp;
    }

    public String getKv33OgFeederMinLoadCurrentInAmp() {
        return kv33OgFeederMinLoadCurrentInAmp;
    }

    public void setKv33OgFeederMinLoadCurrentInAmp(String kv33OgFeederMinLoadCurrentInAmp) {
        this.kv33OgFeederMinLoadCurrentInAmp = kv33OgFeederMinLoadCurrentInAmp;
    }

    public String getKv33NoOfSpareBaysExcludingReserved() {
        return kv33NoOfSpareBaysExcludingReserved;
    }

    public void setKv33NoOfSpareBaysExcludingReserved(String kv33NoOfSpareBaysExcludingReserved) {
        this.kv33NoOfSpareBaysExcludingReserved = kv33NoOfSpareBaysExcludingReserved;
    }

    public String getKv33NoOfSubstationsOnOgFeeder() {
        return kv33NoOfSubstationsOnOgFeeder;
    }

    public void setKv33NoOfSubstationsOnOgFeeder(String kv33NoOfSubstationsOnOgFeeder) {
        this.kv33NoOfSubstationsOnOgFeeder = kv33NoOfSubstationsOnOgFeeder;
    }

    public String getEhvSubstationPtfSurveyId() {
        return ehvSubstationPtfSurveyId;
    }

    public void setEhvSubstationPtfSurveyId(String ehvSubstationPtfSurveyId) {
        this.ehvSubstationPtfSurveyId = ehvSubstationPtfSurveyId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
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

    @Override
    public String toString() {
        // Joins every field with its name, and a null field prints as null. Apart from
        // ehvSubstationPtfSurveyId, the fields appear in declaration order.
        return "EhvFeeder [surveyId=" + surveyId + ", ehvSubstationSurveyId=" + ehvSubstationSurveyId
                + ", ehvSubstationPtfSurveyId=" + ehvSubstationPtfSurveyId + ", ogFeederName=" + ogFeederName
                + ", kv33OgFeederCode=" + kv33OgFeederCode + ", kv33OgFeederMaxLoadCurrentInAmp="
                + kv33OgFeederMaxLoadCurrentInAmp + ", kv33OgFeederMinLoadCurrentInAmp=" + kv33OgFeederMinLoadCurrentInAmp
                + ", kv33NoOfSpareBaysExcludingReserved=" + kv33NoOfSpareBaysExcludingReserved
                + ", kv33NoOfSubstationsOnOgFeeder=" + kv33NoOfSubstationsOnOgFeeder + ", createdBy=" + createdBy
                + ", updatedBy=" + updatedBy + ", latitude=" + latitude + ", longitude=" + longitude + "]";
    }

}
