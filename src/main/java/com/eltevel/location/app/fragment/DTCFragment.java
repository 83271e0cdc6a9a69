/*
 * Shows and submits a form for recording a distribution transformer (DTC) at a captured location,
 * with the host LocationCaptureActivityNew held in mActivity supplying the lookup lists, the
 * selection cache, the photo and the background tasks. Four autocomplete fields form a cascade:
 * choosing a billing unit loads its substations, a substation loads its feeders, and a feeder
 * starts GetDTCListTask to fetch DTC codes. Each choice is written to the activity cache through
 * setCache and read back by setDefaults when the view is rebuilt. On submit, isValidInformation
 * checks the required fields, createDTCDetails copies every field into a DTCDto and a new
 * LocationHistoryItem, and both go to the activity's SubmitLocationTask. setmActivity has to be
 * called before any listener fires, since every listener calls into the activity.
 */
package com.eltevel.location.app.fragment;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.DTCDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.Town;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class DTCFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener{
	
	private static final String TAG = "DTCFragment - ";
	
	/**
	 * Clicks on this button go to the host activity, not to this fragment. Its visibility and the
	 * bitmap shown beside it are set from outside through setTakePhotoButtonVisibility and
	 * setPhotoImageViewBitmap.
	 */
	private Button takePhotoButton;
	private ImageView photoImageView;
	
	/**
	 * Filled only by updateLocations. Their text must be non-empty to pass validation, and it is
	 * copied as-is into both the DTO and the history item.
	 */
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	
	//location history item
	private LocationHistoryItem locationHistoryItem;
	
	/**
	 * Items in all four autocomplete lists have the form "<code>-<description>", and only the text
	 * before the first '-' is used as a code.
	 */
	private AutoCompleteTextView buAutoCompleteTextView;
	/**
	 * An ArrayAdapter keeps the list object it was built with. Because the list fields below are
	 * reassigned to new lists from the activity, onFocusChange builds a new adapter rather than
	 * relying on setNotifyOnChange.
	 */
	private ArrayAdapter<String> buAutoCompleteAdapter;
	
	private AutoCompleteTextView subStationAutoCompleteTextView;
	private ArrayAdapter<String> subStationAutoCompleteAdapter;
	
	private AutoCompleteTextView feederAutoCompleteTextView;
	private ArrayAdapter<String> feederAutoCompleteAdapter;
	
	private AutoCompleteTextView dtcCodeAutoCompleteTextView;
	private ArrayAdapter<String> dtcAutoCompleteAdapter;
	
	private EditText dtcNameEditText;
	private EditText dtcSrNoEditText;
	
	private Spinner dtcTownNameSpinner;
	
	/**
	 * Positions in this spinner index AppConfig.getCapacityKVAList(), whose "---Select---" entry
	 * makes validation fail.
	 */
	private Spinner dtcCapacitySpinner;
	private CustomSpinnerAdapter dtcCapacityAdapter;
	
	private Spinner customerClassSpinner;
	private Spinner dtcTypeSpinner;
	
	private EditText distanceFromServicePointEditText;
	
	private Spinner subStationCapacitySpinner;
	private CustomSpinnerAdapter subStationCapacityAdapter;
	
	private Spinner hvSideVoltageSpinner;
	private CustomSpinnerAdapter hvSideVoltageAdapter;
	/**
	 * The spinner's selected position is mapped back into this list in createDTCDetails, so the
	 * order of the adds decides which voltage is sent.
	 */
	private ArrayList<String> hvSideVoltageList;
	
	private Spinner lvSideVoltageSpinner;
	private CustomSpinnerAdapter lvSideVoltageAdapter;
	private ArrayList<String> lvSideVoltageList;
	
	private Spinner phaseSpinner;
	private CustomSpinnerAdapter phaseAdapter;
	private ArrayList<String> phaseList;
	
	/**
	 * Only the "good"/"yes" button of each pair is kept. createDTCDetails writes "BAD" or "NO"
	 * whenever that button is not checked, including when neither button was chosen.
	 */
	private RadioButton ltBushingGood;
	private RadioButton htBushingGood;
	
	private RadioButton earthingGood;
	
	private RadioButton fuseProperSizeYes;
	private RadioButton cableProperCapacityYes;
	private RadioButton abSwitchYes;
	private RadioButton abSwitchAvailableYes;
	private RadioButton jumperingYes;
	private RadioButton hgFuseYes;
	private RadioButton laAvailableYes;
	private RadioButton tfMeterYes;
	private RadioButton dbBoxGood;
	
	private RadioButton approachRoadYes;
	private RadioButton dtcAugmentationYes;
	private RadioButton dtcLoadYes;
	
	private Button submitButton;
	
	private List<String> billingUnitList;
	/**
	 * Set by the spinner listener from R.array.customer_class, indexed by the selected position.
	 */
	protected String selectedCustomerClass;
	/**
	 * Code part only (before the '-'); onFocusChange passes it to the activity to get the
	 * substation list.
	 */
	private String selectedBillingUnit;
	protected String selectedDtcType;
	
	private List<String> subStationList;
	/**
	 * Code part only; onFocusChange passes it to the activity to get the feeder list.
	 */
	private String selectedSubStation;
	
	private List<String> feederList;
	private String selectedFeeder;
	
	private List<String> dtcList;
	private String selectedDtc;
	
	/**
	 * Null until the town spinner reports a selection; createDTCDetails then sends an empty town
	 * code.
	 */
	protected Town selectedTown;
	
	private LocationCaptureActivityNew mActivity;
	
	/**
	 * Kept so that a second invalid submit does not open another dialog while one is still
	 * showing.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;
	
	/**
	 * Both flags are read from preferences once, during initialization, and here they only choose
	 * the submit button's label.
	 */
	private boolean manualUpload;
	private boolean workOffline;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.dtc_fragment, container, false);
		initFragmentComponent(view);
		return view;
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The list is fetched again only when it exists but is empty; a null list is left alone.
		// The billing-unit adapter still holds the old list object, so the new entries appear once
		// onFocusChange rebuilds the adapter.
		if(billingUnitList != null && billingUnitList.size() == 0) {
			billingUnitList = mActivity.getBillingUnitList();
		}
	}
	
	/**
	 * Binds every view, wires the cascade listeners, fills the fixed spinner lists and sets the
	 * button label, then restores cached selections through setDefaults. setDefaults runs last
	 * because it writes into the views bound here.
	 */
	private void initFragmentComponent(View convertView) {
		if(mActivity != null) {
			billingUnitList = mActivity.getBillingUnitList();
		} else {
			billingUnitList = new ArrayList<String>();
		}
		
		// The stored town list, when present, is handed to MahaEmpApplication before the town
		// spinner below is built from MahaEmpApplication.getTownDto(); an empty stored string
		// skips that call.
		String townListString = AppConfig.getStringFromPreferences(mActivity, "pref_town_list", "key_town_list");
		if(!TextUtils.isEmpty(townListString)) {
			MahaEmpApplication.getTownDto(townListString);
		}
		
		// Empty lists give the adapters below a non-null backing list before anything has been
		// selected.
		subStationList = new ArrayList<String>();
		feederList = new ArrayList<String>();
		dtcList = new ArrayList<String>();
		
		photoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) convertView.findViewById(R.id.take_photo_button);
		takePhotoButton.setOnClickListener(mActivity);
		lattitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);
		
		buAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.dtc_bu_value_actextview);
		// The drop-down spans the display width (the x of the size). A threshold of 1 shows
		// suggestions after a single typed character.
		buAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		buAutoCompleteTextView.setThreshold(1);
		buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, billingUnitList);
		buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
		buAutoCompleteAdapter.setNotifyOnChange(true);
		
		buAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				// The downstream lists are cleared before the clicked item is checked, so even a
				// rejected click leaves no substations, feeders or DTCs from an earlier billing
				// unit in the lists the adapters currently hold.
				if(subStationList != null) {
					subStationList.clear();
				}
				if(feederList != null) {
					feederList.clear();
				}
				if(dtcList != null) {
					dtcList.clear();
				}
				if(billingUnitList == null || billingUnitList.size() == 0) {
					return;
				}
				String selectedItem = (String) parent.getItemAtPosition(index);
				// Items without a '-' leave the selection unchanged. For example, "1234-North"
				// gives selectedBillingUnit "1234", and substations are requested for "1234".
				if(selectedItem == null || !selectedItem.contains("-")) {
					return;
				}
				String[] array = selectedItem.split("-");
				selectedBillingUnit = array[0];
				subStationList = mActivity.getSubStationList(array[0]);
				// Arguments are positional (billing unit, substation, feeder, DTC), and only the
				// billing-unit slot gets a value here. The full item text is stored so that
				// setDefaults can restore both code and description.
				mActivity.setCache(selectedItem, null, null, null);
				// Moving focus triggers onFocusChange for the substation field, which builds its
				// adapter from the new list and opens the drop-down.
				subStationAutoCompleteTextView.requestFocus();
			}
		});
		buAutoCompleteTextView.setOnFocusChangeListener(this);
		
		subStationAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.dtc_sub_station_actextview);
		subStationAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		subStationAutoCompleteTextView.setThreshold(1);
		subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
		subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
		subStationAutoCompleteAdapter.setNotifyOnChange(true);
		
		subStationAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				if(feederList != null) {
					feederList.clear();
				}
				if(dtcList != null) {
					dtcList.clear();
				}
				// Only feeders and DTCs are cleared here, because the billing-unit choice is still
				// valid. For example, "S01-Main" gives selectedSubStation "S01".
				if(subStationList == null || subStationList.size() == 0) {
					return;
				}
				String selectedItem = (String) parent.getItemAtPosition(index);
				if(selectedItem == null || !selectedItem.contains("-")) {
					return;
				}
				String array[] = selectedItem.split("-");
				selectedSubStation = array[0];//sending only sub station code not the description here
				feederList = mActivity.getFeedersList(array[0]);
				mActivity.setCache(null, selectedItem, null, null);
				// Triggers onFocusChange for the feeder field, which loads feeders for
				// selectedSubStation and shows them.
				feederAutoCompleteTextView.requestFocus();
			}
		});
		subStationAutoCompleteTextView.setOnFocusChangeListener(this);
		
		feederAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.pole_feeder_code_actextview);
		feederAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		feederAutoCompleteTextView.setThreshold(1);
		feederAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, feederList);
		feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
		feederAutoCompleteAdapter.setNotifyOnChange(true);
		feederAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				if(dtcList != null) {
					dtcList.clear();
				}
				
				if(feederList == null || feederList.size() == 0) {
					return;
				}
				String selectedItem = (String) parent.getItemAtPosition(index);
				
				if(!selectedItem.contains("-")) {
					return;
				}
				
				String array[] = selectedItem.split("-");
				// The substation code is re-parsed from the field's current text rather than taken
				// from selectedSubStation, so a value typed or restored into that field is used as
				// well.
				String selectedSubstation = subStationAutoCompleteTextView.getText().toString();
				mActivity.setCache(null, null, selectedItem, null);
				
				// The task receives the substation code and the feeder code in that order. For
				// example, "S01-Main" with "F07-East" calls execute("S01", "F07"). If the
				// substation text has no '-', no DTC list is requested.
				if(!TextUtils.isEmpty(selectedSubstation) && selectedSubstation.contains("-")) {
					String subStationCodesArray[] = selectedSubstation.split("-");
					try {
						// Any exception raised while creating or starting the task is swallowed,
						// and the DTC field then gets no new codes from this click.
						mActivity.new GetDTCListTask().execute(new String[]{subStationCodesArray[0], array[0]});
					}catch(Exception e) {
						//ignore
					}
				}
			}
		});
		feederAutoCompleteTextView.setOnFocusChangeListener(this);
		
		dtcCodeAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.dtc_code_value_actextview);
		dtcCodeAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		dtcCodeAutoCompleteTextView.setThreshold(1);
		dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, dtcList);
		dtcCodeAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
		dtcAutoCompleteAdapter.setNotifyOnChange(true);
		dtcCodeAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list is re-read from the activity, since the DTC codes come from
				// GetDTCListTask and not from the list this fragment created. The clicked item is
				// read from the (filtered) drop-down.
				dtcList = mActivity.getDtcNameList();
				
				if(dtcList == null || dtcList.size() == 0) {
					return;
				}
				
				//item is "<code>-<name>"
				String selectedDTCItem = (String) parent.getItemAtPosition(position);
				// For example, "D12-Market" puts "D12" in the code field, replacing the full item
				// text, and "Market" in the name field; the full text is cached.
				String dtcDetails[] = selectedDTCItem.split("-");
				selectedDtc = dtcDetails[0];
				mActivity.setCache(null, null, null, selectedDTCItem);
				dtcCodeAutoCompleteTextView.setText(dtcDetails[0]);
				dtcNameEditText.setText(dtcDetails[1]);
				
			}
		});
		dtcCodeAutoCompleteTextView.setOnFocusChangeListener(this);
		
		dtcNameEditText = (EditText) convertView.findViewById(R.id.dtc_name_value_edittext);
		dtcSrNoEditText = (EditText) convertView.findViewById(R.id.dtc_sr_no_value_edittext);
		
		dtcTownNameSpinner = (Spinner) convertView.findViewById(R.id.dtc_town_name_value_spinner);
		// The spinner shows getTownList() and its listener indexes getList(), so both have to come
		// from the same town data in the same order.
		dtcTownNameSpinner.setAdapter(new CustomSpinnerAdapter(getActivity(), MahaEmpApplication.getTownDto().getTownList()));
		dtcTownNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			 @Override
			 public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				 // Position comes from the spinner built on getTownList(), which keeps getList()'s order.
				 selectedTown = MahaEmpApplication.getTownDto().getList().get(position);
		     }

			 @Override
			 public void onNothingSelected(AdapterView<?> parent) {
		       
			 }
		});
		
		
		dtcCapacitySpinner = (Spinner) convertView.findViewById(R.id.dtc_capacity_value_spinner);
		dtcCapacityAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getCapacityKVAList());
		dtcCapacitySpinner.setAdapter(dtcCapacityAdapter);
		dtcCapacitySpinner.setSelection(0);
		
		customerClassSpinner = (Spinner) convertView.findViewById(R.id.dtc_customer_class_value_spinner);
		customerClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position is used directly as an index into R.array.customer_class, so the
				// spinner's entries have to follow that array's order.
				String customerClassArray[] = getActivity().getResources().getStringArray(R.array.customer_class);
				selectedCustomerClass = customerClassArray[position];
		    }

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// A spinner reports its initial selection to the listener after layout, so
		// selectedCustomerClass gets the first entry even if the user never opens the spinner.
		customerClassSpinner.setSelection(0);
		
		dtcTypeSpinner = (Spinner) convertView.findViewById(R.id.dtc_type_value_spinner);
		dtcTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String dtcTypeArray[] = getActivity().getResources().getStringArray(R.array.dtc_type);
				// Same position-to-array mapping as the customer class, here using
				// R.array.dtc_type.
				selectedDtcType = dtcTypeArray[position];
		     }

			 @Override
			 public void onNothingSelected(AdapterView<?> parent) {
		     }
		});
		dtcTypeSpinner.setSelection(0);
		
		distanceFromServicePointEditText = (EditText) convertView.findViewById(R.id.dtc_distance_from_sp_value_edittext);
		
		subStationCapacitySpinner = (Spinner) convertView.findViewById(R.id.dtc_stn_capacity_value_spinner);
		// Positions here index AppConfig.getCapacityMVAList(), which createDTCDetails calls again
		// to read the chosen value.
		subStationCapacityAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getCapacityMVAList());
		subStationCapacitySpinner.setAdapter(subStationCapacityAdapter);
		subStationCapacitySpinner.setSelection(0);
		
		hvSideVoltageSpinner = (Spinner) convertView.findViewById(R.id.dtc_hv_side_v_value_spinner);
		hvSideVoltageList = new ArrayList<String>();
		hvSideVoltageList.add("22 KV");
		hvSideVoltageList.add("11 KV");
		hvSideVoltageAdapter = new CustomSpinnerAdapter(getActivity(), hvSideVoltageList);
		hvSideVoltageSpinner.setAdapter(hvSideVoltageAdapter);
		hvSideVoltageSpinner.setSelection(0);
		
		lvSideVoltageSpinner = (Spinner) convertView.findViewById(R.id.dtc_lv_side_v_value_spinner);
		lvSideVoltageList = new ArrayList<String>();
		lvSideVoltageList.add("440 V");
		lvSideVoltageList.add("230 V");
		lvSideVoltageAdapter = new CustomSpinnerAdapter(getActivity(), lvSideVoltageList);
		lvSideVoltageSpinner.setAdapter(lvSideVoltageAdapter);
		lvSideVoltageSpinner.setSelection(0);
		
		phaseSpinner = (Spinner) convertView.findViewById(R.id.dtc_phase_value_spinner);
		phaseList = new ArrayList<String>();
		phaseList.add("1 PH");
		phaseList.add("3 PH");
		phaseAdapter = new CustomSpinnerAdapter(getActivity(), phaseList);
		phaseSpinner.setAdapter(phaseAdapter);
		phaseSpinner.setSelection(0);
		ltBushingGood = (RadioButton) convertView.findViewById(R.id.dtc_lt_bushing_value_good);
		htBushingGood = (RadioButton) convertView.findViewById(R.id.dtc_ht_bushing_value_good);
		
		earthingGood = (RadioButton) convertView.findViewById(R.id.dtc_earthing_value_good);
		
		fuseProperSizeYes = (RadioButton) convertView.findViewById(R.id.dtc_fuse_proper_size_yes);
		cableProperCapacityYes = (RadioButton) convertView.findViewById(R.id.dtc_cable_proper_capacity_yes);
		abSwitchYes = (RadioButton) convertView.findViewById(R.id.dtc_ab_switch_yes);
		abSwitchAvailableYes = (RadioButton) convertView.findViewById(R.id.dtc_ab_switch_contact_yes);
		jumperingYes = (RadioButton) convertView.findViewById(R.id.dtc_jumpering_yes);
		hgFuseYes = (RadioButton) convertView.findViewById(R.id.dtc_hg_fuse_yes);
		laAvailableYes = (RadioButton) convertView.findViewById(R.id.dtc_la_available_yes);
		tfMeterYes = (RadioButton) convertView.findViewById(R.id.dtc_tf_meter_yes);
		dbBoxGood = (RadioButton) convertView.findViewById(R.id.dtc_db_box_yes);
		
		approachRoadYes = (RadioButton) convertView.findViewById(R.id.dtc_approach_road_yes);
		dtcAugmentationYes = (RadioButton) convertView.findViewById(R.id.dtc_augmentation_yes);
		dtcLoadYes = (RadioButton) convertView.findViewById(R.id.dtc_load_proper);
		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		// Only the submit button uses this fragment as its click listener; the photo button goes
		// to the activity.
		submitButton.setOnClickListener(this);
		
		manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), "pref_manual_upload", "key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", "key_offline");
		
		// Either flag switches the label to "save"; with both off it reads "submit". Nothing else
		// here depends on the flags.
		if(manualUpload || workOffline) {
			submitButton.setText(getActivity().getResources().getString(R.string.save));
		} else {
			submitButton.setText(getActivity().getResources().getString(R.string.submit));
		}
		// Runs after every view is bound, because the restore writes into the autocomplete and
		// name fields.
		setDefaults();
		
	}
	
	/**
	 * Restores the four cascade selections from the activity cache, using the same
	 * "<code>-<description>" text that the click handlers stored. Any exception, for example from
	 * a missing activity or cache, is swallowed and leaves the form as initialized.
	 */
	private void setDefaults() {
		
		try {
			billingUnitList = mActivity.getBillingUnitList();
			
			String tempSelectedBillingUnit = mActivity.getCache().get("key_billing_unit");
			String tempSelectedSubStation = mActivity.getCache().get("key_substation");
			String tempSelectedFeeder = mActivity.getCache().get("key_feeder");
			String tempSelectedDTCDetails = mActivity.getCache().get("key_dtc");
			
			if(!TextUtils.isEmpty(tempSelectedBillingUnit)) {
				if(tempSelectedBillingUnit.contains("")) {
					String billingUnitArray[] = tempSelectedBillingUnit.split("-");
					selectedBillingUnit = billingUnitArray[0].trim();
					buAutoCompleteTextView.setText(tempSelectedBillingUnit);
				}
			} else {
				// With no cached billing unit, focus moves to that field, and through
				// onFocusChange its list is loaded and its drop-down shown.
				buAutoCompleteTextView.requestFocus();
			}
			
			if(!TextUtils.isEmpty(tempSelectedSubStation) && tempSelectedSubStation.contains("-")) {
				String array[] = tempSelectedSubStation.split("-");
				selectedSubStation = array[0].trim();
				subStationAutoCompleteTextView.setText(tempSelectedSubStation);
			}
			
			if(!TextUtils.isEmpty(tempSelectedFeeder) && tempSelectedFeeder.contains("-")) {
				String array[] = tempSelectedFeeder.split("-");
				selectedFeeder = array[0].trim();
				feederAutoCompleteTextView.setText(tempSelectedFeeder);
			}
			
			// For example, a cached "D12-Market" sets selectedDtc "D12", the code field to "D12"
			// and the name field to "Market".
			if(!TextUtils.isEmpty(tempSelectedDTCDetails) && tempSelectedDTCDetails.contains("-")) {
				String array[] = tempSelectedDTCDetails.split("-");
				selectedDtc = array[0].trim();
				dtcCodeAutoCompleteTextView.setText(array[0]);
				dtcNameEditText.setText(array[1]);
			}
		}catch(Exception e) {
			
		}
	}
	
	/**
	 * String concatenation turns the doubles into their default text, for example 19.07 becomes
	 * "19.07". That text is what validation checks and what gets submitted.
	 */
	public void updateLocations(double lat, double longitude) {
		lattitudeValueTextView.setText(""+lat);
		longitudeValueTextView.setText(""+longitude);
	}
	
	public void setTakePhotoButtonVisibility(int visibility) {
		takePhotoButton.setVisibility(visibility);
	}
	
	public void setPhotoImageViewBitmap(Bitmap bmp) {
		photoImageView.setImageBitmap(bmp);
	}

	@Override
	public void onClick(View v) {
		// Only the submit button is registered with this listener, so every other id falls through
		// to the default case.
		switch(v.getId()) {
		case R.id.save_data_button:
			onSubmitButtonClick();
			break;
		default:
			break;
		}
	}
	
	/**
	 * The order of steps matters: createDTCDetails also replaces locationHistoryItem, so it has to
	 * run before getLocationHistoryItem to give the task the item that matches this DTO.
	 */
	private void onSubmitButtonClick() {
		if(isValidInformation()) {
			DTCDto dtc = createDTCDetails();
			LocationCaptureActivityNew.SubmitLocationTask task = mActivity.new SubmitLocationTask();
			task.setCurrentSubmition("Distribution Transformer");
			task.setDtcDetails(dtc);
			task.setCurrentLocationHistoryItem(getLocationHistoryItem());
			// false marks a new record rather than an update, and the task runs with a single
			// empty string as its parameter.
			task.setUpdateOperation(false);
			task.execute(new String[] {""});
		} else {
			// A new dialog is built only when none exists or the previous one has been dismissed,
			// and it cannot be cancelled by tapping outside or pressing back.
			if(customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}

	/**
	 * Builds a fresh DTCDto and LocationHistoryItem from the current state of every view. The "" +
	 * prefix turns a null value into the text "null", for example when no customer class was ever
	 * selected.
	 */
	private DTCDto createDTCDetails() {
		DTCDto dtc = new DTCDto();
		
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Distribution Transformer");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		
		dtc.setCode(""+dtcCodeAutoCompleteTextView.getText().toString().trim());
		dtc.setName(""+dtcNameEditText.getText());
		dtc.setSrNumber(""+dtcSrNoEditText.getText());
		if(selectedTown != null) {
			dtc.setTownCode(""+selectedTown.getId());
		} else {
			dtc.setTownCode("");
		}
		dtc.setCustomerClass(""+selectedCustomerClass);
		dtc.setDtcType(""+selectedDtcType);
		dtc.setDistFSP(""+distanceFromServicePointEditText.getText());
		// Each selected spinner position is looked up in the same list that was given to that
		// spinner's adapter, so the value sent matches what is displayed.
		dtc.setHvSideVoltage(""+hvSideVoltageList.get(hvSideVoltageSpinner.getSelectedItemPosition()));
		dtc.setLvSideVoltage(""+lvSideVoltageList.get(lvSideVoltageSpinner.getSelectedItemPosition()));
		dtc.setPhase(""+phaseList.get(phaseSpinner.getSelectedItemPosition()));
		dtc.setSsCapacity(""+AppConfig.getCapacityMVAList().get(subStationCapacitySpinner.getSelectedItemPosition()));
		dtc.setCapacity(""+AppConfig.getCapacityKVAList().get(dtcCapacitySpinner.getSelectedItemPosition()));
		
		// Each check-condition field becomes a fixed word: GOOD/BAD, YES/NO, or PROPER/NOT PROPER
		// for the load, chosen solely by whether the kept radio button is checked.
		if(ltBushingGood != null && ltBushingGood.isChecked()) {
			dtc.setLtBushing("GOOD");
		} else {
			dtc.setLtBushing("BAD");
		}
		
		if(htBushingGood != null && htBushingGood.isChecked()) {
			dtc.setHtBushing("GOOD");
		} else {
			dtc.setHtBushing("BAD");
		}
		
		if(earthingGood != null && earthingGood.isChecked()) {
			dtc.setEarthing("GOOD");
		} else {
			dtc.setEarthing("BAD");
		}
		
		if(fuseProperSizeYes != null && fuseProperSizeYes.isChecked()) {
			dtc.setFuseWithProperSize("YES");
		} else {
			dtc.setFuseWithProperSize("NO");
		}
		
		if(cableProperCapacityYes != null && cableProperCapacityYes.isChecked()) {
			dtc.setCableWithProperCapacity("YES");
		} else {
			dtc.setCableWithProperCapacity("NO");
		}
		
		if(abSwitchYes != null && abSwitchYes.isChecked()) {
			dtc.setAbSwitchAvailable("YES");
		} else {
			dtc.setAbSwitchAvailable("NO");
		}
		
		if(abSwitchAvailableYes != null && abSwitchAvailableYes.isChecked()) {
			dtc.setAbSwitchContact("YES");
		} else {
			dtc.setAbSwitchContact("NO");
		}
		
		if(jumperingYes != null && jumperingYes.isChecked()) {
			dtc.setProperJumpering("YES");
		} else {
			dtc.setProperJumpering("NO");
		}
		
		if(hgFuseYes != null && hgFuseYes.isChecked()) {
			dtc.setHgFuseAvailable("YES");
		} else {
			dtc.setHgFuseAvailable("NO");
		}
		
		if(laAvailableYes != null && laAvailableYes.isChecked()) {
			dtc.setLaAvailable("YES");
		} else {
			dtc.setLaAvailable("NO");
		}
		
		if(tfMeterYes != null && tfMeterYes.isChecked()) {
			dtc.setTransformerMeterAvailable("YES");
		} else {
			dtc.setTransformerMeterAvailable("NO");
		}
		
		if(dbBoxGood != null && dbBoxGood.isChecked()) {
			dtc.setDbBoxCondition("GOOD");
		} else {
			dtc.setDbBoxCondition("BAD");
		}
		
		if(approachRoadYes != null && approachRoadYes.isChecked()) {
			dtc.setApproachRoad("YES");
		} else {
			dtc.setApproachRoad("NO");
		}
		
		if(dtcAugmentationYes != null && dtcAugmentationYes.isChecked()) {
			dtc.setDtcAug("YES");
		} else {
			dtc.setDtcAug("NO");
		}
		if(dtcLoadYes != null && dtcLoadYes.isChecked()) {
			dtc.setDtcLoad("PROPER");
		} else {
			dtc.setDtcLoad("NOT PROPER");
		}
		
		
		dtc.setLatitude(""+lattitudeValueTextView.getText());
		dtc.setLongitude(""+longitudeValueTextView.getText());
		
		locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
		
		// The login comes from the activity's user name when set, then from the "preference_login"
		// username, then from "preference_login_agency". If all three are empty, the login is
		// never set.
		if(!TextUtils.isEmpty(mActivity.getUserName())) {
			dtc.setLogin(""+mActivity.getUserName());
		} else {
			String loginId = AppConfig.getStringFromPreferences(mActivity, "preference_login", "username");
			String ftLoginId = AppConfig.getStringFromPreferences(mActivity, "preference_login_agency", "username");
			if(!TextUtils.isEmpty(loginId)) {
				dtc.setLogin(""+loginId);
			} else if(!TextUtils.isEmpty(ftLoginId)){
				dtc.setLogin(""+ftLoginId);
			}
		}
		// Only the text before the first '-' is sent, for example "1234-North" gives "1234". Text
		// without a '-' is sent exactly as typed.
		String buStr = ""+buAutoCompleteTextView.getText();
		if(buStr.contains("-")) {
			dtc.setBu(""+buStr.split("-", -1)[0]);
		} else {
			dtc.setBu(""+buAutoCompleteTextView.getText());
		}
		String subStationStr = ""+subStationAutoCompleteTextView.getText();
		
		if(subStationStr.contains("-")) {
			dtc.setSubStationCode(""+subStationStr.split("-", -1)[0]);
		} else {
			dtc.setSubStationCode(""+subStationAutoCompleteTextView.getText());
		}
		
		String feederStr = ""+feederAutoCompleteTextView.getText();
		
		if(feederStr.contains("-")) {
			dtc.setFeeder(""+feederStr.split("-", -1)[0]);
		} else {
			dtc.setFeeder(""+feederAutoCompleteTextView.getText());
		}
		// The photo comes from the activity as an encoded string; if there is none, the
		// concatenation sends "null".
		dtc.setDtcPhoto(""+mActivity.getImageStringEncoded());
		return dtc;
	}
	
	/**
	 * The checks run in order and the first empty field fails: billing unit, substation, feeder,
	 * DTC code, latitude, longitude and DTC name. The capacity fails when its entry is the
	 * "---Select---" placeholder, compared after trimming and ignoring case. Fields are checked
	 * only for emptiness, and the serial number, town and distance are optional.
	 */
	private boolean isValidInformation() {
		
		if(TextUtils.isEmpty(buAutoCompleteTextView.getText())) {
			return false;
		} else if(TextUtils.isEmpty(subStationAutoCompleteTextView.getText())) {
			return false;
		} else if(TextUtils.isEmpty(feederAutoCompleteTextView.getText())) {
			return false;
		} else if(TextUtils.isEmpty(dtcCodeAutoCompleteTextView.getText())) {
			return false;
		} else if(TextUtils.isEmpty(lattitudeValueTextView.getText())) {
			return false;
		} else if(TextUtils.isEmpty(longitudeValueTextView.getText())) {
			return false;
		} else if(TextUtils.isEmpty(dtcNameEditText.getText())) {
			return false;
		}  else if(AppConfig.getCapacityKVAList().get(dtcCapacitySpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")) {
			return false;
		}
		return true;
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	/**
	 * Must be called before the fragment's listeners fire. During initialization a null activity
	 * is handled only for the billing-unit list.
	 */
	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * When a cascade field gains focus, its list is fetched again from the activity for the code
	 * chosen one level up, wrapped in a new adapter, and its drop-down opened. Losing focus does
	 * nothing, and a null list keeps the previous adapter.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch(v.getId()) {
		case R.id.dtc_bu_value_actextview:
			if(hasFocus) {
				billingUnitList = mActivity.getBillingUnitList();
				
				if(billingUnitList != null) {
					buAutoCompleteTextView.setThreshold(1);
					buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, billingUnitList);
					buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
					buAutoCompleteAdapter.setNotifyOnChange(true);
					buAutoCompleteTextView.showDropDown();
				}
			}
			break;
			
		case R.id.dtc_sub_station_actextview:
			if(hasFocus) {
				
				// selectedBillingUnit is whatever was last chosen or restored, and it is null when
				// neither has happened.
				subStationList = mActivity.getSubStationList(selectedBillingUnit);
				
				if(subStationList != null) {
					subStationAutoCompleteTextView.setThreshold(1);
					subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
					subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
					subStationAutoCompleteAdapter.setNotifyOnChange(true);
					subStationAutoCompleteTextView.showDropDown();
				}
			}
			break;
		
		case R.id.pole_feeder_code_actextview:
			if(hasFocus) {
				
				feederList = mActivity.getFeedersList(selectedSubStation);
				
				if(feederList != null) {
					feederAutoCompleteTextView.setThreshold(1);
					feederAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, feederList);
					feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
					feederAutoCompleteAdapter.setNotifyOnChange(true);
					feederAutoCompleteTextView.showDropDown();
				}
			}
			break;
		case R.id.dtc_code_value_actextview:
			if(hasFocus) {
				// DTC codes come from the activity's list, which GetDTCListTask fills, rather than
				// from an upstream code.
				dtcList = mActivity.getDtcNameList();
				if(dtcList != null) {
					dtcCodeAutoCompleteTextView.setThreshold(1);
					dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, dtcList);
					dtcCodeAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
					dtcAutoCompleteAdapter.setNotifyOnChange(true);
					dtcCodeAutoCompleteTextView.showDropDown();
				}
			}
			break;
		}
	}

	/**
	 * Null until createDTCDetails runs, unless the item is set through setLocationHistoryItem.
	 */
	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}
}
