/*
 * Describes one material line: a material code, description, unit, maximum and consumed
 * quantities, and provider, tied to an ERP_PO_ID and ERP_MO_ID pair. Instances arrive in the
 * MAT_LIST of the scheduled-activities response. None of the fields has a @SerializedName
 * annotation, so Gson matches JSON keys to these exact field names, and renaming a field breaks
 * the mapping.
 */
package com.eltevel.location.app.dto.maintenanceportal.SchActivities;

public class Material {
	private String ERP_PO_ID;
	private String ERP_MO_ID;
	private String UNIT_OD_MEASUREMENT;
	private String MATERIAL_CODE;
	private String MATERIAL_DESCRIPTION;
	/**
	 * Both quantities are strings, so comparing them needs parsing first: as text, "10" sorts
	 * before "9".
	 */
	private String MAX_QUANTITY;
	private String CONSUMED_QUANTITY;
	private String PROVIDER;

	public Material() {
	}

	/**
	 * The arguments follow field order; because all eight are strings, swapping two still
	 * compiles.
	 */
	public Material(String eRP_PO_ID, String eRP_MO_ID, String uNIT_OD_MEASUREMENT, String mATERIAL_CODE,
			String mATERIAL_DESCRIPTION, String mAX_QUANTITY, String cONSUMED_QUANTITY, String pROVIDER) {
		ERP_PO_ID = eRP_PO_ID;
		ERP_MO_ID = eRP_MO_ID;
		UNIT_OD_MEASUREMENT = uNIT_OD_MEASUREMENT;
		MATERIAL_CODE = mATERIAL_CODE;
		MATERIAL_DESCRIPTION = mATERIAL_DESCRIPTION;
		MAX_QUANTITY = mAX_QUANTITY;
		CONSUMED_QUANTITY = cONSUMED_QUANTITY;
		PROVIDER = pROVIDER;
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

	public String getUNIT_OD_MEASUREMENT() {
		return UNIT_OD_MEASUREMENT;
	}

	public void setUNIT_OD_MEASUREMENT(String uNIT_OD_MEASUREMENT) {
		UNIT_OD_MEASUREMENT = uNIT_OD_MEASUREMENT;
	}

	public String getMATERIAL_CODE() {
		return MATERIAL_CODE;
	}

	public void setMATERIAL_CODE(String mATERIAL_CODE) {
		MATERIAL_CODE = mATERIAL_CODE;
	}

	public String getMATERIAL_DESCRIPTION() {
		return MATERIAL_DESCRIPTION;
	}

	public void setMATERIAL_DESCRIPTION(String mATERIAL_DESCRIPTION) {
		MATERIAL_DESCRIPTION = mATERIAL_DESCRIPTION;
	}

	public String getMAX_QUANTITY() {
		return MAX_QUANTITY;
	}

	public void setMAX_QUANTITY(String mAX_QUANTITY) {
		MAX_QUANTITY = mAX_QUANTITY;
	}

	public String getCONSUMED_QUANTITY() {
		return CONSUMED_QUANTITY;
	}

	public void setCONSUMED_QUANTITY(String cONSUMED_QUANTITY) {
		CONSUMED_QUANTITY = cONSUMED_QUANTITY;
	}

	public String getPROVIDER() {
		return PROVIDER;
	}

	public void setPROVIDER(String pROVIDER) {
		PROVIDER = pROVIDER;
	}

}
