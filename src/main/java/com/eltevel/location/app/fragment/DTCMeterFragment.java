/*
 * Reuses the feeder screen, its inherited fields and layout, to record a DTC meter location. On
 * submit it validates the inherited inputs, builds a MeterDto with a matching LocationHistoryItem,
 * and hands both to the host activity's SubmitLocationTask as a new record; invalid input instead
 * shows one blocking OK dialog.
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

public class DTCMeterFragment extends FeederFragment {
	private static final String TAG = "DTCMeterFragment - ";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onSubmitButtonClick() {
		if (isValidInformation()) {
			MeterDto dtcMeterDetails = createDtcMeterDetails();			
			// SubmitLocationTask is an inner class of the activity, so it is created through the
			// activity instance.
			LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
			submitLocationTask.setCurrentSubmition("DTC Meter");
			submitLocationTask.setMeterDetails(dtcMeterDetails);
			submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
			// False marks this as a new submission rather than an update of an existing record.
			submitLocationTask.setUpdateOperation(false);
			submitLocationTask.execute("");
		} else {
			// A new dialog is built only when none is showing, so repeated taps do not stack
			// dialogs.
			if ((customDialog == null) || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue),
						getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}
	
    /**
     * Also replaces the inherited locationHistoryItem, which onSubmitButtonClick then passes to
     * the task, so it must run before that setter. The BU code uses the trimmed text before the
     * first "-" of the substation code, for example "12 - North" gives "12", and a code without
     * "-" is used whole.
     */
    private MeterDto createDtcMeterDetails() {
        MeterDto dtcMeterDto = new MeterDto();
        locationHistoryItem = new LocationHistoryItem();
        locationHistoryItem.setAssetName("DTC Meter");
        locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
        dtcMeterDto.setMeterFor(""+ getActivity().getResources().getString(R.string.meter_for));
        // The meter type is read from the config list at the spinner's position, so the list and
        // spinner entries must stay in the same order.
        dtcMeterDto.setType("" + AppConfig.getFeederMeterTypeList().get(feederMeterTypeSpinner.getSelectedItemPosition()));
        dtcMeterDto.setSerialNumber("" + feederMeterSerialEditText.getText());
        dtcMeterDto.setMake("" + feederMeterMakeCodeEditText.getText());
        dtcMeterDto.setLocation("" + locationEditText.getText());
        dtcMeterDto.setIdString("" + idStringEditText.getText());
        dtcMeterDto.setSsCode("" + subStationCodeAutoCompleteTextView.getText());
        dtcMeterDto.setFeederCode("" + feederNoAutoCompleteTextView.getText());
        dtcMeterDto.setLatitude("" + lattitudeValueTextView.getText());
        dtcMeterDto.setLongitude("" + longitudeValueTextView.getText());
        // The history entry's asset code is the meter's id string.
        locationHistoryItem.setAssetCode("" + dtcMeterDto.getIdString());
        locationHistoryItem.setLatitude("" + lattitudeValueTextView.getText());
        locationHistoryItem.setLongitude("" + longitudeValueTextView.getText()); 
        dtcMeterDto.setLogin("" + mActivity.getUserName());
        // The BU code is looked up by the substation code before the first "-".
        dtcMeterDto.setBuCode("" + mActivity.getBuCode(dtcMeterDto.getSsCode().split("-", -1)[0].trim()));
        dtcMeterDto.setPhoto(""+ mActivity.getImageStringEncoded());
        return dtcMeterDto;
    }
	
	@Override
	protected boolean isValidInformation() {
		// Valid only when all nine text inputs are non-empty, feeder name included though it is
		// not copied into the DTO, and the selected type, trimmed and ignoring case, is not
		// "---Select---".
		boolean returnFlag = false;
		if (!TextUtils.isEmpty(feederNoAutoCompleteTextView.getText()) && !TextUtils.isEmpty(feederNameEditText.getText())
				&& !TextUtils.isEmpty(feederMeterSerialEditText.getText()) && !TextUtils.isEmpty(feederMeterMakeCodeEditText.getText()) 
				&& !TextUtils.isEmpty(lattitudeValueTextView.getText()) && !TextUtils.isEmpty(longitudeValueTextView.getText())
				&& !TextUtils.isEmpty(subStationCodeAutoCompleteTextView.getText()) && !TextUtils.isEmpty(locationEditText.getText()) 
				&& !TextUtils.isEmpty(idStringEditText.getText()) && !AppConfig.getFeederMeterTypeList().get(feederMeterTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")) {
			returnFlag = true;
		}
		return returnFlag;
	}

}
