/*
 * Loads the maintenance orders for the logged-in user and lets the user filter them by typing and
 * open one for its test report. onResume starts DtMaintenanceOrderTask only while
 * maintenanceOrderList is still null; the task POSTs the user's details, keeps orders that carry
 * an ERP work order id, and stores the result both in that field and in MahaEmpApplication. Text
 * typed in the search box runs SearchTask over the full loaded list and swaps the adapter's rows,
 * and clearing the box restores the full list. A tap on a row starts DtRepairingTestReportActivity
 * with the order's moId and closes this screen.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.DtRepairingMoAdapter;
import com.eltevel.location.app.dto.DtRepairingMaintenanceOrder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only the header back button and the search button send clicks here; row taps and typing use
 * their own listeners.
 */
public class DtRepairingEmployeeMoActivity extends Activity implements OnClickListener {

    private static final String TAG = "DtRepairingEmployeeMo";

    private TextView headerTextView, languageChangeTextView;

    private ImageButton navigationDrawerButton;

    private Button searchButton;

    private EditText searchBoxEditText;

    private ListView maintenanceOrderListView;

    private RelativeLayout searchLayout;

    /**
     * maintenanceOrderList holds the full loaded list and stays null until a non-empty load
     * succeeds; searches always filter it, never the rows currently shown.
     */
    private List<DtRepairingMaintenanceOrder> maintenanceOrderList, searchResultMaintenanceOrderList;

    private DtRepairingMoAdapter dtRepairingMoAdapter;

    private TextView listHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtc_reparing_po);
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

        headerTextView = findViewById(R.id.header_text);
        headerTextView.setText(getResources().getString(R.string.mo_list));

        languageChangeTextView = findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);

        navigationDrawerButton = findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        listHeader = findViewById(R.id.poist_header);
        listHeader.setText(getResources().getString(R.string.maintenance_order_list));

        searchLayout = findViewById(R.id.search_layout);

        searchBoxEditText = findViewById(R.id.search_edittext);
        // Filtering happens in onTextChanged, so it runs on every edit with no search button press
        // needed.
        searchBoxEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box puts the full list back, but only if one has been loaded.
                if (TextUtils.isEmpty(s)) {
                    if (maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
                        dtRepairingMoAdapter.setMaintenanceOrderList(maintenanceOrderList);
                        dtRepairingMoAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Search only once at least three characters are typed
                    if ((!TextUtils.isEmpty(s)) && s.length() >= 3 && maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
                        // Each qualifying edit starts its own SearchTask; as each task filters the
                        // full list, the rows shown depend only on the text the task was given,
                        // not on any earlier search.
                        new SearchTask().execute(s.toString());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchButton = findViewById(R.id.search_button);
        // The button is hidden, so its click path in onClick is reached only if the layout or code
        // makes it visible again.
        searchButton.setVisibility(View.GONE);
        searchButton.setOnClickListener(this);

        maintenanceOrderListView = findViewById(R.id.po_listview);

        // The adapter starts with an empty list so the ListView has something to bind before the
        // load task delivers data.
        dtRepairingMoAdapter = new DtRepairingMoAdapter(this,
                new ArrayList<DtRepairingMaintenanceOrder>());
        maintenanceOrderListView.setAdapter(dtRepairingMoAdapter);

        maintenanceOrderListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        if (dtRepairingMoAdapter != null) {
                            // The position indexes the adapter's current list, which after a
                            // search is the filtered result, not maintenanceOrderList.
                            DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder = dtRepairingMoAdapter.getMaintenanceOrderList().get(position);
                            if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getMoId())) {
                                Intent intent = new Intent(DtRepairingEmployeeMoActivity.this, DtRepairingTestReportActivity.class);
                                // The moId is trimmed before it goes into the
                                // "selectedMaintenanceOrder" extra; rows with an empty moId ignore
                                // the tap. Calling finish means the list is reloaded if the user
                                // comes back later.
                                intent.putExtra("selectedMaintenanceOrder", dtRepairingMaintenanceOrder.getMoId().trim());
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check stops a reload on every resume once a non-empty list is loaded; after an
        // empty or failed load the field stays null, so the next resume tries again.
        if (maintenanceOrderList == null) {
            searchBoxEditText.setText("");
            new DtMaintenanceOrderTask().execute("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                onNavigationButtonClick();
                break;
            case R.id.search_button:
                // Searching needs a loaded list and some text in the box.
                if (maintenanceOrderList != null && (!TextUtils.isEmpty(searchBoxEditText.getText())))
                    onSearchButtonClick(searchBoxEditText.getText().toString());
                break;
        }
    }

    private void onNavigationButtonClick() {
        finish();
    }

    /**
     * Hides the soft keyboard first, then runs the same filter the text watcher uses; failures in
     * either step are logged and not rethrown.
     */
    private void onSearchButtonClick(String searchVal) {
        try {
            if (searchBoxEditText != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(searchBoxEditText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e("MAHALOCATION", "DtRepairingEmployeeMoException ex", e);
        }

        try {
            new SearchTask().execute(searchVal);
        } catch (Exception e) {
            Log.e("MAHALOCATION", "DtRepairingEmployeeMoException ex", e);

        }
    }


    /**
     * Fetches and filters the order list in the background. doInBackground always returns a list,
     * which is empty when the request or parsing fails.
     */
    private class DtMaintenanceOrderTask extends AsyncTask<String, String, List<DtRepairingMaintenanceOrder>> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(DtRepairingEmployeeMoActivity.this,
                    R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<DtRepairingMaintenanceOrder> doInBackground(String... params) {
            String serviceUrl = "https://api.powerco.example/locapp/DtRepairing/getMaintenanceOrderList";
            Map<String, String> parameters = new HashMap<String, String>();
            // "login" starts empty and gets the agency code when the user details have one; the
            // put further down sets the value that is finally sent.
            parameters.put("login", "");
            LoginUser loginUser = MahaEmpApplication.getLoginUser();
            if (loginUser != null) {
                UserDetails userDetails = loginUser.getUserDetails();
                if (userDetails != null) {
                    String agencyCode = userDetails.getAgencyCode();
                    if (TextUtils.isEmpty(agencyCode)) {
                        parameters.put("login", "");
                    } else {
                        parameters.put("login", "" + agencyCode);
                    }
                    // These three fields are sent only when a logged-in user with details exists;
                    // otherwise the keys are simply left out of the request.
                    parameters.put("officeName", userDetails.getOfficerName());
                    parameters.put("officeType", userDetails.getOfficeType());
                    parameters.put("locationId", userDetails.getLocationID());
                }
            }
            // The sent login is a stored username chosen by a boolean preference: the
            // "preference_login" username when true, otherwise the "preference_login_agency" one.
            parameters.put("login",
                    AppConfig.getBooleanFromPreferences(DtRepairingEmployeeMoActivity.this, "preference_login", "") ?
                            AppConfig.getStringFromPreferences(DtRepairingEmployeeMoActivity.this, "preference_login", "username") :
                            AppConfig.getStringFromPreferences(DtRepairingEmployeeMoActivity.this, "preference_login_agency", "username"));
            // billingUnit is always sent as this fixed value, whoever is logged in.
            parameters.put("billingUnit", "0523");
            List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrders = null;
            HttpRequestResponse response = HttpHandler.createHttpConnection("POST", serviceUrl, parameters);
            if (response != null && TextUtils.isEmpty(response.getErrorMessage()) && !TextUtils.isEmpty(response.getResponseBody())) {
                // A TypeToken is needed because Gson cannot get the element type of a generic List
                // from a plain class literal.
                final Type type = new TypeToken<List<DtRepairingMaintenanceOrder>>() {
                }.getType();
                try {
                    dtRepairingMaintenanceOrders = new Gson().fromJson(response.getResponseBody(), type);
                } catch (JsonParseException e) {
                    Log.e(TAG, "Unable to parse maintenance order list", e);
                }
            }
            // Keep only orders that carry an ERP work order id
            List<DtRepairingMaintenanceOrder> finalDtRepairingMaintenanceOrders = new ArrayList<DtRepairingMaintenanceOrder>();
            if (dtRepairingMaintenanceOrders != null && dtRepairingMaintenanceOrders.size() > 0) {
                for (DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder : dtRepairingMaintenanceOrders) {
                    // Only null is dropped; an order whose erpWoId is an empty string is kept.
                    if (dtRepairingMaintenanceOrder.getErpWoId() != null) {
                        finalDtRepairingMaintenanceOrders.add(dtRepairingMaintenanceOrder);
                    }
                }
            }
            return finalDtRepairingMaintenanceOrders;
        }

        @Override
        protected void onPostExecute(List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrders) {
            super.onPostExecute(dtRepairingMaintenanceOrders);

            try {
                if (dialog.isShowing())
                    dialog.cancel();
            } catch (Exception e) {
            }

            // A failed request or unparsable reply also arrives as an empty list, so it takes the
            // no-data branch below, hiding the search box.
            if (dtRepairingMaintenanceOrders != null) {
                if (dtRepairingMaintenanceOrders.size() != 0) {
                    searchLayout.setVisibility(View.VISIBLE);
                    maintenanceOrderList = dtRepairingMaintenanceOrders;
                    if (maintenanceOrderList != null && maintenanceOrderList.size() != 0) {
                        // The loaded list is stored app-wide and in the field, which also stops
                        // onResume from loading it again.
                        MahaEmpApplication.setDtRepairingMaintenanceOrders(maintenanceOrderList);
                        dtRepairingMoAdapter.setMaintenanceOrderList(maintenanceOrderList);
                        dtRepairingMoAdapter.notifyDataSetChanged();
                    }
                } else {
                    searchLayout.setVisibility(View.GONE);
                    Toast.makeText(DtRepairingEmployeeMoActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
            } else {
                searchLayout.setVisibility(View.GONE);
                Toast.makeText(
                                DtRepairingEmployeeMoActivity.this,
                                getResources()
                                        .getString(
                                                R.string.unable_process_your_request_please_try_after_sometime),
                                Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * Filters the loaded list in memory; no request and no progress dialog is used. Callers must
     * make sure maintenanceOrderList is non-null, because the loop reads it directly.
     */
    private class SearchTask extends AsyncTask<String, String, List<DtRepairingMaintenanceOrder>> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<DtRepairingMaintenanceOrder> doInBackground(String... param) {
            String searchVal = param[0];
            List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrders = new ArrayList<>();

            for (DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder : maintenanceOrderList) {
                // The match is a case-sensitive substring test on the trimmed ERP work order id or
                // ERP MO id: "452" matches an erpWoId of " 104521 " because the trimmed "104521"
                // contains it.
                if ((!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getErpWoId()) && dtRepairingMaintenanceOrder.getErpWoId().trim().contains(searchVal)) ||
                        (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getErpMoId()) && dtRepairingMaintenanceOrder.getErpMoId().trim().contains(searchVal))) {
                    dtRepairingMaintenanceOrders.add(dtRepairingMaintenanceOrder);
                }
            }

            return dtRepairingMaintenanceOrders;
        }

        @Override
        protected void onPostExecute(List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrders) {
            super.onPostExecute(dtRepairingMaintenanceOrders);
            // If nothing matches, the full list is shown again rather than an empty list.
            if (dtRepairingMaintenanceOrders != null && dtRepairingMaintenanceOrders.size() > 0) {
                if (searchResultMaintenanceOrderList == null)
                    searchResultMaintenanceOrderList = new ArrayList<>();
                else
                    searchResultMaintenanceOrderList.clear();
                dtRepairingMoAdapter.setMaintenanceOrderList(dtRepairingMaintenanceOrders);
                dtRepairingMoAdapter.notifyDataSetChanged();
            } else {
                dtRepairingMoAdapter.setMaintenanceOrderList(maintenanceOrderList);
                dtRepairingMoAdapter.notifyDataSetChanged();
            }
        }

    }

}
