/*
 * Represents one unit identified by a code and a name, which Gson decodes from the BUCode and
 * BUName keys. Each unit carries a list of SubStationDto children, and units sort by their trimmed
 * code.
 */
package com.eltevel.location.app.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BU implements Comparable<BU> {

	@SerializedName("BUCode")
    private String buCode;

	@SerializedName("BUName")
    private String buName;
	/**
	 * Has no annotation, so Gson's default naming reads it from a subStationList key; when that
	 * key is absent, the list created in the constructor remains.
	 */
	private List<SubStationDto> subStationList;

    public static final String KEY_BU_CODE = "BUCode";
    public static final String KEY_BU_NAME = "BUName";
    /**
     * Both strings start empty and the list starts empty, so the getters return non-null values
     * until a setter stores null.
     */
    public BU() {
		buCode = new String("");
		buName = new String("");
		subStationList = new ArrayList<SubStationDto>();
	}
    public BU(String buCode , String buName) {
        super();
        this.buCode = buCode;
        this.buName = buName;
        subStationList = new ArrayList<SubStationDto>();
    }
	public String getBuCode() {
		return buCode;
	}
	public void setBuCode(String buCode) {
		this.buCode = buCode;
	}
	public String getBuName() {
		return buName;
	}
	public void setBuName(String buName) {
		this.buName = buName;
	}
	public List<SubStationDto> getSubStationList() {
		return subStationList;
	}
	public void setSubStationList(List<SubStationDto> subStationList) {
		this.subStationList = subStationList;
	}
	@Override
	public String toString() {
		return "BU [subStationList=" + subStationList + ", buCode=" + buCode
				+ ", buName=" + buName + "]";
	}
	@Override
    public int compareTo(BU bu) {
        // Stays 0 when the other BU is null. A missing or empty code compares as an empty string,
        // so it sorts before any non-empty code from either side.
        int retValue = 0;
        if(bu != null) {
            // Trimming happens only after the empty check, so a code of only spaces also becomes
            // an empty string. For example, " 12" against "3" compares "12" with "3", which is
            // negative because the comparison is character by character, not numeric.
            String thisBuCode = TextUtils.isEmpty(this.buCode) ? "" : this.buCode.trim();
            String currBuCode = TextUtils.isEmpty(bu.getBuCode()) ? "" : bu.getBuCode().trim();
            retValue  = thisBuCode.compareTo(currBuCode);
        }
        return retValue;
    }
}
