/*
 * Lets the user pick a district, fetches the substations for it from the server and lists them.
 * Tapping a row opens JsrLocationUpdateActivity with that record as JSON plus the accuracy limit
 * the server returned. initComponent wires the spinner, list and search button, then at once
 * starts GetDistrictListTask, which fills the spinner behind a placeholder at position 0.
 * selectedDistrict, kept by the spinner listener, drives DownloadApplicationListTask from both the
 * search button and onResume; its result replaces substationList and accuracy. onPause sets a flag
 * so that returning to this screen refetches the list.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.adapter.JsrLocationUpdateAdapter;
import com.eltevel.location.app.dto.SubstationArialDistanceMismatchResponse;
import com.eltevel.location.app.dto.SubstationWithMismatchedArialDistance;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class is a template to show list of JSR land location update.
 * The list contains the details.
 */
public class JsrLocationUpdateListActivity extends BaseLocationActivity {

    // Logger tags
    private static final String TAG = "JsrLocationUpdateListActivity - ";
    
    // Local memory objects
    private boolean reloadApplicationList = false;
    /**
     * Spinner entries. After loading, index 0 is the placeholder, so real districts start at index
     * 1.
     */
    private List<String> districtList;
    private List<SubstationWithMismatchedArialDistance> substationList;
    /**
     * Null before any selection and empty when the placeholder is chosen; TextUtils.isEmpty treats
     * both as no district.
     */
    private String selectedDistrict;
    /**
     * Accuracy limit from the last successful download, -1 until then. It is forwarded to the
     * detail screen as the "accuracy" extra.
     */
    private int accuracy = -1;
    private SubstationWithMismatchedArialDistance selectedSubstation;
    
    // layout object
    private Context context;
    private TextView headerTextView;
    private ImageButton navigationDrawerButton;
    private Button searchButton;
    private Spinner districtSpinner;
    private ListView locationListView;
    
    // Adapter object
    private CustomSpinnerAdapter districtAdapter;
    private JsrLocationUpdateAdapter locationUpdateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar feature request has to precede setContentView, so it runs before
        // super.onCreate.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsr_location_update_list);
        initComponent();
    }

    /**
     * Local functionality is responible to setup the action bar of screen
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
     * Local functionality is responible to initiate all the UI components
     */
    private void initComponent() {
        context=this;
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.jsr_location_update);
        ((TextView)findViewById(R.id.version_name)).setText("v "+Utils.getBuildVersionName(this));
        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.langauge_change).setVisibility(View.GONE);
        
        districtList = new ArrayList<>();
        districtSpinner = (Spinner) findViewById(R.id.districtSpinner);
        // The adapter starts on the empty list; GetDistrictListTask later hands it the loaded
        // list.
        districtAdapter = new CustomSpinnerAdapter(context, districtList);
        districtSpinner.setAdapter(districtAdapter);

        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is the placeholder, so choosing it clears the district instead of
                // storing the placeholder text.
                if(pos != 0) {
                    selectedDistrict = districtList.get(pos);
                } else {
                    selectedDistrict = "";
                }
            }

            public void onNothingSelected(AdapterView<?> parent) { /* do nothing */ }
        });
        
        substationList = new ArrayList<>();
        locationListView = (ListView) findViewById(R.id.listView);
        locationUpdateAdapter = new JsrLocationUpdateAdapter(context, substationList);
        locationListView.setAdapter(locationUpdateAdapter);

        locationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes substationList directly. This matches the adapter
                // because both are given the same list after each download.
                SubstationWithMismatchedArialDistance substation = 
                    substationList.get(position);
                 Intent intent = new Intent(context, JsrLocationUpdateActivity.class);
                 intent.putExtra("substation", new Gson().toJson(substation));
                 // If no download has succeeded, -1 is sent and the detail screen falls back to
                 // its 200 default.
                 intent.putExtra("accuracy", accuracy);
                 startActivity(intent);
            }
        });
        searchButton = (Button)findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search runs only once a real district is selected; otherwise a toast asks
                // for one.
                if(!TextUtils.isEmpty(selectedDistrict)) {
                    downloadApplicationsForSelectedDistrict(selectedDistrict);
                } else {
                    Toast.makeText(context, 
                        getResources().getString(R.string.select_district_before_download), 
                        Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The district fetch starts as soon as the views are wired. Its empty-string argument is
        // not read by the task.
        new GetDistrictListTask().execute("");
    }

    /**
     * Local function is responsible to download the substation details based on 
     * the selected district.
     * 
     * @param selectedDistrict  - district name
     */
    private void downloadApplicationsForSelectedDistrict(String selectedDistrict) {
        if(!TextUtils.isEmpty(selectedDistrict)) {
            // The guard repeats the callers' checks, so both onResume and the search button can
            // call this directly.
            new DownloadApplicationListTask().execute(selectedDistrict);
        } 
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on every pause, so coming back from the detail screen, or from any other
        // pause, triggers one refetch for the current district. It is cleared first so each resume
        // fetches once.
        if(reloadApplicationList && !TextUtils.isEmpty(selectedDistrict)) {
            reloadApplicationList = false;
            downloadApplicationsForSelectedDistrict(selectedDistrict);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the list may be stale, for example after a location was updated on the detail
        // screen.
        reloadApplicationList = true;
    }

    /**
     * Local function is not applicable as this list will show the list of substation details
     * not related to any location entries
     */
    @Override
    public void onLocationChanged(Location location) {
        // do nothing
    }

    /**
     * Async task is responsible to get and load the list of district from server to
     * drop down control
     * 
     */
    private class GetDistrictListTask extends AsyncTask<String, String, List<String>> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }
        
        @Override
        protected List<String> doInBackground(String... data) {
            // Failures return this empty, non-null list.
            List<String> retList = new ArrayList<>();
            
            //set the connection parameters
            Map<String, String> map = new HashMap<>();
            
            HttpRequestResponse resp = HttpHandler.createHttpConnection(
                "GET",
                "https://mobileapp.powerutility.example/locapp/"+
                "JSRLand/getDistrictListForDistanceMismatch", map);
            
            // On an error message or an empty body the empty list is returned. onPostExecute then
            // shows only the placeholder, without the failure toast.
            if(!TextUtils.isEmpty(resp.getErrorMessage())
                    || TextUtils.isEmpty(resp.getResponseBody())) {
                return retList;
            }
            
            // TypeToken captures List<String> for Gson, because a plain class literal cannot carry
            // the generic element type.
            Type listType = new TypeToken<List<String>>() {}.getType();
            Gson gson = new Gson();
            // Gson may yield null here, for a body such as "null"; onPostExecute treats that as a
            // failure.
            retList = gson.fromJson(resp.getResponseBody(), listType);
            return retList;
        }

        @Override
        protected void onPostExecute(List<String> resultList) {
            super.onPostExecute(resultList);
            try {
                if(dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception ex) { /* do nothing */ }
            if(resultList != null) {
                // The old list, which the adapter was built with, is emptied before the adapter is
                // switched to the new list.
                districtList.clear();
                // Placing the placeholder at index 0 keeps spinner position 0 meaning no
                // selection, as the item listener expects.
                resultList.add(0, "----SELECT----");
                districtList = resultList;
                districtAdapter.setTypeList(resultList);
                districtAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(context, getResources()
                    .getString(R.string.unable_process_your_request_please_try_after_sometime), 
                    Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Async task specific to download the substation details based on 
     * district not related to location. 
     * 
     */
    private class DownloadApplicationListTask extends 
            AsyncTask<String, String, SubstationArialDistanceMismatchResponse> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }
        
        @Override
        protected SubstationArialDistanceMismatchResponse doInBackground(String... data) {
            new ArrayList<>();
            
            // initialize result object
            SubstationArialDistanceMismatchResponse respObj = null;
            
            //set the connection parameters
            Map<String, String> map = new HashMap<>();
            // The district name is trimmed before being sent as the "district" parameter.
            map.put("district", data[0].trim());
            
            HttpRequestResponse httpResp = HttpHandler.createHttpConnection(
                "GET",
                "https://mobileapp.powerutility.example/locapp/"+
                "JSRLand/getSsDistanceMismatch", map);
            
            // On an error or an empty body, null is returned and onPostExecute shows the generic
            // failure toast.
            if(!TextUtils.isEmpty(httpResp.getErrorMessage())
                    || TextUtils.isEmpty(httpResp.getResponseBody())) {
                return respObj;
            }
            
            Gson gson = new Gson();
            respObj = gson.fromJson(httpResp.getResponseBody(), 
                SubstationArialDistanceMismatchResponse.class);
            
            return respObj;
        }

        @Override
        protected void onPostExecute(SubstationArialDistanceMismatchResponse response) {
            super.onPostExecute(response);
            try {
                if(dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception ex) { /* do nothing */ }
            // Same success rule as the update screen: a non-null response, no error message and a
            // status of SUCCESS ignoring case and outer spaces.
            if(
                response != null && 
                TextUtils.isEmpty(response.getErrorMessage()) && 
                !TextUtils.isEmpty(response.getResponseStatus()) &&
                response.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")
            ) {
                // The field and the adapter receive the same list reference, so row clicks index
                // exactly the items shown.
                substationList = response.getSubstationList();
                // This limit replaces the previous one and is passed to the detail screen on the
                // next row click.
                accuracy = response.getAccuracyRequired();
                locationUpdateAdapter.setSubstationList(substationList);
                locationUpdateAdapter.notifyDataSetChanged();
            } else if (
                    response != null && 
                    !TextUtils.isEmpty(response.getErrorMessage())
                    ) {
                // Server-supplied error text is shown unchanged, and the current list stays as it
                // was.
                Toast.makeText(context, response.getErrorMessage(), 
                Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, getResources()
                    .getString(R.string.unable_process_your_request_please_try_after_sometime), 
                    Toast.LENGTH_SHORT).show();
            }
        }

    }
}
