/*
 * Lets a user pick a bill unit and then one of its substations, and opens the joint survey
 * application list for that pair. The bill unit spinner is filled from the application's cached
 * unit list, or from a background fetch when that list is empty. Choosing a bill unit starts a
 * second fetch that fills the substation spinner and the parallel jsrSurveySubstationsList. The
 * search button then reads both selections and passes codes, a name and the chosen substation as
 * JSON to the next screen. Fetch failures show a one-button dialog whose OK button closes this
 * activity.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.AccessibleBUDTO;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.JsrSurveySubstationResponse;
import com.eltevel.location.app.dto.JsrSurveySubstations;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the back and search buttons and its own item-selected
 * listener for the bill unit spinner.
 */
public class JointSurveySearchActivity extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener
{
    private static final String TAG = " Joint Survey Search-";
    /**
     * Points at this activity; set again in onResume. The tasks and dialogs use it to build views
     * and toasts.
     */
    private Context context = null;
    private Button searchButton = null;
    private TextView headerTextView;
    private ImageButton navigationDrawerButton;
    /**
     * Both spinner adapters hold "code-name" strings with a "--Select--" placeholder at index 0,
     * so position 0 always means nothing chosen.
     */
    private ArrayAdapter<String> buAdapter;
    private Spinner buSpinner;
    private Spinner substationSpinner;
    private ArrayAdapter<String> substationAdapter;
    /**
     * Kept index-aligned with the substation spinner: it gets an empty entry at index 0 to match
     * the placeholder, so a spinner position is also an index here. It is null until substations
     * load, and set back to null when a bill unit is picked offline.
     */
    private List<JsrSurveySubstations> jsrSurveySubstationsList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs before super.onCreate and setContentView because requestFeature is only accepted
        // before the window content is set.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joint_survey_search);
        initComponent();
    }

    /**
     * Replaces the standard action bar with the custom header layout; the home and up affordances
     * are off, so back navigation goes through the header image button.
     */
    private void actionBarSetup()
    {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    /**
     * Binds the header, version label, back button, spinners and search button, then fills the
     * bill unit spinner. It fills the spinner straight from the cache if possible, otherwise from
     * the network.
     */
    private void initComponent()
    {
        this.context = this;

        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.joint_survey_activity_title);

        TextView versionText = (TextView) findViewById(R.id.version_name);
        versionText.setText("v " + Utils.getBuildVersionName(this));

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        buSpinner = (Spinner)findViewById(R.id.buSpinner);
        buSpinner.setOnItemSelectedListener(this);
        substationSpinner = (Spinner) findViewById(R.id.subStationSpinner);
        searchButton = (Button)findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
        // Turns the application's cached BU objects into AccessibleBUDTOs. A null or empty cache
        // gives an empty list.
        List<AccessibleBUDTO> li = getAccessibleBUList(MahaEmpApplication.getEmployeeAccessibleBuList());
        // With nothing cached, the units are fetched only when a data connection exists and a
        // logged-in user with details is present. Otherwise the bill unit spinner is left without
        // an adapter.
        if (li.size()==0){
            if(Utils.isDataAvailable(this) && MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null)
                new GetAccessibleBillUnitsTasks().execute();
        }else{
            List<String> accBuList = new ArrayList<String>();
            for(AccessibleBUDTO B: li){
                // Drops repeated "code-name" strings: two cached units with the same code and name
                // appear once. This path keeps cache order and does not sort.
                if(!accBuList.contains(B.getBUCode()+"-"+B.getBUName()))
                    accBuList.add(B.getBUCode()+"-"+B.getBUName());
            }
            // The placeholder goes in after deduplication so it is always at index 0, which
            // onSearchButtonClicked and onItemSelected rely on.
            accBuList.add(0, "--Select--");
            buAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, accBuList);
            // Specify the layout to use when the list of choices appears
            buAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            buSpinner.setAdapter(buAdapter);
        }
    }

    /**
     * Copies only code and name from each BU. Duplicates are kept here and removed by the caller.
     */
    private List<AccessibleBUDTO> getAccessibleBUList(List<BU>buList){
        List<AccessibleBUDTO> li = new ArrayList<AccessibleBUDTO>();
        if(buList != null && buList.size()>0)
        {
            for(BU caBUObj : buList)
            {
                AccessibleBUDTO buObj = new AccessibleBUDTO();
                buObj.setBUCode(caBUObj.getBuCode());
                buObj.setBUName(caBUObj.getBuName());
                li.add(buObj);
            }
        }
        return li;
    }

    /**
     * Routes clicks by view id: the header image button closes the activity, and the search button
     * runs validation and navigation.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ic_navigation_drawer_imagebutton:
                finish();
                break;
            case R.id.searchButton:
                onSearchButtonClicked();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refreshes the shared context reference each time the activity comes to the foreground.
        this.context = this;
    }

    /**
     * Checks both selections, pulls codes from the selected strings and starts
     * JointSurveyApplicationListActivity with them.
     */
    private void onSearchButtonClicked()
    {
        if (buSpinner != null)
        {
            // Position 0 is the "--Select--" placeholder, so a toast is shown and nothing is sent.
            if (buSpinner.getSelectedItemPosition() == 0)
            {
                Toast.makeText(context, "Please Select Bill Unit", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (substationSpinner != null)
        {
            if (substationSpinner.getSelectedItemPosition() == 0)
            {
                Toast.makeText(context, "Please Select Substation", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Defaults stay empty if splitting fails; the catch blocks below swallow the exception, so
        // the intent may carry empty strings.
        String buCode = "";
        String substationCode = "";
        String substationName = "";
        try
        {
            if (buSpinner != null && buSpinner.getSelectedItem() != null)
            {
                // The bill unit code is the text before the first hyphen. For example,
                // "4512-Central Division" gives "4512".
                buCode = buSpinner.getSelectedItem().toString().split("-")[0];
            }
            else
            {
                return;
            }
            try
            {
                if (substationSpinner != null && substationSpinner.getSelectedItem() != null)
                {
                    substationCode = substationSpinner.getSelectedItem().toString().split("-")[0];
                    // The substation name is the second hyphen-separated part. "S12-North Yard"
                    // gives code "S12" and name "North Yard", while "S12-North-East" gives name
                    // "North" only. A string with no hyphen throws here, leaving the name empty.
                    substationName = substationSpinner.getSelectedItem().toString().split("-")[1];
                }
                else
                {
                    return;
                }
            }
            catch (Exception e)
            {
                // Substation name stays empty when the entry cannot be split
            }
        }
        catch (Exception e)
        {
            // Bill unit code and substation stay empty when the entry cannot be split
        }

        JsrSurveySubstations selectedJsrSubstation = null;
        // Uses the spinner position directly as the list index. This works because the list has
        // the extra empty entry at index 0 that matches the placeholder.
        selectedJsrSubstation = jsrSurveySubstationsList.get(substationSpinner.getSelectedItemPosition());

        Intent intent = new Intent(this.context,JointSurveyApplicationListActivity.class);
        intent.putExtra("BU", buCode);
        intent.putExtra("SUBSTATION_CODE", substationCode);
        intent.putExtra("SUBSTATION_NAME", substationName);
        // The chosen substation travels as a JSON string so the next activity can rebuild the
        // object with Gson.
        intent.putExtra("jsr_substation", selectedJsrSubstation != null ? new Gson().toJson(selectedJsrSubstation) : "");
        startActivity(intent);
    }

    /**
     * AsyncTask to fetch the Accessible Bill Units
     */
    private class GetAccessibleBillUnitsTasks extends AsyncTask<String, String, List<AccessibleBUDTO>>
    {
        /**
         * A blocking loader shown from onPreExecute to onPostExecute so the user cannot pick
         * before the list arrives.
         */
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<AccessibleBUDTO> doInBackground(String... params)
        {
            // Sends the user's location id as "officecode" and the office type as "officetype".
            // The office type may be replaced below.
            Map<String, String> urlParameters = new HashMap<String, String>();
            urlParameters.put("officecode", MahaEmpApplication.getLoginUser().getUserDetails().getLocationID());
            urlParameters.put("officetype", MahaEmpApplication.getLoginUser().getUserDetails().getOfficeType());
            if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null)
            {
                UserDetails userDetails = MahaEmpApplication.getLoginUser().getUserDetails();
                if (!TextUtils.isEmpty(userDetails.getOfficerDesignation())) {

                    // For these four civil engineering designations, compared trimmed and
                    // case-insensitively, the office type sent is overridden with a fixed value.
                    if (userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)")
                            || userDetails.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)")) {

                        urlParameters.put("officetype", "100");

                    }
                }
            }
            // Runs off the UI thread. HttpHandler builds the request from these parameters and
            // parses the reply into a list of accessible bill units.
            return  HttpHandler.getAccessibleBUList("https://mobileapp.example/locapp/GetAccess/bu",urlParameters,context);
        }

        @Override
        protected void onPostExecute(List<AccessibleBUDTO> result)
        {
            super.onPostExecute(result);

            // Dismissal is guarded, and any exception is swallowed, so a dialog whose window is
            // already gone does not stop the spinner from being filled.
            if (dialog != null)
                try
                {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
                catch (Exception e)
                {
                    //
                }

            // A null or empty result opens the fetch-failure dialog, and its OK button finishes
            // this activity.
            if (result == null || result.size() == 0)
            {
                CustomDialog dialogBoxWarning = new CustomDialog(context, getResources().getString(R.string.dialog_text_pd_td_get_selectables_failure), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_FETCH_FAILURE);
                dialogBoxWarning.show();
            }
            else
            {
                // Builds "code-name" strings for every returned unit. Unlike the cached path,
                // duplicates are kept and the list is sorted alphabetically before the placeholder
                // is added.
                Iterator<AccessibleBUDTO> accessibleBUListIterator = result.iterator();
                List<String> accessibleBuList = new ArrayList<String>();
                while (accessibleBUListIterator.hasNext())
                {
                    AccessibleBUDTO accessibleBUObject = accessibleBUListIterator.next();
                    accessibleBuList.add(accessibleBUObject.getBUCode()+"-"+accessibleBUObject.getBUName());
                }
                //Set sorted list to spinner
                Collections.sort(accessibleBuList);
                accessibleBuList.add(0, "--Select--");
                //Create and set adapter to spinner
                buAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, accessibleBuList);
                // Specify the layout to use when the list of choices appears
                buAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Apply the adapter to the spinner
                buSpinner.setAdapter(buAdapter);
            }
        }
    }



    /**
     * Only the bill unit spinner is handled. Setting a new adapter selects position 0, which lands
     * here and is ignored by the position check.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent.getId() == R.id.buSpinner)
        {
            // Choosing the placeholder does not fetch anything. When offline, picking a bill unit
            // loads no substations and clears those of any earlier bill unit.
            if (position > 0)
            {
                if (Utils.isDataAvailable(this))
                {
                    // Sends the code before the first hyphen of the selected entry as the task's
                    // only parameter.
                    new GetSubstationListTasks().execute(buSpinner.getSelectedItem().toString().split("-")[0]);
                }
                else
                {
                    // Offline, the substation list is cleared and the spinner keeps only the
                    // placeholder, so a stale substation from a previous bill unit cannot be
                    // searched.
                    jsrSurveySubstationsList = null;
                    substationAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Collections.singletonList("--Select--"));
                    substationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    substationSpinner.setAdapter(substationAdapter);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        //
    }

    /**
     * Loads the substations of one bill unit and keeps the spinner and jsrSurveySubstationsList in
     * step.
     */
    private class GetSubstationListTasks extends AsyncTask<String, String, JsrSurveySubstationResponse>
    {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected JsrSurveySubstationResponse doInBackground(String... params)
        {
            Map<String, String> urlParameters = new HashMap<String, String>();
            // params[0] is the bill unit code passed from onItemSelected.
            urlParameters.put("bu",params[0]);
            HttpRequestResponse response = HttpHandler.createHttpConnection("GET", "https://mobileapp.example/locapp/JSRLand/GetSubstationsWithLatLong", urlParameters);
            // Gson parses the body only when there is no error message and the body is non-empty.
            // Any other case returns null, which onPostExecute treats as a failure.
            return TextUtils.isEmpty(response.getErrorMessage()) && !TextUtils.isEmpty(response.getResponseBody()) ?
                    new Gson().fromJson(response.getResponseBody(), JsrSurveySubstationResponse.class) : null;
        }

        @Override
        protected void onPostExecute(JsrSurveySubstationResponse result)
        {
            super.onPostExecute(result);

            if (dialog != null)
                try
                {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
                catch (Exception e)
                {
                    //
                }

            // Anything other than a status of "SUCCESS", ignoring case and surrounding spaces,
            // counts as a failure. This includes a null result or a missing status, and it
            // finishes the activity once OK is pressed.
            if (result == null || TextUtils.isEmpty(result.getResponseStatus()) || !result.getResponseStatus().trim().equalsIgnoreCase("SUCCESS"))
            {
                CustomDialog dialogBoxWarning = new CustomDialog(context, getResources().getString(R.string.dialog_text_pd_td_get_selectables_failure), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_FETCH_FAILURE);
                dialogBoxWarning.show();
            }
            else
            {
                // An empty list shows a "no substations" dialog. It uses the fetch-failure format,
                // so OK also closes the activity.
                if (result.getSubstationList().size() > 0)
                {
                    // Keeps the response's own list object, so the empty entry inserted below goes
                    // into that same list.
                    jsrSurveySubstationsList = result.getSubstationList();
                    List<String> substationDisplayList = new ArrayList<String>();
                    for (JsrSurveySubstations substation : result.getSubstationList())
                    {
                        substationDisplayList.add(substation.getDisplayString());
                    }
                    // The display list and the object list each get one leading element, keeping
                    // spinner position n matched with list index n. For example, three substations
                    // give four entries in each.
                    substationDisplayList.add(0, "--Select--");
                    jsrSurveySubstationsList.add(0, new JsrSurveySubstations());
                    substationAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, substationDisplayList);
                    // Specify the layout to use when the list of choices appears
                    substationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Apply the adapter to the spinner
                    substationSpinner.setAdapter(substationAdapter);
                }
                else
                {
                    CustomDialog dialogBoxWarning = new CustomDialog(context, getResources().getString(R.string.no_substation_details_found_for_selected_bu), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_FETCH_FAILURE);
                    dialogBoxWarning.show();
                }
            }
        }
    }

    /**
     * Dialog built in two layouts. The one-button form closes the activity on OK for the
     * save-success and fetch-failure formats, and the two-button form offers the device location
     * settings.
     */
    private class CustomDialog extends Dialog
    {
        public static final int DIALOG_DISMISS = 0;
        public static final int DIALOG_FORMAT_INSUFFICIENT_DETAILS = 1;
        public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;
        public static final int DIALOG_FORMAT_SAVE_FAILURE = 3;
        public static final int DIALOG_FORMAT_INVALID_DETAILS = 4;
        public static final int DIALOG_FORMAT_FETCH_FAILURE = 5;
        public static final int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = 6;
        public static final int DIALOG_FORMAT_TAKE_METER_PHOTO = 7;

        /**
         * Chooses what the one-button OK does. The two-button constructor does not set it.
         */
        private int format;
        private String messageText;
        private String buttonText;
        private Button okButton;
        private Button leftButton;
        private String LeftButtonText;
        private Button rightButton;
        private String RightButtonText;
        private TextView dialogTextView;

        public CustomDialog(Context context)
        {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.single_button_dialog);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            initDialogComponent();
        }

        /**
         * Used for fetch failures; it cannot be cancelled with back or an outside touch, so the OK
         * button is the only way out.
         */
        public CustomDialog(Context context, String messageText, String buttonText, int format)
        {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.single_button_dialog);

            this.messageText = messageText;
            this.buttonText = buttonText;
            this.format = format;

            this.setCancelable(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            initDialogComponent();
        }

        /**
         * Fills the one-button layout: OK either dismisses alone or dismisses and finishes the
         * outer activity, depending on format.
         */
        private void initDialogComponent()
        {
            okButton = (Button) findViewById(R.id.button_one);
            okButton.setText(buttonText);
            okButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    // Only these two formats close the activity. Every other value, including the
                    // default 0, just dismisses the dialog.
                    if (format == DIALOG_FORMAT_SAVE_SUCCESS || format == DIALOG_FORMAT_FETCH_FAILURE)
                    {
                        dismiss();
                        finish();
                    }
                    else
                    {
                        dismiss();
                    }

                }
            });
            dialogTextView = (TextView) findViewById(R.id.dialog_textview);
            dialogTextView.setText(messageText);
        }

        //Two-button dialog offering to open the location settings
        public CustomDialog(Context context, String messageText, String LeftButtonText,  String RightButtonText, int format)
        {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.two_button_dialog);

            this.messageText = messageText;
            this.LeftButtonText = LeftButtonText;
            this.RightButtonText= RightButtonText;

            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            initDialogComponent2();
        }

        /**
         * Wires the two-button layout: the left button dismisses, and the right button leads to
         * location settings.
         */
        private void initDialogComponent2()
        {
            leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
            rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

            leftButton.setText(LeftButtonText);
            rightButton.setText(RightButtonText);

            leftButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dismiss();
                }
            });

            rightButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Opens the system location settings, then dismisses the dialog and finishes
                    // this activity, so returning from settings does not come back to this screen.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dismiss();
                    finish();
                }
            });

            dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
            dialogTextView.setText(messageText);
        }
    }
}
