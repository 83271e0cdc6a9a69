/*
 * Shows the projects whose project code matches the "selectedProject" intent extra. It first fills
 * the list from the project list cached in MahaEmpApplication. After each pause and resume,
 * ProjectListTask fetches projects again using the user and office values, replaces that cache,
 * reapplies the same code filter and refreshes the adapter. Tapping a row opens
 * SAPProjectListItemActivity with that project passed as a Parcelable extra.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.SAPProjectAdapter;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SAPProjectActivity extends Activity implements View.OnClickListener {

	private final static String TAG = "SAPProjectActivity - ";

	private ImageButton icNavigationDrawerImageButton;

	private TextView headerTextView;

	private TextView languageChangeTextView;

	private ListView projectListView;

	/**
	 * False means the next onResume should fetch; onResume sets it once the fetch starts and
	 * onPause clears it, so each pause and resume cycle reloads exactly once.
	 */
	private boolean refreshNeeded;

	private String userType;

	private String selectedProjectName;

	private String officeCode;

	private List<SAPProjectDto> projectList;

	private SAPProjectAdapter projectListAdapter;

	private String officeTypeCode;

	private String selectedZone;

	private String selectedCircle;

	private String selectedDivision;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_list);

		initComponent();
	}

	private void initComponent() {

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.project));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		icNavigationDrawerImageButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		icNavigationDrawerImageButton.setVisibility(View.VISIBLE);
		icNavigationDrawerImageButton
				.setImageResource(R.drawable.back_selector);

		icNavigationDrawerImageButton.setOnClickListener(this);

		// The starting intent must carry extras. "selectedProject" is the project code used for
		// filtering, and the office and zone values are sent with the request.
		selectedProjectName = getIntent().getExtras().getString(
				"selectedProject");
		officeCode = getIntent().getExtras().getString("officeCode");
		officeTypeCode = getIntent().getExtras().getString("officeTypeCode");
		selectedZone = getIntent().getExtras().getString("zone");
		selectedCircle = getIntent().getExtras().getString("circle");
		selectedDivision = getIntent().getExtras().getString("division");

		projectList = new ArrayList<>();
		// The list starts from the cached projects before the network reply arrives. Codes are
		// compared trimmed and case-insensitively, so " p-101 " matches "P-101". Entries with a
		// null code are skipped, and with no selected code or an empty cache the list starts
		// empty.
		if (selectedProjectName != null
				&& MahaEmpApplication.getProjectList() != null
				&& MahaEmpApplication.getProjectList().size() > 0) {
			for (SAPProjectDto sapProjectDto : MahaEmpApplication
					.getProjectList()) {
				if (sapProjectDto != null
						&& sapProjectDto.getProjectCode() != null
						&& selectedProjectName.trim().equalsIgnoreCase(
								sapProjectDto.getProjectCode().trim())) {
					projectList.add(sapProjectDto);
				}
			}
		}

		projectListView = (ListView) findViewById(R.id.receipt_listview);
		projectListAdapter = new SAPProjectAdapter(SAPProjectActivity.this,
				projectList);
		projectListView.setAdapter(projectListAdapter);
		projectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				Intent intent = new Intent(SAPProjectActivity.this, SAPProjectListItemActivity.class);
				// SAPProjectDto must be Parcelable for this cast. projectList is read at click
				// time, so the list that onPostExecute puts in place is the one indexed.
				intent.putExtra("selectedProject", (Parcelable) projectList.get(position));
				startActivity(intent);
			}
		});

	}

	private void actionBarSetup() {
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
		if (!refreshNeeded) {
			new ProjectListTask().execute("");
			refreshNeeded = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		refreshNeeded = false;
	}

	@Override
	public void onClick(View v) {
		// Only the header's back button is registered with this listener.
		switch (v.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			finish();
			break;
		}
	}

	class ProjectListTask extends
			AsyncTask<String, String, List<SAPProjectDto>> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(SAPProjectActivity.this,
					R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<SAPProjectDto> doInBackground(String... params) {

			AppConfig.getStringFromPreferences(SAPProjectActivity.this,
					"preference_login", "username");

			HashMap<String, String> reqParams = new HashMap<>();

			String individualUserLoginUsername = AppConfig
					.getStringFromPreferences(SAPProjectActivity.this,
							"preference_login",
							"username");

			// A non-blank individual username wins. Otherwise the agency username is sent,
			// replaced by the agency code when the cached user's details mark ErpUser "Y" (in any
			// case) and the code is non-empty.
			if (individualUserLoginUsername != null
					&& !TextUtils.isEmpty(individualUserLoginUsername.trim())) {
				reqParams.put("username", "" + individualUserLoginUsername);
			} else {
				String agencyUserLoginUsername = AppConfig
						.getStringFromPreferences(SAPProjectActivity.this,
								"preference_login_agency",
								"username");
				reqParams.put("username", "" + agencyUserLoginUsername);

				LoginUser loginUser = MahaEmpApplication.getLoginUser();
				if (loginUser != null) {
					UserDetails userDetails = loginUser.getUserDetails();
					if (userDetails != null && userDetails.getErpUser() != null) {
						if (userDetails.getErpUser()
								.equalsIgnoreCase("Y")) {
							String agencyCode = userDetails.getAgencyCode();
							if (!TextUtils.isEmpty(agencyCode))
								reqParams.put("username", "" + agencyCode);
						}
					}
				}
			}

			// Office codes are sent only when the application holds a login user with details;
			// otherwise both go out as empty strings.
			if (MahaEmpApplication.getLoginUser() != null
					&& MahaEmpApplication.getLoginUser().getUserDetails() != null) {
				reqParams.put("officeCode", "" + officeCode);

				reqParams.put("officeTypeCode", "" + officeTypeCode);
			} else {
				reqParams.put("officeCode", "");
				reqParams.put("officeTypeCode", "");
			}

			// Zone, circle and division are passed through from the intent extras as they are.
			reqParams.put("zone", selectedZone);
			reqParams.put("circle", selectedCircle);
			reqParams.put("division", selectedDivision);
			reqParams.put(
					"userType",
					""
							+ AppConfig.getStringFromPreferences(
									SAPProjectActivity.this,
									"preference_login",
									"userType"));

			// A null list from HttpHandler.getProjectList is treated as a failure in
			// onPostExecute.
			List<SAPProjectDto> projectList = HttpHandler.getProjectList(
					"https://mobileapp.utility.example/locapp/sapproject/getProjectDetailsOffice", reqParams);

			return projectList;
		}

		@Override
		protected void onPostExecute(List<SAPProjectDto> projectList) {
			super.onPostExecute(projectList);
			try {
				if (dialog.isShowing())
					dialog.dismiss();
			} catch (Exception ignored) {
			}

			// Any non-null reply replaces the application-wide cache, even an empty one. The
			// selection filter then builds a new list, which may be empty when no code matches.
			if (projectList != null) {
				MahaEmpApplication.setProjectList(projectList);
				SAPProjectActivity.this.projectList = new ArrayList<SAPProjectDto>();
				if (selectedProjectName != null
						&& MahaEmpApplication.getProjectList() != null
						&& MahaEmpApplication.getProjectList().size() > 0) {
					for (SAPProjectDto sapProjectDto : MahaEmpApplication
							.getProjectList()) {
						if (sapProjectDto != null
								&& sapProjectDto.getProjectCode() != null
								&& selectedProjectName.trim().equalsIgnoreCase(
										sapProjectDto.getProjectCode().trim())) {
							SAPProjectActivity.this.projectList
									.add(sapProjectDto);
						}
					}
				}
				// The adapter receives the same new list the field now holds, so rows and click
				// positions stay in step.
				projectListAdapter.setProjectList(SAPProjectActivity.this.projectList);
				projectListAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(
						SAPProjectActivity.this,
						SAPProjectActivity.this.getResources().getString(
								R.string.unable_to_get_project_data),
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
