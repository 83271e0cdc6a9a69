/*
 * Holds the single message returned by a photo upload and exposes it through MM_Response; with no
 * annotation, Gson would use the key ResponseMessage.
 */
package com.eltevel.location.app.dto.maintenanceportal.PhotoUpload;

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
