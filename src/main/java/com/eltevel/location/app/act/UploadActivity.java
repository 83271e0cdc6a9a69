/*
 * Uploads location records saved offline in the local database, posting each one on a background
 * AsyncTask and showing progress, a success count and a per-item result list. The first tap loads
 * the records; later taps remove rows whose result is SUCCESS from the database and retry the
 * rest. The task posts each record through HttpHandler, marks saved or already-existing ones
 * SUCCESS and publishes one update per record. onPostExecute purges successful rows again and
 * either locks the button as uploaded or resets it for another try. The button label, a status
 * check on the task and the list fields are shared state between taps and the task.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.UploadItemsAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AGConnectionDto;
import com.eltevel.location.app.dto.LocReponseDTO;
import com.eltevel.location.app.dto.LocationOfflineItem;
import com.eltevel.location.app.dto.UploadUpdateItem;
import com.eltevel.location.app.http.HttpHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadActivity extends Activity implements View.OnClickListener {

	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView languageChangeTextView;

	private Button uploadButton;

	private ListView uploadListView;

	private MahaEmpDatabaseHandler dbHandler;

	/**
	 * Loaded from the database once, then trimmed in place by each tap and each finished run, so
	 * it always holds the records still to send.
	 */
	private List<LocationOfflineItem> offlineLocationList;
	/**
	 * Must be set through setmActivity before a run that contains an agcondetails record with a
	 * blank login, because the task reads the user name from it.
	 */
	private LocationCaptureActivityNew mActivity;

	private ProgressBar progressBarView;
	private TextView progressTextView;
	private TextView uploadCountTextView;

	/**
	 * Whole percent shown by the bar; the double interval is added with a compound assignment, so
	 * each step is truncated to an int.
	 */
	private int progressIndicator;
	private double percentInterval;
	private boolean taskCancelled;

	/**
	 * Number of records in the current run; the background loop runs over indexes 0 to listSize -
	 * 1 and the completion checks compare uploadCount against it.
	 */
	private int listSize;
	private int uploadCount;

	private UploadItemsAdapter uploadItemAdapter;

	private static final String TAG = "UploadActivity - ";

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

		uploadListView = (ListView) findViewById(R.id.upload_list_view);
		uploadItemAdapter = new UploadItemsAdapter(this, new ArrayList<LocationOfflineItem>());
		uploadListView.setAdapter(uploadItemAdapter);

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

	private void deleteUploadedItem(LocationOfflineItem offlineItem) {
		dbHandler.deleteOfflineLocation(offlineItem);
	}

	private void onUploadClick() {
		// Taps are ignored while a task is pending or running, which also keeps the list from
		// changing under the background loop.
		if(task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			return;
		}

		if(offlineLocationList == null) {
			offlineLocationList = dbHandler.getOfflineLocationList();
			listSize = offlineLocationList.size();
			if(listSize  != 0){
				// Integer division: for 3 records the interval is 33.0, so three saves reach 99
				// and the uploadCount check in the task lifts the bar to 100. For more than 100
				// records the interval is 0. It is set only on this first load.
				percentInterval = 100 / listSize;
			}
		} else {
			List<LocationOfflineItem> tempList = new ArrayList<LocationOfflineItem>();
			for (LocationOfflineItem offlineItem : offlineLocationList) {
				// A tap after a run drops the records that run marked SUCCESS, deleting their
				// rows, and keeps the failed ones for retry.
				if (offlineItem.getResult().equalsIgnoreCase("SUCCESS")) {
					deleteUploadedItem(offlineItem);
				} else {
					tempList.add(offlineItem);
				}
			}
			offlineLocationList.clear();
			offlineLocationList.addAll(tempList);
		}

		if(offlineLocationList == null || offlineLocationList.size() == 0) {
			Toast.makeText(this, getResources().getString(R.string.no_data_available_for_uploading),
					Toast.LENGTH_SHORT).show();

		} else {
			// Reset to the records left after trimming, so a retry loops over only those.
			listSize = offlineLocationList.size();

			// The label doubles as a run guard. It must read the upload label (any case) to start a
			// task, and it switches to uploading before execute, so repeat taps return here.
			if(uploadButton.getText() == null
					|| !uploadButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.upload))) {
				return;
			} else {
				uploadButton.setText(getResources().getString(R.string.uploading));
			}

			// Reset per run so the completion check compares this run's saves with this run's
			// record count.
			uploadCount = 0;
			task = new UploadTask();
			task.execute(1);
		}
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	private void onNavigationButtonClick() {
		if(task == null || task.getStatus() != AsyncTask.Status.RUNNING) {
			finish();
		} else {
			Toast.makeText(this, getResources().getString(R.string.data_uploading_in_progress),
					Toast.LENGTH_SHORT).show();
		}
	}

	private class UploadTask extends AsyncTask<Integer, UploadUpdateItem, Integer> {

		private List<LocationOfflineItem> itemList;

		@Override
		protected void onPreExecute()  {

			// A fresh list per run makes the adapter show only the records handled in this run.
			itemList = new ArrayList<LocationOfflineItem>();

			progressBarView.setProgress(progressIndicator);
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(Integer... nothings)  {

			LocReponseDTO locReponse = new LocReponseDTO();
			for(int i = 0; i < listSize; i++) {
				LocationOfflineItem currentItem = offlineLocationList.get(i);
				UploadUpdateItem updateItem = new UploadUpdateItem();
				HashMap<String, String> inputDataMap = new HashMap<String, String>();
				if(currentItem != null && currentItem.getInput() !=null){
					String currentInput = currentItem.getInput();
					// The payload placeholder is swapped for the record's image path, or an empty
					// string when it has none.
					currentInput =  currentInput.replace("PHOTO_PATH_REPLACEMENT_HERE",
							currentItem.getImage() == null ? "" : currentItem.getImage());
					// The request map holds a single entry keyed by the record's input type, with
					// the payload as value.
					inputDataMap.put(currentItem.getInputType(), currentInput);
					if(currentItem.getInputType()!=null && currentItem.getInputType().trim().equalsIgnoreCase("agcondetails")){
						// For agcondetails the payload is parsed as JSON; only a login that is
						// present but blank after trimming is replaced, and the re-serialized JSON
						// overwrites the map entry.
						AGConnectionDto agConn = new Gson().fromJson(currentInput, AGConnectionDto.class);
						// Fill in a blank login with the current user's name
						if(agConn.getLogin()!=null){
							if(TextUtils.isEmpty(agConn.getLogin().trim())){
								agConn.setLogin(mActivity.getUserName()+"");
								String inputData = new Gson().toJson(agConn);
								inputDataMap.put(currentItem.getInputType(), inputData);
							}
						}
					}
				}
				else{
					// A record without input is still posted, with an empty payload under its
					// input type.
					inputDataMap.put(currentItem.getInputType(), "");
				}
								
				locReponse =  HttpHandler.postLocationData(currentItem.getUrl(), inputDataMap);
				// The response's string form is stored on every record, success or not.
				currentItem.setUploadError(""+locReponse);
				// Item already on the server: mark it done so it is removed from offline data
				if (locReponse != null && locReponse.getResponseStatus() != null
						&& locReponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
					// A record the server reports as existing gets result SUCCESS and saved NO, so
					// the next purge deletes it, but the saved check below does not count it. A
					// run containing one therefore ends with uploadCount below listSize and the
					// button reset to upload.
					if (locReponse.getExist() != null && locReponse.getExist().equalsIgnoreCase("YES")) {
						locReponse.setResponseStatus("SUCCESS");
						locReponse.setSaved("NO");
						currentItem.setUploadError("ITEM ALREADY EXISTS. ITEM WILL BE DELETED FROM OFFLINE DATA.");
						currentItem.setResult("SUCCESS");
					}

				}
				updateItem.setItem(currentItem);

				if(locReponse != null && locReponse.getResponseStatus() != null
						&& locReponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {

					// Only saved YES advances the bar and the count. Example with 4 records: each
					// adds 25, and the fourth save sets 100.
					if(locReponse.getSaved() != null && locReponse.getSaved().equalsIgnoreCase("YES")) {

						progressIndicator += percentInterval;

						offlineLocationList.get(i).setResult("SUCCESS");
						uploadCount += 1;
						if(uploadCount == listSize) {
							progressIndicator = 100;
						}
					}
				}

				updateItem.setProgressIndicator(progressIndicator);
				// An update is published for every record, including failures, so each attempt
				// appears in the list.
				publishProgress(updateItem);
			}
			return 0;
		}

		@Override
		protected void onProgressUpdate(UploadUpdateItem... updateItems) {
			super.onProgressUpdate(updateItems);

			UploadUpdateItem updateItem = updateItems[0];
			if(updateItem != null) {

				int progress = updateItem.getProgressIndicator();

				progressBarView.setProgress(progress);

				progressTextView.setText(progress+"%");

				// uploadCount is updated on the background thread; this shows whatever value it
				// holds when the update reaches the UI thread.
				uploadCountTextView.setText(uploadCount+"");

				itemList.add(updateItem.getItem());

				// The adapter receives the same itemList each time, now holding one more record.
				uploadItemAdapter.setLocationOfflineItemList(itemList);

				uploadItemAdapter.notifyDataSetChanged();

			}

		}

		@Override
		protected void onPostExecute(Integer integer) {
			super.onPostExecute(integer);

			uploadItemAdapter.setLocationOfflineItemList(itemList);

			uploadItemAdapter.notifyDataSetChanged();

			// Success only when every record in the run was saved. Then the button is disabled
			// with the uploaded label; otherwise it gets the upload label back, which is what
			// onUploadClick requires before starting another run.
			if(uploadCount == listSize) {
				uploadButton.setText(getResources().getString(R.string.uploaded));
				uploadButton.setEnabled(false);
				// Rows marked SUCCESS are deleted from the database, and the rest stay in memory
				// for the next tap.
				if(offlineLocationList != null) {
					List<LocationOfflineItem> tempList = new ArrayList<LocationOfflineItem>();
					for (LocationOfflineItem offlineItem : offlineLocationList) {
						if (offlineItem.getResult().equalsIgnoreCase("SUCCESS")) {
							deleteUploadedItem(offlineItem);
						} else {
							tempList.add(offlineItem);
						}
					}
					offlineLocationList.clear();
					offlineLocationList.addAll(tempList);
				}
			} else {
				uploadButton.setText(getResources().getString(R.string.upload));
				uploadButton.setEnabled(true);
				if(offlineLocationList != null) {
					List<LocationOfflineItem> tempList = new ArrayList<LocationOfflineItem>();
					for (LocationOfflineItem offlineItem : offlineLocationList) {
						if (offlineItem.getResult().equalsIgnoreCase("SUCCESS")) {
							deleteUploadedItem(offlineItem);
						} else {
							tempList.add(offlineItem);
						}
					}
					offlineLocationList.clear();
					offlineLocationList.addAll(tempList);
				}
			}
		}
	}
}
