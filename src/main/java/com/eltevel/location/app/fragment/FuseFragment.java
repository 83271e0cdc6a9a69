/*
 * Builds a form for recording a fuse at a location, with four spinners (voltage, phase, type,
 * normal position), a rating field, coordinate labels and a photo view. Setters give it the host
 * activity and the manual-upload and offline flags, and onCreateView reads them while it wires the
 * adapters and the submit label, so they are set first. Each spinner listener writes its choice
 * into a selected* field, and the placeholder at position 0 is stored as null. The activity pushes
 * coordinates and a photo in through updateLocations and setPhotoImageViewBitmap. On submit,
 * isValidInformation gates createFuseDetails and a SubmitLocationTask from the activity; if the
 * check fails, a notice dialog that cannot be cancelled is shown instead.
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
import com.eltevel.location.app.dto.FuseDetails;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class FuseFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "FuseFragment - ";

    /**
     * Option texts for the four spinners, each with the "---Select---" placeholder at index 0;
     * prepareDataList rebuilds them on every onCreateView.
     */
    private List<String> phaseList;
    private List<String> voltageList;
    private List<String> typeList;
    private List<String> normalPositionList;

    private Spinner phaseSpinner;
    private Spinner voltageSpinner;
    private Spinner typeSpinner;
    private Spinner normalPositionSpinner;

    /**
     * Text of the current choice in each spinner, or null while its placeholder is chosen;
     * isValidInformation rejects the form while any is null, and createFuseDetails copies them as
     * they are.
     */
    private String selectedPhase;
    private String selectedVoltage;
    private String selectedType;
    private String selectedNormalPosition;


    private Button submitButton;

    private Button takePhotoButton;

    /**
     * Host activity from setmActivity; it is passed to the spinner adapters, receives the photo
     * button's clicks, and supplies the user name, encoded image, dialog and submit task, so it
     * has to be set before onCreateView runs.
     */
    private LocationCaptureActivityNew mActivity;

    private TextView lattitudeValueTextView;
    private TextView longitudeValueTextView;

    private EditText ratingEditText;

    private ImageButton refreshLocationButton;

    private ImageView switchPhotoImageView;

    /**
     * Last notice dialog shown; kept so a repeated invalid submit does not open a second one while
     * this one is still showing.
     */
    private LocationCaptureActivityNew.CustomDialog customDialog;

    //holds the location history item passed along with the submitted details
    private LocationHistoryItem locationHistoryItem;

//flag which maintains whether the application is in 'manual upload' mode or not
    private boolean manualUpload;

//flag which maintains whether the application is in 'work offline' mode or not
    private boolean workOffline;

    //related to spinner adapter
    private CustomSpinnerAdapter voltageSpinnerAdapter;
    private CustomSpinnerAdapter phaseSpinnerAdapter;
    private CustomSpinnerAdapter typeSpinnerAdapter;
    private CustomSpinnerAdapter normalPositionSpinnerAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView=inflater.inflate(R.layout.fuse_fragment,container,false);

        // The lists must exist before initFragmentComponent hands them to the adapters, so this
        // call comes first.
        prepareDataList(); //prepare data list of spinners

        initFragmentComponent(convertView);
        return convertView;
    }

    /**
     * Builds fresh lists on each call. The phase entries are copied with addAll into a new list
     * after the placeholder, so the list AppConfig.getPhaseList returns is not altered here.
     */
    private void prepareDataList()
    {
        voltageList=new ArrayList<String>(); //voltage list
        // The placeholder must stay at index 0 in every list, because each spinner listener maps
        // position 0 to null.
        voltageList.add("---Select---");
        voltageList.add("0.24");
        voltageList.add("0.433");
        voltageList.add("11");
        voltageList.add("22");
        voltageList.add("33");
        voltageList.add("Others");

        phaseList=new ArrayList<String>(); //phase type list
        phaseList.add("---Select---");
        List<String> commanPhaseList=AppConfig.getPhaseList();
        phaseList.addAll(commanPhaseList);

        typeList=new ArrayList<String>(); //type list
        typeList.add("---Select---");
        typeList.add("Drop out");
        typeList.add("Horn Gap");
        typeList.add("HRC");
        typeList.add("Cartridge");
        typeList.add("Wire");
        typeList.add("Kitkat Fuse");
        typeList.add("Others");

        normalPositionList=new ArrayList<String>();  //normal position list
        normalPositionList.add("---Select---");
        normalPositionList.add("Normal Open");
        normalPositionList.add("Normal Close");
        normalPositionList.add("Not Applicable");
        }

    /**
     * Finds the views, attaches one adapter and listener per spinner, and sets the submit label;
     * the flags are read only here, so changing them later leaves the label as it was until the
     * view is rebuilt.
     */
    private void initFragmentComponent(View convertView) {

//set voltage spinner adapter
        voltageSpinner= (Spinner) convertView.findViewById(R.id.fuse_voltage_spinner);
        voltageSpinnerAdapter=new CustomSpinnerAdapter(mActivity,voltageList);
        voltageSpinner.setAdapter(voltageSpinnerAdapter);
        voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: picking "0.433" (position 2) stores the text found at position 2 of the
                // adapter's getTypeList(); going back to "---Select---" clears the field to null.
                if(position!=0)
                    selectedVoltage=voltageSpinnerAdapter.getTypeList().get(position);
                else
                    selectedVoltage=null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//set phase spinner adapter
        phaseSpinner= (Spinner) convertView.findViewById(R.id.fuse_phase_spinner);
        phaseSpinnerAdapter=new CustomSpinnerAdapter(mActivity,phaseList);
        phaseSpinner.setAdapter(phaseSpinnerAdapter);
        phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if(position!=0)
                    selectedPhase=phaseSpinnerAdapter.getTypeList().get(position);
                else
                    selectedPhase=null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//set type of fuse spinner adapter
        typeSpinner=(Spinner) convertView.findViewById(R.id.fuse_type_spinner);
        typeSpinnerAdapter=new CustomSpinnerAdapter(mActivity,typeList);
        typeSpinner.setAdapter(typeSpinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if(position!=0)
                    selectedType=typeSpinnerAdapter.getTypeList().get(position);
                else
                    selectedType=null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//set normal position spinner adapter
        normalPositionSpinner=(Spinner) convertView.findViewById(R.id.fuse_normal_position_spinner);
        normalPositionSpinnerAdapter=new CustomSpinnerAdapter(mActivity,normalPositionList);
        normalPositionSpinner.setAdapter(normalPositionSpinnerAdapter);
        normalPositionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if(position!=0)
                    selectedNormalPosition=normalPositionSpinnerAdapter.getTypeList().get(position);
                else
                    selectedNormalPosition=null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ratingEditText=(EditText) convertView.findViewById(R.id.fuse_rating_edittext);

        lattitudeValueTextView=(TextView) convertView.findViewById(R.id.latitude_value_textview);
        longitudeValueTextView=(TextView) convertView.findViewById(R.id.longitude_value_textview);

        switchPhotoImageView=(ImageView) convertView.findViewById(R.id.photo_imageview);

        takePhotoButton=(Button) convertView.findViewById(R.id.take_photo_button);
        // Photo button clicks go to the activity, not to this fragment's onClick, using mActivity
        // as it is at this moment.
        takePhotoButton.setOnClickListener(mActivity);

        refreshLocationButton=(ImageButton) convertView.findViewById(R.id.capture_data_button);
        refreshLocationButton.setOnClickListener(this);

        submitButton=(Button) convertView.findViewById(R.id.save_data_button);
        submitButton.setOnClickListener(this);


        // Either mode flag alone labels the button Save; it reads Submit only when both are false.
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
     * Shows each double as its Java text form, which createFuseDetails later reads back as the
     * coordinate; for example 77.5 shows as "77.5" and 0.0001 as "1.0E-4".
     */
    public void updateLocations(double lattitude,double longitude)
    {
        lattitudeValueTextView.setText(""+lattitude);
        longitudeValueTextView.setText(""+longitude);
    }

    /**
     * visibility is one of the View constants such as View.VISIBLE or View.GONE.
     */
    public void setTakePhotoButtonVisibility(int visibility)
    {
        takePhotoButton.setVisibility(visibility);
    }

    public void setPhotoImageViewBitmap(Bitmap bitmap)
    {
        this.switchPhotoImageView.setImageBitmap(bitmap);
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

        // The save and refresh buttons are routed here by their view id; the take-photo button is
        // wired to the activity instead.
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
     * createFuseDetails replaces locationHistoryItem before the task receives it, so these two
     * steps must stay in this order for the new item to be sent with the details.
     */
    private void onSubmitButtonClick()
    {
        if(isValidInformation())
        {
            FuseDetails fuseDetails=createFuseDetails();
            // SubmitLocationTask is an inner class of the activity, so it is created through the
            // mActivity instance.
            LocationCaptureActivityNew.SubmitLocationTask submitTask=mActivity.new SubmitLocationTask();

            submitTask.setCurrentSubmition("Fuse");
            submitTask.setFuseDetails(fuseDetails);
            submitTask.setCurrentLocationHistoryItem(locationHistoryItem);
            submitTask.setUpdateOperation(false);
            submitTask.execute("");
        }
        else
        {   if(this.customDialog== null ||  (this.customDialog!=null && this.customDialog.isShowing()==false))
        {
            // A new dialog is built only when none exists or the previous one is no longer
            // showing, so repeated taps on an incomplete form never stack dialogs.
            this.customDialog=mActivity.new CustomDialog(mActivity,this.getResources().getString(R.string.please_enter_all_details_to_continue), this.getResources().getString(R.string.ok), 2);
            this.customDialog.show();
            // Non-cancelable, so a back press or an outside tap does not dismiss it.
            this.customDialog.setCancelable(false);
        }

        }
    }

    /**
     * Also replaces locationHistoryItem with a fresh item named "Fuse" and dated with
     * AppConfig.getTodaysDate(), so any item given through setLocationHistoryItem is discarded on
     * submit.
     */
    private FuseDetails createFuseDetails( )
    {
        FuseDetails fuseDetails=new FuseDetails();
        locationHistoryItem=new LocationHistoryItem();
        locationHistoryItem.setAssetName("Fuse");
        locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
        // Concatenating with "" turns each CharSequence into a String; a null returned by the
        // activity's getters below would become the text "null".
        fuseDetails.setLatitude(""+lattitudeValueTextView.getText());
        fuseDetails.setLongitude(""+longitudeValueTextView.getText());
        fuseDetails.setRating(""+ratingEditText.getText());
        fuseDetails.setVoltage(selectedVoltage);
        fuseDetails.setPhase(selectedPhase);
        fuseDetails.setNormalPosition(selectedNormalPosition);
        fuseDetails.setType(selectedType);
        fuseDetails.setLogin(""+mActivity.getUserName());
        fuseDetails.setPhoto(""+mActivity.getImageStringEncoded());

        return fuseDetails;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so a placeholder choice or an empty field
     * fails; whitespace counts as content, so a rating of " " passes. The photo is not part of the
     * check.
     */
    private boolean isValidInformation()
    {
        if(TextUtils.isEmpty(selectedVoltage) || TextUtils.isEmpty(selectedNormalPosition) || TextUtils.isEmpty(selectedPhase) ||
            TextUtils.isEmpty(selectedType) || TextUtils.isEmpty(ratingEditText.getText()) || TextUtils.isEmpty(lattitudeValueTextView.getText())  ||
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
