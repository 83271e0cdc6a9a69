/*
 * Plain holder for one billing record, with every amount, month and date kept as a string. Since
 * no field carries a Gson annotation, Gson's default naming would use the field names themselves
 * as JSON keys.
 */
package com.eltevel.location.app.dto;

public class AgPolicyBillingHistory {

    /**
     * No format is checked here; whatever string is set comes back unchanged from the getter, so
     * any year-month layout depends on the writer.
     */
    private String billMonthYYYYMM;
    /**
     * Amounts are text, so nothing here ties bill, arrears, net and paid figures together;
     * netBillAmount is stored as given, not computed from the others.
     */
    private String billAmount;
    private String arrearsAmount;
    private String netBillAmount;
    private String paidAmount;
    private String lastReceiptDate;

    public String getBillMonthYYYYMM() {
        return billMonthYYYYMM;
    }

    public void setBillMonthYYYYMM(String billMonthYYYYMM) {
        this.billMonthYYYYMM = billMonthYYYYMM;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getArrearsAmount() {
        return arrearsAmount;
    }

    public void setArrearsAmount(String arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public String getNetBillAmount() {
        return netBillAmount;
    }

    public void setNetBillAmount(String netBillAmount) {
        this.netBillAmount = netBillAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getLastReceiptDate() {
        return lastReceiptDate;
    }

    public void setLastReceiptDate(String lastReceiptDate) {
        this.lastReceiptDate = lastReceiptDate;
    }
}
