/*
 * Holds the details of one substation as twenty String fields. They are set either all at once
 * through the full constructor or one at a time through setters, and read back through getters and
 * toString. Numeric values such as voltages, feeder counts, capacity and coordinates are kept as
 * text. No parsing, range check or unit conversion happens here, so callers must convert these
 * values themselves. Every argument, null included, is stored exactly as given.
 */
package com.eltevel.location.app.dto;

public class SubStationDetails {

	private String subStationCode;

	private String subStationName;

	private String subStationAddress;

	private String subStationType;

	private String subStationDistUtilProp;

	/**
	 * Voltages are text like the rest, so comparing two of them needs parsing first: as strings,
	 * "110" sorts before "33" because '1' comes before '3'.
	 */
	private String subStationVoltPrimKV;

	private String subStationVoltSecKV;

	/**
	 * Feeder and transformer counts are also strings, so a non-numeric value is accepted and
	 * stored without complaint.
	 */
	private String numberIncomingFeeder;

	private String numberOutgoingFeeder;

	private String capacityMVA;

	private String numberPowerTrans;

	private String surveyRemark;

	/**
	 * One String holds the names of all incoming feeders, and nameAllOutgoingFeeder does the same
	 * for outgoing ones; nothing here splits or joins them, so the separator is up to the caller.
	 */
	private String nameAllIncomeFeeder;

	private String nameAllOutgoingFeeder;

	private String switchStation;

	/**
	 * Coordinates stay as text and are never parsed here, so an empty or malformed value passes
	 * straight through to whoever reads it.
	 */
	private String latitude;

	private String longitude;

	private String login;

	private String buCode;

	/**
	 * The photo is stored as a plain String; this class neither encodes nor decodes it.
	 */
	private String photo;

	/**
	 * Leaves all twenty fields null until setters fill them.
	 */
	public SubStationDetails() {
	}

	/**
	 * Parameters follow the field order exactly. Because all twenty are Strings, swapping two
	 * arguments still compiles and silently stores values in the wrong fields.
	 */
	public SubStationDetails(String subStationCode, String subStationName,
			String subStationAddress, String subStationType,
			String subStationDistUtilProp, String subStationVoltPrimKV,
			String subStationVoltSecKV, String numberIncomingFeeder,
			String numberOutgoingFeeder, String capacityMVA,
			String numberPowerTrans, String surveyRemark,
			String nameAllIncomeFeeder, String nameAllOutgoingFeeder,
			String switchStation, String latitude, String longitude,
			String login, String buCode, String photo) {
		super();
		this.subStationCode = subStationCode;
		this.subStationName = subStationName;
		this.subStationAddress = subStationAddress;
		this.subStationType = subStationType;
		this.subStationDistUtilProp = subStationDistUtilProp;
		this.subStationVoltPrimKV = subStationVoltPrimKV;
		this.subStationVoltSecKV = subStationVoltSecKV;
		this.numberIncomingFeeder = numberIncomingFeeder;
		this.numberOutgoingFeeder = numberOutgoingFeeder;
		this.capacityMVA = capacityMVA;
		this.numberPowerTrans = numberPowerTrans;
		this.surveyRemark = surveyRemark;
		this.nameAllIncomeFeeder = nameAllIncomeFeeder;
		this.nameAllOutgoingFeeder = nameAllOutgoingFeeder;
		this.switchStation = switchStation;
		this.latitude = latitude;
		this.longitude = longitude;
		this.login = login;
		this.buCode = buCode;
		this.photo = photo;
	}

	public String getSubStationCode() {
		return subStationCode;
	}

	public void setSubStationCode(String subStationCode) {
		this.subStationCode = subStationCode;
	}

	public String getSubStationName() {
		return subStationName;
	}

	public void setSubStationName(String subStationName) {
		this.subStationName = subStationName;
	}

	public String getSubStationAddress() {
		return subStationAddress;
	}

	public void setSubStationAddress(String subStationAddress) {
		this.subStationAddress = subStationAddress;
	}

	public String getSubStationType() {
		return subStationType;
	}

	public void setSubStationType(String subStationType) {
		this.subStationType = subStationType;
	}

	public String getSubStationDistUtilProp() {
		return subStationDistUtilProp;
	}

	public void setSubStationDistUtilProp(String subStationDistUtilProp) {
		this.subStationDistUtilProp = subStationDistUtilProp;
	}

	public String getSubStationVoltPrimKV() {
		return subStationVoltPrimKV;
	}

	public void setSubStationVoltPrimKV(String subStationVoltPrimKV) {
		this.subStationVoltPrimKV = subStationVoltPrimKV;
	}

	public String getSubStationVoltSecKV() {
		return subStationVoltSecKV;
	}

	public void setSubStationVoltSecKV(String subStationVoltSecKV) {
		this.subStationVoltSecKV = subStationVoltSecKV;
	}

	public String getNumberIncomingFeeder() {
		return numberIncomingFeeder;
	}

	public void setNumberIncomingFeeder(String numberIncomingFeeder) {
		this.numberIncomingFeeder = numberIncomingFeeder;
	}

	public String getNumberOutgoingFeeder() {
		return numberOutgoingFeeder;
	}

	public void setNumberOutgoingFeeder(String numberOutgoingFeeder) {
		this.numberOutgoingFeeder = numberOutgoingFeeder;
	}

	public String getCapacityMVA() {
		return capacityMVA;
	}

	public void setCapacityMVA(String capacityMVA) {
		this.capacityMVA = capacityMVA;
	}

	public String getNumberPowerTrans() {
		return numberPowerTrans;
	}

	public void setNumberPowerTrans(String numberPowerTrans) {
		this.numberPowerTrans = numberPowerTrans;
	}

	public String getSurveyRemark() {
		return surveyRemark;
	}

	public void setSurveyRemark(String surveyRemark) {
		this.surveyRemark = surveyRemark;
	}

	public String getNameAllIncomeFeeder() {
		return nameAllIncomeFeeder;
	}

	public void setNameAllIncomeFeeder(String nameAllIncomeFeeder) {
		this.nameAllIncomeFeeder = nameAllIncomeFeeder;
	}

	public String getNameAllOutgoingFeeder() {
		return nameAllOutgoingFeeder;
	}

	/**
	 * setNameAllOutgoinfFeeder and setNameAllOutgoingFeeder further down both assign
	 * nameAllOutgoingFeeder, so calling either one has the same effect. Only the second name pairs
	 * with getNameAllOutgoingFeeder.
	 */
	public void setNameAllOutgoinfFeeder(String nameAllOutgoingFeeder) {
		this.nameAllOutgoingFeeder = nameAllOutgoingFeeder;
	}

	public String getSwitchStation() {
		return switchStation;
	}

	public void setSwitchStation(String switchStation) {
		this.switchStation = switchStation;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setNameAllOutgoingFeeder(String nameAllOutgoingFeeder) {
		this.nameAllOutgoingFeeder = nameAllOutgoingFeeder;
	}

	public String getBuCode() {
		return buCode;
	}

	public void setBuCode(String buCode) {
		this.buCode = buCode;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * Prints every field in declaration order, photo included, so a long photo value makes the
	 * whole string equally long.
	 */
	@Override
	public String toString() {
		return "SubStationDetails{" +
				"subStationCode='" + subStationCode + '\'' +
				", subStationName='" + subStationName + '\'' +
				", subStationAddress='" + subStationAddress + '\'' +
				", subStationType='" + subStationType + '\'' +
				", subStationDistUtilProp='" + subStationDistUtilProp + '\'' +
				", subStationVoltPrimKV='" + subStationVoltPrimKV + '\'' +
				", subStationVoltSecKV='" + subStationVoltSecKV + '\'' +
				", numberIncomingFeeder='" + numberIncomingFeeder + '\'' +
				", numberOutgoingFeeder='" + numberOutgoingFeeder + '\'' +
				", capacityMVA='" + capacityMVA + '\'' +
				", numberPowerTrans='" + numberPowerTrans + '\'' +
				", surveyRemark='" + surveyRemark + '\'' +
				", nameAllIncomeFeeder='" + nameAllIncomeFeeder + '\'' +
				", nameAllOutgoingFeeder='" + nameAllOutgoingFeeder + '\'' +
				", switchStation='" + switchStation + '\'' +
				", latitude='" + latitude + '\'' +
				", longitude='" + longitude + '\'' +
				", login='" + login + '\'' +
				", buCode='" + buCode + '\'' +
				", photo='" + photo + '\'' +
				'}';
	}
}
