/*
 * Holds the result of a purchase-order call: a status string, an error message, a saved flag and a
 * list of PurchaseOrderDtRepl items. Gson's SerializedName maps each field to a capitalized JSON
 * key such as ResponseStatus or PurchaseOrderList.
 */
package com.eltevel.location.app.dto.dtrepl;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JsonResponsePurchaseOrderDtRepl {

	@SerializedName("ResponseStatus")
	private String responseStatus;
	
	@SerializedName("ErrorMessage")
	private String errorMessage;
	
	@SerializedName("Saved")
	private boolean saved;
	
	@SerializedName("PurchaseOrderList")
	private List<PurchaseOrderDtRepl> purchaseOrderList;

	/**
	 * The defaults describe a failed, unsaved reply with an empty, non-null list. An object built
	 * this way reports FAILURE until something sets another status.
	 */
	public JsonResponsePurchaseOrderDtRepl() {
		this.purchaseOrderList=new ArrayList<>();
		this.responseStatus="FAILURE";
		this.errorMessage="";
		this.saved=false;
	}
	
	
	/**
	 * Stores the given list reference as is, so passing null leaves getPurchaseOrderList returning
	 * null.
	 */
	public JsonResponsePurchaseOrderDtRepl(String responseStatus, String errorMessage, boolean saved,
			List<PurchaseOrderDtRepl> purchaseOrderList) {
		super();
		this.responseStatus = responseStatus;
		this.errorMessage = errorMessage;
		this.saved = saved;
		this.purchaseOrderList = purchaseOrderList;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isSaved() {
		return saved;
	}

	public void setSaved(boolean saved) {
		this.saved = saved;
	}

	public List<PurchaseOrderDtRepl> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	public void setPurchaseOrderList(List<PurchaseOrderDtRepl> purchaseOrderList) {
		this.purchaseOrderList = purchaseOrderList;
	}

	@Override
	public String toString() {
		return "JsonResponsePurchaseOrder [responseStatus=" + responseStatus + ", errorMessage=" + errorMessage
				+ ", saved=" + saved + ", purchaseOrderList=" + purchaseOrderList + "]";
	}
	
}
