/*
 * Maps one nominee record, with upper-case JSON keys such as NOMINEE_ID and CALL_ID, onto String
 * fields with plain getters and setters. It also defines a natural ordering by CALL_ID, so lists
 * of nominees can be sorted with Collections.sort. That ordering puts rows whose CALL_ID parses as
 * an int first, in ascending numeric order. Rows whose CALL_ID is missing or not numeric follow,
 * and all of them compare as equal to each other. The helper hasNumericCallId decides which group
 * a row falls into.
 */
package com.eltevel.location.app.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The class implements raw Comparable, so compareTo takes an Object and casts it. Comparing
 * against any other type throws ClassCastException.
 */
public class InspectionPortalNomineeDetails implements Comparable{

	@SerializedName("NOMINEE_ID")
	private String NOMINEE_ID;
	
	@SerializedName("CALL_ID")
	private String CALL_ID;
	
	@SerializedName("CPF_NO")
	private String CPF_NO;
	
	@SerializedName("EMP_NAME")
	private String EMP_NAME;
	
	@SerializedName("DESIGNATION")
	private String DESIGNATION;
	
	@SerializedName("OFFICE_LOCATION")
	private String OFFICE_LOCATION;
	
	@SerializedName("EMAILID")
	private String EMAILID;
	
	@SerializedName("MOBILE_NO")
	private String MOBILE_NO;
	
	@SerializedName("DIVERT_REMARK")
	private String DIVERT_REMARK;
	
	/**
	 * STATUS is a free-form string here; no values are enforced by this class.
	 */
	@SerializedName("STATUS")
	private String STATUS;
	
	public InspectionPortalNomineeDetails() {
		super();
	}

	/**
	 * The parameter order must match the field order listed here. Every argument is a String, so a
	 * swap would still compile.
	 */
	public InspectionPortalNomineeDetails(String nOMINEE_ID,
			String cALL_ID, String cPF_NO,String eMP_NAME,String dESIGNATION,
			String oFFICE_LOCATION, String eMAILID,
			String mOBILE_NO,String dIVERT_REMARK, String sTATUS) {
		super();
		NOMINEE_ID = nOMINEE_ID;
		CALL_ID = cALL_ID;
		CPF_NO = cPF_NO;
		EMP_NAME = eMP_NAME;
		DESIGNATION = dESIGNATION;
		OFFICE_LOCATION = oFFICE_LOCATION;
		EMAILID = eMAILID;
		MOBILE_NO = mOBILE_NO;
		DIVERT_REMARK = dIVERT_REMARK;
		STATUS = sTATUS;
	}

	public String getNOMINEE_ID() {
		return NOMINEE_ID;
	}

	public void setNOMINEE_ID(String nOMINEE_ID) {
		NOMINEE_ID = nOMINEE_ID;
	}

	public String getCALL_ID() {
		return CALL_ID;
	}

	public void setCALL_ID(String cALL_ID) {
		CALL_ID = cALL_ID;
	}

	public String getCPF_NO() {
		return CPF_NO;
	}

	public void setCPF_NO(String cPF_NO) {
		CPF_NO = cPF_NO;
	}

	public String getEMP_NAME() {
		return EMP_NAME;
	}

	public void setEMP_NAME(String eMP_NAME) {
		EMP_NAME = eMP_NAME;
	}

	public String getDESIGNATION() {
		return DESIGNATION;
	}

	public void setDESIGNATION(String dESIGNATION) {
		DESIGNATION = dESIGNATION;
	}

	public String getOFFICE_LOCATION() {
		return OFFICE_LOCATION;
	}

	public void setOFFICE_LOCATION(String oFFICE_LOCATION) {
		OFFICE_LOCATION = oFFICE_LOCATION;
	}

	public String getEMAILID() {
		return EMAILID;
	}

	public void setEMAILID(String eMAILID) {
		EMAILID = eMAILID;
	}

	public String getMOBILE_NO() {
		return MOBILE_NO;
	}

	public void setMOBILE_NO(String mOBILE_NO) {
		MOBILE_NO = mOBILE_NO;
	}

	public String getDIVERT_REMARK() {
		return DIVERT_REMARK;
	}

	public void setDIVERT_REMARK(String dIVERT_REMARK) {
		DIVERT_REMARK = dIVERT_REMARK;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	@Override
	public String toString() {
		return "InspectionPortalNomineeDetails [NOMINEE_ID=" + NOMINEE_ID + ", CALL_ID=" + CALL_ID + ", CPF_NO="
				+ CPF_NO + ", EMP_NAME=" + EMP_NAME + ", DESIGNATION="
				+ DESIGNATION + ", OFFICE_LOCATION=" + OFFICE_LOCATION
				+ ", EMAILID=" + EMAILID + ", MOBILE_NO=" + MOBILE_NO + ", DIVERT_REMARK=" + DIVERT_REMARK + ", STATUS=" + STATUS + "]";
	}

	/**
	 * The result only carries a sign meaning: negative puts this row first, positive puts it
	 * after, and zero means no preference. Sorting with Collections.sort is stable, so rows that
	 * compare as 0 keep their input order.
	 */
	@Override
	public int compareTo(Object objectToCompare) {
		InspectionPortalNomineeDetails o = (InspectionPortalNomineeDetails) objectToCompare;
		
		// Stays 0 whenever neither side yields a number, which is what makes all non-numeric rows
		// tie.
		int compareId = 0;
		// Rows with a numeric CALL_ID sort before rows whose CALL_ID is missing or not numeric.
		boolean thisNumeric = hasNumericCallId(this.getCALL_ID());
		boolean otherNumeric = hasNumericCallId(o.getCALL_ID());
		// Exactly one side is numeric here. For example, "12" against null returns -1, so the
		// numeric row comes first.
		if (thisNumeric != otherNumeric) {
			return thisNumeric ? -1 : 1;
		}
		// TextUtils.isEmpty is true for null as well as "". A missing CALL_ID on both sides
		// leaves the result at 0.
		if(!TextUtils.isEmpty(o.getCALL_ID()) && !TextUtils.isEmpty(this.getCALL_ID())){
			try{
				int callIdInteger = Integer.parseInt(o.getCALL_ID().trim());
				// Both ids parsed in hasNumericCallId, so this step runs without a failure. For
				// example, this "12" against other " 7 " gives 12 - 7 = 5, a positive result, so 7
				// sorts before 12.
				compareId = Integer.parseInt(this.getCALL_ID().trim()) - callIdInteger;
			} catch (Exception e){
				// Unparseable ids on both sides make the pair compare as equal.
				compareId = 0;
			}
		}
		return compareId;
	}

	/**
	 * Returns false for null or empty input and for text that Integer.parseInt rejects after
	 * trimming. For example, " 42 " gives true, while "4a" or a value beyond the int range gives
	 * false.
	 */
	private static boolean hasNumericCallId(String callId) {
		if (TextUtils.isEmpty(callId)) {
			return false;
		}
		try {
			Integer.parseInt(callId.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
