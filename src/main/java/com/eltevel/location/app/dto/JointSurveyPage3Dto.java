package com.eltevel.location.app.dto;

/**
 * Third survey page: approval ("Y") or rejection ("N") of the application with a remark.
 */
public class JointSurveyPage3Dto {

	private String applicationId;
	private String remark;
	private String approveFlag;
	private String login;

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setApproveFlag(String approveFlag) {
		this.approveFlag = approveFlag;
	}

	public void setLogin(String login) {
		this.login = login;
	}
}
