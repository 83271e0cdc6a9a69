/*
 * Drives a form for recording a feeder pillar: the substation and feeder are picked from
 * autocomplete lists, the name is typed, the type and voltage come from spinners, and the host
 * activity pushes in coordinates and the photo preview. The host activity must be set through
 * setmActivity before the view is created, because building the form reads its substation list,
 * cache and display size straight away. Picking a substation keeps its code and clears any chosen
 * feeder; picking a feeder keeps the feeder's code. On submit, the inputs are checked, a
 * FeederPillarDto and a LocationHistoryItem are built, and both are handed to the activity's
 * SubmitLocationTask.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.FeederPillarDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class FeederPillarFragment extends Fragment implements View.OnClickListener,
View.OnFocusChangeListener {

	private static final String TAG = "FeederPillarFragment - ";
	private LocationCaptureActivityNew mActivity;
	/**
	 * Kept so that repeated invalid submits reuse the one open dialog instead of opening another
	 * on top of it.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;
	private ImageView photoImageView; private Button takePhotoButton;
	private TextView latitudeValueTextView; private TextView longitudeValueTextView;
	private EditText feederPillarNameEditText; 
	private AutoCompleteTextView subStationCodeAutoCompleteTextView;
	private AutoCompleteTextView feederNoAutoCompleteTextView;
	private Spinner feederPillarTypeSpinner; private CustomSpinnerAdapter feederPillarTypeAdapter;
	private Spinner feederPillarVoltageSpinner; private CustomSpinnerAdapter feederPillarVoltageAdapter;
	/**
	 * Replaced with a new item on each valid submit and passed to the submit task alongside the
	 * DTO.
	 */
	private LocationHistoryItem locationHistoryItem;
	private Button submitButton;

	private ArrayAdapter<String> subStationAutoCompleteAdapter;
	private ArrayAdapter<String> feederNoAutoCompleteAdapter;
	private List<String> subStationList;
	private List<String> feederList;
	/**
	 * Holds only the code part before the first "-" of the chosen entry, not the full text shown
	 * in the field.
	 */
	private String selectedSubStation;
	private String selectedFeeder;

	/**
	 * Read once from preferences; here they only choose the submit button's label.
	 */
	private boolean manualUpload, workOffline;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View convertView = inflater.inflate(R.layout.feeder_pillar_fragment, container, false);
		initFragmentComponent(convertView);
		return convertView;
	}
	
	private void initFragmentComponent(View convertView) {

		// mActivity is dereferenced here, so it must already be set.
		subStationList = mActivity.getSubStationList();
		feederList = new ArrayList<String>();

		photoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) convertView.findViewById(R.id.take_photo_button);
		// The photo button is handled by the activity, not by this fragment's onClick.
		takePhotoButton.setOnClickListener(mActivity);

		latitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);
		feederPillarNameEditText = (EditText) convertView.findViewById(R.id.feeder_pillar_name_value_edittext);

		subStationCodeAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.line_substation_id_value_actextview);
		// The drop-down is as wide as the screen width reported by AppConfig.getDisplaySize.
		subStationCodeAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		// A threshold of 1 shows suggestions after a single typed character.
		subStationCodeAutoCompleteTextView.setThreshold(1);
		subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
		subStationCodeAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
		subStationAutoCompleteAdapter.setNotifyOnChange(true);
		subStationCodeAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Changing the substation clears the feeder choice, so a feeder from the previous
				// substation cannot pass validation.
				feederList.clear();
				selectedFeeder = "";
				if ((subStationList == null) || (subStationList.size() == 0))
					return;

				String substation = (String) parent.getItemAtPosition(position);
				// The part before the first "-" is the substation code
				if ((substation != null) && (substation.contains("-"))) {
					// For an entry such as "S12 - North", split gives "S12 " and trimming leaves
					// "S12" as the substation code.
					String[] subArray = substation.split("-");
					selectedSubStation = subArray[0].trim();
					// The full entry text is passed to the activity's cache; setDefaults later
					// reads "key_substation" back from getCache().
					mActivity.setCache(null, substation, null, null);
					feederList = mActivity.getFeedersList(subArray[0]);
					// Moving focus to the feeder field runs onFocusChange, which builds a fresh
					// adapter over the feeders of selectedSubStation and opens its drop-down.
					feederNoAutoCompleteTextView.requestFocus();
				}
			}
		});
		subStationCodeAutoCompleteTextView.setOnFocusChangeListener(this);

		feederNoAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.line_feeder_id_value_actextview);
		feederNoAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		feederNoAutoCompleteTextView.setThreshold(1);
		feederNoAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item, feederList);
		feederNoAutoCompleteTextView.setAdapter(feederNoAutoCompleteAdapter);
		feederNoAutoCompleteAdapter.setNotifyOnChange(true);
		feederNoAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if ((feederList == null) || (feederList.size() == 0))
					return;

				// If the entry has no "-", the whole text stays as the feeder code; otherwise, for
				// "F3 - Main", the full text goes to the cache and only "F3" is kept.
				selectedFeeder = (String) parent.getItemAtPosition(position);
				if ((selectedFeeder != null) && (selectedFeeder.contains("-"))) {
					mActivity.setCache(null, null, selectedFeeder, null);
					String[] subArray = selectedFeeder.split("-");
					selectedFeeder = subArray[0].trim();
				}
			}
		});
		feederNoAutoCompleteTextView.setOnFocusChangeListener(this);
		
		feederPillarTypeSpinner = (Spinner) convertView.findViewById(R.id.feeder_pillar_type_value_spinner);
		feederPillarTypeAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getFeederPillarTypeList());
		feederPillarTypeSpinner.setAdapter(feederPillarTypeAdapter);

		feederPillarVoltageSpinner = (Spinner) convertView.findViewById(R.id.feeder_pillar_voltage_value_spinner);
		feederPillarVoltageAdapter = new CustomSpinnerAdapter(getActivity(), AppConfig.getFeederPillarVoltageList());
		feederPillarVoltageSpinner.setAdapter(feederPillarVoltageAdapter);

		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);

		manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), 
				"pref_manual_upload", "key_manual_upload");

		workOffline = AppConfig.getBooleanFromPreferences(getActivity(), 
				"pref_offline", "key_offline");
		
		// The button reads "save" when either manual upload or offline work is on, and "submit"
		// only when both are off.
		if(manualUpload || workOffline){
			submitButton.setText(getActivity().getResources().getString(R.string.save));
		}else{
			submitButton.setText(getActivity().getResources().getString(R.string.submit));
		}

		// Runs last, once every field and adapter exists, so it can fill the fields from the
		// activity's cache.
		setDefaults();
	}

	/**
	 * Called by the host activity with each position fix; validation needs both texts to be
	 * non-empty.
	 */
	public void updateLocations(double latitude, double longitude) {
		latitudeValueTextView.setText("" + latitude);
		longitudeValueTextView.setText("" + longitude);
	}

	public void setTakePhotoButtonVisibility(int Visibility) {
		takePhotoButton.setVisibility(Visibility);
	}

	public void setPhotoImageViewBitmap(Bitmap bitmap) {
		photoImageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id){
			// The save button is the only view registered with this listener.
			case R.id.save_data_button:
				onSubmitButtonClick();
				break;
		}
	}

	private void onSubmitButtonClick() {		
		if(isValidInformation()){			
			FeederPillarDto feederPillarDto = createFeederPillarDetails();

			// SubmitLocationTask is an inner class of the activity, so it must be created through
			// the activity instance.
			LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
			submitLocationTask.setCurrentSubmition("Feeder Pillar");
			submitLocationTask.setFeederPillarDetails(feederPillarDto);
			submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
			// false makes the task handle a new record rather than an update of an existing one.
			submitLocationTask.setUpdateOperation(false);
			submitLocationTask.execute("");
			
		}else{
			
			// A new dialog is made only when none exists or the last one has been dismissed.
			if(customDialog == null || (customDialog != null && !customDialog.isShowing())){
				customDialog = mActivity.new CustomDialog(mActivity, 
						getResources().getString(R.string.please_enter_all_details_to_continue), 
						getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}

	/**
	 * Beyond non-empty checks, the substation text must still start with the code stored at
	 * selection. Appending "-" lets indexOf find an end even without a dash: "S12 - North" cuts at
	 * index 4 to "S12 ", and plain "S12" cuts at index 3 to "S12". Both trim to "S12" and match.
	 * Editing the text after a pick therefore fails the check. Each spinner position is looked up
	 * in its AppConfig list, and the "---Select---" entry is rejected.
	 */
	private boolean isValidInformation() {
		return  !TextUtils.isEmpty(subStationCodeAutoCompleteTextView.getText()) &&
				!TextUtils.isEmpty(feederNoAutoCompleteTextView.getText()) &&
				!TextUtils.isEmpty(feederPillarNameEditText.getText()) &&
				!TextUtils.isEmpty(selectedSubStation) &&
				subStationCodeAutoCompleteTextView.getText().toString().substring(0,
						(subStationCodeAutoCompleteTextView.getText().toString() + "-").indexOf('-')).trim().equals(selectedSubStation) &&
				!TextUtils.isEmpty(selectedFeeder) &&
				!TextUtils.isEmpty(latitudeValueTextView.getText()) &&
				!TextUtils.isEmpty(longitudeValueTextView.getText()) &&
				!AppConfig.getFeederPillarTypeList().get(feederPillarTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---") &&
				!AppConfig.getFeederPillarVoltageList().get(feederPillarVoltageSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---");
	}

	/**
	 * Runs only after isValidInformation has passed, so the spinner positions and selected codes
	 * are filled.
	 */
	private FeederPillarDto createFeederPillarDetails() {
		FeederPillarDto feederPillarDto = new FeederPillarDto();
		// Created here so that the task and getLocationHistoryItem both see the item for this
		// submission.
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Feeder Pillar");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		feederPillarDto.setName(feederPillarNameEditText.getText() + "");

		feederPillarDto.setType(AppConfig.getFeederPillarTypeList()
				.get(feederPillarTypeSpinner.getSelectedItemPosition()) + "");
		feederPillarDto.setVoltage(AppConfig.getFeederPillarVoltageList()
				.get(feederPillarVoltageSpinner.getSelectedItemPosition()) + "");
		feederPillarDto.setLatitude(latitudeValueTextView.getText() + "");
		feederPillarDto.setLongitude(longitudeValueTextView.getText() + "");

		feederPillarDto.setSubStationCode(selectedSubStation + "");
		// The BU code is looked up from the activity using the substation code.
		feederPillarDto.setBuCode(mActivity.getBuCode(selectedSubStation.trim()) + "");
		feederPillarDto.setFeederCode(selectedFeeder + "");

		// The asset code joins BU, substation, feeder and name with "-"; for example, B1, S12, F3
		// and P7 give "B1-S12-F3-P7".
		locationHistoryItem.setAssetCode(feederPillarDto.getBuCode() + "-" +
				feederPillarDto.getSubStationCode() + "-" + feederPillarDto.getFeederCode() + "-" +
				feederPillarDto.getName());
		locationHistoryItem.setLatitude(latitudeValueTextView.getText()+"");
		locationHistoryItem.setLongitude(longitudeValueTextView.getText()+"");

		feederPillarDto.setLogin(mActivity.getUserName()+"");
		// The photo is whatever encoded image string the activity currently holds.
		feederPillarDto.setPhoto(mActivity.getImageStringEncoded()+"");
		return feederPillarDto;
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
	 * Each time a field gains focus, its list is fetched again from the activity, a new adapter is
	 * set, and the drop-down opens even before any text is typed.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int id = v.getId();
		switch (id) {
		case R.id.line_substation_id_value_actextview:
			if(hasFocus){
				subStationList = mActivity.getSubStationList();
				subStationCodeAutoCompleteTextView.setThreshold(1);

				subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
				subStationCodeAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
				subStationAutoCompleteAdapter.setNotifyOnChange(true);
				subStationCodeAutoCompleteTextView.showDropDown();
			}
			break;

		case R.id.line_feeder_id_value_actextview:
			if(hasFocus){
				// The feeder list depends on selectedSubStation, so it reflects the latest
				// substation pick or the value restored by setDefaults.
				feederList = mActivity.getFeedersList(selectedSubStation);
				feederNoAutoCompleteTextView.setThreshold(1);

				feederNoAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, feederList);
				feederNoAutoCompleteTextView.setAdapter(feederNoAutoCompleteAdapter);
				feederNoAutoCompleteAdapter.setNotifyOnChange(true);
				feederNoAutoCompleteTextView.showDropDown();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Restores the last substation and feeder from the activity's cache. Only entries containing
	 * "-" are restored, and each one sets both the code and the field text. With no cached
	 * substation, the substation field takes focus, which opens its drop-down through
	 * onFocusChange. Any exception here is caught and ignored, so the form still opens with the
	 * fields set so far.
	 */
	private void setDefaults() {
		try {
			String subStation = mActivity.getCache().get("key_substation");
			String feeder = mActivity.getCache().get("key_feeder");
			if(!TextUtils.isEmpty(subStation)){
				if(subStation.contains("-")){
					String[] sameSubCodes = subStation.split("-");
					selectedSubStation = sameSubCodes[0].trim();
					subStationCodeAutoCompleteTextView.setText(subStation);
				}
			} else {
				subStationCodeAutoCompleteTextView.requestFocus();
			}
			
			if(!TextUtils.isEmpty(feeder)){
				if(feeder.contains("-")){
					String[] feeders = feeder.split("-");
					selectedFeeder = feeders[0].trim();
					feederNoAutoCompleteTextView.setText(feeder);
				}
			}
		} catch (Exception e) {}		
	}

}
