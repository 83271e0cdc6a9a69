/*
 * Shows the consumers under the substation, feeder, village and DTC chosen on earlier screens,
 * lets the user search all consumers of the billing unit, and opens either a survey form for a
 * picked consumer or an illegal-consumer form. onCreate reads the selection from the intent extras
 * and attaches an empty adapter, and onResume fills it once from the application-wide survey item
 * list through getSubstationList. The search button runs SearchTask, which reads the database off
 * the main thread and replaces the adapter list. The list shown before the first search is kept in
 * originalConsumerList and put back when the illegal-consumer form returns, while an empty search
 * or no hits hides the list and shows the add-illegal-consumer button.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.SS;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgSurveyConsumerListActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "AgSurveyConsumer";
	
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private TextView listHeader;
	private ListView feederListView;
	private AgSurveyAdapter agSurveyAdapter;
	private EditText searchBoxEditText;
	private Button searchButton;
	private Button addIllegalConsumerButton;
	
	/**
	 * The two request codes let onActivityResult tell which child screen returned: the
	 * illegal-consumer form restores the list, the consumer survey only redraws it.
	 */
	private static final int REQUEST_CODE_START_ILLEGAL_CONSUMER_SURVEY = 20124;
	private static final int REQUEST_CODE_START_LEGAL_CONSUMER_SURVEY = 20125;
	
	//Selected values from prevoius screen.
	//Selected BU
	private String selectedBillingUnit;
	//Selected SS
	private String selectedSubstation;
	//Selected Feeder
	private String selectedFeeder;
	//Selected Village
	private String selectedVillage;
	//Selected DTC
	private String selectedDTC;
	// Selected DTC NAME
	private String selectedDTCName;
	//Selected Consumer
	private String selectedConsumer;
	//Selected Consumer status
	private String selectedConsumerStatus;
	
	/**
	 * Stays null until the first search click, empty or not, and then holds the list the adapter
	 * returned at that moment; later clicks never overwrite it, so it keeps the pre-search list to
	 * restore.
	 */
	List<SS> originalConsumerList = null;   
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The window feature must be requested before any content is set, so the action bar setup
		// runs before setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_sslist);
		
		initComponent();
	}
	
	private void initComponent() {
		// getExtras() is dereferenced directly, so the starting intent must carry extras under
		// these exact keys; selectedDTCName is not passed in but is filled from the first matching
		// item in getSubstationList.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");
		selectedSubstation = getIntent().getExtras().getString("selectedSubstation");
		selectedFeeder = getIntent().getExtras().getString("selectedFeeder");
		selectedVillage = getIntent().getExtras().getString("selectedVillage");
		selectedDTC = getIntent().getExtras().getString("selectedDtc");
		
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.consumer_list));
		
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		listHeader = (TextView) findViewById(R.id.bulist_header);
		listHeader.setText(getResources().getString(R.string.consumer_list));
		
		feederListView = (ListView) findViewById(R.id.bu_listview);
		// The adapter starts with an empty list on purpose: onResume loads data only while the
		// adapter list has size 0.
		agSurveyAdapter = new AgSurveyAdapter(this, new ArrayList<SS>(), AgSurveyAdapter.AgSurveyListType.CONSUMER_LIST);
		agSurveyAdapter.setItemOneName(getResources().getString(R.string.consumer_number));
		agSurveyAdapter.setItemTwoName(getResources().getString(R.string.consumer_name));
		agSurveyAdapter.setItemThreeName(getResources().getString(R.string.consumer_status));
		agSurveyAdapter.setItemFourName(getResources().getString(R.string.tariff));
		
		View layout = findViewById(R.id.search_layout);
		layout.setVisibility(View.VISIBLE);
		searchBoxEditText = (EditText) findViewById(R.id.search_edittext);
		searchButton = (Button) findViewById(R.id.search_button);
		searchButton.setOnClickListener(this);
		addIllegalConsumerButton = (Button) findViewById(R.id.add_illegal_consumer_button);
		addIllegalConsumerButton.setOnClickListener(this);
		feederListView.setAdapter(agSurveyAdapter);
		feederListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				if (agSurveyAdapter != null && agSurveyAdapter.getSurveyListType() == AgSurveyAdapter.AgSurveyListType.CONSUMER_LIST) {
					// position indexes the adapter's current list, which after a search is the
					// search result rather than the DTC list, so the picked consumer can come from
					// any DTC of the billing unit.
					selectedConsumer = agSurveyAdapter.getSsList().get(position).getCode().trim();
					selectedConsumerStatus = agSurveyAdapter.getSsList().get(position).getConsumerStatus();
					
					//check if survey is completed then don't open it again
					if (!agSurveyAdapter.getSsList().get(position).isSurveyCompleted()) {
						Intent intent = new Intent(AgSurveyConsumerListActivity.this, AgSurveyConsumerActivity.class);
						intent.putExtra("selectedBillingUnit", selectedBillingUnit);
						intent.putExtra("selectedSubstation", selectedSubstation);
						intent.putExtra("selectedFeeder", selectedFeeder);
						intent.putExtra("selectedVillage", selectedVillage);
						intent.putExtra("selectedDtc", selectedDTC);
						intent.putExtra("selectedDtcName", selectedDTCName);
						intent.putExtra("selectedConsumer", selectedConsumer);
						// The consumerStatus extra is always present, as an empty string when the
						// status is null or empty, so the survey screen can read it without a null
						// check.
						if (!TextUtils.isEmpty(selectedConsumerStatus)) {
							intent.putExtra("consumerStatus", selectedConsumerStatus);
						}else {
							intent.putExtra("consumerStatus", "");
						}
						startActivityForResult(intent, REQUEST_CODE_START_LEGAL_CONSUMER_SURVEY);
					}else {
						Toast.makeText(AgSurveyConsumerListActivity.this
								, AgSurveyConsumerListActivity.this.getResources().getString(R.string.survey_completed)
								, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
	
	private void actionBarSetup() {
		
		// requestFeature only works before the content view exists, which is why this method is
		// called ahead of setContentView.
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
		
		// Loading only when the list is empty keeps search results or an earlier list on later
		// resumes; if the filter finds nothing the adapter stays empty and the filter runs again
		// on each resume.
		if (agSurveyAdapter != null && agSurveyAdapter.getSsList() != null && agSurveyAdapter.getSsList().size() == 0) {
			//build Consumer list based on selected Substation, Feeder, Village and DTC.
			List<SS> ssList = getSubstationList(MahaEmpApplication.getAgConsumerSurveyItemList());
			//update SS details adapter
			if (ssList != null && ssList.size() > 0) {
				agSurveyAdapter.setSsList(ssList);
				agSurveyAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Builds the consumer list for the selected substation, feeder, village and DTC,
	 * with just one entry per consumer number.
	 */
	private List<SS> getSubstationList(List<AGCosnumerSurveyItem> agConsumerSurveyItemList) {
		
		List<SS> ssList = new ArrayList<SS>();
		Map<String, String> consumerMap = new HashMap<String, String>();
		
		// A null source list yields an empty result, which onResume treats as nothing to show.
		if (agConsumerSurveyItemList != null) {
			int listSize = agConsumerSurveyItemList.size();
			for (int index = 0; index < listSize; index++) {
				AGCosnumerSurveyItem item = agConsumerSurveyItemList.get(index);
				if (item != null) {
					// Each level must be non-empty on both sides and equal ignoring case after
					// trimming the item's value; substation and feeder selections are compared
					// untrimmed, while village and DTC selections are trimmed too, so an item DTC
					// of " d12 " matches a selected "D12".
					if(!TextUtils.isEmpty(selectedSubstation) && !TextUtils.isEmpty(item.getSubstationCode()) 
					&& item.getSubstationCode().trim().equalsIgnoreCase(selectedSubstation)) {
						if (!TextUtils.isEmpty(selectedFeeder) && !TextUtils.isEmpty(item.getFeederNumber()) 
						&& item.getFeederNumber().trim().equalsIgnoreCase(selectedFeeder)) {
							if (!TextUtils.isEmpty(selectedVillage) && !TextUtils.isEmpty(item.getVillageCode())
							&& item.getVillageCode().trim().equalsIgnoreCase(selectedVillage.trim())) {
								if (!TextUtils.isEmpty(selectedDTC) && !TextUtils.isEmpty(item.getDtcCode()) 
								&& item.getDtcCode().trim().equalsIgnoreCase(selectedDTC.trim())) {
									// The DTC name is taken from the first item that passes all
									// four filters and is kept for the rest of the activity.
									if (TextUtils.isEmpty(selectedDTCName)) {
										selectedDTCName = item.getDtcName();
									}
									// Rows are de-duplicated by trimmed consumer number and the
									// first occurrence wins, so items numbered "123" and "123 "
									// give one row carrying the first item's name, tariff and
									// status.
									if (!consumerMap.containsKey(item.getConsumerNumber().trim())) {
										consumerMap.put(item.getConsumerNumber().trim(), item.getConsumerName().trim());
										SS ss = new SS(item.getConsumerNumber().trim(), item.getConsumerName().trim());
										ss.setConsumerTariff(TextUtils.isEmpty(item.getTariffDescription()) ? "" : item.getTariffDescription());
										ss.setConsumerStatus(item.getConsumerStatus());
										ssList.add(ss);
									}
								}
							}
						}
					}
				}
			}
		}
		return ssList;
	}
	
	
	@Override
	public void onClick(View view) {
		
		int id = view.getId();
		switch (id) {
		case R.id.ic_navigation_drawer_imagebutton:{
			onNavigationButtonClick();
			break;
		}
			
		case R.id.add_illegal_consumer_button:{
			onIllegalConsumerButtonClick();
			break;
		}
		case R.id.search_button:{
			onSearchButtonClick();
			break;
		}
		
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		// Come from Illegal consumer survey activity, restore the original consumer list and clear the search box.
		if (REQUEST_CODE_START_ILLEGAL_CONSUMER_SURVEY == requestCode) {
			// Undoes the hidden-list state that an empty search or a search with no hits leaves
			// behind.
			feederListView.setVisibility(View.VISIBLE);
			addIllegalConsumerButton.setVisibility(View.GONE);
			
			// If no search was ever run the saved list is null and the adapter keeps its current
			// list.
			if (originalConsumerList != null && originalConsumerList.size() > 0) {
				agSurveyAdapter.setSsList(originalConsumerList);
				agSurveyAdapter.notifyDataSetChanged();
			}
			
			searchBoxEditText.setText("");
		}
		
		// Come from Legal consumer survey activity, call adapter notify data set chnage
		else if (REQUEST_CODE_START_LEGAL_CONSUMER_SURVEY == requestCode) {
			if (agSurveyAdapter != null) {
				// Only redraws the rows; the list itself is not reloaded after a consumer survey.
				agSurveyAdapter.notifyDataSetChanged();
			}
		}
	}
	
	private void onIllegalConsumerButtonClick() {
		//start illegal consumer survey form
		Intent intent = new Intent(this, AgSurveyIllegalConsumerActivity.class);
		intent.putExtra("selectedBillingUnit", selectedBillingUnit);
		intent.putExtra("selectedSubstation", selectedSubstation);
		intent.putExtra("selectedFeeder", selectedFeeder);
		intent.putExtra("selectedVillage", selectedVillage);
		intent.putExtra("selectedDtc", selectedDTC);
		intent.putExtra("selectedDtcName", selectedDTCName);
		startActivityForResult(intent, REQUEST_CODE_START_ILLEGAL_CONSUMER_SURVEY);
	}
	
	private void onSearchButtonClick() {
		// The adapter list is saved only before the first search, so later searches keep the
		// original consumer list as the list to restore.
		String searchText = "" + searchBoxEditText.getText();
		if (!TextUtils.isEmpty(searchText)) {
			try {
				if (searchBoxEditText != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					// Hiding the keyboard is best-effort: any failure is logged and the search
					// still runs.
					imm.hideSoftInputFromWindow(searchBoxEditText.getWindowToken(), 0);
					}
				}
			} catch (Exception ex) {
				Log.e("MAHALOCATION", TAG + "Exception ex", ex);
			}
			//save original consumer list.
			if (originalConsumerList == null) {
				originalConsumerList = agSurveyAdapter.getSsList();
			}
			// A fresh task is created per click because an AsyncTask instance can be executed only
			// once.
			SearchTask task = new SearchTask();
			task.execute(searchText);
		}else {
			//save original consumer list.
			if (originalConsumerList == null) {
				originalConsumerList = agSurveyAdapter.getSsList();
			}
			
			//ask user to enter search text
			Toast.makeText(AgSurveyConsumerListActivity.this
					, AgSurveyConsumerListActivity.this.getResources().getString(R.string.enter_search_date), Toast.LENGTH_SHORT).show();
			// Now hiding Consumer list and showing Add I/L consumer buuton
			feederListView.setVisibility(View.GONE);
			addIllegalConsumerButton.setVisibility(View.VISIBLE);
		}
	}
	
	private void onNavigationButtonClick() {
		finish();
	}
	
	/**
	 * inner class to search text in background.
	 */
	private class SearchTask extends AsyncTask<String, String, List<SS>>{
		
		private MahaEmpDatabaseHandler dbHandler;
		private MahaEmpProgressDialog dialog;
		
		@Override 
		protected void onPreExecute() {
			super.onPreExecute();
			// The database handler and progress dialog are created here on the main thread, before
			// doInBackground uses the handler.
			dbHandler = MahaEmpDatabaseHandler.getInstance(AgSurveyConsumerListActivity.this);
			dialog = MahaEmpProgressDialog.createDialog(AgSurveyConsumerListActivity.this, 
					R.drawable.circular_loader); 
			dialog.show();
		}
		
		@Override
		protected List<SS> doInBackground(String... texts) {
			
			// Only the first parameter is used as the search text.
			String searchText = texts[0];
			List<SS> ssList = new ArrayList<SS>();
			List<AGCosnumerSurveyItem> agConsumerSurveyList = null;
			
			// The search covers every consumer of the billing unit, not only those under the
			// selected DTC.
			if (!TextUtils.isEmpty(selectedBillingUnit)) {
				agConsumerSurveyList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
			}
			
			Log.e("MAHALOCATION", TAG +" " +" List Size " + agConsumerSurveyList.size());
			
			for(AGCosnumerSurveyItem agItem : agConsumerSurveyList) {
				
				//Search for Legal consumer, which contains only consumer number and consumer name
				if (agItem != null && TextUtils.isEmpty(agItem.getMeterNumber())) {
					if(agItem.getConsumerNumber().toLowerCase().contains(searchText.toLowerCase()) 
							|| agItem.getConsumerNumber().trim().equalsIgnoreCase(searchText.trim())
							|| agItem.getConsumerName().toLowerCase().contains(searchText.toLowerCase())) {
						SS ss = new SS();
						// Empty number, name, tariff or status fields become "" so the adapter
						// never receives null for them.
						ss.setCode(TextUtils.isEmpty(agItem.getConsumerNumber()) ? "" : agItem.getConsumerNumber().trim());
						ss.setName(TextUtils.isEmpty(agItem.getConsumerName()) ? "" : agItem.getConsumerName().trim());
						ss.setConsumerTariff(TextUtils.isEmpty(agItem.getTariffDescription()) ? "" : agItem.getTariffDescription());
						ss.setConsumerStatus(TextUtils.isEmpty(agItem.getConsumerStatus()) ? "" : agItem.getConsumerStatus());
						ssList.add(ss);
					}
				}
				//Search for Legal consumer, which contains meter number as well
				else if (agItem != null && !TextUtils.isEmpty(agItem.getMeterNumber())) {
					
					if(agItem.getConsumerNumber().toLowerCase().contains(searchText.toLowerCase()) 
							|| agItem.getConsumerNumber().trim().equalsIgnoreCase(searchText.trim())
							|| agItem.getMeterNumber().toLowerCase().trim().contains(searchText.toLowerCase().trim())
							|| agItem.getConsumerName().toLowerCase().contains(searchText.toLowerCase())) {
						SS ss = new SS();
						ss.setCode(TextUtils.isEmpty(agItem.getConsumerNumber()) ? "" : agItem.getConsumerNumber().trim());
						ss.setName(TextUtils.isEmpty(agItem.getConsumerName()) ? "" : agItem.getConsumerName().trim());
						ss.setConsumerTariff(TextUtils.isEmpty(agItem.getTariffDescription()) ? "" : agItem.getTariffDescription());
						ss.setConsumerStatus(TextUtils.isEmpty(agItem.getConsumerStatus()) ? "" : agItem.getConsumerStatus());
						ssList.add(ss);
					}
				}
			}
			
			return ssList;
		}
		
		@Override
		protected void onPostExecute(List<SS> result) {
			super.onPostExecute(result);
			
			try {
				// Errors while dismissing the dialog are swallowed so the result is still shown.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}catch(Exception ex) {
				
			}
			
			// A non-empty result replaces the adapter list; an empty one leaves the adapter list
			// as it was but hides it and offers the add-illegal-consumer button.
			if (result.size() != 0) {
				// Showing data in list as it was original 
				feederListView.setVisibility(View.VISIBLE);
				addIllegalConsumerButton.setVisibility(View.GONE);
				
				// Updating Consumer list and notify data change
				agSurveyAdapter.setSsList(result);
				agSurveyAdapter.notifyDataSetChanged();
			}else {
				//show consumer not found toast
				Toast.makeText(AgSurveyConsumerListActivity.this
						, AgSurveyConsumerListActivity.this.getResources().getString(R.string.consumer_not_found), Toast.LENGTH_SHORT).show();
				//Hiding consumer list and showing new I/L consumer button
				feederListView.setVisibility(View.GONE);
				addIllegalConsumerButton.setVisibility(View.VISIBLE);
			}
		}
	}
	
}
