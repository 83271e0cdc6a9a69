/*
 * Collects one substation survey: scalar answers go in through setters, while transformers,
 * capacitor banks and feeders are appended to the lists the getters hand out. The getters return
 * the fields themselves, so adding to a returned list changes this object directly, and no setter
 * can replace a list. Nothing here reads the scalar values back, so the object exists to be
 * serialized.
 */
package com.eltevel.location.app.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One EHV substation survey as sent to the server (Gson keys are the field names). The EHV feeder
 * survey sends the same object holding only its feeder list. The lists start empty: the screens add to them.
 */
public class EhvSubstation {

    private String substationCode;
    private String substationName;
    private String voltageLevel;
    /**
     * Kept as text and not tied to the size of powerTransformerList; the two can disagree unless
     * the screen keeps them in step.
     */
    private String numberOfPowerTransformer;
    private List<EhvPowerTransformer> powerTransformerList = new ArrayList<>();
    private List<EhvCapacitorBank> capacitorBankList = new ArrayList<>();
    private String reversePowerRelayInstalled;
    private String reversePowerRelaySettings;
    /**
     * Counts are strings, so a blank or non-numeric entry passes through unchanged.
     */
    private String noOf33KvFeeders;
    private String noOfOutgointFeeders;
    private List<EhvFeeder> ehvFeederList = new ArrayList<>();
    /**
     * createdBy and updatedBy are set separately; if a caller sets neither, both stay null in the
     * object that is sent.
     */
    private String createdBy;
    private String updatedBy;
    private String latitude;
    private String longitude;

    public void setSubstationCode(String substationCode) {
        this.substationCode = substationCode;
    }

    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }

    public void setVoltageLevel(String voltageLevel) {
        this.voltageLevel = voltageLevel;
    }

    public void setNumberOfPowerTransformer(String numberOfPowerTransformer) {
        this.numberOfPowerTransformer = numberOfPowerTransformer;
    }

    /**
     * Returns the live list, not a copy; callers add entries through it.
     */
    public List<EhvPowerTransformer> getPowerTransformerList() {
        return powerTransformerList;
    }

    public List<EhvCapacitorBank> getCapacitorBankList() {
        return capacitorBankList;
    }

    public void setReversePowerRelayInstalled(String reversePowerRelayInstalled) {
        this.reversePowerRelayInstalled = reversePowerRelayInstalled;
    }

    public void setReversePowerRelaySettings(String reversePowerRelaySettings) {
        this.reversePowerRelaySettings = reversePowerRelaySettings;
    }

    public void setNoOf33KvFeeders(String noOf33KvFeeders) {
        this.noOf33KvFeeders = noOf33KvFeeders;
    }

    public void setNoOfOutgointFeeders(String noOfOutgointFeeders) {
        this.noOfOutgointFeeders = noOfOutgointFeeders;
    }

    public List<EhvFeeder> getEhvFeederList() {
        return ehvFeederList;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
