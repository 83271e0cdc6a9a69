/*
 * Builds the first page of a substation survey from a layout, fills four HV-side status spinners
 * from a dropdown data object, and on Next checks the entered values before packing them into a
 * EltevelSubstation. The host must call setContext and setSolarProjectsDropdownData before the
 * view is created, because initComponent reads the dropdown data and getContext is overridden to
 * return the injected context, which the adapters and toasts use. Spinner listeners keep the
 * chosen text in four selected fields. onNextButtonClick reads those fields and the EditTexts,
 * rejects empty, non-numeric or out-of-range input with a toast, and passes the result to the
 * listener if one is set.
 */
package com.eltevel.location.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.EltevelSubstation;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;

import java.util.List;

/**
 * First page of the substation survey: collects incomer, HV-side equipment and earthing details,
 * checks them, and hands a EltevelSubstation to the survey listener.
 */
public class EltevelSubstationSurveyPart1 extends Fragment {

    private static final String TAG = "EltevelSubstationSurveyPart1 - ";

    /**
     * Upper bound in ohms, and the bound itself is allowed because the check uses greater-than:
     * 10.5 passes and 10.6 is rejected. All three earthing limits are 10.5, and the error toast
     * quotes only this one, so the message is correct only while the three values match.
     */
    private static final double MAX_VALUE_PTA_NEUTRAL = 10.5d;

    private static final double MAX_VALUE_MESH_EARTHING = 10.5d;

    private static final double MAX_VALUE_TRANSFORMER_EARTHING = 10.5d;

    private EhvSubstation ehvSubstation;

    /**
     * Rebuilt on every accepted Next click, which replaces any object set through
     * setEltevelSubstation.
     */
    private EltevelSubstation eltevelSubstation;

    /**
     * Must be set before onCreateView. Any status list from it that is null or empty is replaced
     * by the matching list from SolarProjectsDropdownData.getInstance().
     */
    private SolarProjectsDropdownData solarProjectsDropdownData;

    /**
     * Returned by the overridden getContext, so the adapters and toasts use this injected value
     * rather than the context the fragment is attached to.
     */
    private Context context;

    private SolarProjectSurveyListener surveyListener;

    private EditText ehvSubstationCode;

    private EditText ehv33KvFeederCode;

    private EditText billingUnit;

    private EditText eltevelSubstationName;

    private EditText eltevelSubstationCode;

    private EditText lengthOf33KvIncomer;

    private EditText conSize33KvIncomer;

    private EditText receiveMaxVLevel;

    private EditText receiveMinVLevel;

    private Spinner hvSideBreaker;

    private CustomSpinnerAdapter hvSideBreakerAdapter;

    private Spinner hvSideCt;

    private CustomSpinnerAdapter hvSideCtAdapter;

    private Spinner hvSidePt;

    private CustomSpinnerAdapter hvSidePtAdapter;

    private Spinner hvSideRelay;

    private CustomSpinnerAdapter hvSideRelayAdapter;

    private EditText ptfNeutralOhm;

    private EditText meshEarthingOhm;

    private EditText stationTfEarthingOhm;

    private Spinner phConditionOfEarthSpinner;

    private Button nextButton;

    /**
     * Each of the four selected fields stays null until its spinner reports a selection, and it
     * becomes "" for the placeholder at position 0. TextUtils.isEmpty treats both null and "" as
     * missing, so Next is refused until a real item is picked.
     */
    private String selectedHvSideBreaker;

    private String selectedHvSideCt;

    private String selectedHvSidePt;

    private String selectedHvSideRelay;

    public EltevelSubstationSurveyPart1() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_eltevel_substation_survey_part1, container, false);
        // Runs before the view is returned, so every widget field is bound before any click can
        // reach onNextButtonClick.
        initComponent(view);
        return view;
    }

    private void initComponent(View view) {
        ehvSubstationCode = (EditText) view.findViewById(R.id.ehv_ss_code_edt);
        ehv33KvFeederCode = (EditText) view.findViewById(R.id.ehv_feeder_code_edt);
        billingUnit = (EditText) view.findViewById(R.id.billing_unit_edt);
        eltevelSubstationName = (EditText) view.findViewById(R.id.eltevel_ss_name_edt);
        eltevelSubstationCode = (EditText) view.findViewById(R.id.eltevel_ss_code_edt);
        lengthOf33KvIncomer = (EditText) view.findViewById(R.id.length_33kv_incomer_edt);
        conSize33KvIncomer = (EditText) view.findViewById(R.id.con_size_33kv_incomer_edt);
        receiveMaxVLevel = (EditText) view.findViewById(R.id.receive_volt_max_edt);
        receiveMinVLevel = (EditText) view.findViewById(R.id.receive_volt_min_edt);

        hvSideBreaker = (Spinner) view.findViewById(R.id.breaker_spinner);
        // Uses the injected list when it has entries, and otherwise falls back to the shared
        // singleton's list, so the spinner is filled even when the injected object lacks this
        // field. The CT, PT and relay spinners below follow the same rule.
        if (solarProjectsDropdownData.getKv33HvSideBreakerStatus() != null && solarProjectsDropdownData.getKv33HvSideBreakerStatus().size() > 0) {
            hvSideBreakerAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33HvSideBreakerStatus());
        } else {
            hvSideBreakerAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33HvSideBreakerStatus());
        }
        hvSideBreaker.setAdapter(hvSideBreakerAdapter);
        hvSideBreaker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, and mapping it to "" makes the completeness
                // check fail. Other positions index the adapter's own list, so position 2 stores
                // getTypeList().get(2) exactly as listed.
                if (position != 0) {
                    selectedHvSideBreaker = hvSideBreakerAdapter.getTypeList().get(position);
                } else {
                    selectedHvSideBreaker = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hvSideCt = (Spinner) view.findViewById(R.id.ct_spinner);
        if (solarProjectsDropdownData.getKv33HvSideCtStatus() != null && solarProjectsDropdownData.getKv33HvSideCtStatus().size() > 0) {
            hvSideCtAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33HvSideCtStatus());
        } else {
            hvSideCtAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33HvSideCtStatus());
        }
        hvSideCt.setAdapter(hvSideCtAdapter);
        hvSideCt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedHvSideCt = hvSideCtAdapter.getTypeList().get(position);
                } else {
                    selectedHvSideCt = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hvSidePt = (Spinner) view.findViewById(R.id.pt_spinner);
        if (solarProjectsDropdownData.getKv33HvSidePtStatus() != null && solarProjectsDropdownData.getKv33HvSidePtStatus().size() > 0) {
            hvSidePtAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33HvSidePtStatus());
        } else {
            hvSidePtAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33HvSidePtStatus());
        }
        hvSidePt.setAdapter(hvSidePtAdapter);
        hvSidePt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedHvSidePt = hvSidePtAdapter.getTypeList().get(position);
                } else {
                    selectedHvSidePt = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hvSideRelay = (Spinner) view.findViewById(R.id.relay_spinner);
        if (solarProjectsDropdownData.getKv33HvSideRelayStaus() != null && solarProjectsDropdownData.getKv33HvSideRelayStaus().size() > 0) {
            hvSideRelayAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv33HvSideRelayStaus());
        } else {
            hvSideRelayAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv33HvSideRelayStaus());
        }
        hvSideRelay.setAdapter(hvSideRelayAdapter);
        hvSideRelay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedHvSideRelay = hvSideRelayAdapter.getTypeList().get(position);
                } else {
                    selectedHvSideRelay = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ptfNeutralOhm = (EditText) view.findViewById(R.id.ptf_neutral_edt);
        meshEarthingOhm = (EditText) view.findViewById(R.id.mesh_earthing_edt);
        stationTfEarthingOhm = (EditText) view.findViewById(R.id.station_tf_earthing_edt);

        // Unlike the four status spinners, this one gets no adapter or listener here.
        // onNextButtonClick reads its position and selected item directly.
        phConditionOfEarthSpinner = (Spinner) view.findViewById(R.id.earth_grid_condition_spinner);

        nextButton = (Button) view.findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });

    }

    private void onNextButtonClick() {
        // Stops at the first empty field, so one short toast covers any missing entry. Spinner
        // values count as present only when their stored text is non-empty, and the earth grid
        // spinner counts only when it is off position 0.
        if (!TextUtils.isEmpty(ehvSubstationCode.getText()) && !TextUtils.isEmpty(ehv33KvFeederCode.getText())
                && !TextUtils.isEmpty(billingUnit.getText()) && !TextUtils.isEmpty(eltevelSubstationName.getText())
                && !TextUtils.isEmpty(eltevelSubstationCode.getText()) && !TextUtils.isEmpty(lengthOf33KvIncomer.getText())
                && !TextUtils.isEmpty(conSize33KvIncomer.getText()) && !TextUtils.isEmpty(receiveMaxVLevel.getText())
                && !TextUtils.isEmpty(receiveMinVLevel.getText()) && !TextUtils.isEmpty(selectedHvSideBreaker)
                && !TextUtils.isEmpty(selectedHvSideCt) && !TextUtils.isEmpty(selectedHvSidePt)
                && !TextUtils.isEmpty(selectedHvSideRelay) && !TextUtils.isEmpty(ptfNeutralOhm.getText())
                && !TextUtils.isEmpty(meshEarthingOhm.getText()) && !TextUtils.isEmpty(stationTfEarthingOhm.getText())
                && phConditionOfEarthSpinner.getSelectedItemPosition() != 0) {

            // Earthing resistance values must not exceed the allowed maximum
            double ptfNeutralInOhm, meshEarthingInOhm, stationTfEarthigInOhm;
            // Parses all three values before any comparison, so a non-number in any of them is
            // reported before the range check runs.
            try {
                ptfNeutralInOhm = Double.parseDouble(ptfNeutralOhm.getText().toString());
                // Only emptiness was checked above, so text that is not a number is caught here
                // and reported instead of being accepted.
                meshEarthingInOhm = Double.parseDouble(meshEarthingOhm.getText().toString());
                stationTfEarthigInOhm = Double.parseDouble(stationTfEarthingOhm.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(context, "Enter valid numeric values", Toast.LENGTH_LONG).show();
                return;
            }
            // Each value is checked on its own. For example, 10.5, 3, 2 passes, while 10.6, 3, 2
            // is rejected even though the other two are in range.
            if (ptfNeutralInOhm > MAX_VALUE_PTA_NEUTRAL || meshEarthingInOhm > MAX_VALUE_MESH_EARTHING || stationTfEarthigInOhm > MAX_VALUE_TRANSFORMER_EARTHING) {
                Toast.makeText(context, "PFA Neutral or Mesh Earthing or Station transformer earthing value should not be more than " + MAX_VALUE_PTA_NEUTRAL, Toast.LENGTH_LONG).show();
                return;
            }

            // Voltages have no fixed bound of their own. They are only parsed and compared with
            // each other.
            double recVoltMax, recVoltMin;
            try {
                recVoltMax = Double.parseDouble(receiveMaxVLevel.getText().toString());
                recVoltMin = Double.parseDouble(receiveMinVLevel.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(context, "Enter valid numeric values", Toast.LENGTH_LONG).show();
                return;
            }
            // Equal values pass: a minimum of 33 with a maximum of 33 is accepted, while a minimum
            // of 34 with a maximum of 33 is rejected.
            if (recVoltMin > recVoltMax) {
                Toast.makeText(context, "Receiving maximum voltage level cannot be less than minimum voltage level", Toast.LENGTH_LONG).show();
                return;
            }

            // A fresh object is created for each accepted click, so fields from an earlier click
            // never carry over.
            eltevelSubstation = new EltevelSubstation();
            eltevelSubstation.setEhvSubstationCode(ehvSubstationCode.getText().toString());
            eltevelSubstation.setKv33EhvFeederCode(ehv33KvFeederCode.getText().toString());
            eltevelSubstation.setBillingUnit(billingUnit.getText().toString());
            eltevelSubstation.setSubstationName(eltevelSubstationName.getText().toString());
            eltevelSubstation.setSubstationCode(eltevelSubstationCode.getText().toString());
            eltevelSubstation.setLengthOf33kvIncomer(lengthOf33KvIncomer.getText().toString());
            eltevelSubstation.setConductorSizeOf33kvIncomer(conSize33KvIncomer.getText().toString());
            // Stored fields keep the raw text rather than the parsed numbers, so "10.50" is saved
            // as typed, not as 10.5.
            eltevelSubstation.setReceivingVoltageLevelMax(receiveMaxVLevel.getText().toString());
            eltevelSubstation.setReceivingVoltageLevelMinimum(receiveMinVLevel.getText().toString());
            eltevelSubstation.setHvSideBreakerStatus(selectedHvSideBreaker);
            eltevelSubstation.setHvSideCtStatus(selectedHvSideCt);
            eltevelSubstation.setHvSidePtStatus(selectedHvSidePt);
            eltevelSubstation.setHvSideRelayStatus(selectedHvSideRelay);
            eltevelSubstation.setPtfNeutralInOhm(ptfNeutralOhm.getText().toString());
            eltevelSubstation.setMeshEarthingOhm(meshEarthingOhm.getText().toString());
            eltevelSubstation.setStationTransformerEarthingOhm(stationTfEarthingOhm.getText().toString());
            // Stores the selected item's toString, so what is saved depends on the item type that
            // the spinner's adapter holds.
            eltevelSubstation.setPhysicalConditionOfEarthGrid(phConditionOfEarthSpinner.getSelectedItem().toString());

            // Without a listener, the built object is only kept in eltevelSubstation and can be
            // read back through getEltevelSubstation.
            if (surveyListener != null) {
                surveyListener.onEltevelSubstationSurveyPart1NextButtonClick(eltevelSubstation);
            }
        } else {
            // Reached only when a field in the completeness condition is empty or unselected. The
            // numeric checks above return early with their own messages instead.
            Toast.makeText(context, "Enter all details", Toast.LENGTH_SHORT).show();
        }
    }

    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * The listener is read at click time, so whichever listener is set when Next is pressed is the
     * one notified.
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

    public void setEltevelSubstation(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    /**
     * Must be called before onCreateView, because initComponent calls getters on this object
     * without a null check.
     */
    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    /**
     * Overrides Fragment.getContext to return the field set by setContext. It gives null until
     * setContext is called, whatever the fragment's attachment state.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Supplies the context used for building the spinner adapters and for every toast on this
     * page.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
