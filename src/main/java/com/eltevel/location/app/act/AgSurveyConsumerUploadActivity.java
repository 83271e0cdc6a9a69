/*
 * Lists locally stored consumer surveys that are not yet uploaded and posts them one at a time to
 * a server. onResume loads every survey from the database once, keeps those whose uploaded flag is
 * "NO" and shows them, or shows a toast and finishes when there are none. The upload button hands
 * the adapter's list to UploadTask, which sends each survey as JSON and marks accepted ones
 * uploaded and completed in the database. Afterwards the screen finishes on full success or shows
 * only the surveys still pending.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.ConsumerSurveyItemAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.agsurvey.AGConnSurveyResponse;
import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgSurveyConsumerUploadActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "AgSurveyConsumer - ";
	
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private Button uploadConsumerSurveyDataButton;
	private ConsumerSurveyItemAdapter consumerSurveyItemAdapter;
	private ListView consumerSurveyItemListView;
	
	private MahaEmpDatabaseHandler dbHandler;
	/**
	 * Shared by onResume, the upload click and UploadTask: it starts as the adapter's empty list,
	 * becomes the full database list in onResume, and is replaced by the adapter's shown list just
	 * before each upload.
	 */
	private List<AGConsumerSurvey> agConsumerSurveyList;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_upload_consumer_data);
		
		initComponent();
	}
	
	private void initComponent() {
		
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);
		
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.upload_data));
		
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		agConsumerSurveyList = new ArrayList<AGConsumerSurvey>();
		consumerSurveyItemListView = (ListView) findViewById(R.id.bu_listview);
		consumerSurveyItemAdapter = new ConsumerSurveyItemAdapter(this, agConsumerSurveyList);
		consumerSurveyItemListView.setAdapter(consumerSurveyItemAdapter);
		
		uploadConsumerSurveyDataButton = (Button) findViewById(R.id.upload_consumer_data);
		uploadConsumerSurveyDataButton.setOnClickListener(this);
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
		// The initial empty list triggers the database load; afterwards the field holds the loaded
		// list, so returning to the screen does not reload it.
		if (agConsumerSurveyList.size() == 0) {
			//get all SurveyItem list from DB first.
			agConsumerSurveyList = dbHandler.getConsumerSurveyItemList();
			List<AGConsumerSurvey> unUploadedList = new ArrayList<AGConsumerSurvey>();
			
			//Build unuploaded list.
			if (agConsumerSurveyList != null && agConsumerSurveyList.size() > 0) {
				for(AGConsumerSurvey agConn : agConsumerSurveyList) {
					Log.e("MAHALOCATION", "UPLOAD CONSUMER = " + agConn);
					// Only a flag equal to "NO" after trimming, ignoring case, counts as pending;
					// a null or any other value is left out.
					if(agConn != null && agConn.getUploaded() != null 
					&& agConn.getUploaded().trim().equalsIgnoreCase("NO")) {
						unUploadedList.add(agConn);
					}
				}
				
				if (unUploadedList.size() != 0) {
					//as unuploaded data is present show in list
					consumerSurveyItemAdapter.setAgConsumerSurveyList(unUploadedList);
					consumerSurveyItemAdapter.notifyDataSetChanged();
				}else {
					//there is no data to be uploaded. Hence show toast and finish activity.
					Toast.makeText(AgSurveyConsumerUploadActivity.this
							, getResources().getString(R.string.no_consumer_data_to_upload)
							, Toast.LENGTH_SHORT).show();
					finish();
				}
			}else {
				//there is no data to be uploaded. Hence show toast and finish activity.
				Toast.makeText(AgSurveyConsumerUploadActivity.this
						, getResources().getString(R.string.no_consumer_data_to_upload)
						, Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		
		int id = view.getId();
		switch (id) {
		case R.id.ic_navigation_drawer_imagebutton:{
			onNavigationButtonClick();
			break;
		}
			
		case R.id.upload_consumer_data:{
			onUploadConsumerSurveyData();
			break;
		}
		
		default:
			break;
		}
	}
	
	private void onUploadConsumerSurveyData() {
		//uploading data.
		if (consumerSurveyItemAdapter != null && consumerSurveyItemAdapter.getAgConsumerSurveyList() != null) {
			// Uploads exactly the rows currently shown, which after a partial failure are only the
			// pending ones.
			agConsumerSurveyList = consumerSurveyItemAdapter.getAgConsumerSurveyList();
			UploadTask task = new UploadTask();
			// The parameter is ignored by doInBackground; the task reads agConsumerSurveyList
			// instead.
			task.execute("");
		}
	}
	
	private void onNavigationButtonClick() {
		
		finish();
	}
	
	/**
	 * inner class to upload survey data in background.
	 */
	private class UploadTask extends AsyncTask<String, String, List<AGConnSurveyResponse>>{
		
		private MahaEmpProgressDialog dialog;
		@Override 
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AgSurveyConsumerUploadActivity.this, 
					R.drawable.circular_loader); 
			dialog.show();
		}
		
		@Override
		protected List<AGConnSurveyResponse> doInBackground(String... texts) {
			
			List<AGConnSurveyResponse> agConnSurveyResponseList = new ArrayList<AGConnSurveyResponse>();
			
			// Surveys are posted one after another on the background thread, one request each.
			for(AGConsumerSurvey agConnSurvey : agConsumerSurveyList) {
				if(agConnSurvey != null) {
					String connSurveyJson = new Gson().toJson(agConnSurvey);		
					HashMap<String, String> postDataMap = new HashMap<String, String>();
					// Each survey is serialized by Gson and sent as the single form field
					// agconn_survey.
					postDataMap.put("agconn_survey", connSurveyJson);
					HttpRequestResponse httpResp = HttpHandler.createHttpConnection("POST",
							"https://mobileapp.example/locapp/agconsumersurvey/saveAgConnSurvey", postDataMap);
					// The body is parsed only when there is no error message and the body is
					// non-empty; otherwise the survey keeps its flags and adds nothing to the
					// result.
					if (httpResp != null && TextUtils.isEmpty(httpResp.getErrorMessage()) && !TextUtils.isEmpty(httpResp.getResponseBody())) {
						AGConnSurveyResponse response = new Gson().fromJson(httpResp.getResponseBody(), AGConnSurveyResponse.class);
						// On a SUCCESS status, compared ignoring case, both flags are set to "YES"
						// and written to the database so the survey is not listed for upload
						// again.
						if (response != null && "SUCCESS".equalsIgnoreCase(response.getStatus())) {
							agConnSurvey.setUploaded("YES");
							agConnSurvey.setSurveryCompleted("YES");
							dbHandler.updateConsumerSurveyItem(agConnSurvey);
						}
						// Every parsed response is collected, including non-success ones.
						agConnSurveyResponseList.add(response);
					}
				}
			}
			return agConnSurveyResponseList;
		}
		
		@Override
		protected void onPostExecute(List<AGConnSurveyResponse> result) {
			super.onPostExecute(result);
			
			try {
				if (dialog.isShowing()) {
					dialog.cancel();
				}
			}catch(Exception ex) {
				
			}
			
			// Success is reported only when every listed survey was marked uploaded; otherwise the
			// surveys still pending stay listed so they can be uploaded again.
			List<AGConsumerSurvey> pendingList = new ArrayList<AGConsumerSurvey>();
			// A survey counts as pending unless its flag is exactly "YES", so with three surveys
			// of which two succeed, one row stays listed.
			for (AGConsumerSurvey agConn : agConsumerSurveyList) {
				if (agConn != null && !"YES".equals(agConn.getUploaded())) {
					pendingList.add(agConn);
				}
			}
			if (result != null && pendingList.isEmpty()) {
				Toast.makeText(AgSurveyConsumerUploadActivity.this, AgSurveyConsumerUploadActivity.this.getResources().
						getString(R.string.consumer_data_uploaded_successfully), Toast.LENGTH_SHORT).show();
				finish();
			} else {
				consumerSurveyItemAdapter.setAgConsumerSurveyList(pendingList);
				consumerSurveyItemAdapter.notifyDataSetChanged();
				Toast.makeText(AgSurveyConsumerUploadActivity.this,
						"Some survey data could not be uploaded. Please try again.", Toast.LENGTH_LONG).show();
			}
		}
	}
	
}
