/*
 * Runs the second survey step: a spinner sets how many transformer entries are required, a dialog
 * builds each entry and appends it to the substation's transformer list and to a row in
 * ptfDetailsLayout, and the next button checks everything before handing the substation to the
 * listener. The fragment and its inner dialog share selectedNoOfPtf, that list, ptfDetailsLayout
 * and the add button, so the list size and the number of rows change together. Each dropdown takes
 * its values from the injected data and falls back to the shared instance when that list is null
 * or empty. Entries are only appended one at a time or cleared all at once.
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

import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.Eltevel33KvPowerTransformer;
import com.eltevel.location.app.dto.EltevelSubstation;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;

import java.util.List;

/**
 * Second step of the substation survey. It collects the 33 kV bus conductor size, the connected RE
 * project capacity, the number of power transformers and one detail entry per transformer, then
 * passes the filled EltevelSubstation to the listener. The host must call setContext,
 * setSolarProjectsDropdownData and setEltevelSubstation before the view is created, because
 * initComponent and the click handlers use those fields directly.
 */
public class EltevelSubstationSurveyPart2 extends Fragment {

    private static final String TAG = "EltevelSubstationSurveyPart2 - ";

    /**
     * Inclusive upper limit for the parsed capacity: 9999.99 passes, while 10000 is rejected with
     * a toast.
     */
    private static final double MAX_CAPACITY_MW_RE_PROJECT_CONN_33_KV = 9999.99;

    /**
     * Its type list is indexed by spinner position, and position 0 is read as "nothing chosen", so
     * getTypeList().get(position) is only used for positions above 0.
     */
    private CustomSpinnerAdapter noOfPtfAdapter;

    private SolarProjectSurveyListener surveyListener;
    private EhvSubstation ehvSubstation;
    private EltevelSubstation eltevelSubstation;
    private SolarProjectsDropdownData solarProjectsDropdownData;
    private Context context;

    private EditText busConSize33Kv;
    private EditText capacityOfReProjectConnected;
    private Spinner noOfPtfSpinner;
    /**
     * Holds the chosen count as text. It is null before any selection and "" after the placeholder
     * is picked, and every reader treats both as "no count" through TextUtils.isEmpty.
     */
    private String selectedNoOfPtf;
    /**
     * Its enabled state tracks whether more transformers may be added, and it is set both here and
     * inside the dialog.
     */
    private Button addPtfDetails;
    private LinearLayout ptfDetailsLayout;
    private Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_eltevel_substation_survey_part2, container, false);
        initComponent(view);
        return view;
    }

    private void initComponent(View view) {
        busConSize33Kv = (EditText) view.findViewById(R.id.bus_con_size_33kv_edt);
        capacityOfReProjectConnected = (EditText) view.findViewById(R.id.capacity_of_r_edt);

        noOfPtfSpinner = (Spinner) view.findViewById(R.id.no_of_ptf_spinner);
        // Fall back to the shared dropdown data when the supplied list is empty
        List<String> noOfPower = solarProjectsDropdownData.getKv33NumberOfPts();
        if (noOfPower == null || noOfPower.size() <= 0) {
            // getContext() here is this class's override, so the adapter gets the context passed
            // to setContext, not the host's.
            noOfPtfAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33NumberOfPts());
        } else {
            noOfPtfAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33NumberOfPts());
        }
        noOfPtfSpinner.setAdapter(noOfPtfAdapter);
        noOfPtfSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder clears the count, which makes the add button open no
                // dialog and the next button fail with "Enter all details".
                if (position != 0) {
                    selectedNoOfPtf = noOfPtfAdapter.getTypeList().get(position);
                    // A count below the transformers already added drops them with their rows,
                    // so that the list can be filled to the new count.
                    if (eltevelSubstation.getPowerTransformerList().size() > Integer.parseInt(selectedNoOfPtf.trim())) {
                        eltevelSubstation.getPowerTransformerList().clear();
                        ptfDetailsLayout.removeAllViews();
                    }
                } else {
                    selectedNoOfPtf = "";
                }
                // The button is enabled after any selection, even the placeholder. The click
                // handler then disables it if no further entry is allowed.
                addPtfDetails.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addPtfDetails = (Button) view.findViewById(R.id.add_pft_btn);
        addPtfDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddPtfDetailsButtonClick();
            }
        });
        ptfDetailsLayout = (LinearLayout) view.findViewById(R.id.ptf_details_layout);

        nextButton = (Button) view.findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });
    }

    private void onAddPtfDetailsButtonClick() {
        // A missing or non-numeric count leaves this at 0, so the size check below fails and the
        // button is disabled without opening the dialog.
        int noOfPtf = 0;
        if (!TextUtils.isEmpty(selectedNoOfPtf) && TextUtils.isDigitsOnly(selectedNoOfPtf)) {
            noOfPtf = Integer.parseInt(selectedNoOfPtf.trim());
        }
        // For example, with count 2 and one entry present, 1 < 2 opens the dialog; with two
        // present, the button is disabled instead.
        if (eltevelSubstation.getPowerTransformerList().size() < noOfPtf) {
            addPtfDetails.setEnabled(true);
            AddPowerTransformerDetailsDialog dialog = new AddPowerTransformerDetailsDialog(context);
            dialog.show();
        } else {
            addPtfDetails.setEnabled(false);
        }
    }

    private void onNextButtonClick() {
        // Bus conductor size and count are required; the capacity field is optional and is only
        // checked when it has non-blank text.
        if (!TextUtils.isEmpty(busConSize33Kv.getText()) && !TextUtils.isEmpty(selectedNoOfPtf)) {
            if (capacityOfReProjectConnected.getText().toString().trim().length() != 0) {
                double capacity;
                try {
                    // The untrimmed text is parsed; Double.parseDouble ignores leading and
                    // trailing whitespace, so " 12.5 " parses as 12.5.
                    capacity = Double.parseDouble(capacityOfReProjectConnected.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter valid capacity of RE Project", Toast.LENGTH_LONG).show();
                    return;
                }
                if (capacity > MAX_CAPACITY_MW_RE_PROJECT_CONN_33_KV) {
                    Toast.makeText(context, "MAX capacity RE Project should not exceed " + MAX_CAPACITY_MW_RE_PROJECT_CONN_33_KV, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The entry count must match the chosen count exactly. For example, count 3 with two
            // entries shows the toast and returns before any field is written to the substation.
            if(Integer.parseInt(selectedNoOfPtf.trim()) != eltevelSubstation.getPowerTransformerList().size()){
                Toast.makeText(context, "Add all power transformer details", Toast.LENGTH_SHORT).show();
                return;
            }
            // Values are stored as the raw field text, so an empty capacity is stored as an empty
            // string and no parsed number is kept.
            eltevelSubstation.setKv33BusConductorSize(busConSize33Kv.getText().toString());
            eltevelSubstation.setCapacityOfReProject(capacityOfReProjectConnected.getText().toString());
            eltevelSubstation.setNumberOfPowerTransformers(selectedNoOfPtf);

            // Without a listener the substation is still updated in place, but no next step is
            // triggered.
            if (surveyListener != null) {
                surveyListener.onEltevelSubstationSurveyPart2NextButtonClick(eltevelSubstation);
            }
        } else {
            Toast.makeText(context, "Enter all details", Toast.LENGTH_SHORT).show();
        }
    }

    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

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

    public void setEltevelSubstation(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    /**
     * This override returns the field from setContext instead of the host's context, so every
     * context use in this class, including the dialog's constructor argument, depends on
     * setContext having been called.
     */
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * This is a non-static inner class, so it adds to the fragment's eltevelSubstation list, reads
     * selectedNoOfPtf and toggles addPtfDetails directly. Its own unqualified getContext() calls
     * resolve to Dialog.getContext().
     */
    private class AddPowerTransformerDetailsDialog extends Dialog {

        private Spinner powerTransformerNameSpinner;
        private CustomSpinnerAdapter powerTransformerNameAdapter;
        private String selectedPowerTransformerName;
        private Spinner ptCapacitySpinner;
        private CustomSpinnerAdapter ptCapacityAdapter;
        private String selectedPtCapacity;
        private Spinner tcWorkingConditionSpinner;
        private CustomSpinnerAdapter tcWorkingConditionAdapter;
        private String selectedTcWorkingCondition;
        private Spinner tcStatusSpinner;
        private CustomSpinnerAdapter tcStatusAdapter;
        private String selectedTcStatus;
        private EditText ptfIncomerBusConductorSize;
        private Button addButton;

        public AddPowerTransformerDetailsDialog(Context context) {
            super(context);
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.power_tf_details2);
            // A transparent window background leaves only the layout's own background visible
            // around the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }

        private void initDialogComponent() {
            powerTransformerNameSpinner = (Spinner) findViewById(R.id.pt_name_spinner);
            // The four spinners below follow the fragment's pattern: use the injected list, or the
            // shared instance when it is null or empty, and store "" when position 0 is chosen.
            List<String> powerTransformerName = solarProjectsDropdownData.getKv33NameOfPts();
            if (powerTransformerName == null || powerTransformerName.size() <= 0) {
                powerTransformerNameAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33NameOfPts());
            } else {
                powerTransformerNameAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33NameOfPts());
            }
            powerTransformerNameSpinner.setAdapter(powerTransformerNameAdapter);
            powerTransformerNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        selectedPowerTransformerName = powerTransformerNameAdapter.getTypeList().get(position);
                    } else {
                        selectedPowerTransformerName = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ptCapacitySpinner = (Spinner) findViewById(R.id.power_tf_capacity_spinner);
            List<String> ptCapacity = solarProjectsDropdownData.getKv33CapacityMva();
            if (ptCapacity == null || ptCapacity.size() <= 0) {
                ptCapacityAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33CapacityMva());
            } else {
                ptCapacityAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33CapacityMva());
            }
            ptCapacitySpinner.setAdapter(ptCapacityAdapter);
            ptCapacitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        selectedPtCapacity = ptCapacityAdapter.getTypeList().get(position);
                    } else {
                        selectedPtCapacity = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            tcWorkingConditionSpinner = (Spinner) findViewById(R.id.working_condition_spinner);
            List<String> workingCondition = solarProjectsDropdownData.getKv33TapChangerWorkingCondition();
            if (workingCondition == null || workingCondition.size() <= 0) {
                tcWorkingConditionAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33TapChangerWorkingCondition());
            } else {
                tcWorkingConditionAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33TapChangerWorkingCondition());
            }
            tcWorkingConditionSpinner.setAdapter(tcWorkingConditionAdapter);
            tcWorkingConditionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        selectedTcWorkingCondition = tcWorkingConditionAdapter.getTypeList().get(position);
                    } else {
                        selectedTcWorkingCondition = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            tcStatusSpinner = (Spinner) findViewById(R.id.staus_spinner);
            List<String> status = solarProjectsDropdownData.getKv33TapChangerStatus();
            if (status == null || status.size() <= 0) {
                tcStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33TapChangerStatus());
            } else {
                tcStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33TapChangerStatus());
            }
            tcStatusSpinner.setAdapter(tcStatusAdapter);
            tcStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        selectedTcStatus = tcStatusAdapter.getTypeList().get(position);
                    } else {
                        selectedTcStatus = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ptfIncomerBusConductorSize = (EditText) findViewById(R.id.incomer_bus_conductor_size_edt);

            addButton = (Button) findViewById(R.id.add_pt);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddButtonClick();
                }
            });

        }

        private void onAddButtonClick() {
            // All four spinner choices and the incomer size must be non-empty; a spinner never
            // touched leaves its field null, which also fails here.
            if (!TextUtils.isEmpty(selectedPowerTransformerName) && !TextUtils.isEmpty(selectedPtCapacity) && !TextUtils.isEmpty(selectedTcWorkingCondition) && !TextUtils.isEmpty(selectedTcStatus) && !TextUtils.isEmpty(ptfIncomerBusConductorSize.getText())) {
                Eltevel33KvPowerTransformer eltevel33KvPowerTransformer = new Eltevel33KvPowerTransformer();
                eltevel33KvPowerTransformer.setName(selectedPowerTransformerName);
                eltevel33KvPowerTransformer.setCapacity(selectedPtCapacity);
                eltevel33KvPowerTransformer.setTapChangerWorkingCondition(selectedTcWorkingCondition);
                eltevel33KvPowerTransformer.setTapChangerStatus(selectedTcStatus);
                eltevel33KvPowerTransformer.setIncomerBusConductorSize(ptfIncomerBusConductorSize.getText().toString());
                // The entry goes straight into the substation's list, so the count check in
                // onNextButtonClick and the recount below both see it.
                eltevelSubstation.getPowerTransformerList().add(eltevel33KvPowerTransformer);
                updatePowerTransformerListItem(eltevel33KvPowerTransformer);

                // Keep the add button enabled only while more transformers are expected
                int noOfPtf = 0;
                if (!TextUtils.isEmpty(selectedNoOfPtf) && TextUtils.isDigitsOnly(selectedNoOfPtf)) {
                    noOfPtf = Integer.parseInt(selectedNoOfPtf.trim());
                }
                // For example, with count 2, adding the first entry gives 1 < 2 and keeps the
                // button enabled, and adding the second gives 2, which disables it.
                if(eltevelSubstation.getPowerTransformerList().size() < noOfPtf){
                    addPtfDetails.setEnabled(true);
                }else{
                    addPtfDetails.setEnabled(false);
                }
                // The dialog closes only after a successful add; on invalid input it stays open
                // with its selections kept.
                dismiss();
            } else {
                // Uses the fragment's context field through the outer instance, not
                // Dialog.getContext().
                Toast.makeText(context, "Enter all details", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Appends one summary row showing only name and capacity. Rows go only with a smaller count.
     */
    private void updatePowerTransformerListItem(Eltevel33KvPowerTransformer eltevel33KvPowerTransformer) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root's layout_ attributes in the item layout are not applied,
        // and addView below gives the row default LinearLayout parameters.
        View singleItemLayout = inflater.inflate(R.layout.power_tf_details_item, null, false);
        TextView tvPtName = (TextView) singleItemLayout.findViewById(R.id.power_tf_name_value_textview);
        tvPtName.setText(eltevel33KvPowerTransformer.getName());
        TextView tvPtCapacity = (TextView) singleItemLayout.findViewById(R.id.power_tf_capacity_value_textview);
        tvPtCapacity.setText(eltevel33KvPowerTransformer.getCapacity());
        // Rows are appended in the same order as the list entries, so row i shows entry i until
        // both are cleared together.
        ptfDetailsLayout.addView(singleItemLayout);
    }

}
