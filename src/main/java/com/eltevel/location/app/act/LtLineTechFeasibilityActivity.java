/*
 * Shows one requirement record passed in through the launching intent, collects
 * technical-feasibility inputs for it, and posts the updated record as JSON to a server endpoint
 * on a background thread. Accepting checks that every input is filled, then submits. Rejecting
 * only reveals a reason spinner; picking a real reason submits at once, without checking the
 * inputs. Both submit methods write the form state into the same shared record object: the accept
 * flag, the chosen LT line type, the yes/no string and the chosen reason. They then hand that
 * object to SubmitLtLineTask, which reports the result with a toast.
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
import com.eltevel.location.app.dto.InfraTechNewLtLineRequirement;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LtLineTechFeasibilityActivity extends Activity {

	private static final String TAG = 	" LtLineTechFeasibilityActivity - ";
	
	private TextView headerTextView,censusCodeTextView,billingUnitTextView,remarkTextView,statusTextView,
	createdByTextView,parliamentaryConstituency,assemblyConstituency,idTextView;

	private ImageButton navigationDrawerButton;

	/**
	 * Record read from the launching intent; both submit methods overwrite its form fields in
	 * place before sending, so a later submission sends the latest values.
	 */
	private InfraTechNewLtLineRequirement infraTechNewLtLineRequirement;

	private EditText ltLoadOnEachLtCircuitEditText,conductorSizeEditText,lenghtInKmOnEachLtCircuritEditText,
	proposedLoanOnEachLtCircuitEditText;

	private RadioGroup alternateFeedingFromAnotherDtcRadioGroup;

	/**
	 * Holds "YES" or "NO" once a radio button is checked, and stays null until then; the accept
	 * path treats null as a missing field.
	 */
	private String alternateFeedingFromAnotherDtcYesNoValue;

	private Spinner lt_line_type_spinner,augmentationReasonSpinner;

	/**
	 * Each stays null while its spinner is on the placeholder at position 0.
	 */
	private String selectedLtLineType,selectedRejectReason;

	private Button rejectButton,acceptButton;

	/**
	 * Set by the buttons before any submission: true from the accept button, false from the reject
	 * button. It is copied into the record and also gates onRejectionClick.
	 */
	private boolean accept;

	private RelativeLayout augmentationReasonLayout;

	private CustomSpinnerAdapter augmentationReasonAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this runs before
		// setContentView.
		this.actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lt_line_tech_feasibility);
		this.initComponent();
	}

	/**
	 * Sets the action bar properties
	 */
	private void actionBarSetup() {
		// The action bar is requested explicitly so getActionBar returns a bar; the custom header
		// layout then replaces the default title and home icon.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {
		this.headerTextView = (TextView) findViewById(R.id.header_text);
		this.headerTextView.setText(R.string.app_name);

		// The drawer button is reused as a back button that only closes this screen.
		this.navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		this.navigationDrawerButton.setVisibility(View.VISIBLE);
		this.navigationDrawerButton.setImageResource(R.drawable.back_selector);
		this.navigationDrawerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();

			}
		});

		findViewById(R.id.langauge_change).setVisibility(View.GONE);

		Bundle bundle=this.getIntent().getExtras();

		// The key must match the one the launching screen used when it put the record into the
		// intent.
		this.infraTechNewLtLineRequirement=bundle.getParcelable("infraTechNewLtLineRequirement");

		this.lt_line_type_spinner=(Spinner) findViewById(R.id.lt_line_type_spinner);	
		this.censusCodeTextView=(TextView) this.findViewById(R.id.census_code_value_textview);
		this.billingUnitTextView=(TextView) this.findViewById(R.id.billing_unit_value_textview);		
		this.remarkTextView=(TextView) this.findViewById(R.id.remark_value_textView);
		this.statusTextView=(TextView) this.findViewById(R.id.status_value_textview);
		this.createdByTextView=(TextView) this.findViewById(R.id.created_by_value_textview);
		this.parliamentaryConstituency=(TextView) this.findViewById(R.id.parliamentry_constituency_value_textview);
		this.assemblyConstituency=(TextView) this.findViewById(R.id.assembly_constituency_value_textview);
		this.idTextView=(TextView) this.findViewById(R.id.id_value_textview);

		this.ltLoadOnEachLtCircuitEditText=(EditText) this.findViewById(R.id.max_load_on_each_lt_circuit_edittext);
		this.conductorSizeEditText=(EditText) this.findViewById(R.id.conductor_size_edittext);
		this.lenghtInKmOnEachLtCircuritEditText=(EditText) this.findViewById(R.id.length_in_km_of_each_lt_circuit_edittext);
		this.proposedLoanOnEachLtCircuitEditText=(EditText) this.findViewById(R.id.proposed_load_on_existing_lt_circuit_edittext);

		this.alternateFeedingFromAnotherDtcRadioGroup=(RadioGroup) this.findViewById(R.id.alternate_feeding_from_the_another_dtc_radiogroup);
		this.alternateFeedingFromAnotherDtcRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only these two ids set the value; any other checked id leaves the previous value
				// unchanged.
				switch(checkedId)
				{
				case R.id.testing_completed__value_yes:
					alternateFeedingFromAnotherDtcYesNoValue="YES";
					break;
				case R.id.testing_completed__value_no:
					alternateFeedingFromAnotherDtcYesNoValue="NO";
					break;
				}

			}
		});
		// The reason row stays hidden until the reject button is pressed.
		this.augmentationReasonLayout = (RelativeLayout) this.findViewById(R.id.table_row_augmentation_reason);
		this.augmentationReasonLayout.setVisibility(View.GONE);
		this.augmentationReasonSpinner=(Spinner) this.findViewById(R.id.augmentation_reason_spinner);
		// The adapter's list starts with a placeholder at index 0, which the listener below treats
		// as no selection.
		this.augmentationReasonAdapter=new CustomSpinnerAdapter(this, this.getRejectionReasonList());
		this.augmentationReasonSpinner.setAdapter(this.augmentationReasonAdapter);
		this.augmentationReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				List<String> typeList=augmentationReasonAdapter.getTypeList();
				// A spinner reports its first position when it is first laid out, so that callback
				// only clears the reason. A real choice submits at once: position 4 sets
				// "Technical constraints" and calls onRejectionClick.
				if(position!=0)
				{
					selectedRejectReason=typeList.get(position);
					onRejectionClick();
				}
				else
					selectedRejectReason=null;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		this.rejectButton = (Button) this.findViewById(R.id.reject_button);
		this.rejectButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reject sends nothing by itself; it only shows the reason spinner, and submission
				// follows when a reason is chosen.
				accept = false;
				augmentationReasonLayout.setVisibility(View.VISIBLE);
				Toast.makeText(LtLineTechFeasibilityActivity.this, "Select Rejection Reason", Toast.LENGTH_SHORT).show();				
			}
		});

		this.acceptButton = (Button) this.findViewById(R.id.accept_button);
		this.acceptButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag is set before onSubmitButtonClick, which copies it into the record.
				accept = true;
				onSubmitButtonClick();

			}
		});


		this.lt_line_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v,
					int position, long id) {
				// Position 0 is the placeholder and maps to null. Other positions are looked up in
				// R.array.lt_line_type_array by index, so that array must match the spinner's
				// entries in the same order.
				if(position!=0)
				{
					selectedLtLineType=getResources().getStringArray(R.array.lt_line_type_array)[position];

				}
				else
				{
					selectedLtLineType=null;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		// Each field falls back to an empty string, so a blank value clears the layout's text. The
		// census-code view shows the record's village name.
		if(this.infraTechNewLtLineRequirement!=null)
		{
			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getId()))
				this.idTextView.setText(this.infraTechNewLtLineRequirement.getId());
			else
				this.idTextView.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getVillageName()))
				this.censusCodeTextView.setText(this.infraTechNewLtLineRequirement.getVillageName());
			else
				this.censusCodeTextView.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getBillingUnit()))
				this.billingUnitTextView.setText(this.infraTechNewLtLineRequirement.getBillingUnit());
			else
				this.billingUnitTextView.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getRemark()))
				this.remarkTextView.setText(this.infraTechNewLtLineRequirement.getRemark());
			else
				this.remarkTextView.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getStatus()))
				this.statusTextView.setText(this.infraTechNewLtLineRequirement.getStatus());
			else
				this.statusTextView.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getCreatedBy()))
				this.createdByTextView.setText(this.infraTechNewLtLineRequirement.getCreatedBy());
			else
				this.createdByTextView.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getParliamentaryConstituencyName()))
				this.parliamentaryConstituency.setText(this.infraTechNewLtLineRequirement.getParliamentaryConstituencyName());
			else
				this.parliamentaryConstituency.setText("");

			if(!TextUtils.isEmpty(this.infraTechNewLtLineRequirement.getAssemblyCosstituencyName()))
				this.assemblyConstituency.setText(this.infraTechNewLtLineRequirement.getAssemblyCosstituencyName());
			else
				this.assemblyConstituency.setText("");
		}
	}


	/**
	 * The order here sets the spinner positions; index 0 is the placeholder and is never sent.
	 */
	private List<String> getRejectionReasonList() {


		List<String> rejectionreasonList=new ArrayList<String>();

		rejectionreasonList.add("---Select---");
		rejectionreasonList.add("Adding a new substation");
		rejectionreasonList.add("Adding new poles");
		rejectionreasonList.add("Inadequate distribution transformer capacity");
		rejectionreasonList.add("Technical constraints");
		rejectionreasonList.add("Multiple Requests");

		return rejectionreasonList;
	}


	private void onRejectionClick() {

		// Proceeds only for a rejection with a chosen reason. Unlike onSubmitButtonClick, it does
		// not check the inputs, so empty text fields go out as empty strings and unset choices go
		// out as null.
		if(accept)
		{
			return;
		}

		if(TextUtils.isEmpty(this.selectedRejectReason))
		{
			return;
		}

		this.infraTechNewLtLineRequirement.setMaxLoadOnEachLtCircuit(this.ltLoadOnEachLtCircuitEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setConductorSize(this.conductorSizeEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setLengthInKmOfEachLtCircuit(this.lenghtInKmOnEachLtCircuritEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setProposedLoadOnEachLtCircuit(this.proposedLoanOnEachLtCircuitEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setAlternateFeedingFromAnotherDtc(this.alternateFeedingFromAnotherDtcYesNoValue);
		this.infraTechNewLtLineRequirement.setLtLineType(this.selectedLtLineType);


		// The login id comes from the "preference_login" store when that store's boolean flag is
		// set, otherwise from "preference_login_agency".
		String userLoginId = AppConfig.getBooleanFromPreferences(this, "preference_login", "")?AppConfig.getStringFromPreferences(this, "preference_login", "username"):AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
		this.infraTechNewLtLineRequirement.setTechFeasibilityBy(userLoginId);
		// Officer name and designation become empty strings when the application holds no
		// logged-in user or user details.
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null)
		{
			this.infraTechNewLtLineRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
			this.infraTechNewLtLineRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
		}
		else
		{
			this.infraTechNewLtLineRequirement.setTechFeasibilityByName("");
			this.infraTechNewLtLineRequirement.setTechFeasibilityByDesignation("");
		}
		// The date is always sent as an empty string.
		this.infraTechNewLtLineRequirement.setTechFeasibilityDate("");
		this.infraTechNewLtLineRequirement.setAccept(accept);
		
		// accept is false whenever this point is reached, because of the early return above, so
		// the chosen reason is always stored.
		if(accept)
		{
			this.infraTechNewLtLineRequirement.setRejectionReason("");
		}
		else
		{
			this.infraTechNewLtLineRequirement.setRejectionReason(this.selectedRejectReason);
		}
		
		// Each submission creates a new task, since an AsyncTask instance can be executed only
		// once.
		new SubmitLtLineTask().execute(this.infraTechNewLtLineRequirement);

	}

	private void onSubmitButtonClick() {		
		// Every text field, the LT line type and the yes/no choice must be set, or a toast is
		// shown and nothing is sent. TextUtils.isEmpty checks only length, so whitespace-only
		// input passes.
		if(TextUtils.isEmpty(this.ltLoadOnEachLtCircuitEditText.getText()) ||
				TextUtils.isEmpty(this.conductorSizeEditText.getText())||
				TextUtils.isEmpty(this.selectedLtLineType)||
				TextUtils.isEmpty(this.lenghtInKmOnEachLtCircuritEditText.getText())||
				TextUtils.isEmpty(this.proposedLoanOnEachLtCircuitEditText.getText())||
				TextUtils.isEmpty(this.alternateFeedingFromAnotherDtcYesNoValue))
		{
			Toast.makeText(this, this.getResources().getString(R.string.please_enter_all_details_to_continue), Toast.LENGTH_SHORT).show();
			return;
		}		

		this.infraTechNewLtLineRequirement.setMaxLoadOnEachLtCircuit(this.ltLoadOnEachLtCircuitEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setConductorSize(this.conductorSizeEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setLengthInKmOfEachLtCircuit(this.lenghtInKmOnEachLtCircuritEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setProposedLoadOnEachLtCircuit(this.proposedLoanOnEachLtCircuitEditText.getText().toString());
		this.infraTechNewLtLineRequirement.setAlternateFeedingFromAnotherDtc(this.alternateFeedingFromAnotherDtcYesNoValue);
		this.infraTechNewLtLineRequirement.setLtLineType(this.selectedLtLineType);


		String userLoginId = AppConfig.getBooleanFromPreferences(this, "preference_login", "")?AppConfig.getStringFromPreferences(this, "preference_login", "username"):AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
		this.infraTechNewLtLineRequirement.setTechFeasibilityBy(userLoginId);
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null)
		{
			this.infraTechNewLtLineRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName());
			this.infraTechNewLtLineRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation());
		}
		else
		{
			this.infraTechNewLtLineRequirement.setTechFeasibilityByName("");
			this.infraTechNewLtLineRequirement.setTechFeasibilityByDesignation("");
		}
		this.infraTechNewLtLineRequirement.setTechFeasibilityDate("");
		this.infraTechNewLtLineRequirement.setAccept(accept);
		
		// This method is called only from the accept button, so accept is true here and the
		// rejection reason is sent empty.
		if(accept)
		{
			this.infraTechNewLtLineRequirement.setRejectionReason("");
		}
		else
		{
			this.infraTechNewLtLineRequirement.setRejectionReason(this.selectedRejectReason);
		}
		
		new SubmitLtLineTask().execute(this.infraTechNewLtLineRequirement);

	}


	/**
	 * Sends one record per execution. The progress dialog is created in onPreExecute and dismissed
	 * in onPostExecute, both on the UI thread, while the HTTP call runs in doInBackground.
	 */
	private class SubmitLtLineTask extends
	AsyncTask<InfraTechNewLtLineRequirement, String, InfraTechFeasibilitySaveResponse> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			this.dialog=MahaEmpProgressDialog.createDialog(LtLineTechFeasibilityActivity.this, R.drawable.circular_loader);
			dialog.show();		
		}

		@Override
		protected InfraTechFeasibilitySaveResponse doInBackground(
				InfraTechNewLtLineRequirement... params) {

			String urlString = "https://mobileapp.utility.example/locapp/Infra/saveNewLtLineRequirement";

			String method = "POST";

			Map<String, String> parameters = new HashMap<String, String>();

			HttpRequestResponse httpResponse ;

			InfraTechFeasibilitySaveResponse response=null;

			// Only the first argument is used.
			InfraTechNewLtLineRequirement newLtLineRequirement=params[0];

			Gson gson=new Gson();

			String jsonRequest=gson.toJson(newLtLineRequirement);

			// The whole record travels as a single form parameter named "request" that holds its
			// Gson JSON.
			parameters.put("request", jsonRequest);

			httpResponse = HttpHandler.createHttpConnection(method, urlString,parameters);

			// An empty body or unparseable JSON leaves response null, which onPostExecute reports
			// with the generic retry message.
			if(!TextUtils.isEmpty(httpResponse.getResponseBody()))
			{
				try
				{
					response=gson.fromJson(httpResponse.getResponseBody(), InfraTechFeasibilitySaveResponse.class);
				}catch(JsonParseException e){
					response=null;
				}
			}

			return response;
		}


		@Override
		protected void onPostExecute(InfraTechFeasibilitySaveResponse response) {
			super.onPostExecute(response);
			try
			{
				// Any exception while dismissing is ignored, so the result toast below is still
				// shown.
				if(dialog.isShowing())
				{
					dialog.dismiss();
				}
			}catch(Exception e){

			}

			if(response!=null)
			{
				// The status is trimmed and compared ignoring case, so " success " counts; any
				// other status shows the server's error text. The screen stays open in both cases.
				if(!TextUtils.isEmpty(response.getResponseStatus()) && response.getResponseStatus().trim().equalsIgnoreCase("SUCCESS"))
				{
					Toast.makeText(LtLineTechFeasibilityActivity.this, "Technical feasibility saved successfully", Toast.LENGTH_SHORT).show();

				}
				else
				{
					Toast.makeText(LtLineTechFeasibilityActivity.this, response.getError(), Toast.LENGTH_SHORT).show();	
				}
			}
			else
			{
				Toast.makeText(LtLineTechFeasibilityActivity.this, LtLineTechFeasibilityActivity.this.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();

			}

		}


	}


}
