/*
 * Lists the DTCs of one village, chosen by the substation, feeder and village codes passed in the
 * launching intent, and sends each tap either to the consumer list or to a DTC survey form. On
 * resume, if the adapter is still empty, GetDtcListTask reads the consumer survey rows for the
 * billing unit off the main thread. getDtcListForVillage then folds those rows into one SS per
 * distinct DTC code, and the sorted result fills the adapter. A tap stores the DTC code, name and
 * capacity in fields and runs CheckDtCSurveyCompleted, which looks for a survey locally and then
 * on the server to pick the next screen. Search swaps the adapter list for matches from the
 * application-wide survey list and the feeder DTC master, and originalConsumerList keeps the list
 * from before the search so it can be restored after a new DTC is added.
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgSurveyAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.FeederDtcMaster;
import com.eltevel.location.app.dto.SS;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.dto.agsurvey.DTCSurvey;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgSurveyDTCListActivity  extends Activity implements View.OnClickListener{

    private static final String TAG = "AgSurveyDTC";

    /**
     * Request codes that onActivityResult uses to tell the survey form's result apart from the
     * new-DTC form's result.
     */
    private static final int REQUEST_CODE_DTC_SURVEY = 2048;
    private static final int RESULT_CODE_DTC_SURVEY_COMPLETED = 4096;
    private static final int RESULT_CODE_DTC_SURVEY_NOT_COMPLETED = 1024;

    private static final int REQUEST_CODE_ADD_NEW_DTC_SURVEY = 8090;

    private TextView headerTextView;
    private TextView languageChangeTextView;
    private ImageButton navigationDrawerButton;

    private TextView listHeader;

    private Button searchButton;

    private AgSurveyAdapter agSurveyAdapter;

    private Button addNewDtcButton;

    /**
     * List of SS
     */
    private ListView feederListView;

    /**
     * Shared database handler, set in initComponent. onSearchButtonClick fetches it again if it is
     * still null.
     */
    MahaEmpDatabaseHandler dbHandler = null;

    /**
     * Selection context read from the launching intent. It is forwarded as extras to every screen
     * started from here, and the survey form's result overwrites it.
     */
    private String selectedSubstation;
    private String selectedFeeder;
    private String selectedVillage;
    /**
     * The DTC fields are set by the item click before CheckDtCSurveyCompleted runs, and that
     * task's background and post steps read them.
     */
    private String selectedDtc;
    private String selectedDtcName;
    private String selectedDtcCapacity;
    private String selectedBillingUnit;

    private EditText searchBoxEditText;

    /**
     * Stays null until the first search with a non-empty keyword. From then on it holds the
     * adapter list as it was at that moment, and later searches don't replace it.
     */
    List<SS> originalConsumerList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature inside actionBarSetup has to run before any content is added, so it comes
        // before setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_survey_sslist);

        initComponent();
    }

    private void initComponent() {
        dbHandler = MahaEmpDatabaseHandler.getInstance(AgSurveyDTCListActivity.this);

        // The launching intent must carry extras. Its four keys give the selection context that
        // filters the DTC list and is passed on.
        Bundle bundle = getIntent().getExtras();
        selectedBillingUnit = bundle.getString("selectedBillingUnit");
        selectedSubstation = bundle.getString("selectedSubstation");
        selectedFeeder = bundle.getString("selectedFeeder");
        selectedVillage = bundle.getString("selectedVillage");

        //************************************************************************//
        //Change the Header Text View
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(getResources().getString(R.string.dtc_list));

        //Update the Language Change Text View
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);
        //************************************************************************//

        //Set the ListView Header
        listHeader = (TextView) findViewById(R.id.bulist_header);
        listHeader.setText(getResources().getString(R.string.dtc_list));

        //Show the Search Button
        View searchView = findViewById(R.id.search_layout);
        searchView.setVisibility(View.VISIBLE);
        searchBoxEditText = (EditText) findViewById(R.id.search_edittext);
        searchBoxEditText.setHint(getResources().getString(R.string.dtc_name_dtc_code_etc));
        searchButton = (Button) findViewById(R.id.search_button);
        searchButton.setOnClickListener(AgSurveyDTCListActivity.this);

        //Add New DTC Button
        addNewDtcButton = (Button) findViewById(R.id.add_illegal_consumer_button);
        addNewDtcButton.setText(getResources().getString(R.string.add_new_dtc));
        addNewDtcButton.setOnClickListener(AgSurveyDTCListActivity.this);

        feederListView = (ListView) findViewById(R.id.bu_listview);

        // The adapter starts with an empty list, so the size check in onResume triggers the first
        // load.
        agSurveyAdapter = new AgSurveyAdapter(AgSurveyDTCListActivity.this, new ArrayList<SS>(),
                AgSurveyAdapter.AgSurveyListType.DTC_LIST);

        agSurveyAdapter.setItemOneName(getResources().getString(R.string.dtc_code));
        agSurveyAdapter.setItemTwoName(getResources().getString(R.string.dtc_name));
        agSurveyAdapter.setItemThreeName(getResources().getString(R.string.no_of_ag_consumers));
        agSurveyAdapter.setItemFourName(getResources().getString(R.string.remark));

        feederListView.setAdapter(agSurveyAdapter);

        feederListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // position indexes the adapter's current list, which may be search results
                        // rather than the village list.
                        if (agSurveyAdapter != null && agSurveyAdapter.getSurveyListType() == AgSurveyAdapter.AgSurveyListType.DTC_LIST) {
                            SS ss = agSurveyAdapter.getSsList().get(position);
                            // The code is trimmed because the local lookups and the server request
                            // use it as a key.
                            selectedDtc = agSurveyAdapter.getSsList().get(position).getCode().trim();
                            selectedDtcName = ss.getName();
                            selectedDtcCapacity = ss.getDtcCapacity();
                            // The string argument is ignored by the task; it reads the selection
                            // fields instead.
                            new CheckDtCSurveyCompleted().execute("");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the survey form carries its own selection extras. They replace the
        // fields, and the consumer list for that DTC is opened. data must be non-null on this
        // path.
        if (requestCode == REQUEST_CODE_DTC_SURVEY) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(AgSurveyDTCListActivity.this, getResources().getString(R.string.dtc_survey_saved_successfully), Toast.LENGTH_SHORT)
                        .show();
                selectedBillingUnit = data.getStringExtra("selectedBillingUnit");
                selectedSubstation = data.getStringExtra("selectedSubstation");
                selectedFeeder = data.getStringExtra("selectedFeeder");
                selectedVillage = data.getStringExtra("selectedVillage");
                selectedDtc = data.getStringExtra("dtcCode");

                Intent intent = new Intent(AgSurveyDTCListActivity.this,
                        AgSurveyConsumerListActivity.class);
                intent.putExtra("selectedBillingUnit", selectedBillingUnit);
                intent.putExtra("selectedSubstation", selectedSubstation);
                intent.putExtra("selectedFeeder", selectedFeeder);
                intent.putExtra("selectedVillage", selectedVillage);
                intent.putExtra("selectedDtc", selectedDtc);
                startActivity(intent);
            }
        }

        // After a new DTC is added, the search box is cleared and the list is shown again in place
        // of the add button.
        if (requestCode == REQUEST_CODE_ADD_NEW_DTC_SURVEY) {
            if (resultCode == Activity.RESULT_OK) {

                Toast.makeText(AgSurveyDTCListActivity.this, getResources().getString(R.string.new_dtc_survey_added), Toast.LENGTH_SHORT)
                        .show();

                feederListView.setVisibility(View.VISIBLE);
                addNewDtcButton.setVisibility(View.GONE);
                searchBoxEditText.setText("");
                // If the adapter holds rows, the saved pre-search list is restored only when it is
                // non-empty. If the adapter is empty or null, it gets whatever
                // originalConsumerList holds, which is null when no search has run yet.
                if(agSurveyAdapter.getSsList() != null && agSurveyAdapter.getSsList().size() != 0) {
                    if(originalConsumerList != null && originalConsumerList.size() > 0) {
                        agSurveyAdapter.setSsList(originalConsumerList);
                        agSurveyAdapter.notifyDataSetChanged();
                    }
                } else {
                    agSurveyAdapter.setSsList(originalConsumerList);
                    agSurveyAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * True only when a local DTCSurvey exists for the trimmed code and its completed flag equals
     * "YES", ignoring case and surrounding spaces.
     */
    private boolean checkDTCSurvyCompleted(String dtcCode) {
        DTCSurvey dtcSurvey = dbHandler.getDtcSurveyItem(dtcCode.trim());
        if (dtcSurvey != null && dtcSurvey.getSurveyCompleted() != null
                && dtcSurvey.getSurveyCompleted().trim().equalsIgnoreCase("YES")) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the standard title bar with the custom header layout, with the home icon and home
     * button both turned off.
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
    protected void onResume() {
        super.onResume();

        // Loads only while the adapter list is empty, so coming back from a child screen keeps the
        // loaded list or the current search results. An empty load result leaves the list empty,
        // so the load runs again on every resume.
        if (agSurveyAdapter != null ) {
            if(agSurveyAdapter.getSsList() != null &&
                    agSurveyAdapter.getSsList().size() == 0) {
                new GetDtcListTask().execute("");
            }
        }
    }

    /**
     * Makes a single pass over the rows and keeps those whose substation, feeder and village codes
     * match the selection, trimmed and ignoring case; the selected village is trimmed too, but the
     * selected substation and feeder are not. The first row seen for each trimmed DTC code wins.
     * For example, rows with DTC codes "D1", " D1 " and "D2" in the chosen village give two SS
     * entries, D1 and D2, and the second row is skipped.
     */
    private List<SS> getDtcListForVillage(List<AGCosnumerSurveyItem> agConsumerSurveyItemList) {
        List<SS> ssList = new ArrayList<SS>();
        Map<String, String> uniqueDtcMap = new HashMap<String, String>();
        //Loop starts here
        int cntr = 0;
        int size = agConsumerSurveyItemList.size();
        while(cntr < size) {
            AGCosnumerSurveyItem consumerSurveyItem = agConsumerSurveyItemList.get(cntr);
            if(consumerSurveyItem != null) {
                if (selectedSubstation != null &&
                        consumerSurveyItem.getSubstationCode() != null &&
                        consumerSurveyItem.getSubstationCode().trim().equalsIgnoreCase(selectedSubstation)) {
                    if (selectedFeeder != null &&
                            consumerSurveyItem.getFeederNumber() != null &&
                            consumerSurveyItem.getFeederNumber().trim().equalsIgnoreCase(selectedFeeder)) {
                        if (selectedVillage != null &&
                                consumerSurveyItem.getVillageCode() != null &&
                                consumerSurveyItem.getVillageCode().trim().equalsIgnoreCase(selectedVillage.trim())) {
                            // A null DTC code becomes the key "", so all rows without a code
                            // collapse into one entry, which is displayed as not available.
                            String dtcKey = consumerSurveyItem.getDtcCode() == null ? "" : consumerSurveyItem.getDtcCode().trim();
                            if(!uniqueDtcMap.containsKey(dtcKey)) {
                                uniqueDtcMap.put(dtcKey, consumerSurveyItem.getDtcName());
                                SS  ss = new SS();
                                //Add code
                                if(TextUtils.isEmpty(consumerSurveyItem.getDtcCode())) {
                                    ss.setCode(getResources().getString(R.string.not_available));
                                } else {
                                    ss.setCode(consumerSurveyItem.getDtcCode().trim());
                                }
                                //Add name
                                if(TextUtils.isEmpty(consumerSurveyItem.getDtcName())) {
                                    ss.setName(getResources().getString(R.string.not_available));
                                } else {
                                    ss.setName(consumerSurveyItem.getDtcName().trim());
                                }

                                // Capacity comes from the survey row first. It is overwritten
                                // below when the feeder DTC master has this DTC.
                                ss.setDtcCapacity(consumerSurveyItem.getDtcCapacity());

                                //Remark and capacity come from the feeder DTC master, if the DTC is found there
                                FeederDtcMaster feederDtcMasterItem = dbHandler
                                        .getFeederDtcMasterItem(consumerSurveyItem.getBu().trim(), dtcKey);
                                if(feederDtcMasterItem != null) {
                                    if(TextUtils.isEmpty(feederDtcMasterItem.getRemark())) {
                                        ss.setRemark(getResources().getString(R.string.not_available));
                                    } else {
                                        ss.setRemark(feederDtcMasterItem.getRemark());
                                    }
                                    ss.setDtcCapacity(feederDtcMasterItem.getDtcCapacity());
                                    //Count the AG consumers on this DTC
                                    if(!TextUtils.isEmpty(feederDtcMasterItem.getAgConsumers())) {
                                        try {
                                            // This rescans the whole row list for each new DTC, so
                                            // the cost grows with rows times distinct DTCs. It
                                            // passes the displayed code, which for a code-less DTC
                                            // is the not-available text.
                                            int agConsumersCount = getAgConsumerCountOnDtc(agConsumerSurveyItemList,
                                                    selectedSubstation,
                                                    selectedFeeder,
                                                    selectedVillage,
                                                    ss.getCode());
                                            ss.setAgConsumerCount(agConsumersCount);
                                        } catch (Exception e) {
                                            // A failure while counting is logged, and the SS is
                                            // still added without a count set.
                                            Log.e("MAHALOCATION", "AgSurveyDTC SS List ", e);
                                        }
                                    }
                                } else {
                                    // A DTC missing from the master gets an empty remark and a
                                    // zero count, and keeps the capacity from the survey row.
                                    ss.setRemark("");
                                    ss.setAgConsumerCount(0);
                                }
                                ssList.add(ss);
                            }
                        }
                    }
                }
            }
            cntr++;
        }
        return ssList;
    }

    /**
     * Counts distinct trimmed consumer numbers among rows matching the selected substation,
     * feeder, village and DTC code, where any empty selector or empty row field excludes the row.
     * The row's billing tariff code must also be one of the fixed codes listed. For example,
     * consumer C1 appearing twice with tariff 080 and consumer C2 with tariff 090 give a count of
     * 1.
     */
    private int getAgConsumerCountOnDtc(List<AGCosnumerSurveyItem> agConsumerSurveyItemList, String selectedSubstation,
                                         String selectedFeeder, String selectedVillage, String dtcCode) {
        int agConsumersCount = 0;

        Map<String, String> agConsumersMap = new HashMap<String, String>();

        int cntr = 0;
        int size = agConsumerSurveyItemList.size();
        while(cntr < size) {
            AGCosnumerSurveyItem consumerSurveyItem = agConsumerSurveyItemList.get(cntr);
            if(consumerSurveyItem != null) {
                if (!TextUtils.isEmpty(selectedSubstation) &&
                        !TextUtils.isEmpty(consumerSurveyItem.getSubstationCode()) &&
                        consumerSurveyItem.getSubstationCode().trim().equalsIgnoreCase(selectedSubstation)) {
                    if (!TextUtils.isEmpty(selectedFeeder) &&
                            !TextUtils.isEmpty(consumerSurveyItem.getFeederNumber()) &&
                            consumerSurveyItem.getFeederNumber().trim().equalsIgnoreCase(selectedFeeder)) {
                        if (!TextUtils.isEmpty(selectedVillage) &&
                                !TextUtils.isEmpty(consumerSurveyItem.getVillageCode()) &&
                                consumerSurveyItem.getVillageCode().trim().equalsIgnoreCase(selectedVillage.trim())) {
                            if ( !TextUtils.isEmpty(dtcCode) &&
                                    !TextUtils.isEmpty(consumerSurveyItem.getDtcCode()) &&
                                    consumerSurveyItem.getDtcCode().trim().equalsIgnoreCase(dtcCode.trim())) {
                                // The map serves as a set keyed by trimmed consumer number, so
                                // duplicates count once. Matching rows must have a non-null
                                // consumer number.
                                if (!agConsumersMap.containsKey(consumerSurveyItem.getConsumerNumber().trim()) &&
                                        !TextUtils.isEmpty(consumerSurveyItem.getBillingTariffCode()) &&

                                        (consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("080") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("081") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("082") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("083") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("084") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("028") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("093") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("119") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("120") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("121") ||
                                                consumerSurveyItem.getBillingTariffCode().trim().equalsIgnoreCase("161"))) {
                                    agConsumersMap.put(consumerSurveyItem.getConsumerNumber().trim(), "");
                                }
                            }
                        }
                    }
                }
            }
            cntr++;
        }
        agConsumersCount = agConsumersMap.size();
        return agConsumersCount;
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the back button, the search button and the add-new-DTC button, which
        // all share this listener.
        switch(v.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                onNavigationButtonClick();
                break;
            case R.id.search_button:
                onSearchButtonClick();
                break;
            case R.id.add_illegal_consumer_button:
                onAddNewDtcButtonClick();
                break;
        }
    }

    /**
     * Opens the new-DTC form with the selection context. Its result is handled under
     * REQUEST_CODE_ADD_NEW_DTC_SURVEY.
     */
    private void onAddNewDtcButtonClick() {
        Intent intent = new Intent(AgSurveyDTCListActivity.this,
                AgSurveyNewDtcActivity.class);
        intent.putExtra("selectedBillingUnit", selectedBillingUnit);
        intent.putExtra("selectedSubstation", selectedSubstation);
        intent.putExtra("selectedFeeder", selectedFeeder);
        intent.putExtra("selectedVillage", selectedVillage);
        startActivityForResult(intent, REQUEST_CODE_ADD_NEW_DTC_SURVEY);
    }

    private void onSearchButtonClick() {
        // Concatenating with "" turns the Editable into a String. The keyword is not trimmed, so
        // spaces count as part of the match.
        String keyword = searchBoxEditText.getText() + "";
        if( !TextUtils.isEmpty(keyword) ) {
            // Saves the list on screen before the first search so that adding a new DTC can
            // restore it. Further searches keep it.
            if (originalConsumerList == null) {
                originalConsumerList = agSurveyAdapter.getSsList();
            }
            List<SS> ssList = new ArrayList<SS>();
            if( dbHandler == null ) {
                dbHandler = MahaEmpDatabaseHandler.getInstance(AgSurveyDTCListActivity.this);
            }
            List<FeederDtcMaster> feederDtcMasterList = dbHandler.getFeederDtcMaster();
            // Survey rows come from the application-wide list rather than the billing-unit query
            // used for the village list. When that list is null, only the master is searched.
            List<AGCosnumerSurveyItem> agConsumerSurveyItemList = MahaEmpApplication.getAgConsumerSurveyItemList();
            Map<String, String> uniqueDtcMap = new HashMap<String, String>();
            //Loop starts here
            int cntr = 0;
            if(agConsumerSurveyItemList != null) {
                int size = agConsumerSurveyItemList.size();
                while (cntr < size) {
                    AGCosnumerSurveyItem consumerSurveyItem = agConsumerSurveyItemList.get(cntr);
                    // Matches are case-insensitive substrings of the code or the name; for
                    // example, keyword "ab" matches code "XAB1". A row is added only if it has a
                    // non-empty code, and only once per trimmed code.
                    if (consumerSurveyItem != null &&
                            (( !TextUtils.isEmpty(consumerSurveyItem.getDtcCode()) &&
                                consumerSurveyItem.getDtcCode().toLowerCase().contains(keyword.toLowerCase())) ||
                                    (!TextUtils.isEmpty(consumerSurveyItem.getDtcName()) &&
                                            consumerSurveyItem.getDtcName().toLowerCase().contains(keyword.toLowerCase())))) {
                        if(!TextUtils.isEmpty(consumerSurveyItem.getDtcCode())) {
                            if (!uniqueDtcMap.containsKey(consumerSurveyItem.getDtcCode().trim())) {
                                uniqueDtcMap.put(consumerSurveyItem.getDtcCode().trim(), consumerSurveyItem.getDtcName());
                                String dtcName = TextUtils.isEmpty(consumerSurveyItem.getDtcName()) ? getResources().getString(R.string.not_available) : consumerSurveyItem.getDtcName().trim();
                                SS ss = new SS(consumerSurveyItem.getDtcCode().trim(), dtcName);
                                ss.setDtcCapacity(consumerSurveyItem.getDtcCapacity());
                                ssList.add(ss);
                            }
                        }
                    }
                    cntr++;
                }
            }
            // Master entries share the same map, so a code already found in the survey rows is not
            // added a second time. Survey rows therefore take precedence.
            if(feederDtcMasterList != null) {
                for(FeederDtcMaster feederDtcMaster : feederDtcMasterList)   {
                    if(feederDtcMaster != null &&
                            ((feederDtcMaster.getDtcCode() != null &&
                                    feederDtcMaster.getDtcCode().toLowerCase().contains(keyword.toLowerCase())) ||
                                            (feederDtcMaster.getDtcName() != null &&
                                    feederDtcMaster.getDtcName().toLowerCase().contains(keyword.toLowerCase())))) {
                        if(!TextUtils.isEmpty(feederDtcMaster.getDtcCode())) {
                            if(!uniqueDtcMap.containsKey(feederDtcMaster.getDtcCode().trim())) {
                                uniqueDtcMap.put(feederDtcMaster.getDtcCode().trim(), feederDtcMaster.getDtcName());
                                String dtcName = TextUtils.isEmpty(feederDtcMaster.getDtcName()) ? getResources().getString(R.string.not_available) : feederDtcMaster.getDtcName().trim();
                                SS ss = new SS(feederDtcMaster.getDtcCode().trim(), dtcName);
                                ss.setDtcCapacity(feederDtcMaster.getDtcCapacity());
                                ssList.add(ss);
                            }
                        }
                    }
                }
            }

            // With no matches, the list is hidden and the add-new-DTC button is shown. The adapter
            // keeps its previous list for the restore in onActivityResult.
            if(ssList.size() != 0) {
                feederListView.setVisibility(View.VISIBLE);
                addNewDtcButton.setVisibility(View.GONE);
                agSurveyAdapter.setSsList(ssList);
                agSurveyAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(AgSurveyDTCListActivity.this, getResources().getString(R.string.dtc_not_found), Toast.LENGTH_SHORT).show();
                feederListView.setVisibility(View.GONE);
                addNewDtcButton.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(AgSurveyDTCListActivity.this, getResources().getString(R.string.enter_search_text), Toast.LENGTH_SHORT).show();
        }
    }

    private void onNavigationButtonClick() {
        finish();
    }

    /**
     * Shows a progress dialog, builds the village DTC list in the background, sorts it by SS's
     * natural order, and hands it to the adapter on the main thread.
     */
    class GetDtcListTask extends AsyncTask<String, String, List<SS>> {

        private List<SS> ssList;

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(AgSurveyDTCListActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<SS> doInBackground(String... strings) {
            // Reads all survey rows for the selected billing unit. getDtcListForVillage then
            // narrows them to the selected substation, feeder and village.
            List<AGCosnumerSurveyItem> agConsumerSurveyItemList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);

            List<SS> ssList = getDtcListForVillage(agConsumerSurveyItemList);
            Collections.sort(ssList);

            return ssList;
        }

        @Override
        protected void onPostExecute(List<SS> ssList) {
            super.onPostExecute(ssList);
            // Dismissal is guarded, and any exception, such as the window already being gone, is
            // swallowed so the list update still runs.
            try {
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e){}
            // An empty result leaves the adapter unchanged, so onResume will try the load again.
            if(ssList != null && ssList.size() > 0) {
                //Update ListView
                agSurveyAdapter.setSsList(ssList);
                agSurveyAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Decides the next screen for the tapped DTC. Any survey record found locally or downloaded
     * counts as completed, whatever its stored flag says.
     */
    class CheckDtCSurveyCompleted extends AsyncTask<String, String, DTCSurvey> {

        private MahaEmpProgressDialog dialog;
        private boolean surveyCompleted;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(AgSurveyDTCListActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected DTCSurvey doInBackground(String... strings) {
            DTCSurvey dtcSurvey = dbHandler.getDtcSurveyItem(selectedDtc);

            // Not in the local database: try to download the DTC survey from the server
            if(dtcSurvey == null) {
                // Only reached when there is no local record. The request carries the billing unit
                // and the DTC code as GET parameters.
                HashMap<String, String> requestParameters = new HashMap<String, String>();
                requestParameters.put("billingUnit", selectedBillingUnit);
                requestParameters.put("dtcCode", selectedDtc);
                HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("GET",
                        "https://mobileapp.example/locapp/agconsumersurvey/getDtcSurvey",
                        requestParameters);
                // The body is parsed as JSON only when the response exists, has no error message
                // and has a non-empty body. Otherwise dtcSurvey stays null and the form opens.
                if (httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) &&
                        !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                    Gson gson = new Gson();
                    dtcSurvey = gson.fromJson(httpRequestResponse.getResponseBody(), DTCSurvey.class);
                    if (dtcSurvey != null) {
                        // A downloaded survey is marked completed and uploaded, then saved
                        // locally, so the next tap on this DTC finds it without using the network.
                        dtcSurvey.setSurveyCompleted("YES");
                        dtcSurvey.setUploaded("YES");
                        if(!TextUtils.isEmpty(dtcSurvey.getDtcName())) {
                            selectedDtcName = dtcSurvey.getDtcName();
                        }
                        dbHandler.saveDtcSurveyItem(dtcSurvey);
                    }
                }
            }

            if(dtcSurvey != null) {
                surveyCompleted = true;
            }
            return dtcSurvey;
        }

        @Override
        protected void onPostExecute(DTCSurvey dtcSurvey) {
            super.onPostExecute(dtcSurvey);
            try {
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch(Exception e) {}
            // A completed survey opens the consumer list. Otherwise the survey form opens for
            // result, and its RESULT_OK leads to the consumer list through onActivityResult.
            if(surveyCompleted) {
                //Survey is completed show consumer list
                Intent intent = new Intent(AgSurveyDTCListActivity.this,
                        AgSurveyConsumerListActivity.class);
                intent.putExtra("selectedBillingUnit", selectedBillingUnit);
                intent.putExtra("selectedSubstation", selectedSubstation);
                intent.putExtra("selectedFeeder", selectedFeeder);
                intent.putExtra("selectedVillage", selectedVillage);
                intent.putExtra("selectedDtc", selectedDtc);
                startActivity(intent);
            } else {
                //Survey is not completed - go through the survey form
                //Navigate to the DTC Survey Form
                Intent intent = new Intent(AgSurveyDTCListActivity.this, AgSurveyDtcActivity.class);
                intent.putExtra("selectedBillingUnit", selectedBillingUnit);
                intent.putExtra("selectedSubstation", selectedSubstation);
                intent.putExtra("selectedFeeder", selectedFeeder);
                intent.putExtra("selectedVillage", selectedVillage);
                // The form takes the DTC under the "dtcCode" key rather than "selectedDtc", and
                // onActivityResult reads "dtcCode" back from its result.
                intent.putExtra("dtcCode", selectedDtc);
                intent.putExtra("dtcName", selectedDtcName);
                intent.putExtra("dtcCapacity", selectedDtcCapacity);
                startActivityForResult(intent, REQUEST_CODE_DTC_SURVEY);
            }
        }
    }
}
