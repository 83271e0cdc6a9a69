/*
 * Runs the solar project survey screens and uploads their results. On start it shows a progress
 * dialog while the dropdown data downloads, and only a non-null result adds the menu fragment to
 * the container. Menu callbacks swap in new form fragments, each given the context, the dropdown
 * data and this activity as listener. The ELTEVEL forms also get the shared EHV and ELTEVEL
 * records. Submit callbacks stamp the latest location, or "0" when there is no fix, and the user
 * name onto the record, then start an upload task. Each task serializes the record field with Gson
 * and returns to the menu when the server answers SUCCESS.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvFeeder;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.LocAppResponse;
import com.eltevel.location.app.dto.EltevelSubstation;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;
import com.eltevel.location.app.fragment.EhvFeederSurvey;
import com.eltevel.location.app.fragment.EhvSubstationSurvey;
import com.eltevel.location.app.fragment.EltevelFeederSurvey;
import com.eltevel.location.app.fragment.EltevelSubstationSurveyPart1;
import com.eltevel.location.app.fragment.EltevelSubstationSurveyPart2;
import com.eltevel.location.app.fragment.EltevelSubstationSurveyPart3;
import com.eltevel.location.app.fragment.EltevelSubstationSurveyPart4;
import com.eltevel.location.app.fragment.SolarProjectSurveyFragment;
import com.eltevel.location.app.http.AdvanceHttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the solar project survey flow in one fragment container. A menu fragment leads to the EHV
 * substation and EHV feeder forms, a four-part ELTEVEL substation form and an ELTEVEL feeder form.
 * Each submit posts JSON to the server and, on success, returns to the menu.
 */
public class SolarProjectSurveyActivity extends BaseLocationActivity implements SolarProjectSurveyListener {
    /**
     * Prefix for every log message of this class, joined with the name of the method that logged
     * it.
     */
    private static final String TAG = "SolarProjectSurveyActivity - ";

    /**
     * Set to this in onCreate before the dropdown task starts, because that task's onPreExecute
     * builds its dialog from it right away.
     */
    private Context context;
    /**
     * Null until the first fix arrives; every submit handler then writes "0" for both coordinates.
     */
    private Location currentLocation;
    /**
     * The EHV record shared across forms: replaced by each EHV submit, handed to the ELTEVEL
     * forms, and read by the EHV upload tasks when their background work runs.
     */
    private EhvSubstation ehvSubstation;
    /**
     * The ELTEVEL record last passed back by a form; the ELTEVEL upload tasks serialize whatever
     * this field holds when their background step runs.
     */
    private EltevelSubstation eltevelSubstation;

    /**
     * Null until the download succeeds; the menu is only added after this is set, so forms opened
     * from the menu receive the downloaded data.
     */
    private SolarProjectsDropdownData solarProjectsDropdownData;

    /**
     * One menu instance, created in initComponent and reused as the screen every successful upload
     * returns to.
     */
    private SolarProjectSurveyFragment solarProjectSurveyFragment;
    /**
     * Each form field holds the newest instance only; every menu or next callback builds a new
     * fragment rather than reusing an old one.
     */
    private EhvFeederSurvey ehvFeederSurvey;
    private EhvSubstationSurvey ehvSubstationSurvey;
    private EltevelFeederSurvey eltevelFeederSurvey;
    private EltevelSubstationSurveyPart1 eltevelSubstationSurveyPart1;
    private EltevelSubstationSurveyPart2 eltevelSubstationSurveyPart2;
    private EltevelSubstationSurveyPart3 eltevelSubstationSurveyPart3;
    private EltevelSubstationSurveyPart4 eltevelSubstationSurveyPart4;

    //Header
    private TextView headerTextView;
    /**
     * The header's drawer button, reused here as a back button.
     */
    private ImageButton navigationDrawerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because Window.requestFeature must be
        // called before any content is added to the window.
        actionBarSetup();
        // No fragment is restored: the forms get their data through setters, which a fragment
        // recreated by the system would lack, so after a rotation or restore the survey starts anew.
        super.onCreate(null);
        setContentView(R.layout.activity_solar_project_survey);

        context = this;

        DropdownDownloadTask dropdownDownloadTask = new DropdownDownloadTask();
        // The argument is ignored by doInBackground. onPostExecute runs on the main thread only
        // after onCreate returns, so the menu fragment built in initComponent below already exists
        // when it is needed.
        dropdownDownloadTask.execute("");

        initComponent();
    }


    /**
     * Replaces the framework action bar's title area with the custom header layout and turns off
     * the home icon and its click.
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
        // Both header views are null-checked, so a layout without them still loads; the language
        // switch is hidden on this screen.
        TextView languageChangeButton = (TextView) findViewById(R.id.langauge_change);
        if(languageChangeButton != null) {
            languageChangeButton.setVisibility(View.GONE);
        }
        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        if(navigationDrawerButton != null) {
            navigationDrawerButton.setVisibility(View.VISIBLE);
            navigationDrawerButton.setImageResource(R.drawable.back_selector);
            navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With exactly one back-stack entry left the activity finishes instead of
                    // popping it. Otherwise the normal back handling runs, which pops an entry or
                    // finishes the activity.
                    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        finish();
                    }
                    else {
                        onBackPressed();
                    }
                }
            });
        }
        // Starts with an empty EHV substation, so the ELTEVEL forms get a non-null object even when
        // no EHV survey was submitted first.
        ehvSubstation = new EhvSubstation();
        // Built here, before the download completes, so DropdownDownloadTask.onPostExecute can
        // hand it the data and add it.
        solarProjectSurveyFragment = new SolarProjectSurveyFragment();
        solarProjectSurveyFragment.setSurveyListener(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps only the latest fix. Submit handlers read it when a form is sent, so the stored
        // coordinates are those at submit time, not when the form was opened.
        currentLocation = location;
    }

    @Override
    public void onEhvSubstationNextButtonClick(EhvSubstation ehvSubstation) {
        // The returned record replaces the shared one, so ELTEVEL forms opened later receive this
        // submitted EHV substation.
        this.ehvSubstation = ehvSubstation;

        if(currentLocation != null) {
            // Concatenation with "" uses Double.toString, so a latitude of 19.0760 is stored as
            // "19.076".
            ehvSubstation.setLatitude(currentLocation.getLatitude()+"");
            this.ehvSubstation.setLongitude(currentLocation.getLongitude()+"");
        }
        else {
            ehvSubstation.setLatitude("0");
            this.ehvSubstation.setLongitude("0");
        }
        if(this.ehvSubstation != null) {
            // The task reads the ehvSubstation field in the background, so the record stored above
            // is what gets sent.
            UploadEhvSubstationDataTask uploadEhvSubstationDataTask = new UploadEhvSubstationDataTask();
            uploadEhvSubstationDataTask.execute("");
        }
    }

    @Override
    public void onEhvFeederNextButtonClick(EhvSubstation ehvSubstation) {
        // Stamps the substation itself, then every feeder in its list, before one upload sends the
        // whole substation with its feeders.
        this.ehvSubstation = ehvSubstation;

        if(currentLocation != null) {
            ehvSubstation.setLatitude(currentLocation.getLatitude()+"");
            this.ehvSubstation.setLongitude(currentLocation.getLongitude()+"");
        }
        else {
            ehvSubstation.setLatitude("0");
            this.ehvSubstation.setLongitude("0");
        }
        List<EhvFeeder> ehvFeeders = this.ehvSubstation.getEhvFeederList();
        if(ehvFeeders != null) {
            // Computed once outside the loop, so each feeder gets the same coordinates, and "0"
            // for both when there is no fix.
            String latitude = currentLocation != null ? currentLocation.getLatitude()+"" : "0";
            String longitude = currentLocation != null ? currentLocation.getLongitude()+"" : "0";
            for(int i = 0; i < ehvFeeders.size(); i++) {
                this.ehvSubstation.getEhvFeederList().get(i).setLatitude(latitude);
                this.ehvSubstation.getEhvFeederList().get(i).setLongitude(longitude);
                // getUserName reads preferences on each call, so each feeder triggers two
                // preference reads.
                this.ehvSubstation.getEhvFeederList().get(i).setCreatedBy(this.getUserName());
                this.ehvSubstation.getEhvFeederList().get(i).setUpdatedBy(this.getUserName());
            }
        }
        // When the form returns no feeder list, no upload starts, no toast is shown, and the form
        // stays on screen.
        if(this.ehvSubstation != null && this.ehvSubstation.getEhvFeederList() != null) {
            UploadEhvFeederDataTask uploadEhvFeederDataTask = new UploadEhvFeederDataTask();
            uploadEhvFeederDataTask.execute("");
        }
    }
    @Override
    public void onEltevelSubstationSurveyPart1NextButtonClick(EltevelSubstation eltevelSubstation) {
        try {
            // popBackStackImmediate completes the pop synchronously, so the stack is trimmed
            // before the replace transaction below begins. The same step opens every menu and next
            // callback.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            // The same ELTEVEL substation object is passed from part to part, so each part adds to
            // the data of the previous ones.
            this.eltevelSubstation = eltevelSubstation;

            // A fresh fragment each time, so nothing from a part shown earlier in the activity
            // carries into this one.
            eltevelSubstationSurveyPart2 = new EltevelSubstationSurveyPart2();
            eltevelSubstationSurveyPart2.setContext(context);
            eltevelSubstationSurveyPart2.setSolarProjectsDropdownData(solarProjectsDropdownData);
            eltevelSubstationSurveyPart2.setEhvSubstation(this.ehvSubstation);
            eltevelSubstationSurveyPart2.setEltevelSubstation(eltevelSubstation);
            eltevelSubstationSurveyPart2.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, eltevelSubstationSurveyPart2);
            // The replace is committed without addToBackStack, so it adds no back-stack entry for
            // returning to part 1.
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEltevelSubstationSurveyPart1NextButtonClick()", e);
        }
    }

    @Override
    public void onEltevelSubstationSurveyPart2NextButtonClick(EltevelSubstation eltevelSubstation) {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            this.eltevelSubstation = eltevelSubstation;

            eltevelSubstationSurveyPart3 = new EltevelSubstationSurveyPart3();
            eltevelSubstationSurveyPart3.setContext(context);
            eltevelSubstationSurveyPart3.setSolarProjectsDropdownData(solarProjectsDropdownData);
            eltevelSubstationSurveyPart3.setEhvSubstation(this.ehvSubstation);
            eltevelSubstationSurveyPart3.setEltevelSubstation(eltevelSubstation);
            eltevelSubstationSurveyPart3.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, eltevelSubstationSurveyPart3);
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEltevelSubstationSurveyPart2NextButtonClick()", e);
        }
    }

    @Override
    public void onEltevelSubstationSurveyPart3NextButtonClick(EltevelSubstation eltevelSubstation) {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            this.eltevelSubstation = eltevelSubstation;

            eltevelSubstationSurveyPart4 = new EltevelSubstationSurveyPart4();
            eltevelSubstationSurveyPart4.setContext(context);
            eltevelSubstationSurveyPart4.setSolarProjectsDropdownData(solarProjectsDropdownData);
            eltevelSubstationSurveyPart4.setEhvSubstation(this.ehvSubstation);
            eltevelSubstationSurveyPart4.setEltevelSubstation(eltevelSubstation);
            eltevelSubstationSurveyPart4.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, eltevelSubstationSurveyPart4);
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEltevelSubstationSurveyPart2NextButtonClick()", e);
        }
    }

    @Override
    public void onEltevelSubstationSurveyPart4NextButtonClick(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;

        // Both created and updated name the current user, since each submit sends the record as
        // saved by whoever is logged in.
        this.eltevelSubstation.setCreatedBy(this.getUserName());
        this.eltevelSubstation.setUpdatedBy(this.getUserName());

        if(currentLocation != null) {
            this.eltevelSubstation.setLatitude(currentLocation.getLatitude()+"");
            this.eltevelSubstation.setLongitude(currentLocation.getLongitude()+"");
        }
        else {
            this.eltevelSubstation.setLatitude("0");
            this.eltevelSubstation.setLongitude("0");
        }

        if(this.eltevelSubstation != null) {
            // The task serializes the eltevelSubstation field, so the stamps made above are part
            // of the JSON.
            UploadEltevelSubstationDataTask uploadEltevelSubstationDataTask = new UploadEltevelSubstationDataTask();
            uploadEltevelSubstationDataTask.execute("");
        }
    }

    @Override
    public void onEhvSubstationSurveyButtonClick() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            ehvSubstationSurvey = new EhvSubstationSurvey();
            ehvSubstationSurvey.setContext(context);
            ehvSubstationSurvey.setSolarProjectsDropdownData(solarProjectsDropdownData);
            ehvSubstationSurvey.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, ehvSubstationSurvey);
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEhvSubstationSurveyButtonClick()", e);
        }
    }

    @Override
    public void onEhvFeederSurveyButtonClick() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            ehvFeederSurvey = new EhvFeederSurvey();
            ehvFeederSurvey.setContext(context);
            ehvFeederSurvey.setSolarProjectsDropdownData(solarProjectsDropdownData);
            ehvFeederSurvey.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, ehvFeederSurvey);
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEhvFeederSurveyButtonClick()", e);
        }
    }

    @Override
    public void onEltevelSubstationSurveyButtonClick() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            eltevelSubstationSurveyPart1 = new EltevelSubstationSurveyPart1();
            eltevelSubstationSurveyPart1.setContext(context);
            eltevelSubstationSurveyPart1.setSolarProjectsDropdownData(solarProjectsDropdownData);
            eltevelSubstationSurveyPart1.setEhvSubstation(this.ehvSubstation);
            eltevelSubstationSurveyPart1.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, eltevelSubstationSurveyPart1);
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEltevelSubstationSurveyButtonClick()", e);
        }
    }

    @Override
    public void onEltevelFeederSurveyButtonClick() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
            // Creates an empty EHV record when none exists yet, and always a new ELTEVEL record, so
            // the feeder form neither receives null nor re-sends an earlier survey's substation.
            if(this.ehvSubstation == null) {
                this.ehvSubstation = new EhvSubstation();
            }
            this.eltevelSubstation = new EltevelSubstation();
            eltevelFeederSurvey = new EltevelFeederSurvey();
            eltevelFeederSurvey.setContext(context);
            eltevelFeederSurvey.setSolarProjectsDropdownData(solarProjectsDropdownData);
            eltevelFeederSurvey.setEltevelSubstation(this.eltevelSubstation);
            eltevelFeederSurvey.setEhvSubstation(this.ehvSubstation);
            eltevelFeederSurvey.setSurveyListener(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, eltevelFeederSurvey);
            fragmentTransaction.commit();
        }
        catch (Exception e) {
            Log.e("MAHALOCATION", TAG + " onEltevelFeederSurveyButtonClick()", e);
        }
    }

    /**
     * Picks which login store holds the user name: when the login flag in "preference_login" is
     * true the name comes from there, otherwise from "preference_login_agency".
     */
    public String getUserName() {
        if(AppConfig.getBooleanFromPreferences(context, "preference_login", "")) {
            return AppConfig.getStringFromPreferences(context, "preference_login", "username");
        }
        else {
            return AppConfig.getStringFromPreferences(context, "preference_login_agency", "username");
        }
    }

    @Override
    public void onEltevelFeederSurveySubmitButtonClick(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;
        this.eltevelSubstation.setCreatedBy(this.getUserName());
        this.eltevelSubstation.setUpdatedBy(this.getUserName());

        // Falls back to "0" for both coordinates when no fix has arrived yet.
        if(currentLocation != null) {
            this.eltevelSubstation.setLatitude(currentLocation.getLatitude()+"");
            this.eltevelSubstation.setLongitude(currentLocation.getLongitude()+"");
        }
        else {
            this.eltevelSubstation.setLatitude("0");
            this.eltevelSubstation.setLongitude("0");
        }

        UploadEltevelFeederDataTask uploadEltevelFeederDataTask = new UploadEltevelFeederDataTask();
        uploadEltevelFeederDataTask.execute("");
    }

    /**
     * Downloads the dropdown lists with a GET and parses them with Gson. It returns null when the
     * handler reports an error or the body is empty, so onPostExecute can tell failure apart.
     */
    private class DropdownDownloadTask extends AsyncTask<String, String, SolarProjectsDropdownData> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown before the request starts and closed in onPostExecute, whatever
            // the result.
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected SolarProjectsDropdownData doInBackground(String... strings) {
            SolarProjectsDropdownData solarProjectsDropdownData = null;
            String url = "https://mobileapp.utility.example/locapp/solar_project/getDropDownData";
            HttpRequestResponse requestResponse = AdvanceHttpHandler.createHttpConnection("GET", url, null);
            // Only a response with an empty error message and a non-empty body is parsed; anything
            // else yields null.
            if (TextUtils.isEmpty(requestResponse.getErrorMessage()) && !TextUtils.isEmpty(requestResponse.getResponseBody())) {
                Gson gson = new Gson();
                solarProjectsDropdownData = gson.fromJson(requestResponse.getResponseBody(), SolarProjectsDropdownData.class);
            }
            return solarProjectsDropdownData;
        }

        @Override
        protected void onPostExecute(SolarProjectsDropdownData result) {
            super.onPostExecute(result);
            // Any exception from closing the dialog is ignored, so the result below is still
            // handled.
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            // On a null result nothing is added and no message appears, so the container stays
            // empty and the menu cannot be reached.
            if(result != null) {
                solarProjectsDropdownData = result;
                solarProjectSurveyFragment.setSolarProjectsDropdownData(solarProjectsDropdownData);
                // Pops one entry if any exist before adding the menu.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Uses add, not replace: this puts the first fragment into the empty container.
                fragmentTransaction.add(R.id.fragment_container, solarProjectSurveyFragment);
                fragmentTransaction.commit();
            }
        }
    }


    /**
     * Posts the shared EHV substation as JSON to the EHV substation endpoint and returns to the
     * menu on success.
     */
    private class UploadEhvSubstationDataTask extends AsyncTask<String, String, LocAppResponse> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected LocAppResponse doInBackground(String... strings) {
            LocAppResponse locAppResponse = null;
            String url = "https://mobileapp.utility.example/locapp/solar_project/saveEhvSubstation";
            Map<String, String> map = new HashMap<String, String>();
            Gson gson = new Gson();
            // Reads the field at background time, so it sends the record stored by the last EHV
            // submit.
            String ehvSubstationJson = gson.toJson(ehvSubstation);
            // The JSON travels as a single form parameter named "ehvsubstation"; the handler is
            // given the map and builds the request from it.
            map.put("ehvsubstation", ehvSubstationJson);
            HttpRequestResponse requestResponse = AdvanceHttpHandler.createHttpConnection("POST", url, map);
            if (requestResponse != null && TextUtils.isEmpty(requestResponse.getErrorMessage()) && !TextUtils.isEmpty(requestResponse.getResponseBody())) {
                locAppResponse = gson.fromJson(requestResponse.getResponseBody(), LocAppResponse.class);
            }
            return locAppResponse;
        }

        @Override
        protected void onPostExecute(LocAppResponse result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            // Success means a non-null response whose status equals "SUCCESS" ignoring case, so
            // "success" also counts. Any other result leaves the form on screen so the user can
            // submit again.
            if(result != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                Toast.makeText(context, "Survey data saved successfully", Toast.LENGTH_SHORT).show();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Replacing the container with the kept menu instance brings back the menu the
                // dropdown task set up.
                fragmentTransaction.replace(R.id.fragment_container, solarProjectSurveyFragment);
                fragmentTransaction.commit();
            }
            else {
                Toast.makeText(context, "We are unable to process your request. Please try after sometime", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the whole EHV substation, feeders included, under the same "ehvsubstation" key as the
     * substation upload; only the endpoint differs.
     */
    private class UploadEhvFeederDataTask extends AsyncTask<String, String, LocAppResponse> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected LocAppResponse doInBackground(String... strings) {
            LocAppResponse locAppResponse = null;
            String url = "https://mobileapp.utility.example/locapp/solar_project/saveEhvFeeder";
            Map<String, String> map = new HashMap<String, String>();
            Gson gson = new Gson();
            String ehvSubstationJson = gson.toJson(ehvSubstation);
            map.put("ehvsubstation", ehvSubstationJson);
            HttpRequestResponse requestResponse = AdvanceHttpHandler.createHttpConnection("POST", url, map);
            // Logs the response's string form at error level, whatever the outcome.
            Log.e("MAHALOCATION", TAG + " response = "+requestResponse);
            if (requestResponse != null && TextUtils.isEmpty(requestResponse.getErrorMessage()) && !TextUtils.isEmpty(requestResponse.getResponseBody())) {
                locAppResponse = gson.fromJson(requestResponse.getResponseBody(), LocAppResponse.class);
            }
            return locAppResponse;
        }

        @Override
        protected void onPostExecute(LocAppResponse result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            // Same outcome rule as the other uploads: only a SUCCESS status returns to the menu,
            // and anything else shows a toast and keeps the form.
            if(result != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                Toast.makeText(context, "Survey data saved successfully", Toast.LENGTH_SHORT).show();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, solarProjectSurveyFragment);
                fragmentTransaction.commit();
            }
            else {
                Toast.makeText(context, "We are unable to process your request. Please try after sometime", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the ELTEVEL substation gathered across the four parts.
     */
    private class UploadEltevelSubstationDataTask extends AsyncTask<String, String, LocAppResponse> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        /**
         * Runs off the main thread and reads the eltevelSubstation field set by the part 4 handler
         * just before execute.
         */
        @Override
        protected LocAppResponse doInBackground(String... strings) {
            LocAppResponse locAppResponse = null;
            String url = "https://mobileapp.utility.example/locapp/solar_project/saveEltevelSubstation";
            Map<String, String> map = new HashMap<String, String>();
            Gson gson = new Gson();
            String msedclsubstationJson = gson.toJson(eltevelSubstation);
            // The ELTEVEL feeder upload uses this same key.
            map.put("eltevel_substation", msedclsubstationJson);
            HttpRequestResponse request = AdvanceHttpHandler.createHttpConnection("POST", url, map);
            if (request != null && TextUtils.isEmpty(request.getErrorMessage()) && !TextUtils.isEmpty(request.getResponseBody())) {
                locAppResponse = gson.fromJson(request.getResponseBody(), LocAppResponse.class);
            }
            return locAppResponse;
        }

        @Override
        protected void onPostExecute(LocAppResponse result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            // A null response, a failed request or any status other than SUCCESS shows the retry
            // toast and keeps part 4 on screen, with its data still in the record.
            if(result != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                Toast.makeText(context, "Survey data saved successfully", Toast.LENGTH_SHORT).show();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // On success part 4 is replaced by the menu, and the record filled across the four
                // parts stays in the field until another part 4 or feeder submit replaces it.
                fragmentTransaction.replace(R.id.fragment_container, solarProjectSurveyFragment);
                fragmentTransaction.commit();
            }
            else {
                Toast.makeText(context, "We are unable to process your request. Please try after sometime", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the ELTEVEL substation object that holds the feeder survey data.
     */
    private class UploadEltevelFeederDataTask extends AsyncTask<String, String, LocAppResponse> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected LocAppResponse doInBackground(String... strings) {
            // Same request shape as the substation upload; only the endpoint differs, and the
            // server tells the two apart by it.
            LocAppResponse locAppResponse = null;
            String url = "https://mobileapp.utility.example/locapp/solar_project/saveEltevelFeeder";
            Map<String, String> map = new HashMap<String, String>();
            Gson gson = new Gson();
            String msedclsubstationJson = gson.toJson(eltevelSubstation);
            // The record sent here is the new one created when the feeder form was opened, filled
            // by that form and stamped in the submit handler.
            map.put("eltevel_substation", msedclsubstationJson);
            HttpRequestResponse request = AdvanceHttpHandler.createHttpConnection("POST", url, map);
            if (request != null && TextUtils.isEmpty(request.getErrorMessage()) && !TextUtils.isEmpty(request.getResponseBody())) {
                locAppResponse = gson.fromJson(request.getResponseBody(), LocAppResponse.class);
            }
            return locAppResponse;
        }

        @Override
        protected void onPostExecute(LocAppResponse result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            // Success returns to the menu. Opening the feeder form again creates a new ELTEVEL
            // record, so this feeder data is not sent a second time.
            if(result != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                Toast.makeText(context, "Survey data saved successfully", Toast.LENGTH_SHORT).show();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, solarProjectSurveyFragment);
                fragmentTransaction.commit();
            }
            else {
                // On failure the feeder form stays open with its data, so submitting again builds
                // and sends the same record.
                Toast.makeText(context, "We are unable to process your request. Please try after sometime", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
