/*
 * Holds the details of one outgoing feeder as plain strings, together with the list of meters
 * attached to it. Nothing is validated or derived. Callers either use the seven-argument
 * constructor, which covers everything except the two feeder type fields, or start from the empty
 * constructor and fill fields through the setters. Nothing enforces which fields must be set.
 */
package com.eltevel.location.app.dto;

import java.util.List;

public class JointSurveyOutgoingFeederDetails {

	private String feederType;
	private String feederTypeDesc;
	private String bu;
	private String ssNumber;
	private String fedNumber;
	private String fedName;
	/**
	 * Both load readings are kept as text exactly as given. Nothing here parses or compares them,
	 * so a non-numeric or empty value passes through unchanged.
	 */
	private String maxLoadNDM;
	private String maxLoadLogBook;
	private List<JointSurveyOutgoingFeederMeterDetails> meterList;
	
	
	/**
	 * Leaves feederType and feederTypeDesc null; set them with their setters afterwards if they
	 * are needed.
	 */
	public JointSurveyOutgoingFeederDetails(String bu, String ssNumber, String fedNumber, String fedName,
			String maxLoadNDM, String maxLoadLogBook, List<JointSurveyOutgoingFeederMeterDetails> meterList) {
		super();
		this.bu = bu;
		this.ssNumber = ssNumber;
		this.fedNumber = fedNumber;
		this.fedName = fedName;
		this.maxLoadNDM = maxLoadNDM;
		this.maxLoadLogBook = maxLoadLogBook;
		this.meterList = meterList;
	}

	public JointSurveyOutgoingFeederDetails() {
		
	}

	public String getBu() {
		return bu;
	}

	public void setBu(String bu) {
		this.bu = bu;
	}
	
	public String getSsNumber() {
		return ssNumber;
	}
	public void setSsNumber(String ssNumber) {
		this.ssNumber = ssNumber;
	}
	public String getFedNumber() {
		return fedNumber;
	}
	public void setFedNumber(String fedNumber) {
		this.fedNumber = fedNumber;
	}
	public String getFedName() {
		return fedName;
	}
	public void setFedName(String fedName) {
		this.fedName = fedName;
	}
	public String getMaxLoadNDM() {
		return maxLoadNDM;
	}
	public void setMaxLoadNDM(String maxLoadNDM) {
		this.maxLoadNDM = maxLoadNDM;
	}
	public String getMaxLoadLogBook() {
		return maxLoadLogBook;
	}
	public void setMaxLoadLogBook(String maxLoadLogBook) {
		this.maxLoadLogBook = maxLoadLogBook;
	}
	
	/**
	 * Returns the stored list itself, so adding or removing meters through the returned list
	 * changes this object. The constructor and setMeterList also keep the caller's list reference
	 * rather than a copy.
	 */
	public List<JointSurveyOutgoingFeederMeterDetails> getMeterList() {
		return meterList;
	}

	public void setMeterList(List<JointSurveyOutgoingFeederMeterDetails> meterList) {
		this.meterList = meterList;
	}

	public String getFeederType() {
		return feederType;
	}

	public void setFeederType(String feederType) {
		this.feederType = feederType;
	}

	public String getFeederTypeDesc() {
		return feederTypeDesc;
	}

	public void setFeederTypeDesc(String feederTypeDesc) {
		this.feederTypeDesc = feederTypeDesc;
	}

	/**
	 * Omits feederType and feederTypeDesc. The meter list prints through each element's own
	 * toString.
	 */
	@Override
	public String toString() {
		return "JointSurveyOutgoingFeederDetails [bu=" + bu + ", ssNumber=" + ssNumber + ", fedNumber=" + fedNumber
				+ ", fedName=" + fedName + ", maxLoadNDM=" + maxLoadNDM + ", maxLoadLogBook=" + maxLoadLogBook
				+ ", meterList=" + meterList + "]";
	}
	
}
