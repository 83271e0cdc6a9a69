package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class InspectionPortalMaterialDetail {
@SerializedName("TEST_MAT_ID")
private	String TEST_MAT_ID;
@SerializedName("TEST_ID")
private	String TEST_ID;
@SerializedName("MATERIAL_DETAILS_ID")
private String MATERIAL_DETAILS_ID;
/**
 * Quantities are not numbers here. Compared as strings, "10" sorts before "9", so parse both
 * before any arithmetic or comparison. Empty or non-numeric text is accepted as is.
 */
@SerializedName("QUANTITY_PROVIDED")
private	String QUANTITY_PROVIDED;
@SerializedName("QUANTITY_INSPECTED")
private String QUANTITY_INSPECTED;
@SerializedName("TEST_RESULT")
private	String TEST_RESULT;
@SerializedName("TEST_REMARK")
private String TEST_REMARK;
@SerializedName("SEAL_TYPE")
private	String SEAL_TYPE;
@SerializedName("SERIAL_NO")
private	String SERIAL_NO;
@SerializedName("STATUS")
private String STATUS;
/**
 * Leaves all fields null. Gson uses this constructor when parsing, so keys missing from the JSON
 * stay null.
 */
public InspectionPortalMaterialDetail() {
	super();
}
/**
 * Ten String parameters in field declaration order. Swapping two of them still compiles and
 * silently misplaces values.
 */
public InspectionPortalMaterialDetail(String tEST_MAT_ID, String tEST_ID, String mATERIAL_DETAILS_ID,
		String qUANTITY_PROVIDED, String qUANTITY_INSPECTED, String tEST_RESULT, String tEST_REMARK, String sEAL_TYPE,
		String sERIAL_NO, String sTATUS) {
	super();
	TEST_MAT_ID = tEST_MAT_ID;
	TEST_ID = tEST_ID;
	MATERIAL_DETAILS_ID = mATERIAL_DETAILS_ID;
	QUANTITY_PROVIDED = qUANTITY_PROVIDED;
	QUANTITY_INSPECTED = qUANTITY_INSPECTED;
	TEST_RESULT = tEST_RESULT;
	TEST_REMARK = tEST_REMARK;
	SEAL_TYPE = sEAL_TYPE;
	SERIAL_NO = sERIAL_NO;
	STATUS = sTATUS;
}
/**
 * @return the tEST_MAT_ID
 */
public String getTEST_MAT_ID() {
	return TEST_MAT_ID;
}
/**
 * @param tEST_MAT_ID the tEST_MAT_ID to set
 */
public void setTEST_MAT_ID(String tEST_MAT_ID) {
	TEST_MAT_ID = tEST_MAT_ID;
}
/**
 * @return the tEST_ID
 */
public String getTEST_ID() {
	return TEST_ID;
}
/**
 * @param tEST_ID the tEST_ID to set
 */
public void setTEST_ID(String tEST_ID) {
	TEST_ID = tEST_ID;
}
/**
 * @return the mATERIAL_DETAILS_ID
 */
public String getMATERIAL_DETAILS_ID() {
	return MATERIAL_DETAILS_ID;
}
/**
 * @param mATERIAL_DETAILS_ID the mATERIAL_DETAILS_ID to set
 */
public void setMATERIAL_DETAILS_ID(String mATERIAL_DETAILS_ID) {
	MATERIAL_DETAILS_ID = mATERIAL_DETAILS_ID;
}
/**
 * @return the qUANTITY_PROVIDED
 */
public String getQUANTITY_PROVIDED() {
	return QUANTITY_PROVIDED;
}
/**
 * @param qUANTITY_PROVIDED the qUANTITY_PROVIDED to set
 */
public void setQUANTITY_PROVIDED(String qUANTITY_PROVIDED) {
	QUANTITY_PROVIDED = qUANTITY_PROVIDED;
}
/**
 * @return the qUANTITY_INSPECTED
 */
public String getQUANTITY_INSPECTED() {
	return QUANTITY_INSPECTED;
}
/**
 * @param qUANTITY_INSPECTED the qUANTITY_INSPECTED to set
 */
public void setQUANTITY_INSPECTED(String qUANTITY_INSPECTED) {
	QUANTITY_INSPECTED = qUANTITY_INSPECTED;
}
/**
 * @return the tEST_RESULT
 */
public String getTEST_RESULT() {
	return TEST_RESULT;
}
/**
 * @param tEST_RESULT the tEST_RESULT to set
 */
public void setTEST_RESULT(String tEST_RESULT) {
	TEST_RESULT = tEST_RESULT;
}
/**
 * @return the tEST_REMARK
 */
public String getTEST_REMARK() {
	return TEST_REMARK;
}
/**
 * @param tEST_REMARK the tEST_REMARK to set
 */
public void setTEST_REMARK(String tEST_REMARK) {
	TEST_REMARK = tEST_REMARK;
}
/**
 * @return the sEAL_TYPE
 */
public String getSEAL_TYPE() {
	return SEAL_TYPE;
}
/**
 * @param sEAL_TYPE the sEAL_TYPE to set
 */
public void setSEAL_TYPE(String sEAL_TYPE) {
	SEAL_TYPE = sEAL_TYPE;
}
/**
 * @return the sERIAL_NO
 */
public String getSERIAL_NO() {
	return SERIAL_NO;
}
/**
 * @param sERIAL_NO the sERIAL_NO to set
 */
public void setSERIAL_NO(String sERIAL_NO) {
	SERIAL_NO = sERIAL_NO;
}
/**
 * @return the sTATUS
 */
public String getSTATUS() {
	return STATUS;
}
/**
 * @param sTATUS the sTATUS to set
 */
public void setSTATUS(String sTATUS) {
	STATUS = sTATUS;
}
/**
 * Lists all ten fields under their JSON names, with unset ones shown as "null".
 */
@Override
public String toString() {
	return "InspectionPortalMaterialDetail [TEST_MAT_ID=" + TEST_MAT_ID + ", TEST_ID=" + TEST_ID
			+ ", MATERIAL_DETAILS_ID=" + MATERIAL_DETAILS_ID + ", QUANTITY_PROVIDED=" + QUANTITY_PROVIDED
			+ ", QUANTITY_INSPECTED=" + QUANTITY_INSPECTED + ", TEST_RESULT=" + TEST_RESULT + ", TEST_REMARK="
			+ TEST_REMARK + ", SEAL_TYPE=" + SEAL_TYPE + ", SERIAL_NO=" + SERIAL_NO + ", STATUS=" + STATUS + "]";
}


}
