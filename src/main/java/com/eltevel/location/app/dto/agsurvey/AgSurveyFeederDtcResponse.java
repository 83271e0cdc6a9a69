/*
 * Pairs response and error text with a list of AgSurveyFeederDtcItem. The constructor and setter
 * keep the given list reference without copying it, so later changes to that list are visible
 * through getFeederDtcList.
 */
package com.eltevel.location.app.dto.agsurvey;

import java.util.List;

public class AgSurveyFeederDtcResponse {

	private String response;
	private String error;
	private List<AgSurveyFeederDtcItem> feederDtcList;
	
	public AgSurveyFeederDtcResponse() {
		super();
	}
	public AgSurveyFeederDtcResponse(String response, String error, List<AgSurveyFeederDtcItem> feederDtcList) {
		super();
		this.response = response;
		this.error = error;
		this.feederDtcList = feederDtcList;
	}
	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	public List<AgSurveyFeederDtcItem> getFeederDtcList() {
		return feederDtcList;
	}
	public void setFeederDtcList(List<AgSurveyFeederDtcItem> feederDtcList) {
		this.feederDtcList = feederDtcList;
	}
	/**
	 * The list is printed through its own toString, which for the standard collections calls each
	 * item's toString. A null list prints as null.
	 */
	@Override
	public String toString() {
		return "AgSurveyFeederDtcResponse [response=" + response + ", error=" + error + ", feederDtcList="
				+ feederDtcList + "]";
	}
	
}
