/*
 * Holds the message returned after a status sync and exposes it through MM_Response; the field has
 * no annotation, so Gson would use the key ResponseMessage.
 */
package com.eltevel.location.app.dto.maintenanceportal.SyncStatus;

import com.eltevel.location.app.http.MaintenancePortal.MM_Response;

public class Response implements MM_Response {
	private String ResponseMessage;

	public Response() {
	}

	public Response(String responseMessage) {
		ResponseMessage = responseMessage;
	}

	public String getResponseMessage() {
		return ResponseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		ResponseMessage = responseMessage;
	}

}
