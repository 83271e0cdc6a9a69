/*
 * Uploads saved project records to a fixed server endpoint on a background AsyncTask, showing a
 * progress bar, a percent and a success count. Each tap first runs the database's deleteProject
 * call, loads the saved projects on the first tap and on later taps drops those already flagged
 * uploaded. The task posts each project as JSON, flags successes and writes them back through
 * updateProject. onPostExecute runs deleteProject again, then either locks the button as uploaded
 * or resets it so the remaining projects can be retried.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LocReponseDTO;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.http.HttpHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadSapProjectActivity extends Activity implements View.OnClickListener {

	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView languageChangeTextView;

	private Button uploadButton;

	private MahaEmpDatabaseHandler dbHandler;

	/**
	 * Read from getSavedProjectList on the first tap only; later taps filter this same list in
	 * place.
	 */
	private List<SAPProjectDto> offlineProjectList;

	private ProgressBar progressBarView;
	private TextView progressTextView;
	private TextView uploadCountTextView;

	private int progressIndicator;
	private double percentInterval;
	private boolean taskCancelled;

	private int listSize;
	/**
	 * Never reset between runs, so successes from earlier runs count toward listSize.
	 */
	private int uploadCount;

	private static final String TAG = "UploadSapProjectActivity - ";

	private UploadTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload);
		initComponent();
	}

	private void initComponent() {
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.upload_data));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		dbHandler = MahaEmpDatabaseHandler.getInstance(this);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);

		progressBarView = (ProgressBar) findViewById(R.id.performance_progress_bar);
		progressBarView.setProgress(0);

		progressTextView = (TextView) findViewById(R.id.progress_textview);
		uploadCountTextView = (TextView) findViewById(R.id.upload_count_textview);

		uploadButton = (Button) findViewById(R.id.upload_data_button);
		uploadButton.setOnClickListener(this);

		taskCancelled = false;
		progressIndicator = 0;
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar ab = getActionBar();
		ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		ab.setCustomView(R.layout.header_main);
		ab.setDisplayShowHomeEnabled(false);
		ab.setHomeButtonEnabled(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause()  {
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ic_navigation_drawer_imagebutton : {
				onNavigationButtonClick();
				break;
			}

			case R.id.upload_data_button : {
				onUploadClick();
				break;
			}
		}
	}

	private void deleteUploadedItem(SAPProjectDto projectDto) {
		dbHandler.deleteProject();
	}

	private void onUploadClick() {
		// A task that has not finished blocks new taps, so the list is not changed while the loop
		// reads it.
		if(task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			return;
		}

		// Runs the database's project delete on every tap, before the list is loaded or filtered.
		dbHandler.deleteProject();
		if(offlineProjectList == null) {
			offlineProjectList = dbHandler.getSavedProjectList();
			listSize = offlineProjectList.size();
			if(listSize  != 0){
				// Integer division: 4 projects give 25.0 per success and 3 give 33.0, with the
				// final success forcing 100.
				percentInterval = 100 / listSize;
			}
		} else {
			List<SAPProjectDto> tempList = new ArrayList<SAPProjectDto>();
			for (SAPProjectDto projectDto : offlineProjectList) {
				// The uploaded flag is set to YES by the task on success, so those projects are
				// left out of the retry.
				if (projectDto.getUploaded().equalsIgnoreCase("YES")) {
					deleteUploadedItem(projectDto);
				} else {
					tempList.add(projectDto);
				}
			}
			offlineProjectList.clear();
			offlineProjectList.addAll(tempList);
		}

		if(offlineProjectList == null || offlineProjectList.size() == 0) {
			Toast.makeText(this, getResources().getString(R.string.no_data_available_for_uploading),
					Toast.LENGTH_SHORT).show();

		} else {
			// listSize stays the count read on the first click, so a retry counts on toward it.

			// Only a label reading the upload label (any case) starts a task. The label changes before
			// execute, so repeat taps return here.
			if(uploadButton.getText() == null
					|| !uploadButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.upload))) {
				return;
			} else {
				uploadButton.setText(getResources().getString(R.string.uploading));
			}

			// progressIndicator and uploadCount keep their values from earlier runs, so the bar
			// and the count continue rather than restart.
			task = new UploadTask();
			task.execute(1);
		}
	}

	private void onNavigationButtonClick() {
		if(task == null || task.getStatus() != AsyncTask.Status.RUNNING) {
			finish();
		} else {
			Toast.makeText(this, getResources().getString(R.string.data_uploading_in_progress),
					Toast.LENGTH_SHORT).show();
		}
	}

	private class UploadTask extends AsyncTask<Integer, Integer, Integer> {

		@Override
		protected void onPreExecute()  {
			progressBarView.setProgress(progressIndicator);
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(Integer... nothings)  {
			LocReponseDTO locReponse = new LocReponseDTO();
			// Bounded by the current list length, which after filtering can be smaller than
			// listSize.
			for(int i = 0; i < offlineProjectList.size(); i++) {
				SAPProjectDto currentItem = offlineProjectList.get(i);
				HashMap<String, String> inputDataMap = new HashMap<String, String>();
				String postUrl = "https://mobileapp.utility.example/locapp/sapproject/update";
				// The whole project object is serialized with Gson and sent as the single request
				// field sapprojectdetails.
				inputDataMap.put("sapprojectdetails",
						new Gson().toJson(currentItem));
				locReponse =  HttpHandler.postProjectData(postUrl, inputDataMap);
				// A failed post publishes nothing and leaves the uploaded flag unchanged, so the
				// next tap retries that project.
				if(locReponse != null && locReponse.getResponseStatus() != null
						&& locReponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
					progressIndicator += percentInterval;
					// updateProject is called before the uploaded flag is set on the object.
					dbHandler.updateProject(currentItem);
					// A retry then leaves this project out.
					currentItem.setUploaded("YES");
					uploadCount += 1;
					if(uploadCount == listSize) {
						progressIndicator = 100;
					}
					// Published only after a success; onProgressUpdate ignores the value and reads
					// the shared fields.
					publishProgress(progressIndicator);

				}

			}
			return 0;
		}

		@Override
		protected void onProgressUpdate(Integer... progressValue) {
			super.onProgressUpdate(progressValue);

			// Reads the shared field rather than the published argument, showing its value when
			// the update is handled.
			progressBarView.setProgress(progressIndicator);

			progressTextView.setText(progressIndicator+"%");

			uploadCountTextView.setText(uploadCount+"");

		}

		@Override
		protected void onPostExecute(Integer integer) {
			super.onPostExecute(integer);
			// True once successes across all runs reach listSize, which disables the button with
			// the uploaded label; otherwise the upload label returns so onUploadClick allows a
			// retry.
			if(uploadCount == listSize) {
				uploadButton.setText(getResources().getString(R.string.uploaded));
				uploadButton.setEnabled(false);
				if(offlineProjectList != null) {
					// deleteProject runs in both branches whenever the list exists, so every
					// finished run ends with this database call.
					dbHandler.deleteProject();
				}
			} else {
				uploadButton.setText(getResources().getString(R.string.upload));
				uploadButton.setEnabled(true);
				if(offlineProjectList != null) {
					dbHandler.deleteProject();
				}
			}
		}
	}
}
