package com.eltevel.location.app.dto;

import java.util.List;

/**
 * Wrapper for a list of InfraTechNewHtLineRequirement entries together with a status and an error text.
 */
public class InfraTechNewHtLineRequirementResponse {
	private List<InfraTechNewHtLineRequirement> newHtLineRequirementList;
	private String responseStatus;
	private String error;

	public List<InfraTechNewHtLineRequirement> getNewHtLineRequirementList() {
		return newHtLineRequirementList;
	}

	public String getResponseStatus() {
		return responseStatus;
	}
}
