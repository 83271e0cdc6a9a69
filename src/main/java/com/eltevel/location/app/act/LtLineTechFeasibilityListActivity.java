/*
 * Lists LT line requirements for a billing unit passed in by the launching screen, fetches them on
 * a background task and opens a detail screen for the tapped row. The field
 * infraTechNewLtLineRequirementList doubles as a reload flag. onResume starts a fetch while it is
 * null, a successful non-empty fetch fills it, and an item tap clears it so the list reloads after
 * returning. The adapter is bound with an empty list, so the ListView works before any data
 * arrives.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.TechFeasibilityCommonAdapter;
import com.eltevel.location.app.adapter.TechFeasibilityCommonAdapter.TechFeasAdapterType;
import com.eltevel.location.app.dto.InfraTechNewLtLineRequirement;
import com.eltevel.location.app.dto.InfraTechNewLtLineRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LtLineTechFeasibilityListActivity extends Activity{

	private static final String TAG = " LtLineTechFeasibilityListActivity - ";
	private TextView headerTextView, listHeaderTextView;
	private ImageButton navigationDrawerButton;
	private String selectedBillingUnit;
	private TechFeasibilityCommonAdapter commonAdapter;
	private List<InfraTechNewLtLineRequirement> infraTechNewLtLineRequirementList;
	private ListView billingUnitListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature is requested before super.onCreate and setContentView, since
		// Window.requestFeature must be called before content is added.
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
		
		navigationDrawerButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView languageChangeButton = (TextView) findViewById(R.id.langauge_change);
		languageChangeButton.setVisibility(View.GONE);
		
		listHeaderTextView = (TextView)findViewById(R.id.bulist_header);
		listHeaderTextView.setText(getResources().getString(R.string.lt_line));
		
		// The launching Intent must carry extras, since getExtras() is dereferenced directly. A
		// missing or empty billing unit only stops onResume from fetching.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");
		
		billingUnitListView = (ListView) findViewById(R.id.bu_listview);
		
		commonAdapter = new TechFeasibilityCommonAdapter();
		commonAdapter.setContext(this);
		commonAdapter.setNewLtLineRequirementList(new ArrayList<InfraTechNewLtLineRequirement>());
		commonAdapter.setTechFeasAdapterType(TechFeasAdapterType.LT_LINE);
		billingUnitListView.setAdapter(commonAdapter);
		billingUnitListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the adapter's current list, the same list the row was drawn
				// from.
				InfraTechNewLtLineRequirement ltLineRequirement = commonAdapter.getNewLtLineRequirementList().get(position);
				Intent intent = new Intent(LtLineTechFeasibilityListActivity.this, LtLineTechFeasibilityActivity.class);
				intent.putExtra("infraTechNewLtLineRequirement", ltLineRequirement);
				startActivity(intent);
				// Clearing the cached list makes the onResume that follows the return from the
				// detail screen fetch again.
				infraTechNewLtLineRequirementList = null;
			}
		});
	}	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Fetches on the first resume, because the field starts null, and after any resume where
		// the last fetch left it null. A failure, a non-success status and an empty list all leave
		// it unset. Each qualifying resume starts a new task.
		if(infraTechNewLtLineRequirementList == null && !TextUtils.isEmpty(selectedBillingUnit)) {
			GetNewLtLineReqListTask newSubstationRequestTask = new GetNewLtLineReqListTask();
			// The argument is ignored; doInBackground reads selectedBillingUnit directly.
			newSubstationRequestTask.execute("");
		}
	}

	private class GetNewLtLineReqListTask extends AsyncTask<String, String, InfraTechNewLtLineRequirementResponse> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(LtLineTechFeasibilityListActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected InfraTechNewLtLineRequirementResponse doInBackground(String... params) {
			// Runs off the UI thread and sends a GET with billingUnit as the only parameter. An
			// empty body or one Gson cannot parse both yield null, which onPostExecute reports as
			// a request failure.
			Map<String, String> requestMap = new HashMap<String, String>();
			requestMap.put("billingUnit", selectedBillingUnit);
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("GET", "https://app-server.example/locapp/Infra/getNewLtLineRequirement", requestMap);
			
			if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
			
				try {
					InfraTechNewLtLineRequirementResponse responseObject = new Gson().fromJson(httpRequestResponse.getResponseBody(), InfraTechNewLtLineRequirementResponse.class);
					return responseObject;
				} catch (JsonParseException e) {
					return null;
				}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(InfraTechNewLtLineRequirementResponse result) {
			super.onPostExecute(result);
			// Errors while dismissing are swallowed so the result handling below still runs.
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {

			}

			if (result != null) {
				// The status is trimmed and compared ignoring case, so " success " counts as
				// success.
				if (!TextUtils.isEmpty(result.getResponseStatus()) && result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")) {

					if (result.getNewLtLineRequirementList() != null && result.getNewLtLineRequirementList().size() > 0) {
					
						infraTechNewLtLineRequirementList = result.getNewLtLineRequirementList();
						commonAdapter.setNewLtLineRequirementList(infraTechNewLtLineRequirementList);
						commonAdapter.notifyDataSetChanged();
					} else {
						// A successful reply with a null or empty list clears any rows shown
						// earlier and leaves the cached field null, so the next resume asks again.
						commonAdapter.setNewLtLineRequirementList(new ArrayList<InfraTechNewLtLineRequirement>());
						commonAdapter.notifyDataSetChanged();
						Toast.makeText(LtLineTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(LtLineTechFeasibilityListActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
				}
			
				
			} else {
				// Null here means the body was empty or unparsable, not that the server returned
				// no rows.
				Toast.makeText(LtLineTechFeasibilityListActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
