/*
 * Fetches one consumer's policy record from the server, using the consumer number passed in the
 * launching intent, and shows it across many read-only text views. It also makes sure the
 * employee's accessible BU list is cached in the application. onCreate binds every view and starts
 * GetAgPolicyInfoTask at once. It then converts the cached BU list, starts GetSelectablesTask, or
 * closes the screen when there is no connection. Each task runs its request off the main thread
 * and handles the result in onPostExecute: the info task hands the consumer to populateData, and
 * the BU task writes the list back to the application cache.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.AccessibleBUDTO;
import com.eltevel.location.app.dto.AgConsPolicy2020;
import com.eltevel.location.app.dto.AgPolicy2020InfoResHTTP;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one consumer's screen; every view field is bound once in onCreate and only written later
 * by populateData, so a view id removed from the layout would leave its field null and fail when
 * the data arrives.
 */
public class AgPolicy2020InfoActivity extends Activity {

    private static final String TAG = "AgPolicy2020InfoActivity - ";

    /**
     * Read from the intent extra "cons_number"; it is sent as the "cno" query value and forwarded
     * unchanged to the billing history screen.
     */
    private String consumerNumber;

    /**
     * Consumer identity and connection views, filled from the fetched record in populateData.
     */
    TextView consumerNoValue;
    TextView nameValue;
    TextView addressValue;
    TextView buValue;
    TextView mobileNoValue;
    TextView tariffValue;
    TextView consumerStatusValue;
    TextView loadValue;
    TextView dtcCodeValue;
    TextView mrcyValue;
    TextView meterNoValue;
    TextView supplyDateValue;

    /**
     * Four arrears rows (principal, DPC, interest, net), each with five columns A to E; each view
     * shows the getter with the same row and letter.
     */
    TextView principleArrearsAValue;
    TextView principleArrearsBValue;
    TextView principleArrearsCValue;
    TextView principleArrearsDValue;
    TextView principleArrearsEValue;
    TextView dpcArrearsAValue;
    TextView dpcArrearsBValue;
    TextView dpcArrearsCValue;
    TextView dpcArrearsDValue;
    TextView dpcArrearsEValue;
    TextView interestArrearsAValue;
    TextView interestArrearsBValue;
    TextView interestArrearsCValue;
    TextView interestArrearsDValue;
    TextView interestArrearsEValue;
    TextView netArrearsAValue;
    TextView netArrearsBValue;
    TextView netArrearsCValue;
    TextView netArrearsDValue;
    TextView netArrearsEValue;
    TextView agPolicy2020SecDDpcBefore5YrsValue;
    TextView agPolicy2020SecDDpcWithin5YrsValue;
    TextView agPolicy2020SecDTotalDpcWaivedValue;
    TextView agPolicy2020SecDRecalIntValue;
    TextView agPolicy2020SecDDifferenceIntValue;
    TextView agPolicy2020SecDTotalIntWaivedValue;
    TextView agPolicy2020SecDTotalWaivedAmountValue;
    TextView agPolicy2020RevPrincipalArrearsValue;
    TextView agPolicy2020RevDpcArrearsValue;
    TextView agPolicy2020RevInterestArrearsValue;
    TextView agPolicy2020RevNetArrearsValue;

    /**
     * Three identical groups of eight views, one per year; each group is filled from the matching
     * FirstYr, SecondYr or ThirdYr getters.
     */
    TextView firstYearRemark;
    TextView firstYearRevPayableArrearsValue;
    TextView firstYearAmntToBePaidValue;
    TextView firstYearBenefitAmountValue;
    TextView firstYearBillAmntPaidValue;
    TextView firstYearArrearsAmntPaid;
    TextView firstYearTotalAmntPaid;
    TextView firstYearAdditionalBenefits;

    TextView secondYearRemark;
    TextView secondYearRevPayableArrearsValue;
    TextView secondYearAmntToBePaidValue;
    TextView secondYearBenefitAmountValue;
    TextView secondYearBillAmntPaidValue;
    TextView secondYearArrearsAmntPaid;
    TextView secondYearTotalAmntPaid;
    TextView secondYearAdditionalBenefits;

    TextView thirdYearRemark;
    TextView thirdYearRevPayableArrearsValue;
    TextView thirdYearAmntToBePaidValue;
    TextView thirdYearBenefitAmountValue;
    TextView thirdYearBillAmntPaidValue;
    TextView thirdYearArrearsAmntPaid;
    TextView thirdYearTotalAmntPaid;
    TextView thirdYearAdditionalBenefits;

    Button billingHistoryButton;

    /**
     * Set from the consumer's BU when the info request succeeds; it stays null if the request
     * fails.
     */
    private String bu;
    /**
     * Set to this activity in onCreate before either task starts, because both tasks build their
     * progress dialogs and toasts from it.
     */
    private Context context;

    /**
     * Filled from the application cache in onCreate, or by GetSelectablesTask when the cache is
     * empty.
     */
    private List<AccessibleBUDTO> accessibleBUList;

    /**
     * Keeps the last consumer record received, so it outlives the call to populateData.
     */
    private AgConsPolicy2020 agPolicyConsumer;

    /**
     * The last two views, bound after the button and filled at the end of populateData.
     */
    TextView agPolicy2020AmtPaidInLast5YrsValue;
    TextView agPolicy2020LastReceiptDateValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar feature has to be requested before setContentView adds content, so this
        // call must stay ahead of the next line.
        actionBarSetup();
        setContentView(R.layout.activity_ag_policy_2020_consumer_detail);
        context=this;

        consumerNoValue = (TextView) this.findViewById(R.id.consumer_no_value);
        nameValue = (TextView) this.findViewById(R.id.name_value);
        addressValue = (TextView) this.findViewById(R.id.address_value);
        buValue = (TextView) this.findViewById(R.id.bu_value);
        mobileNoValue = (TextView) this.findViewById(R.id.mobile_no_value);
        tariffValue = (TextView) this.findViewById(R.id.tariff_value);
        consumerStatusValue = (TextView) this.findViewById(R.id.consumer_status_value);
        loadValue = (TextView) this.findViewById(R.id.load_value);
        dtcCodeValue = (TextView) this.findViewById(R.id.dtc_code_value);
        mrcyValue = (TextView) this.findViewById(R.id.mrcy_value);
        meterNoValue = (TextView) this.findViewById(R.id.meter_no_value);
        supplyDateValue = (TextView) this.findViewById(R.id.supply_date_value);

        principleArrearsAValue = (TextView) this.findViewById(R.id.principle_arrears_a_value);
        principleArrearsBValue = (TextView) this.findViewById(R.id.principle_arrears_b_value);
        principleArrearsCValue = (TextView) this.findViewById(R.id.principle_arrears_c_value);
        principleArrearsDValue = (TextView) this.findViewById(R.id.principle_arrears_d_value);
        principleArrearsEValue = (TextView) this.findViewById(R.id.principle_arrears_e_value);
        dpcArrearsAValue = (TextView) this.findViewById(R.id.dpc_arrears_a_value);
        dpcArrearsBValue = (TextView) this.findViewById(R.id.dpc_arrears_b_value);
        dpcArrearsCValue = (TextView) this.findViewById(R.id.dpc_arrears_c_value);
        dpcArrearsDValue = (TextView) this.findViewById(R.id.dpc_arrears_d_value);
        dpcArrearsEValue = (TextView) this.findViewById(R.id.dpc_arrears_e_value);
        interestArrearsAValue = (TextView) this.findViewById(R.id.interest_arrears_a_value);
        interestArrearsBValue = (TextView) this.findViewById(R.id.interest_arrears_b_value);
        interestArrearsCValue = (TextView) this.findViewById(R.id.interest_arrears_c_value);
        interestArrearsDValue = (TextView) this.findViewById(R.id.interest_arrears_d_value);
        interestArrearsEValue = (TextView) this.findViewById(R.id.interest_arrears_e_value);
        netArrearsAValue = (TextView) this.findViewById(R.id.net_arrears_a_value);
        netArrearsBValue = (TextView) this.findViewById(R.id.net_arrears_b_value);
        netArrearsCValue = (TextView) this.findViewById(R.id.net_arrears_c_value);
        netArrearsDValue = (TextView) this.findViewById(R.id.net_arrears_d_value);
        netArrearsEValue = (TextView) this.findViewById(R.id.net_arrears_e_value);
        agPolicy2020SecDDpcBefore5YrsValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_dpc_before_5_yrs_value);
        agPolicy2020SecDDpcWithin5YrsValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_dpc_within_5_yrs_value);
        agPolicy2020SecDTotalDpcWaivedValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_total_dpc_waived_value);
        agPolicy2020SecDRecalIntValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_recal_int_value);
        agPolicy2020SecDDifferenceIntValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_difference_int_value);
        agPolicy2020SecDTotalIntWaivedValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_total_int_waived_value);
        agPolicy2020SecDTotalWaivedAmountValue = (TextView) this.findViewById(R.id.ag_policy_2020_sec_d_total_waived_amount_value);
        agPolicy2020RevPrincipalArrearsValue = (TextView) this.findViewById(R.id.ag_policy_2020_rev_principal_arrears_value);
        agPolicy2020RevDpcArrearsValue = (TextView) this.findViewById(R.id.ag_policy_2020_rev_dpc_arrears_value);
        agPolicy2020RevInterestArrearsValue = (TextView) this.findViewById(R.id.ag_policy_2020_rev_interest_arrears_value);
        agPolicy2020RevNetArrearsValue = (TextView) this.findViewById(R.id.ag_policy_2020_rev_net_arrears_value);

        firstYearRemark = (TextView) this.findViewById(R.id.first_year_remark);
        firstYearRevPayableArrearsValue = (TextView) this.findViewById(R.id.first_year_rev_payable_arrears_value);
        firstYearAmntToBePaidValue = (TextView) this.findViewById(R.id.first_year_amnt_to_be_paid_value);
        firstYearBenefitAmountValue = (TextView) this.findViewById(R.id.first_year_benefit_amount_value);
        firstYearBillAmntPaidValue = (TextView) this.findViewById(R.id.first_year_bill_amnt_paid_value);
        firstYearArrearsAmntPaid = (TextView) this.findViewById(R.id.first_year_arrears_amnt_paid);
        firstYearTotalAmntPaid = (TextView) this.findViewById(R.id.first_year_total_amnt_paid);
        firstYearAdditionalBenefits = (TextView) this.findViewById(R.id.first_year_additional_benefits);

        secondYearRemark = (TextView) this.findViewById(R.id.second_year_remark);
        secondYearRevPayableArrearsValue = (TextView) this.findViewById(R.id.second_year_rev_payable_arrears_value);
        secondYearAmntToBePaidValue = (TextView) this.findViewById(R.id.second_year_amnt_to_be_paid_value);
        secondYearBenefitAmountValue = (TextView) this.findViewById(R.id.second_year_benefit_amount_value);
        secondYearBillAmntPaidValue = (TextView) this.findViewById(R.id.second_year_bill_amnt_paid_value);
        secondYearArrearsAmntPaid = (TextView) this.findViewById(R.id.second_year_arrears_amnt_paid);
        secondYearTotalAmntPaid = (TextView) this.findViewById(R.id.second_year_total_amnt_paid);
        secondYearAdditionalBenefits = (TextView) this.findViewById(R.id.second_year_additional_benefits);

        thirdYearRemark = (TextView) this.findViewById(R.id.third_year_remark);
        thirdYearRevPayableArrearsValue = (TextView) this.findViewById(R.id.third_year_rev_payable_arrears_value);
        thirdYearAmntToBePaidValue = (TextView) this.findViewById(R.id.third_year_amnt_to_be_paid_value);
        thirdYearBenefitAmountValue = (TextView) this.findViewById(R.id.third_year_benefit_amount_value);
        thirdYearBillAmntPaidValue = (TextView) this.findViewById(R.id.third_year_bill_amnt_paid_value);
        thirdYearArrearsAmntPaid = (TextView) this.findViewById(R.id.third_year_arrears_amnt_paid);
        thirdYearTotalAmntPaid = (TextView) this.findViewById(R.id.third_year_total_amnt_paid);
        thirdYearAdditionalBenefits = (TextView) this.findViewById(R.id.third_year_additional_benefits);

        billingHistoryButton = (Button) this.findViewById(R.id.billing_history_button);

        agPolicy2020AmtPaidInLast5YrsValue = (TextView) this.findViewById(R.id.ag_policy_2020_amt_paid_in_last_5_yrs_value);
        agPolicy2020LastReceiptDateValue = (TextView) this.findViewById(R.id.ag_policy_2020_last_receipt_date_value);

        // If the extra is absent this is null, and the request then sends the text "null" because
        // of the string concatenation in doInBackground.
        consumerNumber = getIntent().getStringExtra("cons_number");
        GetAgPolicyInfoTask infoTask = new GetAgPolicyInfoTask();
        // execute runs onPreExecute synchronously on the main thread, so the task's dialog already
        // exists by the time the no-network branch below checks it.
        infoTask.execute("");

        // This screen offers no language switch, so the shared header control is hidden.
        findViewById(R.id.langauge_change).setVisibility(View.GONE);

        // Reuse the cached accessible BU list if present, otherwise fetch it from the server
        List<BU> bulist = MahaEmpApplication.getEmployeeAccessibleBuList();
        // Stays null when the cache is null or empty, and that null is what triggers the fetch or
        // close below.
        List<AccessibleBUDTO> selectable = null;
        if (bulist != null && bulist.size() > 0) {
            selectable = new ArrayList<>();
            // Copies only code and name from each cached BU into the DTO type the list field uses.
            for (BU bu : bulist) {
                AccessibleBUDTO bdto = new AccessibleBUDTO();
                bdto.setBUCode(bu.getBuCode());
                bdto.setBUName(bu.getBuName());
                selectable.add(bdto);
            }
        }


        // Without a usable connection the screen closes. GetAgPolicyInfoTask was already started
        // above, so it is cancelled and its progress dialog dismissed before closing.
        if (selectable == null) {
            if (Utils.isNetworkAvailable(this)  && Utils.isDataAvailable(this)){

                GetSelectablesTask task = new GetSelectablesTask();
                task.execute("");
            } else {
                Toast.makeText(
                        getApplicationContext(),
                        R.string.no_internet_available,
                        Toast.LENGTH_LONG).show();
                // Cancelling with false does not interrupt a request already running, but
                // AsyncTask then skips onPostExecute, so populateData is never called after this
                // point.
                infoTask.cancel(false);
                if (infoTask.dialog != null && infoTask.dialog.isShowing()) {
                    infoTask.dialog.dismiss();
                }
                // Closes the screen right after the toast; the info task's result is dropped
                // because it was cancelled.
                finish();
            }
        } else {
            // Cache hit: no BU request is made.
            accessibleBUList = selectable;
        }

        // Opens the billing history for the same consumer number; it works even before the info
        // request finishes, because it needs only the intent value.
        billingHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AgPolicy2020InfoActivity.this, AgPolicy2020BillingHistoryActivity.class);
                intent.putExtra("cons_number", consumerNumber);
                startActivity(intent);
            }
        });
    }

    /**
     * Copies each field of the record into its view on the main thread; it is called only from the
     * info task's onPostExecute and expects a non-null record.
     */
    private void populateData(AgConsPolicy2020 agConsPolicy2020) {

        consumerNoValue.setText(agConsPolicy2020.getConsumerNumber());
        nameValue.setText(agConsPolicy2020.getConsumerName());
        addressValue.setText(agConsPolicy2020.getAddress());
        // Joins code and name with " - "; a null getter result is shown as the text null, because
        // Java string concatenation converts null that way.
        buValue.setText(agConsPolicy2020.getBu() + " - " + agConsPolicy2020.getBuName());
        mobileNoValue.setText(agConsPolicy2020.getMobileNumber());
        tariffValue.setText(agConsPolicy2020.getTariffCode() + " - " + agConsPolicy2020.getTariffDesc());
        consumerStatusValue.setText(agConsPolicy2020.getConsumerStatus());
        loadValue.setText(agConsPolicy2020.getLoad());
        dtcCodeValue.setText(agConsPolicy2020.getDtcCode() + " - " + agConsPolicy2020.getDtcName());
        mrcyValue.setText(agConsPolicy2020.getMrcy());
        // All-zero meter make / serial number denotes an unmetered connection
        if(!TextUtils.isEmpty(agConsPolicy2020.getMeterMake()) && !TextUtils.isEmpty(agConsPolicy2020.getMeterSerialNumber()) &&
                !agConsPolicy2020.getMeterMake().equals("000") && !agConsPolicy2020.getMeterSerialNumber().equals("00000000")){
            // Both parts must be non-empty and neither may be all zeros; for example make "ABC"
            // with serial "12345678" shows "ABC-12345678", while "ABC" with "00000000" falls to
            // the else branch.
            meterNoValue.setText(agConsPolicy2020.getMeterMake() + "-" + agConsPolicy2020.getMeterSerialNumber());
        } else {
            // Reached when either part is empty or either equals its all-zero form.
            meterNoValue.setText(R.string.unmetered);
        }
        supplyDateValue.setText(agConsPolicy2020.getSupplyDate());

        // The arrears values are shown exactly as the server sends them, with no formatting or
        // arithmetic done here.
        principleArrearsAValue.setText(agConsPolicy2020.getPRINCIPAL_ARREARS_A());
        principleArrearsBValue.setText(agConsPolicy2020.getPRINCIPAL_ARREARS_B());
        principleArrearsCValue.setText(agConsPolicy2020.getPRINCIPAL_ARREARS_C());
        principleArrearsDValue.setText(agConsPolicy2020.getPRINCIPAL_ARREARS_D());
        principleArrearsEValue.setText(agConsPolicy2020.getPRINCIPAL_ARREARS_E());
        dpcArrearsAValue.setText(agConsPolicy2020.getDPC_ARREARS_A());
        dpcArrearsBValue.setText(agConsPolicy2020.getDPC_ARREARS_B());
        dpcArrearsCValue.setText(agConsPolicy2020.getDPC_ARREARS_C());
        dpcArrearsDValue.setText(agConsPolicy2020.getDPC_ARREARS_D());
        dpcArrearsEValue.setText(agConsPolicy2020.getDPC_ARREARS_E());
        interestArrearsAValue.setText(agConsPolicy2020.getINTEREST_ARREARS_A());
        interestArrearsBValue.setText(agConsPolicy2020.getINTEREST_ARREARS_B());
        interestArrearsCValue.setText(agConsPolicy2020.getINTEREST_ARREARS_C());
        interestArrearsDValue.setText(agConsPolicy2020.getINTEREST_ARREARS_D());
        interestArrearsEValue.setText(agConsPolicy2020.getINTEREST_ARREARS_E());
        netArrearsAValue.setText(agConsPolicy2020.getNET_ARREARS_A());
        netArrearsBValue.setText(agConsPolicy2020.getNET_ARREARS_B());
        netArrearsCValue.setText(agConsPolicy2020.getNET_ARREARS_C());
        netArrearsDValue.setText(agConsPolicy2020.getNET_ARREARS_D());
        netArrearsEValue.setText(agConsPolicy2020.getNET_ARREARS_E());

        // The section D views show the waiver figures, and the Rev views show the payable arrears
        // left after them.
        agPolicy2020SecDDpcBefore5YrsValue.setText(agConsPolicy2020.getDPC_ARREARS_BEFORE_SEP15());
        agPolicy2020SecDDpcWithin5YrsValue.setText(agConsPolicy2020.getDPC_ARREARS_AFTER_SEP15());
        agPolicy2020SecDTotalDpcWaivedValue.setText(agConsPolicy2020.getTOTAL_DPC_WAIVED());
        agPolicy2020SecDRecalIntValue.setText(agConsPolicy2020.getREVISED_INTEREST_AMOUNT());
        agPolicy2020SecDDifferenceIntValue.setText(agConsPolicy2020.getDIFF_REVISED_AND_ACTUAL_INTEREST());
        agPolicy2020SecDTotalIntWaivedValue.setText(agConsPolicy2020.getTOTAL_INTEREST_WAIVED());
        agPolicy2020SecDTotalWaivedAmountValue.setText(agConsPolicy2020.getTOTAL_WAIVAL_AMOUNT());
        agPolicy2020RevPrincipalArrearsValue.setText(agConsPolicy2020.getPAYABLE_PRINCIPAL_ARREARS());
        agPolicy2020RevDpcArrearsValue.setText(agConsPolicy2020.getPAYABLE_DPC_ARREARS());
        agPolicy2020RevInterestArrearsValue.setText(agConsPolicy2020.getPAYABLE_INTEREST_ARREARS());
        agPolicy2020RevNetArrearsValue.setText(agConsPolicy2020.getPAYBALE_NET_ARREARS());

        // The remark text comes from a format string resource that is given two values: the year's
        // last payment date for the benefit and its additional waiver percent.
        firstYearRemark.setText(getString(R.string.ag_policy_2020_first_year_remark,
                                            agConsPolicy2020.getFirstYrBenefitMaxPaymentDate(),
                                            agConsPolicy2020.getFirstYrAdditionalWaivalPercent()));
        firstYearRevPayableArrearsValue.setText(agConsPolicy2020.getFirstYrTotalArrears());
        firstYearAmntToBePaidValue.setText(agConsPolicy2020.getFirstYrAmtToBePaid());
        // Builds text such as "1500 [10%] " from the benefit amount and its percent, including the
        // trailing space.
        firstYearBenefitAmountValue.setText(agConsPolicy2020.getFirstYrBenefit() + " [" + agConsPolicy2020.getFirstYrBenefitPerc() + "%] ");
        firstYearBillAmntPaidValue.setText(agConsPolicy2020.getFirstYrBillAmtPaid());
        firstYearArrearsAmntPaid.setText(agConsPolicy2020.getFirstYrArrearsAmtPaid());
        firstYearTotalAmntPaid.setText(agConsPolicy2020.getFirstYrTotalAmtPaid());
        firstYearAdditionalBenefits.setText(agConsPolicy2020.getFirstYrAdditionalBenefitsAmt());

        secondYearRemark.setText(getString(R.string.ag_policy_2020_second_year_remark,
                                            agConsPolicy2020.getSecondYrBenefitMaxPaymentDate(),
                                            agConsPolicy2020.getSecondYrAdditionalWaivalPercent()));
        secondYearRevPayableArrearsValue.setText(agConsPolicy2020.getSecondYrTotalArrears());
        secondYearAmntToBePaidValue.setText(agConsPolicy2020.getSecondYrAmtToBePaid());
        secondYearBenefitAmountValue.setText(agConsPolicy2020.getSecondYrBenefit() + " [" + agConsPolicy2020.getSecondYrBenefitPerc() + "%] ");
        secondYearBillAmntPaidValue.setText(agConsPolicy2020.getSecondYrBillAmtPaid());
        secondYearArrearsAmntPaid.setText(agConsPolicy2020.getSecondYrArrearsAmtPaid());
        secondYearTotalAmntPaid.setText(agConsPolicy2020.getSecondYrTotalAmtPaid());
        secondYearAdditionalBenefits.setText(agConsPolicy2020.getSecondYrAdditionalBenefitsAmt());

        thirdYearRemark.setText(getString(R.string.ag_policy_2020_third_year_remark,
                                            agConsPolicy2020.getThirdYrBenefitMaxPaymentDate(),
                                            agConsPolicy2020.getThirdYrAdditionalWaivalPercent()));
        thirdYearRevPayableArrearsValue.setText(agConsPolicy2020.getThirdYrTotalArrears());
        thirdYearAmntToBePaidValue.setText(agConsPolicy2020.getThirdYrAmtToBePaid());
        thirdYearBenefitAmountValue.setText(agConsPolicy2020.getThirdYrBenefit() + " [" + agConsPolicy2020.getThirdYrBenefitPerc() + "%] ");
        thirdYearBillAmntPaidValue.setText(agConsPolicy2020.getThirdYrBillAmtPaid());
        thirdYearArrearsAmntPaid.setText(agConsPolicy2020.getThirdYrArrearsAmtPaid());
        thirdYearTotalAmntPaid.setText(agConsPolicy2020.getThirdYrTotalAmtPaid());
        thirdYearAdditionalBenefits.setText(agConsPolicy2020.getThirdYrAdditionalBenefitsAmt());

        // Both values refer to the payment window named in the getters, and their text comes
        // straight from the record.
        agPolicy2020AmtPaidInLast5YrsValue.setText(agConsPolicy2020.getAmountPaidDuringSep15ToSep20());
        agPolicy2020LastReceiptDateValue.setText(agConsPolicy2020.getLastReceiptDateDuringSep15ToSep20());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.setCurrentLanguage(null,this);
    }


    /**
     * Loads the consumer record; its result is either a parsed response or null, and null covers
     * every transport or empty-body failure.
     */
    private class GetAgPolicyInfoTask extends AsyncTask<String, String, AgPolicy2020InfoResHTTP> {

        /**
         * This field is read directly by onCreate when it cancels the task, so it must keep this
         * name and be set in onPreExecute.
         */
        private MahaEmpProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created from the activity context, because a dialog needs a window token that an
            // application context does not have.
            dialog= MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected AgPolicy2020InfoResHTTP doInBackground(String... strings) {
            Map<String, String> map = new HashMap<>();
            // Sends the consumer number as the only parameter to the info endpoint.
            map.put("cno", "" + consumerNumber);


            HttpRequestResponse response;
            response = HttpHandler.createHttpConnection("GET", "https://mobileapp.example/locapp/"
                            + "AgPolicy2020/Info",
                    map);

            // A non-empty error message, a null response or an empty body all lead to a null
            // return, which onPostExecute reports with a generic toast.
            if (response != null && TextUtils.isEmpty(response.getErrorMessage())) {
                if (!TextUtils.isEmpty(response.getResponseBody())) {

                    Gson gson = new Gson();
                    // Gson maps the JSON body onto the response class by field name.
                    return gson.fromJson(response.getResponseBody(), AgPolicy2020InfoResHTTP.class);
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(AgPolicy2020InfoResHTTP agPolicy2020InfoResHTTP) {
            // The dialog is closed first so it never stays up behind a toast or a finished screen;
            // any exception while cancelling it is ignored, so the result is still handled.
            super.onPostExecute(agPolicy2020InfoResHTTP);
            try {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            }catch(Exception e){}

            // A parsed response with no consumer closes the screen, while a failed request leaves
            // it open with empty values.
            if (agPolicy2020InfoResHTTP != null) {
                if (agPolicy2020InfoResHTTP.getConsumer() != null) {
                    bu = agPolicy2020InfoResHTTP.getConsumer().getBu();
                    agPolicyConsumer = agPolicy2020InfoResHTTP.getConsumer();
                    populateData(agPolicyConsumer);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_ag_consumer_found), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
            else{
                // The screen stays open in this case, so the user can go back or leave it.
                Toast.makeText(context, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Installs the shared header layout as a custom action bar view and turns its navigation
     * button into a back button.
     */
    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // The header views are part of the custom action bar view, so the activity's findViewById
        // reaches them through the window.
        TextView tv = (TextView) findViewById(R.id.header_text);
        tv.setText(R.string.app_name);

        ImageButton ib = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        ib.setVisibility(View.VISIBLE);
        ib.setImageResource(R.drawable.back_selector);
        ib.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back only closes this screen; no result is returned to the caller.
                finish();
            }
        });
    }

    /**
     * Requests the BU list the logged-in employee may access and, on success, stores it both in
     * this screen and in the application cache.
     */
    private class GetSelectablesTask extends AsyncTask<String, String, List<AccessibleBUDTO>> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<AccessibleBUDTO> doInBackground(String... params) {

            // Stays empty if no user is logged in, so the request is then sent with no office
            // parameters.
            Map<String, String> params1 = new HashMap<String, String>();


            LoginUser loggedInUser = MahaEmpApplication.getLoginUser();
            if (loggedInUser != null) {
                if (loggedInUser != null && loggedInUser.getUserDetails() != null) {
                    UserDetails userDetails = loggedInUser.getUserDetails();
                    // Values are trimmed, and a blank value is sent as an empty string so the key
                    // is always present once user details exist.
                    if (!TextUtils.isEmpty(userDetails.getLocationID())) {
                        params1.put("officecode", userDetails.getLocationID().trim());
                    } else {
                        params1.put("officecode", "");
                    }

                    if (!TextUtils.isEmpty(userDetails.getOfficeType())) {
                        params1.put("officetype", userDetails.getOfficeType().trim());
                    } else {
                        params1.put("officetype", "");
                    }
                }
            }

            // Civil wing officers are queried with a fixed office type
            if (MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null) {

                // Runs after the first block, so the designation check can overwrite the office
                // type set there.
                LoginUser loginUser = MahaEmpApplication.getLoginUser();
                UserDetails userDetails = loginUser.getUserDetails();

                if (!TextUtils.isEmpty(userDetails.getOfficerDesignation())) {

                    // The designation is compared after trimming and without regard to case
                    // against four fixed titles.
                    if (userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)")) {
                        // Replaces the office type taken from the user details; the office code is
                        // left unchanged.
                        params1.put("officetype", "100");
                    }
                }
            }

            // The response is parsed into a list; a null result is treated as failure in
            // onPostExecute.
            return HttpHandler.getAccessibleBUList("https://mobileapp.example/locapp/"
                    + "GetAccess/bu", params1, context);
        }

        @Override
        protected void onPostExecute(List<AccessibleBUDTO> result) {
            super.onPostExecute(result);
            try {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            } catch (Exception e) {
            }
            // Converts the DTOs back to BU objects, the reverse of the copy in onCreate, so the
            // next screen that opens finds the cache filled and skips this request.
            if (result != null) {
                accessibleBUList = result;
                List<BU> bulist = new ArrayList<>();
                for(AccessibleBUDTO adto : result){
                    BU bu = new BU();
                    bu.setBuCode(adto.getBUCode());
                    bu.setBuName(adto.getBUName());
                    bulist.add(bu);

                }
                MahaEmpApplication.setEmployeeAccessibleBuList(bulist);

            } else {
                // On failure nothing is cached, so the next opening of this screen tries the
                // request again.
                Toast.makeText(context, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
