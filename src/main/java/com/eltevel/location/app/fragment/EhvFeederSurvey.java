/*
 * Collects an EHV substation survey: the user picks a substation and an outgoing-feeder count from
 * spinners, adds that many feeders through a dialog, and Next hands the filled EhvSubstation to
 * the survey listener. The host must call setContext and setSolarProjectsDropdownData before the
 * view is created, because initComponent reads the dropdown data and every adapter, toast and
 * inflater uses the injected context, which getContext returns. The spinner listeners keep the
 * chosen substation id and feeder count in fields. The dialog reads those fields, appends an
 * EhvFeeder to the shared ehvSubstation and adds a matching row to feederDetailsLayout. Next
 * succeeds only when the feeder list size equals the chosen count.
 */
package com.eltevel.location.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvFeeder;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.EhvSubstationPtfMapping;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EhvFeederSurvey extends Fragment{

    private static final String TAG = "EhvFeederSurvey - ";
    private Spinner ehvSubstationSpinner;
    private Spinner noOfOutgoingFeederSpinner;
    private LinearLayout feederDetailsLayout;
    private Button nextButton;
    private Button addFeederDetailsButton;
    /**
     * Survey id of the chosen substation. It is empty when the placeholder is selected and null
     * until the spinner first reports a selection, and either state blocks adding feeders and
     * Next.
     */
    private String selectedEhvSubstation;
    private String selectedNoOfOutgoingFeeders;
    /**
     * Shared with the inner dialog, which adds feeders to it. The add and Next handlers create it
     * when it is missing, or the host supplies it through setEhvSubstation.
     */
    private EhvSubstation ehvSubstation;
    private CustomSpinnerAdapter ehvSubstationAdapter;
    private CustomSpinnerAdapter noOfOutgoingFeederAdapter;
    private SolarProjectSurveyListener surveyListener;
    private SolarProjectsDropdownData solarProjectsDropdownData;
    /**
     * Runs in step with the substation spinner entries, shifted by one for the placeholder: entry
     * i+1 comes from element i.
     */
    private List<EhvSubstationPtfMapping> ehvSubstationMappingList;
    private List<EhvSubstationPtfMapping> ssPtfMappingList;
    /**
     * Injected by the host and returned by the overridden getContext, so this context, not the
     * attached activity, backs adapters, toasts and inflation.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ehv_feeder_survey, container, false);
        initComponent(view);
        return view;
    }

    private void initComponent(View view) {
        this.ssPtfMappingList = solarProjectsDropdownData.getSsPtfMapping();
        // Must exist before getEhvSubstationList runs in the next statements, because that method
        // fills it.
        this.ehvSubstationMappingList = new ArrayList<>();


        this.ehvSubstationSpinner = view.findViewById(R.id.ehv_substation_spinner);
        this.ehvSubstationAdapter = new CustomSpinnerAdapter(getContext(), getEhvSubstationList(ssPtfMappingList));
        this.ehvSubstationSpinner.setAdapter(ehvSubstationAdapter);
        this.ehvSubstationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so position minus one indexes the deduplicated
                // mapping list. For example, position 2 picks the second distinct substation.
                if(position != 0) {
                    EhvFeederSurvey.this.selectedEhvSubstation = ehvSubstationMappingList.get(position - 1).getEhvSubstationSurveyId();
                } else {
                    EhvFeederSurvey.this.selectedEhvSubstation = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.noOfOutgoingFeederSpinner = view.findViewById(R.id.no_outgoing_feeder_spinner);
        this.noOfOutgoingFeederAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getEhvNumberOfPts());
        this.noOfOutgoingFeederSpinner.setAdapter(noOfOutgoingFeederAdapter);
        this.noOfOutgoingFeederSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    // Unlike the substation spinner, this spinner is backed by the same list it
                    // reads, so position indexes it directly with no offset.
                    EhvFeederSurvey.this.selectedNoOfOutgoingFeeders = solarProjectsDropdownData.getEhvNumberOfPts().get(position);
                    // A count below the feeders already added drops them with their rows, so
                    // that the list can be filled to the new count.
                    if (ehvSubstation != null && ehvSubstation.getEhvFeederList().size() > Integer.parseInt(selectedNoOfOutgoingFeeders.trim())) {
                        ehvSubstation.getEhvFeederList().clear();
                        feederDetailsLayout.removeAllViews();
                    }
                } else {
                    EhvFeederSurvey.this.selectedNoOfOutgoingFeeders = "";
                }
                // Runs for every selection, the placeholder included.
                // onAddFeederDetailsButtonClick disables the button again when no further feeder
                // is needed.
                addFeederDetailsButton.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.addFeederDetailsButton = view.findViewById(R.id.add_feeder_details_btn);
        this.addFeederDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddFeederDetailsButtonClick();
            }
        });

        this.feederDetailsLayout = view.findViewById(R.id.feeder_details_layout);

        this.nextButton = view.findViewById(R.id.next_button);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });
    }

    /**
     * Lists each distinct "code - name" pair once after a placeholder and keeps the first mapping
     * seen for each pair in ehvSubstationMappingList; the map serves only as a seen-set. For
     * example, mappings A(10, North), B(10, North) and C(11, South) yield the entries placeholder,
     * "10 - North", "11 - South" and the mapping list [A, C], so B is never selectable.
     */
    private List<String> getEhvSubstationList(List<EhvSubstationPtfMapping> ssPtfMapping) {
        List<String> ehvSubstationList = new ArrayList<>();
        ehvSubstationList.add("-----SELECT----");
        Map<String,String> ehvSubstationMap = new HashMap<>();
        for(EhvSubstationPtfMapping mapping : ssPtfMapping) {
            String substation = mapping.getEhvSubStationCode() + " - " + mapping.getEhvSubstationName();
            if(!ehvSubstationMap.containsKey(substation)) {
                ehvSubstationList.add(substation);
                ehvSubstationMap.put(substation, substation);
                ehvSubstationMappingList.add(mapping);
            }
        }
        return ehvSubstationList;
    }

    /**
     * Does nothing, and shows no message, until both a substation and a feeder count are chosen.
     */
    private void onNextButtonClick() {
        if(!TextUtils.isEmpty(selectedNoOfOutgoingFeeders) && !TextUtils.isEmpty(selectedEhvSubstation)) {
            if(ehvSubstation == null) {
                ehvSubstation = new EhvSubstation();
            }
            // The count is stored before the check, so it stays on the substation even when the
            // check fails.
            this.ehvSubstation.setNoOfOutgointFeeders(selectedNoOfOutgoingFeeders);
            int noOfOutgoingFeeders = Integer.parseInt(selectedNoOfOutgoingFeeders.trim());
            // An exact match is required. A lower count picked after more feeders were added has
            // dropped them, so they can be added again.
            if(noOfOutgoingFeeders == ehvSubstation.getEhvFeederList().size()) {
            } else {
                // For example, a count of 3 with 2 feeders added shows this toast and returns
                // without calling the listener.
                Toast.makeText(context, "Add all feeder details", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each getUserName call reads the login preferences again.
            ehvSubstation.setCreatedBy(getUserName());
            ehvSubstation.setUpdatedBy(getUserName());
            if(this.surveyListener != null) {
                this.surveyListener.onEhvFeederNextButtonClick(ehvSubstation);
            }
        }


    }

    /**
     * Opens the feeder dialog only while fewer feeders exist than the chosen count. An empty or
     * non-numeric count gives 0, and because size < 0 never holds, the button is disabled instead.
     */
    private void onAddFeederDetailsButtonClick() {
        int noOfOutgoingFeeders = 0;
        if(!TextUtils.isEmpty(selectedNoOfOutgoingFeeders) && TextUtils.isDigitsOnly(selectedNoOfOutgoingFeeders)) {
            noOfOutgoingFeeders = Integer.parseInt(selectedNoOfOutgoingFeeders.trim());
        }

        // The substation is required because every new feeder records its survey id.
        if(TextUtils.isEmpty(selectedEhvSubstation)) {
            Toast.makeText(context, "Select EHV Substation Name", Toast.LENGTH_SHORT).show();
            return;
        }
        // Created here so that the dialog, which adds to its feeder list without a null check,
        // always finds it.
        if(ehvSubstation == null) {
            ehvSubstation = new EhvSubstation();
        }
        if(ehvSubstation.getEhvFeederList().size() < noOfOutgoingFeeders) {
            this.addFeederDetailsButton.setEnabled(true);
            AddOutgoingFeederDialog addEhvFeederDialog = new AddOutgoingFeederDialog(context);
            addEhvFeederDialog.show();
        } else {
            this.addFeederDetailsButton.setEnabled(false);
        }
    }

    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * Optional. When it is null, Next still validates but delivers nothing.
     */
    public void setSurveyListener(SolarProjectSurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    public EhvSubstation getEhvSubstation() {
        return ehvSubstation;
    }

    /**
     * Replaces the shared model. Feeders already in it count toward the chosen total, but no rows
     * are drawn for them.
     */
    public void setEhvSubstation(EhvSubstation ehvSubstation) {
        this.ehvSubstation = ehvSubstation;
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    /**
     * Must be called before the view is created, since initComponent dereferences it.
     */
    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Modal form for one outgoing feeder. It reads the fragment's selections, and on a valid add
     * it updates the shared ehvSubstation, the row layout and the add button, then closes itself.
     * Each click of the add button builds a new instance.
     */
    private class AddOutgoingFeederDialog extends Dialog {

        private Spinner ehvPtIdSpinner;
        private EditText nameOfOutgoingFeeder;
        private EditText kv33OutgoingFeederCode;
        private EditText kv33OutgoingFeederMaxLoadCurrent;
        private EditText kv33OutgoingFeederMinLoadCurrent;
        private EditText kv33SpareBaysExcludingReserved;
        private EditText kv33NumberOfSubstationsOnOutgoingFeeder;
        private Button addButton;
        private String selectedEhvPt;
        private CustomSpinnerAdapter ehvPtAdapter;
        private List<EhvSubstationPtfMapping> mappingList;

        public AddOutgoingFeederDialog(@NonNull Context context) {
            super(context);
            // Window features must be requested before content is set, so this order is required.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.ehv_add_og_feeder_details);
            // A transparent window background lets the layout's own background show.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            initDialogComponent();

        }

        private void initDialogComponent() {
            // Created before getPowerTfList, which fills it in step with the spinner entries.
            this.mappingList = new ArrayList<>();
            this.ehvPtIdSpinner = findViewById(R.id.ehv_ptf_name_spinner);
            this.ehvPtAdapter = new CustomSpinnerAdapter(EhvFeederSurvey.this.context, getPowerTfList(solarProjectsDropdownData.getSsPtfMapping()));
            this.ehvPtIdSpinner.setAdapter(ehvPtAdapter);
            this.ehvPtIdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(position != 0) {
                        // Uses the same placeholder offset as the substation spinner and stores
                        // the power transformer survey id.
                        AddOutgoingFeederDialog.this.selectedEhvPt = mappingList.get(position - 1).getPowerTransformerSurveyId();
                    } else {
                        AddOutgoingFeederDialog.this.selectedEhvPt = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            this.nameOfOutgoingFeeder = findViewById(R.id.name_of_og_feeder_edt);
            this.kv33OutgoingFeederCode = findViewById(R.id.og_feeder_code_edt);
            this.kv33OutgoingFeederMaxLoadCurrent = findViewById(R.id.og_max_load_current_amp_edt);
            this.kv33OutgoingFeederMinLoadCurrent = findViewById(R.id.og_min_load_current_amp_edt);
            this.kv33SpareBaysExcludingReserved = findViewById(R.id.no_of_spare_bays_edt);
            this.kv33NumberOfSubstationsOnOutgoingFeeder = findViewById(R.id.no_of_ss_og_feeder_edt);

            this.addButton = findViewById(R.id.add_btn);
            this.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddButtonClick();
                }
            });
        }

        /**
         * Lists each distinct "id name capacity KVA" label once after a placeholder, built from
         * the whole mapping list passed in, and records the first mapping for each label in
         * mappingList. For example, id 7, name T1 and capacity 500 give "7 T1 500 KVA".
         */
        private List<String> getPowerTfList(List<EhvSubstationPtfMapping> ssPtfMapping) {
            List<String> powerTfList = new ArrayList<>();
            powerTfList.add("----SELECT----");
            HashMap<String, String> ptfMap = new HashMap<>();
            for(EhvSubstationPtfMapping mapping : ssPtfMapping) {
                String tranformer = mapping.getPowerTransformerSurveyId() + " "
                        + mapping.getPowerTransformerName() + " "
                        + mapping.getPowerTransformerCapacity() + " KVA";
                if(!ptfMap.containsKey(tranformer)) {
                    powerTfList.add(tranformer);
                    ptfMap.put(tranformer, tranformer);
                    mappingList.add(mapping);
                }
            }
            return powerTfList;
        }

        private void onAddButtonClick() {
            // Every text field and a transformer must be set; otherwise a toast is shown and the
            // dialog stays open.
            if(!TextUtils.isEmpty(nameOfOutgoingFeeder.getText())
            && !TextUtils.isEmpty(kv33OutgoingFeederCode.getText())
            && !TextUtils.isEmpty(kv33OutgoingFeederMaxLoadCurrent.getText())
            && !TextUtils.isEmpty(kv33OutgoingFeederMinLoadCurrent.getText())
            && !TextUtils.isEmpty(kv33SpareBaysExcludingReserved.getText())
            && !TextUtils.isEmpty(kv33NumberOfSubstationsOnOutgoingFeeder.getText())
            && !TextUtils.isEmpty(selectedEhvPt)) {
                double maxLoadCurrent = Double.parseDouble(kv33OutgoingFeederMaxLoadCurrent.getText().toString().trim());
                double minLoadCurrent = Double.parseDouble(kv33OutgoingFeederMinLoadCurrent.getText().toString().trim());
                // Equal values pass. For example, min 50 with max 40 is rejected, and the dialog
                // stays open with its input.
                if(minLoadCurrent > maxLoadCurrent) {
                    Toast.makeText(EhvFeederSurvey.this.context, "Minimum load current cannot be greater than maximum load current", Toast.LENGTH_SHORT).show();
                    return;
                }
                EhvFeeder ehvFeeder = new EhvFeeder();
                ehvFeeder.setEhvSubstationSurveyId(EhvFeederSurvey.this.selectedEhvSubstation);
                ehvFeeder.setEhvSubstationPtfSurveyId(selectedEhvPt);
                // Values are stored as entered, untrimmed; only the min/max comparison above used
                // trimmed numbers.
                ehvFeeder.setOgFeederName(nameOfOutgoingFeeder.getText().toString());
                ehvFeeder.setKv33OgFeederCode(kv33OutgoingFeederCode.getText().toString());
                ehvFeeder.setKv33OgFeederMaxLoadCurrentInAmp(kv33OutgoingFeederMaxLoadCurrent.getText().toString());
                ehvFeeder.setKv33OgFeederMinLoadCurrentInAmp(kv33OutgoingFeederMinLoadCurrent.getText().toString());
                ehvFeeder.setKv33NoOfSpareBaysExcludingReserved(kv33SpareBaysExcludingReserved.getText().toString());
                ehvFeeder.setKv33NoOfSubstationsOnOgFeeder(kv33NumberOfSubstationsOnOutgoingFeeder.getText().toString());

                // The feeder is added to the model first, and then its row is appended to the
                // layout. Rows go only with the list, so the layout always mirrors it in order.
                ehvSubstation.getEhvFeederList().add(ehvFeeder);
                updatePowerTransformerListItem(ehvFeeder);
                // Recomputes the count the same way as onAddFeederDetailsButtonClick. For example,
                // with a count of 2, the first add leaves size 1 and the button enabled, and the
                // second makes size 2 and disables it.
                int noOfOutgoingFeeders = 0;
                if(!TextUtils.isEmpty(selectedNoOfOutgoingFeeders) && TextUtils.isDigitsOnly(selectedNoOfOutgoingFeeders)) {
                    noOfOutgoingFeeders = Integer.parseInt(selectedNoOfOutgoingFeeders.trim());
                }
                if(ehvSubstation.getEhvFeederList().size() < noOfOutgoingFeeders) {
                    addFeederDetailsButton.setEnabled(true);
                } else {
                    addFeederDetailsButton.setEnabled(false);
                }
                // The dialog closes only after a successful add.
                dismiss();
            } else {
                Toast.makeText(EhvFeederSurvey.this.context, "Enter all details", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Builds the row for one feeder, showing only its name and code. Inflating with a null parent
     * drops the row root's layout attributes, so addView gives it the container's default layout
     * params.
     */
    private void updatePowerTransformerListItem(EhvFeeder ehvFeeder) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(R.layout.ehv_add_og_feeder_details_item, null);
        TextView ogFeederNameValueTextView = rootView.findViewById(R.id.og_feeder_name_value_textview);
        ogFeederNameValueTextView.setText(ehvFeeder.getOgFeederName());
        TextView ogFeederCodeValueTextView = rootView.findViewById(R.id.og_feeder_code_value_textview);
        ogFeederCodeValueTextView.setText(ehvFeeder.getKv33OgFeederCode());

        this.feederDetailsLayout.addView(rootView);
    }

    /**
     * A boolean in the login preferences picks which store holds the username: the login store
     * when it is true, the agency store otherwise.
     */
    public String getUserName() {
        boolean isLoginSgCred = AppConfig.getBooleanFromPreferences(context, "preference_login", "");
        if(isLoginSgCred) {
            return AppConfig.getStringFromPreferences(context, "preference_login", "username");
        } else {
            return AppConfig.getStringFromPreferences(context, "preference_login_agency", "username");
        }
    }



}
