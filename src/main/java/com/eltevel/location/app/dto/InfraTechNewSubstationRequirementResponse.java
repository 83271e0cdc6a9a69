package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for a list of InfraTechNewSubstationRequirement entries together with a status and an error text.
 */
public class InfraTechNewSubstationRequirementResponse {
	@SerializedName(value = "newSubstationRequirementList", alternate = {"newSubsationRequirementList"})
	private List<InfraTechNewSubstationRequirement> newSubsationRequirementList;
	private String responseStatus;
	private String error;

	public List<InfraTechNewSubstationRequirement> getNewSubsationRequirementList() {
		return newSubsationRequirementList;
	}

	public String getResponseStatus() {
		return responseStatus;
	}
}
