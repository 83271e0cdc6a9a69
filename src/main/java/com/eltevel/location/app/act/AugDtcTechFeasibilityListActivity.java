/*
 * Fetches the augmentation DTC requirements of one billing unit from the server, lists them, and
 * opens AugmentationDtcTechFeasibilityActivity with the tapped requirement. onResume starts
 * GetAugDtcReqListTask whenever infraTechAugmentDtcRequirementList is null and a billing unit was
 * passed. The task shows a progress dialog, sends a GET with the billing unit, and parses the JSON
 * body with Gson on a background thread; it then fills the adapter on the UI thread. The list
 * field doubles as the loaded flag: tapping an item clears it, so the list is fetched again on
 * return.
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
import com.eltevel.location.app.dto.InfraTechAugmentDtcRequirement;
import com.eltevel.location.app.dto.InfraTechAugmentDtcRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AugDtcTechFeasibilityListActivity extends Activity {

	private static final String TAG = " AugDtcTechFeasibilityListActivity - ";

	private TextView headerTextView;

	private ImageButton navigationDrawerButton;

	private ListView billingUnitListView;

	private TextView listHeaderTextView;

	private String selectedBillingUnit;

	private TechFeasibilityCommonAdapter commonAdapter;

	/**
	 * Null means not loaded; only a SUCCESS reply with at least one row sets it.
	 */
	private List<InfraTechAugmentDtcRequirement> infraTechAugmentDtcRequirementList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature has to be requested before content is set, which is why this
		// comes before super.onCreate.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_bulist);
		initComponent();
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setCustomView(R.layout.header_main);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);

		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		View view = findViewById(R.id.langauge_change);
		view.setVisibility(View.GONE);

		listHeaderTextView = (TextView) findViewById(R.id.bulist_header);
		listHeaderTextView.setText(getResources().getString(R.string.augmentation_dtc));

		// The launching intent must carry extras, since getExtras() is dereferenced directly; an
		// empty or missing billing unit means onResume never fetches.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");

		billingUnitListView = (ListView) findViewById(R.id.bu_listview);

		commonAdapter = new TechFeasibilityCommonAdapter();
		commonAdapter.setContext(AugDtcTechFeasibilityListActivity.this);
		// Starts with an empty list so the adapter has something to count before the first reply
		// arrives.
		commonAdapter.setAugmentDtcRequirementList(new ArrayList<>());
		commonAdapter.setTechFeasAdapterType(TechFeasibilityCommonAdapter.TechFeasAdapterType.AUG_DTC);

		billingUnitListView.setAdapter(commonAdapter);

		billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// position indexes the list most recently given to the adapter.
				InfraTechAugmentDtcRequirement infraTechAugmentDtcRequirement = commonAdapter
						.getAugmentDtcRequirementList().get(position);

				Intent augDtcTechFeasIntent = new Intent(AugDtcTechFeasibilityListActivity.this,
						AugmentationDtcTechFeasibilityActivity.class);
				augDtcTechFeasIntent.putExtra("infraTechAugmentDtcRequirement",
						infraTechAugmentDtcRequirement);
				startActivity(augDtcTechFeasIntent);

				// Forces a reload of the list when this screen resumes
				infraTechAugmentDtcRequirementList = null;

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Empty or failed replies leave the field null, so every resume after them fetches again.
		if (infraTechAugmentDtcRequirementList == null
				&& !TextUtils.isEmpty(selectedBillingUnit)) {
			GetAugDtcReqListTask getAugDtcReqListTask = new GetAugDtcReqListTask();
			// The task reads selectedBillingUnit directly and ignores the argument passed here.
			getAugDtcReqListTask.execute(new String[] { "" });
		}

	}

	private class GetAugDtcReqListTask
			extends AsyncTask<String, String, InfraTechAugmentDtcRequirementResponse> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AugDtcTechFeasibilityListActivity.this,
					R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected InfraTechAugmentDtcRequirementResponse doInBackground(String... params) {
			Map<String, String> params1 = new HashMap<>();

			params1.put("billingUnit", selectedBillingUnit);

			// Runs on the background thread, with the billing unit sent in the parameter map.
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("GET",
					"https://mobileapp.example/locapp/Infra/getAugDtcRequirements",
					params1);
			InfraTechAugmentDtcRequirementResponse augmentDtcRequirementResponse = null;

			// An empty body and JSON that Gson cannot parse both end as null, which onPostExecute
			// reports as a failed request.
			if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
				try {
					augmentDtcRequirementResponse = new Gson().fromJson(
							httpRequestResponse.getResponseBody(),
							InfraTechAugmentDtcRequirementResponse.class);
				} catch (JsonParseException e) {
					augmentDtcRequirementResponse = null;
				}
			}

			return augmentDtcRequirementResponse;

		}

		@Override
		protected void onPostExecute(InfraTechAugmentDtcRequirementResponse result) {
			super.onPostExecute(result);
			try {
				// Errors from dismissing the progress dialog are swallowed so the result is still
				// applied.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
			}

			if (result != null) {

				// The status is trimmed and compared ignoring case, so " success" counts as
				// success.
				if (!TextUtils.isEmpty(result.getResponseStatus())
						&& result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")) {

					if (result.getAugmentDtcRequirementList() != null
							&& result.getAugmentDtcRequirementList().size() > 0) {

						infraTechAugmentDtcRequirementList = result
								.getAugmentDtcRequirementList();

						commonAdapter.setAugmentDtcRequirementList(
								infraTechAugmentDtcRequirementList);
						commonAdapter.notifyDataSetChanged();
					} else {
						// A successful but empty reply clears any old rows before telling the user
						// that no data was found.
						commonAdapter.setAugmentDtcRequirementList(new ArrayList<>());
						commonAdapter.notifyDataSetChanged();
						Toast.makeText(AugDtcTechFeasibilityListActivity.this,
								AugDtcTechFeasibilityListActivity.this.getResources()
										.getString(R.string.no_data_found),
								Toast.LENGTH_SHORT).show();
					}

				} else {
					// A non-SUCCESS status leaves the rows already shown in place.
					Toast.makeText(AugDtcTechFeasibilityListActivity.this,
							AugDtcTechFeasibilityListActivity.this.getResources()
									.getString(R.string.no_data_found),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(AugDtcTechFeasibilityListActivity.this,
						AugDtcTechFeasibilityListActivity.this.getResources()
								.getString(R.string.unable_process_your_request_please_try_after_sometime),
						Toast.LENGTH_SHORT).show();
			}
		}

	}
}
