/*
 * Receives the scheduled-activities answer: a message, plus the MAT_LIST and ACT_LIST arrays,
 * which Gson reads into Material and SchActivity objects. Like the photo and sync responses, it is
 * handled through MM_Response.
 */
package com.eltevel.location.app.dto.maintenanceportal.SchActivities;

import com.google.gson.annotations.SerializedName;
import com.eltevel.location.app.http.MaintenancePortal.MM_Response;

import java.util.List;

public class Response implements MM_Response {
	@SerializedName("RESPONSE_MESSAGE")
	private String ResponseMessage;
	/**
	 * When its key is missing from the JSON, either list stays null, so callers check for null
	 * before iterating.
	 */
	@SerializedName("MAT_LIST")
	private List<Material> MaterialList;
	@SerializedName("ACT_LIST")
	private List<SchActivity> ActivityList;

	public Response() {
	}

	public Response(String responseMessage, List<Material> materialList, List<SchActivity> activityList) {
		ResponseMessage = responseMessage;
		MaterialList = materialList;
		ActivityList = activityList;
	}

	public String getResponseMessage() {
		return ResponseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		ResponseMessage = responseMessage;
	}

	public List<Material> getMaterialList() {
		return MaterialList;
	}

	public void setMaterialList(List<Material> materialList) {
		MaterialList = materialList;
	}

	public List<SchActivity> getActivityList() {
		return ActivityList;
	}

	public void setActivityList(List<SchActivity> activityList) {
		ActivityList = activityList;
	}

}
