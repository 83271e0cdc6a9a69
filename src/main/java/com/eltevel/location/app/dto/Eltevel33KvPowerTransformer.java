/*
 * Holds the name, capacity, tap changer condition and status, and incomer bus conductor size of
 * one 33 kV power transformer. Each is an unvalidated String behind a plain getter and setter, and
 * fields left unset stay null.
 */
package com.eltevel.location.app.dto;

public class Eltevel33KvPowerTransformer {

    private String name;
    /**
     * Capacity is text, so its units and number format are whatever the caller supplies, and
     * nothing here parses it.
     */
    private String capacity;
    private String tapChangerWorkingCondition;
    private String tapChangerStatus;
    private String incomerBusConductorSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getTapChangerWorkingCondition() {
        return tapChangerWorkingCondition;
    }

    public void setTapChangerWorkingCondition(String tapChangerWorkingCondition) {
        this.tapChangerWorkingCondition = tapChangerWorkingCondition;
    }

    public String getTapChangerStatus() {
        return tapChangerStatus;
    }

    public void setTapChangerStatus(String tapChangerStatus) {
        this.tapChangerStatus = tapChangerStatus;
    }

    public String getIncomerBusConductorSize() {
        return incomerBusConductorSize;
    }

    public void setIncomerBusConductorSize(String incomerBusConductorSize) {
        this.incomerBusConductorSize = incomerBusConductorSize;
    }

    @Override
    public String toString() {
        // Wraps each field value in single quotes, so an empty name prints as name='' while a null
        // one prints as name='null'. This lets the two cases be told apart in logs.
        return "Eltevel33KvPowerTransformer{" +
                "name='" + name + '\'' +
                ", capacity='" + capacity + '\'' +
                ", tapChangerWorkingCondition='" + tapChangerWorkingCondition + '\'' +
                ", tapChangerStatus='" + tapChangerStatus + '\'' +
                ", incomerBusConductorSize='" + incomerBusConductorSize + '\'' +
                '}';
    }
}
