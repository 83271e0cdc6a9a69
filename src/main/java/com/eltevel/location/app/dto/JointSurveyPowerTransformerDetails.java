/*
 * Describes one power transformer by code, name and installed capacity, all kept as strings. They
 * are set either through the three-argument constructor or one by one via setters on an empty
 * instance.
 */
package com.eltevel.location.app.dto;

public class JointSurveyPowerTransformerDetails {
	
	private String transformerCode;
	private String transformerName;
	/**
	 * Capacity is text with no unit or numeric check, so it must be parsed before any arithmetic.
	 */
	private String installedCapacity;
	
	public JointSurveyPowerTransformerDetails() {
		
	}
	
	public JointSurveyPowerTransformerDetails(String transformerCode, String transformerName, String installedCapacity) {
		super();
		this.transformerCode = transformerCode;
		this.transformerName = transformerName;
		this.installedCapacity = installedCapacity;
	}

	public String getTransformerCode() {
		return transformerCode;
	}
	public void setTransformerCode(String transformerCode) {
		this.transformerCode = transformerCode;
	}
	public String getTransformerName() {
		return transformerName;
	}
	public void setTransformerName(String transformerName) {
		this.transformerName = transformerName;
	}
	public String getInstalledCapacity() {
		return installedCapacity;
	}
	public void setInstalledCapacity(String installedCapacity) {
		this.installedCapacity = installedCapacity;
	}
	
	/**
	 * Prints all three fields; unset ones appear as null.
	 */
	@Override
	public String toString() {
		return "JointSurveyPowerTransformerDetails [transformerCode=" + transformerCode + ", transformerName="
				+ transformerName + ", installedCapacity=" + installedCapacity + "]";
	}
	
}
