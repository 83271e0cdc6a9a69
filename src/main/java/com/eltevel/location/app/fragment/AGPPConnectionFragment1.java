/*
 * Drives a screen for capturing the location, photo and survey answers of agricultural
 * pending-connection consumers and handing the result to the host activity for upload. A
 * billing-unit spinner selects which consumers load: from the local database first, then from a
 * web request whose results are cached locally; in offline or manual-upload mode only the local
 * database is used. Choosing a consumer fills the read-only fields and resets the editable answers
 * and photo. GPS fixes arrive through updateLocations, and two capture buttons lock the consumer
 * fix and then the HT tapping fix in that order. Submit validates, copies the form into the
 * selected consumer object and starts the activity's submit task.
 */
package com.eltevel.location.app.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.AGPPConnectionLocationCaptureActivity;
import com.eltevel.location.app.adapter.AGPPConsumerAdapter;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For AG PP Consumer Asset Capture
 */
public class AGPPConnectionFragment1 extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {

	/* LOGGER TAG */
    private static final String TAG = "AGPPConnectionFragment1 - ";
    
	/**
	 * Host activity; it must be set through setmActivity before onCreateView, because view setup
	 * reads preferences, the database, resources and adapters through it.
	 */
	private AGPPConnectionLocationCaptureActivity mActivity;
	/**
	 * Billing units offered for selection; online entries may carry a "-" suffix that
	 * handleBuSelection strips, offline entries are the bare unit values found in saved records.
	 */
	private Spinner billingUnitSelectionSpinner;
	private CustomSpinnerAdapter billingUnitAdapter;
	private List<String> billingUnitList;
    private TextView latitudeValueTextView;
    private TextView longitudeValueTextView;
    private Button captureAgLocationButton;
    private Button captureHtLocationButton;
    /**
     * Confirmation flags that route incoming GPS fixes in updateLocations: while
     * agLocationCaptured is false fixes fill the consumer fields; once it is true and
     * agHtLocationCaptured is false they fill the HT fields; once both are true the shown values
     * stay fixed.
     */
    private boolean agLocationCaptured;
    private boolean agHtLocationCaptured;
    
    private TextView consumerNumberTextView;
    private TextView consumerNameTextView;
    private TextView consumerAddressTextView;
    private TextView billingUnitTextView;
    private TextView receiptNumberTextView;
    private TextView receiptDateTextView;
    private TextView applicationNumberTextView;
    private TextView sectionNameTextView;
    private TextView augmentationRequiredTextView;
    
    private Spinner consumerSelectionSpinner;
    private AGPPConsumerAdapter agPPConsumerAdapter;
    
    /**
     * Every saved record read at start-up in offline or manual mode, used only to build the
     * initial billing-unit list.
     */
    private List<AGPPConsumerDto> agppConsumerDtoList;
    /**
     * List currently bound to the consumer spinner; spinner positions index into it, so it must be
     * replaced together with the adapter whenever filtering or reloading changes it.
     */
    private List<AGPPConsumerDto> agPpConsumerList;
    private AGPPConsumerDto selectedConsumer;
    
    private EditText aadharNumberEditText;
    private EditText loadDemandEditText;
    
    private RelativeLayout infraRequiredLayout;
    private RadioGroup connectionRequiredRadioGroup;
    /**
     * The answer strings hold "Y" or "N" and mirror their radio groups through the change
     * listeners; they are what gets copied into the consumer on submit.
     */
    private String connectionRequiredResult;
    private RadioGroup infraRequiredRadioGroup;
    private String infraRequiredResult;
    private RadioGroup foundConnectedRadioGroup;
    private RelativeLayout foundConsumerNumberLayout;
    private EditText foundConnectedConsumerNumberEditText;
    private String foundConsumerNumberResult;
    private String foundConnectedResult;
    
    private TextView htLatitudeValueTextView;
    private TextView htLongitudeValueTextView;
    private RadioButton htTappingYesRadioButton;
    private RelativeLayout htLatLongRelativeLayout;
    
    private Button submitButton;
    private ImageView photoImageView;
    private Button takePhotoButton;
    /**
     * Stays null until the activity delivers a photo through setPhotoImageViewBitmap; it is
     * cleared on every consumer selection, and submit is refused while it is null.
     */
    private Bitmap capturedPhotoBitmap;
    
    private LocationHistoryItem locationHistoryItem;
    private AGPPConnectionLocationCaptureActivity.CustomDialog customDialog;
    private EditText mobileNumberEditText;
    private ImageButton filterDataButton;
    private RadioGroup tobeReleasedWithRadioGroup;
    private String connectionToBeReleased;
    private RadioButton onGridRadioButton;
    private RadioButton offGridRadioButton;
    private List<String> sourceOfWaterList;
    private Spinner sourceOfWaterSpinner;
    private String selectedSourceOfWater;
    /**
     * When either preference flag is on, all consumer data comes from the local database and no
     * network fetch is made.
     */
    private boolean workOffline;
    private boolean manualUpload;
    /**
     * Unfiltered list for the current billing unit, used by the filter dialog to restart or undo a
     * search.
     */
    private List<AGPPConsumerDto> originalAgPpConsumerList;
    private boolean agencyUser;
    /**
     * Billing unit of the last network request; AGPPConsumerTask reads it when the request
     * finishes to keep only matching records.
     */
    private String selectedBillingUnit;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// The layout is inflated without attaching to the container, as Fragment.onCreateView
    	// requires.
    	View convertView = inflater.inflate(R.layout.ag_pp_connection_fragment, container, false);
        
        initFragmentComponent(convertView);
        
        return convertView;
    }

	/**
	 * initialize all the fragment component
	 * @param convertView : parent view
	 */
	private void initFragmentComponent(View convertView) {	
		
		billingUnitList = new ArrayList<String>();
		
		// Both flags are read before any list is built, because they decide whether billing units
		// come from saved records or from the activity.
		manualUpload = AppConfig.getBooleanFromPreferences(mActivity,   
                "pref_manual_upload", "key_manual_upload");
		
		workOffline = AppConfig.getBooleanFromPreferences(mActivity,   
                "pref_offline",  
                "key_offline");
		
		if(workOffline || manualUpload) {
			
			MahaEmpDatabaseHandler db = MahaEmpDatabaseHandler.getInstance(mActivity);
			// A null billing unit loads every saved record, so the offline spinner lists all units
			// present in local data.
			agppConsumerDtoList = db.getSavedAgPpList(null);
			
				billingUnitList = getOfflineBuList(agppConsumerDtoList);
			  
		} else {
			if(mActivity != null) {
				
				billingUnitList = mActivity.getBillingUnitList();
				
				// When this login preference is false, the agency billing-unit mapping replaces
				// the activity's billing-unit list.
				boolean navekarsuniUser = AppConfig.getBooleanFromPreferences(mActivity,
                        "preference_login", "");
				
				if(!navekarsuniUser) {
					billingUnitList = mActivity.getAgencyBuMapping();
				}
			}
		} 
		
		// The consumer spinner starts with an empty list; consumers are loaded only once a billing
		// unit is handled.
		agPpConsumerList = new ArrayList<AGPPConsumerDto>();
		
		billingUnitSelectionSpinner = (Spinner)convertView.findViewById(R.id.ag_bu_selection_spinner);
		billingUnitAdapter = new CustomSpinnerAdapter(mActivity, billingUnitList);
		billingUnitSelectionSpinner.setAdapter(billingUnitAdapter);

		// Each billing-unit choice reloads the consumer spinner through handleBuSelection.
		billingUnitSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {					
				handleBuSelection(position);					
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	
		consumerSelectionSpinner = (Spinner)convertView.findViewById(R.id.ag_metered_box_status_spinner);
		
		agPPConsumerAdapter = new AGPPConsumerAdapter(mActivity, agPpConsumerList);
		
		consumerSelectionSpinner.setAdapter(agPPConsumerAdapter);
						
		consumerNumberTextView = (TextView)convertView.findViewById(R.id.ag_con_number_value_edittext);
		consumerNameTextView = (TextView)convertView.findViewById(R.id.ag_con_name_value_edittext);
		consumerAddressTextView = (TextView)convertView.findViewById(R.id.ag_con_load_value_edittext);
		billingUnitTextView = (TextView)convertView.findViewById(R.id.ag_metered_value_group);
		receiptNumberTextView = (TextView)convertView.findViewById(R.id.ag_meter_serial_value_edittext);
		receiptDateTextView = (TextView)convertView.findViewById(R.id.ag_make_code_value_edittext);
		
		applicationNumberTextView = (TextView)convertView.findViewById(R.id.substation_bu_value_actextview);
		sectionNameTextView = (TextView)convertView.findViewById(R.id.pole_sub_station_actextview);
		augmentationRequiredTextView = (TextView)convertView.findViewById(R.id.pole_feeder_code_actextview);
		
		latitudeValueTextView = (TextView)convertView.findViewById(R.id.latitude_value_textview);
	    longitudeValueTextView = (TextView)convertView.findViewById(R.id.longitude_value_textview);
	    captureAgLocationButton = (Button)convertView.findViewById(R.id.capture_data_button);
	    captureAgLocationButton.setOnClickListener(this);	    
	    captureHtLocationButton = (Button)convertView.findViewById(R.id.ht_capture_data_button);
	    captureHtLocationButton.setOnClickListener(this);
	    // Neither location starts confirmed, so the first GPS fixes fill the consumer fields.
	    agLocationCaptured = false;
	    agHtLocationCaptured = false;
	    
	    aadharNumberEditText = (EditText)convertView.findViewById(R.id.ag_con_aadhar_no_value_edittext);
	    loadDemandEditText = (EditText)convertView.findViewById(R.id.ag_con_load_demand_value_edittext);
	    mobileNumberEditText = (EditText)convertView.findViewById(R.id.ag_con_mobile_no_value_edittext);
	    
	    infraRequiredLayout = (RelativeLayout)convertView.findViewById(R.id.tableRow7863);
	    // The infrastructure row starts visible to match the default "Y" for connection required;
	    // answering "N" hides it.
	    infraRequiredLayout.setVisibility(View.VISIBLE);
	    
	    connectionRequiredResult = "Y";
	    connectionRequiredRadioGroup = (RadioGroup)convertView.findViewById(R.id.ag_conn_required_value_group);
	    connectionRequiredRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {						
				
				// The listener keeps connectionRequiredResult in step with the radio button and
				// shows or hides the infrastructure question; any other id falls back to "Y".
				switch (checkedId) {
				
				case R.id.ag_conn_required_value_yes:
					connectionRequiredResult = "Y";
					infraRequiredLayout.setVisibility(View.VISIBLE);
				
					break;
				
				case R.id.ag_conn_required_value_no:
					connectionRequiredResult = "N";
					infraRequiredLayout.setVisibility(View.GONE);
					
					break;	
					
				default:
					connectionRequiredResult = "Y";
					
					break;
				}				
			}
		});
	    
	    infraRequiredResult = "N";
	    infraRequiredRadioGroup = (RadioGroup)convertView.findViewById(R.id.ag_infra_required_value_group);
	    infraRequiredRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {						
				
				switch (checkedId) {
				
				case R.id.ag_infra_required_value_yes:
					infraRequiredResult = "Y";
				
					break;
				
				case R.id.ag_infra_required_value_no:
					infraRequiredResult = "N";
					
					break;	
					
				default:
					infraRequiredResult = "N";
					
					break;
				}				
			}
		});
	    
	    foundConsumerNumberLayout = (RelativeLayout)convertView.findViewById(R.id.tableRow7865);
	    // The found-consumer-number row stays hidden until "found connected" is answered yes.
	    foundConsumerNumberLayout.setVisibility(View.GONE);
	    foundConnectedConsumerNumberEditText = (EditText)convertView.findViewById(R.id.ag_found_con_no_value_edittext);
	    
	    foundConnectedResult = "N";
	    foundConsumerNumberResult = "";
	    foundConnectedRadioGroup = (RadioGroup)convertView.findViewById(R.id.ag_found_connected_value_group);
	    foundConnectedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {						
				
				switch (checkedId) {
				
				case R.id.ag_found_connected_value_yes:
					foundConnectedResult = "Y";
					foundConsumerNumberLayout.setVisibility(View.VISIBLE);
					
					break;
				
				case R.id.ag_found_connected_value_no:
					foundConnectedResult = "N";
					foundConsumerNumberLayout.setVisibility(View.GONE);
					
					break;		
					
				default:
					foundConnectedResult = "N";
					break;
				}				
			}
		});
	    
	    htLatLongRelativeLayout = (RelativeLayout)convertView.findViewById(R.id.ht_location_layout);
	    htTappingYesRadioButton = (RadioButton)convertView.findViewById(R.id.ag_ht_tapping_value_yes);
	    // HT tapping starts as yes; on submit the HT coordinates are sent only while this button
	    // is checked and blanked otherwise.
	    htTappingYesRadioButton.setChecked(true);
	    
	    htLatitudeValueTextView = (TextView)convertView.findViewById(R.id.ht_latitude_value_textview);
	    htLongitudeValueTextView = (TextView)convertView.findViewById(R.id.ht_longitude_value_textview);
		
	    photoImageView = (ImageView)convertView.findViewById(R.id.photo_imageview);	    
	    takePhotoButton = (Button)convertView.findViewById(R.id.take_photo_button);
	    // Photo clicks go to the activity's own click handler, not to this fragment's onClick.
	    takePhotoButton.setOnClickListener(mActivity);
	    
	    submitButton = (Button)convertView.findViewById(R.id.save_data_button);
	    submitButton.setOnClickListener(this);
	    
	    consumerSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The first lookup is guarded by a catch; the next block repeats it only when the
				// list is non-empty, so an empty list leaves every field untouched.
				try {
					
					if(agPpConsumerList != null) {
						
						selectedConsumer = agPpConsumerList.get(position);
					}
				} catch(Exception ex) {
					
				}
				
				if(agPpConsumerList != null && agPpConsumerList.size() != 0) {
					
					selectedConsumer = agPpConsumerList.get(position);
					
					if(selectedConsumer != null) {		
						
						// A consumer whose saved latitude and longitude are both present counts as
						// already located: the values are shown, the capture button is hidden and
						// later fixes go straight to the HT fields.
						if(!TextUtils.isEmpty(selectedConsumer.getLatitude()) && !TextUtils.isEmpty(selectedConsumer.getLongitude())) {							
							
							agLocationCaptured = true;
							agHtLocationCaptured = false;
							
							latitudeValueTextView.setText(""+selectedConsumer.getLatitude());
							longitudeValueTextView.setText(""+selectedConsumer.getLongitude());
							
							captureAgLocationButton.setVisibility(View.GONE);							
						} else {							
													
							agLocationCaptured = false;
							agHtLocationCaptured = false;
							
							latitudeValueTextView.setText("");
							longitudeValueTextView.setText("");
							
							captureAgLocationButton.setVisibility(View.VISIBLE);
						}	
						
						// One non-empty HT coordinate is enough to mark HT as captured, unlike the
						// consumer check, which needs both.
						if(!TextUtils.isEmpty(selectedConsumer.getHtLatitude()) || !TextUtils.isEmpty(selectedConsumer.getHtLongitude())) {
							
							agHtLocationCaptured = true;
							
							htLatitudeValueTextView.setText(""+selectedConsumer.getHtLatitude());
							htLongitudeValueTextView.setText(""+selectedConsumer.getHtLongitude());
							
						} else {							
													
							agHtLocationCaptured = false;

							htLatitudeValueTextView.setText("");
							htLongitudeValueTextView.setText("");
						}						
						
						if(!TextUtils.isEmpty(selectedConsumer.getMobileNumber())) {
							
							mobileNumberEditText.setText(""+selectedConsumer.getMobileNumber());						
						} else {	
							
							mobileNumberEditText.setText("");
						}
						
						// Missing read-only values are shown as "NA"; missing editable values are
						// blanked instead.
						if(!TextUtils.isEmpty(selectedConsumer.getConsumerNumber())) {
							
							consumerNumberTextView.setText(""+selectedConsumer.getConsumerNumber());						
						} else {	
							
							consumerNumberTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getConsumerName())) {
							
							consumerNameTextView.setText(""+selectedConsumer.getConsumerName());						
						} else {	
							
							consumerNameTextView.setText("NA");
						}
												
						if(!TextUtils.isEmpty(selectedConsumer.getAddress())) {
							
							consumerAddressTextView.setText(""+selectedConsumer.getAddress());						
						} else {	
							
							consumerAddressTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getBillingUnit())) {
							
							billingUnitTextView.setText(""+selectedConsumer.getBillingUnit());						
						} else {	
							
							billingUnitTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getReceiptNumber())) {
							
							receiptNumberTextView.setText(""+selectedConsumer.getReceiptNumber());						
						} else {	
							
							receiptNumberTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getReceiptDate())) {
							
							receiptDateTextView.setText(""+selectedConsumer.getReceiptDate());						
						} else {	
							
							receiptDateTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getApplicationNumber())) {
							
							applicationNumberTextView.setText(""+selectedConsumer.getApplicationNumber());						
						} else {	
							
							applicationNumberTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getSectionName())) {
							
							sectionNameTextView.setText(""+selectedConsumer.getSectionName().toUpperCase());						
						} else {	
							
							sectionNameTextView.setText("NA");
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getAugmentationFlag())) {
							
							augmentationRequiredTextView.setText(""+selectedConsumer.getAugmentationFlag());						
						} else {	
							
							augmentationRequiredTextView.setText("NA");
						}
						
						// Values already on record are shown and locked; blank values leave the
						// field editable so the surveyor can enter them.
						if(!TextUtils.isEmpty(selectedConsumer.getAadharNumber())) {
							
							aadharNumberEditText.setText(""+selectedConsumer.getAadharNumber());						
							aadharNumberEditText.setEnabled(false);
						} else {	
							
							aadharNumberEditText.setText("");
							aadharNumberEditText.setEnabled(true);
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getLoadDemandHP())) {
							
							loadDemandEditText.setText(""+selectedConsumer.getLoadDemandHP());						
							loadDemandEditText.setEnabled(false);
						} else {	
							
							loadDemandEditText.setText("");
							loadDemandEditText.setEnabled(true);
						}
						
						// Calling check() also fires the group's listener, so the infra row's
						// visibility follows the stored answer; an unrecognised stored value
						// leaves the previous selection in place.
						if(!TextUtils.isEmpty(selectedConsumer.getConnectionRequired())) {
							
							if(selectedConsumer.getConnectionRequired().equalsIgnoreCase("Y")) {
								connectionRequiredResult = "Y";								
								connectionRequiredRadioGroup.check(R.id.ag_conn_required_value_yes);
							}
							
							else if(selectedConsumer.getConnectionRequired().equalsIgnoreCase("N")) {
								connectionRequiredResult = "N";								
								connectionRequiredRadioGroup.check(R.id.ag_conn_required_value_no);
							}
						} else {	
							
							connectionRequiredResult = "Y";
							connectionRequiredRadioGroup.check(R.id.ag_conn_required_value_yes);
						}
						
						if(!TextUtils.isEmpty(selectedConsumer.getInfraRequired())) {
							
							if(selectedConsumer.getInfraRequired().equalsIgnoreCase("Y")) {
								infraRequiredResult = "Y";								
								infraRequiredRadioGroup.check(R.id.ag_infra_required_value_yes);
							}
							
							else if(selectedConsumer.getInfraRequired().equalsIgnoreCase("N")) {
								infraRequiredResult = "N";								
								infraRequiredRadioGroup.check(R.id.ag_infra_required_value_no);
							}
						} else {	
							
							infraRequiredResult = "N";
							infraRequiredRadioGroup.check(R.id.ag_infra_required_value_no);
						}
						
						// A stored "Y" opens the found-consumer row and fills it from the record;
						// "N" or a blank value clears and hides it.
						if(!TextUtils.isEmpty(selectedConsumer.getFoundConnected())) {
							
							if(selectedConsumer.getFoundConnected().equalsIgnoreCase("Y")) {									
								
								foundConnectedRadioGroup.check(R.id.ag_found_connected_value_yes);
								foundConnectedResult = "Y";
								foundConsumerNumberLayout.setVisibility(View.VISIBLE);									
								foundConnectedConsumerNumberEditText.setText(""+selectedConsumer.getFoundConsumerNumber());
							}
							
							else if(selectedConsumer.getFoundConnected().equalsIgnoreCase("N")) {
								
								foundConnectedRadioGroup.check(R.id.ag_found_connected_value_no);
								foundConnectedResult = "N";
								foundConnectedConsumerNumberEditText.setText("");
								foundConsumerNumberLayout.setVisibility(View.GONE);								
							}
						} else {	
							
							foundConnectedRadioGroup.check(R.id.ag_found_connected_value_no);
							foundConnectedResult = "N";
							foundConsumerNumberLayout.setVisibility(View.GONE);
							foundConnectedConsumerNumberEditText.setText("");
						}
						
						// Any earlier photo is dropped on every selection, so a new photo must be
						// taken per consumer before submit can succeed.
						setTakePhotoButtonVisibility(View.VISIBLE);
						photoImageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.edittext_bg_cbefl));
						capturedPhotoBitmap = null;
					} 
				} 
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}

		});   
	    
	    // With the empty initial list this selection finds nothing to show.
	    consumerSelectionSpinner.setSelection(0);
	    
	    filterDataButton = (ImageButton)convertView.findViewById(R.id.filter_data_button);
	    filterDataButton.setOnClickListener(this);	 
	    
	    tobeReleasedWithRadioGroup = (RadioGroup)convertView.findViewById(R.id.con_tobe_released_value_group);
	    tobeReleasedWithRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {						
				
				// Only the two known ids change the value; any other id keeps the previous text,
				// which starts as "ON GRID".
				switch (checkedId) {
				
				case R.id.con_tobe_released_value_yes:					
					connectionToBeReleased = "ON GRID";				
					
					break;
				
				case R.id.con_tobe_released_value_no:					
					connectionToBeReleased = "OFF GRID (SOLAR)";					
					
					break;	
				}				
			}
		});
	    
	    onGridRadioButton = (RadioButton)convertView.findViewById(R.id.con_tobe_released_value_yes);
	    offGridRadioButton = (RadioButton)convertView.findViewById(R.id.con_tobe_released_value_no);
	    
	    connectionToBeReleased = "ON GRID";
	    
	    sourceOfWaterList = new ArrayList<String>();
    	
    	// Options come from a string-array resource, so spinner positions map directly onto this
    	// list.
    	sourceOfWaterList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.source_of_water_entries)));
    	
    	sourceOfWaterSpinner = (Spinner)convertView.findViewById(R.id.ag_source_water_spinner);
		sourceOfWaterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
			{
				// The selection is stored as the displayed text and copied into the consumer on
				// submit.
				if(sourceOfWaterList != null && sourceOfWaterList.size() > 0) {
					selectedSourceOfWater = sourceOfWaterList.get(position);	
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
				if(sourceOfWaterList != null && sourceOfWaterList.size() > 0) {
					selectedSourceOfWater = sourceOfWaterList.get(0);	
				}
			}		
		});

		// In offline or manual mode the first billing unit's saved consumers are loaded straight
		// away.
		if(workOffline || manualUpload) {
			
			handleBuSelection(0);
		}
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		// Online, an empty billing-unit list is reread from the activity on resume; only the field
		// is replaced, and the spinner adapter keeps the list it was built with.
		if(!workOffline && !manualUpload) {
			
			if(billingUnitList != null && billingUnitList.size() == 0) {
				
				if(mActivity != null) {						
					
					billingUnitList = mActivity.getBillingUnitList();
				}
			}
		}
	}

	/**
	 * Loads consumers for the billing unit at the given spinner position; online it reads the
	 * local cache before the network, offline it uses only saved records.
	 */
	private void handleBuSelection(int position) {

		MahaEmpDatabaseHandler db = MahaEmpDatabaseHandler.getInstance(mActivity);
		
		List<AGPPConsumerDto> agppList = new ArrayList<AGPPConsumerDto>();
		
		if(!workOffline && !manualUpload) {
			
			String buNumber = billingUnitList.get(position);
			
			String buNo = buNumber;
			
			if(buNumber != null) {
				
				// Only the text before the first "-" is the unit key; for example "4512 - North"
				// becomes "4512".
				buNo = buNumber.split("-")[0].trim();	
			}
				
			if(db != null) {
				agppList = db.getSavedAgPpList(buNo);	
				
				// Cached records are bound at once with a fresh adapter, and both the working and
				// the original list are reset so any earlier filter is dropped.
				if(agppList != null && agppList.size() > 0) {
					
					agPpConsumerList = agppList;
					originalAgPpConsumerList = agppList;
					agPPConsumerAdapter = new AGPPConsumerAdapter(mActivity, agPpConsumerList);				
					consumerSelectionSpinner.setAdapter(agPPConsumerAdapter);				
					consumerSelectionSpinner.setSelection(0);	
				}
				else {
					// The key is saved before the task starts because AGPPConsumerTask compares
					// results against this field when it finishes.
					selectedBillingUnit = buNo;
					new AGPPConsumerTask().execute(buNo);
				}	
			}
		} else {
			
			String buNumber = null;
			
			// An empty billing-unit list passes a null unit to the database, which then returns
			// every saved record.
			if(billingUnitList != null && billingUnitList.size() > 0) {
				
				buNumber = billingUnitList.get(position);
				
				if(buNumber != null) {				
					buNumber = buNumber.trim();		
				}
			}
			
			agppList = db.getSavedAgPpList(buNumber);			
			
			if(agppList != null && agppList.size() > 0) {
				
				agPpConsumerList = agppList;
				originalAgPpConsumerList = agppList;
				agPPConsumerAdapter = new AGPPConsumerAdapter(mActivity, agPpConsumerList);				
				consumerSelectionSpinner.setAdapter(agPPConsumerAdapter);				
				consumerSelectionSpinner.setSelection(0);
				// The billing-unit list is rebuilt from the records just loaded and pushed into
				// the existing adapter so the spinner shows the new entries.
				billingUnitList = getOfflineBuList(agppList);
				
				billingUnitAdapter.setTypeList(billingUnitList);
				billingUnitAdapter.notifyDataSetChanged();
			}
			else {
				// Nothing is bound when no saved records exist; only a short message is shown.
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_offline_ag_pp_data_available), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Collects distinct billing units from records through HashMap keys, so the result follows
	 * hash order rather than record order; for example units "A","B","A" give two entries. A null
	 * or empty input gives an empty list.
	 */
	private List<String> getOfflineBuList(List<AGPPConsumerDto> agppConsumerDtoList) {
		
		Map<String, String> buMap = new HashMap<String,String>();
		
		List<String> buList = new ArrayList<String>();
		
		if(agppConsumerDtoList != null && agppConsumerDtoList.size() > 0) {
			
			for(AGPPConsumerDto dto : agppConsumerDtoList) {
				if(!buMap.containsKey(dto.getBillingUnit().trim())) {
					buMap.put(dto.getBillingUnit(), dto.getBillingUnit());
				}
			}
		}
		
		if(buMap.size() > 0) {
			buList.addAll(buMap.keySet());
		}
		return buList;
	}

	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.capture_data_button:			
			
			// The capture button does not record a new fix; it confirms the value already shown,
			// and from then on updateLocations sends fixes to the HT fields.
			if(!TextUtils.isEmpty(latitudeValueTextView.getText()) && !TextUtils.isEmpty(longitudeValueTextView.getText())) {
				
				agLocationCaptured = true;
				
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.consumer_location_captured_successfully), Toast.LENGTH_SHORT).show();
			} else {							
										
				agLocationCaptured = false;
			}	
			
			break;
		
		case R.id.filter_data_button:
			onFilterDataButtonClick();
			break;
			
		case R.id.ht_capture_data_button:			
			
			// Confirming HT freezes both coordinate pairs, because updateLocations then updates
			// neither.
			if(!TextUtils.isEmpty(htLatitudeValueTextView.getText()) && !TextUtils.isEmpty(htLongitudeValueTextView.getText())) {
				
				agHtLocationCaptured = true;
				
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.ht_tapping_location_captured_successfully), Toast.LENGTH_SHORT).show();
			} else {							
										
				agHtLocationCaptured = false;
			}	
			
			break;
			
		case R.id.save_data_button:
			
			onSubmitButtonClick();
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * Dialog used for searching the consumer list; two constructors use a single-button message
	 * layout, the other two use the filter layout whose buttons change the consumer spinner.
	 */
	private class CustomDialogFilterData extends Dialog {		
		private Button okButton;
		private String messageText;	
		private String buttonText;

		private String LeftButtonText;
		private String RightButtonText;
		private Button leftButton;
		private Button rightButton;
		private TextView dialogTextView;
		private EditText filterDataEditText;

		public CustomDialogFilterData(Context context) {

			super(context);
			// The title feature must be requested before setContentView, or the window rejects the
			// request.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);

			// A transparent window background lets the layout's own shape show without the default
			// dialog frame.
			getWindow().setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));

			initDialogComponent();
		}
		
		public CustomDialogFilterData(Context context, String msgTextString, String buttonTextString) {

			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			this.messageText = msgTextString;
			this.buttonText = buttonTextString;

			getWindow().setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));

			initDialogComponent();
		}
		
		public CustomDialogFilterData(Context context, String msgTextString, String LeftbuttonTextString, String RightbuttonTextString) {

			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.filter_ag_list_dialog);
			this.messageText = msgTextString;
			this.LeftButtonText = LeftbuttonTextString;
			this.RightButtonText = RightbuttonTextString;

			getWindow().setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));

			initDialogComponent2();
		}
		
		public CustomDialogFilterData(Context context, int paynimo_common_custom_dialog) {

			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.filter_ag_list_dialog);

			getWindow().setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));

			initDialogComponent2();
		}
		
		private void initDialogComponent() {			

			// The message-dialog button only closes the dialog.
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					dismiss();				
				}
			});
			dialogTextView = (TextView)findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);		
		}
		
		private void initDialogComponent2() {

			// In the filter layout the left button applies the search and the right button
			// restores the full list.
			filterDataEditText = (EditText) findViewById(R.id.filter_text_edittext);
			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);
			leftButton.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					
					// Each search starts from the unfiltered list, so searches never narrow an
					// earlier result.
					agPpConsumerList = originalAgPpConsumerList;
					
					List<AGPPConsumerDto> filteredAgPpList = new ArrayList<AGPPConsumerDto>();	
					
					String filter = ""+filterDataEditText.getText();
					
					// A blank or spaces-only entry skips the search and leaves the spinner
					// unchanged; a non-blank entry is matched untrimmed.
					if(!TextUtils.isEmpty(filter.trim()))
					
					try {
						for(AGPPConsumerDto dto : agPpConsumerList) {
							
							// Matching is a case-sensitive substring test on any of eight fields;
							// for example "ram" finds "Ramnagar" in an address but not "Ramesh" as
							// a name.
							if(dto.getConsumerName() != null && dto.getConsumerName().contains(filter) ||
									dto.getConsumerNumber() != null && dto.getConsumerNumber().contains(filter) ||
									dto.getSectionName() != null && dto.getSectionName().contains(filter) ||
									dto.getApplicationNumber() != null && dto.getApplicationNumber().contains(filter) ||
									dto.getAddress() != null && dto.getAddress().contains(filter) ||
									dto.getReceiptNumber() != null && dto.getReceiptNumber().contains(filter) ||
									dto.getSectionCode() != null && dto.getSectionCode().contains(filter) ||
									dto.getMobileNumber() != null && dto.getMobileNumber().contains(filter)) {
								
								filteredAgPpList.add(dto);
							}
						}
					} catch(Exception ex) {}
					
					// With no match the spinner keeps its current adapter, while the working list
					// points back at the unfiltered list.
					if(filteredAgPpList.size() > 0) {
						
						agPpConsumerList = filteredAgPpList;
						
						agPPConsumerAdapter = new AGPPConsumerAdapter(mActivity, agPpConsumerList);				
						consumerSelectionSpinner.setAdapter(agPPConsumerAdapter);				
						consumerSelectionSpinner.setSelection(0);
					}
					
					dismiss();				
				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {	
					
					if(originalAgPpConsumerList != null) {
						
						// A copy is bound so later changes to the working list leave the stored
						// original as it is.
						agPpConsumerList = new ArrayList<AGPPConsumerDto>(originalAgPpConsumerList);
						
						if(agPpConsumerList != null) {
							
							agPPConsumerAdapter = new AGPPConsumerAdapter(mActivity, agPpConsumerList);				
							consumerSelectionSpinner.setAdapter(agPPConsumerAdapter);				
							consumerSelectionSpinner.setSelection(0);
						}
					}
					
					dismiss();				
				}
			});				
			dialogTextView = (TextView)findViewById(R.id.paynimo_custom_dialog_text);			
		}
	}

	private void onFilterDataButtonClick() {
		
		CustomDialogFilterData dialog = null;
		
		// The int argument selects the constructor that builds the filter layout.
		dialog = new CustomDialogFilterData(mActivity,
				0);
		dialog.show();
	}

	private void onSubmitButtonClick() {
			
		// Only a fully valid form is converted and submitted; the DTO is built first because that
		// also creates the location history item passed to the task.
		if(isValidInformation()) {
			
			AGPPConsumerDto dto = createAgPpConsumerDtoDetails();
			
			AGPPConnectionLocationCaptureActivity.SubmitLocationTask1 task = mActivity.new SubmitLocationTask1();
			// The task is tagged as an AG PP submission and as a new record rather than an update.
			task.setCurrentSubmition("AG PP Consumer");
			task.setAgPpConnectionDetails(dto);
			task.setCurrentLocationHistoryItem(locationHistoryItem);
			task.setUpdateOperation(false);
			task.execute("");
			
		} else {
			
			// A missing photo gets its own message; any other failure shows the generic dialog,
			// unless an earlier one is still open.
			if(capturedPhotoBitmap == null) {
		    	Toast.makeText(mActivity, mActivity.getResources().getString(R.string.consumer_photo_is_mandatory), Toast.LENGTH_SHORT).show();
			} else {
				
				if(customDialog == null || (customDialog != null && !customDialog.isShowing())) {

		        	customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
		        	customDialog.show();
		        	customDialog.setCancelable(false);
		        }
			}
		}
	}
	
	/**
	 * Copies the form into the selected consumer object itself, so the spinner's item carries the
	 * submitted values, and builds a fresh history item with the consumer number and the consumer
	 * coordinates.
	 */
	private AGPPConsumerDto createAgPpConsumerDtoDetails() {
		
		locationHistoryItem = new LocationHistoryItem();
		
		locationHistoryItem.setAssetName("AG PP Consumer");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());
		
		if(selectedConsumer != null) {
			
			// Prefixing with "" turns each CharSequence into a String; a null value would become
			// the text "null".
			selectedConsumer.setLatitude(""+latitudeValueTextView.getText());
			selectedConsumer.setLongitude(""+longitudeValueTextView.getText());
			
			selectedConsumer.setAadharNumber(""+aadharNumberEditText.getText());
			selectedConsumer.setLoadDemandHP(""+loadDemandEditText.getText());
			selectedConsumer.setConnectionRequired(""+connectionRequiredResult);
			selectedConsumer.setInfraRequired(""+infraRequiredResult);
			
			selectedConsumer.setFoundConnected(""+foundConnectedResult);
			selectedConsumer.setFoundConsumerNumber(""+foundConnectedConsumerNumberEditText.getText());
			
			selectedConsumer.setMobileNumber(""+mobileNumberEditText.getText());			
			selectedConsumer.setTobeReleasedWith(""+connectionToBeReleased);
			selectedConsumer.setSourceOfWater(""+selectedSourceOfWater);
			
			// HT coordinates are kept only while HT tapping is answered yes, otherwise blanks are
			// sent.
			if(htTappingYesRadioButton.isChecked()) {
				selectedConsumer.setHtLatitude(""+htLatitudeValueTextView.getText());
				selectedConsumer.setHtLongitude(""+htLongitudeValueTextView.getText());
			} else {
				selectedConsumer.setHtLatitude("");
				selectedConsumer.setHtLongitude("");
			}
			
			if(mActivity != null) {
				selectedConsumer.setUserName(""+mActivity.getUserName());
			} else {
				selectedConsumer.setUserName("");
			}
		}
			
		if(mActivity != null) {			
							
			if(capturedPhotoBitmap != null) {
				
				// The photo is sent as the encoded text from encodeTobase64; a failed encoding
				// stores an empty string.
				String encodedImage = encodeTobase64(capturedPhotoBitmap);					
				
				if(encodedImage != null) {
					selectedConsumer.setConsumerPhoto(encodedImage);
					
				} else {
					selectedConsumer.setConsumerPhoto("");
					
				}
			}
		}
		
		if(selectedConsumer != null) {
			locationHistoryItem.setAssetCode(""+selectedConsumer.getConsumerNumber());
		} else {
			locationHistoryItem.setAssetCode("NA");
		}
		
		locationHistoryItem.setLatitude(""+latitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
        
		return selectedConsumer;
	}
	
	/**
	 * Compresses the bitmap to JPEG at quality 20, Base64-encodes the bytes, then URL-encodes the
	 * text as UTF-8 so characters such as "+", "/", "=" and line breaks survive a form post; for
	 * example "a+b=" becomes "a%2Bb%3D". It returns null only if URL encoding throws.
	 */
	public static String encodeTobase64(Bitmap image)
	{
	    Bitmap immagex = image;
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();  
	    immagex.compress(Bitmap.CompressFormat.JPEG, 20, baos);
	    byte[] b = baos.toByteArray();
	    String imageEncoded = Base64.encodeToString(b,Base64.DEFAULT);	
 
	     String encodedUrl = null;
	     
	     try {
	    	 encodedUrl = URLEncoder.encode(imageEncoded, "UTF-8");
             
	     } catch (Exception ex) {
	    	 
	     }
	    
	    return encodedUrl;  
	}
	
	/**
	 * Returns true only when both consumer coordinates, a photo, both HT coordinates and a
	 * confirmed HT capture are all present; the HT reminder is shown only when the HT capture has
	 * not been confirmed.
	 */
	private boolean isValidInformation() {
		
		if(!TextUtils.isEmpty(latitudeValueTextView.getText()) && !TextUtils.isEmpty(longitudeValueTextView.getText())) {
			
			if(capturedPhotoBitmap == null) {
				
				return false;
				
			}
			
			if(!TextUtils.isEmpty(htLatitudeValueTextView.getText()) && !TextUtils.isEmpty(htLongitudeValueTextView.getText()) && agHtLocationCaptured == true) {
				
				return true;
			}
			
			else {
				
				if(!agHtLocationCaptured) {
					
					Toast.makeText(mActivity, mActivity.getResources().getString(R.string.press_ht_location_capture_button_to_confirm_ht_tapping_point), Toast.LENGTH_SHORT).show();
				}				
			}
		}
		return false;
	}

	/**
	 * @param latitude : updated latitude
	 * @param longitude : updated longitude
	 */
	public void updateLocations(double latitude, double longitude) {
		
		// Fixes fill the consumer fields until that location is confirmed, then the HT fields
		// until HT is confirmed; the values are written as decimal text, for example 19.076.
		if(!agLocationCaptured) {
			latitudeValueTextView.setText(""+latitude);
			longitudeValueTextView.setText(""+longitude);
		}		
		
		if(agLocationCaptured && !agHtLocationCaptured) {
			
			htLatitudeValueTextView.setText(""+latitude);
			htLongitudeValueTextView.setText(""+longitude);		
		}		
	}
	
	/**
	 * @return : parent activity object
	 */
	public AGPPConnectionLocationCaptureActivity getmActivity() {
		return mActivity;
	}

	/**
	 * set parent activity object
	 * @param mActivity
	 */
	public void setmActivity(AGPPConnectionLocationCaptureActivity mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * @param visibility : to set visibility of take photo button
	 */
	public void setTakePhotoButtonVisibility(int visibility) {
		// Needs the view to have been created, since the button is looked up in onCreateView.
		takePhotoButton.setVisibility(visibility);
	}
	
	/**
	 * @param bitmap : taken and converted bitmap
	 */
	public void setPhotoImageViewBitmap(Bitmap bitmap) {
		
		// Called by the host once a photo is ready; storing it here is what lets
		// isValidInformation pass the photo check.
		capturedPhotoBitmap = bitmap;
		photoImageView.setImageBitmap(capturedPhotoBitmap);
	}
	
	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}

	/**
	 * Fetches consumers for one billing unit from the server, saves them locally so the next
	 * selection of that unit is served from the database, and binds the records that match the
	 * requested unit.
	 */
	private class AGPPConsumerTask extends AsyncTask<String, String, List<AGPPConsumerDto>> {
		
		private MahaEmpProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// A progress dialog blocks the screen while the request runs and is cancelled in
			// onPostExecute.
			dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<AGPPConsumerDto> doInBackground(String... parameters) {

			String currentBillingUnit = parameters[0];
			
			Map<String,String> paramMap = new HashMap<String,String>();
			
			// The billing unit is the only request parameter; a null value is sent as the text
			// "null".
			paramMap.put("billingUnit", ""+currentBillingUnit);
			
			List<AGPPConsumerDto> agPpConsumerDtos = HttpHandler.getConsumerList("https://mobileapp.example/locapp/agpp/getAgPpConsumerList", paramMap);
			
			if(agPpConsumerDtos != null) {
				
				MahaEmpDatabaseHandler db = MahaEmpDatabaseHandler.getInstance(mActivity);
				
				if(db != null) {
					
					// Every returned record is saved before filtering, so records for other units
					// are also stored locally.
					for(AGPPConsumerDto dto : agPpConsumerDtos) {
						
						db.saveAGPPConsumer(dto);
					}
				}
			}
				
			return agPpConsumerDtos;
		}

		@Override
		protected void onPostExecute(List<AGPPConsumerDto> agPpConsumerList) {

			super.onPostExecute(agPpConsumerList);
			
			try {
				// Cancelling is wrapped so a dialog whose window is already gone does not stop the
				// list from being bound.
				if(dialog.isShowing()) {
					dialog.cancel();
				}
			} catch(Exception ex) {}
			
			if(agPpConsumerList != null) {
				
				List<AGPPConsumerDto> filteredAgPpList = new ArrayList<AGPPConsumerDto>();
				
				for(AGPPConsumerDto dto: agPpConsumerList) {
					
					// Records are kept when their trimmed unit equals the requested one ignoring
					// case; for example "4512" keeps " 4512 ". The comparison uses
					// selectedBillingUnit as it stands when the task finishes.
					if(selectedBillingUnit != null && dto.getBillingUnit() != null && selectedBillingUnit.equalsIgnoreCase(dto.getBillingUnit().trim())) {
						filteredAgPpList.add(dto);
					}
				}
				
				// The parameter shadows the field of the same name, so the field is assigned
				// through the outer instance.
				AGPPConnectionFragment1.this.agPpConsumerList = filteredAgPpList;
				originalAgPpConsumerList = filteredAgPpList;
				// The existing adapter is refilled rather than replaced, then selection returns to
				// the first row, which fires the consumer listener.
				agPPConsumerAdapter.setConsumerList(filteredAgPpList);
				agPPConsumerAdapter.notifyDataSetChanged();
				consumerSelectionSpinner.setSelection(0);
				
			} else {
				
				// A null result is shown as a load failure for the selected unit; an empty result
				// instead binds an empty list.
				Toast.makeText(mActivity, getResources().getString(R.string.unable_to_get_ag_paid_pending_list_for_selected_bu), Toast.LENGTH_LONG).show();
			}
		}	
	}	

	@Override
	public void onFocusChange(View arg0, boolean arg1) {}
}
