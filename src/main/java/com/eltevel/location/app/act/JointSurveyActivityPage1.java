/*
 * Drives the first page of a land joint survey: it loads dropdown and office data for the business
 * unit, fills coordinates and a distance to the substation from location updates, captures up to
 * eleven photos, validates the form and submits it. Camera results pass through a shared slot
 * marker, PHOTO_CAPTURE, which is set when a take-photo button is pressed and read when the photo
 * comes back, so the slot in effect is whichever button was pressed last. Submission runs in the
 * background: each photo is uploaded in turn, then the form JSON is posted. A successful save
 * opens the second survey page and closes this one.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.JSRLandApplicationHttpDto;
import com.eltevel.location.app.dto.JSRMasterDataHttpDto;
import com.eltevel.location.app.dto.JointSurveyPage1Dto;
import com.eltevel.location.app.dto.JointSurveyTransformerToFeederMapping;
import com.eltevel.location.app.dto.JsonResponseSaved;
import com.eltevel.location.app.dto.JsrPhoto;
import com.eltevel.location.app.dto.JsrSurveySubstations;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.location.ProviderLocationTracker;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.DistanceUtils;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the whole form state in fields: the view references, the YES/NO label text of each radio
 * group, and one encoded-photo string per photo slot. For the radio groups and the photos,
 * onSaveButtonClicked reads these fields rather than the views. A new radio group or photo slot
 * therefore needs a field kept current by its listener or result handler, plus a check in the
 * save.
 */
public class JointSurveyActivityPage1 extends BaseLocationActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Context context;

    private TextView headerTextView;
    private ImageButton navigationDrawerButton;

    private Button takeAccessRoadPhotoButton;
    private Button uploadAccessRoadPhotoButton;
    private Button takeHtLtLineCanelRiverPhotoButton;
    private Button uploadHtLtLinePhotoButton;
    private Button takeTreeBusheshPhotoButton;
    private Button uploadTreeBushPhotoButton;
    private Button takeSoilPhotoButton;
    private Button uploadSoilPhotoButton;
    private Button takeHardRockPhotoButton;
    private Button uploadHardRockPhotoButton;
    private Button takeSurveyFormatPhotoButton;
    private Button takeSldPhotoButton;
    private Button takeLand1PhotoButton;
    private Button takeLand2PhotoButton;
    private Button takeLand3PhotoButton;
    private Button takeLand4PhotoButton;
    private TextView applicantNameTextView;
    private TextView applicantIdTextView;
    private EditText dateOfSurveyEditText;
    private Spinner parcelSpinner;
    private EditText maxAreaUnderOneParcelEditText;
    private EditText actualFeasibleLandEditText;
    private EditText maxDistanceBetweenLandParcelEditText;
    private EditText latitudeEditText;
    private EditText longitudeEditText;
    private EditText accuracyEditText;
    private EditText detailOfAccessRoadFromLandEditText;
    private EditText htLtLineCanelRiverDescriptionEditText;
    private EditText arialDistanceBetweenLandAndSubstationEditText;
    private EditText roadDistanceBetweenLandAndSubstationEditText;
    private Spinner landTypeSpinner;
    private Spinner soilTypeSpinner;
    private EditText approximateSolarCapacityInMwEditText;
    private EditText circleNameEditText;
    private EditText divisionNameEditText;
    private EditText subDivisionNameEditText;
    private EditText substationNameEditText;
    private EditText substationCodeEditText;
    private EditText anyOtherRemarkEditText;
    private ImageView accessRoadImageView;
    private ImageView htLtLineCanelRiverImageView;
    private ImageView treeBusheshImageView;
    private ImageView soilImageView;
    private ImageView hardRockImageView;
    private ImageView surveyFormatImageView;
    private ImageView sldImageView;
    private ImageView land1ImageView;
    private ImageView land2ImageView;
    private ImageView land3ImageView;
    private ImageView land4ImageView;
    private TextView substationDetailLink;
    private RadioGroup approachRoadAvailableRadioGroup;
    private RadioGroup htLtLineRadioGroup;
    private RadioGroup treeBusheshRadioGroup;
    private RadioGroup hardRockRadioGroup;
    private RadioGroup applicantLandDocumentVerifiedRadioGroup;
    private RadioGroup landConsideredForSolarProjectsRadioGroup;
    private Button submitButton;

    /**
     * Request code for the camera app. onActivityResult tells results apart by request code alone,
     * so this value, the 1999 used for the photo review step and LAUNCH_SUBSTATION_DETAIL_ACTIVITY
     * must all stay distinct.
     */
    private static final int CAMERA_REQUEST = 1888;
    private final String PHOTO_CAPTURE_ACCESS_ROAD = "PHOTO_CAPTURE_ACCESS_ROAD";
    private final String PHOTO_CAPTURE_HT_LT_LINE_CANEL_RIVER = "PHOTO_CAPTURE_HT_LT_LINE_CANEL_RIVER";
    private final String PHOTO_CAPTURE_TREE_BUSH = "PHOTO_CAPTURE_TREE_BUSH";
    private final String PHOTO_CAPTURE_SOIL = "PHOTO_CAPTURE_SOIL";
    private final String PHOTO_CAPTURE_HARD_ROCK = "PHOTO_CAPTURE_HARD_ROCK";
    private final String PHOTO_CAPTURE_SURVEY_FORMAT = "PHOTO_CAPTURE_SURVEY_FORMAT";
    private final String PHOTO_CAPTURE_GRAPH_LAND_1 = "PHOTO_CAPTURE_GRAPH_LAND_1";
    private final String PHOTO_CAPTURE_GRAPH_LAND_2 = "PHOTO_CAPTURE_GRAPH_LAND_2";
    private final String PHOTO_CAPTURE_GRAPH_LAND_3 = "PHOTO_CAPTURE_GRAPH_LAND_3";
    private final String PHOTO_CAPTURE_GRAPH_LAND_4 = "PHOTO_CAPTURE_GRAPH_LAND_4";
    private final String PHOTO_CAPTURE_SLD = "PHOTO_CAPTURE_SLD";
    /**
     * Names the photo slot the next camera result belongs to. onClick sets it to one of the
     * constants above just before launching the camera, and the result handler compares it with
     * each of them to pick the image view and the encoded-string field. It is never cleared, so
     * after a cancelled capture it still names the last slot chosen.
     */
    private String PHOTO_CAPTURE = "";
    /**
     * Each slot's JPEG bytes as Base64 text, then URL-encoded. A slot is null until its first
     * capture. For the three slots tied to a radio group, it becomes an empty string when that
     * group is switched to NO after a capture, so every check tests for both null and blank.
     */
    private String land1ImageStringEncoded;
    private String land2ImageStringEncoded;
    private String land3ImageStringEncoded;
    private String land4ImageStringEncoded;
    private String sldImageStringEncoded;
    private String accessRoadImageStringEncoded;
    private String htLtLineCanelRiverImageStringEncoded;
    private String treeBusheshImageStringEncoded;
    private String soilImageStringEncoded;
    private String hardRockImageStringEncoded;
    private String surveyFormatImageStringEncoded;
    /**
     * Transformer-to-feeder mappings that the substation detail screen returns under the key
     * result. They are stored as received and attached to the submitted form, and they stay null
     * until that screen returns RESULT_OK.
     */
    private ArrayList<JointSurveyTransformerToFeederMapping> feederMappingArrayList;
    private Button nextButton;
    private File photoFile;
    private String imageString = null;

    private ArrayAdapter<String> soilAdapter;
    private ArrayAdapter<String> landAdapter;
    private ArrayAdapter<String> parcelAdapter;

    private String htLtLineRadioGroupOption = "";
    private String treeBusheshRadioGroupOption = "";
    private String hardRockRadioGroupOption = "";
    private String approachRoadAvailable;
    private String applicantLandDocumentVerifiedRadioGroupOption = "";
    private String landConsideredForSolarProjectsRadioGroupOption = "";
    private ProviderLocationTracker tracker;

    /**
     * Upload queue built by onSaveButtonClicked and read by SubmitJointSurveyAsyncTask on its
     * worker thread. Each save attempt replaces it with a new list, so photos from an abandoned
     * attempt are not carried over.
     */
    private List<JsrPhoto> jsrPhotoList = null;
    private JSRLandApplicationHttpDto jsrLandApplicationHttpDto = null;
    /**
     * Office data for the business unit, set only when the master data fetch returns a result.
     * While it is null, the save sends empty zone, circle, division and sub-division codes.
     */
    private JSRMasterDataHttpDto jsrMasterDataHttpDto = null;

    /**
     * Substation code, substation name and business unit from the launching intent. The code is
     * shown in the form and passed on to the substation detail screen; the business unit keys the
     * master data fetch and is saved with the form.
     */
    private String substationCode = "";
    private String substationName = "";
    private String bu = "";
    private final int LAUNCH_SUBSTATION_DETAIL_ACTIVITY = 1;
    /**
     * Optional substation record parsed from JSON in the intent. When it carries both coordinates,
     * each accepted location fix recomputes the aerial distance to it.
     */
    private JsrSurveySubstations jsrSurveySubstation;

    /**
     * Two fixed decimals for the aerial distance; for example, 3.456 is formatted as 3.46.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");

    private Location locatedLocation;
    private Location staleLocat;
    protected double txt_latitude;
    protected double txt_longitude;
    private JointSurveyPage1Dto jointSurveyPage1Dto;
    /**
     * Set from the COMPLETED extra of the substation detail result. The value YES blocks reopening
     * that screen and is required before a save can go ahead. Any other value, including the
     * initial empty string, keeps the save blocked.
     */
    private String COMPLETED_MAPPING_FLAG = "";
    private static final String TAG = "JointSurveyActivityPage1 - ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because a window feature can only be
        // requested before the window content is installed; requesting it afterwards throws.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joint_survery_page1);
        initComponent();
    }

    @Override
    public void onLocationChanged(Location loc) {
        // Fixes reporting an accuracy of 200 metres or more are dropped, which leaves the last
        // accepted coordinates in place. The accuracy passed on is truncated to whole metres, so
        // 12.8 is shown as 12.
        if (loc != null) {
            if (loc.getAccuracy() < 200) {
                updateLocations(loc.getLatitude(), loc.getLongitude(), (int) loc.getAccuracy());
            }
        }
    }

    /**
     * Shows only the custom header layout in the action bar, with no home icon and no home button.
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
     * Reads the intent extras, binds every view and listener, and starts the master data fetch.
     * The parcel, land and soil spinners stay empty until that fetch succeeds, and the activity
     * closes at once when no data connection is available.
     */
    private void initComponent() {
        context = JointSurveyActivityPage1.this;
        // The application record is required: without it the screen closes before any view is
        // bound, so nothing below needs to handle its absence.
        jsrLandApplicationHttpDto = getIntent().getParcelableExtra("APPLICATION_INFO");
        substationCode = getIntent().getStringExtra("SUBSTATION_CODE");
        substationName = getIntent().getStringExtra("SUBSTATION_NAME");
        bu = getIntent().getStringExtra("BU");
        // The substation JSON is optional. When it is absent, jsrSurveySubstation stays null and
        // the aerial distance is left for manual entry.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("jsr_substation"))) {
            jsrSurveySubstation = new Gson().fromJson(getIntent().getStringExtra("jsr_substation"), JsrSurveySubstations.class);
        }

        if (jsrLandApplicationHttpDto == null) {
            finish();
            return;
        }

        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.joint_survey_activity_title);
        TextView versionNameTextView = (TextView)findViewById(R.id.version_name);
        versionNameTextView.setText("v "+Utils.getBuildVersionName(this));

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        applicantNameTextView = (TextView) findViewById(R.id.applicantNameTextView);
        applicantIdTextView = (TextView) findViewById(R.id.applicantIdTextView);
        dateOfSurveyEditText = (EditText) findViewById(R.id.dateOfSurveyEditText);
        dateOfSurveyEditText.setOnClickListener(this);
        Date date = new Date();
        // The initial date uses the device locale for the month abbreviation, while a date picked
        // later is formatted with Locale.US by updateLabel; both use the dd-MMM-yyyy pattern.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        dateOfSurveyEditText.setText(format.format(date));

        parcelSpinner = (Spinner) findViewById(R.id.parcelSpinner);
        parcelSpinner.setOnItemSelectedListener(this);
        maxAreaUnderOneParcelEditText = (EditText) findViewById(R.id.maxAreaUnderOneParcelEditText);
        actualFeasibleLandEditText = (EditText) findViewById(R.id.actual_feasible_land);
        maxDistanceBetweenLandParcelEditText = (EditText) findViewById(R.id.maxDistanceBetweenLandParcelEditText);
        detailOfAccessRoadFromLandEditText = (EditText) findViewById(R.id.detailOfAccessRoadFromLandEditText);
        htLtLineCanelRiverDescriptionEditText = (EditText) findViewById(R.id.htLtLineCanelRiverDescriptionEditText);
        arialDistanceBetweenLandAndSubstationEditText = (EditText) findViewById(R.id.arialDistanceBetweenLandAndSubstationEditText);
        roadDistanceBetweenLandAndSubstationEditText = (EditText) findViewById(R.id.roadDistanceBetweenLandAndSubstationEditText);
        approximateSolarCapacityInMwEditText = (EditText) findViewById(R.id.approximateSolarCapacityInMwEditText);
        circleNameEditText = (EditText) findViewById(R.id.circleNameEditText);
        divisionNameEditText = (EditText) findViewById(R.id.divisionNameEditText);
        subDivisionNameEditText = (EditText) findViewById(R.id.subDivisionNameEditText);
        substationNameEditText = (EditText) findViewById(R.id.substationNameEditText);
        substationCodeEditText = (EditText) findViewById(R.id.substationCodeEditText);

        anyOtherRemarkEditText = (EditText) findViewById(R.id.anyOtherRemarkEditText);
        latitudeEditText = (EditText) findViewById(R.id.latitudeEditText);
        longitudeEditText = (EditText) findViewById(R.id.longitudeEditText);
        accuracyEditText = (EditText) findViewById(R.id.accuracyEditText);
        substationDetailLink = (TextView) findViewById(R.id.substationDetailLink);
        substationDetailLink.setOnClickListener(this);

        accessRoadImageView = (ImageView) findViewById(R.id.accessRoadImageView);
        takeAccessRoadPhotoButton = (Button) findViewById(R.id.takeAccessRoadPhotoButton);
        takeAccessRoadPhotoButton.setOnClickListener(this);

        htLtLineCanelRiverImageView = (ImageView) findViewById(R.id.htLtLineCanelRiverImageView);
        takeHtLtLineCanelRiverPhotoButton = (Button) findViewById(R.id.takeHtLtLineCanelRiverPhotoButton);
        takeHtLtLineCanelRiverPhotoButton.setOnClickListener(this);

        treeBusheshImageView = (ImageView) findViewById(R.id.treeBusheshImageView);
        takeTreeBusheshPhotoButton = (Button) findViewById(R.id.takeTreeBusheshPhotoButton);
        takeTreeBusheshPhotoButton.setOnClickListener(this);

        soilImageView = (ImageView) findViewById(R.id.soilImageView);
        takeSoilPhotoButton = (Button) findViewById(R.id.takeSoilPhotoButton);
        takeSoilPhotoButton.setOnClickListener(this);

        hardRockImageView = (ImageView) findViewById(R.id.hardRockImageView);
        takeHardRockPhotoButton = (Button) findViewById(R.id.takeHardRockPhotoButton);
        takeHardRockPhotoButton.setOnClickListener(this);

        surveyFormatImageView = (ImageView) findViewById(R.id.surveyFormatImageView);
        takeSurveyFormatPhotoButton = (Button) findViewById(R.id.takeSurveyFormatPhotoButton);
        takeSurveyFormatPhotoButton.setOnClickListener(this);

        land1ImageView = (ImageView) findViewById(R.id.land1ImageView);
        takeLand1PhotoButton = (Button) findViewById(R.id.takeLand1PhotoButton);
        takeLand1PhotoButton.setOnClickListener(this);

        land2ImageView = (ImageView) findViewById(R.id.land2ImageView);
        takeLand2PhotoButton = (Button) findViewById(R.id.takeLand2PhotoButton);
        takeLand2PhotoButton.setOnClickListener(this);

        land3ImageView = (ImageView) findViewById(R.id.land3ImageView);
        takeLand3PhotoButton = (Button) findViewById(R.id.takeLand3PhotoButton);
        takeLand3PhotoButton.setOnClickListener(this);

        land4ImageView = (ImageView) findViewById(R.id.land4ImageView);
        takeLand4PhotoButton = (Button) findViewById(R.id.takeLand4PhotoButton);
        takeLand4PhotoButton.setOnClickListener(this);

        sldImageView = (ImageView) findViewById(R.id.sldImageView);
        takeSldPhotoButton = (Button) findViewById(R.id.takeSldPhotoButton);
        takeSldPhotoButton.setOnClickListener(this);

        htLtLineRadioGroup = (RadioGroup) findViewById(R.id.htLtLineRadioGroup);

        // Stores the chosen label text, which onClick and onSaveButtonClicked compare with YES and
        // NO. The layout labels must read exactly that, or neither branch matches.
        htLtLineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                htLtLineRadioGroupOption = rb.getText().toString();
                // Switching to NO after a photo was taken drops that photo. A taken photo shows as
                // a hidden take button. The preview is cleared, the encoded string emptied and the
                // button shown again, so a new photo can be taken after switching back to YES.
                if (htLtLineRadioGroupOption.equals("NO") && takeHtLtLineCanelRiverPhotoButton.getVisibility() == View.GONE) {
                    htLtLineCanelRiverImageView.setImageBitmap(null);
                    htLtLineCanelRiverImageView.setBackgroundResource(R.drawable.edittext_bg_cbefl);
                    htLtLineCanelRiverImageStringEncoded = "";
                    takeHtLtLineCanelRiverPhotoButton.setVisibility(View.VISIBLE);
                }
                // The description box is editable only for YES; any other choice clears it, so a
                // description never outlives a NO answer.
                if(htLtLineRadioGroupOption.equals("YES")){
                    htLtLineCanelRiverDescriptionEditText.setEnabled(true);
                }else if(htLtLineRadioGroupOption.equals("NO")){
                    htLtLineCanelRiverDescriptionEditText.setText("");
                    htLtLineCanelRiverDescriptionEditText.setEnabled(false);
                }else{
                    htLtLineCanelRiverDescriptionEditText.setText("");
                    htLtLineCanelRiverDescriptionEditText.setEnabled(false);
                }
            }
        });

        treeBusheshRadioGroup = (RadioGroup) findViewById(R.id.treeBusheshRadioGroup);
        treeBusheshRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                treeBusheshRadioGroupOption = rb.getText().toString();
                // Follows the same rule as the HT line group: answering NO after a tree or bush
                // photo was taken discards that photo and restores its take button.
                if (treeBusheshRadioGroupOption.equals("NO") && takeTreeBusheshPhotoButton.getVisibility() == View.GONE) {
                    treeBusheshImageView.setImageBitmap(null);
                    treeBusheshImageView.setBackgroundResource(R.drawable.edittext_bg_cbefl);
                    treeBusheshImageStringEncoded = "";
                    takeTreeBusheshPhotoButton.setVisibility(View.VISIBLE);
                }
            }
        });

        hardRockRadioGroup = (RadioGroup) findViewById(R.id.hardRockRadioGroup);
        hardRockRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                hardRockRadioGroupOption = rb.getText().toString();
                // Follows the same rule for hard rock: a NO answer discards an already taken photo
                // and restores the take button.
                if (hardRockRadioGroupOption.equals("NO") && takeHardRockPhotoButton.getVisibility() == View.GONE) {
                    hardRockImageView.setImageBitmap(null);
                    hardRockImageView.setBackgroundResource(R.drawable.edittext_bg_cbefl);
                    hardRockImageStringEncoded = "";
                    takeHardRockPhotoButton.setVisibility(View.VISIBLE);
                }
            }
        });
        applicantLandDocumentVerifiedRadioGroup = (RadioGroup) findViewById(R.id.applicantLandDocumentVerifiedRadioGroup);
        // This group and the next one only record their label text. Validation requires an answer
        // for this one, while the solar project group is optional and is saved as an empty flag
        // when unanswered.
        applicantLandDocumentVerifiedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                applicantLandDocumentVerifiedRadioGroupOption = rb.getText().toString();
            }
        });

        landConsideredForSolarProjectsRadioGroup = (RadioGroup) findViewById(R.id.landConsideredForSolarProjectsRadioGroup);
        landConsideredForSolarProjectsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                landConsideredForSolarProjectsRadioGroupOption = rb.getText().toString();
            }
        });

        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);

        uploadAccessRoadPhotoButton = (Button) findViewById(R.id.uploadAccessRoadPhotoButton);
        uploadAccessRoadPhotoButton.setOnClickListener(this);
        uploadHtLtLinePhotoButton = (Button) findViewById(R.id.uploadHtLtLinePhotoButton);
        uploadHtLtLinePhotoButton.setOnClickListener(this);
        uploadTreeBushPhotoButton = (Button) findViewById(R.id.uploadTreeBushPhotoButton);
        uploadTreeBushPhotoButton.setOnClickListener(this);
        uploadSoilPhotoButton = (Button) findViewById(R.id.uploadSoilPhotoButton);
        uploadSoilPhotoButton.setOnClickListener(this);
        uploadHardRockPhotoButton = (Button) findViewById(R.id.uploadHardRockPhotoButton);
        uploadHardRockPhotoButton.setOnClickListener(this);

        landTypeSpinner = (Spinner) findViewById(R.id.landTypeSpinner);
        soilTypeSpinner = (Spinner) findViewById(R.id.soilTypeSpinner);

        // The applicant name and id come from the application record. The id text view is later
        // read back as the application id and as the prefix of every photo file name.
        applicantNameTextView.setText(jsrLandApplicationHttpDto.getApplicantName());
        applicantIdTextView.setText(jsrLandApplicationHttpDto.getApplicationId());

        substationNameEditText.setText(substationName);
        substationCodeEditText.setText(substationCode);

        // Unlike the other groups, this one maps the radio button id straight to Y or N, so its
        // labels can change freely. Null means nothing is selected and fails validation.
        approachRoadAvailableRadioGroup = (RadioGroup) findViewById(R.id.approach_road_available_value_radiogroup);
        approachRoadAvailableRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if(checkedId == R.id.approach_road_available_value_yes){
                        approachRoadAvailable = "Y";
                    }else if(checkedId == R.id.approach_road_available_value_no) {
                        approachRoadAvailable = "N";
                    }else{
                        approachRoadAvailable = null;
                    }
                }
            });

        // The master data request needs a connection. When offline, the screen shows a message and
        // closes instead of showing empty dropdowns.
        if (Utils.isDataAvailable(context)) {
            new GetMasterDataAsyncTasks().execute(bu);
        } else {
            Toast.makeText(JointSurveyActivityPage1.this, context.getResources().getString(R.string.no_internet_available), Toast.LENGTH_LONG).show();
            finish();
        }

    }

    /**
     * Routes every click on this screen. Each take-photo branch records its slot in PHOTO_CAPTURE
     * before launching the camera, because the result handler reads that field to decide where the
     * photo goes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                finish();
                break;

            case R.id.substationDetailLink:
                onSubstationDetailsLinkClicked();
                break;

            case R.id.takeAccessRoadPhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_ACCESS_ROAD;
                onTakePhotoClick();
                break;

            case R.id.takeHtLtLineCanelRiverPhotoButton:
                // The HT line, tree and hard rock photos can only be taken after YES is chosen in
                // their radio group. Otherwise a toast names the option to choose and no camera is
                // launched.
                if (htLtLineRadioGroupOption != null && htLtLineRadioGroupOption.equals("YES")) {
                    PHOTO_CAPTURE = PHOTO_CAPTURE_HT_LT_LINE_CANEL_RIVER;
                    onTakePhotoClick();
                } else {
                    Toast.makeText(context, "Please Select HT Line/LT Line/Canel/River pass through land Radio Group option YES", Toast.LENGTH_LONG).show();
                    return;
                }
                break;

            case R.id.takeTreeBusheshPhotoButton:
                if (treeBusheshRadioGroupOption != null && treeBusheshRadioGroupOption.equals("YES")) {
                    PHOTO_CAPTURE = PHOTO_CAPTURE_TREE_BUSH;
                    onTakePhotoClick();
                } else {
                    Toast.makeText(context, "Please Select tree and bushes present Radio Group option YES", Toast.LENGTH_LONG).show();
                    return;
                }
                break;

            case R.id.takeSoilPhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_SOIL;
                onTakePhotoClick();
                break;

            case R.id.takeHardRockPhotoButton:
                if (hardRockRadioGroupOption != null && hardRockRadioGroupOption.equals("YES")) {
                    PHOTO_CAPTURE = PHOTO_CAPTURE_HARD_ROCK;
                    onTakePhotoClick();
                } else {
                    Toast.makeText(context, "Please Select hard rock present Radio Group option YES", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case R.id.takeSurveyFormatPhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_SURVEY_FORMAT;
                onTakePhotoClick();
                break;

            case R.id.takeLand1PhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_GRAPH_LAND_1;
                onTakePhotoClick();
                break;

            case R.id.takeLand2PhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_GRAPH_LAND_2;
                onTakePhotoClick();
                break;

            case R.id.takeLand3PhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_GRAPH_LAND_3;
                onTakePhotoClick();
                break;

            case R.id.takeLand4PhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_GRAPH_LAND_4;
                onTakePhotoClick();
                break;

            case R.id.takeSldPhotoButton:
                PHOTO_CAPTURE = PHOTO_CAPTURE_SLD;
                onTakePhotoClick();
                break;

            case R.id.submitButton:
                onSaveButtonClicked();
                break;

            // Clicking the date field opens a picker that writes the chosen date back into it.
            case R.id.dateOfSurveyEditText:
                onDateEditTextClick(dateOfSurveyEditText);
                break;

        }
    }

    /**
     * Opens the transformer and feeder mapping screen for this application and substation, unless
     * mapping is already complete. Its result is handled under LAUNCH_SUBSTATION_DETAIL_ACTIVITY,
     * where a cancel closes this screen as well.
     */
    private void onSubstationDetailsLinkClicked() {
        if (COMPLETED_MAPPING_FLAG.equals("YES")) {
            Toast.makeText(context, "Substation transformer feeder mapping is already completed", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intentJointSurveySubstationDetailsActivity = new Intent(context, JointSurveySubStationDetailsActivity.class);
        intentJointSurveySubstationDetailsActivity.putExtra("INPUT_PARAM_APPLICATION_ID", ((applicantIdTextView.getText()) + ""));
        intentJointSurveySubstationDetailsActivity.putExtra("INPUT_PARAM_SUBSTATION", substationCode);
        startActivityForResult(intentJointSurveySubstationDetailsActivity, LAUNCH_SUBSTATION_DETAIL_ACTIVITY);
    }

    /**
     * Validates the form field by field in screen order, stopping at the first problem with a
     * toast. It then builds the photo upload list and the form object, serializes the form with
     * Gson and starts the submission. Nothing is sent until every check passes, and a blocked
     * attempt leaves all entered data and photos in place.
     */
    private void onSaveButtonClicked() {
        jointSurveyPage1Dto = new JointSurveyPage1Dto();
        if (dateOfSurveyEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please Enter Date of Survey", Toast.LENGTH_LONG).show();
            return;
        }
        // Position 0 of each spinner is the --SELECT-- placeholder added after the master data
        // fetch, so it counts as no choice.
        if (parcelSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Please select number of parcels in the proposed land", Toast.LENGTH_LONG).show();
            return;
        }
        if (maxAreaUnderOneParcelEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please Enter maximum area under one parcel", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(actualFeasibleLandEditText.getText())) {
            Toast.makeText(context, "Please Enter actual feasible land", Toast.LENGTH_LONG).show();
            return;
        }
        // The feasible area may not exceed the area registered with the application. If either
        // value is not a number, the save stops here with a log entry and a toast. An empty
        // registered area skips the comparison.
        if (!TextUtils.isEmpty(actualFeasibleLandEditText.getText()) && !TextUtils.isEmpty(jsrLandApplicationHttpDto.getLandArea())) {
            try {
                // Example: a registered area of 5 with an entry of 5.5 stops the save, while an
                // entry of exactly 5 passes, since only a larger value is rejected.
                double landAreaFromServerDb = Double.parseDouble(jsrLandApplicationHttpDto.getLandArea().trim());
                double actualFeasibleLandFromClient = Double.parseDouble(actualFeasibleLandEditText.getText().toString().trim());
                if (actualFeasibleLandFromClient > landAreaFromServerDb) {
                    Toast.makeText(context, "Actual feasible land can't be more than land area mentioned at the time of registration", Toast.LENGTH_LONG).show();
                    return;
                }

            } catch (Exception ex) {
                Log.e("MAHALOCATION", TAG + "  Exception ex", ex);
                Toast.makeText(context, "Please enter actual feasible land as a valid number", Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (maxDistanceBetweenLandParcelEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please Enter maximum distance between land parcel", Toast.LENGTH_LONG).show();
            return;
        }
        // Latitude and longitude are written by updateLocations from accepted fixes, so an empty
        // field means no fix under 200 metres accuracy has arrived yet.
        if (latitudeEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Location not found.Please switch on location services", Toast.LENGTH_LONG).show();
            return;
        }
        if (longitudeEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Location not found.Please switch on location services", Toast.LENGTH_LONG).show();
            return;
        }

        // approachRoadAvailable is null until a choice is made, and TextUtils.isEmpty treats null
        // as empty.
        if (TextUtils.isEmpty(approachRoadAvailable)) {
            Toast.makeText(context, "Please select approach road available or not", Toast.LENGTH_LONG).show();
            return;
        }

        if (detailOfAccessRoadFromLandEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter access road details", Toast.LENGTH_LONG).show();
            return;
        }
        // The radio option fields start as empty strings, so a blank value means the group was
        // never answered. A YES answer also requires the description text.
        if (htLtLineRadioGroupOption.trim().length() == 0) {
            Toast.makeText(context, "Please select Radio Button ht line,lt line,cancel,river pass through land", Toast.LENGTH_LONG).show();
            return;
        }
        if (htLtLineRadioGroupOption.equals("YES")) {
            if(htLtLineCanelRiverDescriptionEditText.getText().toString().trim().length() == 0) {
                Toast.makeText(context, "Please enter details of ht line,lt line,cancel,river pass through land in text box provided", Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (treeBusheshRadioGroupOption.trim().length() == 0) {
            Toast.makeText(context, "Please select Radio Button tree or bushes exist", Toast.LENGTH_LONG).show();
            return;
        }
        // The aerial distance may already hold an auto-computed value such as 3.46 Km from
        // updateLocations, and that text, unit included, is what gets saved.
        if (arialDistanceBetweenLandAndSubstationEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter arial distance between Land and substation", Toast.LENGTH_LONG).show();
            return;
        }
        if (roadDistanceBetweenLandAndSubstationEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter roadside distance between Land and substation", Toast.LENGTH_LONG).show();
            return;
        }
        if (landTypeSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Please select land type dropdown", Toast.LENGTH_LONG).show();
            return;
        }
        if (soilTypeSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Please select soil type dropdown", Toast.LENGTH_LONG).show();
            return;
        }

        if (hardRockRadioGroupOption.trim().length() == 0) {
            Toast.makeText(context, "Please select Radio Button hard rock present or not", Toast.LENGTH_LONG).show();
            return;
        }
        if (applicantLandDocumentVerifiedRadioGroupOption.trim().length() == 0) {
            Toast.makeText(context, "Please select Radio Button applicant land document verified or not", Toast.LENGTH_LONG).show();
            return;
        }
        // A remark is mandatory, while the approximate solar capacity is not checked and is saved
        // even when empty.
        if (anyOtherRemarkEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter any other remark", Toast.LENGTH_LONG).show();
            return;
        }
        // Photo rules: the access road, soil, the first two land photos and the SLD are required
        // in every case. The HT line, tree and hard rock photos are required only when their group
        // says YES. The survey format photo and land photos 3 and 4 are optional.
        if (accessRoadImageStringEncoded == null || accessRoadImageStringEncoded.trim().length() == 0) {
            Toast.makeText(context, "Please capture photograph of access road", Toast.LENGTH_LONG).show();
            return;
        }
        if(htLtLineRadioGroupOption.equals("YES")) {
            if (htLtLineCanelRiverImageStringEncoded == null || htLtLineCanelRiverImageStringEncoded.trim().length() == 0) {
                Toast.makeText(context, "Please capture photograph of ht line/lt line/canal/river which pass through land", Toast.LENGTH_LONG).show();
                return;
            }
        }
        if(treeBusheshRadioGroupOption.equals("YES")) {
            if (treeBusheshImageStringEncoded == null || treeBusheshImageStringEncoded.trim().length() == 0) {
                Toast.makeText(context, "Please capture photograph of tree or bush", Toast.LENGTH_LONG).show();
                return;
            }
        }


        if (soilImageStringEncoded == null || soilImageStringEncoded.trim().length() == 0) {
            Toast.makeText(context, "Please capture photograph of soil", Toast.LENGTH_LONG).show();
            return;
        }

        if(hardRockRadioGroupOption.equals("YES")) {
            if (hardRockImageStringEncoded == null || hardRockImageStringEncoded.trim().length() == 0) {
                Toast.makeText(context, "Please capture photograph of hard rock", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Both messages ask for at least two land photos, and the checks require slots 1 and 2
        // specifically; a photo in slot 3 or 4 does not stand in for either of them.
        if (land1ImageStringEncoded == null || land1ImageStringEncoded.trim().length() == 0) {
            Toast.makeText(context, "Please capture at least two photos of graph of land and surrounding", Toast.LENGTH_LONG).show();
            return;
        }
        if (land2ImageStringEncoded == null || land2ImageStringEncoded.trim().length() == 0) {
            Toast.makeText(context, "Please capture at least two photos of graph of land and surrounding", Toast.LENGTH_LONG).show();
            return;
        }
        if (sldImageStringEncoded == null || sldImageStringEncoded.trim().length() == 0) {
            Toast.makeText(context, "Please capture photograph of SLD of transmission line between substation and land", Toast.LENGTH_LONG).show();
            return;
        }

        // Builds the upload list in a fixed order with file numbers 1 to 11, one number per slot
        // whether or not the optional slots are filled, so the numbers can have gaps. Each file
        // name is the application id plus a slot suffix; for example, an id of A123 gives
        // A123_ACCESS_ROAD.png. The same name is also written to the matching path field of the
        // form.
        jsrPhotoList = new ArrayList<>();
        jointSurveyPage1Dto.setAccessRoadPhotoPath(applicantIdTextView.getText() + "_ACCESS_ROAD.png");
        JsrPhoto jsrPhotoAccessRoad = new JsrPhoto();
        jsrPhotoAccessRoad.setApplicationId(((applicantIdTextView.getText()) + ""));
        jsrPhotoAccessRoad.setFileNumber("1");
        jsrPhotoAccessRoad.setEncodedString(accessRoadImageStringEncoded);
        jsrPhotoAccessRoad.setFileName(jointSurveyPage1Dto.getAccessRoadPhotoPath());
        jsrPhotoList.add(jsrPhotoAccessRoad);

        // An optional slot adds an entry only when a photo exists; otherwise the form's path for
        // that slot is set to null.
        if(htLtLineCanelRiverImageStringEncoded != null && htLtLineCanelRiverImageStringEncoded.trim().length()!=0) {
            jointSurveyPage1Dto.setLtHtLineCanelRiverPhotoPath(applicantIdTextView.getText() + "_HT_LT_CANAL_RIVER.png");
            JsrPhoto jsrPhotoHtLtLineCanelRiver = new JsrPhoto();
            jsrPhotoHtLtLineCanelRiver.setApplicationId(((applicantIdTextView.getText()) + ""));
            jsrPhotoHtLtLineCanelRiver.setFileNumber("2");
            jsrPhotoHtLtLineCanelRiver.setEncodedString(htLtLineCanelRiverImageStringEncoded);
            jsrPhotoHtLtLineCanelRiver.setFileName(jointSurveyPage1Dto.getLtHtLineCanelRiverPhotoPath());
            jsrPhotoList.add(jsrPhotoHtLtLineCanelRiver);
        }else{
            jointSurveyPage1Dto.setLtHtLineCanelRiverPhotoPath(null);
        }

        if(treeBusheshImageStringEncoded != null && treeBusheshImageStringEncoded.trim().length()!=0) {
            jointSurveyPage1Dto.setTreeBushPhotoPath(applicantIdTextView.getText() + "_TREE_BUSH.png");
            JsrPhoto jsrPhotoTreeBush = new JsrPhoto();
            jsrPhotoTreeBush.setApplicationId(((applicantIdTextView.getText()) + ""));
            jsrPhotoTreeBush.setFileNumber("3");
            jsrPhotoTreeBush.setEncodedString(treeBusheshImageStringEncoded);
            jsrPhotoTreeBush.setFileName(jointSurveyPage1Dto.getTreeBushPhotoPath());
            jsrPhotoList.add(jsrPhotoTreeBush);
        }else{
            jointSurveyPage1Dto.setTreeBushPhotoPath(null);
        }


        jointSurveyPage1Dto.setSoilPhotoPath(applicantIdTextView.getText() + "_SOIL.png");
        JsrPhoto jsrPhotoSoil = new JsrPhoto();
        jsrPhotoSoil.setApplicationId(((applicantIdTextView.getText()) + ""));
        jsrPhotoSoil.setFileNumber("4");
        jsrPhotoSoil.setEncodedString(soilImageStringEncoded);
        jsrPhotoSoil.setFileName(jointSurveyPage1Dto.getSoilPhotoPath());
        jsrPhotoList.add(jsrPhotoSoil);

        if(hardRockImageStringEncoded != null && hardRockImageStringEncoded.trim().length()!=0) {
            jointSurveyPage1Dto.setHardRockPhotoPath(applicantIdTextView.getText() + "_HARD_ROCK.png");
            JsrPhoto jsrPhotoHardRock = new JsrPhoto();
            jsrPhotoHardRock.setApplicationId(((applicantIdTextView.getText()) + ""));
            jsrPhotoHardRock.setFileNumber("5");
            jsrPhotoHardRock.setEncodedString(hardRockImageStringEncoded);
            jsrPhotoHardRock.setFileName(jointSurveyPage1Dto.getHardRockPhotoPath());
            jsrPhotoList.add(jsrPhotoHardRock);
        }else{
            jointSurveyPage1Dto.setHardRockPhotoPath(null);
        }

        // The survey format photo has no YES/NO group, so it is sent whenever it was captured and
        // skipped otherwise.
        if(surveyFormatImageStringEncoded != null && surveyFormatImageStringEncoded.trim().length()!=0) {
            jointSurveyPage1Dto.setSurveyFormatPhotoPath(applicantIdTextView.getText() + "_FILLED_SIGNED_SURVEY_FORMAT.png");
            JsrPhoto jsrPhotoSurveyFormat = new JsrPhoto();
            jsrPhotoSurveyFormat.setApplicationId(((applicantIdTextView.getText()) + ""));
            jsrPhotoSurveyFormat.setFileNumber("6");
            jsrPhotoSurveyFormat.setEncodedString(surveyFormatImageStringEncoded);
            jsrPhotoSurveyFormat.setFileName(jointSurveyPage1Dto.getSurveyFormatPhotoPath());
            jsrPhotoList.add(jsrPhotoSurveyFormat);
        }else{
            jointSurveyPage1Dto.setSurveyFormatPhotoPath(null);
        }

        jointSurveyPage1Dto.setLandPhoto1Path(applicantIdTextView.getText() + "_GRAPH_LAND_1.png");
        JsrPhoto jsrPhotoLand1 = new JsrPhoto();
        jsrPhotoLand1.setApplicationId(((applicantIdTextView.getText()) + ""));
        jsrPhotoLand1.setFileNumber("7");
        jsrPhotoLand1.setEncodedString(land1ImageStringEncoded);
        jsrPhotoLand1.setFileName(jointSurveyPage1Dto.getLandPhoto1Path());
        jsrPhotoList.add(jsrPhotoLand1);

        if(land2ImageStringEncoded != null && land2ImageStringEncoded.trim().length()!=0) {
            jointSurveyPage1Dto.setLandPhoto2Path(applicantIdTextView.getText() + "_GRAPH_LAND_2.png");
            JsrPhoto jsrPhotoLand2 = new JsrPhoto();
            jsrPhotoLand2.setApplicationId(((applicantIdTextView.getText()) + ""));
            jsrPhotoLand2.setFileNumber("8");
            jsrPhotoLand2.setEncodedString(land2ImageStringEncoded);
            jsrPhotoLand2.setFileName(jointSurveyPage1Dto.getLandPhoto2Path());
            jsrPhotoList.add(jsrPhotoLand2);
        }else{
            jointSurveyPage1Dto.setLandPhoto2Path(null);
        }

        if(land3ImageStringEncoded != null && land3ImageStringEncoded.trim().length()!=0) {
        jointSurveyPage1Dto.setLandPhoto3Path(applicantIdTextView.getText() + "_GRAPH_LAND_3.png");
        JsrPhoto jsrPhotoLand3 = new JsrPhoto();
        jsrPhotoLand3.setApplicationId(((applicantIdTextView.getText()) + ""));
        jsrPhotoLand3.setFileNumber("9");
        jsrPhotoLand3.setEncodedString(land3ImageStringEncoded);
        jsrPhotoLand3.setFileName(jointSurveyPage1Dto.getLandPhoto3Path());
        jsrPhotoList.add(jsrPhotoLand3);
        }else{
            jointSurveyPage1Dto.setLandPhoto3Path(null);
        }

        if(land4ImageStringEncoded != null && land4ImageStringEncoded.trim().length()!=0) {
        jointSurveyPage1Dto.setLandPhoto4Path(applicantIdTextView.getText() + "_GRAPH_LAND_4.png");
        JsrPhoto jsrPhotoLand4 = new JsrPhoto();
        jsrPhotoLand4.setApplicationId(((applicantIdTextView.getText()) + ""));
        jsrPhotoLand4.setFileNumber("10");
        jsrPhotoLand4.setEncodedString(land4ImageStringEncoded);
        jsrPhotoLand4.setFileName(jointSurveyPage1Dto.getLandPhoto4Path());
        jsrPhotoList.add(jsrPhotoLand4);
        }else{
            jointSurveyPage1Dto.setLandPhoto4Path(null);
        }
        // The feeder mapping check comes after the photo list is built; if it fails, the list is
        // rebuilt from scratch on the next attempt. Mapping must first be completed on the
        // substation detail screen.
        if (!COMPLETED_MAPPING_FLAG.equals("YES")) {
            Toast.makeText(context, "Please Map substation transformer and feeder mapping by clicking on Click Here for details of 33/22/11 KV Substation Link", Toast.LENGTH_SHORT).show();
            return;
        }

        // The SLD photo is added last, with number 11, and only after the mapping check has
        // passed.
        jointSurveyPage1Dto.setSldPhotoPath(applicantIdTextView.getText() + "_SLD.png");
        JsrPhoto jsrPhotoSld = new JsrPhoto();
        jsrPhotoSld.setApplicationId(((applicantIdTextView.getText()) + ""));
        jsrPhotoSld.setFileNumber("11");
        jsrPhotoSld.setEncodedString(sldImageStringEncoded);
        jsrPhotoSld.setFileName(jointSurveyPage1Dto.getSldPhotoPath());
        jsrPhotoList.add(jsrPhotoSld);

        // Text fields are copied with + "" to turn each Editable into a String; the spinner values
        // are the text of the selected entries.
        jointSurveyPage1Dto.setApplicantName(applicantNameTextView.getText() + "");
        jointSurveyPage1Dto.setApplicationId(applicantIdTextView.getText() + "");
        jointSurveyPage1Dto.setDateOfSurvey(dateOfSurveyEditText.getText() + "");
        jointSurveyPage1Dto.setNumberOfParcel(parcelSpinner.getSelectedItem() + "");
        jointSurveyPage1Dto.setMaximumAreaUnderOneParcel(maxAreaUnderOneParcelEditText.getText() + "");
        jointSurveyPage1Dto.setActualFeasibleLand(actualFeasibleLandEditText.getText() + "");
        jointSurveyPage1Dto.setMaximumDistanceBetweenParcel(maxDistanceBetweenLandParcelEditText.getText() + "");
        jointSurveyPage1Dto.setLatitude(latitudeEditText.getText() + "");
        jointSurveyPage1Dto.setLongitude(longitudeEditText.getText() + "");
        jointSurveyPage1Dto.setDetailOfAccessRoadFromLand(detailOfAccessRoadFromLandEditText.getText() + "");
        jointSurveyPage1Dto.setApproachRoadAvailable(approachRoadAvailable);
        // Each YES/NO radio answer is saved as Y or N, or as an empty string when unanswered.
        // Validation already rules out the empty case for every group except the solar project
        // one.
        if(htLtLineRadioGroupOption.equals("YES")) {
            jointSurveyPage1Dto.setLtHtLineCanelRiverYN("Y");
        }else if(htLtLineRadioGroupOption.equals("NO")) {
            jointSurveyPage1Dto.setLtHtLineCanelRiverYN("N");
        }else{
            jointSurveyPage1Dto.setLtHtLineCanelRiverYN("");
        }
        jointSurveyPage1Dto.setLtHtLineCanelRiverDetails(htLtLineCanelRiverDescriptionEditText.getText() + "");
        if(treeBusheshRadioGroupOption.equals("YES")) {
            jointSurveyPage1Dto.setTreeBushPresentYN("Y");
        }else if(treeBusheshRadioGroupOption.equals("NO")) {
            jointSurveyPage1Dto.setTreeBushPresentYN("N");
        }else{
            jointSurveyPage1Dto.setTreeBushPresentYN("");
        }
        jointSurveyPage1Dto.setAerialDistanceBetweenLandSubStation(arialDistanceBetweenLandAndSubstationEditText.getText() + "");
        jointSurveyPage1Dto.setRoadDistanceBetweenLandSubStation(roadDistanceBetweenLandAndSubstationEditText.getText() + "");
        jointSurveyPage1Dto.setLandType(landTypeSpinner.getSelectedItem() + "");
        jointSurveyPage1Dto.setSoilType(soilTypeSpinner.getSelectedItem() + "");
        if(hardRockRadioGroupOption.equals("YES")) {
            jointSurveyPage1Dto.setHardRockFoundYN("Y");
        }else if(hardRockRadioGroupOption.equals("NO")) {
            jointSurveyPage1Dto.setHardRockFoundYN("N");
        }else{
            jointSurveyPage1Dto.setHardRockFoundYN("");
        }
        jointSurveyPage1Dto.setApproximateSolarCapacityMW(approximateSolarCapacityInMwEditText.getText() + "");
        // The codes come from the stored master data response, while the circle, division and
        // sub-division names are read back from the text fields that the fetch filled.
        if(jsrMasterDataHttpDto!=null) {
            jointSurveyPage1Dto.setZoneCode(jsrMasterDataHttpDto.getZoneCode());
            jointSurveyPage1Dto.setZoneName(jsrMasterDataHttpDto.getZoneName());
            jointSurveyPage1Dto.setCircleCode(jsrMasterDataHttpDto.getCircleCode());
            jointSurveyPage1Dto.setDivisionCode(jsrMasterDataHttpDto.getDivisionCode());
            jointSurveyPage1Dto.setSubDivisionCode(jsrMasterDataHttpDto.getSubDivisionCode());
        }else{
            jointSurveyPage1Dto.setZoneCode("");
            jointSurveyPage1Dto.setZoneName("");
            jointSurveyPage1Dto.setCircleCode("");
            jointSurveyPage1Dto.setDivisionCode("");
            jointSurveyPage1Dto.setSubDivisionCode("");
        }
        jointSurveyPage1Dto.setCircleName(circleNameEditText.getText() + "");
        jointSurveyPage1Dto.setDivisionName(divisionNameEditText.getText() + "");
        jointSurveyPage1Dto.setSubDivisionName(subDivisionNameEditText.getText() + "");
        jointSurveyPage1Dto.setSubstationName(substationNameEditText.getText() + "");
        jointSurveyPage1Dto.setSubstationCode(substationCodeEditText.getText() + "");
        jointSurveyPage1Dto.setBu(bu);
        if(applicantLandDocumentVerifiedRadioGroupOption.equals("YES")) {
            jointSurveyPage1Dto.setLandDocumentVerifiedYN("Y");
        }else if(applicantLandDocumentVerifiedRadioGroupOption.equals("NO")) {
            jointSurveyPage1Dto.setLandDocumentVerifiedYN("N");
        }else{
            jointSurveyPage1Dto.setLandDocumentVerifiedYN("");
        }
        if(landConsideredForSolarProjectsRadioGroupOption.equals("YES")) {
            jointSurveyPage1Dto.setLandShouldConsiderForSolarProjectYN("Y");
        }else if(landConsideredForSolarProjectsRadioGroupOption.equals("NO")) {
            jointSurveyPage1Dto.setLandShouldConsiderForSolarProjectYN("N");
        }else{
            jointSurveyPage1Dto.setLandShouldConsiderForSolarProjectYN("");
        }
        jointSurveyPage1Dto.setRemark(anyOtherRemarkEditText.getText() + "");
        // The login is read from the preference store under the username key of preference_login.
        jointSurveyPage1Dto.setLogin(AppConfig.getStringFromPreferences(this, "preference_login", "username")+"");
        jointSurveyPage1Dto.setFeederMappings(feederMappingArrayList);
        // The form carries only the photo file names; the image data travels separately in
        // jsrPhotoList. The full JSON is logged at debug level before it is sent.
        String jointSurveyPage1DtoJsonString = new Gson().toJson(jointSurveyPage1Dto);
        Log.d("MAHALOCATION", TAG + " " + jointSurveyPage1DtoJsonString);
        // Connectivity is checked again at submit. When offline, the screen stays open with the
        // entered data.
        if (Utils.isDataAvailable(context)) {
            new SubmitJointSurveyAsyncTask().execute(jointSurveyPage1DtoJsonString);
        } else {
            Toast.makeText(JointSurveyActivityPage1.this, context.getResources().getString(R.string.no_internet_available), Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * The picker opens on today's date, not on the date currently shown. It writes the selection
     * back through updateLabel only when the user confirms.
     */
    private void onDateEditTextClick(final EditText editText) {
        Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(editText, myCalendar);
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();
    }

    /**
     * Formats with Locale.US, so the month abbreviation is in English whatever the device
     * language.
     */
    private void updateLabel(EditText editText, Calendar myCalendar) {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editText.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.context = JointSurveyActivityPage1.this;
    }

    /**
     * Points the camera at a fixed file, temp.jpg in the app's external files directory, through a
     * FileProvider URI. Every capture reuses that name, which is why the result handler copies and
     * deletes the file before the next capture.
     */
    private void onTakePhotoClick() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        createHidenDir();
        File file = getExternalFilesDir(null);
        File imageFile = new File(file, "temp.jpg");
        // The authority is the package name plus .provider and must match the FileProvider
        // declared for the app, or getUriForFile throws.
        Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Only apps that have been granted access can write to a content URI. Read and write
        // permission is therefore granted to every activity that can handle the capture intent, on
        // top of the flag set on the intent.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    /**
     * Makes sure the external files directory exists and holds an empty .nomedia file, which tells
     * the media scanner to keep these photos out of gallery apps. Both steps have no effect when
     * the directory or file already exists, and any error while creating the marker is ignored.
     */
    private void createHidenDir() {
        File dir = getExternalFilesDir(null);
        dir.mkdir();
        File nofile = new File(dir, ".nomedia");
        try {
            nofile.createNewFile();
        } catch (Exception e) {
        }
    }

    /**
     * Decodes an image scaled down close to the requested size in two passes. The first pass reads
     * only the dimensions; the second decodes with the power-of-two sample size chosen from them.
     * BitmapFactory returns null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Picks the largest power of two that keeps both halved dimensions above the target. Example:
     * a 4000 by 3000 photo for a 500 by 500 target gives halves of 2000 and 1500. Factor 2 still
     * leaves 1000 and 750 above 500, so the factor doubles. With factor 4 the halves shrink to 500
     * and 375, which fails, so the result is 4 and the image decodes at 1000 by 750. An image
     * already within the target returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Handles three request codes: the substation detail screen, the camera, and the photo review
     * step 1999 that follows every successful camera capture. Only the substation screen reacts to
     * a cancel, by closing this screen too; a cancelled camera or review leaves the slot's
     * previous photo untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LAUNCH_SUBSTATION_DETAIL_ACTIVITY:
                    // The mapping list and the completion flag are taken as returned; a COMPLETED
                    // value of YES unlocks the save.
                    this.feederMappingArrayList = (ArrayList<JointSurveyTransformerToFeederMapping>) data.getSerializableExtra("result");
                    this.COMPLETED_MAPPING_FLAG = data.getStringExtra("COMPLETED");
                    Log.d("MAHALOCATION", TAG + "" + feederMappingArrayList.toString());
                    break;

                case CAMERA_REQUEST:
                    // A successful capture is not used directly. PhotoActivity is opened first,
                    // and only its RESULT_OK under code 1999 loads temp.jpg into the slot.
                    startActivityForResult(new Intent(JointSurveyActivityPage1.this, PhotoActivity.class), 1999);
                    break;

                case 1999:
                    // Hides the take button of the slot just filled; the radio listeners treat a
                    // hidden button as the sign that a photo exists.
                    if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_ACCESS_ROAD)) {
                        takeAccessRoadPhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_HT_LT_LINE_CANEL_RIVER)) {
                        takeHtLtLineCanelRiverPhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_TREE_BUSH)) {
                        takeTreeBusheshPhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SOIL)) {
                        takeSoilPhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_HARD_ROCK)) {
                        takeHardRockPhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SURVEY_FORMAT)) {
                        takeSurveyFormatPhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_1)) {
                        takeLand1PhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_2)) {
                        takeLand2PhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_3)) {
                        takeLand3PhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_4)) {
                        takeLand4PhotoButton.setVisibility(View.GONE);
                    }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SLD)) {
                        takeSldPhotoButton.setVisibility(View.GONE);
                    }
                    // Finds the temp.jpg written by the camera among the files of the external
                    // files directory.
                    File file = getExternalFilesDir(null);
                    File[] listFiles = file.listFiles();
                    File file1 = file;
                    for (File files : listFiles) {
                        if (files.getName().equals("temp.jpg")) {
                            file1 = files;
                            break;
                        }
                    }

                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // The full-resolution bitmap is kept for the upload, while dst is decoded
                        // at roughly display size and used only for the preview.
                        Bitmap src = BitmapFactory.decodeFile(file1.getAbsolutePath(), options);
                        Bitmap dst = decodeSampledBitmapFromFile(file1.getAbsolutePath(),
                                AppConfig.getDisplaySize(this).x,
                                AppConfig.getDisplaySize(this).y);
                        File storageDir = getExternalFilesDir(null);
                        // Copies the capture to a file named FDR_ plus the current time in
                        // milliseconds, so each capture gets its own name. temp.jpg is deleted
                        // afterwards, so the next capture starts without a leftover file.
                        photoFile = new File(storageDir, "FDR_" +
                                Calendar.getInstance().getTimeInMillis() + ".jpg");

                        InputStream in = new FileInputStream(file1);
                        OutputStream out = new FileOutputStream(photoFile);

                        //Transfer bytes from in to out
                        byte[] buf = new byte[1024];
                        int len;
                        // read returns -1 at the end of the stream, which ends the loop; with a
                        // non-empty buffer it does not return 0.
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                        in.close();
                        out.close();
                        file1.delete();

                        // Shows the scaled preview in the image view of the slot named by
                        // PHOTO_CAPTURE.
                        if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_ACCESS_ROAD)) {
                            accessRoadImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_HT_LT_LINE_CANEL_RIVER)) {
                            htLtLineCanelRiverImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_TREE_BUSH)) {
                            treeBusheshImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SOIL)) {
                            soilImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_HARD_ROCK)) {
                            hardRockImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SURVEY_FORMAT)) {
                            surveyFormatImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_1)) {
                            land1ImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_2)) {
                            land2ImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_3)) {
                            land3ImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_4)) {
                            land4ImageView.setImageBitmap(dst);
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SLD)) {
                            sldImageView.setImageBitmap(dst);
                        }

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // What gets uploaded is the full-resolution bitmap recompressed as JPEG at
                        // quality 50, not the copied file.
                        src.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] imageBytes = baos.toByteArray();
                        // Base64.DEFAULT wraps lines with newlines. URL encoding then turns those
                        // newlines and the characters +, / and = into percent escapes, and that
                        // result is what the slot field holds.
                        imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT);

                        if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_ACCESS_ROAD)) {
                            accessRoadImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_HT_LT_LINE_CANEL_RIVER)) {
                            htLtLineCanelRiverImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_TREE_BUSH)) {
                            treeBusheshImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SOIL)) {
                            soilImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_HARD_ROCK)) {
                            hardRockImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SURVEY_FORMAT)) {
                            surveyFormatImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_1)) {
                            land1ImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_2)) {
                            land2ImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_3)) {
                            land3ImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_GRAPH_LAND_4)) {
                            land4ImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }else if (PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SLD)) {
                            sldImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");;
                        }
                    } catch (OutOfMemoryError ex) {
                        Toast.makeText(this, "Application on low memory.Please restart the app.", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        Toast.makeText(this, "Unexpected error occured.Please restart the app.", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case LAUNCH_SUBSTATION_DETAIL_ACTIVITY:
                    finish();
                    break;
            }
        }
    }

    /**
     * Writes the fix into the latitude, longitude and accuracy fields. When the substation record
     * has both coordinates, it also fills the aerial distance and locks that field. Coordinates
     * appear in Java's default double formatting.
     */
    private void updateLocations(double latitude, double longitude, int accuracy) {
        txt_longitude = longitude;
        txt_latitude = latitude;
        latitudeEditText.setText(txt_latitude + "");
        longitudeEditText.setText(txt_longitude + "");
        accuracyEditText.setText(accuracy + " Mtr(s)");
        if (jsrSurveySubstation != null && !TextUtils.isEmpty(jsrSurveySubstation.getLatitude())
                && !TextUtils.isEmpty(jsrSurveySubstation.getLongitude())) {
            // DistanceUtils.distance receives the substation point first and the current fix
            // second, and the result is shown as kilometres.
            double distance = DistanceUtils.distance(
                    Double.parseDouble(jsrSurveySubstation.getLatitude().trim()),
                    Double.parseDouble(jsrSurveySubstation.getLongitude().trim()), txt_latitude, txt_longitude, 'K');
            // For example, a distance of 2.5 appears as 2.50 Km.
            arialDistanceBetweenLandAndSubstationEditText.setText(String.format("%s Km", DECIMAL_FORMAT.format(distance)));
            arialDistanceBetweenLandAndSubstationEditText.setEnabled(false);
        }
    }

    /**
     * Tracks the parcel count spinner. The entry at position 1, the first real choice after the
     * placeholder, fixes the distance between parcels at 0 and locks the field; any other
     * position, including the placeholder, clears the field and unlocks it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
       if(adapterView.getId() == R.id.parcelSpinner) {
           if (parcelSpinner.getSelectedItemPosition() == 1) {
               maxDistanceBetweenLandParcelEditText.setText("0");
               maxDistanceBetweenLandParcelEditText.setEnabled(false);
           } else {
               maxDistanceBetweenLandParcelEditText.setText("");
               maxDistanceBetweenLandParcelEditText.setEnabled(true);
           }
       }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void onNextButtonClicked(){

    }

    /**
     * Fetches master data for the business unit on a worker thread while a progress dialog is
     * shown, then fills the three spinners and the office name fields on the main thread. A null
     * result opens a fetch failure dialog whose button closes this screen.
     */
    private class GetMasterDataAsyncTasks extends AsyncTask<String, String, JSRMasterDataHttpDto> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected JSRMasterDataHttpDto doInBackground(String... params) {
            String url = "https://mobileapp.example/locapp/JSRLand/GetMasterData";
            Map<String, String> parameters = new HashMap<>();
            // params[0] is the business unit passed to execute in initComponent.
            parameters.put("bu", params[0]);
            return HttpHandler.getJSRMasterDataHttpHandler(url, parameters, context);
        }

        @Override
        protected void onPostExecute(final JSRMasterDataHttpDto jsrMasterDataHttpDto) {
            super.onPostExecute(jsrMasterDataHttpDto);
            try {
                // Any error while dismissing the progress dialog is ignored, so the result is
                // still applied.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ex) {

            }

            if (jsrMasterDataHttpDto != null) {
                // Stored for onSaveButtonClicked, which reads the zone, circle, division and
                // sub-division codes from it.
                JointSurveyActivityPage1.this.jsrMasterDataHttpDto = jsrMasterDataHttpDto;
                List<String> soilTypeList = new ArrayList<>();
                List<String> landTypeList = new ArrayList<>();
                List<String> parcelDropDownList = new ArrayList<>();

                if(jsrMasterDataHttpDto.getSoilTypeList()!=null && jsrMasterDataHttpDto.getSoilTypeList().size()!=0){
                    soilTypeList.addAll(jsrMasterDataHttpDto.getSoilTypeList());
                }
                // Each spinner list gets --SELECT-- at position 0 even when the server list is
                // missing or empty, so validation can treat position 0 as no choice.
                soilTypeList.add(0,"--SELECT--");
                soilAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, soilTypeList);
                soilAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                soilTypeSpinner.setAdapter(soilAdapter);

                if(jsrMasterDataHttpDto.getLandTypeList()!=null && jsrMasterDataHttpDto.getLandTypeList().size()!=0){
                    landTypeList.addAll(jsrMasterDataHttpDto.getLandTypeList());
                }
                landTypeList.add(0,"--SELECT--");
                landAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, landTypeList);
                landAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                landTypeSpinner.setAdapter(landAdapter);

                if(jsrMasterDataHttpDto.getParcelDropdownDataList()!=null && jsrMasterDataHttpDto.getParcelDropdownDataList().size()!=0){
                    parcelDropDownList.addAll(jsrMasterDataHttpDto.getParcelDropdownDataList());
                }
                parcelDropDownList.add(0,"--SELECT--");
                parcelAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, parcelDropDownList);
                parcelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                parcelSpinner.setAdapter(parcelAdapter);

                circleNameEditText.setText(jsrMasterDataHttpDto.getCircleName());
                divisionNameEditText.setText(jsrMasterDataHttpDto.getDivisionName());
                subDivisionNameEditText.setText(jsrMasterDataHttpDto.getSubDivisionName());
            } else {
                // The dialog cannot be cancelled, so its OK button, which closes the screen, is
                // the only way out.
                CustomDialog customDialog = new CustomDialog(JointSurveyActivityPage1.this, getResources().getString(R.string.dialog_text_pd_td_get_selectables_failure), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_FETCH_FAILURE);
                customDialog.show();
            }
        }
    }

    /**
     * Uploads the photos one by one and then posts the form, all on a worker thread. The first
     * failed upload stops the run and returns a locally built FAILURE result, so the form is never
     * posted with some photos missing.
     */
    private class SubmitJointSurveyAsyncTask extends AsyncTask<String, String, JsonResponseSaved> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected JsonResponseSaved doInBackground(String... parameters) {
            Map<String, String> parameters1 = new HashMap<>();
            parameters1.put("requestJson", parameters[0]);

            // Photos are uploaded in list order, numbers 1 to 11. Each one is its own request
            // carrying the encoded image, file name, file number and application id.
            for (JsrPhoto jsrPhoto : jsrPhotoList) {
                Map<String, String> parametersPhoto = new HashMap<>();
                parametersPhoto.put("fileEncodedString", jsrPhoto.getEncodedString());
                parametersPhoto.put("fileName", jsrPhoto.getFileName());
                parametersPhoto.put("fileNumber", jsrPhoto.getFileNumber());
                parametersPhoto.put("applicationId", jsrPhoto.getApplicationId());

                String url = "https://mobileapp.example/locapp/JSRLand/UploadDocument";
                if (!HttpHandler.uploadLandJointSurveyPhoto(url, parametersPhoto, context)) {
                    JsonResponseSaved jsonResponseSaved = new JsonResponseSaved();
                    jsonResponseSaved.setResponseStatus("FAILURE");
                    jsonResponseSaved.setSaved(false);
                    jsonResponseSaved.setMessage("Failed to upload photos.");
                    return jsonResponseSaved;
                }
            }
            Map<String, String> parameters2 = new HashMap<>();
            parameters2.put("request", parameters[0]);
            // The form JSON is posted under the key request only after every photo has uploaded,
            // and the handler's result is returned unchanged.
            String url = "https://mobileapp.example/locapp/JSRLand/PostData";
            return HttpHandler.postLandJointReportData(url, parameters2, context);

        }

        @Override
        protected void onPostExecute(final JsonResponseSaved jsonResponseSaved) {
            super.onPostExecute(jsonResponseSaved);
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ex) {

            }
            // A SUCCESS status with the saved flag set opens a success dialog whose button moves
            // on to page 2, and a FAILURE status opens a failure dialog showing the server
            // message. Any other combination, such as SUCCESS without the saved flag, shows
            // nothing; a null result shows a retry toast.
            if (jsonResponseSaved != null) {
                if (jsonResponseSaved.getResponseStatus() != null && jsonResponseSaved.getResponseStatus().equalsIgnoreCase("SUCCESS") && jsonResponseSaved.getSaved()) {
                    CustomDialog customDialog = new CustomDialog(JointSurveyActivityPage1.this, jsonResponseSaved.getMessage(), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
                    customDialog.show();
                } else if (jsonResponseSaved.getResponseStatus() != null && jsonResponseSaved.getResponseStatus().equalsIgnoreCase("FAILURE")) {
                    CustomDialog customDialog = new CustomDialog(JointSurveyActivityPage1.this, jsonResponseSaved.getMessage(), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_FAILURE);
                    customDialog.show();
                }
            } else {
                Toast.makeText(JointSurveyActivityPage1.this, "Failed to submit record.Please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Message dialog with two layouts: a single-button form whose button action depends on format,
     * and a two-button form whose buttons both just dismiss. format also decides whether the back
     * key closes the whole screen.
     */
    private class CustomDialog extends Dialog {
        public static final int DIALOG_FORMAT_CONFIRMATION = 0;
        public static final int DIALOG_FORMAT_INSUFFICIENT_DETAILS = 1;
        public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;
        public static final int DIALOG_FORMAT_SAVE_FAILURE = 3;
        public static final int DIALOG_FORMAT_INVALID_DETAILS = 4;
        public static final int DIALOG_FORMAT_FETCH_FAILURE = 5;
        public static final int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = 6;
        public static final int DIALOG_FORMAT_IMP_POINTS = 7;
        public static final int DIALOG_DISMISS = 0;

        private TextView dialogTextView;
        private Button okButton;
        private String messageText;
        private String buttonText;
        private int format;

        private Button leftButton;
        private Button rightButton;
        private String RightButtonText;
        private String LeftButtonText;

        /**
         * This constructor leaves the message, button text and format unset, so the button shows
         * no text and, with format 0, only dismisses.
         */
        public CustomDialog(Context context) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }


        public CustomDialog(Context context, String messageText, String buttonText, int format) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            this.messageText = messageText;
            this.buttonText = buttonText;
            this.format = format;
            // Not cancellable, so the dialog can only be left through its button, and the
            // follow-up action tied to the format runs.
            this.setCancelable(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }


        private void initDialogComponent() {
            okButton = (Button) this.findViewById(R.id.button_one);
            okButton.setText(this.buttonText);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On save success the button opens JointSurveyActivityPage2 with the same
                    // application record and closes this screen. On fetch failure it closes this
                    // screen; any other format only dismisses.
                    if (format == DIALOG_FORMAT_SAVE_SUCCESS) {
                        CustomDialog.this.dismiss();
                        Intent intentJointSurveyActivityPage2 = new Intent(context, JointSurveyActivityPage2.class);
                        intentJointSurveyActivityPage2.putExtra("APPLICATION_INFO", jsrLandApplicationHttpDto);
                        startActivity(intentJointSurveyActivityPage2);
                        finish();
                    }else if(format == DIALOG_FORMAT_FETCH_FAILURE){
                        CustomDialog.this.dismiss();
                        finish();
                    }else{
                        CustomDialog.this.dismiss();
                    }
                }
            });
            dialogTextView = (TextView) this.findViewById(R.id.dialog_textview);
            dialogTextView.setText(messageText);
        }

        /**
         * Two-button form; unlike the single-button form with a message, it stays cancellable.
         */
        public CustomDialog(Context context, String messageText, String LeftButtonText, String RightButtonText, int format) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.two_button_dialog);
            this.messageText = messageText;
            this.LeftButtonText = LeftButtonText;
            this.RightButtonText = RightButtonText;
            this.format = format;
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent2();
        }


        private void initDialogComponent2() {
            leftButton = (Button) this.findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
            rightButton = (Button) this.findViewById(R.id.paynimo_custom_dialog_ButtonOK);
            leftButton.setText(LeftButtonText);
            rightButton.setText(RightButtonText);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.this.dismiss();
                }
            });
            // Every format ends in a dismiss here; the branches do not differ in effect.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (format == DIALOG_FORMAT_IMP_POINTS) {
                        CustomDialog.this.dismiss();
                    } else if (format == DIALOG_FORMAT_CONFIRMATION) {
                        CustomDialog.this.dismiss();
                    } else {
                        CustomDialog.this.dismiss();
                    }
                }
            });
            dialogTextView = (TextView) this.findViewById(R.id.paynimo_custom_dialog_text);
            dialogTextView.setText(messageText);

        }

        /**
         * For DIALOG_FORMAT_IMP_POINTS, backing out of the dialog also finishes the activity. For
         * other formats, back only closes the dialog, and the single-button constructor that takes
         * a format turns back off entirely.
         */
        @Override
        public void onBackPressed() {
            super.onBackPressed();
            if (format == DIALOG_FORMAT_IMP_POINTS) {
                JointSurveyActivityPage1.this.finish();
            }
        }
    }
}
