/*
 * Shows a form for recording a feeder: a photo, the coordinates, a substation and a feeder picked
 * from suggestion lists, meter details, and a submit button. The host activity must be passed in
 * through setmActivity before the view is built, because setup asks it at once for the substation
 * list and cached picks, and it handles the photo button's clicks. Picking a substation stores its
 * code and moves focus to the feeder field, whose focus handler loads that substation's feeders.
 * On submit the fields are checked and turned into a FeederDto plus a LocationHistoryItem, which
 * go to the activity's SubmitLocationTask.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.FeederDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own submit button and to focus changes on the two suggestion fields; the photo
 * button's clicks go to the activity instead.
 */
public class FeederFragment extends Fragment implements View.OnClickListener,
		View.OnFocusChangeListener {

	private static final String TAG = "FeederFragment - ";
	
	/**
	 * Supplies the lists, the cache, the user name, the photo and the submit task, so nothing in
	 * the form works until it is set.
	 */
	protected LocationCaptureActivityNew mActivity;
	private Button takePhotoButton;
	private ImageView photoImageView;
	
	protected TextView lattitudeValueTextView;
	protected TextView longitudeValueTextView;
	
	protected AutoCompleteTextView subStationCodeAutoCompleteTextView;
	protected ArrayAdapter<String> subStationCodeAdapter;
	protected List<String> subStationList;
	
	protected AutoCompleteTextView feederNoAutoCompleteTextView;
	protected ArrayAdapter<String> feederNoAutoCompleteAdapter;
	protected List<String> feederList;
	
	protected EditText feederNameEditText;
	protected EditText locationEditText;
	protected EditText idStringEditText;
	private RelativeLayout meterForLayout;
	
	protected RadioButton meterForDtcRadioButton;
	
	protected Spinner feederMeterTypeSpinner;
	protected CustomSpinnerAdapter feederMeterTypeAdapter;
	
	protected EditText feederMeterSerialEditText;
	protected EditText feederMeterMakeCodeEditText;
	
	protected Button submitButton;
	
	/**
	 * Trimmed code before the first "-" of the chosen substation, e.g. "123" from "123 - North";
	 * it selects which feeders load when the feeder field gets focus.
	 */
	protected String selectedSubStation;
	/**
	 * Kept so that a second failed submit doesn't open another dialog while this one is still
	 * showing.
	 */
	protected LocationCaptureActivityNew.CustomDialog customDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.feeder_fragment,
				container, false);
		initFragmentComponent(view);
		return view;
	}

	private void initFragmentComponent(View convertView) {

		feederList = new ArrayList<String>();
		subStationList = mActivity.getSubStationList();
		
		photoImageView = (ImageView) convertView
				.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) convertView
				.findViewById(R.id.take_photo_button);
		takePhotoButton.setOnClickListener(mActivity);

		lattitudeValueTextView = (TextView) convertView
				.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView
				.findViewById(R.id.longitude_value_textview);
		
		subStationCodeAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.substation_code_value_actextview);
		subStationCodeAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		// A threshold of 1 shows suggestions after a single typed character.
		subStationCodeAutoCompleteTextView.setThreshold(1);
		subStationCodeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
		subStationCodeAutoCompleteTextView.setAdapter(subStationCodeAdapter);
		subStationCodeAdapter.setNotifyOnChange(true);
		subStationCodeAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Old feeders are dropped on every pick, even when the picked text has no "-" and
				// nothing replaces them.
				feederList.clear();
				if ( subStationList == null || subStationList.size()==0 )
					return;
				
				// position refers to the filtered suggestions, not to subStationList
				String currentValue = (String) parent.getItemAtPosition(position);
				// Only "code-name" entries are used: for "123-North" the code "123" is kept, the
				// full text goes to the activity cache and the code fetches feeders. Focus then
				// moves to the feeder field, whose focus handler builds a new adapter from the
				// fresh list.
				if ( currentValue != null && currentValue.contains("-")) {
					String[] subStationData = currentValue.split("-");
					selectedSubStation = subStationData[0];
					if ( selectedSubStation != null)
						selectedSubStation = selectedSubStation.trim();
					mActivity.setCache(null, currentValue, null, null);
					feederList = mActivity.getFeedersList(subStationData[0]);
					feederNoAutoCompleteTextView.requestFocus();
				}
			}
		});
		subStationCodeAutoCompleteTextView.setOnFocusChangeListener(this);
		
		feederNoAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.feeder_number_value_actextview);
		feederNoAutoCompleteTextView.setThreshold(1);
		feederNoAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, feederList);
		feederNoAutoCompleteTextView.setAdapter(feederNoAutoCompleteAdapter);
		feederNoAutoCompleteAdapter.setNotifyOnChange(true);
		feederNoAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// position refers to the filtered suggestions, not to feederList
				String currentValue = (String) parent.getItemAtPosition(position);
				if ( currentValue != null && currentValue.contains("-")) {
					// The limit of -1 keeps a trailing empty part, so "04-" yields ["04", ""] and
					// index 1 exists. For "04-North", "04" goes to the number field and "North" to
					// the name field.
					String[] feederData = currentValue.split("-", -1);
					mActivity.setCache(null, null, currentValue, null);
					
					feederNoAutoCompleteTextView.setText(feederData[0].trim());
					feederNameEditText.setText(feederData[1].trim());
				}
			}
			
		});
		feederNoAutoCompleteTextView.setOnFocusChangeListener(this);
		
		feederNameEditText = (EditText) convertView.findViewById(R.id.feeder_name_value_edittext);
		locationEditText = (EditText) convertView.findViewById(R.id.feeder_type_value_edittext);
		idStringEditText = (EditText) convertView.findViewById(R.id.feeder_idstring_value_edittext);
		meterForLayout = (RelativeLayout) convertView.findViewById(R.id.tableRow55689);
		// The meter-for row is always hidden in this form.
		meterForLayout.setVisibility(View.GONE);
		meterForDtcRadioButton = (RadioButton) convertView.findViewById(R.id.dtc_lt_bushing_value_good);

		feederMeterTypeSpinner = (Spinner) convertView.findViewById(R.id.feeder_meter_type_value_spinner);
		// Spinner rows come from AppConfig.getFeederMeterTypeList, so a selected position indexes
		// that same list when the type is read back at validation and submit.
		feederMeterTypeAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getFeederMeterTypeList());
		feederMeterTypeSpinner.setAdapter(feederMeterTypeAdapter);
		feederMeterTypeSpinner.setSelection(0);

		feederMeterSerialEditText = (EditText) convertView.findViewById(R.id.feeder_meter_serial_value_edittext);
		feederMeterMakeCodeEditText = (EditText) convertView.findViewById(R.id.feeder_meter_make_value_edittext);
		
		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);
		
		// The label is "save" when manual upload or offline mode is on in preferences, else
		// "submit"; the flags are read once here.
		manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), "pref_manual_upload", "key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", "key_offline");
		if ( manualUpload || workOffline )
			submitButton.setText(getActivity().getResources().getString(R.string.save));
		else 
			submitButton.setText(getActivity().getResources().getString(R.string.submit));
		
		// Must run last, since it writes into the substation, feeder number and feeder name fields
		// found above.
		setDefaults();
	}
	
	/**
	 * Restores the substation and feeder texts held in the activity cache under key_substation and
	 * key_feeder, splitting "code-name" as the item listeners do. Any exception is swallowed, so a
	 * bad cached value stops the restore without failing view creation.
	 */
	private void setDefaults() {
		try {
			String substationName = mActivity.getCache().get("key_substation");
			String feederName = mActivity.getCache().get("key_feeder");
			
			if ( !TextUtils.isEmpty(substationName) && substationName.contains("-") ) {
				selectedSubStation = substationName.split("-")[0].trim();
				subStationCodeAutoCompleteTextView.setText(substationName);
			}
			
			if (!TextUtils.isEmpty(feederName) && feederName.contains("-")) {
				String[] feederData = feederName.split("-");
				feederNoAutoCompleteTextView.setText(feederData[0].trim());
				feederNameEditText.setText(feederData[1].trim());
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Numbers use Java's default double text, e.g. 12.5 becomes "12.5"; validation and both DTOs
	 * read these views back, so this text is what gets submitted.
	 */
	public void updateLocations(double latitude, double longitude) {
		lattitudeValueTextView.setText("" + latitude);
		longitudeValueTextView.setText("" + longitude);
	}

	public void setTakePhotoButtonVisibility(int visibility) {
		takePhotoButton.setVisibility(visibility);
	}

	public void setPhotoImageViewBitmap(Bitmap photo) {
		photoImageView.setImageBitmap(photo);
	}
	
	@Override
	public void onClick(View view) {
		
		final int viewId = view.getId();
		
		// Only the submit button is routed here; other ids fall through and do nothing.
		switch (viewId) {
		
		case R.id.save_data_button:
			onSubmitButtonClick();
			break;
		}
	}

	/**
	 * Invalid input shows an OK dialog unless one from this fragment is already showing. Valid
	 * input builds the DTO first, because createFeederDetails also creates the locationHistoryItem
	 * handed to the task next; the task runs as a new insert with submission type "Feeder".
	 */
	protected void onSubmitButtonClick() {
		
		if ( !isValidInformation() ) {
			if ( customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		} else {
			FeederDto feeder = createFeederDetails();
			LocationCaptureActivityNew.SubmitLocationTask task = mActivity.new SubmitLocationTask();
			task.setCurrentSubmition("Feeder");
			task.setFeederDetails(feeder);
			task.setCurrentLocationHistoryItem(locationHistoryItem);
			task.setUpdateOperation(false);
			task.execute("");
		}
	}

	/**
	 * Reads the form into a FeederDto and, as a side effect, replaces locationHistoryItem with a
	 * new one dated today. The "" + prefix turns each view's text into a String.
	 */
	private FeederDto createFeederDetails() {
		
		FeederDto fDto = new FeederDto();
		
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Feeder");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		
		// Joins the substation code as submitted below with the typed feeder number, so "123" and
		// "04" become "123-04".
		fDto.setNumber(("" + subStationCodeAutoCompleteTextView.getText()).split("-", -1)[0].trim() + "-" + feederNoAutoCompleteTextView.getText());
		fDto.setName(""+ feederNameEditText.getText());
		fDto.setMeterSerialNo(""+feederMeterSerialEditText.getText());
		fDto.setMeterMakeCode(""+feederMeterMakeCodeEditText.getText());
		fDto.setDtcHtcNumber("0");
		fDto.setMeterType(""+AppConfig.getFeederMeterTypeList().get(feederMeterTypeSpinner.getSelectedItemPosition()));
		fDto.setLatitude(""+lattitudeValueTextView.getText());
		fDto.setLongitude(""+longitudeValueTextView.getText());
		
		String subStationNameCode = ""+subStationCodeAutoCompleteTextView.getText();
		// For "123-North" the code is "123" and the name "North"; without a "-" the whole text
		// becomes the code and the name is empty.
		if ( subStationNameCode != null && subStationNameCode.contains("-")) {
			fDto.setSubStationCode("" + subStationNameCode.split("-", -1)[0]);
			fDto.setSubStationName(""+subStationNameCode.split("-", -1)[1]);
		} else {
			fDto.setSubStationCode("" + subStationNameCode);
			fDto.setSubStationName(""+"");
		}
		
		// The BU code is looked up by the substation code just stored.
		fDto.setBuCode("" +  mActivity.getBuCode(fDto.getSubStationCode()));
		
		// The history entry is labelled with the feeder name.
		locationHistoryItem.setAssetCode(""+fDto.getName());
		locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
		
		fDto.setLogin(""+mActivity.getUserName());
		// The photo is whatever encoded image string the activity holds at submit time.
		fDto.setPhotoPath(""+mActivity.getImageStringEncoded());
		
		return fDto;
	}

	/**
	 * True only when the feeder number, feeder name, meter serial, make code and both coordinates
	 * are non-empty and the meter type isn't the "---Select---" entry, compared trimmed and
	 * ignoring case. The substation field is not checked here.
	 */
	protected boolean isValidInformation() {
		
		boolean isValid = false;
		
		isValid = !TextUtils.isEmpty(feederNoAutoCompleteTextView.getText()) &&
				!TextUtils.isEmpty(feederNameEditText.getText()) && 
				!TextUtils.isEmpty(feederMeterSerialEditText.getText()) &&
				!TextUtils.isEmpty(feederMeterMakeCodeEditText.getText()) &&
				!TextUtils.isEmpty(lattitudeValueTextView.getText()) && 
				!TextUtils.isEmpty(longitudeValueTextView.getText()) &&
				!TextUtils.isEmpty(feederNameEditText.getText()) &&
		        !(AppConfig.getFeederMeterTypeList().get(feederMeterTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---"));
				
		return isValid;
	}
	
	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}
	
	/**
	 * Read from preferences during setup; in these classes they only choose the submit button
	 * label.
	 */
	protected boolean manualUpload;
	protected boolean workOffline;
	/**
	 * Replaced on each valid submit by the create method and passed to the submit task.
	 */
	protected LocationHistoryItem locationHistoryItem;

	@Override
	public void onFocusChange(View view, boolean hasFocus) {

		int viewId = view.getId();
		
		switch(viewId) {
		
		case R.id.substation_code_value_actextview:
			
			// Each time the field gains focus the list is fetched again from the activity and set
			// in a new adapter, so entries added since setup appear; showDropDown opens the list
			// without typing.
			if ( hasFocus ) {
				// reload the substation suggestions and show them
				subStationList = mActivity.getSubStationList();	
				subStationCodeAutoCompleteTextView.setThreshold(1);
				subStationCodeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
				subStationCodeAutoCompleteTextView.setAdapter(subStationCodeAdapter);
				subStationCodeAdapter.setNotifyOnChange(true);
				subStationCodeAutoCompleteTextView.showDropDown();
			}
			
			break;
			
		case R.id.feeder_number_value_actextview:
			
			// Feeders load for selectedSubStation, the code picked or restored earlier; the
			// substation listener requests focus here after a pick so this runs with the new code.
			if ( hasFocus ) {
				// reload the feeders of the selected substation and show them
				feederList = mActivity.getFeedersList(selectedSubStation);	
				feederNoAutoCompleteTextView.setThreshold(1);
				feederNoAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, feederList);
				feederNoAutoCompleteTextView.setAdapter(feederNoAutoCompleteAdapter);
				feederNoAutoCompleteAdapter.setNotifyOnChange(true);
				feederNoAutoCompleteTextView.showDropDown();
			}
			
			break;
		}
		
	}

	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}
}
