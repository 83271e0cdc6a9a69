package com.eltevel.location.app.dto;

/**
 * No constructor is declared, so only the implicit no-argument one exists. All values are text,
 * and nothing checks a unit on capacityInMvar.
 */
public class EhvCapacitorBank {


    private String voltageLevel;
    private String capacityInMvar;
    private String installed;


    public String getVoltageLevel() {
        return voltageLevel;
    }

    public void setVoltageLevel(String voltageLevel) {
        this.voltageLevel = voltageLevel;
    }

    public String getCapacityInMvar() {
        return capacityInMvar;
    }

    public void setCapacityInMvar(String capacityInMvar) {
        this.capacityInMvar = capacityInMvar;
    }


    public void setInstalled(String installed) {
        this.installed = installed;
    }


    @Override
    public String toString() {
        return "EhvCapacitorBank{" +
                "voltageLevel='" + voltageLevel + '\'' +
                ", capacityInMvar='" + capacityInMvar + '\'' +
                ", installed='" + installed + '\'' +
                '}';
    }
}
