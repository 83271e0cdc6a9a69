/*
 * Settings screen with two toggles, work offline and manual upload, each backed by a boolean in
 * its own preference store through AppConfig. Both toggles are set from the stored values when the
 * screen opens, and each change is saved at once. Switching offline mode also sets manual upload
 * to the same value.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eltevel.location.app.R;
import com.eltevel.location.app.util.AppConfig;

/**
 * Serves as the listener for both toggles and for the header back button, telling them apart by
 * view id.
 */
public class SettingsActivityNew extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	private static final String TAG = "SettingsActivityNew - ";
	private ToggleButton manualPreferenceToggleButton;
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private boolean manualUpload;
	private boolean workOffline;
	private ToggleButton workOfflineToggleButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature has to be requested before setContentView, so the header setup
		// comes first.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_new);

		initComponent();

	}

	private void initComponent() {
		// header
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.settings));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		// Listeners are attached before setChecked is called. A stored true therefore changes the
		// toggle from its unchecked default, which fires onCheckedChanged and saves that value
		// again.
		manualUpload = AppConfig.getBooleanFromPreferences(SettingsActivityNew.this, "pref_manual_upload", "key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(SettingsActivityNew.this, "pref_offline", "key_offline");
		workOfflineToggleButton = (ToggleButton) findViewById(R.id.toggle_button_work_offline);
		workOfflineToggleButton.setOnCheckedChangeListener(this);

		if (this.workOffline) {
			workOfflineToggleButton.setChecked(true);
		} else {
			workOfflineToggleButton.setChecked(false);
		}
		
		manualPreferenceToggleButton = (ToggleButton) findViewById(R.id.toggle_button_manual_preferences);
		manualPreferenceToggleButton.setOnCheckedChangeListener(this);

		if (this.manualUpload) {
			manualPreferenceToggleButton.setChecked(true);
		} else {
			manualPreferenceToggleButton.setChecked(false);
		}
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		final ActionBar actionBar = this.getActionBar();

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Switching offline mode also sets manual upload to the same value, and shows it on its
		// toggle once that toggle is set up.
		if (buttonView.getId() == R.id.toggle_button_work_offline) {
			AppConfig.saveBooleanInPreferences(SettingsActivityNew.this, "pref_offline", "key_offline", isChecked);
			AppConfig.saveBooleanInPreferences(SettingsActivityNew.this,
					"pref_manual_upload", "key_manual_upload", isChecked);
			// This field is still null while initComponent sets the offline toggle, because the
			// manual toggle is looked up afterwards.
			if (manualPreferenceToggleButton != null) {
				manualPreferenceToggleButton.setChecked(isChecked);
			}
		} else if (buttonView.getId() == R.id.toggle_button_manual_preferences) {
			AppConfig.saveBooleanInPreferences(SettingsActivityNew.this, "pref_manual_upload", "key_manual_upload", isChecked);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ic_navigation_drawer_imagebutton) {
			onNavigationButtonClick();
		}
	}

	/**
	 * Closing needs no save step, because every toggle change has already been written to
	 * preferences.
	 */
	private void onNavigationButtonClick() {
		finish();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
}
