/*
 * Builds the body of an inspection-test submission. Twelve upper-case keyed scalar strings carry
 * ids, dates, a remark, coordinates, status and creator. Two lists carry file details and material
 * details. Every value is stored as given, with no parsing or checks. Both list fields lack
 * @SerializedName, so Gson writes them under the keys filesDetails and materialDetails. The object
 * can be filled through the full constructor, or through the no-argument constructor followed by
 * the setters.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class carries both list fields, whereas InspectionPortalTestDetails holds a single material
 * test object and a single file object.
 */
public class InspectionPortalTestDetailRequest {
	
	@SerializedName("TEST_ID")
	private String TEST_ID;
	
	@SerializedName("CALL_ID")
	private String CALL_ID;
	
	@SerializedName("NOMINEE_ID")
	private String NOMINEE_ID;
	
	/**
	 * The dates are stored as unparsed strings, so their format is whatever the caller supplies.
	 */
	@SerializedName("SCHEDULED_DATE")
	private String SCHEDULED_DATE;
	
	@SerializedName("ACTUAL_DATE_FROM")
	private String ACTUAL_DATE_FROM;
	
	@SerializedName("ACTUAL_DATE_TO")
	private String ACTUAL_DATE_TO;
	
	@SerializedName("PROPOSED_DISPATCH_DATE")
	private String PROPOSED_DISPATCH_DATE;
	
	@SerializedName("REMARK")
	private String REMARK;
	
	/**
	 * The coordinates are strings, so the precision and format of the caller's text reach the JSON
	 * unchanged.
	 */
	@SerializedName("LATITUDE")
	private String LATITUDE;
	
	@SerializedName("LONGITUDE")
	private String LONGITUDE;
	
	@SerializedName("STATUS")
	private String STATUS;
	
	@SerializedName("CREATED_BY")
	private String CREATED_BY;
	
	private List<InspectionPortalFileDetailRequest> filesDetails;
	
	private List<InspectionPortalMaterialDetail> materialDetails;
	
	/**
	 * A request built this way has null lists until the setters are called. Gson omits null fields
	 * by default, unless its builder is configured otherwise.
	 */
	public InspectionPortalTestDetailRequest() {
		super();
	}

	/**
	 * The constructor takes fourteen positional arguments, with the two lists last. It stores the
	 * list references as passed, so later changes to those lists show up in this request.
	 */
	public InspectionPortalTestDetailRequest(String tEST_ID, String cALL_ID,
			String nOMINEE_ID, String sCHEDULED_DATE,
			String aCTUAL_DATE_FROM, String aCTUAL_DATE_TO, String pROPOSED_DISPATCH_DATE, String rEMARK,
			String lATITUDE, String lONGITUDE, String sTATUS, String cREATED_BY,
			List<InspectionPortalFileDetailRequest> filesDetails,List<InspectionPortalMaterialDetail> materialDetails) {
		super();
		TEST_ID = tEST_ID;
		CALL_ID = cALL_ID;
		NOMINEE_ID = nOMINEE_ID;
		SCHEDULED_DATE = sCHEDULED_DATE;
		ACTUAL_DATE_FROM = aCTUAL_DATE_FROM;
		ACTUAL_DATE_TO = aCTUAL_DATE_TO;
		PROPOSED_DISPATCH_DATE = pROPOSED_DISPATCH_DATE;
		REMARK = rEMARK;
		LATITUDE = lATITUDE;
		LONGITUDE = lONGITUDE;
		STATUS = sTATUS;
		CREATED_BY = cREATED_BY;
		this.filesDetails = filesDetails;
		this.materialDetails = materialDetails;
	}

	public String getTEST_ID() {
		return TEST_ID;
	}

	public void setTEST_ID(String tEST_ID) {
		TEST_ID = tEST_ID;
	}

	public String getCALL_ID() {
		return CALL_ID;
	}

	public void setCALL_ID(String cALL_ID) {
		CALL_ID = cALL_ID;
	}

	public String getNOMINEE_ID() {
		return NOMINEE_ID;
	}

	public void setNOMINEE_ID(String nOMINEE_ID) {
		NOMINEE_ID = nOMINEE_ID;
	}

	public String getSCHEDULED_DATE() {
		return SCHEDULED_DATE;
	}

	public void setSCHEDULED_DATE(String sCHEDULED_DATE) {
		SCHEDULED_DATE = sCHEDULED_DATE;
	}

	public String getACTUAL_DATE_FROM() {
		return ACTUAL_DATE_FROM;
	}

	public void setACTUAL_DATE_FROM(String aCTUAL_DATE_FROM) {
		ACTUAL_DATE_FROM = aCTUAL_DATE_FROM;
	}

	public String getACTUAL_DATE_TO() {
		return ACTUAL_DATE_TO;
	}

	public void setACTUAL_DATE_TO(String aCTUAL_DATE_TO) {
		ACTUAL_DATE_TO = aCTUAL_DATE_TO;
	}

	public String getPROPOSED_DISPATCH_DATE() {
		return PROPOSED_DISPATCH_DATE;
	}

	public void setPROPOSED_DISPATCH_DATE(String pROPOSED_DISPATCH_DATE) {
		PROPOSED_DISPATCH_DATE = pROPOSED_DISPATCH_DATE;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getLATITUDE() {
		return LATITUDE;
	}

	public void setLATITUDE(String lATITUDE) {
		LATITUDE = lATITUDE;
	}

	public String getLONGITUDE() {
		return LONGITUDE;
	}

	public void setLONGITUDE(String lONGITUDE) {
		LONGITUDE = lONGITUDE;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getCREATED_BY() {
		return CREATED_BY;
	}

	public void setCREATED_BY(String cREATED_BY) {
		CREATED_BY = cREATED_BY;
	}

	/**
	 * Returns the stored reference itself, so edits to the returned list change this request.
	 */
	public List<InspectionPortalFileDetailRequest> getFilesDetails() {
		return filesDetails;
	}

	public void setFilesDetails(
			List<InspectionPortalFileDetailRequest> filesDetails) {
		this.filesDetails = filesDetails;
	}

	public List<InspectionPortalMaterialDetail> getMaterialDetails() {
		return materialDetails;
	}

	public void setMaterialDetails(List<InspectionPortalMaterialDetail> materialDetails) {
		this.materialDetails = materialDetails;
	}

	/**
	 * The two lists are appended through their own toString, so the output depends on the element
	 * classes' toString methods.
	 */
	@Override
	public String toString() {
		return "InspectionPortalTestDetailRequest [TEST_ID=" + TEST_ID
				+ ", CALL_ID=" + CALL_ID + ", NOMINEE_ID=" + NOMINEE_ID
				+ ", SCHEDULED_DATE=" + SCHEDULED_DATE + ", ACTUAL_DATE_FROM="
				+ ACTUAL_DATE_FROM + ", ACTUAL_DATE_TO=" + ACTUAL_DATE_TO
				+ ", PROPOSED_DISPATCH_DATE=" + PROPOSED_DISPATCH_DATE
				+ ", REMARK=" + REMARK + ", LATITUDE=" + LATITUDE
				+ ", LONGITUDE=" + LONGITUDE + ", STATUS=" + STATUS
				+ ", CREATED_BY=" + CREATED_BY + ", filesDetails="
				+ filesDetails + ", materialDetails=" + materialDetails + "]";
	}
	
}
