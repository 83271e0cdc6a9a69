/*
 * Routes taps on four buttons to other screens. For three of them, a boolean login-type flag read
 * from shared preferences at tap time picks the target. onResume re-checks that flag and the
 * signed-in user's officer designation on every return, to decide whether the call-assignment
 * button is shown. All clicks go through the single onClick switch on view id.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.util.AppConfig;

public class MPortalLaunchActivity extends Activity implements OnClickListener {
	
	private static final String TAG = "MPortalLaunchActivity - ";
	private TextView headerTextView, languageChangeTextView;		
	private ImageButton navigationDrawerButton;
	private Button maintenanceActivitiesButton, dtcRepairingButton, assignedDtRepairCallButton, dtReplacementButton;
	private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mportal_launch);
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
		headerTextView.setText(getResources().getString(R.string.maintenance_portal));
		
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		// The button fields are bound to layout ids whose names differ from the screens they open.
		// The onClick switch uses the same ids, so both must change together.
		maintenanceActivitiesButton = (Button) findViewById(R.id.upload_dtc_data);
		maintenanceActivitiesButton.setOnClickListener(this);
		
		dtcRepairingButton = (Button) findViewById(R.id.upload_consumer_data);
		dtcRepairingButton.setOnClickListener(this);
		
		assignedDtRepairCallButton = (Button) findViewById(R.id.assign_dt_repair_call_button);
		assignedDtRepairCallButton.setOnClickListener(this);
		
		dtReplacementButton = (Button) findViewById(R.id.dt_replacement_button);
		dtReplacementButton.setOnClickListener(this);	
		
	}
	
	

	@Override
	protected void onResume() {
		super.onResume();
		// The assignment button is shown only when the flag is set, a login user with details
		// exists and its designation matches after trimming and ignoring case; for example,
		// "executive engineer(distribution) " passes. If the flag is set but the user or its
		// details are null, visibility is left unchanged, which on first display is the layout
		// default.
		if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")){	
			if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null){
				
				if(!TextUtils.isEmpty(MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation())
						&& MahaEmpApplication.getLoginUser().getUserDetails().getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Distribution)")){
					assignedDtRepairCallButton.setVisibility(View.VISIBLE);
				}else{
					assignedDtRepairCallButton.setVisibility(View.GONE);
				}
			}
		}else{
			assignedDtRepairCallButton.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		// Ids not listed here fall through without action, as there is no default branch.
		switch (v.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
			
		case R.id.upload_dtc_data:
			onMaitenanceActivitiesClick();
			break;
			
		case R.id.upload_consumer_data:
			onDtcRepairingClick();
			break;
		case R.id.assign_dt_repair_call_button:
			onAssignedDtRepairCallButtonClick();
			break;	
		case R.id.dt_replacement_button:
			onDtReplacementButtonClick();
			break;	
		}
	}
	
	
	private void onDtReplacementButtonClick() {
		// True opens EmployeeMaintenanceOrderListActivityDtRepl and false opens
		// MaintenancePortalActivityDtRepl. onMaitenanceActivitiesClick and onDtcRepairingClick
		// choose their targets by the same flag.
		boolean isLoginUser = AppConfig.getBooleanFromPreferences(this, "preference_login", "");
		if(isLoginUser){
			Intent intent = new Intent(context, EmployeeMaintenanceOrderListActivityDtRepl.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, MaintenancePortalActivityDtRepl.class);
			context.startActivity(intent);
		}
		
	}
	private void onAssignedDtRepairCallButtonClick() {

		// Opens the call-assignment list without checking the login flag; only the visibility set
		// in onResume controls whether it can be reached.
		Intent intent = new Intent(context, MPortalAssignDTRepairCallActivity.class);
		context.startActivity(intent);		
	}
	private void onMaitenanceActivitiesClick() {
		
		boolean isLoginUser = AppConfig.getBooleanFromPreferences(this, "preference_login", "");
		if(isLoginUser){
			Intent intent = new Intent(context, EmployeeMaintenanceOrderListActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, MaintenancePortalActivity.class);
			context.startActivity(intent);
		}
		
	}
	
	private void onDtcRepairingClick() {
		
		boolean isLoginUser = AppConfig.getBooleanFromPreferences(this, "preference_login", "");
		
		if(isLoginUser){
			Intent intent = new Intent(context, DtRepairingEmployeeMoActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, DtRepairingPoActivity.class);
			context.startActivity(intent);
		}
		
	}
	
	private void onNavigationButtonClick() {
		finish();		
	}
	

}
