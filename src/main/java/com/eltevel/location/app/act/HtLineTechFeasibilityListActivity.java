/*
 * Shows the HT line requirements for one billing unit and opens the detail screen for a tapped
 * row. The billing unit code arrives as an intent extra. onResume starts GetNewHtLineReqListTask
 * whenever no list is held. That task downloads the requirements as JSON on a background thread
 * and hands them to the shared TechFeasibilityCommonAdapter. A row tap clears the held list, so
 * the next onResume downloads it again.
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
import com.eltevel.location.app.dto.InfraTechNewHtLineRequirement;
import com.eltevel.location.app.dto.InfraTechNewHtLineRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtLineTechFeasibilityListActivity extends Activity {
	private final static String TAG =" HtLineTechFeasibilityListActivity - ";
	private String selectedBillingUnit;
	private TextView headerTextView;
	private TextView listHeaderTextView;
	private ImageButton navigationDrawerButton;
	private ListView billingUnitListView;
	private TechFeasibilityCommonAdapter commonAdapter;
	/**
	 * Holds the last non-empty list fetched from the server. Null means the next onResume fetches
	 * again, which is why it stays null after an empty result and is reset after a row is opened.
	 */
	private List<InfraTechNewHtLineRequirement> infraTechNewHtLineRequirementList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action-bar feature is requested before super.onCreate and setContentView because
		// Android refuses requestFeature once content has been added.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_bulist);
		initComponent();
	}


	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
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
			public void onClick(View view) {
				HtLineTechFeasibilityListActivity.this.finish();
			}
		});

		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		listHeaderTextView = (TextView) findViewById(R.id.bulist_header);
		listHeaderTextView.setText(getResources().getString(R.string.ht_line));

		// Expects the launching intent to carry the billing unit code under "selectedBillingUnit".
		// When it is empty, onResume never starts a fetch.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");
		billingUnitListView = (ListView) findViewById(R.id.bu_listview);
		commonAdapter = new TechFeasibilityCommonAdapter();
		commonAdapter.setContext(HtLineTechFeasibilityListActivity.this);
		// Starting with an empty list lets the ListView render at once, before the download
		// completes.
		commonAdapter.setNewHtLineRequirementList(new ArrayList<InfraTechNewHtLineRequirement>());
		commonAdapter.setTechFeasAdapterType(TechFeasibilityCommonAdapter.TechFeasAdapterType.HT_LINE);

		billingUnitListView.setAdapter(commonAdapter);

		billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Reads the row from the adapter's current list by position, so the opened item is
				// the one displayed at that index.
				InfraTechNewHtLineRequirement infraTechNewHtLineRequirement = commonAdapter.getNewHtLineRequirementList().get(i);
				Intent intent = new Intent(HtLineTechFeasibilityListActivity.this, HtLineTechFeasibilityActivity.class);
				intent.putExtra("infraTechNewHtLineRequirement", infraTechNewHtLineRequirement);
				startActivity(intent);
				// Reload the list when returning to this screen
				infraTechNewHtLineRequirementList = null;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume after onCreate always fetches, since the field starts null. After a
		// non-empty load, a later resume without a row tap keeps the shown rows and sends no
		// request.
		if (infraTechNewHtLineRequirementList == null && !TextUtils.isEmpty(selectedBillingUnit)) {
			new GetNewHtLineReqListTask().execute("");
		}
	}

	private class GetNewHtLineReqListTask extends AsyncTask<String, String, InfraTechNewHtLineRequirementResponse> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog = MahaEmpProgressDialog.createDialog(HtLineTechFeasibilityListActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected InfraTechNewHtLineRequirementResponse doInBackground(String... params) {
			Map<String, String> requestDataMap = new HashMap<String, String>();
			// The billing unit code is the only request parameter.
			requestDataMap.put("billingUnit", selectedBillingUnit);
			HttpRequestResponse requestResponse = HttpHandler.createHttpConnection("GET", "https://api.example/locapp/Infra/getNewHtLineRequirement", requestDataMap);
			InfraTechNewHtLineRequirementResponse infraTechNewHtLineRequirementResponse = null;

			// An empty body and JSON that Gson cannot parse both yield null. onPostExecute reports
			// that with the generic try-later toast rather than the no-data one.
			if (!TextUtils.isEmpty(requestResponse.getResponseBody())) {
				Gson gson = new Gson();
				try {
					infraTechNewHtLineRequirementResponse = gson.fromJson(requestResponse.getResponseBody(), InfraTechNewHtLineRequirementResponse.class);
				} catch (JsonParseException e) {
					infraTechNewHtLineRequirementResponse = null;
				}
			}
			return infraTechNewHtLineRequirementResponse;
		}

		@Override
		protected void onPostExecute(InfraTechNewHtLineRequirementResponse result) {
			super.onPostExecute(result);

			try {
				// Any exception while dismissing the dialog is swallowed so that the result below
				// is still processed.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception ex) {
			}

			if (result != null) {
				// The status is trimmed and compared ignoring case, so " success " counts. Any
				// other status leaves the adapter's rows untouched and only shows the no-data
				// toast.
				if (!TextUtils.isEmpty(result.getResponseStatus()) && result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")) {
					// An empty list clears the adapter's rows and leaves the field null.
					if (result.getNewHtLineRequirementList() != null && result.getNewHtLineRequirementList().size() > 0) {
						infraTechNewHtLineRequirementList = result.getNewHtLineRequirementList();
						commonAdapter.setNewHtLineRequirementList(infraTechNewHtLineRequirementList);
						commonAdapter.notifyDataSetChanged();
					}else{
						commonAdapter.setNewHtLineRequirementList(new ArrayList<InfraTechNewHtLineRequirement>());
						commonAdapter.notifyDataSetChanged();
						Toast.makeText(HtLineTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(HtLineTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(HtLineTechFeasibilityListActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
