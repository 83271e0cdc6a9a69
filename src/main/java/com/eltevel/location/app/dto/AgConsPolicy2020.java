/*
 * Holds one consumer's account, arrears and benefit figures exactly as sent. The class has only
 * private fields and getters, with no setters or constructor of its own, so values arrive only
 * through reflective deserialization and are read-only afterward. Nothing is computed, parsed or
 * checked here: totals, payable amounts and per-year figures are separate fields taken from the
 * source, not derived from one another. A key missing from the JSON leaves its field null, and its
 * getter then returns null.
 */
package com.eltevel.location.app.dto;

/**
 * One AG Policy 2020 consumer as sent in the "consumer" key of AgPolicy2020/Info. Every value is
 * a string shown as is; Gson reads the keys by the field names.
 */
public class AgConsPolicy2020 {

    /**
     * The identity fields down to supplyDate are copied as sent; supplyDate, like every date here,
     * is text, so no date format is enforced.
     */
    private String bu;
    private String buName;
    private String consumerNumber;
    private String consumerName;
    private String address;
    private String mobileNumber;
    private String tariffCode;
    private String tariffDesc;
    private String consumerStatus;
    private String load;
    private String dtcCode;
    private String dtcName;
    private String mrcy;
    private String meterMake;
    private String meterSerialNumber;
    private String supplyDate;
    /**
     * The uppercase fields are matched by their exact names, so the JSON keys must be uppercase
     * too; Gson's default naming does not map between cases.
     */
    private String PRINCIPAL_ARREARS_A;
    private String PRINCIPAL_ARREARS_B;
    private String PRINCIPAL_ARREARS_C;
    private String PRINCIPAL_ARREARS_D;
    private String PRINCIPAL_ARREARS_E;
    /**
     * Each of the four arrears kinds comes as five values suffixed A to E, read as independent
     * keys.
     */
    private String DPC_ARREARS_A;
    private String DPC_ARREARS_B;
    private String DPC_ARREARS_C;
    private String DPC_ARREARS_D;
    private String DPC_ARREARS_E;
    private String INTEREST_ARREARS_A;
    private String INTEREST_ARREARS_B;
    private String INTEREST_ARREARS_C;
    private String INTEREST_ARREARS_D;
    private String INTEREST_ARREARS_E;
    /**
     * The NET_ARREARS_A to _E values are not summed from the PRINCIPAL, DPC and INTEREST series
     * here; if they differ from those, the class returns the source's numbers unchanged.
     */
    private String NET_ARREARS_A;
    private String NET_ARREARS_B;
    private String NET_ARREARS_C;
    private String NET_ARREARS_D;
    private String NET_ARREARS_E;
    /**
     * The two DPC split fields and the waiver totals below are independent keys;
     * TOTAL_WAIVAL_AMOUNT is not checked against TOTAL_DPC_WAIVED plus TOTAL_INTEREST_WAIVED.
     */
    private String DPC_ARREARS_BEFORE_SEP15;
    private String DPC_ARREARS_AFTER_SEP15;
    private String TOTAL_DPC_WAIVED;
    private String REVISED_INTEREST_AMOUNT;
    private String DIFF_REVISED_AND_ACTUAL_INTEREST;
    private String TOTAL_INTEREST_WAIVED;
    private String TOTAL_WAIVAL_AMOUNT;
    /**
     * The PAYABLE figures are read as sent; nothing here subtracts waivers from arrears to produce
     * them.
     */
    private String PAYABLE_PRINCIPAL_ARREARS;
    private String PAYABLE_DPC_ARREARS;
    private String PAYABLE_INTEREST_ARREARS;
    /**
     * PAYBALE_NET_ARREARS is read under exactly that spelling; giving the field any other name
     * would leave it null unless the JSON key changed too.
     */
    private String PAYBALE_NET_ARREARS;
    /**
     * Each of the three year blocks carries the same ten keys, differing only in the firstYr,
     * secondYr or thirdYr prefix.
     */
    private String firstYrBenefitMaxPaymentDate;
    private String firstYrBenefit;
    private String firstYrAdditionalWaivalPercent;
    private String firstYrTotalArrears;
    private String firstYrAmtToBePaid;
    private String firstYrBenefitPerc;
    private String firstYrBillAmtPaid;
    private String firstYrArrearsAmtPaid;
    private String firstYrTotalAmtPaid;
    private String firstYrAdditionalBenefitsAmt;
    /**
     * Here secondYrBenefit is declared before its max payment date, unlike the other two years;
     * Gson matches by name, so declaration order has no effect on what is read.
     */
    private String secondYrBenefit;
    private String secondYrBenefitMaxPaymentDate;
    private String secondYrAdditionalWaivalPercent;
    private String secondYrTotalArrears;
    private String secondYrAmtToBePaid;
    private String secondYrBenefitPerc;
    private String secondYrBillAmtPaid;
    private String secondYrArrearsAmtPaid;
    private String secondYrTotalAmtPaid;
    private String secondYrAdditionalBenefitsAmt;
    /**
     * The third-year block mirrors the first; percentages and amounts are both text, so the class
     * cannot tell one from the other, and callers must know which getter they read.
     */
    private String thirdYrBenefitMaxPaymentDate;
    private String thirdYrBenefit;
    private String thirdYrAdditionalWaivalPercent;
    private String thirdYrTotalArrears;
    private String thirdYrAmtToBePaid;
    private String thirdYrBenefitPerc;
    private String thirdYrBillAmtPaid;
    private String thirdYrArrearsAmtPaid;
    private String thirdYrTotalAmtPaid;
    private String thirdYrAdditionalBenefitsAmt;
    /**
     * The last two fields close the record; both are plain text, the amount unparsed and the
     * receipt date in whatever format the source uses.
     */
    private String amountPaidDuringSep15ToSep20;
    private String lastReceiptDateDuringSep15ToSep20;

    /**
     * Getters return the stored value and nothing else; with no setters, these objects can be
     * changed only through reflection once built.
     */
    public String getBu() {
        return bu;
    }

    public String getBuName() {
        return buName;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getAddress() {
        return address;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getTariffCode() {
        return tariffCode;
    }

    public String getTariffDesc() {
        return tariffDesc;
    }

    public String getConsumerStatus() {
        return consumerStatus;
    }

    public String getLoad() {
        return load;
    }

    public String getDtcCode() {
        return dtcCode;
    }

    public String getDtcName() {
        return dtcName;
    }

    public String getMrcy() {
        return mrcy;
    }

    public String getMeterMake() {
        return meterMake;
    }

    public String getMeterSerialNumber() {
        return meterSerialNumber;
    }

    public String getSupplyDate() {
        return supplyDate;
    }

    /**
     * The A to E getters return independent values; nothing here orders or totals them, and any of
     * them may be null.
     */
    public String getPRINCIPAL_ARREARS_A() {
        return PRINCIPAL_ARREARS_A;
    }

    public String getPRINCIPAL_ARREARS_B() {
        return PRINCIPAL_ARREARS_B;
    }

    public String getPRINCIPAL_ARREARS_C() {
        return PRINCIPAL_ARREARS_C;
    }

    public String getPRINCIPAL_ARREARS_D() {
        return PRINCIPAL_ARREARS_D;
    }

    public String getPRINCIPAL_ARREARS_E() {
        return PRINCIPAL_ARREARS_E;
    }

    public String getDPC_ARREARS_A() {
        return DPC_ARREARS_A;
    }

    public String getDPC_ARREARS_B() {
        return DPC_ARREARS_B;
    }

    public String getDPC_ARREARS_C() {
        return DPC_ARREARS_C;
    }

    public String getDPC_ARREARS_D() {
        return DPC_ARREARS_D;
    }

    public String getDPC_ARREARS_E() {
        return DPC_ARREARS_E;
    }

    public String getINTEREST_ARREARS_A() {
        return INTEREST_ARREARS_A;
    }

    public String getINTEREST_ARREARS_B() {
        return INTEREST_ARREARS_B;
    }

    public String getINTEREST_ARREARS_C() {
        return INTEREST_ARREARS_C;
    }

    public String getINTEREST_ARREARS_D() {
        return INTEREST_ARREARS_D;
    }

    public String getINTEREST_ARREARS_E() {
        return INTEREST_ARREARS_E;
    }

    /**
     * The NET getters report the source's net figures directly; null here means the key was
     * absent, not zero.
     */
    public String getNET_ARREARS_A() {
        return NET_ARREARS_A;
    }

    public String getNET_ARREARS_B() {
        return NET_ARREARS_B;
    }

    public String getNET_ARREARS_C() {
        return NET_ARREARS_C;
    }

    public String getNET_ARREARS_D() {
        return NET_ARREARS_D;
    }

    public String getNET_ARREARS_E() {
        return NET_ARREARS_E;
    }

    public String getDPC_ARREARS_BEFORE_SEP15() {
        return DPC_ARREARS_BEFORE_SEP15;
    }

    public String getDPC_ARREARS_AFTER_SEP15() {
        return DPC_ARREARS_AFTER_SEP15;
    }

    /**
     * The waiver getters return text; a caller adding them up must parse each one and decide how
     * to treat null or empty values.
     */
    public String getTOTAL_DPC_WAIVED() {
        return TOTAL_DPC_WAIVED;
    }

    public String getREVISED_INTEREST_AMOUNT() {
        return REVISED_INTEREST_AMOUNT;
    }

    public String getDIFF_REVISED_AND_ACTUAL_INTEREST() {
        return DIFF_REVISED_AND_ACTUAL_INTEREST;
    }

    public String getTOTAL_INTEREST_WAIVED() {
        return TOTAL_INTEREST_WAIVED;
    }

    public String getTOTAL_WAIVAL_AMOUNT() {
        return TOTAL_WAIVAL_AMOUNT;
    }

    public String getPAYABLE_PRINCIPAL_ARREARS() {
        return PAYABLE_PRINCIPAL_ARREARS;
    }

    public String getPAYABLE_DPC_ARREARS() {
        return PAYABLE_DPC_ARREARS;
    }

    public String getPAYABLE_INTEREST_ARREARS() {
        return PAYABLE_INTEREST_ARREARS;
    }

    /**
     * The getter name keeps the field's spelling, so callers must use getPAYBALE_NET_ARREARS.
     */
    public String getPAYBALE_NET_ARREARS() {
        return PAYBALE_NET_ARREARS;
    }

    /**
     * First-year getters; the max payment date comes back as text and is not compared with any
     * other date here.
     */
    public String getFirstYrBenefitMaxPaymentDate() {
        return firstYrBenefitMaxPaymentDate;
    }

    public String getFirstYrBenefit() {
        return firstYrBenefit;
    }

    public String getFirstYrAdditionalWaivalPercent() {
        return firstYrAdditionalWaivalPercent;
    }

    public String getFirstYrTotalArrears() {
        return firstYrTotalArrears;
    }

    public String getFirstYrAmtToBePaid() {
        return firstYrAmtToBePaid;
    }

    public String getFirstYrBenefitPerc() {
        return firstYrBenefitPerc;
    }

    public String getFirstYrBillAmtPaid() {
        return firstYrBillAmtPaid;
    }

    public String getFirstYrArrearsAmtPaid() {
        return firstYrArrearsAmtPaid;
    }

    public String getFirstYrTotalAmtPaid() {
        return firstYrTotalAmtPaid;
    }

    public String getFirstYrAdditionalBenefitsAmt() {
        return firstYrAdditionalBenefitsAmt;
    }

    /**
     * Second-year getters follow the field order above, starting with secondYrBenefit.
     */
    public String getSecondYrBenefit() {
        return secondYrBenefit;
    }

    public String getSecondYrBenefitMaxPaymentDate() {
        return secondYrBenefitMaxPaymentDate;
    }

    public String getSecondYrAdditionalWaivalPercent() {
        return secondYrAdditionalWaivalPercent;
    }

    public String getSecondYrTotalArrears() {
        return secondYrTotalArrears;
    }

    public String getSecondYrAmtToBePaid() {
        return secondYrAmtToBePaid;
    }

    public String getSecondYrBenefitPerc() {
        return secondYrBenefitPerc;
    }

    public String getSecondYrBillAmtPaid() {
        return secondYrBillAmtPaid;
    }

    public String getSecondYrArrearsAmtPaid() {
        return secondYrArrearsAmtPaid;
    }

    public String getSecondYrTotalAmtPaid() {
        return secondYrTotalAmtPaid;
    }

    public String getSecondYrAdditionalBenefitsAmt() {
        return secondYrAdditionalBenefitsAmt;
    }

    /**
     * Third-year getters; like the others, they return null when the source sent no value for that
     * key.
     */
    public String getThirdYrBenefitMaxPaymentDate() {
        return thirdYrBenefitMaxPaymentDate;
    }

    public String getThirdYrBenefit() {
        return thirdYrBenefit;
    }

    public String getThirdYrAdditionalWaivalPercent() {
        return thirdYrAdditionalWaivalPercent;
    }

    public String getThirdYrTotalArrears() {
        return thirdYrTotalArrears;
    }

    public String getThirdYrAmtToBePaid() {
        return thirdYrAmtToBePaid;
    }

    public String getThirdYrBenefitPerc() {
        return thirdYrBenefitPerc;
    }

    public String getThirdYrBillAmtPaid() {
        return thirdYrBillAmtPaid;
    }

    public String getThirdYrArrearsAmtPaid() {
        return thirdYrArrearsAmtPaid;
    }

    public String getThirdYrTotalAmtPaid() {
        return thirdYrTotalAmtPaid;
    }

    public String getThirdYrAdditionalBenefitsAmt() {
        return thirdYrAdditionalBenefitsAmt;
    }

    public String getAmountPaidDuringSep15ToSep20() {
        return amountPaidDuringSep15ToSep20;
    }

    /**
     * Last getter; returns the receipt date text unchanged, or null when the key was absent.
     */
    public String getLastReceiptDateDuringSep15ToSep20() {
        return lastReceiptDateDuringSep15ToSep20;
    }
}
