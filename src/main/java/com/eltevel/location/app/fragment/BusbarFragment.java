/*
 * A form fragment for recording a busbar asset: five spinners pick voltage, phase, type, class and
 * material, two text fields take rated ampere and size, and text views show coordinates pushed in
 * by the host activity. The host must call setmActivity, and set the manual-upload and offline
 * flags, before the view is created, because building the view uses the activity as the adapters'
 * context and as the photo button's listener, and reads both flags to label the submit button. On
 * submit, every field is checked; a complete form becomes a BusbarDetails sent through the
 * activity's SubmitLocationTask, and an incomplete one opens a single blocking dialog. The
 * activity feeds location and photo back in through updateLocations, setPhotoImageViewBitmap and
 * setTakePhotoButtonVisibility.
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
import com.eltevel.location.app.dto.BusbarDetails;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class BusbarFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BusbarFragment - ";
    /**
     * Kept between clicks so a repeated failed submit does not open a second dialog while the
     * first is still showing.
     */
    private LocationCaptureActivityNew.CustomDialog customDialog;
    private LocationCaptureActivityNew mActivity;
    private List<String> voltageList;
    private CustomSpinnerAdapter voltageSpinnerAdapter;
    private Spinner voltageSpinner;
    /**
     * Null while the placeholder at position 0 is chosen, which isValidInformation treats as a
     * missing value; the other four selected fields follow the same rule.
     */
    private String selectedVoltage;

    private List<String> phaseList;
    private CustomSpinnerAdapter phaseSpinnerAdapter;
    private Spinner phaseSpinner;
    private String selectedPhase;

    private List<String> typeList;
    private CustomSpinnerAdapter typeSpinnerAdapter;
    private Spinner typeSpinner;
    private String selectedType;

    private List<String> classList;
    private CustomSpinnerAdapter classSpinnerAdapter;
    private Spinner classSpinner;
    private String selectedClass;

    private List<String> materialList;
    private CustomSpinnerAdapter materialSpinnerAdapter;
    private Spinner materialSpinner;
    private String selectedMaterial;

    private EditText ratedAmpereEditText;
    private EditText sizeEditText;



    private TextView lattitudeValueTextView;
    private TextView longitudeValueTextView;
    private ImageView switchPhotoImageView;
    private Button takePhotoButton;
    private ImageButton refreshLocationButton;
    private Button submitButton;

    private BusbarDetails busbarDetails;
    /**
     * Replaced with a fresh item by createBusbarDetails on each submit, before being handed to the
     * submit task.
     */
    private LocationHistoryItem locationHistoryItem;
    /**
     * Both flags are read only once, while the view is built, so changing them afterwards does not
     * relabel the submit button.
     */
    private boolean manualUpload;
    private boolean workOffline;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lists must be filled first because initFragmentComponent builds each spinner adapter
        // from them.
        View mainView = inflater.inflate(R.layout.busbar_fragment, container, false);
        prepareDataList();
        initFragmentComponent(mainView);
        return mainView;
    }

    private void prepareDataList() {

        // Each list starts with the same placeholder at index 0; the spinner listeners map
        // position 0 to null, so the placeholder never counts as a choice.
        voltageList = new ArrayList<>();
        voltageList.add("---Select---");
        voltageList.add("0.24");
        voltageList.add("0.43");
        voltageList.add("11");
        voltageList.add("22");
        voltageList.add("33");
        voltageList.add("Others");

        phaseList = new ArrayList<>();
        phaseList.add("---Select---");
        // Phase options come from shared app configuration and follow the placeholder, so their
        // positions are shifted up by one.
        phaseList.addAll(AppConfig.getPhaseList());

        typeList = new ArrayList<>();
        typeList.add("---Select---");
        typeList.add("Main bus");
        typeList.add("Bus Dropper");

        classList = new ArrayList<>();
        classList.add("---Select---");
        classList.add("Stranded Conductor");
        classList.add("Flat");
        classList.add("Cylindrical");
        classList.add("Others");

        materialList = new ArrayList<>();
        materialList.add("---Select---");
        materialList.add("Aluminium");
        materialList.add("Copper");
        materialList.add("ASCR");
        materialList.add("AAAC");
        materialList.add("AAC");
    }

    private void initFragmentComponent(View convertView) {
        voltageSpinner = (Spinner) convertView.findViewById(R.id.busbar_voltage_spinner);
        // mActivity must already be set here, since it is the context for every adapter built
        // below.
        voltageSpinnerAdapter = new CustomSpinnerAdapter(mActivity, voltageList);
        voltageSpinner.setAdapter(voltageSpinnerAdapter);
        voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes the adapter's list, which mirrors voltageList; for example, position
                // 3 stores "11", and position 0 clears the choice back to null.
                if(pos != 0) {
                    selectedVoltage = voltageSpinnerAdapter.getTypeList().get(pos);
                } else {
                    selectedVoltage = null;
                }

            }
        });

        phaseSpinner = (Spinner) convertView.findViewById(R.id.busbar_phase_spinner);
        phaseSpinnerAdapter = new CustomSpinnerAdapter(mActivity, phaseList);
        phaseSpinner.setAdapter(phaseSpinnerAdapter);
        phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if(pos != 0) {
                    selectedPhase = phaseSpinnerAdapter.getTypeList().get(pos);
                } else {
                    selectedPhase = null;
                }

            }
        });

        typeSpinner = (Spinner) convertView.findViewById(R.id.busbar_type_spinner);
        typeSpinnerAdapter = new CustomSpinnerAdapter(mActivity, typeList);
        typeSpinner.setAdapter(typeSpinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if(pos != 0) {
                    selectedType = typeSpinnerAdapter.getTypeList().get(pos);
                } else {
                    selectedType = null;
                }

            }
        });

        classSpinner = (Spinner) convertView.findViewById(R.id.busbar_class_spinner);
        classSpinnerAdapter = new CustomSpinnerAdapter(mActivity, classList);
        classSpinner.setAdapter(classSpinnerAdapter);
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if(pos != 0) {
                    selectedClass = classSpinnerAdapter.getTypeList().get(pos);
                } else {
                    selectedClass = null;
                }

            }
        });

        materialSpinner = (Spinner) convertView.findViewById(R.id.busbar_material_spinner);
        materialSpinnerAdapter = new CustomSpinnerAdapter(mActivity, materialList);
        materialSpinner.setAdapter(materialSpinnerAdapter);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if(pos != 0) {
                    selectedMaterial = materialSpinnerAdapter.getTypeList().get(pos);
                } else {
                    selectedMaterial = null;
                }

            }
        });

        ratedAmpereEditText = convertView.findViewById(R.id.busbar_rated_amps_edittext);
        sizeEditText = convertView.findViewById(R.id.busbar_size_edittext);
        lattitudeValueTextView = (TextView) convertView.findViewById(R.id.latitude_value_textview);
        longitudeValueTextView = (TextView) convertView.findViewById(R.id.longitude_value_textview);
        switchPhotoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
        takePhotoButton = (Button) convertView.findViewById(R.id.take_photo_button);
        // Photo clicks go straight to the activity, which captures the image and returns it
        // through setPhotoImageViewBitmap.
        takePhotoButton.setOnClickListener(mActivity);
        refreshLocationButton = (ImageButton) convertView.findViewById(R.id.capture_data_button);
        refreshLocationButton.setOnClickListener(this);
        submitButton = (Button) convertView.findViewById(R.id.save_data_button);
        submitButton.setOnClickListener(this);

        // Manual-upload or offline mode labels the button "save"; otherwise it reads "submit". The
        // click handler is the same in both cases.
        if (manualUpload || workOffline)
            submitButton.setText(getActivity().getResources().getString(R.string.save));
        else
            submitButton.setText(getActivity().getResources().getString(R.string.submit));
    }

    public void updateLocations(double latitude, double longitutude) {
        // Concatenating with an empty string turns each double into text, for example 12.5 becomes
        // "12.5"; createBusbarDetails later reads these views back as strings.
        lattitudeValueTextView.setText("" + latitude);
        longitudeValueTextView.setText("" + longitutude);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setTakePhotoButtonVisibility(int visibility) {
        takePhotoButton.setVisibility(visibility);
    }

    public void setPhotoImageViewBitmap(Bitmap bitmap) {
        switchPhotoImageView.setImageBitmap(bitmap);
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
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the refresh and submit buttons register this
        // fragment as their listener.
        switch (v.getId()) {
            case R.id.switch_take_photo_button:
                onTakePhotoButtonClick();
                break;
            case R.id.capture_data_button:
                onRefreshButotnClick();
                break;
            case R.id.save_data_button:
                onSubmitButtonClick();
                break;
            default:
                break;
        }
    }

    private void onSubmitButtonClick() {
        // Validation gates the whole submit; nothing is sent and no history item is created unless
        // every field is filled.
        if(isValidInformation()) {
            BusbarDetails busbarDetails = createBusbarDetails();
            // The task is an inner class of the activity, so it is created through mActivity. It
            // is tagged "Busbar", given the new details and history item, and marked as a new
            // record rather than an update before execute starts it.
            LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
            submitLocationTask.setCurrentSubmition("Busbar");
            submitLocationTask.setBusbarDetails(busbarDetails);
            submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
            submitLocationTask.setUpdateOperation(false);
            submitLocationTask.execute("");
        } else {
            // A new dialog is built only when none exists or the previous one has been closed, so
            // repeated taps never stack dialogs.
            if(customDialog == null || (customDialog != null && !customDialog.isShowing())) {
                customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
                customDialog.show();
                // Not cancelable, so the user must dismiss it with the OK button.
                customDialog.setCancelable(false);
            }
        }
    }

    private BusbarDetails createBusbarDetails() {
        BusbarDetails busbarDetails = new BusbarDetails();
        // Each submit makes a new history entry named "Busbar" and dated today, overwriting the
        // field that onSubmitButtonClick then passes to the task.
        locationHistoryItem = new LocationHistoryItem();
        locationHistoryItem.setAssetName("Busbar");
        locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());

        // Appending an empty string converts the view's CharSequence into a String copy of its
        // current text.
        busbarDetails.setLatitude(lattitudeValueTextView.getText() + "");
        busbarDetails.setLongitude(longitudeValueTextView.getText() + "");
        busbarDetails.setRatedAmpere(ratedAmpereEditText.getText() + "");
        busbarDetails.setSize(sizeEditText.getText() + "");

        // Spinner choices are copied as held; validation has already ensured none is null at this
        // point.
        busbarDetails.setVoltage(selectedVoltage);
        busbarDetails.setPhase(selectedPhase);
        busbarDetails.setBusbarClass(selectedClass);
        busbarDetails.setMaterial(selectedMaterial);
        busbarDetails.setType(selectedType);

        // String concatenation turns a null user name or encoded photo into the text "null" rather
        // than a null field.
        busbarDetails.setLogin(mActivity.getUserName() + "");
        busbarDetails.setPhoto(mActivity.getImageStringEncoded() + "");
        return busbarDetails;
    }

    /**
     * Checks run in a fixed order and stop at the first empty value. TextUtils.isEmpty is true for
     * null or zero length, so a placeholder choice fails, while whitespace-only text passes.
     * Coordinates stay empty until the activity calls updateLocations, which blocks submission
     * until a location has been received.
     */
    private boolean isValidInformation() {
        boolean isValid = true;
        if(TextUtils.isEmpty(selectedVoltage))
            isValid = false;
        else if(TextUtils.isEmpty(selectedClass))
            isValid = false;
        else if(TextUtils.isEmpty(selectedPhase))
            isValid = false;
        else if(TextUtils.isEmpty(selectedType))
            isValid = false;
        else if(TextUtils.isEmpty(selectedMaterial))
            isValid = false;
        else if(TextUtils.isEmpty(ratedAmpereEditText.getText()))
            isValid = false;
        else if(TextUtils.isEmpty(sizeEditText.getText()))
            isValid = false;
        else if(TextUtils.isEmpty(lattitudeValueTextView.getText()))
            isValid = false;
        else if(TextUtils.isEmpty(longitudeValueTextView.getText()))
            isValid = false;
        return isValid;
    }

    private void onRefreshButotnClick() {
    }

    private void onTakePhotoButtonClick() {
    }
}
