package com.eltevel.location.app.dto;

/**
 * One file of a land joint survey waiting for upload (JSRLand/UploadDocument): the Base64 text of
 * the file under its file number and name.
 */
public class JsrPhoto {

	private String applicationId;
	private String fileNumber;
	private String encodedString;
	private String fileName;

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getFileNumber() {
		return fileNumber;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public String getEncodedString() {
		return encodedString;
	}

	public void setEncodedString(String encodedString) {
		this.encodedString = encodedString;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
