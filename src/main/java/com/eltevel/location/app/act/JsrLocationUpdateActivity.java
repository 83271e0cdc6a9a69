/*
 * Shows one substation record handed over as JSON by the list screen, waits for location fixes,
 * and posts the chosen coordinates back to the server. onCreate sets up the action bar, binds the
 * views, decodes the "substation" and "accuracy" extras, then fills the read-only fields. Each
 * accepted fix overwrites the latitude, longitude and accuracy text views. The update button reads
 * those texts back into the substation object, and UpdateLocationTask serialises it and POSTs it
 * off the UI thread before closing the screen.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.LocAppResponse;
import com.eltevel.location.app.dto.SubstationWithMismatchedArialDistance;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class is about to capture the location details and update it to the server 
 */
public class JsrLocationUpdateActivity extends BaseLocationActivity {
    
    // Logger tag 
    private static final String TAG = "JsrLocationUpdateActivity - ";
    
    // Layout view object
    private Context context;
    /**
     * Bound once in initComponent. The latitude, longitude and accuracy views also hold the last
     * accepted fix, since onUpdateButtonClick reads the coordinates back from their text.
     */
    private TextView headerTextView, 
        applicationIdTextView, applicantNameTextView, applicationDescriptionTextView,
        districtTextView, talukaTextView, substationTextView, surveyNumberTextView, landAreaTextView,
        arialDistanceFromSubstationTextView, surveyDateTextView, 
        latitudeTextView, longitudeTextView, accuracyTextView;
    private Button updateButton;
    private ImageButton navigationDrawerButton;

    // Instance object
    private SubstationWithMismatchedArialDistance substation;

    // Local memory objects
    private int accuracy = -1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar feature must be requested before any content view is set, so
        // actionBarSetup runs ahead of super.onCreate and setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsr_location_update);
        
        initComponent();
        // Order matters: the views must exist and substation must be decoded before
        // setupSubstationData writes the record into them.
        readDataFromIntent();
        setupSubstationData();
    }    
    
    /**
     * Local function is responsible to capture the substation details from intent object.
     */
    private void readDataFromIntent() {
        // The record arrives as a JSON string. When the extra is missing or empty, substation
        // stays null and setupSubstationData leaves every field blank.
        String substationJsonData = getIntent().getStringExtra("substation");
        if(!TextUtils.isEmpty(substationJsonData)) {
            Gson gson = new Gson();
            substation = gson.fromJson(substationJsonData,
                    SubstationWithMismatchedArialDistance.class);
        }
        // Only positive values replace the -1 default; for example an extra of 0 leaves accuracy
        // at -1, so the 200 fallback applies.
        int accu = getIntent().getIntExtra("accuracy", -1);
        if(accu > 0) {
            accuracy = accu;
        }
    }

    /**
     * Local function is responsible to setup action bar.
     */
    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        // Only the custom header layout is shown and home/up is disabled, so backing out relies on
        // the header image button wired in initComponent.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    /**
     * Local function is responsible to initialize all the components
     */
    private void initComponent() {
        context=this;
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.jsr_location_update);
        ((TextView)findViewById(R.id.version_name)).setText("v "+Utils.getBuildVersionName(this));
        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        // The header's drawer button is reused as a back button: its icon is swapped to the back
        // selector and a click just finishes this activity.
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The language switcher from the shared header is hidden on this screen.
        findViewById(R.id.langauge_change).setVisibility(View.GONE);
        applicationIdTextView = (TextView) findViewById(R.id.applicant_id_value_textView);
        applicantNameTextView = (TextView) findViewById(R.id.applicant_name_value_textview);
        applicationDescriptionTextView = (TextView) findViewById(R.id.district_value_textview);
        districtTextView = (TextView) findViewById(R.id.districtt_value_textview);
        talukaTextView = (TextView) findViewById(R.id.tahashil_value_textview);
        substationTextView = (TextView) findViewById(R.id.village_value_textview);
        surveyNumberTextView = (TextView) findViewById(R.id.survey_number_value_textview);
        landAreaTextView = (TextView) findViewById(R.id.land_area_value_textview);
        arialDistanceFromSubstationTextView = (TextView) findViewById(R.id.arial_distance_from_ss_value_textview);
        surveyDateTextView = (TextView) findViewById(R.id.survey_date_value_textview);

        latitudeTextView = (TextView) findViewById(R.id.latitude_value_textview);
        longitudeTextView = (TextView) findViewById(R.id.longitude_value_textview);
        accuracyTextView = (TextView) findViewById(R.id.accuracy_value_textview);
        
        updateButton = (Button) findViewById(R.id.update_button);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUpdateButtonClick();
            }
        });
    }
    
    /**
     * Local function is responsible to update latitude and longitude of the substation.
     */
    private void onUpdateButtonClick() {
        // These views stay empty until onLocationChanged accepts a fix, so empty text means no
        // usable location yet and the user is asked to wait.
        if(
            TextUtils.isEmpty(latitudeTextView.getText()) || 
            TextUtils.isEmpty(longitudeTextView.getText()) || 
            TextUtils.isEmpty(accuracyTextView.getText()) 
        ) {
            Toast.makeText(context, getResources()
                .getString(R.string.please_wait_for_location_update), 
                Toast.LENGTH_SHORT).show();
        } else {
            // The coordinates sent are the trimmed displayed text, so exactly what the user saw is
            // stored; the accuracy value is not copied into the record.
            substation.setLandLatitude(latitudeTextView.getText().toString().trim());
            substation.setLandLongitude(longitudeTextView.getText().toString().trim());
            // The substation goes in as the single varargs element and is read back as data[0] in
            // doInBackground.
            new UpdateLocationTask().execute(substation);
        }
    }

    /**
     * Local function is responsible to setup the 
     * substation details to the user interface
     */
    private void setupSubstationData() {
        if(substation != null) {
            applicationIdTextView.setText(substation.getApplicationNumber());
            applicantNameTextView.setText(substation.getApplicantName());
            applicationDescriptionTextView.setText(substation.getApplicantDescription());
            districtTextView.setText(substation.getDistrict());
            talukaTextView.setText(substation.getTaluka());
            // Number and name are joined with a dash, e.g. "12" and "North" become "12 - North".
            substationTextView.setText(String.format("%s - %s", 
                substation.getSubstationNumber(), 
                substation.getSubstationName()));
            surveyNumberTextView.setText(substation.getLandSurveyNumber());
            landAreaTextView.setText(substation.getLandArea());
            arialDistanceFromSubstationTextView.setText(
                substation.getArialDistanceFromSubstation()
            );
            surveyDateTextView.setText(substation.getSurveyDate());
        }
    }


    /**
     * Local function is responsible to set current location details
     * to visibile to user.
     */
    @Override
    public void onLocationChanged(Location location) {
        // The default limit is 200, replaced by the positive value taken from the intent.
        int accu = 200;
        if(accuracy > 0) {
            accu = accuracy;
        }
        // A null location, or one whose accuracy radius in metres is not below the limit, is
        // rejected. With a limit of 50, a fix of 35.2 is displayed, while 50.0 or 80.0 only shows
        // the wait toast.
        if(location != null && location.getAccuracy() < accu) {
            // Formatting with %s writes the double through its string form, so full precision
            // reaches the view and later the server.
            latitudeTextView.setText(
                    String.format("%s", location.getLatitude()));
            longitudeTextView.setText(
                    String.format("%s", location.getLongitude()));
            accuracyTextView.setText(
                    String.format("%s", location.getAccuracy()));
        } else {
            Toast.makeText(context, 
                getResources().getString(R.string.please_wait_for_location_update), 
                Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Async task is responsible to send the data to 
     * the server
     */
    private class UpdateLocationTask extends 
            AsyncTask<SubstationWithMismatchedArialDistance, String, LocAppResponse> {
        /**
         * Created on the UI thread in onPreExecute and cancelled in onPostExecute.
         */
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }
        
        @Override
        protected LocAppResponse doInBackground(SubstationWithMismatchedArialDistance... data) {
            LocAppResponse locResp = null;
            
            //set the connection parameters
            Map<String, String> map = new HashMap<>();
            // The whole record, including the freshly set latitude and longitude, travels as JSON
            // in one "substation" parameter.
            map.put("substation", new Gson().toJson(data[0]));
            
            HttpRequestResponse resp = HttpHandler.createHttpConnection("POST"
            , "https://mobileapp.powerutility.example/locapp/JSRLand/updateSubstationLatLong", map);
            
            // The body is parsed only when there is no error message and the body is non-empty.
            // Otherwise null is returned, and onPostExecute shows the generic failure toast.
            if(TextUtils.isEmpty(resp.getErrorMessage())
                    && !TextUtils.isEmpty(resp.getResponseBody())){
                Gson gson = new Gson();
               locResp = gson.fromJson(resp.getResponseBody(), LocAppResponse.class);
            }
            
            return locResp;
        }

        @Override
        protected void onPostExecute(LocAppResponse locResp) {
            super.onPostExecute(locResp);
            try {
                // Any exception while dismissing the dialog is swallowed so the result handling
                // below still runs.
                if(dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception ex) { /* do nothing */ }
            // Success needs a non-null response, no error message and a status equal to SUCCESS
            // ignoring case and outer spaces. A server error message is shown as is; anything else
            // gets the generic failure text.
            if(
                locResp != null &&
                !TextUtils.isEmpty(locResp.getResponseStatus()) &&
                TextUtils.isEmpty(locResp.getErrorMessage()) && 
                locResp.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")
            ) {
                Toast.makeText(context, getResources()
                    .getString(R.string.land_location_updated), 
                    Toast.LENGTH_SHORT).show();
            } else if (locResp != null && 
                !TextUtils.isEmpty(locResp.getErrorMessage())
            ) {
                Toast.makeText(context, locResp.getErrorMessage(), 
                Toast.LENGTH_SHORT).show();
            }  else {
                Toast.makeText(context, getResources()
                    .getString(R.string.unable_process_your_request_please_try_after_sometime), 
                    Toast.LENGTH_SHORT).show();
            }
            // The screen closes after every outcome, including failures, returning the user to the
            // list screen.
            finish();
        }

    }
}
