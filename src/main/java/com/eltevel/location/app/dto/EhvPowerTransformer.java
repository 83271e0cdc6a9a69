/*
 * Carries a name, a capacity and four yearly readings as six strings with direct getters and
 * setters. No constructor is declared, so every field starts null, and toString prints all six in
 * declaration order with each value in single quotes.
 */
package com.eltevel.location.app.dto;

public class EhvPowerTransformer {

    private String name;
    private String capacity;
    /**
     * Import and export loadings are separate text fields. Nothing here parses them, compares them
     * with capacity or derives one from the other.
     */
    private String yearlyMaxPtfLoadingOnLvImport;
    private String yearlyMaxPtfLoadingOnLvExport;
    /**
     * The yearly maximum and minimum voltages are stored as given, so a pair such as "415" and
     * "380" is never checked for order or unit.
     */
    private String yearlyPtfLvMaxVoltage;
    private String yearlyPtfLvMinVoltage;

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

    public String getYearlyMaxPtfLoadingOnLvImport() {
        return yearlyMaxPtfLoadingOnLvImport;
    }

    public void setYearlyMaxPtfLoadingOnLvImport(String yearlyMaxPtfLoadingOnLvImport) {
        this.yearlyMaxPtfLoadingOnLvImport = yearlyMaxPtfLoadingOnLvImport;
    }

    public String getYearlyMaxPtfLoadingOnLvExport() {
        return yearlyMaxPtfLoadingOnLvExport;
    }

    public void setYearlyMaxPtfLoadingOnLvExport(String yearlyMaxPtfLoadingOnLvExport) {
        this.yearlyMaxPtfLoadingOnLvExport = yearlyMaxPtfLoadingOnLvExport;
    }

    public String getYearlyPtfLvMaxVoltage() {
        return yearlyPtfLvMaxVoltage;
    }

    public void setYearlyPtfLvMaxVoltage(String yearlyPtfLvMaxVoltage) {
        this.yearlyPtfLvMaxVoltage = yearlyPtfLvMaxVoltage;
    }

    public String getYearlyPtfLvMinVoltage() {
        return yearlyPtfLvMinVoltage;
    }

    public void setYearlyPtfLvMinVoltage(String yearlyPtfLvMinVoltage) {
        this.yearlyPtfLvMinVoltage = yearlyPtfLvMinVoltage;
    }


    @Override
    public String toString() {
        return "EhvPowerTransformer{" +
                "name='" + name + '\'' +
                ", capacity='" + capacity + '\'' +
                ", yearlyMaxPtfLoadingOnLvImport='" + yearlyMaxPtfLoadingOnLvImport + '\'' +
                ", yearlyMaxPtfLoadingOnLvExport='" + yearlyMaxPtfLoadingOnLvExport + '\'' +
                ", yearlyPtfLvMaxVoltage='" + yearlyPtfLvMaxVoltage + '\'' +
                ", yearlyPtfLvMinVoltage='" + yearlyPtfLvMinVoltage + '\'' +
                '}';
    }
}
