/*
 * Carries the second survey page: the application id, the path of the survey format photo, and the
 * login. The two-argument constructor leaves login null, so it must be set separately.
 */
package com.eltevel.location.app.dto;

public class JointSurveyPage2Dto {

	private String login;
	private String applicationId;
	private String surveyFormatPhotoPath;
	
	public JointSurveyPage2Dto() {
		
	}
	
	public JointSurveyPage2Dto(String applicationId, String surveyFormatPhotoPath) {
		super();
		this.applicationId = applicationId;
		this.surveyFormatPhotoPath = surveyFormatPhotoPath;
	}

	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	public String getSurveyFormatPhotoPath() {
		return surveyFormatPhotoPath;
	}
	public void setSurveyFormatPhotoPath(String surveyFormatPhotoPath) {
		this.surveyFormatPhotoPath = surveyFormatPhotoPath;
	}
	
	
	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	/**
	 * Leaves out login, so two objects that differ only in login print the same.
	 */
	@Override
	public String toString() {
		return "JointSurveyPage2Dto{" +
				"applicationId='" + applicationId + '\'' +
				", surveyFormatPhotoPath='" + surveyFormatPhotoPath + '\'' +
				'}';
	}
}
