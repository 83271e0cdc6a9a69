/*
 * Shows the DT repair calls assigned to the signed-in user, fetched by a background task, and
 * hands a tapped call's details to the employee-assignment screen. The refreshList flag gates
 * reloading. It starts false; onResume launches a fetch and sets it true, and an item tap resets
 * it to false just before starting the next screen. As a result, the list loads on first display
 * and reloads on return from that screen. A login-type flag in shared preferences decides which
 * stored username is sent. The adapter is bound with an empty list up front and replaced with each
 * fetch result.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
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
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.MPortalAssignDtRepairCallAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.DtRepairingAssignCallData;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MPortalAssignDTRepairCallActivity extends Activity implements
		OnClickListener {
	
	private static final String TAG = "AssignDTRepairCallActivity - ";
	private TextView headerTextView, languageChangeTextView;		
	private ImageButton navigationDrawerButton;
	private List<DtRepairingAssignCallData> callDataList;
	private ListView callAssignmentListView;
	private MPortalAssignDtRepairCallAdapter assignDtRepairCallAdapter;
	/**
	 * Set to this in initComponent and used as the Context for the adapter.
	 */
	private Context context;
	/**
	 * False until the first onResume, as the default boolean value.
	 */
	private boolean refreshList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mportal_assign_call);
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
		context = this;
		
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.assign_call));
		
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		// Stays null until a fetch returns a non-empty list. Item clicks read the adapter's list,
		// not this field.
		callDataList = null;
		callAssignmentListView = (ListView)findViewById(R.id.assigned_call_listview);
		assignDtRepairCallAdapter = new MPortalAssignDtRepairCallAdapter(context, new ArrayList<DtRepairingAssignCallData>());
		callAssignmentListView.setAdapter(assignDtRepairCallAdapter);
		callAssignmentListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The rows are read from the adapter, so the tapped position matches what is
				// displayed.
				List<DtRepairingAssignCallData>  callData = assignDtRepairCallAdapter.getCallData();
				if(callData != null && callData.size()> 0){
					
					DtRepairingAssignCallData assignCallData = callData.get(position);
					if(assignCallData != null){
						
						Intent intent = new Intent(MPortalAssignDTRepairCallActivity.this, DtRepairAssignEmployeeCallActivity.class);
						
						// Every string extra is sent, with "" used for a null or empty source
						// value, so the receiving screen always finds each key. For example, a
						// call with no make code sends makeCode as "".
						if(!TextUtils.isEmpty(assignCallData.getDtcCode())){
							intent.putExtra("dtcCode", assignCallData.getDtcCode());							
						}else{
							intent.putExtra("dtcCode", "");
						}
						
						if(!TextUtils.isEmpty(assignCallData.getMakeCode())){
							intent.putExtra("makeCode", assignCallData.getMakeCode());
						}else{
							intent.putExtra("makeCode", "");
						}
						
						if(!TextUtils.isEmpty(assignCallData.getSerialNumber())){
							intent.putExtra("serialNumber", assignCallData.getSerialNumber());
						}else{
							intent.putExtra("serialNumber", "");
						}
						
						if(!TextUtils.isEmpty(assignCallData.getPlant())){
							intent.putExtra("plant", assignCallData.getPlant());
						}else{
							intent.putExtra("plant", "");
						}
						
						if(!TextUtils.isEmpty(assignCallData.getDivision())){
							intent.putExtra("division", assignCallData.getDivision());
						}else{
							intent.putExtra("division", "");
						}
						
						if(!TextUtils.isEmpty(assignCallData.getOrderDescription())){
							intent.putExtra("description", assignCallData.getOrderDescription());
						}
						else{
							intent.putExtra("description", "");
						}
						if(!TextUtils.isEmpty(assignCallData.getMoId())){
							intent.putExtra("moId", assignCallData.getMoId());
						}
						else{
							intent.putExtra("moId", "");
						}
						// The user list is copied into a new untyped ArrayList because
						// putParcelableArrayListExtra takes an ArrayList. A missing list is sent
						// as an empty one, so "employeeList" is always set.
						if(assignCallData.getRapdrpUserList() != null){
							ArrayList rapdrpUsers = new ArrayList<>();
							rapdrpUsers.addAll(assignCallData.getRapdrpUserList());
							intent.putParcelableArrayListExtra("employeeList", rapdrpUsers);
						}else{
							intent.putParcelableArrayListExtra("employeeList", new ArrayList<>());
						}
						// Cleared before leaving so the onResume that follows the return from the
						// assignment screen fetches the calls again.
						refreshList = false;
						startActivity(intent);
					}
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(!refreshList){
			
			AssignedCallDetailsTask callDetailsTask = new AssignedCallDetailsTask();
			// The boolean flag picks the stored username: the one under "preference_login" when
			// set, otherwise the one under "preference_login_agency".
			if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")){
				callDetailsTask.execute(AppConfig.getStringFromPreferences(this, "preference_login", "username"));
			}else{
				callDetailsTask.execute(AppConfig.getStringFromPreferences(this, "preference_login_agency", "username"));
			}
			
			// Set right after starting the task, so a resume during the fetch does not start a
			// second one.
			refreshList = true;	
		}
		

	}
	

	private class AssignedCallDetailsTask extends AsyncTask<String, String, List<DtRepairingAssignCallData>>{
		
		private MahaEmpProgressDialog dialog;
		MahaEmpDatabaseHandler dbHandler = MahaEmpDatabaseHandler.getInstance(MPortalAssignDTRepairCallActivity.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(MPortalAssignDTRepairCallActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<DtRepairingAssignCallData> doInBackground(String... params) {
			
			List<DtRepairingAssignCallData> result = null;
			// Only the first parameter is read. The string concatenation below turns a null
			// username into the literal "null" rather than putting null in the map.
			String username = params[0];
			
			Map<String, String> requestParam = new HashMap<String, String>();
			requestParam.put("userName", ""+username);
			
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("GET", "https://app-server.example/locapp/DtRepairing/getAssignedMaitenanceCall", requestParam);
			
			// The body is parsed only when a response exists, it has no error message and its body
			// is non-empty; in every other case null is returned.
			if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
				
				// A TypeToken is needed because a generic List type cannot be given to Gson as a
				// plain class literal.
				Type responseType = new TypeToken<List<DtRepairingAssignCallData>>() {}.getType();
				result = new Gson().fromJson(httpRequestResponse.getResponseBody(), responseType);
			}
			
			return result;
		}
		
		@Override
		protected void onPostExecute(List<DtRepairingAssignCallData> result) {
			super.onPostExecute(result);
			try{
				if(dialog.isShowing()){
					dialog.cancel();
				}	
			}catch(Exception e){
				
			}
				
			// A null and an empty result both show the same toast, and the adapter is cleared.
			if(result != null){
				
				if(result.size() > 0){
				
					callDataList = result;
					assignDtRepairCallAdapter.setCallData(callDataList);
					assignDtRepairCallAdapter.notifyDataSetChanged();
				}else{
					assignDtRepairCallAdapter.setCallData(new ArrayList<DtRepairingAssignCallData>());
					assignDtRepairCallAdapter.notifyDataSetChanged();
					Toast.makeText(MPortalAssignDTRepairCallActivity.this, getResources().getString(R.string.no_dtc_repair_testing_call_assigned), Toast.LENGTH_LONG).show();
				}
			
			}else{
				assignDtRepairCallAdapter.setCallData(new ArrayList<DtRepairingAssignCallData>());
				assignDtRepairCallAdapter.notifyDataSetChanged();
				Toast.makeText(MPortalAssignDTRepairCallActivity.this, getResources().getString(R.string.no_dtc_repair_testing_call_assigned), Toast.LENGTH_LONG).show();
			}
		}
	
	}

	@Override
	public void onClick(View v) {
		// Only the back button is wired to this listener; any other id reaches default and does
		// nothing.
		switch (v.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			finish();
			break;

		default:
			break;
		}
	}
	
}
