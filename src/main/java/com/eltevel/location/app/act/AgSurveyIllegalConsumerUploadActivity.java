/*
 * Lists the illegal-connection survey records saved on the device that are still marked as not
 * uploaded, and lets the user post them all to the server. Each record the server accepts is
 * flagged as uploaded in the database. onResume pulls the records from MahaEmpDatabaseHandler,
 * keeps those whose uploaded flag is NO and hands them to IllegalConsumerSurveyItemAdapter, or
 * closes the screen with a toast if there are none. The upload button copies the adapter's list
 * into agConsumerSurveyList, which UploadTask sends one record per request on a background thread
 * before onPostExecute reports the outcome.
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
import com.eltevel.location.app.adapter.IllegalConsumerSurveyItemAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AgSurveyIllegalConsumerSurvey;
import com.eltevel.location.app.dto.agsurvey.AGConnSurveyResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgSurveyIllegalConsumerUploadActivity extends Activity implements View.OnClickListener
{
	private static final String TAG = "AgSurveyIllegalCons";
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private ListView consumerSurveyItemListView;
	private IllegalConsumerSurveyItemAdapter consumerSurveyItemAdapter;
	/**
	 * Starts as the adapter's empty list. onResume replaces it with all database records, and the
	 * upload click replaces it with the adapter's pending list, which UploadTask iterates.
	 */
	private List<AgSurveyIllegalConsumerSurvey> agConsumerSurveyList;
	private Button uploadConsumerSurveyDataButton;
	private MahaEmpDatabaseHandler dbHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The action bar feature must be requested before setContentView, so this step comes
		// first.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_upload_consumer_data);
		initComponent();

	}

	private void actionBarSetup()
	{
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent()
	{
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.upload_data));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		agConsumerSurveyList = new ArrayList<AgSurveyIllegalConsumerSurvey>();
		consumerSurveyItemListView = (ListView) findViewById(R.id.bu_listview);
		consumerSurveyItemAdapter = new IllegalConsumerSurveyItemAdapter(this, agConsumerSurveyList);
		consumerSurveyItemListView.setAdapter(consumerSurveyItemAdapter);
		uploadConsumerSurveyDataButton = (Button) findViewById(R.id.upload_consumer_data);
		uploadConsumerSurveyDataButton.setOnClickListener(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The null guard keeps the size check below from throwing; an empty list is then replaced
		// by the database result.
		if (agConsumerSurveyList == null) {
			agConsumerSurveyList = new ArrayList<AgSurveyIllegalConsumerSurvey>();
		}
		// Data is loaded only while the list is empty, so resuming after a load does not reread
		// the database.
		if (agConsumerSurveyList.size() == 0) {
			agConsumerSurveyList = dbHandler.getIllegalConsumerSurveyItemList();
			List<AgSurveyIllegalConsumerSurvey> uploadablesurveyList = new ArrayList<AgSurveyIllegalConsumerSurvey>();
			if (agConsumerSurveyList != null && agConsumerSurveyList.size() > 0) {
				for (AgSurveyIllegalConsumerSurvey agSurvey : agConsumerSurveyList) {
					if (agSurvey != null) {
						// Only records whose trimmed uploaded flag equals "NO", ignoring case, are
						// offered; null or any other value is skipped.
						if (agSurvey.getUploaded() != null && agSurvey.getUploaded().trim().equalsIgnoreCase("NO")) {
							uploadablesurveyList.add(agSurvey);
						}
					}
				}
				if (uploadablesurveyList.size() != 0) {
					consumerSurveyItemAdapter.setAgConsumerSurveyList(uploadablesurveyList);
					consumerSurveyItemAdapter.notifyDataSetChanged();
				} else {
					// With nothing pending the screen closes after a toast; the branch below does
					// the same when the database returns null or no rows.
					Toast.makeText(this, getResources().getString(R.string.no_illegal_consumer_data_to_upload),
							Toast.LENGTH_SHORT).show();
					finish();
				}
			} else {
				Toast.makeText(this, getResources().getString(R.string.no_illegal_consumer_data_to_upload),
						Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {

		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;

		case R.id.upload_consumer_data:
			onUploadConsumerSurveyData();
			break;

		}
	}

	private void onUploadConsumerSurveyData()
	{
		if (consumerSurveyItemAdapter != null && consumerSurveyItemAdapter.getAgConsumerSurveyList() != null) {
			// The adapter holds only the pending records chosen in onResume, so only those are
			// uploaded.
			agConsumerSurveyList = consumerSurveyItemAdapter.getAgConsumerSurveyList();
			new UploadTask().execute("");
		}
	}

	private void onNavigationButtonClick()
	{
		finish();
	}

	private class UploadTask extends AsyncTask<String, String, List<AGConnSurveyResponse>>
	{
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The dialog covers the whole upload loop and is closed in onPostExecute.
			dialog = MahaEmpProgressDialog.createDialog(AgSurveyIllegalConsumerUploadActivity.this,
					R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<AGConnSurveyResponse> doInBackground(String... params)
		{
			List<AGConnSurveyResponse> agConnSurveyResponseList = new ArrayList<AGConnSurveyResponse>();
			// Records are posted one request each, in list order, off the main thread; a failed
			// request skips that record and the loop continues.
			for (AgSurveyIllegalConsumerSurvey agConsumerSurvey : agConsumerSurveyList) {
				if (agConsumerSurvey != null) {
					String agConsumerSuveyJson = new Gson().toJson(agConsumerSurvey);
					HashMap<String, String> requestBody = new HashMap<String, String>();
					// The record's Gson JSON is passed under the key agconn_survey.
					requestBody.put("agconn_survey", agConsumerSuveyJson);
					String endpoint = "https://mobileapp.utility.example/locapp/agconsumersurvey/saveAgIllegalConnSurvey";
					HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", endpoint,
							requestBody);
					// A reply is parsed only when there is a response object, no error message and
					// a non-empty body.
					if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage())
							&& !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						AGConnSurveyResponse agConnSurveyResponse = new Gson().fromJson(
								httpRequestResponse.getResponseBody(), AGConnSurveyResponse.class);
						if (agConnSurveyResponse != null
								&& "SUCCESS".equalsIgnoreCase(agConnSurveyResponse.getStatus())) {
							// Flagging the record as uploaded and completed and saving it makes
							// the next onResume filter leave it out.
							agConsumerSurvey.setUploaded("YES");
							agConsumerSurvey.setSurveyCompleted("YES");
							dbHandler.updateIllegalConsumerSurveyItem(agConsumerSurvey);
							// Only successful replies are kept.
							agConnSurveyResponseList.add(agConnSurveyResponse);
						}
					}
				}
			}
			return agConnSurveyResponseList;
		}

		@Override
		protected void onPostExecute(List<AGConnSurveyResponse> agConnSurveyResponseList)
		{
			super.onPostExecute(agConnSurveyResponseList);
			try {
				// Errors while closing the dialog are ignored so the result check below still
				// runs.
				if (dialog.isShowing())
					dialog.cancel();
			} catch (Exception e) {
			}
			// Since the list holds only SUCCESS replies, a non-empty list means at least one
			// record was accepted. For example, three records answered SUCCESS, FAILED and no
			// reply give a list of one, so the toast shows and the screen closes; with no success
			// the screen stays open and no message is shown.
			if (agConnSurveyResponseList != null && !agConnSurveyResponseList.isEmpty()) {
				Toast.makeText(AgSurveyIllegalConsumerUploadActivity.this,
						getResources().getString(R.string.consumer_survey_uploaded_successfully), Toast.LENGTH_SHORT)
						.show();
				finish();
			}
		}
	}
}
