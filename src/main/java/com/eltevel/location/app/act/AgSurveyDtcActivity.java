package com.eltevel.location.app.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltevel.location.app.R;

/**
 * Survey form for an existing DTC that has no survey yet. It is the new-DTC form with the DTC's
 * code and name fixed, its recorded capacity shown and the village taken from the list; the
 * saved record is flagged as not a new DTC.
 */
public class AgSurveyDtcActivity extends AgSurveyNewDtcActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.header_text)).setText(getResources().getString(R.string.dtc_survey));
		findViewById(R.id.dtc_code_value_edittext).setEnabled(false);
		findViewById(R.id.dtc_name_value_edittext).setEnabled(false);
		findViewById(R.id.table_row_old_dtc_capacity).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.old_dtc_capacity_value_textview)).setText(getIntent().getStringExtra("dtcCapacity"));
		findViewById(R.id.table_row_village).setVisibility(View.GONE);
	}
}
