/*
 * Runs the home screen after login: a grid of service tiles and a side drawer, both sending taps
 * either to MainActivityHandler or to local helpers that first check location permission. onCreate
 * sets up a custom action bar before super.onCreate, and onResume rebuilds the whole layout each
 * time, reading the logged-in user from MahaEmpApplication and values from saved preferences. The
 * erpUser and hvdsUser fields decide who may open location capture and location history, and some
 * tiles also need a working network. A header toggle switches the app language and restarts the
 * activity. Logout is confirmed in a two-button dialog, then an AsyncTask clears local databases
 * and preferences off the main thread and starts BActivity.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.HomeGridAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.db.PoleMappingDatabase;
import com.eltevel.location.app.dto.HomeGridItem;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.Office;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.handler.MainActivityHandler;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.navigation.drawer.CustomDrawerAdapter;
import com.eltevel.location.app.navigation.drawer.DrawerItem;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.FontUtils;
import com.eltevel.location.app.util.PreferenceManager;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.DrawerGarment;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;
import com.eltevel.location.app.widget.TooltipWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the DrawerGarment.IDrawerCallbacks target, whose callbacks are empty here, and as the
 * click listener for the header's drawer button and language toggle.
 */
public class MainActivity extends Activity implements DrawerGarment.IDrawerCallbacks, View.OnClickListener {
    /**
     * User details
     **/
    LoginUser loginUser;
    /**
     * Taken from UserDetails in initComponent. A null or empty value, or "N" in any case, passes
     * the access check for location capture and history. Any other value fails it.
     */
    private String erpUser;
    private UserDetails userDetails;
    /**
     * Also taken from UserDetails. "Y" in any case blocks location capture and history even when
     * erpUser passes. A null value does not block them.
     */
    private String hvdsUser;
    /**
     * Read from the pref_offline preferences on every resume. When true, the location capture tile
     * can start with no network.
     */
    private boolean workoffline;
    /**
     * ACTION BAR WIDGET
     **/
    private TextView headerTextView, languageChangeTextView;
    private ImageButton drawerNavigationButton;
    /**
     * HOME BUTTON GRID VIEW
     **/
    private GridView homeGridButtonView;
    private HomeGridAdapter homeGridAdapter;
    /**
     * MODELS AND WIDGET FOR NAVIGATION_DRAWER
     **/
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Tracks only what the header button last did to the drawer. Swiping the drawer does not
     * update it.
     */
    private boolean mDrawerOpen;
    private CustomDrawerAdapter adapter;
    private List<DrawerItem> dataList;
    /**
     * Replaced with a new MainActivityHandler on every resume. Most grid and drawer actions are
     * passed to it.
     */
    private MainActivityHandler activityHandler;
    private TooltipWindow toolTipWindow;
    private boolean longClick;
    private static final String TAG = "MainActivity - ";
    /**
     * Header labels for the logged-in employee. initComponent fills them from UserDetails and from
     * the saved login name.
     */
    TextView empNo, empName, empPost, empOfficeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window.requestFeature must run before any content is added to the window, so the action
        // bar is set up before super.onCreate. The layout itself is set later, in onResume.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        // On API 23 and above this asks at startup for the location, storage and camera
        // permissions when coarse location is not yet granted. Its return value is ignored here,
        // and each capture tile checks again before starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            checkLocationPermission();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language is applied before setContentView so the layout inflates with the current
        // strings. The layout, views, adapters and listeners are all rebuilt on every resume, so
        // these fields only ever hold views from the latest inflate. The rebuilt drawer is closed.
        AppConfig.setCurrentLanguage(null, this);
        setContentView(R.layout.activity_main);
        initComponent();
        initDrawerItem();
        mDrawerOpen = false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs before onResume, so the LoginUser saved in
        // onSaveInstanceState is back in MahaEmpApplication before initComponent reads it. If
        // nothing was saved, getParcelable returns null and null is stored.
        MahaEmpApplication.setLoginUser((LoginUser) savedInstanceState.getParcelable("STATE_MAIN_LOGIN_USER"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The user is saved only when one is set. A later restore then finds no key and puts back
        // null.
        LoginUser loginUser = MahaEmpApplication.getLoginUser();
        if (loginUser != null) {
            outState.putParcelable("STATE_MAIN_LOGIN_USER", loginUser);
        }
    }

    private void initComponent() {
        // FontUtils is obtained with this context before the header font is read from it at the
        // end of this method.
        FontUtils.getInstance(this);
        empName=(TextView) findViewById(R.id.employee_name_value);
        empNo=(TextView) findViewById(R.id.employee_cpf_value);
        empPost=(TextView) findViewById(R.id.employee_designation_value);
        empOfficeCode=(TextView) findViewById(R.id.employee_office_value);
        workoffline= AppConfig.getBooleanFromPreferences(this,"pref_offline","key_offline");
        // If no user is logged in, getUserDetails throws a NullPointerException and the empty
        // catch swallows it. The employee labels then keep their inflated text, and erpUser and
        // hvdsUser keep whatever they held before, which is null on the first resume.
        loginUser = MahaEmpApplication.getLoginUser();
        toolTipWindow = new TooltipWindow(this);
        try {
            userDetails = loginUser.getUserDetails();
            if (userDetails != null) {

                empName.setText(""+(userDetails != null ? userDetails.getOfficerName() : ""));
                // The employee number label shows the saved login username from preference_login,
                // not a field of UserDetails.
                empNo.setText(""+ AppConfig.getStringFromPreferences(this, "preference_login", "username"));
                empPost.setText(""+(userDetails != null ? userDetails.getOfficerDesignation() : ""));
                erpUser = (userDetails != null ? userDetails.getErpUser() : "");
                 hvdsUser = (userDetails != null ? userDetails.getHasHvdsConsSurvey() : "");
                empOfficeCode.setText(""+(userDetails != null ? userDetails.getLocationID() : ""));

            }

        } catch (Exception e) {
        }
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.VISIBLE);
        languageChangeTextView.setOnClickListener(this);

        // Each resume creates a new handler bound to this activity. Both the grid and the drawer
        // listeners use the handler from the latest resume.
        activityHandler = new MainActivityHandler(this);

        drawerNavigationButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        drawerNavigationButton.setOnClickListener(this);

        // The tiles come from AppConfig.getServicesList. The click listener below switches on each
        // item's menu id, not on its position, so the tile order does not affect what a tap does.
        homeGridAdapter = new HomeGridAdapter(this, AppConfig.getServicesList(this));


        homeGridButtonView = (GridView) findViewById(R.id.home_grid_view);
        homeGridButtonView.setAdapter(homeGridAdapter);

        // Returning false leaves long presses unconsumed, so a long press on a tile triggers no
        // action here.
        homeGridButtonView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });

        homeGridButtonView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Menu ids with no case below are ignored, so a tile added to the services list
                // with a new id does nothing until a case is added here.
                switch (((HomeGridItem) homeGridAdapter.getItem(position)).getMenuId()) {
                    case AppConfig.MENU_GRID_POLE_MAPPING:
                        activityHandler.onPoleMapping();
                        break;

                    case AppConfig.MENU_GRID_LOCATION_CAPTURE:
                        // Location capture needs network and data, or the offline preference. Both
                        // paths use the same erpUser and hvdsUser rule. Example: erpUser "n" and
                        // hvdsUser null starts capture. erpUser "Y" shows the no-access toast.
                        // With no network and workoffline false, the no-internet toast appears
                        // before any access check.
                        if (Utils.isNetworkAvailable(MainActivity.this) && Utils.isDataAvailable(MainActivity.this)) {
                            if (TextUtils
                                    .isEmpty(erpUser) || (erpUser != null && erpUser.equalsIgnoreCase("N"))) {
                                if (hvdsUser==null || !hvdsUser.equalsIgnoreCase("Y")) {
                                    startLocationCaptureActivity();
                                } else {
                                    Toast.makeText(getApplicationContext(),
                                            getResources().getString(
                                                    R.string.no_access_to_location_capture),
                                            Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        getResources().getString(
                                                R.string.no_access_to_location_capture),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else if(workoffline){
                            if (TextUtils
                                    .isEmpty(erpUser) || (erpUser != null && erpUser.equalsIgnoreCase("N"))) {
                                if (hvdsUser==null || !hvdsUser.equalsIgnoreCase("Y")) {
                                    startLocationCaptureActivity();
                                }else{
                                    Toast.makeText(getApplicationContext(), getResources()
                                                    .getString(R.string.no_access_to_location_capture),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                Toast.makeText(getApplicationContext(), getResources()
                                                .getString(R.string.no_access_to_location_capture),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(
                                            R.string.no_internet_available),
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case AppConfig.MENU_GRID_LOCATION_HISTORY:
                        // Location history needs no network. Only the erpUser and hvdsUser rule
                        // decides, and both refusal paths show the location-history toast.
                        if (TextUtils
                                .isEmpty(erpUser) || (erpUser != null && erpUser.equalsIgnoreCase("N"))) {
                            if (hvdsUser==null || !hvdsUser.equalsIgnoreCase("Y")) {
                                activityHandler.onLocationHistoryClick();
                            }else{
                                Toast.makeText(getApplicationContext(),
                                        getResources().getString(
                                                R.string.no_access_to_location_history),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(
                                            R.string.no_access_to_location_history),
                                    Toast.LENGTH_SHORT).show();
                        }

                        break;

                    case AppConfig.MENU_GRID_PROJECT_STATUS:
                        // Project status needs network. Unlike capture, a user whose erpUser fails
                        // the empty-or-"N" test goes straight through. Only a user who passes that
                        // test and has hvdsUser "Y" is refused, and that refusal reuses the
                        // location-history message.
                        if (Utils.isNetworkAvailable(MainActivity.this) && Utils.isDataAvailable(MainActivity.this)) {
                            if (TextUtils
                                    .isEmpty(erpUser) || (erpUser != null && erpUser.equalsIgnoreCase("N"))) {
                                if (hvdsUser==null || !hvdsUser.equalsIgnoreCase("Y")) {
                                    activityHandler.onProjectStatusClick();
                                }else{
                                    Toast.makeText(getApplicationContext(),
                                            getResources().getString(
                                                    R.string.no_access_to_location_history),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                activityHandler.onProjectStatusClick();
                            }
                        }else {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(
                                            R.string.no_internet_available),
                                    Toast.LENGTH_SHORT).show();
                        }

                        break;

                    case AppConfig.MENU_GRID_AG_SURVEY:
                        // AG survey capture has no erpUser or network check. It only waits for
                        // location permission.
                        startAgSurveyLocationCaptureActivity();
                        break;


                    case AppConfig.MENU_GRID_INSPECTION_PORTAL:
                        activityHandler.onInspectionPortalClick();
                        break;

                    case AppConfig.MENU_GRID_MAINTENANCE:
                        // A boolean from preference_login picks the maintenance path: true calls
                        // the handler's employee maintenance action, false goes through
                        // startMaintenanceActivity.
                        if (AppConfig.getBooleanFromPreferences(MainActivity.this, "preference_login", "")) {
                            activityHandler.onMaintenanceEmployeeClicked();
                        }else{
                            startMaintenanceActivity();
                        }
                        break;

                    case AppConfig.MENU_INFRA_TECH_FEASIBILITY:
                        // Infra tech feasibility opens InfraTechBillingUnitActivity directly, with
                        // no access or network check.
                        Intent intent=new Intent(MainActivity.this,InfraTechBillingUnitActivity.class);
                        startActivity(intent);
                        break;

                    case AppConfig.MENU_INFRA_LAND_BANK:
                        // Both land bank tiles act only when AppConfig.isCivilUser is true. Other
                        // users get no toast or any other feedback.
                        if (AppConfig.isCivilUser()) {
                            activityHandler.onJointSurveyLand(); // CIVIL
                        }
                        break;

                    case AppConfig.MENU_INFRA_LAND_BANK_LOCATION_UPDATE:

                        if (AppConfig.isCivilUser()) {
                            activityHandler.onJointSurveyLocationUpdate(); //CIVIL
                        }
                        break;

                    case AppConfig.MENU_GRID_AG_PP_CONSUMER_CAPTURE:
                        startAGPPConnectionLocationCaptureActivity();
                        break;
                    case AppConfig.MENU_GRID_LOGOUT:
                        // Logout first asks for confirmation. In this four-argument dialog the
                        // left button reads "no" and only dismisses. The right button reads "yes"
                        // and starts LogoutClearDataTask.
                        new CustomDialog(
                                MainActivity.this,
                                getResources()
                                        .getString(
                                                R.string.are_you_sure_you_can_stay_logged_in_to_access_features),
                                getResources().getString(
                                        R.string.no),
                                getResources().getString(
                                        R.string.yes)).show();
                        break;

                    case AppConfig.MENU_SOLAR_PROJECT_SURVEY:
                        activityHandler.onSolarProjectSurveySelected();
                        break;
                }

            }

        });
        // Read after AppConfig.setCurrentLanguage(null, this) has run in onResume, so it reflects
        // the language this layout was inflated with.
        String currentlanguage = AppConfig.getCurrentLanguage();

        // A null, empty or "en" language counts as English. The toggle then offers Marathi, and
        // the header takes the font from FontUtils.getFont(AppConfig.FONT_ROBOTO_BOLD).
        if(currentlanguage!=null&&!currentlanguage.equalsIgnoreCase("en")&&!currentlanguage.isEmpty()){
            // In a non-English UI the toggle offers English, and the header keeps its default
            // typeface.
            languageChangeTextView.setText("English");

        }else{
            headerTextView.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_BOLD));
            languageChangeTextView.setText("मराठी");
        }


    }

    private void startAgSurveyLocationCaptureActivity() {
        // checkLocationPermission returns true only when it has just requested permissions. The
        // tap is then dropped, and the user must tap again after granting.
        if(checkLocationPermission() == true)
            return;
        activityHandler.onAgSurveyLocationCaptureClick();
    }

    /**
     * The order in which items are added fixes the positions selectItem switches on: 0 survey, 1
     * history, 2 settings, 3 upload, 4 upload project data, 5 logout, 6 download, 7 AG survey
     * upload. Inserting an item shifts every later position.
     */
    private void initDrawerItem() {
        dataList = new ArrayList<DrawerItem>();
        // Both titles get the same activity title, so the toggle's open and closed callbacks set
        // the same action bar title.
        mTitle = mDrawerTitle = getTitle();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        // set a custom shadow that overlays the main content when the drawer
        // opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
                GravityCompat.START);

        // adding items in drawer
        dataList.add(new DrawerItem(getResources().getString(
                R.string.network_asset_survey), R.drawable.location_list));
        dataList.add(new DrawerItem(getResources().getString(
                R.string.survey_history), R.drawable.history_list));
        dataList.add(new DrawerItem(getResources()
                .getString(R.string.settings), R.drawable.settings_list));
        dataList.add(new DrawerItem(getResources().getString(R.string.upload),
                R.drawable.ic_upload));
        dataList.add(new DrawerItem(getResources().getString(R.string.upload_project_data),
                R.drawable.ic_upload));
        dataList.add(new DrawerItem(getResources().getString(R.string.logout),
                R.drawable.logout_list));
        dataList.add(new DrawerItem(getResources().getString(R.string.download_data),
                R.drawable.ic_download));
        dataList.add(new DrawerItem(getResources().getString(
                R.string.ag_survey_upload), R.drawable.ic_upload));

        adapter = new CustomDrawerAdapter(this, R.layout.custom_drawer_item,
                dataList);

        mDrawerList.setAdapter(adapter);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // The home-as-up affordance is turned off. The drawer is opened from the custom header
        // button handled in onClick instead.
        getActionBar().setDisplayHomeAsUpEnabled(false);
        getActionBar().setHomeButtonEnabled(false);
        getActionBar().setIcon(R.drawable.header_navigation_drawable);
        // The toggle's callbacks reset the title and call invalidateOptionsMenu.
        // onCreateOptionsMenu adds no items, so the menu stays empty.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.drawer_open, R.string.drawer_close) {

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {

                getActionBar().setTitle(mTitle);
                invalidateOptionsMenu();
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                getActionBar().setTitle(mDrawerTitle);
                invalidateOptionsMenu();
            }
        };
        // setDrawerListener replaces any earlier listener, so the toggle becomes the layout's only
        // drawer listener.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

    }

    /**
     * Custom Action Bar Setup
     **/
    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        // With only DISPLAY_SHOW_CUSTOM set, the action bar shows just the header_main view, with
        // no title or home icon.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);

    }

    /**
     * Forwards the tapped row position to selectItem, which maps positions to actions by the order
     * of dataList.
     */
    private class DrawerItemClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            selectItem(position);
        }
    }

    /**
     * Positions match the order built in initDrawerItem. Case 0 applies the same access rule as
     * the capture tile but has no offline path: without network it always shows the no-internet
     * toast, even when workoffline is true.
     */
    private void selectItem(int position) {
        switch (position) {
            case 0:
                if (Utils.isNetworkAvailable(this) && Utils.isDataAvailable(this)) {
                    if (TextUtils
                            .isEmpty(erpUser) || (erpUser != null && erpUser.equalsIgnoreCase("N"))) {
                        if (hvdsUser==null || !hvdsUser.equalsIgnoreCase("Y")) {
                            startLocationCaptureActivity();
                        } else{
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(
                                            R.string.no_access_to_location_capture),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(
                                        R.string.no_access_to_location_capture),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(
                                    R.string.no_internet_available),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            // History from the drawer follows the same rule as the history tile and needs no
            // network.
            case 1:
                if (TextUtils
                        .isEmpty(erpUser) || (erpUser != null && erpUser.equalsIgnoreCase("N"))) {
                    if (hvdsUser==null || !hvdsUser.equalsIgnoreCase("Y")) {
                        activityHandler.onLocationHistoryClick();
                      } else{
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(
                                        R.string.no_access_to_location_history),
                                Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(
                                    R.string.no_access_to_location_history),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:

                activityHandler.onUploadClick();
                break;

            case 4:

                activityHandler.onUploadProjectClick();
                break;

            case 5:

                // Same confirmation dialog as the logout tile. Only its right button starts
                // clearing data.
                new CustomDialog(
                        MainActivity.this,
                        getResources()
                                .getString(
                                        R.string.are_you_sure_you_can_stay_logged_in_to_access_features),
                        getResources().getString(
                                R.string.no),
                        getResources().getString(
                                R.string.yes)).show();

                break;

            case 6:

                 activityHandler.onDownloadDataClick();
                break;

            case 7:

                activityHandler.onUploadAgSurveyData();
                break;
            // Settings is handled last and is the final case, so it needs no break. The switch has
            // a case for every position from 0 to 7 in dataList.
            case 2:
                activityHandler.onSettingsClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                // mDrawerOpen changes only here and on resume, not when the drawer is swiped open
                // or shut, so each press acts on the button's own last state.
                if (mDrawerOpen) {
                    mDrawerLayout.closeDrawer(mDrawerList);
                    mDrawerOpen = false;
                } else {
                    mDrawerLayout.openDrawer(mDrawerList);
                    mDrawerOpen = true;
                }
                break;

            case R.id.langauge_change:
                changeLanguage();
                break;

            default:
                break;
                }


    }
    /**
     * The branch is chosen from Locale.getDefault, not from the language AppConfig stores. From
     * any language other than mr or hi, the app switches to Marathi if "mr" is among the ISO
     * language codes, and to Hindi otherwise. From mr or hi it switches to English.
     */
    private void changeLanguage() {


        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("mr") &&
                !Locale.getDefault().getLanguage().equalsIgnoreCase("hi")) {
            String[] languages = Locale.getISOLanguages();
            boolean doesSupportMarathi = false;
            for (String lang : languages) {
                if (lang.equalsIgnoreCase("mr")) {
                    doesSupportMarathi = true;
                }
            }
            if (doesSupportMarathi) {
                AppConfig.setCurrentLanguage("mr", this);
            } else {
                AppConfig.setCurrentLanguage("hi", this);
            }
            // After 100 ms the activity finishes and restarts with its own intent. The new
            // instance applies the stored language in onResume, before its layout is inflated.
            final Intent intent = getIntent();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.hold, R.anim.fadeout);
                    startActivity(intent);
                    overridePendingTransition(R.anim.hold, R.anim.fadein);
                }
            }, 100);
        } else if (!Locale.getDefault().getLanguage().equalsIgnoreCase("en")&& (!TextUtils.isEmpty(Locale.getDefault().getLanguage()))) {
            AppConfig.setCurrentLanguage("en", this);
            final Intent intent = getIntent();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.hold, R.anim.fadeout);
                    startActivity(intent);
                    overridePendingTransition(R.anim.hold, R.anim.fadein);
                }
            }, 100);
        }
    }
    /**
     * Required by DrawerGarment.IDrawerCallbacks. Drawer state here is tracked by mDrawerOpen and
     * the ActionBarDrawerToggle instead.
     */
    @Override
    public void onDrawerClosed() {
    }

    @Override
    public void onDrawerOpened() {
    }

    /**
     * None of the branches take any action on a grant, so a capture tap that was dropped for a
     * permission request must be repeated by the user.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case AppConfig.REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults != null && grantResults.length != 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;

            case AppConfig.REQUEST_CODE_CAMERA:
                if (grantResults != null && grantResults.length != 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            case AppConfig.REQUEST_CODE_ACCESS_COARSE_LOCATION:
                if (grantResults != null && grantResults.length != 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The capture screen opens only when coarse location is already granted. Otherwise permissions
     * are requested and nothing else happens.
     */
    private void startLocationCaptureActivity() {
        if(checkLocationPermission()==true)
            return;
        activityHandler.onLocationCaptureClick();
    }
    /**
     * Only coarse location is checked, but coarse, fine, storage and camera are requested together
     * under REQUEST_CODE_ACCESS_COARSE_LOCATION. The method returns true when it made a request
     * and false when coarse location was already granted.
     */
    private boolean checkLocationPermission() {

        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA},
                    AppConfig.REQUEST_CODE_ACCESS_COARSE_LOCATION);
            return true;

        }
        return false;
    }

    /**
     * Uses the same permission gate as the other capture paths before calling the handler.
     */
    private void startAGPPConnectionLocationCaptureActivity() {
        if(checkLocationPermission()==true)
            return;
        activityHandler.onAGPPConnectionLocationCaptureClick();
    }

    private void startMaintenanceActivity() {
        activityHandler.onMaintenanceClicked();
    }

    /**
     * Logout runs here. onPreExecute gets the database and preference singletons and shows a
     * progress dialog on the UI thread. doInBackground wipes local data. onPostExecute dismisses
     * the dialog and leaves for BActivity. doInBackground always returns "SUCCESS", so the move to
     * BActivity happens whatever failed.
     */
    class LogoutClearDataTask extends AsyncTask<String, String, String> {

        private MahaEmpDatabaseHandler dbHandler;
        private PoleMappingDatabase poleMappingDatabase;
        private PreferenceManager preferenceManager;
        private MahaEmpProgressDialog dialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dbHandler = MahaEmpDatabaseHandler.getInstance(MainActivity.this);
            poleMappingDatabase = PoleMappingDatabase.getInstance(MainActivity.this);
            preferenceManager = PreferenceManager.getInstance(MainActivity.this);
            dialog = MahaEmpProgressDialog.createDialog(MainActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // If one deletion in this first block throws, the rest of the block, including
            // clearPreferences, is skipped. Each later block has its own try, so its steps still
            // run.
            try {
                poleMappingDatabase.dtcSubstationFeederModelDao().deleteAllDtcSubstationFeederModel();
                poleMappingDatabase.censusBultStaticDataModelDao().deleteAllCensusBultStaticData();
                poleMappingDatabase.poleMappingModelDao().deleteAllPoleMappingModel();
                preferenceManager.clearPreferences();
            } catch (Exception ex) {}
            try {
                // The handler's logout step runs on the background thread, between the pole
                // mapping cleanup and the survey table deletions.
                activityHandler.onLogoutClick();
            } catch (Exception ex) {}
            try {
                dbHandler.deleteFeederDtcMasterData();
            } catch (Exception ex) {}
            try {
                dbHandler.deleteAgPpSurveyAllConsumers(null);
            } catch (Exception ex) {}
            try {
                dbHandler.deleteAllDtcSurveyItem();
            } catch (Exception ex) {}
            try {
                dbHandler.deleteAllConsumerSurveyItem();
            } catch (Exception ex) {}
            try {
                dbHandler.deleteAllIllegalConsumerSurveyItem();
            } catch (Exception ex) {}
            try {
                // The separate "PREFERENCE" file is cleared with commit, which writes
                // synchronously; that is acceptable on this background thread.
                SharedPreferences pref = getSharedPreferences(
                        "PREFERENCE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.clear();
                editor.commit();

                // The selected BU is reset to an empty string, and both application-wide BU lists
                // are set to null, so the next login rebuilds them.
                AppConfig.saveStringInPreferences(MainActivity.this, "pref_ag_survey", "key_sel_bu", "");
                MahaEmpApplication.setEmployeeAccessibleBuList(null);
                MahaEmpApplication.setAgencyBUMappingList(null);
            } catch (Exception ex) {}

            return "SUCCESS";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            } catch (Exception exception) {

            }
            // Starting BActivity and then finishing this activity removes the home screen from the
            // back stack.
            Intent intent = new Intent(MainActivity.this, BActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The two-argument and three-argument forms use single_button_dialog, whose button closes both
     * the dialog and the activity. The four-argument form uses two_button_dialog with a dismiss
     * button and a logout button.
     */
    private class CustomDialog extends Dialog {

        private String messageText;
        private String buttonText;
        private String LeftButtonText;
        private String RightButtonText;
        private TextView dialogTextView;
        private Button leftButton;
        private Button rightButton;
        private Button okButton;

        public CustomDialog(Context context) {
            super(context);
            // requestWindowFeature must come before setContentView, or the feature request fails
            // at runtime.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.single_button_dialog);
            // A transparent ColorDrawable replaces the default dialog frame, so only the layout's
            // own background is visible.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initDialogComponent();
        }

        public CustomDialog(Context context, String messageText,
                            String buttonText) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.single_button_dialog);
            this.messageText = messageText;
            this.buttonText = buttonText;
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initDialogComponent();
        }


        public CustomDialog(Context context, String messageText,String LeftButtonText,
                            String RightButtonText) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.two_button_dialog);
            this.messageText = messageText;
            this.LeftButtonText = LeftButtonText;
            this.RightButtonText = RightButtonText;
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initDialogComponent2();
        }

        private void initDialogComponent() {

            okButton = (Button) findViewById(R.id.button_one);
            okButton.setText(buttonText);
            okButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    // Dialog has no finish method, so this calls MainActivity's finish and closes
                    // the home screen as well as the dialog.
                    finish();
                }
            });
            dialogTextView = (TextView) findViewById(R.id.dialog_textview);
            dialogTextView.setText(messageText);
        }

        private void initDialogComponent2() {
            // The layout's cancel and OK buttons act as left and right. Their labels come from the
            // caller, which passes "no" and "yes".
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
                public void onClick(View v) {

                    // The logout task starts before this dialog is dismissed. The task's own
                    // progress dialog is then shown while the data is cleared.
                    new LogoutClearDataTask().execute("");
                    dismiss();
                }
            });

            dialogTextView = (TextView) this.findViewById(R.id.paynimo_custom_dialog_text);
            dialogTextView.setText(messageText);
        }

    }


    /**
     * Posts the saved login username and password from preference_login to an access-location
     * endpoint through HttpHandler, off the main thread. The returned map of office lists is
     * stored in MahaEmpApplication, and then location capture is started.
     */
    private class GetAccessibleLocationTask extends
            AsyncTask<String, String, Map<String, List<Office>>> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(
                    MainActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected Map<String, List<Office>> doInBackground(
                String... arg0) {
            // Both values are read from the same preference_login store that initComponent uses
            // for the employee number label.
            Map<String, String> postParameter = new HashMap<String, String>();
            postParameter.put("login",
                    AppConfig.getStringFromPreferences(MainActivity.this, "preference_login", "username"));
            postParameter.put("password",
                    AppConfig.getStringFromPreferences(MainActivity.this, "preference_login", "password"));
            return HttpHandler
                    .postToGetAccessibleOfficeList(
                            "https://api.example/locapp/GetAccessLocations",
                            postParameter);
        }

        @Override
        protected void onPostExecute(Map<String, List<Office>> finalobjectMap) {
            super.onPostExecute(finalobjectMap);
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception ex) {

            }
            // The map is stored before startLocationCaptureActivity runs. That call may still stop
            // at the permission request, leaving the map stored without opening capture.
            MahaEmpApplication.setObjectMap(finalobjectMap);
            startLocationCaptureActivity();
        }

    }
}
