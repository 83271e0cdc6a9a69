/*
 * Lists the new-substation requirements for one billing unit and opens
 * SubstationTechFeasibilityActivity for the one tapped. The billing unit arrives as an Intent
 * extra, and onResume starts GetNewSubstationReqListTask, which fetches the list over HTTP and
 * swaps it into the TechFeasibilityCommonAdapter. The infraTechNewSubstationRequirementList field
 * acts as a loaded marker: while it is null, every resume fetches again, and tapping an item
 * clears it so the list reloads when the user comes back from the detail screen.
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
import com.eltevel.location.app.dto.InfraTechNewSubstationRequirement;
import com.eltevel.location.app.dto.InfraTechNewSubstationRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubstationTechFeasibilityListActivity extends Activity
{

	private static final String TAG = " AugDtcTechFeasibilityListActivity - ";

	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView listHeaderTextView;
	private ListView billingUnitListView;
	private TechFeasibilityCommonAdapter commonAdapter;

	// Data Fields
	private String selectedBillingUnit;
	/**
	 * This is non-null only after a successful, non-empty fetch; onResume uses null to decide
	 * whether to fetch.
	 */
	private List<InfraTechNewSubstationRequirement> infraTechNewSubstationRequirementList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Runs before setContentView because the action bar feature must be requested before
		// content is set.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_bulist);
		initComponent();
	}

	private void actionBarSetup()
	{
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = this.getActionBar();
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
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		findViewById(R.id.langauge_change).setVisibility(View.GONE);

		this.listHeaderTextView = (TextView) this.findViewById(R.id.bulist_header);
		this.listHeaderTextView.setText(this.getResources().getString(R.string.sub_station_list));

		// Intent Extras
		this.selectedBillingUnit = this.getIntent().getExtras().getString("selectedBillingUnit");

		this.billingUnitListView = (ListView) this.findViewById(R.id.bu_listview);
		// The adapter starts with an empty list in NEW_SUBSTATION mode so the ListView can be
		// bound before any data arrives.
		this.commonAdapter = new TechFeasibilityCommonAdapter();
		this.commonAdapter.setContext(this);
		this.commonAdapter.setNewSubstationRequirementList(new ArrayList<InfraTechNewSubstationRequirement>());
		this.commonAdapter.setTechFeasAdapterType(TechFeasibilityCommonAdapter.TechFeasAdapterType.NEW_SUBSTATION);
		this.billingUnitListView.setAdapter(this.commonAdapter);
		this.billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Reads from the adapter's current list, which is the list the tapped position
				// refers to, and passes the item as a Parcelable extra.
				InfraTechNewSubstationRequirement infraTechNewSubstationRequirement = commonAdapter.getNewSubstationRequirementList().get(
						position);
				Intent intent = new Intent(SubstationTechFeasibilityListActivity.this, SubstationTechFeasibilityActivity.class);
				intent.putExtra("infraTechNewSubstationRequirement", infraTechNewSubstationRequirement);
				startActivity(intent);
				// Clearing the list forces onResume to fetch again when this screen returns, so
				// the rows are loaded fresh from the server after the detail screen.
				infraTechNewSubstationRequirementList = null;
			}
		});

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The first resume with a non-empty unit fetches, and later resumes after a successful
		// load skip the call until an item is tapped. An empty or failed response leaves the list
		// null, so the next resume retries.
		if ((this.infraTechNewSubstationRequirementList == null) && (!TextUtils.isEmpty(this.selectedBillingUnit)))
		{
			// The argument is ignored; the request takes the billing unit from the activity field.
			new GetNewSubstationReqListTask().execute("");
		}
	}

	private class GetNewSubstationReqListTask extends AsyncTask<String, String, InfraTechNewSubstationRequirementResponse>
	{
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			this.dialog = MahaEmpProgressDialog.createDialog(SubstationTechFeasibilityListActivity.this, R.drawable.circular_loader);
			this.dialog.show();
		}

		@Override
		protected InfraTechNewSubstationRequirementResponse doInBackground(String... params)
		{
			InfraTechNewSubstationRequirementResponse response = null;
			final String url = "https://mobileapp.example/locapp/Infra/getNewSubstationRequirement";

			Map<String, String> requestMap = new HashMap<String, String>();
			// The billing unit is sent as the billingUnit parameter of a GET. An empty body and a
			// parse failure both yield a null result.
			requestMap.put("billingUnit", selectedBillingUnit);
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("GET", url, requestMap);
			if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody()))
			{
				try
				{
					response = new Gson().fromJson(httpRequestResponse.getResponseBody(), InfraTechNewSubstationRequirementResponse.class);
				} catch (JsonParseException e)
				{
					response = null;
				}
			}
			return response;
		}

		@Override
		protected void onPostExecute(InfraTechNewSubstationRequirementResponse result)
		{
			super.onPostExecute(result);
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
				if ((!TextUtils.isEmpty(result.getResponseStatus()))
						&& (result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")))
				{
					// A successful but empty list clears the adapter and shows "no data found"
					// without setting the field, so the next resume asks again.
					if ((result.getNewSubsationRequirementList() != null) && (result.getNewSubsationRequirementList().size() > 0))
					{
						infraTechNewSubstationRequirementList = result.getNewSubsationRequirementList();
						commonAdapter.setNewSubstationRequirementList(infraTechNewSubstationRequirementList);
						commonAdapter.notifyDataSetChanged();
					} else
					{
						commonAdapter.setNewSubstationRequirementList(new ArrayList<InfraTechNewSubstationRequirement>());
						commonAdapter.notifyDataSetChanged();
						Toast.makeText(SubstationTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found),
								Toast.LENGTH_SHORT).show();
					}
				} else
				{
					// A non-success status leaves whatever rows are already shown in place.
					Toast.makeText(SubstationTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found),
							Toast.LENGTH_SHORT).show();
				}
			} else
			{
				Toast.makeText(SubstationTechFeasibilityListActivity.this,
						getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}

	}
}
