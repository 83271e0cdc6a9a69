/*
 * Holds one material row tied to an inspection call, as read from or written to JSON by Gson, with
 * every value kept as a String and no parsing or checks. Eight fields carry upper-case JSON keys
 * through @SerializedName. A separate testingCompleted value is set only through its setter and is
 * never taken by the full constructor. Instances are filled either by Gson through the no-argument
 * constructor or by code through the eight-argument one, then read back through the plain getters.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class InsepctionPortalCallIdMaterialDetails {

    private String testingCompleted;

    /**
     * Gson reads and writes fields directly, so the quoted key, not the getter name, is what must
     * match the JSON. Renaming the Java field alone leaves the mapping intact.
     */
    @SerializedName("MATERIAL_DETAILS_ID")
    private String MATERIAL_DETAILS_ID;
    @SerializedName("CALL_ID")
    private String CALL_ID;
    @SerializedName("MATERIAL_NUMBER")
    private String MATERIAL_NUMBER;
    @SerializedName("DESCRIPTION")
    private String DESCRIPTION;
    @SerializedName("UNIT")
    private String UNIT;
    @SerializedName("PO_QUANTITY")
    private String PO_QUANTITY;
    @SerializedName("READY_QUANTITY")
    private String READY_QUANTITY;
    @SerializedName("STATUS")
    private String STATUS;

    /**
     * Gives Gson an instance to fill, so every field stays null until a matching JSON key or a
     * setter supplies it.
     */
    public InsepctionPortalCallIdMaterialDetails() {
    }

    /**
     * Arguments are stored in declaration order with no trimming or null checks. The quantities
     * stay as text, so a value such as "12.5" is kept exactly as given.
     */
    public InsepctionPortalCallIdMaterialDetails(String MATERIAL_DETAILS_ID, String CALL_ID, String MATERIAL_NUMBER, String DESCRIPTION, String UNIT, String PO_QUANTITY, String READY_QUANTITY, String STATUS) {
        this.MATERIAL_DETAILS_ID = MATERIAL_DETAILS_ID;
        this.CALL_ID = CALL_ID;
        this.MATERIAL_NUMBER = MATERIAL_NUMBER;
        this.DESCRIPTION = DESCRIPTION;
        this.UNIT = UNIT;
        this.PO_QUANTITY = PO_QUANTITY;
        this.READY_QUANTITY = READY_QUANTITY;
        this.STATUS = STATUS;
    }

    public String getMATERIAL_DETAILS_ID() {
        return MATERIAL_DETAILS_ID;
    }

    public void setMATERIAL_DETAILS_ID(String MATERIAL_DETAILS_ID) {
        this.MATERIAL_DETAILS_ID = MATERIAL_DETAILS_ID;
    }

    public String getCALL_ID() {
        return CALL_ID;
    }

    public void setCALL_ID(String CALL_ID) {
        this.CALL_ID = CALL_ID;
    }

    public String getMATERIAL_NUMBER() {
        return MATERIAL_NUMBER;
    }

    public void setMATERIAL_NUMBER(String MATERIAL_NUMBER) {
        this.MATERIAL_NUMBER = MATERIAL_NUMBER;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getPO_QUANTITY() {
        return PO_QUANTITY;
    }

    public void setPO_QUANTITY(String PO_QUANTITY) {
        this.PO_QUANTITY = PO_QUANTITY;
    }

    public String getREADY_QUANTITY() {
        return READY_QUANTITY;
    }

    public void setREADY_QUANTITY(String READY_QUANTITY) {
        this.READY_QUANTITY = READY_QUANTITY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTestingCompleted() {
        return testingCompleted;
    }

    public void setTestingCompleted(String testingCompleted) {
        this.testingCompleted = testingCompleted;
    }

    /**
     * Prints testingCompleted last, after STATUS, though it is declared first. A null field prints
     * as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "InsepctionPortalCallIdMaterialDetails{" +
                "MATERIAL_DETAILS_ID='" + MATERIAL_DETAILS_ID + '\'' +
                ", CALL_ID='" + CALL_ID + '\'' +
                ", MATERIAL_NUMBER='" + MATERIAL_NUMBER + '\'' +
                ", DESCRIPTION='" + DESCRIPTION + '\'' +
                ", UNIT='" + UNIT + '\'' +
                ", PO_QUANTITY='" + PO_QUANTITY + '\'' +
                ", READY_QUANTITY='" + READY_QUANTITY + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", testingCompleted='" + testingCompleted + '\'' +
                '}';
    }
}
