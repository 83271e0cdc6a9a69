/*
 * Shows an update prompt whose wording and secondary button depend on an update type and a login
 * user passed in the launching intent. onResume reads these extras, fills placeholder text from
 * string resources and labels the secondary button either exit (mandatory) or skip (optional); any
 * failure while doing so closes the screen. The update button opens the app's store listing. The
 * exit and skip buttons close the screen and pass the user to AppUpdateHandler. Back presses are
 * ignored, so leaving goes through those buttons.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.handler.AppUpdateHandler;

public class UpdateActivity extends Activity implements View.OnClickListener {

	private LoginUser user;
	
	/**
	 * Compared case-insensitively with "MANDATORY_UPDATE" and "OPTIONAL_UPDATE"; any other value
	 * leaves the layout's default text and makes the in-app button do nothing.
	 */
	private String updateType;
	
	private Button inAppActionButton;
	
	private Button updateButton;
	
	private TextView updateNoteTextView;
	
	/**
	 * These saved-state keys differ from the intent extra keys "LOGIN_USER" and "UPDATE_TYPE" read
	 * in onResume.
	 */
	private static final String STATE_LOGIN_USER = "STATE_LOGIN_USER";
	
	private static final String STATE_UPDATE_TYPE = "STATE_UPDATE_TYPE";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_update);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		try{
			// Extras are reread on every resume, so when present they overwrite what
			// onRestoreInstanceState set just before.
			Bundle bundle = getIntent().getExtras();
			if(bundle != null) {
				user = bundle.getParcelable("LOGIN_USER");
				updateType = bundle.getString("UPDATE_TYPE");
			}
			
			updateNoteTextView = (TextView) findViewById(R.id.update_note);
			inAppActionButton = (Button) findViewById(R.id.in_app_action_button);
			inAppActionButton.setOnClickListener(this);
			
			updateButton = (Button) findViewById(R.id.update_button);
			updateButton.setOnClickListener(this);
			
			// With no extras and no restored state, updateType is null and this throws; the catch
			// below then finishes the activity.
			if(updateType.equalsIgnoreCase("MANDATORY_UPDATE")) {
				// Both placeholders are replaced in turn: $app_name$ with the app name resource
				// and $app_build_version$ with the user's latest version name.
				updateNoteTextView.setText(getResources().getString(R.string.mandatory_update_note).replace("$app_name$", getResources().getString(R.string.app_name)).replace("$app_build_version$", user.getLatestverName()));
				inAppActionButton.setText(R.string.exit);
			} else if(updateType.equalsIgnoreCase("OPTIONAL_UPDATE")) {
				updateNoteTextView.setText(getResources().getString(R.string.optional_update_note).replace("$app_name$", getResources().getString(R.string.app_name)).replace("$app_build_version$", user.getLatestverName()));
				inAppActionButton.setText(R.string.skip);
			}
			
		} catch (Exception e) {
			// Closes the screen rather than leave it partly set up, for example when user is null
			// while its version name is read.
			finish();
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		
		user = bundle.getParcelable(STATE_LOGIN_USER);
		updateType = bundle.getString(STATE_UPDATE_TYPE);
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		
		bundle.putParcelable(STATE_LOGIN_USER, user);
		bundle.putString(STATE_UPDATE_TYPE, updateType);
	
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.in_app_action_button:{
				if(updateType.equalsIgnoreCase("MANDATORY_UPDATE"))
					onExitClick();
				else if(updateType.equalsIgnoreCase("OPTIONAL_UPDATE"))
					onSkipClick();
				break;
			}
			case R.id.update_button:{
				onUpdateClick();
				break;
			}
		}
	}
	
	@Override
	public void onBackPressed() {
	}
	
	private void onUpdateClick() {
		// The store page opens over this screen without finishing it, so returning shows the
		// prompt again.
		Uri uri = Uri
				.parse("https://play.google.com/store/apps/details?id=com.eltevel.location.app");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
	
	private void onSkipClick() {
		// The screen finishes first, and handler failures are swallowed, so it closes even if the
		// handler throws.
		finish();
		try {
			AppUpdateHandler.getInstance().instructHandleLogin(user);
		} catch (Exception e){
		}
	}
	
	private void onExitClick() {
		finish();
		try {
			AppUpdateHandler.getInstance().instructHandleExit(user);
		} catch (Exception e){
		}

	}
}
