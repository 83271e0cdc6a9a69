/*
 * Collects one pole survey record from spinners, radio groups, autocomplete pickers, a location
 * fix on a map and a photo, then stores it through PoleMappingDatabase on a worker thread and
 * closes the screen. onCreate wires each widget to a listener that copies the chosen label and its
 * position into fields of the activity. ReadDataBaseForDtc loads the DTC, substation-feeder and
 * census rows in the background, and onFocusChange rebuilds each picker's adapter from those lists
 * when the picker gains focus. onLocationChanged and the marker drag handlers write latitude,
 * longitude, accuracy and time into text views, which the photo and submit handlers read back and
 * parse. onSubmitButtonClick validates in a fixed order, builds a hyphen-joined pole ID, saves via
 * SavePoleMappingModelTask and writes spinner positions to PreferenceManager, which
 * getCurrentPreferences reads to prefill the next form.
 */
package com.eltevel.location.app.act;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.eltevel.location.app.R;
import com.eltevel.location.app.db.PoleMappingDatabase;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataModel;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiDtcSubstationFeederModel;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;
import com.eltevel.location.app.fragment.WorkaroundMapFragment;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.PreferenceManager;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * onLocationChanged overrides a method of AccessibleLocationsBaseActivity. Through
 * OnMapReadyCallback the map fragment hands the map to onMapReady, and through
 * OnFocusChangeListener the activity itself serves the DTC, substation and feeder autocomplete
 * fields.
 */
public class PoleMappingActivity extends AccessibleLocationsBaseActivity
        implements OnMapReadyCallback, View.OnFocusChangeListener {

    private static final String TAG = "PoleMappingActivity -  ";
    /**
     * Largest accepted accuracy radius in meters, compared with strict greater-than, so a reading
     * of 300.0 passes while 300.5 is refused by both the photo button and submit.
     */
    private static final int ACCURACY_THRESHOLD = 300;

    /**
     * Assigned by ReadDataBaseForDtc on its worker thread and null until then;
     * getSelectedCensusModel and getSelectedDtcModel scan these lists by DTC code when the form is
     * submitted.
     */
    List<GatiShaktiCensusBultStaticDataModel> censusBultStaticDataList;
    List<GatiShaktiDtcSubstationFeederModel> dtcSubstationFeederList;

    private PoleMappingDatabase poleMappingDatabase;
    /**
     * A single instance per screen: onSubmitButtonClick fills it field by field and passes it to
     * SavePoleMappingModelTask, which inserts it and then finishes the activity.
     */
    private GatiShaktiPoleMappingModel poleMappingModel;

    RelativeLayout dtcAutoCompleteLayout;
    AutoCompleteTextView dtcAutoCompleteTextView;

    /**
     * Holds only the code before the first hyphen, while selectedDtcValue keeps the whole dropdown
     * entry; for "D12 - Main Road" this gives "D12" here and the full text there, and only the
     * full text is written to preferences.
     */
    private String selectedDtc;
    private String selectedDtcValue;
    /**
     * Entries have the form "code - name" as built by ReadDataBaseForDtc; the field is null until
     * that task assigns it, so the adapter built in onCreate is created before any data exists.
     */
    private List<String> dtcList;
    private ArrayAdapter<String> dtcAutoCompleteAdapter;

    Button submitButton, takePhotoButton;

    RelativeLayout subStationAutoCompleteLayout;
    AutoCompleteTextView subStationAutoCompleteTextView;
    private String selectedSubStation;
    /**
     * Filled from getSubStationList(selectedBillingUnit); the click listener keeps the text before
     * the first hyphen of the chosen entry as selectedSubStation.
     */
    private List<String> subStationList;
    private ArrayAdapter<String> subStationAutoCompleteAdapter;

    RelativeLayout feederAutoCompleteLayout;
    AutoCompleteTextView feederAutoCompleteTextView;
    private String selectedFeeder;
    private List<String> feederList;
    private ArrayAdapter<String> feederAutoCompleteAdapter;

    private PreferenceManager preferenceManager;
    private List<String> billingUnitList;
    /**
     * Set from the first census row by ReadDataBaseForDtc when it is still empty; onFocusChange
     * needs it before it can offer any substations.
     */
    private String selectedBillingUnit;
    /**
     * Position of the chosen DTC inside the dropdown's list at the moment of choice; it is
     * persisted and later used as an index into dtcList and as a cursor position.
     */
    private int selectedDtcIndex;

    Spinner poleCategory, poleType, poleStructure;
    /**
     * Each spinner keeps its label from the matching resource array and its position; position 0
     * is treated as the prompt and maps to null and 0, except for poleType whose listener accepts
     * position 0 as well.
     */
    private String poleCategorySelection, poleTypeSelection, poleStructureSelection;
    private int poleCategorySelectionIndex, poleTypeSelectionIndex, poleStructureSelectionIndex;

    RelativeLayout circuitLayout;
    Spinner circuitSpinner;
    private String circuitSelection;
    private int circuitSelectionIndex;
    TextView previousPoleId;
    EditText currentPoleId;

    RadioButton defaultView, sateliteView;
    private GoogleMap mMap;
    SupportMapFragment supportMapFragment;

    Location location;

    private static DecimalFormat df = new DecimalFormat(".##");
    TextView latitude, longitude, accuracy;
    ImageView photoImageView;
    EditText remarkEditText;
    TextView dateTimeValue;
    ScrollView scrollView;
    String encodedimageT;
    /**
     * Base name of the current photo without extension; getThumbnail appends ".jpg" and looks for
     * it under the external storage folder used by the camera screen.
     */
    private String imageFileName;

    RadioGroup poleSharedGroup;
    RadioButton poleSharedYes;
    RadioButton poleSharedNo;
    /**
     * "YES", "NO" or null when the group has nothing checked; the value is persisted as text and
     * rechecked by getCurrentPreferences.
     */
    private String sharedSelection;

    RadioGroup cutPointGroup;
    RadioButton cutPointYes;
    RadioButton cutPointNo;
    private String cutPointSelection;

    RadioGroup poleStrengthGroup;
    RadioButton poleStrengthGood;
    RadioButton poleStrengthBad;
    /**
     * "GOOD", "BAD" or null; persisted as text like the other two radio answers.
     */
    private String poleStrengthSelection;

    Spinner networkElementSpinner, networkTypeSpinner, voltageSpinner, phaseSpinner, noOfCircuitsSpinner;
    /**
     * Optional at submit: a null or empty choice is stored on the model as an empty string instead
     * of stopping the save.
     */
    String networkElementSelected, networkTypeSelected, voltageSelected, phaseSelected, noOfCircuitSelected;
    int networkElementSelectedIndex, networkTypeSelectedIndex, voltageSelectedIndex, phaseSelectedIndex,
            noOfCircuitSelectedIndex;

    /**
     * Must run before super.onCreate and setContentView because Window.requestFeature throws once
     * the content exists; it installs header_main as a custom action bar view, whose header text,
     * language and back button onCreate then looks up.
     */
    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pole_mapping);
        // The same database handle is used later by both background tasks, one for reading
        // reference rows and one for inserting the survey record.
        this.poleMappingDatabase = PoleMappingDatabase.getInstance(this);
        this.poleMappingModel = new GatiShaktiPoleMappingModel();
        preferenceManager = PreferenceManager.getInstance(this);
        ((TextView) findViewById(R.id.header_text)).setText(getResources().getString(R.string.pole_mapping_activity));
        TextView langugae = (TextView) findViewById(R.id.langauge_change);
        langugae.setVisibility(View.GONE);
        ImageButton imageButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setImageResource(R.drawable.back_selector);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scrollView = findViewById(R.id.scrollView);

        poleCategory = (Spinner) findViewById(R.id.pole_category_ht_lt_dt_spinner);
        // Switches the form between the HT branch, which shows substation and feeder pickers, and
        // the LT branch, which shows the DTC picker and the circuit row; any other label is
        // recorded but leaves visibility unchanged.
        poleCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    poleCategorySelection = getResources().getStringArray(R.array.pole_category)[position];
                    poleCategorySelectionIndex = position;
                    if (!TextUtils.isEmpty(poleCategorySelection) &&
                            poleCategorySelection.trim().equalsIgnoreCase("HT")) {
                        // The layout fields are assigned further down in onCreate, so the null
                        // checks guard against a callback arriving before they are set.
                        if (dtcAutoCompleteLayout != null) {
                            dtcAutoCompleteLayout.setVisibility(View.GONE);
                        }
                        if (subStationAutoCompleteLayout != null) {
                            subStationAutoCompleteLayout.setVisibility(View.VISIBLE);
                        }
                        if (feederAutoCompleteLayout != null) {
                            feederAutoCompleteLayout.setVisibility(View.VISIBLE);
                        }
                        circuitLayout.setVisibility(View.GONE);
                        // Focus is moved to the first picker of the branch so its onFocusChange
                        // handler builds and opens the dropdown right away.
                        subStationAutoCompleteTextView.requestFocus();
                    } else if (!TextUtils.isEmpty(poleCategorySelection) &&
                            poleCategorySelection.trim().equalsIgnoreCase("LT")) {
                        if (dtcAutoCompleteLayout != null) {
                            dtcAutoCompleteLayout.setVisibility(View.VISIBLE);
                        }
                        if (subStationAutoCompleteLayout != null) {
                            subStationAutoCompleteLayout.setVisibility(View.GONE);
                        }
                        if (feederAutoCompleteLayout != null) {
                            feederAutoCompleteLayout.setVisibility(View.GONE);
                        }
                        circuitLayout.setVisibility(View.VISIBLE);
                        dtcAutoCompleteTextView.requestFocus();
                        // On this text field setSelection places the text cursor at that character
                        // offset; the line count check keeps the offset from exceeding the field
                        // in the common case.
                        if (dtcAutoCompleteTextView.getLineCount() > selectedDtcIndex) {
                            dtcAutoCompleteTextView.setSelection(selectedDtcIndex);
                        }
                    }
                } else {
                    // Choosing the prompt clears the category, which makes submit stop at its
                    // first check with "Select pole category".
                    poleCategorySelection = null;
                    poleCategorySelectionIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no selection the HT pickers are shown and the DTC row is hidden, matching
                // the HT branch except that the circuit row is left as it was.
                if (dtcAutoCompleteLayout != null && subStationAutoCompleteLayout != null &&
                        feederAutoCompleteLayout != null) {
                    dtcAutoCompleteLayout.setVisibility(View.GONE);
                    subStationAutoCompleteLayout.setVisibility(View.VISIBLE);
                    feederAutoCompleteLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        dtcAutoCompleteLayout = (RelativeLayout) findViewById(R.id.tableRow9);
        // All three picker rows start hidden and only the category listener reveals them, so an
        // unset category shows no picker at all.
        dtcAutoCompleteLayout.setVisibility(View.GONE);
        dtcAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.load_shifting_source_dtcs_actextview);
        dtcAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(this).x);
        // A single typed character is enough to filter and open the dropdown.
        dtcAutoCompleteTextView.setThreshold(1);
        dtcAutoCompleteAdapter = new ArrayAdapter<String>(this, R.layout.autotextview_spinner_item, dtcList);
        dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
        dtcAutoCompleteAdapter.setNotifyOnChange(true);
        dtcAutoCompleteTextView.setOnFocusChangeListener(this);
        dtcAutoCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter because the position counts within the
                // filtered dropdown; "D12 - Main Road" leaves selectedDtc as "D12" after the split
                // and trim, and an entry without a hyphen is kept whole.
                selectedDtc = dtcAutoCompleteAdapter.getItem(position);
                selectedDtcValue = dtcAutoCompleteAdapter.getItem(position);
                // Writing the chosen entry back replaces whatever partial text the user had typed
                // to filter the list.
                dtcAutoCompleteTextView.setText(selectedDtcValue);
                selectedDtcIndex = position;
                if (!TextUtils.isEmpty(selectedDtc) && selectedDtc.contains("-")) {
                    String[] selectedDtcArray = selectedDtc.split("-");
                    selectedDtc = selectedDtcArray[0].trim();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Clicking a dropdown row runs the same steps as the selection listener above, so either
        // path leaves selectedDtc, selectedDtcValue and selectedDtcIndex consistent.
        dtcAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectedDtc = dtcAutoCompleteAdapter.getItem(position);
                selectedDtcValue = dtcAutoCompleteAdapter.getItem(position);
                dtcAutoCompleteTextView.setText(selectedDtcValue);
                selectedDtcIndex = position;
                if (!TextUtils.isEmpty(selectedDtc) && selectedDtc.contains("-")) {
                    String[] selectedDtcArray = selectedDtc.split("-");
                    selectedDtc = selectedDtcArray[0].trim();
                }
            }
        });

        subStationAutoCompleteLayout = (RelativeLayout) findViewById(R.id.tableRow152);
        subStationAutoCompleteLayout.setVisibility(View.GONE);
        subStationAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.dtc_sub_station_actextview);
        subStationAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(this).x);
        subStationAutoCompleteTextView.setThreshold(1);
        // Starts with an empty list; onFocusChange replaces this adapter once a billing unit is
        // known and the substation list can be built.
        subStationAutoCompleteAdapter = new ArrayAdapter<String>(this,
                R.layout.autotextview_spinner_item, new ArrayList<String>());
        subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
        subStationAutoCompleteTextView.setOnFocusChangeListener(this);
        subStationAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Choosing a substation empties the feeder and DTC lists so entries that belonged
                // to the previously chosen substation are not offered again.
                if (feederList != null) {
                    feederList.clear();
                }
                if (dtcList != null) {
                    dtcList.clear();
                }
                if (subStationList != null && subStationList.size() != 0) {
                    // The position counts in the filtered dropdown, so the entry comes from the adapter.
                    String selectedSubStationFull = subStationAutoCompleteAdapter.getItem(position);
                    // An entry without a hyphen is ignored, leaving selectedSubStation and the
                    // feeder list as they were.
                    if (selectedSubStationFull != null && selectedSubStationFull.contains("-")) {
                        String[] selectedSubStationArray = selectedSubStationFull.split("-");
                        selectedSubStation = selectedSubStationArray[0];
                        // Moving focus to the feeder field triggers onFocusChange, which loads
                        // feeders again for selectedSubStation and opens the feeder dropdown.
                        feederList = getFeedersList(selectedSubStationArray[0]);
                        feederAutoCompleteTextView.requestFocus();
                    }
                }
            }
        });

        feederAutoCompleteLayout = (RelativeLayout) findViewById(R.id.tableRow3);
        feederAutoCompleteLayout.setVisibility(View.GONE);
        feederAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.pole_feeder_code_actextview);
        feederAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(this).x);
        feederAutoCompleteTextView.setThreshold(1);
        feederAutoCompleteAdapter = new ArrayAdapter<String>(this, R.layout.autotextview_spinner_item, new ArrayList<String>());
        feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
        feederAutoCompleteTextView.setOnFocusChangeListener(this);
        feederAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (dtcList != null) {
                    dtcList.clear();
                }
                if (feederList != null && feederList.size() != 0) {
                    // The position counts in the filtered dropdown, so the entry comes from the
                    // adapter. The text before the first hyphen is kept as the feeder code.
                    String selectedFeederFull = feederAutoCompleteAdapter.getItem(position);
                    // Without a hyphen in the entry selectedFeeder keeps its earlier value, so
                    // submit may still see a feeder from a previous choice or report that none was
                    // chosen.
                    if (selectedFeederFull.contains("-")) {
                        String[] selectedFeederArray = selectedFeederFull.split("-");
                        selectedFeeder = selectedFeederArray[0];
                    }
                }
            }
        });

        // Starts the background load of reference rows; the string argument is not read. Until the
        // task finishes the DTC list is empty and submit finds no census record.
        new ReadDataBaseForDtc().execute("");

        circuitLayout = (RelativeLayout) findViewById(R.id.tableRow4);
        circuitLayout.setVisibility(View.GONE);
        circuitSpinner = (Spinner) findViewById(R.id.circuit_spinner);
        // The circuit only matters for LT poles, where submit requires it and places its label
        // inside the pole ID.
        circuitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    circuitSelection = getResources().getStringArray(R.array.circuit_type)[position];
                    circuitSelectionIndex = position;
                } else {
                    circuitSelection = null;
                    circuitSelectionIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        RelativeLayout previousPoleIdRelativeLayout = (RelativeLayout) findViewById(R.id.tableRow1234556);
        previousPoleId = (TextView) findViewById(R.id.rmu_previous_name_value_edittext);
        // The last saved pole ID, written by SavePoleMappingModelTask, is shown read-only for
        // reference; the row is hidden when nothing was saved yet.
        if (TextUtils.isEmpty(preferenceManager.getPreviousPoleId())) {
            previousPoleIdRelativeLayout.setVisibility(View.GONE);
        } else {
            previousPoleIdRelativeLayout.setVisibility(View.VISIBLE);
            previousPoleId.setText(preferenceManager.getPreviousPoleId());
            previousPoleId.setEnabled(false);
        }

        currentPoleId = (EditText) findViewById(R.id.rmu_current_name_value_edittext);

        poleType = (Spinner) findViewById(R.id.pole_type_spinner);
        poleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the other spinners, position 0 is accepted here, so the first entry of
                // pole_type_structural counts as a choice and passes the submit check whenever
                // that label is non-empty.
                poleTypeSelection = getResources().getStringArray(R.array.pole_type_structural)[position];
                poleTypeSelectionIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        poleStructure = (Spinner) findViewById(R.id.pole_structur_spinner);
        poleStructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    poleStructureSelection = getResources().getStringArray(R.array.pole_structure)[position];
                    poleStructureSelectionIndex = position;
                } else {
                    poleStructureSelection = null;
                    poleStructureSelectionIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The five network spinners that follow are optional at submit and share one pattern:
        // position 0 resets the label to null and the index to 0.
        networkElementSpinner = (Spinner) findViewById(R.id.network_element_spinner);
        networkElementSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    networkElementSelected = getResources().getStringArray(R.array.network_element)[position];
                    networkElementSelectedIndex = position;
                } else {
                    networkElementSelected = null;
                    networkElementSelectedIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        networkTypeSpinner = (Spinner) findViewById(R.id.network_type_spinner);
        networkTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    networkTypeSelected = getResources().getStringArray(R.array.network_type)[position];
                    networkTypeSelectedIndex = position;
                } else {
                    networkTypeSelected = null;
                    networkTypeSelectedIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        voltageSpinner = (Spinner) findViewById(R.id.voltage_spinner);
        voltageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    voltageSelected = getResources().getStringArray(R.array.voltage)[position];
                    voltageSelectedIndex = position;
                } else {
                    voltageSelected = null;
                    voltageSelectedIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        phaseSpinner = (Spinner) findViewById(R.id.phase_spinner);
        phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    phaseSelected = getResources().getStringArray(R.array.line_phase)[position];
                    phaseSelectedIndex = position;
                } else {
                    phaseSelected = null;
                    phaseSelectedIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        noOfCircuitsSpinner = (Spinner) findViewById(R.id.no_of_circuits_spinner);
        noOfCircuitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    noOfCircuitSelected = getResources().getStringArray(R.array.no_of_circuits)[position];
                    noOfCircuitSelectedIndex = position;
                } else {
                    noOfCircuitSelected = null;
                    noOfCircuitSelectedIndex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        poleSharedGroup = (RadioGroup) findViewById(R.id.location_capture_pole_shared_group);
        poleSharedYes = (RadioButton) findViewById(R.id.location_capture_pole_shared_yes);
        poleSharedNo = (RadioButton) findViewById(R.id.location_capture_pole_shared_no);
        // The checked button ID is mapped to stored text; a cleared group reports -1, which
        // reaches the null branch.
        poleSharedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.location_capture_pole_shared_yes) {
                    sharedSelection = "YES";
                } else if (i == R.id.location_capture_pole_shared_no) {
                    sharedSelection = "NO";
                } else {
                    sharedSelection = null;
                }
            }
        });

        cutPointGroup = (RadioGroup) findViewById(R.id.location_capture_pole_cut_point_group);
        cutPointYes = (RadioButton) findViewById(R.id.location_capture_pole_cut_point_yes);
        cutPointNo = (RadioButton) findViewById(R.id.location_capture_pole_cut_point_no);
        cutPointGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.location_capture_pole_cut_point_yes) {
                    cutPointSelection = "YES";
                } else if (i == R.id.location_capture_pole_cut_point_no) {
                    cutPointSelection = "NO";
                } else {
                    cutPointSelection = null;
                }
            }
        });

        poleStrengthGroup = (RadioGroup) findViewById(R.id.location_capture_pole_strength_group);
        poleStrengthGood = (RadioButton) findViewById(R.id.location_capture_pole_strength_good);
        poleStrengthBad = (RadioButton) findViewById(R.id.location_capture_pole_strength_bad);
        poleStrengthGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.location_capture_pole_strength_good) {
                    poleStrengthSelection = "GOOD";
                } else if (i == R.id.location_capture_pole_strength_bad) {
                    poleStrengthSelection = "BAD";
                } else {
                    poleStrengthSelection = null;
                }
            }
        });

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_viewsp);
        defaultView = (RadioButton) findViewById(R.id.rb_de);
        sateliteView = (RadioButton) findViewById(R.id.rb_sat);
        // The map type change is skipped until onMapReady has stored the map in mMap.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup radioGroup, int check_id) {
                if (check_id == R.id.rb_de) {
                    if (mMap != null) {
                        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    }
                } else if (check_id == R.id.rb_sat) {
                    if (mMap != null) {
                        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    }
                }
            }
        });

        latitude = (TextView) findViewById(R.id.latitude_value_textview);
        longitude = (TextView) findViewById(R.id.longitude_value_textview);
        accuracy = (TextView) findViewById(R.id.accuracy_value_textview);
        dateTimeValue = (TextView) findViewById(R.id.location_date_time_value_textview);
        photoImageView = (ImageView) findViewById(R.id.photo_imageview);
        takePhotoButton = (Button) findViewById(R.id.take_photo_button);
        // The button is hidden once a photo has been loaded, and submit uses that hidden state as
        // part of its photo check.
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTakePhotoButtonClick();
            }
        });

        remarkEditText = (EditText) findViewById(R.id.remark_name_value_edittext);

        submitButton = (Button) findViewById(R.id.save_data_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitButtonClick();
            }
        });

        supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.myMap);
        // The touch callback stops the ScrollView from intercepting drags while the user moves the
        // map, so panning the map does not scroll the form; this relies on the fragment in the
        // layout being a WorkaroundMapFragment, or the cast throws.
        supportMapFragment.getMapAsync(this);
        ((WorkaroundMapFragment) supportMapFragment).setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        SupportMapFragment mapFragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.myMap);
        mapFragment.getMapAsync(this);
        // Runs after every view has been looked up, since it sets spinners and radio buttons;
        // setting spinner positions later fires their listeners, which write the same fields again
        // from the resource arrays.
        getCurrentPreferences();
    }

    /**
     * Request code passed to the camera screen; it is only assigned here, and getThumbnail's
     * branches test it for 1 or 2.
     */
    int capture_id = 1;

    /**
     * Opens the camera screen only when there is a fix within the accuracy limit, and returns
     * silently otherwise. Accuracy text such as "12.5 meters" has its unit removed and is parsed
     * to 12.5; with no accuracy text the default 50000 exceeds 300, so the click does nothing.
     */
    private void onTakePhotoButtonClick() {
        double accuracyD = 50000;
        if (!TextUtils.isEmpty(accuracy.getText())) {
            String accuracyString = accuracy.getText().toString().replace("meters", "").trim();
            accuracyD = Double.parseDouble(accuracyString);
        }

        if (TextUtils.isEmpty(latitude.getText()) || TextUtils.isEmpty(longitude.getText()) ||
                accuracyD > ACCURACY_THRESHOLD) {
            return;
        }
        Intent i = new Intent(this, StillImgActivity.class);
        i.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Bundle b = new Bundle();
        b.putString("Latitude", latitude.getText().toString());
        b.putString("Longitude", longitude.getText().toString());
        b.putString("workname", "Pole Mapping");
        b.putString("project", "Asset Survey");
        // The file name carries the click time in milliseconds, and getThumbnail later reads this
        // same name with ".jpg" appended.
        imageFileName = "poleassetphoto_" + Calendar.getInstance().getTimeInMillis();
        b.putString("filename", imageFileName);
        b.putString("plantid", "sid");
        b.putString("date", imageFileName);
        b.putString("acc", "02620651");
        b.putString("fullid", "full_id");
        i.putExtras(b);
        // The result comes back to onActivityResult, which only acts on request code 1.
        startActivityForResult(i, capture_id);
    }

    /**
     * Validates in a fixed order and stops at the first gap with a toast naming it. LT needs a DTC
     * and a circuit, HT needs a substation and a feeder, and both then need pole number, type,
     * structure, the three radio answers, a location, a remark, accuracy within 300 meters and a
     * loaded photo. Only after every check passes does it fill poleMappingModel, start the save
     * and store the choices in preferences.
     */
    private void onSubmitButtonClick() {
        if (TextUtils.isEmpty(poleCategorySelection)) {
            Toast.makeText(this, "Select pole category", Toast.LENGTH_LONG).show();
            return;
        } else {
            if (poleCategorySelection.trim().equalsIgnoreCase("LT")) {
                // Both the visible text and the parsed code must be present, so typing text
                // without picking an entry does not pass unless a code remains from an earlier or
                // restored choice.
                if (TextUtils.isEmpty(dtcAutoCompleteTextView.getText()) || TextUtils.isEmpty(selectedDtc)) {
                    Toast.makeText(this, "Select DTC for pole mapping " + selectedDtc,
                            Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (poleCategorySelection.trim().equalsIgnoreCase("HT")) {
                if (TextUtils.isEmpty(selectedSubStation)) {
                    Toast.makeText(this, "Select Substation for pole mapping " + selectedDtc,
                            Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(selectedFeeder)) {
                    Toast.makeText(this, "Select Feeder for pole mapping " + selectedDtc,
                            Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (poleCategorySelection.trim().equalsIgnoreCase("LT") && TextUtils.isEmpty(circuitSelection)) {
            Toast.makeText(this, "Select circuit", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(currentPoleId.getText())) {
            Toast.makeText(this, "Enter Pole ID", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(poleTypeSelection)) {
            Toast.makeText(this, "Select pole type", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(poleTypeSelection)) {
            Toast.makeText(this, "Select pole type", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(poleStructureSelection)) {
            Toast.makeText(this, "Select pole structure", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(sharedSelection)) {
            Toast.makeText(this, "Select pole if pole shared?", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(poleStrengthSelection)) {
            Toast.makeText(this, "Select pole strength", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(cutPointSelection)) {
            Toast.makeText(this, "Select if pole is cut point", Toast.LENGTH_LONG).show();
            return;
        }
        // Location fields stay empty until the first fix or marker drag, so an early submit stops
        // here.
        if (TextUtils.isEmpty(latitude.getText()) || TextUtils.isEmpty(longitude.getText()) ||
                TextUtils.isEmpty(accuracy.getText())) {
            Toast.makeText(this, "Wait for latitude and longitude to popup or check location " +
                    "permissions", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(remarkEditText.getText())) {
            Toast.makeText(this, "Enter Remark", Toast.LENGTH_LONG).show();
            return;
        }

        // The default 5000 is replaced whenever accuracy text exists, which the location check
        // above has already required; a marker drag sets "1 meters", which parses to 1 and passes.
        double accuracyD = 5000;
        if (!TextUtils.isEmpty(accuracy.getText())) {
            String accuracyString = accuracy.getText().toString().replace("meters", "").trim();
            accuracyD = Double.parseDouble(accuracyString);
        }
        if (!TextUtils.isEmpty(accuracy.getText()) && accuracyD > ACCURACY_THRESHOLD) {
            Toast.makeText(this, "Location accuracy must less than " + ACCURACY_THRESHOLD +
                    " meters to record pole mapping", Toast.LENGTH_LONG).show();
            return;
        }

        // Both conditions come from the photo flow: onActivityResult hides the button only after
        // getThumbnail has stored currentImageFullPath, so a failed decode keeps submit at "Asset
        // Photo Missing".
        if (takePhotoButton.getVisibility() != View.GONE || TextUtils.isEmpty(currentImageFullPath)) {
            Toast.makeText(this, "Asset Photo Missing", Toast.LENGTH_LONG).show();
            return;
        }

        GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel = null;
        GatiShaktiDtcSubstationFeederModel dtcSubstationFeederModel = null;

        // Both categories look up the census and DTC rows by selectedDtc; for HT this is whatever
        // DTC code was last chosen or restored from preferences, because the HT form offers no DTC
        // picker.
        if (poleCategorySelection.trim().equalsIgnoreCase("LT")) {
            if (!TextUtils.isEmpty(selectedDtc) && selectedDtc.trim().contains("-")) {
                String[] selectedDtcArray = selectedDtc.split("-");
                selectedDtc = selectedDtcArray[0].trim();
            }
            censusBultStaticDataModel = getSelectedCensusModel(selectedDtc);
            dtcSubstationFeederModel = getSelectedDtcModel(selectedDtc);
        } else if (poleCategorySelection.trim().equalsIgnoreCase("HT")) {
            if (!TextUtils.isEmpty(selectedDtc) && selectedDtc.trim().contains("-")) {
                String[] selectedDtcArray = selectedDtc.split("-");
                selectedDtc = selectedDtcArray[0].trim();
            }
            censusBultStaticDataModel = getSelectedCensusModel(selectedDtc);
            dtcSubstationFeederModel = getSelectedDtcModel(selectedDtc);
        }

        // Without a census row for that DTC code the save stops here, which is also the outcome
        // while ReadDataBaseForDtc has not yet filled the lists.
        if (censusBultStaticDataModel == null) {
            Toast.makeText(this, "Select DTC for pole mapping", Toast.LENGTH_LONG).show();
            return;
        }

        if (poleCategorySelection.trim().equalsIgnoreCase("LT")) {
            // LT pole IDs join nine parts with hyphens: zone, circle, division, subdivision,
            // substation, feeder and DTC codes, the circuit label and the typed number, e.g.
            // Z-C-D-S-SS1-F2-D12-A-15 for circuit A and pole 15. A null DTC row at this point
            // would throw when its getters are called.
            poleMappingModel.setPoleId(censusBultStaticDataModel.getZone() + "-" +
                    censusBultStaticDataModel.getCircle() + "-" +
                    censusBultStaticDataModel.getDivision() + "-" +
                    censusBultStaticDataModel.getSubDivision() + "-" +
                    dtcSubstationFeederModel.getSubStationCode() + "-" +
                    dtcSubstationFeederModel.getFeederCode() + "-" +
                    dtcSubstationFeederModel.getDtcCode() + "-" +
                    circuitSelection + "-" + currentPoleId.getText());
            poleMappingModel.setSubStationCode(dtcSubstationFeederModel.getSubStationCode());
            poleMappingModel.setFeederCode(dtcSubstationFeederModel.getFeederCode());
            poleMappingModel.setDtcCode(dtcSubstationFeederModel.getDtcCode());
        } else if (poleCategorySelection.trim().equalsIgnoreCase("HT")) {
            // HT pole IDs drop the DTC and circuit parts, leaving seven, e.g. Z-C-D-S-SS1-F2-15;
            // the DTC code column is stored as an empty string.
            poleMappingModel.setPoleId(censusBultStaticDataModel.getZone() + "-" +
                    censusBultStaticDataModel.getCircle() + "-" +
                    censusBultStaticDataModel.getDivision() + "-" +
                    censusBultStaticDataModel.getSubDivision() + "-" +
                    selectedSubStation + "-" +
                    selectedFeeder + "-" +
                    currentPoleId.getText());
            poleMappingModel.setSubStationCode(selectedSubStation.trim());
            poleMappingModel.setFeederCode(selectedFeeder.trim());
            poleMappingModel.setDtcCode("");
        }

        // These columns take the readable names from the census row, whereas the pole ID above is
        // built from its codes.
        poleMappingModel.setDistrict(censusBultStaticDataModel.getDistrictName());
        poleMappingModel.setTaluka(censusBultStaticDataModel.getTalukaName());
        poleMappingModel.setVillage(censusBultStaticDataModel.getVillageName());
        poleMappingModel.setZone(censusBultStaticDataModel.getZoneName());
        poleMappingModel.setCircle(censusBultStaticDataModel.getCircleName());
        poleMappingModel.setDivision(censusBultStaticDataModel.getDivisionName());
        poleMappingModel.setSubdivision(censusBultStaticDataModel.getSubDivisionName());

        poleMappingModel.setPoleCategory(poleCategorySelection);
        poleMappingModel.setPoleType(poleTypeSelection);
        poleMappingModel.setPoleStructure(poleStructureSelection);
        poleMappingModel.setCutPoint(cutPointSelection);
        poleMappingModel.setPoleStrength(poleStrengthSelection);
        poleMappingModel.setShared(sharedSelection);

        poleMappingModel.setRemark(remarkEditText.getText().toString());

        // Coordinates and accuracy are copied as the displayed text, so accuracy keeps its "
        // meters" suffix, and the date and time are those of the last fix or marker drag rather
        // than of the submit.
        poleMappingModel.setLatitude(latitude.getText().toString());
        poleMappingModel.setLongitude(longitude.getText().toString());
        poleMappingModel.setAccuracy(accuracy.getText().toString());
        poleMappingModel.setDateTime(dateTimeValue.getText().toString());

        // The photo is stored as the full file path that getThumbnail resolved and decoded.
        poleMappingModel.setPhoto(currentImageFullPath);

        poleMappingModel.setNetworkElement(TextUtils.isEmpty(networkElementSelected) ? "" :
                networkElementSelected);
        poleMappingModel.setNetworkType(TextUtils.isEmpty(networkTypeSelected) ? "" :
                networkTypeSelected);
        poleMappingModel.setVoltage(TextUtils.isEmpty(voltageSelected) ? "" : voltageSelected);
        poleMappingModel.setPhase(TextUtils.isEmpty(phaseSelected) ? "" : phaseSelected);
        poleMappingModel.setNoOfCircuits(TextUtils.isEmpty(noOfCircuitSelected) ? "" :
                noOfCircuitSelected);

        // Each new record starts with uploaded set to NO.
        poleMappingModel.setUploaded("NO");
        // The insert runs on a worker thread while the preferences below are written on the main
        // thread; the task closes the screen once the insert returns.
        new SavePoleMappingModelTask().execute(poleMappingModel);

        setCurrentPreferences(poleMappingModel);
    }

    /**
     * Persists spinner positions instead of labels, plus the radio answers as their stored text,
     * so getCurrentPreferences can reopen the next form with the same category, DTC, circuit and
     * pole attributes; the typed pole number and remark are not carried over.
     */
    private void setCurrentPreferences(GatiShaktiPoleMappingModel poleMappingModel) {
        if (preferenceManager != null) {
            preferenceManager.setDtcCode(selectedDtcValue);
            preferenceManager.setSelectedDtcIndex(selectedDtcIndex);
            preferenceManager.setCircuit(circuitSelectionIndex);
            preferenceManager.setPoleCategory(poleCategorySelectionIndex);
            // Stores the composite pole ID built in onSubmitButtonClick, not the number typed by
            // the user.
            preferenceManager.setCurrentPoleNo(poleMappingModel.getPoleId());
            preferenceManager.setPoleType(poleTypeSelectionIndex);
            preferenceManager.setPoleStructure(poleStructureSelectionIndex);
            preferenceManager.setPoleShared(sharedSelection);
            preferenceManager.setPoleStrength(poleStrengthSelection);
            preferenceManager.setCutPoint(cutPointSelection);

            preferenceManager.setNetworkElement(networkElementSelectedIndex);
            preferenceManager.setNetworkType(networkTypeSelectedIndex);
            preferenceManager.setVoltage(voltageSelectedIndex);
            preferenceManager.setPhase(phaseSelectedIndex);
            preferenceManager.setNoOfCircuits(noOfCircuitSelectedIndex);

        }
    }

    /**
     * Puts the last saved choices back into fields and widgets. Each stored position indexes its
     * resource array directly, so a position outside that array makes getStringArray(...)[i] throw
     * ArrayIndexOutOfBoundsException.
     */
    private void getCurrentPreferences() {
        if (preferenceManager != null) {
            selectedDtc = preferenceManager.getDtcCode();
            if (!TextUtils.isEmpty(selectedDtc)) {
                // The stored value is the full dropdown entry, so "D12 - Main Road" becomes "D12 "
                // with a trailing space, which the trimmed comparisons in the lookup methods
                // ignore.
                String[] arr = selectedDtc.split("-");
                selectedDtc = arr[0];
            }

            selectedDtcIndex = preferenceManager.getSelectedDtcIndex();
            circuitSelection = getResources().getStringArray(R.array.circuit_type)[preferenceManager.getCircuit()];
            circuitSpinner.setSelection(preferenceManager.getCircuit());
            // Restoring position 0 sets the prompt label here until the spinner listener fires and
            // resets the field to null.
            poleCategorySelection = getResources().getStringArray(R.array.pole_category)[preferenceManager.getPoleCategory()];
            poleCategory.setSelection(preferenceManager.getPoleCategory());

            poleTypeSelection = getResources().getStringArray(R.array.pole_type_structural)[preferenceManager.getPoleType()];
            poleType.setSelection(preferenceManager.getPoleType());

            poleStructureSelection = getResources().getStringArray(R.array.pole_structure)[preferenceManager.getPoleStructure()];
            poleStructure.setSelection(preferenceManager.getPoleStructure());

            networkElementSelected = getResources().getStringArray(R.array.network_element)[preferenceManager.getNetworkElement()];
            networkElementSpinner.setSelection(preferenceManager.getNetworkElement());
            networkTypeSelected = getResources().getStringArray(R.array.network_type)[preferenceManager.getNetworkType()];
            networkTypeSpinner.setSelection(preferenceManager.getNetworkType());

            voltageSelected = getResources().getStringArray(R.array.voltage)[preferenceManager.getVoltage()];
            voltageSpinner.setSelection(preferenceManager.getVoltage());
            phaseSelected = getResources().getStringArray(R.array.line_phase)[preferenceManager.getPhase()];
            phaseSpinner.setSelection(preferenceManager.getPhase());
            noOfCircuitSelected = getResources().getStringArray(R.array.no_of_circuits)[preferenceManager.getNoOfCircuits()];
            noOfCircuitsSpinner.setSelection(preferenceManager.getNoOfCircuits());

            // setChecked fires the group listener, which writes the same text again; stored text
            // matching neither button leaves both unchecked while the field keeps that text, so
            // submit's empty check still passes.
            sharedSelection = preferenceManager.getPoleShared();
            if (!TextUtils.isEmpty(sharedSelection)) {
                if (sharedSelection.trim().equalsIgnoreCase("YES")) {
                    poleSharedYes.setChecked(true);
                } else if (sharedSelection.trim().equalsIgnoreCase("NO")) {
                    poleSharedNo.setChecked(true);
                }
            }

            poleStrengthSelection = preferenceManager.getPoleStrength();
            if (!TextUtils.isEmpty(poleStrengthSelection)) {
                if (poleStrengthSelection.trim().equalsIgnoreCase("GOOD")) {
                    poleStrengthGood.setChecked(true);
                } else if (poleStrengthSelection.trim().equalsIgnoreCase("BAD")) {
                    poleStrengthBad.setChecked(true);
                }
            }

            cutPointSelection = preferenceManager.getCutPoint();
            if (!TextUtils.isEmpty(cutPointSelection)) {
                if (cutPointSelection.trim().equalsIgnoreCase("YES")) {
                    cutPointYes.setChecked(true);
                } else if (cutPointSelection.trim().equalsIgnoreCase("NO")) {
                    cutPointNo.setChecked(true);
                }
            }
        }
    }

    /**
     * Returns the first census row whose DTC code equals the given code, ignoring case and
     * surrounding spaces, or null for an empty code, a missing or empty list or no match.
     */
    private GatiShaktiCensusBultStaticDataModel getSelectedCensusModel(String selectedDtc) {
        if (censusBultStaticDataList != null && censusBultStaticDataList.size() > 0) {
            for (GatiShaktiCensusBultStaticDataModel model : censusBultStaticDataList) {
                if (!TextUtils.isEmpty(model.getDtcCode()) && !TextUtils.isEmpty(selectedDtc) &&
                        model.getDtcCode().trim().equalsIgnoreCase(selectedDtc.trim())) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Same matching rule as getSelectedCensusModel, applied to the DTC-substation-feeder rows,
     * which provide the substation, feeder and DTC codes for LT pole IDs.
     */
    private GatiShaktiDtcSubstationFeederModel getSelectedDtcModel(String selectedDtc) {
        if (dtcSubstationFeederList != null && dtcSubstationFeederList.size() > 0) {
            for (GatiShaktiDtcSubstationFeederModel model : dtcSubstationFeederList) {
                if (!TextUtils.isEmpty(model.getDtcCode()) && !TextUtils.isEmpty(selectedDtc) &&
                        model.getDtcCode().trim().equalsIgnoreCase(selectedDtc.trim())) {
                    return model;
                }
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes to the category spinner so none of the autocomplete fields gains focus and
        // opens its dropdown on its own when the screen returns.
        poleCategory.requestFocus();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // SOFT_INPUT_STATE_HIDDEN asks the window to keep the soft keyboard hidden when focus
        // moves between fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (view.getId() == R.id.load_shifting_source_dtcs_actextview && hasFocus) {
            if (dtcList != null && dtcList.size() > 0) {
                dtcAutoCompleteAdapter = new ArrayAdapter<String>(this,
                        R.layout.autotextview_spinner_item, dtcList);
                dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
                dtcAutoCompleteAdapter.setNotifyOnChange(true);
                dtcAutoCompleteTextView.showDropDown();

                // Prefills the remembered entry when the index lies inside the list, e.g. index 3
                // with five entries shows the fourth entry, and puts the cursor at the start of
                // the text.
                if (dtcList != null && dtcList.size() > selectedDtcIndex) {
                    dtcAutoCompleteTextView.setText(dtcList.get(selectedDtcIndex));
                    dtcAutoCompleteTextView.setSelection(0);
                }
            }
        } else if (view.getId() == R.id.dtc_sub_station_actextview && hasFocus) {
            // The billing unit comes from the first census row, so until ReadDataBaseForDtc has
            // run the substation field gets no list.
            if (!TextUtils.isEmpty(selectedBillingUnit)) {
                subStationList = getSubStationList(selectedBillingUnit);
                if (subStationList != null) {
                    subStationAutoCompleteTextView.setThreshold(1);
                    subStationAutoCompleteAdapter = new ArrayAdapter<String>(this,
                            R.layout.autotextview_spinner_item,
                            subStationList);
                    subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
                    subStationAutoCompleteAdapter.setNotifyOnChange(true);
                    subStationAutoCompleteTextView.showDropDown();
                }
            }
        } else if (view.getId() == R.id.pole_feeder_code_actextview && hasFocus) {
            // Feeders depend on the substation code set by the substation click listener; without
            // it the feeder field offers nothing.
            if (!TextUtils.isEmpty(selectedSubStation)) {
                feederList = getFeedersList(selectedSubStation);
                if (feederList != null) {
                    feederAutoCompleteTextView.setThreshold(1);
                    feederAutoCompleteAdapter = new ArrayAdapter<String>(this,
                            R.layout.autotextview_spinner_item, feederList);
                    feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
                    feederAutoCompleteAdapter.setNotifyOnChange(true);
                    feederAutoCompleteTextView.showDropDown();
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        this.location = location;
        if (location != null && !locationDragged) {
            latitude.setText("" + location.getLatitude());
            longitude.setText("" + location.getLongitude());
            // The " meters" suffix is stripped again by the photo and submit checks, e.g. "8.0
            // meters" parses to 8.0.
            accuracy.setText(location.getAccuracy() + " meters");
            Date date = Calendar.getInstance().getTime();
            String dateString = new SimpleDateFormat("dd-MM-yyyy",
                    Locale.getDefault()).format(date);
            String timeString = new SimpleDateFormat("HH:mm:ss",
                    Locale.getDefault()).format(date);
            dateTimeValue.setText(dateString + " " + timeString);

            long unixTime = Calendar.getInstance().getTimeInMillis();

            updateGoogleMap();
        }
    }

    Location currentLocation;

    /**
     * Redraws the map around currentLocation: clears old markers, centres the camera and zooms in,
     * and with both location permissions granted enables the location dot, adds a draggable marker
     * and installs the drag and my-location listeners. Without both permissions the camera still
     * moves but no marker appears. It must only run after currentLocation is set, as
     * onLocationChanged does.
     */
    private void updateGoogleMap() {
        if (mMap != null) {
            // Clearing first removes the previous marker and the default marker from onMapReady,
            // so each fix leaves one marker.
            mMap.clear();
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.getUiSettings().setCompassEnabled(true);
            mMap.getUiSettings().setZoomGesturesEnabled(true);
            mMap.getUiSettings().setScrollGesturesEnabled(true);
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            mMap.animateCamera(CameraUpdateFactory.zoomTo(19));
            String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
            String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
            if (ActivityCompat.checkSelfPermission(this, fineLocationPermission) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("Current Location").draggable(true);
                mMap.addMarker(markerOptions);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 19));
                mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                    @Override
                    public void onMarkerDrag(Marker marker) {
                        if (mMap != null) {
                            latitude.setText("" + marker.getPosition().latitude);
                            longitude.setText("" + marker.getPosition().longitude);
                        }
                    }

                    @Override
                    public void onMarkerDragEnd(Marker marker) {

                        if (mMap != null) {
                            // Setting the flag stops later fixes in onLocationChanged from
                            // overwriting the position the user chose.
                            locationDragged = true;
                            latitude.setText("" + marker.getPosition().latitude);
                            longitude.setText("" + marker.getPosition().longitude);
                            Date date = Calendar.getInstance().getTime();
                            String dateString = new SimpleDateFormat("dd-MM-yyyy",
                                    Locale.getDefault()).format(date);
                            String timeString = new SimpleDateFormat("HH:mm:ss",
                                    Locale.getDefault()).format(date);
                            dateTimeValue.setText(dateString + " " + timeString);
                            // A dragged position is recorded as 1 meter accuracy, which passes the
                            // 300-meter limit for both the photo and the submit.
                            accuracy.setText("1" + " meters");
                            mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                        }
                    }

                    @Override
                    public void onMarkerDragStart(Marker marker) {

                    }
                });

                mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                    @Override
                    public boolean onMyLocationButtonClick() {
                        // Clearing the flag lets the next fix update the fields again; returning
                        // false keeps the map's default handling of the button, which moves the
                        // camera to the user's location.
                        locationDragged = false;
                        return false
                                ;
                    }
                });

            }
        }
    }

    /**
     * Moves the given marker options to the current camera target, animates to it and marks the
     * location as dragged, so later fixes no longer update the fields.
     */
    private void onCameraMovementOnGoogleMap(MarkerOptions markerOptions) {
        if (mMap != null) {
            LatLng latLng = mMap.getCameraPosition().target;
            if (markerOptions != null) {
                markerOptions.position(latLng);
                mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                locationDragged = true;
            }
        }
    }

    /**
     * False at start; set when a marker drag ends or by the camera helper, and cleared by the
     * my-location button.
     */
    private boolean locationDragged;

    /**
     * Stores the map for the other methods and shows a marker at fixed coordinates with the given
     * title; the first updateGoogleMap call clears it and centres on the real fix.
     */
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        LatLng prakashgad = new LatLng(19.0760, 72.8777);
        googleMap.addMarker(new MarkerOptions()
                .position(prakashgad)
                .title("Prakashgad Mumbai"));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(prakashgad));
    }

    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public void onRequestPermissionsResult(int requestCode, String[] grantedPermissionsArr, int[] grantedResultArr) {
        super.onRequestPermissionsResult(requestCode, grantedPermissionsArr, grantedResultArr);
        if (requestCode == 100 && grantedResultArr.length > 0) {
            int fineLocationPermissionGranted = grantedResultArr[0];
            int coarseLocationPermissionGranted = grantedResultArr[1];
        }
    }

    /**
     * Handles the camera result for request code 1 by loading the saved photo through getThumbnail
     * and hiding the photo button once a path has been stored. Any exception, such as from a null
     * data intent, is swallowed and leaves the form unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            String stringDate = dateTimeValue.getText().toString();
            try {
                String resultFromIntent = data.getStringExtra("MESSAGE");
                String extStore = String.valueOf(Environment.getExternalStorageDirectory().getAbsoluteFile());
                File my_dir = new File(extStore + "/Pole Mapping/Asset Survey");
                String getAbsolutePath = my_dir.getAbsolutePath();

                getAbsolutePath = getAbsolutePath + "/" + imageFileName;
                System.out.println("/////////////////////" + getAbsolutePath);
                getThumbnail();
                // When decoding failed the button stays visible, so the user can retry and submit
                // keeps reporting the missing photo.
                if (!TextUtils.isEmpty(currentImageFullPath)) {
                    takePhotoButton.setVisibility(View.GONE);
                }

                // The builder is configured but never shown
                AlertDialog.Builder builder_weight = new AlertDialog.Builder(PoleMappingActivity.this);

                builder_weight.setNegativeButton(
                        "Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, final int id) {

                                Intent i = new Intent(PoleMappingActivity.this, StillImgActivity.class);
                                Bundle b = new Bundle();
                                b.putString("Latitude", latitude.getText().toString());
                                b.putString("Longitude", longitude.getText().toString());
                                b.putString("workname", "Pole Mapping");
                                b.putString("project", "Asset Survey");
                                b.putString("filename", imageFileName);
                                b.putString("plantid", "sid");
                                b.putString("date", dateTimeValue.getText().toString());
                                b.putString("acc", "02620651");
                                b.putString("fullid", "full_id");
                                i.putExtras(b);
                                startActivityForResult(i, capture_id);
                            }
                        });

            } catch (Exception e) {
            }
        }
    }

    private String currentImageFullPath;

    /**
     * Reads imageFileName plus ".jpg" from the Pole Mapping/Asset Survey folder under external
     * storage, decodes it and shows it sized from the display width. The view becomes 75% of the
     * width wide and 45% of the width high, e.g. a 1080-pixel-wide display gives 810 by 486. With
     * capture_id 1 it also keeps a Base64 copy, and any exception is swallowed.
     */
    private void getThumbnail() {
        Display display = getWindowManager().getDefaultDisplay();
        @SuppressWarnings("deprecation")
        int width = display.getWidth();
        @SuppressWarnings("deprecation")
        int height = display.getHeight();
        StringBuilder Sb;
        File file2 = Environment.getExternalStorageDirectory();

        Sb = new StringBuilder();
        Sb.append(file2.getAbsoluteFile() + "/" + "Pole Mapping" + "/" +
                "Asset Survey" + "/" + imageFileName + ".jpg");
        String fname = Sb.toString();
        Bitmap bmp;
        try {
            // The path is stored only once the file has been opened and decoded.
            FileInputStream in = new FileInputStream(new File(Sb.toString()));

            bmp = BitmapFactory.decodeStream(in);
            in.close();

            Float aspect_ratio_bitmap = new Float(bmp.getWidth()) / new Float(bmp.getHeight());
            currentImageFullPath=fname;
            int left_position = (width - bmp.getWidth()) / 2;

            if (capture_id == 1) {
                photoImageView.getLayoutParams().height = ((width * 6) * 75) / 1000;
                photoImageView.getLayoutParams().width = (width * 75) / 100;

                photoImageView.setImageBitmap(bmp);
                photoImageView.setVisibility(View.VISIBLE);
                encodedimageTest(bmp);
            }
            if (capture_id == 2) {
                photoImageView.getLayoutParams().height = ((width * 6) * 75) / 1000;
                photoImageView.getLayoutParams().width = (width * 75) / 100;
                photoImageView.setImageBitmap(bmp);
                photoImageView.setVisibility(View.VISIBLE);
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);

            baos.toByteArray();

        } catch (Exception e) {

        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and stores it as Base64 text; Base64.DEFAULT
     * inserts line breaks into the encoded output.
     */
    private void encodedimageTest(Bitmap bmp) {
        ByteArrayOutputStream outputStreamObject = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamObject);
        byte[] byteArray = outputStreamObject.toByteArray();
        encodedimageT = Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static String checkimage;

    /**
     * Loads reference data off the main thread: it writes all DTC-substation-feeder rows and the
     * census rows straight into the activity's fields, turns DTC rows into "code - name" strings,
     * and seeds the billing unit and substation list from the first census row. onPostExecute then
     * installs the DTC adapter on the main thread.
     */
    private class ReadDataBaseForDtc extends AsyncTask<String, String, String> {
        private MahaEmpProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            List<GatiShaktiDtcSubstationFeederModel> dtcSubstationFeederList =
                    poleMappingDatabase.dtcSubstationFeederModelDao().getAllDtcSubstationFeeder();
            PoleMappingActivity.this.dtcSubstationFeederList = dtcSubstationFeederList;
            PoleMappingActivity.this.censusBultStaticDataList =
                    poleMappingDatabase.censusBultStaticDataModelDao().getCensusBultStaticData();

            List<String> dtcNameList = new ArrayList<>();
            if (dtcSubstationFeederList != null && dtcSubstationFeederList.size() > 0) {
                for (GatiShaktiDtcSubstationFeederModel model : dtcSubstationFeederList) {
                    // The " - " separator is what the DTC listeners split on, so "D12" and "Main
                    // Road" become "D12 - Main Road" here and "D12" again after the split and
                    // trim.
                    dtcNameList.add(model.getDtcCode() + " - " + model.getDtcName());
                }
                setDtcNameList(dtcNameList);
            }


            // Only the first census row's billing unit is used, and only when no billing unit has
            // been chosen yet.
            if (censusBultStaticDataList != null && censusBultStaticDataList.size() > 0 &&
                    TextUtils.isEmpty(selectedBillingUnit)) {
                selectedBillingUnit = censusBultStaticDataList.get(0).getBillingUnit();
                subStationList = getSubStationList(selectedBillingUnit);
            }

            // Assigned even when no rows were found, so onPostExecute sees an empty list and can
            // tell it apart from loaded data.
            dtcList = dtcNameList;
            return "";
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                if (dialog != null && dialog.isShowing())
                    ;
            } catch (Exception e) {

            }

            // A non-empty list gets a fresh adapter; an empty list shows a toast only when the
            // category is LT, so HT users see no message.
            if (!(dtcList != null && dtcList.size() == 0)) {
                if (dtcList != null) {
                    dtcAutoCompleteAdapter =
                            new ArrayAdapter<String>(PoleMappingActivity.this,
                                    R.layout.autotextview_spinner_item, dtcList);
                    dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
                    dtcAutoCompleteAdapter.setNotifyOnChange(true);
                    dtcAutoCompleteAdapter.notifyDataSetChanged();

                    // The cursor moves to the remembered index only when the field reports more
                    // lines than that index; the log calls record both numbers.
                    if (dtcAutoCompleteTextView.getLineCount() > selectedDtcIndex) {
                        Log.e("MAHALOCATION", "onPostExecute()-->selectedDtcIndex = " + selectedDtcIndex);
                        Log.e("MAHALOCATION", "onPostExecute()-->dtcAutoCompleteTextView.getLineCount() = " + dtcAutoCompleteTextView.getLineCount());
                        dtcAutoCompleteTextView.setSelection(selectedDtcIndex);
                    }

                    return;
                }
            } else if (!TextUtils.isEmpty(poleCategorySelection) && poleCategorySelection.trim().equalsIgnoreCase("LT")) {
                Toast.makeText(PoleMappingActivity.this, "Poles are not available for survey under DTC", Toast.LENGTH_SHORT).show();
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Shows a progress dialog, inserts the model and records its ID as the previous pole ID on a
     * worker thread, then cancels the dialog, shows a toast and finishes the activity. Because the
     * activity closes here, each survey record is saved from a new instance of the screen, which
     * getCurrentPreferences refills.
     */
    private class SavePoleMappingModelTask extends AsyncTask<GatiShaktiPoleMappingModel, String, String> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(PoleMappingActivity.this,
                    R.drawable.circular_loader);
            dialog.show();
        }

        protected String doInBackground(GatiShaktiPoleMappingModel... params) {
            GatiShaktiPoleMappingModel poleMappingModel = params[0];
            poleMappingDatabase.poleMappingModelDao().insertPoleMappingModel(poleMappingModel);
            // Runs only after the insert has returned without throwing, so the previous-ID row on
            // the next screen shows an ID that reached the database.
            preferenceManager.setPreviousPoleId(poleMappingModel.getPoleId());
            return "";
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (dialog != null && dialog.isShowing())
                    dialog.cancel();
            } catch (Exception e) {

            }
            // The toast announces a local save; the record still carries uploaded NO.
            Toast.makeText(PoleMappingActivity.this, "Data Saved Offline", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
