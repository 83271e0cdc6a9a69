package com.eltevel.location.app.dto.agsurvey;

/**
 * Reply to an AG survey upload (DTC, consumer or illegal consumer): status "SUCCESS" when stored.
 */
public class AGConnSurveyResponse {

	private String status;

	public String getStatus() {
		return status;
	}
}
