/*
 * Collects the details of one switch gear asset in a form and hands them to the host activity for
 * submission or saving. prepareDataList builds the option lists, then initFragmentComponent binds
 * six spinners, four text fields, the coordinate views and the buttons, so the host must call
 * setmActivity, setManualUpload and setWorkOffline before the view is created. The host pushes
 * coordinates and photos in through updateLocations and setPhotoImageViewBitmap. On submit,
 * isValidInformation gates createSwitchGearDetails, whose result goes to the activity's
 * SubmitLocationTask; otherwise a blocking dialog asks for the missing details.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.SwitchGearDetails;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Form fragment; it handles clicks from the refresh and save buttons, while clicks on the
 * take-photo button go to the host activity.
 */
public class SwitchGearFragment extends Fragment implements View.OnClickListener {

	private static final String TAG = "SwitchGearFragment - ";
	private LocationCaptureActivityNew mActivity;
	/**
	 * Both flags are read only once, while the view is built, to choose the save button's label;
	 * changing them later does not relabel the button.
	 */
	private boolean manualUpload;
	private boolean workOffline;
	private List<String> voltageList;
	private Spinner voltageSpinner;
	private CustomSpinnerAdapter voltageSpinnerAdapter;
	private List<String> phaseList;
	private Spinner phaseSpinner;
	private CustomSpinnerAdapter phaseSpinnerAdapter;

	private List<String> typeList;
	private Spinner typeSpinner;
	private CustomSpinnerAdapter typeSpinnerAdapter;
	
	private List<String> insulationTypeList;
	private Spinner insulationTypeSpinner;
	private CustomSpinnerAdapter insulationTypeSpinnerAdapter;
	
	private List<String> mechanismList;
	private Spinner mechanismSpinner;
	private CustomSpinnerAdapter mechanismSpinnerAdapter;
	
	private List<String> normalPositionList;
	private Spinner normalPositionSpinner;
	private CustomSpinnerAdapter normalPositionSpinnerAdapter;
	
	/**
	 * Each holds the label picked in its spinner, or null while the spinner sits on position 0,
	 * which isValidInformation treats as missing.
	 */
	private String selectedVoltage;
	private String selectedPhase;
	private String selectedType;
	private String selectedInsulationType;
	private String selectedMechanism;
	private String selectedNormalPosition;
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	private ImageButton refreshLocationButton;
	private Button submitButton;
	/**
	 * Kept so a second failed submit can check whether the previous dialog is still showing.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;
	/**
	 * Replaced by createSwitchGearDetails on every valid submit and passed to the submit task with
	 * the details.
	 */
	private LocationHistoryItem locationHistoryItem;
	private SwitchGearDetails switchGearDetails;
	private Button takePhotoButton;
	private ImageView switchPhotoImageView;
	
	private EditText installedLocationDetailsEditText;
	private EditText ratingEditText;
	private EditText makeEditText;
	private EditText serialNumberEditText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The fragment manager attaches the returned view itself, so the inflater must not attach
		// it to the container.
		View convertView = inflater.inflate(
				R.layout.switch_gear_fragment, container,
				false);
		// Must run before initFragmentComponent, which builds every spinner adapter from these
		// lists.
		prepareDataList();
		initFragmentComponent(convertView);
		return convertView;
	}

	private void prepareDataList() {
		voltageList = new ArrayList<String>();
		voltageList.addAll(AppConfig.getSwitchVoltageList());

		phaseList = new ArrayList<String>();
		// Index 0 of this list and the lists below is a placeholder, which the spinner listeners
		// map to a null selection.
		phaseList.add("---Select---");
		phaseList.addAll(AppConfig.getPhaseList());

		typeList = new ArrayList<String>();
		typeList.add("---Select---");
		typeList.add("Breaker");
		typeList.add("Reclosure");
		typeList.add("Sectionalizer");
		typeList.add("Others");
		
		insulationTypeList = new ArrayList<String>();
		insulationTypeList.add("---Select---");
		insulationTypeList.add("MOCB");
		insulationTypeList.add("OCB");
		insulationTypeList.add("VCB");
		insulationTypeList.add("GCB/ SF6");
		insulationTypeList.add("OTHERS");
		insulationTypeList.add("T52/2E");
		insulationTypeList.add("ACB");
		insulationTypeList.add("MCB");
		insulationTypeList.add("MCCB");
		
		mechanismList = new ArrayList<String>();
		mechanismList.add("---Select---");
		mechanismList.add("Manual");
		mechanismList.add("Motorised");
		mechanismList.add("Compressor");
		mechanismList.add("Contactor");
		mechanismList.add("Motor/Manual");
		mechanismList.add("Contactor/Manual");
		
		normalPositionList = new ArrayList<String>();
		normalPositionList.add("---Select---");
		normalPositionList.add("Normal Open");
		normalPositionList.add("Normal Close");
	}

	/**
	 * Looks up every widget in the inflated view and wires the listeners; mActivity is the
	 * adapters' context and the photo button's listener, so it must already be set.
	 */
	private void initFragmentComponent(View convertView) {
		voltageSpinner = (Spinner) convertView
				.findViewById(R.id.sg_voltage_spinner);
		voltageSpinnerAdapter = new CustomSpinnerAdapter(mActivity, voltageList);
		voltageSpinner.setAdapter(voltageSpinnerAdapter);
		voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 clears the selection so that returning a spinner to its first entry
				// invalidates the form again.
				if (position != 0) {
					selectedVoltage = voltageSpinnerAdapter.getTypeList().get(
							position);
				} else {
					selectedVoltage = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		phaseSpinner = (Spinner) convertView
				.findViewById(R.id.sg_phase_spinner);
		phaseSpinnerAdapter = new CustomSpinnerAdapter(mActivity, phaseList);
		phaseSpinner.setAdapter(phaseSpinnerAdapter);
		phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position != 0) {
					selectedPhase = phaseSpinnerAdapter.getTypeList().get(
							position);
				} else {
					selectedPhase = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		typeSpinner = (Spinner) convertView.findViewById(R.id.sg_type_spinner);
		typeSpinnerAdapter = new CustomSpinnerAdapter(mActivity, typeList);
		typeSpinner.setAdapter(typeSpinnerAdapter);
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position != 0) {
					// For example, position 2 in this spinner yields "Reclosure" from typeList.
					selectedType = typeSpinnerAdapter.getTypeList()
							.get(position);
				} else {
					selectedType = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		insulationTypeSpinner = (Spinner) convertView
				.findViewById(R.id.sg_insulation_type_spinner);
		insulationTypeSpinnerAdapter = new CustomSpinnerAdapter(
				mActivity, insulationTypeList);
		insulationTypeSpinner
				.setAdapter(insulationTypeSpinnerAdapter);
		insulationTypeSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						if (position != 0) {
							selectedInsulationType = insulationTypeSpinnerAdapter
									.getTypeList().get(position);
						} else {
							selectedInsulationType = null;
						}
					}

					@Override
					public void onNothingSelected(
							AdapterView<?> parent) {
					}
				});

		mechanismSpinner = (Spinner) convertView
				.findViewById(R.id.sg_mechanism_spinner);
		mechanismSpinnerAdapter = new CustomSpinnerAdapter(mActivity,
				mechanismList);
		mechanismSpinner.setAdapter(mechanismSpinnerAdapter);
		mechanismSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						if (position != 0) {
							selectedMechanism = mechanismSpinnerAdapter
									.getTypeList().get(position);
						} else {
							selectedMechanism = null;
						}
					}

					@Override
					public void onNothingSelected(
							AdapterView<?> parent) {
					}
				});

		normalPositionSpinner = (Spinner) convertView.findViewById(R.id.sg_normal_position_spinner);
		normalPositionSpinnerAdapter = new CustomSpinnerAdapter(mActivity, normalPositionList);
		normalPositionSpinner.setAdapter(normalPositionSpinnerAdapter);
		normalPositionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != 0) {
					selectedNormalPosition = normalPositionSpinnerAdapter
							.getTypeList().get(position);
				} else {
					selectedNormalPosition = null;
				}				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		installedLocationDetailsEditText = (EditText) convertView
				.findViewById(R.id.sg_install_loc_details_edittext);
		ratingEditText = (EditText) convertView
				.findViewById(R.id.sg_rating_edittext);
		makeEditText = (EditText) convertView
				.findViewById(R.id.sg_make_edittext);
		serialNumberEditText = (EditText) convertView
				.findViewById(R.id.sg_serial_number_edittext);		
		lattitudeValueTextView = (TextView) convertView
				.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView
				.findViewById(R.id.longitude_value_textview);
		switchPhotoImageView = (ImageView) convertView
				.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) convertView
				.findViewById(R.id.take_photo_button);
		// The activity, not this fragment, receives these clicks, so onClick here never sees this
		// button.
		takePhotoButton.setOnClickListener(mActivity);
		
		refreshLocationButton = (ImageButton) convertView
				.findViewById(R.id.capture_data_button);
		refreshLocationButton.setOnClickListener(this);

		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);
		// Only when the app is online and not in manual-upload mode does the button read "submit";
		// in every other case it reads "save".
		if (!manualUpload && !workOffline) {
			submitButton.setText(getActivity().getResources().getString(
					R.string.submit));
		} else {
			submitButton.setText(getActivity().getResources().getString(
					R.string.save));
		}
	}

	/**
	 * Shows coordinates supplied by the host; these views are the only source of latitude and
	 * longitude for validation and the saved details.
	 */
	public void updateLocations(double latitude, double longitude) {
		// Concatenation uses Double.toString, so 12.97 is shown as "12.97" and very small values
		// such as 0.0001 appear as "1.0E-4".
		lattitudeValueTextView.setText("" + latitude);
		longitudeValueTextView.setText("" + longitude);
	}

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void setTakePhotoButtonVisibility(int visibility) {
		takePhotoButton.setVisibility(visibility);
	}

	public void setPhotoImageViewBitmap(Bitmap imageBitmap) {
		switchPhotoImageView.setImageBitmap(imageBitmap);
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	/**
	 * Must be called before the view is created, because initFragmentComponent and the submit path
	 * dereference this activity.
	 */
	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	public LocationCaptureActivityNew.CustomDialog getCustomDialog() {
		return customDialog;
	}

	public void setCustomDialog(LocationCaptureActivityNew.CustomDialog customDialog) {
		this.customDialog = customDialog;
	}

	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(
			LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}

	public boolean isManualUpload() {
		return manualUpload;
	}

	/**
	 * Takes effect only if set before onCreateView, since the button label is chosen there.
	 */
	public void setManualUpload(boolean manualUpload) {
		this.manualUpload = manualUpload;
	}
	
	public boolean isWorkOffline() {
		return workOffline;
	}

	public void setWorkOffline(boolean workOffline) {
		this.workOffline = workOffline;
	}

	/**
	 * Dispatches on the clicked view's id; ids with no case are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.capture_data_button:
			onRefreshButotnClick();
			break;
		case R.id.save_data_button:
			onSubmitButtonClick();
			break;
		case R.id.switch_take_photo_button:
			onTakePhotoButtonClick();
			break;
		}	
	}

	private void onTakePhotoButtonClick() {
		
	}

	/**
	 * A valid form is packaged and submitted through the activity's task; an invalid one shows the
	 * "enter all details" dialog instead.
	 */
	private void onSubmitButtonClick() {
		if (isValidInformation()) {
			// This call must come before setCurrentLocationHistoryItem, because it replaces
			// locationHistoryItem with the new record the task receives.
			SwitchGearDetails switchGearDetails = createSwitchGearDetails();
			// SubmitLocationTask is an inner class of the activity, so it is created through the
			// mActivity instance.
			LocationCaptureActivityNew.SubmitLocationTask submitSwitchGearTask = mActivity.new SubmitLocationTask();
			submitSwitchGearTask.setCurrentSubmition("Switch Gear");
			submitSwitchGearTask.setSwitchGearDetails(switchGearDetails);
			submitSwitchGearTask.setCurrentLocationHistoryItem(locationHistoryItem);
			submitSwitchGearTask.setUpdateOperation(false);
			submitSwitchGearTask.execute("");
		} else {
			// A new dialog is built only when none exists or the last one has closed, so repeated
			// taps do not stack dialogs.
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity,
						getResources().getString(R.string.please_enter_all_details_to_continue),
						getResources().getString(R.string.ok) ,2);
				customDialog.show();
				// With cancel disabled the back key cannot dismiss the dialog; it closes only
				// through its own button.
				customDialog.setCancelable(false);
			}
		}
	}

	/**
	 * Copies the current form state into a new SwitchGearDetails and starts a new history record
	 * dated today for the "Switch Gear" asset.
	 */
	private SwitchGearDetails createSwitchGearDetails() {
		SwitchGearDetails switchGearDetails = new SwitchGearDetails();
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Switch Gear");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		// Appending "" turns each view's CharSequence into a String; coordinates are stored
		// exactly as displayed.
		switchGearDetails.setLatitude(lattitudeValueTextView.getText() + "");
		switchGearDetails.setLongitude(longitudeValueTextView.getText() + "");
		switchGearDetails.setInstalledLocationDetails(installedLocationDetailsEditText.getText() + "");
		switchGearDetails.setRating(ratingEditText.getText() + "");
		switchGearDetails.setMake(makeEditText.getText() + "");
		switchGearDetails.setSerialNumber(serialNumberEditText.getText() + "");
		
		// Spinner values are stored as selected, so a null here would mean position 0, which
		// validation already rejects.
		switchGearDetails.setVoltage(selectedVoltage);
		switchGearDetails.setPhase(selectedPhase);
		switchGearDetails.setType(selectedType);
		switchGearDetails.setInsulationType(selectedInsulationType);
		switchGearDetails.setMechanism(selectedMechanism);
		switchGearDetails.setNormalPosition(selectedNormalPosition);
		// String concatenation turns a null user name or encoded image into the text "null" rather
		// than a null field.
		switchGearDetails.setLogin(mActivity.getUserName()+"");
		switchGearDetails.setPhoto(mActivity.getImageStringEncoded()+"");
		return switchGearDetails;
	}

	/**
	 * True only when every spinner has a non-placeholder choice and all four text fields and both
	 * coordinate views hold text; TextUtils.isEmpty rejects null and zero length, so text made
	 * only of spaces still passes.
	 */
	private boolean isValidInformation() {
		if (!TextUtils.isEmpty(selectedVoltage) 
				&& !TextUtils.isEmpty(selectedType) && !TextUtils.isEmpty(selectedPhase)
				&& !TextUtils.isEmpty(selectedInsulationType) && !TextUtils.isEmpty(selectedMechanism)
				&& !TextUtils.isEmpty(selectedNormalPosition)
				&& !TextUtils.isEmpty(installedLocationDetailsEditText.getText())
				&& !TextUtils.isEmpty(ratingEditText.getText())
				&& !TextUtils.isEmpty(makeEditText.getText())
				&& !TextUtils.isEmpty(serialNumberEditText.getText())
				&& !TextUtils.isEmpty(lattitudeValueTextView.getText())
				&& !TextUtils.isEmpty(longitudeValueTextView.getText())) {
			return true;
		}

		return false;
	}

	private void onRefreshButotnClick() {
	}
}
