/*
 * Shows the records of one maintenance order fetched from the server and posts a verification
 * status for each record back when submit is pressed. The order comes in as a Parcelable intent
 * extra and provides the id that both background tasks send. FetchServicesTask fills the adapter
 * with every returned record. UploadServiceStatusTask later reads the adapter's list and makes one
 * request per record. The shared materialActivityList field stays null until a fetch reports
 * SUCCESS, and onResume fetches only while it is null.
 */
package com.eltevel.location.app.act;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.dtrepl.EmployeeServiceListAdapterDtRepl;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.MaterialActivityResponse;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityResponseDtRepl;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeServiceListActivityDtRepl extends Activity {

	private static final String TAG = "EmployeeServiceListActivityDtRepl - ";

	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	private ListView employeeServiceListView;
	private EmployeeServiceListAdapterDtRepl employeeServiceListAdapter;
	private List<MaterialActivityDtRepl> materialActivityList;
	private MaintenanceOrderDtRepl maintenanceOrder;
	private String maintenanceOrderId;
	private String erpPurchaseOrderId;
	private String erpMaintenanceOrderId;
	private Button submitButton;

	/**
	 * actionBarSetup must come before setContentView, because Window.requestFeature is rejected
	 * once content has been added to the window.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employee_service_list);
		initComponent();
	}

	/**
	 * Shows only the header_main custom view in the action bar and disables the home icon and
	 * button, leaving the header's back button as the way out.
	 */
	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	@SuppressLint("NewApi")
	private void initComponent() {
		Intent intent = getIntent();
		// The extras class loader is taken from MaintenanceOrder, and the extra is then cast to
		// MaintenanceOrderDtRepl.
		intent.setExtrasClassLoader(MaintenanceOrder.class.getClassLoader());
		maintenanceOrder = (MaintenanceOrderDtRepl) intent.getParcelableExtra("maintenanceOrder");
		// If the extra is absent the ids stay null, and maintenanceOrderId reaches both request
		// maps as null.
		if (maintenanceOrder != null ) {
			// The id sent by both tasks comes from getMoId. The other two ids are stored but not
			// read anywhere in this class.
			maintenanceOrderId = maintenanceOrder.getMoId();
			erpPurchaseOrderId = maintenanceOrder.getErpWoId();
			erpMaintenanceOrderId = maintenanceOrder.getErpMoId();
		}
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
		employeeServiceListView = (ListView) findViewById(R.id.employee_services_listview);
		// The adapter begins empty; the fetch fills it and the upload reads its list back.
		employeeServiceListAdapter = new EmployeeServiceListAdapterDtRepl(this, new ArrayList<MaterialActivityDtRepl>());
		employeeServiceListView.setAdapter(employeeServiceListAdapter);
		submitButton = (Button) findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				submitServiceStatus();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Once a fetch with status SUCCESS has assigned the list, resuming does not fetch again;
		// after a failure every resume retries.
		if (materialActivityList == null) {
			new FetchServicesTask().execute("");
		}
	}

	private void submitServiceStatus() {
		new UploadServiceStatusTask().execute("");
	}

	private class FetchServicesTask extends AsyncTask<String, String, MaterialActivityResponseDtRepl> {
		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(EmployeeServiceListActivityDtRepl.this,R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected MaterialActivityResponseDtRepl doInBackground(String... strings) {
			// This empty response is what onPostExecute receives when nothing is parsed. Its
			// status is not SUCCESS, so the failure toast is shown.
			MaterialActivityResponseDtRepl result = new MaterialActivityResponseDtRepl();
			Map<String, String> parameters = new HashMap<String, String>();
			try {
				parameters.put("maintenanceOrderId", maintenanceOrderId);
				HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://app.example/locapp/DtReplacement/GetServAndMaterials", parameters);
				Type collectionType = new TypeToken<List<MaterialActivityResponse>>() {
				}.getType();
				// The body is parsed the same way whatever the response code, so a non-200 reply
				// carrying a status and an error message is still shown to the user.
				if (httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200) {
					if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						Gson gson = new Gson();
						result = gson.fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponseDtRepl.class);
					} 
				} else {
					if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						Gson gson = new Gson();
						result = gson.fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponseDtRepl.class);
					}
				}
			} catch (Exception e) {
			}
			// Exceptions from the request or parsing are ignored, and the value assigned so far is
			// returned.
			return result;
		}

		@Override
		protected void onPostExecute(MaterialActivityResponseDtRepl result) {
			super.onPostExecute(result);
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
			}
			if (result != null) {
				// The SUCCESS check ignores case.
				if (result.getResponseStatus() != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
					List<MaterialActivityDtRepl> temp = result.getMaterialActivityList();
					materialActivityList = new ArrayList<MaterialActivityDtRepl>();
					// Unlike a filtered copy, every returned record is kept, so five records in
					// the response give five rows.
					for (MaterialActivityDtRepl materialActivity : temp) {
						materialActivityList.add(materialActivity);
					}
					// An empty result still leaves the field non-null, so after it onResume no
					// longer fetches and only the no-service toast appears.
					if (materialActivityList != null && materialActivityList.size() > 0) {
						if (employeeServiceListAdapter != null) {
							employeeServiceListAdapter.setMaterialActivityList(materialActivityList);
							employeeServiceListAdapter.notifyDataSetChanged();
						}
					} else {
						Toast.makeText(EmployeeServiceListActivityDtRepl.this, getResources().getString(R.string.no_service_available), Toast.LENGTH_SHORT).show();				
					}
				} else {
					// The server's error message follows a fixed prefix; the field stays null so
					// the next resume fetches again.
					Toast.makeText(EmployeeServiceListActivityDtRepl.this, "FAILURE :" + result.getErrorMessage(), Toast.LENGTH_SHORT).show();				
				}
			} else {
				Toast.makeText(EmployeeServiceListActivityDtRepl.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();				
			}
		}
	}

	
	/**
	 * Posts one request per record in sequence on the background thread. The collected responses
	 * are judged only by how many there are.
	 */
	private class UploadServiceStatusTask extends AsyncTask<String, String, List<MaterialActivityResponseDtRepl>> {
		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(EmployeeServiceListActivityDtRepl.this,R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected List<MaterialActivityResponseDtRepl> doInBackground(String... strings) {
			List<MaterialActivityResponseDtRepl> responses = new ArrayList<MaterialActivityResponseDtRepl>();
			// Overwrites the shared field with the adapter's list, so the submitted records are
			// whatever the adapter holds at that moment.
			materialActivityList = employeeServiceListAdapter.getMaterialActivityList();
			for (MaterialActivityDtRepl material : materialActivityList) {
				Map<String, String> parameters = new HashMap<String, String>();
				// The value under erpMoId is maintenanceOrderId, which comes from getMoId.
				parameters.put("erpMoId", maintenanceOrderId);
				// The same literal strings are sent for recordType and activityName with every
				// record, whatever the record holds.
				parameters.put("recordType", "RecordType");
				parameters.put("activityName", "ActivityName");
				parameters.put("serviceName", material.getServiceName());
				// If AppConfig's boolean lookup for preference_login is true, the username is read
				// from preference_login; otherwise it comes from preference_login_agency.
				parameters.put("login", AppConfig.getBooleanFromPreferences(EmployeeServiceListActivityDtRepl.this, "preference_login", "") ? AppConfig.getStringFromPreferences(EmployeeServiceListActivityDtRepl.this, "preference_login", "username")
						: AppConfig.getStringFromPreferences(EmployeeServiceListActivityDtRepl.this, "preference_login_agency", "username"));
				parameters.put("status", material.getVerifiedYn());
				parameters.put("remark", material.getVerifierRemark());
				HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://app.example/locapp/DtReplacement/UpdateCompletionStatus", parameters);
				// A response is kept only when it has no error message and a non-empty body that
				// parses; other records add nothing to the list.
				if(httpRequestResponse!=null&&TextUtils.isEmpty(httpRequestResponse.getErrorMessage())&& !TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
					Gson gson = new Gson();
					try {
						// Any exception during parsing is ignored, so that record adds nothing to
						// the list.
						MaterialActivityResponseDtRepl result = gson.fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponseDtRepl.class);
						responses.add(result);
					} catch (Exception e) {
					}
				}
				
			}
			return responses;
		}

		@Override
		protected void onPostExecute(List<MaterialActivityResponseDtRepl> result) {
			super.onPostExecute(result);
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
			}
			// The success toast and finish run only when at least one response was collected.
			if (result != null && !result.isEmpty()) {
				// Example: ten records with two parsed responses still give the success toast and
				// close the screen. An empty adapter list makes no requests and ends in the
				// failure toast.
				Toast.makeText(EmployeeServiceListActivityDtRepl.this, getResources().getString(R.string.service_status_updated_successfully), Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(EmployeeServiceListActivityDtRepl.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}


}
