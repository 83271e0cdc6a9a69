/*
 * Shows the distinct villages on one substation and feeder, taken from the survey item list held
 * by MahaEmpApplication, and opens the DTC list for the tapped village. The billing unit,
 * substation and feeder codes arrive as intent extras. When the adapter is empty, onResume fills
 * it through getVillageList. The search button replaces the rows with matching villages, and
 * isOnSelectedFeeder is the filter both paths share. A census code dialog writes a code into the
 * shared items and rebuilds the full list, and the back button finishes the activity.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.dto.SS;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgSuveryVillageListActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "AgSuRveyVillage - ";

	private TextView headerTextView;

	private TextView languageChangeTextView;

	private ImageButton navigationDrawerButton;

	private TextView listHeader;

	private ListView feederListView;

	private EditText searchBoxEditText;

	private Button searchButton;

	/**
	 * Codes from the launching intent are passed on unchanged to AgSurveyDTCListActivity;
	 * selectedSubstation and selectedFeeder are also the keys every village filter uses.
	 */
	private String selectedBillingUnit;

	private String selectedSubstation;

	private String selectedFeeder;
	
	/**
	 * Trimmed code of the tapped village, set just before the DTC list is opened.
	 */
	private String selectedVillage;

	private AgSurveyAdapter agSurveyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature must be requested before any content is set, so this runs ahead
		// of super.onCreate and setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_sslist);

		initComponent();
	}

	private void initComponent() {

		// getExtras() is dereferenced directly, so the launching intent must carry extras; a
		// missing key only yields null, and an empty substation or feeder makes isOnSelectedFeeder
		// reject every item.
		selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");

		selectedSubstation = getIntent().getExtras().getString("selectedSubstation");

		selectedFeeder = getIntent().getExtras().getString("selectedFeeder");

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.village_list));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);

		listHeader = (TextView) findViewById(R.id.bulist_header);
		listHeader.setText(getResources().getString(R.string.village_list));

		feederListView = (ListView) findViewById(R.id.bu_listview);

		// Starts with an empty list so that onResume sees size 0 and loads the villages on the
		// first resume.
		agSurveyAdapter = new AgSurveyAdapter(this, new ArrayList<>(),
				AgSurveyAdapter.AgSurveyListType.VILLAGE_LIST);
		agSurveyAdapter.setItemOneName(getResources().getString(R.string.village_code));
		agSurveyAdapter.setItemTwoName(getResources().getString(R.string.village_name));

		feederListView.setAdapter(agSurveyAdapter);

		View searchLayoutView = findViewById(R.id.search_layout);
		searchLayoutView.setVisibility(View.VISIBLE);

		searchBoxEditText = (EditText) findViewById(R.id.search_edittext);
		searchBoxEditText.setHint(getResources().getString(R.string.village_name_village_code_etc));

		searchButton = (Button) findViewById(R.id.search_button);
		searchButton.setOnClickListener(this);

		feederListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (agSurveyAdapter != null
						&& agSurveyAdapter.getSurveyListType() == AgSurveyAdapter.AgSurveyListType.VILLAGE_LIST) {
					// position indexes the adapter's current list, which may hold search results
					// rather than the full feeder list.
					selectedVillage = agSurveyAdapter.getSsList().get(position).getCode().trim();
					String villageName = agSurveyAdapter.getSsList().get(position).getName().trim();
					String cencusCode = agSurveyAdapter.getSsList().get(position).getCencusCode();
					boolean isCencusCodeAvailable = true;
					if (TextUtils.isEmpty(cencusCode)) {
						isCencusCodeAvailable = false;
					}

					// The DTC screen receives the trimmed village code plus the three codes this
					// screen was opened with.
					Intent substationListIntent = new Intent(AgSuveryVillageListActivity.this,
							AgSurveyDTCListActivity.class);
					substationListIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
					substationListIntent.putExtra("selectedSubstation", selectedSubstation);
					substationListIntent.putExtra("selectedFeeder", selectedFeeder);
					substationListIntent.putExtra("selectedVillage", selectedVillage);

					startActivity(substationListIntent);
				}
			}
		});
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setCustomView(R.layout.header_main);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeButtonEnabled(false);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Loads only while the adapter list is empty, so coming back from the DTC screen keeps the
		// current rows, including any search result.
		if (agSurveyAdapter != null && agSurveyAdapter.getSsList() != null
				&& agSurveyAdapter.getSsList().size() == 0) {

			List<SS> villageList = getVillageList(MahaEmpApplication.getAgConsumerSurveyItemList());

			if (villageList != null && villageList.size() > 0) {
				agSurveyAdapter.setSsList(villageList);
				agSurveyAdapter.notifyDataSetChanged();
			} else {
				// While no village matches, the list stays empty, so each later resume retries the
				// load and shows this message again.
				Toast.makeText(AgSuveryVillageListActivity.this,
						AgSuveryVillageListActivity.this.getResources()
								.getString(R.string.no_village_list_available_for_feeder),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The item side is trimmed and compared ignoring case, while the selected codes are used as
	 * given; for example, substation " ss01 " and feeder "F2" match selections "SS01" and "f2". An
	 * empty selection rejects every item.
	 */
	private boolean isOnSelectedFeeder(AGCosnumerSurveyItem agcosnumerItem) {
		return agcosnumerItem != null && !TextUtils.isEmpty(selectedSubstation)
				&& !TextUtils.isEmpty(agcosnumerItem.getSubstationCode())
				&& agcosnumerItem.getSubstationCode().trim().equalsIgnoreCase(selectedSubstation)
				&& !TextUtils.isEmpty(selectedFeeder)
				&& !TextUtils.isEmpty(agcosnumerItem.getFeederNumber())
				&& agcosnumerItem.getFeederNumber().trim().equalsIgnoreCase(selectedFeeder);
	}

	/**
	 * Walks the shared items in order and keeps the first item for each trimmed village code, so
	 * feeder items " V1", "V1 " and "V2" give two rows, V1 and V2. Items without a village code
	 * are skipped, names are trimmed, and an empty name becomes the not_available text. Returns an
	 * empty list, never null, when the input is null or nothing matches.
	 */
	private List<SS> getVillageList(List<AGCosnumerSurveyItem> agConsumerSurveyItemList) {

		List<SS> villageList = new ArrayList<SS>();
		Map<String, String> villageCodeNameMap = new HashMap<>();

		if (agConsumerSurveyItemList != null) {
			int count = agConsumerSurveyItemList.size();
			for (int i = 0; i < count; i++) {
				AGCosnumerSurveyItem agcosnumerItem = agConsumerSurveyItemList.get(i);
				if (isOnSelectedFeeder(agcosnumerItem)
						&& !TextUtils.isEmpty(agcosnumerItem.getVillageCode())
						&& !villageCodeNameMap.containsKey(agcosnumerItem.getVillageCode().trim())) {
					villageCodeNameMap.put(agcosnumerItem.getVillageCode().trim(),
							agcosnumerItem.getVillageName());

					SS villageItem = new SS();
					if (TextUtils.isEmpty(agcosnumerItem.getVillageCode())) {
						villageItem.setCode(getResources().getString(R.string.not_available));
					} else {
						villageItem.setCode(agcosnumerItem.getVillageCode().trim());
					}

					if (TextUtils.isEmpty(agcosnumerItem.getVillageName())) {
						villageItem.setName(getResources().getString(R.string.not_available));
					} else {
						villageItem.setName(agcosnumerItem.getVillageName().trim());
					}

					villageList.add(villageItem);
				}
			}
		}

		return villageList;
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this listener, and the view id picks the action.
		switch (v.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		case R.id.search_button:
			onSearchButtonClick();
			break;
		default:
			break;
		}
	}

	/**
	 * Searches the items of the selected substation and feeder in the shared list. The match is a
	 * case-insensitive substring of the village code or the village name. Empty text only shows a
	 * prompt. When nothing matches, the current list stays as it was.
	 */
	private void onSearchButtonClick() {
		// Concatenation turns the Editable into a String. The text is not trimmed, so a leading
		// space must also appear in the code or name for a match.
		String searchText = "" + searchBoxEditText.getText();
		if (!TextUtils.isEmpty(searchText)) {
			// Keeps the rows shown just before this search.
			originalConsumerList = agSurveyAdapter.getSsList();
			List<SS> villageCodeList = new ArrayList<SS>();

			List<AGCosnumerSurveyItem> agConsumerSurveyItemList = MahaEmpApplication
					.getAgConsumerSurveyItemList();
			Map<String, String> villageCodeNameMap = new HashMap<>();

			if (agConsumerSurveyItemList != null && agConsumerSurveyItemList.size() > 0) {
				for (AGCosnumerSurveyItem agcosnumerItem : agConsumerSurveyItemList) {
					// Both sides are lower-cased before the substring test, so "pur" finds
					// "Rampur". Here the duplicate key is the untrimmed village code, and an item
					// with no code can still match by its name.
					if (isOnSelectedFeeder(agcosnumerItem)
							&& ((agcosnumerItem.getVillageCode() != null
							&& agcosnumerItem.getVillageCode().toLowerCase()
									.contains(searchText.toLowerCase()))
							|| (agcosnumerItem.getVillageName() != null
									&& agcosnumerItem.getVillageName().toLowerCase()
											.contains(searchText.toLowerCase())))
							&& !villageCodeNameMap.containsKey(agcosnumerItem.getVillageCode())) {
						villageCodeNameMap.put(agcosnumerItem.getVillageCode(),
								agcosnumerItem.getVillageName());
						SS villageItem = new SS();
						// A null or empty code is shown as the not_available text.
						if (TextUtils.isEmpty(agcosnumerItem.getVillageCode())) {
							villageItem.setCode(getResources().getString(R.string.not_available));
						} else {
							villageItem.setCode(agcosnumerItem.getVillageCode().trim());
						}

						if (TextUtils.isEmpty(agcosnumerItem.getVillageName())) {
							villageItem.setName(getResources().getString(R.string.not_available));
						} else {
							villageItem.setName(agcosnumerItem.getVillageName().trim());
						}

						// Each result row also carries the item's census code, or the
						// not_available text when the item has none.
						if (TextUtils.isEmpty(agcosnumerItem.getCensusCode())) {
							villageItem
									.setCencusCode(getResources().getString(R.string.not_available));
						} else {
							villageItem.setCencusCode(agcosnumerItem.getCensusCode());
						}

						villageCodeList.add(villageItem);
					}
				}
			}

			// A match replaces the adapter rows. onResume will not bring back the full list
			// afterwards, because the adapter is no longer empty.
			if (villageCodeList.size() != 0) {
				agSurveyAdapter.setSsList(villageCodeList);
				agSurveyAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(AgSuveryVillageListActivity.this,
						getResources().getString(R.string.village_not_found), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(AgSuveryVillageListActivity.this,
					getResources().getString(R.string.enter_search_text), Toast.LENGTH_SHORT)
					.show();
		}
	}

	private void onNavigationButtonClick() {
		finish();
	}

	/**
	 * Dialog that shows a village code and name as read-only text and takes a census code for that
	 * village.
	 */
	private class UpdateCencusCodeDialog extends Dialog {

		private EditText villageCodeEditText;
		private EditText villageNameEditText;
		private EditText cencusCodeEditText;
		private Button updateButton;

		private String villageCode;
		private String villageName;
		private String cencusCode;

		public UpdateCencusCodeDialog(Context context) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.dialog_cencus_code_update);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			initDialogComponent();
		}

		/**
		 * The fields are set before initDialogComponent so the two disabled boxes show them; the
		 * one-argument constructor leaves them null.
		 */
		public UpdateCencusCodeDialog(Context context, String villageCode, String villageName) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.dialog_cencus_code_update);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			this.villageCode = villageCode;
			this.villageName = villageName;

			initDialogComponent();
		}

		private void initDialogComponent() {

			villageCodeEditText = (EditText) findViewById(R.id.village_code_edittext);
			villageCodeEditText.setText(villageCode);
			villageCodeEditText.setEnabled(false);
			villageNameEditText = (EditText) findViewById(R.id.village_name_edittext);
			villageNameEditText.setText(villageName);
			villageNameEditText.setEnabled(false);

			cencusCodeEditText = (EditText) findViewById(R.id.cencus_code_edittext);

			updateButton = (Button) findViewById(R.id.button_one);

			updateButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Empty input only closes the dialog and changes nothing.
					if (!TextUtils.isEmpty(cencusCodeEditText.getText())) {
						cencusCode = "" + cencusCodeEditText.getText().toString().trim();

						// Apply the census code to every survey item of this village
						List<AGCosnumerSurveyItem> agConsumerSurveyItemList = MahaEmpApplication
								.getAgConsumerSurveyItemList();
						// Matches on the trimmed code, ignoring case, across the whole shared list
						// and not only this feeder. villageCode must be non-null here because it
						// is trimmed.
						for (AGCosnumerSurveyItem agcosnumerItem : agConsumerSurveyItemList) {
							if (agcosnumerItem != null && agcosnumerItem.getVillageCode() != null
									&& agcosnumerItem.getVillageCode().trim()
											.equalsIgnoreCase(villageCode.trim())) {

								agcosnumerItem.setCensusCode(cencusCode);
							}
						}

						// Rebuilds the full feeder list, so any search result shown before is
						// replaced.
						List<SS> villageList = getVillageList(
								MahaEmpApplication.getAgConsumerSurveyItemList());

						agSurveyAdapter.setSsList(villageList);
						agSurveyAdapter.notifyDataSetChanged();

						if (UpdateCencusCodeDialog.this.isShowing()) {
							UpdateCencusCodeDialog.this.cancel();

						}
					} else {
						if (UpdateCencusCodeDialog.this.isShowing()) {
							UpdateCencusCodeDialog.this.cancel();

						}
					}

				}
			});
		}

		public String getVillageCode() {
			return villageCode;
		}

		public void setVillageCode(String villageCode) {
			this.villageCode = villageCode;
		}

		public String getVillageName() {
			return villageName;
		}

		public void setVillageName(String villageName) {
			this.villageName = villageName;
		}

		public String getCencusCode() {
			return cencusCode;
		}

		public void setCencusCode(String cencusCode) {
			this.cencusCode = cencusCode;
		}
	}

	/**
	 * Set by each search with non-empty text to the rows shown just before it.
	 */
	List<SS> originalConsumerList = null;
}
