/*
 * Reuses the feeder form to record a feeder meter instead: the same layout and fields, but the
 * submit builds a MeterDto labelled "Feeder Meter". Validation also requires the substation,
 * location and ID string. Submission keeps the parent's order: validate, build the DTO and the
 * history item, then run the activity's SubmitLocationTask as a new insert.
 */
package com.eltevel.location.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.MeterDto;
import com.eltevel.location.app.util.AppConfig;

public class FeederMeterFragement extends FeederFragment {

	private static final String TAG = "FeederMeterFragement - ";
	
	/**
	 * Only delegates; the parent inflates and wires the whole form, including the restore from the
	 * cache.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * The dialog rule is the parent's; the history item is created inside
	 * createFeederMeterDetails, so that call must come before the task is set up.
	 */
	@Override
	protected void onSubmitButtonClick() {
		
		if ( !isValidInformation() ) {
			if ( customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		} else {
			
			MeterDto meter = createFeederMeterDetails();
			LocationCaptureActivityNew.SubmitLocationTask task = mActivity.new SubmitLocationTask();
			task.setCurrentSubmition("Feeder Meter");
			task.setMeterDetails(meter);
			task.setCurrentLocationHistoryItem(locationHistoryItem);
			task.setUpdateOperation(false);
			task.execute("");
		}
	}

	/**
	 * Reads the shared form fields into a MeterDto and replaces locationHistoryItem with a new one
	 * dated today.
	 */
	private MeterDto createFeederMeterDetails() {
		
		MeterDto mDto = new MeterDto();

		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Feeder Meter");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		
		// Meter-for is the app's localized "feeder" string.
		mDto.setMeterFor(""+getActivity().getResources().getString(R.string.feeder));
		mDto.setType(""+AppConfig.getFeederMeterTypeList().get(feederMeterTypeSpinner.getSelectedItemPosition()));
		mDto.setSerialNumber(""+feederMeterSerialEditText.getText());
		mDto.setMake(""+feederMeterMakeCodeEditText.getText());
		mDto.setLocation(""+locationEditText.getText());
		mDto.setIdString(""+idStringEditText.getText());
		
		// Holds the whole field text, e.g. "123-North", not just the code. The BU lookup uses the
		// code before the first "-".
		mDto.setSsCode(""+subStationCodeAutoCompleteTextView.getText());
		mDto.setFeederCode(""+feederNoAutoCompleteTextView.getText());
		// Looks the BU code up by the trimmed text before the first "-", e.g. "123" from "123
		// -North".
		mDto.setBuCode(""+mActivity.getBuCode(mDto.getSsCode().split("-", -1)[0].trim()));
		mDto.setLatitude(""+lattitudeValueTextView.getText());
		mDto.setLongitude(""+longitudeValueTextView.getText());
		
		// Joins BU, substation text, feeder number, make and serial: BU "B1", "123-North", "04",
		// make "AB" and serial "77" give "B1-123-North-04-(AB-77)".
		locationHistoryItem.setAssetCode(""+mDto.getBuCode()+"-"+mDto.getSsCode()+"-"+mDto.getFeederCode()+"-("+mDto.getMake() + "-" + mDto.getSerialNumber()+")");
		locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
		
		mDto.setLogin(""+mActivity.getUserName());
		mDto.setPhoto(""+mActivity.getImageStringEncoded());
		
		return mDto;
	}

	/**
	 * Adds the substation, location and ID string to the parent's required fields.
	 */
	@Override
	protected boolean isValidInformation() {
		
		boolean isValid = false;
		
		// The substation text only needs to be non-empty; it isn't checked for a "-".
		isValid = !TextUtils.isEmpty(subStationCodeAutoCompleteTextView.getText()) &&
				    !TextUtils.isEmpty(feederNoAutoCompleteTextView.getText()) &&
				    !TextUtils.isEmpty(feederNameEditText.getText()) && 
				    !TextUtils.isEmpty(feederMeterSerialEditText.getText()) &&
				    !TextUtils.isEmpty(feederMeterMakeCodeEditText.getText()) &&
				    !TextUtils.isEmpty(lattitudeValueTextView.getText()) && 
				    !TextUtils.isEmpty(longitudeValueTextView.getText()) &&
				    !TextUtils.isEmpty(feederNameEditText.getText()) &&
				    !TextUtils.isEmpty(locationEditText.getText()) &&
				    !TextUtils.isEmpty(idStringEditText.getText()) &&
		            !(AppConfig.getFeederMeterTypeList().get(feederMeterTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---"));

		return isValid;
		
	}
}
