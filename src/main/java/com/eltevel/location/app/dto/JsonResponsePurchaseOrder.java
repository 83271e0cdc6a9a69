/*
 * Holds a purchase order reply read through Gson from the keys ResponseStatus, ErrorMessage, Saved
 * and PurchaseOrderList; setErrorMessage lets callers put in their own error text.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JsonResponsePurchaseOrder {

	@SerializedName("ResponseStatus")
	private String responseStatus;
	
	@SerializedName("ErrorMessage")
	private String errorMessage;
	
	@SerializedName("Saved")
	private boolean saved;
	
	@SerializedName("PurchaseOrderList")
	private List<PurchaseOrder> purchaseOrderList;

	/**
	 * Gson calls this no-argument constructor, so any key missing from the JSON keeps its value
	 * here: a reply without ResponseStatus reads as "FAILURE" with an empty list.
	 */
	public JsonResponsePurchaseOrder() {
		this.purchaseOrderList=new ArrayList<>();
		this.responseStatus="FAILURE";
		this.errorMessage="";
		this.saved=false;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<PurchaseOrder> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	@Override
	public String toString() {
		return "JsonResponsePurchaseOrder [responseStatus=" + responseStatus + ", errorMessage=" + errorMessage
				+ ", saved=" + saved + ", purchaseOrderList=" + purchaseOrderList + "]";
	}
	
}
