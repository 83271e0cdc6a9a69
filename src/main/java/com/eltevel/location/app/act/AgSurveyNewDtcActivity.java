/*
 * Records a DTC survey and stores it in the local database for later upload. It handles a new DTC,
 * or an existing one whose code, name and capacity arrive as intent extras. initComponent binds
 * the views and fills the spinners. Its listeners copy each spinner choice into a field and show
 * or hide the meter and node rows. Location callbacks write the coordinates into two text views.
 * Each photo button runs the camera into a shared temp.jpg and then PhotoActivity, and
 * onActivityResult turns the edited file into a preview plus a Base64, URL-encoded JPEG string.
 * onDtcSurveySaveOffline checks the inputs in a fixed order, builds a DTCSurvey, saves it through
 * MahaEmpDatabaseHandler and hands the location selections back to the caller.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.dto.agsurvey.DTCSurvey;
import com.eltevel.location.app.location.LocationTracker.LocationUpdateListener;
import com.eltevel.location.app.util.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LocationUpdateListener so both location callbacks can fill the latitude and longitude
 * views, which the save step reads back as its coordinates.
 */
public class AgSurveyNewDtcActivity extends
        BaseLocationActivity implements
        OnClickListener, LocationUpdateListener {

	private static final String TAG = "AgSurveyNewDtc - ";

	private MahaEmpDatabaseHandler dbHandler;

	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;

	private ImageView photoImageView;
	private Button takePhotoButton;

	private ImageView nodePhotoImageView;
	private Button takeNodePhotoButton;

	private Button saveButton;

	/**
	 * Set to the timestamped copy of the latest edited photo, whichever of the two photos it was.
	 */
	private File photoFile;
	private File nodePhotoFile;
	private String imageString = null;
	/**
	 * DTC photo as a Base64 JPEG that is then URL-encoded. Saving is refused while this is empty,
	 * so the DTC photo is mandatory.
	 */
	private String imageStringEncoded;
	private String nodePhotoImageString = null;
	/**
	 * Node photo in the same encoding. It is optional and is passed to the survey as is, even when
	 * still null.
	 */
	private String nodePhotoImageStringEncoded;
	private String latitude;
	private String longitude;

	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;

	private EditText dtcCodeEditText;
	private EditText dtcNameEditText;

	private Spinner dtcCapacitySpinner;
	private Spinner villageSpinner;
	private Spinner dtcMakeCodeSpinner;
	private Spinner meterCtRatioSpinner;
	private Spinner connectedCtRatioSpinner;
	private Spinner meterPtRatioSpinner;
	private Spinner connectedPtRatioSpinner;

	private CustomSpinnerAdapter dtcCapacityAdapter;
	private CustomSpinnerAdapter villageSpinnerAdapter;
	private CustomSpinnerAdapter dtcMakeCodeAdapter;
	private CustomSpinnerAdapter meterCtRatioAdapter;
	private CustomSpinnerAdapter connectedCtRatioAdapter;
	private CustomSpinnerAdapter meterPtRatioAdapter;
	private CustomSpinnerAdapter connectedPtRatioAdapter;

	private EditText dtcSerialNumberEditText;
	private EditText currentReadingEditText;

	private RadioGroup meterInstalledRadioGroup;
	private RadioButton meterInstalledYesRadioButton;

	private RadioGroup meterWorkingRadioGroup;
	private RadioButton meterWorkingYesRadioButton;

	private RelativeLayout makeCodeRelativeLayout;
	private RelativeLayout meterCtRatioRelativeLayout;
	private RelativeLayout connectedCtRatioRelativeLayout;
	private RelativeLayout meterPtRatioRelativeLayout;
	private RelativeLayout connectedPtRatioRelativeLayout;
	private RelativeLayout oldDtcCapacityLayout;
	private RelativeLayout serialNumberRelativeLayout;
	private RelativeLayout currentReadingRelativeLayout;
	private RelativeLayout meterWorkingRelativeLayout;
	private RelativeLayout villageLayout;
	private RelativeLayout poleNumberFromDtcLayout;
	private RelativeLayout nodeNumberLayout;
	private RelativeLayout photoPaneRelativeLayout;
	private RelativeLayout noOfPolesFromNodeLayout;
	private EditText poleNumberFromDtcEdiText;
	private EditText nodeNumberEditText;
	private EditText noOfPolesFromNodeEditText;

	/**
	 * Each photo has its own camera code and edit code. onActivityResult uses them to chain camera
	 * to PhotoActivity and to pick which image view and string receive the result.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private static final int EDIT_REQUEST = 1999;

	private static final int NODE_CAMERA_REQUEST = 1889;
	private static final int NODE_EDIT_REQUEST = 1920;
	private List<String> villageList;
	private String selectedBillingUnit;
	private String selectedSubstation;
	private String selectedFeeder;
	/**
	 * Starts as the intent extra. A village spinner choice replaces it, and choosing the header
	 * clears it.
	 */
	private String selectedVillage;
	/**
	 * Null until a non-header capacity is chosen, which makes the save reject the form.
	 */
	private String selectedDtcCapacity;
	/**
	 * Intent extra that is null when surveying a new DTC. Save uses that null to mark the record
	 * as new and to skip the capacity-changed comparison.
	 */
	private String dtcCode;
	private String dtcName;
	private String dtcCapacity;
	private Location locatedLocation;
	private String selectedMakeCode;
	/**
	 * The four CT/PT ratio fields hold "" when their spinner is on the header. That way the
	 * emptiness checks in the save step catch an unmade choice.
	 */
	private String selectedMeterCtRatio;
	private String selectedConnectedMeterCtRatio;
	private String selectedMeterPtRatio;
	private String selectedConnectedPtRatio;
	private RadioGroup isItNodeValueRadioGroup;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature is requested before super.onCreate and setContentView because a
		// window feature must be requested before any content is added.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ag_survey_dtc);
		initComponent();
	}


	/**
	 * Sets up the action bar with the custom header view.
	 */
	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setCustomView(R.layout.header_main);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);
		// All extras come from the launching intent's bundle. getExtras() returns null when no
		// extras were put, so callers must always supply at least one.
		selectedBillingUnit = getIntent().getExtras().getString(
		        "selectedBillingUnit");
		selectedSubstation = getIntent().getExtras().getString(
		        "selectedSubstation");
		selectedFeeder = getIntent().getExtras().getString("selectedFeeder");
		selectedVillage = getIntent().getExtras().getString("selectedVillage");
		// An existing DTC (AgSurveyDtcActivity) comes with its code, name and recorded capacity.
		dtcCode = getIntent().getExtras().getString("dtcCode");
		dtcName = getIntent().getExtras().getString("dtcName");
		dtcCapacity = getIntent().getExtras().getString("dtcCapacity");

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView
		        .setText(getResources().getString(R.string.new_dtc_survey));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		photoImageView = (ImageView) findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) findViewById(R.id.take_photo_button);
		takePhotoButton.setOnClickListener(this);
		nodePhotoImageView = (ImageView) findViewById(R.id.photo_imageview_tapping_point);
		takeNodePhotoButton = (Button) findViewById(R.id.take_photo_button_tapping_point);
		takeNodePhotoButton.setOnClickListener(this);

		lattitudeValueTextView = (TextView) findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) findViewById(R.id.longitude_value_textview);

		dtcCodeEditText = (EditText) findViewById(R.id.dtc_code_value_edittext);
		// For a new DTC dtcCode is null, and setText(null) leaves the field empty for the user to
		// fill.
		dtcCodeEditText.setText(dtcCode);

		dtcNameEditText = (EditText) findViewById(R.id.dtc_name_value_edittext);
		dtcNameEditText.setText(dtcName);

		oldDtcCapacityLayout = (RelativeLayout) findViewById(R.id.table_row_old_dtc_capacity);
		// The old-capacity row is hidden, so only the newly selected capacity is captured here.
		oldDtcCapacityLayout.setVisibility(View.GONE);

		((TextView) findViewById(R.id.dtc_capacity_textview))
		        .setText(getResources().getString(R.string.select_dtc_capacity));
		dtcCapacitySpinner = (Spinner) findViewById(R.id.dtc_capacity_value_spinner);
		dtcCapacityAdapter = new CustomSpinnerAdapter(this,
		        AppConfig.getCapacityKVAList());
		dtcCapacitySpinner.setAdapter(dtcCapacityAdapter);
		dtcCapacitySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			        int posn, long id) {
				// Position 0 is treated as "no choice" and sets null, so the save stops with the
				// select-capacity message.
				if (dtcCapacityAdapter != null && posn != 0) {
					selectedDtcCapacity = dtcCapacityAdapter
					        .getTypeList().get(posn);
				} else {
					selectedDtcCapacity = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		dtcCapacitySpinner.setSelection(0);

		villageLayout = (RelativeLayout) findViewById(R.id.table_row_village);
		villageLayout.setVisibility(View.VISIBLE);
		villageSpinner = (Spinner) findViewById(R.id.village_value_spinner);
		// getVillageList also refreshes the villageList field, and the adapter shows entries of
		// the form "code-name".
		villageSpinnerAdapter = new CustomSpinnerAdapter(this,
		        getVillageList());
		villageSpinner.setAdapter(villageSpinnerAdapter);
		villageSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			        int posn, long id) {
				if (posn != 0) {
					String selectedString = villageSpinnerAdapter
					        .getTypeList().get(posn);
					// Only the part before the first hyphen is kept, so "101-Name" gives "101". An
					// entry without a hyphen leaves selectedVillage at its previous value.
					if (selectedString.contains("-")) {
						selectedVillage = selectedString.split("-")[0];
					}
				} else {
					selectedVillage = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		poleNumberFromDtcLayout = (RelativeLayout) findViewById(R.id.table_row_dtc_pole_number);
		poleNumberFromDtcEdiText = (EditText) findViewById(R.id.dtc_pole_number_value_edittext);

		nodeNumberLayout = (RelativeLayout) findViewById(R.id.table_row_dtc_nodenumber);
		nodeNumberEditText = (EditText) findViewById(R.id.dtc_node_number_value_edittext);

		noOfPolesFromNodeLayout = (RelativeLayout) findViewById(R.id.table_row_poleno_from_node);
		noOfPolesFromNodeEditText = (EditText) findViewById(R.id.poleno_from_node_value_edittext);

		photoPaneRelativeLayout = (RelativeLayout) findViewById(R.id.photopane_tapping_point);

		makeCodeRelativeLayout = (RelativeLayout) findViewById(R.id.tableRow32291);
		dtcMakeCodeSpinner = (Spinner) findViewById(R.id.dtc_make_code_value_spinner);

		dtcMakeCodeAdapter = new CustomSpinnerAdapter(this,
		        AppConfig.getMakeCodeList());
		dtcMakeCodeSpinner.setAdapter(dtcMakeCodeAdapter);
		dtcMakeCodeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			        int posn, long id) {
				if (posn != 0) {
					selectedMakeCode = dtcMakeCodeAdapter
					        .getTypeList().get(posn);
					// Keeps the text before the first hyphen and trims it, so an entry like "07 -
					// ABC" is stored as "07".
					selectedMakeCode = selectedMakeCode.split("-")[0];
					if (!TextUtils.isEmpty(selectedMakeCode)) {
						selectedMakeCode = selectedMakeCode.trim();
					}
				} else {
					selectedMakeCode = null;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		serialNumberRelativeLayout = (RelativeLayout) findViewById(R.id.tableRow3229);
		dtcSerialNumberEditText = (EditText) findViewById(R.id.dtc_sr_no_value_edittext);

		meterCtRatioRelativeLayout = (RelativeLayout) findViewById(R.id.table_row_meter_ct_ratio);
		meterCtRatioSpinner = (Spinner) findViewById(R.id.dtc_meter_ct_value_spinner);

		meterCtRatioAdapter = new CustomSpinnerAdapter(this,
		        getCtRatioList());
		meterCtRatioSpinner.setAdapter(meterCtRatioAdapter);
		meterCtRatioSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			        int posn, long id) {
				if (posn != 0) {
					selectedMeterCtRatio = meterCtRatioAdapter
					        .getTypeList().get(posn);
				} else {
					// Header choice stores "" rather than null; the save checks it with
					// TextUtils.isEmpty either way.
					selectedMeterCtRatio = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Setting position 0 here and on the other ratio spinners starts each at the header, so a
		// ratio must be actively picked.
		meterCtRatioSpinner.setSelection(0);

		connectedCtRatioRelativeLayout = (RelativeLayout) findViewById(R.id.table_row_meter_conn_ct_ratio);
		connectedCtRatioSpinner = (Spinner) findViewById(R.id.dtc_meter_conn_ct_value_spinner);
		connectedCtRatioAdapter = new CustomSpinnerAdapter(this,
		        getCtRatioList());
		connectedCtRatioSpinner.setAdapter(connectedCtRatioAdapter);
		connectedCtRatioSpinner
		        .setOnItemSelectedListener(new OnItemSelectedListener() {

			        @Override
			        public void onItemSelected(AdapterView<?> parent,
			                View view, int posn, long id) {
				        if (posn != 0) {
					        selectedConnectedMeterCtRatio = connectedCtRatioAdapter
					                .getTypeList().get(posn);
				        } else {
					        selectedConnectedMeterCtRatio = "";
				        }
			        }

			        @Override
			        public void onNothingSelected(AdapterView<?> parent) {
			        }
		        });
		connectedCtRatioSpinner.setSelection(0);

		meterPtRatioRelativeLayout = (RelativeLayout) findViewById(R.id.table_row_meter_pt_ratio);
		meterPtRatioSpinner = (Spinner) findViewById(R.id.dtc_meter_pt_value_spinner);

		meterPtRatioAdapter = new CustomSpinnerAdapter(this,
		        getPtRatioList());
		meterPtRatioSpinner.setAdapter(meterPtRatioAdapter);
		meterPtRatioSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			        int posn, long id) {
				if (posn != 0) {
					selectedMeterPtRatio = meterPtRatioAdapter
					        .getTypeList().get(posn);
				} else {
					selectedMeterPtRatio = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		meterPtRatioSpinner.setSelection(0);

		connectedPtRatioRelativeLayout = (RelativeLayout) findViewById(R.id.table_row_meter_conn_pt_ratio);
		connectedPtRatioSpinner = (Spinner) findViewById(R.id.dtc_meter_conn_pt_value_spinner);
		connectedPtRatioAdapter = new CustomSpinnerAdapter(this,
		        getPtRatioList());
		connectedPtRatioSpinner.setAdapter(connectedPtRatioAdapter);
		connectedPtRatioSpinner
		        .setOnItemSelectedListener(new OnItemSelectedListener() {

			        @Override
			        public void onItemSelected(AdapterView<?> parent,
			                View view, int posn, long id) {
				        if (posn != 0) {
					        selectedConnectedPtRatio = connectedPtRatioAdapter
					                .getTypeList().get(posn);
				        } else {
					        selectedConnectedPtRatio = "";
				        }
			        }

			        @Override
			        public void onNothingSelected(AdapterView<?> parent) {
			        }
		        });
		connectedPtRatioSpinner.setSelection(0);

		meterInstalledRadioGroup = (RadioGroup) findViewById(R.id.dtc_meter_installed_value_radiogroup);
		meterInstalledYesRadioButton = (RadioButton) findViewById(R.id.dtc_meter_installed_value_yes);
		meterInstalledRadioGroup
		        .setOnCheckedChangeListener(new OnCheckedChangeListener() {

			        @Override
			        public void onCheckedChanged(RadioGroup group,
			                int checkedId) {
				        // Choosing "no" hides every meter row through
				        // onMeterInstallationCheckChange and fills the make code and serial with
				        // "NO METER". It also hides the working and reading rows and puts "NO
				        // METER" in the reading field.
				        switch (checkedId) {
				        case R.id.dtc_meter_installed_value_no:
					        onMeterInstallationCheckChange(
					                RelativeLayout.GONE, "NO METER");
					        meterWorkingRelativeLayout
					                .setVisibility(View.GONE);
					        currentReadingRelativeLayout
					                .setVisibility(View.GONE);
					        // This listener reaches views that are only bound further down. It is
					        // safe to run only because the first check() of this group happens
					        // after they are assigned.
					        currentReadingEditText.setText("NO METER");
					        break;
				        case R.id.dtc_meter_installed_value_yes:
					        onMeterInstallationCheckChange(
					                RelativeLayout.VISIBLE, "");
					        meterWorkingRelativeLayout
					                .setVisibility(View.VISIBLE);
					        currentReadingRelativeLayout
					                .setVisibility(View.VISIBLE);
					        // Returning to "yes" clears the reading, so a fresh value must be
					        // typed before saving.
					        currentReadingEditText.setText("");
					        break;
				        }
			        }

		        });

		// Bound after the meter-installed listener is registered. Moving the check() call at the
		// end above this point would make that listener hit unassigned fields.
		currentReadingRelativeLayout = (RelativeLayout) findViewById(R.id.table_row_current_reading);
		currentReadingEditText = (EditText) findViewById(R.id.dtc_current_reading_value_edittext);

		meterWorkingRelativeLayout = (RelativeLayout) findViewById(R.id.table_row_meter_working);
		meterWorkingRadioGroup = (RadioGroup) findViewById(R.id.dtc_meter_working_value_radiogroup);
		meterWorkingYesRadioButton = (RadioButton) findViewById(R.id.dtc_meter_working_value_yes);
		meterWorkingRadioGroup
		        .setOnCheckedChangeListener(new OnCheckedChangeListener() {

			        @Override
			        public void onCheckedChanged(RadioGroup group,
			                int checkedId) {
				        switch (checkedId) {
				        case R.id.dtc_meter_working_value_no:
					        currentReadingRelativeLayout
					                .setVisibility(View.GONE);
					        // "FAULTY" only fills the hidden field. A meter marked not working
					        // saves an empty reading with meterWorking "NO".
					        currentReadingEditText.setText("FAULTY");
					        break;
				        case R.id.dtc_meter_working_value_yes:
					        currentReadingRelativeLayout
					                .setVisibility(View.VISIBLE);
					        currentReadingEditText.setText("");
					        break;
				        }
			        }
		        });

		isItNodeValueRadioGroup = (RadioGroup) findViewById(R.id.is_it_node_value_radiogroup);
		isItNodeValueRadioGroup
		        .setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
			        public void onCheckedChanged(RadioGroup group,
			                int checkedId) {
				        // The node radio only toggles the node number, node photo pane and
				        // pole-count rows. Any text already typed in them is kept and still read
				        // by the save.
				        switch (checkedId) {
				        case R.id.is_it_node_value_no:
					        nodeNumberLayout.setVisibility(View.GONE);
					        photoPaneRelativeLayout.setVisibility(View.GONE);
					        noOfPolesFromNodeLayout.setVisibility(View.GONE);
					        break;
				        case R.id.is_it_node_value_yes:
					        nodeNumberLayout.setVisibility(View.VISIBLE);
					        photoPaneRelativeLayout.setVisibility(View.VISIBLE);
					        noOfPolesFromNodeLayout.setVisibility(View.VISIBLE);
					        break;

				        }
					}

		        });

		// Checking "no" fires the listener above, so the node rows start hidden.
		isItNodeValueRadioGroup.check(R.id.is_it_node_value_no);
		
		saveButton = (Button) findViewById(R.id.save_data_button);
		saveButton.setOnClickListener(this);
		// Checking both meter groups to "yes" runs their listeners once all views are bound. The
		// meter rows and the reading row therefore start visible, with empty text.
		meterInstalledRadioGroup.check(R.id.dtc_meter_installed_value_yes);
		meterWorkingRadioGroup.check(R.id.dtc_meter_working_value_yes);

	}


	/**
	 * Shows or hides the meter detail rows and resets the make code and
	 * serial number to the given default.
	 */
	private void onMeterInstallationCheckChange(int visibity,
	        String defaultString) {
		makeCodeRelativeLayout.setVisibility(visibity);
		serialNumberRelativeLayout.setVisibility(visibity);
		meterCtRatioRelativeLayout.setVisibility(visibity);
		connectedCtRatioRelativeLayout.setVisibility(visibity);
		meterPtRatioRelativeLayout.setVisibility(visibity);
		connectedPtRatioRelativeLayout.setVisibility(visibity);
		// On "yes" this resets the make code to "", so the make-code check fails until the spinner
		// reports a new selection. The spinner only reports a selection when it changes.
		selectedMakeCode = defaultString;
		dtcSerialNumberEditText.setText(defaultString);
	}


	@Override
	public void onClick(View view) {
		// Routes the four clickable views registered in initComponent. Any other id is ignored.
		switch (view.getId()) {
		case R.id.save_data_button:
			onDtcSurveySaveOffline();
			break;
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		case R.id.take_photo_button:
			onTakePhotoClick();
			break;
		case R.id.take_photo_button_tapping_point:
			onTakeNodePhotoClick();
			break;
		default:
			break;
		}
	}


	private void onTakeNodePhotoClick() {
		// Same flow as onTakePhotoClick, except for the request code, which later marks the result
		// as the node photo.
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		createHidenDir();
		try {
			// Both photo buttons write to the same temp.jpg in the app's external files directory.
			// Only the request code tells the two results apart.
			File path = getExternalFilesDir(null);
			// The content URI must come from a FileProvider declared with this authority, because
			// the camera app writes the picture through it.
			cameraIntent.putExtra(
			        MediaStore.EXTRA_OUTPUT,
			        FileProvider
			                .getUriForFile(
			                        this,
			                        "com.eltevel.location.app.provider",
			                        new File(path,
			                                "temp.jpg")));
			startActivityForResult(cameraIntent,
			        AgSurveyNewDtcActivity.NODE_CAMERA_REQUEST);
		} catch (Exception e) {
			// Any failure while building the URI or starting the camera shows a generic error
			// toast and leaves the photo state unchanged.
			Toast.makeText(
			        this,
			        getResources().getString(
			                R.string.unexpected_error_occurred),
			        Toast.LENGTH_LONG).show();
		}
	}


	private List<String> getVillageList() {
		// Rebuilt from the items held by MahaEmpApplication each time this method runs.
		villageList = new ArrayList<String>();
		Map<String, String> tempMap = new HashMap<String, String>();
		for (AGCosnumerSurveyItem item : MahaEmpApplication
		        .getAgConsumerSurveyItemList()) {
			// Villages are deduplicated by trimmed code: the first item for a code wins, and items
			// with an empty code are skipped. Codes "101" and "101 " therefore give one entry.
			if (item != null
			        && (!TextUtils.isEmpty(item.getVillageCode()))
			        && !tempMap.containsKey(item
			                .getVillageCode().trim())) {
				tempMap.put(item.getVillageCode().trim(),
				        item.getVillageName());
				// The displayed entry uses the untrimmed code, and the village spinner listener
				// later takes the text before its first hyphen as the code.
				villageList.add(item.getVillageCode() + "-"
				        + item.getVillageName());
			}
		}
		if (villageList != null && villageList.size() != 0) {
			// The header is added only when at least one village was found, so an empty list stays
			// empty.
			villageList.add(0, "---SELECT---");
		}
		return villageList;
	}


	/**
	 * CT ratio choices offered in the meter CT ratio spinners.
	 */
	private List<String> getCtRatioList() {
		List<String> list = new ArrayList<String>();
		// Index 0 is the header that the spinner listeners map to "". "NA" is an ordinary choice
		// and passes the ratio checks.
		list.add("---SELECT---");
		list.add("NA");
		list.add("1/1");
		list.add("5/5");
		list.add("10/1");
		list.add("10/5");
		list.add("15/1");
		list.add("15/5");
		list.add("20/5");
		list.add("25/1");
		list.add("25/5");
		list.add("30/1");
		list.add("30/5");
		list.add("35/5");
		list.add("40/1");
		list.add("40/5");
		list.add("50/1");
		list.add("50/5");
		list.add("60/1");
		list.add("60/5");
		list.add("70/1");
		list.add("75/1");
		list.add("75/5");
		list.add("80/5");
		list.add("100/1");
		list.add("100/5");
		list.add("125/1");
		list.add("125/5");
		list.add("150/1");
		list.add("150/5");
		list.add("175/1");
		list.add("175/5");
		list.add("200/1");
		list.add("200/5");
		list.add("225/1");
		list.add("225/5");
		list.add("250/1");
		list.add("250/5");
		list.add("275/5");
		list.add("275/1");
		list.add("300/1");
		list.add("300/5");
		list.add("325/5");
		list.add("350/1");
		list.add("350/5");
		list.add("400/1");
		list.add("400/5");
		list.add("450/1");
		list.add("500/1");
		list.add("500/5");
		list.add("600/1");
		list.add("600/5");
		list.add("700/5");
		list.add("800/1");
		list.add("800/5");
		list.add("900/5");
		list.add("1000/1");
		list.add("1000/5");
		list.add("1200/5");
		list.add("1500/5");
		list.add("1600/1");
		list.add("1600/5");
		list.add("2000/5");
		list.add("3000/5");

		return list;
	}


	private List<String> getPtRatioList() {
		List<String> list = new ArrayList<String>();
		// Same layout as the CT list: header at index 0, then "NA", then the ratio strings.
		list.add("---SELECT---");
		list.add("NA");
		list.add("1KV/1V");
		list.add("11KV/110V");
		list.add("22KV/110V");
		list.add("25KV/110");
		list.add("33KV/110V");
		list.add("66KV/110V");
		list.add("100KV/110V");
		list.add("110KV/110V");
		list.add("132KV/110V");
		list.add("220KV/110V");
		list.add("400KV/110V");
		return list;
	}


	private void onDtcSurveySaveOffline() {

		// Checks run in a fixed order: name, capacity, village, location, DTC photo, then the
		// meter fields if a meter is installed, then the reading if the meter works. The first
		// failure shows a toast and returns without saving anything.
		DTCSurvey dtcSurveyItem = new DTCSurvey();

		// The code is taken from the edit text without any check, so it may be empty.
		dtcSurveyItem.setDtcCode(dtcCodeEditText.getText() + "");

		if (!TextUtils.isEmpty(dtcNameEditText.getText())) {
			dtcSurveyItem.setDtcName(dtcNameEditText
			        .getText() + "");
		} else {
			Toast.makeText(
			        this,
			        getResources().getString(
			                R.string.enter_valid_dtc_name),
			        Toast.LENGTH_SHORT).show();
			return;
		}

		if (!TextUtils.isEmpty(selectedDtcCapacity)) {
			dtcSurveyItem.setCapacityInKVA(selectedDtcCapacity);
		} else {
			Toast.makeText(
			        this,
			        getResources()
			                .getString(
			                        R.string.enter_select_dtc_capacity),
			        Toast.LENGTH_SHORT).show();
			return;
		}

		// selectedVillage holds either the intent extra or the code split from the spinner entry.
		if (!TextUtils.isEmpty(selectedVillage)) {
			dtcSurveyItem.setVillage(selectedVillage);
		} else {
			Toast.makeText(this,
			        getResources().getString(R.string.select_village),
			        Toast.LENGTH_SHORT).show();
			return;
		}

		// Coordinates are read back from the text views that the location callbacks fill. They
		// stay empty until at least one location has arrived.
		if (TextUtils.isEmpty(lattitudeValueTextView.getText())
		        || TextUtils.isEmpty(longitudeValueTextView.getText())) {
			Toast.makeText(
			        this,
			        getResources()
			                .getString(
			                        R.string.wait_for_location_capture_or_enable_location),
			        Toast.LENGTH_SHORT).show();
			return;
		} else {
			dtcSurveyItem.setLatitude(lattitudeValueTextView.getText()
			        + "");
			dtcSurveyItem.setLongitude(longitudeValueTextView.getText()
			        + "");
		}

		// The node photo has no matching check, so a survey can be saved without it.
		if (!TextUtils.isEmpty(imageStringEncoded)) {
			dtcSurveyItem.setDtcPhoto(imageStringEncoded);
		} else {
			Toast.makeText(
			        this,
			        getResources().getString(
			                R.string.capture_dtc_image),
			        Toast.LENGTH_SHORT).show();
			return;
		}

		// The meter detail checks only apply when "meter installed" is "yes". A hidden meter
		// section is never validated.
		if (meterInstalledYesRadioButton.isChecked()) {
			if (TextUtils.isEmpty(selectedMakeCode)) {
				Toast.makeText(
				        this,
				        getResources().getString(
				                R.string.enter_meter_make_code),
				        Toast.LENGTH_SHORT).show();
				return;
			}

			if (TextUtils.isEmpty(dtcSerialNumberEditText.getText())) {
				Toast.makeText(
				        this,
				        getResources().getString(
				                R.string.enter_meter_serial_number),
				        Toast.LENGTH_SHORT).show();
				return;
			}

			if (TextUtils.isEmpty(selectedMeterCtRatio)) {
				Toast.makeText(
				        this,
				        getResources().getString(
				                R.string.select_meter_ct_ratio),
				        Toast.LENGTH_SHORT).show();
				return;
			}

			if (TextUtils.isEmpty(selectedMeterPtRatio)) {
				Toast.makeText(
				        this,
				        getResources().getString(
				                R.string.select_meter_pt_ratio),
				        Toast.LENGTH_SHORT).show();
				return;
			}

			if (TextUtils.isEmpty(selectedConnectedMeterCtRatio)) {
				Toast.makeText(
				        this,
				        getResources()
				                .getString(
				                        R.string.select_connected_meter_ct_ratio),
				        Toast.LENGTH_SHORT).show();
				return;
			}

			if (TextUtils.isEmpty(selectedConnectedPtRatio)) {
				Toast.makeText(
				        this,
				        getResources()
				                .getString(
				                        R.string.select_connected_meter_pt_ratio),
				        Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// This check is independent of the installed choice. If "meter working" still shows "yes"
		// while no meter is installed, the hidden reading text "NO METER" passes it and is saved
		// as the reading.
		if (meterWorkingYesRadioButton.isChecked()
		        && TextUtils.isEmpty(currentReadingEditText.getText())) {
			Toast.makeText(
			        this,
			        getResources().getString(
			                R.string.enter_current_reading),
			        Toast.LENGTH_SHORT).show();
			return;
		}

		if (meterInstalledYesRadioButton.isChecked()) {
			dtcSurveyItem.setMakeCode(selectedMakeCode
			        + "");
			dtcSurveyItem
			        .setSerialNumber(dtcSerialNumberEditText
			                .getText() + "");
			dtcSurveyItem.setMeterInstalled("YES");
		} else {
			// Without a meter, the make code and serial number are saved as empty strings, even
			// though the form holds "NO METER".
			dtcSurveyItem.setMakeCode("");
			dtcSurveyItem.setSerialNumber("");
			dtcSurveyItem.setMeterInstalled("NO");
		}
		dtcSurveyItem
		        .setPoleNumberFromStn(poleNumberFromDtcEdiText.getText() + "");
		dtcSurveyItem.setNodeNumber(nodeNumberEditText.getText() + "");
		// The four ratios are saved whether or not a meter is installed. "" + "" stays "", so a
		// header choice is stored as an empty string.
		dtcSurveyItem.setMeterCtRatio(selectedMeterCtRatio + "");
		dtcSurveyItem.setConnCtRatio(selectedConnectedMeterCtRatio + "");
		dtcSurveyItem.setMeterPtRatio(selectedMeterPtRatio + "");
		dtcSurveyItem.setConnPtRatio(selectedConnectedPtRatio + "");

		if (meterWorkingYesRadioButton.isChecked()) {
			dtcSurveyItem.setCurrentReading(currentReadingEditText
			        .getText() + "");
			dtcSurveyItem.setMeterWorking("YES");
		} else {
			dtcSurveyItem.setCurrentReading("");
			dtcSurveyItem.setMeterWorking("NO");
		}

		dtcSurveyItem.setBu(selectedBillingUnit);
		dtcSurveyItem.setSubStation(selectedSubstation);
		dtcSurveyItem.setFeeder(selectedFeeder);
		dtcSurveyItem.setVillage(selectedVillage);
		// The preference flag picks which preferences file supplies the username for both
		// createdBy and updatedBy.
		if (AppConfig.getBooleanFromPreferences(this,
		        "preference_login", "")) {
			dtcSurveyItem.setCreatedBy(AppConfig
			        .getStringFromPreferences(this,
			                "preference_login",
			                "username"));
			dtcSurveyItem.setUpdatedBy(AppConfig
			        .getStringFromPreferences(this,
			                "preference_login",
			                "username"));
		} else {
			dtcSurveyItem.setCreatedBy(AppConfig
			        .getStringFromPreferences(this,
			                "preference_login_agency",
			                "username"));
			dtcSurveyItem.setUpdatedBy(AppConfig
			        .getStringFromPreferences(this,
			                "preference_login_agency",
			                "username"));
		}
		// Each saved record is marked as completed and not yet uploaded.
		dtcSurveyItem.setSurveyCompleted("YES");
		dtcSurveyItem.setUploaded("NO");

		dtcSurveyItem.setNodePhoto(nodePhotoImageStringEncoded);
		// The pole count is read only when a node number was typed. Otherwise it is saved as ""
		// whatever is in its own field.
		if(!TextUtils.isEmpty(nodeNumberEditText.getText())){
		dtcSurveyItem.setNoOfPoleFromNode(noOfPolesFromNodeEditText
		        .getText() + "");
		}else{
			dtcSurveyItem.setNoOfPoleFromNode( "");
		}
		// A null dtcCode extra marks a new DTC.
		dtcSurveyItem.setNewDtc(dtcCode == null ? "YES" : "NO");
		if (dtcCode != null) {
			// selectedDtcCapacity is non-empty here because of the earlier check. For example, a
			// recorded "100" and a selected "100" give "NO", while a selected "200" gives "YES".
			dtcSurveyItem.setDtcCapacityChanged(selectedDtcCapacity.equals(dtcCapacity) ? "NO" : "YES");
		}
		// A positive count counts as success. Anything else takes the cancel path below.
		long insertCount = dbHandler.saveDtcSurveyItem(dtcSurveyItem);

		// On success the four location selections and the DTC code are returned to the caller. A failed insert
		// finishes with RESULT_CANCELED and an empty intent, and the entered data is not kept.
		if (insertCount > 0) {
			Intent intent = new Intent();
			intent.putExtra("selectedBillingUnit", selectedBillingUnit);
			intent.putExtra("selectedSubstation", selectedSubstation);
			intent.putExtra("selectedFeeder", selectedFeeder);
			intent.putExtra("selectedVillage", selectedVillage);
			intent.putExtra("dtcCode", dtcSurveyItem.getDtcCode());
			setResult(RESULT_OK, intent);
			finish();
		} else {
			setResult(RESULT_CANCELED, new Intent());
			finish();
		}

	}


	/**
	 * Back closes the screen without setting a result and without saving.
	 */
	private void onNavigationButtonClick() {
		finish();
	}


	@Override
	public void onLocationChanged(Location location) {
		// A null location is ignored, so the views keep the last coordinates shown.
		if (location != null) {
			double lat = location.getLatitude();
			double lng = location.getLongitude();
			// The doubles are turned to text with Double.toString, and the save stores exactly
			// that text.
			lattitudeValueTextView.setText(lat + "");
			longitudeValueTextView.setText(lng + "");
		}
	}


	@Override
	public void onUpdate(Location oldLoc, long oldTime, Location newLoc,
	        long newTime) {

		if (newLoc != null) {
			// Only the new location is used. The old location and both times are ignored.
			locatedLocation = newLoc;
			lattitudeValueTextView.setText(locatedLocation.getLatitude()
			        + "");
			longitudeValueTextView.setText(locatedLocation.getLongitude()
			        + "");
		}

	}


	private void onTakePhotoClick() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		createHidenDir();
		try {
			File path = getExternalFilesDir(null);
			cameraIntent.putExtra(
			        MediaStore.EXTRA_OUTPUT,
			        FileProvider
			                .getUriForFile(
			                        this,
			                        "com.eltevel.location.app.provider",
			                        new File(path,
			                                "temp.jpg")));
			startActivityForResult(cameraIntent,
			        AgSurveyNewDtcActivity.CAMERA_REQUEST);
		} catch (Exception e) {
			Toast.makeText(
			        this,
			        getResources().getString(
			                R.string.unexpected_error_occurred),
			        Toast.LENGTH_LONG).show();
		}
	}


	/**
	 * Makes sure the app's external files directory exists and holds a .nomedia marker, which asks
	 * media scanners to skip the captured photos.
	 */
	private void createHidenDir() {
		File mediaStorageDir = getExternalFilesDir(null);
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdir();
		}
		File nomedia = new File(mediaStorageDir, ".nomedia");
		try {
			// createNewFile returns false when the marker already exists, and any exception is
			// swallowed, so a missing marker never blocks the camera.
			nomedia.createNewFile();
		} catch (Exception e) {
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Second step: PhotoActivity came back OK, so the temp.jpg left in the files directory is
		// turned into the stored photo.
		if ((requestCode == AgSurveyNewDtcActivity.EDIT_REQUEST || requestCode == AgSurveyNewDtcActivity.NODE_EDIT_REQUEST)
		        && resultCode == AgSurveyNewDtcActivity.RESULT_OK) {

			File temp = getExternalFilesDir(null);
			File[] images = temp.listFiles();
			// falls back to the files directory when no captured image exists
			File source = temp;
			// Looks for temp.jpg by name. If it is absent, source stays the directory, the decode
			// and copy below fail, and the caught error shows a toast.
			for (File file : images) {
				if (file.getName().equals("temp.jpg")) {
					source = file;
					break;
				}
			}
			try {

				BitmapFactory.Options opt = new BitmapFactory.Options();
				// The bitmap for upload is decoded at a quarter of each dimension, so a 4000x3000
				// file becomes 1000x750.
				opt.inSampleSize = 4;
				opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap photoImage = BitmapFactory.decodeFile(
				        source.getAbsolutePath(), opt);

				// A separate preview bitmap is decoded close to the screen size. It is only shown,
				// never encoded.
				Bitmap photoImageTemp = decodeSampledBitmapFromFile(
				        source.getAbsolutePath(), AppConfig
				                .getDisplaySize(this).x, AppConfig
				                .getDisplaySize(this).y);

				File mediaStorageDir = getExternalFilesDir(null);
				String timeStamp = Calendar.getInstance()
				        .getTimeInMillis() + "";
				// The timestamp in milliseconds keeps each copy's name distinct, for example
				// FDR_<millis>.jpg.
				photoFile = new File(mediaStorageDir, "FDR_" + timeStamp
				        + ".jpg"); // file name can be anything. But must be
				                   // unique name
				InputStream in;
				in = new FileInputStream(source);
				OutputStream out = new FileOutputStream(photoFile);

				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				// Copies the file in 1024-byte chunks until read returns -1.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				in.close();
				out.close();

				// Deleting temp.jpg means a later capture cannot pick up this file again.
				source.delete();

				if (requestCode == AgSurveyNewDtcActivity.NODE_EDIT_REQUEST) {
					nodePhotoImageView.setImageBitmap(photoImageTemp);
				} else {
					photoImageView.setImageBitmap(photoImageTemp);
				}

				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				// The quarter-size bitmap is re-encoded as JPEG at quality 50, and those bytes are
				// what get stored.
				photoImage.compress(Bitmap.CompressFormat.JPEG, 50,
				        byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();
				if (requestCode == AgSurveyNewDtcActivity.NODE_EDIT_REQUEST) {
					nodePhotoImageString = Base64.encodeToString(byteArray,
					        Base64.DEFAULT);

					// Base64.DEFAULT output can hold '+', '/', '=' and line breaks, and
					// URL-encoding escapes them, for example '+' becomes "%2B".
					nodePhotoImageStringEncoded = URLEncoder.encode(
					        nodePhotoImageString, "UTF-8");
				} else {
					imageString = Base64.encodeToString(byteArray,
					        Base64.DEFAULT);

					imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
				}

				// Once an edited photo is stored, the capture button for that photo is hidden, so
				// each photo is taken once per screen.
				if (requestCode == AgSurveyNewDtcActivity.NODE_EDIT_REQUEST) {
					takeNodePhotoButton.setVisibility(View.GONE);
				} else {
					takePhotoButton.setVisibility(View.GONE);
				}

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
		} else if ((requestCode == AgSurveyNewDtcActivity.CAMERA_REQUEST || requestCode == AgSurveyNewDtcActivity.NODE_CAMERA_REQUEST)
		        && resultCode == RESULT_OK) {
			Intent intent = new Intent(this, PhotoActivity.class);
			if (requestCode == AgSurveyNewDtcActivity.NODE_CAMERA_REQUEST) {
				startActivityForResult(intent, NODE_EDIT_REQUEST);
			} else {
				startActivityForResult(intent, EDIT_REQUEST);
			}
		}

	}


	public static Bitmap decodeSampledBitmapFromFile(String filePath,
	        int reqWidth, int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();

		// The first pass with inJustDecodeBounds only fills outWidth and outHeight and returns no
		// bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		// The sample size is worked out from the real bounds and the requested size, and the
		// second pass then decodes the pixels at that size.
		options.inSampleSize = AgSurveyNewDtcActivity.calculateInSampleSize(
		        options, reqWidth, reqHeight);

		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		return BitmapFactory.decodeFile(filePath, options);
	}


	public static int calculateInSampleSize(
	        BitmapFactory.Options options, int reqWidth, int reqHeight) {

		final int height = options.outHeight;
		final int width = options.outWidth;
		// Starts at 1, so an image already within the requested size is decoded at full size.
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Doubles the size while both halved dimensions, divided by it, stay above the
			// request. For 4608x3456 against 720x1280, the first pass checks 1728 against 1280 and
			// 2304 against 720 and doubles to 2. The next pass finds 864 not above 1280 and stops,
			// giving 2 and a 2304x1728 decode.
			while ((halfHeight / inSampleSize) > reqHeight
			        && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		// The result is always a power of two, and BitmapFactory expects sample sizes of that
		// form.
		return inSampleSize;
	}

}
