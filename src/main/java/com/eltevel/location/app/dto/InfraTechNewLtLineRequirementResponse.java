package com.eltevel.location.app.dto;

import java.util.List;

/**
 * Wrapper for a list of InfraTechNewLtLineRequirement entries together with a status and an error text.
 */
public class InfraTechNewLtLineRequirementResponse {
	private List<InfraTechNewLtLineRequirement> newLtLineRequirementList;
	private String responseStatus;
	private String error;

	public List<InfraTechNewLtLineRequirement> getNewLtLineRequirementList() {
		return newLtLineRequirementList;
	}

	public String getResponseStatus() {
		return responseStatus;
	}
}
