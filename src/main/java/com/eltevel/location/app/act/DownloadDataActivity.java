/*
 * Lets the user pick a billing unit and fetches that unit's census static data and DTC substation
 * feeder rows into the local PoleMappingDatabase. onCreate builds the unit list from the
 * application-wide cached BU list. If nothing is cached, it fetches the list with
 * GetSelectablesTask, which also writes the result back to that cache; without a network it shows
 * a toast and finishes. Choosing a spinner entry of the form "code-name" starts
 * DownloadCensusDataTask with the code. That task either reuses the stored rows or clears them and
 * downloads fresh data. On success the response is stored in MahaEmpApplication, and
 * setDownloadedData shows the first static row and the DTC count.
 */
package com.eltevel.location.app.act;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.db.PoleMappingDatabase;
import com.eltevel.location.app.dto.AccessibleBUDTO;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataModel;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataResponse;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiDtcSubstationFeederModel;
import com.eltevel.location.app.http.AdvanceHttpHandler;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.PreferenceManager;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadDataActivity extends BaseActivity {
    boolean populateAccessibleBillingUnitList;
    private Context context;
    private Spinner billingUnitSpinner;
    private CustomSpinnerAdapter buSpinnerAdapter;
    /**
     * Null until filled from the application cache or from GetSelectablesTask. onCreate treats
     * null as the signal to fetch the list from the server.
     */
    private List<AccessibleBUDTO> accessibleBUList;

    private RelativeLayout downloadedDataView;
    private TextView districtTextView;
    private TextView talukaTextView;
    private TextView villageTextView;
    private TextView zoneTextView;
    private TextView circleTextView;
    private TextView divisionTextView;
    private TextView subdivisionTextView;
    private TextView countTextView;
    private Button saveOfflineButton;
    /**
     * Shared by DownloadCensusDataTask for reads, deletes and inserts on both census tables.
     */
    private PoleMappingDatabase mappingDatabase;
    private PreferenceManager preferenceManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);
        context = this;

        mappingDatabase = PoleMappingDatabase.getInstance(DownloadDataActivity.this);
        preferenceManager = PreferenceManager.getInstance(context);
        TextView title = (TextView) findViewById(R.id.header_text);
        title.setText(getResources().getString(R.string.download_data));
        TextView option = (TextView) findViewById(R.id.langauge_change);
        option.setVisibility(View.GONE);
        ImageButton closeButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setImageResource(R.drawable.back_selector);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadDataActivity.this.finish();
            }
        });
        List<BU> buList = MahaEmpApplication.getEmployeeAccessibleBuList();
        // An empty cached list is treated the same as no list. accessibleBUList stays null, so the
        // server fetch below runs.
        if(buList != null && buList.size() > 0) {
            accessibleBUList = new ArrayList<AccessibleBUDTO>();
            for (BU bu : buList) {
                AccessibleBUDTO accessibleBUDTO = new AccessibleBUDTO();
                accessibleBUDTO.setBUCode(bu.getBuCode());
                accessibleBUDTO.setBUName(bu.getBuName());
                accessibleBUList.add(accessibleBUDTO);
            }
        }

        // No cached billing units: fetch them from the server
        if(accessibleBUList==null) {
            // Both connectivity checks must pass. When either fails, finish() is called, but the
            // rest of onCreate still runs, so the spinner and views below are still set up.
            if (Utils.isNetworkAvailable(this) && Utils.isDataAvailable(this)) {
                GetSelectablesTask task = new GetSelectablesTask();
                task.execute("");
            } else {
                Toast.makeText(getApplicationContext(), R.string.no_internet_available, Toast.LENGTH_LONG).show();
                finish();
            }
        }
        billingUnitSpinner = (Spinner) findViewById(R.id.circuit_spinner);
        // Until GetSelectablesTask returns, the spinner gets an empty adapter, which onPostExecute
        // later replaces.
        if (accessibleBUList != null) {
            buSpinnerAdapter = new CustomSpinnerAdapter(this, getBilllingUnitList(accessibleBUList));
            billingUnitSpinner.setAdapter(buSpinnerAdapter);
        }else{
            buSpinnerAdapter =new CustomSpinnerAdapter(this, new ArrayList<String>());
            billingUnitSpinner.setAdapter(buSpinnerAdapter);
        }

        billingUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entries are built by getBilllingUnitList as "code-name". The code is the text
                // before the first hyphen, so "4501-City East" starts a download for "4501".
                // Entries with no hyphen, or with an empty code, start nothing. A Spinner also
                // reports its initial selection, so a download can begin as soon as a filled
                // adapter is set.
                String buName=buSpinnerAdapter.getTypeList().get(position);
                if(!TextUtils.isEmpty(buName)) {
                    if(buName.contains("-")) {
                        String[] arr = buName.split("-");
                        if (arr != null) {
                            String buCode = arr[0];
                            if(!TextUtils.isEmpty(buCode)) {
                                new DownloadCensusDataTask().execute(buCode);
                            }
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        downloadedDataView = (RelativeLayout) findViewById(R.id.load_shifting_location_layout);
        // The results panel stays hidden until setDownloadedData has a response to show.
        downloadedDataView.setVisibility(View.GONE);
        districtTextView = (TextView) findViewById(R.id.latitude_value_textview);
        talukaTextView = (TextView) findViewById(R.id.longitude_value_textview);
        villageTextView = (TextView) findViewById(R.id.accuracy_value_textview);
        zoneTextView = (TextView) findViewById(R.id.location_date_time_value_textview);
        circleTextView = (TextView) findViewById(R.id.circle_value_textview);
        divisionTextView = (TextView) findViewById(R.id.division_value_textview);
        subdivisionTextView = (TextView) findViewById(R.id.subdivision_value_textview);
        countTextView = (TextView) findViewById(R.id.dtc_count_value_textview);

        saveOfflineButton = (Button) findViewById(R.id.confirm_data_correction);
        saveOfflineButton.setVisibility(View.GONE);
        // The data is already written to the database by the download task, so this button only
        // closes the screen.
        saveOfflineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadDataActivity.this.finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the billing units the logged-in user may access. It shows a progress dialog while
     * the request runs on a background thread.
     */
    private class GetSelectablesTask extends AsyncTask<String, String, List<AccessibleBUDTO>>{
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(DownloadDataActivity.this.context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<AccessibleBUDTO> doInBackground(String... args) {
            Map<String, String> parameterMap = new HashMap<String, String>();
            LoginUser loginUser = MahaEmpApplication.getLoginUser();

            // The office code and type come from the user details, and blank values are sent as
            // empty strings. With no logged-in user the map stays empty.
            if(loginUser != null && loginUser.getUserDetails() != null) {
                UserDetails userDetails = loginUser.getUserDetails();
                if(!TextUtils.isEmpty(userDetails.getLocationID())){
                    parameterMap.put("officecode", userDetails.getLocationID().trim());
                }else{
                    parameterMap.put("officecode", "");
                }
                if(!TextUtils.isEmpty(userDetails.getOfficeType())){
                    parameterMap.put("officetype", userDetails.getOfficeType().trim());
                }else{
                    parameterMap.put("officetype", "");
                }
            }
            // Civil engineering designations use office type 100
            if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null){
                UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
                // The designation match ignores case and surrounding spaces. When it matches, it
                // overwrites the officetype set above.
                if(!TextUtils.isEmpty(userDetails.getOfficerDesignation()) && (userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)") ||
                        userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)") ||
                        userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)") ||
                        userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)") )){
                    parameterMap.put("officetype", "100");
                }
            }

            // Returns whatever HttpHandler produces. onPostExecute treats null as failure.
            return HttpHandler.getAccessibleBUList("https://mobileapp.example/locapp/GetAccess/bu", parameterMap, DownloadDataActivity.this.context);
        }

        @Override
        protected void onPostExecute(List<AccessibleBUDTO> result) {
            super.onPostExecute(result);
            // Any exception from closing the dialog is swallowed, so a dialog whose window is
            // already gone cannot stop the result from being handled.
            try{
                if(dialog.isShowing()){
                    dialog.cancel();
                }
            }catch(Exception e){
            }
            if(result != null){
                // The result replaces the screen's list and is copied into the application cache
                // as BU objects. A later launch of this screen then builds its list in onCreate
                // without a network call.
                accessibleBUList = result;

                List<BU> buList = new ArrayList<BU>();
                for (AccessibleBUDTO accessibleBUDTO : result) {
                    BU bu = new BU();
                    bu.setBuCode(accessibleBUDTO.getBUCode());
                    bu.setBuName(accessibleBUDTO.getBUName());
                    buList.add(bu);
                }
                MahaEmpApplication.setEmployeeAccessibleBuList(buList);

                // A fresh adapter is set rather than the old one being updated. Setting it can
                // fire onItemSelected for the first entry.
                buSpinnerAdapter = new CustomSpinnerAdapter(DownloadDataActivity.this, getBilllingUnitList(accessibleBUList));
                billingUnitSpinner.setAdapter(buSpinnerAdapter);

            } else {
                Toast.makeText(DownloadDataActivity.this.context, DownloadDataActivity.this.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Formats each unit as code, hyphen, name, e.g. code 4501 with name "City East" gives
     * "4501-City East". The spinner listener depends on this format to recover the code.
     */
    private List<String> getBilllingUnitList(List<AccessibleBUDTO> accessibleBUList) {
        List<String> accessibleBUNameList = new ArrayList<String>();
        for (AccessibleBUDTO accessibleBU : accessibleBUList) {
            accessibleBUNameList.add(accessibleBU.getBUCode()+"-"+accessibleBU.getBUName());
        }
        return accessibleBUNameList;
    }

    /**
     * Downloads, or reuses, census static data and DTC rows for one billing unit code, storing
     * them in the local database and the application.
     */
    private class DownloadCensusDataTask extends AsyncTask<String, String, GatiShaktiCensusBultStaticDataResponse> {
        private MahaEmpProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(DownloadDataActivity.this.context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected GatiShaktiCensusBultStaticDataResponse doInBackground(String... args) {
            // args[0] is the code parsed from the spinner entry. It is trimmed before it is
            // compared or sent.
            String billingUnit = args[0];

            List<GatiShaktiDtcSubstationFeederModel> dtcSubstationFeederModelList = mappingDatabase.dtcSubstationFeederModelDao().getAllDtcSubstationFeeder();
            // Both tables are read first. The DTC rows are only used when the stored static data
            // belongs to the requested unit.
            List<GatiShaktiCensusBultStaticDataModel> censusBultStaticDataModelList = mappingDatabase.censusBultStaticDataModelDao().getCensusBultStaticData();
            // Reuse stored data for the same billing unit, otherwise clear it before downloading
            if(censusBultStaticDataModelList != null && censusBultStaticDataModelList.size()>0){
                // Only the first stored static row's billing unit is checked, trimmed and ignoring
                // case, to decide whether the stored data matches.
                GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel =  censusBultStaticDataModelList.get(0);
                if(censusBultStaticDataModel != null && !TextUtils.isEmpty(censusBultStaticDataModel.getBillingUnit()) && censusBultStaticDataModel.getBillingUnit().trim().equalsIgnoreCase(billingUnit.trim())){
                    GatiShaktiCensusBultStaticDataResponse catchedResponse = new GatiShaktiCensusBultStaticDataResponse();
                    catchedResponse.setDtcList(dtcSubstationFeederModelList);
                    catchedResponse.setStaticList(censusBultStaticDataModelList);
                    catchedResponse.setResponseStatus("SUCCESS");
                    // The "SAVED" marker in the error message tells setDownloadedData that this
                    // data came from storage, so the save button stays hidden.
                    catchedResponse.setErrorMessage("SAVED");
                    return catchedResponse;
                }else{
                    // On a different billing unit, both tables and all stored preferences are
                    // cleared before downloading. If the static table is empty, any stored DTC
                    // rows are cleared on their own.
                    mappingDatabase.dtcSubstationFeederModelDao().deleteAllDtcSubstationFeederModel();
                    mappingDatabase.censusBultStaticDataModelDao().deleteAllCensusBultStaticData();
                    preferenceManager.clearPreferences();
                }
            }else{
                mappingDatabase.dtcSubstationFeederModelDao().deleteAllDtcSubstationFeederModel();
            }

            String name = "";
            String designation = "";
            if(MahaEmpApplication.getLoginUser() != null && MahaEmpApplication.getLoginUser().getUserDetails() != null ){
                UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
                // The name is trimmed but the designation is sent as stored. Both default to empty
                // strings when no user is logged in.
                name = !TextUtils.isEmpty(userDetails.getOfficerName()) ? userDetails.getOfficerName().trim() : "";
                designation = !TextUtils.isEmpty(userDetails.getOfficerDesignation()) ? userDetails.getOfficerDesignation() : "";
            }

            HashMap<String, String> parameterMap = new HashMap<String, String>();
            parameterMap.put("billingUnit", billingUnit.trim());
            parameterMap.put("name", name);
            parameterMap.put("designation", designation);
            GatiShaktiCensusBultStaticDataResponse bultStaticDataResponse = null;
            // The parameters go with a GET request, and the response is read as JSON below.
            HttpRequestResponse httpRequestResponse = AdvanceHttpHandler.createHttpConnection("GET",
                    "https://mobileapp.example/locapp/StaticData/BuData", parameterMap);
            // The body is parsed only when there is no error message and the body is non-empty.
            // Otherwise the method returns null, which onPostExecute reports as a failure.
            if(httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
                Gson gson = new Gson();
                bultStaticDataResponse = gson.fromJson(httpRequestResponse.getResponseBody(), GatiShaktiCensusBultStaticDataResponse.class);
            }
            if(bultStaticDataResponse != null && bultStaticDataResponse.getStaticList() != null && bultStaticDataResponse.getStaticList().size()>0){
                // Rows are inserted one at a time as they arrive. Static rows are saved even when
                // the response lacks a DTC list, a case onPostExecute then rejects.
                for(GatiShaktiCensusBultStaticDataModel bultStaticDataModel : bultStaticDataResponse.getStaticList()){
                    mappingDatabase.censusBultStaticDataModelDao().insertCensusBultData(bultStaticDataModel);
                }
            }
            if(bultStaticDataResponse != null && bultStaticDataResponse.getDtcList() != null && bultStaticDataResponse.getDtcList().size()>0){
                for(GatiShaktiDtcSubstationFeederModel dtcSubstationFeederModel : bultStaticDataResponse.getDtcList()){
                    mappingDatabase.dtcSubstationFeederModelDao().insertDtcSubstationFeeder(dtcSubstationFeederModel);
                }
            }
            return bultStaticDataResponse;
        }

        @Override
        protected void onPostExecute(GatiShaktiCensusBultStaticDataResponse result) {
            super.onPostExecute(result);
            try{
                if(dialog.isShowing()){
                    dialog.cancel();
                }
            }catch(Exception e){
            }
            // Success needs a non-empty static list and a non-null DTC list, though the DTC list
            // may be empty. This ensures setDownloadedData can safely read element 0 of the static
            // list.
            if(result != null && result.getStaticList() != null && result.getStaticList().size()>0 && result.getDtcList() != null){
                // The response is kept application-wide, and setDownloadedData reads it back from
                // there rather than taking a parameter.
                MahaEmpApplication.setGatiShaktiCensusBultStaticDataResponse(result);
                setDownloadedData();

            } else {
                Toast.makeText(DownloadDataActivity.this.context, DownloadDataActivity.this.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the location names from the first static row and the number of DTC rows, e.g. a list
     * of 12 rows displays "12". A fresh download, whose error message is not "SAVED", makes the
     * save button visible.
     */
    private void setDownloadedData(){
        GatiShaktiCensusBultStaticDataResponse response = MahaEmpApplication.getGatiShaktiCensusBultStaticDataResponse();
        if(response != null) {
            if(!TextUtils.isEmpty(response.getErrorMessage()) && response.getErrorMessage().equalsIgnoreCase("SAVED")){
             saveOfflineButton.setVisibility(View.GONE);
            }else{
                saveOfflineButton.setVisibility(View.VISIBLE);
            }
            downloadedDataView.setVisibility(View.VISIBLE);
            districtTextView.setText(response.getStaticList().get(0).getDistrictName());
            talukaTextView.setText(response.getStaticList().get(0).getTalukaName());
            villageTextView.setText(response.getStaticList().get(0).getVillageName());
            zoneTextView.setText(response.getStaticList().get(0).getZoneName());
            circleTextView.setText(response.getStaticList().get(0).getCircleName());
            divisionTextView.setText(response.getStaticList().get(0).getDivisionName());
            subdivisionTextView.setText(response.getStaticList().get(0).getSubDivisionName());
            countTextView.setText("" + response.getDtcList().size());

        }
    }
    @Override
    public void initComponent() {

    }
}
