/*
 * Maps one JSON reply onto ten String fields through Gson @SerializedName annotations. Each JSON
 * member name is written once in a KEY_ constant, and the annotations reuse those constants.
 * Changing a constant therefore changes both the mapping and any code that reads that constant.
 * The VALUE_ constants hold the status and validity texts that callers compare against; this class
 * never compares them itself.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class TDPDHTTPDTO {

    public static final String KEY_RESPONSE_STATUS = "ResponseStatus";
    public static final String KEY_IS_VALID_INFO = "ValidInfo";
    public static final String KEY_METER_CONSUMER_NUMBER = "ConsumerNo";
    public static final String KEY_METER_BILLNG_UNIT = "BU";
    public static final String KEY_METER_SERIAL_NUMBER = "SerialNo";
    public static final String KEY_METER_METER_READING = "Reading";
    public static final String KEY_METER_METER_STATUS = "MeterStatus";
    public static final String KEY_ARREARS = "Arrears";
    public static final String KEY_LAST_RECEIPT_DATE = "LastReceiptDate";
    public static final String KEY_LAST_RECEIPT_AMOUNT = "LastReceiptAmt";
    
    /**
     * String.equals is case-sensitive, so a reply of "Success" does not match
     * VALUE_RESPONSE_STATUS_SUCCESS.
     */
    public static final String VALUE_RESPONSE_STATUS_SUCCESS = "SUCCESS";
    public static final String VALUE_RESPONSE_STATUS_FAILURE = "FAILURE";
    public static final String VALUE_IS_VALID_INFO_YES = "YES";
    public static final String VALUE_IS_VALID_INFO_NO = "NO";
    
    
    @SerializedName(KEY_RESPONSE_STATUS)
    private String responseStatus;
    
    /**
     * Stored as a String, not a boolean, so callers check it against VALUE_IS_VALID_INFO_YES or
     * VALUE_IS_VALID_INFO_NO. When the member is absent the field stays null, which matches
     * neither value.
     */
    @SerializedName(KEY_IS_VALID_INFO)
    private String validInfo;
    
    @SerializedName(KEY_METER_CONSUMER_NUMBER)
    private String consumerNumber;
    
    @SerializedName(KEY_METER_BILLNG_UNIT)
    private String billUnit;
    
    @SerializedName(KEY_METER_SERIAL_NUMBER)
    private String meterSerialNo;
    
    /**
     * The reading, arrears and receipt amount stay as text and are not parsed, so any arithmetic
     * on them needs conversion first.
     */
    @SerializedName(KEY_METER_METER_READING)
    private String meterReading;
    
    @SerializedName(KEY_METER_METER_STATUS)
    private String meterStatus;
    
    @SerializedName(KEY_ARREARS)
    private String arrears;
    
    @SerializedName(KEY_LAST_RECEIPT_DATE)
    private String lastReceiptDate;
    
    @SerializedName(KEY_LAST_RECEIPT_AMOUNT)
    private String lastReceiptAmnt;


    /**
     * Gives Gson an instance whose fields are all null for it to fill; a member missing from the
     * JSON leaves its field null.
     */
    public TDPDHTTPDTO() {
    }


    /**
     * All ten parameters are Strings taken in field order, so two swapped arguments still compile
     * and end up in the wrong fields.
     */
    public TDPDHTTPDTO(String responseStatus, String validInfo, String consumerNumber, String billUnit,
			String meterSerialNo, String meterReading, String meterStatus, String arrears, String lastReceiptDate,
			String lastReceiptAmnt) {
		super();
		this.responseStatus = responseStatus;
		this.validInfo = validInfo;
		this.consumerNumber = consumerNumber;
		this.billUnit = billUnit;
		this.meterSerialNo = meterSerialNo;
		this.meterReading = meterReading;
		this.meterStatus = meterStatus;
		this.arrears = arrears;
		this.lastReceiptDate = lastReceiptDate;
		this.lastReceiptAmnt = lastReceiptAmnt;
	}


	public String getResponseStatus() {
		return responseStatus;
	}


	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}


	public String getValidInfo() {
		return validInfo;
	}


	public void setValidInfo(String validInfo) {
		this.validInfo = validInfo;
	}


	public String getConsumerNumber() {
		return consumerNumber;
	}


	public void setConsumerNumber(String consumerNumber) {
		this.consumerNumber = consumerNumber;
	}


	public String getBillUnit() {
		return billUnit;
	}


	public void setBillUnit(String billUnit) {
		this.billUnit = billUnit;
	}


	public String getMeterSerialNo() {
		return meterSerialNo;
	}


	public void setMeterSerialNo(String meterSerialNo) {
		this.meterSerialNo = meterSerialNo;
	}


	public String getMeterReading() {
		return meterReading;
	}


	public void setMeterReading(String meterReading) {
		this.meterReading = meterReading;
	}


	public String getMeterStatus() {
		return meterStatus;
	}


	public void setMeterStatus(String meterStatus) {
		this.meterStatus = meterStatus;
	}


	public String getArrears() {
		return arrears;
	}


	public void setArrears(String arrears) {
		this.arrears = arrears;
	}


	public String getLastReceiptDate() {
		return lastReceiptDate;
	}


	public void setLastReceiptDate(String lastReceiptDate) {
		this.lastReceiptDate = lastReceiptDate;
	}


	public String getLastReceiptAmnt() {
		return lastReceiptAmnt;
	}


	public void setLastReceiptAmnt(String lastReceiptAmnt) {
		this.lastReceiptAmnt = lastReceiptAmnt;
	}


	/**
	 * Labels each value with its Java field name, not its JSON key; for example, billUnit is
	 * printed for the member read from "BU".
	 */
	@Override
	public String toString() {
		return "TDPDHTTPDTO [responseStatus=" + responseStatus + ", validInfo=" + validInfo + ", consumerNumber="
				+ consumerNumber + ", billUnit=" + billUnit + ", meterSerialNo=" + meterSerialNo + ", meterReading="
				+ meterReading + ", meterStatus=" + meterStatus + ", arrears=" + arrears + ", lastReceiptDate="
				+ lastReceiptDate + ", lastReceiptAmnt=" + lastReceiptAmnt + "]";
	}
}
