/*
 * Holds a response message and a list of PurchaseOrder entries read from or written to JSON under
 * the keys RESPONSE_MESSAGE and PO_LIST. It implements MM_Response, so it can be handled as that
 * type.
 */
package com.eltevel.location.app.dto.maintenanceportal.POList;

import com.google.gson.annotations.SerializedName;
import com.eltevel.location.app.dto.PurchaseOrder;
import com.eltevel.location.app.http.MaintenancePortal.MM_Response;

import java.util.List;

public class Response implements MM_Response{
	@SerializedName("RESPONSE_MESSAGE")
	private String ResponseMessage;
	
	/**
	 * The capitalised Java field name does not affect the JSON; only this key does, so renaming
	 * the field keeps the wire format.
	 */
	@SerializedName("PO_LIST")
	private List<PurchaseOrder> POList;

	public Response() {
	
	}
	public Response(String responseMessage, List<PurchaseOrder> pOList) {
		super();
		ResponseMessage = responseMessage;
		POList = pOList;
	}

	public String getResponseMessage() {
		return ResponseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		ResponseMessage = responseMessage;
	}

	public List<PurchaseOrder> getPOList() {
		return POList;
	}

	public void setPOList(List<PurchaseOrder> pOList) {
		POList = pOList;
	}
	
}
