package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One file (test report photo) of an inspection test, as held by InspectionPortalTestDetails.
 */
public class InspectionPortalFileDetails {

	@SerializedName("fileId")
	private String fileId;
	@SerializedName("fileType")
	private String fileType;
	@SerializedName("callId")
	private String callId;
	@SerializedName("testId")
	private String testId;
	@SerializedName("encodedText")
	private String encodedText;
	@SerializedName("fileName")
	private String fileName;
	@SerializedName("status")
	private String status;
}
