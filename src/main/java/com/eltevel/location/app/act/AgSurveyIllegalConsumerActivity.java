/*
 * Collects one illegal electricity consumer record on a form and stores it through
 * MahaEmpDatabaseHandler, closing the screen only when the save succeeds. onCreate sets up the
 * custom header and then calls initComponent, which reads the billing unit, substation, feeder,
 * village and DTC from the launching intent and wires the views. Spinner listeners copy each
 * choice into a field, and the consumer-type listener also decides which category-specific rows
 * are shown. A photo goes from the camera to PhotoActivity and then becomes an encoded string. The
 * location callbacks fill the coordinate text views that the save step reads and requires.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AgSurveyIllegalConsumerSurvey;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.location.LocationTracker;
import com.eltevel.location.app.util.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for its own buttons and as the location tracker's update listener, so
 * both coordinate callbacks write into the same two text views.
 */
public class AgSurveyIllegalConsumerActivity extends BaseLocationActivity implements View.OnClickListener,LocationTracker.LocationUpdateListener{

	private static final String TAG = "AgSurveyIllegal";
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	
	//table rows
	private RelativeLayout consumerNumberLayout;
	private RelativeLayout consumerNameLayout;
	private RelativeLayout consumerTypeLayout;
	private RelativeLayout useOfCustomerLayout;
	private RelativeLayout consumerAddressLayout;
	private RelativeLayout meterSerialNumberLayout;
	private RelativeLayout sinceWhenLayout;
	private RelativeLayout periodOfUsesOfSupplyLayout;
	private RelativeLayout applicationNumberLayout;
	private RelativeLayout applicationDateLayout;
	private RelativeLayout dtcCodeLayout;
	private RelativeLayout dtcNameLayout;
	private RelativeLayout capacitorStatusLayout;
	private RelativeLayout meterPhaseLayout;
	private RelativeLayout unbilledSinceLayout;
	private RelativeLayout makeCodeRelativeLayout;
	private RelativeLayout villageLayout;
	
	/**
	 * These rows start hidden in initComponent. The consumer-type listener shows or hides them, so
	 * they are only visible for the categories that need their inputs.
	 */
	private RelativeLayout noOfPolesRequiredLayout;
	private RelativeLayout distanceInMeterLayout;
	private RelativeLayout htDistanceInMeterLayout;
	private RelativeLayout actualConnectedLoadLayout;
	
	private RelativeLayout poleNumberLayout;
	//text
	private EditText consumerNumberEditText;
	private EditText consumerNameEditText;
	private EditText actualConnectedLoadEditText;
	private EditText consumerAddressEditText;
	private EditText meterSerialNumberEditText;
	/**
	 * The date fields are Buttons, not EditTexts. A picked date is written into the button label,
	 * and the save step reads it back with getText.
	 */
	private Button sinceWhenEditText;
	private EditText periodOfUsesEditText;
	private EditText applicationNumberEditText;
	private Button applicationDateEditText;
	private EditText dtcCodeEditText;
	private EditText dtcNameEditText;
	private Button unbilledSinceEditText;
	
	private EditText noOfPoleEditText;
	private EditText distanceInMeterEditText;
	private EditText htDistanceInMeterEditText;
	private EditText poleNumberEditText;

	// selected items
	private String selectedUseOfConsumer;
	/**
	 * Holds the label of the chosen consumer type, or null at the placeholder. The save step
	 * branches on this text with equalsIgnoreCase, so it must match the labels in
	 * getConsumerTypeList exactly apart from case.
	 */
	private String selectedCategory;

	/**
	 * Filled per category in onSaveConsumerDataClick. Because these are instance fields, a value
	 * from one save attempt stays until a later attempt overwrites it.
	 */
	private String applicationNumber;
	private String applicationDate;
	private String periodOfUsesOfSupply;
	private String noOfPoleRequired;
	private String distanceInMeters;
	private String unbilledSince;
	private String poleNumber;
	
	//spinner
	private Spinner useOfCustomerSpinner;
	private Spinner consumerTypeSpinner;
	private Spinner dtcMakeCodeSpinner;
	private Spinner meterPhaseSpinner;
	private Spinner villageSpinner;
	private Spinner capacitorStatusSpinner;
	private CustomSpinnerAdapter capacitorStatusAdapter;
	private CustomSpinnerAdapter dtcMakeCodeAdapter;
	private CustomSpinnerAdapter useOfCustomerAdapter;
	private CustomSpinnerAdapter consumerTypeAdapter;
	private CustomSpinnerAdapter meterPhaseSpinnerAdapter;
	private CustomSpinnerAdapter villageSpinnerAdapter;

	private String selectedCapacitorStatus;
	private String selectedMeterPhase;
	private String selectedMakeCode;
	/**
	 * Location context handed over by the launching screen and copied as is into the saved record.
	 * The village spinner can replace selectedVillage.
	 */
	private String selectedBillingUnit;
	private String selectedSubstation;
	private String selectedFeeder;
	private String selectedDtc;
	private String selectedDtcName;
	private String selectedVillage;



	private Button takePhotoButton;
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	/**
	 * The timestamped copy of the captured photo, made before temp.jpg is deleted.
	 */
	private File photoFile;

	private ImageView photoImageView;
	private Button saveButton;
	private Button submitButton;
	private MahaEmpDatabaseHandler dbHandler;
	/**
	 * Last non-null location from onUpdate. The save step reads the coordinate text views, not
	 * this field.
	 */
	private Location locatedLocation;
	/**
	 * Request codes that let onActivityResult tell the camera capture apart from the PhotoActivity
	 * step that follows it.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private static final int EDIT_REQUEST = 1999;
	/**
	 * URL-encoded Base64 of the compressed photo. The save step refuses to go on while this is
	 * empty, so a successful photo round trip is a precondition for saving.
	 */
	private String imageStringEncoded;
	/**
	 * The same Base64 text before URL encoding.
	 */
	private String imageString = null;
	private AGCosnumerSurveyItem agCosnumerSurveyItem;
	/**
	 * Filled by getVillageList and also handed to the village adapter.
	 */
	private List<String> villageList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView because requestFeature must be called
		// before any content is set on the window.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_illegal_consumer_survey);
		initComponent();
	}

	/**
	 * Replaces the normal action bar content with the header_main layout and turns off the home
	 * and up affordances. The header's own back button takes over navigation.
	 */
	private void actionBarSetup() {
		Window window = getWindow();
		window.requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {
		// getExtras() must be non-null, so this screen has to be started with a bundle. Any
		// missing key yields null, and that null is passed straight into the saved record.
		dbHandler=MahaEmpDatabaseHandler.getInstance(this);
		selectedBillingUnit=getIntent().getExtras().getString("selectedBillingUnit");
		selectedSubstation=getIntent().getExtras().getString("selectedSubstation");
		selectedFeeder=getIntent().getExtras().getString("selectedFeeder");
		selectedVillage=getIntent().getExtras().getString("selectedVillage");
		selectedDtc=getIntent().getExtras().getString("selectedDtc");
		selectedDtcName=getIntent().getExtras().getString("selectedDtcName");


		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.illegal_consumer_survey));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		// The drawer button is reused as a back button. onClick sends it to
		// onNavigationButtonClick, which finishes without saving.
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		photoImageView=(ImageView)findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) findViewById(R.id.take_photo_button);
		takePhotoButton.setOnClickListener(this);

		lattitudeValueTextView = (TextView) findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) findViewById(R.id.longitude_value_textview);

		saveButton=(Button) findViewById(R.id.save_data_button);
		saveButton.setOnClickListener(this);
		//initializing rows
		actualConnectedLoadLayout=(RelativeLayout)findViewById(R.id.tableRow22);
		actualConnectedLoadEditText=(EditText)findViewById(R.id.ag_con_load_value_edittext);

		// village spinner
		villageSpinner=(Spinner)findViewById(R.id.village_value_spinner);
		// Villages are built from the survey items cached in MahaEmpApplication rather than from
		// the intent.
		villageSpinnerAdapter=new CustomSpinnerAdapter(this, getVillageList());
		villageSpinner.setAdapter(villageSpinnerAdapter);
		villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				// Position 0 is the placeholder only when getVillageList found at least one
				// village. Items look like CODE-NAME, so the part before the first hyphen is kept;
				// for example "V12-SOMEPLACE" gives "V12". An item without a hyphen leaves
				// selectedVillage unchanged. Picking the placeholder restores the village from the
				// intent extras.
				if(position!=0){
					String selectedItem=villageSpinnerAdapter.getTypeList().get(position);
					if(selectedItem.contains("-")){
						selectedVillage=selectedItem.split("-")[0];
					}
				}else{
					selectedVillage=getIntent().getExtras().getString("selectedVillage");
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		meterSerialNumberLayout=(RelativeLayout)findViewById(R.id.tableRow4);
		meterSerialNumberEditText=(EditText)findViewById(R.id.ag_meter_serial_value_edittext);

		//make code spinner
		makeCodeRelativeLayout=(RelativeLayout) findViewById(R.id.tableRow5);
		dtcMakeCodeSpinner=(Spinner) findViewById(R.id.ag_make_code_value_spinner);
		// The make-code list comes from AppConfig. The listener below treats position 0 as "no
		// make code".
		dtcMakeCodeAdapter=new CustomSpinnerAdapter(this, AppConfig.getMakeCodeList());
		dtcMakeCodeSpinner.setAdapter(dtcMakeCodeAdapter);
		dtcMakeCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				if(position!=0){
					selectedMakeCode=dtcMakeCodeAdapter.getTypeList().get(position);
					// Keeps the text before the first hyphen and trims it; for example "MC1 - SOME
					// MAKE" gives "MC1". With nothing chosen the field stays null, and the save
					// step turns that into the text "null" through string concatenation.
					selectedMakeCode=selectedMakeCode.split("-")[0];
					if(!TextUtils.isEmpty(selectedMakeCode)){
						selectedMakeCode=selectedMakeCode.trim();
					}
				}else{
					selectedMakeCode=null;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		meterPhaseLayout=(RelativeLayout)findViewById(R.id.table_row_meter_phase);
		meterPhaseSpinner=(Spinner)findViewById(R.id.meter_phase_value_spinner);
		meterPhaseSpinnerAdapter=new CustomSpinnerAdapter(this, getMeterPhaseList());
		meterPhaseSpinner.setAdapter(meterPhaseSpinnerAdapter);
		meterPhaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				if(position!=0){
					// Stores the full label, "1PH" or "3PH". The save step turns null into an
					// empty string.
					selectedMeterPhase=meterPhaseSpinnerAdapter.getTypeList().get(position);
				}else{
					selectedMeterPhase=null;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		capacitorStatusLayout=(RelativeLayout)findViewById(R.id.table_row_capacitor_status);
		capacitorStatusSpinner=(Spinner)findViewById(R.id.capacitor_status_spinner);
		capacitorStatusAdapter=new CustomSpinnerAdapter(this, getCapacitorStatusList());
		capacitorStatusSpinner.setAdapter(capacitorStatusAdapter);
		capacitorStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				if(position!=0){
					// Stores labels such as "NOT WORKING" as they appear. A null value is written
					// as an empty string when saving.
					selectedCapacitorStatus=capacitorStatusAdapter.getTypeList().get(position);
				}else{
					selectedCapacitorStatus=null;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		consumerNumberLayout=(RelativeLayout)findViewById(R.id.tableRow1);
		consumerNumberEditText=(EditText)findViewById(R.id.ag_con_number_value_edittext);
		consumerNameLayout=(RelativeLayout)findViewById(R.id.tableRow2);
		consumerNameEditText=(EditText)findViewById(R.id.ag_con_name_value_edittext);

		dtcCodeLayout=(RelativeLayout)findViewById(R.id.table_row_ag_dtc_code);
		dtcCodeEditText=(EditText)findViewById(R.id.ag_dtc_code_value_edittext);
		// Both DTC fields are prefilled from the extras. The name row stays hidden but its text is
		// still set.
		dtcCodeEditText.setText(selectedDtc);

		dtcNameLayout=(RelativeLayout)findViewById(R.id.table_row_ag_dtc_name);
		dtcNameLayout.setVisibility(View.GONE);
		dtcNameEditText=(EditText)findViewById(R.id.ag_dtc_name_value_edittext);
		dtcNameEditText.setText(selectedDtcName);

		consumerAddressLayout=(RelativeLayout)findViewById(R.id.table_row_consumer_address);
		consumerAddressEditText=(EditText)findViewById(R.id.consumer_address_value_edittext);

		dtcCodeLayout=(RelativeLayout)findViewById(R.id.table_row_ag_dtc_code);
		dtcCodeEditText=(EditText)findViewById(R.id.ag_dtc_code_value_edittext);

		consumerAddressLayout=(RelativeLayout)findViewById(R.id.table_row_consumer_address);
		consumerAddressEditText=(EditText)findViewById(R.id.consumer_address_value_edittext);

		sinceWhenLayout=(RelativeLayout)findViewById(R.id.table_row_since_when);
		// Each date button registers this activity as its click listener, so onClick can open the
		// matching date picker.
		sinceWhenEditText=(Button) findViewById(R.id.since_when_value_edittext);
		sinceWhenEditText.setOnClickListener(this);

		//pd
		periodOfUsesOfSupplyLayout=(RelativeLayout)findViewById(R.id.table_row_period_of_uses);
		// The category-specific rows start GONE so that an empty form shows only the common inputs
		// until a consumer type is chosen.
		periodOfUsesOfSupplyLayout.setVisibility(View.GONE);
		periodOfUsesEditText=(EditText)findViewById(R.id.period_of_uses_value_edittext);

		poleNumberLayout=(RelativeLayout)findViewById(R.id.table_row_aadhar_number);
		poleNumberLayout.setVisibility(View.GONE);
		poleNumberEditText=(EditText)findViewById(R.id.aadhar_number_value_edittext);

		applicationNumberLayout=(RelativeLayout)findViewById(R.id.table_row_mobile_number);
		applicationNumberLayout.setVisibility(View.GONE);
		applicationNumberEditText=(EditText)findViewById(R.id.mobile_number_value_edittext);
		applicationDateLayout=(RelativeLayout)findViewById(R.id.table_row_application_date);
		applicationDateLayout.setVisibility(View.GONE);
		applicationDateEditText=(Button)findViewById(R.id.application_date_value_edittext);
		applicationDateEditText.setOnClickListener(this);

		noOfPolesRequiredLayout=(RelativeLayout) findViewById(R.id.table_row_no_of_poles_required);
		noOfPolesRequiredLayout.setVisibility(View.GONE);
		noOfPoleEditText=(EditText) findViewById(R.id.no_of_poles_required_value_edittext);

		// The span runs from length-1 to length, so only the last character of the label is
		// recoloured with the app's blue color resource. The rest of the label keeps its normal
		// style.
		TextView tvDistanceInMeter = (TextView) findViewById(R.id.distance_in_meters_textview);
		String text = tvDistanceInMeter.getText().toString();
		Spannable spannableString = new SpannableString(text);
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eltevel_blue)), text.length()-1,
				text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvDistanceInMeter.setText(spannableString);
		distanceInMeterLayout=(RelativeLayout) findViewById(R.id.table_row_distance_in_meters);
		distanceInMeterLayout.setVisibility(View.GONE);
		distanceInMeterEditText=(EditText) findViewById(R.id.distance_in_meters_value_edittext);

		// Same last-character colouring, applied to the HT distance label.
		TextView tvHTDistanceInMeter = (TextView) findViewById(R.id.ht_distance_in_meters_textview);
		String htDistance = tvHTDistanceInMeter.getText().toString();
		Spannable spannableStringHtDistance = new SpannableString(htDistance);
		spannableStringHtDistance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eltevel_blue)), htDistance.length()-1,
				htDistance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvHTDistanceInMeter.setText(spannableStringHtDistance);
		htDistanceInMeterLayout=(RelativeLayout) findViewById(R.id.table_row_ht_distance_in_meters);
		htDistanceInMeterLayout.setVisibility(View.GONE);
		htDistanceInMeterEditText=(EditText) findViewById(R.id.ht_distance_in_meters_value_edittext);

		// The unbilled-since row appears only for the UNBILLED category, and its button opens a
		// date picker.
		unbilledSinceLayout=(RelativeLayout)findViewById(R.id.table_row_unbilled_since);
		unbilledSinceLayout.setVisibility(View.GONE);
		unbilledSinceEditText=(Button)findViewById(R.id.unbilled_since_value_edittext);
		unbilledSinceEditText.setOnClickListener(this);

		useOfCustomerLayout=(RelativeLayout)findViewById(R.id.table_row_use_of_consumer);
		useOfCustomerSpinner=(Spinner)findViewById(R.id.use_of_consumer_spinner);
		useOfCustomerAdapter=new CustomSpinnerAdapter(this, getUsesList());

		useOfCustomerSpinner.setAdapter(useOfCustomerAdapter);
		useOfCustomerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				// Going back to the placeholder clears selectedUseOfConsumer.
				if(position!=0){

					// Stores the label as shown, for example "AG METERED". The record gets exactly
					// this text.
					selectedUseOfConsumer=useOfCustomerAdapter.getTypeList().get(position);
				}else{
					selectedUseOfConsumer=null;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		consumerTypeSpinner=(Spinner)findViewById(R.id.consumer_type_spinner);
		consumerTypeAdapter=new CustomSpinnerAdapter(this, getConsumerTypeList());
		consumerTypeSpinner.setAdapter(consumerTypeAdapter);
		consumerTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				// The label is read before the switch, so every non-zero position keeps its text.
				// Positions follow getConsumerTypeList: 1 PD, 2 PAID PENDING, 3 A1-SUBMITTED, 4
				// UNBILLED, 5 MULTIPLE MOTORS ON SINGLE CONNECTION, 6 THEFT (HOOKING).
				selectedCategory=consumerTypeAdapter.getTypeList().get(position);

				switch (position) {
					// Going back to the placeholder only clears the category. The rows keep
					// whatever visibility the previous choice gave them.
					case 0:
						selectedCategory=null;
						break;
					case 1:
						onPDSelected();
						break;
					// Each case sets all eight optional rows, so switching categories never leaves
					// an earlier category's row showing. These three categories show the poles and
					// both distance rows, but only PAID PENDING makes them mandatory when saving.
					case 2:
					case 5:
					case 6:
						periodOfUsesOfSupplyLayout.setVisibility(View.GONE);
						poleNumberLayout.setVisibility(View.GONE);
						applicationNumberLayout.setVisibility(View.GONE);
						applicationDateLayout.setVisibility(View.GONE);
						unbilledSinceLayout.setVisibility(View.GONE);
						noOfPolesRequiredLayout.setVisibility(View.VISIBLE);
						distanceInMeterLayout.setVisibility(View.VISIBLE);
						htDistanceInMeterLayout.setVisibility(View.VISIBLE);
						break;
					// A1-SUBMITTED shows the application number and date rows, which the save step
					// then requires together.
					case 3:
						periodOfUsesOfSupplyLayout.setVisibility(View.GONE);
						poleNumberLayout.setVisibility(View.GONE);
						applicationNumberLayout.setVisibility(View.VISIBLE);
						applicationDateLayout.setVisibility(View.VISIBLE);
						noOfPolesRequiredLayout.setVisibility(View.GONE);
						distanceInMeterLayout.setVisibility(View.GONE);
						htDistanceInMeterLayout.setVisibility(View.GONE);
						unbilledSinceLayout.setVisibility(View.GONE);
						break;
					// UNBILLED shows only the unbilled-since date row.
					case 4:
						periodOfUsesOfSupplyLayout.setVisibility(View.GONE);
						poleNumberLayout.setVisibility(View.GONE);
						applicationNumberLayout.setVisibility(View.GONE);
						applicationDateLayout.setVisibility(View.GONE);
						noOfPolesRequiredLayout.setVisibility(View.GONE);
						distanceInMeterLayout.setVisibility(View.GONE);
						htDistanceInMeterLayout.setVisibility(View.GONE);
						unbilledSinceLayout.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Removes duplicate villages by trimmed village code, using the map keys. The first item seen
	 * for a code supplies the name, and the list entry uses the untrimmed code joined to the name
	 * with a hyphen. For example, codes "V1", "V1 " and "V2" give two entries plus the
	 * placeholder. A null or empty source yields an empty list with no placeholder.
	 */
	private List<String> getVillageList() {
		villageList=new ArrayList<String>();
		Map<String, String> villagesMap=new HashMap<>();
		List<AGCosnumerSurveyItem> agConsumerSurveyItemList=MahaEmpApplication.getAgConsumerSurveyItemList();
		if(agConsumerSurveyItemList!=null){
			for(AGCosnumerSurveyItem agCosnumerSurveyItem:agConsumerSurveyItemList){
				if(agCosnumerSurveyItem!=null){
					if(!TextUtils.isEmpty(agCosnumerSurveyItem.getVillageCode())){
						if(!villagesMap.containsKey(agCosnumerSurveyItem.getVillageCode().trim())){
							villagesMap.put(agCosnumerSurveyItem.getVillageCode().trim(), agCosnumerSurveyItem.getVillageName());
							villageList.add(agCosnumerSurveyItem.getVillageCode()+"-"+agCosnumerSurveyItem.getVillageName());
						}
					}
				}
			}
		}

		// The placeholder is inserted only when at least one village was found. villageList is
		// never null at this point because it is created at the start of this method.
		if(villageList!=null&&villageList.size()!=0){
			villageList.add(0, "---SELECT---");}
		return villageList;
	}

	/**
	 * PD is the only category that shows the period-of-use row. Like the other cases, it sets
	 * every optional row so no earlier row stays visible.
	 */
	private void onPDSelected() {

		//reseting dependent items

		periodOfUsesOfSupplyLayout.setVisibility(View.VISIBLE);
		poleNumberLayout.setVisibility(View.GONE);
		applicationNumberLayout.setVisibility(View.GONE);
		applicationDateLayout.setVisibility(View.GONE);
		noOfPolesRequiredLayout.setVisibility(View.GONE);
		distanceInMeterLayout.setVisibility(View.GONE);
		htDistanceInMeterLayout.setVisibility(View.GONE);
		unbilledSinceLayout.setVisibility(View.GONE);

	}


	/**
	 * Index 0 is the placeholder that the meter-phase listener maps to null.
	 */
	private List<String> getMeterPhaseList() {
		List<String> meterPhaseLists=new ArrayList<String>();
		meterPhaseLists.add("---SELECT---");
		meterPhaseLists.add("1PH");
		meterPhaseLists.add("3PH");
		return meterPhaseLists;
	}

	/**
	 * Index 0 is the placeholder. The other labels are saved as written.
	 */
	private List<String> getUsesList() {
		List<String> usesList=new ArrayList<>();
		usesList.add("---SELECT---");
		usesList.add("RESIDENTIAL");
		usesList.add("COMMERCIAL");
		usesList.add("INDUSTRIAL");
		usesList.add("AG OTHER");
		usesList.add("AG METERED");
		usesList.add("AG UNMETERED");
		usesList.add("PUBLIC SERVICES");
		usesList.add("PWW");
		usesList.add("STREET LIGHT");
		usesList.add("OTHERS");

		return usesList;
	}


	/**
	 * The order of this list is tied to the switch positions in the consumer-type listener, and
	 * the labels are tied to the text comparisons in onSaveConsumerDataClick. Reordering or
	 * renaming an entry means changing both places.
	 */
	private List<String> getConsumerTypeList() {
		List<String> list = new ArrayList<String>();
		list.add("---SELECT---");
		list.add("PD");
		list.add("PAID PENDING");
		list.add("A1-SUBMITTED");
		list.add("UNBILLED");
		list.add("MULTIPLE MOTORS ON SINGLE CONNECTION");
		list.add("THEFT (HOOKING)");
		return list;
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id. Clicks from any view not listed here are ignored.
		switch (v.getId()) {
			case R.id.take_photo_button:
				onTakePhotoClick();
				break;
			case R.id.ic_navigation_drawer_imagebutton:
				onNavigationButtonClick();
				break;
			case R.id.save_data_button:
				onSaveConsumerDataClick();
				break;
			case R.id.application_date_value_edittext:
				onApplicationDateButtonClick();
				break;
			case R.id.since_when_value_edittext:
				onSinceWhenButtonClick();
				break;
			case R.id.unbilled_since_value_edittext:
				onUnbilledSinceDateButtonClick();
				break;
			default:
				break;
		}
	}

	/**
	 * Opens a picker at today's date. The maximum is set to the current time, so future days
	 * cannot be chosen. The result is written as zero-padded dd/MM/yyyy, and because monthOfYear
	 * is zero-based it is increased by one; for example, day 5 and month index 2 give "05/03/"
	 * followed by the year.
	 */
	private void onUnbilledSinceDateButtonClick() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						// Set the Selected Date in Select date Button
						unbilledSinceEditText.setText(
								(dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/"
								+ (((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/"
								+ year);

					}
				}, year, month, day);
		datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		datePickerDialog.show();
	}


	/**
	 * Uses the same picker and dd/MM/yyyy format as the unbilled-since date, but writes to the
	 * application date button. It is only checked and saved for A1-SUBMITTED.
	 */
	private void onApplicationDateButtonClick() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						// Set the Selected Date in Select date Button
						applicationDateEditText.setText(
								       (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/"
								+ (((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/"
								+ year);

					}
				}, year, month, day);
		datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

		datePickerDialog.show();

	}

	/**
	 * Uses the same picker pattern. The chosen date fills the using-electricity-since button,
	 * which every category requires before saving.
	 */
	private void onSinceWhenButtonClick() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						// Set the Selected Date in Select date Button
						sinceWhenEditText.setText((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/"
								+ (((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year);
					}
				}, year, month, day);
		datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		 datePickerDialog.show();
	}

	/**
	 * Checks the inputs in a fixed order and stops at the first failure with a toast, so nothing
	 * is stored until every check passes. The common required inputs are name, address, DTC code,
	 * connected load, since-when date, category and photo. Category checks follow, then the record
	 * is built. Coordinates are required before the database call, and PAID PENDING also needs its
	 * three distance inputs.
	 */
	private void onSaveConsumerDataClick() {

		// Snapshots taken before validation. ""+ turns each Editable into a String, and the
		// category branches below overwrite the ones that do not apply.
		noOfPoleRequired=""+noOfPoleEditText.getText();
		poleNumber=""+poleNumberEditText.getText();
		distanceInMeters=""+distanceInMeterEditText.getText();
		unbilledSince=""+unbilledSinceEditText.getText();

		if(TextUtils.isEmpty(consumerNameEditText.getText())){
			Toast.makeText(this,getResources().getString(R.string.enter_consumer_name), Toast.LENGTH_SHORT).show();
			return;
		}


		if(TextUtils.isEmpty(consumerAddressEditText.getText())){
			Toast.makeText(this,getResources().getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
			return;
		}

		if(TextUtils.isEmpty(dtcCodeEditText.getText())){
			Toast.makeText(this,getResources().getString(R.string.enter_dtc), Toast.LENGTH_SHORT).show();
			return;
		}

		if(TextUtils.isEmpty(actualConnectedLoadEditText.getText())){
			Toast.makeText(this,getResources().getString(R.string.enter_connected_load), Toast.LENGTH_SHORT).show();
			return;
		}

		// Checks the label that the since-when date picker writes into the button.
		if(TextUtils.isEmpty(sinceWhenEditText.getText())){
			Toast.makeText(this,getResources().getString(R.string.enter_electricity_using_since), Toast.LENGTH_SHORT).show();
			return;
		}

		if(TextUtils.isEmpty(selectedCategory)){
			Toast.makeText(this,getResources().getString(R.string.select_illegal_consumer_type), Toast.LENGTH_SHORT).show();
			return;
		}

		// imageStringEncoded is set only after the camera and PhotoActivity steps both return OK
		// and the image has been encoded.
		if(TextUtils.isEmpty(imageStringEncoded)){
			Toast.makeText(this,getResources().getString(R.string.take_meter_photo), Toast.LENGTH_SHORT).show();
			return;
		}


		// PD needs the period of use. All other category values are cleared to empty strings so
		// that stale values from an earlier attempt are not saved.
		if(!TextUtils.isEmpty(selectedCategory)&&selectedCategory.equalsIgnoreCase("PD")){
			periodOfUsesOfSupply=""+periodOfUsesEditText.getText();
			if(TextUtils.isEmpty(periodOfUsesOfSupply)){
				Toast.makeText(this,getResources().getString(R.string.enter_period_of_use_of_supply), Toast.LENGTH_SHORT).show();
				return;
			}
			poleNumber = "";
			applicationNumber = "";
			applicationDate = "";
			noOfPoleRequired = "";
			distanceInMeters = "";
			unbilledSince = "";
		}

		else if(!TextUtils.isEmpty(selectedCategory)&&selectedCategory.equalsIgnoreCase("A1-SUBMITTED")){

			// A1-SUBMITTED needs both the application number and the date. Either one missing
			// stops the save with a single combined message.
			applicationNumber = ""+applicationNumberEditText.getText();
			applicationDate = ""+applicationDateEditText.getText();

			if(TextUtils.isEmpty(applicationNumber)||TextUtils.isEmpty(applicationDate)){
				Toast.makeText(this,getResources().getString(R.string.enter_a1_application_date_and_number), Toast.LENGTH_SHORT).show();
				return;
			}
			poleNumber=""; periodOfUsesOfSupply=""; noOfPoleRequired = ""; distanceInMeters = ""; unbilledSince = "";
		}

		else if(!TextUtils.isEmpty(selectedCategory)&&selectedCategory.equalsIgnoreCase("UNBILLED")){

			// UNBILLED needs a picked date. The period, application and pole values are cleared.
			unbilledSince = ""+unbilledSinceEditText.getText();

			if(TextUtils.isEmpty(unbilledSince)){
				Toast.makeText(this,getResources().getString(R.string.enter_unbilled_since), Toast.LENGTH_SHORT).show();
				return;
			}
			periodOfUsesOfSupply=""; applicationNumber = ""; applicationDate=""; poleNumber=""; }


		// For PAID PENDING, MULTIPLE MOTORS and THEFT none of the branches above run, so
		// periodOfUsesOfSupply, applicationNumber and applicationDate keep earlier values. They
		// are null on a first attempt, and the ""+ below turns a null period into the text "null".
		AgSurveyIllegalConsumerSurvey illegalConsumerSurvey=new AgSurveyIllegalConsumerSurvey();
		illegalConsumerSurvey.setConsumerNumber(""+consumerNumberEditText.getText());
		illegalConsumerSurvey.setConsumerName(""+consumerNameEditText.getText());
		illegalConsumerSurvey.setPoleNumber(""+poleNumberEditText.getText());
		illegalConsumerSurvey.setDtcCode(""+dtcCodeEditText.getText());
		illegalConsumerSurvey.setDtcName(""+dtcNameEditText.getText());
		illegalConsumerSurvey.setAddress(""+consumerAddressEditText.getText());
		illegalConsumerSurvey.setActualConnectedLoad(""+actualConnectedLoadEditText.getText());
		illegalConsumerSurvey.setUsingElectricitySince(""+sinceWhenEditText.getText());
		// When no use was chosen, concatenating null stores the four-letter text "null", not an
		// empty string.
		illegalConsumerSurvey.setUseOfConsumer(""+selectedUseOfConsumer);
		illegalConsumerSurvey.setConsumerStatus("" + selectedCategory);
		illegalConsumerSurvey.setPeriodOfUsesOfSupply(""+periodOfUsesOfSupply);
		// This call replaces the pole number set from the text field above. The record carries an
		// empty string for PD, A1-SUBMITTED and UNBILLED, and the text snapshot for the other
		// categories.
		illegalConsumerSurvey.setPoleNumber(poleNumber);
		illegalConsumerSurvey.setApplicationNumber(applicationNumber);
		illegalConsumerSurvey.setApplicationDate(applicationDate);
		illegalConsumerSurvey.setUnbilledSince(unbilledSince);
		illegalConsumerSurvey.setMeterPhoto(imageStringEncoded);
		illegalConsumerSurvey.setBillingUnit(selectedBillingUnit);
		illegalConsumerSurvey.setSubStation(selectedSubstation);
		illegalConsumerSurvey.setFeeder(selectedFeeder);
		illegalConsumerSurvey.setVillage(selectedVillage);
		// The record takes the DTC code and name from the intent extras, replacing the text-field
		// values set above. The DTC code field therefore only serves the non-empty check.
		illegalConsumerSurvey.setDtcCode(selectedDtc);
		illegalConsumerSurvey.setDtcName(selectedDtcName);
		illegalConsumerSurvey.setMeterSerialNumber(""+meterSerialNumberEditText.getText());
		illegalConsumerSurvey.setMeterMakeCode(""+selectedMakeCode);
		// Capacitor status and meter phase are optional. A missing choice is stored as an empty
		// string rather than null.
		if(!TextUtils.isEmpty(selectedCapacitorStatus)){
			illegalConsumerSurvey.setCapacitorStatus(selectedCapacitorStatus);
		}else{
			illegalConsumerSurvey.setCapacitorStatus("");
		}
		if(!TextUtils.isEmpty(selectedMeterPhase)){
			illegalConsumerSurvey.setMeterPhase(selectedMeterPhase);
		}else{
			illegalConsumerSurvey.setMeterPhase("");
		}

		// The coordinates come from the text views filled by the location callbacks. If either is
		// empty the save stops here, even though the record has already been built.
		if(!TextUtils.isEmpty(lattitudeValueTextView.getText()) && !TextUtils.isEmpty(longitudeValueTextView.getText())){
			illegalConsumerSurvey.setLatitude(""+lattitudeValueTextView.getText());
			illegalConsumerSurvey.setLongitude(""+longitudeValueTextView.getText());
		}else{
			Toast.makeText(this, getResources().getString(R.string.wait_for_location_capture_or_enable_location), Toast.LENGTH_SHORT).show();
			return;
		}

		// The boolean read from the preference_login store decides which store supplies the user
		// name. The same name fills both created-by and updated-by.
		if(AppConfig.getBooleanFromPreferences(this, "preference_login", "")){
			illegalConsumerSurvey.setCreatedBy(AppConfig.getStringFromPreferences(this, "preference_login", "username"));
			illegalConsumerSurvey.setUpdatedBy(AppConfig.getStringFromPreferences(this, "preference_login", "username"));
		}else {
			illegalConsumerSurvey.setCreatedBy(AppConfig.getStringFromPreferences(this, "preference_login_agency", "username"));
			illegalConsumerSurvey.setUpdatedBy(AppConfig.getStringFromPreferences(this, "preference_login_agency", "username"));
		}
		// Marks the record as finished on the device and not yet uploaded.
		illegalConsumerSurvey.setSurveyCompleted("YES");
		illegalConsumerSurvey.setUploaded("NO");

		// PAID PENDING requires poles, distance and HT distance, checked one at a time. Each value
		// is copied into the record only after it passes its check.
		if(selectedCategory!=null && selectedCategory.trim().equalsIgnoreCase("PAID PENDING")){
			if(TextUtils.isEmpty(noOfPoleEditText.getText())){
				Toast.makeText(this,getResources().getString(R.string.enter_no_of_poles_required), Toast.LENGTH_SHORT).show();
				return;
			}else{
				illegalConsumerSurvey.setNoOfPolesRequired(noOfPoleEditText.getText().toString());
			}

			if(TextUtils.isEmpty(distanceInMeterEditText.getText())){
				Toast.makeText(this,getResources().getString(R.string.enter_distance_in_meters), Toast.LENGTH_SHORT).show();
				return;
			}else{
				illegalConsumerSurvey.setDistanceInMeters(distanceInMeterEditText.getText().toString());
			}

			if(TextUtils.isEmpty(htDistanceInMeterEditText.getText())){
				Toast.makeText(this,getResources().getString(R.string.enter_ht_distance_in_meters), Toast.LENGTH_SHORT).show();
				return;
			}else{
				illegalConsumerSurvey.setHtDistanceInMeters(htDistanceInMeterEditText.getText().toString());
			}
		}else if(selectedCategory!=null && (selectedCategory.trim().equalsIgnoreCase("MULTIPLE MOTORS ON SINGLE CONNECTION")
				|| selectedCategory.trim().equalsIgnoreCase("THEFT (HOOKING)"))){
			illegalConsumerSurvey.setNoOfPolesRequired(noOfPoleEditText.getText().toString());
			illegalConsumerSurvey.setDistanceInMeters(distanceInMeterEditText.getText().toString());
			illegalConsumerSurvey.setHtDistanceInMeters(htDistanceInMeterEditText.getText().toString());
		}

		// Logs the whole record through its toString at error level under the MAHALOCATION tag.
		Log.e("MAHALOCATION", "AgSurveyIllegal Illegal Consumer = " + illegalConsumerSurvey);
		// A positive return from the handler counts as saved. The activity closes only after a
		// successful save, so a failed save keeps the form.
		if(dbHandler.saveIllegalConsumerSurveyItem(illegalConsumerSurvey)>0){
			Toast.makeText(this, getResources().getString(R.string.ag_illegal_consumer_survey_saved),
					Toast.LENGTH_SHORT).show();
			finish();
		}else{
			Toast.makeText(this, getResources().getString(R.string.ag_illegal_consumer_survey_not_saved),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Leaves the screen without saving, and all entered data is discarded.
	 */
	private void onNavigationButtonClick() {
		finish();
	}

	@Override
	public void onLocationChanged(Location location) {
		// Writes the coordinates as plain decimal text, for example 18.5 becomes "18.5". A null
		// location leaves the previous values in place.
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			lattitudeValueTextView.setText("" + latitude);
			longitudeValueTextView.setText("" + longitude);
		}
	}


	@Override
	public void onUpdate(Location oldLoc, long oldTime, Location newLoc,
						 long newTime) {
		// Keeps the newest location and shows its coordinates. The old location and both
		// timestamps are not used.
		if (newLoc != null) {
			locatedLocation = newLoc;
			lattitudeValueTextView.setText("" + locatedLocation.getLatitude());
			longitudeValueTextView.setText("" + locatedLocation.getLongitude());

		}

	}

	/**
	 * Asks the camera app to write the full-size image to temp.jpg in the app's external files
	 * directory, passing a FileProvider URI. The authority string must match the provider declared
	 * for the app. Each capture overwrites the same temp.jpg. A failure while building or
	 * launching the intent is logged and shown as a toast, and the result arrives in
	 * onActivityResult under CAMERA_REQUEST.
	 */
	private void onTakePhotoClick() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		createHidenDir();
		try {

			File mediaStorageDir = getExternalFilesDir(null);

			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
					FileProvider.getUriForFile(this,"com.eltevel.location.app.provider",new File(mediaStorageDir, "temp.jpg")));

			startActivityForResult(cameraIntent, CAMERA_REQUEST);

		} catch (Exception e) {
			Log.e(TAG, "Unable to start camera", e);
			Toast.makeText(this, getResources().getString(R.string.unexpected_error_occurred),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * mkdir returns false when the directory already exists, and that result is ignored. The empty
	 * .nomedia file tells media scanners to skip the directory, and createNewFile leaves an
	 * existing one in place.
	 */
	private void createHidenDir() {
		File f = getExternalFilesDir(null);
		f.mkdir();
		try {
			new File(f, ".nomedia").createNewFile();
		} catch (IOException e) {
			Log.e(TAG, "Unable to create .nomedia", e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Works in two stages. A camera result opens PhotoActivity, and only that activity's OK
		// result triggers processing. A cancelled result at either stage does nothing, so the save
		// step keeps asking for a photo.
		if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) {
			// Hiding the button allows one photo per instance of this screen.
			takePhotoButton.setVisibility(View.GONE);
			File toCopy = getExternalFilesDir(null);
			// Looks up temp.jpg by name in the files directory, which is where onTakePhotoClick
			// asked the camera to write it.
			for (File file : toCopy.listFiles()) {
				if (file.getName().equals("temp.jpg")) {
					toCopy = file;
					break;
				}
			}

			try {
				BitmapFactory.Options options = new BitmapFactory.Options();

				// downsizing image as it throws OutOfMemory Exception for larger
				// images
				options.inSampleSize = 4;
				// inSampleSize 4 divides each dimension by four; for example, a 4000x3000 capture
				// decodes to 1000x750. This smaller bitmap is the one compressed for the record.
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap bitmap = BitmapFactory.decodeFile(
						toCopy.getAbsolutePath(), options);

				// A second decode, sized to the display, is used only for the on-screen preview.
				Bitmap bmp = decodeSampledBitmapFromFile(
						toCopy.getAbsolutePath(),
						AppConfig.getDisplaySize(this).x,
						AppConfig.getDisplaySize(this).y);

				File mediaStorageDir = getExternalFilesDir(null);

				// The copy is kept under a millisecond timestamp name, for example
				// FDR_<millis>.jpg, before temp.jpg is deleted, so the next capture does not
				// replace it.
				photoFile = new File(mediaStorageDir, "FDR_"
						+ Long.toString(Calendar.getInstance()
						.getTimeInMillis()) + ".jpg");

				InputStream in = new FileInputStream(toCopy);
				OutputStream out = new FileOutputStream(photoFile);

				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				// Copies in 1024-byte chunks. read returns -1 at end of file, which ends the loop.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				in.close();
				out.close();
				// Deleting the temp file is safe at this point because both bitmaps are already
				// decoded in memory.
				toCopy.delete();

				photoImageView.setImageBitmap(bmp);

				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				// Compresses to JPEG at quality 50 and Base64-encodes with DEFAULT flags, which
				// insert line breaks. URL encoding in UTF-8 then turns characters such as '+',
				// '/', '=' and the newlines into percent escapes.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50,
						byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();
				imageString = Base64.encodeToString(byteArray,
						Base64.DEFAULT);
				imageStringEncoded=URLEncoder.encode(imageString, "UTF-8");

			} catch (OutOfMemoryError e) {
				Toast.makeText(this, getResources().getString(R.string.application_on_low_memory),
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(this, getResources().getString(R.string.unexpected_error_occurred),
						Toast.LENGTH_LONG).show();
			}

		} else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

			Intent intent = new Intent(this, PhotoActivity.class);
			startActivityForResult(intent, EDIT_REQUEST);

		}

	}


	/**
	 * Decodes in two passes. The first, with inJustDecodeBounds set, only fills outWidth and
	 * outHeight without allocating pixels. The second decodes with the power-of-two sample size
	 * from calculateInSampleSize.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String pathName,
													 int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(pathName, options);
	}


	/**
	 * Doubles the sample size while both half-dimensions, divided by it, stay above the requested
	 * size, and returns 1 when the image already fits. For example, a 4000-wide, 3000-high image
	 * with reqWidth 480 and reqHeight 800 gives halves 2000 and 1500. With size 1, 1500>800 and
	 * 2000>480, so it becomes 2. Then 750 is not above 800, so the result is 2. Failed bounds
	 * decoding sets dimensions to -1, which also returns 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
											int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and
			// keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}


	/**
	 * Index 0 is the placeholder that the capacitor listener maps to null. The save step then
	 * stores an empty string.
	 */
	private List<String> getCapacitorStatusList() {
		List<String> capacitorStatusList=new ArrayList<String>();
		capacitorStatusList.add("---SELECT---");
		capacitorStatusList.add("WORKING");
		capacitorStatusList.add("NOT WORKING");
		capacitorStatusList.add("NOT AVAILABLE");

		return capacitorStatusList;
	}
}
