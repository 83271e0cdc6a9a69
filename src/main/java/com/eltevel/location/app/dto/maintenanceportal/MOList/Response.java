/*
 * Holds a response message and a list of MaintenanceOrder entries mapped to the JSON keys
 * RESPONSE_MESSAGE and MO_LIST. It implements MM_Response, so it can be passed wherever that type
 * is expected.
 */
package com.eltevel.location.app.dto.maintenanceportal.MOList;

import com.google.gson.annotations.SerializedName;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.http.MaintenancePortal.MM_Response;

import java.util.List;

public class Response implements  MM_Response{
		@SerializedName("RESPONSE_MESSAGE")
		private String ResponseMessage;
		
		@SerializedName("MO_LIST")
		private List<MaintenanceOrder> MOList;

		/**
		 * The no-arg constructor lets Gson create the object before filling its fields; when the
		 * JSON lacks either key, that field stays null.
		 */
		public Response(){
			
		}
		public Response(String responseMessage, List<MaintenanceOrder> mOList) {
			super();
			ResponseMessage = responseMessage;
			this.MOList = mOList;
		}
		public String getResponseMessage() {
			return ResponseMessage;
		}
		public void setResponseMessage(String responseMessage) {
			ResponseMessage = responseMessage;
		}
		public List<MaintenanceOrder> getMOList() {
			return MOList;
		}
		public void setMOList(List<MaintenanceOrder> MOList) {
			this.MOList = MOList;
		}
		
}
