/*
 * Receipt carries one payment receipt as sixteen String fields, used in three ways: Gson maps it
 * from JSON through @SerializedName keys, callers may build it through the full constructor or
 * setters, and Android passes it between components as a Parcelable. writeToParcel writes the
 * sixteen fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The upper-case constants are a second set of key strings
 * that differ from the JSON names. The JSON names themselves are repeated as KEY_ constants in
 * ReceiptsHTTPDTO.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Receipt implements Parcelable {

    public static final String ID = "ID";
    public static final String CONSUMER_NUMBER = "CON_NO";
    public static final String CONSUMER_NAME = "CON_NAME";
    public static final String BILL_MONTH = "BILL_MONTH";
    public static final String PC = "PC";
    public static final String RECEIPT_TYPE = "RECEIPT_TYPE";
    public static final String PG_TRANS_ID = "PG_TRANS_ID";
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String STATUS_MESSAGE = "STATUS";
    public static final String BANK_REFERENCE = "BANK_ID";
    public static final String BANK_NAME = "BANK_NAME";
    public static final String AMOUNT = "AMOUNT";
    public static final String DATE_TIME = "DATE_TIME";
    public static final String PAID_VIA_APP = "PAID_VIA_APP";
    public static final String BILLDUEDATE="BILL_DUE_DATE";
    public static final String BILLING_UNIT="BU";

    /**
     * The Java field names often differ from the JSON keys, so the annotation value, not the field
     * name, decides what Gson reads; renaming the Java field is harmless, but changing an
     * annotation changes the wire key.
     */
    @SerializedName("ReceiptID")
    private String receiptID;
    /**
     * Filled from the JSON key "TransactionID"; the field name is spelled as it stands throughout
     * the class, including its getter and setter.
     */
    @SerializedName("TransactionID")
    private String transactionIndentifier;
    @SerializedName("ConsumerNo")
    private String consumerNumber;
    @SerializedName("ConsumerName")
    private String consumerName;
    @SerializedName("BillMonth")
    private String billMonth;
    @SerializedName("BillingUnit")
    private String consumerBillingUnit;
    @SerializedName("BillDueDate")
    private String billduedate;
    @SerializedName("PC")
    private String consumerPc;
    @SerializedName("ReceiptType")
    private String receiptType;
    @SerializedName("PGTransID")
    private String pgTransID;
    @SerializedName("StatusMessage")
    private String statusMessage;
    @SerializedName("BankReferenceID")
    private String bankReferenceId;
    /**
     * Despite the field name, Gson fills it from the key "BankCode", so it holds whatever that key
     * carries.
     */
    @SerializedName("BankCode")
    private String bankName;
    /**
     * The amount stays as text; any numeric use requires parsing by the caller, and values such as
     * "" or an unparsable string pass through unchanged.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("TransactionDateTime")
    private String dateTime;
    @SerializedName("Paidviaapp")
    private String paidViaApp;

    /**
     * Parameters follow the same order as the Parcel write and read lists, but as all are Strings,
     * swapped arguments still compile and end up in the wrong fields.
     */
    public Receipt(String receiptID, String transactionIndentifier, String consumerNumber, String consumerName,
                   String billMonth, String consumerBillingUnit, String billduedate, String consumerPc,
                   String receiptType, String pgTransID, String statusMessage, String bankReferenceId, String bankName,
                   String amount, String dateTime, String paidViaApp) {
        this.receiptID = receiptID;
        this.transactionIndentifier = transactionIndentifier;
        this.consumerNumber = consumerNumber;
        this.consumerName = consumerName;
        this.billMonth = billMonth;
        this.consumerBillingUnit = consumerBillingUnit;
        this.billduedate = billduedate;
        this.consumerPc = consumerPc;
        this.receiptType = receiptType;
        this.pgTransID = pgTransID;
        this.statusMessage = statusMessage;
        this.bankReferenceId = bankReferenceId;
        this.bankName = bankName;
        this.amount = amount;
        this.dateTime = dateTime;
        this.paidViaApp = paidViaApp;
    }

    /**
     * Leaves every field null; Gson uses a no-arg constructor when one exists before it fills the
     * fields.
     */
    public Receipt() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen strings in a fixed order that the Parcel constructor must mirror. Parcels
        // are positional, so a field inserted here but not there shifts every later value by one,
        // putting statusMessage into bankReferenceId and so on. Nulls are written too and come
        // back null. The flags argument is not used.
        dest.writeString(this.receiptID);
        dest.writeString(this.transactionIndentifier);
        dest.writeString(this.consumerNumber);
        dest.writeString(this.consumerName);
        dest.writeString(this.billMonth);
        dest.writeString(this.consumerBillingUnit);
        dest.writeString(this.billduedate);
        dest.writeString(this.consumerPc);
        dest.writeString(this.receiptType);
        dest.writeString(this.pgTransID);
        dest.writeString(this.statusMessage);
        dest.writeString(this.bankReferenceId);
        dest.writeString(this.bankName);
        dest.writeString(this.amount);
        dest.writeString(this.dateTime);
        dest.writeString(this.paidViaApp);
    }

    public String getReceiptID() {
        return receiptID;
    }

    public void setReceiptID(String receiptID) {
        this.receiptID = receiptID;
    }

    public String getTransactionIndentifier() {
        return transactionIndentifier;
    }

    public void setTransactionIndentifier(String transactionIndentifier) {
        this.transactionIndentifier = transactionIndentifier;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public void setConsumerNumber(String consumerNumber) {
        this.consumerNumber = consumerNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getConsumerBillingUnit() {
        return consumerBillingUnit;
    }

    public void setConsumerBillingUnit(String consumerBillingUnit) {
        this.consumerBillingUnit = consumerBillingUnit;
    }

    public String getBillduedate() {
        return billduedate;
    }

    public void setBillduedate(String billduedate) {
        this.billduedate = billduedate;
    }

    public String getConsumerPc() {
        return consumerPc;
    }

    public void setConsumerPc(String consumerPc) {
        this.consumerPc = consumerPc;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getPgTransID() {
        return pgTransID;
    }

    public void setPgTransID(String pgTransID) {
        this.pgTransID = pgTransID;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getBankReferenceId() {
        return bankReferenceId;
    }

    public void setBankReferenceId(String bankReferenceId) {
        this.bankReferenceId = bankReferenceId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPaidViaApp() {
        return paidViaApp;
    }

    public void setPaidViaApp(String paidViaApp) {
        this.paidViaApp = paidViaApp;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields by Java name, not JSON key, with nulls shown as "null".
        return "Receipt [receiptID=" + receiptID + ", transactionIndentifier=" + transactionIndentifier
                + ", consumerNumber=" + consumerNumber + ", consumerName=" + consumerName + ", billMonth=" + billMonth
                + ", consumerBillingUnit=" + consumerBillingUnit + ", billduedate=" + billduedate + ", consumerPc="
                + consumerPc + ", receiptType=" + receiptType + ", pgTransID=" + pgTransID + ", statusMessage="
                + statusMessage + ", bankReferenceId=" + bankReferenceId + ", bankName=" + bankName + ", amount="
                + amount + ", dateTime=" + dateTime + ", paidViaApp=" + paidViaApp + "]";
    }

    /**
     * Android locates this field by its exact name CREATOR through reflection to rebuild Receipts
     * and arrays of them; newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<Receipt> CREATOR = new Parcelable.Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    /**
     * Reads the sixteen strings in exactly the order writeToParcel writes them, from receiptID
     * through paidViaApp. Any change to one list needs the same change in the other.
     */
    protected Receipt(Parcel in) {
        this.receiptID = in.readString();
        this.transactionIndentifier = in.readString();
        this.consumerNumber = in.readString();
        this.consumerName = in.readString();
        this.billMonth = in.readString();
        this.consumerBillingUnit = in.readString();
        this.billduedate = in.readString();
        this.consumerPc = in.readString();
        this.receiptType = in.readString();
        this.pgTransID = in.readString();
        this.statusMessage = in.readString();
        this.bankReferenceId = in.readString();
        this.bankName = in.readString();
        this.amount = in.readString();
        this.dateTime = in.readString();
        this.paidViaApp = in.readString();
    }
}
