/*
 * Collects 11 kV outgoing feeder details for one substation survey: the user picks a substation
 * and a required feeder count, adds feeders one at a time through a dialog, and submit hands the
 * filled substation object to a listener. The context, dropdown data, substation object and
 * listener all arrive through setters, and the first three must be set before onCreateView because
 * initComponent reads them at once. Each successful dialog add appends a feeder to
 * eltevelSubstation's outgoing list and appends a row to the feeder layout. It then enables or
 * disables the add button by comparing that list's size with the chosen count. The parallel lists
 * substationMapping and ptfMapping turn spinner positions back into survey ids, offset by one for
 * the placeholder entry.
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
import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.Eltevel11KvOutgoingFeeder;
import com.eltevel.location.app.dto.EltevelSubstation;
import com.eltevel.location.app.dto.EltevelSubstationPtfMapping;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shares eltevelSubstation with its inner dialog: the dialog writes feeders into the outgoing
 * list, and the fragment reads that list's size to decide whether adding and submitting are
 * allowed.
 */
public class EltevelFeederSurvey extends Fragment {

    private static final String TAG = "EltevelFeederSurvey - ";

    private Context context;
    private Spinner noOf11kvOGFeeders;
    private Button  addFeederDetailsButton;
    private LinearLayout feederDetailsLayout;
    private CustomSpinnerAdapter noOf11kvOGFeedersAdapter;
    private EhvSubstation ehvSubstation;
    private SolarProjectsDropdownData solarProjectsDropdownData;
    /**
     * Raw label of the chosen feeder count; empty string when the placeholder is chosen and null
     * before any selection event.
     */
    private String selectedNoOf11kvOGFeeders;
    private EltevelSubstation eltevelSubstation;
    private Button submitButton;
    private SolarProjectSurveyListener surveyListener;
    /**
     * Every substation/transformer pairing from the dropdown data; both the substation and the
     * transformer spinner lists are built from it.
     */
    private List<EltevelSubstationPtfMapping> eltevelSsPtfMappingList;
    /**
     * One mapping per distinct substation label, in spinner order without the placeholder; rebuilt
     * by getSubstationList.
     */
    private List<EltevelSubstationPtfMapping> substationMapping;
    /**
     * Same for transformer labels; reassigned each time a dialog builds its spinner, so it matches
     * the most recently opened dialog.
     */
    private List<EltevelSubstationPtfMapping> ptfMapping;
    private Spinner substationSpinner;
    private CustomSpinnerAdapter substationAdapter;
    /**
     * Survey id of the chosen substation, copied into every feeder the dialog creates; empty while
     * the placeholder is chosen.
     */
    private String selectedSubstationnId;

    /**
     * The framework re-creates fragments through this public no-argument constructor; the state
     * set through the setters below is not part of any saved state in this class.
     */
    public EltevelFeederSurvey() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eltevel_feeder_survey, container, false);
        // initComponent dereferences solarProjectsDropdownData and eltevelSubstation, so their
        // setters have to run before the view is created.
        initComponent(view);
        return view;
    }

    /**
     * Wires the substation spinner, the count spinner and both buttons. Selection listeners only
     * record choices and toggle the add button; the actual work happens in the click handlers.
     */
    private void initComponent(View view) {

        eltevelSsPtfMappingList = solarProjectsDropdownData.getEltevelSsPtfMapping();

        substationSpinner = view.findViewById(R.id.ss_for_11kv_og_feeders_spinner);
        List<String> substationList = getSubstationList(eltevelSsPtfMappingList);
        substationAdapter = new CustomSpinnerAdapter(getContext(), substationList);
        substationSpinner.setAdapter(substationAdapter);
        substationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "----SELECT----" placeholder
                if(position != 0){
                    // position - 1 skips the placeholder: with labels [----SELECT----, S1 - A, S2
                    // - B], position 2 reads substationMapping index 1.
                    EltevelSubstationPtfMapping selectedMapping = substationMapping.get(position - 1);
                    selectedSubstationnId = selectedMapping.getSubstationSurveyId();
                }else{
                    selectedSubstationnId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        noOf11kvOGFeeders = view.findViewById(R.id.no_of_11kv_og_feeders_spinner);
        List<String> kv11SINoOfOgFeeders = solarProjectsDropdownData.getKv11SINoOfOgFeeders();
        // The injected dropdown data is preferred; when its list is null or empty, the shared
        // singleton's list is used instead.
        if(kv11SINoOfOgFeeders != null && kv11SINoOfOgFeeders.size() > 0){
            noOf11kvOGFeedersAdapter = new CustomSpinnerAdapter(getContext(),
                    solarProjectsDropdownData.getKv11SINoOfOgFeeders());
        }else{
            noOf11kvOGFeedersAdapter = new CustomSpinnerAdapter(getContext(),
                    SolarProjectsDropdownData.getInstance().getKv11SINoOfOgFeeders());
        }
        noOf11kvOGFeeders.setAdapter(noOf11kvOGFeedersAdapter);
        noOf11kvOGFeeders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0){
                    selectedNoOf11kvOGFeeders = noOf11kvOGFeedersAdapter.getTypeList().get(position);
                    // Enables the add button only while fewer feeders exist than the chosen count.
                    // Choosing 3 with 1 feeder saved enables it; choosing 1 with 1 saved disables
                    // it. A non-numeric label leaves the button state unchanged.
                    if(!TextUtils.isEmpty(selectedNoOf11kvOGFeeders) && TextUtils.isDigitsOnly(selectedNoOf11kvOGFeeders.trim())){
                        int feederCount = eltevelSubstation.getOutgoingFeederList().size();
                        if(Integer.parseInt(selectedNoOf11kvOGFeeders.trim()) <= feederCount){
                            addFeederDetailsButton.setEnabled(false);
                        }else {
                            addFeederDetailsButton.setEnabled(true);
                        }
                    }
                }else{
                    selectedNoOf11kvOGFeeders = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addFeederDetailsButton = view.findViewById(R.id.add_feeder_details_btn);
        // onAddFeederDetailsButtonClick opens nothing until a numeric count is chosen.
        addFeederDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            onAddFeederDetailsButtonClick();
            }
        });

        feederDetailsLayout = view.findViewById(R.id.feeder_details_layout);

        submitButton = view.findViewById(R.id.submit_button);
        // Submission is checked against the same feeder list the dialog fills.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            onSubmitButtonClick();
            }
        });
    }

    /**
     * Builds substation labels as "code - name" behind a placeholder and keeps only the first
     * mapping per label, in step with substationMapping. Example: mappings (S1,A,X), (S1,A,Y),
     * (S2,B,Z) give [----SELECT----, S1 - A, S2 - B] and substationMapping [first, third]. The map
     * serves only as a set of labels already seen.
     */
    private List<String> getSubstationList(List<EltevelSubstationPtfMapping> eltevelSsPtfMappingList) {
        List<String> substationList = new ArrayList<>();
        substationList.add("----SELECT----");
        Map<String, String> substationMap = new HashMap<>();
        String substationItemText;
        substationMapping = new ArrayList<>();
        for (EltevelSubstationPtfMapping mapping : eltevelSsPtfMappingList) {
            String substationCode = mapping.getSubstationCode();
            String substationName = mapping.getSubstationName();
            substationItemText = substationCode + " - " + substationName;
            if(!substationMap.containsKey(substationItemText)){
                substationList.add(substationItemText);
                substationMapping.add(mapping);
                substationMap.put(substationItemText,substationItemText);
            }
        }
        return substationList;
    }

    /**
     * Same scheme with "code --> ptfName" labels, filling ptfMapping. Transformers with the same
     * name under different substation codes stay separate because the code is part of the label.
     */
    private List<String> getPtfList(List<EltevelSubstationPtfMapping> eltevelSsPtfMappingList){
        List<String> ptfList = new ArrayList<>();
        ptfList.add("----SELECT----");
        Map<String, String> ptfMap = new HashMap<>();
        String ptfItemText;
        ptfMapping = new ArrayList<>();
        for (EltevelSubstationPtfMapping mapping : eltevelSsPtfMappingList) {
            String substationCode = mapping.getSubstationCode();
            String ptfName = mapping.getPtfName();
            ptfItemText = substationCode + " --> " + ptfName;
            if(!ptfMap.containsKey(ptfItemText)){
                ptfList.add(ptfItemText);
                ptfMapping.add(mapping);
                ptfMap.put(ptfItemText,ptfItemText);
            }
        }
        return ptfList;
    }

    /**
     * Needs both a substation and a count. It then compares the saved feeder count with the chosen
     * number before notifying the listener.
     */
    private void onSubmitButtonClick() {
        if(!TextUtils.isEmpty(selectedSubstationnId) && !TextUtils.isEmpty(selectedNoOf11kvOGFeeders)){
            int feederCount = Integer.parseInt(selectedNoOf11kvOGFeeders.trim());
            // Only a shortfall blocks submission; more saved feeders than the chosen count still
            // submits.
            if (eltevelSubstation.getOutgoingFeederList().size() < feederCount) {
                Toast.makeText(context, "Add all feeder details",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Without a listener, the click ends after the checks with no further effect.
                if (surveyListener != null) {
                    surveyListener.onEltevelFeederSurveySubmitButtonClick(eltevelSubstation);
                }
            }
        }else {
            Toast.makeText(context, "Enter details ",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void onAddFeederDetailsButtonClick() {
        // feederNo stays 0 while no numeric count is chosen, so the size comparison below fails
        // and no dialog opens.
        int feederNo = 0;
        if (!TextUtils.isEmpty(selectedNoOf11kvOGFeeders) && TextUtils.isDigitsOnly(selectedNoOf11kvOGFeeders)) {
            feederNo = Integer.parseInt(selectedNoOf11kvOGFeeders.trim());
        }
        // Creates the list on first use, so the dialog's add can append to it directly.
        if (eltevelSubstation.getOutgoingFeederList() == null) {
            eltevelSubstation.setOutgoingFeederList(new ArrayList<Eltevel11KvOutgoingFeeder>());
        }
        if (eltevelSubstation.getOutgoingFeederList().size()
                < feederNo) {
            addFeederDetailsButton.setEnabled(true);
            // Built with the injected context; as an inner class, the dialog reads and writes the
            // fragment's fields directly.
            AddFeederDetailsDialog dialog = new AddFeederDetailsDialog(context);
            dialog.show();
        } else {
            if (!TextUtils.isEmpty(selectedNoOf11kvOGFeeders)) {
                addFeederDetailsButton.setEnabled(false);
            }
        }
    }

    /**
     * Appends one row showing a feeder's name and code to feederDetailsLayout. Rows are only ever
     * appended here, so the layout follows the order in which feeders were added.
     */
    private void updatePowerTransformerListItem(final Eltevel11KvOutgoingFeeder feeder) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = inflater.inflate(R.layout.ehv_add_og_feeder_details_item, null);
        TextView feederNameTextView = addView.findViewById(R.id.og_feeder_name_value_textview);
        feederNameTextView.setText(feeder.getFeederName());
        TextView feederCodeTextView = addView.findViewById(R.id.og_feeder_code_value_textview);
        feederCodeTextView.setText(feeder.getFeederCode());
        feederDetailsLayout.addView(addView);
    }

    /**
     * Input form for one feeder. Its add button validates the fields, builds an
     * Eltevel11KvOutgoingFeeder and appends it to the fragment's substation before closing.
     */
    private class AddFeederDetailsDialog extends Dialog {

        /**
         * Upper bounds checked in onAddButtonClick; a value equal to a bound passes, since only
         * greater values are rejected.
         */
        private static final double MAX_VALUE_YEARLY_FEEDER_LOAD = 999.0;
        private static final double MAX_FEEDER_LENGTH_KM = 999.99;
        private EditText feederName;
        private EditText feederCode;
        private Spinner powerTransformerSpinner;
        private CustomSpinnerAdapter powerTransformerAdapter;
        private Spinner feederTypeSpinner;
        private CustomSpinnerAdapter feederTypeAdapter;
        private Spinner breakerStatusSpinner;
        private CustomSpinnerAdapter breakerStatusAdapter;
        private Spinner ctStatusSpinner;
        private CustomSpinnerAdapter ctStatusAdapter;
        private Spinner ptStatusSpinner;
        private CustomSpinnerAdapter ptStatusAdapter;
        private Spinner relayStatusSpinner;
        private CustomSpinnerAdapter relayStatusAdapter;
        private EditText feederLengthInKm;
        private EditText feederConductorSize;
        private EditText yearlyMaxFeederLoadInAmp;
        private EditText yearlyMinFeederLoadInAmp;

        private String selectedFeederType;
        private String selectedBreakerStatus;
        private String selectedCtStatus;
        private String selectedPtStatus;
        private String selectedRelayStatus;
        private String selectedPowerTransformer;
        private Button addButton;

        public AddFeederDetailsDialog(@NonNull Context context) {
            super(context);
            // requestWindowFeature has to precede setContentView, because the platform rejects
            // feature requests once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.kv11_outgoing_feeder_input);
            // A transparent window background, so only the layout's own drawing shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The views exist only after setContentView, so the lookups in initDialogComponent
            // have to come after it.
            initDialogComponent();
        }

        private void initDialogComponent() {

            feederName = findViewById(R.id.feeder_name_edt);
            feederCode = findViewById(R.id.feeder_code_edt);

            powerTransformerSpinner = findViewById(R.id.power_transformer_spinner);
            // Rebuilding the list here also replaces the fragment's ptfMapping, which the listener
            // below indexes with position - 1.
            final List<String> ptfList = getPtfList(eltevelSsPtfMappingList);
            powerTransformerAdapter = new CustomSpinnerAdapter(getContext(), ptfList);
            powerTransformerSpinner.setAdapter(powerTransformerAdapter);
            powerTransformerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(position != 0){
                        EltevelSubstationPtfMapping selectedMapping = ptfMapping.get(position - 1);
                        selectedPowerTransformer = selectedMapping.getPtfSurveyId();
                    }else{
                        selectedPowerTransformer = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            feederTypeSpinner = findViewById(R.id.feeder_type_spinner);
            List<String> kv11SIFeederTypes = solarProjectsDropdownData.getKv11SIFeederTypes();
            // Same fallback to the singleton as the count spinner; the breaker, PT and relay
            // spinners below repeat it.
            if(kv11SIFeederTypes != null && kv11SIFeederTypes.size() > 0){
                feederTypeAdapter = new CustomSpinnerAdapter(getContext(),
                        solarProjectsDropdownData.getKv11SIFeederTypes());
            }else{
                feederTypeAdapter = new CustomSpinnerAdapter(getContext(),
                        SolarProjectsDropdownData.getInstance().getKv11SIFeederTypes());
            }
            feederTypeSpinner.setAdapter(feederTypeAdapter);
            feederTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // No placeholder skip here: any position, including 0, is stored and counts as
                    // chosen for the emptiness check in onAddButtonClick. The breaker, CT, PT and
                    // relay listeners behave the same way.
                    selectedFeederType = feederTypeAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            breakerStatusSpinner = findViewById(R.id.breaker_spinner);
            List<String> kv11SIOgFeedProtBreaker = solarProjectsDropdownData.getKv11SIOgFeedProtBreaker();
            if(kv11SIOgFeedProtBreaker != null && kv11SIOgFeedProtBreaker.size() > 0){
                breakerStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        solarProjectsDropdownData.getKv11SIOgFeedProtBreaker());
            }else{
                breakerStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtBreaker());
            }
            breakerStatusSpinner.setAdapter(breakerStatusAdapter);
            breakerStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedBreakerStatus = breakerStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ctStatusSpinner = findViewById(R.id.ct_spinner);
            List<String> kv11SIOgFeedProtCt = solarProjectsDropdownData.getKv11SIOgFeedProtCt();
            // Falls back when the injected list is null or empty, like the other spinners.
            if(kv11SIOgFeedProtCt != null && kv11SIOgFeedProtCt.size() > 0){
                ctStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        solarProjectsDropdownData.getKv11SIOgFeedProtCt());
            }else{
                ctStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtCt());
            }
            ctStatusSpinner.setAdapter(ctStatusAdapter);
            ctStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedCtStatus = ctStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ptStatusSpinner = findViewById(R.id.pt_spinner);
            List<String> kv11SIOgFeedProtPt = solarProjectsDropdownData.getKv11SIOgFeedProtPt();
            if(kv11SIOgFeedProtPt != null && kv11SIOgFeedProtPt.size() > 0){
                ptStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        solarProjectsDropdownData.getKv11SIOgFeedProtPt());
            }else{
                ptStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtPt());
            }
            ptStatusSpinner.setAdapter(ptStatusAdapter);
            ptStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedPtStatus = ptStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            relayStatusSpinner = findViewById(R.id.relay_spinner);
            List<String> kv11SIOgFeedProtRelay = solarProjectsDropdownData.getKv11SIOgFeedProtRelay();
            if(kv11SIOgFeedProtRelay != null && kv11SIOgFeedProtRelay.size() > 0){
                relayStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        solarProjectsDropdownData.getKv11SIOgFeedProtRelay());
            }else{
                relayStatusAdapter = new CustomSpinnerAdapter(getContext(),
                        SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtRelay());
            }
            relayStatusSpinner.setAdapter(relayStatusAdapter);
            relayStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedRelayStatus = relayStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            feederLengthInKm = findViewById(R.id.feeder_length_in_km_edt);
            feederConductorSize = findViewById(R.id.feeder_conductor_size_edt);
            yearlyMaxFeederLoadInAmp = findViewById(R.id.yearly_max_feeder_load_edt);
            yearlyMinFeederLoadInAmp = findViewById(R.id.yearly_min_feeder_load_edt);

            addButton = findViewById(R.id.add_btn);

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                onAddButtonClick();
                }
            });
        }

        private void onAddButtonClick() {

            // Every text field and every selection must be non-empty before the numeric checks
            // below run.
            if (!TextUtils.isEmpty(feederName.getText())
                    && !TextUtils.isEmpty(feederCode.getText())
                    && !TextUtils.isEmpty(feederLengthInKm.getText())
                    && !TextUtils.isEmpty(feederConductorSize.getText())
                    && !TextUtils.isEmpty(yearlyMaxFeederLoadInAmp.getText())
                    && !TextUtils.isEmpty(yearlyMinFeederLoadInAmp.getText())
                    && !TextUtils.isEmpty(selectedFeederType)
                    && !TextUtils.isEmpty(selectedBreakerStatus)
                    && !TextUtils.isEmpty(selectedCtStatus)
                    && !TextUtils.isEmpty(selectedPtStatus)
                    && !TextUtils.isEmpty(selectedRelayStatus)
                    && !TextUtils.isEmpty(selectedPowerTransformer)) {

                // The checks run in order and stop at the first failure: max load above 999.0,
                // then max below min, then length above 999.99. For example, max 120 with min 150
                // passes the first check and fails the second.
                if(Double.parseDouble(yearlyMaxFeederLoadInAmp.getText().toString().trim()) > MAX_VALUE_YEARLY_FEEDER_LOAD){
                    Toast.makeText(context,
                            "Yearly max feeder load can not exceed " + MAX_VALUE_YEARLY_FEEDER_LOAD,Toast.LENGTH_LONG).show();
                    return;
                }
                if(Double.parseDouble(yearlyMaxFeederLoadInAmp.getText().toString().trim()) < Double.parseDouble(yearlyMinFeederLoadInAmp.getText().toString().trim())){
                    Toast.makeText(context,
                            "Yearly Maximum feeder load can not be less than Minimum feeder load",Toast.LENGTH_LONG).show();
                    return;
                }
                if (Double.parseDouble(feederLengthInKm.getText().toString().trim()) > MAX_FEEDER_LENGTH_KM) {
                    Toast.makeText(context,
                            "Feeder length can not exceed " + MAX_FEEDER_LENGTH_KM,Toast.LENGTH_LONG).show();
                    return;
                }

                Eltevel11KvOutgoingFeeder feeder = new Eltevel11KvOutgoingFeeder();
                // Text is stored as typed, while the checks above parsed trimmed values.
                feeder.setFeederCode(feederCode.getText().toString());
                feeder.setFeederName(feederName.getText().toString());
                feeder.setFeederType(selectedFeederType);
                feeder.setBreakerStatus(selectedBreakerStatus);
                feeder.setCtStatus(selectedCtStatus);
                feeder.setPtStatus(selectedPtStatus);
                feeder.setRelayStatus(selectedRelayStatus);
                feeder.setFeederLengthInKm(feederLengthInKm.getText().toString());
                feeder.setFeederConductorSize(feederConductorSize.getText().toString());
                feeder.setYearlyFeederMaxLoadInAmp(yearlyMaxFeederLoadInAmp.getText().toString());
                feeder.setYearlyFeederMinLoadInAmp(yearlyMinFeederLoadInAmp.getText().toString());
                // Ties the feeder to the substation chosen in the fragment at the moment of
                // adding.
                feeder.setSubstationSurveyId(selectedSubstationnId);
                feeder.setPowerTransformerSurveyId(selectedPowerTransformer);

                // Appending to the shared list is what submit and the count spinner later measure.
                eltevelSubstation.getOutgoingFeederList().add(feeder);
                updatePowerTransformerListItem(feeder);

                // Recomputes the button state with the new size: with a count of 2, the first add
                // leaves the button enabled and the second disables it.
                int feederNo = 0;
                if (!TextUtils.isEmpty(selectedNoOf11kvOGFeeders)
                        && TextUtils.isDigitsOnly(selectedNoOf11kvOGFeeders)) {
                    feederNo = Integer.parseInt(selectedNoOf11kvOGFeeders.trim());
                }
                if (eltevelSubstation.getOutgoingFeederList().size() < feederNo) {
                    addFeederDetailsButton.setEnabled(true);
                } else {
                    addFeederDetailsButton.setEnabled(false);
                }
                // The dialog closes only after a successful add; a failed check keeps the entered
                // values for correction.
                dismiss();
            } else {
                Toast.makeText(context, "Enter all details",
                        Toast.LENGTH_SHORT).show();
            }

        }
    }

    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * Receives the substation on submit; if left null, submit does nothing after validation.
     */
    public void setSurveyListener(SolarProjectSurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    public EhvSubstation getEhvSubstation() {
        return ehvSubstation;
    }

    public void setEhvSubstation(EhvSubstation ehvSubstation) {
        this.ehvSubstation = ehvSubstation;
    }

    public EltevelSubstation getEltevelSubstation() {
        return eltevelSubstation;
    }

    /**
     * The object whose outgoing feeder list is filled; it has to be set before onCreateView.
     */
    public void setEltevelSubstation(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    /**
     * Preferred source for every dropdown; its mapping list is read unconditionally, so it has to
     * be set before onCreateView.
     */
    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    /**
     * Returns the injected context rather than the host's, so the adapters and toasts created here
     * use whatever setContext supplied.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Needed before the view is created, since initComponent builds its adapters with getContext.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
