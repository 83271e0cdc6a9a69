/*
 * Presents a field-survey form for one consumer, fills it from that consumer's saved record, and
 * turns the surveyor's answers, a photo and the current location into an AGConsumerSurvey saved
 * through the database handler. onCreate sets up the custom action bar, inflates the layout and
 * runs initComponent. initComponent reads the billing unit, substation, feeder, village, DTC and
 * consumer number from the launching intent, loads the saved record, wires every spinner and radio
 * group, then prefills the read-only fields. Spinner and radio listeners write into the selected*
 * strings and boolean flags and show or hide form rows, and onSaveConsumerDataClick reads that
 * shared state later. The photo needs two activity results in order, first the camera and then
 * PhotoActivity, and only after the second does the encoded image that saving requires exist.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;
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
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks for the back, policy, photo and save buttons itself, and receives position fixes
 * as a LocationTracker.LocationUpdateListener, writing them into the coordinate text views that
 * the save step reads back.
 */
public class AgSurveyConsumerActivity extends BaseLocationActivity
		implements View.OnClickListener, LocationTracker.LocationUpdateListener {

	private static final String TAG = "AgSurveyConsumerActivity - ";

	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;

	/**
	 * Request code for the camera capture; a successful result here does not process the image but
	 * launches the PhotoActivity step.
	 */
	private static final int CAMERA_REQUEST = 1888;
	/**
	 * Request code for PhotoActivity; only a successful result from this second step decodes,
	 * copies and encodes the captured photo.
	 */
	private static final int EDIT_REQUEST = 1999;
	private ImageView photoImageView;
	private Button takePhotoButton;

	private Button saveButton;

	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;

	/**
	 * Set when the camera is launched and cleared only after the edited photo has been fully
	 * processed; a cancelled step or a caught error leaves it set.
	 */
	private boolean photoCaptureStarted;
	/**
	 * Base64 text of the quarter-scale photo recompressed as JPEG; built in onActivityResult.
	 */
	private String imageString = null;
	/**
	 * Time-stamped copy of the captured image; the temporary capture file is deleted once this
	 * copy is written.
	 */
	private File photoFile;
	/**
	 * URL-encoded form of imageString; saving stops with a "take photo" message while this is
	 * empty, so a processed photo is mandatory.
	 */
	private String imageStringEncoded;

	private EditText consumerNumberEditText;
	private EditText consumerNameEditText;
	private EditText currentReadingEditText;
	private EditText mobileNumberEditText;
	private EditText aadharNumberEditText;
	private EditText distanceInMeterEditText;
	private EditText htDistanceInMeterEditText;
	private EditText dtcPoleValueEditText;
	private EditText dtcCodeEditText;
	private EditText mvadPoleValueEditText;
	private EditText mvadDistanceValueEditText;
	private EditText consumerAddressEditText;
	private EditText meterSerialEditText;
	private EditText actualConnectedLoadValueEditText;
	private EditText noOfPoleEditText;

	private TextView meteredStatusTextview;
	private TextView previousReadingTextView;
	private TextView principleArrearsTextView;
	private TextView interestTextView;
	private TextView totalArrearsTextView;
	private TextView meterCapacityTextView;
	private TextView actualConnectedLoadHeaderTextView;

	private Spinner makeCodeSpinner;
	private CustomSpinnerAdapter makeCodeAdapter;
	/**
	 * Text before the first hyphen of the chosen make-code entry, or null while the placeholder
	 * row is selected; saving requires it when a meter was found.
	 */
	private String selectedMakeCode;

	private Spinner circuitValueSpinner;
	private CustomSpinnerAdapter circuitValueAdapter;
	/**
	 * Set from a list without a placeholder, so once the spinner reports a selection it is always
	 * one of "A", "B" or "C".
	 */
	private String selectedCircuitValue;

	private Spinner latestMeterReadingStatusSpinner;
	private CustomSpinnerAdapter latestMeterReadingStatusAdapter;
	private String selectedLatestMeterReadingStatus;

	private Spinner meterPhaseSpinner;
	private CustomSpinnerAdapter meterPhaseSpinnerAdapter;
	/**
	 * Null until a phase is chosen, unless updateConsumerSurveyInformation presets it to "3PH"
	 * from the tariff description.
	 */
	private String selectedMeterPhase;

	private Spinner consumerUserRelationSpinner;
	private CustomSpinnerAdapter consumerUserRelationAdapter;
	private String selectedConsumerUserRelation;

	private Spinner capacitorStatusSpinner;
	private CustomSpinnerAdapter capacitorStatusAdapter;
	private String selectedCapacitorStatus;

	private Spinner sourceOfWaterSpinner;
	private CustomSpinnerAdapter sourceOfWaterAdapter;
	private String selectedSourceOfWater;

	private Spinner reasonForNoUseSpinner;
	private CustomSpinnerAdapter reasonForNoUseAdapter;
	private String selectedReasonForNoUse;

	private Spinner useOfCustomerSpinner;
	private CustomSpinnerAdapter useOfCustomerAdapter;
	private String selectedUseOfConsumer;

	private RadioButton isConnectedUnderMVADYes;
	private RadioButton isConnectedUnderMVADNo;
	private RadioButton agYesRadioButton;
	private RadioButton agNoRadioButton;
	private RadioButton meterFoundYesRadioButton;
	private RadioButton meterFoundNoRadioButton;
	private RadioButton usingElectricityRadioButtonYes;

	private RadioGroup agOrNonAgRadioGroup;
	private RadioGroup isConnectedUnderMVADRadioGroup;
	private RadioGroup correctReadingRadioGroup;
	private RadioGroup meterRemovedRadioGroup;
	private RadioGroup meterWorkingRadioGroup;
	private RadioGroup meterFoundRadioGroup;
	private RadioGroup consumerUsingElectricityRadioGroup;

	private EditText sinceWhenEditText;
	private Button agPolicy2020InfoButton;

	private RelativeLayout consumerNumberLayout;
	private RelativeLayout consumerNameLayout;
	private RelativeLayout consumerAddressLayout;
	private RelativeLayout meterSerialLayout;
	private RelativeLayout makeCodeLayout;
	private RelativeLayout meterPhaseLayout;
	private RelativeLayout meterCapacityLayout;
	private RelativeLayout latestMeterReadingStatusLayout;
	private RelativeLayout capacitorStatusLayout;
	private RelativeLayout sinceWhenLayout;
	private RelativeLayout meterRemovedLayout;
	private RelativeLayout correctReadingLayout;
	private RelativeLayout meterWorkingLayout;
	private RelativeLayout meterFoundLayout;
	private RelativeLayout sourceOfWaterLayout;
	private RelativeLayout reasonForNoUseLayout;
	private RelativeLayout useOfCustomerLayout;
	private RelativeLayout aadharNumberLayout;
	private RelativeLayout mobileNumberLayout;
	private RelativeLayout currentReadingLayout;
	private RelativeLayout consumerDtcLocationLayout;
	private RelativeLayout consumerUserRelationLayout;
	private RelativeLayout noOfPolesRequiredLayout;
	private RelativeLayout distanceInMeterLayout;
	private RelativeLayout htDistanceInMeterLayout;

	private RelativeLayout previousReadingLayout;
	private RelativeLayout principleArrearsLayout;
	private RelativeLayout interestLayout;
	private RelativeLayout totalArrearsLayout;

	private RelativeLayout isConnectedUnderMVADSchemeLayout;
	private RelativeLayout consumerConnectedUnderMvadLayout;

	private RelativeLayout actualConnectedLoadLayout;
	private RelativeLayout consumerUsingElectricityLayout;

	private RelativeLayout dtcCodeLayout;
	private RelativeLayout agOrNonAgLayout;

	private Location locatedLocation;
	private MahaEmpDatabaseHandler dbHandler;

	private String selectedDtc;
	private String selectedSubstation;
	private String selectedFeeder;
	private String selectedDtcName;
	private String selectedVillage;
	private String selectedBillingUnit;
	private String selectedConsumer;
	private String selectedConsumerStatus;
	/**
	 * Derived once from the billing tariff code; it picks the METERED/UNMETERED header text and
	 * decides whether saving blanks or validates the meter fields.
	 */
	private boolean unMeteredConsumer = false;
	/**
	 * True for the "AG" choice and false for "Non-AG" or when nothing is chosen; it selects both
	 * the stored category and the connected-load range check.
	 */
	private boolean agOrNonAg = false;
	private boolean meterFound;
	/**
	 * Both meter flags stay false until their radio groups are touched; saving records the meter
	 * as working only when meterFound and meterWorking are both true.
	 */
	private boolean meterWorking;
	private boolean correctReading = false;
	private boolean meterRemoved = false;
	private boolean connectedUnderMvadScheme = false;
	private boolean consumerUsingElectricity;

	/**
	 * The consumer's saved record, looked up by consumer number; the header, the prefilled fields
	 * and most of the save step read from it.
	 */
	private AGCosnumerSurveyItem agCosnumerSurveyItem;

	/**
	 * actionBarSetup runs before super.onCreate and setContentView because a window feature can
	 * only be requested before content is added; initComponent runs after setContentView because
	 * every view lookup needs that layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_consumer);
		initComponent();
	}

	/**
	 * Reads the launch extras, loads the saved record, then binds views roughly in layout order;
	 * the visibilities set here are only starting states that the radio listeners overwrite later.
	 * updateConsumerSurveyInformation runs last because it writes into edit texts and the meter
	 * phase spinner bound above.
	 */
	private void initComponent() {
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);

		// getExtras() is dereferenced directly, so the activity expects to be started with an
		// extras bundle; a missing key only leaves that field null.
		selectedBillingUnit = getIntent().getExtras().getString(
				"selectedBillingUnit");
		selectedSubstation = getIntent().getExtras().getString(
				"selectedSubstation");
		selectedFeeder = getIntent().getExtras().getString("selectedFeeder");
		selectedVillage = getIntent().getExtras().getString("selectedVillage");
		selectedDtc = getIntent().getExtras().getString("selectedDtc");
		selectedDtcName = getIntent().getExtras().getString("selectedDtcName");
		selectedConsumer = getIntent().getExtras().getString("selectedConsumer");
		selectedConsumerStatus = getIntent().getExtras().getString("consumerStatus");
		// The record is fetched before any view is bound because its tariff code decides metered
		// status, the header text and the policy button's visibility.
		agCosnumerSurveyItem = dbHandler.getSavedAgPpSurveyConsumer(selectedConsumer);
		unMeteredConsumer = checkUnmeteredConsumer(agCosnumerSurveyItem);
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView
				.setText(getResources().getString(R.string.consumer_survey));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		// The shared header's language toggle is hidden and its drawer button is repurposed as a
		// back button, whose click simply finishes this activity.
		languageChangeTextView.setVisibility(View.GONE);
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);

		agPolicy2020InfoButton = (Button)findViewById(R.id.show_ag_policy_button);
		agPolicy2020InfoButton.setOnClickListener(this);
		
		// The policy button appears only for tariff codes listed in checkAgConsumer; that list
		// contains all seven codes checkUnmeteredConsumer accepts, so every unmetered consumer
		// also sees the button.
		if(checkAgConsumer(agCosnumerSurveyItem)){
			agPolicy2020InfoButton.setVisibility(View.VISIBLE);
		} else {
			agPolicy2020InfoButton.setVisibility(View.GONE);
		}
		
		photoImageView = (ImageView) findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) findViewById(R.id.take_photo_button);
		takePhotoButton.setOnClickListener(this);

		lattitudeValueTextView = (TextView) findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) findViewById(R.id.longitude_value_textview);

		saveButton = (Button) findViewById(R.id.save_data_button);
		saveButton.setOnClickListener(this);

		consumerNumberLayout = (RelativeLayout) findViewById(R.id.tableRow1);
		consumerNumberEditText = (EditText) findViewById(R.id.ag_con_number_value_edittext);

		meteredStatusTextview = (TextView) findViewById(R.id.start_metered_stat);
		if(unMeteredConsumer){
			// Shows the metering state with the raw tariff code, e.g. code "028" gives "(UNMETERED
			// - 028)" and "024", which is not in the unmetered list, gives "(METERED - 024)".
			meteredStatusTextview.setText("(UNMETERED - "+agCosnumerSurveyItem.getBillingTariffCode()+")");
		} else {
			meteredStatusTextview.setText("(METERED - "+agCosnumerSurveyItem.getBillingTariffCode()+")");
		}
		
		consumerNameLayout = (RelativeLayout) findViewById(R.id.tableRow2);
		consumerNameEditText = (EditText) findViewById(R.id.ag_con_name_value_edittext);

		dtcCodeLayout = (RelativeLayout) findViewById(R.id.table_row_ag_dtc_code);
		dtcCodeEditText = (EditText) findViewById(R.id.ag_dtc_code_value_edittext);

		consumerAddressLayout = (RelativeLayout) findViewById(R.id.table_row_consumer_address);
		consumerAddressEditText = (EditText) findViewById(R.id.consumer_address_value_edittext);

		meterSerialLayout = (RelativeLayout) findViewById(R.id.tableRow4);
		meterSerialEditText = (EditText) findViewById(R.id.ag_meter_serial_value_edittext);
		// Meter serial and make rows start hidden; the meter-found "yes" answer is what reveals
		// them.
		meterSerialLayout.setVisibility(View.GONE);
		
		makeCodeLayout = (RelativeLayout) findViewById(R.id.tableRow5);
		makeCodeLayout.setVisibility(View.GONE);
		makeCodeSpinner = (Spinner) findViewById(R.id.ag_make_code_value_spinner);
		makeCodeAdapter = new CustomSpinnerAdapter(this,
				AppConfig.getMakeCodeList());
		makeCodeSpinner.setAdapter(makeCodeAdapter);
		makeCodeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is the placeholder row, so it maps to null and saving treats the make
				// code as not chosen. Other rows keep only the text before the first hyphen, so an
				// entry "X-Y" stores "X" and an entry without a hyphen is kept whole.
				if (position != 0) {
					selectedMakeCode = makeCodeAdapter.getTypeList().get(position)
							.split("-")[0];
				} else {
					selectedMakeCode = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		meterPhaseLayout = (RelativeLayout) findViewById(R.id.table_row_meter_phase);
		meterPhaseLayout.setVisibility(View.GONE);
		meterPhaseSpinner = (Spinner) findViewById(R.id.meter_phase_value_spinner);
		meterPhaseSpinnerAdapter = new CustomSpinnerAdapter(this,
				getMeterPhaseList());
		meterPhaseSpinner.setAdapter(meterPhaseSpinnerAdapter);
		meterPhaseSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same placeholder rule as the make code; positions 1 and 2 give "1PH" and "3PH",
				// matching getMeterPhaseList.
				if (position != 0) {
					selectedMeterPhase = meterPhaseSpinnerAdapter
							.getTypeList().get(position);
				} else {
					selectedMeterPhase = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		meterCapacityLayout = (RelativeLayout) findViewById(R.id.table_row_meter_capacity);
		meterCapacityLayout.setVisibility(View.GONE);
		meterCapacityTextView = (TextView) findViewById(R.id.meter_capacity_value_textview);

		previousReadingLayout = (RelativeLayout) findViewById(R.id.table_row_previous_reading);
		previousReadingTextView = (TextView) findViewById(R.id.previous_reading_value_textview);

		latestMeterReadingStatusLayout = (RelativeLayout) findViewById(R.id.tableRow33333);
		latestMeterReadingStatusLayout.setVisibility(View.GONE);
		latestMeterReadingStatusSpinner = (Spinner) findViewById(R.id.ag_consumer_category_spinner);
		latestMeterReadingStatusAdapter = new CustomSpinnerAdapter(this,
				getReadingStatusList());
		latestMeterReadingStatusSpinner
				.setAdapter(latestMeterReadingStatusAdapter);
		latestMeterReadingStatusSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// The placeholder maps to null; saving copies this value into the latest
						// meter status without checking it, so null can be stored.
						if (position != 0) {
							selectedLatestMeterReadingStatus = latestMeterReadingStatusAdapter
									.getTypeList().get(position);
						} else {
							selectedLatestMeterReadingStatus = null;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		principleArrearsLayout = (RelativeLayout) findViewById(R.id.table_row_principle_arrears);
		principleArrearsTextView = (TextView) findViewById(R.id.principle_arrears_value_textview);

		interestLayout = (RelativeLayout) findViewById(R.id.table_row_interest);
		interestTextView = (TextView) findViewById(R.id.interest_value_textview);

		totalArrearsLayout = (RelativeLayout) findViewById(R.id.table_row_total_arrears);
		totalArrearsTextView = (TextView) findViewById(R.id.total_arrears_value_textview);

		sinceWhenLayout = (RelativeLayout) findViewById(R.id.table_row_since_when);
		sinceWhenLayout.setVisibility(View.GONE);
		sinceWhenEditText = (EditText) findViewById(R.id.since_when_value_edittext);

		reasonForNoUseLayout = (RelativeLayout) findViewById(R.id.table_row_reason_for_no_use);
		reasonForNoUseLayout.setVisibility(View.GONE);
		reasonForNoUseSpinner = (Spinner) findViewById(R.id.reason_for_no_use_spinner);
		reasonForNoUseAdapter = new CustomSpinnerAdapter(this, getReasonList());
		reasonForNoUseSpinner.setAdapter(reasonForNoUseAdapter);
		reasonForNoUseSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Placeholder maps to null; the chosen reason is saved as its display
						// text, e.g. "NO WATER".
						if (position != 0) {
							selectedReasonForNoUse = reasonForNoUseAdapter
									.getTypeList().get(position);
						} else {
							selectedReasonForNoUse = null;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		useOfCustomerLayout = (RelativeLayout) findViewById(R.id.table_row_use_of_consumer);
		useOfCustomerLayout.setVisibility(View.GONE);
		useOfCustomerSpinner = (Spinner) findViewById(R.id.use_of_consumer_spinner);
		useOfCustomerAdapter = new CustomSpinnerAdapter(this, getUsesList());
		useOfCustomerSpinner.setAdapter(useOfCustomerAdapter);
		useOfCustomerSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Placeholder maps to null; the chosen use is saved as its display text,
						// e.g. "COMMERCIAL".
						if (position != 0) {
							selectedUseOfConsumer = useOfCustomerAdapter
									.getTypeList().get(position);
						} else {
							selectedUseOfConsumer = null;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		// The connected-load row starts hidden; the AG/non-AG choice reveals it and switches its
		// header between the HP and kW wording.
		actualConnectedLoadLayout = (RelativeLayout) findViewById(R.id.tableRow22);
		actualConnectedLoadLayout.setVisibility(View.GONE);
		actualConnectedLoadHeaderTextView = (TextView) findViewById(R.id.ag_con_load_textview);
		actualConnectedLoadValueEditText = (EditText) findViewById(R.id.ag_con_load_value_edittext);

		capacitorStatusLayout = (RelativeLayout) findViewById(R.id.table_row_capacitor_status);
		capacitorStatusLayout.setVisibility(View.GONE);
		capacitorStatusSpinner = (Spinner) findViewById(R.id.capacitor_status_spinner);
		capacitorStatusAdapter = new CustomSpinnerAdapter(this,
				getCapacitorStatusList());
		capacitorStatusSpinner.setAdapter(capacitorStatusAdapter);
		capacitorStatusSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Placeholder maps to null; the status text, e.g. "NOT WORKING", is copied
						// into the survey as chosen.
						if (position != 0) {
							selectedCapacitorStatus = capacitorStatusAdapter
									.getTypeList().get(position);
						} else {
							selectedCapacitorStatus = null;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		consumerConnectedUnderMvadLayout = (RelativeLayout) findViewById(R.id.table_row_consumer_connected_under_mvad_layout);
		consumerConnectedUnderMvadLayout.setVisibility(View.GONE);
		mvadPoleValueEditText = (EditText) findViewById(R.id.mvad_pole_value_edittext);
		mvadDistanceValueEditText = (EditText) findViewById(R.id.mvad_distance_value_edittext);

		isConnectedUnderMVADSchemeLayout = (RelativeLayout) findViewById(R.id.table_is_cons_connected_under_mvad);
		isConnectedUnderMVADRadioGroup = (RadioGroup) findViewById(R.id.is_cons_connected_under_mvad_value_group);
		isConnectedUnderMVADYes = (RadioButton) findViewById(R.id.is_cons_connected_under_mvad_value_yes);
		isConnectedUnderMVADNo = (RadioButton) findViewById(R.id.is_cons_connected_under_mvad_value_no);
		// Yes reveals the MVAD pole and distance inputs and no hides them; saving reads
		// isConnectedUnderMVADYes directly for the YES/NO flag and copies both inputs whether or
		// not the row is visible.
		isConnectedUnderMVADRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.is_cons_connected_under_mvad_value_no:
							connectedUnderMvadScheme = false;
							consumerConnectedUnderMvadLayout
									.setVisibility(View.GONE);
							break;
						case R.id.is_cons_connected_under_mvad_value_yes:
							connectedUnderMvadScheme = true;
							consumerConnectedUnderMvadLayout
									.setVisibility(View.VISIBLE);
							break;
						default:
							break;
						}
					}
				});

		consumerDtcLocationLayout = (RelativeLayout) findViewById(R.id.consumer_dtc_location_layout);
		consumerDtcLocationLayout.setVisibility(View.VISIBLE);
		dtcPoleValueEditText = (EditText) findViewById(R.id.dtc_pole_value_edittext);

		// Unlike every other spinner this list has no placeholder, so each position is a real
		// circuit letter and position 0 means "A".
		List<String> circuitValueList = new ArrayList<>();
		circuitValueList.add("A");
		circuitValueList.add("B");
		circuitValueList.add("C");

		circuitValueSpinner = (Spinner) findViewById(R.id.ckt_value_spinner);
		circuitValueAdapter = new CustomSpinnerAdapter(this, circuitValueList);
		circuitValueSpinner.setAdapter(circuitValueAdapter);
		circuitValueSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// No position-0 check is needed here, since every row of this list is a
						// valid circuit value.
						selectedCircuitValue = circuitValueAdapter
								.getTypeList().get(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		// Starts the circuit spinner on "A" so a value is offered without the surveyor touching
		// it.
		circuitValueSpinner.setSelection(0);

		sourceOfWaterLayout = (RelativeLayout) findViewById(R.id.table_row_source_of_water);
		sourceOfWaterLayout.setVisibility(View.GONE);
		sourceOfWaterSpinner = (Spinner) findViewById(R.id.source_of_water_spinner);
		sourceOfWaterAdapter = new CustomSpinnerAdapter(this,
				getSourceOfWaterList());
		sourceOfWaterSpinner.setAdapter(sourceOfWaterAdapter);
		sourceOfWaterSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						if (position != 0) {
							selectedSourceOfWater = sourceOfWaterAdapter
									.getTypeList().get(position);
						} else {
							selectedSourceOfWater = null;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		consumerUserRelationLayout = (RelativeLayout) findViewById(R.id.table_row_consumer_user_relation_layout);
		consumerUserRelationLayout.setVisibility(View.GONE);
		consumerUserRelationSpinner = (Spinner) findViewById(R.id.consumer_user_relation_spinner);
		consumerUserRelationAdapter = new CustomSpinnerAdapter(this,
				getUserRelationList());
		consumerUserRelationSpinner.setAdapter(consumerUserRelationAdapter);
		consumerUserRelationSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						if (position != 0) {
							selectedConsumerUserRelation = consumerUserRelationAdapter
									.getTypeList().get(position);
						} else {
							selectedConsumerUserRelation = null;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		noOfPolesRequiredLayout = (RelativeLayout) findViewById(R.id.table_row_no_of_poles_required);
		noOfPoleEditText = (EditText) findViewById(R.id.no_of_poles_required_value_edittext);

		TextView distanceInMetersTextView = (TextView) findViewById(R.id.distance_in_meters_textview);
		// Recolors only the label's last character in the app's blue and leaves the rest in the
		// layout's color; the HT distance label below gets the same treatment.
		String distanceInMetersString = distanceInMetersTextView.getText().toString();
		Spannable distanceSpannable = new SpannableString(distanceInMetersString);
		distanceSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eltevel_blue)), distanceInMetersString.length() - 1,
				distanceInMetersString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		distanceInMetersTextView.setText(distanceSpannable);
		distanceInMeterLayout = (RelativeLayout) findViewById(R.id.table_row_distance_in_meters);
		distanceInMeterEditText = (EditText) findViewById(R.id.distance_in_meters_value_edittext);

		TextView htDstanceInMetersTextView = (TextView) findViewById(R.id.ht_distance_in_meters_textview);
		String htDistanceInMetersString = htDstanceInMetersTextView.getText().toString();
		Spannable htDistanceSpannable = new SpannableString(htDistanceInMetersString);
		htDistanceSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eltevel_blue)), htDistanceInMetersString.length() - 1,
				htDistanceInMetersString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		htDstanceInMetersTextView.setText(htDistanceSpannable);
		htDistanceInMeterLayout = (RelativeLayout) findViewById(R.id.table_row_ht_distance_in_meters);
		htDistanceInMeterEditText = (EditText) findViewById(R.id.ht_distance_in_meters_value_edittext);

		// Pole and distance rows appear only when the saved status is present and, trimmed and
		// case-insensitively, is neither "LIVE" nor "PD"; a null record, an empty status, "live"
		// or " PD " hides them. "PAID PENDING" shows them, and it is the one status for which
		// saving also requires them.
		if(agCosnumerSurveyItem != null && !TextUtils.isEmpty(agCosnumerSurveyItem.getConsumerStatus())
				&& !(agCosnumerSurveyItem.getConsumerStatus().trim().equalsIgnoreCase("LIVE"))
				&& !(agCosnumerSurveyItem.getConsumerStatus().trim().equalsIgnoreCase("PD"))){
			noOfPolesRequiredLayout.setVisibility(View.VISIBLE);
			distanceInMeterLayout.setVisibility(View.VISIBLE);
			htDistanceInMeterLayout.setVisibility(View.VISIBLE);
		} else {
			noOfPolesRequiredLayout.setVisibility(View.GONE);
			distanceInMeterLayout.setVisibility(View.GONE);
			htDistanceInMeterLayout.setVisibility(View.GONE);
		}

		aadharNumberLayout = (RelativeLayout) findViewById(R.id.table_row_aadhar_number);
		aadharNumberEditText = (EditText) findViewById(R.id.aadhar_number_value_edittext);

		mobileNumberLayout = (RelativeLayout) findViewById(R.id.table_row_mobile_number);
		mobileNumberEditText = (EditText) findViewById(R.id.mobile_number_value_edittext);

		correctReadingLayout = (RelativeLayout) findViewById(R.id.table_row_correct_reading);
		correctReadingLayout.setVisibility(View.GONE);
		// Only stores the answer; saving turns it into "YES" or "NO", and it stays false if the
		// group is never touched.
		correctReadingRadioGroup = (RadioGroup) findViewById(R.id.correct_reading_value_group);
		correctReadingRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.correct_reading_value_no:
							correctReading = false;
							break;
						case R.id.correct_reading_value_yes:
							correctReading = true;
							break;
						default:
							break;
						}
					}
				});

		meterRemovedLayout = (RelativeLayout) findViewById(R.id.table_row_meter_removed);
		meterRemovedLayout.setVisibility(View.GONE);
		// Only stores the answer; saving turns it into "YES"/"NO" for metered consumers and blanks
		// it for unmetered ones.
		meterRemovedRadioGroup = (RadioGroup) findViewById(R.id.meter_removed_value_group);
		meterRemovedRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.meter_removed_value_no:
							meterRemoved = false;
							break;
						case R.id.meter_removed_value_yes:
							meterRemoved = true;
							break;
						default:
							break;
						}
					}
				});

		currentReadingLayout = (RelativeLayout) findViewById(R.id.table_row_current_reading);
		currentReadingLayout.setVisibility(View.GONE);
		currentReadingEditText = (EditText) findViewById(R.id.current_reading_value_edittext);

		meterWorkingLayout = (RelativeLayout) findViewById(R.id.table_row_meter_working);
		meterWorkingLayout.setVisibility(View.GONE);
		meterWorkingRadioGroup = (RadioGroup) findViewById(R.id.meter_working_value_group);
		// A working meter reveals the reading-status and correct-reading rows and a non-working
		// one hides them; no other rows change here.
		meterWorkingRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.meter_working_value_no:
							meterWorking = false;
							latestMeterReadingStatusLayout
									.setVisibility(View.GONE);
							correctReadingLayout.setVisibility(View.GONE);
							break;
						case R.id.meter_working_value_yes:
							meterWorking = true;
							latestMeterReadingStatusLayout
									.setVisibility(View.VISIBLE);
							correctReadingLayout.setVisibility(View.VISIBLE);
							break;
						default:
							break;
						}
					}
				});

		meterFoundLayout = (RelativeLayout) findViewById(R.id.table_row_meter_found);
		meterFoundLayout.setVisibility(View.GONE);
		meterFoundRadioGroup = (RadioGroup) findViewById(R.id.meter_found_value_group);
		meterFoundYesRadioButton = (RadioButton) findViewById(R.id.meter_found_value_yes);
		meterFoundNoRadioButton = (RadioButton) findViewById(R.id.meter_found_value_no);

		// "Yes" reveals the make, serial, phase, working, current-reading and status rows and
		// hides meter-removed; "no" hides those and shows meter-removed. Previous reading and
		// capacitor status are visible after either answer.
		meterFoundRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.meter_found_value_no:
							meterFound = false;
							makeCodeLayout.setVisibility(View.GONE);
							meterSerialLayout.setVisibility(View.GONE);
							meterPhaseLayout.setVisibility(View.GONE);
							meterWorkingLayout.setVisibility(View.GONE);
							previousReadingLayout.setVisibility(View.VISIBLE);
							currentReadingLayout.setVisibility(View.GONE);
							capacitorStatusLayout.setVisibility(View.VISIBLE);
							correctReadingLayout.setVisibility(View.GONE);
							latestMeterReadingStatusLayout
									.setVisibility(View.GONE);
							meterRemovedLayout.setVisibility(View.VISIBLE);
							
							break;
						case R.id.meter_found_value_yes:
							meterFound = true;
							makeCodeLayout.setVisibility(View.VISIBLE);
							meterSerialLayout.setVisibility(View.VISIBLE);
							meterPhaseLayout.setVisibility(View.VISIBLE);
							meterWorkingLayout.setVisibility(View.VISIBLE);
							previousReadingLayout.setVisibility(View.VISIBLE);
							currentReadingLayout.setVisibility(View.VISIBLE);
							capacitorStatusLayout.setVisibility(View.VISIBLE);
							correctReadingLayout.setVisibility(View.VISIBLE);
							latestMeterReadingStatusLayout
									.setVisibility(View.VISIBLE);
							meterRemovedLayout.setVisibility(View.GONE);
							
							break;
						default:
							break;
						}
					}
				});

		agOrNonAgLayout = (RelativeLayout) findViewById(R.id.table_row_ag_or_non_ag);
		agOrNonAgLayout.setVisibility(View.GONE);
		agYesRadioButton = (RadioButton) findViewById(R.id.ag_or_non_ag_value_ag);
		agNoRadioButton = (RadioButton) findViewById(R.id.ag_or_non_ag_value_non_ag);

		agOrNonAgRadioGroup = (RadioGroup) findViewById(R.id.ag_or_non_ag_value_group);
		// AG sets the HP wording and reveals source of water and user relation; non-AG sets the kW
		// wording and shows use-of-consumer, leaving source of water and user relation as they
		// already were. Both answers reveal the DTC location, connected-load and meter-found rows.
		agOrNonAgRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.ag_or_non_ag_value_ag:
							agOrNonAg = true;
							consumerDtcLocationLayout
									.setVisibility(View.VISIBLE);
							actualConnectedLoadHeaderTextView
									.setText(getResources()
											.getString(
													R.string.actual_connected_load_in_hp_submersible));
							actualConnectedLoadLayout
									.setVisibility(View.VISIBLE);
							useOfCustomerLayout.setVisibility(View.GONE);
							meterFoundLayout.setVisibility(View.VISIBLE);
							sourceOfWaterLayout.setVisibility(View.VISIBLE);
							consumerUserRelationLayout.setVisibility(View.VISIBLE);
							break;
						case R.id.ag_or_non_ag_value_non_ag:
							agOrNonAg = false;
							consumerDtcLocationLayout
									.setVisibility(View.VISIBLE);
							actualConnectedLoadHeaderTextView
									.setText(getResources()
											.getString(
													R.string.actual_connected_load_in_kw));
							actualConnectedLoadLayout
									.setVisibility(View.VISIBLE);
							useOfCustomerLayout.setVisibility(View.VISIBLE);
							meterFoundLayout.setVisibility(View.VISIBLE);
							break;
						default:
							break;
						}
					}
				});

		// Kept as a field because saving reads this button's checked state directly rather than
		// the consumerUsingElectricity flag.
		usingElectricityRadioButtonYes = (RadioButton) findViewById(R.id.ag_reading_check_value_yes);
		consumerUsingElectricityLayout = (RelativeLayout) findViewById(R.id.table_no_reading);
		consumerUsingElectricityLayout.setVisibility(View.VISIBLE);
		consumerUsingElectricityRadioGroup = (RadioGroup) findViewById(R.id.ag_reading_check_value_group);
		// Either answer reveals the AG/non-AG row and hides the meter and AG-only rows, so the
		// surveyor picks a category again to bring rows back; only "no" shows the since-when and
		// reason rows.
		consumerUsingElectricityRadioGroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.ag_reading_check_value_no:
							consumerUsingElectricity = false;
							onConsumerUsingElectricityNO();
							break;
						case R.id.ag_reading_check_value_yes:
							consumerUsingElectricity = true;
							onConsumerUsingElectricityYes();
							break;
						default:
							break;
						}
					}
				});

		// Runs after all views are bound, because it writes into the edit texts and may preselect
		// and lock the meter phase spinner.
		updateConsumerSurveyInformation();

	}

	/**
	 * Replaces the standard action bar content with the shared header layout; getActionBar depends
	 * on FEATURE_ACTION_BAR being requested first, which is why onCreate calls this before
	 * anything else.
	 */
	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	/**
	 * Launches the camera with EXTRA_OUTPUT so the full-size image is written to temp.jpg in the
	 * app's external files directory instead of coming back as a thumbnail. The URI comes from
	 * FileProvider, whose authority must match a provider the app declares; otherwise
	 * getUriForFile throws and the generic error toast appears.
	 */
	private void onTakePhotoClick() {
		photoCaptureStarted = true;
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		createHidenDir();
		try {
			File imageDir = getExternalFilesDir(null);
			Uri outputUri = FileProvider.getUriForFile(this, "com.eltevel.location.app.provider", new File(imageDir, "temp.jpg"));
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
			startActivityForResult(cameraIntent, CAMERA_REQUEST);
		} catch (Exception e) {
			Toast.makeText(
					this,
					getResources().getString(
							R.string.unexpected_error_occurred),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Ensures the external files directory exists and holds a .nomedia marker, which tells media
	 * scanners to skip the photos kept there. Both calls just return false when the directory or
	 * marker already exist, and an IOException from the marker is ignored.
	 */
	private void createHidenDir() {
		File imageDir = getExternalFilesDir(null);
		imageDir.mkdir();
		try {
			new File(imageDir, ".nomedia").createNewFile();
		} catch (IOException e) {
		}
	}

	private void onNavigationButtonClick() {
		finish();
	}

	/**
	 * Layout for a meter that is not working: hides the reading, make, serial, phase and status
	 * rows and shows the electricity-use, capacitor, removal, MVAD, DTC, water, relation, Aadhaar
	 * and mobile rows.
	 */
	private void meterWorkingNo() {
		correctReadingLayout.setVisibility(View.GONE);
		currentReadingLayout.setVisibility(View.GONE);

		makeCodeLayout.setVisibility(View.GONE);
		meterSerialLayout.setVisibility(View.GONE);
		meterPhaseLayout.setVisibility(View.GONE);
		latestMeterReadingStatusLayout.setVisibility(View.GONE);
		correctReadingLayout.setVisibility(View.GONE);
		consumerUsingElectricityLayout.setVisibility(View.VISIBLE);
		capacitorStatusLayout.setVisibility(View.VISIBLE);
		meterRemovedLayout.setVisibility(View.VISIBLE);
		consumerConnectedUnderMvadLayout.setVisibility(View.VISIBLE);
		consumerDtcLocationLayout.setVisibility(View.VISIBLE);
		sourceOfWaterLayout.setVisibility(View.VISIBLE);
		consumerUserRelationLayout.setVisibility(View.VISIBLE);
		aadharNumberLayout.setVisibility(View.VISIBLE);
		mobileNumberLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Layout for a working meter: shows every meter, reading and consumer-detail row touched by
	 * meterWorkingNo, including the correct-reading and removal rows.
	 */
	private void meterWorkingYes() {
		correctReadingLayout.setVisibility(View.VISIBLE);
		currentReadingLayout.setVisibility(View.VISIBLE);
		makeCodeLayout.setVisibility(View.VISIBLE);
		meterSerialLayout.setVisibility(View.VISIBLE);
		meterPhaseLayout.setVisibility(View.VISIBLE);
		latestMeterReadingStatusLayout.setVisibility(View.VISIBLE);
		consumerUsingElectricityLayout.setVisibility(View.VISIBLE);
		capacitorStatusLayout.setVisibility(View.VISIBLE);
		consumerConnectedUnderMvadLayout.setVisibility(View.VISIBLE);
		consumerDtcLocationLayout.setVisibility(View.VISIBLE);
		sourceOfWaterLayout.setVisibility(View.VISIBLE);
		consumerUserRelationLayout.setVisibility(View.VISIBLE);
		currentReadingLayout.setVisibility(View.VISIBLE);
		meterRemovedLayout.setVisibility(View.VISIBLE);
		correctReadingLayout.setVisibility(View.VISIBLE);
		aadharNumberLayout.setVisibility(View.VISIBLE);
		mobileNumberLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Marks the consumer as AG with HP wording; an unmetered consumer gets the meter-working and
	 * meter-removed rows hidden, a metered one gets them shown. Both branches hide use-of-consumer
	 * and correct-reading and show the capacitor, MVAD, DTC, water, relation, Aadhaar and mobile
	 * rows.
	 */
	private void onAgConsumerYes() {
		actualConnectedLoadHeaderTextView.setText(getResources().getString(
				R.string.actual_connected_load_in_hp_submersible));
		agOrNonAg = true;
		if (unMeteredConsumer) {
			meterWorkingLayout.setVisibility(View.GONE);
			meterRemovedLayout.setVisibility(View.GONE);
			useOfCustomerLayout.setVisibility(View.GONE);
			correctReadingLayout.setVisibility(View.GONE);
			capacitorStatusLayout.setVisibility(View.VISIBLE);
			consumerConnectedUnderMvadLayout.setVisibility(View.VISIBLE);
			consumerDtcLocationLayout.setVisibility(View.VISIBLE);
			sourceOfWaterLayout.setVisibility(View.VISIBLE);
			consumerUserRelationLayout.setVisibility(View.VISIBLE);
			aadharNumberLayout.setVisibility(View.VISIBLE);
			mobileNumberLayout.setVisibility(View.VISIBLE);
		} else {
			meterWorkingLayout.setVisibility(View.VISIBLE);
			meterRemovedLayout.setVisibility(View.VISIBLE);
			capacitorStatusLayout.setVisibility(View.VISIBLE);
			consumerConnectedUnderMvadLayout.setVisibility(View.VISIBLE);
			consumerDtcLocationLayout.setVisibility(View.VISIBLE);
			sourceOfWaterLayout.setVisibility(View.VISIBLE);
			consumerUserRelationLayout.setVisibility(View.VISIBLE);
			aadharNumberLayout.setVisibility(View.VISIBLE);
			mobileNumberLayout.setVisibility(View.VISIBLE);
			useOfCustomerLayout.setVisibility(View.GONE);
			correctReadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Non-AG counterpart of onAgConsumerYes: kW wording, meter-working, use-of-consumer and
	 * correct-reading rows shown, the AG-only rows hidden and the flag cleared.
	 */
	private void onAgConsumerNo() {
		actualConnectedLoadHeaderTextView.setText(getResources().getString(
				R.string.actual_connected_load_in_kw));
		meterWorkingLayout.setVisibility(View.VISIBLE);
		meterRemovedLayout.setVisibility(View.GONE);
		capacitorStatusLayout.setVisibility(View.GONE);
		consumerConnectedUnderMvadLayout.setVisibility(View.GONE);
		consumerDtcLocationLayout.setVisibility(View.VISIBLE);
		sourceOfWaterLayout.setVisibility(View.GONE);
		consumerUserRelationLayout.setVisibility(View.GONE);
		aadharNumberLayout.setVisibility(View.VISIBLE);
		mobileNumberLayout.setVisibility(View.VISIBLE);
		useOfCustomerLayout.setVisibility(View.VISIBLE);
		correctReadingLayout.setVisibility(View.VISIBLE);
		agOrNonAg = false;
	}

	/**
	 * "Not using electricity" layout: the since-when and reason rows plus the category question
	 * are shown, and every meter and AG-only row is hidden.
	 */
	private void onConsumerUsingElectricityNO() {
		sinceWhenLayout.setVisibility(View.VISIBLE);
		reasonForNoUseLayout.setVisibility(View.VISIBLE);
		agOrNonAgLayout.setVisibility(View.VISIBLE);
		consumerUsingElectricityLayout.setVisibility(View.VISIBLE);
		correctReadingLayout.setVisibility(View.GONE);
		currentReadingLayout.setVisibility(View.GONE);
		makeCodeLayout.setVisibility(View.GONE);
		meterSerialLayout.setVisibility(View.GONE);
		meterPhaseLayout.setVisibility(View.GONE);
		latestMeterReadingStatusLayout.setVisibility(View.GONE);
		capacitorStatusLayout.setVisibility(View.GONE);
		meterRemovedLayout.setVisibility(View.GONE);
		sourceOfWaterLayout.setVisibility(View.GONE);
		consumerUserRelationLayout.setVisibility(View.GONE);
	}

	/**
	 * "Using electricity" layout: identical to the "no" case except that the since-when and reason
	 * rows are hidden.
	 */
	private void onConsumerUsingElectricityYes() {
		sinceWhenLayout.setVisibility(View.GONE);
		reasonForNoUseLayout.setVisibility(View.GONE);
		agOrNonAgLayout.setVisibility(View.VISIBLE);
		consumerUsingElectricityLayout.setVisibility(View.VISIBLE);
		correctReadingLayout.setVisibility(View.GONE);
		currentReadingLayout.setVisibility(View.GONE);
		makeCodeLayout.setVisibility(View.GONE);
		meterSerialLayout.setVisibility(View.GONE);
		meterPhaseLayout.setVisibility(View.GONE);
		latestMeterReadingStatusLayout.setVisibility(View.GONE);
		capacitorStatusLayout.setVisibility(View.GONE);
		meterRemovedLayout.setVisibility(View.GONE);
		sourceOfWaterLayout.setVisibility(View.GONE);
		consumerUserRelationLayout.setVisibility(View.GONE);
	}

	/**
	 * Every option list starts with "---SELECT---" at index 0, which each listener maps to null;
	 * the other entries are saved as their display text.
	 */
	private List<String> getUserRelationList() {
		List<String> userRelationList = new ArrayList<String>();
		userRelationList.add("---SELECT---");
		userRelationList.add("SELF");
		userRelationList.add("FATHER");
		userRelationList.add("BROTHER");
		userRelationList.add("GRAND FATHER");
		userRelationList.add("OTHER");
		return userRelationList;
	}

	private List<String> getSourceOfWaterList() {
		List<String> sourceOfWaterList = new ArrayList<String>();
		sourceOfWaterList.add("---SELECT---");
		sourceOfWaterList.add("WELL");
		sourceOfWaterList.add("RIVER");
		sourceOfWaterList.add("CANAL");
		sourceOfWaterList.add("BORE WELL");
		sourceOfWaterList.add("OTHER");
		return sourceOfWaterList;
	}

	private List<String> getCapacitorStatusList() {
		List<String> capacitorStatusList = new ArrayList<String>();
		capacitorStatusList.add("---SELECT---");
		capacitorStatusList.add("WORKING");
		capacitorStatusList.add("NOT WORKING");
		capacitorStatusList.add("NOT AVAILABLE");
		return capacitorStatusList;
	}

	private List<String> getUsesList() {
		List<String> usesList = new ArrayList<String>();
		usesList.add("---SELECT---");
		usesList.add("RESIDENTIAL");
		usesList.add("COMMERCIAL");
		usesList.add("INDUSTRIAL");
		usesList.add("AG OTHER");
		usesList.add("PUBLIC SERVICES");
		usesList.add("PWW");
		usesList.add("STREET LIGHT");
		usesList.add("OTHERS");
		return usesList;
	}

	private List<String> getReasonList() {
		List<String> reasonList = new ArrayList<String>();
		reasonList.add("---SELECT---");
		reasonList.add("NO WATER");
		reasonList.add("SEASONAL USE");
		reasonList.add("LAND DISPUTE CASE");
		reasonList.add("PREIMISES DEMOLISHED");
		return reasonList;
	}

	/**
	 * Index 0 is again the placeholder; the other entries are stored verbatim as the latest meter
	 * status.
	 */
	private List<String> getReadingStatusList() {
		List<String> readingList = new ArrayList<String>();
		readingList.add("---SELECT---");
		readingList.add("NORMAL");
		readingList.add("FAULTY");
		readingList.add("LOCK");
		readingList.add("RNA");
		readingList.add("RNT");
		return readingList;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Falls back to the application-wide survey list only when the database lookup in
		// initComponent returned null; it takes the first entry that is non-null and has a
		// consumer number, without comparing it to selectedConsumer.
		if (agCosnumerSurveyItem == null) {
			if (selectedConsumer != null) {
				agCosnumerSurveyItem = initAgConsumerSurveyItem();
			}
		}
	}

	/**
	 * Copies the saved record into the form and locks number, name and address; arrears fields
	 * show the not-available text when empty. Nothing happens when the record is null.
	 */
	private void updateConsumerSurveyInformation() {
		if (agCosnumerSurveyItem != null) {
			consumerNumberEditText
					.setText(agCosnumerSurveyItem.getConsumerNumber());
			consumerNumberEditText.setEnabled(false);
			consumerNameEditText
					.setText(agCosnumerSurveyItem.getConsumerName());
			consumerNameEditText.setEnabled(false);
			dtcCodeEditText.setText(selectedDtc);
			// Address lines and village are joined with a space and a line break, e.g. "A1 \nA2
			// \nV"; a null part appears as the text "null" through string concatenation.
			consumerAddressEditText.setText(agCosnumerSurveyItem.getAddress1()
					+ " " + "\n" + agCosnumerSurveyItem.getAddress2() + " "
					+ "\n" + agCosnumerSurveyItem.getVillage());
			consumerAddressEditText.setEnabled(false);
			meterSerialEditText
					.setText(agCosnumerSurveyItem.getMeterNumber());
			// Unlike the number, name and address fields, the meter serial stays editable, and
			// saving reads it from this field when a meter was found.
			meterSerialEditText.setEnabled(true);
			if (!TextUtils.isEmpty(agCosnumerSurveyItem.getPreviousReading())) {
				previousReadingTextView.setText(agCosnumerSurveyItem
						.getPreviousReading());
			} else {
				previousReadingTextView.setText(getResources().getString(
						R.string.not_available));
			}
			if (!TextUtils.isEmpty(agCosnumerSurveyItem.getPrincipleArrears())) {
				principleArrearsTextView.setText(agCosnumerSurveyItem
						.getPrincipleArrears());
			} else {
				principleArrearsTextView.setText(getResources().getString(
						R.string.not_available));
			}
			if (!TextUtils.isEmpty(agCosnumerSurveyItem.getInterestArrears())) {
				interestTextView.setText(agCosnumerSurveyItem
						.getInterestArrears());
			} else {
				interestTextView.setText(getResources().getString(
						R.string.not_available));
			}
			// The total is the principal arrears plus the interest, when there is any.
			if (!TextUtils.isEmpty(agCosnumerSurveyItem.getPrincipleArrears())) {
				// BigDecimal keeps the decimal text exact, e.g. "1200.50" plus "34.25" gives
				// "1234.75"; trim strips surrounding spaces before parsing, and toPlainString
				// avoids exponent output such as "1E+3".
				BigDecimal totalArrears = new BigDecimal(agCosnumerSurveyItem
						.getPrincipleArrears().trim());
				if (!TextUtils.isEmpty(agCosnumerSurveyItem.getInterestArrears())) {
					totalArrears = totalArrears.add(new BigDecimal(
							agCosnumerSurveyItem.getInterestArrears().trim()));
				}
				totalArrearsTextView.setText(totalArrears.toPlainString());
			} else {
				totalArrearsTextView.setText(getResources().getString(
						R.string.not_available));
			}

			// A billing unit found (after trimming) in the Konkan map leaves the phase to the
			// surveyor. Otherwise a tariff description containing "ag" anywhere after lowercasing,
			// e.g. "LT AG METERED", locks the spinner on index 2, "3PH"; any other description
			// also leaves the choice open.
			if (!TextUtils.isEmpty(agCosnumerSurveyItem.getBu())
					&& getKonkanZoneBuMap().containsKey(
							agCosnumerSurveyItem.getBu().trim())) {
				meterPhaseSpinner.setSelection(0);
				meterPhaseSpinner.setEnabled(true);
				selectedMeterPhase = null;
			} else {
				if (!TextUtils.isEmpty(agCosnumerSurveyItem
						.getTariffDescription())
						&& agCosnumerSurveyItem.getTariffDescription().trim()
								.toLowerCase().contains("ag")) {
					meterPhaseSpinner.setSelection(2);
					meterPhaseSpinner.setEnabled(false);
					// Assigned directly as well, so the value is already "3PH" even before the
					// spinner listener reports index 2.
					selectedMeterPhase = "3PH";
				} else {
					meterPhaseSpinner.setSelection(0);
					meterPhaseSpinner.setEnabled(true);
					selectedMeterPhase = null;
				}
			}
		}
	}

	/**
	 * Returns the first list entry that is non-null and has a consumer number, or null if the list
	 * has none.
	 */
	private AGCosnumerSurveyItem initAgConsumerSurveyItem() {
		AGCosnumerSurveyItem consumerSurveyItem = null;
		List<AGCosnumerSurveyItem> consumerSurveyList = MahaEmpApplication
				.getAgConsumerSurveyItemList();
		for (AGCosnumerSurveyItem item : consumerSurveyList) {
			if (item == null || item.getConsumerNumber() == null) {
				continue;
			}
			consumerSurveyItem = item;
			break;
		}
		return consumerSurveyItem;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Second step of the photo flow: only an approved PhotoActivity result gets here, and the
		// photo button is then hidden so a single photo is kept per survey.
		if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) {
			takePhotoButton.setVisibility(View.GONE);

			File imageDir = getExternalFilesDir(null);

			File imageFile = imageDir;
			// Looks for temp.jpg written by the camera; if it is absent, imageFile stays the
			// directory itself, opening it as a stream fails, and the generic error toast is
			// shown.
			for (File file : imageDir.listFiles()) {
				if (file.getName().equals("temp.jpg")) {
					imageFile = file;
					break;
				}
			}

			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Two decodes of the same file: map at a fixed quarter scale (a 4000x3000 capture
				// becomes 1000x750) is what gets encoded for the survey, while map2 is sampled to
				// the screen size for the preview.
				options.inSampleSize = 4;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap map = BitmapFactory.decodeFile(
						imageFile.getAbsolutePath(), options);

				Bitmap map2 = decodeSampledBitmapFromFile(
						imageFile.getAbsolutePath(),
						AppConfig.getDisplaySize(this).x,
						AppConfig.getDisplaySize(this).y);

				File outputDir = getExternalFilesDir(null);

				// The copy is named "FDR_" plus the current time in milliseconds, so successive
				// photos get distinct names.
				photoFile = new File(outputDir, "FDR_"
						+ Calendar.getInstance().getTimeInMillis() + ".jpg");

				// Copies in 1 KB chunks until read returns 0 or -1; the nested finally blocks
				// close the output and then the input even if a read or write fails.
				InputStream input = new FileInputStream(imageFile);
				try {
					OutputStream output = new FileOutputStream(photoFile);
					try {
						byte data1[] = new byte[1024];
						int count;
						while ((count = input.read(data1)) > 0) {
							output.write(data1, 0, count);
						}
					} finally {
						output.close();
					}
				} finally {
					input.close();
				}
				// The temporary file is deleted only after the copy succeeds; an exception earlier
				// leaves temp.jpg in place for the next capture to overwrite.
				imageFile.delete();

				photoImageView.setImageBitmap(map2);

				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// JPEG quality 50 shrinks the payload; Base64 flag 0 is DEFAULT, which inserts
				// line breaks, and URL encoding then escapes those breaks along with '+', '/' and
				// '='.
				map.compress(Bitmap.CompressFormat.JPEG, 50, stream);
				byte[] byte_arr = stream.toByteArray();
				imageString = Base64.encodeToString(byte_arr, 0);

				imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");

				photoCaptureStarted = false;
			} catch (OutOfMemoryError e) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.application_on_low_memory),
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.unexpected_error_occurred),
						Toast.LENGTH_LONG).show();
			}

		} else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
			// First step finished: a successful camera capture opens PhotoActivity, whose result
			// comes back under EDIT_REQUEST; a cancelled capture does nothing.
			startActivityForResult(new Intent(this, PhotoActivity.class),
					EDIT_REQUEST);

		}
		// super is called for every result, including the two request codes handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Two-pass decode: the first pass with inJustDecodeBounds reads only the image size without
	 * allocating pixels, calculateInSampleSize picks a power-of-two factor, and the second pass
	 * decodes at that reduced size. The result is null if the file cannot be decoded.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String imagePath,
			int reqWidth, int reqHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		return BitmapFactory.decodeFile(imagePath, options);
	}

	/**
	 * Doubles the factor while both halved dimensions divided by it still exceed the request, so
	 * the decoded image stays at least as large as requested. Example: 4000x3000 with a 720x480
	 * request gives halves 2000x1500; factor 2 keeps 1000>720 and 750>480, factor 4 fails 375>480,
	 * so 4 is returned. An image already within the request returns 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			while (((halfHeight / inSampleSize) > reqHeight)
					&& ((halfWidth / inSampleSize) > reqWidth)) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	private List<String> getMeterPhaseList() {
		List<String> list = new ArrayList<String>();
		list.add("---SELECT---");
		list.add("1PH");
		list.add("3PH");
		return list;
	}

	/**
	 * True only when the tariff code, compared without trimming but ignoring case, equals one of
	 * seven listed codes; a null code or one with surrounding spaces gives false.
	 */
	private boolean checkUnmeteredConsumer(AGCosnumerSurveyItem item) {
		if (item.getBillingTariffCode() != null
				&& (item.getBillingTariffCode().equalsIgnoreCase("028")
						|| item.getBillingTariffCode().equalsIgnoreCase("093")
						|| item.getBillingTariffCode().equalsIgnoreCase("081")
						|| item.getBillingTariffCode().equalsIgnoreCase("082")
						|| item.getBillingTariffCode().equalsIgnoreCase("083")
						|| item.getBillingTariffCode().equalsIgnoreCase("084") 
						|| item.getBillingTariffCode().equalsIgnoreCase("308"))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same comparison rules as checkUnmeteredConsumer over seventeen codes, which include every
	 * code that marks a consumer as unmetered.
	 */
	private boolean checkAgConsumer(AGCosnumerSurveyItem item) {
		if (item.getBillingTariffCode() != null
				&& (item.getBillingTariffCode().equalsIgnoreCase("024")
						|| item.getBillingTariffCode().equalsIgnoreCase("028")
						|| item.getBillingTariffCode().equalsIgnoreCase("030")
						|| item.getBillingTariffCode().equalsIgnoreCase("039")
						|| item.getBillingTariffCode().equalsIgnoreCase("040")
						|| item.getBillingTariffCode().equalsIgnoreCase("063")
						|| item.getBillingTariffCode().equalsIgnoreCase("080")
						|| item.getBillingTariffCode().equalsIgnoreCase("093")
						|| item.getBillingTariffCode().equalsIgnoreCase("081")
						|| item.getBillingTariffCode().equalsIgnoreCase("082")
						|| item.getBillingTariffCode().equalsIgnoreCase("083")
						|| item.getBillingTariffCode().equalsIgnoreCase("084")
						|| item.getBillingTariffCode().equalsIgnoreCase("085")
						|| item.getBillingTariffCode().equalsIgnoreCase("086")
						|| item.getBillingTariffCode().equalsIgnoreCase("087")
						|| item.getBillingTariffCode().equalsIgnoreCase("307")
						|| item.getBillingTariffCode().equalsIgnoreCase("308"))) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// Writes the coordinates as plain double text, e.g. "18.5204"; unlike onUpdate it does not
		// store the Location itself.
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			lattitudeValueTextView.setText("" + latitude);
			longitudeValueTextView.setText("" + longitude);
		}
	}

	@Override
	public void onUpdate(Location oldLocation, long oldTime, Location newLocation, long newTime) {
		// Stores the newest fix and shows its coordinates; a null fix leaves both the stored
		// location and the text views unchanged.
		if (newLocation != null) {
			locatedLocation = newLocation;
			lattitudeValueTextView.setText("" + locatedLocation.getLatitude());
			longitudeValueTextView.setText("" + locatedLocation.getLongitude());
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id; any other clicked view is ignored.
		switch (v.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		case R.id.show_ag_policy_button:
			onShowAgPolicyButtonClick();
			break;
		case R.id.take_photo_button:
			onTakePhotoClick();
			break;
		case R.id.save_data_button:
			onSaveConsumerDataClick();
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the policy screen for the current consumer, passing the consumer number under
	 * "cons_number".
	 */
	private void onShowAgPolicyButtonClick() {
		Intent intent = new Intent(this, AgPolicy2020InfoActivity.class);
		intent.putExtra("cons_number", selectedConsumer);
		startActivity(intent);
	}

	/**
	 * Builds the survey step by step and validates along the way; the first failed check shows a
	 * toast and returns, so nothing is written until every check has passed. Almost everything
	 * after the connected-load check is nested inside it, so an empty load field skips straight to
	 * the final "enter load" message.
	 */
	private void onSaveConsumerDataClick() {
		AGConsumerSurvey consumerSurvey = new AGConsumerSurvey();
		consumerSurvey.setBu(selectedBillingUnit);
		consumerSurvey.setSubStation(selectedSubstation);
		consumerSurvey.setFeeder(selectedFeeder);
		consumerSurvey.setVillage(selectedVillage);
		consumerSurvey.setCurrentDtc(selectedDtc);
		consumerSurvey.setConsumerNumber(agCosnumerSurveyItem
				.getConsumerNumber());
		consumerSurvey.setConsumerName(agCosnumerSurveyItem.getConsumerName());
		consumerSurvey.setCurrentReading("" + currentReadingEditText.getText());
		String mobileNumber = "" + mobileNumberEditText.getText();
		// An empty mobile number is allowed; otherwise it must be exactly ten digits starting with
		// 7, 8 or 9, e.g. "9876543210" passes while "6123456789" and "987654321" fail.
		if(!TextUtils.isEmpty(mobileNumber) && !mobileNumber.matches("[7-9][0-9]{9}")) {
			Toast.makeText(this, getResources().getString(R.string.invalid_mobile_number), Toast.LENGTH_SHORT).show();
			return;
		}
		consumerSurvey.setMobileNumber(mobileNumber);

		// An empty Aadhaar field is allowed; otherwise only its length is checked, so any 12
		// characters pass and 11 or 13 are rejected.
		if (!TextUtils.isEmpty(aadharNumberEditText.getText()) && aadharNumberEditText.getText().length() != 12) {
			Toast.makeText(this, getResources().getString(R.string.invalid_aadhar_number), Toast.LENGTH_SHORT).show();
			return;
		}
		consumerSurvey.setAadharNumber("" + aadharNumberEditText.getText());
		if (unMeteredConsumer) {
			// Unmetered consumers get the meter fields blanked and skip all meter validation.
			consumerSurvey.setMeterSerialNumber("");
			consumerSurvey.setMeterMakeCode("");
			consumerSurvey.setMeterRemoved("");
			consumerSurvey.setMeterWorking("");
			consumerSurvey.setCorrectReading("");
			consumerSurvey.setLatestMeterStatus("");
		} else {
			// For a found meter the serial, make code and phase are all required, checked in that
			// order.
			if (meterFound) {
				if (TextUtils.isEmpty(meterSerialEditText.getText())) {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.select_meter_serial_number),
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					consumerSurvey.setMeterSerialNumber(""
							+ meterSerialEditText.getText());
				}

				if (TextUtils.isEmpty(selectedMakeCode)) {
					Toast.makeText(
							this,
							getResources().getString(R.string.select_meter_make),
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					consumerSurvey.setMeterMakeCode("" + selectedMakeCode);
				}
				if (TextUtils.isEmpty(selectedMeterPhase)) {
					Toast.makeText(
							this,
							getResources().getString(R.string.select_meter_phase),
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					consumerSurvey.setMeterPhase(selectedMeterPhase);
				}
			} else {
				consumerSurvey.setMeterPhase("");
			}
			// These overwrite the serial and make just taken from the form with the saved record's
			// values; the meter-found block further down sets them again, and that later
			// assignment decides what is stored.
			consumerSurvey.setMeterSerialNumber(agCosnumerSurveyItem
					.getMeterNumber());
			consumerSurvey.setMeterMakeCode(agCosnumerSurveyItem.getMakeCode());
			if (meterRemoved) {
				consumerSurvey.setMeterRemoved("YES");
			} else {
				consumerSurvey.setMeterRemoved("NO");
			}
			if (correctReading) {
				consumerSurvey.setCorrectReading("YES");
			} else {
				consumerSurvey.setCorrectReading("NO");
			}
			consumerSurvey
					.setLatestMeterStatus(selectedLatestMeterReadingStatus);
		}
		consumerSurvey.setArrears("");
		consumerSurvey
				.setPrincipleArrears(agCosnumerSurveyItem.getPrincipleArrears());
		consumerSurvey.setInterest(agCosnumerSurveyItem.getInterestArrears());
		consumerSurvey.setDpc(agCosnumerSurveyItem.getDpc());
		consumerSurvey.setMvadMtrDistance(""
				+ mvadDistanceValueEditText.getText());
		consumerSurvey.setMvadPoleDistance("" + mvadPoleValueEditText.getText());
		consumerSurvey.setDtcCircuit(selectedCircuitValue);
		consumerSurvey.setDtcLocationPole("" + dtcPoleValueEditText.getText());
		// "YES" needs both answers; a meter that was not found is always stored as not working.
		if (meterFound && meterWorking) {
			consumerSurvey.setMeterWorking("YES");
		} else {
			consumerSurvey.setMeterWorking("NO");
		}
		if (agOrNonAg) {
			consumerSurvey.setConsumerCategory("AG");
		} else {
			consumerSurvey.setConsumerCategory("Non-AG");
		}
		// The load field must be non-empty and parse as a number after trimming; the raw field
		// text, not the parsed value, is what gets stored.
		if (!TextUtils.isEmpty(actualConnectedLoadValueEditText.getText())) {
			double actualConnectedLoad;
			try {
				actualConnectedLoad = Double
						.parseDouble(("" + actualConnectedLoadValueEditText
								.getText()).trim());
			} catch (NumberFormatException e) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.enter_actual_connected_load),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (agOrNonAg) {
				// AG consumers must enter 1 to 100 inclusive, e.g. 7.5 and 100 pass while 0.5 and
				// 120 are rejected.
				if (actualConnectedLoad >= 1.0 && actualConnectedLoad <= 100.0) {
					consumerSurvey
							.setActualConnectedLoad(""
									+ actualConnectedLoadValueEditText
											.getText());
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.for_lt_ag_consumers_load_shouldbe_between_1_to_100),
							Toast.LENGTH_SHORT).show();
					return;
				}
			} else {				
				// Non-AG consumers on "3PH" get the same 1 to 100 range; any other phase,
				// including none chosen, accepts any parsed number, e.g. 250.
				if(!TextUtils.isEmpty(selectedMeterPhase) && selectedMeterPhase.trim().equalsIgnoreCase("3PH")) {
					if (actualConnectedLoad >= 1.0 && actualConnectedLoad <= 100.0) {
						consumerSurvey.setActualConnectedLoad(""
								+ actualConnectedLoadValueEditText.getText());
					} else {
						Toast.makeText(
								this,
								getResources().getString(
										R.string.for_lt_ag_consumers_load_shouldbe_between_1_to_100),
								Toast.LENGTH_SHORT).show();
						return;
					}
				} else {
					consumerSurvey.setActualConnectedLoad(""
							+ actualConnectedLoadValueEditText.getText());
				}
			}

			if (usingElectricityRadioButtonYes.isChecked()) {
				consumerSurvey.setUsingElectricity("YES");
			} else {
				consumerSurvey.setUsingElectricity("NO");
			}
			// The encoded photo from the PhotoActivity step is required; without it the survey is
			// not saved.
			if (!TextUtils.isEmpty(imageStringEncoded)) {
				consumerSurvey.setMeterPhoto(imageStringEncoded);
			} else {
				Toast.makeText(
						this,
						getResources().getString(R.string.take_meter_photo),
						Toast.LENGTH_SHORT).show();
				return;
			}
			consumerSurvey.setNewDtc("" + dtcCodeEditText.getText());
			// Coordinates come from the text views filled by the location callbacks, so saving
			// waits until at least one fix has been shown.
			if (!TextUtils.isEmpty(lattitudeValueTextView.getText())
					&& !TextUtils.isEmpty(longitudeValueTextView.getText())) {
				consumerSurvey.setLatitude(""
						+ lattitudeValueTextView.getText());
				consumerSurvey.setLongitude(""
						+ longitudeValueTextView.getText());
			} else {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.wait_for_location_capture_or_enable_location),
						Toast.LENGTH_SHORT).show();
				return;
			}
			// A stored login flag chooses between the regular and agency preference stores for the
			// username written as both creator and updater.
			if (AppConfig.getBooleanFromPreferences(this, "preference_login",
					"")) {
				consumerSurvey.setCreatedBy(AppConfig.getStringFromPreferences(
						this, "preference_login", "username"));
				consumerSurvey.setUpdatedBy(AppConfig.getStringFromPreferences(
						this, "preference_login", "username"));
			} else {
				consumerSurvey.setCreatedBy(AppConfig.getStringFromPreferences(
						this, "preference_login_agency", "username"));
				consumerSurvey.setUpdatedBy(AppConfig.getStringFromPreferences(
						this, "preference_login_agency", "username"));
			}
			consumerSurvey.setConsumerStatus(selectedConsumerStatus);
			// Every saved survey is marked completed and not yet uploaded, with a legal connection
			// of "YES".
			consumerSurvey.setSurveryCompleted("YES");
			consumerSurvey.setUploaded("NO");
			consumerSurvey.setSourceOfWater(selectedSourceOfWater);
			consumerSurvey.setLegalConnection("YES");
			consumerSurvey.setCapacitorStatus(selectedCapacitorStatus);
			consumerSurvey.setConsumerUserRelation(selectedConsumerUserRelation);

			consumerSurvey.setUseOfConsumer(selectedUseOfConsumer);
			consumerSurvey.setReasonForNoUse(selectedReasonForNoUse);

			// The MVAD flag comes from the yes button's checked state, so an unanswered question
			// is stored as "NO".
			if (isConnectedUnderMVADYes.isChecked()) {
				consumerSurvey.setIsMvad("YES");
			} else {
				consumerSurvey.setIsMvad("NO");
			}

			if (agOrNonAg) {
				consumerSurvey.setAgOrNonAg("YES");
			} else {
				consumerSurvey.setAgOrNonAg("NO");
			}

			// These final assignments decide the stored serial and make code for every consumer
			// that reaches this point: form values when a meter was found, empty text otherwise.
			if (meterFound) {
				consumerSurvey.setMeterFound("YES");
				consumerSurvey
						.setMeterSerialNumber("" + meterSerialEditText.getText());
				consumerSurvey.setMeterMakeCode("" + selectedMakeCode);
			} else {
				consumerSurvey.setMeterFound("NO");
				consumerSurvey.setMeterSerialNumber("");
				consumerSurvey.setMeterMakeCode("");
			}

			// Only a "PAID PENDING" status, trimmed and case-insensitive, requires poles, LT
			// distance and HT distance, checked in that order; every other status stores all three
			// as empty text.
			if(agCosnumerSurveyItem != null && !TextUtils.isEmpty(agCosnumerSurveyItem.getConsumerStatus())
					&& agCosnumerSurveyItem.getConsumerStatus().trim().equalsIgnoreCase("PAID PENDING")){
				if (TextUtils.isEmpty(noOfPoleEditText.getText())) {
					Toast.makeText(this, getResources().getString(R.string.enter_no_of_poles_required), Toast.LENGTH_SHORT).show();
					return;
				} else {
					consumerSurvey.setNoOfPolesRequired(noOfPoleEditText.getText().toString());
				}

				if (TextUtils.isEmpty(distanceInMeterEditText.getText())) {
					Toast.makeText(this, getResources().getString(R.string.enter_distance_in_meters), Toast.LENGTH_SHORT).show();
					return;
				} else {
					consumerSurvey.setDistanceInMetreRequired(distanceInMeterEditText.getText().toString());
				}

				if (TextUtils.isEmpty(htDistanceInMeterEditText.getText())) {
					Toast.makeText(this, getResources().getString(R.string.enter_ht_distance_in_meters), Toast.LENGTH_SHORT).show();
					return;
				} else {
					consumerSurvey.setHtDistanceInMeters(htDistanceInMeterEditText.getText().toString());
				}
			} else {
				consumerSurvey.setDistanceInMetreRequired("");
				consumerSurvey.setNoOfPolesRequired("");
				consumerSurvey.setHtDistanceInMeters("");
			}

			consumerSurvey.setCensusCode(agCosnumerSurveyItem.getCensusCode());
			// The handler's result is treated as a new row id; only a value above zero counts as
			// success and closes the screen, otherwise the form stays open for another try.
			long idxNew = dbHandler.saveConsumerSurveyItem(consumerSurvey);
			if (idxNew > 0) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.ag_consumer_survey_saved),
						Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.ag_consumer_survey_not_saved),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(
					this,
					getResources().getString(
							R.string.enter_actual_connected_load),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Maps 27 billing-unit codes to subdivision names; only the keys are consulted, by
	 * updateConsumerSurveyInformation, and the map is rebuilt on every call.
	 */
	private HashMap<String, String> getKonkanZoneBuMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("4180", "KHED S/DN.");
		map.put("4179", "GUGHAGAR S/DN.");
		map.put("4181", "MANDANGAD S/DN.");
		map.put("4572", "LANJA S/DN.");
		map.put("4193", "RATANAGIRI (U)");
		map.put("4762", "LOTE(MIDC) S/DN.");
		map.put("4761", "DAPOLI II S/DN.");
		map.put("4178", "DAPOLI I S/DN.");
		map.put("4717", "SAWARDA S/DN.");
		map.put("4177", "CHIPLUN (R) S/DN.");
		map.put("4176", "CHIPLUN (U) S/DN.");
		map.put("4192", "RATNAGIRI R-I S/DN.");
		map.put("4189", "DEORUKH S/DN.");
		map.put("4190", "RATNAGIRI R-II S/DN.");
		map.put("4191", "RAJAPUR I S/DN.");
		map.put("4763", "RAJAPUR II S/DN.");
		map.put("4764", "SANGAMESHWAR S/DN.");
		map.put("4532", "VAIBHAVWADI S/DN.");
		map.put("4188", "SAWANTWADI (R) S/DN.");
		map.put("4187", "SAWANTWADI (U) S/DN.");
		map.put("4766", "ACHARA S/DN.");
		map.put("4182", "VENGURLA S/DN.");
		map.put("4765", "KUDAL II S/DN.");
		map.put("4185", "KUDAL I S/DN.");
		map.put("4184", "KANKAVALI S/DN.");
		map.put("4183", "DEOGAD S/DN.");
		map.put("4186", "MALWAN S/DN.");
		return map;
	}
}
