/*
 * Offers four survey choices as buttons and forwards each tap to a SolarProjectSurveyListener that
 * the host supplies through setSurveyListener. Each button calls its own private handler, which
 * calls the matching listener method only when a listener is set, so taps made before the host
 * sets one are ignored. The dropdown data is only stored and returned through its getter and
 * setter; nothing in the fragment reads it.
 */
package com.eltevel.location.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.callbacks.SolarProjectSurveyListener;
import com.eltevel.location.app.dto.SolarProjectsDropdownData;

public class SolarProjectSurveyFragment extends Fragment {

    private static final String TAG = "SolarProjectSurveyFragment - ";
    private Button ehvSubstationSurveyButton;
    private Button ehvFeederSurveyButton;
    private Button eltevelSubstationSurveyButton;
    private Button eltevelFeederSurveyButton;
    /**
     * Set by the host and may be null, in which case every button tap does nothing.
     */
    private SolarProjectSurveyListener surveyListener;
    private SolarProjectsDropdownData solarProjectsDropdownData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates without attaching, since the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_solar_project_survey, container, false);

        initComponent(view);
        return view;
    }

    /**
     * Each button is looked up in the inflated view and given a listener that calls its own
     * private handler, and each handler calls one listener method, pairing buttons and listener
     * methods one to one.
     */
    private void initComponent(View view) {

        ehvSubstationSurveyButton = (Button) view.findViewById(R.id.ehv_substation_survey_button);
        ehvSubstationSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEhvSubstationSurveyButtonClick();
            }
        });

        ehvFeederSurveyButton = (Button) view.findViewById(R.id.ehv_feeder_survey_button);
        ehvFeederSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEhvFeederSurveyButtonClick();
            }
        });

        eltevelSubstationSurveyButton = (Button) view.findViewById(R.id.eltevel_substation_survey_button);
        eltevelSubstationSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEltevelSubstationSurveyButtonClick();
            }
        });

        eltevelFeederSurveyButton = (Button) view.findViewById(R.id.eltevel_feeder_survey_button);
        // Only the feeder button is made visible in code, so it shows even if the layout hides it;
        // the other three keep their layout visibility.
        eltevelFeederSurveyButton.setVisibility(View.VISIBLE);
        eltevelFeederSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onEltevelFeederSurveyButtonClick();
            }
        });
    }

    private void onEltevelFeederSurveyButtonClick() {

        // The null check lets the fragment be shown and tapped before a listener is attached.
        if (surveyListener != null) {
            surveyListener.onEltevelFeederSurveyButtonClick();
        }
    }

    private void onEltevelSubstationSurveyButtonClick() {

        if (surveyListener != null) {
            surveyListener.onEltevelSubstationSurveyButtonClick();
        }
    }

    private void onEhvFeederSurveyButtonClick() {

        if (surveyListener != null) {
            surveyListener.onEhvFeederSurveyButtonClick();
        }

    }

    private void onEhvSubstationSurveyButtonClick() {

        if (surveyListener != null) {
            surveyListener.onEhvSubstationSurveyButtonClick();
        }

    }

    public SolarProjectSurveyListener getSurveyListener() {
        return surveyListener;
    }

    /**
     * The handlers read this field on every tap, so a new listener takes effect at once without
     * rebuilding the view.
     */
    public void setSurveyListener(SolarProjectSurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    public SolarProjectsDropdownData getSolarProjectsDropdownData() {
        return solarProjectsDropdownData;
    }

    public void setSolarProjectsDropdownData(SolarProjectsDropdownData solarProjectsDropdownData) {
        this.solarProjectsDropdownData = solarProjectsDropdownData;
    }
}
