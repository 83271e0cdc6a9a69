/*
 * Shows the billing units a surveyor may work in and, once one is tapped, downloads its feeder and
 * DTC master records before moving to the substation list. On each resume the list is filled from
 * a list cached in MahaEmpApplication, or fetched by a background task when that cache is null:
 * the agency mapping when the login preference flag is false, otherwise the employee's accessible
 * units. Tapping a row stores its trimmed code in selectedBillingUnit, which
 * DownloadFeederDtcMasterTask then sends, writes into the database and saves in preferences. The
 * three AsyncTasks share the activity's list fields and each shows a progress dialog while it
 * runs.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.FeederDtcMaster;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgSurveyBuListActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "AgSurveyBuListActivity - ";

    /**
     * Held only for the no-argument getBillingUnitList, which builds the unit list from these
     * feeders; it stays null until setFeederList is called.
     */
    private List<Feeder> feederList;

    private ImageButton navigationDrawerButton;
    private ListView billingUnitListView;

    private TextView headerTextView;
    private TextView languageChangeTextView;
    private AgSurveyAdapter agSurveyAdapter;

    /**
     * Display strings from the last accessible-unit download, used only to check that at least one
     * unit had both a code and a name.
     */
    private List<String> buList;

    private MahaEmpDatabaseHandler dbHandler;

    private List<String> billingUnitNameList;
    /**
     * Units shown for an employee login; filled by GetSelectablesBuTask, by the cached application
     * list, or rebuilt by the no-argument getBillingUnitList.
     */
    private List<BU> employeeAccessibleBuList;
    /**
     * Units mapped to the logged-in agency, shown when the login preference flag is false.
     */
    private List<BU> agencyAccessibleBuList;
    /**
     * Set on the UI thread before DownloadFeederDtcMasterTask starts, read in its background
     * request, then saved to preferences and passed to the next screen.
     */
    private String selectedBillingUnit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so the action bar is configured
        // ahead of super.onCreate and setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_survey_bulist);

        initComponent();
    }

    private void initComponent() {
        dbHandler = MahaEmpDatabaseHandler.getInstance(this);

        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(getResources().getString(R.string.bu_list));

        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        billingUnitListView = (ListView) findViewById(R.id.bu_listview);
        // The adapter starts empty; onResume or one of the download tasks fills it.
        agSurveyAdapter = new AgSurveyAdapter(this, new ArrayList<BU>());
        agSurveyAdapter.setItemOneName(getResources().getString(R.string.bu_code));
        agSurveyAdapter.setItemTwoName(getResources().getString(R.string.bu_name));
        billingUnitListView.setAdapter(agSurveyAdapter);
        billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are acted on only while the adapter is in BU_LIST mode, so the position
                // indexes its unit list.
                if (agSurveyAdapter.getSurveyListType() == AgSurveyAdapter.AgSurveyListType.BU_LIST) {
                    BU bu = agSurveyAdapter.getBuList().get(position);

                    // Trimmed so the request parameter and the saved preference carry no stray
                    // spaces.
                    selectedBillingUnit = bu.getBuCode().trim();

                    new DownloadFeederDtcMasterTask().execute("");

                }
            }

        });
    }

    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_navigation_drawer_imagebutton) {
            onNavigationButtonClick();
        }
    }

    /**
     * called when user click on navigation drawer button from header section.
     */
    private void onNavigationButtonClick() {
        // The header button shows a back icon, so it just closes this screen.
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag decides the source: false loads the agency mapping for the user's agency code,
        // true loads the employee's accessible units. In both branches a non-null application
        // cache is reused and sorted in place by BU's natural order, so no request is sent again
        // after the first success.
        if (!AppConfig.getBooleanFromPreferences(AgSurveyBuListActivity.this, "preference_login", "")) {
            LoginUser loginUser = null;
            UserDetails userDetails = null;
            loginUser = MahaEmpApplication.getLoginUser();
            // With no login user or user details nothing is loaded and the list stays empty.
            if (loginUser != null) {
                userDetails = loginUser.getUserDetails();
                if (userDetails != null) {
                    String agencyCode = userDetails.getAgencyCode();
                    if (MahaEmpApplication.getAgencyBUMappingList() != null) {
                        agencyAccessibleBuList = MahaEmpApplication.getAgencyBUMappingList();
                        if (agencyAccessibleBuList != null) {
                            Collections.sort(agencyAccessibleBuList);
                            agSurveyAdapter.setBuList(agencyAccessibleBuList);
                            agSurveyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        new AgencyBUMappingTask().execute(agencyCode);
                    }

                }
            }
        } else {
            if (MahaEmpApplication.getEmployeeAccessibleBuList() != null) {
                employeeAccessibleBuList = MahaEmpApplication.getEmployeeAccessibleBuList();
                Collections.sort(employeeAccessibleBuList);
                agSurveyAdapter.setBuList(employeeAccessibleBuList);
                agSurveyAdapter.notifyDataSetChanged();
            } else {
                new GetSelectablesBuTask().execute("");
            }
        }

    }

    public void setFeederList(List<Feeder> feederList) {
        this.feederList = feederList;

    }

    /**
     * Builds "code - name" strings only for units whose code and name are both non-empty,
     * replacing billingUnitNameList; for units (B1, North) and (B2, empty name) the result is just
     * ["B1 - North"].
     */
    public List<String> getBillingUnitList(List<BU> result) {
        billingUnitNameList = new ArrayList<String>();

        for (BU bu : result) {
            if (!TextUtils.isEmpty(bu.getBuCode()) && !TextUtils.isEmpty(bu.getBuName())) {
                billingUnitNameList.add(getFormattedSelectable(bu.getBuCode(), bu.getBuName()));
            }
        }
        return billingUnitNameList;
    }

    /**
     * Rebuilds employeeAccessibleBuList from feederList, keeping one unit per distinct "code -
     * name" string: feeders (B2, South), (B1, North), (B2, South) give the units B2 and B1 in
     * feeder order and the sorted strings ["B1 - North", "B2 - South"]. Only the string list is
     * sorted.
     */
    public List<String> getBillingUnitList() {
        if (employeeAccessibleBuList == null) {
            employeeAccessibleBuList = new ArrayList<BU>();
        } else {
            employeeAccessibleBuList.clear();
        }
        billingUnitNameList = new ArrayList<String>();
        if (this.feederList != null) {
            for (Feeder feeder : this.feederList) {
                if (!billingUnitNameList.contains(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()))) {
                    billingUnitNameList.add(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()));
                    BU bu = new BU();
                    bu.setBuCode(feeder.getBuCode());
                    bu.setBuName(feeder.getBuName());
                    employeeAccessibleBuList.add(bu);
                }
            }
        }
        Collections.sort(billingUnitNameList);

        return billingUnitNameList;
    }

    /**
     * Returns "" only when both parts are empty; if just one part is empty the separator is kept,
     * and a null part is written as "null" by string concatenation.
     */
    private String getFormattedSelectable(String code, String name) {
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(name)) {
            return "";
        } else {
            return code + " - " + name;
        }
    }

    /**
     * Fetches the feeder and DTC master records for selectedBillingUnit, stores them locally and
     * moves on to the substation screen.
     */
    private class DownloadFeederDtcMasterTask extends AsyncTask<String, String, List<FeederDtcMaster>> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = MahaEmpProgressDialog.createDialog(AgSurveyBuListActivity.this,
                    R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<FeederDtcMaster> doInBackground(String... strings) {
            HttpRequestResponse httpRequestResponse;
            List<FeederDtcMaster> feederDtcMasterLst = null;

            Map<String, String> httpParamMap = new HashMap<String, String>();
            httpParamMap.put("billingUnit", selectedBillingUnit);

            httpRequestResponse = HttpHandler.createHttpConnection("GET",
                    "https://locapp-server.example/locapp/FeederDtcMaster/masterForBu",
                    httpParamMap);

            // A null response, an error message or an empty body all leave the list null, which
            // the UI treats as nothing downloaded.
            if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
                    !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                Type feederDtcMasterListType = new TypeToken<List<FeederDtcMaster>>(){}.getType();

                try {
                    feederDtcMasterLst = new Gson().fromJson(httpRequestResponse.getResponseBody(), feederDtcMasterListType);
                } catch (JsonParseException e) {
                    // Malformed JSON is handled the same as no data.
                    feederDtcMasterLst = null;
                }
            }

            // The old rows are deleted only once a non-empty list has arrived, so a failed or
            // empty download keeps the previously stored masters; deleting first means the table
            // ends up holding just this unit's records.
            if (feederDtcMasterLst != null && feederDtcMasterLst.size() != 0) {
                dbHandler.deleteFeederDtcMasterData();
                dbHandler.saveFeederDtcMaster(feederDtcMasterLst);
            }

            return feederDtcMasterLst;
        }

        @Override
        protected void onPostExecute(List<FeederDtcMaster> feederDtcMasterList) {
            super.onPostExecute(feederDtcMasterList);

            try {
                // Any exception from dismissing the dialog is ignored so the result is still
                // handled.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }

            if (feederDtcMasterList != null && feederDtcMasterList.size() != 0) {
                // The chosen code is kept in preferences as well as passed as an extra, and finish
                // removes this screen from the back stack.
                AppConfig.saveStringInPreferences(AgSurveyBuListActivity.this, "pref_ag_survey", "key_sel_bu", selectedBillingUnit);

                Intent billingUnitIntent = new Intent(AgSurveyBuListActivity.this, AgSurveySubstationListActivity.class);

                billingUnitIntent.putExtra("selectedBillingUnit", selectedBillingUnit);
                startActivity(billingUnitIntent);
                finish();

            } else {
                Toast.makeText(AgSurveyBuListActivity.this, getResources().getString(R.string.no_feeder_dtc_master_downloaded_for_bu), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Asks the server for the billing units the logged-in employee may access, based on office
     * code and office type.
     */
    private class GetSelectablesBuTask extends AsyncTask<String, String, List<BU>> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(AgSurveyBuListActivity.this,
                    R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<BU> doInBackground(String... params) {
            Map<String, String> httpParms = new HashMap<String, String>();
            LoginUser loginUser = MahaEmpApplication.getLoginUser();
            // Without a login user no parameters are added and the request is sent with an empty
            // map; missing or empty values are sent as empty strings rather than left out.
            if (loginUser != null && loginUser.getUserDetails() != null) {
                String locationId = loginUser.getUserDetails().getLocationID();
                if (!TextUtils.isEmpty(locationId)) {
                    httpParms.put("officecode", locationId.trim());
                } else {
                    httpParms.put("officecode", "");
                }
                String officeType = loginUser.getUserDetails().getOfficeType();
                if (!TextUtils.isEmpty(officeType)) {
                    httpParms.put("officetype", officeType.trim());
                } else {
                    httpParms.put("officetype", "");
                }
            }
            // Civil engineering designations request accessible BUs with office type 100.
            if (MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null) {
                UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
                if (!TextUtils.isEmpty(userDetails.getOfficerDesignation())) {
                    // Designations are compared after trimming and ignoring case; a match
                    // overwrites the office type put above.
                    if (userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)")) {
                        httpParms.put("officetype", "100");
                    }
                }

            }
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST",
                    "https://locapp-server.example/locapp/GetAccess/bu", httpParms);

            if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage())
                    && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                Type type = new TypeToken<List<BU>>() {
                }.getType();
                try {
                    // Assigned straight to the activity field from the background thread; if
                    // parsing throws, the field keeps whatever it held before.
                    employeeAccessibleBuList = new Gson().fromJson(httpRequestResponse.getResponseBody(), type);
                } catch (JsonParseException e) {
                }

                // Both paths return the field, so a failed request returns its earlier value,
                // which is null if nothing was loaded yet.
                return employeeAccessibleBuList;
            }
            return employeeAccessibleBuList;
        }

        @Override
        protected void onPostExecute(List<BU> result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception e) {
            }
            // A null result is reported as a download problem, while a list in which no unit has
            // both a code and a name is reported as no accessible unit.
            if (result != null) {
                employeeAccessibleBuList = result;
                buList = getBillingUnitList(result);
                if (buList != null && buList.size() != 0) {
                    // Cached in the application so later resumes fill the list without a request.
                    MahaEmpApplication.setEmployeeAccessibleBuList(employeeAccessibleBuList);

                    // With exactly one unit its code is preselected, but the list is still shown
                    // and a tap is needed to start the master download.
                    if (employeeAccessibleBuList != null && employeeAccessibleBuList.size() == 1) {
                        selectedBillingUnit = employeeAccessibleBuList.get(0).getBuCode().trim();
                        Collections.sort(employeeAccessibleBuList);
                        agSurveyAdapter.setBuList(employeeAccessibleBuList);
                        agSurveyAdapter.notifyDataSetChanged();
                    } else {
                        agSurveyAdapter.setBuList(employeeAccessibleBuList);
                        agSurveyAdapter.notifyDataSetChanged();
                    }

                } else {
                    Toast.makeText(AgSurveyBuListActivity.this, getResources().getString(R.string.no_accessible_bu_found_for_employee), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(AgSurveyBuListActivity.this, getResources().getString(R.string.problem_while_downloading_accessible_bu), Toast.LENGTH_LONG).show();

            }


        }

    }

    /**
     * Fetches the billing units mapped to the agency code passed as the first parameter.
     */
    private class AgencyBUMappingTask extends AsyncTask<String, String, List<BU>> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(AgSurveyBuListActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<BU> doInBackground(String... params) {
            String agencyCode = params[0];
            Map<String, String> httpParms = new HashMap<String, String>();
            // String concatenation turns a null agency code into the text "null" instead of
            // failing.
            httpParms.put("agencyCode", "" + agencyCode);

            List<BU> agencyBuResultList = null;
            // Any exception from the request is swallowed and yields null, which onPostExecute
            // reports as the unit not being mapped to the agency.
            try {
                agencyBuResultList = HttpHandler.getAgencyBuMapping("https://locapp-server.example/locapp/agencyBuMap/getMapping", httpParms);
            } catch (Exception e) {
            }

            return agencyBuResultList;
        }

        @Override
        protected void onPostExecute(List<BU> result) {
            super.onPostExecute(result);
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            if (result != null) {
                agencyAccessibleBuList = result;
                // Caching the result means onResume shows this mapping directly afterwards instead
                // of sending the request again.
                MahaEmpApplication.setAgencyBUMappingList(result);
                // As with employee units, a single mapped unit is preselected but still has to be
                // tapped.
                if (agencyAccessibleBuList != null && agencyAccessibleBuList.size() == 1) {
                    selectedBillingUnit = agencyAccessibleBuList.get(0).getBuCode().trim();
                    Collections.sort(agencyAccessibleBuList);
                    agSurveyAdapter.setBuList(agencyAccessibleBuList);
                    agSurveyAdapter.notifyDataSetChanged();
                } else {
                    agSurveyAdapter.setBuList(agencyAccessibleBuList);
                    agSurveyAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(AgSurveyBuListActivity.this, getResources().getString(R.string.billing_unit_not_mapped_to_agency), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
