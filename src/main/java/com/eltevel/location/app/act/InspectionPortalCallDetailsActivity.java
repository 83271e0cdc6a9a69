/*
 * Shows the details of one inspection call, identified by the "callID" extra, and lets the user go
 * on to the test details screen. On each resume, until a download succeeds,
 * DownloadCallDetailsTask sends the stored login username and the call id in an HTTP GET and
 * parses the JSON reply with Gson into an InspectionPortalCallDetails. The task then hands the
 * result to updateCallDetails on the UI thread, which fills every text view and shows the next
 * button. The callDataDownloaded flag is the state shared between onResume and the task, and it
 * keeps a finished download from running again. A second nested task fetches the call's material
 * list into the RecyclerView through InspectionPortalMaterialAdapter, which reports item
 * selections back through InspectionPortalCallbacks.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.InspectionPortalMaterialAdapter;
import com.eltevel.location.app.callbacks.InspectionPortalCallbacks;
import com.eltevel.location.app.dto.InsepctionPortalCallIdMaterialDetails;
import com.eltevel.location.app.dto.InspectionPortalCallDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * One listener serves both clickable views, and the activity is also the callback target that the
 * material adapter is given.
 */
public class InspectionPortalCallDetailsActivity extends Activity implements View.OnClickListener, InspectionPortalCallbacks {
    /**
     * Used as the log tag only when the call details JSON fails to parse; the date logs use their
     * own tag.
     */
    private static final String TAG = "InspePortalCallDetails";

    private TextView headerTextView;
    private TextView languageChangeTextView;
    private ImageButton navigationDrawerButton;

    private Button nextButton;
    /**
     * Starts false and is set to true in DownloadCallDetailsTask.onPostExecute once any non-null
     * details object arrives. A failed download leaves it false, so the next onResume tries again.
     */
    private boolean callDataDownloaded;
    private TextView callIdValueTextView;
    private TextView departmentValueTextView;
    private TextView callTypeValueTextView;
    private TextView callTypeNameTextView;
    private TextView contractorNumberValueTextView;
    private TextView contractorNameValueTextView;
    private TextView contractNumberValueTextView;
    private TextView poNumberValueTextView;
    private TextView projectNumberValueTextView;
    private TextView schemeIdValueTextView;
    private TextView schemeNameValueTextView;
    private TextView loaDetailsValueTextView;
    private TextView manufacturerIdValueTextView;
    private TextView manufacturerNameValueTextView;
    private TextView factoryLocationValueTextView;
    private TextView factoryIdValueTextView;
    private TextView factoryNameValueTextView;
    private TextView factoryAddressValueTextView;
    private TextView factoryCityValueTextView;
    private TextView factoryPincodeValueTextView;

    private TextView materialReadyDateValueTextView;
    private TextView proposeDateValueTextView;

    private TextView vendorRemarkTextView;
    private TextView employeeRemarkTextView;
    private TextView locationValueTextView;
    private TextView locationNameValueTextView;
    private TextView contactPersonNameOneTextView;
    private TextView contactPersonNumberOneTextView;
    private TextView contactPersonNameTwoTextView;
    private TextView contactPersonNumberTwoTextView;
    private InspectionPortalMaterialAdapter inspectionPortalMaterialAdapter;
    private RecyclerView materialListRecycleView;
    private LinearLayoutManager layoutManager;
    /**
     * Both values are read from the launching intent's extras. If the extras are missing, both
     * stay null, and a null or empty callId stops onResume from starting any download.
     */
    private String callId, nomineeId;
    /**
     * readyDate holds the raw MATERIAL_READY_DATE string from the server, not the reformatted text
     * shown on screen, and it is passed on as is to the next screen.
     */
    private String readyDate, readyQuantity, callType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature request in actionBarSetup must happen before setContentView, because
        // Android throws if a feature is requested after content is set. That is why it runs even
        // before super.onCreate.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        // The layout must be set before initComponent, because every findViewById there would
        // otherwise return null.
        setContentView(R.layout.activity_inspection_portal_call_details);
        // Looks up all views, reads the intent extras and wires the click listeners. No network
        // work starts here; onResume handles that.
        initComponent();
    }

    /**
     * Caches every view reference in fields so updateCallDetails and the click handlers can use
     * them later without repeated lookups.
     */
    private void initComponent() {
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.inspection_portal);
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        // The shared header layout has a language switch, and it is hidden on this screen.
        languageChangeTextView.setVisibility(View.GONE);
        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        // The drawer button is reused as a back button: it is given the back image, and onClick
        // maps its id to finish().
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        // Both getIntent() and its extras bundle are checked, because a launch without extras
        // would make getExtras() return null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            callId = getIntent().getExtras().getString("callID");
            nomineeId = getIntent().getExtras().getString("nomineeID");
        }

        callIdValueTextView = (TextView) findViewById(R.id.call_id_value_textview);
        departmentValueTextView = (TextView) findViewById(R.id.department_value_textview);
        callTypeValueTextView = (TextView) findViewById(R.id.call_type_value_textview);
        callTypeNameTextView = (TextView) findViewById(R.id.call_type_name_value_textview);
        contractorNumberValueTextView = (TextView) findViewById(R.id.contractor_number_value_textview);
        contractorNameValueTextView = (TextView) findViewById(R.id.contractor_name_value_textview);
        contractNumberValueTextView = (TextView) findViewById(R.id.contract_number_value_textview);
        poNumberValueTextView = (TextView) findViewById(R.id.po_number_value_textview);
        projectNumberValueTextView = (TextView) findViewById(R.id.project_number_value_textview);
        schemeIdValueTextView = (TextView) findViewById(R.id.scheme_id_value_textview);
        schemeNameValueTextView = (TextView) findViewById(R.id.scheme_name_value_textview);
        loaDetailsValueTextView = (TextView) findViewById(R.id.loa_details_value_textview);
        manufacturerIdValueTextView = (TextView) findViewById(R.id.manufacturer_id_value_textview);
        manufacturerNameValueTextView = (TextView) findViewById(R.id.manufacturer_name_value_textview);
        factoryLocationValueTextView = (TextView) findViewById(R.id.factory_location_value_textview);
        factoryIdValueTextView = (TextView) findViewById(R.id.factory_id_value_textview);
        factoryNameValueTextView = (TextView) findViewById(R.id.factory_name_value_textview);
        factoryAddressValueTextView = (TextView) findViewById(R.id.factory_address_value_textview);
        factoryCityValueTextView = (TextView) findViewById(R.id.factory_city_value_textview);
        factoryPincodeValueTextView = (TextView) findViewById(R.id.factory_pincode_value_textview);
        materialReadyDateValueTextView = (TextView) findViewById(R.id.material_ready_date_value_textview);
        proposeDateValueTextView = (TextView) findViewById(R.id.propose_date_value_textview);
        vendorRemarkTextView = (TextView) findViewById(R.id.vendor_remark_value_textview);
        employeeRemarkTextView = (TextView) findViewById(R.id.employee_remark_value_textview);
        locationValueTextView = (TextView) findViewById(R.id.location_value_textview);
        locationNameValueTextView = (TextView) findViewById(R.id.location_name_value_textview);
        contactPersonNameOneTextView = (TextView) findViewById(R.id.contact_person_name_one_value_textview);
        contactPersonNumberOneTextView = (TextView) findViewById(R.id.contact_person_one_number_value_textview);
        contactPersonNameTwoTextView = (TextView) findViewById(R.id.contact_person_name_two_value_textview);
        contactPersonNumberTwoTextView = (TextView) findViewById(R.id.contact_person_two_number_value_textview);
        nextButton = (Button) findViewById(R.id.next_button);
        // The button is wired here, but it is shown only after a successful download with a
        // non-empty CALL_ID, and onNextButtonClick hides it again.
        nextButton.setOnClickListener(this);

        materialListRecycleView = (RecyclerView) findViewById(R.id.material_list_recycleview);
        // Tells the RecyclerView that changes to its adapter's contents do not change the view's
        // own size, which lets it skip extra layout passes.
        materialListRecycleView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        // A vertical LinearLayoutManager must be attached before an adapter is set, or the
        // RecyclerView lays out no items.
        materialListRecycleView.setLayoutManager(layoutManager);

    }

    /**
     * Replaces the default action bar content with the header_main custom layout, and turns off
     * the home icon and home button so only the custom header is visible.
     */
    private void actionBarSetup() {
        // Must run before any content is added to the window, which is why onCreate calls this
        // method ahead of super.onCreate.
        getWindow().requestFeature(8);
        ActionBar actionBar = getActionBar();
        // setDisplayOptions(int) replaces the whole set of display flags at once rather than
        // adding to them.
        actionBar.setDisplayOptions(16);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Any other view that gets this listener falls into the default
        // branch and does nothing.
        switch (v.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                onNavigationButtonClick();
                break;
            case R.id.next_button:
                onNextButtonClick();
                break;
            default:
                break;
        }
    }

    /**
     * Starts InspectionPortalTestDetailsActivity with the call context. The call type is taken
     * from the on-screen text, so if the server sent an empty CALL_TYPE, the not_available string
     * is what gets passed. The "" + concatenation turns the CharSequence into a String.
     */
    private void onNextButtonClick() {
        Intent intent = new Intent(this, InspectionPortalTestDetailsActivity.class);
        intent.putExtra("callID", this.callId);
        intent.putExtra("callType", "" + callTypeValueTextView.getText());
        intent.putExtra("nomineeID", nomineeId);
        // Passes the unformatted server date string, not the dd-MMM-yyyy text shown in the view.
        intent.putExtra("readyDate", readyDate);
        intent.putExtra("readyQuantity", readyQuantity);
        startActivity(intent);
        // Hides the button after the next screen starts. Only a later successful download sets it
        // visible again, and callDataDownloaded then blocks that download in onResume, so the
        // button stays hidden when the user returns.
        nextButton.setVisibility(View.GONE);
    }

    private void onNavigationButtonClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Onresume runs each time the screen comes back, for example after returning from the test
        // details screen. The flag makes the fetch happen at most once after it succeeds, and an
        // empty callId means there is nothing to fetch.
        if (!callDataDownloaded && !TextUtils.isEmpty(callId)) {
            // The "" argument is ignored, because doInBackground reads callId from the activity
            // field.
            new DownloadCallDetailsTask().execute("");
        }
    }

    /**
     * Fills each detail view the same way. If a value is not empty it is shown; if it is null or
     * "", TextUtils.isEmpty is true and the not_available string is shown. For example, a null
     * PO_NUMBER puts not_available in the PO number view.
     */
    private void updateCallDetails(InspectionPortalCallDetails inspectionPortalCallDetails) {
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCALL_ID())) {
            callIdValueTextView.setText(inspectionPortalCallDetails.getCALL_ID());
        } else {
            callIdValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getDEPARTMENT())) {
            departmentValueTextView.setText(inspectionPortalCallDetails.getDEPARTMENT());
        } else {
            departmentValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCALL_TYPE())) {
            callTypeValueTextView.setText(inspectionPortalCallDetails.getCALL_TYPE());
        } else {
            callTypeValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCALL_TYPE_NAME())) {
            callTypeNameTextView.setText(inspectionPortalCallDetails.getCALL_TYPE_NAME());
        } else {
            callTypeNameTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTRACTOR_NO())) {
            contractorNumberValueTextView.setText(inspectionPortalCallDetails.getCONTRACTOR_NO());
        } else {
            contractorNumberValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTRACTOR_NAME())) {
            contractorNameValueTextView.setText(inspectionPortalCallDetails.getCONTRACTOR_NAME());
        } else {
            contractorNameValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTRACT_NO())) {
            contractNumberValueTextView.setText(inspectionPortalCallDetails.getCONTRACT_NO());
        } else {
            contractNumberValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getPO_NUMBER())) {
            poNumberValueTextView.setText(inspectionPortalCallDetails.getPO_NUMBER());
        } else {
            poNumberValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getPROJECT_NO())) {
            projectNumberValueTextView.setText(inspectionPortalCallDetails.getPROJECT_NO());
        } else {
            projectNumberValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getSCHEME_ID())) {
            schemeIdValueTextView.setText(inspectionPortalCallDetails.getSCHEME_ID());
        } else {
            schemeIdValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getSCHEME_NAME())) {
            schemeNameValueTextView.setText(inspectionPortalCallDetails.getSCHEME_NAME());
        } else {
            schemeNameValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getLOA_DETAILS())) {
            loaDetailsValueTextView.setText(inspectionPortalCallDetails.getLOA_DETAILS());
        } else {
            loaDetailsValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getMANUFACTURER_ID())) {
            manufacturerIdValueTextView.setText(inspectionPortalCallDetails.getMANUFACTURER_ID());
        } else {
            manufacturerIdValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getMANUFACTURER_NAME())) {
            manufacturerNameValueTextView.setText(inspectionPortalCallDetails.getMANUFACTURER_NAME());
        } else {
            manufacturerNameValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getFACTORY_LOCATION())) {
            factoryLocationValueTextView.setText(inspectionPortalCallDetails.getFACTORY_LOCATION());
        } else {
            factoryLocationValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getFACTORY_ID())) {
            factoryIdValueTextView.setText(inspectionPortalCallDetails.getFACTORY_ID());
        } else {
            factoryIdValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getFACTORY_NAME())) {
            factoryNameValueTextView.setText(inspectionPortalCallDetails.getFACTORY_NAME());
        } else {
            factoryNameValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getFACTORY_ADDRESS())) {
            factoryAddressValueTextView.setText(inspectionPortalCallDetails.getFACTORY_ADDRESS());
        } else {
            factoryAddressValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getFACTORY_CITY())) {
            factoryCityValueTextView.setText(inspectionPortalCallDetails.getFACTORY_CITY());
        } else {
            factoryCityValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getFACTORY_PINCODE())) {
            factoryPincodeValueTextView.setText(inspectionPortalCallDetails.getFACTORY_PINCODE());
        } else {
            factoryPincodeValueTextView.setText(getResources().getString(R.string.not_available));
        }
        // The date is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as dd-MMM-yyyy with
        // two leading spaces. Month abbreviations follow the device's default locale. A value with
        // no time part does not match the parse pattern and goes to the catch block.
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getMATERIAL_READY_DATE())) {
            try
            {
                Log.e("MAHALOCATION","InspePortalCallDetails Material Ready Date :"+inspectionPortalCallDetails.getMATERIAL_READY_DATE());
                SimpleDateFormat format_2 = new SimpleDateFormat("dd-MMM-yyyy");
                SimpleDateFormat format_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // trim() removes surrounding whitespace first, because SimpleDateFormat.parse
                // starts matching at the first character and fails on a leading space.
                Date sd = format_1.parse(inspectionPortalCallDetails.getMATERIAL_READY_DATE().trim());
                materialReadyDateValueTextView.setText("  " + format_2.format(sd));
            } catch (Exception ex) {
                Log.e("MAHALOCATION","InspePortalCallDetails ex", ex);
            }
        } else {
            materialReadyDateValueTextView.setText(getResources().getString(R.string.not_available));
        }
        // Uses the same conversion as the material ready date: parse with yyyy-MM-dd HH:mm:ss,
        // display as dd-MMM-yyyy with two leading spaces, and on error leave the view's text
        // unchanged.
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getPROPOSED_DATE())) {
            try
            {
                Log.e("MAHALOCATION","InspePortalCallDetails Proposed Date :"+inspectionPortalCallDetails.getPROPOSED_DATE());
                SimpleDateFormat format_2 = new SimpleDateFormat("dd-MMM-yyyy");
                SimpleDateFormat format_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date sd = format_1.parse(inspectionPortalCallDetails.getPROPOSED_DATE().trim());
                proposeDateValueTextView.setText("  " + format_2.format(sd));
            } catch (Exception ex) {
                Log.e("MAHALOCATION","InspePortalCallDetails ex", ex);
            }
        } else {
            proposeDateValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getVENDOR_REMARK())) {
            vendorRemarkTextView.setText(inspectionPortalCallDetails.getVENDOR_REMARK());
        } else {
            vendorRemarkTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getEMPLOYEE_REMARK())) {
            employeeRemarkTextView.setText(inspectionPortalCallDetails.getEMPLOYEE_REMARK());
        } else {
            employeeRemarkTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getLOCATION())) {
            locationValueTextView.setText(inspectionPortalCallDetails.getLOCATION());
        } else {
            locationValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getLOCATION_NAME())) {
            locationNameValueTextView.setText(inspectionPortalCallDetails.getLOCATION_NAME());
        } else {
            locationNameValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTACT_PERSON_1_NAME())) {
            contactPersonNameOneTextView.setText(inspectionPortalCallDetails.getCONTACT_PERSON_1_NAME());
        } else {
            contactPersonNameOneTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTACT_PERSON_1_NUMBER())) {
            contactPersonNumberOneTextView.setText(inspectionPortalCallDetails.getCONTACT_PERSON_1_NUMBER());
        } else {
            contactPersonNumberOneTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTACT_PERSON_2_NAME())) {
            contactPersonNameTwoTextView.setText(inspectionPortalCallDetails.getCONTACT_PERSON_2_NAME());
        } else {
            contactPersonNameTwoTextView.setText(getResources().getString(R.string.not_available));
        }
        if(!TextUtils.isEmpty(inspectionPortalCallDetails.getCONTACT_PERSON_2_NUMBER())) {
            contactPersonNumberTwoTextView.setText(inspectionPortalCallDetails.getCONTACT_PERSON_2_NUMBER());
        } else {
            contactPersonNumberTwoTextView.setText(getResources().getString(R.string.not_available));
        }

    }


    /**
     * Runs one call details fetch. The progress dialog is shown on the UI thread, the HTTP request
     * and JSON parse happen on a background thread, and the result goes back to the UI thread in
     * onPostExecute.
     */
    class DownloadCallDetailsTask extends AsyncTask<String, String, InspectionPortalCallDetails> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created in onPreExecute because it must be built on the UI thread,
            // before doInBackground starts.
            dialog = MahaEmpProgressDialog.createDialog(InspectionPortalCallDetailsActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected InspectionPortalCallDetails doInBackground(String... params) {
            String username;
            // The username comes from the "preference_login" store when AppConfig's boolean lookup
            // on that store returns true. Otherwise it comes from the "preference_login_agency"
            // store.
            if (AppConfig.getBooleanFromPreferences(InspectionPortalCallDetailsActivity.this, "preference_login", "")) {
                username = AppConfig.getStringFromPreferences(InspectionPortalCallDetailsActivity.this, "preference_login", "username");
            } else {
                username = AppConfig.getStringFromPreferences(InspectionPortalCallDetailsActivity.this, "preference_login_agency", "username");
            }
            InspectionPortalCallDetails inspectionPortalCallDetails = null;
            HttpRequestResponse httpRequestResponse = null;
            HashMap<String, String> inputHashMap = new HashMap<>();
            // The request sends two parameters: the resolved username as "login" and the
            // activity's callId.
            inputHashMap.put("login", username);
            inputHashMap.put("callId", callId);
            httpRequestResponse = HttpHandler.createHttpConnection("GET", "https://portal.example/locapp/InspectionPortal/getInspectionPortalCallDetails", inputHashMap);
            // JSON is parsed only when the response exists, has no error message and has a
            // non-empty body. In any other case the method returns null, which onPostExecute
            // treats as a failed request.
            if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
                    !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                Gson gson = new Gson();
                try {
                    // A malformed body raises JsonParseException. It is logged, and the result
                    // stays null instead of the task crashing.
                    inspectionPortalCallDetails = gson.fromJson(httpRequestResponse.getResponseBody(), InspectionPortalCallDetails.class);
                } catch (JsonParseException e) {
                    Log.e(TAG, "Unable to parse call details", e);
                }
            }
            return inspectionPortalCallDetails;
        }

        @Override
        protected void onPostExecute(InspectionPortalCallDetails inspectionPortalCallDetails) {
            super.onPostExecute(inspectionPortalCallDetails);
            // Any exception thrown while dismissing the dialog is ignored, so the result handling
            // below always runs.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            // There are three outcomes. A null result means failure: a toast is shown and the flag
            // stays false, so the next resume retries. A result with an empty CALL_ID shows a
            // toast and closes the screen. Otherwise the views are filled and the next button
            // appears.
            if (inspectionPortalCallDetails != null) {
                // The flag is set before CALL_ID is checked, so even an empty-id reply counts as
                // downloaded. That branch closes the activity anyway.
                callDataDownloaded = true;
                if (!TextUtils.isEmpty(inspectionPortalCallDetails.getCALL_ID())) {
                    // Stores the raw server string for onNextButtonClick, before updateCallDetails
                    // reformats the same value for display.
                    readyDate = inspectionPortalCallDetails.getMATERIAL_READY_DATE();
                    updateCallDetails(inspectionPortalCallDetails);
                    nextButton.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(InspectionPortalCallDetailsActivity.this, getResources().getString(R.string.call_details_not_available), Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                Toast.makeText(InspectionPortalCallDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Required by InspectionPortalCallbacks. The material adapter reports item selections here,
     * and the empty body means a selection has no effect on this screen.
     */
    @Override
    public void onMaterialItemsSelected(InsepctionPortalCallIdMaterialDetails insepctionPortalCallIdMaterialDetails) {

    }


    /**
     * Fetches the material list for callId, using the same dialog-then-fetch-then-update steps as
     * DownloadCallDetailsTask. It sends only "callId", with no login parameter.
     */
    class DownloadMaterialListTask extends AsyncTask<String, String, List<InsepctionPortalCallIdMaterialDetails>> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(InspectionPortalCallDetailsActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<InsepctionPortalCallIdMaterialDetails> doInBackground(String... params) {

            List<InsepctionPortalCallIdMaterialDetails> insepctionPortalCallIdMaterialDetailsList = null;
            HttpRequestResponse httpRequestResponse = null;
            HashMap<String, String> inputHashMap = new HashMap<>();
            inputHashMap.put("callId", callId);
            httpRequestResponse = HttpHandler.createHttpConnection("GET", "https://portal.example/locapp/InspectionPortal/getInspectionPortalMaterialDetails", inputHashMap);
            if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
                    !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                // An anonymous TypeToken subclass keeps the full
                // List<InsepctionPortalCallIdMaterialDetails> type. A plain Class object would
                // lose the element type to erasure, and Gson would then build generic maps instead
                // of the DTOs.
                Type t = new TypeToken<List<InsepctionPortalCallIdMaterialDetails>>() {
                }.getType();
                Gson gson = new Gson();
                insepctionPortalCallIdMaterialDetailsList = gson.fromJson(httpRequestResponse.getResponseBody(), t);
            }
            return insepctionPortalCallIdMaterialDetailsList;
        }

        @Override
        protected void onPostExecute(List<InsepctionPortalCallIdMaterialDetails> insepctionPortalCallIdMaterialDetailsList) {
            super.onPostExecute(insepctionPortalCallIdMaterialDetailsList);
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            // A null list means the request failed, while an empty list means the server answered
            // with no materials. Each case gets its own toast, and only a non-empty list replaces
            // the RecyclerView's adapter.
            if (insepctionPortalCallIdMaterialDetailsList != null) {
                if (insepctionPortalCallIdMaterialDetailsList.size() > 0) {
                    inspectionPortalMaterialAdapter = new InspectionPortalMaterialAdapter(InspectionPortalCallDetailsActivity.this, insepctionPortalCallIdMaterialDetailsList);
                    // Registers this activity as the adapter's callback target, so item selections
                    // reach onMaterialItemsSelected.
                    inspectionPortalMaterialAdapter.setInspectionPortalCallbacks(InspectionPortalCallDetailsActivity.this);
                    materialListRecycleView.setAdapter(inspectionPortalMaterialAdapter);
                } else {
                    Toast.makeText(InspectionPortalCallDetailsActivity.this, getResources().getString(R.string.no_material_information_found_for_call_id), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(InspectionPortalCallDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
