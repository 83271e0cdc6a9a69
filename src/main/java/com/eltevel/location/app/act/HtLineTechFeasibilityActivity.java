/*
 * Shows one new HT line requirement passed in through the launching intent, collects the technical
 * feasibility inputs for it and posts the officer's accept or reject decision to the server.
 * initComponent wires every view. Two spinners and a radio group fill the selection fields, the
 * header rows show the record's read-only details, and the two buttons start the two submit paths.
 * Accept checks that all seven inputs are filled before sending. Reject first reveals the reason
 * spinner and submits as soon as a real reason is picked. Both paths copy the inputs and the
 * logged-in officer's identity onto the same requirement object and hand it to a background task,
 * which posts it as JSON and shows the outcome in a toast.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.InfraTechFeasibilitySaveResponse;
import com.eltevel.location.app.dto.InfraTechNewHtLineRequirement;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the form's selections in fields so that both submit paths read the same state. The
 * requirement object is changed in place and reused on every submit.
 */
public class HtLineTechFeasibilityActivity extends Activity {

    private static final String TAG = " HtLineTechFeasibilityActivity - ";
    private TextView headerTextView;
    private ImageButton navigationDrawerButton;

    private TextView censusCodeTextView;
    private TextView billingUnitTextView;
    private TextView remarkTextView;
    private TextView statusTextView;
    private TextView createdByTextView;
    private TextView parliamentaryConstituency;
    private TextView assemblyConstituency;
    private TextView idTextView;
    private EditText maxLoadOnExistingFeederEditText;
    private EditText conductorSizeEditText;
    private EditText lengthInCircuitKmEditText;
    private EditText proposedLoanOnExistingFeederEditText;
    private RadioGroup alternateFeedingFromFeederRadioGroup;
    private RelativeLayout augmentationReasonLayout;
    private Spinner augmentationReasonSpinner;
    private Spinner ht_line_type_spinner;
    private Spinner voltage_level_spinner;

    /**
     * Records which button was pressed last: true from Accept, false from Reject. The reject path
     * only submits while this is false, and the value is copied onto the request as the decision.
     */
    private boolean accept;

    private Button rejectButton;
    private Button acceptButton;
    private CustomSpinnerAdapter augmentationReasonAdapter;
    /**
     * Text of the chosen rejection reason, or null while the reason spinner rests on its
     * placeholder at position 0.
     */
    private String selectedRejectReason;
    /**
     * Holds YES or NO from the radio group. It stays null until the user checks a button, and
     * while it is null the accept path refuses to send.
     */
    private String alternateFeedingYesNoValue;
    /**
     * Record handed over by the launching screen. Both submit paths write their inputs into this
     * same instance before posting it.
     */
    private InfraTechNewHtLineRequirement infraTechNewHtLineRequirement;
    /**
     * Both selections are entries taken from their string arrays by spinner position, and both are
     * null while position 0 is shown.
     */
    private String selectedHtLineType;
    private String selectedVoltageLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because a window feature can only be
        // requested before content is added. The custom header layout it installs holds the header
        // text and the back button that initComponent looks up.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ht_line_tech_feasibility);
        initComponent();
    }

    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar mActionbar = getActionBar();
        mActionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionbar.setCustomView(R.layout.header_main);
        mActionbar.setDisplayShowHomeEnabled(false);
        mActionbar.setHomeButtonEnabled(false);
    }

    private void initComponent() {
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);

        ht_line_type_spinner = (Spinner) findViewById(R.id.ht_line_type_spinner);

        ht_line_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is treated as the prompt and clears the choice. Other positions index
                // the ht_line_type_array resource, so that array must list the spinner's entries
                // in the same order. For example, position 2 yields the array's third entry.
                if (pos != 0) {
                    String[] list = getResources().getStringArray(R.array.ht_line_type_array);
                    selectedHtLineType = list[pos];

                } else {
                    selectedHtLineType = null;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });



        voltage_level_spinner = (Spinner) findViewById(R.id.voltage_level_spinner);

        voltage_level_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Same rule as the line type spinner: position 0 clears the choice, and other
                // positions read voltage_level_array at that index.
                if (pos != 0) {
                    String[] list = getResources().getStringArray(R.array.voltage_level_array);
                    selectedVoltageLevel = list[pos];

                } else {
                    selectedVoltageLevel = null;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });






        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        // The back button only closes this screen, and nothing entered on it is kept.
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        findViewById(R.id.langauge_change)
                .setVisibility(View.GONE);

        // Reads the record under the key infraTechNewHtLineRequirement. getExtras() is
        // dereferenced directly, so the launching intent must carry extras.
        infraTechNewHtLineRequirement = getIntent().getExtras().getParcelable("infraTechNewHtLineRequirement");

        censusCodeTextView = (TextView) findViewById(R.id.census_code_value_textview);
        billingUnitTextView = (TextView) findViewById(R.id.billing_unit_value_textview);
        remarkTextView = (TextView) findViewById(R.id.remark_value_textView);
        statusTextView = (TextView) findViewById(R.id.status_value_textview);
        createdByTextView = (TextView) findViewById(R.id.created_by_value_textview);
        parliamentaryConstituency = (TextView) findViewById(R.id.parliamentry_constituency_value_textview);
        assemblyConstituency = (TextView) findViewById(R.id.assembly_constituency_value_textview);
        idTextView = (TextView) findViewById(R.id.id_value_textview);


        maxLoadOnExistingFeederEditText = (EditText) findViewById(R.id.existing_pp_consumer_load_edittext);
        conductorSizeEditText = (EditText) findViewById(R.id.conductor_size_edittext);

        lengthInCircuitKmEditText = (EditText) findViewById(R.id.length_in_circuit_km_edittext);
        proposedLoanOnExistingFeederEditText = (EditText) findViewById(R.id.proposed_load_on_existing_feeder_edittext);


        alternateFeedingFromFeederRadioGroup = (RadioGroup) findViewById(R.id.alternate_feeding_from_the_feeder_radiogroup);
        alternateFeedingFromFeederRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids set a value. Any other id, including -1 when the
                // group is cleared, leaves the last value in place.
                switch (checkedId) {

                    case R.id.testing_completed__value_yes:
                        alternateFeedingYesNoValue = "YES";
                        break;

                    case R.id.testing_completed__value_no:
                        alternateFeedingYesNoValue = "NO";
                        break;

                }
            }
        });

        augmentationReasonLayout = (RelativeLayout) findViewById(R.id.table_row_augmentation_reason);
        // Hidden at start so the rejection reason is only offered after Reject is pressed.
        augmentationReasonLayout.setVisibility(View.GONE);
        augmentationReasonSpinner = (Spinner) findViewById(R.id.augmentation_reason_spinner);
        // The adapter holds the list from getRejectionReasonList, whose first entry is the
        // placeholder. The listener reads the chosen item back through the adapter's type list.
        augmentationReasonAdapter = new CustomSpinnerAdapter(HtLineTechFeasibilityActivity.this, getRejectionReasonList());
        augmentationReasonSpinner.setAdapter(augmentationReasonAdapter);

        augmentationReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                List<String> privateTypeList = augmentationReasonAdapter.getTypeList();
                // Android reports a selection at position 0 when the spinner is first laid out, so
                // this check keeps that first call from submitting. For example, picking position
                // 3 stores "Technical constraints" and calls onRejectionClick right away.
                if (pos != 0) {
                    // choosing a reason submits the rejection
                    selectedRejectReason = privateTypeList.get(pos);
                    onRejectionClick();
                } else {
                    selectedRejectReason = null;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

        rejectButton = (Button) findViewById(R.id.reject_button);
        rejectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing accept here lets onRejectionClick go ahead once a reason is picked. The
                // press itself sends nothing.
                accept = false;
                augmentationReasonLayout.setVisibility(View.VISIBLE);
                Toast.makeText(HtLineTechFeasibilityActivity.this, "Select Rejection Reason", Toast.LENGTH_SHORT).show();
            }
        });

        acceptButton = (Button) findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting accept before the call makes the request carry an acceptance with an
                // empty rejection reason.
                accept = true;
                onSubmitButtonClick();
            }
        });

        // Each detail falls back to empty text when it is missing, so null and empty values from
        // the record display the same way.
        if (infraTechNewHtLineRequirement != null) {

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getId()))
                idTextView.setText(infraTechNewHtLineRequirement.getId());
            else
                idTextView.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getVillageName()))
                censusCodeTextView.setText(infraTechNewHtLineRequirement.getVillageName());
            else
                censusCodeTextView.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getBillingUnit()))
                billingUnitTextView.setText(infraTechNewHtLineRequirement.getBillingUnit());
            else
                billingUnitTextView.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getRemark()))
                remarkTextView.setText(infraTechNewHtLineRequirement.getRemark());
            else
                remarkTextView.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getStatus()))
                statusTextView.setText(infraTechNewHtLineRequirement.getStatus());
            else
                statusTextView.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getCreatedBy()))
                createdByTextView.setText(infraTechNewHtLineRequirement.getCreatedBy());
            else
                createdByTextView.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getParliamentaryConstituencyName()))
                parliamentaryConstituency.setText(infraTechNewHtLineRequirement.getParliamentaryConstituencyName());
            else
                parliamentaryConstituency.setText("");

            if (!TextUtils.isEmpty(infraTechNewHtLineRequirement.getAssemblyCosstituencyName()))
                assemblyConstituency.setText(infraTechNewHtLineRequirement.getAssemblyCosstituencyName());
            else
                assemblyConstituency.setText("");
        }

    }

    /**
     * Position 0 is the placeholder that the spinner listener ignores. The other four entries are
     * sent as plain text in the request's rejection reason.
     */
    private List<String> getRejectionReasonList() {
        List<String> list = new ArrayList<>();
        list.add("---Select---");
        list.add("Adding a new substation");
        list.add("Adding new poles");
        list.add("Technical constraints");
        list.add("Multiple Requests");
        return list;
    }

    /**
     * Submits a rejection only while accept is false and a reason is set. It does not require the
     * inputs to be filled. Edit texts go in as typed, possibly empty, and the line type, voltage
     * level and alternate feeding values may still be null.
     */
    private void onRejectionClick() {
        if (!accept) {
            if (!TextUtils.isEmpty(selectedRejectReason)) {
                infraTechNewHtLineRequirement.setMaxLoadOnExistingFeeder(maxLoadOnExistingFeederEditText.getText().toString());
                infraTechNewHtLineRequirement.setConductorSize(conductorSizeEditText.getText().toString());
                infraTechNewHtLineRequirement.setLengthInCircuitKm(lengthInCircuitKmEditText.getText().toString());
                infraTechNewHtLineRequirement.setProposedLoadOnExistingFeeder(proposedLoanOnExistingFeederEditText.getText().toString());
                infraTechNewHtLineRequirement.setAlternateFeedingFromFeeder(alternateFeedingYesNoValue);
                infraTechNewHtLineRequirement.setHtLineType(selectedHtLineType);
                infraTechNewHtLineRequirement.setVoltageLevel(selectedVoltageLevel);

                String added_by = "";
                // employee login keeps its username under a different preference than agency login
                boolean loginType = AppConfig.getBooleanFromPreferences(this, "preference_login", "");

                if(loginType) {
                    added_by = AppConfig.getStringFromPreferences(HtLineTechFeasibilityActivity.this, "preference_login", "username");

                }else{
                        added_by = AppConfig.getStringFromPreferences(HtLineTechFeasibilityActivity.this, "preference_login_agency", "username");

                    }

                infraTechNewHtLineRequirement.setTechFeasibilityBy(added_by);
                // Officer name and designation come from the application's cached login user. If
                // there is no such user or no user details, both are sent as empty strings.
                if (MahaEmpApplication.getLoginUser() != null
                        && MahaEmpApplication.getLoginUser().getUserDetails() != null) {
                    infraTechNewHtLineRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
                    infraTechNewHtLineRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
                }else {
                    infraTechNewHtLineRequirement.setTechFeasibilityByName("");
                    infraTechNewHtLineRequirement.setTechFeasibilityByDesignation("");
                }
                // The feasibility date is sent empty, and the device sets no date of its own.
                infraTechNewHtLineRequirement.setTechFeasibilityDate("");
                infraTechNewHtLineRequirement.setAccept(accept);
                // This point is only reached with accept false, so the request carries the
                // selected reason and a false decision.
                if (accept)
                    infraTechNewHtLineRequirement.setRejectionReason("");
                else
                    infraTechNewHtLineRequirement.setRejectionReason(selectedRejectReason);
                // A new task is created for every submit because an AsyncTask instance can only be
                // executed once.
                new SubmitHtLineTask().execute(infraTechNewHtLineRequirement);
            }
        }
    }

    /**
     * Sends an acceptance only when all four edit texts hold text and all three selections are
     * set. TextUtils.isEmpty treats null and empty alike, so an untouched spinner or radio group
     * fails the check and a toast asks for all details instead.
     */
    private void onSubmitButtonClick() {

        if (!TextUtils.isEmpty(maxLoadOnExistingFeederEditText.getText())
                && !TextUtils.isEmpty(conductorSizeEditText.getText())
                && !TextUtils.isEmpty(lengthInCircuitKmEditText.getText())
                && !TextUtils.isEmpty(proposedLoanOnExistingFeederEditText.getText())
                && !TextUtils.isEmpty(alternateFeedingYesNoValue)
                && !TextUtils.isEmpty(selectedHtLineType)
                && !TextUtils.isEmpty(selectedVoltageLevel)) {

            infraTechNewHtLineRequirement.setMaxLoadOnExistingFeeder(maxLoadOnExistingFeederEditText.getText().toString());
            infraTechNewHtLineRequirement.setConductorSize(conductorSizeEditText.getText().toString());
            infraTechNewHtLineRequirement.setLengthInCircuitKm(lengthInCircuitKmEditText.getText().toString());
            infraTechNewHtLineRequirement.setProposedLoadOnExistingFeeder(proposedLoanOnExistingFeederEditText.getText().toString());
            infraTechNewHtLineRequirement.setAlternateFeedingFromFeeder(alternateFeedingYesNoValue);
            infraTechNewHtLineRequirement.setHtLineType(selectedHtLineType);
            infraTechNewHtLineRequirement.setVoltageLevel(selectedVoltageLevel);

            String added_by = "";
            // Same login-type switch as the reject path. The boolean read from preference_login
            // decides whether the username comes from preference_login or from
            // preference_login_agency.
            boolean loginType = AppConfig.getBooleanFromPreferences(this, "preference_login", "");

            if(loginType) {
                added_by = AppConfig.getStringFromPreferences(HtLineTechFeasibilityActivity.this, "preference_login", "username");

            }else{
                    added_by = AppConfig.getStringFromPreferences(HtLineTechFeasibilityActivity.this, "preference_login_agency", "username");

            }
            infraTechNewHtLineRequirement.setTechFeasibilityBy(added_by);
            if (MahaEmpApplication.getLoginUser() != null
                    && MahaEmpApplication.getLoginUser().getUserDetails() != null) {
                infraTechNewHtLineRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
                infraTechNewHtLineRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
            }else {
                infraTechNewHtLineRequirement.setTechFeasibilityByName("");
                infraTechNewHtLineRequirement.setTechFeasibilityByDesignation("");
            }
            infraTechNewHtLineRequirement.setTechFeasibilityDate("");
            infraTechNewHtLineRequirement.setAccept(accept);
            // The only caller sets accept to true first, so an empty rejection reason is what gets
            // sent.
            if (accept)
                infraTechNewHtLineRequirement.setRejectionReason("");
            else
                infraTechNewHtLineRequirement.setRejectionReason(selectedRejectReason);

            new SubmitHtLineTask().execute(infraTechNewHtLineRequirement);
        } else {
            Toast.makeText(HtLineTechFeasibilityActivity.this, getResources().getString(R.string.please_enter_all_details_to_continue), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes the requirement as its single parameter and yields the parsed save response, or null,
     * to onPostExecute on the UI thread.
     */
    private class SubmitHtLineTask extends AsyncTask<InfraTechNewHtLineRequirement, String, InfraTechFeasibilitySaveResponse> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute, so it stays up for the whole
         * request.
         */
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(
                    HtLineTechFeasibilityActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected InfraTechFeasibilitySaveResponse doInBackground(InfraTechNewHtLineRequirement... params) {

            HttpRequestResponse loginResponse = null;
            Map<String, String> postParams = new HashMap<String, String>();
            // Runs off the UI thread. Gson serializes the whole requirement to JSON, and the
            // result is sent in a POST as the single form field named request.
            String requestBody = new Gson().toJson(params[0]);
            postParams.put("request", requestBody);
            loginResponse = HttpHandler
                    .createHttpConnection("POST",
                            "https://mobileapp.powerco.example/locapp/Infra/saveNewHtLineRequirement",
                            postParams);

            try {
                // An empty body and a body that Gson cannot parse both become null, and
                // onPostExecute reports null with the generic try-again message.
                return !TextUtils.isEmpty(loginResponse.getResponseBody()) ? new Gson().fromJson(loginResponse.getResponseBody(),
                        InfraTechFeasibilitySaveResponse.class) : null;
            } catch (JsonParseException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(InfraTechFeasibilitySaveResponse response) {
            super.onPostExecute(response);
            // Any exception while dismissing the dialog is swallowed so the result toast below
            // still shows.
            try {
                if (dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception ex) {
            }
            if (response != null) {
                // The status counts as success when it equals SUCCESS after trimming, ignoring
                // case, so " success " also passes. Any other status shows the server's error text
                // instead. The screen stays open in both cases, so the same record can be
                // submitted again.
                if (!TextUtils.isEmpty(response.getResponseStatus())
                        && response.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(HtLineTechFeasibilityActivity.this, "Technical feasibility saved successfully", Toast.LENGTH_SHORT).show();
                } else { // error case
                    Toast.makeText(HtLineTechFeasibilityActivity.this, response.getError(),
                            Toast.LENGTH_SHORT).show();
                }
            } else { // error case
                Toast.makeText(HtLineTechFeasibilityActivity.this,
                        getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

}
