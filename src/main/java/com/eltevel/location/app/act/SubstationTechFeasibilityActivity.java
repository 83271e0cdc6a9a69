/*
 * Shows one new-substation requirement passed in the launching Intent and lets the user record a
 * technical feasibility verdict on it. initComponent wires the views, fills the read-only labels
 * from the requirement and hooks up the Accept button, the Reject button and the rejection-reason
 * spinner. Accept goes through onSubmitButtonClick, which requires all seven answers. Picking a
 * reason after Reject goes through onRejectionClick, which does not check them. Both paths copy
 * the form into the same requirement object, stamp the current user and the accept flag, and hand
 * it to SubmitNewSubstationTask, which posts it as JSON off the main thread and reports the
 * outcome in a toast.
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
import com.eltevel.location.app.dto.InfraTechNewSubstationRequirement;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubstationTechFeasibilityActivity extends Activity
{

	private static final String TAG = " SubstationTechFeasibilityActivity - ";
	// UI Fields
	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView billingUnitTextView;
	private TextView censusCodeTextView;
	private TextView remarkTextView;
	private TextView statusTextView;
	private TextView createdByTextView;
	private TextView parliamentaryConstituency;
	private TextView assemblyConstituency;
	private TextView idTextView;
	private EditText availabilityOfLandEditText;
	private EditText possibilityOfShiftingLoadEditText;
	private EditText lengthOfEach11KvFeederEditText;
	private EditText possibilityOfBoastVoltageProfile;
	private EditText possibilityOfAugmentation;
	private EditText possibilityOfErection;
	private EditText possibilityOfReducingLenght;

	private Spinner augmentationReasonSpinner;
	private CustomSpinnerAdapter augmentationReasonAdapter;
	private RelativeLayout augmentationReasonLayout;

	private Button rejectButton, acceptButton;
	// UI Fields

	// Data fields
	private InfraTechNewSubstationRequirement infraTechNewSubstationRequirement;
	/**
	 * Accept sets this true and Reject sets it false; onRejectionClick only submits while it is
	 * false, and both submit paths copy it into the requirement.
	 */
	private boolean accept;
	/**
	 * Text of the chosen rejection reason, or null while the spinner sits on the placeholder at
	 * position 0.
	 */
	private String selectedRejectReason;
	// Data fields

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Runs before super.onCreate and setContentView because Window.requestFeature must be
		// called before any content is set, otherwise Android throws.
		this.actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_substation_tech_feasibility);
		this.initComponent();
	}

	private void actionBarSetup()
	{
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = this.getActionBar();
		// Only the custom view is shown, so the bar displays the header_main layout instead of the
		// default title and home icon.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent()
	{
		this.headerTextView = (TextView) this.findViewById(R.id.header_text);
		this.headerTextView.setText(R.string.app_name);
		this.navigationDrawerButton = (ImageButton) this.findViewById(R.id.ic_navigation_drawer_imagebutton);
		this.navigationDrawerButton.setVisibility(View.VISIBLE);
		this.navigationDrawerButton.setImageResource(R.drawable.back_selector);
		// The header's drawer button is reused as a back button that just closes this screen and
		// returns to the activity that launched it.
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		findViewById(R.id.langauge_change).setVisibility(View.GONE);

		// Get data from intents
		this.infraTechNewSubstationRequirement = this.getIntent().getExtras().getParcelable("infraTechNewSubstationRequirement");
		//Get data from intents

		//UI Updation
		this.censusCodeTextView = (TextView) findViewById(R.id.census_code_value_textview);
		this.billingUnitTextView = (TextView) findViewById(R.id.billing_unit_value_textview);
		this.remarkTextView = (TextView) findViewById(R.id.remark_value_textView);
		this.statusTextView = (TextView) findViewById(R.id.status_value_textview);
		this.createdByTextView = (TextView) findViewById(R.id.created_by_value_textview);
		this.parliamentaryConstituency = (TextView) findViewById(R.id.parliamentry_constituency_value_textview);
		this.assemblyConstituency = (TextView) findViewById(R.id.assembly_constituency_value_textview);
		this.idTextView = (TextView) this.findViewById(R.id.id_value_textview);

		this.availabilityOfLandEditText = (EditText) this.findViewById(R.id.availability_of_land_edittext);
		this.possibilityOfShiftingLoadEditText = (EditText) this
				.findViewById(R.id.possibility_of_shifting_of_load_from_existing_substation_to_other_nearest_substation_edittext);
		this.lengthOfEach11KvFeederEditText = (EditText) this
				.findViewById(R.id.length_of_each_11kv_feeder_and_vr_at_farthest_end_edittext);
		this.possibilityOfBoastVoltageProfile = (EditText) this
				.findViewById(R.id.possibility_to_boast_the_voltage_profile_by_installing_capacitor_bank_edittext);
		this.possibilityOfAugmentation = (EditText) this.findViewById(R.id.possibility_of_augmentation_or_addition_of_power_transformer_edittext);
		this.possibilityOfErection = (EditText) this
				.findViewById(R.id.possibility_of_erection_or_commissioning_of_solar_plant_in_vicinity_of_5km_from_substation_edittext);
		this.possibilityOfReducingLenght = (EditText) this.findViewById(R.id.possibility_to_reduce_length_of_feeder_edittext);

		this.augmentationReasonLayout = (RelativeLayout) findViewById(R.id.table_row_augmentation_reason);
		// The reason row stays hidden until Reject is pressed, so a reason can normally only be
		// picked after accept has been set to false.
		this.augmentationReasonLayout.setVisibility(View.GONE);
		this.augmentationReasonSpinner = (Spinner) findViewById(R.id.augmentation_reason_spinner);
		// Entry 0 of the reason list is a placeholder, which the selection listener treats as no
		// reason.
		this.augmentationReasonAdapter = new CustomSpinnerAdapter(this, this.getRejectionReasonList());
		this.augmentationReasonSpinner.setAdapter(this.augmentationReasonAdapter);

		augmentationReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				List<String> typeList = augmentationReasonAdapter.getTypeList();
				// Android reports position 0 once when the spinner is first laid out, so that call
				// only clears the reason and sends nothing. Picking position 2, for example,
				// stores "Technical constraints" and submits at once, with no separate confirm
				// step.
				if (position != 0)
				{
					selectedRejectReason = typeList.get(position);
					onRejectionClick();

				} else
				{
					selectedRejectReason = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});

		this.rejectButton = (Button) this.findViewById(R.id.reject_button);
		this.rejectButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Only arms the rejection flow; nothing is sent until a reason is chosen in the
				// now visible spinner.
				accept = false;
				augmentationReasonLayout.setVisibility(View.VISIBLE);
				Toast.makeText(SubstationTechFeasibilityActivity.this, "Select Rejection Reason", Toast.LENGTH_SHORT).show();
			}
		});

		this.acceptButton = (Button) this.findViewById(R.id.accept_button);
		this.acceptButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Accept submits straight away, subject to the all-fields check in
				// onSubmitButtonClick.
				accept = true;
				onSubmitButtonClick();
			}
		});

		// Each label ends up holding either the value or an empty string; the census code label is
		// filled with the village name.
		if (this.infraTechNewSubstationRequirement != null)
		{
			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getId()))
			{
				this.idTextView.setText(this.infraTechNewSubstationRequirement.getId());
			} else
			{
				this.idTextView.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getVillageName()))
			{
				this.censusCodeTextView.setText(this.infraTechNewSubstationRequirement.getVillageName());
			} else
			{
				this.censusCodeTextView.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getBillingUnit()))
			{
				this.billingUnitTextView.setText(this.infraTechNewSubstationRequirement.getBillingUnit());
			} else
			{
				this.billingUnitTextView.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getRemark()))
			{
				this.remarkTextView.setText(this.infraTechNewSubstationRequirement.getRemark());
			} else
			{
				this.remarkTextView.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getStatus()))
			{
				this.statusTextView.setText(this.infraTechNewSubstationRequirement.getStatus());
			} else
			{
				this.statusTextView.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getCreatedBy()))
			{
				this.createdByTextView.setText(this.infraTechNewSubstationRequirement.getCreatedBy());
			} else
			{
				this.createdByTextView.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getParliamentaryConstituencyName()))
			{
				this.parliamentaryConstituency.setText(this.infraTechNewSubstationRequirement.getParliamentaryConstituencyName());
			} else
			{
				this.parliamentaryConstituency.setText("");
			}

			if (!TextUtils.isEmpty(this.infraTechNewSubstationRequirement.getAssemblyCosstituencyName()))
			{
				this.assemblyConstituency.setText(this.infraTechNewSubstationRequirement.getAssemblyCosstituencyName());
			} else
			{
				this.assemblyConstituency.setText("");
			}
		}
	}

	/**
	 * Index 0 must stay the placeholder, because the spinner listener skips position 0 and maps
	 * every other position directly to the text at that index.
	 */
	private List<String> getRejectionReasonList()
	{
		List<String> reasonList = new ArrayList<String>();
		reasonList.add("---Select---");
		reasonList.add("Unavailability of land");
		reasonList.add("Technical constraints");
		reasonList.add("Multiple Requests");

		return reasonList;
	}

	private void onRejectionClick()
	{
		// The flag check stops a reason pick from submitting after Accept, and the empty check
		// covers the placeholder. Unlike onSubmitButtonClick, the seven text answers are not
		// checked here, so a rejection can be sent with blanks.
		if ((!this.accept) && (!TextUtils.isEmpty(this.selectedRejectReason)))
		{
			this.infraTechNewSubstationRequirement.setAvailabilityOfLand(this.availabilityOfLandEditText.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfShiftingOfLoad(this.possibilityOfShiftingLoadEditText.getText().toString());
			this.infraTechNewSubstationRequirement.setLengthOfEach11KvFeeder(this.lengthOfEach11KvFeederEditText.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityToBoastVoltage(this.possibilityOfBoastVoltageProfile.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfAugmentation(this.possibilityOfAugmentation.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfErection(this.possibilityOfErection.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfReduceLength(this.possibilityOfReducingLenght.getText().toString());

			// The username is read from one of two preference stores, chosen by the boolean that
			// AppConfig returns for the preference_login store.
			String userName = "";
			if (AppConfig.getBooleanFromPreferences(SubstationTechFeasibilityActivity.this, "preference_login", ""))
			{
				userName = AppConfig.getStringFromPreferences(SubstationTechFeasibilityActivity.this,
						"preference_login", "username");
			} else
			{
				userName = AppConfig.getStringFromPreferences(SubstationTechFeasibilityActivity.this,
						"preference_login_agency", "username");
			}

			this.infraTechNewSubstationRequirement.setTechFeasibilityBy(userName);
			// Name and designation come from the logged-in user held by MahaEmpApplication; when
			// that user or its details are missing, both are sent as empty strings rather than
			// null.
			if ((MahaEmpApplication.getLoginUser() != null) && (MahaEmpApplication.getLoginUser().getUserDetails() != null))
			{
				this.infraTechNewSubstationRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails()
						.getOfficerName());
				this.infraTechNewSubstationRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails()
						.getOfficerDesignation());
			} else
			{
				this.infraTechNewSubstationRequirement.setTechFeasibilityByName("");
				this.infraTechNewSubstationRequirement.setTechFeasibilityByDesignation("");
			}
			this.infraTechNewSubstationRequirement.setTechFeasibilityDate("");
			this.infraTechNewSubstationRequirement.setAccept(this.accept);
			// The guard above means accept is false here, so the selected reason is what gets
			// sent.
			if (this.accept)
			{
				this.infraTechNewSubstationRequirement.setRejectionReason("");
			} else
			{
				this.infraTechNewSubstationRequirement.setRejectionReason(this.selectedRejectReason);
			}

			// A new task is created for each submission because an AsyncTask instance can be
			// executed only once.
			new SubmitNewSubstationTask().execute(this.infraTechNewSubstationRequirement);
		}
	}

	private void onSubmitButtonClick()
	{
		// TextUtils.isEmpty treats null and zero-length text as missing, so whitespace-only input
		// counts as filled. A single missing answer stops the whole submission with a toast.
		if (TextUtils.isEmpty(this.availabilityOfLandEditText.getText())
				|| TextUtils.isEmpty(this.possibilityOfShiftingLoadEditText.getText())
				|| TextUtils.isEmpty(this.lengthOfEach11KvFeederEditText.getText())
				|| TextUtils.isEmpty(this.possibilityOfBoastVoltageProfile.getText())
				|| TextUtils.isEmpty(this.possibilityOfAugmentation.getText()) || TextUtils.isEmpty(this.possibilityOfErection.getText())
				|| TextUtils.isEmpty(this.possibilityOfReducingLenght.getText()))
		{
			Toast.makeText(SubstationTechFeasibilityActivity.this,
					getResources().getString(R.string.please_enter_all_details_to_continue), Toast.LENGTH_SHORT).show();
		} else
		{
			this.infraTechNewSubstationRequirement.setAvailabilityOfLand(this.availabilityOfLandEditText.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfShiftingOfLoad(this.possibilityOfShiftingLoadEditText.getText().toString());
			this.infraTechNewSubstationRequirement.setLengthOfEach11KvFeeder(this.lengthOfEach11KvFeederEditText.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityToBoastVoltage(this.possibilityOfBoastVoltageProfile.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfAugmentation(this.possibilityOfAugmentation.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfErection(this.possibilityOfErection.getText().toString());
			this.infraTechNewSubstationRequirement.setPossibilityOfReduceLength(this.possibilityOfReducingLenght.getText().toString());

			// The user lookup and stamping match onRejectionClick step for step; a change to one
			// path has to be mirrored in the other.
			String userName = "";
			if (AppConfig.getBooleanFromPreferences(SubstationTechFeasibilityActivity.this, "preference_login", ""))
			{
				userName = AppConfig.getStringFromPreferences(SubstationTechFeasibilityActivity.this,
						"preference_login", "username");
			} else
			{
				userName = AppConfig.getStringFromPreferences(SubstationTechFeasibilityActivity.this,
						"preference_login_agency", "username");
			}

			this.infraTechNewSubstationRequirement.setTechFeasibilityBy(userName);
			if ((MahaEmpApplication.getLoginUser() != null) && (MahaEmpApplication.getLoginUser().getUserDetails() != null))
			{
				this.infraTechNewSubstationRequirement.setTechFeasibilityByName(MahaEmpApplication.getLoginUser().getUserDetails()
						.getOfficerName());
				this.infraTechNewSubstationRequirement.setTechFeasibilityByDesignation(MahaEmpApplication.getLoginUser().getUserDetails()
						.getOfficerDesignation());
			} else
			{
				this.infraTechNewSubstationRequirement.setTechFeasibilityByName("");
				this.infraTechNewSubstationRequirement.setTechFeasibilityByDesignation("");
			}
			this.infraTechNewSubstationRequirement.setTechFeasibilityDate("");
			this.infraTechNewSubstationRequirement.setAccept(this.accept);
			// This method is only called after Accept sets the flag, so this branch clears the
			// rejection reason to an empty string.
			if (this.accept)
			{
				this.infraTechNewSubstationRequirement.setRejectionReason("");
			} else
			{
				this.infraTechNewSubstationRequirement.setRejectionReason(this.selectedRejectReason);
			}

			new SubmitNewSubstationTask().execute(this.infraTechNewSubstationRequirement);
		}
	}

	/**
	 * Performs one save round-trip: the progress dialog is shown on the UI thread, the HTTP call
	 * and JSON parsing run on a worker thread, and the result is reported back on the UI thread.
	 */
	private class SubmitNewSubstationTask extends AsyncTask<InfraTechNewSubstationRequirement, String, InfraTechFeasibilitySaveResponse>
	{
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			this.dialog = MahaEmpProgressDialog.createDialog(SubstationTechFeasibilityActivity.this, R.drawable.circular_loader);
			this.dialog.show();
		}

		@Override
		protected InfraTechFeasibilitySaveResponse doInBackground(InfraTechNewSubstationRequirement... params)
		{
			InfraTechFeasibilitySaveResponse response = null;
			final String url = "https://mobileapp.example/locapp/Infra/saveNewSubstationRequirement";

			Map<String, String> requestMap = new HashMap<String, String>();
			// The whole requirement is serialised by Gson into a single form value under the key
			// request; only params[0] is used.
			requestMap.put("request", new Gson().toJson(params[0]));
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", url, requestMap);
			// An empty body and a body Gson cannot parse both end as a null result, which
			// onPostExecute reports as a generic failure.
			if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody()))
			{
				try
				{
					response = new Gson().fromJson(httpRequestResponse.getResponseBody(), InfraTechFeasibilitySaveResponse.class);
				} catch (JsonParseException e)
				{
					response = null;
				}
			}
			return response;
		}

		@Override
		protected void onPostExecute(InfraTechFeasibilitySaveResponse result)
		{
			super.onPostExecute(result);
			// Any exception thrown while dismissing is swallowed, so the result below is still
			// reported.
			try
			{
				if (this.dialog.isShowing())
				{
					this.dialog.dismiss();
				}
			} catch (Exception e)
			{

			}
			if (result != null)
			{
				// The status is compared after trimming and ignoring case, so " success " counts.
				// Any other status shows the server's error text, and the screen stays open either
				// way.
				if ((!TextUtils.isEmpty(result.getResponseStatus()))
						&& (result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")))
				{
					Toast.makeText(SubstationTechFeasibilityActivity.this, "Technical feasibility saved successfully", Toast.LENGTH_SHORT)
							.show();
				} else
				{
					Toast.makeText(SubstationTechFeasibilityActivity.this, result.getError(), Toast.LENGTH_SHORT).show();
				}
			} else
			{
				Toast.makeText(SubstationTechFeasibilityActivity.this,
						getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT)
						.show();
			}
		}

	}
}
