/*
 * Lets the user narrow a zone, circle and division through three chained spinners, then fetches
 * the projects for that choice from a web endpoint and lists them. Tapping a project opens
 * SAPProjectActivity. At start-up, the logged-in user's office type and code preselect the user's
 * own unit and can shrink a spinner to a prompt plus that one entry. Choosing a zone refills the
 * circles and choosing a circle refills the divisions. Choosing a division while all three are set
 * runs ProjectListTask, whose result replaces the list. The refreshNeeded flag, cleared in
 * onPause, makes onResume fetch again after the user returns from another screen.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.adapter.SAPProjectNamesAdapter;
import com.eltevel.location.app.dto.Circle;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.dto.Zone;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SAPProjectNamesActivity extends Activity implements View.OnClickListener{
	private ListView projectListView;
	/**
	 * Duplicate-free projects from the last successful fetch; ListView positions index straight
	 * into this list.
	 */
	private List<SAPProjectDto> projectList;
	private SAPProjectNamesAdapter projectListAdapter;
	private TextView headerTextView;
	private ImageButton icNavigationDrawerImageButton;
	private TextView languageChangeTextView;
	private static final String TAG = "SAPProjectNamesActivity - ";
	private Spinner zoneSelectionSpinner;
	private CustomSpinnerAdapter zoneSelectionAdapter;
	private Spinner circleSelectionSpinner;
	private CustomSpinnerAdapter circleSelectionAdapter;
	private Spinner divisionSelectionSpinner;
	private CustomSpinnerAdapter divisionSelectionAdapter;
	private List<String> zoneList;
	private List<String> circleList;
	private List<String> divisionList;
	/**
	 * Location ID of the logged-in user, left-padded with "0" when it has two characters.
	 */
	private String officeCode;
	private String officeTypeCode;
	/**
	 * False after onPause; onResume fetches again only in that state and then sets it back to
	 * true.
	 */
	private boolean refreshNeeded;
	/**
	 * Names chosen in the spinners or preset from the user's office; null until then. They are
	 * sent to the server and to SAPProjectActivity.
	 */
	private String selectedZone;
	private String selectedCircle;
	private String selectedDivision;
	/**
	 * True when there are no user details or office type, or when the ERP flag is anything but
	 * "N"; it turns off the one-entry restricted spinner lists.
	 */
	private boolean isErpUser;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView because Window.requestFeature must be
		// called before any content is set.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_details_list);
		initComponent();
	}
	private void initComponent(){
		headerTextView=(TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.project));
		languageChangeTextView=(TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		icNavigationDrawerImageButton=(ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		icNavigationDrawerImageButton.setVisibility(View.VISIBLE);
		icNavigationDrawerImageButton.setImageResource(R.drawable.back_selector);
		icNavigationDrawerImageButton.setOnClickListener(this);
		try {
			officeCode = MahaEmpApplication.getLoginUser().getUserDetails().getLocationID();
			// For example "12" becomes "012"; codes of any other length are kept as they are.
			if(officeCode != null && officeCode.length() == 2) {
				officeCode = "0" + officeCode;
			}
		} catch(Exception e) {
		}
		try {
			officeTypeCode = MahaEmpApplication.getLoginUser().getUserDetails().getOfficeType();
		} catch(Exception e) {
		}
		
		// Must come after officeTypeCode is read, since initSelectionParameters treats a null
		// office type as an ERP user and presets nothing.
		initSelectionParameters();
		
		zoneSelectionSpinner=(Spinner) findViewById(R.id.ag_bu_selection_spinner);
		// With a preset zone the spinner offers only the prompt and that zone, so a zonal-level
		// user cannot pick another zone.
		if(!TextUtils.isEmpty(selectedZone)) {
			zoneList = new ArrayList<String>();
			zoneList.add("----Select Zone----");
			zoneList.add(selectedZone);
		} else {
			zoneList=AppConfig.getZoneNameList();
		}
		zoneSelectionAdapter =new CustomSpinnerAdapter(this, zoneList);
		zoneSelectionSpinner.setAdapter(zoneSelectionAdapter);
		
		circleSelectionSpinner = (Spinner) findViewById(R.id.circle_selection_spinner);
		circleList = AppConfig.getCircleNameList();
		circleSelectionAdapter = new CustomSpinnerAdapter(SAPProjectNamesActivity.this, circleList);
		circleSelectionSpinner.setAdapter(circleSelectionAdapter);
		circleSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is always the prompt row, so selecting it only shows a hint and
				// changes no state.
				if(position == 0) {
					Toast.makeText(SAPProjectNamesActivity.this, getResources().getString(R.string.please_select_circle), Toast.LENGTH_LONG).show();
				} else {
					selectedCircle = circleList.get(position);
					try 

					{	
						divisionSelectionAdapter.setTypeList(AppConfig.getDivisionNameList());
						divisionSelectionAdapter.notifyDataSetChanged();
						// Divisional (3) and sub-divisional (4) offices with a preset division see
						// only that division. Everyone else gets the selected circle's own
						// division list.
						if(!TextUtils.isEmpty(selectedDivision) && !isErpUser
								&& (officeTypeCode.equalsIgnoreCase("3") 
										|| (officeTypeCode.equalsIgnoreCase("4")))) {
							divisionList = new ArrayList<String>();
							divisionList.add("----Select Division----");
							divisionList.add(selectedDivision);
						} else {
							// A circle missing from the circle map throws here; the catch below
							// swallows it, so divisionList keeps its previous contents.
							divisionList = AppConfig.getCircleMap().get(selectedCircle).getDivisionList();
						}
						divisionSelectionAdapter.setTypeList(divisionList);
						divisionSelectionAdapter.notifyDataSetChanged();
						if(divisionSelectionSpinner != null) {
							// Moves the division spinner back to its prompt, so a fresh division
							// pick is needed before a fetch runs.
							divisionSelectionSpinner.setSelection(0);	
						}
					}

					catch(Exception e)

					{
					}

				}			
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		divisionSelectionSpinner = (Spinner) findViewById(R.id.division_selection_spinner);
		divisionList = AppConfig.getDivisionNameList();
		divisionSelectionAdapter = new CustomSpinnerAdapter(
				SAPProjectNamesActivity.this, divisionList);
		divisionSelectionSpinner.setAdapter(divisionSelectionAdapter);

		divisionSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {			
				if(position == 0) {
					Toast.makeText(SAPProjectNamesActivity.this, getResources().getString(R.string.please_select_division), Toast.LENGTH_LONG).show();
				} else {
					// divisionList is the list last given to the adapter, so the position maps
					// onto the row shown.
					selectedDivision = divisionList.get(position);
					try {
						if(!TextUtils.isEmpty(selectedZone) 
								&& !TextUtils.isEmpty(selectedCircle) 
								&& !TextUtils.isEmpty(selectedDivision)) {
							// A fetch runs only when zone, circle and division are all non-empty.
							new ProjectListTask().execute("");
							refreshNeeded = true;
						} else {
							Toast.makeText(SAPProjectNamesActivity.this, getResources().getString(R.string.select_correct_zone_circle_and_division), Toast.LENGTH_LONG).show();
						}
					} catch(Exception e) {

					}
				}			
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Set before the first onResume so that opening the screen does not fetch with empty
		// selections.
		refreshNeeded  = true;
		zoneSelectionSpinner.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						if(position == 0) {
							Toast.makeText(SAPProjectNamesActivity.this, getResources().getString(R.string.please_select_zone), Toast.LENGTH_LONG).show();
						} else {
							try {
								selectedZone = zoneList.get(position);
								// Circle (2), division (3) and sub-division (4) offices with a
								// preset circle stay on that single circle.
								if(!TextUtils.isEmpty(selectedCircle) && !isErpUser  
										&& (officeTypeCode.equalsIgnoreCase("2") 
												|| officeTypeCode.equalsIgnoreCase("3")
												|| officeTypeCode.equalsIgnoreCase("4"))){
									circleList = new ArrayList<String>();
									circleList.add("----Select Circle----");
									circleList.add(selectedCircle);
								} else {
									// Choosing a zone otherwise loads that zone's circles and
									// drops any earlier circle and division.
									circleList = AppConfig.getZoneMap().get(selectedZone).getCircleList();
									// A circle or division chosen under another zone no longer applies.
									if(!TextUtils.isEmpty(selectedCircle)) {
										selectedCircle = null;
										selectedDivision = null;
									}
								}
								// Both spinners then go back to their prompt rows, so the user has
								// to pick down the chain again.
								circleSelectionAdapter.setTypeList(circleList);
								circleSelectionAdapter.notifyDataSetChanged();								
								if (divisionSelectionSpinner != null) {
									divisionSelectionSpinner.setSelection(0);
								}
								if(circleSelectionSpinner!=null){
									circleSelectionSpinner.setSelection(0);
								}
							} catch(Exception e) {}
						}			
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		projectListView = (ListView) findViewById(R.id.receipt_listview);	
		projectListView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent,	View view, int position, long id) {
						try {
							Intent intent=new Intent(SAPProjectNamesActivity.this, SAPProjectActivity.class);
							// String concatenation turns a null into the text "null", so an unset
							// circle arrives as "null" rather than as a missing extra.
							intent.putExtra("selectedProject", "" + projectList.get(position).getProjectCode());
							intent.putExtra("officeCode", "" + officeCode);
							intent.putExtra("officeTypeCode", "" + officeTypeCode);
							intent.putExtra("zone", "" + selectedZone);
							intent.putExtra("circle", "" + selectedCircle);
							intent.putExtra("division", "" + selectedDivision);
							startActivity(intent);}
						catch (Exception e) {
						}
					}
				});
	}

	private void initSelectionParameters() {
		if(MahaEmpApplication.getLoginUser() != null) {
			UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
			// Any of these conditions makes the user an ERP user and returns at once, leaving
			// every selection null.
			if(userDetails == null || officeTypeCode == null || (userDetails.getErpUser() != null && !userDetails.getErpUser().equalsIgnoreCase("N"))) {
				isErpUser  = true;
				return;
			}
			isErpUser = false;
			// Office type "0", or any value not handled below, presets nothing.
			if(officeTypeCode == null || officeTypeCode.equalsIgnoreCase("0")) {
			} else if(officeTypeCode != null && officeTypeCode.equalsIgnoreCase("1")) { //ZONAL
				selectedZone = AppConfig.getZoneNameMap(officeCode).get(officeCode);
			} else if(officeTypeCode != null && officeTypeCode.equalsIgnoreCase("2")) { //CIRCLE
				selectedCircle = AppConfig.getCircleNameMap(officeCode).get(officeCode);
				
				Map<String, Zone> zoneMap = AppConfig.getZoneMap();
				// Finds the zone whose circle list holds the user's circle, ignoring case; if
				// several zones match, the last one iterated wins.
				for(String zoneName : zoneMap.keySet()) {
					Zone zone = zoneMap.get(zoneName);
					if(zone == null)
						continue;
					List<String> circleList = zone.getCircleList();
					if(circleList == null)
						continue;
					for(String subCircleName : circleList) {
						if(subCircleName == null)
							continue;
						if(subCircleName.equalsIgnoreCase(selectedCircle)) {
							selectedZone  = zone.getName();
						}
					}
				}
			} else if(officeTypeCode != null && officeTypeCode.equalsIgnoreCase("3")) { //DIVISION
				// Divisional offices look up their own division name; the scan below then fills in
				// the parent circle and zone.
				selectedDivision = AppConfig.getDivisionNameMap(officeCode).get(officeCode);
				
				Map<String, Zone> zoneMap = AppConfig.getZoneMap();
				for(String zoneName : zoneMap.keySet()) {
					Zone zone = zoneMap.get(zoneName);
					if(zone == null)
						continue;
					List<String> circleList = zone.getCircleList();
					// first entry is the selection prompt
					if(circleList != null && circleList.size() > 0) {
						circleList.remove(0);
					}
					if(circleList == null)
						continue;
					for(String subCircleName : circleList) {
						if(subCircleName == null)
							continue;
						try {
							Circle circle = AppConfig.getCircleMap().get(subCircleName);
							List<String> subDivList = circle.getDivisionList();
							if(subDivList != null && subDivList.size() > 0) {
								subDivList.remove(0);
							}
							// A match sets both circle and zone. Any exception, such as a circle
							// missing from the circle map, skips only that circle.
							for(String subDivisionName : subDivList) {
								if(subDivisionName == null)
									continue;
								if(subDivisionName.equalsIgnoreCase(selectedDivision)) {
									selectedCircle = subCircleName;
									selectedZone = zone.getName();
								}
							}
						} catch(Exception e) {
							
						}
					}
				}
			} else if(officeTypeCode != null && officeTypeCode.equalsIgnoreCase("4")) { //SUB DIVISION
				// Sub-divisional offices look up a sub-division name, but it is stored in
				// selectedDivision and matched against the division lists as for type "3".
				selectedDivision = AppConfig.getSubDivisionNameMap().get(officeCode);
				
				Map<String, Zone> zoneMap = AppConfig.getZoneMap();
				for(String zoneName : zoneMap.keySet()) {
					Zone zone = zoneMap.get(zoneName);
					if(zone == null)
						continue;
					List<String> circleList = zone.getCircleList();
					if(circleList != null && circleList.size() > 0) {
						circleList.remove(0);
					}
					if(circleList == null)
						continue;
					for(String subCircleName : circleList) {
						if(subCircleName == null)
							continue;
						try {
							Circle circle = AppConfig.getCircleMap().get(subCircleName);
							List<String> subDivList = circle.getDivisionList();
							if(subDivList != null && subDivList.size() > 0) {
								subDivList.remove(0);
							}
							for(String subDivisionName : subDivList) {
								if(subDivisionName == null)
									continue;
								if(subDivisionName.equalsIgnoreCase(selectedDivision)) {
									selectedCircle = subCircleName;
									selectedZone = zone.getName();
								}
							}
						} catch(Exception e ) {
							
						}
					}
				}
			}
		}
	}
	
	private void actionBarSetup(){
		// Must run before content is set; getActionBar() may return null if the feature is not
		// available.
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
		// Fetches again with the current selections only when an onPause came before this resume.
		if(!refreshNeeded ) {
			try {
				new ProjectListTask().execute("");
				refreshNeeded  = true;
			} catch(Exception e) {

			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		refreshNeeded = false;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ic_navigation_drawer_imagebutton:
			finish();
			break;
		}		
	}
	/**
	 * Shows a progress dialog, posts the current selections to the project endpoint on a
	 * background thread, then fills the ListView on the UI thread.
	 */
	class ProjectListTask extends AsyncTask<String, String, List<SAPProjectDto>> {
		private MahaEmpProgressDialog  dialog; 
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(SAPProjectNamesActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<SAPProjectDto> doInBackground(String... params) {
			String userName = AppConfig.getStringFromPreferences(SAPProjectNamesActivity.this, "preference_login", "username");		
			HashMap<String,String> hashMap=new HashMap<String, String>();
			
			String localUser = AppConfig.getStringFromPreferences(SAPProjectNamesActivity.this, "preference_login", "username");		
			// With no stored login username, the agency login's username is used, and an ERP user
			// marked "Y" with an agency code has that code sent instead.
			if (localUser == null || TextUtils.isEmpty(localUser.trim())) {
				hashMap.put("username", ""	+ AppConfig.getStringFromPreferences(
						SAPProjectNamesActivity.this, "preference_login_agency",
								"username"));
				LoginUser user = MahaEmpApplication.getLoginUser();
				if(user != null) {
					UserDetails userDetails = user.getUserDetails();
					if(userDetails != null) {
						if(userDetails.getErpUser()!= null && userDetails.getErpUser().equalsIgnoreCase("Y")) {
							String agencyCode = userDetails.getAgencyCode();
							if(!TextUtils.isEmpty(agencyCode)) {
								hashMap.put("username", ""	+ agencyCode);								
							}
						}
					}
				}
			} else {
				hashMap.put("username", "" +userName);
			}
			// Office code and type are sent only while user details exist; otherwise both go as
			// empty strings.
			if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null) {
				hashMap.put("officeCode", "" +officeCode);
				hashMap.put("officeTypeCode", "" + officeTypeCode);
			} else {
				hashMap.put("officeCode", "" + "");
				hashMap.put("officeTypeCode", "" + "");
			}
			hashMap.put("userType",
							AppConfig.getStringFromPreferences(
									SAPProjectNamesActivity.this,
									"preference_login", "userType"));
			// Unset selections go into the map as null values, which HashMap accepts.
			hashMap.put("zone", selectedZone);
			hashMap.put("circle", selectedCircle);
			hashMap.put("division", selectedDivision);
			
			List<SAPProjectDto> projectDetailsList = HttpHandler
					.getProjectList(
							"https://mobileapp.example/locapp/sapproject/getProjectDetailsOffice",
					hashMap);
			return projectDetailsList;
		}

		@Override
		protected void onPostExecute(List<SAPProjectDto> result) {
			super.onPostExecute(result);
			// The dialog is dismissed before any branch, so it closes on success, on empty results
			// and on failure.
			try { if(dialog.isShowing())dialog.dismiss(); } catch(Exception e) {}
			if(result != null) {
				if(result.size() > 0){
					// The application keeps the full result, duplicates included, while the list
					// shows only the de-duplicated copy.
					MahaEmpApplication.setProjectList(result);
					projectList = new ArrayList<SAPProjectDto>();
					
					HashMap<String,SAPProjectDto> projectMap = new HashMap<String, SAPProjectDto>();
					// Keeps the first project for each project code in arrival order; codes A, B,
					// A give the list A, B.
					for(SAPProjectDto projectObj : result) {
						if(projectObj == null)
							continue;
						if(!projectMap.containsKey(projectObj.getProjectCode())) {
							projectMap.put(projectObj.getProjectCode(), projectObj);
							projectList.add(projectObj);
						}
					}
					projectListAdapter= new SAPProjectNamesAdapter(SAPProjectNamesActivity.this, projectList);
					projectListView.setAdapter(projectListAdapter);	
				}else{
					Toast.makeText(SAPProjectNamesActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_LONG).show();
				}
			}
			else{
				Toast.makeText(SAPProjectNamesActivity.this, getResources().getString(R.string.unable_to_get_project_data), Toast.LENGTH_LONG).show();
			}
		}
	}
}
