/*
 * Collects the details of one power transformer on a form (number, make, core type, capacity,
 * cooling type, earthing, coordinates, photo, billing unit and substation) and hands them to the
 * hosting LocationCaptureActivityNew for submission. setmActivity must be called before the view
 * is created, because the view setup, the list lookups and the submit path all use that activity.
 * Choosing a billing unit loads its substations and moves focus to the substation field, whose
 * focus handler rebuilds its suggestions. Choosing a substation loads its feeders. Submitting
 * validates the form, builds a PowerTransformerDto plus a LocationHistoryItem, and runs the
 * activity's SubmitLocationTask with both.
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

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.PowerTransformerDto;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks only for its own submit button and focus changes only for the two autocomplete
 * fields; photo clicks go to the activity.
 */
public class PowerTransformerFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {
	
	
	private static final String TAG = "PowerTransformerFragment - ";
	/**
	 * Host activity, injected through setmActivity; the lookups, cache, photo encoding, user name
	 * and submit task all come from it.
	 */
	private LocationCaptureActivityNew mActivity;
	/**
	 * Kept so that a second failed submit does not open another dialog while the first is still
	 * showing.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;
	
	/**
	 * Read from preferences during view setup and used only to choose the submit button's label.
	 */
	private boolean manualUpload;
	private boolean workOffline;
	
	private ImageView photoImageView;
	
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	
	private EditText ptNumberEditText;
	private EditText ptMakeEditText;
	private Button takePhotoButton;
	
	private AutoCompleteTextView buAutoCompleteTextView;
	private ArrayAdapter<String> buAutoCompleteAdapter;
	private AutoCompleteTextView subStationAutoCompleteTextView;
	private ArrayAdapter<String> subStationAutoCompleteAdapter;
	
	/**
	 * Suggestion sources for the autocomplete fields; each entry is expected to read "code-name",
	 * split on the first dash.
	 */
	private List<String> billingUnitList;
	private List<String> subStationList;
	private List<String> feederList;
	
	/**
	 * Codes parsed from the chosen autocomplete entries; they stay null until the user picks an
	 * entry.
	 */
	private String selectedBillingUnit;
	private String selectedSubStation;
	private String selectedSubStationName;
	
	private Spinner capacitySpinner;
	private CustomSpinnerAdapter capacityAdapter;
	
	private Spinner coolingTypeSpinner;
	private CustomSpinnerAdapter coolingTypeAdapter;
	
	private RadioButton coreTypeCrgoRadioButton;
	
	private RadioButton earthingYesRadioButton;
	
	private Button submitButton;
	
	/**
	 * Rebuilt on every valid submit and passed to the submit task; it can also be supplied from
	 * outside through the setter.
	 */
	private LocationHistoryItem locationHistoryItem;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.power_tranformer_fragment, container, false);

		initFragmentComponent(view);

		return view;
	}
	
	/**
	 * Binds every widget, fills both spinners from AppConfig lists, and wires the billing unit to
	 * substation cascade. It also sets the button label from preferences.
	 */
	private void initFragmentComponent(View view){
		
		// Without an activity, the billing unit field starts with an empty list; the later
		// mActivity calls in this method have no such guard.
		if(mActivity != null){
			billingUnitList = mActivity.getBillingUnitList();
		}else{
			billingUnitList = new ArrayList<String>();
		}
		
		subStationList = new ArrayList<String>();
		feederList = new ArrayList<String>();


		photoImageView = (ImageView) view.findViewById(R.id.photo_imageview);;
		takePhotoButton = (Button) view.findViewById(R.id.take_photo_button);
		// Photo capture is handled by the activity, which later supplies the encoded image through
		// getImageStringEncoded.
		takePhotoButton.setOnClickListener(mActivity);
		
		lattitudeValueTextView = (TextView) view.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) view.findViewById(R.id.longitude_value_textview);
		
		ptNumberEditText = (EditText) view.findViewById(R.id.pt_number_value_edittext);
		
		ptMakeEditText = (EditText) view.findViewById(R.id.pt_make_value_edittext);
		
		coreTypeCrgoRadioButton = (RadioButton) view.findViewById(R.id.pt_core_type_value_crgo);
		
		capacitySpinner = (Spinner) view.findViewById(R.id.pt_capacity_value_spinner);
		// The same AppConfig list is indexed by the selected position in isValidInformation and
		// createPowerTransfomerDetails, so the spinner position must map one to one onto that
		// list.
		capacityAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getCapacityMVAList());
		capacitySpinner.setAdapter(capacityAdapter);
		capacitySpinner.setSelection(0);
		
		coolingTypeSpinner = (Spinner) view.findViewById(R.id.pt_cooling_type_value_spinner);
		coolingTypeAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getCoolingTypeList());
		coolingTypeSpinner.setAdapter(coolingTypeAdapter);
		coolingTypeSpinner.setSelection(0);

		earthingYesRadioButton = (RadioButton) view.findViewById(R.id.pt_earthing_value_yes);
		
		buAutoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.dtc_bu_value_actextview);
		// The drop-down spans the full display width, and a threshold of 1 shows suggestions after
		// one typed character.
		buAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		buAutoCompleteTextView.setThreshold(1);
		buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, billingUnitList);
		buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
		buAutoCompleteAdapter.setNotifyOnChange(true);
		buAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				
				// A new billing unit invalidates any substation and feeder choices loaded for the
				// previous one.
				if(subStationList != null){
					subStationList.clear();
				}
				
				if(feederList != null){
					feederList.clear();
				}
				
				if(billingUnitList != null && billingUnitList.size() != 0){
					
					// For example, "1234-North" gives the billing unit code "1234", which is used
					// both to load substations and to fill the DTO's BU code.
					String billingUnitAndSubStationValueString = (String) parent.getItemAtPosition(position);
					
					if(billingUnitAndSubStationValueString != null && 
							billingUnitAndSubStationValueString.contains("-")){
						String[] billingUnitCodeArray = billingUnitAndSubStationValueString.split("-");
						
						selectedBillingUnit = billingUnitCodeArray[0];
						
						subStationList = mActivity.getSubStationList(billingUnitCodeArray[0]);
						
						// Only the billing unit slot of the activity cache is filled here; the
						// other three arguments are null.
						mActivity.setCache(billingUnitAndSubStationValueString, null, null, null);
						
						// Moving focus fires onFocusChange for the substation field, which
						// rebuilds its adapter from the new selectedBillingUnit and opens the
						// drop-down.
						subStationAutoCompleteTextView.requestFocus();
					}
				}
			}
		});
		buAutoCompleteTextView.setOnFocusChangeListener(this);
		
		subStationAutoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.dtc_sub_station_actextview);;
		subStationAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		subStationAutoCompleteTextView.setThreshold(1);
		subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
		subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
		subStationAutoCompleteAdapter.setNotifyOnChange(true);
		subStationAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				if(feederList != null){
					feederList.clear();
				}
				
				if(subStationList != null && subStationList.size() != 0){
					
					String subStationAndFeederValueString = (String) parent.getItemAtPosition(position);
					
					if(subStationAndFeederValueString != null && 
							subStationAndFeederValueString.contains("-")){
						// For example, "0101-Central" gives the code "0101" and the name
						// "Central"; any text after a second dash is not kept in the name.
						String[] subStationAndFeederCodeArray = subStationAndFeederValueString.split("-");
						
						selectedSubStation = subStationAndFeederCodeArray[0];
						selectedSubStationName = subStationAndFeederCodeArray[1];
						
						feederList = mActivity.getFeedersList(subStationAndFeederCodeArray[0]);
						
						// Only the substation slot of the activity cache is filled here.
						mActivity.setCache(null, subStationAndFeederValueString, null, null);
					}
				}
			}
		});
		subStationAutoCompleteTextView.setOnFocusChangeListener(this);
		
		submitButton = (Button) view.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);
		
		manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), "pref_manual_upload", 
				"key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", 
				"key_offline");
		
		// The button reads "save" when either manual upload or offline mode is on, and "submit"
		// otherwise.
		if(manualUpload || workOffline){
			submitButton.setText(getActivity().getResources().getString(R.string.save));	
		}else{
			submitButton.setText(getActivity().getResources().getString(R.string.submit));
		}
	}
	
	/**
	 * The coordinates are stored only as text; validation and the DTO read them back from these
	 * views, so an empty view means no location yet. For example, 12.5 becomes "12.5".
	 */
	public void updateLocations(double latitude, double longitude){
		lattitudeValueTextView.setText(""+latitude);
		longitudeValueTextView.setText(""+longitude);
	}

	
	public void setTakePhotoButtonVisibility(int visibility){
		takePhotoButton.setVisibility(visibility);
	}
	
	public void setPhotoImageViewBitmap(Bitmap bitmap){
		photoImageView.setImageBitmap(bitmap);
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		
		switch (viewId) {
		case R.id.save_data_button:
			onSubmitButtonClick();
			break;

		default:
			break;
		}
		
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		int viewId = v.getId();
		
		switch (viewId) {
		case R.id.dtc_bu_value_actextview:
			
			if(hasFocus){
				billingUnitList = mActivity.getBillingUnitList();
				
				if(billingUnitList != null){
					
					buAutoCompleteTextView.setThreshold(1);
					buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, billingUnitList);
					buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
					buAutoCompleteAdapter.setNotifyOnChange(true);
					buAutoCompleteTextView.showDropDown();
				}
			}
			
			break;
			
		case R.id.dtc_sub_station_actextview:
			if(hasFocus){
				// This uses the code from the last billing unit pick; before any pick, it passes
				// null to the activity.
				subStationList = mActivity.getSubStationList(selectedBillingUnit);
				
				if(subStationList != null){
					
					subStationAutoCompleteTextView.setThreshold(1);
					subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
					subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
					subStationAutoCompleteAdapter.setNotifyOnChange(true);
					subStationAutoCompleteTextView.showDropDown();
				}
			}
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * On valid input, one submit task is run with a fresh DTO and history item, flagged as a power
	 * transformer submission and not as an update. Otherwise, a non-cancelable prompt asks for all
	 * details.
	 */
	private void onSubmitButtonClick(){
		
		if(isValidInformation()){
			PowerTransformerDto powerTfDetails = createPowerTransfomerDetails();
			
			// SubmitLocationTask and CustomDialog are inner classes of the activity, so they are
			// created through the mActivity instance.
			LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
			submitLocationTask.setCurrentSubmition("Power Transformer");
			submitLocationTask.setPowerTfDetails(powerTfDetails);
			submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
			submitLocationTask.setUpdateOperation(false);
			submitLocationTask.execute("");	
		}else{
			
			if(customDialog == null || 
					(customDialog != null && !customDialog.isShowing())){
				customDialog = mActivity.new CustomDialog(mActivity,
						getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}
	
	/**
	 * Copies the form into a new DTO and replaces locationHistoryItem with a new entry dated
	 * today. Each field is converted to a String by concatenating it with "".
	 */
	private PowerTransformerDto createPowerTransfomerDetails(){
		
		PowerTransformerDto powerTransformerDto = new PowerTransformerDto();
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Power Transformer");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		
		powerTransformerDto.setSerialNumber(""+ptNumberEditText.getText());
		powerTransformerDto.setMakeCode(""+ptMakeEditText.getText());
		
		
		// Core type and earthing are two-way choices: anything other than the CRGO or Yes button
		// being checked is recorded as AMORPHOUS or NO.
		if(coreTypeCrgoRadioButton.isChecked()){
			powerTransformerDto.setTypeOfCore("CRGO");
		}else{
			powerTransformerDto.setTypeOfCore("AMORPHOUS");
		}
		
		powerTransformerDto.setCapacity(""+AppConfig.getCapacityMVAList().get(capacitySpinner.getSelectedItemPosition()));
		powerTransformerDto.setCoolingType(""+AppConfig.getCoolingTypeList().get(coolingTypeSpinner.getSelectedItemPosition()));
		
		if(earthingYesRadioButton.isChecked()){
			powerTransformerDto.setEarthing("YES");
		}else{
			powerTransformerDto.setEarthing("NO");
		}
		
		powerTransformerDto.setLatitude(""+lattitudeValueTextView.getText());
		powerTransformerDto.setLongitude(""+longitudeValueTextView.getText());
		// String concatenation turns a selection that was never made into the text "null", because
		// validation does not check the billing unit or the substation.
		powerTransformerDto.setBuCode(""+selectedBillingUnit);
		powerTransformerDto.setSubStationCode(""+selectedSubStation);
		powerTransformerDto.setSubStationName(""+selectedSubStationName);
		
		powerTransformerDto.setPhoto(""+mActivity.getImageStringEncoded());
		
		// The history asset code is the make and the number joined by a dash, for example
		// "ABC-42".
		locationHistoryItem.setAssetCode(ptMakeEditText.getText()+"-"+ptNumberEditText.getText());
		locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
		
		powerTransformerDto.setLogin(""+mActivity.getUserName());
		
		return powerTransformerDto;
	}
	
	/**
	 * Rejects the form if the number, make or either coordinate is empty, or if a spinner still
	 * shows the "---Select---" placeholder, compared after trimming and ignoring case.
	 */
	private boolean isValidInformation(){
		if(TextUtils.isEmpty(ptNumberEditText.getText())||
				TextUtils.isEmpty(ptMakeEditText.getText()) ||
				TextUtils.isEmpty(lattitudeValueTextView.getText()) ||
				TextUtils.isEmpty(longitudeValueTextView.getText()) ||
				AppConfig.getCapacityMVAList().get(capacitySpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---") ||
				AppConfig.getCoolingTypeList().get(coolingTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
				){
			
			return false;
		}else{
			return true;
		}
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	/**
	 * Must be called before the fragment's view is created, since initFragmentComponent and every
	 * listener use the activity.
	 */
	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * Returns the item from the last valid submit, or whatever was set from outside, or null.
	 */
	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(
			LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}
	
}
