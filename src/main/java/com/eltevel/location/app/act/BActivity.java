/*
 * Login screen that checks the entered credentials against a remote server and sends the user on
 * to the next screen. onResume builds the layout and binds the listeners, and a tap on the button
 * or Enter in the password field runs onLoginClick. That method checks the fields and the network,
 * then starts LoginTask. The task posts the credentials to the employee or agency endpoint, chosen
 * by the radio buttons, and caches the town list, the agency mapping and the survey items in
 * MahaEmpApplication. On a 200 response it saves the user type and hands the result to
 * AppUpdateHandler. handleLogin saves the credentials and location data for the chosen user type
 * and routes to first-login verification or the main screen.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.TownDto;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.handler.AppUpdateHandler;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BActivity extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	private static final String TAG = "LoginActivity - ";

	private Context context;

	private Button loginButton;

	private TextView versionNameTextView;
	private EditText usernameEditText;
	private EditText passwordEditText;
	private TextView changePasswordTextView;

	private String userName;
	private String password;

	private RadioButton employeeRadioButton;
	private RadioButton agencyRadioButton;

	public AppUpdateHandler updateHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs before setContentView, so any locale change it makes is already in place when the
		// layout is inflated.
		AppConfig.setCurrentLanguage(null, BActivity.this);
		// The layout is set here rather than in onCreate, so the views are inflated again and
		// every listener below is re-bound on each resume.
		setContentView(R.layout.activity_login);

		context = this;

		employeeRadioButton = (RadioButton) findViewById(R.id.radioButton);
		employeeRadioButton.setOnCheckedChangeListener(this);
		agencyRadioButton = (RadioButton) findViewById(R.id.radioButton2);
		agencyRadioButton.setOnCheckedChangeListener(this);

		versionNameTextView = (TextView) findViewById(R.id.version_name);
		// If the package lookup fails, the exception is swallowed and the version label keeps its
		// layout text.
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = pInfo.versionName;
			versionNameTextView.setText(getResources().getText(R.string.version_text) + " "
					+ version);
		} catch (Exception e) {
		}

		loginButton = (Button) findViewById(R.id.loginButton);
		usernameEditText = (EditText) findViewById(R.id.UserNameEditText);
		passwordEditText = (EditText) findViewById(R.id.PasswordEditText);
		changePasswordTextView = (TextView) findViewById(R.id.textView1);
		changePasswordTextView.setOnClickListener(this);

		passwordEditText.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyevent) {
				// Enter key is consumed and starts the login
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					// Only ACTION_UP starts a login, so one key press (down then up) gives one
					// request. Both events return true, so Enter never reaches the text field.
					if (keyevent.getAction() == KeyEvent.ACTION_UP) {
						onLoginClick();
					}
					return true;
				}
				return false;
			}
		});

		loginButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.loginButton:
				onLoginClick();
				break;
			case R.id.textView1:
				onChangePasswordClick();
				break;
			default:
				break;
		}
	}

	private void onChangePasswordClick() {
		Intent changePasswordIntent = new Intent(BActivity.this,
				CActivity.class);
		startActivity(changePasswordIntent);
	}

	private void onLoginClick() {

		// Both fields are trimmed before the check, so a username of only spaces counts as empty.
		if (TextUtils.isEmpty(usernameEditText.getText().toString().trim())
				|| TextUtils.isEmpty(passwordEditText.getText().toString()
				.trim())) {
			Toast.makeText(getApplicationContext(),
					R.string.toast_enter_credentials, Toast.LENGTH_SHORT)
					.show();
		} else {
			// No network and no data both end in the same toast, so the user cannot tell the two
			// cases apart.
			if (Utils.isNetworkAvailable(context)) {
				if (Utils.isDataAvailable(context)) {
					userName = "" + usernameEditText.getText();
					password = "" + passwordEditText.getText();
					// The "" argument is ignored; doInBackground reads the EditTexts and the radio
					// button directly.
					new LoginTask().execute("");
				} else {
					Toast.makeText(getApplicationContext(),
							R.string.no_internet_available, Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(getApplicationContext(),
						R.string.no_internet_available, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * Runs the network login and the cache warm-up off the UI thread. It shows a progress dialog
	 * until onPostExecute, and returns the parsed LoginUser, which may be null.
	 */
	private class LoginTask extends AsyncTask<String, String, LoginUser> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected LoginUser doInBackground(String... arg0) {
			// The request values are trimmed here, unlike userName and password above, so "abc "
			// is sent as "abc".
			Map<String, String> parameterMap = new HashMap<String, String>();
			parameterMap.put("login", usernameEditText.getText().toString()
					.trim());
			parameterMap.put("password", passwordEditText.getText().toString()
					.trim());
			// Stays 0 if the package lookup fails, so "appversion" is then sent as "0".
			int versionCode = 0;

			String URL;


			// The agency radio button decides the endpoint; any other state, including no button
			// checked, uses the employee login.
			if (agencyRadioButton.isChecked()) {
				URL = "https://app-server.example/locapp/GetAgencyLogin";

			} else {
				URL = "https://app-server.example/locapp/GetEmpLogin";
			}

			parameterMap.put("appname", "POLEAPP");
			try {
				versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
			}
			parameterMap.put("appversion", String.valueOf(versionCode));

			final LoginUser loginUser = HttpHandler.postLoginData(URL,
					parameterMap);

			// The town list is fetched only after a non-null login result, and only when the
			// cached preference string is null or empty. Once cached, later logins skip the
			// request.
			if(loginUser != null) {

				String jsonTowns = AppConfig.getStringFromPreferences(BActivity.this, "pref_town_list", "key_town_list");
				if (jsonTowns == null || (jsonTowns != null && TextUtils.isEmpty(jsonTowns))) {
					TownDto townDto = HttpHandler.getTownList("https://app-server.example/locapp/towns/get");
					if(townDto != null) {
						// The raw response string is cached only when the fetch returned
						// something. The application-level value below is set even when townDto is
						// null.
						AppConfig.saveStringInPreferences(BActivity.this, "pref_town_list", "key_town_list", townDto.getResponse());
					}
					MahaEmpApplication.setTownDto(townDto);
				}

			}

			// The agency-to-BU mapping is loaded only for agency logins that came back with user
			// details.
			if(loginUser !=null){
				if (agencyRadioButton.isChecked()) {
					if(loginUser.getUserDetails() != null) {
						Map<String, String> agencyParams = new HashMap<String, String>();
						agencyParams.put("agencyCode", "" + loginUser.getUserDetails().getAgencyCode());
						MahaEmpApplication.setAgencyBUMappingList(HttpHandler.getAgencyBuMapping("https://app-server.example/locapp/agencyBuMap/getMapping", agencyParams));
					}
				}
			}

			MahaEmpDatabaseHandler dbHandler = MahaEmpDatabaseHandler.getInstance(context);

			// This runs whatever the login result was. Survey items are read from the database
			// only when a BU has been saved and the application holds no list yet, and an empty
			// result is not stored, so an empty read is tried again next time.
			String selectedBU = AppConfig.getStringFromPreferences(context, "pref_ag_survey", "key_sel_bu");
			List<AGCosnumerSurveyItem> lstAGConsumerSurveyItems = null;
			if(!TextUtils.isEmpty(selectedBU)) {
				if(MahaEmpApplication.getAgConsumerSurveyItemList() == null) {
					lstAGConsumerSurveyItems = dbHandler.getConsumerSurveyMasterList(selectedBU.trim());
				}
			}
			if(lstAGConsumerSurveyItems != null && lstAGConsumerSurveyItems.size() > 0) {
				MahaEmpApplication.setAgConsumerSurveyItemList(lstAGConsumerSurveyItems);
			}
			return loginUser;
		}

		@Override
		protected void onPostExecute(LoginUser loginUser) {
			super.onPostExecute(loginUser);
			// Closing the dialog is wrapped so that a failure here cannot stop the result from
			// being handled below.
			try {
				if (dialog.isShowing()) {
					dialog.cancel();
				}

			} catch (Exception e) {
			}
			// Success means a non-null result whose response code is 200. A null result from a
			// network failure also ends in the invalid-credentials toast.
			if (loginUser != null
					&& loginUser.getLoginResponse() == 200) {
				if (agencyRadioButton.isChecked()) {
					// Agency logins store "20" and employee logins store "10" under userType in
					// "preference_login".
					AppConfig.saveStringInPreferences(BActivity.this, "preference_login", "userType", "20");
				} else{
					AppConfig.saveStringInPreferences(BActivity.this, "preference_login", "userType", "10");
				}

				// The update handler gets the whole LoginUser, together with this activity and a
				// tag.
				updateHandler = new AppUpdateHandler(BActivity.this,"LoginActivity");
				updateHandler.handleUpdate(loginUser);

			} else {
				Toast.makeText(getApplicationContext(),
						R.string.toast_invalid_credentials, Toast.LENGTH_SHORT)
						.show();
			}

		}

	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


	}

	public void handleExit(LoginUser loginUser) {
	}

	/**
	 * Checks the 200 response again, then stores the user in MahaEmpApplication. The employee
	 * branch writes username and password to "preference_login", and the agency branch writes them
	 * to "preference_login_agency". Both branches write project_user, loc_id and office_type to
	 * "preference_login".
	 */
	public void handleLogin(LoginUser loginUser){



		if (loginUser != null && loginUser.getLoginResponse() == 200) {

			MahaEmpApplication.setLoginUser(loginUser);

			if (employeeRadioButton.isChecked()) {

				AppConfig
						.saveStringInPreferences(
								context,
								"preference_login",
								"project_user",
								usernameEditText.getText().toString().trim());
				AppConfig.saveStringInPreferences(context,
						"preference_login", "username",
						usernameEditText.getText().toString().trim());
				AppConfig.saveStringInPreferences(context,
						"preference_login", "password",
						passwordEditText.getText().toString().trim());
				AppConfig.saveBooleanInPreferences(context,
						"preference_login",
						"", true);
				AppConfig.saveBooleanInPreferences(context,
						"preference_login_agency",
						"", false);
				AppConfig.saveStringInPreferences(context,
						"preference_login","loc_id"
						,loginUser.getUserDetails().getLocationID()
				);
				AppConfig.saveStringInPreferences(context,
						"preference_login","office_type"
						,loginUser.getUserDetails().getOfficeType()
				);
			} else if (agencyRadioButton.isChecked()) {
				AppConfig
						.saveStringInPreferences(
								context,
								"preference_login",
								"project_user",
								usernameEditText.getText().toString().trim());

				AppConfig.saveStringInPreferences(context,
						"preference_login_agency",
						"username", usernameEditText.getText()
								.toString().trim());
				AppConfig.saveStringInPreferences(context,
						"preference_login_agency",
						"password", passwordEditText.getText()
								.toString().trim());
				AppConfig.saveBooleanInPreferences(context,
						"preference_login",
						"", false);
				AppConfig.saveBooleanInPreferences(context,
						"preference_login_agency",
						"", true);
				AppConfig.saveStringInPreferences(context,
						"preference_login","loc_id"
						,loginUser.getUserDetails().getLocationID()
				);
				AppConfig.saveStringInPreferences(context,
						"preference_login","office_type"
						,loginUser.getUserDetails().getOfficeType()
				);
			}
			Toast.makeText(getApplicationContext(),
					R.string.login_successfull, Toast.LENGTH_SHORT)
					.show();

			// Agency users go to FirstLoginVerifyActivity only when their last refresh date is
			// empty and ErpUser equals "Y" in any case. For example, ErpUser "y" with an empty
			// date is sent to verification, while the same user with a date set goes to
			// MainActivity.
			if(agencyRadioButton.isChecked()){
				UserDetails userDetails = loginUser.getUserDetails();
				if(userDetails != null && TextUtils.isEmpty(userDetails.getLastRefreshDate()) && userDetails.getErpUser() != null && userDetails.getErpUser().equalsIgnoreCase("Y")) {
					String jsonStr = null;
					if(userDetails != null) {
						// The trimmed agency code is passed as "loginID"; it stays null if the
						// server sent none.
						jsonStr = userDetails.getAgencyCode();
						if(jsonStr != null) {
							jsonStr = jsonStr.trim();
						}
					}
					Intent firstAgencyIntent = new Intent(BActivity.this, FirstLoginVerifyActivity.class);
					firstAgencyIntent.putExtra("loginID", jsonStr);
					// Empty contact or Aadhaar values are sent as "" rather than left out, so the
					// extras are always present.
					if(!TextUtils.isEmpty(userDetails.getOfficerContactNo())) {
						firstAgencyIntent.putExtra("MobileNo", userDetails.getOfficerContactNo());
					} else{
						firstAgencyIntent.putExtra("MobileNo", "");
					}
					if(!TextUtils.isEmpty(userDetails.getAdharNumber())) {
						firstAgencyIntent.putExtra("AadharNo", userDetails.getAdharNumber());
					} else{
						firstAgencyIntent.putExtra("AadharNo", "");
					}
					startActivity(firstAgencyIntent);
					// finish removes the login screen from the back stack, so Back from the next
					// screen does not return here.
					finish();
				} else{
					Intent loginIntent = new Intent(BActivity.this, MainActivity.class);
					startActivity(loginIntent);
					finish();
				}
			} else{
				Intent loginIntent = new Intent(BActivity.this, MainActivity.class);
				startActivity(loginIntent);
				finish();
			}

		}
	}
}
