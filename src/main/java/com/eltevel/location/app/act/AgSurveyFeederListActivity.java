/*
 * Shows the distinct feeders that belong to the substation picked on the previous screen, built
 * from the feeder/DTC master rows in the local database. The billing unit and substation arrive as
 * intent extras. onResume fills AgSurveyAdapter once through getFeederList, which filters the rows
 * by substation and drops duplicates. Tapping a row passes the billing unit, the substation and
 * the trimmed feeder code on to AgSuveryVillageListActivity, and the back button just finishes the
 * screen.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.FeederDtcMaster;
import com.eltevel.location.app.dto.SS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgSurveyFeederListActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "AgSurveyFeeder - ";
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private TextView listHeader;
	private ListView feederListView;
	private AgSurveyAdapter agSurveyAdapter;
	private MahaEmpDatabaseHandler dbHandler;
	/**
	 * Read from the intent extras in initComponent and passed unchanged to the next screen.
	 */
	private String selectedBillingUnit;
	private String selectedSubstation;
	/**
	 * Set from the tapped row just before the village list is started.
	 */
	private String selectedFeeder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		// The action bar feature is requested before setContentView, since it cannot be requested
		// once content is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_sslist);
		initComponent();

	}
	private void initComponent() {

		dbHandler = MahaEmpDatabaseHandler.getInstance(this);
		// getExtras() must return non-null here, so the launching screen has to supply these
		// extras.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");
		selectedSubstation = getIntent().getExtras().getString("selectedSubstation");

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.feeder_list));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);

		listHeader = (TextView) findViewById(R.id.bulist_header);
		listHeader.setText(getResources().getString(R.string.feeder_list));

		feederListView = (ListView) findViewById(R.id.bu_listview);

		// The adapter starts with an empty list, which is how onResume tells that data still has
		// to be loaded.
		agSurveyAdapter = new AgSurveyAdapter(this, new ArrayList<SS>(),
				AgSurveyAdapter.AgSurveyListType.FEEDER_LIST);
		agSurveyAdapter.setItemOneName(getResources().getString(R.string.feeder_code));
		agSurveyAdapter.setItemTwoName(getResources().getString(R.string.feeder_name));
		feederListView.setAdapter(agSurveyAdapter);

		feederListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (agSurveyAdapter != null) {
					// The adapter is created with FEEDER_LIST above, so this branch handles taps
					// on this screen.
					if (agSurveyAdapter.getSurveyListType() == AgSurveyAdapter.AgSurveyListType.FEEDER_LIST) {
						//handle feeder list
						selectedFeeder = agSurveyAdapter.getSsList().get(position).getCode().trim();
						Intent intent = new Intent(AgSurveyFeederListActivity.this, AgSuveryVillageListActivity.class);
						intent.putExtra("selectedBillingUnit", selectedBillingUnit);
						intent.putExtra("selectedSubstation", selectedSubstation);
						intent.putExtra("selectedFeeder", selectedFeeder);
						startActivity(intent);
					}
				}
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
		// Rows are loaded only while the adapter list is empty, so returning from the village list
		// keeps the current rows. If filtering yields nothing, the list stays empty and no message
		// is shown.
		if (agSurveyAdapter != null) {
			if (agSurveyAdapter.getSsList() != null
					&& agSurveyAdapter.getSsList().size() == 0) {
				//load data
				if (dbHandler != null) {
					List<FeederDtcMaster> feederDtcMasters = dbHandler.getFeederDtcMaster();
					List<SS> ssList = getFeederList(feederDtcMasters);
					if(ssList != null && ssList.size() > 0){
						agSurveyAdapter.setSsList(ssList);
						agSurveyAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	/**
	 * Builds one SS row for each distinct billing unit, substation and feeder combination, taken
	 * from master rows whose substation code, trimmed and compared ignoring case, equals
	 * selectedSubstation; a null selection gives an empty result. For example, rows B1/S1/F1,
	 * B1/S1/F1 and B1/S1/F2 with S1 selected give the keys B1-S1-F1 and B1-S1-F2, so two feeders
	 * result, in the order first seen.
	 */
	private List<SS> getFeederList(List<FeederDtcMaster> feederDtcMasters) {
		List<SS> ssList = new ArrayList<SS>();
		Map<String, String> uniqueFeederMap = new HashMap<String, String>();
		for (FeederDtcMaster feederDtcMaster : feederDtcMasters) {
			if (selectedSubstation != null
					&& feederDtcMaster.getSubStationCode() != null
					&& feederDtcMaster.getSubStationCode().trim().equalsIgnoreCase(selectedSubstation)) {
				String keyString = feederDtcMaster.getBuCode().trim() + "-" + feederDtcMaster.getSubStationCode().trim()
						+ "-" + feederDtcMaster.getFeederCode().trim();
				// The map serves only as a set of keys for skipping repeated combinations; the
				// feeder name stored with each key is not read here.
				if (!uniqueFeederMap.containsKey(keyString)) {
					uniqueFeederMap.put(keyString, feederDtcMaster.getFeederName());
					SS feeder = new SS();
					// An empty code or name is shown as the not-available text instead of a blank
					// cell.
					if (TextUtils.isEmpty(feederDtcMaster.getFeederCode()))
						feeder.setCode(getResources().getString(R.string.not_available));
					else
						feeder.setCode(feederDtcMaster.getFeederCode());

					if (TextUtils.isEmpty(feederDtcMaster.getFeederName()))
						feeder.setName(getResources().getString(R.string.not_available));
					else
						feeder.setName(feederDtcMaster.getFeederName());

					ssList.add(feeder);
				}
			}

		}
		return ssList;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ic_navigation_drawer_imagebutton:
				onNavigationButtonClick();
				break;
		}
	}

	private void onNavigationButtonClick() {
		finish();
	}
}
