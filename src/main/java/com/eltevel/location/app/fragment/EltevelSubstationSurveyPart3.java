/*
 * Third page of a substation survey, built as a fragment. It collects capacitor bank, battery,
 * charger, incomer protection, incomer load, control room space and outgoing feeder count through
 * spinners and text boxes. When Next passes validation, it copies those values into a shared
 * EltevelSubstation and passes that object to a listener. Context, dropdown data, substation and
 * listener come in through setters, and the first two must be set before the view is created
 * because initComponent reads them at once. Each spinner on the page keeps its choice in a
 * matching selected field, and index 0 is stored as an empty string. An inner dialog builds one
 * outgoing feeder at a time, appends it to the substation's feeder list and adds a row for it to
 * feederDetailsLayout.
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
import com.eltevel.location.app.dto.Eltevel11KvOutgoingFeeder;
import com.eltevel.location.app.dto.EltevelSubstation;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;

import java.util.List;

/**
 * All the page's state lives in plain fields: the injected objects are held as given, and each
 * selected string changes only inside its spinner's listener.
 */
public class EltevelSubstationSurveyPart3 extends Fragment {
    private static final String TAG = "EltevelSubstationSurveyPart3 - ";
    /**
     * Ceiling for the parsed maximum incomer load. The test is strictly greater-than, so 999 is
     * accepted and 999.5 is rejected.
     */
    private static final double MAX_VALUE_LOAD_ON_INCOMER = 999.0;
    /**
     * Returned by the overridden getContext and used for every Toast and for the row inflater.
     * Until setContext is called it is null, and so is everything that reads it.
     */
    private Context context;
    private EhvSubstation ehvSubstation;
    /**
     * The object that onNextButtonClick fills and the feeder dialog appends to. It must be set
     * before Next is pressed or a feeder is added, because both dereference it without a null
     * check.
     */
    private EltevelSubstation eltevelSubstation;
    /**
     * Container for feeder rows; updatePowerTransformerListItem appends one inflated row per added
     * feeder, in the order they are added.
     */
    private LinearLayout feederDetailsLayout;
    /**
     * Preferred source of spinner items. initComponent calls its getters before any check, so it
     * must be non-null when onCreateView runs; a null or empty list inside it falls back to the
     * shared instance.
     */
    private SolarProjectsDropdownData solarProjectsDropdownData;
    private SolarProjectSurveyListener surveyListener;
    /**
     * Free text stored as-is; validation only checks that it is not empty.
     */
    private EditText capacityOfSolarProjects;

    private Spinner capBankAvailableSpinner;
    private CustomSpinnerAdapter capBankAvailableAdapter;
    /**
     * Null until the listener first fires and "" while index 0 is shown. TextUtils.isEmpty treats
     * both as empty, so either blocks Next. The other selected fields below follow the same rule.
     */
    private String selectedCapBankAvailable;

    private Spinner capInMvrSpinner;
    private CustomSpinnerAdapter capInMvrAdapter;
    private String selectedCapInMvr;

    private Spinner workingConditionCapSpinner;
    private CustomSpinnerAdapter workingConditionCapAdapter;
    private String selectedWorkingConditionCap;

    private Spinner batterySetSpinner;
    private CustomSpinnerAdapter batterySetAdapter;
    private String selectedBatterySet;

    private Spinner batterySetStatusSpinner;
    private CustomSpinnerAdapter batterySetStatusAdapter;
    private String selectedBatterySetStatus;

    private Spinner chargerNoSpinner;
    private CustomSpinnerAdapter chargerNoAdapter;
    private String selectedChargerNo;

    private Spinner chargerStatusSpinner;
    private CustomSpinnerAdapter chargerStatusAdapter;
    private String selectedChargerStatus;

    private Spinner incommProtBreakerSpinner;
    private CustomSpinnerAdapter incommProtBreakerAdapter;
    private String selectedIncommProtBreaker;

    private Spinner incommProtCtSpinner;
    private CustomSpinnerAdapter incommProtCtAdapter;
    private String selectedIncommProtCt;

    private Spinner incommProtPtSpinner;
    private CustomSpinnerAdapter incommProtPtAdapter;
    private String selectedIncommProtPt;

    private Spinner incommProtRelaySpinner;
    private CustomSpinnerAdapter incommProtRelayAdapter;
    private String selectedIncommProtRelay;

    /**
     * Both load boxes are read only when Next is pressed. They are parsed as doubles just for the
     * range checks and stored as the typed text.
     */
    private EditText maxLoadOnIncomer;
    private EditText minLoadOnIncomer;

    private Spinner spaceAvailableSpinner;
    private CustomSpinnerAdapter spaceAvailableAdapter;
    private String selectedSpaceAvailable;

    /**
     * The one optional input on the page, so an empty box is stored as an empty string.
     */
    private EditText spaceForIndoorBays;
    private Spinner noOf11kvOGFeeders;
    private CustomSpinnerAdapter noOf11kvOGFeedersAdapter;
    private String selectedNoOf11kvOGFeeders;

    private Button nextButton;

    /**
     * Only delegates to the superclass; no arguments are read here, since all inputs arrive
     * through the setters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View view=inflater.inflate(R.layout.fragment_eltevel_substation_survey_part3, container, false);
        // Wiring happens before the view is returned, so every listener and adapter is in place by
        // the time the page is shown.
        initComponent(view);
        return view;
    }

    /**
     * Runs the same four steps for every spinner: find it, pick its item list, attach a
     * CustomSpinnerAdapter, and install a listener that caches the choice. Text boxes and the two
     * layout views are only looked up. The lookups need the layout inflated in onCreateView, so
     * this must run after that.
     */
    private void initComponent(View view) {
        capacityOfSolarProjects = view.findViewById(R.id.capacity_of_solar_projects_edt);

        capBankAvailableSpinner = view.findViewById(R.id.cap_bank_available_spinner);
        // List choice: the injected list is used when it is non-null and has at least one item.
        // Otherwise the adapter gets the list from SolarProjectsDropdownData.getInstance(). For
        // example, an injected empty list for this field shows the shared instance's items
        // instead.
        if(solarProjectsDropdownData.getKv11SICapBankYesNo() != null && solarProjectsDropdownData.getKv11SICapBankYesNo().size() > 0) {
            // getContext() here is this class's override, so the adapter gets the injected context
            // field rather than one taken from the host.
            capBankAvailableAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SICapBankYesNo());
        } else {
            capBankAvailableAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SICapBankYesNo());
        }
        capBankAvailableSpinner.setAdapter(capBankAvailableAdapter);
        // Android reports a spinner's initial selection to onItemSelected too, so the field is set
        // to "" once the spinner is first laid out, before the user touches it.
        capBankAvailableSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 counts as no choice. The stored string is looked up by spinner position
                // in the adapter's own list, so the adapter's getTypeList order must match what
                // the spinner shows. For example, picking position 2 stores getTypeList().get(2).
                if(position != 0) {
                    selectedCapBankAvailable = capBankAvailableAdapter.getTypeList().get(position);
                } else {
                    selectedCapBankAvailable = "";
                }
            }

            // Left empty, so the last stored choice stays as it was if the spinner loses its
            // selection.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern as the block above; on Next its value goes to setKv11CapacityInMvar.
        capInMvrSpinner = view.findViewById(R.id.capacity_in_mvar_spinner);
        if(solarProjectsDropdownData.getKv11SICapBankCapMvr() != null && solarProjectsDropdownData.getKv11SICapBankCapMvr().size() > 0) {
            capInMvrAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SICapBankCapMvr());
        } else {
            capInMvrAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SICapBankCapMvr());
        }
        capInMvrSpinner.setAdapter(capInMvrAdapter);
        capInMvrSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedCapInMvr = capInMvrAdapter.getTypeList().get(position);
                } else {
                    selectedCapInMvr = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern; on Next this choice is written with setKv11WorkingConditionOfCapacitor.
        workingConditionCapSpinner = view.findViewById(R.id.cap_working_condition_spinner);
        if(solarProjectsDropdownData.getKv11SICapBankCapWorkingCondition() != null && solarProjectsDropdownData.getKv11SICapBankCapWorkingCondition().size() > 0) {
            workingConditionCapAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SICapBankCapWorkingCondition());
        } else {
            workingConditionCapAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SICapBankCapWorkingCondition());
        }
        workingConditionCapSpinner.setAdapter(workingConditionCapAdapter);
        workingConditionCapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedWorkingConditionCap = workingConditionCapAdapter.getTypeList().get(position);
                } else {
                    selectedWorkingConditionCap = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern for the battery set count, stored through setBatterySetNos.
        batterySetSpinner = view.findViewById(R.id.battery_set_nos_spinner);
        if(solarProjectsDropdownData.getKv11SIBatSetNos() != null && solarProjectsDropdownData.getKv11SIBatSetNos().size() > 0) {
            batterySetAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIBatSetNos());
        } else {
            batterySetAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIBatSetNos());
        }
        batterySetSpinner.setAdapter(batterySetAdapter);
        batterySetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedBatterySet = batterySetAdapter.getTypeList().get(position);
                } else {
                    selectedBatterySet = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern for the battery working status, stored through setBatterySetWorkingStatus.
        batterySetStatusSpinner = view.findViewById(R.id.battery_working_status_spinner);
        if(solarProjectsDropdownData.getKv11SIBatSetWorkingCondition() != null && solarProjectsDropdownData.getKv11SIBatSetWorkingCondition().size() > 0) {
            batterySetStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIBatSetWorkingCondition());
        } else {
            batterySetStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIBatSetWorkingCondition());
        }
        batterySetStatusSpinner.setAdapter(batterySetStatusAdapter);
        batterySetStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedBatterySetStatus = batterySetStatusAdapter.getTypeList().get(position);
                } else {
                    selectedBatterySetStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern for the charger count, stored through setChargerNos.
        chargerNoSpinner = view.findViewById(R.id.charger_nos_spinner);
        if(solarProjectsDropdownData.getKv11SIChargerNos() != null && solarProjectsDropdownData.getKv11SIChargerNos().size() > 0) {
            chargerNoAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIChargerNos());
        } else {
            chargerNoAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIChargerNos());
        }
        chargerNoSpinner.setAdapter(chargerNoAdapter);
        chargerNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedChargerNo = chargerNoAdapter.getTypeList().get(position);
                } else {
                    selectedChargerNo = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern for the charger status, stored through setChargerWorkingStatus.
        chargerStatusSpinner = view.findViewById(R.id.charger_status_spinner);
        if(solarProjectsDropdownData.getKv11SIChargerWorkingCondition() != null && solarProjectsDropdownData.getKv11SIChargerWorkingCondition().size() > 0) {
            chargerStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIChargerWorkingCondition());
        } else {
            chargerStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIChargerWorkingCondition());
        }
        chargerStatusSpinner.setAdapter(chargerStatusAdapter);
        chargerStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedChargerStatus = chargerStatusAdapter.getTypeList().get(position);
                } else {
                    selectedChargerStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Incomer protection starts here: breaker, CT, PT and relay each get a spinner built the
        // same way. Their values go to setKv11BreakerStatus, setKv11CtStatus, setKv11PtStatus and
        // setKv11RelayStatus.
        incommProtBreakerSpinner = view.findViewById(R.id.breaker_spinner);
        if(solarProjectsDropdownData.getKv11SIIncommProtBreaker() != null && solarProjectsDropdownData.getKv11SIIncommProtBreaker().size() > 0) {
            incommProtBreakerAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIIncommProtBreaker());
        } else {
            incommProtBreakerAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIIncommProtBreaker());
        }
        incommProtBreakerSpinner.setAdapter(incommProtBreakerAdapter);
        incommProtBreakerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedIncommProtBreaker = incommProtBreakerAdapter.getTypeList().get(position);
                } else {
                    selectedIncommProtBreaker = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // CT status spinner for the incomer; index 0 again becomes "".
        incommProtCtSpinner = view.findViewById(R.id.ct_spinner);
        if(solarProjectsDropdownData.getKv11SIIncommProtCt() != null && solarProjectsDropdownData.getKv11SIIncommProtCt().size() > 0) {
            incommProtCtAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIIncommProtCt());
        } else {
            incommProtCtAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIIncommProtCt());
        }
        incommProtCtSpinner.setAdapter(incommProtCtAdapter);
        incommProtCtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedIncommProtCt = incommProtCtAdapter.getTypeList().get(position);
                } else {
                    selectedIncommProtCt = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // PT status spinner for the incomer; same fallback and placeholder rule.
        incommProtPtSpinner = view.findViewById(R.id.pt_spinner);
        if(solarProjectsDropdownData.getKv11SIIncommProtPt() != null && solarProjectsDropdownData.getKv11SIIncommProtPt().size() > 0) {
            incommProtPtAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIIncommProtPt());
        } else {
            incommProtPtAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIIncommProtPt());
        }
        incommProtPtSpinner.setAdapter(incommProtPtAdapter);
        incommProtPtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedIncommProtPt = incommProtPtAdapter.getTypeList().get(position);
                } else {
                    selectedIncommProtPt = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Relay status spinner, the last of the four incomer protection spinners.
        incommProtRelaySpinner = view.findViewById(R.id.relay_spinner);
        if(solarProjectsDropdownData.getKv11SIIncommProtRelay() != null && solarProjectsDropdownData.getKv11SIIncommProtRelay().size() > 0) {
            incommProtRelayAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIIncommProtRelay());
        } else {
            incommProtRelayAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIIncommProtRelay());
        }
        incommProtRelaySpinner.setAdapter(incommProtRelayAdapter);
        incommProtRelaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedIncommProtRelay = incommProtRelayAdapter.getTypeList().get(position);
                } else {
                    selectedIncommProtRelay = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // No listeners on these two boxes; onNextButtonClick reads and parses them only when Next
        // is pressed.
        maxLoadOnIncomer = view.findViewById(R.id.max_load_on_incomer_edt);
        minLoadOnIncomer = view.findViewById(R.id.min_load_on_incomer_edt);

        // Control room space spinner; its choice goes to setSpaceAvailableInControlRoom.
        spaceAvailableSpinner = view.findViewById(R.id.space_available_cr_spinner);
        if(solarProjectsDropdownData.getKv11SISpaceAvailableInCr() != null && solarProjectsDropdownData.getKv11SISpaceAvailableInCr().size() > 0) {
            spaceAvailableAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SISpaceAvailableInCr());
        } else {
            spaceAvailableAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SISpaceAvailableInCr());
        }
        spaceAvailableSpinner.setAdapter(spaceAvailableAdapter);
        spaceAvailableSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               if(position != 0) {
                   selectedSpaceAvailable = spaceAvailableAdapter.getTypeList().get(position);
               } else {
                   selectedSpaceAvailable = "";
               }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Looked up here but not part of the required check in onNextButtonClick.
        spaceForIndoorBays = view.findViewById(R.id.specify_space_edt);

        // The feeder count is a spinner choice stored as a string; it is filled the same way as
        // the others.
        noOf11kvOGFeeders  = view.findViewById(R.id.no_of_11kv_og_feeders_spinner);
        if(solarProjectsDropdownData.getKv11SINoOfOgFeeders() != null && solarProjectsDropdownData.getKv11SINoOfOgFeeders().size() > 0) {
            noOf11kvOGFeedersAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SINoOfOgFeeders());
        } else {
            noOf11kvOGFeedersAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SINoOfOgFeeders());
        }
        noOf11kvOGFeeders.setAdapter(noOf11kvOGFeedersAdapter);
        noOf11kvOGFeeders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0) {
                    selectedNoOf11kvOGFeeders = noOf11kvOGFeedersAdapter.getTypeList().get(position);
                } else {
                    selectedNoOf11kvOGFeeders = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Must be found here, before any feeder row can be added, because
        // updatePowerTransformerListItem appends to it directly.
        feederDetailsLayout = view.findViewById(R.id.feeder_details_layout);

        nextButton = view.findViewById(R.id.next_button);
        // The click only forwards to onNextButtonClick, which does all the validation and writing.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });
    }

    /**
     * Validation runs in a fixed order: every required input must be non-empty, then the maximum
     * load is checked against its ceiling, then against the minimum. Only the first failing rule
     * is reported. Nothing is written to eltevelSubstation until all of them pass. The indoor-bays
     * text is the one input not required, so it may be stored as an empty string.
     */
    private void onNextButtonClick() {
        // Sixteen required values, checked in order. The && chain stops at the first empty one,
        // and the user sees only the general toast in the else branch. TextUtils.isEmpty checks
        // for null or length 0, so a box holding only spaces counts as filled.
        if(!TextUtils.isEmpty(capacityOfSolarProjects.getText())
                && !TextUtils.isEmpty(selectedCapBankAvailable)
                && !TextUtils.isEmpty(selectedCapInMvr)
                && !TextUtils.isEmpty(selectedWorkingConditionCap)
                && !TextUtils.isEmpty(selectedBatterySet)
                && !TextUtils.isEmpty(selectedBatterySetStatus)
                && !TextUtils.isEmpty(selectedChargerNo)
                && !TextUtils.isEmpty(selectedChargerStatus)
                && !TextUtils.isEmpty(selectedIncommProtBreaker)
                && !TextUtils.isEmpty(selectedIncommProtCt)
                && !TextUtils.isEmpty(selectedIncommProtPt)
                && !TextUtils.isEmpty(selectedIncommProtRelay)
                && !TextUtils.isEmpty(maxLoadOnIncomer.getText())
                && !TextUtils.isEmpty(minLoadOnIncomer.getText())
                && !TextUtils.isEmpty(selectedSpaceAvailable)
                && !TextUtils.isEmpty(selectedNoOf11kvOGFeeders)) {

            // The parsed maximum is compared with the ceiling first. For example, "1000" parses to
            // 1000.0, which exceeds 999.0, so the long toast shows and the method returns before
            // writing anything.
            if(Double.parseDouble(maxLoadOnIncomer.getText().toString()) > MAX_VALUE_LOAD_ON_INCOMER) {
                // Concatenating the double prints it as 999.0 in the message.
                Toast.makeText(context, "MAX Load on Incomer Can not exceed "+MAX_VALUE_LOAD_ON_INCOMER, Toast.LENGTH_LONG).show();
                return;
            } else if(Double.parseDouble(maxLoadOnIncomer.getText().toString()) < Double.parseDouble(minLoadOnIncomer.getText().toString())) {
                Toast.makeText(context, "MAX Load on Incomer can not be less than Min Load on Incomer", Toast.LENGTH_LONG).show();
                return;
            }

            // Precondition: setEltevelSubstation must have been called before Next. The setter
            // stores the caller's object itself, so these writes land in that same object and the
            // caller sees them through its own reference.
            eltevelSubstation.setCapacityOfSolarProjectConnectedTo11Kv(capacityOfSolarProjects.getText().toString());
            // Each selected string written here is non-empty, because the check above rejected
            // empty ones; a placeholder choice can never reach the substation.
            eltevelSubstation.setKv11CapacitorBankAvailable(selectedCapBankAvailable);
            eltevelSubstation.setKv11CapacityInMvar(selectedCapInMvr);
            eltevelSubstation.setKv11WorkingConditionOfCapacitor(selectedWorkingConditionCap);
            eltevelSubstation.setBatterySetNos(selectedBatterySet);
            eltevelSubstation.setBatterySetWorkingStatus(selectedBatterySetStatus);
            eltevelSubstation.setChargerNos(selectedChargerNo);
            eltevelSubstation.setChargerWorkingStatus(selectedChargerStatus);
            eltevelSubstation.setKv11BreakerStatus(selectedIncommProtBreaker);
            eltevelSubstation.setKv11CtStatus(selectedIncommProtCt);
            eltevelSubstation.setKv11PtStatus(selectedIncommProtPt);
            eltevelSubstation.setKv11RelayStatus(selectedIncommProtRelay);
            // Stored as the typed text, not the parsed number, so the stored form is exactly what
            // passed the range checks.
            eltevelSubstation.setMaxLoadOnIncomerInAmp(maxLoadOnIncomer.getText().toString());
            eltevelSubstation.setMinLoadOnIncomerInAmp(minLoadOnIncomer.getText().toString());
            eltevelSubstation.setSpaceAvailableInControlRoom(selectedSpaceAvailable);
            // Not validated above, so an empty box is stored as an empty string.
            eltevelSubstation.setSpaceForNoOfIndoorBays(spaceForIndoorBays.getText().toString());
            eltevelSubstation.setNoOf11kvOutgoingFeeders(selectedNoOf11kvOGFeeders);

            // Without a listener, the substation is still updated but nothing is told; the fields
            // are written before this check either way.
            if(surveyListener != null) {
                surveyListener.onEltevelSubstationSurveyPart3NextButtonClick(eltevelSubstation);
            }

        } else {
            // Short toast with no field named, since the chain above does not record which value
            // was missing.
            Toast.makeText(context, "Enter all details", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns the listener last set, or null.
     */
    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * Set this before the user can press Next; onNextButtonClick reads it only at click time.
     */
    public void setSurveyListener(SolarProjectSurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    /**
     * Held for callers through this getter and its setter.
     */
    public EhvSubstation getEhvSubstation() {
        return ehvSubstation;
    }

    public void setEhvSubstation(EhvSubstation ehvSubstation) {
        this.ehvSubstation = ehvSubstation;
    }

    /**
     * Returns the same object that was set, including any values and feeders written into it
     * since.
     */
    public EltevelSubstation getEltevelSubstation() {
        return eltevelSubstation;
    }

    /**
     * Held by reference; the feeder dialog also appends to this object's outgoing feeder list.
     */
    public void setEltevelSubstation(EltevelSubstation eltevelSubstation) {
        this.eltevelSubstation = eltevelSubstation;
    }

    /**
     * Returns the injected dropdown data, not the shared instance used as a fallback.
     */
    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    /**
     * Must be called before onCreateView, since initComponent and the dialog's setup read it
     * without a null check.
     */
    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Call before the view is created; adapters, toasts and the row inflater all take this
     * context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Adds one read-only row showing a feeder's name and code. It needs both context and
     * feederDetailsLayout set, so it only works after the view exists. Rows are only ever appended
     * here.
     */
    private void updatePowerTransformerListItem(Eltevel11KvOutgoingFeeder feeder) {
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the row's root layout attributes are not turned into layout params;
        // addView then gives the row the LinearLayout's default params.
        View mView = mInflater.inflate(R.layout.ehv_add_og_feeder_details_item, null);

        TextView feederNameValueTextView = mView.findViewById(R.id.og_feeder_name_value_textview);
        TextView feederCodeValueTextView = mView.findViewById(R.id.og_feeder_code_value_textview);

        feederNameValueTextView.setText(feeder.getFeederName());
        feederCodeValueTextView.setText(feeder.getFeederCode());

        // The row is appended after any earlier rows, so the layout keeps the same order as the
        // substation's feeder list.
        feederDetailsLayout.addView(mView);
    }

    private void onAddFeederDetailsButtonClick() {

    }



    /**
     * Dialog that collects one outgoing 11 kV feeder. It reads solarProjectsDropdownData and
     * eltevelSubstation from the enclosing fragment, so both must be set before it is built. A
     * successful add changes the fragment's substation and its feeder rows. Inside this class
     * getContext() resolves to Dialog.getContext(), the context given to the constructor, while
     * the Toast calls use the fragment's context field.
     */
    private class AddFeederDetailsDialog extends Dialog {
        /**
         * Strict greater-than checks: a length of 999.99 passes and 1000 fails; a yearly load of
         * 999 passes and 999.5 fails.
         */
        private static final double MAX_FEEDER_LENGTH_KM  = 999.99;
        private static final double MAX_VALUE_YEARLY_FEEDER_LOAD = 999.0;

        /**
         * Six text inputs, all required in onAddButtonClick and stored as their typed text.
         */
        private EditText feederName, feederCode, feederLengthInKm, feederConductorSize, yearlyMaxFeederLoadInAmp, yearlyMinFeederLoadInAmp;
        private Spinner feederTypeSpinner, breakerStatusSpinner, ctStatusSpinner, ptStatusSpinner, relayStatusSpinner;
        private CustomSpinnerAdapter feederTypeAdapter, breakerStatusAdapter, ctStatusAdapter, ptStatusAdapter, relayStatusAdapter;
        /**
         * Set only by the spinner listeners; null until each spinner first reports a selection.
         */
        private String selectedFeederType, selectedBreakerStatus, selectedCtStatus, selectedPtStatus, selectedRelayStatus;
        private Button addButton;

        public AddFeederDetailsDialog(Context context) {
            // The dialog's own context is the one passed in here; inside this class getContext()
            // returns it.
            super(context);
            // The window feature must be requested before setContentView, because Android refuses
            // feature requests once content has been added.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);//this means you have no title
            setContentView(R.layout.kv11_outgoing_feeder_input);
            // A transparent window background lets the layout's own drawing define the dialog's
            // shape.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Runs after setContentView because findViewById searches that content.
            initDialogComponent();
        }

        /**
         * Uses the same list-then-fallback choice as initComponent, but reads the outgoing feeder
         * lists from the dropdown data.
         */
        private void initDialogComponent() {
            feederName = findViewById(R.id.feeder_name_edt);
            feederCode = findViewById(R.id.feeder_code_edt);

            feederTypeSpinner = findViewById(R.id.feeder_type_spinner);

            // The list is read into a local for the check, then the getter is called again for the
            // adapter.
            List<String> kv11SIFeederTypes = solarProjectsDropdownData.getKv11SIFeederTypes();
            if(kv11SIFeederTypes != null && kv11SIFeederTypes.size() > 0) {
                feederTypeAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIFeederTypes());
            } else {
                feederTypeAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIFeederTypes());
            }
            feederTypeSpinner.setAdapter(feederTypeAdapter);
            feederTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // These listeners have no index 0 branch, so whatever the adapter holds at
                    // position 0 is kept as a real choice. Once the initial selection is reported,
                    // each field holds the first item.
                    selectedFeederType = feederTypeAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            breakerStatusSpinner = findViewById(R.id.breaker_spinner);
            List<String> kv11SIOgFeedProtBreaker = solarProjectsDropdownData.getKv11SIOgFeedProtBreaker();
            if(kv11SIOgFeedProtBreaker != null && kv11SIOgFeedProtBreaker.size() > 0) {
                breakerStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIOgFeedProtBreaker());
            } else {
                breakerStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtBreaker());
            }
            breakerStatusSpinner.setAdapter(breakerStatusAdapter);
            breakerStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same direct lookup by position as the feeder type listener.
                    selectedBreakerStatus = breakerStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ctStatusSpinner = findViewById(R.id.ct_spinner);
            // Written without a local: the getter is called up to three times for the check and
            // the adapter.
            if(solarProjectsDropdownData.getKv11SIOgFeedProtCt() != null && solarProjectsDropdownData.getKv11SIOgFeedProtCt().size() > 0) {
                ctStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIOgFeedProtCt());
            } else {
                ctStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtCt());
            }
            ctStatusSpinner.setAdapter(ctStatusAdapter);
            ctStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the CT status string at the selected position, including position 0.
                    selectedCtStatus = ctStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ptStatusSpinner = findViewById(R.id.pt_spinner);
            // PT list cached in a local for the null and size check, the same as breaker and
            // relay.
            List<String> kv11SIOgFeedProtPt = solarProjectsDropdownData.getKv11SIOgFeedProtPt();
            if(kv11SIOgFeedProtPt != null && kv11SIOgFeedProtPt.size() > 0) {
                ptStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIOgFeedProtPt());
            } else {
                ptStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtPt());
            }
            ptStatusSpinner.setAdapter(ptStatusAdapter);
            ptStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the PT status string at the selected position.
                    selectedPtStatus = ptStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            relayStatusSpinner = findViewById(R.id.relay_spinner);
            List<String> kv11SIOgFeedProtRelay = solarProjectsDropdownData.getKv11SIOgFeedProtRelay();
            // Relay list chosen with the same rule; an empty injected list falls back to the
            // shared instance.
            if(kv11SIOgFeedProtRelay != null && kv11SIOgFeedProtRelay.size() > 0) {
                relayStatusAdapter = new CustomSpinnerAdapter(getContext(), solarProjectsDropdownData.getKv11SIOgFeedProtRelay());
            } else {
                relayStatusAdapter = new CustomSpinnerAdapter(getContext(), SolarProjectsDropdownData.getInstance().getKv11SIOgFeedProtRelay());
            }
            relayStatusSpinner.setAdapter(relayStatusAdapter);
            relayStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the relay status string at the selected position.
                    selectedRelayStatus = relayStatusAdapter.getTypeList().get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The four numeric or size boxes are read only when Add is pressed.
            feederLengthInKm = findViewById(R.id.feeder_length_in_km_edt);
            feederConductorSize = findViewById(R.id.feeder_conductor_size_edt);
            yearlyMaxFeederLoadInAmp = findViewById(R.id.yearly_max_feeder_load_edt);
            yearlyMinFeederLoadInAmp = findViewById(R.id.yearly_min_feeder_load_edt);

            addButton = findViewById(R.id.add_btn);
            // The click only forwards to onAddButtonClick; the dialog stays open until that method
            // dismisses it.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddButtonClick();
                }
            });
        }

        /**
         * Checks run in order: all eleven inputs non-empty, then the yearly maximum's ceiling,
         * then maximum against minimum, then the length ceiling. The first failure shows a toast
         * and returns, leaving the dialog open with its inputs intact. Only a full pass creates a
         * feeder.
         */
        private void onAddButtonClick() {
            if(!TextUtils.isEmpty(feederName.getText())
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
            ) {
                // Text is trimmed before parsing. For example, "1000" gives 1000.0, which exceeds
                // 999.0, so the feeder is rejected before the other numeric checks run.
                if(Double.parseDouble(yearlyMaxFeederLoadInAmp.getText().toString().trim()) > MAX_VALUE_YEARLY_FEEDER_LOAD) {
                    Toast.makeText(context, "Yearly max feeder load can not exceed "+MAX_VALUE_YEARLY_FEEDER_LOAD, Toast.LENGTH_LONG).show();
                    return;
                } else if(Double.parseDouble(yearlyMaxFeederLoadInAmp.getText().toString().trim()) < Double.parseDouble(yearlyMinFeederLoadInAmp.getText().toString().trim())) {
                    Toast.makeText(context, "Yearly Maximum feeder load can not be less than Minimum feeder load", Toast.LENGTH_LONG).show();
                    return;
                } else if(Double.parseDouble(feederLengthInKm.getText().toString().trim()) > MAX_FEEDER_LENGTH_KM) {
                    Toast.makeText(context, "Feeder length can not exceed "+MAX_FEEDER_LENGTH_KM, Toast.LENGTH_LONG).show();
                    return;
                }
                // The feeder is built from the untrimmed text and selected strings; the parsed
                // numbers were used only for the checks.
                Eltevel11KvOutgoingFeeder feeder = new Eltevel11KvOutgoingFeeder();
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

                // Requires getOutgoingFeederList to return a non-null, modifiable list. The list
                // is appended before the row is added, so list order and row order match.
                eltevelSubstation.getOutgoingFeederList().add(feeder);
                // Adds the visible row to the enclosing fragment's feederDetailsLayout for the
                // feeder just stored.
                updatePowerTransformerListItem(feeder);

                // Dismissed only on success, so a failed add leaves every input for the user to
                // correct.
                dismiss();
            } else {
                // Short toast that names no field, the same as the fragment's own required check.
                Toast.makeText(context, "Enter all details", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
