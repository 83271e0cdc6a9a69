/*
 * Shows one substation augmentation requirement handed over in the launching intent, collects the
 * technical feasibility readings and two yes/no answers for it, and posts the record to the server
 * as either accepted or rejected. Accept runs onSubmitButtonClick, which requires every field to
 * be filled. Reject only reveals the reason spinner; picking a real reason calls onRejectionClick,
 * which sends whatever has been entered without checking it. Both paths copy the form into the
 * same requirement instance and hand it to SubmitAugmentationSubstationTask, which sends it as
 * JSON and reports the outcome in a toast. The accept flag and the selected* strings are shared
 * state: UI listeners write them, and the submit methods and the task's result handler read them.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.eltevel.location.app.dto.InfraTechAugmentSubstationRequirement;
import com.eltevel.location.app.dto.InfraTechAugmentSubstationRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubstationAugmentationTechFeasibilityActivity extends Activity {

	private static final String TAG = " SubstationAugmentationTechFeasibilityActivity - ";
	
	private TextView headerTextView;
	private ImageButton navigationDrawerButton;

	/**
	 * Taken from the intent extras. The summary block reads from this instance, and both submit
	 * paths write the form values back into it before it is serialized and sent.
	 */
	private InfraTechAugmentSubstationRequirement infraTechAugmentSubstationRequirement;

	private TextView idTextView,censusCodeTextView,substationTextView,remarkTextView,statusTextView,
			createdByTextView,billingUnitTextView, parliamentaryConstituency, assemblyConstituency;

	private RadioGroup possibilityOfSolarParkAndLandAvailabilityRadioGroup;

	private EditText ehvMaximumLoadingEditText,kv33IncomerLoadingEditText,kv33IncomerFeederVoltageEditText,
	noOfHvSubstationsConnectedEditText,existingPtLoadingEditText,peakLoadOfPtEditText,averagePfOfSubstationEditText,
	futureUpcomingLoadAndPaidPendingEditText,totalProjectedLoadAfterConsiderationEditText,kv11OutgoingFeederLoadingEditText,
	kv11OutgoingFeederVrEditText,noOfOutgoingFeedersEditText;

	private RadioGroup landAvailabilityForNewSubstationRadioGroup;

	/**
	 * The first two hold "YES", "NO" or null, set by the radio group listeners.
	 * selectedRejectReason holds the chosen spinner text, or null while the placeholder entry is
	 * selected.
	 */
	private String selectedPossibility,selectedLandAvailability,selectedRejectReason;

	private CustomSpinnerAdapter augmentationReasonAdapter;
	private RelativeLayout augmentationReasonLayout;
	private Spinner augmentationReasonSpinner;

	private Button rejectButton,acceptButton;
	/**
	 * Set by whichever of Accept or Reject was pressed last. onRejectionClick uses it as a guard
	 * and it is copied into the request. onPostExecute reads it when the response arrives, so the
	 * message follows the value current at that moment.
	 */
	private boolean accept;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature must be requested before any content is added to the window. That
		// is why this runs ahead of setContentView; requesting it later throws.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_augmentation_substation_tech_feasibility);
		initComponent();
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		// Keeps only the custom view, so header_main replaces the default title and home icon.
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
		// The drawer button is reused as a back arrow that just closes this screen.
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SubstationAugmentationTechFeasibilityActivity.this.finish();
			}
		});
		
		findViewById(R.id.langauge_change).setVisibility(View.GONE);

		// Expects the record under this key. If the key is missing the value is null and the whole
		// summary block at the end of this method is skipped.
		infraTechAugmentSubstationRequirement = getIntent().getExtras().getParcelable("infraTechAugmentSubstationRequirement");
		censusCodeTextView = (TextView) findViewById(R.id.census_code_value_textview);
		substationTextView = (TextView) findViewById(R.id.substation_value_textview);
		billingUnitTextView = (TextView) findViewById(R.id.billing_unit_value_textview);
		remarkTextView = (TextView) findViewById(R.id.remark_value_textView);
		statusTextView = (TextView) findViewById(R.id.status_value_textview);
		createdByTextView = (TextView) findViewById(R.id.created_by_value_textview);
		parliamentaryConstituency = (TextView) findViewById(R.id.parliamentry_constituency_value_textview);
		assemblyConstituency = (TextView) findViewById(R.id.assembly_constituency_value_textview);
		idTextView = (TextView) findViewById(R.id.id_value_textview);
		
		possibilityOfSolarParkAndLandAvailabilityRadioGroup = (RadioGroup) findViewById(R.id.poss_solar_park_value_radiogroup);
		// Turns the checked button into the string sent to the server. Any other id, including -1
		// when the group's check is cleared, resets the value to null, which fails the accept-path
		// validation.
		possibilityOfSolarParkAndLandAvailabilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	if(checkedId == R.id.poss_solar_park_value_yes){
            		selectedPossibility = "YES";	
				}else if(checkedId == R.id.poss_solar_park_value_no){
					selectedPossibility = "NO";	
				}else{
					selectedPossibility = null;
				}
            }
        });

		ehvMaximumLoadingEditText = (EditText) findViewById(R.id.ehv_stn_feeding_edittext);
		kv33IncomerLoadingEditText = (EditText) findViewById(R.id.kv_33_incomer_loading_edittext);
		kv33IncomerFeederVoltageEditText = (EditText) findViewById(R.id.kv33_income_feeder_voltage_edittext);
		noOfHvSubstationsConnectedEditText = (EditText) findViewById(R.id.no_of_hv_substation_connected_edittext);
		existingPtLoadingEditText = (EditText) findViewById(R.id.existing_power_transformer_hv_edittext);
		peakLoadOfPtEditText = (EditText) findViewById(R.id.peak_load_of_power_transformer_edittext);
		averagePfOfSubstationEditText = (EditText) findViewById(R.id.average_power_factor_of_substation_edittext);
		// Rejects power factors above 1 as they are typed. For example, typing "1.2": at "1" the
		// value parses to 1.0 and is kept; at "1.2" it parses to 1.2, so a toast shows and the
		// field is emptied. Values of 1 or less, including negatives such as "-0.5", are left
		// alone.
		averagePfOfSubstationEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!TextUtils.isEmpty(s)){
					double powerFactor;
					try{
						// Intermediate text such as "." or "-" does not parse; it returns early
						// here so the user can keep typing.
						powerFactor = Double.parseDouble(s.toString().trim());
					}catch(NumberFormatException e){
						// partial input such as "." is not a number yet
						return;
					}
					if(powerFactor>1){
						Toast.makeText(SubstationAugmentationTechFeasibilityActivity.this, "Invalid Power Factor", Toast.LENGTH_SHORT).show();
						// Clearing the text fires this watcher again with an empty value, and the
						// isEmpty check above stops that second pass.
						averagePfOfSubstationEditText.setText("");
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		futureUpcomingLoadAndPaidPendingEditText = (EditText) findViewById(R.id.future_upcoming_load_and_paid_pending_edittext);
		totalProjectedLoadAfterConsiderationEditText = (EditText) findViewById(R.id.total_projected_load_after_consideration_edittext);
		kv11OutgoingFeederLoadingEditText = (EditText) findViewById(R.id.kv11_outgoing_feeders_loading_edittext);
		kv11OutgoingFeederVrEditText = (EditText) findViewById(R.id.kv11_outgoing_feeder_voltage_regulation_edittext);
		noOfOutgoingFeedersEditText = (EditText) findViewById(R.id.nos_of_11kv_outgoing_feeders_operated_on_tapping_edittext);
		
		landAvailabilityForNewSubstationRadioGroup = (RadioGroup) findViewById(R.id.land_availability_for_new_ss_value_radiogroup);
		// Same mapping as the solar park group, so land availability is also "YES", "NO" or null.
		landAvailabilityForNewSubstationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	if(checkedId == R.id.land_availability_for_new_ss_value_yes){
            		selectedLandAvailability = "YES";	
				}else if(checkedId == R.id.land_availability_for_new_ss_value_no){
					selectedLandAvailability = "NO";	
				}else{
					selectedLandAvailability = null;
				}
            }
        });

		// The reason row stays hidden until Reject is pressed.
		augmentationReasonLayout = (RelativeLayout) findViewById(R.id.table_row_augmentation_reason);
		augmentationReasonLayout.setVisibility(View.GONE);
		augmentationReasonSpinner = (Spinner) findViewById(R.id.augmentation_reason_spinner);
		// Index 0 of this list is a placeholder, and the spinner listener treats it as no reason
		// chosen.
		augmentationReasonAdapter = new CustomSpinnerAdapter(this,getRejectionReasonList());
		augmentationReasonSpinner.setAdapter(augmentationReasonAdapter);
		// A Spinner reports its initial position 0 once it is laid out; that lands in the else
		// branch and leaves the reason null. Picking any other entry submits the rejection at
		// once, with no separate confirm step. For example, position 2 sets the reason to
		// "Technical constraints" and calls onRejectionClick.
		augmentationReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				List<String> typeList = augmentationReasonAdapter.getTypeList();
				if(position!=0){
					selectedRejectReason = typeList.get(position);
					onRejectionClick();
				}else{
					selectedRejectReason = null;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		rejectButton = (Button) findViewById(R.id.reject_button);
		rejectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rejecting sends nothing by itself. It only switches to reject mode and shows the
				// reason row, and submission waits for a reason to be picked.
				accept = false;
				augmentationReasonLayout.setVisibility(View.VISIBLE);
				Toast.makeText(SubstationAugmentationTechFeasibilityActivity.this, "Select Rejection Reason", Toast.LENGTH_SHORT).show();
			}
		});

		acceptButton = (Button) findViewById(R.id.accept_button);
		acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Accepting goes through the validating path. A reason selected earlier is not
				// sent, because the accept path clears it.
				accept = true;
				onSubmitButtonClick();
			}
		});

		// Each summary value shows the getter's text, or an empty string when that text is null or
		// empty.
		if(infraTechAugmentSubstationRequirement!=null){
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getId())){
				idTextView.setText(infraTechAugmentSubstationRequirement.getId());
			}else{
				idTextView.setText("");
			}
			
			RelativeLayout censusCodeLayout = (RelativeLayout) findViewById(R.id.census_code_layout);
			// The census row is hidden even though its text is still filled in below.
			censusCodeLayout.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getVillageName())){
				// Shown as "code-name", for example code 5 and village X give "5-X". Only the
				// village name decides whether anything is shown.
				censusCodeTextView.setText(infraTechAugmentSubstationRequirement.getVillageCensusCode()+"-"+infraTechAugmentSubstationRequirement.getVillageName());
			}else{
				censusCodeTextView.setText("");
			}

			RelativeLayout substationLayout = (RelativeLayout) findViewById(R.id.substation_layout);
			// Shown as "code - name". Only the substation code decides whether the pair is shown.
			substationLayout.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getSubstationCode())){
				substationTextView.setText(infraTechAugmentSubstationRequirement.getSubstationCode()+" - "+infraTechAugmentSubstationRequirement.getSubstationName());
			}else{
				substationTextView.setText("");
			}

			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getBillingUnit())){
				billingUnitTextView.setText(infraTechAugmentSubstationRequirement.getBillingUnit());
			}else{
				billingUnitTextView.setText("");
			}

			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getRemark())){
				remarkTextView.setText(infraTechAugmentSubstationRequirement.getRemark());
			}else{
				remarkTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getStatus())){
				statusTextView.setText(infraTechAugmentSubstationRequirement.getStatus());
			}else{
				statusTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getCreatedBy())){
				createdByTextView.setText(infraTechAugmentSubstationRequirement.getCreatedBy());
			}else{
				createdByTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getParliamentaryConstituencyName())){
				parliamentaryConstituency.setText(infraTechAugmentSubstationRequirement.getParliamentaryConstituencyName());
			}else{
				parliamentaryConstituency.setText("");
			}
			
			if(!TextUtils.isEmpty(infraTechAugmentSubstationRequirement.getAssemblyCosstituencyName())){
				assemblyConstituency.setText(infraTechAugmentSubstationRequirement.getAssemblyCosstituencyName());
			}else{
				assemblyConstituency.setText("");
			}
			
		}
	}

	/**
	 * Builds a fresh list on each call. The order matters, because the spinner listener maps
	 * positions straight back into the adapter's list.
	 */
	private List<String> getRejectionReasonList(){
		List<String> typeList = new ArrayList<String>();
		typeList.add("---Select---");
		typeList.add("Unavailability of land");
		typeList.add("Technical constraints");
		typeList.add("Multiple Requests");
		return typeList;
	}

	/**
	 * Sends a rejection. It proceeds only in reject mode and once a reason is chosen. Unlike the
	 * accept path, fields are not checked, so blank boxes go out as empty strings and unanswered
	 * radio groups as null.
	 */
	private void onRejectionClick(){
		if(accept || TextUtils.isEmpty(selectedRejectReason)){
			return;
		}
		
		infraTechAugmentSubstationRequirement.setPossibilityOfSolarPark(selectedPossibility);
		infraTechAugmentSubstationRequirement.setEhvSubstationMaximumLoading(ehvMaximumLoadingEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setKv33IncomerLoading(kv33IncomerLoadingEditText.getText().toString()); 
		infraTechAugmentSubstationRequirement.setKv33IncomerFeederVr(kv33IncomerFeederVoltageEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setNoOfHvSubstations(noOfHvSubstationsConnectedEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setExistingPowerTransformerLoading(existingPtLoadingEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setPeakLoadOfPowerTransformer(peakLoadOfPtEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setAveragePowerFactorOnPeakLoad(averagePfOfSubstationEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setFutureUpcomingLoad(futureUpcomingLoadAndPaidPendingEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setTotalProjectedLoad(totalProjectedLoadAfterConsiderationEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setKv11OutgoingFeedersLoading(kv11OutgoingFeederLoadingEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setKv11OutgoingFeederVr(kv11OutgoingFeederVrEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setNoOfOutgoingFeedersOnTapping(noOfOutgoingFeedersEditText.getText().toString());
		infraTechAugmentSubstationRequirement.setLandAvailabilityForNewSubstation(selectedLandAvailability);
		
		// Picks which stored login to read the username from, based on a boolean read from the
		// preference_login store.
		String loginUsername = "";
		if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")){
			loginUsername = AppConfig.getStringFromPreferences(this, "preference_login", "username");
		}else{
			loginUsername = AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
		}
		infraTechAugmentSubstationRequirement.setTechFeasibilityBy(loginUsername);
		
		// Officer name and designation come from the application-wide login user, with empty
		// strings when there is no user or no user details.
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null){
			infraTechAugmentSubstationRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
			infraTechAugmentSubstationRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
		}else{
			infraTechAugmentSubstationRequirement.setTechFeasibilityByName("");
			infraTechAugmentSubstationRequirement.setTechFeasibilityByDesignation("");
		}

		// The feasibility date is always sent empty from this screen.
		infraTechAugmentSubstationRequirement.setTechFeasibilityDate("");
		infraTechAugmentSubstationRequirement.setAccept(accept);
		
		// The guard at the top means accept is false whenever this line is reached, so the chosen
		// reason is the one that gets stored.
		if(accept==true){
			infraTechAugmentSubstationRequirement.setRejectionReason("");
		}else{
			infraTechAugmentSubstationRequirement.setRejectionReason(selectedRejectReason);
		}
		// A new task instance is created on each submit, because an AsyncTask can be executed only
		// once.
		new SubmitAugmentationSubstationTask().execute(infraTechAugmentSubstationRequirement);
	}

	/**
	 * Sends an acceptance. All twelve text fields and both radio answers must be present.
	 * TextUtils.isEmpty only checks for zero length, so a field holding just a space still passes.
	 */
	private void onSubmitButtonClick(){
		if(!TextUtils.isEmpty(selectedPossibility) && 
			!TextUtils.isEmpty(ehvMaximumLoadingEditText.getText()) && 
			!TextUtils.isEmpty(kv33IncomerLoadingEditText.getText()) && 
			!TextUtils.isEmpty(kv33IncomerFeederVoltageEditText.getText()) && 
			!TextUtils.isEmpty(noOfHvSubstationsConnectedEditText.getText()) && 
			!TextUtils.isEmpty(existingPtLoadingEditText.getText()) && 
			!TextUtils.isEmpty(peakLoadOfPtEditText.getText()) && 
			!TextUtils.isEmpty(averagePfOfSubstationEditText.getText()) && 
			!TextUtils.isEmpty(futureUpcomingLoadAndPaidPendingEditText.getText()) && 
			!TextUtils.isEmpty(totalProjectedLoadAfterConsiderationEditText.getText()) && 
			!TextUtils.isEmpty(kv11OutgoingFeederLoadingEditText.getText()) && 
			!TextUtils.isEmpty(kv11OutgoingFeederVrEditText.getText()) && 
			!TextUtils.isEmpty(noOfOutgoingFeedersEditText.getText()) && 
			!TextUtils.isEmpty(selectedLandAvailability)){
			
			// Copies the same fields in the same way as onRejectionClick, so a change to the form
			// usually has to be made in both places.
			infraTechAugmentSubstationRequirement.setPossibilityOfSolarPark(selectedPossibility);
			infraTechAugmentSubstationRequirement.setEhvSubstationMaximumLoading(ehvMaximumLoadingEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setKv33IncomerLoading(kv33IncomerLoadingEditText.getText().toString()); 
			infraTechAugmentSubstationRequirement.setKv33IncomerFeederVr(kv33IncomerFeederVoltageEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setNoOfHvSubstations(noOfHvSubstationsConnectedEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setExistingPowerTransformerLoading(existingPtLoadingEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setPeakLoadOfPowerTransformer(peakLoadOfPtEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setAveragePowerFactorOnPeakLoad(averagePfOfSubstationEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setFutureUpcomingLoad(futureUpcomingLoadAndPaidPendingEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setTotalProjectedLoad(totalProjectedLoadAfterConsiderationEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setKv11OutgoingFeedersLoading(kv11OutgoingFeederLoadingEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setKv11OutgoingFeederVr(kv11OutgoingFeederVrEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setNoOfOutgoingFeedersOnTapping(noOfOutgoingFeedersEditText.getText().toString());
			infraTechAugmentSubstationRequirement.setLandAvailabilityForNewSubstation(selectedLandAvailability);
			
			String loginUsername = "";
			if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")){
				loginUsername = AppConfig.getStringFromPreferences(this, "preference_login", "username");
			}else{
				loginUsername = AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
			}
			infraTechAugmentSubstationRequirement.setTechFeasibilityBy(loginUsername);
			
			if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null){
				infraTechAugmentSubstationRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
				infraTechAugmentSubstationRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
			}else{
				infraTechAugmentSubstationRequirement.setTechFeasibilityByName("");
				infraTechAugmentSubstationRequirement.setTechFeasibilityByDesignation("");
			}

			infraTechAugmentSubstationRequirement.setTechFeasibilityDate("");
			infraTechAugmentSubstationRequirement.setAccept(accept);
			
			// This method is called only from the Accept button, so accept is true here and the
			// rejection reason is always cleared.
			if(accept==true){
				infraTechAugmentSubstationRequirement.setRejectionReason("");
			}else{
				infraTechAugmentSubstationRequirement.setRejectionReason(selectedRejectReason);
			}
			new SubmitAugmentationSubstationTask().execute(infraTechAugmentSubstationRequirement);
		}else{
			// Nothing is sent while any field is missing. The user stays on the form with their
			// input kept.
			Toast.makeText(this, getResources().getString(R.string.please_enter_all_details_to_continue), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Takes the requirement as input and returns the parsed server reply, or null when there is no
	 * usable reply.
	 */
	private class SubmitAugmentationSubstationTask extends AsyncTask<InfraTechAugmentSubstationRequirement,String,InfraTechAugmentSubstationRequirementResponse>{

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown on the UI thread before doInBackground starts, and dismissed in onPostExecute.
			dialog = MahaEmpProgressDialog.createDialog(SubstationAugmentationTechFeasibilityActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected InfraTechAugmentSubstationRequirementResponse doInBackground(InfraTechAugmentSubstationRequirement... infraTechNewSubstationRequirement) {
			Map<String,String> requestMap = new HashMap<String,String>();        
			// Only the first argument is used. The whole object is serialized with Gson and sent
			// as a single form parameter named "request".
			requestMap.put("request", new Gson().toJson(infraTechNewSubstationRequirement[0]));
			HttpRequestResponse response = HttpHandler.createHttpConnection("POST", "https://mobileapp.utility.example/locapp/Infra/saveAugSubstationRequirement", requestMap);
			try{
				// An empty body, or a body Gson cannot parse, gives null, which onPostExecute
				// reports as a general failure.
				return !TextUtils.isEmpty(response.getResponseBody()) ? new Gson().fromJson(response.getResponseBody(),InfraTechAugmentSubstationRequirementResponse.class) : null;
			}catch(JsonParseException e){
				return null;
			}
		}

		@Override
		protected void onPostExecute(InfraTechAugmentSubstationRequirementResponse result) {
			super.onPostExecute(result);
			// Any exception from dismissing the dialog is swallowed, so the result toast below
			// still shows.
			try{
				if(dialog.isShowing())
					dialog.dismiss();
			}catch(Exception e){
			}
			if(result!=null){
				// The status is trimmed and compared without regard to case, so " success " also
				// counts as success.
				if(!TextUtils.isEmpty(result.getResponseStatus()) && result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")){
					// The wording depends on the accept flag as it stands when the reply arrives,
					// not when the request was sent.
					Toast.makeText(SubstationAugmentationTechFeasibilityActivity.this, accept ? "Technical Feasibility Saved and Approved" : "Technical Feasibility Saved and Rejected", Toast.LENGTH_SHORT).show();
				}else{
					// Any other status shows the error text from the server's reply.
					Toast.makeText(SubstationAugmentationTechFeasibilityActivity.this, result.getError(), Toast.LENGTH_SHORT).show();
				}
			}else{
				// Reached when the body was empty or could not be parsed.
				Toast.makeText(SubstationAugmentationTechFeasibilityActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}

}
