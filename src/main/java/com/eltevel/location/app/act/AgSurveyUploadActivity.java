/*
 * Presents three buttons that each open a separate upload screen, one each for DTC survey data,
 * consumer survey data and illegal consumer survey data, plus a back button in the custom header
 * that closes this screen. initComponent registers every button with this activity's onClick,
 * which dispatches on the view id.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltevel.location.app.R;

public class AgSurveyUploadActivity extends Activity implements View.OnClickListener {
	
	private static final String TAG = "AgSurveyUploadActivity - ";
	
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	
	private Button uploadConsumerSurveyDataButton;
	private Button uploadDtcSurveyDataButton;
	private Button uploadIllegalConsumerSurveyDataButton;
	
	/**
	 * The header feature is requested before super.onCreate and setContentView, because window
	 * features can only be requested before the content view is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_survey_data);
		initComponent();
	}
	
	/**
	 * Hides the language switch and turns the header's drawer button into a back button.
	 */
	private void initComponent(){
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(this.getResources().getString(R.string.upload_survey_data));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		uploadDtcSurveyDataButton = (Button) findViewById(R.id.upload_dtc_data);
		uploadDtcSurveyDataButton.setOnClickListener(this);
		uploadConsumerSurveyDataButton = (Button) findViewById(R.id.upload_consumer_data);
		uploadConsumerSurveyDataButton.setOnClickListener(this);
		uploadIllegalConsumerSurveyDataButton = (Button) findViewById(R.id.upload_illegal_consumer_data);
		uploadIllegalConsumerSurveyDataButton.setOnClickListener(this);
	}
	
	private void actionBarSetup(){
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	/**
	 * Dispatches on the view id; ids not listed here are ignored.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();  
		switch (id) {
		case R.id.ic_navigation_drawer_imagebutton:{onNavigationButtonClick();break;}
		case R.id.upload_dtc_data:{onUploadDtcSurveyData();break;}
		case R.id.upload_consumer_data:{onUploadConsumerSurveyData();break;}
		case R.id.upload_illegal_consumer_data:{onUploadIllegalConsumerSurveyData();break;}
		}

	}

	/**
	 * Each upload screen is started on top of this one, so finishing it returns here.
	 */
	private void onUploadIllegalConsumerSurveyData() {
		Intent intent = new Intent(this, AgSurveyIllegalConsumerUploadActivity.class);
		startActivity(intent);
	}
	private void onUploadConsumerSurveyData() {
		Intent intent = new Intent(this, AgSurveyConsumerUploadActivity.class);
		startActivity(intent);
	}
	 
	private void onUploadDtcSurveyData() {
		Intent intent = new Intent(this, AgSurveyDtcUploadActivity.class);
		startActivity(intent);
	}

	/**
	 * Closes this screen, returning to the activity that started it.
	 */
	private void onNavigationButtonClick(){
		finish();
	}

}
