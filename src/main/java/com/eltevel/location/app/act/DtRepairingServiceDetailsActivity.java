/*
 * Shows the service items of one maintenance order in a list and lets the user send their status
 * changes back. On resume, if no list is loaded yet, ServiceDetailsTask posts the order id from
 * the launching intent and parses the JSON reply into service items. It hands them to the adapter
 * along with an updater name from the login preferences and the officer name of the application's
 * login user. The upload button appears only after a non-empty list arrives; pressing it runs
 * UploadServiceDetailsStatus, which posts each eligible item in turn and closes the screen if at
 * least one reply parsed. The back button only finishes the activity.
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
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.DtRepairingServiceDetailsAdapter;
import com.eltevel.location.app.dto.DtRepairingMaintenanceServiceDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtRepairingServiceDetailsActivity extends Activity  implements View.OnClickListener{

	private static final String TAG = "DtRepairingServiceDetails"; 

	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView languageChangeTextView;

	private TextView listHeader;
	private ListView serviceDetailsListView;
	private DtRepairingServiceDetailsAdapter serviceDetailsAdapter;
	private Button uploadButton;
	
	/**
	 * Stays null until a fetch returns a non-empty list; onResume reads that null to decide
	 * whether to fetch, so after an empty or failed reply every resume requests the list again.
	 */
	private List<DtRepairingMaintenanceServiceDetails> serviceDetailsList;
	
	/**
	 * Comes from the "selectedMaintenanceOrder" intent extra and is sent to the server as "moId";
	 * it is null when the extra is absent.
	 */
	private String selectedMaintenanceOrder;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // Window features have to be requested before the content is set
	    actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dtc_repairing_services);
		initComponent();
	}
	
	private void actionBarSetup() {
	    getWindow().requestFeature(Window.FEATURE_ACTION_BAR); 
	    ActionBar actionBar = getActionBar();
        // Showing only the custom view hides the title and home icon; the header_main layout
        // supplies the header text, language label and back button that initComponent looks up.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {
		selectedMaintenanceOrder = getIntent().getStringExtra("selectedMaintenanceOrder"); 
		headerTextView = (TextView)findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.service_list));
		languageChangeTextView = (TextView)findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		navigationDrawerButton = (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		listHeader = (TextView)findViewById(R.id.poist_header);
		listHeader.setText(getResources().getString(R.string.service_details));
		serviceDetailsListView = (ListView)findViewById(R.id.po_listview);
		// The adapter starts with an empty list so the ListView can be attached before any data
		// arrives; the fetch later swaps the real list in through setServiceDetailsList.
		serviceDetailsAdapter = new DtRepairingServiceDetailsAdapter(this, new ArrayList<DtRepairingMaintenanceServiceDetails>());
		serviceDetailsListView.setAdapter(serviceDetailsAdapter);
		uploadButton = (Button)findViewById(R.id.upload_data_button);
		// Hidden until a fetch returns at least one item, so an upload cannot start from an empty
		// list.
		uploadButton.setVisibility(View.GONE);
		uploadButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Once a list is loaded, returning to this screen keeps it rather than fetching and
		// replacing it.
		if(serviceDetailsList == null) {
			new ServiceDetailsTask().execute("");
		}
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.ic_navigation_drawer_imagebutton:
				onNavigationButtonClick();
				break;
			case R.id.upload_data_button:
				onUploadButtonClick();
				break;
			default:
				break;
		}
	}

	/**
	 * Each press starts its own upload task.
	 */
	private void onUploadButtonClick() {
		new UploadServiceDetailsStatus().execute("");
	}

	private void onNavigationButtonClick() {
		finish();
	}


	/**
	 * Fetches the order's services on a background thread, then updates the views in onPostExecute
	 * on the UI thread.
	 */
	class ServiceDetailsTask extends AsyncTask<String, String, List<DtRepairingMaintenanceServiceDetails>> {
		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(DtRepairingServiceDetailsActivity.this, R.drawable.circular_loader);
			dialog.show();
		}
		
		@Override
		protected List<DtRepairingMaintenanceServiceDetails> doInBackground(String... params) {
			Map<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("moId", selectedMaintenanceOrder);
			HttpRequestResponse response = HttpHandler.createHttpConnection("POST",
					"https://mobileapp.utility.example/locapp/DtRepairing/getServiceList", dataMap);
			List<DtRepairingMaintenanceServiceDetails> result = null;
			// A reply counts as usable only when a response exists, no error message is set and
			// the body is non-empty; anything else returns null, which onPostExecute reports with
			// the generic failure toast.
			if (response != null && TextUtils.isEmpty(response.getErrorMessage()) && !TextUtils.isEmpty(response.getResponseBody())) {
				// The anonymous TypeToken subclass keeps the list's element type, so Gson builds
				// DtRepairingMaintenanceServiceDetails objects for each JSON element.
				final Type typeToken = new TypeToken<List<DtRepairingMaintenanceServiceDetails>>() {
				}.getType();
				result= new Gson().fromJson(response.getResponseBody(), typeToken);
			}
			return result;
		}
		
		@Override
		protected void onPostExecute(List<DtRepairingMaintenanceServiceDetails> result) {
			super.onPostExecute(result);
			// Exceptions from closing the dialog are swallowed so that the result handling below
			// still runs.
			try {
				if(dialog.isShowing()) {
					dialog.cancel();
				}
			} catch(Exception ex){}
			// There are three outcomes: null gives a failure toast, an empty list gives the "no
			// service item" toast, and both of these leave the upload button hidden; only a
			// non-empty list is shown.
			if(result != null ) {
				if(result.size() != 0) {
					String updatedBy = "";
					// The boolean flag in the "preference_login" store picks which store supplies
					// the username: the main login store when it is set, the agency login store
					// otherwise.
					if (AppConfig.getBooleanFromPreferences(
							DtRepairingServiceDetailsActivity.this, "preference_login", "")) {
						updatedBy = AppConfig.getStringFromPreferences(
								DtRepairingServiceDetailsActivity.this, "preference_login",
								"username");
					} else {
						updatedBy = AppConfig.getStringFromPreferences(
								DtRepairingServiceDetailsActivity.this, "preference_login_agency",
								"username");
					}
					
					String updatedUserName = "";
					// The officer name stays empty when the application holds no login user or
					// user details.
					if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null) {
						updatedUserName = MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName();
					}
					uploadButton.setVisibility(View.VISIBLE);
					// Assigning the field here also stops onResume from fetching again.
					serviceDetailsList = result;
					serviceDetailsAdapter.setServiceDetailsList(serviceDetailsList);
					serviceDetailsAdapter.setUpdatedBy(updatedBy);
					serviceDetailsAdapter.setUpdatedUserName(updatedUserName);
					serviceDetailsAdapter.notifyDataSetChanged();
				} else {
					uploadButton.setVisibility(View.GONE);
					Toast.makeText(DtRepairingServiceDetailsActivity.this, getResources().getString(R.string.no_service_item), Toast.LENGTH_SHORT).show();
				}
			} else {
				uploadButton.setVisibility(View.GONE);
				Toast.makeText(DtRepairingServiceDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Sends the items back one request per item, in sequence, on the background thread.
	 */
	class UploadServiceDetailsStatus extends AsyncTask<String, String, List<DtRepairingMaintenanceServiceDetails>> {
		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(DtRepairingServiceDetailsActivity.this, R.drawable.circular_loader);
			dialog.show();
		}
		
		@Override
		protected List<DtRepairingMaintenanceServiceDetails> doInBackground(String... params) {
			// Reads the items from the adapter, so the status and updater values they hold at this
			// moment are what gets sent.
			List<DtRepairingMaintenanceServiceDetails> serviceDetilList = serviceDetailsAdapter.getServiceDetailsList();
			List<DtRepairingMaintenanceServiceDetails> result = new ArrayList<DtRepairingMaintenanceServiceDetails>();
			HttpRequestResponse response;
			for(DtRepairingMaintenanceServiceDetails serviceDetail : serviceDetilList) {
				// Only services with a status and an updater are sent
				if(serviceDetail == null || TextUtils.isEmpty(serviceDetail.getStatus()) || TextUtils.isEmpty(serviceDetail.getUpdatedBy())) {
					continue;
				}
				else {
					Map<String, String> dataMap = new HashMap<String, String>();
					// Each item is serialized whole to JSON under the "service" form key.
					dataMap.put("service", new Gson().toJson(serviceDetail));
					response = HttpHandler.createHttpConnection("POST",
							"https://mobileapp.utility.example/locapp/DtRepairing/updateServices", dataMap);
					if (response != null && TextUtils.isEmpty(response.getErrorMessage()) && !TextUtils.isEmpty(response.getResponseBody())) {
						// Only usable replies are added; a failed item is skipped without notice.
						// For example, three eligible items with one failed reply give a list of
						// two, which still counts as success.
						result.add(new Gson().fromJson(response.getResponseBody(), DtRepairingMaintenanceServiceDetails.class));
					}
				}
				
			}
			return result;
		}
		
		@Override
		protected void onPostExecute(List<DtRepairingMaintenanceServiceDetails> result) {
			super.onPostExecute(result);
			try {
				if(dialog.isShowing()) {
					dialog.cancel();
				}
			} catch(Exception ex){}
			Log.e("MAHALOCATION","DtRepairingServiceDetails onPostExecute()--> result = "+result);
			if(result != null ) {
				// Any non-empty result closes the screen with a success toast; an empty result
				// means no item had both a status and an updater, or every reply failed.
				if(result.size() != 0) {
					Toast.makeText(DtRepairingServiceDetailsActivity.this, getResources().getString(R.string.services_updated_successfully), Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(DtRepairingServiceDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(DtRepairingServiceDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
