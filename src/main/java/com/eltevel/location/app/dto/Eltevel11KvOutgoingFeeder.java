/*
 * Holds the details of one outgoing 11 kV feeder as text, together with two survey id strings kept
 * beside those details. Every field is a String that is set and read through a matching setter and
 * getter pair. None of these convert, validate or default a value, so an unset field stays null.
 * toString joins all thirteen fields into one line for logging.
 */
package com.eltevel.location.app.dto;

public class Eltevel11KvOutgoingFeeder {

    /**
     * The feeder details below are free text. No setter trims them, checks them against a list of
     * allowed values, or rejects null.
     */
    private String feederName;
    private String feederCode;
    private String feederType;
    private String breakerStatus;
    private String ctStatus;
    private String ptStatus;
    private String relayStatus;
    /**
     * Length is stored as text, so a value such as "4.5" must be parsed by whoever needs a number.
     * A non-numeric entry is accepted here unchanged.
     */
    private String feederLengthInKm;
    private String feederConductorSize;
    /**
     * Yearly maximum and minimum load are separate strings with no ordering check, so a record
     * whose minimum exceeds its maximum is accepted as is.
     */
    private String yearlyFeederMaxLoadInAmp;
    private String yearlyFeederMinLoadInAmp;

    /**
     * Both survey ids are held as raw strings. This class does not look them up or check that they
     * refer to anything.
     */
    private String substationSurveyId;
    private String powerTransformerSurveyId;

    public String getFeederName() {
        return feederName;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }

    public String getFeederType() {
        return feederType;
    }

    public void setFeederType(String feederType) {
        this.feederType = feederType;
    }

    public String getBreakerStatus() {
        return breakerStatus;
    }

    public void setBreakerStatus(String breakerStatus) {
        this.breakerStatus = breakerStatus;
    }

    public String getCtStatus() {
        return ctStatus;
    }

    public void setCtStatus(String ctStatus) {
        this.ctStatus = ctStatus;
    }

    public String getPtStatus() {
        return ptStatus;
    }

    public void setPtStatus(String ptStatus) {
        this.ptStatus = ptStatus;
    }

    public String getRelayStatus() {
        return relayStatus;
    }

    public void setRelayStatus(String relayStatus) {
        this.relayStatus = relayStatus;
    }

    public String getFeederLengthInKm() {
        return feederLengthInKm;
    }

    public void setFeederLengthInKm(String feederLengthInKm) {
        this.feederLengthInKm = feederLengthInKm;
    }

    public String getFeederConductorSize() {
        return feederConductorSize;
    }

    public void setFeederConductorSize(String feederConductorSize) {
        this.feederConductorSize = feederConductorSize;
    }

    public String getYearlyFeederMaxLoadInAmp() {
        return yearlyFeederMaxLoadInAmp;
    }

    public void setYearlyFeederMaxLoadInAmp(String yearlyFeederMaxLoadInAmp) {
        this.yearlyFeederMaxLoadInAmp = yearlyFeederMaxLoadInAmp;
    }

    public String getYearlyFeederMinLoadInAmp() {
        return yearlyFeederMinLoadInAmp;
    }

    public void setYearlyFeederMinLoadInAmp(String yearlyFeederMinLoadInAmp) {
        this.yearlyFeederMinLoadInAmp = yearlyFeederMinLoadInAmp;
    }

    public String getSubstationSurveyId() {
        return substationSurveyId;
    }

    public void setSubstationSurveyId(String substationSurveyId) {
        this.substationSurveyId = substationSurveyId;
    }

    public String getPowerTransformerSurveyId() {
        return powerTransformerSurveyId;
    }

    public void setPowerTransformerSurveyId(String powerTransformerSurveyId) {
        this.powerTransformerSurveyId = powerTransformerSurveyId;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order inside square brackets, and a null field
        // prints as the word null. For example, an unset feederCode shows as feederCode=null.
        return "Eltevel11KvOutgoingFeeder [feederName=" + feederName + ", feederCode=" + feederCode + ", feederType="
                + feederType + ", breakerStatus=" + breakerStatus + ", ctStatus=" + ctStatus + ", ptStatus=" + ptStatus
                + ", relayStatus=" + relayStatus + ", feederLengthInKm=" + feederLengthInKm + ", feederConductorSize="
                + feederConductorSize + ", yearlyFeederMaxLoadInAmp=" + yearlyFeederMaxLoadInAmp
                + ", yearlyFeederMinLoadInAmp=" + yearlyFeederMinLoadInAmp + ", substationSurveyId="
                + substationSurveyId + ", powerTransformerSurveyId=" + powerTransformerSurveyId + "]";
    }
}
