package com.eltevel.location.app.dto;

public class InspectionPortalFileDetailRequest {
public InspectionPortalFileDetailRequest() {
	super();
}
private String fileId;
private String fileType;
private String callId;
private	String testId;
/**
 * Held as one String. toString below includes it whole, so that output grows with the length of
 * the encoded content.
 */
private String encodedText;
private	String fileName ;
private String status;
/**
 * Seven String parameters in field order; swapped arguments compile without any warning.
 */
public InspectionPortalFileDetailRequest(String fileId, String fileType, String callId, String testId,
		String encodedText, String fileName, String status) {
	super();
	this.fileId = fileId;
	this.fileType = fileType;
	this.callId = callId;
	this.testId = testId;
	this.encodedText = encodedText;
	this.fileName = fileName;
	this.status = status;
}
/**
 * @return the fileId
 */
public String getFileId() {
	return fileId;
}
/**
 * @param fileId the fileId to set
 */
public void setFileId(String fileId) {
	this.fileId = fileId;
}
/**
 * @return the fileType
 */
public String getFileType() {
	return fileType;
}
/**
 * @param fileType the fileType to set
 */
public void setFileType(String fileType) {
	this.fileType = fileType;
}
/**
 * @return the callId
 */
public String getCallId() {
	return callId;
}
/**
 * @param callId the callId to set
 */
public void setCallId(String callId) {
	this.callId = callId;
}
/**
 * @return the testId
 */
public String getTestId() {
	return testId;
}
/**
 * @param testId the testId to set
 */
public void setTestId(String testId) {
	this.testId = testId;
}
/**
 * @return the encodedText
 */
public String getEncodedText() {
	return encodedText;
}
/**
 * @param encodedText the encodedText to set
 */
public void setEncodedText(String encodedText) {
	this.encodedText = encodedText;
}
/**
 * @return the fileName
 */
public String getFileName() {
	return fileName;
}
/**
 * @param fileName the fileName to set
 */
public void setFileName(String fileName) {
	this.fileName = fileName;
}
/**
 * @return the status
 */
public String getStatus() {
	return status;
}
/**
 * @param status the status to set
 */
public void setStatus(String status) {
	this.status = status;
}
@Override
public String toString() {
	return "InspectionPortalFileDetailRequest [fileId=" + fileId + ", fileType=" + fileType + ", callId=" + callId
			+ ", testId=" + testId + ", encodedText=" + encodedText + ", fileName=" + fileName + ", status=" + status
			+ "]";
}

}
