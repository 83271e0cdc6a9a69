package com.eltevel.location.app.dto;

import java.util.List;

/**
 * Wrapper for a list of DTC augmentation requirements together with a status and an error text.
 */
public class InfraTechAugmentDtcRequirementResponse {
	private List<InfraTechAugmentDtcRequirement> augmentDtcRequirementList;
	private String responseStatus;
	private String error;

	public List<InfraTechAugmentDtcRequirement> getAugmentDtcRequirementList() {
		return augmentDtcRequirementList;
	}

	public String getResponseStatus() {
		return responseStatus;
	}
}
