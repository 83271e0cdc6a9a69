package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class InspectionPortalCallDetails {
	/**
	 * Gson matches keys exactly, case included, so a payload with "call_id" leaves this field null
	 * rather than failing the parse.
	 */
	@SerializedName("CALL_ID")
	private String CALL_ID;
	@SerializedName("DEPARTMENT")
	private String DEPARTMENT;
	@SerializedName("CALL_TYPE")
	private String CALL_TYPE;
	@SerializedName("CALL_TYPE_NAME")
	private String CALL_TYPE_NAME;
	@SerializedName("CONTRACTOR_NO")
	private String CONTRACTOR_NO;
	@SerializedName("CONTRACTOR_NAME")
	private String CONTRACTOR_NAME;
	@SerializedName("CONTRACT_NO")
	private String CONTRACT_NO;
	@SerializedName("PO_NUMBER")
	private String PO_NUMBER;
	@SerializedName("PROJECT_NO")
	private String PROJECT_NO;
	@SerializedName("SCHEME_ID")
	private String SCHEME_ID;
	@SerializedName("SCHEME_NAME")
	private String SCHEME_NAME;
	@SerializedName("LOA_DETAILS")
	private String LOA_DETAILS;
	@SerializedName("MANUFACTURER_ID")
	private String MANUFACTURER_ID;
	@SerializedName("MANUFACTURER_NAME")
	private String MANUFACTURER_NAME;
	@SerializedName("FACTORY_LOCATION")
	private String FACTORY_LOCATION;
	@SerializedName("FACTORY_ID")
	private String FACTORY_ID;
	@SerializedName("FACTORY_NAME")
	private String FACTORY_NAME;
	@SerializedName("FACTORY_ADDRESS")
	private String FACTORY_ADDRESS;
	@SerializedName("FACTORY_CITY")
	private String FACTORY_CITY;
	/**
	 * Kept as text, so leading zeros survive and non-digit input passes through unchanged; nothing
	 * here checks length or format.
	 */
	@SerializedName("FACTORY_PINCODE")
	private String FACTORY_PINCODE;
	/**
	 * Both dates stay unparsed in whatever format the sender used. Comparing them as text gives
	 * date order only for fixed-width year-first formats such as yyyy-MM-dd; dd-MM-yyyy strings
	 * sort by day first. Parse them before ordering or comparing.
	 */
	@SerializedName("MATERIAL_READY_DATE")
	private String MATERIAL_READY_DATE;
	@SerializedName("PROPOSED_DATE")
	private String PROPOSED_DATE;
	@SerializedName("VENDOR_REMARK")
	private String VENDOR_REMARK;
	@SerializedName("EMPLOYEE_REMARK")
	private String EMPLOYEE_REMARK;
	@SerializedName("LOCATION")
	private String LOCATION;
	@SerializedName("LOCATION_NAME")
	private String LOCATION_NAME;
	/**
	 * Two fixed contact slots rather than a list, so a third contact has no field. Either slot may
	 * be null, since nothing here requires a value.
	 */
	@SerializedName("CONTACT_PERSON_1_NAME")
	private String CONTACT_PERSON_1_NAME;
	@SerializedName("CONTACT_PERSON_1_NUMBER")
	private String CONTACT_PERSON_1_NUMBER;
	@SerializedName("CONTACT_PERSON_2_NAME")
	private String CONTACT_PERSON_2_NAME;
	@SerializedName("CONTACT_PERSON_2_NUMBER")
	private String CONTACT_PERSON_2_NUMBER;
	/**
	 * DELETE_REMARK is last in the field list, the constructor and toString; keep all three in
	 * step when adding a field.
	 */
	@SerializedName("DELETE_REMARK")
	private String DELETE_REMARK;
	/**
	 * Parameters follow the field declaration order exactly. With 31 String parameters, swapping
	 * two arguments still compiles and silently puts values in the wrong fields, so callers must
	 * match this order. Nulls are stored as given, and nothing is trimmed or validated.
	 */
	public InspectionPortalCallDetails(String cALL_ID, String dEPARTMENT, String cALL_TYPE, String cALL_TYPE_NAME,
			String cONTRACTOR_NO, String cONTRACTOR_NAME, String cONTRACT_NO, String pO_NUMBER, String pROJECT_NO,
			String sCHEME_ID, String sCHEME_NAME, String lOA_DETAILS, String mANUFACTURER_ID,
			String mANUFACTURER_NAME, String fACTORY_LOCATION, String fACTORY_ID, String fACTORY_NAME,
			String fACTORY_ADDRESS, String fACTORY_CITY, String fACTORY_PINCODE, String mATERIAL_READY_DATE,
			String pROPOSED_DATE, String vENDOR_REMARK, String eMPLOYEE_REMARK, String lOCATION, String lOCATION_NAME,
			String cONTACT_PERSON_1_NAME, String cONTACT_PERSON_1_NUMBER, String cONTACT_PERSON_2_NAME,
			String cONTACT_PERSON_2_NUMBER, String dELETE_REMARK) {
		super();
		CALL_ID = cALL_ID;
		DEPARTMENT = dEPARTMENT;
		CALL_TYPE = cALL_TYPE;
		CALL_TYPE_NAME = cALL_TYPE_NAME;
		CONTRACTOR_NO = cONTRACTOR_NO;
		CONTRACTOR_NAME = cONTRACTOR_NAME;
		CONTRACT_NO = cONTRACT_NO;
		PO_NUMBER = pO_NUMBER;
		PROJECT_NO = pROJECT_NO;
		SCHEME_ID = sCHEME_ID;
		SCHEME_NAME = sCHEME_NAME;
		LOA_DETAILS = lOA_DETAILS;
		MANUFACTURER_ID = mANUFACTURER_ID;
		MANUFACTURER_NAME = mANUFACTURER_NAME;
		FACTORY_LOCATION = fACTORY_LOCATION;
		FACTORY_ID = fACTORY_ID;
		FACTORY_NAME = fACTORY_NAME;
		FACTORY_ADDRESS = fACTORY_ADDRESS;
		FACTORY_CITY = fACTORY_CITY;
		FACTORY_PINCODE = fACTORY_PINCODE;
		MATERIAL_READY_DATE = mATERIAL_READY_DATE;
		PROPOSED_DATE = pROPOSED_DATE;
		VENDOR_REMARK = vENDOR_REMARK;
		EMPLOYEE_REMARK = eMPLOYEE_REMARK;
		LOCATION = lOCATION;
		LOCATION_NAME = lOCATION_NAME;
		CONTACT_PERSON_1_NAME = cONTACT_PERSON_1_NAME;
		CONTACT_PERSON_1_NUMBER = cONTACT_PERSON_1_NUMBER;
		CONTACT_PERSON_2_NAME = cONTACT_PERSON_2_NAME;
		CONTACT_PERSON_2_NUMBER = cONTACT_PERSON_2_NUMBER;
		DELETE_REMARK = dELETE_REMARK;
	}
	/**
	 * Leaves every field null. Gson uses a no-argument constructor when one exists, so keys absent
	 * from the JSON stay null after parsing. Removing this constructor changes how Gson builds
	 * instances.
	 */
	public InspectionPortalCallDetails() {
		super();
	}
	/**
	 * @return the cALL_ID
	 */
	public String getCALL_ID() {
		return CALL_ID;
	}
	/**
	 * @param cALL_ID the cALL_ID to set
	 */
	public void setCALL_ID(String cALL_ID) {
		CALL_ID = cALL_ID;
	}
	/**
	 * @return the dEPARTMENT
	 */
	public String getDEPARTMENT() {
		return DEPARTMENT;
	}
	/**
	 * @param dEPARTMENT the dEPARTMENT to set
	 */
	public void setDEPARTMENT(String dEPARTMENT) {
		DEPARTMENT = dEPARTMENT;
	}
	/**
	 * @return the cALL_TYPE
	 */
	public String getCALL_TYPE() {
		return CALL_TYPE;
	}
	/**
	 * @param cALL_TYPE the cALL_TYPE to set
	 */
	public void setCALL_TYPE(String cALL_TYPE) {
		CALL_TYPE = cALL_TYPE;
	}
	/**
	 * @return the cALL_TYPE_NAME
	 */
	public String getCALL_TYPE_NAME() {
		return CALL_TYPE_NAME;
	}
	/**
	 * @param cALL_TYPE_NAME the cALL_TYPE_NAME to set
	 */
	public void setCALL_TYPE_NAME(String cALL_TYPE_NAME) {
		CALL_TYPE_NAME = cALL_TYPE_NAME;
	}
	/**
	 * @return the cONTRACTOR_NO
	 */
	public String getCONTRACTOR_NO() {
		return CONTRACTOR_NO;
	}
	/**
	 * @param cONTRACTOR_NO the cONTRACTOR_NO to set
	 */
	public void setCONTRACTOR_NO(String cONTRACTOR_NO) {
		CONTRACTOR_NO = cONTRACTOR_NO;
	}
	/**
	 * @return the cONTRACTOR_NAME
	 */
	public String getCONTRACTOR_NAME() {
		return CONTRACTOR_NAME;
	}
	/**
	 * @param cONTRACTOR_NAME the cONTRACTOR_NAME to set
	 */
	public void setCONTRACTOR_NAME(String cONTRACTOR_NAME) {
		CONTRACTOR_NAME = cONTRACTOR_NAME;
	}
	/**
	 * @return the cONTRACT_NO
	 */
	public String getCONTRACT_NO() {
		return CONTRACT_NO;
	}
	/**
	 * @param cONTRACT_NO the cONTRACT_NO to set
	 */
	public void setCONTRACT_NO(String cONTRACT_NO) {
		CONTRACT_NO = cONTRACT_NO;
	}
	/**
	 * @return the pO_NUMBER
	 */
	public String getPO_NUMBER() {
		return PO_NUMBER;
	}
	/**
	 * @param pO_NUMBER the pO_NUMBER to set
	 */
	public void setPO_NUMBER(String pO_NUMBER) {
		PO_NUMBER = pO_NUMBER;
	}
	/**
	 * @return the pROJECT_NO
	 */
	public String getPROJECT_NO() {
		return PROJECT_NO;
	}
	/**
	 * @param pROJECT_NO the pROJECT_NO to set
	 */
	public void setPROJECT_NO(String pROJECT_NO) {
		PROJECT_NO = pROJECT_NO;
	}
	/**
	 * @return the sCHEME_ID
	 */
	public String getSCHEME_ID() {
		return SCHEME_ID;
	}
	/**
	 * @param sCHEME_ID the sCHEME_ID to set
	 */
	public void setSCHEME_ID(String sCHEME_ID) {
		SCHEME_ID = sCHEME_ID;
	}
	/**
	 * @return the sCHEME_NAME
	 */
	public String getSCHEME_NAME() {
		return SCHEME_NAME;
	}
	/**
	 * @param sCHEME_NAME the sCHEME_NAME to set
	 */
	public void setSCHEME_NAME(String sCHEME_NAME) {
		SCHEME_NAME = sCHEME_NAME;
	}
	/**
	 * @return the lOA_DETAILS
	 */
	public String getLOA_DETAILS() {
		return LOA_DETAILS;
	}
	/**
	 * @param lOA_DETAILS the lOA_DETAILS to set
	 */
	public void setLOA_DETAILS(String lOA_DETAILS) {
		LOA_DETAILS = lOA_DETAILS;
	}
	/**
	 * @return the mANUFACTURER_ID
	 */
	public String getMANUFACTURER_ID() {
		return MANUFACTURER_ID;
	}
	/**
	 * @param mANUFACTURER_ID the mANUFACTURER_ID to set
	 */
	public void setMANUFACTURER_ID(String mANUFACTURER_ID) {
		MANUFACTURER_ID = mANUFACTURER_ID;
	}
	/**
	 * @return the mANUFACTURER_NAME
	 */
	public String getMANUFACTURER_NAME() {
		return MANUFACTURER_NAME;
	}
	/**
	 * @param mANUFACTURER_NAME the mANUFACTURER_NAME to set
	 */
	public void setMANUFACTURER_NAME(String mANUFACTURER_NAME) {
		MANUFACTURER_NAME = mANUFACTURER_NAME;
	}
	/**
	 * @return the fACTORY_LOCATION
	 */
	public String getFACTORY_LOCATION() {
		return FACTORY_LOCATION;
	}
	/**
	 * @param fACTORY_LOCATION the fACTORY_LOCATION to set
	 */
	public void setFACTORY_LOCATION(String fACTORY_LOCATION) {
		FACTORY_LOCATION = fACTORY_LOCATION;
	}
	/**
	 * @return the fACTORY_ID
	 */
	public String getFACTORY_ID() {
		return FACTORY_ID;
	}
	/**
	 * @param fACTORY_ID the fACTORY_ID to set
	 */
	public void setFACTORY_ID(String fACTORY_ID) {
		FACTORY_ID = fACTORY_ID;
	}
	/**
	 * @return the fACTORY_NAME
	 */
	public String getFACTORY_NAME() {
		return FACTORY_NAME;
	}
	/**
	 * @param fACTORY_NAME the fACTORY_NAME to set
	 */
	public void setFACTORY_NAME(String fACTORY_NAME) {
		FACTORY_NAME = fACTORY_NAME;
	}
	/**
	 * @return the fACTORY_ADDRESS
	 */
	public String getFACTORY_ADDRESS() {
		return FACTORY_ADDRESS;
	}
	/**
	 * @param fACTORY_ADDRESS the fACTORY_ADDRESS to set
	 */
	public void setFACTORY_ADDRESS(String fACTORY_ADDRESS) {
		FACTORY_ADDRESS = fACTORY_ADDRESS;
	}
	/**
	 * @return the fACTORY_CITY
	 */
	public String getFACTORY_CITY() {
		return FACTORY_CITY;
	}
	/**
	 * @param fACTORY_CITY the fACTORY_CITY to set
	 */
	public void setFACTORY_CITY(String fACTORY_CITY) {
		FACTORY_CITY = fACTORY_CITY;
	}
	/**
	 * @return the fACTORY_PINCODE
	 */
	public String getFACTORY_PINCODE() {
		return FACTORY_PINCODE;
	}
	/**
	 * @param fACTORY_PINCODE the fACTORY_PINCODE to set
	 */
	public void setFACTORY_PINCODE(String fACTORY_PINCODE) {
		FACTORY_PINCODE = fACTORY_PINCODE;
	}
	/**
	 * @return the mATERIAL_READY_DATE
	 */
	public String getMATERIAL_READY_DATE() {
		return MATERIAL_READY_DATE;
	}
	/**
	 * @param mATERIAL_READY_DATE the mATERIAL_READY_DATE to set
	 */
	public void setMATERIAL_READY_DATE(String mATERIAL_READY_DATE) {
		MATERIAL_READY_DATE = mATERIAL_READY_DATE;
	}
	/**
	 * @return the pROPOSED_DATE
	 */
	public String getPROPOSED_DATE() {
		return PROPOSED_DATE;
	}
	/**
	 * @param pROPOSED_DATE the pROPOSED_DATE to set
	 */
	public void setPROPOSED_DATE(String pROPOSED_DATE) {
		PROPOSED_DATE = pROPOSED_DATE;
	}
	/**
	 * @return the vENDOR_REMARK
	 */
	public String getVENDOR_REMARK() {
		return VENDOR_REMARK;
	}
	/**
	 * @param vENDOR_REMARK the vENDOR_REMARK to set
	 */
	public void setVENDOR_REMARK(String vENDOR_REMARK) {
		VENDOR_REMARK = vENDOR_REMARK;
	}
	/**
	 * @return the eMPLOYEE_REMARK
	 */
	public String getEMPLOYEE_REMARK() {
		return EMPLOYEE_REMARK;
	}
	/**
	 * @param eMPLOYEE_REMARK the eMPLOYEE_REMARK to set
	 */
	public void setEMPLOYEE_REMARK(String eMPLOYEE_REMARK) {
		EMPLOYEE_REMARK = eMPLOYEE_REMARK;
	}
	/**
	 * @return the lOCATION
	 */
	public String getLOCATION() {
		return LOCATION;
	}
	/**
	 * @param lOCATION the lOCATION to set
	 */
	public void setLOCATION(String lOCATION) {
		LOCATION = lOCATION;
	}
	/**
	 * @return the lOCATION_NAME
	 */
	public String getLOCATION_NAME() {
		return LOCATION_NAME;
	}
	/**
	 * @param lOCATION_NAME the lOCATION_NAME to set
	 */
	public void setLOCATION_NAME(String lOCATION_NAME) {
		LOCATION_NAME = lOCATION_NAME;
	}
	/**
	 * @return the cONTACT_PERSON_1_NAME
	 */
	public String getCONTACT_PERSON_1_NAME() {
		return CONTACT_PERSON_1_NAME;
	}
	/**
	 * @param cONTACT_PERSON_1_NAME the cONTACT_PERSON_1_NAME to set
	 */
	public void setCONTACT_PERSON_1_NAME(String cONTACT_PERSON_1_NAME) {
		CONTACT_PERSON_1_NAME = cONTACT_PERSON_1_NAME;
	}
	/**
	 * @return the cONTACT_PERSON_1_NUMBER
	 */
	public String getCONTACT_PERSON_1_NUMBER() {
		return CONTACT_PERSON_1_NUMBER;
	}
	/**
	 * @param cONTACT_PERSON_1_NUMBER the cONTACT_PERSON_1_NUMBER to set
	 */
	public void setCONTACT_PERSON_1_NUMBER(String cONTACT_PERSON_1_NUMBER) {
		CONTACT_PERSON_1_NUMBER = cONTACT_PERSON_1_NUMBER;
	}
	/**
	 * @return the cONTACT_PERSON_2_NAME
	 */
	public String getCONTACT_PERSON_2_NAME() {
		return CONTACT_PERSON_2_NAME;
	}
	/**
	 * @param cONTACT_PERSON_2_NAME the cONTACT_PERSON_2_NAME to set
	 */
	public void setCONTACT_PERSON_2_NAME(String cONTACT_PERSON_2_NAME) {
		CONTACT_PERSON_2_NAME = cONTACT_PERSON_2_NAME;
	}
	/**
	 * @return the cONTACT_PERSON_2_NUMBER
	 */
	public String getCONTACT_PERSON_2_NUMBER() {
		return CONTACT_PERSON_2_NUMBER;
	}
	/**
	 * @param cONTACT_PERSON_2_NUMBER the cONTACT_PERSON_2_NUMBER to set
	 */
	public void setCONTACT_PERSON_2_NUMBER(String cONTACT_PERSON_2_NUMBER) {
		CONTACT_PERSON_2_NUMBER = cONTACT_PERSON_2_NUMBER;
	}
	/**
	 * @return the dELETE_REMARK
	 */
	public String getDELETE_REMARK() {
		return DELETE_REMARK;
	}
	/**
	 * @param dELETE_REMARK the dELETE_REMARK to set
	 */
	public void setDELETE_REMARK(String dELETE_REMARK) {
		DELETE_REMARK = dELETE_REMARK;
	}
	/**
	 * Prints every field under its JSON name, in declaration order, with unset fields shown as
	 * "null". The output includes contact names and numbers, so anything that logs it records
	 * those values as well.
	 */
	@Override
	public String toString() {
		return "InspectionPortalCallDetails [CALL_ID=" + CALL_ID + ", DEPARTMENT=" + DEPARTMENT + ", CALL_TYPE="
				+ CALL_TYPE + ", CALL_TYPE_NAME=" + CALL_TYPE_NAME + ", CONTRACTOR_NO=" + CONTRACTOR_NO
				+ ", CONTRACTOR_NAME=" + CONTRACTOR_NAME + ", CONTRACT_NO=" + CONTRACT_NO + ", PO_NUMBER=" + PO_NUMBER
				+ ", PROJECT_NO=" + PROJECT_NO + ", SCHEME_ID=" + SCHEME_ID + ", SCHEME_NAME=" + SCHEME_NAME
				+ ", LOA_DETAILS=" + LOA_DETAILS + ", MANUFACTURER_ID=" + MANUFACTURER_ID + ", MANUFACTURER_NAME="
				+ MANUFACTURER_NAME + ", FACTORY_LOCATION=" + FACTORY_LOCATION + ", FACTORY_ID=" + FACTORY_ID
				+ ", FACTORY_NAME=" + FACTORY_NAME + ", FACTORY_ADDRESS=" + FACTORY_ADDRESS + ", FACTORY_CITY="
				+ FACTORY_CITY + ", FACTORY_PINCODE=" + FACTORY_PINCODE + ", MATERIAL_READY_DATE="
				+ MATERIAL_READY_DATE + ", PROPOSED_DATE=" + PROPOSED_DATE + ", VENDOR_REMARK=" + VENDOR_REMARK
				+ ", EMPLOYEE_REMARK=" + EMPLOYEE_REMARK + ", LOCATION=" + LOCATION + ", LOCATION_NAME="
				+ LOCATION_NAME + ", CONTACT_PERSON_1_NAME=" + CONTACT_PERSON_1_NAME + ", CONTACT_PERSON_1_NUMBER="
				+ CONTACT_PERSON_1_NUMBER + ", CONTACT_PERSON_2_NAME=" + CONTACT_PERSON_2_NAME
				+ ", CONTACT_PERSON_2_NUMBER=" + CONTACT_PERSON_2_NUMBER + ", DELETE_REMARK=" + DELETE_REMARK + "]";
	}
	

}
