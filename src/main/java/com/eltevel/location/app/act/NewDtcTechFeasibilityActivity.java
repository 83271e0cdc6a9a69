/*
 * Shows one new-DTC requirement handed over in the launching intent and records the user's
 * technical-feasibility decision on it. onCreate sets up the custom action bar, inflates the
 * layout and calls initComponent, which binds the views, wires the listeners and fills the
 * read-only fields from the InfraTechNewDtcReq extra. Accept checks that all eight inputs are
 * filled, then onSubmitButtonClick copies them into that same request object and starts
 * SubmitNewDtcTask. Reject only reveals the reason spinner, and picking a reason makes
 * onRejectionClick send the request without that check. The listeners and the two submit methods
 * share the accept flag, selectedVr and selectedRejectReason, so the buttons must set accept
 * before a submit path runs.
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
import com.eltevel.location.app.dto.InfraTechNewDtcReq;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDtcTechFeasibilityActivity extends Activity {
    private static final String TAG = " NewDtcTechFeasibilityActivity - ";

    private TextView headerTextView;
    private ImageButton navigationDrawerButton;
    private RelativeLayout augmentationReasonLayout;
    private Button rejectButton ;
    private Button acceptButton ;
    /**
     * Request received from the list screen; both submit paths overwrite its fields in place and
     * send this same object, so a later submission carries every value set by an earlier one.
     */
    private InfraTechNewDtcReq infraTechNewDtcReq;
    /**
     * Set by the Reject and Accept buttons before any submission; onRejectionClick does nothing
     * unless it is false.
     */
    private boolean accept ;
    /**
     * Null while the placeholder entry (index 0) of the reason spinner is selected, otherwise the
     * chosen reason text.
     */
    private String selectedRejectReason ;
    /**
     * Null while the placeholder entry of the voltage-regulation spinner is selected, which makes
     * the Accept check fail.
     */
    private String selectedVr ;
    private TextView censusCodeTextView ;
    private TextView billingUnitTextView;
    private TextView remarkTextView;
    private TextView statusTextView ;
    private TextView createdByTextView;
    private TextView parliamentaryConstituency ;
    private TextView assemblyConstituency ;
    private TextView idTextView;
    private EditText existingPaidPendingLoadEditText ;
    private Spinner checkVrSpinner ;
    private EditText distanceFromNearestHtLineEditText;
    private EditText noOfHtPolesRequiredEditText ;
    private EditText distanceFromNearestLtLineEditText;
    private EditText noOfLtPolesRequiredEditText ;
    private EditText upcomingLoadInHpEditText;
    private EditText unauthorizedLoadEditText ;
    private Spinner augmentationReasonSpinner ;
    private CustomSpinnerAdapter augmentationReasonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dtc_tech_feasibility);
        initComponent();
    }

    private void actionBarSetup(){
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initComponent(){
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.langauge_change).setVisibility(View.GONE);

        // Extras must be present or this throws; a missing key gives null, which the display block
        // below guards against.
        infraTechNewDtcReq = getIntent().getExtras().getParcelable("infraTechNewDtcReq");

        censusCodeTextView = (TextView) findViewById(R.id.census_code_value_textview);
        billingUnitTextView = (TextView) findViewById(R.id.billing_unit_value_textview);
        remarkTextView = (TextView) findViewById(R.id.remark_value_textView);
        statusTextView = (TextView) findViewById(R.id.status_value_textview);
        createdByTextView = (TextView) findViewById(R.id.created_by_value_textview);
        parliamentaryConstituency = (TextView) findViewById(R.id.parliamentry_constituency_value_textview);
        assemblyConstituency = (TextView) findViewById(R.id.assembly_constituency_value_textview);
        idTextView = (TextView) findViewById(R.id.id_value_textview);


        existingPaidPendingLoadEditText = (EditText) findViewById(R.id.existing_pp_consumer_load_edittext);
        checkVrSpinner = (Spinner) findViewById(R.id.check_vr_spinner);
        checkVrSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String[] vorRegulations = getResources().getStringArray(R.array.voltage_regulation);

                // Index 0 is treated as a placeholder, so only a real choice is kept; e.g.
                // position 2 stores vorRegulations[2] and position 0 resets to null.
                if (position!=0){
                    selectedVr = vorRegulations[position];
                } else {
                    selectedVr = null ;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        distanceFromNearestHtLineEditText = (EditText) findViewById(R.id.distance_from_nearest_ht_line_edittext);
        noOfHtPolesRequiredEditText = (EditText) findViewById(R.id.no_of_ht_poles_required_upto_dtc_edittext);
        distanceFromNearestLtLineEditText = (EditText) findViewById(R.id.distance_from_nearest_lt_line_edittext);
        noOfLtPolesRequiredEditText = (EditText) findViewById(R.id.no_of_lt_poles_required_upto_dtc_edittext);
        upcomingLoadInHpEditText = (EditText) findViewById(R.id.upcoming_load_in_hp_edittext);
        unauthorizedLoadEditText = (EditText) findViewById(R.id.unauthorized_load_in_hp_if_any_edittext);

        augmentationReasonLayout = (RelativeLayout) findViewById(R.id.table_row_augmentation_reason);
        // Kept hidden until Reject is tapped, so a reason can only be picked after accept has been
        // set to false.
        augmentationReasonLayout.setVisibility(View.GONE);

        augmentationReasonSpinner = (Spinner) findViewById(R.id.augmentation_reason_spinner);
        // The adapter gets the fixed list from getRejectionReasonList, whose entry 0 is the
        // "---Select---" placeholder.
        augmentationReasonAdapter = new CustomSpinnerAdapter(this,getRejectionReasonList());
        augmentationReasonSpinner.setAdapter(augmentationReasonAdapter);
        augmentationReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                List<String> typeList = augmentationReasonAdapter.getTypeList();
                // Choosing any real reason submits at once, e.g. position 3 sends "Unavailability
                // of land"; the spinner's first selection of position 0 when it is laid out only
                // clears the field.
                if (position!=0){
                    selectedRejectReason = typeList.get(position);
                    onRejectionClick();
                } else {
                    selectedRejectReason = null ;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rejectButton = (Button) findViewById(R.id.reject_button);
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // accept is cleared before the reason row is shown so that the next reason
                // selection goes through the rejection path. Re-picking the item already shown
                // does not fire onItemSelected, so the user must choose a different entry to
                // trigger a submit.
                accept = false ;
                augmentationReasonLayout.setVisibility(View.VISIBLE);
                Toast.makeText(NewDtcTechFeasibilityActivity.this, "Select Rejection Reason" ,Toast.LENGTH_SHORT).show();
            }
        });

        acceptButton = (Button) findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike Reject, Accept submits right away, but only after onSubmitButtonClick's
                // check that every input is filled.
                accept = true ;
                onSubmitButtonClick();
            }
        });

        // Each text view falls back to "" when its value is null or empty; note the census-code
        // view shows the village name.
        if (infraTechNewDtcReq!=null) {

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getId())){
                idTextView.setText(infraTechNewDtcReq.getId());
            } else {
                idTextView.setText("");
            }


            if (!TextUtils.isEmpty(infraTechNewDtcReq.getVillageName())){
                censusCodeTextView.setText(infraTechNewDtcReq.getVillageName());
            } else {
                censusCodeTextView.setText("");
            }

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getBillingUnit())){
                billingUnitTextView.setText(infraTechNewDtcReq.getBillingUnit());
            } else {
                billingUnitTextView.setText("");
            }

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getRemark())){
                remarkTextView.setText(infraTechNewDtcReq.getRemark());
            } else {
                remarkTextView.setText("");
            }

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getStatus())){
                statusTextView.setText(infraTechNewDtcReq.getStatus());
            } else {
                statusTextView.setText("");
            }

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getCreatedBy())){
                createdByTextView.setText(infraTechNewDtcReq.getCreatedBy());
            } else {
                createdByTextView.setText("");
            }

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getParliamentaryConstituencyName())){
                parliamentaryConstituency.setText(infraTechNewDtcReq.getParliamentaryConstituencyName());
            } else {
                parliamentaryConstituency.setText("");
            }

            if (!TextUtils.isEmpty(infraTechNewDtcReq.getAssemblyCosstituencyName())){
                assemblyConstituency.setText(infraTechNewDtcReq.getAssemblyCosstituencyName());
            } else {
                assemblyConstituency.setText("");
            }

        }
    }

    /**
     * Order matters: the item listener treats index 0 as "nothing chosen" and reads the reason by
     * position from this list.
     */
    private List<String> getRejectionReasonList(){
        List<String> list = new ArrayList<String>();
        list.add("---Select---");
        list.add("Technical constraints");
        list.add("Inadequate distribution transformer capacity");
        list.add("Unavailability of land");
        list.add("Multiple Requests");
        return list ;
    }

    private void onRejectionClick(){
        // Reached from the reason spinner, so the check keeps a selection that happens while
        // accept is true from sending anything.
        if (!accept){

            if (!TextUtils.isEmpty(selectedRejectReason)) {

                // The inputs are copied as typed, empty or not, because the rejection path does
                // not run the completeness check.
                infraTechNewDtcReq.setExistingAndPpConsumersLoad(existingPaidPendingLoadEditText.getText().toString());
                infraTechNewDtcReq.setCheckVr(selectedVr);
                infraTechNewDtcReq.setDistanceFromNearestHtLine(distanceFromNearestHtLineEditText.getText().toString());
                infraTechNewDtcReq.setNoOfHtPolesRequiredUptoDtc(noOfHtPolesRequiredEditText.getText().toString());
                infraTechNewDtcReq.setDistanceFromNearestLtLine(distanceFromNearestLtLineEditText.getText().toString());
                infraTechNewDtcReq.setNoOfLtPolesRequiredUptoDtc(noOfLtPolesRequiredEditText.getText().toString());
                infraTechNewDtcReq.setUpcomingLoad(upcomingLoadInHpEditText.getText().toString());
                infraTechNewDtcReq.setUnauthorizedLoad(unauthorizedLoadEditText.getText().toString());

                String username ;
                // The stored boolean decides which preferences group supplies the username
                // recorded as the feasibility author.
                boolean officer = AppConfig.getBooleanFromPreferences(this, "preference_login","");
                if (officer){
                    username = AppConfig.getStringFromPreferences(this, "preference_login","username");
                }else {
                    username = AppConfig.getStringFromPreferences(this, "preference_login_agency","username");
                }

                infraTechNewDtcReq.setTechFeasibilityBy(username);

                // Name and designation come from the logged-in user when both it and its details
                // exist; otherwise they are sent as empty strings.
                if (MahaEmpApplication.getLoginUser()!=null
                        && MahaEmpApplication.getLoginUser().getUserDetails()!=null){
                    infraTechNewDtcReq.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
                    infraTechNewDtcReq.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
                } else {
                    infraTechNewDtcReq.setTechFeasibilityByName("");
                    infraTechNewDtcReq.setTechFeasibilityByDesignation("");
                }

                // The date is always sent blank from this screen.
                infraTechNewDtcReq.setTechFeasibilityDate("");

                infraTechNewDtcReq.setAccept(accept);

                if (accept){
                    infraTechNewDtcReq.setRejectionReason("");
                } else {
                    infraTechNewDtcReq.setRejectionReason(selectedRejectReason);
                }

                // A fresh task is created each time because an AsyncTask instance can execute only
                // once.
                SubmitNewDtcTask submitNewDtcTask = new SubmitNewDtcTask();
                submitNewDtcTask.execute(infraTechNewDtcReq);
            }
        }
    }

    private void onSubmitButtonClick(){
        // All eight values must be non-empty; selectedVr is null while the placeholder is
        // selected, so leaving the spinner untouched also fails here.
        if (TextUtils.isEmpty(existingPaidPendingLoadEditText.getText())
                || TextUtils.isEmpty(selectedVr)
                || TextUtils.isEmpty(distanceFromNearestHtLineEditText.getText())
                || TextUtils.isEmpty(noOfHtPolesRequiredEditText.getText())
                || TextUtils.isEmpty(distanceFromNearestLtLineEditText.getText())
                || TextUtils.isEmpty(noOfLtPolesRequiredEditText.getText())
                || TextUtils.isEmpty(upcomingLoadInHpEditText.getText())
                || TextUtils.isEmpty(unauthorizedLoadEditText.getText())){

            // Nothing is changed or sent when any field is missing.
            Toast.makeText(this,getResources().getString(R.string.please_enter_all_details_to_continue),Toast.LENGTH_SHORT).show();

        } else {

            // Same field copy as the rejection path, run only after every input has passed the
            // check.
            infraTechNewDtcReq.setExistingAndPpConsumersLoad(existingPaidPendingLoadEditText.getText().toString());
            infraTechNewDtcReq.setCheckVr(selectedVr);
            infraTechNewDtcReq.setDistanceFromNearestHtLine(distanceFromNearestHtLineEditText.getText().toString());
            infraTechNewDtcReq.setNoOfHtPolesRequiredUptoDtc(noOfHtPolesRequiredEditText.getText().toString());
            infraTechNewDtcReq.setDistanceFromNearestLtLine(distanceFromNearestLtLineEditText.getText().toString());
            infraTechNewDtcReq.setNoOfLtPolesRequiredUptoDtc(noOfLtPolesRequiredEditText.getText().toString());
            infraTechNewDtcReq.setUpcomingLoad(upcomingLoadInHpEditText.getText().toString());
            infraTechNewDtcReq.setUnauthorizedLoad(unauthorizedLoadEditText.getText().toString());

            String username ;
            boolean officer = AppConfig.getBooleanFromPreferences(this, "preference_login","");
            if (officer){
                username = AppConfig.getStringFromPreferences(this, "preference_login","username");
            }else {
                username = AppConfig.getStringFromPreferences(this, "preference_login_agency","username");
            }

            infraTechNewDtcReq.setTechFeasibilityBy(username);

            if (MahaEmpApplication.getLoginUser()!=null
                    && MahaEmpApplication.getLoginUser().getUserDetails()!=null){
                infraTechNewDtcReq.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
                infraTechNewDtcReq.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
            } else {
                infraTechNewDtcReq.setTechFeasibilityByName("");
                infraTechNewDtcReq.setTechFeasibilityByDesignation("");
            }

            infraTechNewDtcReq.setTechFeasibilityDate("");

            infraTechNewDtcReq.setAccept(accept);

            // Accept clears the rejection reason so a reason chosen earlier in a rejection attempt
            // is not sent with an acceptance.
            if (accept){
                infraTechNewDtcReq.setRejectionReason("");
            } else {
                infraTechNewDtcReq.setRejectionReason(selectedRejectReason);
            }

            SubmitNewDtcTask submitNewDtcTask = new SubmitNewDtcTask();
            submitNewDtcTask.execute(infraTechNewDtcReq);
        }
    }

    /**
     * Sends the filled request to the server off the UI thread and reports the outcome with a
     * toast, showing a progress dialog while it runs.
     */
    private class SubmitNewDtcTask extends AsyncTask<InfraTechNewDtcReq,String,InfraTechFeasibilitySaveResponse>{

        private MahaEmpProgressDialog dialog ;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread before the request starts and dismissed in
            // onPostExecute.
            dialog = MahaEmpProgressDialog.createDialog(NewDtcTechFeasibilityActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected InfraTechFeasibilitySaveResponse doInBackground(InfraTechNewDtcReq... infraTechNewDtcReqs) {
            Map<String,String> params = new HashMap<String,String>();
            Gson gson = new Gson();
            // The whole request is serialized by Gson into one form parameter named "request".
            params.put("request",gson.toJson(infraTechNewDtcReqs[0]));
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://mobileapp.example/locapp/Infra/saveNewDtcTechFease", params);
            // An empty body or JSON that Gson cannot parse both yield null, which onPostExecute
            // reports as a generic failure.
            if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
                try {
                    return gson.fromJson(httpRequestResponse.getResponseBody(),InfraTechFeasibilitySaveResponse.class);
                } catch (JsonParseException e) {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(InfraTechFeasibilitySaveResponse response) {
            super.onPostExecute(response);
            // Any exception from dismissing is swallowed so the result toast is still shown.
            try {
                if (dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception e) {

            }

            if (response!=null){
                // The status is trimmed and compared ignoring case, so " success " counts as
                // success; any other value shows the server's error text.
                if (!TextUtils.isEmpty(response.getResponseStatus())
                        && response.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")){

                    Toast.makeText(NewDtcTechFeasibilityActivity.this,"Technical feasibility saved successfully",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewDtcTechFeasibilityActivity.this,response.getError(),Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(NewDtcTechFeasibilityActivity.this,getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),Toast.LENGTH_SHORT).show();
            }
        }
    }

}
