/*
 * Holds one activity row tied to a purchase order ID and a maintenance order ID, with asset,
 * service and activity text, a workflow status, a remark and two photo strings. An instance can be
 * built empty and filled through setters, built from all eleven values at once, or copied from a
 * SchActivity. Nothing is validated or derived; every getter returns exactly what was last stored,
 * and unset fields read as null.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.DataModels;

import com.eltevel.location.app.dto.maintenanceportal.SchActivities.SchActivity;

public class ActivitiesModel {

    private String ERP_PO_ID;
    private String ERP_MO_ID;
    private String ASSET_NAME, SERVICE_NAME, ACTIVITY_DESCRIPTION,WF_STATUS,ACTIVITY_NAME;
    private String ACT_REQ_YN;
    private String REMARK;
    private String BC_PHOTO;
    private String AC_PHOTO;

    public ActivitiesModel(){

    }

    /**
     * The argument order differs from the field declaration order: SERVICE_NAME comes before
     * ASSET_NAME, and ACTIVITY_NAME comes before ACTIVITY_DESCRIPTION. Because all eleven
     * parameters are Strings, swapped arguments still compile and quietly land in the wrong
     * fields, so callers must follow this signature rather than the field list.
     */
    public ActivitiesModel(String ERP_PO_ID, String ERP_MO_ID, String SERVICE_NAME,String ASSET_NAME, String ACTIVITY_NAME ,String ACTIVITY_DESCRIPTION, String WF_STATUS, String ACT_REQ_YN, String REMARK, String BC_PHOTO, String AC_PHOTO) {
        this.ERP_PO_ID = ERP_PO_ID;
        this.ERP_MO_ID = ERP_MO_ID;
        this.SERVICE_NAME = SERVICE_NAME;
        this.ASSET_NAME = ASSET_NAME;
        this.ACTIVITY_NAME=ACTIVITY_NAME;
        this.ACTIVITY_DESCRIPTION = ACTIVITY_DESCRIPTION;
        this.WF_STATUS = WF_STATUS;
        this.ACT_REQ_YN = ACT_REQ_YN;
        this.REMARK = REMARK;
        this.BC_PHOTO = BC_PHOTO;
        this.AC_PHOTO = AC_PHOTO;
    }
    /**
     * Copies only six values from the SchActivity. ACTIVITY_NAME, ACT_REQ_YN, REMARK, BC_PHOTO and
     * AC_PHOTO stay null until their setters are called. Passing a null model throws
     * NullPointerException on the first getter call.
     */
    public ActivitiesModel(SchActivity model){
        this.ERP_PO_ID=model.getERP_PO_ID();
        this.ERP_MO_ID=model.getERP_MO_ID();
        this.ASSET_NAME=model.getASSET_NAME();
        this.SERVICE_NAME=model.getSERVICE_NAME();
        // The description is taken from the activity's service short text, so after this
        // constructor getACTIVITY_DESCRIPTION returns that short text. SchActivity has no separate
        // description value here.
        this.ACTIVITY_DESCRIPTION=model.getSERVICE_SHORT_TEXT();
        this.WF_STATUS=model.getWF_STATUS();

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

    public String getSERVICE_NAME() {
        return SERVICE_NAME;
    }

    public void setSERVICE_NAME(String SERVICE_NAME) {
        this.SERVICE_NAME = SERVICE_NAME;
    }

    public String getACTIVITY_NAME() {
        return ACTIVITY_NAME;
    }

    public void setACTIVITY_NAME(String ACTIVITY_NAME) {
        this.ACTIVITY_NAME = ACTIVITY_NAME;
    }


    public String getACTIVITY_DESCRIPTION() {
        return ACTIVITY_DESCRIPTION;
    }

    public void setACTIVITY_DESCRIPTION(String ACTIVITY_DESCRIPTION) {
        this.ACTIVITY_DESCRIPTION = ACTIVITY_DESCRIPTION;
    }

    public String getWF_STATUS() {
        return WF_STATUS;
    }

    public void setWF_STATUS(String WF_STATUS) {
        this.WF_STATUS = WF_STATUS;
    }

    public String getACT_REQ_YN() {
        return ACT_REQ_YN;
    }

    public void setACT_REQ_YN(String ACT_REQ_YN) {
        this.ACT_REQ_YN = ACT_REQ_YN;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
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

    public String getASSET_NAME() {
        return ASSET_NAME;
    }

    public void setASSET_NAME(String ASSET_NAME) {
        this.ASSET_NAME = ASSET_NAME;
    }
}
