/*
 * Collects an EHV substation survey in a fragment: code, name, voltage level, the number of power
 * transformers with details for each, capacitor bank, reverse power relay and 33 kV feeder count.
 * The host must supply a context and the dropdown data through setters before the view is created.
 * Each spinner listener stores its choice in a field. Two inner dialogs append transformers and
 * capacitor banks to the shared EhvSubstation. The Next button checks that every field is filled
 * and that the transformer count matches the chosen number, then fills the EhvSubstation and hands
 * it to the SolarProjectSurveyListener when one is set.
 */
package com.eltevel.location.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvCapacitorBank;
import com.eltevel.location.app.dto.EhvPowerTransformer;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;
import com.eltevel.location.app.util.AppConfig;

public class EhvSubstationSurvey extends Fragment{

    private static final String TAG = "EhvSubstationSurvey - ";

    /**
     * Returned by the getContext override below, so every adapter, toast, inflater and dialog here
     * uses this injected value. setContext must run before onCreateView.
     */
    private Context context;
    /**
     * Read by initComponent and by the transformer dialog. It must be set before the view is
     * created. Each spinner listener indexes the same list its adapter was built from, so a
     * spinner position maps straight to a list entry.
     */
    private SolarProjectsDropdownData solarProjectsDropdownData;

    private Spinner voltageLevelSpinner;
    private CustomSpinnerAdapter voltageLevelAdapter;
    private String selectedVoltageLevel;

    private Spinner noOfPtSpinner;
    private CustomSpinnerAdapter noOfPtAdapter;
    private String selectedNoOfPt;
    private Button addPtDetailsButton;

    private Spinner capacitorBankInstalled;
    private CustomSpinnerAdapter capacitorBankInstalledAdapter;
    private String selectedCapacitorBankInstalled;

    private EditText capacityOfCapacitorBank;
    private EditText noOf33kvFeedersEditText;

    private Spinner reversePowerRelayInstalled;
    private CustomSpinnerAdapter reversePowerRelayInstalledAdapter;
    private String selectedReversePowerRelayInstalled;

    private EditText powerRelaySettingsEditText;

    private LinearLayout powerTransformerDetailsLayout;
    private LinearLayout powerRelaySettingsLayout;

    private EhvSubstation ehvSubstation;

    /**
     * Holds the four per-level banks that the last Next press appended. The next press can then
     * take out exactly those before appending fresh ones, instead of stacking a new set on each
     * press.
     */
    private final List<EhvCapacitorBank> nextCapacitorBanks = new ArrayList<>();

    private Button nextButton;

    private SolarProjectSurveyListener surveyListener;

    private EditText substationCodeEditText;

    private EditText substationNameEditText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ehv_survey, container, false);
        initComponent(root);
        return root;
    }

    private void initComponent(View root){
        // A new EhvSubstation is made each time the view is created, so recreating the view drops
        // the transformers and banks gathered before.
        ehvSubstation = new EhvSubstation();


        substationNameEditText=(EditText)root.findViewById(R.id.ehv_ss_name_edt);

        substationCodeEditText=(EditText)root.findViewById(R.id.ehv_ss_code_edt);


        voltageLevelSpinner = (Spinner) root.findViewById(R.id.voltage_level_spinner);
        voltageLevelAdapter=new CustomSpinnerAdapter(getContext(),solarProjectsDropdownData.getEhvVoltagLevels());
        voltageLevelSpinner.setAdapter(voltageLevelAdapter);
        voltageLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is not special-cased here, so whatever the list holds at index 0 is
                // stored as the choice.
                selectedVoltageLevel = solarProjectsDropdownData.getEhvVoltagLevels().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        noOfPtSpinner = (Spinner) root.findViewById(R.id.power_transformer_spinner);
        noOfPtAdapter=new CustomSpinnerAdapter(getContext(),solarProjectsDropdownData.getEhvNumberOfPts());
        noOfPtSpinner.setAdapter(noOfPtAdapter);
        noOfPtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, so it is stored as "" and Next asks for all
                // details instead of reading it as a number.
                if (position != 0) {
                    selectedNoOfPt = solarProjectsDropdownData.getEhvNumberOfPts().get(position);
                    // A count below the transformers already added drops them with their rows,
                    // so that the list can be filled to the new count.
                    if (ehvSubstation.getPowerTransformerList().size() > Integer.parseInt(selectedNoOfPt.trim())) {
                        // Example: with three transformers added, picking 2 gives 3 > 2, so the
                        // list and all rows are cleared and two must be added again. Picking 4
                        // keeps all three and lets one more be added.
                        ehvSubstation.getPowerTransformerList().clear();
                        powerTransformerDetailsLayout.removeAllViews();
                    }
                } else {
                    selectedNoOfPt = "";
                }
                // Re-enables Add for any new choice, undoing the disable that the transformer
                // dialog applies once the count is reached.
                addPtDetailsButton.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The transformer count listener above reads this field when a selection is made, so it
        // must stay assigned in this method.
        addPtDetailsButton = (Button) root.findViewById(R.id.add_power_transformer_details_btn);
        addPtDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddPowerTransformerButtonClick();
            }
        });

        powerTransformerDetailsLayout = (LinearLayout) root.findViewById(R.id.power_tf_details_layout);

        capacitorBankInstalled = (Spinner) root.findViewById(R.id.capacitor_bank_spinner);
        capacitorBankInstalledAdapter=new CustomSpinnerAdapter(getContext(),solarProjectsDropdownData.getEhvCapacitorBankLevels());
        capacitorBankInstalled.setAdapter(capacitorBankInstalledAdapter);
        capacitorBankInstalled.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCapacitorBankInstalled = solarProjectsDropdownData.getEhvCapacitorBankLevels().get(position);
                // Any non-empty entry is passed as the voltage level to a CapacitorBankDialog.
                if(!TextUtils.isEmpty(selectedCapacitorBankInstalled)){
                    new CapacitorBankDialog(context, selectedCapacitorBankInstalled);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        capacityOfCapacitorBank = (EditText) root.findViewById(R.id.capacity_of_capacitor_bank_edt);

        powerRelaySettingsLayout = (LinearLayout) root.findViewById(R.id.setting_power_relay_layout);
        // The settings row starts hidden. Only the relay spinner choosing YES shows it.
        powerRelaySettingsLayout.setVisibility(View.GONE);
        powerRelaySettingsEditText = (EditText) root.findViewById(R.id.setting_power_relay_edt);

        reversePowerRelayInstalled = (Spinner) root.findViewById(R.id.reverse_power_relay_spinner);
        reversePowerRelayInstalledAdapter=new CustomSpinnerAdapter(getContext(),solarProjectsDropdownData.getEhvPowerRelayInstalled());
        reversePowerRelayInstalled.setAdapter(reversePowerRelayInstalledAdapter);
        reversePowerRelayInstalled.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedReversePowerRelayInstalled = solarProjectsDropdownData.getEhvPowerRelayInstalled().get(position);
                    // Matching trims and ignores case, so " yes " shows the settings field and any
                    // other non-empty entry hides it.
                    if (!TextUtils.isEmpty(selectedReversePowerRelayInstalled) && selectedReversePowerRelayInstalled.trim().equalsIgnoreCase("YES")) {
                        powerRelaySettingsLayout.setVisibility(View.VISIBLE);
                        // The text is cleared on every change, so settings typed under an earlier
                        // YES are not sent after switching.
                        powerRelaySettingsEditText.setText("");
                    }else {
                        powerRelaySettingsLayout.setVisibility(View.GONE);
                        powerRelaySettingsEditText.setText("");
                    }
                }else{
                    // The placeholder is stored as "", which makes Next fail validation until a
                    // real answer is chosen.
                    selectedReversePowerRelayInstalled = "";
                    powerRelaySettingsEditText.setText("");
                    powerRelaySettingsLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        noOf33kvFeedersEditText = (EditText) root.findViewById(R.id.no_33kv_feeders_edt);

        nextButton = (Button) root.findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });
    }

    private void onAddPowerTransformerButtonClick(){
        int noOfTfRequired = 0;
        // While the placeholder is selected the count is "", so the required count stays 0 and no
        // dialog opens. Example: count "3" with one transformer added gives 1 < 3, so the dialog
        // opens.
        if(!TextUtils.isEmpty(selectedNoOfPt) && TextUtils.isDigitsOnly(selectedNoOfPt)){
            noOfTfRequired = Integer.parseInt(selectedNoOfPt.trim());
        }
        if(ehvSubstation.getPowerTransformerList().size() < noOfTfRequired) {
            new AddPowerTransformerDetailsDialog(context).show();
        }
    }

    private void onNextButtonClick(){
        // All seven inputs must be non-empty. The capacitor bank capacity and the relay settings
        // text are not checked here.
        if(!TextUtils.isEmpty(substationCodeEditText.getText())&&
                !TextUtils.isEmpty(substationNameEditText.getText())&&
                !TextUtils.isEmpty(selectedVoltageLevel) && !TextUtils.isEmpty(selectedNoOfPt) &&
                !TextUtils.isEmpty(selectedCapacitorBankInstalled) &&
                !TextUtils.isEmpty(selectedReversePowerRelayInstalled) &&
                !TextUtils.isEmpty(noOf33kvFeedersEditText.getText())){

            // selectedNoOfPt is non-empty here, so it is a dropdown entry and not the placeholder.
            // Example: "2" chosen with one transformer added gives 2 != 1, so the toast shows and
            // nothing is sent.
            if(Integer.parseInt(selectedNoOfPt.trim()) != ehvSubstation.getPowerTransformerList().size()){
                Toast.makeText(context, "Add all power transformer details", Toast.LENGTH_SHORT).show();
                return;
            }

            ehvSubstation.setSubstationCode(substationCodeEditText.getText().toString());
            ehvSubstation.setSubstationName(substationNameEditText.getText().toString());
            ehvSubstation.setVoltageLevel(selectedVoltageLevel);
            ehvSubstation.setNumberOfPowerTransformer(selectedNoOfPt);

            // Takes out the four banks that the previous press appended, so pressing Next again
            // after a failed hand-off does not duplicate them.
            ehvSubstation.getCapacitorBankList().removeAll(nextCapacitorBanks);
            nextCapacitorBanks.clear();

            // One entry per voltage level; only the selected level is marked installed (YES) with its capacity
            EhvCapacitorBank ehvCapacitorBank220Kv = new EhvCapacitorBank();
            ehvCapacitorBank220Kv.setVoltageLevel("220 KV");
            // The same trimmed, case-insensitive test is repeated for each level. Example:
            // choosing "132 kv" marks 132 KV as YES with the typed capacity, and 220, 33 and 11 KV
            // as NO with an empty capacity.
            if(selectedCapacitorBankInstalled.trim().equalsIgnoreCase(ehvCapacitorBank220Kv.getVoltageLevel().trim())){
                ehvCapacitorBank220Kv.setInstalled("YES");
                ehvCapacitorBank220Kv.setCapacityInMvar(capacityOfCapacitorBank.getText().toString());
            }else{
                ehvCapacitorBank220Kv.setInstalled("NO");
                ehvCapacitorBank220Kv.setCapacityInMvar("");
            }
            ehvSubstation.getCapacitorBankList().add(ehvCapacitorBank220Kv);

            EhvCapacitorBank ehvCapacitorBank132KV = new EhvCapacitorBank();
            ehvCapacitorBank132KV.setVoltageLevel("132 KV");
            if(selectedCapacitorBankInstalled.trim().equalsIgnoreCase(ehvCapacitorBank132KV.getVoltageLevel().trim())){
                ehvCapacitorBank132KV.setInstalled("YES");
                ehvCapacitorBank132KV.setCapacityInMvar(capacityOfCapacitorBank.getText().toString());
            }else{
                ehvCapacitorBank132KV.setInstalled("NO");
                ehvCapacitorBank132KV.setCapacityInMvar("");
            }
            ehvSubstation.getCapacitorBankList().add(ehvCapacitorBank132KV);

            EhvCapacitorBank ehvCapacitorBank33KV = new EhvCapacitorBank();
            ehvCapacitorBank33KV.setVoltageLevel("33 KV");
            if(selectedCapacitorBankInstalled.trim().equalsIgnoreCase(ehvCapacitorBank33KV.getVoltageLevel().trim())){
                ehvCapacitorBank33KV.setInstalled("YES");
                ehvCapacitorBank33KV.setCapacityInMvar(capacityOfCapacitorBank.getText().toString());
            }else{
                ehvCapacitorBank33KV.setInstalled("NO");
                ehvCapacitorBank33KV.setCapacityInMvar("");
            }
            ehvSubstation.getCapacitorBankList().add(ehvCapacitorBank33KV);

            EhvCapacitorBank ehvCapacitorBank11KV = new EhvCapacitorBank();
            ehvCapacitorBank11KV.setVoltageLevel("11 KV");
            if(selectedCapacitorBankInstalled.trim().equalsIgnoreCase(ehvCapacitorBank11KV.getVoltageLevel().trim())){
                ehvCapacitorBank11KV.setInstalled("YES");
                ehvCapacitorBank11KV.setCapacityInMvar(capacityOfCapacitorBank.getText().toString());
            }else{
                ehvCapacitorBank11KV.setInstalled("NO");
                ehvCapacitorBank11KV.setCapacityInMvar("");
            }
            ehvSubstation.getCapacitorBankList().add(ehvCapacitorBank11KV);
            // Records these four instances so the next press can remove them by reference.
            nextCapacitorBanks.addAll(Arrays.asList(ehvCapacitorBank220Kv, ehvCapacitorBank132KV,
                    ehvCapacitorBank33KV, ehvCapacitorBank11KV));

            Log.e("MAHALOCATION", TAG + " Capacitor Bank List Size = " + ehvSubstation.getCapacitorBankList().size());

            ehvSubstation.setReversePowerRelayInstalled(selectedReversePowerRelayInstalled);
            // This is empty whenever the relay answer is not YES, because the relay listener
            // clears the field on every change.
            ehvSubstation.setReversePowerRelaySettings(powerRelaySettingsEditText.getText().toString());
            ehvSubstation.setNoOf33KvFeeders(noOf33kvFeedersEditText.getText().toString());

            // Both fields get the same current user name from preferences.
            ehvSubstation.setCreatedBy(getUserName());
            ehvSubstation.setUpdatedBy(getUserName());

            // With no listener set, the filled EhvSubstation is only kept in the field, and the
            // next press overwrites its values.
            if(surveyListener != null) {
                surveyListener.onEhvSubstationNextButtonClick(ehvSubstation);
            }
        }else{
            // incorrect input message
            Toast.makeText(context, "Enter all details", Toast.LENGTH_SHORT).show();
        }
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    /**
     * Returns the injected context instead of the host activity, so it stays null until setContext
     * is called.
     */
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Inflates one summary row showing the transformer's name and capacity and appends it, so rows
     * follow the order transformers were added. Rows are removed only when the transformer count
     * shrinks below the list size.
     */
    private void updatePowerTransformerListItem(EhvPowerTransformer powerTransformer){
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View eView = inflater.inflate(R.layout.power_tf_details_item, null);
        TextView pNameTV=(TextView) eView.findViewById(R.id.power_tf_name_value_textview);
        pNameTV.setText(powerTransformer.getName());
        TextView pCapacityTV=(TextView) eView.findViewById(R.id.power_tf_capacity_value_textview);
        pCapacityTV.setText(powerTransformer.getCapacity());

        powerTransformerDetailsLayout.addView(eView);
    }

    /**
     * Popup form for one power transformer. A complete form appends a transformer to the shared
     * substation list and adds its summary row.
     */
    private class AddPowerTransformerDetailsDialog extends Dialog {

        private Spinner powerTfNames;
        private CustomSpinnerAdapter powerTfNamesAdapter;
        private String selectedPowerTfName;

        private Spinner powerTfCapacity;
        private CustomSpinnerAdapter powerTfCapacityAdapter;
        private String selectedPowerTfCapacity;

        private EditText yearlyMaxPtfLoadingOnLvImport;
        private EditText yearlyMaxPtfLoadingOnLvExport;
        private EditText yearlyPtfLvMaxVoltage;
        private EditText yearlyPtfLvMinVoltage;

        private Button addButton;

        public AddPowerTransformerDetailsDialog(Context context){
            super(context);
            // Android requires requestWindowFeature to run before setContentView. The transparent
            // window background lets the layout's own background show.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.power_tf_details);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }

        private void initDialogComponent(){
            powerTfNames = (Spinner) findViewById(R.id.pt_name_spinner);
            // Inside this inner class, getContext resolves to the Dialog's own method, not the
            // fragment's override.
            powerTfNamesAdapter=new CustomSpinnerAdapter(getContext(),solarProjectsDropdownData.getEhvNameOfPts());
            powerTfNames.setAdapter(powerTfNamesAdapter);
            powerTfNames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // As with the voltage level, position 0 is stored as it stands.
                    selectedPowerTfName = solarProjectsDropdownData.getEhvNameOfPts().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            powerTfCapacity = (Spinner) findViewById(R.id.power_tf_capacity_spinner);
            powerTfCapacityAdapter=new CustomSpinnerAdapter(getContext(),solarProjectsDropdownData.getEhvCapacityMva());
            powerTfCapacity.setAdapter(powerTfCapacityAdapter);
            powerTfCapacity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedPowerTfCapacity = solarProjectsDropdownData.getEhvCapacityMva().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            yearlyMaxPtfLoadingOnLvImport = (EditText) findViewById(R.id.max_loading_on_lv_import_edt);
            yearlyMaxPtfLoadingOnLvExport = (EditText) findViewById(R.id.loading_on_lv_export_edt);
            yearlyPtfLvMaxVoltage = (EditText) findViewById(R.id.yearly_ptf_lv_max_voltage_edt);
            yearlyPtfLvMinVoltage = (EditText) findViewById(R.id.yearly_ptf_lv_min_voltage_edt);

            addButton = (Button) findViewById(R.id.add_pt);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddButtonClicked();
                }
            });
        }

        private void onAddButtonClicked(){
            // All six inputs must be non-empty. Otherwise nothing is added.
            if(!TextUtils.isEmpty(selectedPowerTfName) && !TextUtils.isEmpty(selectedPowerTfCapacity) &&
                    !TextUtils.isEmpty(yearlyMaxPtfLoadingOnLvImport.getText()) &&
                    !TextUtils.isEmpty(yearlyMaxPtfLoadingOnLvExport.getText()) &&
                    !TextUtils.isEmpty(yearlyPtfLvMaxVoltage.getText()) &&
                    !TextUtils.isEmpty(yearlyPtfLvMinVoltage.getText())){
                EhvPowerTransformer powerTransformer = new EhvPowerTransformer();
                powerTransformer.setName(selectedPowerTfName);
                powerTransformer.setCapacity(selectedPowerTfCapacity);
                powerTransformer.setYearlyMaxPtfLoadingOnLvImport(yearlyMaxPtfLoadingOnLvImport.getText().toString());
                powerTransformer.setYearlyMaxPtfLoadingOnLvExport(yearlyMaxPtfLoadingOnLvExport.getText().toString());
                powerTransformer.setYearlyPtfLvMaxVoltage(yearlyPtfLvMaxVoltage.getText().toString());
                powerTransformer.setYearlyPtfLvMinVoltage(yearlyPtfLvMinVoltage.getText().toString());
                // The transformer goes into the same list that the count listener trims and that
                // Next compares with the chosen count.
                ehvSubstation.getPowerTransformerList().add(powerTransformer);
                updatePowerTransformerListItem(powerTransformer);
                int noOfTfRequired = 0;
                if (!TextUtils.isEmpty(selectedNoOfPt) && TextUtils.isDigitsOnly(selectedNoOfPt)) {
                    noOfTfRequired = Integer.parseInt(selectedNoOfPt.trim());
                }
                // Example: with count "2", adding the second transformer makes the size 2, so Add
                // is disabled until the count spinner changes.
                if (ehvSubstation.getPowerTransformerList().size() == noOfTfRequired) {
                    addPtDetailsButton.setEnabled(false);
                }else {
                    addPtDetailsButton.setEnabled(true);
                }
            }
            // The dialog closes whether or not the form was complete, so an incomplete form is
            // dropped without a message.
            dismiss();
        }
    }

    /**
     * Popup that asks for a capacity for the capacitor bank voltage level passed in at
     * construction.
     */
    private class CapacitorBankDialog extends Dialog {

        /**
         * This EditText is found in the dialog's own layout and is separate from the fragment
         * field of the same name, which is the one Next reads.
         */
        private EditText capacityOfCapacitorBank;
        private Button addButton;

        private String voltageLevel;

        public CapacitorBankDialog(Context context, String voltageLevel){
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.capacitor_bank_capacity);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.voltageLevel = voltageLevel;
            initDialogComponent();
        }

        private void initDialogComponent(){
            capacityOfCapacitorBank = (EditText) findViewById(R.id.capacity_of_capacitor_bank_edt);
            addButton = (Button) findViewById(R.id.add_capacity);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddButtonClick();
                }
            });
        }

        private void onAddButtonClick(){
            // Adds a bank with only its level and capacity set, with no installed flag. Next's
            // removeAll takes out only its own four entries, so banks added here stay in the list.
            if(!TextUtils.isEmpty(voltageLevel) && !TextUtils.isEmpty(capacityOfCapacitorBank.getText())){
                EhvCapacitorBank ehvCapacitorBank = new EhvCapacitorBank();
                ehvCapacitorBank.setVoltageLevel(voltageLevel);
                ehvCapacitorBank.setCapacityInMvar(capacityOfCapacitorBank.getText().toString());
                ehvSubstation.getCapacitorBankList().add(ehvCapacitorBank);
            }
            dismiss();
        }
    }

    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    public void setSurveyListener(SolarProjectSurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    /**
     * Uses the username from the preference_login store when AppConfig's boolean lookup on that
     * store is true, and from preference_login_agency otherwise. Next uses it for both the creator
     * and updater fields.
     */
    public String getUserName(){
        String username = "";
        if(AppConfig.getBooleanFromPreferences(context, "preference_login", "")){
            username = AppConfig.getStringFromPreferences(context, "preference_login", "username");
        }else{
            username = AppConfig.getStringFromPreferences(context, "preference_login_agency", "username");
        }
        return username;
    }
}
