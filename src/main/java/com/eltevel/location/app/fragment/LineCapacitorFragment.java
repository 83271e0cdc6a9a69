/*
 * Builds a form for recording a line capacitor, with phase and voltage spinners, a capacity field,
 * coordinate labels and a photo view. Setters give it the host activity and the manual-upload and
 * offline flags, and onCreateView reads them while it wires the adapters and the submit label, so
 * they are set first. The activity pushes coordinates and a photo in through updateLocations and
 * setPhotoImageViewBitmap. On submit, when phase, voltage, capacity and both coordinates are
 * present, createLineCapacitorDetails packs them with the activity's user name and encoded image
 * for a SubmitLocationTask; otherwise a notice dialog that cannot be cancelled appears.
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
import com.eltevel.location.app.dto.LineCapacitorDetails;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.List;

public class LineCapacitorFragment extends Fragment implements View.OnClickListener{

	private static final String TAG="LineCapacitorFragment - ";
	
	private Spinner phaseSpinner;
	private Spinner voltageSpinner;

	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;

	private EditText capacityEditText;

	private ImageView switchPhotoImageView;

	private Button takePhotoButton;

	private Button submitButton;
	
	private ImageButton refreshLocationButton;
	/**
	 * Host activity from setmActivity; it is passed to the adapters, receives photo button clicks,
	 * and supplies the user name, image, dialog and submit task, so it has to be set before
	 * onCreateView.
	 */
	private LocationCaptureActivityNew mActivity;
	
	/**
	 * Text of the current spinner choice, or null while position 0 is chosen; either null fails
	 * isValidInformation.
	 */
	private String selectedPhase;
	private String selectedVoltage;
	
	private LineCapacitorDetails lineCapacitorDetails;

	/**
	 * Last notice dialog shown; kept so repeated invalid submits do not open a second one while it
	 * is showing.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;

	//holds the location history item passed along with the submitted details
	private LocationHistoryItem locationHistoryItem;
	
//flag which maintains whether the application is in 'manual upload' mode or not
	private boolean manualUpload;

//flag which maintains whether the application is in 'work offline' mode or not
	private boolean workOffline;
	
	//related to spinner adapter
	private CustomSpinnerAdapter phaseSpinnerAdapter;
	private CustomSpinnerAdapter voltageSpinnerAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View convertView=inflater.inflate(R.layout.line_capacitor_fragment, container,false);
		initFragmentComponent(convertView);
		return convertView;
	}
	
	private void initFragmentComponent(View convertView)
	{

		lattitudeValueTextView=(TextView) convertView.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView=(TextView) convertView.findViewById(R.id.longitude_value_textview);
		
		capacityEditText=(EditText) convertView.findViewById(R.id.lc_capacity_edittext);
		
		phaseSpinner=(Spinner) convertView.findViewById(R.id.lc_phase_spinner);
		// The placeholder is inserted at index 0 of the list object AppConfig.getPhaseList
		// returns, so positions line up with the listener's check below.
		List<String> phaseList=AppConfig.getPhaseList();
		phaseList.add(0,"---Select---");
		phaseSpinnerAdapter=new CustomSpinnerAdapter(mActivity, phaseList);
		
		phaseSpinner.setAdapter(phaseSpinnerAdapter);
		
	//implementing listener
		phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View convertView, int itemPositon,
					long itemId) {
				// Example: choosing the entry at position 1 stores its text; returning to the
				// placeholder resets selectedPhase to null, which fails validation.
				if(itemPositon!=0)
					{ 
					String itemValue=phaseSpinnerAdapter.getTypeList().get(itemPositon);
						selectedPhase=itemValue;
					 }
					 else
					 {
						 selectedPhase=null;
					 }
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
	voltageSpinner=(Spinner) convertView.findViewById(R.id.lc_voltage_spinner);
	// The voltage list is used as AppConfig returns it, with no placeholder added here; position 0
	// is still treated as no selection, so its first entry never counts as a chosen voltage.
	voltageSpinnerAdapter=new CustomSpinnerAdapter(mActivity, AppConfig.getSwitchVoltageList());
		
				voltageSpinner.setAdapter(voltageSpinnerAdapter);
		
	//implementing listener
		voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View convertView, int itemPositon,
					long itemId) {
				if(itemPositon!=0)
					selectedVoltage=voltageSpinnerAdapter.getTypeList().get(itemPositon);
				else
				 	selectedVoltage=null;
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		switchPhotoImageView=(ImageView) convertView.findViewById(R.id.photo_imageview);

		takePhotoButton=(Button) convertView.findViewById(R.id.take_photo_button);
		// Photo button clicks go to the activity, not to this fragment's onClick.
		takePhotoButton.setOnClickListener(mActivity);

		refreshLocationButton=(ImageButton) convertView.findViewById(R.id.capture_data_button);
		
		submitButton=(Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);
		
		// Either mode flag alone labels the button Save; it reads Submit only when both are false,
		// and the flags are read only while the view is built.
		if(manualUpload==true || workOffline==true)
		{
			submitButton.setText(this.getActivity().getResources().getString(R.string.save));
		}
		else
		{
			submitButton.setText(this.getActivity().getResources().getString(R.string.submit));
		}

	}
	
	/**
	 * Shows each double as its Java text form, later read back as the coordinate; for example
	 * 0.0001 shows as "1.0E-4".
	 */
	public void updateLocations(double lattitude,double longitude)
	{
		lattitudeValueTextView.setText(""+lattitude);
		longitudeValueTextView.setText(""+longitude);
	}
	
	public void setTakePhotoButtonVisibility(int visibility)
	{
		takePhotoButton.setVisibility(visibility);
	}
	
	public void setPhotoImageViewBitmap(Bitmap bitmap)
	{
		this.switchPhotoImageView.setImageBitmap(bitmap);
	}

	
	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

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

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}

	public boolean isManualUpload() {
		return manualUpload;
	}

	public void setManualUpload(boolean manualUpload) {
		this.manualUpload = manualUpload;
	}
	
	public boolean isWorkOffline() {
		return workOffline;
	}

	public void setWorkOffline(boolean workOffline) {
		this.workOffline = workOffline;
	}

	@Override
	public void onClick(View view) {
		
		// Dispatches on the clicked view's id; this fragment is attached as listener to the submit
		// button.
		switch (view.getId())
		{
		case R.id.save_data_button:
			onSubmitButtonClick();
			break;
		case R.id.switch_take_photo_button:
			onTakePhotoButtonClick();
			break;
		case R.id.capture_data_button:
			onRefreshButotnClick();
			break;
		}
		
	}

	/**
	 * createLineCapacitorDetails replaces locationHistoryItem before the task receives it, so
	 * these two steps must stay in this order.
	 */
	private void onSubmitButtonClick()
	{
		if(isValidInformation())
		{
			LineCapacitorDetails lineCapacitorDetails=createLineCapacitorDetails();
			// SubmitLocationTask is an inner class of the activity, so it is created through the
			// mActivity instance.
			LocationCaptureActivityNew.SubmitLocationTask submitTask=mActivity.new SubmitLocationTask();

			submitTask.setCurrentSubmition("Line Capacitor");
			submitTask.setLineCapacitorDetails(lineCapacitorDetails);
			submitTask.setCurrentLocationHistoryItem(locationHistoryItem);
			submitTask.setUpdateOperation(false);
			submitTask.execute("");
		}
		else
		{
			// Builds a new dialog only when none exists or the last one has closed, so repeated
			// taps never stack dialogs.
			if(this.customDialog==null || (this.customDialog!=null && this.customDialog.isShowing()==false))
			{
				this.customDialog=mActivity.new CustomDialog(mActivity,this.getResources().getString(R.string.please_enter_all_details_to_continue), this.getResources().getString(R.string.ok), 2);
				this.customDialog.show();
				// Non-cancelable, so a back press or an outside tap does not dismiss it.
				this.customDialog.setCancelable(false);
			}
		}
	}
	
	/**
	 * Also replaces locationHistoryItem with a fresh item named "Line Capacitor" and dated with
	 * AppConfig.getTodaysDate(), discarding any item given through setLocationHistoryItem.
	 */
	private LineCapacitorDetails createLineCapacitorDetails()
	{
		LineCapacitorDetails lineCapacitorDetails=new LineCapacitorDetails();
		locationHistoryItem=new LocationHistoryItem();
		locationHistoryItem.setAssetName("Line Capacitor");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		// Concatenating with "" turns each CharSequence into a String; a null from the activity's
		// getters would become "null".
		lineCapacitorDetails.setLatitude(""+lattitudeValueTextView.getText());
		lineCapacitorDetails.setLongitude(""+longitudeValueTextView.getText());
		lineCapacitorDetails.setCapacity(""+capacityEditText.getText());
		lineCapacitorDetails.setPhase(selectedPhase);
		lineCapacitorDetails.setVoltage(selectedVoltage);
		lineCapacitorDetails.setLogin(""+mActivity.getUserName());
		lineCapacitorDetails.setPhoto(""+mActivity.getImageStringEncoded());
	
		return lineCapacitorDetails;
	}
	
	/**
	 * TextUtils.isEmpty is true for null or zero length, so a placeholder choice or an empty field
	 * fails; a capacity of " " passes because whitespace counts as content.
	 */
	private boolean isValidInformation()
	{
		if(TextUtils.isEmpty(selectedPhase) || TextUtils.isEmpty(selectedVoltage) || TextUtils.isEmpty(capacityEditText.getText()) || TextUtils.isEmpty(lattitudeValueTextView.getText())  ||
                TextUtils.isEmpty(longitudeValueTextView.getText()))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	private void onRefreshButotnClick()
	{

	}
	
	private void onTakePhotoButtonClick()
	{
		
	}

}
