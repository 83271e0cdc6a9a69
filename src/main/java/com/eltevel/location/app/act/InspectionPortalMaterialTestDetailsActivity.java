/*
 * Collects the inspection test details for one material line and hands them back to the screen
 * that launched it. The launch extras supply the call, material, unit and ready-quantity data. A
 * material-details object cached in MahaEmpApplication is kept only if its id matches this
 * material. Call type "1" hides the quantity, test, seal and serial rows and asks only for a
 * remark; other types validate every field and the quantity limits. A valid submit stores an
 * InspectionPortalMaterialDetail through MahaEmpApplication.setInspectionPortalMaterialDetail and
 * finishes with RESULT_OK and the extras materialDetailsId and status "SUCCESS".
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.InsepctionPortalCallIdMaterialDetails;
import com.eltevel.location.app.dto.InspectionPortalMaterialDetail;

import java.util.ArrayList;
import java.util.List;

public class InspectionPortalMaterialTestDetailsActivity extends Activity implements
		View.OnClickListener {

	private static final String TAG = "IPMaterialTestDetailsActivity";
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	private Button submitButton;
	
	private TextView materialDetailsIdTextView;
	private String materialDetailsId;
	private TextView materialDescriptionTextView;
	private String description;
	private TextView materialUnitTextView;
	private String unit;
	/**
	 * Ready quantity as text from the intent; it is parsed only at submit time, as the base for
	 * the 5% limit on the provided quantity.
	 */
	private String readyQuantity;
	private RelativeLayout quantityProvidedRelativeLayout;
	private EditText quantityProvidedEditText;
	private RelativeLayout quantityInspectedRelativeLayout;
	private EditText quantityInspectedEditText;
	private RelativeLayout serialNumberRelativeLayout;
	private EditText serialNumberEditText;
	private EditText remarkEditText;
	private RelativeLayout sealsProvidedRelativeLayout;
	private Spinner sealsProvidedSpinner;
	private List<String> sealsProvidedList;
	private CustomSpinnerAdapter sealsProvidedSpinnerAdapter;
	/**
	 * Label of the chosen seal type, or null while the placeholder at position 0 is selected.
	 */
	private String selectedSealsProvided;
	private RelativeLayout materialFoundAsPerSpecificationRelativeLayout;
	private Spinner testingCompletedSpinner;
	private List<String> testingCompletedList;
	private CustomSpinnerAdapter testingCompletedSpinnerAdapter;
	/**
	 * Holds "Y", "N", or null for the placeholder; a value of "Y" makes the seal type and serial
	 * number mandatory at submit.
	 */
	private String selectedTestingCompleted;
	private InspectionPortalMaterialDetail inspectionPortalMaterialDetail;
	/**
	 * Cached details taken from MahaEmpApplication; while this is null, pressing submit does
	 * nothing.
	 */
	private InsepctionPortalCallIdMaterialDetails insepctionPortalCallIdMaterialDetails;
	private String callId;
	private String nomineeId;
	private String callType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestFeature must come before setContentView or Android throws, so the custom header
		// is set up first.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inspection_portal_material_test_details);
		initComponent();
	}

	private void actionBarSetup(){
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);		
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		
	}
	
	private void initComponent(){
		headerTextView = (TextView)findViewById(R.id.header_text);
		headerTextView.setText(R.string.inspection_portal);
		
		languageChangeTextView = (TextView)findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		
		navigationDrawerButton  =  (ImageButton)findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		// Each missing key leaves its field null; the three text views below then fall back to the
		// not_available string.
		if(getIntent() != null && getIntent().getExtras() != null){
			callId = getIntent().getExtras().getString("callID");
			nomineeId = getIntent().getExtras().getString("nomineeID");
			materialDetailsId = getIntent().getExtras().getString("MATERIAL_DETAILS_ID");
			description = getIntent().getExtras().getString("description");
			unit =  getIntent().getExtras().getString("unit");
			readyQuantity = getIntent().getExtras().getString("readyQuantity");
			callType = getIntent().getExtras().getString("callType");
		}
		
		insepctionPortalCallIdMaterialDetails = MahaEmpApplication.getMaterialDetails();
		
		// Discard the cached details when they belong to a different material
		if(insepctionPortalCallIdMaterialDetails != null && !TextUtils.isEmpty(materialDetailsId) && !insepctionPortalCallIdMaterialDetails.getMATERIAL_DETAILS_ID().trim().equalsIgnoreCase(materialDetailsId.trim())){
			insepctionPortalCallIdMaterialDetails = null;
		}
		
		materialDetailsIdTextView = (TextView)findViewById(R.id.feeder_outage_bu_acctextview);
		if(!TextUtils.isEmpty(materialDetailsId)){
			materialDetailsIdTextView.setText(materialDetailsId);
		}else{
			materialDetailsIdTextView.setText(getResources().getString(R.string.not_available));
		}
		
		materialDescriptionTextView = (TextView)findViewById(R.id.description_acctextview);
		if(!TextUtils.isEmpty(description)){
			materialDescriptionTextView.setText(description);
		}else{
			materialDescriptionTextView.setText(getResources().getString(R.string.not_available));
		}
		
		materialUnitTextView = (TextView)findViewById(R.id.unit_acctextview);
		if(!TextUtils.isEmpty(unit)){
			materialUnitTextView.setText(unit);
		}else{
			materialUnitTextView.setText(getResources().getString(R.string.not_available));
		}
		
		quantityProvidedEditText = (EditText)findViewById(R.id.quantity_provided_edittext17);
		quantityInspectedEditText = (EditText)findViewById(R.id.quantity_inspected_edittext17);
		serialNumberEditText = (EditText)findViewById(R.id.feeder_outage_bu_edittext17);
		
		remarkEditText = (EditText)findViewById(R.id.feeder_outage_bu_edittext15);
		
		testingCompletedSpinner = (Spinner)findViewById(R.id.feeder_outage_reason_spinner);
		testingCompletedList = new ArrayList<String>();
		// Index 0 is a placeholder so that no answer is preselected. The listener maps positions
		// 0, 1 and 2 to null, "Y" and "N", so reordering this list changes what is sent.
		testingCompletedList.add("----Select----");
		testingCompletedList.add("YES");
		testingCompletedList.add("NO");
		testingCompletedSpinnerAdapter =  new CustomSpinnerAdapter(InspectionPortalMaterialTestDetailsActivity.this, testingCompletedList);
		testingCompletedSpinner.setAdapter(testingCompletedSpinnerAdapter);
		testingCompletedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
		      // Position 1 (YES) gives "Y"; any later position gives "N".
		      if(position ==  0){
					selectedTestingCompleted = null;
				}else if(position == 1){
					selectedTestingCompleted = "Y";
				}else{
					selectedTestingCompleted = "N";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		sealsProvidedSpinner = (Spinner)findViewById(R.id.feeder_outage_reason_spinner3);
		sealsProvidedList = new ArrayList<String>();
		// Unlike the testing spinner, this one stores the chosen label itself (for example "Paper
		// Seal"), read back from the adapter's list at the same position; the placeholder maps to
		// null.
		sealsProvidedList.add("----Select----");
		sealsProvidedList.add("Paper Seal");
		sealsProvidedList.add("Polycarbonate");
		sealsProvidedList.add("Other");
		sealsProvidedSpinnerAdapter =  new CustomSpinnerAdapter(InspectionPortalMaterialTestDetailsActivity.this, sealsProvidedList);
		sealsProvidedSpinner.setAdapter(sealsProvidedSpinnerAdapter);
		sealsProvidedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if(position == 0){
					selectedSealsProvided = null;
				}else{
					selectedSealsProvided = sealsProvidedSpinnerAdapter.getTypeList().get(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {				
			}
		});
		
		// These rows matter only for call types other than "1". Hiding them does not clear their
		// inputs, but a type "1" submit overwrites those fields with empty strings anyway.
		quantityProvidedRelativeLayout = (RelativeLayout)findViewById(R.id.tableRow171);
		quantityInspectedRelativeLayout = (RelativeLayout)findViewById(R.id.tableRow1711);
		materialFoundAsPerSpecificationRelativeLayout = (RelativeLayout)findViewById(R.id.tableRow14);
		sealsProvidedRelativeLayout = (RelativeLayout)findViewById(R.id.tableRow16);
		serialNumberRelativeLayout = (RelativeLayout)findViewById(R.id.tableRow17);
		
		// Visibility is decided once, from the launch extra; the value is trimmed and compared
		// with equalsIgnoreCase, so " 1" also counts as type 1.
		if(!TextUtils.isEmpty(callType) && callType.trim().equalsIgnoreCase("1")){	
			quantityProvidedRelativeLayout.setVisibility(View.GONE);
			quantityInspectedRelativeLayout.setVisibility(View.GONE);
			materialFoundAsPerSpecificationRelativeLayout.setVisibility(View.GONE);
			sealsProvidedRelativeLayout.setVisibility(View.GONE);
			serialNumberRelativeLayout.setVisibility(View.GONE);
		}else{
			quantityProvidedRelativeLayout.setVisibility(View.VISIBLE);
			quantityInspectedRelativeLayout.setVisibility(View.VISIBLE);
			materialFoundAsPerSpecificationRelativeLayout.setVisibility(View.VISIBLE);
			sealsProvidedRelativeLayout.setVisibility(View.VISIBLE);
			serialNumberRelativeLayout.setVisibility(View.VISIBLE);
		}
		
		submitButton = (Button)findViewById(R.id.submit_button);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both the back button and the submit button register this activity as their listener; the
		// view id picks the handler, and any other id is ignored.
		switch(v.getId()){
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
		break;
		
		case R.id.submit_button:
			onSubmitButtonClick();
		break;
		
		}

	}

	/**
	 * Builds a fresh detail object on every click and validates the inputs in a fixed order. At
	 * the first failure it shows a toast and returns, leaving the activity open with nothing
	 * stored.
	 */
	private void onSubmitButtonClick() {
		
		// With no matching cached details the whole submit is skipped, with no toast and no
		// result.
		if(insepctionPortalCallIdMaterialDetails != null){
			if(!TextUtils.isEmpty(callType) && callType.trim().equalsIgnoreCase("1")){
				// Type "1": every measurement field is sent as an empty string, and only the
				// remark is required.
				inspectionPortalMaterialDetail = new InspectionPortalMaterialDetail();
				inspectionPortalMaterialDetail.setMATERIAL_DETAILS_ID(materialDetailsId);
				inspectionPortalMaterialDetail.setQUANTITY_PROVIDED("");
				inspectionPortalMaterialDetail.setQUANTITY_INSPECTED("");
				inspectionPortalMaterialDetail.setSEAL_TYPE("");
				inspectionPortalMaterialDetail.setSERIAL_NO("");
				inspectionPortalMaterialDetail.setTEST_RESULT("");
				
				if(TextUtils.isEmpty(remarkEditText.getText())){
					Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.enter_remark), Toast.LENGTH_SHORT).show();
					return;
				}else{
					inspectionPortalMaterialDetail.setTEST_REMARK(remarkEditText.getText()+"");
				}
				
				inspectionPortalMaterialDetail.setSTATUS("A");
				
				// The full detail is passed through MahaEmpApplication rather than the result
				// intent; the intent carries only the id and the status.
				MahaEmpApplication.setInspectionPortalMaterialDetail(inspectionPortalMaterialDetail);
				
				Intent returnIntent = new Intent();
				returnIntent.putExtra("materialDetailsId", materialDetailsId);
				returnIntent.putExtra("status","SUCCESS");
				setResult(Activity.RESULT_OK,returnIntent);
				finish();
				
			}else{
				inspectionPortalMaterialDetail = new InspectionPortalMaterialDetail();
				
				inspectionPortalMaterialDetail.setMATERIAL_DETAILS_ID(materialDetailsId);
				// Checks run in this order: provided quantity, inspected quantity, testing answer,
				// remark, then seal type and serial number when the answer is "Y".
				if(!TextUtils.isEmpty(quantityProvidedEditText.getText())){
					inspectionPortalMaterialDetail.setQUANTITY_PROVIDED(quantityProvidedEditText.getText()+"");
				}else{
					Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.enter_quantity_provided), Toast.LENGTH_SHORT).show();
					return;
				}
				
				if(!TextUtils.isEmpty(quantityInspectedEditText.getText())){
					inspectionPortalMaterialDetail.setQUANTITY_INSPECTED(quantityInspectedEditText.getText()+"");
				}else{
					Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.enter_quantity_inspected), Toast.LENGTH_SHORT).show();
					return;
				}
				
				if(!TextUtils.isEmpty(selectedTestingCompleted)){
					inspectionPortalMaterialDetail.setTEST_RESULT(selectedTestingCompleted);
				}else{
					Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.selected_testing_completed), Toast.LENGTH_SHORT).show();
					return;
				}
				
				if(TextUtils.isEmpty(remarkEditText.getText())){
					Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.enter_remark), Toast.LENGTH_SHORT).show();
					return;
				}else{
					inspectionPortalMaterialDetail.setTEST_REMARK(remarkEditText.getText()+"");
				}
				
				// For "Y", the seal type and serial number are mandatory. Otherwise whatever is
				// present is copied, so the seal type may be null and the serial number an empty
				// string.
				if(!TextUtils.isEmpty(selectedTestingCompleted) && selectedTestingCompleted.trim()
						.equalsIgnoreCase("Y")){
					if(!TextUtils.isEmpty(selectedSealsProvided)){
						inspectionPortalMaterialDetail.setSEAL_TYPE(selectedSealsProvided);
					}else{
						Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.select_seals_provided), Toast.LENGTH_SHORT).show();
						return;
					}
						
					if(!TextUtils.isEmpty(serialNumberEditText.getText())){
						inspectionPortalMaterialDetail.setSERIAL_NO(serialNumberEditText.getText()+"");
					}else{
						Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.enter_serial_number), Toast.LENGTH_SHORT).show();
						return;
					}
					
				}else{
					inspectionPortalMaterialDetail.setSEAL_TYPE(selectedSealsProvided);
					inspectionPortalMaterialDetail.setSERIAL_NO(serialNumberEditText.getText()+"");
				}
				
				// Provided quantity may exceed the ready quantity by at most 5%
				try {
					
							// A missing ready quantity counts as 0, so any provided value above 0
							// fails the limit check below.
							Double readyQuantityValue = 0.0;
							if (!TextUtils.isEmpty(readyQuantity)) {
								readyQuantityValue = Double.parseDouble(readyQuantity.trim());
							}
					
							// Text that is not a number, such as "abc", makes parseDouble throw;
							// the empty catch then skips the limit check and submission continues.
							Double providedQuantityValue = Double.parseDouble(quantityProvidedEditText.getText().toString().trim());
					
							// The limit is 105% of the ready quantity: with ready 100 the limit is
							// about 105, so 104 passes and 110 is rejected.
							if (providedQuantityValue > (readyQuantityValue	* 1.05) ) {
								Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this,
										getResources().getString(R.string.quantity_provided_should_not_be_greater_than_ready_quantity),
										Toast.LENGTH_SHORT).show();
								return;
							}
						
				} catch (Exception e) {						
				}
				
				// The inspected quantity must not exceed the provided one. For example, provided
				// 10 and inspected 12 is rejected, while an equal value is allowed. If either
				// value fails to parse, this check is skipped.
				try {
					Double adviceQuantityValue = Double.parseDouble(quantityInspectedEditText.getText().toString().trim());
					Double enteredQuantityValue = Double.parseDouble(quantityProvidedEditText.getText().toString().trim());
					if(adviceQuantityValue > enteredQuantityValue){
						Toast.makeText(InspectionPortalMaterialTestDetailsActivity.this, getResources().getString(R.string.quantity_inspected_should_not_be_greater_than_provided), Toast.LENGTH_SHORT).show();
						return;
					}
				} catch (Exception e) {
				}
				
				// Status "A" is set on both the type "1" path and this path before the detail is
				// stored.
				inspectionPortalMaterialDetail.setSTATUS("A");
				
				MahaEmpApplication.setInspectionPortalMaterialDetail(inspectionPortalMaterialDetail);
				
				// Same result as the type "1" path: RESULT_OK with the material id and status
				// "SUCCESS" for the calling screen.
				Intent returnIntent = new Intent();
				returnIntent.putExtra("materialDetailsId", materialDetailsId);
				returnIntent.putExtra("status","SUCCESS");
				setResult(Activity.RESULT_OK,returnIntent);
				finish();
			}
		}
	}

	/**
	 * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED and this
	 * screen stores no detail.
	 */
	private void onNavigationButtonClick() {
		finish();
	}
	
}
