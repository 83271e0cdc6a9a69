/*
 * Builds and runs a survey form for one AG consumer connection, then hands the finished record to
 * the host activity's background submit task. The host activity supplies the lookup lists and runs
 * the tasks, and it receives clicks on the photo button; it also pushes coordinates and the photo
 * back through the public setters. The billing unit, substation, feeder and DTC fields form a
 * cascade. Choosing an item stores the code before its first dash and moves focus to the next
 * field, whose focus handler fetches a fresh list for that code. Radio buttons and spinners record
 * choices in fields. On submit these are checked and copied into an AGConnectionDto and a new
 * LocationHistoryItem.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.AGConnectionDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AGConnectionFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {
	private static final String TAG = "AGConnectionFragment - ";
	/**
	 * Host activity for lookups, photos and tasks; the setup below dereferences it directly, so
	 * setmActivity must be called before onCreateView.
	 */
	private LocationCaptureActivityNew mActivity;
	
	private ImageView photoImageView;
	private Button takePhotoButton;
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	private EditText consumerNumberEditText;
	private EditText consumerNameEditText;
	private EditText consumerLoadEditText;
	private EditText consumerAadharNumberEditText;
	private EditText meterSerialNoEditText;
	private EditText meterMakeEditText;
	private RelativeLayout meterBoxStatusLayout;
	private RelativeLayout meterSerialLayout;
	private RelativeLayout meterMakeLayout;
	/**
	 * Each lookup list backs one adapter. Reassigning the field leaves the adapter on the old list
	 * until a new adapter is built in onFocusChange.
	 */
	private List<String> billingUnitList;
	private AutoCompleteTextView buAutoCompleteTextView;
	private ArrayAdapter<String> buAutoCompleteAdapter;
	private AutoCompleteTextView subStationAutoCompleteTextView;	
	private List<String> subStationList;
	private ArrayAdapter<String> subStationAutoCompleteAdapter;
	private AutoCompleteTextView feederAutoCompleteTextView;
	protected String selectedSubStation;
	private List<String> feederList;
	private ArrayAdapter<String> feederAutoCompleteAdapter;
	private AutoCompleteTextView dtcCodeAutoCompleteTextView;
	private List<String> dtcList;
	private ArrayAdapter<String> dtcAutoCompleteAdapter;
	private RadioButton meteredYesRadioButton;
	private Spinner meterBoxStatusSpinner;
	private RadioButton connectedToPoleYesRadioButton;
	private RadioButton capacitorPresentYesRadioButton;
	private RadioButton capacitorStatusYesRadioButton;
	private List<String> sourceOfWaterList;
	private Spinner sourceOfWaterSpinner;
	private List<String> remarkList;
	private Spinner remarkSpinner;
	private Button submitButton;	
	private RadioGroup readingAvailableYesNoRadioGroup;
	private  RelativeLayout reasonForNonAvailabilityOfReadingLayout;
	private Spinner reasonForNonAvailabilityOfReadingSpinner;
	private List<String> reasonForNonAvailabilityList;
	private CustomSpinnerAdapter reasonForNonAvailabilityOfReadingSpinnerAdapter;
	private EditText meterReadingEditText;
	/**
	 * Holds "YES" or "NO" once the reading radio group has been used. It stays null until then,
	 * and isValidInformation returns false for null.
	 */
	private String readingAvailableYesNoValue;
	/**
	 * Replaced by createAGConnectionDetails on every submit and passed to the submit task with the
	 * DTO.
	 */
	private LocationHistoryItem locationHistoryItem;
	protected String selectedFeeder;
	/**
	 * Code part of the chosen billing unit, the text before the first dash of the picked item.
	 */
	protected String selectedBillingUnit;
	/**
	 * DTC code from the last picked DTC item. It stays null if none was picked, and it is sent as
	 * null.
	 */
	private String selectedDtc;
	protected String selectedMeterBoxStatus;
	private String selectedSourceOfWater;
	private String selectedRemark;
	private String selectedReasonForNonAvailabilityOfReading;
	/**
	 * Kept so that repeated failed submits reuse one visible dialog instead of stacking new ones.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;
	private boolean manualUpload;
	private boolean workOffline;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View agConnectionView = inflater.inflate(R.layout.ag_connection_fragment, container, false);		
		initFragmentComponent(agConnectionView);		
		return agConnectionView;
	}
	
	/**
	 * Looks up every view, fills the static choice lists and attaches the listeners that keep the
	 * selected* fields current. It finally picks the submit button's label from the saved
	 * preferences.
	 */
	private void initFragmentComponent(View convertView) {
		
		if(mActivity != null) {
			billingUnitList = mActivity.getBillingUnitList();
		}else {
			billingUnitList = new ArrayList<String>();
		}
		
		subStationList = new ArrayList<String>();
		feederList = new ArrayList<String>();
		dtcList = new ArrayList<String>();
		
		photoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
		
		takePhotoButton = (Button) convertView.findViewById(R.id.take_photo_button);
		// Clicks on the photo button go to the activity, which owns taking the picture; this
		// fragment only shows the result through setPhotoImageViewBitmap.
		takePhotoButton.setOnClickListener(mActivity);
		
		lattitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);		
		longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);		
		consumerNumberEditText = (EditText) convertView.findViewById(R.id.ag_con_number_value_edittext);		
		consumerNameEditText = (EditText) convertView.findViewById(R.id.ag_con_name_value_edittext);		
		consumerLoadEditText = (EditText) convertView.findViewById(R.id.ag_con_load_value_edittext);		
		consumerAadharNumberEditText = (EditText) convertView.findViewById(R.id.ag_con_aadhar_no_value_edittext);		
		meterSerialNoEditText = (EditText) convertView.findViewById(R.id.ag_meter_serial_value_edittext);		
		meterMakeEditText = (EditText) convertView.findViewById(R.id.ag_make_code_value_edittext);
		
		meterBoxStatusLayout = (RelativeLayout) convertView.findViewById(R.id.tableRow3333);
		meterSerialLayout = (RelativeLayout) convertView.findViewById(R.id.tableRow4);
		meterMakeLayout = (RelativeLayout) convertView.findViewById(R.id.tableRow5);
		
		meteredYesRadioButton = (RadioButton) convertView.findViewById(R.id.ag_metered_value_yes);
		// Metered defaults to yes, so the meter box, serial and make rows start visible.
		meteredYesRadioButton.setChecked(true);
		// Fires whenever this button's checked state flips. Unchecking it hides the three
		// meter-only rows, matching createAGConnectionDetails, which sends nulls for them in that
		// case.
		meteredYesRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				if(isChecked) {					
					meterBoxStatusLayout.setVisibility(View.VISIBLE);
					meterSerialLayout.setVisibility(View.VISIBLE);
					meterMakeLayout.setVisibility(View.VISIBLE);
				} else {					
					meterBoxStatusLayout.setVisibility(View.GONE);
					meterSerialLayout.setVisibility(View.GONE);
					meterMakeLayout.setVisibility(View.GONE);
				}
			}
		});			
		
		buAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.substation_bu_value_actextview);
		
		// Every dropdown in the cascade is widened to the full display width, measured once here.
		int width = AppConfig.getDisplaySize(mActivity).x;
		
		buAutoCompleteTextView.setDropDownWidth(width);
		
		// A threshold of 1 makes suggestions appear after the first typed character.
		buAutoCompleteTextView.setThreshold(1);
		buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item,
				billingUnitList);

		buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
		buAutoCompleteAdapter.setNotifyOnChange(true);
		
		buAutoCompleteTextView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Lists below the billing unit are emptied in place so entries from an
						// earlier billing unit do not linger.
						subStationList.clear();
						feederList.clear();
						dtcList.clear();

						if (billingUnitList != null
								&& billingUnitList.size() != 0) {
							final String buName = buAutoCompleteTextView.getText().toString();
							
							String buValue = (String) parent.getItemAtPosition(position);
							
							// Only items containing a dash update the code, e.g. "1234-Town" gives
							// selectedBillingUnit "1234"; the full item text is put back in the
							// field.
							if(!TextUtils.isEmpty(buValue) && buValue.contains("-")) {
								String[] buArray = buValue.split("-");
								selectedBillingUnit = buArray[0];
								buAutoCompleteTextView.setText(buValue);
							}
							
							// Substations for the code are appended to the freshly cleared list.
							subStationList.addAll(mActivity.getSubStationList(selectedBillingUnit));

							// Moving focus fires onFocusChange for the substation field, which
							// reloads the list and opens its dropdown.
							subStationAutoCompleteTextView.requestFocus();
						}
					}
				});	
		buAutoCompleteTextView.setOnFocusChangeListener(this);
		
		

		subStationAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.pole_sub_station_actextview);
		
		subStationAutoCompleteTextView.setDropDownWidth(width);
		
		subStationAutoCompleteTextView.setThreshold(1);
		subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item,
				subStationList);

		subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
		subStationAutoCompleteAdapter.setNotifyOnChange(true);

		subStationAutoCompleteTextView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						feederList.clear();

						if(subStationList != null && subStationList.size() != 0) {
					    	String subStation = (String) parent.getItemAtPosition(position);
					    	
                            // Same split rule as the billing unit: for "S12-North" the substation
                            // code becomes "S12".
                            if(!TextUtils.isEmpty(subStation) && subStation.trim().contains("-")) {
                            	String[] subStationArray = subStation.split("-");
								selectedSubStation = subStationArray[0];
								subStationAutoCompleteTextView.setText(subStation);
							}
                            
                            // This replaces the list object rather than filling it, so the adapter
                            // built below keeps its old list. The focus move that follows builds a
                            // new adapter over this one.
                            feederList = mActivity.getFeedersList(selectedSubStation);
                            
                            feederAutoCompleteTextView.requestFocus();
					    }		
					}
				});
		subStationAutoCompleteTextView.setOnFocusChangeListener(this);
		
		feederAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.pole_feeder_code_actextview);

		feederAutoCompleteTextView.setDropDownWidth(width);
		
		feederAutoCompleteTextView.setThreshold(1);
		feederAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item,
				feederList);

		feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
		feederAutoCompleteAdapter.setNotifyOnChange(true);

		feederAutoCompleteTextView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						if (feederList != null && feederList.size() != 0) {
							String feeder = (String) parent.getItemAtPosition(position);
                            
							// Feeder items without a dash are ignored, and no DTC lookup starts.
							if(feeder.contains("-")) {
								String[] feederArray = feeder.split("-");
								selectedFeeder = feederArray[0];
								
								if(selectedFeeder != null) {
									// Trimming removes spaces around the dash, e.g. "F07 -Rural"
									// gives "F07".
									selectedFeeder = selectedFeeder.trim();
								}
								
								// DTCs are fetched asynchronously by the activity using both the
								// substation and the feeder code. The DTC field reads the result
								// later through getDtcNameList. Any exception from creating or
								// starting the task is swallowed, which leaves the DTC list as it
								// was.
								if(!TextUtils.isEmpty(selectedSubStation) && !TextUtils.isEmpty(selectedFeeder)) {
									try {
										mActivity.new GetDTCListTask().execute(new String[] {
												selectedSubStation, selectedFeeder });
									} catch(Exception e) {
										
									}
								}																
								                                
							}
						}
					}
				});
		feederAutoCompleteTextView.setOnFocusChangeListener(this);	

		
		
		dtcCodeAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.dtc_code_value_actextview);

		dtcCodeAutoCompleteTextView.setDropDownWidth(width);
		
		dtcCodeAutoCompleteTextView.setThreshold(1);
		dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item,
				dtcList);

		dtcCodeAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
		dtcAutoCompleteAdapter.setNotifyOnChange(true);

		dtcCodeAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View arg1,
					int position, long arg3) {
				// The list is re-read only for the emptiness check. The clicked text comes from
				// the adapter behind the dropdown.
				dtcList = mActivity.getDtcNameList();

				if (dtcList != null
						&& dtcList.size() != 0) {

					String dtcName = (String) parent.getItemAtPosition(position);
					// Keeps the code before the first dash and shows only that code in the field,
					// e.g. "D45-School" becomes "D45". Text without a dash is kept whole.
					String[] dtcArray = dtcName.split("-");
					selectedDtc = dtcArray[0];		
					
					dtcCodeAutoCompleteTextView.setText(dtcArray[0]);
				}
			}
		});
		dtcCodeAutoCompleteTextView.setOnFocusChangeListener(this);
		
		connectedToPoleYesRadioButton = (RadioButton) convertView.findViewById(R.id.ag_pole_connect_value_yes);
		
		capacitorPresentYesRadioButton = (RadioButton) convertView.findViewById(R.id.ag_capacitor_present_value_yes);
		
		capacitorStatusYesRadioButton = (RadioButton) convertView.findViewById(R.id.ag_capacitor_status_value_yes);		
		
		meterBoxStatusSpinner = (Spinner) convertView.findViewById(R.id.ag_metered_box_status_spinner);
		// Starts on the first status, so a status is normally recorded even if the user never
		// touches the spinner.
		meterBoxStatusSpinner.setSelection(0);
		meterBoxStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {				
				
                 // The position indexes R.array.meter_box_status, so the spinner's items must
                 // appear in the same order as that array.
                 String[] statusArray =	getActivity().getResources().getStringArray(R.array.meter_box_status);
                 selectedMeterBoxStatus = statusArray[arg2];
			}
		});		
		
		sourceOfWaterList = new ArrayList<String>();
		// Copied from the resource array, and indexed by spinner position below, so the spinner's
		// entries must line up with source_of_water_entries.
		sourceOfWaterList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.source_of_water_entries)));		
		sourceOfWaterSpinner = (Spinner) convertView.findViewById(R.id.ag_source_water_spinner);
		sourceOfWaterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {	 
				// With nothing selected, the first source is used as the fallback.
				if(sourceOfWaterList != null && sourceOfWaterList.size() > 0) {
				    selectedSourceOfWater = sourceOfWaterList.get(0);
				}
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {	            
				if(sourceOfWaterList != null && sourceOfWaterList.size() > 0 ) {
				    selectedSourceOfWater = sourceOfWaterList.get(position);
				}
			}
		});
		
		remarkList = new ArrayList<String>();
		remarkList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.remark_entries)));

		remarkSpinner = (Spinner) convertView.findViewById(R.id.ag_remark_spinner);
		remarkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {	 				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {	            
				// Position 0 is skipped, so picking it leaves any earlier remark in place. With no
				// real pick, the DTO gets an empty remark.
				if(remarkList != null && remarkList.size() > 0 && position != 0 ) {
				    selectedRemark = remarkList.get(position);
				}
			}
		});
		
		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);
		
		reasonForNonAvailabilityOfReadingLayout = (RelativeLayout) convertView.findViewById(R.id.table_reason_for_non_availability);
				
		reasonForNonAvailabilityOfReadingSpinner = (Spinner) convertView.findViewById(R.id.ag_not_reading_reason_spinner);
		
		reasonForNonAvailabilityList = new ArrayList<String>();
		// Entry 0 is a placeholder, and selecting it maps to null below.
		reasonForNonAvailabilityList.add("---Select---");
		reasonForNonAvailabilityList.add("Inaccessible - Meter panel invisible");
		reasonForNonAvailabilityList.add("Meter not found at site");
		reasonForNonAvailabilityList.add("Meter inside box (Locked)");

		reasonForNonAvailabilityOfReadingSpinnerAdapter = new CustomSpinnerAdapter(mActivity, reasonForNonAvailabilityList);
		reasonForNonAvailabilityOfReadingSpinner.setAdapter(reasonForNonAvailabilityOfReadingSpinnerAdapter);
		reasonForNonAvailabilityOfReadingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != 0) {
					selectedReasonForNonAvailabilityOfReading = reasonForNonAvailabilityOfReadingSpinnerAdapter.getTypeList().get(position);
				} else {
					// A null reason makes validation fail while reading availability is "NO".
					selectedReasonForNonAvailabilityOfReading = null;
				}				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {				
			}
		});
		
		reasonForNonAvailabilityOfReadingLayout = (RelativeLayout) convertView.findViewById(R.id.table_reason_for_non_availability);
		
		meterReadingEditText = (EditText) convertView.findViewById(R.id.ag_meter_reading_value_edittext);
		
		readingAvailableYesNoRadioGroup = (RadioGroup) convertView.findViewById(R.id.ag_reading_check_value_group);
		readingAvailableYesNoRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// "YES" clears and enables the reading field and hides the reason row. "NO" fills
				// the reading with twelve zeros, locks it and shows the reason row, where a reason
				// must then be chosen.
				switch (checkedId) {
				case R.id.ag_reading_check_value_yes:
					readingAvailableYesNoValue = "YES";				
					meterReadingEditText.setText("");
					meterReadingEditText.setEnabled(true);
					
					reasonForNonAvailabilityOfReadingLayout.setVisibility(View.GONE);
					break;
				case R.id.ag_reading_check_value_no:
					readingAvailableYesNoValue = "NO";				
					meterReadingEditText.setText("000000000000");
					meterReadingEditText.setEnabled(false);
					
					reasonForNonAvailabilityOfReadingLayout.setVisibility(View.VISIBLE);

					break;
				}				
			}
		});

		// Manual upload or offline mode only changes the button label here, to save instead of
		// submit. The submit path below is the same either way.
		manualUpload=AppConfig.getBooleanFromPreferences(getActivity(),"pref_manual_upload","key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", "key_offline");
		if(manualUpload || workOffline){
			submitButton.setText(getActivity().getResources().getString(R.string.save));
		}else {
			submitButton.setText(getActivity().getResources().getString(R.string.submit));
		}
	}
	
	/**
	 * Coordinates are stored as display text. That text is what validation checks and what the DTO
	 * receives, so submitting fails until this has been called once.
	 */
	public void updateLocations(double latitude, double longitude) {
		lattitudeValueTextView.setText(""+latitude);
		longitudeValueTextView.setText(""+longitude);
	}
	
	public void setTakePhotoButtonVisibility(int visibility) {
		takePhotoButton.setVisibility(visibility);
	}
	
	public void setPhotoImageViewBitmap(Bitmap photoBitmap) {
		photoImageView.setImageBitmap(photoBitmap);		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.save_data_button :
			onSubmitButtonClick();
			break;
		}
	}

	/**
	 * When the form is valid, the DTO is built first. This order matters because building it also
	 * creates the new locationHistoryItem handed to the task. The update flag is false, and the
	 * task receives a single empty string parameter.
	 */
	private void onSubmitButtonClick() {
		if(isValidInformation()) {
			
			AGConnectionDto agConnectionDetails = createAGConnectionDetails();
			
			LocationCaptureActivityNew.SubmitLocationTask submitLocationTask =  mActivity.new SubmitLocationTask();
			submitLocationTask.setCurrentSubmition("AG Consumer");
			submitLocationTask.setAgConnectionDetails(agConnectionDetails);
			submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
			submitLocationTask.setUpdateOperation(false);
			submitLocationTask.execute(new String[] {""});
			
			
		} else {
			// A new dialog is created only when none exists or the previous one has been
			// dismissed.
			if(customDialog == null || (customDialog != null && !customDialog.isShowing())) {			
				customDialog = mActivity.new CustomDialog(mActivity,getResources().getString(R.string.please_enter_all_details_to_continue),getResources().getString(R.string.ok),2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
		
		
	}

	/**
	 * Requires consumer number, name and load, both coordinates, and billing unit, substation and
	 * feeder text. Aadhar, meter serial, make and DTC are optional. It then needs a reading for
	 * "YES" or a chosen reason for "NO". An unanswered reading question returns false.
	 */
	private boolean isValidInformation() {	
		if(!TextUtils.isEmpty(consumerNumberEditText.getText()) &&
				!TextUtils.isEmpty(consumerNameEditText.getText()) &&
				!TextUtils.isEmpty(consumerLoadEditText.getText()) &&
				!TextUtils.isEmpty(lattitudeValueTextView.getText()) &&
				!TextUtils.isEmpty(longitudeValueTextView.getText()) &&
				!TextUtils.isEmpty(buAutoCompleteTextView.getText()) &&
				!TextUtils.isEmpty(subStationAutoCompleteTextView.getText()) &&
				!TextUtils.isEmpty(feederAutoCompleteTextView.getText()) ) {
			
			if(readingAvailableYesNoValue != null && readingAvailableYesNoValue.trim().equalsIgnoreCase("YES")) {
				
				if(TextUtils.isEmpty(meterReadingEditText.getText())) {
					return false;
				}else {
					return true;
				}				
			} else if(readingAvailableYesNoValue != null && readingAvailableYesNoValue.trim().equalsIgnoreCase("NO")) {
				if(TextUtils.isEmpty(selectedReasonForNonAvailabilityOfReading)) {
					return false;
				}else {
					return true;
				}
			}
			
		} 		
		return false;
	}

	/**
	 * Copies the current form state into a new DTO. Text values go through string concatenation,
	 * which turns a null selection into the text "null". Meter fields are set only for metered
	 * connections.
	 */
	private AGConnectionDto createAGConnectionDetails() {

		AGConnectionDto agConnectionDetails = new AGConnectionDto();
		
		// The history item is recreated on each call, so every submit carries its own item stamped
		// with today's date.
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("AG Consumer");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		
		// The billing unit, substation and feeder codes sent are the trimmed field text, which can
		// include the full "code-name" item, not the split codes held in the selected* fields.
		agConnectionDetails.setBillingUnit(""+buAutoCompleteTextView.getText().toString().trim());
		agConnectionDetails.setConsumerNumber(""+consumerNumberEditText.getText());
		agConnectionDetails.setConsumerName(""+consumerNameEditText.getText());
		agConnectionDetails.setConsumerLoad(""+consumerLoadEditText.getText());
		agConnectionDetails.setAadharNumber(""+consumerAadharNumberEditText.getText());
		agConnectionDetails.setFeederCode(""+feederAutoCompleteTextView.getText().toString().trim());
		
		if(meteredYesRadioButton.isChecked()) {
			agConnectionDetails.setMetered("YES");
		}else {
			agConnectionDetails.setMetered("NO");
		}
		
		if(meteredYesRadioButton.isChecked()) {
			agConnectionDetails.setBoxStatus(""+selectedMeterBoxStatus);
			agConnectionDetails.setMeterSerialNumber(""+meterSerialNoEditText.getText());
			agConnectionDetails.setMeterMakeCode(""+meterMakeEditText.getText());
		}else {
			agConnectionDetails.setBoxStatus(null);
			agConnectionDetails.setMeterSerialNumber(null);
			agConnectionDetails.setMeterMakeCode(null);
		}
		
		if(connectedToPoleYesRadioButton.isChecked()) {
			agConnectionDetails.setConnectedToPole("YES");
		}else {
			agConnectionDetails.setConnectedToPole("NO");
		}
		
		// The load tong tester value reuses the consumer load text.
		agConnectionDetails.setLoadTongTester(""+consumerLoadEditText.getText());
		agConnectionDetails.setSubStationCode(""+subStationAutoCompleteTextView.getText().toString().trim());
		agConnectionDetails.setFeederCode(""+feederAutoCompleteTextView.getText().toString().trim());
		agConnectionDetails.setDtcCode(selectedDtc != null ? selectedDtc.trim() : null);
		
		if(capacitorPresentYesRadioButton.isChecked()) {
			agConnectionDetails.setCapacitorPresent("YES");
		}else {
			agConnectionDetails.setCapacitorPresent("NO");
		}
		
		if(capacitorStatusYesRadioButton.isChecked()) {
			agConnectionDetails.setCapacitorWorking("YES");
		}else {
			agConnectionDetails.setCapacitorWorking("NO");
		}
		
		agConnectionDetails.setSourceOfWater(""+selectedSourceOfWater);
			
		// No remark chosen is sent as an empty string, not null.
		if(selectedRemark != null) {
			agConnectionDetails.setRemark(""+selectedRemark);
		}else {
			agConnectionDetails.setRemark("");
		}	
		
		agConnectionDetails.setLatitude(""+lattitudeValueTextView.getText());
		agConnectionDetails.setLongitude(""+longitudeValueTextView.getText());
		
		locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
		
		// "YES" sends the typed reading with reason "NA". "NO" sends the locked zero reading with
		// the chosen reason. An unanswered question sends empty strings for all three fields.
		if(readingAvailableYesNoValue != null && readingAvailableYesNoValue.trim().equalsIgnoreCase("YES")) {			
			agConnectionDetails.setReading(""+meterReadingEditText.getText());
			agConnectionDetails.setReadingAvailable(readingAvailableYesNoValue);
			agConnectionDetails.setReasonForUnavailabilityOfReading("NA");
		}else if(readingAvailableYesNoValue != null && readingAvailableYesNoValue.trim().equalsIgnoreCase("NO")) {
			agConnectionDetails.setReading(""+meterReadingEditText.getText());
			agConnectionDetails.setReadingAvailable(readingAvailableYesNoValue);
			
			if(!TextUtils.isEmpty(selectedReasonForNonAvailabilityOfReading)) {
				agConnectionDetails.setReasonForUnavailabilityOfReading(selectedReasonForNonAvailabilityOfReading);
			}else {
				agConnectionDetails.setReasonForUnavailabilityOfReading("Not Selected by User");
			}			
		}else {
			agConnectionDetails.setReading("");
			agConnectionDetails.setReadingAvailable("");
			agConnectionDetails.setReasonForUnavailabilityOfReading("");
		}
		
		// Login name and the encoded photo come from the activity at build time.
		agConnectionDetails.setLogin(""+mActivity.getUserName());
		agConnectionDetails.setPhoto(""+mActivity.getImageStringEncoded());

		return agConnectionDetails;
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}
	
	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}
	
	/**
	 * Each cascade field refreshes its suggestions from the activity when it gains focus and opens
	 * the dropdown straight away. Losing focus does nothing.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {		
		
		switch(v.getId()) {
		case R.id.substation_bu_value_actextview :

			if(hasFocus) {				
				// Only the field is reassigned in this case. The billing unit adapter keeps the
				// list it was created with.
				billingUnitList = mActivity.getBillingUnitList();
				buAutoCompleteTextView.showDropDown();
			}
			
			break;
			
		case R.id.pole_sub_station_actextview :
			
			if(hasFocus) {				
				// The code is the text before the first dash of whatever is in the billing unit
				// field, typed or picked. "1234-Town" gives "1234", text without a dash is used
				// whole, and an empty field gives "".
				final String billingUnit = buAutoCompleteTextView.getText().toString().split("-", -1)[0];
				subStationList = mActivity.getSubStationList(billingUnit);
				if(subStationList != null) {					
					subStationAutoCompleteTextView.setThreshold(1);
					// A new adapter is needed because the lookup returns a different list object
					// from the one the old adapter holds.
					subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item,subStationList);
					subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
					subStationAutoCompleteAdapter.setNotifyOnChange(true);
					
					subStationAutoCompleteTextView.showDropDown();
				}
			}
			
			break;
			
		case R.id.pole_feeder_code_actextview :
			
			if(hasFocus) {				
				// Uses the substation field's current text in the same way, so a typed code works
				// without picking an item.
				final String subStationcode = subStationAutoCompleteTextView.getText().toString().split("-", -1)[0];
				feederList = mActivity.getFeedersList(subStationcode);
				if(feederList != null) {					
					feederAutoCompleteTextView.setThreshold(1);
					feederAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item,feederList);
					feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
					feederAutoCompleteAdapter.setNotifyOnChange(true);
					
					feederAutoCompleteTextView.showDropDown();
				}
			}
			
			break;

			case R.id.dtc_code_value_actextview:
				if(hasFocus) {
					// The list reflects whatever the activity holds when focus arrives, including
					// what GetDTCListTask has loaded for the chosen substation and feeder by then.
					dtcList = mActivity.getDtcNameList();
					if(dtcList != null) {
						dtcCodeAutoCompleteTextView.setThreshold(1);
						dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item,dtcList);
						dtcCodeAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
						dtcAutoCompleteAdapter.setNotifyOnChange(true);

						dtcCodeAutoCompleteTextView.showDropDown();
					}
				}
				break;
		}		
	}

}
