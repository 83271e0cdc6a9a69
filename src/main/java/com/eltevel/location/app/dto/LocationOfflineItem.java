package com.eltevel.location.app.dto;

/**
 * One queued capture of tbl_off_location: the form key (inputType), the URL and the JSON to send,
 * its result and response, the photo path, and the error of the last upload (not stored).
 */
public class LocationOfflineItem {

	private String id;
	private String inputType;
	private String url;
	private String input;
	private String result;
	private String respone;
	private String image;
	private String uploadError;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRespone() {
		return respone;
	}

	public void setRespone(String respone) {
		this.respone = respone;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getUploadError() {
		return uploadError;
	}

	public void setUploadError(String uploadError) {
		this.uploadError = uploadError;
	}

	@Override
	public String toString() {
		return "LocationOfflineItem [id=" + id + ", inputType=" + inputType + ", url=" + url + ", result=" + result
				+ ", respone=" + respone + ", uploadError=" + uploadError + "]";
	}
}
