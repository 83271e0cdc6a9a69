/*
 * Response carrying a list of JsrSurveySubstations entries on top of whatever LocAppResponse
 * holds; its toString prints only that list, not the inherited fields.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class JsrSurveySubstationResponse extends LocAppResponse {

	private List<JsrSurveySubstations> substationList;

	public List<JsrSurveySubstations> getSubstationList() {
		return substationList;
	}

	public void setSubstationList(List<JsrSurveySubstations> substationList) {
		this.substationList = substationList;
	}

	@Override
	public String toString() {
		return "JsrSurveySubstationResponse [substationList=" + substationList + "]";
	}
}
