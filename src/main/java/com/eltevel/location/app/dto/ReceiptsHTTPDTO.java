/*
 * ReceiptsHTTPDTO is the envelope of a receipts response: a status string, an update flag and a
 * list of Receipt objects, all filled by Gson from the keys in the annotations. responseCode has
 * no annotation and is set through its setter.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptsHTTPDTO {
    /**
     * Sets the three JSON-backed fields; responseCode is left at its default 0, so callers must
     * call setResponseCode to record one.
     */
    public ReceiptsHTTPDTO(String responseStatus, String isUpdated, List<Receipt> receipts) {
        ResponseStatus = responseStatus;
        this.isUpdated = isUpdated;
        Receipts = receipts;
    }

    public ReceiptsHTTPDTO() {
    }

    public static final String KEY_ID = "ReceiptID";
    public static final String KEY_CONSUMER_NUMBER = "ConsumerNo";
    public static final String KEY_CONSUMER_NAME = "ConsumerName";
    public static final String KEY_BILL_MONTH = "BillMonth";
    public static final String KEY_PC = "PC";
    public static final String KEY_RECEIPT_TYPE = "ReceiptType";
    public static final String KEY_PG_TRANS_ID = "PGTransID";
    public static final String KEY_TRANSACTION_ID = "TransactionID";
    public static final String KEY_STATUS_MESSAGE = "StatusMessage";
    public static final String KEY_BANK_REFERENCE = "BankReferenceID";
    public static final String KEY_BANK_CODE= "BankCode";
    public static final String KEY_AMOUNT = "Amount";
    public static final String KEY_DATE_TIME = "TransactionDateTime";
    public static final String KEY_PAID_VIA_APP = "Paidviaapp";
    public static final String KEY_BILLING_UNIT = "BillingUnit";
    public static final String KEY_BILLDUEDATE = "BillDueDate";
    public static final String KEY_IS_UPDATED = "isUpdated";
    public static final String KEY_RESPONSE_STATUS="ResponseStatus";
    public static final String KEY_RECEIPTS="Receipts";




    @SerializedName("ResponseStatus")
    private String ResponseStatus;
    @SerializedName("isUpdated")
    private String isUpdated;
    @SerializedName("Receipts")
    private List<Receipt> Receipts;

    private int responseCode;

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public List<Receipt> getReceipts() {
        return Receipts;
    }

    public void setReceipts(List<Receipt> receipts) {
        Receipts = receipts;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        // Receipts is added with string concatenation, which calls the list's own toString, so
        // each element prints through Receipt.toString; a null list prints as "null".
        return "ReceiptsHTTPDTO [ResponseStatus=" + ResponseStatus + ", isUpdated=" + isUpdated + ", Receipts="
                + Receipts + ", responseCode=" + responseCode + "]";
    }

}
