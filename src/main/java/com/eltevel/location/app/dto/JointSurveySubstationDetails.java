/*
 * Carries one substation record for a joint survey: header values kept as plain strings plus two
 * nested lists, one of power transformer entries and one of outgoing feeder entries. Callers fill
 * it either through the all-fields constructor or through the no-arg constructor followed by
 * setters. No field is checked, converted or defaulted, so anything left unset stays null. Both
 * lists are stored and returned by reference, so the object shares them with whoever built or read
 * it.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class JointSurveySubstationDetails {

    private String bu;
    private String ssNumber;
    private String ssName;
    private String ssKv;
    private String capacitorBankCode;
    private String capacitorBankName;
    private String voltageRating;
    /**
     * Capacity and voltage rating are held as text; nothing here parses them, so any unit or
     * number format in the value passes through unchanged.
     */
    private String totalCapacity;
    private List<JointSurveyPowerTransformerDetails> transformerList;
    private List<JointSurveyOutgoingFeederDetails> feederList;

    /**
     * Leaves every field null, including both lists, so code that reads getTransformerList or
     * getFeederList after this constructor must handle null rather than an empty list.
     */
    public JointSurveySubstationDetails() {
    }

    /**
     * Takes the ten values in the same order as the field declarations; eight of them are Strings,
     * so swapping two arguments still compiles, and call sites must follow this order exactly.
     */
    public JointSurveySubstationDetails(String bu, String ssNumber, String ssName, String ssKv, String capacitorBankCode, String capacitorBankName, String voltageRating,
                                        String totalCapacity, List<JointSurveyPowerTransformerDetails> transformerList, List<JointSurveyOutgoingFeederDetails> feederList) {
        this.bu = bu;
        this.ssNumber = ssNumber;
        this.ssName = ssName;
        this.ssKv = ssKv;
        this.capacitorBankCode = capacitorBankCode;
        this.capacitorBankName = capacitorBankName;
        this.voltageRating = voltageRating;
        this.totalCapacity = totalCapacity;
        this.transformerList = transformerList;
        this.feederList = feederList;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getSsNumber() {
        return ssNumber;
    }

    public void setSsNumber(String ssNumber) {
        this.ssNumber = ssNumber;
    }

    public String getSsName() {
        return ssName;
    }

    public void setSsName(String ssName) {
        this.ssName = ssName;
    }

    public String getSsKv() {
        return ssKv;
    }

    public void setSsKv(String ssKv) {
        this.ssKv = ssKv;
    }

    public String getCapacitorBankCode() {
        return capacitorBankCode;
    }

    public void setCapacitorBankCode(String capacitorBankCode) {
        this.capacitorBankCode = capacitorBankCode;
    }

    public String getCapacitorBankName() {
        return capacitorBankName;
    }

    public void setCapacitorBankName(String capacitorBankName) {
        this.capacitorBankName = capacitorBankName;
    }

    public String getVoltageRating() {
        return voltageRating;
    }

    public void setVoltageRating(String voltageRating) {
        this.voltageRating = voltageRating;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public List<JointSurveyPowerTransformerDetails> getTransformerList() {
        return transformerList;
    }

    public void setTransformerList(List<JointSurveyPowerTransformerDetails> transformerList) {
        this.transformerList = transformerList;
    }

    public List<JointSurveyOutgoingFeederDetails> getFeederList() {
        return feederList;
    }

    public void setFeederList(List<JointSurveyOutgoingFeederDetails> feederList) {
        this.feederList = feederList;
    }

    @Override
    public String toString() {
        // Builds the text field by field; the two lists contribute their own toString output, so
        // the result grows with every nested transformer and feeder entry, and unset fields appear
        // as the word null.
        return "JointSurveySubstationDetails [bu=" + bu + ", ssNumber=" + ssNumber + ", ssName=" + ssName + ", ssKv=" + ssKv + ", capacitorBankCode=" + capacitorBankCode
                + ", capacitorBankName=" + capacitorBankName + ", voltageRating=" + voltageRating + ", totalCapacity=" + totalCapacity + ", transformerList=" + transformerList
                + ", feederList=" + feederList + "]";
    }
}
