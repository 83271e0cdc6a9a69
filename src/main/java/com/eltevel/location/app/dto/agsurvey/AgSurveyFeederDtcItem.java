/*
 * Bundles five text values (billing unit, substation, feeder, village and dtc) into one mutable
 * item. It can be built empty and filled through setters, or built at once with the five-argument
 * constructor. That constructor's argument order must match billingUnit, substation, feeder,
 * village, dtc, because all five are Strings and a swapped pair still compiles.
 */
package com.eltevel.location.app.dto.agsurvey;

public class AgSurveyFeederDtcItem {
	private String billingUnit;
	private String substation;
	private String feeder;
	private String village;
	private String dtc;
	public AgSurveyFeederDtcItem() {
		super();
	}
	public AgSurveyFeederDtcItem(String billingUnit, String substation, String feeder, String village, String dtc) {
		super();
		this.billingUnit = billingUnit;
		this.substation = substation;
		this.feeder = feeder;
		this.village = village;
		this.dtc = dtc;
	}
	public String getBillingUnit() {
		return billingUnit;
	}
	public void setBillingUnit(String billingUnit) {
		this.billingUnit = billingUnit;
	}
	public String getSubstation() {
		return substation;
	}
	public void setSubstation(String substation) {
		this.substation = substation;
	}
	public String getFeeder() {
		return feeder;
	}
	public void setFeeder(String feeder) {
		this.feeder = feeder;
	}
	public String getVillage() {
		return village;
	}
	public void setVillage(String village) {
		this.village = village;
	}
	public String getDtc() {
		return dtc;
	}
	public void setDtc(String dtc) {
		this.dtc = dtc;
	}
	/**
	 * Values are printed without quotes, so null and the text "null" look the same, and an empty
	 * value shows as nothing after its equals sign.
	 */
	@Override
	public String toString() {
		return "AgSurveyFeederDtcItem [billingUnit=" + billingUnit + ", substation=" + substation + ", feeder="
				+ feeder + ", village=" + village + ", dtc=" + dtc + "]";
	}
	
}
