/*
 * Lists augmentation substation requirements for a billing unit passed in the launching intent as
 * "selectedBillingUnit". onCreate builds a custom action bar and binds an empty
 * TechFeasibilityCommonAdapter. onResume starts GetNewSubstationReqListTask only when no list is
 * cached and a billing unit is known. The task fetches the list with a GET request behind a
 * progress dialog, parses the JSON body with Gson and fills the adapter on a "SUCCESS" status.
 * Tapping a row opens SubstationAugmentationTechFeasibilityActivity with that item and clears the
 * cache, so the next resume fetches again.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.TechFeasibilityCommonAdapter;
import com.eltevel.location.app.dto.InfraTechAugmentSubstationRequirement;
import com.eltevel.location.app.dto.InfraTechAugmentSubstationRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubstationAugmentationTechFeasibilityListActivity extends Activity {

	private static final String TAG = " SubstationAugmentationTechFeasibilityListActivity - ";

	private ImageButton navigationDrawerButton;

	private ListView billingUnitListView;

	private TechFeasibilityCommonAdapter commonAdapter;

	private String selectedBillingUnit;

	private TextView headerTextView;

	private TextView listHeaderTextView;

	/**
	 * Doubles as the loaded flag: null makes onResume fetch. It is set only by a successful
	 * non-empty result, so an empty or failed load is retried on every resume.
	 */
	private List<InfraTechAugmentSubstationRequirement> infraTechNewSubstationRequirementList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView because requestFeature must come before
		// any content is added to the window.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_bulist);
		initComponent();
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		// setDisplayOptions replaces all display flags, so only the custom header view shows,
		// without title or home.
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
				finish();
			}
		});
		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		listHeaderTextView = (TextView) findViewById(R.id.bulist_header);
		listHeaderTextView.setText(getResources().getString(R.string.sub_station_list));

		// The launching intent must carry extras. A missing key leaves selectedBillingUnit null,
		// which onResume treats as nothing to load.
		Bundle extras = getIntent().getExtras();
		selectedBillingUnit = extras.getString("selectedBillingUnit");

		billingUnitListView = (ListView) findViewById(R.id.bu_listview);

		commonAdapter = new TechFeasibilityCommonAdapter();
		commonAdapter.setContext(this);
		// An empty list gives the adapter data before the task returns, and the click handler
		// indexes this same list.
		commonAdapter.setAugmentSubstationRequirementList(new ArrayList<InfraTechAugmentSubstationRequirement>());
		commonAdapter.setTechFeasAdapterType(TechFeasibilityCommonAdapter.TechFeasAdapterType.AUGMENTATION_SUBSTATION);
		billingUnitListView.setAdapter(commonAdapter);
		billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the list the adapter currently displays, so the tapped row and
				// the item passed on match.
				InfraTechAugmentSubstationRequirement infraTechAugmentSubstationRequirement = commonAdapter.getAugmentSubstationRequirementList().get(position);
				Intent revenuePerformanceIntent = new Intent(SubstationAugmentationTechFeasibilityListActivity.this, SubstationAugmentationTechFeasibilityActivity.class);
				// Passing the DTO as an extra requires it to be Serializable or Parcelable.
				revenuePerformanceIntent.putExtra("infraTechAugmentSubstationRequirement", infraTechAugmentSubstationRequirement);
				startActivity(revenuePerformanceIntent);
				// Forces the list to be reloaded when returning to this screen
				infraTechNewSubstationRequirementList=null;

			}
		});


	}


	@Override
	protected void onResume() {
		super.onResume();
		// For example, on first resume with unit "U1" the list is null and a fetch starts. After a
		// successful load, returning from another screen without a tap starts none.
		if (infraTechNewSubstationRequirementList==null && !TextUtils.isEmpty(selectedBillingUnit)) {
			new GetNewSubstationReqListTask().execute("");
		}

	}

	private class GetNewSubstationReqListTask extends AsyncTask<String, String, InfraTechAugmentSubstationRequirementResponse> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created and shown on the UI thread in onPreExecute, then dismissed in onPostExecute
			// once the request ends.
			dialog = MahaEmpProgressDialog.createDialog(SubstationAugmentationTechFeasibilityListActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected InfraTechAugmentSubstationRequirementResponse doInBackground(String... params) {
			Map<String, String> inputMap = new HashMap<String, String>();
			inputMap.put("billingUnit", selectedBillingUnit);
			String url="https://app-server.example/locapp/Infra/getAugSubstationRequirement";
			HttpRequestResponse responseStatus = HttpHandler.createHttpConnection("GET", url, inputMap);
			InfraTechAugmentSubstationRequirementResponse infraTechAugmentSubstationRequirementResponse = null;
			// An empty or unparsable body leaves the result null, which shows the generic failure toast.
			if (!TextUtils.isEmpty(responseStatus.getResponseBody())) {
				Gson gson = new Gson();
				try {
					infraTechAugmentSubstationRequirementResponse = gson.fromJson(responseStatus.getResponseBody(), InfraTechAugmentSubstationRequirementResponse.class);
				} catch (JsonParseException e) {
					infraTechAugmentSubstationRequirementResponse = null;
				}
			}
			
			return infraTechAugmentSubstationRequirementResponse;
		}

		@Override
		protected void onPostExecute(InfraTechAugmentSubstationRequirementResponse result) {
			super.onPostExecute(result);
			// Any exception from dismissing is swallowed so the result below is still applied.
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {

			}
			if (result != null) {
				// The status is trimmed and compared ignoring case, so " success " counts as
				// SUCCESS.
				if (!TextUtils.isEmpty(result.getResponseStatus()) && result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")) {
					if (result.getAugSubstationList() != null && result.getAugSubstationList().size() > 0) {
						infraTechNewSubstationRequirementList=result.getAugSubstationList();
						commonAdapter.setAugmentSubstationRequirementList(infraTechNewSubstationRequirementList);
						commonAdapter.notifyDataSetChanged();
					} else {
						// Clearing the adapter removes rows from an earlier load, while the cached
						// field stays null so the next resume fetches again.
						commonAdapter.setAugmentSubstationRequirementList(new ArrayList<InfraTechAugmentSubstationRequirement>());
						commonAdapter.notifyDataSetChanged();
						Toast.makeText(SubstationAugmentationTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
					}
				} else {
					// A non-SUCCESS status shows the same toast as an empty list but leaves the
					// adapter's rows unchanged.
					Toast.makeText(SubstationAugmentationTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
				}
			} else {
				// A null result means an empty or unparsable response body.
				Toast.makeText(SubstationAugmentationTechFeasibilityListActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
