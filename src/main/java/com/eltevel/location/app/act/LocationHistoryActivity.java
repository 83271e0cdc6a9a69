/*
 * Lists the location history entries read from the local database, with a heading that says
 * whether any exist. onCreate only configures the action bar. onResume applies the language
 * setting, inflates the layout and rebuilds every view and the adapter, so each return to the
 * screen rereads the database. The header image button acts as back and is handled in this
 * activity's onClick.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.LocationHistoryAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.util.AppConfig;

import java.util.List;

/**
 * Activity is responsible to show all the location captured details 
 * to the end users. These details will be captured in DB 
 */
public class LocationHistoryActivity extends Activity implements View.OnClickListener {
    
    // Logger Tags
    private static final String TAG = "LocationHistoryActivity - ";
    
    // Local memory Object
    private List<LocationHistoryItem> locationList;
    
    // DB object to read data
    private MahaEmpDatabaseHandler dbHandler;
    
    // Layout Objects
    private TextView headerTextView;
    private ImageButton icNavigationDrawerImageButton;
    private TextView activityHeaderTextView;
    private ListView locationListView;
    
    // Adapter object
    private LocationHistoryAdapter adapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar feature must be requested before any content view is set, hence before
        // super.onCreate.
        actionBarSetup();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Runs before setContentView and initComponent, which then inflate the layout and set the
        // header and heading texts.
        AppConfig.setCurrentLanguage(null, this);
        setContentView(R.layout.activity_history_list);
        initComponent();
        super.onResume();
    }

    /**
     * The below function is responsible to initialize 
     * all the UI related components
     */
    private void initComponent() {
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.history);
        ((TextView) findViewById(R.id.langauge_change)).setVisibility(View.GONE);
        dbHandler = MahaEmpDatabaseHandler.getInstance(this);
        // Reread on every resume. A null or empty result selects the "no history" heading, and the
        // result is passed to the adapter as is.
        locationList = dbHandler.getLocationList();
        activityHeaderTextView = (TextView) findViewById(R.id.receipt_list_header);
        if(locationList != null && locationList.size() > 0) {
            activityHeaderTextView.setText(
                    getResources().getString(R.string.available_lcoation_history));
        } else {
            activityHeaderTextView.setText(
                    getResources().getString(R.string.no_location_history_found));
        }
        icNavigationDrawerImageButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        icNavigationDrawerImageButton.setVisibility(View.VISIBLE);
        icNavigationDrawerImageButton.setImageResource(R.drawable.back_selector);
        // The activity itself is the listener; onClick filters by view id.
        icNavigationDrawerImageButton.setOnClickListener(this);
        locationListView = (ListView) findViewById(R.id.receipt_listview);
        adapter = new LocationHistoryAdapter(this, locationList);
        locationListView.setAdapter(adapter);
    }

    /**
     * Function is responsible to setup the action bar 
     * for current activity screen
     */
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
        // Only the header back button is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.ic_navigation_drawer_imagebutton) {
            finish();
        }
    }
    
}
