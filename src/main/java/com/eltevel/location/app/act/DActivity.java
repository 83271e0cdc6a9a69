/*
 * Shows a screen of inspection call details. onCreate inflates the layout, binds each view field
 * through initComponent, then reads the InspectionCallDetails parcel sent under the "callItem"
 * intent extra and passes it to setCallItemData. initComponent has to run after setContentView and
 * before setCallItemData, so the view fields exist by the time the call item is handled.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.InspectionCallDetails;

public class DActivity extends Activity implements View.OnClickListener {

    private static final String TAG = DActivity.class.getName();
    /**
     * Parcel taken from the launching intent in onCreate. It is null when the intent carries no
     * "callItem" extra, because getParcelableExtra returns null for a missing key.
     */
    private InspectionCallDetails inspectionCallDetails;
    private TextView inspectionReceivedFromTextView;
    private TextView dateTextView;
    private TextView nameOfAgencyTextView;
    private TextView nameOfSchemeTextView;
    private TextView partTextView;
    private TextView loaDetailsTextView;
    private TextView purchaseOrderDetailsTextView;
    private TextView materialTextView;
    private TextView vendorTextView;
    private TextView factoryLocationTextView;

    private Button scheduleDateOfInspectionButton;
    private Button actualInspectionCarriedOutFromButton;
    private Button actualInspectionCarriedOutToButton;

    private Button proposedDispatchDateButton;
    private Button testReportButton;
    private Button submitButton;

    private Spinner testResultFoundAsPerSpecsSpinner;
    private Spinner sealsProvidedSpinner;

    private EditText remarkEditText;
    private EditText serialNumberEditText;

    private ImageView testReportImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fact_inp_det);
        // findViewById only searches the layout inflated on the line above. If the order were
        // swapped, every lookup in initComponent would return null.
        initComponent();
        Intent intent = getIntent();
        // The key "callItem" must match the key the launching screen used. Otherwise this field
        // stays null and null is passed on.
        inspectionCallDetails =  intent.getParcelableExtra("callItem");
        setCallItemData(inspectionCallDetails);
    }

    /**
     * Binds each field to its view by id. Each cast throws ClassCastException if the layout
     * declares a different widget type under that id.
     */
    private void initComponent(){
        inspectionReceivedFromTextView = (TextView) findViewById(R.id.feeder_outage_bu_acctextview);
        dateTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview2);
        nameOfAgencyTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview4);
        nameOfSchemeTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview6);
        partTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview8);
        loaDetailsTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview10);
        purchaseOrderDetailsTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview12);
        materialTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview14);
        vendorTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview16);
        factoryLocationTextView = (TextView) findViewById(R.id.feeder_outage_bu_textview18);

        scheduleDateOfInspectionButton= (Button) findViewById(R.id.feeder_outage_bu_actextview11);
        actualInspectionCarriedOutFromButton= (Button) findViewById(R.id.feeder_outage_bu_actextview12);
        actualInspectionCarriedOutToButton= (Button) findViewById(R.id.feeder_outage_bu_actextview13);

        proposedDispatchDateButton= (Button) findViewById(R.id.feeder_outage_bu_actextview18);
        testReportButton= (Button) findViewById(R.id.feeder_outage_bu_actextview19);

        submitButton = (Button) findViewById(R.id.register_feeder_outage_button);

        testResultFoundAsPerSpecsSpinner = (Spinner)  findViewById(R.id.feeder_outage_reason_spinner);
        sealsProvidedSpinner = (Spinner)  findViewById(R.id.feeder_outage_reason_spinner3);

        remarkEditText = (EditText) findViewById(R.id.feeder_outage_bu_edittext15);
        serialNumberEditText = (EditText) findViewById(R.id.feeder_outage_bu_edittext17);

        testReportImageView = (ImageView) findViewById(R.id.test_report_imageview);
    }

    /**
     * Receives the parcel read in onCreate, which may be null.
     */
    private void setCallItemData(InspectionCallDetails inspectionCallDetails){
    }

    @Override
    public void onClick(View v) {
      // Dispatches on the id of the clicked view. With no cases listed, a click changes nothing.
      switch (v.getId()){


      }
    }
}
