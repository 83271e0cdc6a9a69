/*
 * Shows the maintenance orders for the billing units a logged-in employee can access, filters them
 * by order id, and opens a service list for the tapped order. On each resume while no orders are
 * held, GetSelectablesBuTask posts the user's office code, office type and login name. It turns
 * the returned billing units into sorted "code - name" strings and, for a user with one billing
 * unit or office type 4 or 5, starts one MOListTask per unit. Each MOListTask posts its unit code,
 * keeps the orders whose two image fields are both set, appends them to the shared
 * maintenanceOrderList and points the adapter at that list. SearchTask filters the shared list off
 * the UI thread and swaps the adapter between the matches and the full list; CustomDialog reports
 * a failed billing unit download.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.eltevel.location.app.adapter.maintenanceportal.MaintenanceOrderAdapter;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.UserDetails;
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

/**
 * Serves as click listener only for the search button; every other view gets its own anonymous
 * listener.
 */
public class EmployeeMaintenanceOrderListActivity extends Activity implements View.OnClickListener{
	
	private static final String TAG = "EmployeeMaintenanceOrderListActivity";
	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	private boolean workOffline;
	private boolean manualUpload;
	private MaintenanceOrderAdapter maintenanceOrderAdapter;
	/**
	 * maintenanceOrderList stays null until some billing unit's response holds at least one order,
	 * and onResume treats null as the sign to fetch again. searchResultMaintenanceOrderList is
	 * only created or cleared by SearchTask.
	 */
	private List<MaintenanceOrder> maintenanceOrderList, searchResultMaintenanceOrderList;
	private Button searchButton;
	private EditText searchBoxEditText;
    private ListView maintenanceOrderListView;
    private List<Feeder> feederList;
    private List<String> subStationNameList;
    /**
     * Sorted "code - name" strings of the billing units the server granted; each entry becomes the
     * parameter of one MOListTask.
     */
    private List<String> buList;
    private List<String> billingUnitNameList;
    private RelativeLayout searchLayout;
    private List<String> feederNameList, dtcNameList;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	// The action bar feature must be requested before any content is set, so this runs ahead
    	// of setContentView.
    	this.actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employee_mo_list);
		
		this.initComponent();
	}
    
    private void initComponent(){
    	this.headerTextView = (TextView) this.findViewById(R.id.header_text);
    	this.headerTextView.setText(R.string.app_name);

		this.navigationDrawerButton = (ImageButton) this
				.findViewById(R.id.ic_navigation_drawer_imagebutton);
		this.navigationDrawerButton.setVisibility(View.VISIBLE);
		this.navigationDrawerButton.setImageResource(R.drawable.back_selector);
		this.findViewById(R.id.langauge_change).setVisibility(View.GONE);
		
		//searchview reference
		this.searchLayout = (RelativeLayout) this.findViewById(R.id.search_layout);
		
		
		// search edittext reference
		this.searchBoxEditText = (EditText) this.findViewById(R.id.search_edittext);
		this.searchBoxEditText.addTextChangedListener(new TextWatcher () {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Text of one to three characters matches neither branch, so the list keeps
               // whatever it last showed. From four characters on, each keystroke starts a new
               // SearchTask; AsyncTask.execute runs tasks one after another by default, so results
               // arrive in typing order.
               if (TextUtils.isEmpty(s) && maintenanceOrderList != null && maintenanceOrderList.size()>0){
            	   // empty search text shows the full list again
            	   maintenanceOrderAdapter.setMaintenanceOrderList(maintenanceOrderList);
            	   maintenanceOrderAdapter.notifyDataSetChanged();
				} else if(!TextUtils.isEmpty(s) && s.length()>=4 && maintenanceOrderList != null && maintenanceOrderList.size()>0){
					new SearchTask().execute(s.toString());
				}
            }

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
        });
		
		//Search button
		this.searchButton = (Button) findViewById(R.id.search_button);
		// With the button hidden, searching is driven by the text watcher; onClick still handles
		// the button if it is ever shown.
		this.searchButton.setVisibility(View.GONE);
		this.searchButton.setOnClickListener(this);
    	
    	this.navigationDrawerButton
	          .setOnClickListener(new View.OnClickListener() {
		              @Override
		               public void onClick(View v) {
			               // The drawer button carries a back icon here and just closes this
			               // screen.
			               EmployeeMaintenanceOrderListActivity.this.finish();
		               }
	             });
    	
    	// MaintenanceOrder List Activity compoenents
    	this.maintenanceOrderListView = (ListView) this.findViewById(R.id.maintenance_order_listview);
		// Null makes onResume load billing units and orders the first time the screen is shown.
		this.maintenanceOrderList = null; 
		
		// The adapter starts empty; later calls to setMaintenanceOrderList swap in whole lists.
		this.maintenanceOrderAdapter = new MaintenanceOrderAdapter(EmployeeMaintenanceOrderListActivity.this,
				new ArrayList<MaintenanceOrder>());
		this.maintenanceOrderListView.setAdapter(this.maintenanceOrderAdapter);
		
		// maintenance order list listener
		this.maintenanceOrderListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          
					@Override
					public void onItemClick(AdapterView<?> a, View v, int position, long id) {
						// the clicked order is taken from the adapter, which may hold search results
						if(maintenanceOrderList != null && maintenanceOrderList.size()>0 ){
							
							MaintenanceOrder maintenanceOrder = null;
						    // position indexes the adapter's current list, which is either the
						    // full list or the last search result, while the guard above checks
						    // only the full list.
						    maintenanceOrder = EmployeeMaintenanceOrderListActivity.this.maintenanceOrderAdapter.getMaintenanceOrderList().get(position);
						    if(maintenanceOrder != null){
								Intent intent = new Intent(EmployeeMaintenanceOrderListActivity.this,
												EmployeeServiceListActivity.class);
										  // The whole order object travels in the intent under the
										  // key "maintenanceOrder".
										  intent.putExtra("maintenanceOrder", maintenanceOrder);
										  EmployeeMaintenanceOrderListActivity.this
											.startActivity(intent);
						      }
						    
		                } else {
		                	Toast.makeText(EmployeeMaintenanceOrderListActivity.this, EmployeeMaintenanceOrderListActivity.this.getResources()
								.getString(R.string.no_maintenance_order_available), Toast.LENGTH_SHORT).show();
		                }
					}
				});
    }
    
    private void actionBarSetup()
    {
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
    	 ActionBar actionBar = this.getActionBar();
         actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
         actionBar.setCustomView(R.layout.header_main);
         actionBar.setDisplayShowHomeEnabled(false);
         actionBar.setHomeButtonEnabled(false);
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// Orders are fetched only while none are held, so returning from the service list keeps
    	// the loaded list. If every fetch failed or came back empty, the field is still null and
    	// the next resume tries again; if orders arrived but all lacked images, the list is empty
    	// but not null and no refetch happens.
    	if(this.maintenanceOrderList == null ){
  	      this.searchBoxEditText.setText("");
	      // The task never reads this argument.
	      new GetSelectablesBuTask().execute(new String[]{""});
	     }
    }
    
    @Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_button) {
			if(this.maintenanceOrderList != null){
			    // An empty box does nothing here; the text watcher already restores the full list
			    // for empty text.
			    if(!TextUtils.isEmpty(this.searchBoxEditText.getText())){
			    	this.onSearchButtonClick(this.searchBoxEditText.getText().toString());
			    }
			}
		} 
	}
    
    private void onSearchButtonClick(String searchString){
		// first close the soft keyboard
		try{
			if(this.searchBoxEditText != null){
				InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
			    if(inputManager != null){
			       inputManager.hideSoftInputFromWindow(this.searchBoxEditText.getWindowToken(), 0);
			    }
			}
		} catch (Exception ex){
			 Log.e("MAHALOCATION", "EmployeeMaintenanceOrderListActivityException ex", ex);
		}
        try{
		   (new SearchTask()).execute(new String[]{searchString});
        } catch (Exception ex){
     	   Log.e("MAHALOCATION", "EmployeeMaintenanceOrderListActivityException ex", ex);
      }
	}
    
    /**
     * Only getSubStationList and the no-argument getBillingUnitList read this list.
     */
    public void setFeederList(List<Feeder> feederList){
    	this.feederList = feederList;
    }
    
    /**
     * Builds a fresh list on every call, one entry per distinct formatted substation of
     * feederList, kept in feeder order and not sorted. Without a feeder list the result is empty,
     * and feeders with both fields empty add one "" entry.
     */
    public List<String> getSubStationList(){
    	this.subStationNameList = new ArrayList<String>();
    	if(this.feederList != null ){
    		for(Feeder feeder : this.feederList){
    			if(!this.subStationNameList.contains(this.getFormattedSelectable(feeder.getSubStationCode(), feeder.getSubStationName()))){
    				this.subStationNameList.add(this.getFormattedSelectable(feeder.getSubStationCode(),  feeder.getSubStationName()));
    			}
    		}
    	}
    	
    	return this.subStationNameList;
    }
    
/**
 * Works like getSubStationList but for billing units, and sorts the result. Sorting is by string,
 * so "10 - East" comes before "9 - West".
 */
public List<String> getBillingUnitList(){
    	
    	this.billingUnitNameList = new ArrayList<String>();
    	if(this.feederList != null ){
    		for(Feeder feeder : this.feederList){
    			if(!this.billingUnitNameList.contains(this.getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()))){
    				this.billingUnitNameList.add(this.getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()));
    			}
    		}
    	}
    	Collections.sort(this.billingUnitNameList);
    	
    	return this.billingUnitNameList;
    }

/**
 * Turns the server's BU list into distinct, sorted "code - name" strings that also replace
 * billingUnitNameList; a null list gives an empty one. Two BUs with the same code and name
 * collapse into one entry, so only one order request is sent for them.
 */
public List<String> getBillingUnitList(List<BU> buList){
	
	this.billingUnitNameList = new ArrayList<String>();
	if(buList != null ){
		for(BU bu : buList){
			if(!this.billingUnitNameList.contains(this.getFormattedSelectable(bu.getBuCode(), bu.getBuName()))){
				this.billingUnitNameList.add(this.getFormattedSelectable(bu.getBuCode(), bu.getBuName()));
			}
		}
	}
	Collections.sort(this.billingUnitNameList);
	
	return this.billingUnitNameList;
}

/**
 * Inner, non-static dialog class, so each instance is created through this activity instance.
 */
public class CustomDialog extends Dialog {

	private String messageText, buttonText, LeftButtonText,RightButtonText;

	private TextView dialogTextView;

	private Button okButton, leftButton, rightButton;

	private int format;

	/**
	 * Format codes passed by callers; the OK button dismisses the dialog whatever the format.
	 */
	public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2, DIALOG_FORMAT_FETCH_FAILURE = 5;

	// Constructor when dialog 1
	public CustomDialog(Context context) {
		super(context);
		// The title feature must be removed before setContentView, and the window's default
		// background is replaced with a transparent one so only the layout itself is drawn.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_button_dialog);
		this.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		initDialogComponent();
	}

	// Constructor when dialog 1
	public CustomDialog(Context context, String messageText, String buttontext,
			int format) {
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_button_dialog);
		this.messageText = messageText;
		this.buttonText = buttontext;
		this.format = format;
		// Back presses and outside taps cannot close this dialog; only its button does.
		this.setCancelable(false);
		this.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		initDialogComponent();
	}

	/**
	 * Both single-button constructors call this after setting their fields, because the button and
	 * message texts are read here.
	 */
	private void initDialogComponent() {
		this.okButton = (Button) this.findViewById(R.id.button_one);
		this.okButton.setText(buttonText);
		this.okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(format == DIALOG_FORMAT_SAVE_SUCCESS || format == DIALOG_FORMAT_FETCH_FAILURE){
					dismiss();
				} else {
					dismiss();
				}
			}
		});

		// set text for dialog
		this.dialogTextView = (TextView) this.findViewById(R.id.dialog_textview);
		this.dialogTextView.setText(this.messageText);
	}
	
	// Constructor when dialog 2
	public CustomDialog(Context context,
		String messageText,	String LeftButtonText, String RightButtontext, int format) {
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.two_button_dialog);
		this.messageText = messageText;
		this.LeftButtonText = LeftButtonText;
		this.RightButtonText=RightButtontext;
		this.format = format;
		this.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		initDialogComponent2();
	}
	// dialog2 initialization
	private void initDialogComponent2() {
		// The left field maps to the layout's cancel button and the right field to its OK button.
		this.leftButton = (Button) this.findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
		this.rightButton = (Button) this.findViewById(R.id.paynimo_custom_dialog_ButtonOK);
		
		// set text for dialog buttons
		this.leftButton.setText(LeftButtonText);
		this.rightButton.setText(RightButtonText);

		this.leftButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The left button only dismisses; this two-button form stays cancelable by Back
				// because setCancelable is never called.
				dismiss();
			}
		});
		
		this.rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// set text for dialog
		this.dialogTextView = (TextView) this.findViewById(R.id.paynimo_custom_dialog_text);
		this.dialogTextView.setText(this.messageText);
	}

}

/**
 * Filters the full order list by id off the UI thread and shows the matches; the string parameter
 * is the search text.
 */
private class SearchTask extends AsyncTask<String, String, List<MaintenanceOrder>> {
	
	private MahaEmpProgressDialog dialog;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected List<MaintenanceOrder> doInBackground(String... params) {
		List<MaintenanceOrder> employeesearchResultMaintenanceOrderList = null;
		String searchString;
		// Only the first parameter is used.
		searchString = params[0];
		
		employeesearchResultMaintenanceOrderList = new ArrayList<>();
		for(MaintenanceOrder mo : EmployeeMaintenanceOrderListActivity.this.maintenanceOrderList ){
			// && binds tighter than ||, so each id is checked on its own, and a match in either
			// keeps the order. Both ids are compared with the trimmed search text. Matching is a
			// case-sensitive substring test.
			if(!TextUtils.isEmpty(mo.getErpPurchaseOrderId()) && mo.getErpPurchaseOrderId().trim().contains(searchString.trim()) || 
					(!TextUtils.isEmpty(mo.getErpMaintenanceOrderId()) && mo.getErpMaintenanceOrderId().trim().contains(searchString.trim()) )){
				// Example: search text " 1234" is trimmed to "1234" and keeps an order whose id is
				// "45012345".
				employeesearchResultMaintenanceOrderList.add(mo);
			}
		}
		
		return employeesearchResultMaintenanceOrderList;
	}

	@Override
	protected void onPostExecute(List<MaintenanceOrder> searchresult) {
		super.onPostExecute(searchresult);
		
	    // A non-empty result replaces the adapter's list; no match shows the full list again
	    // rather than an empty one.
	    if(searchresult != null && searchresult.size()>0 ){
	    	
	    	if(EmployeeMaintenanceOrderListActivity.this.searchResultMaintenanceOrderList == null ){
	    		EmployeeMaintenanceOrderListActivity.this.searchResultMaintenanceOrderList = new ArrayList<MaintenanceOrder>();
		    } else {
		    	EmployeeMaintenanceOrderListActivity.this.searchResultMaintenanceOrderList.clear();
		    }
	    	
	    	// The adapter now holds the result list itself, which item clicks read by position.
	    	EmployeeMaintenanceOrderListActivity.this.maintenanceOrderAdapter.setMaintenanceOrderList(searchresult);
	    	
	    } else {
	    	EmployeeMaintenanceOrderListActivity.this.maintenanceOrderAdapter.setMaintenanceOrderList(EmployeeMaintenanceOrderListActivity.this.maintenanceOrderList);
	    }
	    
	    EmployeeMaintenanceOrderListActivity.this.maintenanceOrderAdapter.notifyDataSetChanged();
	   
	}

}

/**
 * Fetches the orders of one billing unit; the parameter is one formatted "code - name" entry of
 * buList.
 */
private class MOListTask extends
AsyncTask<String, String, List<MaintenanceOrder>> {

private MahaEmpProgressDialog dialog;

@Override
protected void onPreExecute() {
	super.onPreExecute();
	super.onPreExecute();
	// Each task shows its own loader, so several billing units stack several loaders.
	dialog = MahaEmpProgressDialog.createDialog(
			EmployeeMaintenanceOrderListActivity.this, R.drawable.circular_loader);
	dialog.show();
}

@Override
protected List<MaintenanceOrder> doInBackground(String... params) {
	List<MaintenanceOrder> maintenanceOrderList = null;
	
	HashMap<String, String> nameValuePairs = new HashMap<String, String>();
	
	// billing unit code is the part before "-" in the formatted selectable
	String locationCode = params[0];
	if( params != null && !TextUtils.isEmpty(locationCode) && locationCode.contains("-") ){
		// Example: "4512 - City North" splits to "4512 ", which is trimmed to "4512". Only the
		// part before the first "-" is kept, so a hyphen in the name does not change the code.
		locationCode = params[0].split("-")[0];
	}
	nameValuePairs.put("BillingUnit", locationCode.trim());

	HttpRequestResponse httpRequestResponse = AdvanceHttpHandler
			.createHttpConnection("POST",
			"https://mobileapp.utility.example/locapp/MaintenancePortal/MaintenanceOrderList", nameValuePairs);
	// An error message, an empty body or no response at all leaves the result null, which
	// onPostExecute reports the same way as an empty list.
	if(httpRequestResponse != null 
			&& TextUtils.isEmpty(httpRequestResponse.getErrorMessage())
			&& !TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
		Type collectionType = new TypeToken<List<MaintenanceOrder>>() {}.getType();
		// The TypeToken keeps the List element type that erasure would drop, so Gson builds
		// MaintenanceOrder objects from the JSON array.
		maintenanceOrderList = new Gson().fromJson(
				httpRequestResponse.getResponseBody(),
				collectionType);
	}

	return maintenanceOrderList;
}

@Override
protected void onPostExecute(final List<MaintenanceOrder> maintenanceOrderList) {

	super.onPostExecute(maintenanceOrderList);
	
	try{
		// Dismiss failures are ignored so the result is still shown.
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	} catch (Exception ex){
		
	}
	
	// called in ui thread
	if(maintenanceOrderList != null){
		if(maintenanceOrderList.size()>0){
			
			// Each task sets the search bar's visibility from its own result, so with several
			// billing units the task that finishes last decides it.
			EmployeeMaintenanceOrderListActivity.this.searchLayout.setVisibility(View.VISIBLE);
			
			// Each non-empty response adds to the shared list, so with several billing units it
			// holds the orders of all of them.
			if(EmployeeMaintenanceOrderListActivity.this.maintenanceOrderList == null ){
				EmployeeMaintenanceOrderListActivity.this.maintenanceOrderList = new ArrayList<MaintenanceOrder>();
			}
			
			for (MaintenanceOrder maintenanceOrder : maintenanceOrderList) {
				// only orders having both AC and BC images are listed
				if (!TextUtils.isEmpty(maintenanceOrder.getAcImage()) 
						&& !TextUtils.isEmpty(maintenanceOrder.getBcImage())) {
					EmployeeMaintenanceOrderListActivity.this.maintenanceOrderList.add(maintenanceOrder);
				}
			}
			
			// Pointing the adapter back at the full list replaces any search result on screen with
			// every order gathered so far.
			EmployeeMaintenanceOrderListActivity.this.maintenanceOrderAdapter.setMaintenanceOrderList(EmployeeMaintenanceOrderListActivity.this.maintenanceOrderList);
			EmployeeMaintenanceOrderListActivity.this.maintenanceOrderAdapter.notifyDataSetChanged();
		} else {
			EmployeeMaintenanceOrderListActivity.this.searchLayout.setVisibility(View.GONE);
			Toast.makeText(EmployeeMaintenanceOrderListActivity.this, EmployeeMaintenanceOrderListActivity.this.getResources()
					.getString(R.string.maintenance_order_not_found_for_your_bu), Toast.LENGTH_SHORT).show();
		}
        
	} else {
		EmployeeMaintenanceOrderListActivity.this.searchLayout.setVisibility(View.GONE);
		Toast.makeText(EmployeeMaintenanceOrderListActivity.this, EmployeeMaintenanceOrderListActivity.this.getResources()
				.getString(R.string.maintenance_order_not_found_for_your_bu), Toast.LENGTH_SHORT).show();
	}
}

}

/**
 * Returns "" only when both parts are empty. Otherwise code and name are joined with " - ", and a
 * null part prints as "null" through string concatenation, e.g. ("4512", null) gives "4512 -
 * null".
 */
private String getFormattedSelectable(String code, String name){
	if(TextUtils.isEmpty(code) && TextUtils.isEmpty(name)){
		return "";
	}
	
	return code + " - "+name;
}

/**
 * Downloads the billing units the user may access and then starts the order fetches; its parameter
 * is unused. The list is kept in a field as well as returned, and onPostExecute checks the field.
 */
private class GetSelectablesBuTask extends
AsyncTask<String, String, List<BU>> {

private MahaEmpProgressDialog dialog;
private List<BU> employeeAccessibleBuList = null;

@Override
protected void onPreExecute() {
	super.onPreExecute();
	this.dialog = MahaEmpProgressDialog.createDialog(
			EmployeeMaintenanceOrderListActivity.this, R.drawable.circular_loader);
	this.dialog.show();
}

@Override
protected List<BU> doInBackground(String... params) {
	Map<String, String> nameValuePairs = new HashMap<String, String>();
	
	LoginUser loginUser = MahaEmpApplication.getLoginUser();
	
	// Without a logged-in user or user details, neither office field is sent, only the login name.
	if(loginUser != null && loginUser.getUserDetails() != null){
		// send office code and office type of user to server to get accessible billing units
		String locationCode = loginUser.getUserDetails().getLocationID();
		if(!TextUtils.isEmpty(locationCode)){
			nameValuePairs.put("officecode", locationCode.trim());
		} else {
			nameValuePairs.put("officecode", "");
		}
		
		String officeType = loginUser.getUserDetails().getOfficeType();
		if(!TextUtils.isEmpty(officeType)){
			nameValuePairs.put("officetype", officeType.trim());
		} else {
			nameValuePairs.put("officetype", "");
		}
	}
	
	// The boolean stored under "preference_login" picks where the username comes from: the
	// "preference_login" set when true, the "preference_login_agency" set otherwise.
	if(AppConfig.getBooleanFromPreferences(EmployeeMaintenanceOrderListActivity.this, "preference_login", "")){
		nameValuePairs.put("login", AppConfig.getStringFromPreferences(EmployeeMaintenanceOrderListActivity.this, "preference_login", "username"));
	} else {
		nameValuePairs.put("login", AppConfig.getStringFromPreferences(EmployeeMaintenanceOrderListActivity.this, "preference_login_agency", "username"));
	}

		// This request goes through HttpHandler, while MOListTask uses AdvanceHttpHandler.
		HttpRequestResponse httpRequestResponse = HttpHandler
				.createHttpConnection("POST",
						"https://mobileapp.utility.example/locapp/MaintenancePortal/getEmployeeBu",
						nameValuePairs);
		
	if(httpRequestResponse != null
			&& TextUtils.isEmpty(httpRequestResponse.getErrorMessage())
			&& !TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
		Type collectionType = new TypeToken<List<BU>>() {
		}.getType();
		employeeAccessibleBuList = new Gson().fromJson(
				httpRequestResponse.getResponseBody(), collectionType);
	}

	return employeeAccessibleBuList;
}

@Override
protected void onPostExecute(final List<BU> buList) {

	super.onPostExecute(buList);
	try {
		if (this.dialog.isShowing()) {
			// Cancel failures are ignored so the result is still handled.
			this.dialog.cancel();
		}
	} catch (Exception ex) {

	}
	// called in ui thread
	if (buList != null) {
		
		// buList and employeeAccessibleBuList are the same object, since doInBackground returns
		// the field. An empty list leaves the activity's buList as it was, null on the first load,
		// so no fetch and no message follow.
		if(this.employeeAccessibleBuList != null && this.employeeAccessibleBuList.size()>0){
			EmployeeMaintenanceOrderListActivity.this.buList = getBillingUnitList(employeeAccessibleBuList);
		}
		
		// fetch maintenance orders for each accessible billing unit
		if(EmployeeMaintenanceOrderListActivity.this.buList != null){
			
			// only a user with a single billing unit or of office type 4 or 5 may fetch orders
			UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
			// Example: office type " 5 " is trimmed and passes. A user of type 3 with two billing
			// units gets the toast and no fetch, while with exactly one unit any office type
			// passes.
			if(EmployeeMaintenanceOrderListActivity.this.buList.size() == 1 
					|| (userDetails != null && !TextUtils.isEmpty(userDetails.getOfficeType()) 
					     && ((userDetails.getOfficeType().trim().equalsIgnoreCase("4") || userDetails.getOfficeType().trim().equalsIgnoreCase("5"))))){
				for(String bu : EmployeeMaintenanceOrderListActivity.this.buList){
				  // Each task appends its orders to the shared list as it finishes.
				  new MOListTask().execute(bu);
				}
			}  else {
				Toast.makeText(EmployeeMaintenanceOrderListActivity.this, EmployeeMaintenanceOrderListActivity.this.getResources()
		    			.getString(R.string.you_are_not_subdivision_or_section_user), Toast.LENGTH_LONG).show();
			}
				
    	}
	} else {
		// A failed download is reported twice: as a toast and as a non-cancelable dialog that only
		// its OK button closes.
		Toast.makeText(EmployeeMaintenanceOrderListActivity.this, EmployeeMaintenanceOrderListActivity.this.getResources()
				.getString(R.string.problem_while_downloading_accessible_bus), Toast.LENGTH_LONG).show();
		String messageText = EmployeeMaintenanceOrderListActivity.this.getResources()
				.getString(R.string.problem_while_downloading_accessible_bus);
		String buttonText = EmployeeMaintenanceOrderListActivity.this.getResources()
				.getString(R.string.ok);
		(new CustomDialog(EmployeeMaintenanceOrderListActivity.this,
				messageText, buttonText,
				CustomDialog.DIALOG_FORMAT_FETCH_FAILURE))
				.show();
	}
}

}

}
