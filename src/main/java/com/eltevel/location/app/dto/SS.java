/*
 * Holds one record made of text fields, a survey flag and a nullable count, and orders records by
 * that count from highest to lowest through compareTo. Sorting a list of these records therefore
 * puts the largest agConsumerCount first. Everything else is getters, setters and a toString that
 * prints all twelve fields.
 */
package com.eltevel.location.app.dto;

public class SS implements Comparable<SS>{
	
	private String code;
	private String name;
	private String makeCode;
	private String serialNo;
	private String status;
    private String cencusCode;
	private String dtcCapacity;
	private boolean surveyCompleted;
	private String consumerStatus;
	private String consumerTariff;
	/**
	 * Integer rather than int, so it stays null until set, and compareTo needs it set on both
	 * records.
	 */
	private Integer agConsumerCount;
	private String remark;
	
	/**
	 * Leaves surveyCompleted false and every other field null, agConsumerCount included.
	 */
	public SS() {
	}

	/**
	 * The shorter constructors fill only the leading fields and leave the rest null, so records
	 * built this way cannot be compared until setAgConsumerCount is called.
	 */
	public SS(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public SS(String code, String name, String makeCode, String serialNo) {
		this.code = code;
		this.name = name;
		this.makeCode = makeCode;
		this.serialNo = serialNo;
	}
	
	public SS(String code, String name, String makeCode, String serialNo, String status) {
		this.code = code;
		this.name = name;
		this.makeCode = makeCode;
		this.serialNo = serialNo;
		this.status = status;
	}
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getMakeCode() {
		return makeCode;
	}
	
	public void setMakeCode(String makeCode) {
		this.makeCode = makeCode;
	}
	
	public String getSerialNo() {
		return serialNo;
	}
	
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

	public String getCencusCode() {
		return cencusCode;
	}

	public void setCencusCode(String cencusCode) {
		this.cencusCode = cencusCode;
	}

	public String getDtcCapacity() {
		return dtcCapacity;
	}

	public void setDtcCapacity(String dtcCapacity) {
		this.dtcCapacity = dtcCapacity;
	}
	
	public boolean isSurveyCompleted() {
		return surveyCompleted;
	}

	public void setSurveyCompleted(boolean surveyCompleted) {
		this.surveyCompleted = surveyCompleted;
	}

	public String getConsumerStatus() {
		return consumerStatus;
	}

	public void setConsumerStatus(String consumerStatus) {
		this.consumerStatus = consumerStatus;
	}

	public String getConsumerTariff() {
		return consumerTariff;
	}

	public void setConsumerTariff(String consumerTariff) {
		this.consumerTariff = consumerTariff;
	}

	public Integer getAgConsumerCount() {
		return agConsumerCount;
	}
	
	public void setAgConsumerCount(Integer agConsumerCount) {
		this.agConsumerCount = agConsumerCount;
	}
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Compares the other record's count with this one's, which reverses the natural order. For
	 * example, with this count 5 and the other count 3, the call is 3.compareTo(5), which is
	 * negative, so the record with 5 sorts first. A null count on either side throws
	 * NullPointerException. Equal counts return 0 even when every other field differs.
	 */
	@Override
	public int compareTo(SS o) {
		return o.getAgConsumerCount().compareTo(getAgConsumerCount());
	}

	@Override
	public String toString() {
		return "SS{" +
				"code='" + code + '\'' +
				", name='" + name + '\'' +
				", makeCode='" + makeCode + '\'' +
				", serialNo='" + serialNo + '\'' +
				", status='" + status + '\'' +
				", cencusCode='" + cencusCode + '\'' +
				", dtcCapacity='" + dtcCapacity + '\'' +
				", consumerStatus='" + consumerStatus + '\'' +
				", consumerTariff='" + consumerTariff + '\'' +
				", agConsumerCount=" + agConsumerCount +
				", remark='" + remark + '\'' +
				", surveyCompleted=" + surveyCompleted +
				'}';
	}
}
