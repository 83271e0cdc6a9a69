/*
 * Wraps a list of InfraTechNewDtcReq items together with a response status string and an error
 * string, and does nothing beyond storing and printing them.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class InfraTechNewDtcRequirementResponse {
	/**
	 * Stays null until set, and the getter returns the stored reference itself rather than a copy.
	 */
	private List<InfraTechNewDtcReq> newDtcRequirementList;
	private String responseStatus;
	private String error;
		
	public List<InfraTechNewDtcReq> getNewDtcRequirementList() {
		return newDtcRequirementList;
	}

	public void setNewDtcRequirementList(List<InfraTechNewDtcReq> newDtcRequirementList) {
		this.newDtcRequirementList = newDtcRequirementList;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	@Override
	public String toString() {
		// The list's own toString formats its items.
		return "InfraTechNewDtcRequirementResponse [newDtcRequirementList=" + newDtcRequirementList + ", responseStatus=" + responseStatus + ", error=" + error
				+ "]";
	}
}
