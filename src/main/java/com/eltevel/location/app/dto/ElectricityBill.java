/*
 * Carries one bill's details as sixteen String fields and one boolean, filled either all at once
 * through the full constructor or one by one through setters. Nothing here converts, validates or
 * cross-checks the values. Amounts, dates, units and the epoch stay as the text supplied, and the
 * paid flag is kept apart from the status text. toString prints every field for logging.
 */
package com.eltevel.location.app.dto;

public class ElectricityBill {

	private String consumerName;
	private String consumerNumber;
	private String billUnit;
	private String pc;
	private String billMonth;
	private String billDate;
	/**
	 * The amount is text, so sorting or summing bills needs parsing first; compared as strings,
	 * "10.5" sorts before "9".
	 */
	private String billAmount;
	private String billPeriod;
	private String billDueDate;
	private String billNumber;
	private String afterDueDate;
	private String promptDate;
	private String promptPayment;
	/**
	 * status and paid are independent fields. No code here keeps them in agreement, so setting one
	 * leaves the other unchanged.
	 */
	private String status;
	private boolean paid;
	/**
	 * The epoch is stored exactly as given and never parsed, so its unit and format depend on
	 * whoever fills it.
	 */
	private String epoch;
	private String consumptionUnits;

	/**
	 * Leaves every String field null and paid false until setters run.
	 */
	public ElectricityBill() {
	}

	/**
	 * Each argument is copied straight into the field of the same name, and nulls are accepted.
	 * Every parameter except paid (the fifteenth) is a String, so swapping two String arguments at
	 * a call site still compiles and silently misfiles values. Callers must keep to this exact
	 * order.
	 */
	public ElectricityBill(String consumerName, String consumerNumber, String billUnit, String pc, String billMonth,
			String billDate, String billAmount, String billPeriod, String billDueDate, String billNumber,
			String afterDueDate, String promptDate, String promptPayment, String status, boolean paid, String epoch,
			String consumptionUnits) {
		super();
		this.consumerName = consumerName;
		this.consumerNumber = consumerNumber;
		this.billUnit = billUnit;
		this.pc = pc;
		this.billMonth = billMonth;
		this.billDate = billDate;
		this.billAmount = billAmount;
		this.billPeriod = billPeriod;
		this.billDueDate = billDueDate;
		this.billNumber = billNumber;
		this.afterDueDate = afterDueDate;
		this.promptDate = promptDate;
		this.promptPayment = promptPayment;
		this.status = status;
		this.paid = paid;
		this.epoch = epoch;
		this.consumptionUnits = consumptionUnits;
	}

	public String getConsumerName() {
		return consumerName;
	}

	public void setConsumerName(String consumerName) {
		this.consumerName = consumerName;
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

	public String getPc() {
		return pc;
	}

	public void setPc(String pc) {
		this.pc = pc;
	}

	public String getBillMonth() {
		return billMonth;
	}

	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(String billAmount) {
		this.billAmount = billAmount;
	}

	public String getBillDueDate() {
		return billDueDate;
	}

	public void setBillDueDate(String billDueDate) {
		this.billDueDate = billDueDate;
	}

	public String getAfterDueDate() {
		return afterDueDate;
	}

	public void setAfterDueDate(String afterDueDate) {
		this.afterDueDate = afterDueDate;
	}

	public String getPromptDate() {
		return promptDate;
	}

	public void setPromptDate(String promptDate) {
		this.promptDate = promptDate;
	}

	public String getPromptPayment() {
		return promptPayment;
	}

	public void setPromptPayment(String promptPayment) {
		this.promptPayment = promptPayment;
	}

	/**
	 * Reads the boolean flag only and does not look at status, so the two can disagree.
	 */
	public boolean isPaid() {
		return paid;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public String getEpoch() {
		return epoch;
	}

	public void setEpoch(String epoch) {
		this.epoch = epoch;
	}

	public String getBillPeriod() {
		return billPeriod;
	}

	public void setBillPeriod(String billPeriod) {
		this.billPeriod = billPeriod;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getConsumptionUnits() {
		return consumptionUnits;
	}

	public void setConsumptionUnits(String consumptionUnits) {
		this.consumptionUnits = consumptionUnits;
	}

	/**
	 * Lists all seventeen fields in declaration order. Unset Strings print as null and paid prints
	 * as true or false.
	 */
	@Override
	public String toString() {
		return "ElectricityBill [consumerName=" + consumerName + ", consumerNumber=" + consumerNumber + ", billUnit="
				+ billUnit + ", pc=" + pc + ", billMonth=" + billMonth + ", billDate=" + billDate + ", billAmount="
				+ billAmount + ", billPeriod=" + billPeriod + ", billDueDate=" + billDueDate + ", billNumber="
				+ billNumber + ", afterDueDate=" + afterDueDate + ", promptDate=" + promptDate + ", promptPayment="
				+ promptPayment + ", status=" + status + ", paid=" + paid + ", epoch=" + epoch + ", consumptionUnits="
				+ consumptionUnits + "]";
	}

}
