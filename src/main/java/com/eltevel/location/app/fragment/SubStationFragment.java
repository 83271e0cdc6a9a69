/*
 * A data-entry form for one substation record. It reads lat/long pushed in by the host activity,
 * offers "code-name" substation suggestions, and fills dropdowns from AppConfig lists. On submit
 * it checks the required fields, then builds a SubStationDetails and a LocationHistoryItem and
 * passes both to the activity's SubmitLocationTask. Several setup steps read mActivity for the
 * photo listener, preferences, screen width, cache and suggestion list. So the host is set through
 * setmActivity before the view is created. Manual-upload and offline preferences only change the
 * submit button's label.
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
import com.eltevel.location.app.dto.SubStationDetails;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class SubStationFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {

    private static final String TAG = "SubStationFragment - ";

    /**
     * Host activity that supplies the substation list, cache, user name, BU code and encoded
     * photo, and owns the nested dialog and task classes this form creates.
     */
    private LocationCaptureActivityNew mActivity;

    private ImageView photoImageView;
    private Button takePhotoButton;
    /**
     * Kept so a second validation dialog is not stacked on one that is still showing.
     */
    private LocationCaptureActivityNew.CustomDialog customDialog;
    private TextView lattitudeValueTextView;
    private TextView longitudeValueTextView;
    private AutoCompleteTextView subStationCodeAutoCompleteTextView;
    private EditText subStationNameEditText;
    private EditText subStatioAddressEditText;
    private Spinner subStationTypeSpinner;
    private RadioButton dupYesRadioButton;
    private Spinner voltagePrimarySpinner;
    private Spinner voltageSecondarySpinner;
    private EditText noOfIncomingFeedersEditText;
    private EditText noOfOutgoingFeedersEditText;
    private Spinner capacityInMvaSpinner;
    private EditText noOfPowerTransformersEditText;
    private RadioButton switchingStationYesRadioButton;
    private EditText nameOfIncomingFeederEditText;
    private EditText nameOfOutgoingFeederEditText;
    private EditText surveyorRemarkEditText;
    private Button submitButton;
    private boolean manualUpload;
    private boolean workOffline;
    /**
     * Rebuilt by createSubStationDetails on every valid submit, so a value passed to the setter is
     * replaced before the task receives it.
     */
    private LocationHistoryItem locationHistoryItem;
    private CustomSpinnerAdapter subStationTypeAdapter;
    private CustomSpinnerAdapter voltagePrimaryAdapter;
    private CustomSpinnerAdapter voltageSecondaryAdapter;
    private CustomSpinnerAdapter capacityInMvaAdapter;
    private ArrayAdapter<String> subStationCodeAdapter;
    /**
     * Backing list for the code suggestions; the adapter holds the list instance it was built
     * with.
     */
    private List<String> subStationList;
    /**
     * Last chosen "code-name" entry; filled from preferences, then replaced by the cache value in
     * setDefaults, then by each suggestion click.
     */
    private String recentSubstation;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_station_fragment, container, false);
        initFragmentComponent(view);
        return view;
    }
    
	@Override
	public void onResume() {
		super.onResume();
		// Refetches only when the list is present but empty, as happens when the host had none at
		// view creation. This reassigns the field without rebuilding the adapter; onFocusChange
		// does the rebuild.
		if (subStationList != null && subStationList.size() == 0 && mActivity !=null) {
			subStationList = mActivity.getSubStationList();
		}
	}

    private void initFragmentComponent(View convertView) {
        // Starts empty so the adapter and the click handler's size check have a list even when no
        // host is set.
        subStationList = new ArrayList<String>();
        if (mActivity != null) {
        	subStationList = mActivity.getSubStationList();
        }

        photoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
        takePhotoButton = (Button) convertView.findViewById(R.id.take_photo_button);
        // Photo clicks go to the activity, which takes the picture and calls back into
        // setPhotoImageViewBitmap.
        takePhotoButton.setOnClickListener(mActivity);

        lattitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);
        longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);
        recentSubstation = AppConfig.getStringFromPreferences(mActivity, "pref_substation", "key_substation");
        
        subStationCodeAutoCompleteTextView = (AutoCompleteTextView) convertView
                .findViewById(R.id.substation_code_value_actextview);
        // The dropdown spans the full screen width, and a threshold of 1 shows suggestions after
        // the first typed character.
        subStationCodeAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
        subStationCodeAutoCompleteTextView.setThreshold(1);
        subStationCodeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
        subStationCodeAutoCompleteTextView.setAdapter(subStationCodeAdapter);
        subStationCodeAdapter.setNotifyOnChange(true);
        
        subStationCodeAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// An empty list means no real suggestion could have been picked, so the fields are
				// left untouched.
				if (subStationList.size() != 0) {
					// Position refers to the filtered suggestions, so take the clicked item itself
					String substationConcat = (String) parent.getItemAtPosition(position);
					recentSubstation = substationConcat;
					// Entries are formatted as "code-name"
					String [] substationArr = substationConcat.split("-", 2);
					// With no hyphen the array has one element: the code field still gets the
					// whole text, and reading index 1 throws, which is swallowed so the name stays
					// as it was.
					try {
						subStationCodeAutoCompleteTextView.setText(substationArr[0]);
						subStationNameEditText.setText(substationArr[1]);
					} catch (Exception e) {
					}
					
				}
			}
		});
        
        // Focusing the code field rebuilds and opens the suggestions, see onFocusChange.
        subStationCodeAutoCompleteTextView.setOnFocusChangeListener(this);

        subStationNameEditText = (EditText) convertView.findViewById(R.id.substation_name_value_edittext);
        subStatioAddressEditText = (EditText) convertView.findViewById(R.id.substation_address_value_edittext);
        subStationTypeSpinner = (Spinner) convertView.findViewById(R.id.substation_type_spinner);
        subStationTypeAdapter = new CustomSpinnerAdapter(getActivity(),
                AppConfig.getSubstationTypeList());
        subStationTypeSpinner.setAdapter(subStationTypeAdapter);

        dupYesRadioButton = (RadioButton) convertView.findViewById(R.id.substation_dup_type_yes);

        voltagePrimarySpinner = (Spinner) convertView.findViewById(R.id.substation_voltage_primary_spinner);
        voltagePrimaryAdapter = new CustomSpinnerAdapter(getActivity(),
                AppConfig.getPrimaryVoltageList());
		voltagePrimarySpinner.setAdapter(voltagePrimaryAdapter);
        
        voltageSecondarySpinner = (Spinner) convertView.findViewById(R.id.substation_voltage_secondary_spinner);
        voltageSecondaryAdapter = new CustomSpinnerAdapter(getActivity(),
                AppConfig.getSecondaryVoltageList());
        voltageSecondarySpinner.setAdapter(voltageSecondaryAdapter);
        
        noOfIncomingFeedersEditText = (EditText) convertView
                .findViewById(R.id.substation_incoming_feeder_value_edittext);
        noOfOutgoingFeedersEditText = (EditText) convertView
                .findViewById(R.id.substation_outgoing_feeders_value_edittext);

        capacityInMvaSpinner = (Spinner) convertView.findViewById(R.id.substation_capacity_mva_value_spinner);
        capacityInMvaAdapter = new CustomSpinnerAdapter(getActivity(),
                AppConfig.getCapacityMVAList());
        capacityInMvaSpinner.setAdapter(capacityInMvaAdapter);

        noOfPowerTransformersEditText = (EditText) convertView.findViewById(R.id.substation_no_of_pt_value_edittext);

        switchingStationYesRadioButton = (RadioButton) convertView.findViewById(R.id.substation_switching_station_yes);

        nameOfIncomingFeederEditText = (EditText) convertView.findViewById(R.id.substation_name_of_all_incoming_feeders_value_edittext);
        nameOfOutgoingFeederEditText = (EditText) convertView.findViewById(R.id.substation_name_of_all_outgoing_feeders_value_edittext);

        surveyorRemarkEditText = (EditText) convertView.findViewById(R.id.substation_surveyor_remark_value_edittext);
        submitButton = (Button) convertView.findViewById(R.id.save_data_button);
        submitButton.setOnClickListener(this);

        // Either preference makes the button read "save" rather than "submit"; the submit path
        // below is the same in both cases.
        manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), "pref_manual_upload", "key_manual_upload");
        workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", "key_offline");
        if (manualUpload || workOffline) {
            submitButton.setText(getActivity().getResources().getString(R.string.save));
        } else {
            submitButton.setText(getActivity().getResources().getString(R.string.submit));
        }
        // Runs last because it writes into the code and name views found above.
        setDefaults();
    }

    /**
     * Restores the last substation from the activity cache under "key_substation". Here split has
     * no limit, so "S12-North-East" fills the name with "North" only. An empty value instead
     * focuses the code field, which opens the suggestions. Any exception, such as a null
     * mActivity, is swallowed and the fields stay blank.
     */
    private void setDefaults(){
    	try {
    		recentSubstation = mActivity.getCache().get("key_substation");
    		if (!TextUtils.isEmpty(recentSubstation)) {
    			if (recentSubstation.contains("-")) {
    				String [] substationArr = recentSubstation.split("-");
    				subStationCodeAutoCompleteTextView.setText(substationArr[0].trim());
    				subStationNameEditText.setText(substationArr[1].trim());
    			}
			}else {
				subStationCodeAutoCompleteTextView.requestFocus();
			}
		} catch (Exception e) {
		}
    }
    
    /**
     * Values are stored as text via string concatenation; validation requires both to be
     * non-empty, so submit fails until the first call.
     */
    public void updateLocations(double lat, double lon) {
        lattitudeValueTextView.setText(lat + "");
        longitudeValueTextView.setText(lon + "");
    }

    public void setTakePhotoButtonVisibility(int visibility) {
        takePhotoButton.setVisibility(visibility);
    }

    public void setPhotoImageViewBitmap(Bitmap bm) {
        photoImageView.setImageBitmap(bm);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_data_button) {
            onSubmitButtonClick();
        }
    }

    /**
     * A valid form builds the details and runs a new activity-bound task with update mode off. An
     * invalid form shows the "enter all details" dialog instead. The dialog condition reduces to
     * "no dialog yet, or the old one is hidden".
     */
    private void onSubmitButtonClick() {
        if (isValidInformation()) {
            SubStationDetails substationDetails = createSubStationDetails();
            // SubmitLocationTask is an inner class of the activity, so it needs an enclosing
            // activity instance.
            LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
            submitLocationTask.setCurrentSubmition("Sub Station");
            submitLocationTask.setSubStationDetails(substationDetails);
            submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
            submitLocationTask.setUpdateOperation(false);
            // The single empty-string argument only satisfies execute's varargs.
            submitLocationTask.execute("");
        } else {
            if (customDialog == null || customDialog != null  && !customDialog.isShowing()) {
                customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
                customDialog.show();
                customDialog.setCancelable(false);
            }
        }
    }

    /**
     * Text fields are turned into strings with + "". Each spinner value is looked up by selected
     * position in the same AppConfig list that fed its adapter, so both must keep the same order.
     * A radio pair yields "YES" only when its Yes button is checked, and "NO" otherwise, including
     * when neither is checked.
     */
    private SubStationDetails createSubStationDetails() {
        SubStationDetails substationDetails = new SubStationDetails();

        // A new history item replaces any earlier one; it carries the asset code and coordinates
        // set further down.
        locationHistoryItem = new LocationHistoryItem();
        locationHistoryItem.setAssetName("Sub Station");
        locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());

        substationDetails.setSubStationCode(subStationCodeAutoCompleteTextView.getText() + "");
        substationDetails.setSubStationName(subStationNameEditText.getText() + "");
        substationDetails.setSubStationAddress(subStatioAddressEditText.getText() + "");
        substationDetails.setSubStationType(AppConfig.getSubstationTypeList().get(subStationTypeSpinner.getSelectedItemPosition()) + "");

        if (dupYesRadioButton.isChecked()) {
            substationDetails.setSubStationDistUtilProp("YES");
        } else {
            substationDetails.setSubStationDistUtilProp("NO");
        }
        substationDetails.setSubStationVoltPrimKV(AppConfig.getPrimaryVoltageList().get(voltagePrimarySpinner.getSelectedItemPosition()) + "");
        substationDetails.setSubStationVoltSecKV(AppConfig.getSecondaryVoltageList().get(voltageSecondarySpinner.getSelectedItemPosition()) + "");
        substationDetails.setNumberIncomingFeeder(noOfIncomingFeedersEditText.getText() + "");
        substationDetails.setNumberOutgoingFeeder(noOfOutgoingFeedersEditText.getText() + "");
        substationDetails.setCapacityMVA(AppConfig.getCapacityMVAList().get(capacityInMvaSpinner.getSelectedItemPosition()) + "");

        if (switchingStationYesRadioButton.isChecked()) {
            substationDetails.setSwitchStation("YES");
        } else {
            substationDetails.setSwitchStation("NO");
        }
        substationDetails.setNameAllIncomeFeeder(nameOfIncomingFeederEditText.getText() + "");
        substationDetails.setNameAllOutgoinfFeeder(nameOfOutgoingFeederEditText.getText() + "");
        substationDetails.setSurveyRemark(surveyorRemarkEditText.getText() + "");
        substationDetails.setNumberPowerTrans(noOfPowerTransformersEditText.getText() + "");

        substationDetails.setLatitude(lattitudeValueTextView.getText() + "");
        substationDetails.setLongitude(longitudeValueTextView.getText() + "");

        locationHistoryItem.setAssetCode(substationDetails.getSubStationCode() + "");
        locationHistoryItem.setLatitude(lattitudeValueTextView.getText() + "");
        locationHistoryItem.setLongitude(longitudeValueTextView.getText() + "");

        substationDetails.setLogin(mActivity.getUserName() + "");
        // The BU code is looked up with the trimmed substation code, while the stored code keeps
        // any surrounding spaces.
        substationDetails.setBuCode(mActivity.getBuCode(substationDetails.getSubStationCode().trim()) + "");
        substationDetails.setPhoto(mActivity.getImageStringEncoded() + "");

        return substationDetails;
    }

    /**
     * Returns false at the first failing check. Address, remark and photo are never checked.
     * Latitude and longitude are empty until updateLocations has run.
     */
    private boolean isValidInformation() {
        boolean yes = false;

        if (TextUtils.isEmpty(subStationCodeAutoCompleteTextView.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(subStationNameEditText.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(noOfIncomingFeedersEditText.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(noOfOutgoingFeedersEditText.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(noOfPowerTransformersEditText.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(nameOfIncomingFeederEditText.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(nameOfOutgoingFeederEditText.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(lattitudeValueTextView.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(longitudeValueTextView.getText())) {
            return false;
        }
        
        // A spinner is rejected while its entry, trimmed and compared ignoring case, is the
        // "---Select---" placeholder. For example, " ---select--- " at the selected position
        // fails.
        if (AppConfig.getSecondaryVoltageList().get(voltageSecondarySpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")){
        	return false;
        }
        
        if (AppConfig.getSubstationTypeList().get(subStationTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")){
        	return false;
        }
        
        if (AppConfig.getPrimaryVoltageList().get(voltagePrimarySpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")){
        	return false;
        }
        
        if (AppConfig.getCapacityMVAList().get(capacityInMvaSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")){
        	return false;
        }

        yes = true;
        return yes;
    }

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Only the code field gaining focus reacts. It fetches the host's current list and builds
		// a fresh adapter on it, because the old adapter still holds the previous list instance.
		// Then it opens the dropdown without waiting for typing.
		if (v.getId() == R.id.substation_code_value_actextview && hasFocus) {
			if (mActivity != null) {
	        	subStationList = mActivity.getSubStationList();

		        subStationCodeAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		        subStationCodeAutoCompleteTextView.setThreshold(1);
		        subStationCodeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
		        subStationCodeAutoCompleteTextView.setAdapter(subStationCodeAdapter);
		        subStationCodeAdapter.setNotifyOnChange(true);
		        subStationCodeAutoCompleteTextView.showDropDown();
        	}
		}

	}

	/**
	 * Returns the item from the latest valid submit, or the last value given to the setter.
	 */
	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}
	
	
}
