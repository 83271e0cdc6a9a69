/*
 * Builds the form for recording a ring main unit (RMU) asset and sends it through the host
 * activity's submit task. Billing unit and substation are picked from auto-complete fields whose
 * lists come from the host activity: choosing a billing unit loads its substations, and moving
 * focus rebuilds each adapter. The host activity must be injected with setmActivity before the
 * view is created, because the lists, display size, photo handling, cache and submit task all come
 * from it. A separate background lookup fetches the last RMU recorded for the chosen billing unit
 * and shows it in a panel that stays hidden otherwise.
 */
package com.eltevel.location.app.fragment;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.AsyncTask;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.RMUDto;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class RMUFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener{

    private static final String TAG = "RMUFragment";
    /**
     * Host activity set from outside through setmActivity; getActivity() is used only for
     * preferences, resources and adapter contexts.
     */
    private LocationCaptureActivityNew mActivity;
    private TextView lattitudeValueTextView, longitudeValueTextView;
    private ImageView photoImageView;
    private Button takePhotoButton, submitButton, previousLocationButton;
    private EditText rmuNameEditText, serialNumberEditText, makeCodeEditText,
            ratedCurrentEditText, dtcCodeDetailsEditText, previousRMUEditText, currentRMUEditText;
    private RadioButton voltage11kvRadioButton;
    private Spinner phaseValueSpinner, typeValueSpinner, assetTypeSpinner;
    private AutoCompleteTextView buAutoCompleteTextView, subStationAutoCompleteTextView;
    private ArrayAdapter<String> buAutoCompleteAdapter, subStationAutoCompleteAdapter;

    /**
     * Lists behind the auto-complete adapters; the click and focus handlers reassign them from the
     * host activity.
     */
    private List<String> billingUnitList, subStationList, feederList;
    /**
     * Filled only by the drop-down click handlers: the part before the first hyphen is the code,
     * and the part after it is the substation name.
     */
    private String selectedBillingUnit, selectedSubStation, selectedSubStationName;
    /**
     * Rebuilt by each createRMUDetails call and handed to the submit task, so the getter returns
     * the item from the last submit.
     */
    private LocationHistoryItem locationHistoryItem;
    private LocationCaptureActivityNew.CustomDialog customDialog;
    /**
     * Read from preferences when the view is built; here they only choose the label of the submit
     * button.
     */
    private boolean manualUpload, workOffline;

    private TextView rmuNameValueTextView, rmuBuValueTextView, rmuSSCodeValueTextView, rmuLatitudeTextView, rmuLongitudeTextView;
    private LinearLayout previousItemsLinearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.rmu_fragment, container, false);
        initFragmentComponent(myView);
        return myView;
    }

    /**
     * Looks up every view, wires the listeners and sets the starting state; the substation adapter
     * starts on an empty list until a billing unit is chosen.
     */
    private void initFragmentComponent(View convertView){
        if (mActivity != null){
            billingUnitList = mActivity.getBillingUnitList();
        }else {
            billingUnitList = new ArrayList<>();
        }
        this.subStationList = new ArrayList<String>();
        this.feederList = new ArrayList<String>();

        photoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
        takePhotoButton = (Button) convertView.findViewById(R.id.take_photo_button);
        // The photo button goes to the host activity's click handler, so onClick in this fragment
        // never sees it.
        takePhotoButton.setOnClickListener(mActivity);

        lattitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);
        longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);

        rmuNameEditText = (EditText) convertView.findViewById(R.id.rmu_name_value_edittext);
        voltage11kvRadioButton = (RadioButton) convertView.findViewById(R.id.rmu_voltage_value_11kv);

        phaseValueSpinner = (Spinner) convertView.findViewById(R.id.rmu_phase_value_spinner);
        phaseValueSpinner.setSelection(0);

        typeValueSpinner = (Spinner) convertView.findViewById(R.id.rmu_type_value_spinner);
        typeValueSpinner.setSelection(0);

        makeCodeEditText = (EditText) convertView.findViewById(R.id.rmu_make_value_edittext);
        serialNumberEditText = (EditText) convertView.findViewById(R.id.rmu_serial_value_edittext);

        ratedCurrentEditText = (EditText) convertView.findViewById(R.id.rmu_rated_current_value_edittext);
        dtcCodeDetailsEditText = (EditText) convertView.findViewById(R.id.rmu_dtc_code_details_value_edittext);

        assetTypeSpinner = (Spinner) convertView.findViewById(R.id.rmu_asset_type_value_spinner);
        assetTypeSpinner.setSelection(0);

        buAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.dtc_bu_value_actextview);
        buAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
        // A threshold of 1 makes suggestions appear after a single typed character.
        buAutoCompleteTextView.setThreshold(1);
        buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, billingUnitList);
        buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
        // With notify-on-change, changes made through the adapter refresh the drop-down at once.
        buAutoCompleteAdapter.setNotifyOnChange(true);

        buAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (subStationList != null){
                    subStationList.clear();
                }
                if (feederList != null){
                    feederList.clear();
                }
                if (billingUnitList != null && billingUnitList.size() != 0){
                    // position refers to the filtered suggestions, not the full list
                    String buCode = (String) parent.getItemAtPosition(position);
                    // Entries without a hyphen are ignored. For "BU01-East", the code saved is
                    // "BU01" and the full entry goes to the cache.
                    if (buCode != null && buCode.contains("-")){
                        String[] buCodeArray = buCode.split("-");
                        selectedBillingUnit = buCodeArray[0];
                        subStationList = mActivity.getSubStationList(buCodeArray[0]);
                        mActivity.setCache(buCode, null, null, null);
                        // Moving focus here fires onFocusChange for the substation field, which
                        // loads the chosen unit's substations into a new adapter and opens the
                        // drop-down.
                        subStationAutoCompleteTextView.requestFocus();
                    }
                }
            }
        });
        buAutoCompleteTextView.setOnFocusChangeListener(this);

        subStationAutoCompleteTextView = (AutoCompleteTextView) convertView.findViewById(R.id.dtc_sub_station_actextview);
        subStationAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
        subStationAutoCompleteTextView.setThreshold(1);
        subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
        subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
        subStationAutoCompleteAdapter.setNotifyOnChange(true);

        subStationAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (feederList != null){
                    feederList.clear();
                }
                if (subStationList != null && subStationList.size() != 0){
                    // position refers to the filtered suggestions, not the full list
                    String subStationCode = (String) parent.getItemAtPosition(position);
                    // For "SS12-North", the code is "SS12" and the name is "North"; text after a
                    // second hyphen is dropped.
                    if (subStationCode != null && subStationCode.contains("-")){
                        String[] subStationCodeArray = subStationCode.split("-");
                        selectedSubStation = subStationCodeArray[0];
                        selectedSubStationName = subStationCodeArray[1];
                        feederList = mActivity.getFeedersList(subStationCodeArray[0]);
                        // Only the substation slot of the cache is given; the other slots are
                        // passed as null.
                        mActivity.setCache(null, subStationCode, null, null);
                    }
                }
            }
        });
        subStationAutoCompleteTextView.setOnFocusChangeListener(this);

        submitButton = (Button) convertView.findViewById(R.id.save_data_button);
        submitButton.setOnClickListener(this);

        // If either manual upload or offline mode is on, the button reads "save"; otherwise it
        // reads "submit".
        manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), "pref_manual_upload", "key_manual_upload");
        workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", "key_offline");
        if (manualUpload || workOffline) {
            submitButton.setText(getActivity().getResources().getString(R.string.save));
        } else {
            submitButton.setText(getActivity().getResources().getString(R.string.submit));
        }

        rmuNameValueTextView = (TextView) convertView.findViewById(R.id.rmu_name_value_textview);
        rmuBuValueTextView = (TextView) convertView.findViewById(R.id.bu_name_value_textview);
        rmuSSCodeValueTextView = (TextView) convertView.findViewById(R.id.sscode_value_textview);
        rmuLatitudeTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview1);
        rmuLongitudeTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview1);

        previousItemsLinearLayout = (LinearLayout) convertView.findViewById(R.id.previous_location_linear_layout);

        // The previous-RMU panel stays hidden until a lookup returns a record.
        hidePreviousViewItem();

        previousLocationButton = (Button) convertView.findViewById(R.id.show_previous_loc_btn);
        previousLocationButton.setOnClickListener(this);
        previousRMUEditText = (EditText) convertView.findViewById(R.id.rmu_previous_name_value_edittext);
        currentRMUEditText = (EditText) convertView.findViewById(R.id.rmu_current_name_value_edittext);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    private void hidePreviousViewItem(){
        previousItemsLinearLayout.setVisibility(View.GONE);
    }

    private void showPreviousViewItem(){
        previousItemsLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the fetched record's name, billing unit, substation and coordinates into the panel,
     * then makes the panel visible.
     */
    private void fillPreviousViewItems(RMUDto rmuDto){
        rmuNameValueTextView.setText(rmuDto.getName());
        rmuBuValueTextView.setText(rmuDto.getBuCode());
        rmuSSCodeValueTextView.setText(rmuDto.getSubStationCode());
        rmuLatitudeTextView.setText(rmuDto.getLatitude());
        rmuLongitudeTextView.setText(rmuDto.getLongitude());

        showPreviousViewItem();
    }

    /**
     * Called by the host activity with each location fix. Java's double-to-string conversion fills
     * the fields, so 12.5 shows as "12.5". Validation needs both fields to be non-empty, and the
     * submitted record takes them as they are.
     */
    public void updateLocations(double latitude, double longitude){
        lattitudeValueTextView.setText(latitude+"");
        longitudeValueTextView.setText(longitude+"");
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setTakePhotoButtonVisibility(int visibility){
        takePhotoButton.setVisibility(visibility);
    }

    public void setPhotoImageViewBitmap(Bitmap imageBitmap){
        this.photoImageView.setImageBitmap(imageBitmap);
    }

    /**
     * Handles only the submit and show-previous buttons; clicks on any other view id do nothing.
     */
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.save_data_button:
                onSubmitButtonClick();
                break;
            case R.id.show_previous_loc_btn:
                onShowPreviousButtonClick();
                break;
        }
    }

    /**
     * The lookup needs a billing unit chosen from the drop-down first; the code is trimmed before
     * it is sent.
     */
    private void onShowPreviousButtonClick() {
        if (this.selectedBillingUnit != null){
            new GetPreviousRMUTask().execute(selectedBillingUnit.trim());
        }else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.please_select_blling_unit), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the previous-RMU lookup for a billing unit code: a progress dialog shows while the
     * request runs off the UI thread, and the result is applied on the UI thread.
     */
    private class GetPreviousRMUTask extends AsyncTask<String, String, RMUDto> {

        private MahaEmpProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected RMUDto doInBackground(String... strings) {
            // The URL is fixed in code, and only the first argument is used as the billing unit
            // code.
            return HttpHandler.getPreviousRMU("https://mobileapp.example/locapp/PrevLoc/getPreviousRmu", strings[0]);
        }

        @Override
        protected void onPostExecute(RMUDto rmuDto) {
            super.onPostExecute(rmuDto);
            // Any error while closing the dialog is swallowed so the result below is still
            // handled.
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }catch (Exception e){
            }
            // A record counts as found only when it has a billing unit code; otherwise a toast is
            // shown and the panel is hidden again.
            if (rmuDto != null && rmuDto.getBuCode() != null){
                fillPreviousViewItems(rmuDto);
            }else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_previous_item), Toast.LENGTH_SHORT).show();
                hidePreviousViewItem();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.dtc_bu_value_actextview:
                if (hasFocus){
                    billingUnitList = mActivity.getBillingUnitList();
                    if (billingUnitList != null){
                        buAutoCompleteTextView.setThreshold(1);
                        buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, billingUnitList);
                        buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
                        buAutoCompleteAdapter.setNotifyOnChange(true);
                        buAutoCompleteTextView.showDropDown();
                    }
                }
                break;
            case R.id.dtc_sub_station_actextview:
                if (hasFocus){
                    // Uses the code of the last chosen billing unit, so it only narrows the list
                    // once a billing unit has been picked.
                    subStationList = mActivity.getSubStationList(selectedBillingUnit);
                    if (subStationList != null){
                        subStationAutoCompleteTextView.setThreshold(1);
                        subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
                        subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
                        subStationAutoCompleteAdapter.setNotifyOnChange(true);
                        subStationAutoCompleteTextView.showDropDown();
                    }
                }
                break;
        }
    }

    /**
     * On valid input, builds the DTO and history item and starts the host activity's submit task
     * as a new, non-update RMU submission. On invalid input, it shows a message dialog.
     */
    private void onSubmitButtonClick() {
        if(isValidInformation()) {
            RMUDto rmuDto = createRMUDetails();

            LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
            submitLocationTask.setCurrentSubmition("RMU");
            submitLocationTask.setRmuDetails(rmuDto);
            submitLocationTask.setCurrentLocationHistoryItem(this.locationHistoryItem);
            submitLocationTask.setUpdateOperation(false);
            submitLocationTask.execute("");
        } else  {
            // A new dialog is made only when none exists or the last one is closed, so repeated
            // taps don't stack dialogs.
            if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
                customDialog = mActivity.new CustomDialog(mActivity,
                        getResources().getString(R.string.please_enter_all_details_to_continue),
                        getResources().getString(R.string.ok), 2);
                customDialog.show();
                // Not cancelable, so the user has to close it with its button.
                customDialog.setCancelable(false);
            }
        }
    }

    /**
     * Requires name, serial number and make, both coordinates, and a real choice in all three
     * spinners. Rated current, DTC details, billing unit and substation are not checked. Spinner
     * positions are used as indexes into the matching AppConfig lists, so the spinner entries must
     * be in the same order as those lists.
     */
    private boolean isValidInformation() {
        return !(TextUtils.isEmpty(rmuNameEditText.getText())
                || TextUtils.isEmpty(serialNumberEditText.getText())
                || TextUtils.isEmpty(makeCodeEditText.getText())
                || TextUtils.isEmpty(lattitudeValueTextView.getText())
                || TextUtils.isEmpty(longitudeValueTextView.getText())
                || AppConfig.getPhaseList().get(phaseValueSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
                || AppConfig.getRMUTypeList().get(typeValueSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
                || AppConfig.getRMUAssetTypeList().get(assetTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
        );
    }

    /**
     * Each call replaces locationHistoryItem, so the history item sent with the task always
     * matches this DTO.
     */
    private RMUDto createRMUDetails() {
        RMUDto rmuDto = new RMUDto();
        locationHistoryItem = new LocationHistoryItem();
        locationHistoryItem.setAssetName("RMU");
        locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());

        rmuDto.setName(""+rmuNameEditText.getText());
        // Any state other than the 11kV button being checked is recorded as 22kV.
        if(voltage11kvRadioButton.isChecked()) {
            rmuDto.setVoltage("11kV");
        } else {
            rmuDto.setVoltage("22kV");
        }
        // Spinner values are read from the AppConfig lists at the selected index rather than from
        // the spinner's own item.
        rmuDto.setPhase(""+AppConfig.getPhaseList().get(phaseValueSpinner.getSelectedItemPosition()));
        rmuDto.setAssetType(""+AppConfig.getRMUAssetTypeList().get(assetTypeSpinner.getSelectedItemPosition()));
        rmuDto.setType(""+AppConfig.getRMUTypeList().get(typeValueSpinner.getSelectedItemPosition()));
        rmuDto.setMake(""+makeCodeEditText.getText());
        rmuDto.setSerialNumber(""+serialNumberEditText.getText());
        rmuDto.setRatedCurrent(""+ratedCurrentEditText.getText());
        rmuDto.setDtcCodeDetails(""+dtcCodeDetailsEditText.getText());
        rmuDto.setLatitude(""+lattitudeValueTextView.getText());
        rmuDto.setLongitude(""+longitudeValueTextView.getText());
        rmuDto.setBuCode(""+selectedBillingUnit);
        rmuDto.setSubStationCode(""+selectedSubStation);

        // RMUs carry no feeder, so the feeder code is always empty, even though feederList is
        // loaded when a substation is picked.
        rmuDto.setFeederCode("");
        if (previousRMUEditText != null) {
            rmuDto.setPrevLocation("" + previousRMUEditText.getText());
        } else {
            rmuDto.setPrevLocation("");
        }
        // The photo comes from the host activity, which handles the take-photo button.
        rmuDto.setPhoto(""+mActivity.getImageStringEncoded());

        // The history entry is keyed by the typed RMU name.
        locationHistoryItem.setAssetCode(""+rmuNameEditText.getText());
        locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
        locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());

        rmuDto.setLogin(""+mActivity.getUserName());

        return rmuDto;
    }

    public LocationCaptureActivityNew getmActivity() {
        return mActivity;
    }

    /**
     * Must be called before the fragment's view is created, since building the view uses the
     * activity for lists, listeners and display size.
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
