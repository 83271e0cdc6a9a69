/*
 * Represents one scheduled activity keyed by ERP_PO_ID and ERP_MO_ID, with asset name, service
 * name, short text and workflow status, read from JSON through the annotated keys. It can also be
 * built from an ActivitiesModel, so activities from the server and from that model end up in the
 * same shape.
 */
package com.eltevel.location.app.dto.maintenanceportal.SchActivities;

import com.google.gson.annotations.SerializedName;
import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.ActivitiesModel;

public class SchActivity {
	@SerializedName("ERP_PO_ID")
	private String ERP_PO_ID;
	@SerializedName("ERP_MO_ID")
	private String ERP_MO_ID;
	@SerializedName("ASSET_NAME")
	private String ASSET_NAME;
	@SerializedName("SERVICE_NAME")
	private String SERVICE_NAME;
	@SerializedName("SERVICE_SHORT_TEXT")
	private String SERVICE_SHORT_TEXT;
	/**
	 * WF_STATUS is free text here, and this class enforces no set of allowed states.
	 */
	@SerializedName("WF_STATUS")
	private String WF_STATUS;

	public SchActivity() {
	}

	/**
	 * Each field is copied from the getter of the same name, except that the model's
	 * ACTIVITY_DESCRIPTION fills SERVICE_SHORT_TEXT. A null model throws NullPointerException on
	 * the first read.
	 */
	public SchActivity(ActivitiesModel activitiesModel) {
		ERP_PO_ID = activitiesModel.getERP_PO_ID();
		ERP_MO_ID = activitiesModel.getERP_MO_ID();
		ASSET_NAME = activitiesModel.getASSET_NAME();
		SERVICE_NAME = activitiesModel.getSERVICE_NAME();
		SERVICE_SHORT_TEXT = activitiesModel.getACTIVITY_DESCRIPTION();
		WF_STATUS = activitiesModel.getWF_STATUS();
	}

	public SchActivity(String eRP_PO_ID, String eRP_MO_ID, String aSSET_NAME, String sERVICE_NAME,
			String sERVICE_SHORT_TEXT, String wF_STATUS) {
		ERP_PO_ID = eRP_PO_ID;
		ERP_MO_ID = eRP_MO_ID;
		ASSET_NAME = aSSET_NAME;
		SERVICE_NAME = sERVICE_NAME;
		SERVICE_SHORT_TEXT = sERVICE_SHORT_TEXT;
		WF_STATUS = wF_STATUS;
	}

	public String getERP_PO_ID() {
		return ERP_PO_ID;
	}

	public void setERP_PO_ID(String eRP_PO_ID) {
		ERP_PO_ID = eRP_PO_ID;
	}

	public String getERP_MO_ID() {
		return ERP_MO_ID;
	}

	public void setERP_MO_ID(String eRP_MO_ID) {
		ERP_MO_ID = eRP_MO_ID;
	}

	public String getASSET_NAME() {
		return ASSET_NAME;
	}

	public void setASSET_NAME(String aSSET_NAME) {
		ASSET_NAME = aSSET_NAME;
	}

	public String getSERVICE_NAME() {
		return SERVICE_NAME;
	}

	public void setSERVICE_NAME(String sERVICE_NAME) {
		SERVICE_NAME = sERVICE_NAME;
	}

	public String getSERVICE_SHORT_TEXT() {
		return SERVICE_SHORT_TEXT;
	}

	public void setSERVICE_SHORT_TEXT(String sERVICE_SHORT_TEXT) {
		SERVICE_SHORT_TEXT = sERVICE_SHORT_TEXT;
	}

	public String getWF_STATUS() {
		return WF_STATUS;
	}

	public void setWF_STATUS(String wF_STATUS) {
		WF_STATUS = wF_STATUS;
	}

}
