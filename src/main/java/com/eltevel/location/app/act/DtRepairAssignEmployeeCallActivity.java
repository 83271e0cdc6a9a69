/*
 * Shows one maintenance order's details and a list of employees, and assigns the order to the
 * employee the user taps. The order fields, its moId and the employee list all come from the
 * launching Intent in initComponent. A tap starts UpdateDtRepairTestCallTask, which POSTs moId,
 * the employee's CPF number and display name, and the logged-in username. If the reply status is
 * SUCCESS the activity shows a toast and closes; any other outcome shows a toast and leaves the
 * screen open for another try.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.DtRepairingTestCallAssignmentResponse;
import com.eltevel.location.app.dto.MPortalAssignDtRepairEmployeeCallAdapter;
import com.eltevel.location.app.dto.RapdrpUser;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity listens for clicks only to handle the back-styled header button; list taps use a
 * separate item listener.
 */
public class DtRepairAssignEmployeeCallActivity extends Activity implements OnClickListener {

    private static final String TAG = "DtRepairAssignEmployeeCallActivity - ";

    private TextView headerTextView, languageChangeTextView;

    private ImageButton navigationDrawerButton;

    private ListView employeeListView;

    private TextView serialNumberTextView, dtcNumberTextView, plantTextView, divisionTextView, descriptionTextView;

    private Context context;

    private MPortalAssignDtRepairEmployeeCallAdapter assignDtRepairEmployeeCallAdapter;

    private ArrayList<RapdrpUser> rapdrpUserList;

    /**
     * Kept as a field because the background task reads it when building the request; it is set
     * once in initComponent from the "moId" extra.
     */
    private String moId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because Window.requestFeature must come
        // before any content is added, otherwise Android throws.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtrepair_assign_call);
        initComponent();
    }

    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initComponent() {
        context = this;

        // getExtras() is used unchecked, so the activity must be started with extras or this line
        // throws. A missing key just gives null, which the TextUtils.isEmpty checks below turn
        // into the not-available text.
        String dtcCode = getIntent().getExtras().getString("dtcCode");
        String makeCode = getIntent().getExtras().getString("makeCode");
        String serialNumber = getIntent().getExtras().getString("serialNumber");
        String plant = getIntent().getExtras().getString("plant");
        String division = getIntent().getExtras().getString("division");
        moId = getIntent().getExtras().getString("moId");
        String description = getIntent().getExtras().getString("description");

        // A missing "employeeList" extra leaves this null; the branch below swaps in an empty list
        // so the adapter is never built over null.
        rapdrpUserList = getIntent().getParcelableArrayListExtra("employeeList");

        headerTextView = findViewById(R.id.header_text);
        headerTextView.setText(getResources().getString(R.string.assign_call));
        languageChangeTextView = findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);
        navigationDrawerButton = findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        dtcNumberTextView = findViewById(R.id.dtc_code_value_textview);
        if (!TextUtils.isEmpty(dtcCode))
            dtcNumberTextView.setText(dtcCode);

        else
            dtcNumberTextView.setText(getResources().getString(R.string.not_available));

        serialNumberTextView = findViewById(R.id.dtc_serial_value_textview);
        // Both parts are needed to show the combined value: makeCode "ABC" and serialNumber "123"
        // show "ABC - 123", but if either is empty the field shows the not-available text.
        if (!TextUtils.isEmpty(makeCode) && !TextUtils.isEmpty(serialNumber))
            serialNumberTextView.setText(makeCode + " - " + serialNumber);

        else
            serialNumberTextView.setText(getResources().getString(R.string.not_available));

        plantTextView = findViewById(R.id.plant_value_textview);
        if (!TextUtils.isEmpty(plant))
            plantTextView.setText(plant);
        else
            plantTextView.setText(getResources().getString(R.string.not_available));

        divisionTextView = findViewById(R.id.division_value_textview);
        if (!TextUtils.isEmpty(division))
            divisionTextView.setText(division);
        else
            divisionTextView.setText(getResources().getString(R.string.not_available));


        descriptionTextView = findViewById(R.id.description_value_textview);
        if (!TextUtils.isEmpty(description))
            descriptionTextView.setText(description);
        else
            descriptionTextView.setText(getResources().getString(R.string.not_available));

        employeeListView = findViewById(R.id.employee_listview);
        if (rapdrpUserList != null) {
            assignDtRepairEmployeeCallAdapter = new MPortalAssignDtRepairEmployeeCallAdapter(this,
                    rapdrpUserList);
        } else {
            rapdrpUserList = new ArrayList<RapdrpUser>();
            assignDtRepairEmployeeCallAdapter = new MPortalAssignDtRepairEmployeeCallAdapter(this,
                    rapdrpUserList);
        }
        employeeListView.setAdapter(assignDtRepairEmployeeCallAdapter);

        employeeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Reads the list back from the adapter, so the tapped position is matched against
                // the rows the adapter actually holds.
                final List<RapdrpUser> rapdrpUserList = assignDtRepairEmployeeCallAdapter.getRapdrpUserList();
                if (rapdrpUserList != null && rapdrpUserList.size() > 0) {
                    RapdrpUser rapdrpUser = rapdrpUserList.get(position);
                    if (rapdrpUser != null) {
                        // The order of arguments matters: doInBackground reads params[0] as the
                        // assignee's CPF number and params[1] as the assignee's name.
                        new UpdateDtRepairTestCallTask().execute(rapdrpUser.getCpfNumber(), rapdrpUser.getDisplayName());
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header button shows a back icon, so a tap simply closes this screen.
            case R.id.ic_navigation_drawer_imagebutton:
                finish();
                break;
        }
    }

    /**
     * Posts the assignment off the main thread and shows a progress dialog between onPreExecute
     * and onPostExecute; a null result means the request or parsing failed.
     */
    private class UpdateDtRepairTestCallTask extends AsyncTask<String, String, DtRepairingTestCallAssignmentResponse> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected DtRepairingTestCallAssignmentResponse doInBackground(String... params) {
            String serviceUrl = "https://api.powerco.example/locapp/DtRepairing/updateTestCallAssignment";
            String assignedTo = params[0];
            String assignedName = params[1];
            // A boolean preference picks which stored username is sent as assignedBy: the
            // "preference_login" username when it is true, otherwise the "preference_login_agency"
            // one.
            String assignedBy = AppConfig.getBooleanFromPreferences(context, "preference_login", "") ?
                    AppConfig.getStringFromPreferences(context, "preference_login", "username") :
                    AppConfig.getStringFromPreferences(context, "preference_login_agency", "username");
            Map<String, String> parameters = new HashMap<String, String>();
            // Joining with "" turns each value into a String; a null value becomes the text "null"
            // rather than a null map entry.
            parameters.put("moId", "" + moId);
            parameters.put("assignedTo", "" + assignedTo);
            parameters.put("assignedName", "" + assignedName);
            parameters.put("assignedBy", "" + assignedBy);
            HttpRequestResponse response = HttpHandler.createHttpConnection("POST", serviceUrl, parameters);
            // The reply is parsed only when a response exists, it has no error message and its
            // body is not empty; every other case, and malformed JSON, returns null.
            if (response != null && TextUtils.isEmpty(response.getErrorMessage()) && !TextUtils.isEmpty(response.getResponseBody())) {
                try {
                    return new Gson().fromJson(response.getResponseBody(), DtRepairingTestCallAssignmentResponse.class);
                } catch (JsonParseException e) {
                    return null;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(DtRepairingTestCallAssignmentResponse dtRepairingTestCallAssignmentResponse) {
            super.onPostExecute(dtRepairingTestCallAssignmentResponse);
            try {
                // Any exception from closing the dialog is swallowed so the result below is still
                // reported.
                if (dialog.isShowing())
                    dialog.cancel();
            } catch (Exception e) {
            }

            if (dtRepairingTestCallAssignmentResponse != null) {
                // Matching is trimmed and case-insensitive, so " success " counts as success; an
                // empty or different status is a failed assignment.
                if (!TextUtils.isEmpty(dtRepairingTestCallAssignmentResponse.getStatus())
                        && dtRepairingTestCallAssignmentResponse.getStatus().trim().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(
                                    DtRepairAssignEmployeeCallActivity.this,
                                    getResources().getString(
                                            R.string.dt_repairing_call_assigned_successfully),
                                    Toast.LENGTH_SHORT).show();
                    // Closing only on success keeps the employee list open after a rejected
                    // assignment so the user can try again.
                    finish();
                } else {
                    Toast.makeText(
                                    DtRepairAssignEmployeeCallActivity.this,
                                    getResources().getString(
                                            R.string.dt_repairing_call_assignment_failed),
                                    Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached for a network error, an empty body or unparsable JSON, all of which
                // doInBackground reports as null.
                Toast.makeText(
                                DtRepairAssignEmployeeCallActivity.this,
                                getResources()
                                        .getString(
                                                R.string.unable_process_your_request_please_try_after_sometime),
                                Toast.LENGTH_SHORT).show();
            }

        }
    }
}
