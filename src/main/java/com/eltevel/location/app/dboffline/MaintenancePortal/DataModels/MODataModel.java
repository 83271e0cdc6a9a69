/*
 * Holds one maintenance order row: purchase and maintenance order IDs, order description, asset
 * name, schedule type, workflow status and two photo strings. It can be filled through setters,
 * through an eight-argument constructor, or copied from a MaintenanceOrder. All fields are plain
 * Strings with no checks, so each getter returns whatever was last assigned, or null.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.DataModels;

import com.eltevel.location.app.dto.MaintenanceOrder;

public class MODataModel {

    private String ERP_PO_ID,ERP_MO_ID;

    private String ORDER_DESCRIPTION,ASSET_NAME,SCHEDULE_TYPE,WF_STATUS;

    private String BC_PHOTO;
    private String AC_PHOTO;

    public MODataModel(){

    }

    /**
     * Unlike ActivitiesModel, the parameters follow the field declaration order. All eight are
     * Strings, so the order still has to be matched by hand, since a swap compiles.
     */
    public MODataModel(String ERP_PO_ID,String ERP_MO_ID,String ORDER_DESCRIPTION,String ASSET_NAME,String SCHEDULE_TYPE,String WF_STATUS,String BC_PHOTO,String AC_PHOTO) {
        this.ERP_PO_ID = ERP_PO_ID;
        this.ERP_MO_ID = ERP_MO_ID;
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
        this.ASSET_NAME = ASSET_NAME;
        this.SCHEDULE_TYPE = SCHEDULE_TYPE;
        this.WF_STATUS=WF_STATUS;
        this.BC_PHOTO=BC_PHOTO;
        this.AC_PHOTO=AC_PHOTO;

    }

    /**
     * Copies all eight fields from the MaintenanceOrder, mapping its camelCase getters onto these
     * names. For example, getErpPurchaseOrderId goes to ERP_PO_ID, getWorkFlowStatus goes to
     * WF_STATUS, and getBcImage and getAcImage go to the two photo fields. A null order throws
     * NullPointerException on the first getter call.
     */
    public MODataModel(MaintenanceOrder maintenanceOrder){
        this.ERP_PO_ID=maintenanceOrder.getErpPurchaseOrderId();
        this.ERP_MO_ID=maintenanceOrder.getErpMaintenanceOrderId();
        this.ORDER_DESCRIPTION=maintenanceOrder.getOrderDescription();
        this.ASSET_NAME=maintenanceOrder.getAssetName();
        this.SCHEDULE_TYPE=maintenanceOrder.getScheduleType();
        this.WF_STATUS=maintenanceOrder.getWorkFlowStatus();
        this.BC_PHOTO=maintenanceOrder.getBcImage();
        this.AC_PHOTO=maintenanceOrder.getAcImage();
    }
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

    public String getORDER_DESCRIPTION() {
        return ORDER_DESCRIPTION;
    }

    public void setORDER_DESCRIPTION(String ORDER_DESCRIPTION) {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
    }

    public String getASSET_NAME() {
        return ASSET_NAME;
    }

    public void setASSET_NAME(String ASSET_NAME) {
        this.ASSET_NAME = ASSET_NAME;
    }

    public String getSCHEDULE_TYPE() {
        return SCHEDULE_TYPE;
    }

    public void setSCHEDULE_TYPE(String SCHEDULE_TYPE) {
        this.SCHEDULE_TYPE = SCHEDULE_TYPE;
    }

    public String getWF_STATUS() {
        return WF_STATUS;
    }

    public void setWF_STATUS(String WF_STATUS) {
        this.WF_STATUS = WF_STATUS;
    }

    public String getBC_PHOTO() {
        return BC_PHOTO;
    }

    public void setBC_PHOTO(String BC_PHOTO) {
        this.BC_PHOTO = BC_PHOTO;
    }

    public String getAC_PHOTO() {
        return AC_PHOTO;
    }

    public void setAC_PHOTO(String AC_PHOTO) {
        this.AC_PHOTO = AC_PHOTO;
    }
}
