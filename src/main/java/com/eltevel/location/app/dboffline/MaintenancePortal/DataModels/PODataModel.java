/*
 * Holds a purchase order ID, its description and its workflow status. The class has only setters
 * and the implicit constructor, so all three values read null until set.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.DataModels;

public class PODataModel {

    private String ERP_PO_ID;
    private String ORDER_DESC;
    private String WF_STATUS;

    public String getERP_PO_ID() {
        return ERP_PO_ID;
    }

    public void setERP_PO_ID(String ERP_PO_ID) {
        this.ERP_PO_ID = ERP_PO_ID;
    }

    public String getORDER_DESC() {
        return ORDER_DESC;
    }

    public void setORDER_DESC(String ORDER_DESC) {
        this.ORDER_DESC = ORDER_DESC;
    }

    public String getWF_STATUS() {
        return WF_STATUS;
    }

    public void setWF_STATUS(String WF_STATUS) {
        this.WF_STATUS = WF_STATUS;
    }
}
