/*
 * Runs a data-entry form for one switch asset. Spinners and text fields collect its attributes,
 * and the host activity pushes in coordinates through updateLocations and a photo through
 * setPhotoImageViewBitmap. On submit the form is checked, packed into a SwitchDetails with a new
 * history item, and handed to the activity's SubmitLocationTask. The host must be set with
 * setmActivity before the view is created, because the spinner adapters and the photo button's
 * listener are built from it. Each spinner's current choice lives in a field and is reset to null
 * when position 0 is picked.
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
import com.eltevel.location.app.dto.SwitchDetails;
import com.eltevel.location.app.util.AppConfig;

import java.util.List;

public class SwitchFragment extends Fragment implements View.OnClickListener {
	
	private static final String TAG = "SwitchFragment - ";

	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	private Spinner voltageSpinner;
	private CustomSpinnerAdapter voltageSpinnerAdapter;
	private Spinner typeSpinner;
	private CustomSpinnerAdapter typeSpinnerAdapter;
	private Spinner categorySpinner;
	private CustomSpinnerAdapter categorySpinnerAdapter;
	private Spinner phaseSpinner;
	private CustomSpinnerAdapter phaseSpinnerAdapter;
	private Spinner normalPositionSpinner;
	private CustomSpinnerAdapter normalPositionSpinnerAdapter;
	private EditText ratingAmpsValueEditText;
	private EditText makeValueEditText;
	private EditText serialNumberEditText;
	private ImageView switchPhotoImageView;
	private Button takePhotoButton;
	private ImageButton refreshLocationButton;
	private Button submitButton;
	private LocationCaptureActivityNew mActivity;
	/**
	 * These two flags only choose the submit button's label in initFragmentComponent: if either is
	 * true it reads "save", otherwise "submit".
	 */
	private boolean workOffline;
	private boolean manualUpload;
	/**
	 * Each selected value is null while its spinner sits at position 0, so isValidInformation
	 * rejects the form until a later entry is picked.
	 */
	private String selectedVoltage;
	private String selectedPhase;
	private String selectedCategory;
	private String selectedType;
	private String selectedNormalPosition;
	private LocationCaptureActivityNew.CustomDialog customDialog;
	/**
	 * Replaced with a new object on every successful submit by createSwitchDetails, so any value
	 * set through the setter lasts only until the next submit.
	 */
	private LocationHistoryItem locationHistoryItem;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated with attachToRoot false because the fragment machinery attaches the
		// returned view to the container itself.
		View fragmentView = inflater.inflate(R.layout.switch_fragment, container, false);
		initFragmentComponent(fragmentView);
		return fragmentView;
	}

	private void initFragmentComponent(View convertView) {
		lattitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);
		voltageSpinner = (Spinner) convertView.findViewById(R.id.switch_voltage_spinner);
		// The adapters take mActivity as their context, so it must already be set when the view is
		// created.
		voltageSpinnerAdapter = new CustomSpinnerAdapter(mActivity, AppConfig.getSwitchVoltageList());
		voltageSpinner.setAdapter(voltageSpinnerAdapter);
		voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Position 0 counts as "nothing chosen". For example, picking position 2 stores
				// getTypeList().get(2), and going back to 0 clears the field.
				if (pos != 0) {
					selectedVoltage = voltageSpinnerAdapter.getTypeList().get(pos);
				} else {
					selectedVoltage = null;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		phaseSpinner = (Spinner) convertView.findViewById(R.id.switch_phase_spinner);
		List<String> phaseList = AppConfig.getPhaseList();
		// The "---Select---" entry is inserted at index 0 of the list returned by
		// AppConfig.getPhaseList(), which shifts every real phase up by one. That lines up with
		// the rule that position 0 means no choice.
		phaseList.add(0, "---Select---");
		phaseSpinnerAdapter = new CustomSpinnerAdapter(mActivity, phaseList);
		phaseSpinner.setAdapter(phaseSpinnerAdapter);
		phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				if (pos != 0) {
					selectedPhase = phaseSpinnerAdapter.getTypeList().get(pos);
				} else {
					selectedPhase = null;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		categorySpinner = (Spinner) convertView.findViewById(R.id.switch_category_spinner);
		categorySpinnerAdapter = new CustomSpinnerAdapter(mActivity, AppConfig.getSwitchCategoryList());
		categorySpinner.setAdapter(categorySpinnerAdapter);
		categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				if (pos != 0) {
					selectedCategory = categorySpinnerAdapter.getTypeList().get(pos);
				} else {
					selectedCategory = null;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		typeSpinner = (Spinner) convertView.findViewById(R.id.switch_type_spinner);
		typeSpinnerAdapter = new CustomSpinnerAdapter(mActivity, AppConfig.getSwitchTypeList());
		typeSpinner.setAdapter(typeSpinnerAdapter);
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				if (pos != 0) {
					selectedType = typeSpinnerAdapter.getTypeList().get(pos);
				} else {
					selectedType = null;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		normalPositionSpinner = (Spinner) convertView.findViewById(R.id.switch_normal_position_spinner);
		normalPositionSpinnerAdapter = new CustomSpinnerAdapter(mActivity, AppConfig.getSwitchNormalPositionList());
		normalPositionSpinner.setAdapter(normalPositionSpinnerAdapter);
		normalPositionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				if (pos != 0) {
					selectedNormalPosition = normalPositionSpinnerAdapter.getTypeList().get(pos);
				} else {
					selectedNormalPosition = null;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		ratingAmpsValueEditText = (EditText) convertView.findViewById(R.id.switch_rating_amps_value_edittext); 
		makeValueEditText = (EditText) convertView.findViewById(R.id.switch_make_value_edittext);
		serialNumberEditText = (EditText) convertView.findViewById(R.id.switch_serial_no_value_edittext);
		switchPhotoImageView = (ImageView) convertView.findViewById(R.id.switch_photo_imageview);
		takePhotoButton = (Button) convertView.findViewById(R.id.switch_take_photo_button);
		// Take-photo clicks go to the activity's own listener, not to this fragment's onClick, so
		// the activity handles the camera flow and later calls setPhotoImageViewBitmap.
		takePhotoButton.setOnClickListener(mActivity);
		refreshLocationButton = (ImageButton) convertView.findViewById(R.id.capture_data_button);
		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		// Of the buttons found here, only submit is wired to this fragment.
		submitButton.setOnClickListener(this);
		if( manualUpload ||  workOffline) {
			submitButton.setText(getActivity().getResources().getString(R.string.save));
		} else {
			submitButton.setText(getActivity().getResources().getString(R.string.submit));
		}
	}
	
	/**
	 * String concatenation formats each double with Double.toString, so 12.5 becomes "12.5". These
	 * views are what isValidInformation checks and what createSwitchDetails copies as the
	 * coordinates.
	 */
	public void updateLocations(double lat, double lon) {
		lattitudeValueTextView.setText(lat+"");
		longitudeValueTextView.setText(lon+"");
	}
	
	/**
	 * Lets the activity show or hide the photo button, using a View visibility constant such as
	 * View.GONE.
	 */
	public void setTakePhotoButtonVisibility ( int visibility ) {
		takePhotoButton.setVisibility(visibility);
	}
	
	public void setPhotoImageViewBitmap(Bitmap bitmap) {
		switchPhotoImageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's resource id. Ids that match no case are ignored.
		switch ( v.getId() ) {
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
	
	private void onRefreshButotnClick() {
		
	}
	
	private void onTakePhotoButtonClick() {
		
	}

	private void onSubmitButtonClick() {
		// The details must be built before the history item is passed to the task, because
		// createSwitchDetails is what creates a new locationHistoryItem.
		if( isValidInformation() )  {
			SwitchDetails switchDetails = createSwitchDetails();
			// SubmitLocationTask is an inner class of the activity, so it is created through the
			// mActivity instance. It is configured for a new switch record (update false) before
			// execute starts it.
			LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
			submitLocationTask.setCurrentSubmition("Switch");
			submitLocationTask.setSwitchDetails(switchDetails);
			submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
			submitLocationTask.setUpdateOperation(false);
			submitLocationTask.execute(new String[]{""});
		} else {
			// A new dialog is built only when none exists or the last one has been dismissed, so
			// repeated taps do not stack dialogs. Each dialog cannot be cancelled, so the user
			// must press its button.
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity, getResources()
						.getString(R.string.please_enter_all_details_to_continue),
						getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}

	private SwitchDetails createSwitchDetails() {
		SwitchDetails switchDetails = new SwitchDetails();
		// The history item is tagged "Switch" and dated with AppConfig.getTodaysDate().
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Switch");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		// Concatenating with "" turns each CharSequence from the views into a String. The
		// coordinates are copied as the displayed text, not as the original doubles.
		switchDetails.setLatitude(""+lattitudeValueTextView.getText());
		switchDetails.setLongitude(""+longitudeValueTextView.getText());
		switchDetails.setPhase(selectedPhase);
		switchDetails.setCategory(selectedCategory);
		switchDetails.setNormalPosition(selectedNormalPosition);
		switchDetails.setType(selectedType);
		switchDetails.setVoltaqge(selectedVoltage);
		switchDetails.setMake(""+makeValueEditText.getText());
		switchDetails.setSerialNumber(""+serialNumberEditText.getText());
		switchDetails.setRatingAmps(""+ratingAmpsValueEditText.getText());
		// The user name and the encoded photo come from the activity's current state at the moment
		// of submit.
		switchDetails.setLogin(""+mActivity.getUserName());
		switchDetails.setPhoto(""+mActivity.getImageStringEncoded());
		return switchDetails;
	}

	private boolean isValidInformation() {
		// TextUtils.isEmpty is true for null or zero length, so text made only of spaces counts as
		// filled in. Every text field, every spinner choice and both coordinate views must be
		// non-empty for the form to pass.
		if (TextUtils.isEmpty(ratingAmpsValueEditText.getText())
				|| TextUtils.isEmpty(makeValueEditText.getText())
				|| TextUtils.isEmpty(serialNumberEditText.getText())
				|| TextUtils.isEmpty(selectedCategory)
				|| TextUtils.isEmpty(selectedPhase)
				|| TextUtils.isEmpty(selectedType)
				|| TextUtils.isEmpty(selectedVoltage)
				|| TextUtils.isEmpty(selectedNormalPosition)
				|| TextUtils.isEmpty(lattitudeValueTextView.getText()) 
				|| TextUtils.isEmpty(longitudeValueTextView.getText())
				) {
			return false;
		}
		return true;
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	/**
	 * Must be called before the fragment's view is created. Otherwise the spinner adapters and the
	 * photo button listener receive a null activity.
	 */
	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}

}
