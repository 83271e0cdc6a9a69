/*
 * Holds one reply made of a status text, an error text and a list of MaterialActivityDtRepl
 * entries. Gson annotations map each field to its JSON key. Callers build it with either
 * constructor or with the setters, and read it through the getters.
 */
package com.eltevel.location.app.dto.dtrepl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialActivityResponseDtRepl {

	/**
	 * JSON keys are case-sensitive: this one starts upper-case while the errorMessage key does
	 * not, so each must match the payload exactly.
	 */
	@SerializedName("ResponseStatus")
	private String responseStatus;
	
	@SerializedName("errorMessage")
	private String errorMessage;

	@SerializedName("MaterialActivityList")
	private List<MaterialActivityDtRepl> materialActivityList;
	
	public MaterialActivityResponseDtRepl(String responseStatus, String errorMessage,
			List<MaterialActivityDtRepl> materialActivityList) {
		super();
		this.responseStatus = responseStatus;
		this.errorMessage = errorMessage;
		this.materialActivityList = materialActivityList;
	}
	
	public MaterialActivityResponseDtRepl() {
		super();
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public List<MaterialActivityDtRepl> getMaterialActivityList() {
		return materialActivityList;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setMaterialActivityList(List<MaterialActivityDtRepl> materialActivityList) {
		this.materialActivityList = materialActivityList;
	}

	@Override
	public String toString() {
		// The output is labelled MaterialActivityResponse rather than the class name, and a null
		// list prints as null.
		return "MaterialActivityResponse [responseStatus=" + responseStatus 
				+ ", errorMessage=" + errorMessage
				+ ", materialActivityList=" + materialActivityList + "]";
	}
	
	
}
