/*
 * Wraps a status string, an error message and a list of MaterialActivity records as one
 * Gson-mapped response. The list is stored and returned by reference, so a caller that changes the
 * list from getMaterialActivityList changes this object's contents.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialActivityResponse {

	/**
	 * The keys ResponseStatus and MaterialActivityList start with a capital letter, unlike the
	 * field names. They must match the incoming JSON exactly, since Gson compares keys
	 * case-sensitively.
	 */
	@SerializedName("ResponseStatus")
    private String responseStatus;

	@SerializedName("errorMessage")
    private String errorMessage;

	@SerializedName("MaterialActivityList")
    private List<MaterialActivity>materialActivityList;



	/**
	 * Keeps the given list itself rather than a copy, and a null list stays null.
	 */
	public MaterialActivityResponse(String responseStatus, String errorMessage,
			List<MaterialActivity> materialActivityList) {
		super();
		this.responseStatus = responseStatus;
		this.errorMessage = errorMessage;
		this.materialActivityList = materialActivityList;
	}


	/**
	 * When Gson builds the object through this constructor and the JSON lacks the list key,
	 * materialActivityList stays null rather than empty. Callers must therefore check for null
	 * before iterating.
	 */
	public MaterialActivityResponse() {
		super();
	}


	@SerializedName("ResponseStatus")
	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}
	@SerializedName("MaterialActivityList")
	public List<MaterialActivity> getMaterialActivityList() {
		return materialActivityList;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setMaterialActivityList(List<MaterialActivity> materialActivityList) {
		this.materialActivityList = materialActivityList;
	}


	@Override
	public String toString() {
		return "MaterialActivityResponse [responseStatus=" + responseStatus + ", errorMessage=" + errorMessage
				+ ", materialActivityList=" + materialActivityList + "]";
	}

	
	

}
