/*
 * Adds a list of substation mismatch records and an int accuracyRequired to the LocAppResponse
 * type it extends.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class SubstationArialDistanceMismatchResponse extends LocAppResponse {

	private List<SubstationWithMismatchedArialDistance> substationList;
	private int accuracyRequired;

	public List<SubstationWithMismatchedArialDistance> getSubstationList() {
		return substationList;
	}

	public void setSubstationList(List<SubstationWithMismatchedArialDistance> substationList) {
		this.substationList = substationList;
	}

	public int getAccuracyRequired() {
		return accuracyRequired;
	}

	public void setAccuracyRequired(int accuracyRequired) {
		this.accuracyRequired = accuracyRequired;
	}

	/**
	 * Prints only the two fields declared here; nothing inherited from LocAppResponse appears,
	 * because super.toString() is never called.
	 */
	@Override
	public String toString() {
		return "SubstationArialDistanceMismatchResponse [substationList=" + substationList + ", accuracyRequired="
				+ accuracyRequired + "]";
	}

}
