/*
 * Wraps a list of InfraTechAugmentSubstationRequirement records together with a response status
 * string and an error string; it only stores and prints them.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class InfraTechAugmentSubstationRequirementResponse {
	/**
	 * Null until setAugSubstationList is called, and the getter hands back the stored reference
	 * itself, so changes made through it affect this object.
	 */
	private List<InfraTechAugmentSubstationRequirement> augSubstationList;
	private String responseStatus;
	private String error;

	public List<InfraTechAugmentSubstationRequirement> getAugSubstationList() {
		return augSubstationList;
	}

	public void setAugSubstationList(List<InfraTechAugmentSubstationRequirement> augSubstationList) {
		this.augSubstationList = augSubstationList;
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
		// Printing the list calls each record's toString, so the output grows with every field of
		// every record.
		return "InfraTechAugmentSubstationRequirementResponse [augSubstationList=" + augSubstationList + ", responseStatus=" + responseStatus + ", error=" + error
				+ "]";
	}
}
