/*
 * Lists the billing units the logged-in user may access and opens InfraTechFeasibilityHomeActivity
 * for the tapped unit. onResume reads a stored login preference to choose between agency users and
 * employees. For each kind it first reuses a list cached on MahaEmpApplication. When no list is
 * cached, it runs AgencyBUMappingTask or GetSelectablesBuTask, and each task's onPostExecute
 * caches the downloaded list and feeds it to AgSurveyAdapter. getBillingUnitList and
 * getFormattedSelectable turn BU or feeder data into "code - name" labels. The employee task uses
 * those labels to decide whether a response is worth caching.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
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

public class InfraTechBillingUnitActivity extends Activity {
	private final static String TAG = " InfraTechBillingUnitActivity - ";

	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private ListView billingUnitListView;
	private List<Feeder> feederList;
	private List<String> billingUnitNameList;
	private String selectedBillingUnit;
	/**
	 * Written by GetSelectablesBuTask on its background thread and by getBillingUnitList(), then
	 * read back in onPostExecute. The task returns this field, so a failed request returns
	 * whatever it held before.
	 */
	private List<BU> employeeAccessibleBuList;
	private List<String> buList;
	private List<BU> agencyAccessibleBuList;
	private AgSurveyAdapter agSurveyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_bulist);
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
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InfraTechBillingUnitActivity.this.finish();
			}
		});

		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		billingUnitListView = (ListView) findViewById(R.id.bu_listview);
		// The adapter starts empty; rows appear only after onResume supplies a cached or
		// downloaded list.
		agSurveyAdapter = new AgSurveyAdapter(InfraTechBillingUnitActivity.this, new ArrayList<BU>());
		agSurveyAdapter.setItemOneName(getResources().getString(R.string.bu_code));
		agSurveyAdapter.setItemTwoName(getResources().getString(R.string.bu_name));

		billingUnitListView.setAdapter(agSurveyAdapter);

		billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Only rows of the BU list type react to taps. The code is trimmed before it is
				// passed on as "selectedBillingUnit".
				if (agSurveyAdapter.getSurveyListType() == AgSurveyAdapter.AgSurveyListType.BU_LIST) {
					BU bu = agSurveyAdapter.getBuList().get(i);
					selectedBillingUnit = bu.getBuCode().trim();
					Intent intent = new Intent(InfraTechBillingUnitActivity.this, InfraTechFeasibilityHomeActivity.class);
					intent.putExtra("selectedBillingUnit", selectedBillingUnit);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The stored login flag picks the branch. False loads the BUs mapped to the user's agency
		// code, and true loads the BUs accessible to the employee's office.
		boolean isEmployee = AppConfig.getBooleanFromPreferences(InfraTechBillingUnitActivity.this, "preference_login", "");
		if (!isEmployee) {
			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			if(loginUser != null){
				UserDetails loginUserDetails = loginUser.getUserDetails();
				if(loginUserDetails != null){
					String agencyCode = loginUserDetails.getAgencyCode();
					// A list already cached on the application object is sorted and shown, so the
					// network task runs only while no list has been cached.
					if (MahaEmpApplication.getAgencyBUMappingList() != null) {
						agencyAccessibleBuList = MahaEmpApplication.getAgencyBUMappingList();
						if (agencyAccessibleBuList != null) {
							Collections.sort(agencyAccessibleBuList);
							agSurveyAdapter.setBuList(agencyAccessibleBuList);
							agSurveyAdapter.notifyDataSetChanged();
						}
					} else {
						// The agency code is handed to the task as its single parameter.
						AgencyBUMappingTask agencyBUMappingTask = new AgencyBUMappingTask();
						agencyBUMappingTask.execute(agencyCode);
					}
				}
			}
		} else {
			if (MahaEmpApplication.getEmployeeAccessibleBuList() != null) {
				employeeAccessibleBuList = MahaEmpApplication.getEmployeeAccessibleBuList();
				Collections.sort(employeeAccessibleBuList);
				agSurveyAdapter.setBuList(employeeAccessibleBuList);
				agSurveyAdapter.notifyDataSetChanged();
			} else {
				new GetSelectablesBuTask().execute("");
			}
		}
	}

	public void setFeederList(List<Feeder> feederList) {
		this.feederList = feederList;
	}

	/**
	 * Builds "code - name" labels only for entries where both fields are non-empty. For example,
	 * code "4567" with name "North" gives "4567 - North". onPostExecute uses the result only to
	 * check that at least one such entry exists.
	 */
	public List<String> getBillingUnitList(List<BU> buList) {
		billingUnitNameList = new ArrayList<>();
		for (BU accessibleBu : buList) {
			if (!TextUtils.isEmpty(accessibleBu.getBuCode()) && !TextUtils.isEmpty(accessibleBu.getBuName())) {
				billingUnitNameList.add(getFormattedSelectable(accessibleBu.getBuCode(), accessibleBu.getBuName()));
			}
		}
		return billingUnitNameList;

	}

	/**
	 * Rebuilds employeeAccessibleBuList from feederList, keeping one BU per distinct label, so two
	 * feeders with the same code and name add a single BU. The returned labels are sorted, but the
	 * BU list keeps feeder order.
	 */
	public List<String> getBillingUnitList() {
		if (employeeAccessibleBuList == null) {
			employeeAccessibleBuList = new ArrayList<BU>();
		} else {
			employeeAccessibleBuList.clear();
		}
		billingUnitNameList = new ArrayList<>();
		if (feederList != null) {
			for (Feeder feeder : feederList) {
				if (!billingUnitNameList.contains(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()))) {
					billingUnitNameList.add(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()));
					BU accessibleBU = new BU();
					accessibleBU.setBuCode(feeder.getBuCode());
					accessibleBU.setBuName(feeder.getBuName());
					employeeAccessibleBuList.add(accessibleBU);
				}
			}
		}
		Collections.sort(billingUnitNameList);
		return billingUnitNameList;
	}

	/**
	 * Returns "" only when both parts are empty. When just one is empty the separator stays, for
	 * example "12" and "" give "12 - ".
	 */
	private String getFormattedSelectable(String fisrtItem, String secondItem) {
		String formattedString = "";
		if (TextUtils.isEmpty(fisrtItem) && TextUtils.isEmpty(secondItem)) {
			return formattedString;
		}
		formattedString = fisrtItem + " - " + secondItem;
		return formattedString;
	}

	private class GetSelectablesBuTask extends AsyncTask<String, String, List<BU>> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(InfraTechBillingUnitActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<BU> doInBackground(String... strings) {
			Map<String, String> requestDataMap = new HashMap<>();

			// Office code and type come from the login user's details, trimmed, and "" is sent for
			// empty values. With no login user or no details, neither key is set.
			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			if (loginUser != null) {
				UserDetails userDetails = null;
				if (loginUser.getUserDetails() != null) {
					userDetails = loginUser.getUserDetails();
					String locationCode = userDetails.getLocationID();

					if (!TextUtils.isEmpty(locationCode)) {
						requestDataMap.put("officecode", locationCode.trim());
					} else {
						requestDataMap.put("officecode", "");
					}

					String officeType = userDetails.getOfficeType();
					if (!TextUtils.isEmpty(officeType)) {
						requestDataMap.put("officetype", officeType.trim());
					} else {
						requestDataMap.put("officetype", "");
					}
				}
			}
			if (MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null) {
				UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
				if (!TextUtils.isEmpty(userDetails.getOfficerDesignation())) {
					// For the four listed civil designations, matched after trimming and ignoring
					// case, officetype is overwritten with "100" regardless of the office type set
					// above.
					if (userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)")
							|| userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)")
							|| userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)")
							|| userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)")) {
						requestDataMap.put("officetype", "100");
					}
				}
			}

			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://api.example/locapp/GetAccess/bu", requestDataMap);
			// The body is parsed only when the response exists, has no error message and is
			// non-empty. Otherwise the field is returned unchanged, which on a first failed load
			// is null and leads to the download-problem toast.
			if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage())) {
				if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
					Type listType = new TypeToken<List<BU>>() {
					}.getType();
					Gson gson = new Gson();
					employeeAccessibleBuList = gson.fromJson(httpRequestResponse.getResponseBody(), listType);
				}
			}
			return employeeAccessibleBuList;
		}

		@Override
		protected void onPostExecute(List<BU> employeeAccessibleBuList) {
			super.onPostExecute(employeeAccessibleBuList);
			try {
				if (dialog.isShowing()) {
					dialog.cancel();
				}
			} catch (Exception e) {
			}
			if (employeeAccessibleBuList != null) {
				// The parameter shadows the field of the same name, so the outer instance is named
				// explicitly when storing the list.
				InfraTechBillingUnitActivity.this.employeeAccessibleBuList = employeeAccessibleBuList;
				buList = getBillingUnitList(employeeAccessibleBuList);
				// The list is cached on the application only when at least one BU has both a code
				// and a name. Otherwise nothing is cached and the no-accessible-BU toast appears;
				// a server reply of [] ends here.
				if (buList != null && buList.size() != 0) {
					MahaEmpApplication.setEmployeeAccessibleBuList(InfraTechBillingUnitActivity.this.employeeAccessibleBuList);
					// With exactly one BU, its trimmed code is recorded in selectedBillingUnit,
					// but the list is still shown and the user still taps the row to continue.
					// Only this branch sorts, so longer lists appear in server order until a later
					// onResume sorts the cached list.
					if (InfraTechBillingUnitActivity.this.employeeAccessibleBuList != null && InfraTechBillingUnitActivity.this.employeeAccessibleBuList.size() == 1) {
						selectedBillingUnit = InfraTechBillingUnitActivity.this.employeeAccessibleBuList.get(0).getBuCode().trim();
						Collections.sort(InfraTechBillingUnitActivity.this.employeeAccessibleBuList);
						agSurveyAdapter.setBuList(InfraTechBillingUnitActivity.this.employeeAccessibleBuList);
						agSurveyAdapter.notifyDataSetChanged();
					} else {
						agSurveyAdapter.setBuList(InfraTechBillingUnitActivity.this.employeeAccessibleBuList);
						agSurveyAdapter.notifyDataSetChanged();
					}
				} else {
					Toast.makeText(InfraTechBillingUnitActivity.this, getResources().getString(R.string.no_accessible_bu_found_for_employee), Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(InfraTechBillingUnitActivity.this, getResources().getString(R.string.problem_while_downloading_accessible_bu), Toast.LENGTH_LONG).show();
			}
		}
	}

	private class AgencyBUMappingTask extends AsyncTask<String, String, List<BU>> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(InfraTechBillingUnitActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<BU> doInBackground(String... strings) {
			String agencyCode = strings[0];
			Map<String, String> requestDataMap = new HashMap<>();
			// The agency code is concatenated into the map, so a null code is sent as the text
			// "null".
			requestDataMap.put("agencyCode", "" + agencyCode);
			List<BU> accessibleBUList = null;

			// Any exception from the mapping call is dropped, leaving null. onPostExecute reports
			// that as a billing unit not mapped to the agency.
			try {
				accessibleBUList = HttpHandler.getAgencyBuMapping("https://api.example/locapp/agencyBuMap/getMapping", requestDataMap);
			} catch (Exception ex) {
			}
			return accessibleBUList;
		}

		@Override
		protected void onPostExecute(List<BU> accessibleBUList) {
			super.onPostExecute(accessibleBUList);

			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception ex) {
			}

			// A non-null list, even an empty one, is cached on the application and shown without a
			// toast. The single-entry case records the code the same way the employee task does.
			if (accessibleBUList != null) {
				agencyAccessibleBuList = accessibleBUList;
				MahaEmpApplication.setAgencyBUMappingList(agencyAccessibleBuList);
				if (agencyAccessibleBuList != null && agencyAccessibleBuList.size() == 1) {
					selectedBillingUnit = agencyAccessibleBuList.get(0).getBuCode().trim();
					Collections.sort(agencyAccessibleBuList);
					agSurveyAdapter.setBuList(agencyAccessibleBuList);
					agSurveyAdapter.notifyDataSetChanged();
				} else {
					agSurveyAdapter.setBuList(agencyAccessibleBuList);
					agSurveyAdapter.notifyDataSetChanged();
				}
			} else {
				Toast.makeText(InfraTechBillingUnitActivity.this, getResources().getString(R.string.billing_unit_not_mapped_to_agency), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
