/*
 * Holds one material line for a maintenance order and a purchase order: code, name, unit, a
 * maximum quantity and a used quantity. Only the implicit no-argument constructor exists, so a
 * fresh instance has null strings and 0.0f quantities until the setters fill it.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.DataModels;

public class MaterialModel {

    private String ERP_MO_ID;
    private String ERP_PO_ID;
    private String MATERIAL_CODE;
    private String MATERIAL_NAME;
    /**
     * MAX_QTY and USED_QTY are primitive floats, so an unset quantity reads 0.0 rather than null
     * and cannot be told apart from a real zero. Values are binary floats, so 0.1 is stored only
     * approximately. The setters accept any value, including negatives or a used quantity above
     * MAX_QTY.
     */
    private float MAX_QTY;
    private String UNIT;
    private float USED_QTY;

    public String getERP_PO_ID() {
        return ERP_PO_ID;
    }

    public void setERP_PO_ID(String ERP_PO_ID) {
        this.ERP_PO_ID = ERP_PO_ID;
    }

    public String getERP_MO_ID() {
        return ERP_MO_ID;
    }

    public void setERP_MO_ID(String ERP_MO_ID) {
        this.ERP_MO_ID = ERP_MO_ID;
    }

    public String getMATERIAL_NAME() {
        return MATERIAL_NAME;
    }

    public void setMATERIAL_NAME(String MATERIAL_NAME) {
        this.MATERIAL_NAME = MATERIAL_NAME;
    }

    public String getMATERIAL_CODE() {
        return MATERIAL_CODE;
    }

    public void setMATERIAL_CODE(String MATERIAL_CODE) {
        this.MATERIAL_CODE = MATERIAL_CODE;
    }

    public float getMAX_QTY() {
        return MAX_QTY;
    }

    public void setMAX_QTY(float MAX_QTY) {
        this.MAX_QTY = MAX_QTY;
    }

    public float getUSED_QTY() {
        return USED_QTY;
    }

    public void setUSED_QTY(float USED_QTY) {
        this.USED_QTY = USED_QTY;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }
}
