/*
 * Shows the calls assigned to the signed-in user, loaded from a web service, and opens a details
 * screen for a tapped row. onCreate sets up the custom action bar, inflates the layout and wires
 * the views. onResume starts NomineeDetailsTask when no adapter exists yet or refreshData is set.
 * The task reads the username from preferences, issues a GET, parses the JSON with Gson, sorts the
 * rows and installs the adapter. A tap on a row that has both IDs starts
 * InspectionPortalCallDetailsActivity and sets refreshData, so the list is fetched again on
 * return.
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
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.InspectionPortalNomineeDetailsAdapter;
import com.eltevel.location.app.dto.InspectionPortalNomineeDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class InspectionPortalNomineeDetailsActivity extends Activity implements View.OnClickListener{
    private static final String TAG = "InspePortalNomineeDetails";
    private ImageButton navigationDrawerButton;
    private TextView languageChangeTextView;
    private TextView headerTextView;
    private ListView nomineeDetailsListView;
    private InspectionPortalNomineeDetailsAdapter inspectionPortalNomineeDetailsAdapter;
    /**
     * Set just before the details screen is started and cleared in onResume once a reload has been
     * launched, so each return from details refetches exactly once.
     */
    private boolean refreshData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because Window.requestFeature must be
        // called before any content is added to the window.
        actionBarSetup();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inspection_portal_nominee_details);
        initComponent();
    }

    private void initComponent(){
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.inspection_portal);
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);
        navigationDrawerButton = (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton
                .setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);
        nomineeDetailsListView = (ListView) findViewById(R.id.nominee_details_listview);
        nomineeDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InspectionPortalNomineeDetails inspectionPortalNomineeDetails=null;
                if(inspectionPortalNomineeDetailsAdapter!=null){
                    // Position i indexes the adapter's own list, which is the sorted list passed
                    // to it in onPostExecute, so the row shown and the item read match.
                    inspectionPortalNomineeDetails=inspectionPortalNomineeDetailsAdapter.getInspectionPortalNomineeDetailsList().get(i);
                    // Both IDs must be non-empty after the null check; otherwise the tap does
                    // nothing and no reload is scheduled.
                    if(inspectionPortalNomineeDetails!=null&&!TextUtils.isEmpty(inspectionPortalNomineeDetails.getCALL_ID())
                            &&!TextUtils.isEmpty(inspectionPortalNomineeDetails.getNOMINEE_ID())){

                        Intent intent=new Intent(InspectionPortalNomineeDetailsActivity.this,InspectionPortalCallDetailsActivity.class);
                        intent.putExtra("callID",inspectionPortalNomineeDetails.getCALL_ID().trim());
                        intent.putExtra("nomineeID",inspectionPortalNomineeDetails.getNOMINEE_ID().trim());
                        // Flagged before the screen change so that onResume, on return from the
                        // details screen, refetches the list.
                        refreshData=true;
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBarMain = getActionBar();
        // Only the custom view is shown, so the header_main layout replaces the standard title and
        // home icon.
        actionBarMain.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarMain.setCustomView(R.layout.header_main);
        actionBarMain.setDisplayShowHomeEnabled(false);
        actionBarMain.setHomeButtonEnabled(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // An empty result sets the adapter back to null, so every later resume refetches until at
        // least one call comes back.
        if(inspectionPortalNomineeDetailsAdapter==null||refreshData) {
            new NomineeDetailsTask().execute("");
            refreshData = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back-styled navigation button is handled; any other view id falls through.
        switch (v.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                onNavigationButtonClick();
                break;
        }
    }
    private void onNavigationButtonClick()
    {
        finish();
    }

    private class NomineeDetailsTask extends AsyncTask<String, String, List<InspectionPortalNomineeDetails>> {
        /**
         * Created in onPreExecute on the UI thread and dismissed in onPostExecute, so it covers
         * the whole request.
         */
        MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog
                    .createDialog(InspectionPortalNomineeDetailsActivity.this,
                            R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<InspectionPortalNomineeDetails> doInBackground(String... params) {
            String login="";
            String preferenceLogin="";
            // Chooses which preference store holds the username: "preference_login" when the
            // boolean read returns true, otherwise "preference_login_agency".
            if(AppConfig.getBooleanFromPreferences(InspectionPortalNomineeDetailsActivity.this,"preference_login","")){
                preferenceLogin= "preference_login";
            }else {
                preferenceLogin= "preference_login_agency";
            }
            login=AppConfig.getStringFromPreferences(InspectionPortalNomineeDetailsActivity.this, preferenceLogin, "username");
            // With no stored username no request is sent and null is returned, which leads to the
            // generic error toast.
            if(!TextUtils.isEmpty(login)) {
                String url = "https://mobileapp.example/locapp/InspectionPortal/getAssignedCalls";
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("login", login);
                HttpRequestResponse httpRequestResponse = HttpHandler
                        .createHttpConnection("GET", url,
                                map);
                // A null response, any error message or an empty body all fall through to the
                // final return null.
                if (httpRequestResponse != null
                        && TextUtils.isEmpty(httpRequestResponse
                        .getErrorMessage())
                        && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                    // The anonymous TypeToken subclass keeps the generic List element type, which
                    // Gson needs to build InspectionPortalNomineeDetails objects instead of plain
                    // maps.
                    Type collectionType = new TypeToken<List<InspectionPortalNomineeDetails>>() {
                    }.getType();
                    Gson gson = new Gson();
                    try {
                        return gson.fromJson(
                                httpRequestResponse.getResponseBody(), collectionType);
                    } catch (JsonParseException e) {
                        // Malformed JSON is treated the same as a failed request: null, giving the
                        // error toast.
                        return null;
                    }


                }
            }
            return  null;
        }

        @Override
        protected void onPostExecute(List<InspectionPortalNomineeDetails> inspectionPortalNomineeDetailsList) {
            super.onPostExecute(inspectionPortalNomineeDetailsList);
            // Any exception from dismissing is ignored so that the list still updates.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            // There are three outcomes. A null result shows the error toast and keeps whatever
            // adapter was there. An empty list clears the adapter and shows the no-calls toast. A
            // non-empty list is sorted and shown.
            if(inspectionPortalNomineeDetailsList!=null) {
                if(inspectionPortalNomineeDetailsList.size()>0) {
                    // Sorts in place by the natural order of InspectionPortalNomineeDetails, which
                    // must implement Comparable; the adapter and the row-click lookup both use
                    // this order.
                    Collections.sort(inspectionPortalNomineeDetailsList);
                    inspectionPortalNomineeDetailsAdapter = new InspectionPortalNomineeDetailsAdapter(InspectionPortalNomineeDetailsActivity.this, inspectionPortalNomineeDetailsList);
                    nomineeDetailsListView.setAdapter(inspectionPortalNomineeDetailsAdapter);
                }else {
                    inspectionPortalNomineeDetailsAdapter = null;
                    nomineeDetailsListView.setAdapter(null);
                    Toast.makeText(InspectionPortalNomineeDetailsActivity.this, getResources().getString(R.string.no_call_id_assigned), Toast.LENGTH_SHORT).show();
                }
                }else{
                    // The adapter field is not touched here, so rows from an earlier successful
                    // load stay visible and clickable.
                    Toast.makeText(InspectionPortalNomineeDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
                }
            }
    }
}
