/*
 * Shows the maintenance orders for the logged-in employee's billing unit, lets the employee filter
 * them by id, and opens a chosen order in the service list screen. On resume with nothing loaded,
 * GetSelectablesBuTask posts the user's office code, office type and login to fetch the accessible
 * billing units and formats them as "code - name". When exactly one unit results, MOListTask posts
 * its code and keeps only the orders that carry both images. That filtered maintenanceOrderList is
 * shared state: the adapter shows it, SearchTask copies it to filter by id, and item clicks check
 * it before opening the service list. CustomDialog shows a one- or two-button message and is used
 * here to report a failed unit download.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.dtrepl.MaintenanceOrderAdapterDtRepl;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.http.AdvanceHttpHandler;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeMaintenanceOrderListActivityDtRepl extends Activity implements View.OnClickListener 
{
	private static final String TAG = EmployeeMaintenanceOrderListActivityDtRepl.class.getSimpleName();
	
	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	private List<Feeder> feederList;
	private List<String> buList; //billing units in format "code - name"
	
	/**
	 * Each getter rebuilds its list from scratch, so these fields hold only the result of the most
	 * recent call.
	 */
	private List<String> subStationNameList;
	private List<String> billingUnitNameList;
	private List<String> feederNameList;
	private List<String> dtcNameList;
	
	/**
	 * Stays null until MOListTask gets a non-empty response. onResume treats null as not yet
	 * loaded, so an empty or failed download is retried on every resume.
	 */
	private List<MaintenanceOrderDtRepl> maintenanceOrderList;
	
	private EditText searchBoxEditText;
	private RelativeLayout searchLayout;
	private Button searchButton;
	private ListView maintenanceOrderListView;
	private MaintenanceOrderAdapterDtRepl maintenanceOrderAdapter;
	private List<MaintenanceOrderDtRepl> searchResultMaintenanceOrderList;
	
	private boolean workOffline;
	private boolean manualUpload;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The window feature requested in actionBarSetup must be in place before setContentView
		// adds content, so this call runs first.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employee_mo_list);		
		// Looks up views from the layout just set, so it has to follow setContentView.
		initComponent();		
	}

	
	
	private void initComponent() 
	{
		headerTextView = (TextView)findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);
		
		navigationDrawerButton = (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		// The header's drawer button is reused as a back button that just finishes this screen.
		navigationDrawerButton.setImageResource(R.drawable.back_selector);		
		navigationDrawerButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				EmployeeMaintenanceOrderListActivityDtRepl.this.finish();
			}
			
		});
		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		
		
		searchLayout = (RelativeLayout)findViewById(R.id.search_layout);
		searchBoxEditText = (EditText)findViewById(R.id.search_edittext);
		searchBoxEditText.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3)
			{
				// Clearing the box restores the full list, and one or two characters leave the
				// display as it is. From three characters on, each keystroke starts its own
				// SearchTask: typing "4" and "45" does nothing, but "456" and then "4567" start
				// two tasks.
				if(TextUtils.isEmpty(arg0) && maintenanceOrderList != null && maintenanceOrderList.size() > 0)
				{
					maintenanceOrderAdapter.setMaintenanceOrderList(maintenanceOrderList);
					maintenanceOrderAdapter.notifyDataSetChanged();
				}
				
				else if(!TextUtils.isEmpty(arg0) && arg0.length() >= 3 && maintenanceOrderList != null && maintenanceOrderList.size() > 0)
				{
					new SearchTask().execute(new String[]{arg0.toString()});
				}
			}			
		}
		);
		
		searchButton = (Button)findViewById(R.id.search_button);
		// With the button hidden, searching is driven by the text watcher, and the onClick path is
		// reached only if the button is shown.
		searchButton.setVisibility(View.GONE);
		searchButton.setOnClickListener(this);			
		
		
		//set adapter and click listener
		maintenanceOrderListView = (ListView)findViewById(R.id.maintenance_order_listview);
		
		// Null marks the list as not yet loaded, which onResume checks before downloading.
		maintenanceOrderList = null; 
		// Starting the adapter with an empty list lets the ListView be bound before any download
		// finishes.
		maintenanceOrderAdapter = new MaintenanceOrderAdapterDtRepl(EmployeeMaintenanceOrderListActivityDtRepl.this, new ArrayList<MaintenanceOrderDtRepl>());
		maintenanceOrderListView.setAdapter(maintenanceOrderAdapter);
		
		maintenanceOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// The guard checks the full list, but position indexes the adapter's current list.
				// After a search it picks from the matches: position 0 is the first match, not the
				// first order.
				if(maintenanceOrderList != null && maintenanceOrderList.size() > 0)
				{
					MaintenanceOrderDtRepl maintenanceOrder = maintenanceOrderAdapter.getMaintenanceOrderList().get(position);
					
					if(maintenanceOrder != null)
					{
						Intent intent = new Intent(EmployeeMaintenanceOrderListActivityDtRepl.this, EmployeeServiceListActivityDtRepl.class);
						// The order travels as an Intent extra, so MaintenanceOrderDtRepl has to
						// fit a putExtra overload such as Serializable or Parcelable.
						intent.putExtra("maintenanceOrder", maintenanceOrder);
						startActivity(intent);
					}
				}
				else
				{
					Toast.makeText(EmployeeMaintenanceOrderListActivityDtRepl.this, getResources().getString(R.string.no_maintenance_order_available), Toast.LENGTH_SHORT).show();
				}
			}			
		});		
	}

private void actionBarSetup()
	{
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		//CUSTOM TITLE AND LAYOUT SETUP OVER THE TITLEBAR
		ActionBar actionBar = getActionBar();
		// Shows only the custom view, so the header_main layout replaces the standard title and
		// home icon.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		// Downloads only while nothing is loaded, so coming back from the service list keeps the
		// current list. Emptying the search box fires onTextChanged with empty text, which
		// restores the adapter only when a non-empty list exists.
		if(maintenanceOrderList == null)
		{
			searchBoxEditText.setText("");
			(new GetSelectablesBuTask()).execute(new String[]{""});
		}
	}

	

	@Override
	public void onClick(View v) 
	{
		if(v.getId() == R.id.search_button)
		{
			// Needs a loaded list and non-empty text; shorter queries than three characters are
			// allowed on this path.
			if( maintenanceOrderList != null && !TextUtils.isEmpty(searchBoxEditText.getText()))
			{
				onSearchButtonClick(searchBoxEditText.getText().toString());
			}
		
		}
	}

	/**
	 * Hides the keyboard and then filters the list already loaded. Each step has its own try
	 * block, so a failure while hiding the keyboard does not stop the search.
	 */
	private void onSearchButtonClick(String searchText) 
	{
		try
		{
			if(searchBoxEditText != null)
			{
				InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(
						INPUT_METHOD_SERVICE);
				
				if(inputMethodManager != null)
				{
			        inputMethodManager.hideSoftInputFromWindow(
			        		searchBoxEditText.getWindowToken(), 
			    			0);
				}
			}		
		}
		catch(Exception ex)
		{
			Log.e("MAHALOCATION", getClass().getSimpleName() + "Exception ex",  ex);
		}

		try
		{
			//simply search in available MOList records without downloading MaintenanceOrder list from server
			(new SearchTask()).execute(new String[]{searchText});
		}
		catch(Exception ex)
		{
			Log.e("MAHALOCATION", getClass().getSimpleName() + "Exception ex",  ex);
		}
	}
	
	

	/**
	 * Supplies the data read by getSubStationList and the no-argument getBillingUnitList.
	 */
	public void setFeederList(List<Feeder> feederList) 
	{
		this.feederList = feederList;		
	}

	/**
	 * Deduplicates by the formatted "code - name" string and keeps first-seen order, unlike the
	 * billing unit lists, which are sorted. For example, feeders from substations "S1 - A", "S2 -
	 * B" and "S1 - A" give two entries.
	 */
	public List<String> getSubStationList() 
	{
		subStationNameList = new ArrayList<String>();
		
		if(feederList != null)
		{
			for(Feeder feeder : feederList)
			{
				// A feeder whose substation code and name are both empty yields "", which is added
				// once like any other value.
				if(!subStationNameList.contains(getFormattedSelectable(
						feeder.getSubStationCode(),
						feeder.getSubStationName())
						))
				{
					subStationNameList.add(getFormattedSelectable(
							feeder.getSubStationCode(),
							feeder.getSubStationName())
							);
				}
			}
		}
		
		return subStationNameList;
	}
	
	/**
	 * Sorting is plain string order, so "10 - X" comes before "9 - Y".
	 */
	public List<String> getBillingUnitList() 
	{
		billingUnitNameList = new ArrayList<String>();
		
		if(feederList != null)
		{
			for(Feeder feeder : feederList)
			{
				if(!billingUnitNameList.contains(getFormattedSelectable(
						feeder.getBuCode(),
						feeder.getBuName())
						))
				{
					billingUnitNameList.add(getFormattedSelectable(
							feeder.getBuCode(),
							feeder.getBuName())
							);
				}
			}
		}
		
		Collections.sort(billingUnitNameList);		
		return billingUnitNameList;
	}
	
	/**
	 * Builds the same "code - name" list from BU objects, replacing billingUnitNameList.
	 * GetSelectablesBuTask assigns the result to buList.
	 */
	public List<String> getBillingUnitList(final List<BU> buList) 
	{
		billingUnitNameList = new ArrayList<String>();
		
		if(buList != null)
		{
			for(BU bu : buList)
			{
				if(!billingUnitNameList.contains(getFormattedSelectable(
						bu.getBuCode(),
						bu.getBuName())
						))
				{
					billingUnitNameList.add(getFormattedSelectable(
							bu.getBuCode(),
							bu.getBuName())
							);
				}
			}
		}
		
		Collections.sort(billingUnitNameList);		
		return billingUnitNameList;
	}
	
	
	/**
	 * Reads only the first two arguments, so it needs at least two. If both are empty it returns
	 * "". If only one is empty, that side of the separator is empty or "null": code "1234" with a
	 * null name gives "1234 - null".
	 */
	private String getFormattedSelectable(String ... attributes) 
	{
		String formattedSelectable = "";
		
		if(TextUtils.isEmpty(attributes[0]) && TextUtils.isEmpty(attributes[1]))
		{
		}
		else
		{
			formattedSelectable = attributes[0] + " - " + attributes[1];	   //code - name
		}
		
		return formattedSelectable;
	}

	/**
	 * Fetches the billing units the logged-in employee may access and, when exactly one results,
	 * chains into MOListTask.
	 */
	private class GetSelectablesBuTask extends AsyncTask<String, String, List<BU>>
	{	
		private MahaEmpProgressDialog dialog;
		private List<BU> employeeAccessibleBuList;
		
		@Override
		protected void onPreExecute() 
		{
			// Reset because onPostExecute reads this field as well as its parameter, and the field
			// must not hold an earlier run's units.
			employeeAccessibleBuList = null;
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(EmployeeMaintenanceOrderListActivityDtRepl.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<BU> doInBackground(String... params) 
		{	
			Map<String ,String > postParameters = new HashMap<String, String>();
			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			
			// Without a login user or user details, officecode and officetype are left out of the
			// request rather than sent empty.
			if(loginUser != null && loginUser.getUserDetails() != null)
			{
					String ofcCodestr = loginUser.getUserDetails().getLocationID();
					
					if(!TextUtils.isEmpty(ofcCodestr))
						postParameters.put("officecode", ofcCodestr.trim() );
					else
						postParameters.put("officecode", "" );
					
					String ofcType = loginUser.getUserDetails().getOfficeType();
					if(!TextUtils.isEmpty(ofcType))
						postParameters.put("officetype", ofcType.trim());
					else
						postParameters.put("officetype", "");
						
			}
			
			// The boolean read from "preference_login" decides whether the login name is read from
			// "preference_login" or from "preference_login_agency".
			if( AppConfig.getBooleanFromPreferences(EmployeeMaintenanceOrderListActivityDtRepl.this, "preference_login", ""))
			{				
				
				postParameters.put("login", AppConfig.getStringFromPreferences(EmployeeMaintenanceOrderListActivityDtRepl.this, "preference_login", "username") );				
			}	
			else
			{	
				postParameters.put("login", AppConfig.getStringFromPreferences(EmployeeMaintenanceOrderListActivityDtRepl.this, "preference_login_agency", "username" ) );
		
			}			
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://mobileapp.utility.example/locapp/MaintenancePortal/getEmployeeBu", postParameters);			
			
			// A null response, an error message or an empty body leaves the result null, which
			// onPostExecute reports as a download failure.
			if(httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()))
			{
				if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody()))
				{
					Type type = new TypeToken<List<BU>>() { }.getType();				    
			        employeeAccessibleBuList = new Gson().fromJson(httpRequestResponse.getResponseBody(), type);					
				}
			}
			
			return employeeAccessibleBuList;
		}
		
		@Override
		protected void onPostExecute(List<BU> employeeAccessibleBuList) 
		{
			super.onPostExecute(employeeAccessibleBuList);			
			
			try
			{
				// The progress dialog is closed before any result handling, and exceptions from
				// closing it are ignored.
				if (dialog.isShowing())
				{
					dialog.cancel();
				}
			}
			catch(Exception ex)
			{/*do nothing here*/}
			
			if(employeeAccessibleBuList != null)
			{
				// An empty JSON array gives a non-null empty list, so buList is not rebuilt and
				// keeps any earlier value. On a first run it stays null, and the task ends with no
				// toast and no orders.
				if(this.employeeAccessibleBuList != null && this.employeeAccessibleBuList.size() > 0)
				{
					buList = getBillingUnitList(this.employeeAccessibleBuList);
				}
				
				// Exactly one unit starts the order download. Two units such as "1234 - North" and
				// "1235 - South" only show the toast, and no orders load.
				if(buList != null)
				{
					//BUList will always have strings in format BUCODE - BUNAME
					if(buList.size() == 1)
					{
						(new MOListTask()).execute(new String[]{buList.get(0)});
					}
					else
					{
						//only a single BU is handled
						Toast.makeText(EmployeeMaintenanceOrderListActivityDtRepl.this, getResources().getString(R.string.you_are_not_subdivision_or_section_user), Toast.LENGTH_LONG).show();
					}
					
				}
				
			}
			else
			{
				// A failed download shows both a toast and a dialog that only its OK button can
				// close.
				Toast.makeText(EmployeeMaintenanceOrderListActivityDtRepl.this, getResources().getString(R.string.problem_while_downloading_accessible_bus), Toast.LENGTH_LONG).show();
				String alertText = EmployeeMaintenanceOrderListActivityDtRepl.this.getResources().getString(R.string.problem_while_downloading_accessible_bus);
				String okButton = EmployeeMaintenanceOrderListActivityDtRepl.this.getResources().getString(R.string.ok);
				
				CustomDialog customDialog = new CustomDialog(
						EmployeeMaintenanceOrderListActivityDtRepl.this,
						alertText,
						okButton,
						CustomDialog.DIALOG_FORMAT_FETCH_FAILURE);
				customDialog.show();				
			}			
		}	
	}
	
	
	/**
	 * Filters the loaded orders by work order id or maintenance order id away from the UI thread
	 * and shows the matches.
	 */
	private class SearchTask extends AsyncTask<String, String, List<MaintenanceOrderDtRepl>>
	{			
		private MahaEmpProgressDialog dialog;
		
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			// The copy is taken on the UI thread, so the background loop never sees MOListTask
			// clearing and refilling the shared list.
			sourceList = new ArrayList<MaintenanceOrderDtRepl>(maintenanceOrderList);
		}
		
		private List<MaintenanceOrderDtRepl> sourceList;
		
		@Override
		protected List<MaintenanceOrderDtRepl> doInBackground(String... params) {			
			// The query is not trimmed, so "456 " with a trailing space does not match "123456".
			String searchCriteria = params[0];					
			List<MaintenanceOrderDtRepl> searchResultMaintenanceOrderList = new ArrayList<MaintenanceOrderDtRepl>();
			
			// Reads a copy of the activity's list taken on the UI thread; callers check it is
			// non-null first. Matching is a case-sensitive substring on the trimmed ids, so "456" matches
			// "123456".
			for(MaintenanceOrderDtRepl maintenanceOrder : sourceList)
			{
				if(
						(!TextUtils.isEmpty(maintenanceOrder.getErpWoId()) && maintenanceOrder.getErpWoId().trim().contains(searchCriteria) ) ||
						(!TextUtils.isEmpty(maintenanceOrder.getErpMoId()) && maintenanceOrder.getErpMoId().trim().contains(searchCriteria) )
				  )
				{
					searchResultMaintenanceOrderList.add(maintenanceOrder);
				}
			}
			
			return searchResultMaintenanceOrderList;
		}
		
		@Override
		protected void onPostExecute(List<MaintenanceOrderDtRepl> searchResultMaintenanceOrderList) 
		{
			super.onPostExecute(searchResultMaintenanceOrderList);			
			
			// A search with no matches falls back to the full list, so "999" with nothing matching
			// shows every order rather than an empty screen.
			if(searchResultMaintenanceOrderList != null && searchResultMaintenanceOrderList.size() > 0)
			{
				if(EmployeeMaintenanceOrderListActivityDtRepl.this.searchResultMaintenanceOrderList == null)
				{
					EmployeeMaintenanceOrderListActivityDtRepl.this.searchResultMaintenanceOrderList = new ArrayList<MaintenanceOrderDtRepl>();
				}
				
				else
				{
					EmployeeMaintenanceOrderListActivityDtRepl.this.searchResultMaintenanceOrderList.clear();
				}
				
				// The adapter receives this task's own result list; the activity field above is
				// only created or emptied.
				maintenanceOrderAdapter.setMaintenanceOrderList(searchResultMaintenanceOrderList);
			}
			else
			{
				maintenanceOrderAdapter.setMaintenanceOrderList(maintenanceOrderList);
			}
			
			maintenanceOrderAdapter.notifyDataSetChanged();
		}	
	}
	
	
	/**
	 * Downloads the maintenance orders for one billing unit and keeps only those with both images
	 * as the shared list.
	 */
	private class MOListTask extends AsyncTask<String, String, List<MaintenanceOrderDtRepl>> {
		
		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			super.onPreExecute();
			
			dialog = MahaEmpProgressDialog.createDialog(EmployeeMaintenanceOrderListActivityDtRepl.this, R.drawable.circular_loader);
			dialog.show();
		}
		
		@Override
		protected List<MaintenanceOrderDtRepl> doInBackground(String... strings) 
		{
			List<MaintenanceOrderDtRepl> maintenanceOrderList = null;
			Map<String , String> postParameter = new HashMap<String , String>();
			HttpRequestResponse httpRequestResponse;
			
			String billingUnit = strings[0];
			
			//keep only the BU code from "code - name"
			if(strings != null)
			{
				// Keeps the text before the first "-" and the trim below strips the space: "1234 -
				// North" becomes "1234". A code that itself contains "-", such as "12-34 - X", is
				// cut to "12".
				if(!TextUtils.isEmpty(billingUnit) && billingUnit.contains("-"))
				{
					billingUnit = strings[0].split("-")[0];
				}
			}
			
			postParameter.put("BillingUnit", billingUnit.trim());
			
			httpRequestResponse = AdvanceHttpHandler.createHttpConnection("POST", "https://mobileapp.utility.example/locapp/DtReplacement/MaintenanceOrderList", postParameter);
			
			// Any HTTP failure or empty body returns null, which onPostExecute reports with the
			// same toast as an empty result.
			if(httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()))
			{
				if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody()))
				{
					Type type = new TypeToken<List<MaintenanceOrderDtRepl>>() { }.getType();				    
			        maintenanceOrderList = new Gson().fromJson(httpRequestResponse.getResponseBody(), type);					
				}
			}
			
			return maintenanceOrderList;
		}
		
		
	@Override
protected void onPostExecute(List<MaintenanceOrderDtRepl> maintenanceOrderList) 
	{
		super.onPostExecute(maintenanceOrderList);
		
		try
		{
			// Failures while dismissing, for example once the window is gone, are ignored so the
			// result is still applied.
			if (dialog.isShowing()) 
			{
				dialog.dismiss();
			}
		}
		catch(Exception ex)
		{
			//do nothing here
		}
		
		if(maintenanceOrderList != null)
		{
			if(maintenanceOrderList.size() > 0)
			{
				// The search box appears whenever the server returned orders, even if the image
				// filter below keeps none of them.
				searchLayout.setVisibility(View.VISIBLE);
				
				// The existing list object is cleared and refilled rather than replaced, and is
				// then handed to the adapter again.
				if(EmployeeMaintenanceOrderListActivityDtRepl.this.maintenanceOrderList != null)
				{
					EmployeeMaintenanceOrderListActivityDtRepl.this.maintenanceOrderList.clear();
				}
				else
				{
					EmployeeMaintenanceOrderListActivityDtRepl.this.maintenanceOrderList = new ArrayList<MaintenanceOrderDtRepl>();
				}
				
				// Only orders with both AcImage and BcImage non-empty enter maintenanceOrderList,
				// which the adapter shows and which drives searching and the empty checks.
				for(MaintenanceOrderDtRepl maintenanceDetail : maintenanceOrderList)
				{
					if(!TextUtils.isEmpty(maintenanceDetail.getAcImage()) && !TextUtils.isEmpty(maintenanceDetail.getBcImage()))
					{
						EmployeeMaintenanceOrderListActivityDtRepl.this.maintenanceOrderList.add(maintenanceDetail);	
					}
				}
				
				maintenanceOrderAdapter.setMaintenanceOrderList(EmployeeMaintenanceOrderListActivityDtRepl.this.maintenanceOrderList);
				maintenanceOrderAdapter.notifyDataSetChanged();
			}
			else
			{
				// An empty response hides the search box but leaves maintenanceOrderList as it
				// was. On a first load it stays null, so the next onResume downloads again.
				searchLayout.setVisibility(View.GONE);
				Toast.makeText(EmployeeMaintenanceOrderListActivityDtRepl.this, getResources().getString(R.string.maintenance_order_not_found_for_your_bu), Toast.LENGTH_SHORT).show();
			}
		}
		else
			{
				searchLayout.setVisibility(View.GONE);
				Toast.makeText(EmployeeMaintenanceOrderListActivityDtRepl.this, getResources().getString(R.string.maintenance_order_not_found_for_your_bu), Toast.LENGTH_SHORT).show();
			}
		}
	}
	





/**
 * A titleless message dialog with a transparent window background. The constructors with one
 * button use single_button_dialog, and the one with two buttons uses two_button_dialog.
 */
public class CustomDialog extends Dialog
{
	private String LeftButtonText;
	private String RightButtonText;
	
	private TextView dialogTextView; 
	private Button leftButton;
	private Button rightButton;
	private Button okButton;
	
	private String messageText;
	private String buttonText;
	private int format;
	
	/**
	 * The format is read only by the OK button handler, and every branch there dismisses, so the
	 * value does not change what the button does.
	 */
	public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2; //only OK button
	public static final int DIALOG_FORMAT_FETCH_FAILURE = 5; //only OK button
	
	/**
	 * Leaves messageText and buttonText null, so the text view and button show no text, and the
	 * dialog keeps the default cancelable setting.
	 */
	public CustomDialog(Context context) 
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_button_dialog);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		initDialogComponent();
	}
		
	
	/**
	 * Unlike the other constructors, this one turns off cancelling, so back presses and outside
	 * touches do not close it and only the OK button does.
	 */
	public CustomDialog(Context context, String messageText , String buttonText ,int format) 
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_button_dialog);
		
		this.messageText = messageText;
		this.buttonText = buttonText;
		this.format = format;
		
		this.setCancelable(false); //this dialog cannot be cancelled by system
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		initDialogComponent();
	}
	
	/**
	 * Must run after setContentView, because the views it finds, button_one and dialog_textview,
	 * come from the single-button layout.
	 */
	private void initDialogComponent() 
	{
		okButton = (Button)findViewById(R.id.button_one);
		okButton.setText(buttonText);
		
		okButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if(format == DIALOG_FORMAT_SAVE_SUCCESS)
				{
					CustomDialog.this.dismiss();
				}
				else if(format == DIALOG_FORMAT_FETCH_FAILURE)
				{
					CustomDialog.this.dismiss();
				}
				
				else
					
				{
					CustomDialog.this.dismiss();
				}
					
				
			}
		});
		
		dialogTextView = (TextView)findViewById(R.id.dialog_textview);
		dialogTextView.setText(messageText);
	}


	
	///For Two Button Dialogs
	public CustomDialog(Context context,String messageText,String LeftButtonText , String RightButtonText,int format)
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.two_button_dialog);
		this.messageText = messageText;
		this.LeftButtonText = LeftButtonText;
		this.RightButtonText = RightButtonText;
		this.format = format;
		
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		initDialogComponent2();
	}
	/**
	 * The left button dismisses the dialog, but the right button's listener is empty, so tapping
	 * it leaves the dialog open. This constructor does not turn off cancelling, so the system back
	 * button still closes it.
	 */
	private void initDialogComponent2() 
	{
		leftButton = (Button)findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
		rightButton = (Button)findViewById(R.id.paynimo_custom_dialog_ButtonOK);
		
		leftButton.setText(LeftButtonText);
		rightButton.setText(RightButtonText);
		
		leftButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
					CustomDialog.this.dismiss();
			}
		});
		
		rightButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
			}
		});
		
		dialogTextView = (TextView)findViewById(R.id.paynimo_custom_dialog_text);
		dialogTextView.setText(messageText);
	}
}

}
