/*
 * The last page of a multi-part substation survey, shown as a fragment. The host must inject the
 * dropdown data, the substation record, a context and a listener through the setters before the
 * view is built, because initComponent reads the dropdown data and the overridden getContext
 * returns only the injected context. Four spinners record the user's choices in fields as they
 * change, and eight text boxes are read only when the button is pressed. Pressing the button
 * checks that all twelve values are non-empty, writes them into the shared EltevelSubstation and
 * passes that same object to the listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.EltevelSubstation;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;

import java.util.List;

/**
 * Last page of the substation survey. It copies four dropdown choices and eight typed values into
 * the EltevelSubstation it was given and hands that same object back through the listener.
 */
public class EltevelSubstationSurveyPart4 extends Fragment {
    //Logging info
    private static final String TAG = "EltevelSubstationSurveyPart4 - ";

    /**
     * Receives the filled-in substation when the survey is completed; it may be null, in which
     * case completing only updates the record.
     */
    private SolarProjectSurveyListener surveyListener;
    /**
     * Only stored and returned by its accessors; nothing on this page reads it.
     */
    private EhvSubstation ehvSubstation;
    private EltevelSubstation eltevelSubstation;
    /**
     * Supplies the four option lists; it must be set before onCreateView, since initComponent
     * reads it directly.
     */
    private SolarProjectsDropdownData solarProjectsDropdownData;
    /**
     * Returned by the overridden getContext, so the adapters and the Toast use this injected
     * context rather than the fragment's host.
     */
    private Context context;

    private Spinner spaceForAdditionalPtf;
    private CustomSpinnerAdapter spaceForAdditionalPtfAdapter;
    /**
     * Holds the chosen text, or "" when the first entry is selected; it stays null until the
     * spinner first reports a selection, and null also fails validation.
     */
    private String selectedSpaceForAdditionalPtf;

    private Spinner noOf33KvAdditionalBay;
    private CustomSpinnerAdapter noOf33KvAdditionalBayAdapter;
    private String selectedNoOf33KvAdditionalBay;

    private Spinner noOf11KvAdditionalBay;
    private CustomSpinnerAdapter noOf11KvAdditionalBayAdapter;
    private String selectedNoOf11KvAdditionalBay;

    private Spinner new11KvCapacitorBay;
    private CustomSpinnerAdapter new11KvCapacitorBayAdapter;
    private String selectedNew11KvCapacitorBay;

    /**
     * These eight boxes are not read until the button is pressed, and their text is saved exactly
     * as typed, without parsing.
     */
    private EditText totalUnutilizedSpaceAvailable;
    private EditText feasibleSolarCapacity;
    private EditText feasible11KvCapacity;
    private EditText installed11KvCapacity;
    private EditText available11KvCapacity;
    private EditText feasible33KvCapacity;
    private EditText installed33KvCapacity;
    private EditText available33KvCapacity;

    private Button completeSurvey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_eltevel_substation_survey_part4, container, false);
        initComponent(view);
        return view;
    }

    /**
     * Runs once per view creation and repeats one pattern for each spinner: find it, choose its
     * option list, attach an adapter and record selections into the matching selected field.
     */
    private void initComponent(View view) {
        spaceForAdditionalPtf = view.findViewById(R.id.space_for_add_ptf_spinner);
        // An injected list that is null or empty falls back to the shared instance's list, so a
        // partly filled dropdown object still gives every spinner options.
        List<String> list = solarProjectsDropdownData.getDetOfSpaceInSsSpaceForAddPtf();
        if (list!=null && list.size() > 0) {
            spaceForAdditionalPtfAdapter = new CustomSpinnerAdapter(this.getContext(), solarProjectsDropdownData.getDetOfSpaceInSsSpaceForAddPtf());
        } else {
            spaceForAdditionalPtfAdapter = new CustomSpinnerAdapter(this.getContext(), SolarProjectsDropdownData.getInstance().getDetOfSpaceInSsSpaceForAddPtf());
        }
        spaceForAdditionalPtf.setAdapter(spaceForAdditionalPtfAdapter);
        spaceForAdditionalPtf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as "no choice" and stored as "", so validation rejects it.
                // With three entries, picking position 2 stores the third entry.
                if (position != 0) {
                    selectedSpaceForAdditionalPtf = spaceForAdditionalPtfAdapter.getTypeList().get(position);
                } else {
                    selectedSpaceForAdditionalPtf = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        noOf33KvAdditionalBay = view.findViewById(R.id.kv33_add_bay_spinner);
        // Same fallback as above: an injected list that is null or empty is replaced by the shared
        // instance's list.
        List<String> list2 = solarProjectsDropdownData.getDetOfSpaceInSsNoOf33KvAddBay();
        if (list2!=null && list2.size() > 0) {
            noOf33KvAdditionalBayAdapter = new CustomSpinnerAdapter(this.getContext(), solarProjectsDropdownData.getDetOfSpaceInSsNoOf33KvAddBay());
        } else {
            noOf33KvAdditionalBayAdapter = new CustomSpinnerAdapter(this.getContext(), SolarProjectsDropdownData.getInstance().getDetOfSpaceInSsNoOf33KvAddBay());
        }
        noOf33KvAdditionalBay.setAdapter(noOf33KvAdditionalBayAdapter);
        noOf33KvAdditionalBay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with the first spinner, index 0 yields "" and any other index stores the
                // adapter's entry at that position.
                if (position != 0) {
                    selectedNoOf33KvAdditionalBay = noOf33KvAdditionalBayAdapter.getTypeList().get(position);
                } else {
                    selectedNoOf33KvAdditionalBay = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        noOf11KvAdditionalBay = view.findViewById(R.id.kv11_add_bay_spinner);
        // The 11 kV bay list uses the same null-or-empty fallback to the shared instance.
        List<String> list3 = solarProjectsDropdownData.getDetOfSpaceInSsNoOf11KvAddBay();
        if (list3!=null && list3.size() > 0) {
            noOf11KvAdditionalBayAdapter = new CustomSpinnerAdapter(this.getContext(), solarProjectsDropdownData.getDetOfSpaceInSsNoOf11KvAddBay());
        } else {
            noOf11KvAdditionalBayAdapter = new CustomSpinnerAdapter(this.getContext(), SolarProjectsDropdownData.getInstance().getDetOfSpaceInSsNoOf11KvAddBay());
        }
        noOf11KvAdditionalBay.setAdapter(noOf11KvAdditionalBayAdapter);
        noOf11KvAdditionalBay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 clears the choice to "", so an untouched spinner cannot pass the
                // completion check.
                if (position != 0) {
                    selectedNoOf11KvAdditionalBay = noOf11KvAdditionalBayAdapter.getTypeList().get(position);
                } else {
                    selectedNoOf11KvAdditionalBay = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        new11KvCapacitorBay = view.findViewById(R.id.kv11_capacitor_bay_spinner);
        // The capacitor bay list follows the same null-or-empty fallback rule.
        List<String> list4 = solarProjectsDropdownData.getDetOfSpaceInSsNew11KvCapBay();
        if (list4!=null && list4.size() > 0) {
            new11KvCapacitorBayAdapter = new CustomSpinnerAdapter(this.getContext(), solarProjectsDropdownData.getDetOfSpaceInSsNew11KvCapBay());
        } else {
            new11KvCapacitorBayAdapter = new CustomSpinnerAdapter(this.getContext(), SolarProjectsDropdownData.getInstance().getDetOfSpaceInSsNew11KvCapBay());
        }
        new11KvCapacitorBay.setAdapter(new11KvCapacitorBayAdapter);
        new11KvCapacitorBay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 maps to "" here too; the stored string comes from the adapter's type
                // list, which is the same list the spinner displays.
                if (position != 0) {
                    selectedNew11KvCapacitorBay = new11KvCapacitorBayAdapter.getTypeList().get(position);
                } else {
                    selectedNew11KvCapacitorBay = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The view ids must exist in this layout; each box is read again on every button press, so
        // later edits are picked up.
        totalUnutilizedSpaceAvailable = view.findViewById(R.id.unutilized_space_in_ss_edt);
        feasibleSolarCapacity = view.findViewById(R.id.feasible_solar_capacity_edt);
        feasible11KvCapacity = view.findViewById(R.id.kv11_feasible_capacity_edt);
        installed11KvCapacity = view.findViewById(R.id.kv11_installed_capacity_edt);
        available11KvCapacity = view.findViewById(R.id.kv11_available_capacity_edt);
        feasible33KvCapacity = view.findViewById(R.id.kv33_feasible_capacity_edt);
        installed33KvCapacity = view.findViewById(R.id.kv33_installed_capacity_edt);
        available33KvCapacity = view.findViewById(R.id.kv33_available_capacity_edt);

        completeSurvey = view.findViewById(R.id.complete_survey_button);
        // Validation and saving happen only on this click, never while the user is typing.
        completeSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompleteSurveyButtonClick();
            }
        });
    }

    /**
     * TextUtils.isEmpty counts both null and zero-length text as empty, so text made only of
     * spaces passes. Any single empty value blocks the whole save, and nothing is written to the
     * record.
     */
    private void onCompleteSurveyButtonClick() {
        if(!TextUtils.isEmpty(selectedSpaceForAdditionalPtf) && !TextUtils.isEmpty(selectedNoOf33KvAdditionalBay)
                && !TextUtils.isEmpty(selectedNoOf11KvAdditionalBay) && !TextUtils.isEmpty(selectedNew11KvCapacitorBay)
                && !TextUtils.isEmpty(totalUnutilizedSpaceAvailable.getText()) && !TextUtils.isEmpty(feasibleSolarCapacity.getText())
                && !TextUtils.isEmpty(feasible11KvCapacity.getText()) && !TextUtils.isEmpty(installed11KvCapacity.getText())
                && !TextUtils.isEmpty(available11KvCapacity.getText()) && !TextUtils.isEmpty(feasible33KvCapacity.getText())
                && !TextUtils.isEmpty(installed33KvCapacity.getText()) && !TextUtils.isEmpty(available33KvCapacity.getText()))
        {
            // eltevelSubstation must already be set; it is changed in place rather than copied. The
            // callers that gave it to this fragment see these values.
            eltevelSubstation.setAvailabilityOfSpaceForAdditionalPtf(selectedSpaceForAdditionalPtf);
            eltevelSubstation.setAvailabilityOfNoOf33KvAdditionalBay(selectedNoOf33KvAdditionalBay);
            eltevelSubstation.setAvailabilityOfNoOf11KvAdditionalBay(selectedNoOf11KvAdditionalBay);
            eltevelSubstation.setAvailabilityOfNew11KvCapacitorBay(selectedNew11KvCapacitorBay);
            // Every value is stored as the raw string the user typed, for example "12.5"; no
            // number conversion or range check happens here.
            eltevelSubstation.setTotalUnutilizedSpaceAvailable(totalUnutilizedSpaceAvailable.getText().toString());
            eltevelSubstation.setFeasibleSolarCapacity(feasibleSolarCapacity.getText().toString());
            eltevelSubstation.setFeasibleCapacity11Kv(feasible11KvCapacity.getText().toString());
            eltevelSubstation.setInstalledCapacity11Kv(installed11KvCapacity.getText().toString());
            eltevelSubstation.setAvailableCapacity11Kv(available11KvCapacity.getText().toString());
            eltevelSubstation.setFeasibleCapacity33Kv(feasible33KvCapacity.getText().toString());
            eltevelSubstation.setInstalledCapacity33Kv(installed33KvCapacity.getText().toString());
            eltevelSubstation.setAvailableCapacity33Kv(available33KvCapacity.getText().toString());

            // With no listener, the values are still written into eltevelSubstation, but nothing
            // moves the survey forward.
            if (surveyListener != null) {
                surveyListener.onEltevelSubstationSurveyPart4NextButtonClick(eltevelSubstation);
            }
        }
        else{
            // Shown through the injected context; a failed check leaves the record untouched, so
            // the user can fix the missing value and press again.
            Toast.makeText(context,"Enter all details",Toast.LENGTH_SHORT).show();
        }
    }
    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * Set this before the user can press the button; setting it afterwards is safe because the
     * field is read at click time.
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
     * The same instance is later changed in place and handed back, so it must be set before the
     * button is pressed.
     */
    public void setEltevelSubstation(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    /**
     * Must be set before onCreateView, because initComponent reads it without a null check.
     */
    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    /**
     * Overrides the Fragment method to return the injected field rather than the host, so it
     * returns null until setContext has been called.
     */
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
