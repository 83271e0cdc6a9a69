/*
 * Runs a password-change screen: it collects a user id and the old, new and confirmation
 * passwords, checks them on the device, then posts them to a server in a background task and
 * reports the outcome in a modal dialog. onCreate must set up the action bar before the layout is
 * inflated, after which initComponent binds the views and routes the back and submit buttons to
 * onClick. onSubmitClick validates the form and starts SubmitChangePasswordTask, whose
 * onPostExecute checks the response fields in a fixed order to pick a message. The inner
 * CustomDialog's format decides what its single OK button does, and only the success format leaves
 * for BActivity and closes this screen.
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
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.ChangePassResHTTP;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class CActivity extends Activity implements OnClickListener {
	private ImageButton navigationDrawerButton;
	private RadioButton employeeRadioButton;
	private RadioButton agencyRadioButton;
	private TextView headerTextView;
	private EditText userNameEditText;
	private EditText oldPasswordEditText;
	private EditText newPasswordEditText;
	private EditText confirmPasswordEditText;
	private TextView userNameTextView;
	private TextView oldPasswordTextView;
	private TextView newPasswordTextView;
	private TextView confirmPasswordTextView;
	private EditText userNotificationEditText;
	private Button submitButton;
	
	private static final String TAG = "ChangePasswordActivity - ";
	
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // This runs before super.onCreate and setContentView because Window.requestFeature
	        // must be called before any content is added to the window; moved after setContentView
	        // it would throw.
	        actionBarSetup();
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_change_password);
	        initComponent();
	    }

	/**
	 * findViewById only finds views once setContentView has inflated the layout, so this must
	 * follow it in onCreate. Of the two radio buttons, only agencyRadioButton is read later, when
	 * the request is built.
	 */
	private void initComponent() {
		headerTextView = (TextView)findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.change_password));
		navigationDrawerButton = (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(ImageButton.VISIBLE);
		// The drawer button is reused as a back button: it gets the back icon here and its click
		// finishes the activity.
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		submitButton = (Button)findViewById(R.id.submit_button_change_password);
		submitButton.setOnClickListener(this);
		employeeRadioButton = (RadioButton)findViewById(R.id.radioButton);
		agencyRadioButton = (RadioButton)findViewById(R.id.radioButton2);
		userNameTextView = (TextView)findViewById(R.id.textview_userid);
		userNameEditText = (EditText)findViewById(R.id.edittext_userid);
		oldPasswordTextView = (TextView)findViewById(R.id.old_password_textview);
		oldPasswordEditText = (EditText)findViewById(R.id.old_password_edittext);
		newPasswordTextView = (TextView)findViewById(R.id.new_password_textview);
		newPasswordEditText = (EditText)findViewById(R.id.new_password_edittext);
		confirmPasswordTextView = (TextView)findViewById(R.id.confirm_password_textview);
		confirmPasswordEditText = (EditText)findViewById(R.id.confirm_password_edittext);
	}

	/**
	 * Swaps the default title and home icon for the header_main custom view.
	 */
	private void actionBarSetup(){
    	getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);  


    }
	@Override
    public void onClick(View view) {
		// The activity is the listener for both buttons, so the clicked view's id selects the
		// handler; any other id is ignored.
		switch (view.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		case R.id.submit_button_change_password:
			onSubmitClick();
			break;
		
		default:
			break;
		}
		
	}

    private void onSubmitClick() {
    	try{
    		
    	
    	// TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
    	// passes this check. The user id is trimmed only later, when it is sent.
    	if(!TextUtils.isEmpty(userNameEditText.getText()) && !TextUtils.isEmpty(oldPasswordEditText.getText()) 
				 &&  !TextUtils.isEmpty(newPasswordEditText.getText()) && !TextUtils.isEmpty(confirmPasswordEditText.getText()))
    	{
    		// The old/new comparison ignores letter case, so a new password that differs from the
    		// old one only in case is rejected as the same; the confirmation must match exactly.
    		if(newPasswordEditText.getText().toString().equalsIgnoreCase(oldPasswordEditText.getText().toString()))
        	{
        		new CustomDialog(this,getResources().getString(R.string.dialog_text_chng_password_old_new_passwords_same),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_INVALID_DETAILS).show();
        	}
        	else if(!newPasswordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString()))
    		{
    			new CustomDialog(this,getResources().getString(R.string.dialog_text_chng_password_passwords_dont_match),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_INVALID_DETAILS).show();
    				
    		}
        	else
        	{
        		// The task builds its request from the form fields when it runs, not from this
        		// argument.
        		new SubmitChangePasswordTask().execute("");
        	}
    	}
    	else
    	{
    		new CustomDialog(this,getResources().getString(R.string.dialog_text_chng_password_enter_mandatory_details),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_INSUFFICIENT_DETAILS).show();
				
    	}
    	}
    	catch(Exception e)
    	{
    		
    	}
	}

	/**
	 * Finishing returns to whatever activity lies below this one in the back stack.
	 */
	private void onNavigationButtonClick() {
    	this.finish();
    	
		
	}
	/**
	 * Because it is a non-static inner class, startActivity and finish in its listeners act on the
	 * enclosing CActivity, while dismiss acts on the dialog itself.
	 */
	private class CustomDialog extends Dialog
	{
		private String messageText , buttonText;
		private int  format;
		private Button okButton;
		private Button leftButton , rightButton;
		private TextView dialogTextView;
		
		private String LeftButtonText , RightButtonText;
		/**
		 * Format codes passed to the single-button constructor. Only DIALOG_FORMAT_SAVE_SUCCESS
		 * changes what the button does; every other value just dismisses.
		 */
		public static final int DIALOG_FORMAT_INSUFFICIENT_DETAILS = 1;
	   public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;
	    public static final int DIALOG_FORMAT_SAVE_FAILURE = 3;
	    public static final int DIALOG_FORMAT_INVALID_DETAILS = 4;
		
		
		/**
		 * This form leaves the message and button text null and the format 0, so its button only
		 * dismisses, and the dialog can still be cancelled with back.
		 */
		public CustomDialog(Context context) {
			super(context);
			// A window feature must be requested before setContentView, and the transparent
			// background removes the window's default frame so only the layout's own background
			// shows.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			initDialogComponent();
		}
		public CustomDialog(Context context,String messageText,String buttonText,int format) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			// Message and button text must be stored before initDialogComponent, which copies them
			// into the views once. The format is read only when the button is clicked.
			this.messageText = messageText;
			this.buttonText = buttonText; 
			this.format = format;
			// A non-cancelable dialog can't be closed with back, so on success the user has to
			// press the button, which is the path that leaves the screen.
			setCancelable(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			initDialogComponent();
		}
		private void initDialogComponent() {
			okButton = (Button)findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// After a successful change, leave this screen for BActivity
					if (format == DIALOG_FORMAT_SAVE_SUCCESS) {
                     	// Dismissing before finish keeps the dialog's window from outliving the
                     	// activity that owns it.
                     	dismiss();
                     	Intent intent = new Intent(CActivity.this , BActivity.class);
                     	startActivity(intent);
                     	finish();
					} else {
						dismiss();
					}
					
				}
			});
			dialogTextView  =  (TextView)findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText); 
		
		}
		
	

		/**
		 * Two-button form built on two_button_dialog: the left button only dismisses, while the
		 * right one opens the system location settings and closes this screen.
		 */
		public CustomDialog(Context context,String messageText,String LeftButtonText,String RightButtonText,int format) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.two_button_dialog);
			this.messageText = messageText;
			this.LeftButtonText = LeftButtonText;
			this.RightButtonText = RightButtonText;
			setCancelable(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			initDialogComponent2();
		}
		private void initDialogComponent2() {
			leftButton = (Button)findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button)findViewById(R.id.paynimo_custom_dialog_ButtonOK);
			
			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);
			leftButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					
					dismiss();
					
				}
			});
			
			
			rightButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					
					
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivity(intent); 
					dismiss();
					finish();
				}
			});
			dialogTextView  =  (TextView)findViewById(R.id.paynimo_custom_dialog_text);
			dialogTextView.setText(messageText); 
		
		}
		
		 
		
	}
	/**
	 * The progress dialog is shown on the UI thread in onPreExecute, the HTTP post runs on a
	 * worker thread, and the result is turned into a dialog back on the UI thread.
	 */
	private class SubmitChangePasswordTask extends AsyncTask<String, String, ChangePassResHTTP>{
		private MahaEmpProgressDialog dialog;
		@Override
		 protected void onPreExecute() {
		      super.onPreExecute();
		      dialog = MahaEmpProgressDialog.createDialog(CActivity.this, R.drawable.circular_loader);
		      dialog.show();
		
		 }
		@Override
		protected ChangePassResHTTP doInBackground(String... params) {
			Map<String , String> dataMap = new HashMap<String, String>();
    		// The flag is the "not employee" value only when the agency button is checked. If
    		// neither radio button is checked, the user is sent as an employee.
    		dataMap.put("Emp_flag", agencyRadioButton.isChecked()
    				? AppConfig.REQ_PARAM_VALUE_CHANGE_PASS_IS_EMP_NO : AppConfig.REQ_PARAM_VALUE_CHANGE_PASS_IS_EMP_YES);
    		dataMap.put("userid", userNameEditText.getText().toString().trim());
    		// Passwords are sent exactly as typed, so leading or trailing spaces are part of them,
    		// unlike the trimmed user id.
    		dataMap.put("oldpassword", oldPasswordEditText.getText().toString());
    		dataMap.put("newpassword", newPasswordEditText.getText().toString());
    		
    		return HttpHandler.postChangePass("https://mobileapp.example/locapp/ChangeLoginPassword", dataMap);
		}
		
		@Override
		protected void onPostExecute(ChangePassResHTTP changePassResHTTP) {
			super.onPostExecute(changePassResHTTP);
		    try{

                // The progress dialog is closed before any result dialog is shown, so the two
                // never stack.
                if(dialog.isShowing())
                    dialog.dismiss();
                }catch(Exception e){

                }
			// A screen closed or rotated meanwhile has no window left for the result dialog.
			if(isDestroyed())
				return;
			// Checks run in order: HTTP 200, then status SUCCESS, user exists, old password valid
			// and password updated, each compared ignoring case. For example, 200 with SUCCESS,
			// YES, NO shows the invalid-old-password message, and only all YES shows the success
			// dialog.
			if(changePassResHTTP != null && changePassResHTTP.getResponseCode() == 200)
			{
				if(changePassResHTTP.getResponseStatus().equalsIgnoreCase("SUCCESS"))
				{
					if(changePassResHTTP.getIsUserExists().equalsIgnoreCase("YES"))
					{
						if(changePassResHTTP.getIsOldPassValid().equalsIgnoreCase("YES"))
						{
							if(changePassResHTTP.getIsPassUpdated().equalsIgnoreCase("YES"))
							{
								new CustomDialog(CActivity.this,getResources().getString(R.string.dialog_text_chng_password_success),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS).show();
							}
							else
							{
								new CustomDialog(CActivity.this,getResources().getString(R.string.dialog_text_chng_password_failure),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_SAVE_FAILURE).show();
							}
							
						}
						else
						{
							new CustomDialog(CActivity.this,getResources().getString(R.string.dialog_text_chng_password_invalid_old_password),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_INVALID_DETAILS).show();
							
						}
						
					}
					else
					{
						new CustomDialog(CActivity.this,getResources().getString(R.string.dialog_text_chng_password_user_doesnt_exist),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_INVALID_DETAILS).show();
						
					}
					
				}
				else
				{
					new CustomDialog(CActivity.this,getResources().getString(R.string.dialog_text_chng_password_failure),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_SAVE_FAILURE).show();
				}
			}else if(changePassResHTTP != null &&(changePassResHTTP.getResponseCode() == 408 || changePassResHTTP.getResponseCode() == 404 ))
            {
                // A 408 or 404 code gets a "try again later" message instead of the generic
                // failure.
                new CustomDialog(CActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_FAILURE).show();

            }
			else
			{
				// A null result or any code other than 200, 404 or 408 ends here with the generic
				// failure dialog.
				new CustomDialog(CActivity.this,getResources().getString(R.string.dialog_text_chng_password_failure),getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_SAVE_FAILURE).show();
			}
		}
		
	}
	
}
