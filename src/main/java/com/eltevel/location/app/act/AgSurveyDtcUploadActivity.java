/*
 * Lists the DTC survey records stored on the device that are still marked as not uploaded, and on
 * request posts each one to the server as JSON. A record is marked as uploaded in the database
 * when the server answers SUCCESS. onResume loads the records from MahaEmpDatabaseHandler, filters
 * them and hands them to DtcSurveyItemAdapter, or closes the screen with a toast when none
 * qualify. The upload button copies the adapter's list into dtcSurveyList, which the background
 * UploadTask then walks one record at a time, and onPostExecute closes the screen once any reply
 * reports success.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.DtcSurveyItemAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.agsurvey.AGConnSurveyResponse;
import com.eltevel.location.app.dto.agsurvey.DTCSurvey;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgSurveyDtcUploadActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "AgSurveyDtcUploadActivity - ";
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private ListView dtcSurveyItemListView;
	private DtcSurveyItemAdapter dtcSurveyItemAdapter;
	/**
	 * Starts as the empty list given to the adapter. onResume replaces it with every database
	 * record, and the upload click replaces it again with the adapter's filtered list, which is
	 * the one UploadTask iterates.
	 */
	private List<DTCSurvey> dtcSurveyList;
	private Button uploadDtcSurveyDataButton;
	private MahaEmpDatabaseHandler dbHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature has to be requested before setContentView adds content, so this
		// step runs first.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_upload_dtc_data);
		initComponent();

	}
	
	private void initComponent() {

		dbHandler = MahaEmpDatabaseHandler.getInstance(this);

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.upload_survey_data));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		dtcSurveyList = new ArrayList<DTCSurvey>();

		dtcSurveyItemListView = (ListView) findViewById(R.id.bu_listview);
		dtcSurveyItemAdapter = new DtcSurveyItemAdapter(this, dtcSurveyList);
		dtcSurveyItemListView.setAdapter(dtcSurveyItemAdapter);
		
		uploadDtcSurveyDataButton = (Button) findViewById(R.id.upload_dtc_data);
		uploadDtcSurveyDataButton.setOnClickListener(this);
	}
	

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Data is loaded only while this list is empty, so coming back to the screen after a load
		// does not query the database again.
		if (dtcSurveyList.size() == 0) {
			dtcSurveyList = dbHandler.getDtcSurveyItemList("");
			List<DTCSurvey> uploadableSurveyList = new ArrayList<DTCSurvey>();
			if (dtcSurveyList != null && dtcSurveyList.size() > 0) {
				for (DTCSurvey dtcSurvey : dtcSurveyList) {
					if (dtcSurvey != null) {
						// Only records whose uploaded flag equals "NO", trimmed and ignoring case,
						// are offered; a null flag or any other value such as "YES" is skipped.
						if (dtcSurvey.getUploaded() != null
								&& dtcSurvey.getUploaded().trim().equalsIgnoreCase("NO")) {
							uploadableSurveyList.add(dtcSurvey);
						}
					}
				}
				if (uploadableSurveyList.size() != 0) {
					dtcSurveyItemAdapter.setDtcSurveyList(uploadableSurveyList);
					dtcSurveyItemAdapter.notifyDataSetChanged();
				} else {
					// When no record is pending, the screen shows a toast and closes; the branch
					// below does the same when the database returns null or no rows.
					Toast.makeText(this, getResources().getString(R.string.no_dtc_survey_data_to_upload), Toast.LENGTH_SHORT).show();
					finish();
				}
			} else {
				Toast.makeText(this, getResources().getString(R.string.no_dtc_survey_data_to_upload), Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}


	@Override
	public void onClick(View v) {		
		switch (v.getId()) {
		
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		
		case R.id.upload_dtc_data:
			onUploadDtcSurveyData();
			break;
		
		}
	}


	private void onUploadDtcSurveyData() {
		if (dtcSurveyItemAdapter != null
				&& dtcSurveyItemAdapter.getDtcSurveyList() != null) {
			// The adapter holds only the pending records set in onResume, so only those are sent.
			dtcSurveyList = dtcSurveyItemAdapter.getDtcSurveyList();
			new UploadTask().execute("");
		}
	}

	private void onNavigationButtonClick() {
		finish();
	}
	
	private class UploadTask extends AsyncTask<String, String, List<AGConnSurveyResponse>> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog stays up while the background loop runs and is closed in
			// onPostExecute.
			dialog = MahaEmpProgressDialog.createDialog(AgSurveyDtcUploadActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

	
		@Override
		protected List<AGConnSurveyResponse> doInBackground(String... params) {
			List<AGConnSurveyResponse> agConnSurveyResponseList = new ArrayList<AGConnSurveyResponse>();
			// Each record gets its own request, sent in list order on the background thread; a
			// request that fails only skips that record, and the loop goes on to the next.
			for (DTCSurvey dtcSurvey : dtcSurveyList) {
				if (dtcSurvey != null) {
					String dtcSurveyJson = new Gson().toJson(dtcSurvey);
					HashMap<String, String> requestBody = new HashMap<String, String>();
				    // The record's Gson JSON is passed under the key dtc_survey.
				    requestBody.put("dtc_survey", dtcSurveyJson);
					String endpoint = "https://mobileapp.utility.example/locapp/agconsumersurvey/saveDtcSurvey";
					HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", endpoint, requestBody);
					// A reply is used only when there is a response object, no error message and a
					// non-empty body; otherwise nothing is added for this record.
					if (httpRequestResponse != null
						&& TextUtils.isEmpty(httpRequestResponse.getErrorMessage())
						&& !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						AGConnSurveyResponse agConnSurveyResponse = new Gson().fromJson(httpRequestResponse.getResponseBody(), AGConnSurveyResponse.class);
						if (agConnSurveyResponse != null 
								&& "SUCCESS".equalsIgnoreCase(agConnSurveyResponse.getStatus())) {
							// On SUCCESS the record is flagged as uploaded and completed and
							// written back, so the next onResume filter leaves it out.
							dtcSurvey.setUploaded("YES");
							dtcSurvey.setSurveyCompleted("YES");
							dbHandler.updateDtcSurveyItem(dtcSurvey);
						}
						// Every parsed reply is kept, including non-SUCCESS ones, so the list size
						// is not a success count; hasSuccess makes that check.
						agConnSurveyResponseList.add(agConnSurveyResponse);
					}
				}	
			}
			return agConnSurveyResponseList;
		}
		
		@Override
		protected void onPostExecute(List<AGConnSurveyResponse> agConnSurveyResponseList) {
			super.onPostExecute(agConnSurveyResponseList);
			try {
				// Errors while closing the dialog are swallowed so the result handling below still
				// runs.
				if (dialog.isShowing())
					dialog.cancel();
			} catch (Exception e) {
			}
			// The screen closes only when at least one record succeeded; if all fail, the list
			// stays on screen and no message is shown.
			if (agConnSurveyResponseList != null && hasSuccess(agConnSurveyResponseList)) {
				Toast.makeText(AgSurveyDtcUploadActivity.this, getResources().getString(R.string.dtc_survey_uploaded_successfully), Toast.LENGTH_SHORT).show();
				finish();
			}
		}

		/**
		 * Returns true at the first non-null reply whose status is SUCCESS, ignoring case; an
		 * empty list gives false.
		 */
		private boolean hasSuccess(List<AGConnSurveyResponse> responseList) {
			for (AGConnSurveyResponse response : responseList) {
				if (response != null && "SUCCESS".equalsIgnoreCase(response.getStatus())) {
					return true;
				}
			}
			return false;
		}
	}
}
