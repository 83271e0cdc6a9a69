/*
 * Lets the user pick a billing unit (BU) and store its feeder and DTC rows in a Room database for
 * offline use, download the AG PP consumer list for a BU into the SQLite handler, and clear either
 * store after confirmation. At start, initComponent reads the login and offline flags from
 * preferences and fills two spinners that share one BU list. For a non-agency login with network
 * and data available, GetSelectablesBuTask fetches every feeder for the user's office and rebuilds
 * that list from the feeders' BU codes. The download button runs GetSelectablesTask, which fetches
 * the feeders again, keeps those of the chosen BU, asks for each one's DTCs and inserts rows whose
 * ids come from a counter kept in preferences. The background tasks and the UI callbacks share the
 * activity fields selectedBU, buList, feederList and downCount.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.room.Room;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dboffline.FeederDataModel;
import com.eltevel.location.app.dboffline.FeederDataModelDatabase;
import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.Dtc;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that is its own click listener: the back button, the two download buttons and the two
 * clear buttons all go through onClick, which dispatches on the view id.
 */
public class BUDataDownloadActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "BUDataDownloadActivity - ";
    private ImageButton navigationDrawerButton;
    private TextView headerTextView;
    private Button donwloadButton;
    /**
     * Holds only the BU code, never the "code - name" text. It stays null until a spinner reports
     * a selection, and both download handlers return early while it is null.
     */
    private String selectedBU;
    /**
     * Last feeder list fetched by GetSelectablesBuTask. It is set from that task's background
     * thread and read by getBillingUnitList and getSubStationList.
     */
    private List<Feeder> feederList;
    private List<String> billingUnitNameList;
    private List<String> subStationNameList;
    private List<String> feederNameList;
    private List<String> dtcNameList;
    private Spinner buSpinner;
    private Spinner agPPbuSpinner;
    /**
     * Entries look like "code-name" for agency logins or "code - name" after a feeder fetch. Both
     * spinner adapters show this list, and both listeners index into it by position, so it must
     * stay in step with what the spinners show.
     */
    private List<String> buList;
    /**
     * True when the boolean stored under "preference_login" is false; agency users get their BU
     * list from the application-held mapping instead of the network.
     */
    private boolean agencyLogin;
    private CustomSpinnerAdapter customBuAdapter;
    private CustomSpinnerAdapter customBuAgAdapter;
    private MahaEmpDatabaseHandler dbHandler;
    /**
     * Kept only so onPause can close the progress dialog of the latest download.
     */
    GetSelectablesTask getTask;
    private Button clearLocationData;
    private Button downloadAgPpButton;
    /**
     * manualUpload and workOffline are read once in initComponent. When no logged-in user is
     * available, either flag makes the download tasks take the office code and type from stored
     * preferences.
     */
    private boolean manualUpload;
    private Button clearAgPpButton;
    private boolean workOffline;
    /**
     * Next id to give a row inserted into the offline feeder table. It is loaded from preferences,
     * advanced inside GetSelectablesTask and written back in that task's onPostExecute.
     */
    private int downCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar feature has to be requested before any content is added to the window, so
        // this runs before setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bu_data_download);
        initComponent();
    }

    private void initComponent() {
        // A true value here means a regular login; anything else is treated as an agency login.
        boolean loginUser= AppConfig.getBooleanFromPreferences(this,
                "preference_login", "");

        if(loginUser)
        {
            agencyLogin=false;
        }
        else
        {
            agencyLogin=true;

        }
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(getResources().getString(R.string.download_data));

        TextView languageChangeButton = (TextView) findViewById(R.id.langauge_change);
        languageChangeButton.setVisibility(View.GONE);

        // Restores the row id counter, so ids keep increasing across app restarts instead of
        // starting again.
        downCount=AppConfig.getIntFromPreferences(this, "pref_down_count","key_down_count");

        navigationDrawerButton = (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        buSpinner=(Spinner)findViewById(R.id.pole_type_ht_lt_dt_spinner);
        agPPbuSpinner=(Spinner)findViewById(R.id.pole_type_ht_lt_dtag_spinner);

        // Agency users get a local list at once. Others start with an empty list that
        // GetSelectablesBuTask fills later.
        if(agencyLogin)
        {
            buList=getAgencyBUMappingList();
        }
        else
        {
            buList=new ArrayList<>();
        }

        // Both adapters start from the same list instance, so the two spinners always offer the
        // same BUs.
        customBuAdapter=new CustomSpinnerAdapter(this,buList);
        buSpinner.setAdapter(customBuAdapter);

        buSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both spinners write this one field, so the last selection made in either spinner
                // decides which BU the AG PP download button uses.
                selectedBU=buList.get(i);

                // keep only the BU code part of the entry
                selectedBU=selectedBU.split("-")[0].trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        customBuAgAdapter=new CustomSpinnerAdapter(this,buList);
        agPPbuSpinner.setAdapter(customBuAgAdapter);

        agPPbuSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedBU=buList.get(i);

                // For example "4567-North Unit" and "4567 - North Unit" both become "4567",
                // because split stops at the first hyphen and trim removes the spaces around it.
                selectedBU=selectedBU.split("-")[0].trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        donwloadButton = (Button)findViewById(R.id.save_data_button);

        donwloadButton.setOnClickListener(this);

        clearLocationData = (Button)findViewById(R.id.clear_data_button);
        clearLocationData.setOnClickListener(this);

        downloadAgPpButton=(Button)findViewById(R.id.save_dataag_button);
        downloadAgPpButton.setOnClickListener(this);

        clearAgPpButton=(Button)findViewById(R.id.clear_dataag_button);
        clearAgPpButton.setOnClickListener(this);

        manualUpload= AppConfig.getBooleanFromPreferences(BUDataDownloadActivity.this,
                "pref_manual_upload", "key_manual_upload");
        // workOffline and manualUpload act only as a fallback source for office details in the two
        // feeder tasks.
        workOffline=AppConfig.getBooleanFromPreferences(BUDataDownloadActivity.this,"pref_offline","key_offline");
            // The BU list is fetched only when the network check and the data check both pass and
            // the login is not an agency login; otherwise the spinners keep the list built above.
            if (Utils.isNetworkAvailable(this)) {
                if (Utils.isDataAvailable(this)) {
                    if(!agencyLogin)
                    {
                        new GetSelectablesBuTask().execute("");
                    }

                }
            }
    }

    /**
     * Turns the application's BU mapping into "code-name" strings sorted as plain text, so
     * "10-..." comes before "9-...". A null mapping gives an empty list.
     */
    private List<String> getAgencyBUMappingList() {
        List<BU> buList = MahaEmpApplication.getAgencyBUMappingList();
        List<String>  billingUnitList = new ArrayList<String>();
        if(buList != null) {
            for(BU bu : buList) {
                billingUnitList.add(bu.getBuCode() + "-" + bu.getBuName());
            }
        }
        Collections.sort(billingUnitList);

        return billingUnitList;
    }

    /**
     * Replaces the standard action bar content with the custom header layout and hides the home
     * icon and home button.
     */
    private void actionBarSetup() {
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(Utils.isNetworkAvailable(BUDataDownloadActivity.this))
        {
            Utils.isDataAvailable(BUDataDownloadActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        // The cases cover the back button, the two download buttons and the two clear buttons; any
        // other view id does nothing.
        switch(view.getId()) {
            case R.id.save_data_button:
                onDownloadButtonClick();
                break;
            case R.id.ic_navigation_drawer_imagebutton:
                onNavigationButtonClick();
                break;
            case R.id.clear_data_button:
                onClearLocationDataClick();
                break;
            case R.id.save_dataag_button:
                onDownloadAgPpDataButtonClick();
                break;
            case R.id.clear_dataag_button:
                onClearAgPpDataButtonClick();
                break;

        }
    }

    /**
     * Asks for confirmation first. Only the positive button starts the delete, which runs off the
     * UI thread; the negative button has no listener and just closes the dialog.
     */
    private void onClearAgPpDataButtonClick() {
        try {
            AlertDialog adb = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.ag_pp_data))
                    .setMessage(getResources().getString(R.string.do_you_really_want_to_clear_ag_pp_offline_data))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            new DeleteLocationAGPPData().execute("");

                        }})
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        } catch (Exception ex) {
            Toast.makeText(this, getResources().getString(R.string.problem_while_clearing_data), Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Sends the BU code last picked in either spinner, because both spinners write selectedBU.
     */
    private void onDownloadAgPpDataButtonClick() {
        if (selectedBU == null)
            return;

        new AGPPConsumerTask().execute(selectedBU);
    }

    /**
     * Same confirmation flow as the AG PP clear, but it wipes the offline feeder and DTC table
     * instead.
     */
    private void onClearLocationDataClick() {
        try {
            AlertDialog adb = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.location_data))
                    .setMessage(getResources().getString(R.string.do_you_really_want_to_clear_offline_location_data))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            new DeleteLocationData().execute("");

                        }})
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        } catch (Exception ex) {
            Toast.makeText(this, getResources().getString(R.string.problem_while_clearing_data), Toast.LENGTH_LONG)
                    .show();
        }
    }

    private void onNavigationButtonClick() {
        finish();
    }

    /**
     * The null check only confirms that some selection has happened. The code actually sent is
     * read again from buSpinner's current position, so the AG PP spinner never changes what this
     * button downloads. For example, position 2 holding "30 - East" sends "30".
     */
    private void onDownloadButtonClick() {
        if(selectedBU == null)
            return;

            getTask = new GetSelectablesTask();
            getTask.execute(buList.get(buSpinner.getSelectedItemPosition()).split("-")[0].trim());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the latest GetSelectablesTask dialog is closed here, and only if it is still on
        // screen.
        if(getTask != null && getTask.dialog != null) {
            if(getTask.dialog.isShowing()) {
                getTask.dialog.dismiss();
            }
        }
    }

    /**
     * Called from GetSelectablesBuTask.doInBackground, so the field is written on a background
     * thread before onPostExecute reads it.
     */
    public void setFeederList(List<Feeder> feederList) {
        this.feederList = feederList;
    }


    /**
     * Builds distinct "code - name" substation entries in first-seen feeder order, without
     * sorting. Uniqueness comes from a contains check on the list, so the cost grows with the
     * square of the feeder count.
     */
    public List<String> getSubStationList() {

        subStationNameList = new ArrayList<String>();
        if(feederList != null) {
            for(Feeder feeder : feederList) {
                if(!subStationNameList.contains(getFormattedSelectable(feeder.getSubStationCode(), feeder.getSubStationName()))) {
                    subStationNameList.add(getFormattedSelectable(feeder.getSubStationCode(), feeder.getSubStationName()));
                }
            }
        }


        return subStationNameList;
    }

    /**
     * Same de-duplication as getSubStationList, applied to BU code and name, and then sorted as
     * text. A feeder whose BU code and name are both empty adds a single "" entry.
     */
    public List<String> getBillingUnitList() {

        billingUnitNameList = new ArrayList<String>();
        if(feederList != null) {
            for(Feeder feeder : feederList) {
                if(!billingUnitNameList.contains(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()))) {
                    billingUnitNameList.add(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()));
                }
            }
        }
        Collections.sort(billingUnitNameList);

        return billingUnitNameList;
    }

    /**
     * Returns "" only when both parts are empty. Otherwise it joins them, for example "12" and
     * "North" give "12 - North", and a null part is printed as "null" by string concatenation.
     */
    private String getFormattedSelectable(String code, String name) {
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(name)) {
            return "";
        } else {
            return code + " - " + name;
        }
    }
    /**
     * Fetches every feeder for the user's office so that the BU spinners can be filled from the BU
     * codes found in them.
     */
    private class GetSelectablesBuTask extends AsyncTask<String, String, List<Feeder>> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(BUDataDownloadActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<Feeder> doInBackground(String... strings) {
            Map<String, String> requestParams = new HashMap<String, String>();
            String officeCode = null;
            String officeType = null;

            // Office details come from one of three sources, tried in order: the logged-in user's
            // details, then the stored login preferences when manual upload or offline work is on,
            // then empty strings. Missing or blank values are always sent as "" instead of being
            // left out.
            LoginUser loginUser = MahaEmpApplication.getLoginUser();
            if (loginUser != null && loginUser.getUserDetails() != null) {
                officeCode = loginUser.getUserDetails().getLocationID();
                if(!TextUtils.isEmpty(officeCode)) {
                    requestParams.put("officecode", officeCode.trim());
                } else {
                    requestParams.put("officecode", "");
                }
                officeType = loginUser.getUserDetails().getOfficeType();
                if (!TextUtils.isEmpty(officeType)) {
                    requestParams.put("officetype", officeType.trim());
                } else {
                    requestParams.put("officetype", "");
                }
            } else if ( manualUpload || workOffline) {
                officeCode = AppConfig.getStringFromPreferences(BUDataDownloadActivity.this,
                        "preference_login", "loc_id");
                if(!TextUtils.isEmpty(officeCode)) {
                    requestParams.put("officecode", officeCode.trim());
                } else {
                    requestParams.put("officecode", "");
                }
                officeType = AppConfig.getStringFromPreferences(BUDataDownloadActivity.this,
                        "preference_login", "office_type");
                if (!TextUtils.isEmpty(officeType)) {
                    requestParams.put("officetype", officeType.trim());
                } else {
                    requestParams.put("officetype", "");
                }
            } else {
                requestParams.put("officecode", "");
                requestParams.put("officetype", "");
            }
            List<Feeder> feederList = null;
            String URL = "https://mobileapp.utility.example/locapp/GetAccess/SubStationFeeder";
            // The list is stored on the activity before returning, because onPostExecute builds
            // the BU list from the field and not from the task result.
            feederList = HttpHandler.getFeederSelectables(URL,requestParams);
            if(feederList != null) {
                setFeederList(feederList);
            }
            return feederList;
        }

        @Override
        protected void onPostExecute(List<Feeder> response) {
            super.onPostExecute(response);
            try {
                // The dialog is closed inside a try block so that a failure here cannot stop the
                // result handling below.
                if(dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }

            // A non-null but empty feeder list reaches the "no data" toast. Only a null result
            // counts as a download failure.
            if(response != null) {
                buList = getBillingUnitList();
                if(buList!=null)
                {
                    if(buList.size()>0)
                    {
                        // Turns on offline mode and manual upload as soon as at least one BU is
                        // known.
                        AppConfig.saveBooleanInPreferences(BUDataDownloadActivity.this, "pref_offline","key_offline", true);

                        AppConfig.saveBooleanInPreferences(BUDataDownloadActivity.this,
                                "pref_manual_upload", "key_manual_upload",true);

                        Toast.makeText(BUDataDownloadActivity.this, getResources().getString(R.string.data_downloaded_for_bu)+
                                selectedBU, Toast.LENGTH_LONG)
                                .show();
                        // Both adapters get the new list, and buList now refers to it, so the
                        // listeners' position lookups match the refreshed spinner entries.
                        // Re-attaching each adapter makes its spinner redraw from the new list.
                        customBuAdapter.setTypeList(buList);
                        buSpinner.setAdapter(customBuAdapter);
                        customBuAgAdapter.setTypeList(buList);
                        agPPbuSpinner.setAdapter(customBuAgAdapter);
                    }
                    else
                    {
                        Toast.makeText(BUDataDownloadActivity.this, getResources().getString(R.string.no_data_available_for_bu)+
                                selectedBU, Toast.LENGTH_LONG)
                                .show();
                    }

                }

            } else {
                Toast.makeText(BUDataDownloadActivity.this, getResources()
                        .getString(R.string.problem_while_downloading_data), Toast.LENGTH_LONG).show();
                String popUpMessage = getResources().getString(R.string.unable_process_your_request_please_try_after_sometime);
                String buttonText = getResources().getString(R.string.ok);
                // Format 5 is DIALOG_FORMAT_FETCH_FAILURE. This constructor makes the dialog
                // non-cancelable, so only its button closes it.
                CustomDialog popUpDialog = new CustomDialog(BUDataDownloadActivity.this,
                        popUpMessage, buttonText,5);
                popUpDialog.show();
            }
        }
    }
    /**
     * Downloads the AG PP consumers for one BU code and saves each one through the database
     * handler on the background thread.
     */
    private class AGPPConsumerTask extends AsyncTask<String, String, List<AGPPConsumerDto>>{
        private MahaEmpProgressDialog dialog;
        /**
         * The handler is obtained when the task object is created on the UI thread, so
         * doInBackground only uses it.
         */
        MahaEmpDatabaseHandler dbHandler = MahaEmpDatabaseHandler.getInstance(BUDataDownloadActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(BUDataDownloadActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<AGPPConsumerDto> doInBackground(String... params) {
            String billingUnit = params[0];

            Map<String, String> requestParam = new HashMap<>();

            // The BU code is the only request parameter; the caller has already checked that it is
            // not null.
            requestParam.put("billingUnit", billingUnit + "");


            List<AGPPConsumerDto> consumerList = null;
            String URL = "https://mobileapp.utility.example/locapp/agpp/getAgPpConsumerList";

            consumerList = HttpHandler.getConsumerList(URL, requestParam);

            // Consumers are saved one at a time as they appear in the list. A null response saves
            // nothing, and a missing handler skips saving but still returns the list.
            if(consumerList != null) {
                if (dbHandler != null) {
                    for(AGPPConsumerDto consumer :  consumerList) {
                        dbHandler.saveAGPPConsumer(consumer);
                    }
                }
            }

            return consumerList;
        }
        @Override
        protected void onPostExecute(List<AGPPConsumerDto> response) {
            super.onPostExecute(response);
            try {
                if(dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            // Three outcomes: a non-empty list turns on the offline and manual-upload flags and
            // reports success, an empty list reports that no data exists, and null reports that
            // the list could not be fetched.
            if(response != null && response.size() > 0) {
                AppConfig.saveBooleanInPreferences(BUDataDownloadActivity.this, "pref_offline","key_offline", true);

                AppConfig.saveBooleanInPreferences(BUDataDownloadActivity.this,
                        "pref_manual_upload", "key_manual_upload",true);
                Toast.makeText(BUDataDownloadActivity.this, getResources().getString(R.string.ag_pp_data_downloaded_for_bu) + selectedBU, Toast.LENGTH_LONG)
                        .show();
            } else if(response != null){
                Toast.makeText(BUDataDownloadActivity.this, getResources().getString(R.string.no_ag_pp_data_available_for_bu) + selectedBU, Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(BUDataDownloadActivity.this, getResources().getString(R.string.unable_to_get_ag_paid_pending_list_for_selected_bu), Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    /**
     * Main BU download. It fetches all of the office's feeders, keeps those of the requested BU,
     * fetches each kept feeder's DTCs and writes rows to the offline Room table.
     */
    private class GetSelectablesTask extends AsyncTask<String, String, List<Feeder>> {
        private MahaEmpProgressDialog dialog;
        /**
         * Records BU code to name for each BU that had DTC rows processed in this run.
         */
        Map<String, String> buMap;
        FeederDataModelDatabase feederDataModelDatabase;
        /**
         * Set when any feeder's DTC request returns null. The feeder row is still stored, but the
         * final message then reports a problem instead of success.
         */
        private boolean dtcFetchFailed;
        /**
         * Shadows the activity field with the code passed to execute. The success toast uses this
         * value, not whatever a spinner holds when the task ends.
         */
        private String selectedBU;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Per-run state is reset here on the UI thread before doInBackground starts.
            buMap=new HashMap<>();
            feederDataModelDatabase=MahaEmpApplication.getFeederDataModelDatabase();
            dialog = MahaEmpProgressDialog.createDialog(BUDataDownloadActivity.this, R.drawable.circular_loader);
           // A failure to show the progress dialog is only logged, and the download still goes
           // ahead.
           try
           {
               dialog.show();
           }
           catch (Exception e)
           {
               Log.e("MAHALOCATION",BUDataDownloadActivity.TAG,e);
           }
        }

        @Override
        protected List<Feeder> doInBackground(String... strings) {
            selectedBU = strings[0];

            Map<String, String> requestParams = new HashMap<String, String>();
            String officeCode = null;
            String officeType = null;

            LoginUser loginUser = MahaEmpApplication.getLoginUser();
            if (loginUser != null && loginUser.getUserDetails() != null) {
                officeCode = loginUser.getUserDetails().getLocationID();
                if(!TextUtils.isEmpty(officeCode)) {
                    requestParams.put("officecode", officeCode.trim());
                } else {
                    requestParams.put("officecode", "");
                }
                officeType = loginUser.getUserDetails().getOfficeType();
                if (!TextUtils.isEmpty(officeType)) {
                    requestParams.put("officetype", officeType.trim());
                } else {
                    requestParams.put("officetype", "");
                }
            } else if ( manualUpload || workOffline) {
                officeCode = AppConfig.getStringFromPreferences(BUDataDownloadActivity.this,
                        "preference_login", "loc_id");
                if(!TextUtils.isEmpty(officeCode)) {
                    requestParams.put("officecode", officeCode.trim());
                } else {
                    requestParams.put("officecode", "");
                }
                officeType = AppConfig.getStringFromPreferences(BUDataDownloadActivity.this,
                        "preference_login", "office_type");
                if (!TextUtils.isEmpty(officeType)) {
                    requestParams.put("officetype", officeType.trim());
                } else {
                    requestParams.put("officetype", "");
                }
            } else {
                requestParams.put("officecode", "");
                requestParams.put("officetype", "");
            }

            List<Feeder> feederList = null;
            String URL = "https://mobileapp.utility.example/locapp/GetAccess/SubStationFeeder";
            // The request is the same as in GetSelectablesBuTask: it returns every feeder of the
            // office, and the BU filter is applied below.
            feederList = HttpHandler.getFeederSelectables(URL,requestParams);


            // Falls back to building the database when the application has none. With destructive
            // migration, Room drops and recreates the tables when the schema version changes and
            // no migration is given.
            if(feederDataModelDatabase==null)
                feederDataModelDatabase = Room.databaseBuilder(getApplicationContext(),
                        FeederDataModelDatabase.class,"off_feeder_tbl")
                        .fallbackToDestructiveMigration()
                        .build();

                if (feederList != null) {
                    for (Feeder feeder : feederList){

                        // The match ignores case, so a feeder with BU code "ab12" counts as a
                        // match for "AB12".
                        if(feeder.getBuCode().equalsIgnoreCase(selectedBU)) {

                        // One model object per feeder. When the feeder has DTCs, this same object
                        // is reused for every DTC, with its DTC fields and id overwritten before
                        // each insert.
                        FeederDataModel feederDataModel=new FeederDataModel(0,"","","","","","","","");
                        feederDataModel.setBuCode(feeder.getBuCode()+"");
                        feederDataModel.setBuName(feeder.getBuName()+"");

                        feederDataModel.setFeederCode(feeder.getFeederCode()+"");
                        feederDataModel.setFeederName(feeder.getFeederName()+"");

                        feederDataModel.setSubStationCode(feeder.getSubStationCode()+"");
                        feederDataModel.setSubStationName(feeder.getSubStationName()+"");

                            List<Dtc> dtcList=null;
                            String URLDTC = "https://mobileapp.utility.example/locapp/GetDTCList";
                            // One DTC request per matching feeder, keyed by substation and feeder
                            // code. The requests run one after another on this background thread.
                            dtcList=HttpHandler.getDTCList(URLDTC, feeder.getSubStationCode(), feeder.getFeederCode());
                            if(dtcList!=null)
                            {
                                // An empty DTC list stores a single feeder row with blank DTC
                                // fields; a non-empty list stores one row per DTC; a null list is
                                // handled below like an empty list but also marks the run as
                                // failed.
                                if(dtcList.size()==0)
                                {
                                    feederDataModel.setDtcName("");
                                    feederDataModel.setDtcCode("");

                                    // Row ids come from downCount, not from the database. Each
                                    // insert takes the current value and then bumps it. For
                                    // example, starting at 10 with three inserted rows gives ids
                                    // 10, 11 and 12, and leaves downCount at 13. A feeder already
                                    // stored for this BU is not inserted again.
                                    if(feederDataModelDatabase.FeederDataModelAccess().searchFeederInformation(feederDataModel.getBuCode(), feederDataModel.getFeederCode()) == null) {
                                        feederDataModel.setId(downCount);
                                        downCount += 1;
                                        feederDataModelDatabase.FeederDataModelAccess().insertFeederInformation(feederDataModel);
                                    }


                                }
                                else
                                {
                                    for(Dtc dtcData:dtcList)
                                    {
                                        feederDataModel.setDtcCode(dtcData.getDTCCode()+"");
                                        feederDataModel.setDtcName(dtcData.getDTCName()+"");

                                        buMap.put(feederDataModel.getBuCode(),feederDataModel.getBuName());

                                        // insert only DTCs not already stored for this BU
                                        FeederDataModel modeDtc=feederDataModelDatabase.FeederDataModelAccess().searchDTCInformation(feederDataModel.getBuCode(), feederDataModel.getDtcCode());
                                        // The lookup uses the BU and DTC code, not the feeder, so
                                        // a DTC already stored under any feeder of the same BU is
                                        // skipped.
                                        if(modeDtc ==null) {
                                            feederDataModel.setId(downCount);
                                            downCount += 1;
                                            feederDataModelDatabase.FeederDataModelAccess().insertFeederInformation(feederDataModel);
                                        }
                                    }

                                }
                            }
                            else
                            {
                                // A null DTC list still stores the feeder row with blank DTC
                                // fields, so the feeder stays usable offline.
                                dtcFetchFailed = true;
                                feederDataModel.setDtcName("");
                                feederDataModel.setDtcCode("");


                                if(feederDataModelDatabase.FeederDataModelAccess().searchFeederInformation(feederDataModel.getBuCode(), feederDataModel.getFeederCode()) == null) {
                                    feederDataModel.setId(downCount);
                                    downCount += 1;
                                    feederDataModelDatabase.FeederDataModelAccess().insertFeederInformation(feederDataModel);
                                }

                            }

                        }
                }
            }

            // Returns the full, unfiltered feeder list; onPostExecute only checks it for null.
            return feederList;
        }

        @Override
        protected void onPostExecute(List<Feeder> response) {
            super.onPostExecute(response);
            try {
                if(dialog.isShowing()) {
                    dialog.cancel();
                }
            }
            catch (Exception e) {
            }
            if(response != null) {
                // The counter is saved only on a non-null result. With a null feeder list the loop
                // never runs, so no ids were used and nothing is lost.
                AppConfig.saveIntegerInPreferences(BUDataDownloadActivity.this, "pref_down_count","key_down_count", downCount);

                // Rows may have been stored even when this failure message is shown, because the
                // flag only means that some feeder's DTC request failed.
                if(dtcFetchFailed) {
                    Toast.makeText(BUDataDownloadActivity.this, getResources()
                            .getString(R.string.problem_while_downloading_data), Toast.LENGTH_LONG).show();
                } else {
                Toast.makeText(BUDataDownloadActivity.this, getResources().getString(R.string.data_downloaded_for_bu)+
                                selectedBU, Toast.LENGTH_LONG)
                        .show();
                }
            } else {
                Toast.makeText(BUDataDownloadActivity.this, getResources()
                        .getString(R.string.problem_while_downloading_data), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Removes all stored AG PP consumers off the UI thread. It returns "" on success and null when
     * the delete throws, and only success shows a message; a failure passes silently.
     */
    private class DeleteLocationAGPPData extends AsyncTask<String, String , String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                MahaEmpDatabaseHandler.getInstance(BUDataDownloadActivity.this)
                        .deleteAgPpAllConsumers(null);
                return "";
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if(response != null) {
                Toast.makeText(BUDataDownloadActivity.this,
                        getResources().getString(R.string.ag_pp_consumer_data_cleared_successfully),
                        Toast.LENGTH_SHORT).
                        show();
            }
        }
    }


    /**
     * Empties the offline feeder and DTC table with the same success and failure handling as the
     * AG PP clear, and builds the database itself if the application has none.
     */
    private class DeleteLocationData extends AsyncTask<String, String , String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                FeederDataModelDatabase feederDataModelDatabase=MahaEmpApplication.getFeederDataModelDatabase();
                if(feederDataModelDatabase==null)
                    feederDataModelDatabase = Room.databaseBuilder(getApplicationContext(),
                            FeederDataModelDatabase.class,"off_feeder_tbl")
                            .fallbackToDestructiveMigration()
                            .build();
                feederDataModelDatabase.FeederDataModelAccess().deleteAllData();
                return "";
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if(response != null) {
                Toast.makeText(BUDataDownloadActivity.this,
                        getResources().getString(R.string.location_data_cleared_successfully),
                        Toast.LENGTH_SHORT).
                        show();
            }
        }
    }
    /**
     * Inner dialog with a transparent window background. Two constructors use the single-button
     * layout and one uses the two-button layout; format records which kind of message the dialog
     * shows.
     */
    public class CustomDialog extends Dialog {

        private Button okButton;

        private String messageText;
        private String buttonText;
        private TextView dialogTextView;

        private int format;
        /**
         * In this activity the BU fetch failure opens the dialog with format 5.
         */
        public static final int DIALOG_FORMAT_FETCH_FAILURE = 5;
        public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;

        private Button leftButton;
        private Button rightButton;
        private String LeftButtonText;
        private String RightButtonText;

        /**
         * This constructor sets no message or button text and leaves the dialog cancelable, unlike
         * the message constructor below.
         */
        public CustomDialog(Context context) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
            // visible instead of the default dialog frame.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initDialogComponent();
        }
        public CustomDialog(Context context, String messageText, String buttonText,int format) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            this.messageText = messageText;
            this.buttonText = buttonText;
            // The fields are assigned before initDialogComponent runs, because that method reads
            // them to set the texts.
            this.format = format;
            setCancelable(false);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initDialogComponent();

        }

        /**
         * Binds the single-button layout: it sets the button and message texts from the fields and
         * makes a button click close the dialog.
         */
        private void initDialogComponent() {
            okButton = (Button) findViewById(R.id.button_one);

            okButton.setText(buttonText);

            okButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Whatever the format, a click here closes the dialog.
                    if ((format == DIALOG_FORMAT_SAVE_SUCCESS || format == DIALOG_FORMAT_FETCH_FAILURE)) {
                        dismiss();
                    } else {
                        dismiss();
                    }
                }
            });
            dialogTextView = (TextView) findViewById(R.id.dialog_textview);
            dialogTextView.setText(messageText);

        }

        /**
         * Two-button variant. It stays cancelable and sets its button texts from the two extra
         * arguments before binding.
         */
        public CustomDialog(Context context,String messageText,	String LeftButtonText, String RightButtonText,int format){
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.two_button_dialog);
            this.messageText = messageText;
            this.LeftButtonText = LeftButtonText;
            this.RightButtonText= RightButtonText;
            this.format = format;
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initDialogComponent2();
        }

        /**
         * Binds the two-button layout; the left button closes the dialog.
         */
        private void initDialogComponent2() {
            leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
            rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

            leftButton.setText(LeftButtonText);
            rightButton.setText(RightButtonText);

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                }
            });

            dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
            dialogTextView.setText(messageText);
        }

    }
}
