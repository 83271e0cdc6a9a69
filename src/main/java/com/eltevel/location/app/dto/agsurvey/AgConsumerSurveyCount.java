package com.eltevel.location.app.dto.agsurvey;

/**
 * Reply of getSurveyConsumersCount: response "SUCCESS" and the number of AG survey consumers.
 */
public class AgConsumerSurveyCount {

	private String response;
	private long count;

	public String getResponse() {
		return response;
	}
	public long getCount() {
		return count;
	}
}
