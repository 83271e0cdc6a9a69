/*
 * Reports the workflow status of one named activity for an ERP_PO_ID and ERP_MO_ID pair; a list of
 * these makes up a sync request.
 */
package com.eltevel.location.app.dto.maintenanceportal.SyncStatus;

public class StatusReport {
	private String ERP_PO_ID;
	private String ERP_MO_ID;
	private String ACT_NAME;
	private String WF_STATUS;

	public StatusReport() {
	}

	/**
	 * All four arguments are strings taken in field order, and none is checked for null or empty.
	 */
	public StatusReport(String eRP_PO_ID, String eRP_MO_ID, String aCT_NAME, String wF_STATUS) {
		ERP_PO_ID = eRP_PO_ID;
		ERP_MO_ID = eRP_MO_ID;
		ACT_NAME = aCT_NAME;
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

	public String getACT_NAME() {
		return ACT_NAME;
	}

	public void setACT_NAME(String aCT_NAME) {
		ACT_NAME = aCT_NAME;
	}

	public String getWF_STATUS() {
		return WF_STATUS;
	}

	public void setWF_STATUS(String wF_STATUS) {
		WF_STATUS = wF_STATUS;
	}

}
