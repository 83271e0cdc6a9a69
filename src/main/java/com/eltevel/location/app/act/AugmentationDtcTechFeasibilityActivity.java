/*
 * Shows one augmentation DTC requirement received through the launching intent and records a
 * technical feasibility decision for it. initComponent binds the views, fills the read-only
 * details from the parcelable, and wires up the accept and reject paths. Accept checks six inputs
 * and then submits. Reject reveals a reason spinner, and picking a reason submits straight away.
 * Both paths copy the form into the same requirement object, add the officer identity from
 * preferences and the logged-in user, and hand it to SubmitAugDtcTask, which posts it as JSON and
 * shows the outcome in a toast.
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
import com.eltevel.location.app.dto.InfraTechAugmentDtcRequirement;
import com.eltevel.location.app.dto.InfraTechFeasibilitySaveResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AugmentationDtcTechFeasibilityActivity extends Activity{
	
	private static final String TAG = " AugmentationDtcTechFeasibilityActivity - ";
	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	/**
	 * Request object read from the intent extras, shown in the detail views and then updated in
	 * place by every submission, so a second submit sends the values written by the first plus any
	 * new edits.
	 */
	private InfraTechAugmentDtcRequirement infraTechAugmentDtcRequirement;
	private TextView censusCodeTextView;
	private RelativeLayout villageNameLayout;
	private TextView billingUnitTextView;
	private TextView remarkTextView;
	private TextView statusTextView;
	private TextView createdByTextView;
	private TextView dtcCodeTextView;
	private TextView parliamentaryConstituency;
	private TextView assemblyConstituency;
	private RelativeLayout dtcCodeLayout;
	private RelativeLayout dtcCapacityLayout;
	private TextView dtcCapacityTextView;
	private TextView idTextView;
	private EditText existingPaidPendingConsumersLoad;
	private Spinner checkVrSpinner;
	private EditText distanceFromNearestLtLineEditText;
	private EditText noOfLtPoleRequiredUptoExistingLtLineEditText;
	private EditText upcomingLoadEditText;
	private EditText unauthorizedLoadEditText;
	private Spinner augmentationReasonSpinner;
	/**
	 * Label of the chosen voltage-regulation entry, or null while the placeholder at position 0 is
	 * selected; null fails the accept-path check.
	 */
	private String selectedVr;
	private Button rejectButton;
	private Button acceptButton;
	private RelativeLayout augmentationReasonLayout;
	/**
	 * Chosen rejection reason, or null while the "---Select---" entry at position 0 is selected.
	 */
	private String selectedRejectReason;
	private CustomSpinnerAdapter augmentationReasonAdapter;
	/**
	 * Set by whichever button was pressed last and read by the reason spinner listener and both
	 * submit methods. It decides whether picking a reason submits at once and whether a rejection
	 * reason is sent.
	 */
	private boolean accept;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window.requestFeature must run before any content is set, so the action bar is
		// configured before setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_augmentation_dtc_tech_feasibility);
		initComponent();
	}
	
	private void actionBarSetup() {
		ActionBar actionBar;
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}
	
	private void initComponent() {
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AugmentationDtcTechFeasibilityActivity.this.finish();
			}
		});
		
		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		// The extras must carry the parcelable under this key. If the extras lack it, the field
		// stays null and the detail views keep their inflated text.
		infraTechAugmentDtcRequirement = this.getIntent().getExtras().getParcelable("infraTechAugmentDtcRequirement");
		
		censusCodeTextView = (TextView) findViewById(R.id.census_code_value_textview);
		villageNameLayout = (RelativeLayout) findViewById(R.id.census_code_layout);
		villageNameLayout.setVisibility(View.GONE);
		billingUnitTextView = (TextView) findViewById(R.id.billing_unit_value_textview);
		remarkTextView = (TextView) findViewById(R.id.remark_value_textView);
		statusTextView = (TextView) findViewById(R.id.status_value_textview);
		createdByTextView = (TextView) findViewById(R.id.created_by_value_textview);
		dtcCodeTextView = (TextView) findViewById(R.id.dtc_code_value_textview);
		parliamentaryConstituency = (TextView) findViewById(R.id.parliamentry_constituency_value_textview);
		assemblyConstituency = (TextView) findViewById(R.id.assembly_constituency_value_textview);
		dtcCodeLayout = (RelativeLayout) findViewById(R.id.dtc_code_layout);
		dtcCapacityLayout = (RelativeLayout) findViewById(R.id.dtc_capacity_layout);
		dtcCapacityTextView = (TextView) findViewById(R.id.dtc_capacity_value_textview);
		idTextView = (TextView) findViewById(R.id.id_value_textview);
		existingPaidPendingConsumersLoad = (EditText) findViewById(R.id.existing_pp_consumer_load_edittext);
		checkVrSpinner = (Spinner) findViewById(R.id.check_vr_spinner);
		checkVrSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The label is taken from the voltage_regulation array at the same index as the
				// spinner position, so the spinner's entries must line up with that array, with a
				// placeholder first.
				String[] stringArray = getResources().getStringArray(R.array.voltage_regulation);
				if(position != 0)
					selectedVr = stringArray[position];
				else
					selectedVr = null;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		distanceFromNearestLtLineEditText = (EditText) findViewById(R.id.distance_from_nearest_lt_line_edittext);
		noOfLtPoleRequiredUptoExistingLtLineEditText = (EditText) findViewById(R.id.no_of_lt_poles_required_upto_dtc_edittext);
		upcomingLoadEditText = (EditText) findViewById(R.id.upcoming_load_in_hp_edittext);
		unauthorizedLoadEditText = (EditText) findViewById(R.id.unauthorized_load_in_hp_if_any_edittext);
		augmentationReasonLayout = (RelativeLayout)findViewById(R.id.table_row_augmentation_reason);
		// The reason row stays hidden until Reject is pressed.
		augmentationReasonLayout.setVisibility(View.GONE);
		augmentationReasonSpinner = (Spinner) findViewById(R.id.augmentation_reason_spinner);
		augmentationReasonAdapter = new CustomSpinnerAdapter(this, getRejectionReasonList());
		augmentationReasonSpinner.setAdapter(augmentationReasonAdapter);
		augmentationReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Reads the label back from the adapter's list, which comes from
				// getRejectionReasonList. For example, position 2 gives "Inadequate distribution
				// transformer capacity".
				List<String> typeList = augmentationReasonAdapter.getTypeList();
				if(position != 0) {
					 selectedRejectReason = typeList.get(position);
					 // After Reject (accept false), choosing a real reason submits immediately.
					 // After Accept, the choice is only stored.
					 if(!accept) {
						 onRejectionClick();
					 }
				}else 
					selectedRejectReason = null;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		rejectButton = (Button) findViewById(R.id.reject_button);
		rejectButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reject does not submit by itself. It clears the accept flag and shows the reason
				// spinner, whose listener then triggers onRejectionClick.
				accept = false;
				augmentationReasonLayout.setVisibility(View.VISIBLE);
				Toast.makeText(AugmentationDtcTechFeasibilityActivity.this, "Select Rejection Reason", Toast.LENGTH_SHORT).show();
			}
		});
		
		acceptButton = (Button) findViewById(R.id.accept_button);
		acceptButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Accept goes through onSubmitButtonClick, which refuses to submit unless all six
				// inputs are filled.
				accept = true;
				onSubmitButtonClick();
			}
		});
		
		// Each text field falls back to an empty string when its value is null or empty.
		if(infraTechAugmentDtcRequirement!=null){
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getId())){
				idTextView.setText(infraTechAugmentDtcRequirement.getId());
			}else{
				idTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getVillageCensusCode())){
				censusCodeTextView.setText(infraTechAugmentDtcRequirement.getVillageCensusCode());
			}else{
				censusCodeTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getBillingUnit())){
				billingUnitTextView.setText(infraTechAugmentDtcRequirement.getBillingUnit());
			}else{
				billingUnitTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getRemark())){
				remarkTextView.setText(infraTechAugmentDtcRequirement.getRemark());
			}else{
				remarkTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getStatus())){
				statusTextView.setText(infraTechAugmentDtcRequirement.getStatus());
			}else{
				statusTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getCreatedBy())){
				createdByTextView.setText(infraTechAugmentDtcRequirement.getCreatedBy());
			}else{
				createdByTextView.setText("");
			}

			// The code and name are joined with a hyphen: code "D101" and name "Main" show as
			// "D101-Main". The whole row is hidden when there is no code.
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getDtcCode())){
				dtcCodeTextView.setText(infraTechAugmentDtcRequirement.getDtcCode()
						+ "-"
						+ infraTechAugmentDtcRequirement.getDtcName());
				dtcCodeLayout.setVisibility(View.VISIBLE);
			}else{
				dtcCodeTextView.setText("");
				dtcCodeLayout.setVisibility(View.GONE);
			}
			
			// The capacity gets a " KVA" suffix, so "63" shows as "63 KVA". The row is hidden when
			// the capacity is empty.
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getDtcCapacity())){
				dtcCapacityTextView.setText(infraTechAugmentDtcRequirement.getDtcCapacity()+" KVA");
				dtcCapacityLayout.setVisibility(View.VISIBLE);
			}else{
				dtcCapacityTextView.setText("");
				dtcCapacityLayout.setVisibility(View.GONE);
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getParliamentaryConstituencyName())){
				parliamentaryConstituency.setText(infraTechAugmentDtcRequirement.getParliamentaryConstituencyName());
			}else{
				parliamentaryConstituency.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentDtcRequirement.getAssemblyCosstituencyName())){
				assemblyConstituency.setText(infraTechAugmentDtcRequirement.getAssemblyCosstituencyName());
			}else{
				assemblyConstituency.setText("");
			}
		}
	}
	
	// Submits the rejection as soon as a reason is chosen; the entered fields are sent without validation
	private void onRejectionClick() {
		// Both checks repeat the listener's own conditions, so calling this with no reason or
		// after Accept sends nothing.
		if(!accept) {
			 if(!TextUtils.isEmpty(selectedRejectReason)) {
				infraTechAugmentDtcRequirement.setExistingAndPpConsumersLoad(existingPaidPendingConsumersLoad.getText().toString());
				infraTechAugmentDtcRequirement.setCheckVr(selectedVr);
				infraTechAugmentDtcRequirement.setDistanceFromNearestLtLine(distanceFromNearestLtLineEditText.getText().toString());
				infraTechAugmentDtcRequirement.setNoOfLtPolesRequiredUptoDtc(noOfLtPoleRequiredUptoExistingLtLineEditText.getText().toString());
				infraTechAugmentDtcRequirement.setUpcomingLoad(upcomingLoadEditText.getText().toString());
				infraTechAugmentDtcRequirement.setUnauthorizedLoad(unauthorizedLoadEditText.getText().toString());
				infraTechAugmentDtcRequirement.setAccept(accept);
				
				String techFeasibilityBy = null;
				// A boolean flag in preference_login chooses whether the username comes from the
				// preference_login or the preference_login_agency store.
				if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")) {
					techFeasibilityBy = AppConfig.getStringFromPreferences(this, "preference_login", "username");
				} else {
					techFeasibilityBy = AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
				}
				infraTechAugmentDtcRequirement.setTechFeasibilityBy(techFeasibilityBy);
				
				// Officer name and designation come from the logged-in user when it and its
				// details exist; otherwise both are sent as empty strings.
				if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null){
					infraTechAugmentDtcRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
					infraTechAugmentDtcRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
				} else {
					infraTechAugmentDtcRequirement.setTechFeasibilityByName("");
					infraTechAugmentDtcRequirement.setTechFeasibilityByDesignation("");
				}
				// The feasibility date is sent as an empty string.
				infraTechAugmentDtcRequirement.setTechFeasibilityDate("");
				// This method only reaches here with accept false, so the selected reason is what
				// gets stored.
				if(accept) {
					infraTechAugmentDtcRequirement.setRejectionReason("");
				} else {
					infraTechAugmentDtcRequirement.setRejectionReason(selectedRejectReason);
				}
				new SubmitAugDtcTask().execute(infraTechAugmentDtcRequirement);
			}
		}
	}
	
	/**
	 * Index 0 is a placeholder that both spinner listeners treat as no selection, so real reasons
	 * start at position 1.
	 */
	private List<String> getRejectionReasonList() {
		List<String> rejectReasonList = new ArrayList<String>();
		rejectReasonList.add("---Select---");
		rejectReasonList.add("Adding a new transformer");
		rejectReasonList.add("Inadequate distribution transformer capacity");
		rejectReasonList.add("Technical constraints");
		rejectReasonList.add("Multiple Requests");
		return rejectReasonList;
	}

	private void onSubmitButtonClick() {
		// Every input must be non-empty, and the voltage-regulation spinner must be off its
		// placeholder, before anything is copied. A single gap shows the toast and leaves the
		// request object untouched.
		if(TextUtils.isEmpty(existingPaidPendingConsumersLoad.getText()) || TextUtils.isEmpty(selectedVr) 
				|| TextUtils.isEmpty(distanceFromNearestLtLineEditText.getText())
				|| TextUtils.isEmpty(unauthorizedLoadEditText.getText()) 
				|| TextUtils.isEmpty(noOfLtPoleRequiredUptoExistingLtLineEditText.getText())
				|| TextUtils.isEmpty(upcomingLoadEditText.getText())) {
			Toast.makeText(this, getResources().getString(R.string.please_enter_all_details_to_continue), Toast.LENGTH_SHORT).show();
		} else {
			infraTechAugmentDtcRequirement.setExistingAndPpConsumersLoad(existingPaidPendingConsumersLoad.getText().toString());
			infraTechAugmentDtcRequirement.setCheckVr(selectedVr);
			infraTechAugmentDtcRequirement.setDistanceFromNearestLtLine(distanceFromNearestLtLineEditText.getText().toString());
			infraTechAugmentDtcRequirement.setNoOfLtPolesRequiredUptoDtc(noOfLtPoleRequiredUptoExistingLtLineEditText.getText().toString());
			infraTechAugmentDtcRequirement.setUpcomingLoad(upcomingLoadEditText.getText().toString());
			infraTechAugmentDtcRequirement.setUnauthorizedLoad(unauthorizedLoadEditText.getText().toString());
			// Same identity lookup as onRejectionClick: the login flag picks the preferences store
			// that supplies the username.
			String techFeasibilityBy = null;
			if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")) {
				techFeasibilityBy = AppConfig.getStringFromPreferences(this, "preference_login", "username");
			} else {
				techFeasibilityBy = AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
			}
			infraTechAugmentDtcRequirement.setTechFeasibilityBy(techFeasibilityBy);
			if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null){
				infraTechAugmentDtcRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
				infraTechAugmentDtcRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
			} else {
				infraTechAugmentDtcRequirement.setTechFeasibilityByName("");
				infraTechAugmentDtcRequirement.setTechFeasibilityByDesignation("");
			}
			infraTechAugmentDtcRequirement.setTechFeasibilityDate("");
			infraTechAugmentDtcRequirement.setAccept(accept);
			// Only the Accept button calls this, after setting accept to true, so the rejection
			// reason goes out blank.
			if(accept) {
				infraTechAugmentDtcRequirement.setRejectionReason("");
			} else {
				infraTechAugmentDtcRequirement.setRejectionReason(selectedRejectReason);
			}
			new SubmitAugDtcTask().execute(infraTechAugmentDtcRequirement);
		}
	}
	
	/**
	 * Sends one requirement off the UI thread. It shows a progress dialog before the request,
	 * posts the JSON in the background, then dismisses the dialog and reports the result.
	 */
	private class SubmitAugDtcTask extends AsyncTask<InfraTechAugmentDtcRequirement, String, InfraTechFeasibilitySaveResponse>{

		/**
		 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
		 */
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AugmentationDtcTechFeasibilityActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected InfraTechFeasibilitySaveResponse doInBackground(InfraTechAugmentDtcRequirement... params) {
			String postUrl = "https://mobileapp.utility.example/locapp/Infra/saveAugDtcRequirements";
			Map<String, String> paramMap = new HashMap<String, String>();
			// The whole requirement is serialized by Gson into one form parameter named "request"
			// rather than into separate fields.
			paramMap.put("request", new Gson().toJson(params[0]));
			HttpRequestResponse httpResp = HttpHandler.createHttpConnection("POST", postUrl, paramMap);
			// An empty body returns null, which onPostExecute reports as the generic try-later
			// message. A body that is not valid JSON also returns null.
			if(!TextUtils.isEmpty(httpResp.getResponseBody())) {
				try {
					return new Gson().fromJson(httpResp.getResponseBody(), InfraTechFeasibilitySaveResponse.class);	
				} catch (JsonParseException e) {
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(InfraTechFeasibilitySaveResponse infraTechFeasibilitySaveResponse) {
			super.onPostExecute(infraTechFeasibilitySaveResponse);
			// Any exception while dismissing is swallowed so the result toast still appears.
			try{
				if(dialog.isShowing()){
					dialog.dismiss();
				}
			}catch(Exception e){
				
			}
			
			if(infraTechFeasibilitySaveResponse != null){
				// Success needs a status equal to "SUCCESS" after trimming, ignoring case, so "
				// success " also counts. The activity stays open either way.
				if(!TextUtils.isEmpty(infraTechFeasibilitySaveResponse.getResponseStatus()) && infraTechFeasibilitySaveResponse.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")){
					Toast.makeText(AugmentationDtcTechFeasibilityActivity.this, "Technical feasibility saved successfully", Toast.LENGTH_SHORT).show();
				}else{
					// Any other status shows the server's error text from the response.
					Toast.makeText(AugmentationDtcTechFeasibilityActivity.this, infraTechFeasibilitySaveResponse.getError(), Toast.LENGTH_SHORT).show();
				}
			}else{
				// A null response from doInBackground, whether from an empty body or unparseable
				// JSON, lands here with the generic retry message.
				Toast.makeText(AugmentationDtcTechFeasibilityActivity.this, AugmentationDtcTechFeasibilityActivity.this.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
