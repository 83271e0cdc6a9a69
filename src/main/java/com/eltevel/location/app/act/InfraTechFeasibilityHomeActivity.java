/*
 * Shows the infrastructure technical-feasibility menu: six buttons, each opening its own list
 * activity and forwarding the "selectedBillingUnit" string that this screen received in its
 * launching intent. The default action bar is replaced by a custom header before the layout is
 * inflated. The header's drawer button is reused as a back button that simply finishes the
 * activity.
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

public class InfraTechFeasibilityHomeActivity extends Activity{

	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	private Button newDtcButton;
	private Button augmentationDtcButton;
	private Button htLineButton;
	private Button ltLineButton;
	private Button substationButton;
	private Button augmetaionSubstationButton;
	
	/**
	 * Read once from the launching intent's extras in initComponent; every button forwards it
	 * unchanged under the same key, so all six list screens receive the same billing unit.
	 */
	private String selectedBillingUnit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestFeature must be called before setContentView or Android throws, so the header
		// setup runs ahead of inflating the layout.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infra_tech_feasibility_home);
		initComponent();
	}
	
	private void actionBarSetup(){
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		// Passing only DISPLAY_SHOW_CUSTOM clears the other display flags, so the default title is
		// hidden and only the header_main layout is shown.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);	
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}
	
	private void initComponent(){
		headerTextView = (TextView)findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);
		
		navigationDrawerButton  =  (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		// The drawer button becomes a back control: it gets the back icon, and a click finishes
		// this activity, returning to whatever screen launched it.
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The language switch in the shared header has no use on this screen and is removed from
		// the layout with GONE.
		TextView  languageChangeTextView = (TextView)findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		
		// Stored before the listeners are attached; each listener reads the field only at click
		// time, so all of them see this value.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");
		
		// Each button below follows the same pattern: build an explicit intent for its target list
		// activity, copy selectedBillingUnit under the key "selectedBillingUnit", and start it
		// while this menu stays on the back stack.
		newDtcButton = (Button)findViewById(R.id.new_dtc_button);
		newDtcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent newDtcTechFeasibilityListActivityIntent = new Intent(InfraTechFeasibilityHomeActivity.this,NewDtcTechFeasibilityListActivity.class);
				newDtcTechFeasibilityListActivityIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
				startActivity(newDtcTechFeasibilityListActivityIntent);
			}
		});
		
		augmentationDtcButton = (Button)findViewById(R.id.dtc_augmentation_button);
		augmentationDtcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent augDtcTechFeasibilityListActivityIntent = new Intent(InfraTechFeasibilityHomeActivity.this,AugDtcTechFeasibilityListActivity.class);
				augDtcTechFeasibilityListActivityIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
				startActivity(augDtcTechFeasibilityListActivityIntent);
			}
		});
		
		htLineButton = (Button)findViewById(R.id.ht_line_button);
		htLineButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent htLineTechFeasibilityListActivityIntent = new Intent(InfraTechFeasibilityHomeActivity.this,HtLineTechFeasibilityListActivity.class);
				htLineTechFeasibilityListActivityIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
				startActivity(htLineTechFeasibilityListActivityIntent);
			}
		});
		
		ltLineButton = (Button)findViewById(R.id.lt_line_button);
		ltLineButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent ltLineTechFeasibilityListActivityIntent = new Intent(InfraTechFeasibilityHomeActivity.this,LtLineTechFeasibilityListActivity.class);
				ltLineTechFeasibilityListActivityIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
				startActivity(ltLineTechFeasibilityListActivityIntent);
			}
		});
		
		substationButton = (Button)findViewById(R.id.substation_button);
		substationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent substationTechFeasibilityListActivityIntent = new Intent(InfraTechFeasibilityHomeActivity.this,SubstationTechFeasibilityListActivity.class);
				substationTechFeasibilityListActivityIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
				startActivity(substationTechFeasibilityListActivityIntent);
			}
		});
		
		// Opens the substation augmentation list, not the plain substation list used by the button
		// above, even though the local intent variable has the same name.
		augmetaionSubstationButton = (Button)findViewById(R.id.substation_aug_button);
		augmetaionSubstationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent substationTechFeasibilityListActivityIntent = new Intent(InfraTechFeasibilityHomeActivity.this,SubstationAugmentationTechFeasibilityListActivity.class);
				substationTechFeasibilityListActivityIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
				startActivity(substationTechFeasibilityListActivityIntent);
			}
		});
		
	}
}
