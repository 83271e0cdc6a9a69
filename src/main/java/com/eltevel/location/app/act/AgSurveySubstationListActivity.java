/*
 * Shows the distinct substations found in the locally stored feeder/DTC master table and, when one
 * is tapped, makes sure consumer survey records exist for the billing unit given in the launching
 * intent before opening the feeder list screen. The substation list is built in onResume, while a
 * tap starts a background task that first searches the local database and contacts the survey
 * server only when no stored record matches the chosen substation. Downloaded records are saved to
 * the database, and the billing unit's full list is read back and handed to the application
 * object. The billing unit and substation codes then go to the next screen as intent extras.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.FeederDtcMaster;
import com.eltevel.location.app.dto.SS;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.dto.agsurvey.AgConsumerSurveyCount;
import com.eltevel.location.app.dto.agsurvey.AgSurveyFeederDtcItem;
import com.eltevel.location.app.dto.agsurvey.AgSurveyFeederDtcResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgSurveySubstationListActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "AgSurveySubstation - ";
	
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	
	/**
	 * Read from the "selectedBillingUnit" extra in initComponent; the background task uses it both
	 * to query the database and as the billingUnit request parameter.
	 */
	private String selectedBillingUnit;
	/**
	 * Set to the trimmed code of the tapped row just before the task starts, and read by the task
	 * on its worker thread.
	 */
	private String selectedSubstation;
	
	private ListView substationListView;
	
	private AgSurveyAdapter agSurveyAdapter;
	
	private MahaEmpDatabaseHandler dbHandler;
	
	/**
	 * Consumer survey records of the whole billing unit, loaded from the database by the task;
	 * getSelectedSubstationData filters this field, so it must be loaded first.
	 */
	private List<AGCosnumerSurveyItem> agCosnumerSurveyItemList;
	
	/**
	 * Action bar setup runs before super.onCreate and setContentView because a window feature can
	 * only be requested before the content view is installed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_sslist);
		initComponent();
	}
	
	private void initComponent(){
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);
		Bundle bundle = getIntent().getExtras();
		selectedBillingUnit = bundle.getString("selectedBillingUnit");
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(this.getResources().getString(R.string.substation_list));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		substationListView = (ListView) findViewById(R.id.bu_listview);
		// The adapter starts empty and is filled in onResume; in SUBSTATION_LIST mode its two
		// columns show code and name.
		agSurveyAdapter = new AgSurveyAdapter(this, new ArrayList<SS>(), AgSurveyAdapter.AgSurveyListType.SUBSTATION_LIST);
		agSurveyAdapter.setItemOneName(this.getResources().getString(R.string.substation_code));
		agSurveyAdapter.setItemTwoName(this.getResources().getString(R.string.substation_name));
		substationListView.setAdapter(agSurveyAdapter);
		substationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows are acted on only while the adapter is in substation mode, and the position
				// indexes its substation list directly.
				if(agSurveyAdapter!=null && agSurveyAdapter.getSurveyListType()==AgSurveyAdapter.AgSurveyListType.SUBSTATION_LIST){
					SS ss = agSurveyAdapter.getSsList().get(position);
					selectedSubstation = ss.getCode().trim();
					GetConsumerListTask getConsumerListTask = new GetConsumerListTask();
					// The argument array is ignored by doInBackground; the task reads its inputs
					// from the activity fields.
					getConsumerListTask.execute(new String[]{""});
				}
			}
		});
	}
	
	/**
	 * Replaces the default action bar with the shared custom header layout, whose back button and
	 * title are wired up in initComponent.
	 */
	private void actionBarSetup(){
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
		// Loading happens only while the adapter list is empty, so returning to this screen keeps
		// the list already shown instead of rebuilding it.
		if(agSurveyAdapter!=null && agSurveyAdapter.getSsList()!=null && agSurveyAdapter.getSsList().size()==0 && dbHandler!=null){
			List<FeederDtcMaster> feederDtcMasterList = dbHandler.getFeederDtcMaster();
			List<SS> ssList = getSubstationList(feederDtcMasterList);
			// An empty result leaves the adapter untouched, so the screen stays blank.
			if(ssList!=null && ssList.size()>0){
				agSurveyAdapter.setSsList(ssList);
				agSurveyAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Builds one SS per distinct trimmed substation code, keeping the first row's name for each
	 * code and the order in which codes first appear.
	 */
	private List<SS> getSubstationList(List<FeederDtcMaster> feederDtcMasterList){
		List<SS> ssList = new ArrayList<SS>();
		Map<String, String> substationMap = new HashMap<String, String>();
		feederDtcMasterList.size();
		for(FeederDtcMaster feederDtcMaster : feederDtcMasterList){
			// The map key is the trimmed code, so rows coded "SS01 " and "SS01" yield a single
			// entry.
			if(feederDtcMaster!=null && feederDtcMaster!=null && !substationMap.containsKey(feederDtcMaster.getSubStationCode().trim()) ){
				substationMap.put(feederDtcMaster.getSubStationCode().trim(), feederDtcMaster.getSubStationName().trim());
				SS ss = new SS();
				// A blank code or name is shown as the not_available string.
				if(TextUtils.isEmpty(feederDtcMaster.getSubStationCode())){
					ss.setCode(getResources().getString(R.string.not_available));
				}else{
					ss.setCode(feederDtcMaster.getSubStationCode().trim());
				}
				if(TextUtils.isEmpty(feederDtcMaster.getSubStationName())){
					ss.setName(getResources().getString(R.string.not_available));
				}else{
					ss.setName(feederDtcMaster.getSubStationName().trim());
				}
				ssList.add(ss);
			}
		}
		return ssList;
	}

	/**
	 * Only the back button is registered with this listener; it closes the screen.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();  
		switch (id) {
		case R.id.ic_navigation_drawer_imagebutton:{onNavigationButtonClick();break;}
		}

	}

	private void onNavigationButtonClick(){
		finish();
	}

	/**
	 * Keeps the records whose trimmed substation code equals the argument ignoring case, e.g. "
	 * ss01" matches "SS01"; records with a null code are skipped.
	 */
	private List<AGCosnumerSurveyItem> getSelectedSubstationData(String selectedSubstation) {
		
		List<AGCosnumerSurveyItem> agCosnumerSurveyItemList1 = new ArrayList<AGCosnumerSurveyItem>();
		for(AGCosnumerSurveyItem agSurveyItem : agCosnumerSurveyItemList){
			if(agSurveyItem!=null && agSurveyItem.getSubstationCode()!=null && 
					agSurveyItem.getSubstationCode().trim().equalsIgnoreCase(selectedSubstation.trim())){
				agCosnumerSurveyItemList1.add(agSurveyItem);
			}
		}
		return agCosnumerSurveyItemList1;
	}

	/**
	 * Shows a progress dialog, resolves the consumer records on a worker thread, then on the UI
	 * thread either shows a toast or opens the feeder list.
	 */
	private class GetConsumerListTask extends AsyncTask<String, String, List<AGCosnumerSurveyItem>>{

		private MahaEmpProgressDialog dialog;
		
		/**
		 * The dialog is created on the UI thread before the background work starts and is
		 * dismissed in onPostExecute.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AgSurveySubstationListActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		/**
		 * Returns the billing unit's full record list as read from the database after any
		 * download, or null or an empty list when nothing could be found or fetched, which
		 * onPostExecute reports as no consumers.
		 */
		@Override
		protected List<AGCosnumerSurveyItem> doInBackground(String... args) {
			agCosnumerSurveyItemList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
			List<AGCosnumerSurveyItem> selectedAGCosnumerSurveyItemList = null;
			// With stored records, the substation's own records decide whether a download is
			// needed; with none stored, or no substation chosen, the else branch downloads
			// directly.
			if(agCosnumerSurveyItemList!=null && agCosnumerSurveyItemList.size()!=0 && selectedSubstation!=null){
				selectedAGCosnumerSurveyItemList = getSelectedSubstationData(selectedSubstation);
				// Nothing is stored for this substation, so the server is asked how many consumers
				// it has, using billingUnit and subStation as parameters.
				if(selectedAGCosnumerSurveyItemList==null || selectedAGCosnumerSurveyItemList.size()<=0){
					
					HashMap<String, String> requestParams = new HashMap<String, String>();
					requestParams.put("billingUnit", selectedBillingUnit);
					requestParams.put("subStation", selectedSubstation);
					AgConsumerSurveyCount agConsumerSurveyCount = getAgConsumerSurveyCount(requestParams);
					if(agConsumerSurveyCount!=null && !TextUtils.isEmpty(agConsumerSurveyCount.getResponse()) &&
							agConsumerSurveyCount.getResponse().trim().equalsIgnoreCase("SUCCESS")){
						// large substations are downloaded feeder/DTC wise
						if(agConsumerSurveyCount.getCount() > 20000){
							// Above 20000, e.g. a count of 25000, the count is first shown in a
							// long toast before the per feeder/DTC download starts.
							publishProgress(new String[]{"" + agConsumerSurveyCount.getCount()});
							// The feeder/DTC pairs come back as an empty list on any failure; then
							// nothing is downloaded and the substation's empty filtered list is
							// returned.
							List<AgSurveyFeederDtcItem> feederDtcItemList = getFeederDtcItemList(requestParams);
							if(feederDtcItemList!=null && feederDtcItemList.size()>0){
								for(AgSurveyFeederDtcItem agSurveyFeederDtcItem : feederDtcItemList){
									// The same parameter map is reused, so each iteration
									// overwrites the feeder and dtc keys while keeping billingUnit
									// and subStation.
									requestParams.put("feeder", agSurveyFeederDtcItem.getFeeder());
									requestParams.put("dtc", agSurveyFeederDtcItem.getDtc());
									selectedAGCosnumerSurveyItemList = getAgCosnumerSurveyItemList(selectedAGCosnumerSurveyItemList, requestParams);
									if(selectedAGCosnumerSurveyItemList!=null && selectedAGCosnumerSurveyItemList.size()>0){
										// Each batch is saved as it arrives rather than held in
										// memory until the end.
										dbHandler.saveAgConsumerSurveyItemList(selectedAGCosnumerSurveyItemList);
									}
								}
								// After all batches the full billing-unit list is reread from the
								// database, so the result includes records stored earlier as well
								// as the new ones.
								agCosnumerSurveyItemList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
								MahaEmpApplication.setAgConsumerSurveyItemList(agCosnumerSurveyItemList);
								selectedAGCosnumerSurveyItemList = agCosnumerSurveyItemList;
							}
						}else{
							// Up to 20000 consumers are fetched in a single request for the whole
							// substation.
							selectedAGCosnumerSurveyItemList = getAgCosnumerSurveyItemList(selectedAGCosnumerSurveyItemList, requestParams);
							if(selectedAGCosnumerSurveyItemList!=null && selectedAGCosnumerSurveyItemList.size()>0){
								dbHandler.saveAgConsumerSurveyItemList(selectedAGCosnumerSurveyItemList);
								agCosnumerSurveyItemList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
								MahaEmpApplication.setAgConsumerSurveyItemList(agCosnumerSurveyItemList);
								selectedAGCosnumerSurveyItemList = agCosnumerSurveyItemList;
							}
						}
					}
				}else{
					// Stored records already cover this substation, so the full billing-unit list
					// is published and returned without any request.
					MahaEmpApplication.setAgConsumerSurveyItemList(agCosnumerSurveyItemList);
					selectedAGCosnumerSurveyItemList = agCosnumerSurveyItemList;
				}
			}else {
				// Same count-then-download sequence as above, used when the database held no
				// records for the billing unit.
				HashMap<String, String> requestParams = new HashMap<String, String>();
				requestParams.put("billingUnit", selectedBillingUnit);
				requestParams.put("subStation", selectedSubstation);
				AgConsumerSurveyCount agConsumerSurveyCount = getAgConsumerSurveyCount(requestParams);
				if(agConsumerSurveyCount!=null && !TextUtils.isEmpty(agConsumerSurveyCount.getResponse()) &&
						agConsumerSurveyCount.getResponse().trim().equalsIgnoreCase("SUCCESS")){
					if(agConsumerSurveyCount.getCount() > 20000){
						publishProgress(new String[]{"" + agConsumerSurveyCount.getCount()});
						List<AgSurveyFeederDtcItem> feederDtcItemList = getFeederDtcItemList(requestParams);
						if(feederDtcItemList!=null && feederDtcItemList.size()>0){
							for(AgSurveyFeederDtcItem agSurveyFeederDtcItem : feederDtcItemList){
								requestParams.put("feeder", agSurveyFeederDtcItem.getFeeder());
								requestParams.put("dtc", agSurveyFeederDtcItem.getDtc());
								selectedAGCosnumerSurveyItemList = getAgCosnumerSurveyItemList(selectedAGCosnumerSurveyItemList, requestParams);
								if(selectedAGCosnumerSurveyItemList!=null && selectedAGCosnumerSurveyItemList.size()>0){
									dbHandler.saveAgConsumerSurveyItemList(selectedAGCosnumerSurveyItemList);
								}
							}
							agCosnumerSurveyItemList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
							MahaEmpApplication.setAgConsumerSurveyItemList(agCosnumerSurveyItemList);
							selectedAGCosnumerSurveyItemList = agCosnumerSurveyItemList;
						}
					}else{
						selectedAGCosnumerSurveyItemList = getAgCosnumerSurveyItemList(selectedAGCosnumerSurveyItemList, requestParams);
						if(selectedAGCosnumerSurveyItemList!=null && selectedAGCosnumerSurveyItemList.size()>0){
							dbHandler.saveAgConsumerSurveyItemList(selectedAGCosnumerSurveyItemList);
							agCosnumerSurveyItemList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
							MahaEmpApplication.setAgConsumerSurveyItemList(agCosnumerSurveyItemList);
							selectedAGCosnumerSurveyItemList = agCosnumerSurveyItemList;
						}
					}
				}
			}
			return selectedAGCosnumerSurveyItemList;
		}
		
		/**
		 * Returns the substation's feeder/DTC pairs, or an empty list when the request errors, the
		 * body is empty or unparseable, or the response field is not SUCCESS ignoring case.
		 */
		private List<AgSurveyFeederDtcItem> getFeederDtcItemList(HashMap<String, String> requestParams){
			List<AgSurveyFeederDtcItem> agSurveyFeederDtcItemList = new ArrayList<AgSurveyFeederDtcItem>();
			HttpRequestResponse httpRequestResponse = HttpHandler
					.createHttpConnection("GET", "https://mobileapp.utility.example/locapp/agconsumersurvey/getFeederDtcList", requestParams);
			Log.e("MAHALOCATION", TAG + " HttpRequestResponse = " + httpRequestResponse);
			AgSurveyFeederDtcResponse agSurveyFeederDtcResponse = null;
			if(httpRequestResponse!=null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
					!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
				Gson gson = new Gson();
				try{
					agSurveyFeederDtcResponse = gson.fromJson(httpRequestResponse.getResponseBody(), AgSurveyFeederDtcResponse.class);
				}catch(JsonParseException e){
					agSurveyFeederDtcResponse = null;
				}
			}
			if(agSurveyFeederDtcResponse!=null && !TextUtils.isEmpty(agSurveyFeederDtcResponse.getResponse()) && 
					agSurveyFeederDtcResponse.getResponse().equalsIgnoreCase("SUCCESS") && 
					agSurveyFeederDtcResponse.getFeederDtcList()!=null){
				
				agSurveyFeederDtcItemList = agSurveyFeederDtcResponse.getFeederDtcList();
			}
			return agSurveyFeederDtcItemList;
		}
		
		
		/**
		 * Returns the parsed count response, or null on a request error, empty body or invalid
		 * JSON; callers check its response field themselves.
		 */
		private AgConsumerSurveyCount getAgConsumerSurveyCount(HashMap<String, String> requestParams){
			AgConsumerSurveyCount agConsumerSurveyCount = null;
			HttpRequestResponse httpRequestResponse = HttpHandler
					.createHttpConnection("GET", "https://mobileapp.utility.example/locapp/agconsumersurvey/getSurveyConsumersCount", requestParams);
			Log.e("MAHALOCATION", TAG + " HttpRequestResponse = " + httpRequestResponse);
			if(httpRequestResponse!=null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
					!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
				Gson gson = new Gson();
				try{
					agConsumerSurveyCount = gson.fromJson(httpRequestResponse.getResponseBody(), AgConsumerSurveyCount.class);
				}catch(JsonParseException e){
					agConsumerSurveyCount = null;
				}
			}
			return agConsumerSurveyCount;
		}
		
		/**
		 * If the request fails or the body is empty or not valid JSON, it returns the list passed in
		 * unchanged. Otherwise the body is parsed as a JSON array.
		 */
		private List<AGCosnumerSurveyItem> getAgCosnumerSurveyItemList(List<AGCosnumerSurveyItem> selectedAGCosnumerSurveyItemList, HashMap<String, String> requestParams){
			HttpRequestResponse httpRequestResponse = HttpHandler
					.createHttpConnection("GET", "https://mobileapp.utility.example/locapp/agconsumersurvey/getSurveyConsumers",requestParams);

			if(httpRequestResponse!=null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
					!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
				Gson gson = new Gson();
				Type listType = new TypeToken<List<AGCosnumerSurveyItem>>(){}.getType();
				try{
					selectedAGCosnumerSurveyItemList = gson.fromJson(httpRequestResponse.getResponseBody(), listType);
				}catch(JsonParseException e){
				}
			}
			return selectedAGCosnumerSurveyItemList;
		}
		
		/**
		 * Collects distinct feeder codes of the given billing unit and substation from the master
		 * table, skipping rows with a blank billing unit, feeder or subdivision code; each row's
		 * trimmed billing unit and substation are compared with the arguments ignoring case.
		 */
		private List<String> getFeedersListForSubstation(String selectedBillingUnit, String selectedSubstation){
			List<FeederDtcMaster> feederDtcMasterList = dbHandler.getFeederDtcMaster();
			Map<String, String> feederMap = new HashMap<String, String>();
			List<String> feedersList = new ArrayList<String>();
			if(feederDtcMasterList!=null && feederDtcMasterList.size()>0 && 
					!TextUtils.isEmpty(selectedBillingUnit) && !TextUtils.isEmpty(selectedSubstation)){
				int index = 0;
				int feederDtcMasterCount = feederDtcMasterList.size();
				for(index= 0 ; index < feederDtcMasterCount ; index++){
					FeederDtcMaster feederDtcMaster = feederDtcMasterList.get(index);
					if(feederDtcMaster!=null && !TextUtils.isEmpty(feederDtcMaster.getBuCode()) && 
							!TextUtils.isEmpty(feederDtcMaster.getFeederCode()) &&
							!TextUtils.isEmpty(feederDtcMaster.getSubDivisionCode()) && 
							feederDtcMaster.getBuCode().trim().equalsIgnoreCase(selectedBillingUnit)
							&& feederDtcMaster.getSubStationCode().trim().equalsIgnoreCase(selectedSubstation)
							&& !feederMap.containsKey(feederDtcMaster.getFeederCode())){
						// Duplicates are detected on the untrimmed feeder code, while the list
						// stores the trimmed one.
						feederMap.put(feederDtcMaster.getFeederCode(), "");
						feedersList.add(feederDtcMaster.getFeederCode().trim());
					}
				}
			}
			return feedersList;
		}
		
		/**
		 * Runs on the UI thread; any exception from dismissing the dialog is swallowed so the
		 * result is still handled.
		 */
		@Override
		protected void onPostExecute(List<AGCosnumerSurveyItem> result) {
			super.onPostExecute(result);

			try{
				if(dialog!=null && dialog.isShowing()){
					dialog.dismiss();
				}
			}catch(Exception  exception){
			}
			if(result==null || result.size()==0){
				Toast.makeText(AgSurveySubstationListActivity.this, 
						AgSurveySubstationListActivity.this.getResources()
						.getString(R.string.no_consumer_information_found_under_selected_substation), 
						Toast.LENGTH_SHORT).show();
			}else{
				// The list reaches the next screen through the application object, while only the
				// two codes travel as extras.
				MahaEmpApplication.setAgConsumerSurveyItemList(result);
				Intent intent = new Intent(AgSurveySubstationListActivity.this, AgSurveyFeederListActivity.class);
				intent.putExtra("selectedBillingUnit", selectedBillingUnit);
				intent.putExtra("selectedSubstation", selectedSubstation);				
				startActivity(intent);
			}
		}
		
		/**
		 * values[0] is the consumer count string passed to publishProgress.
		 */
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
			
			Toast.makeText(AgSurveySubstationListActivity.this, 
					"It may take time for initial downloading of " + values[0] + " no of consumers" ,
					Toast.LENGTH_LONG).show();
			
		}
		
	}

}
