/*
 * Shows a screen with a back button and three buttons, each of which opens a different activity
 * with a plain Intent that carries no extras. onCreate inflates the layout before calling
 * initComponent, because every findViewById lookup there needs the inflated views.
 */
package com.eltevel.location.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltevel.location.app.R;

public class ELTEVELPoleMapping extends BaseActivity {
	
	private Button downloadData;
	private Button startSurvey;
	private Button surveyCompleted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msedclpole_mapping);
		initComponent();
	}
	
	/**
	 * Runs once from onCreate, after setContentView. It sets the shared header's title and hides
	 * that header's language toggle.
	 */
	@Override
	public void initComponent()
	{
		//Header implementation
		TextView headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.pole_mapping_process));
		
		//Hiding language change button
		TextView languageChangeButton = (TextView) findViewById(R.id.langauge_change);
		languageChangeButton.setVisibility(View.GONE);
		
		//Navigation Button implementation
		ImageButton navigationButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationButton.setVisibility(View.VISIBLE);
		navigationButton.setImageResource(R.drawable.back_selector);
		// The header's navigation icon is shown as a back arrow; tapping it finishes this activity
		// and returns to whatever screen lies beneath it on the back stack.
		navigationButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ELTEVELPoleMapping.this.finish();
				
			}
		});
		
		// Each of the three buttons only starts its target activity. This screen stays on the back
		// stack, so leaving the target lands here again.
		downloadData = (Button)findViewById(R.id.download_data);
		downloadData.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ELTEVELPoleMapping.this, DownloadDataActivity.class);
				startActivity(intent);				
			}
		});
		
		startSurvey = (Button)findViewById(R.id.start_survey_button);
		startSurvey.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ELTEVELPoleMapping.this,PoleMappingActivity.class);
				startActivity(i);				
			}
		});
		
		surveyCompleted = (Button)findViewById(R.id.pole_survey_completed_button);
		surveyCompleted.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ELTEVELPoleMapping.this,PollMappedActivity.class);
				
				startActivity(i);				
			}
		});
		
		
	}

}
