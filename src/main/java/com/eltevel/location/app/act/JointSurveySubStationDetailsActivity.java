/*
 * Shows one substation's power transformers and outgoing feeders, fetched in the background by
 * substation number, and lets the user pair a transformer with a feeder one mapping at a time. The
 * fetched response is shared state. The two spinner label lists are built from its transformer and
 * feeder lists in the same order, behind a placeholder at index 0, so spinner position p reads
 * response entry p-1. Each mapping removes its feeder from both the dropdown and the response,
 * which keeps that offset valid. Leaving with no feeders left returns the mappings as RESULT_OK;
 * leaving earlier asks first and then returns RESULT_CANCELED.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.JSRFeederMeterListAdapter;
import com.eltevel.location.app.adapter.JSRTransformerFeederMappingAdapter;
import com.eltevel.location.app.dto.JointSurveyOutgoingFeederMeterDetails;
import com.eltevel.location.app.dto.JointSurveySubstationDetails;
import com.eltevel.location.app.dto.JointSurveyTransformerToFeederMapping;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JointSurveySubStationDetailsActivity extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	private static final String TAG = "JointSurveyActivity";
	
	private Context context = null;
	private String applicationId;
	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	private Button mapButton;
	private RadioGroup capacitorBankWorkingStatusRadioGroup;
	
	private TextView billUnitTextView;
	private TextView substationNumberTextView;
	private TextView substationNameTextView;
	private TextView capacitorBankRatingTextView;
	private TextView transformerNumberTextView;
	private TextView transformerNameTextView;
	private TextView transformerCapacityTextView;
	private TextView feederNumberTextView;
	private TextView feederNameTextView;
	private TextView feederTypeTextView;
	private TextView feederTypeDescTextView;
	private EditText maxLoadNdmEditText;
	private EditText maxLoadLogBookEditText;
	
	private Spinner powerTransformerSpinner;
	private List<String> transformerList;
	private ArrayAdapter<String> powerTransformerArrayAdapter;
	private Spinner outgoingFeederSpinner;
	private List<String> feederList;
	private ArrayAdapter<String> outgoingFeederArrayAdapter;
		
	/**
	 * Mappings made so far. The same list object backs the mapping adapter and is returned as the
	 * result extra, so adding to it updates both.
	 */
	private ArrayList<JointSurveyTransformerToFeederMapping> jointSurveyTransformerToFeederMappingList = null;
	private JSRTransformerFeederMappingAdapter jsrTransformerFeederMappingAdapter;
	private ListView transformerFeederMappingListView;
	private List<JointSurveyOutgoingFeederMeterDetails> feederMeterDetailsList;
	private JSRFeederMeterListAdapter jsrFeederMeterListAdapter;
	private ListView feederMeterListView;
	
	/**
	 * Null until the fetch succeeds, and both spinner handlers return early while it is null. Its
	 * feeder list shrinks as feeders are mapped.
	 */
	private JointSurveySubstationDetails substationDetailsResponse = null;
	
	/**
	 * Holds the checked radio button's text. onMapButtonClick turns exactly "YES" into "Y" and any
	 * other text into "N".
	 */
	private String capacitorBankWorkingStatusRadioGroupOption = "YES";
	
	/**
	 * Intent extra keys. A missing substation extra makes the activity finish at once, while a
	 * missing application id is only stored as null.
	 */
	public static final String INPUT_PARAM_APPLICATION_ID = "INPUT_PARAM_APPLICATION_ID";
	public static final String INPUT_PARAM_SUBSTATION = "INPUT_PARAM_SUBSTATION";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature must be requested before the content view is set, so this runs
		// ahead of setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_joint_survey_sub_station_details);
		initComponent();
	}
	
	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {
		context = JointSurveySubStationDetailsActivity.this;
		applicationId = getIntent().getStringExtra(INPUT_PARAM_APPLICATION_ID);
		String substationNumber = getIntent().getStringExtra(INPUT_PARAM_SUBSTATION);
		// Without a substation number there is nothing to fetch. The return is needed because
		// finish() does not stop the rest of this method from running.
		if(substationNumber == null) {
			finish();
			return;
		}
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.joint_survey_activity_title);
		TextView versionName = (TextView) findViewById(R.id.version_name);
		versionName.setText("v " + Utils.getBuildVersionName(this));
		// The drawer button is reused as a back button and goes through onClick to the same exit
		// check as the hardware back key.
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		mapButton = (Button) findViewById(R.id.mapButton);
		mapButton.setOnClickListener(this);
		
		capacitorBankWorkingStatusRadioGroup = (RadioGroup) findViewById(R.id.capacitorBankWorkingStatusRadioGroup);
		// Stores the text of the newly checked button rather than its id; onMapButtonClick later
		// compares that text with "YES".
		capacitorBankWorkingStatusRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int id) {
			RadioButton radioButton=(RadioButton)radioGroup.findViewById(id);
			capacitorBankWorkingStatusRadioGroupOption = radioButton.getText().toString();
			}
	    });
		
		billUnitTextView = (TextView) findViewById(R.id.billUnitTextView);
		substationNumberTextView = (TextView) findViewById(R.id.substationNumberTextView);
		substationNameTextView = (TextView) findViewById(R.id.substationNameTextView);
		capacitorBankRatingTextView = (TextView) findViewById(R.id.capacitorBankRatingTextView);
		transformerNumberTextView = (TextView) findViewById(R.id.transformerNumberTextView);
		transformerNameTextView = (TextView) findViewById(R.id.transformerNameTextView);
		transformerCapacityTextView = (TextView) findViewById(R.id.transformerCapacityTextView);
		feederNumberTextView = (TextView) findViewById(R.id.feederNumberTextView);
		feederNameTextView = (TextView) findViewById(R.id.feederNameTextView);
		feederTypeTextView = (TextView) findViewById(R.id.feederTypeTextView);
	    feederTypeDescTextView = (TextView) findViewById(R.id.feederTypeDescTextView);
		maxLoadNdmEditText = (EditText) findViewById(R.id.maxLoadNdmEditText);
		maxLoadLogBookEditText = (EditText) findViewById(R.id.maxLoadLogBookEditText);	
		
		powerTransformerSpinner = (Spinner) findViewById(R.id.powerTransformerSpinner);
		powerTransformerSpinner.setOnItemSelectedListener(this); 
		transformerList = new ArrayList<String>();
		// This placeholder is why every spinner position is shifted by one when reading the
		// response, and why position 0 means nothing is selected.
		transformerList.add("--SELECT--");
		powerTransformerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, transformerList);
		powerTransformerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		powerTransformerSpinner.setAdapter(powerTransformerArrayAdapter);
		outgoingFeederSpinner = (Spinner) findViewById(R.id.outgoingFeederSpinner);
		outgoingFeederSpinner.setOnItemSelectedListener(this); 
		feederList = new ArrayList<String>();
		feederList.add("--SELECT--");
		outgoingFeederArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, feederList);
		outgoingFeederArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		outgoingFeederSpinner.setAdapter(outgoingFeederArrayAdapter);
		
		jointSurveyTransformerToFeederMappingList = new ArrayList<JointSurveyTransformerToFeederMapping>();
		jsrTransformerFeederMappingAdapter = new JSRTransformerFeederMappingAdapter(context, jointSurveyTransformerToFeederMappingList);
		transformerFeederMappingListView = (ListView) findViewById(R.id.transformerFeederMappingListView);
		transformerFeederMappingListView.setAdapter(jsrTransformerFeederMappingAdapter);
		// With an empty adapter this only installs the touch listener and sets the height for zero
		// rows. It is called again whenever the rows change.
		fixListViewInsideScrollView(transformerFeederMappingListView);
		
		feederMeterDetailsList = new ArrayList<JointSurveyOutgoingFeederMeterDetails>();
		jsrFeederMeterListAdapter = new JSRFeederMeterListAdapter(context, feederMeterDetailsList);
		feederMeterListView = (ListView) findViewById(R.id.feederMeterListView);
		feederMeterListView.setAdapter(jsrFeederMeterListAdapter);
		fixListViewInsideScrollView(feederMeterListView);
		
		// The fetch starts only when a connection is available. Otherwise the screen closes,
		// because the spinners would hold only their placeholders.
		if(Utils.isDataAvailable(context)) {
			GetSubstationDetailsAsyncTasks getSubstationDetailsAsyncTasks = new GetSubstationDetailsAsyncTasks();
			getSubstationDetailsAsyncTasks.execute(substationNumber);
		} else {
			Toast.makeText(context, getResources().getString(R.string.no_internet_available), Toast.LENGTH_LONG).show();
			finish();
			return;
		}
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id)
		{
			case R.id.ic_navigation_drawer_imagebutton: {
				onBackButtonClicked();
			} break;
			
			case R.id.mapButton: {
				onMapButtonClick();
			} break;
		}
	}
	
	private void onShowExitDialog() {
		new AlertDialog.Builder(JointSurveySubStationDetailsActivity.this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle(R.string.joint_survey_mapping_activity_cancel_dialog_title)
			.setMessage(R.string.joint_survey_mapping_activity_cancel_dialog_desc)
			.setPositiveButton(
					R.string.joint_survey_mapping_activity_cancel_dialog_yes_btn, 
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							onCancelApplicationButtonClicked();
						}
					}
			)
			.setNegativeButton(R.string.joint_survey_mapping_activity_cancel_dialog_no_btn, null).show();		
	}

	private void onCancelApplicationButtonClicked() {
		// The cancelled result carries an empty intent, so any mappings already made are dropped.
		setResult(Activity.RESULT_CANCELED, new Intent());
		finish();
	}

	/**
	 * Routes the hardware back key through the same check instead of finishing directly. super is
	 * never called, so the screen closes only through the result paths.
	 */
	public void onBackPressed() {
		onBackButtonClicked();
	}
	
	private void onBackButtonClicked() {
        // Unmapped feeders remain: ask before discarding the mapping
        if(feederList.size() > 1) {
        	onShowExitDialog();
        } else {
        	// Only the placeholder is left, meaning every fetched feeder was mapped or none were
        	// fetched. The ArrayList goes back as a Serializable extra together with a completion
        	// flag.
        	Intent intent = new Intent();
    		intent.putExtra("result", jointSurveyTransformerToFeederMappingList);
    		intent.putExtra("COMPLETED", "YES");
    		setResult(Activity.RESULT_OK, intent);
    		finish();
        } 
	}
	
	private void onMapButtonClick() {
		// Checks run in this order and stop at the first failure, so only one message shows per
		// tap.
		if(powerTransformerSpinner.getSelectedItemPosition() == 0) {
			Toast.makeText(context, "Please Select Power Transformer", Toast.LENGTH_LONG).show();
			return;
		}
		if(outgoingFeederSpinner.getSelectedItemPosition() == 0) {
			Toast.makeText(context, "Please Select Outgoing Feeder", Toast.LENGTH_LONG).show();
			return;
		}
		if(maxLoadLogBookEditText.getText().toString().trim().length() == 0) {
			Toast.makeText(context, "Please Enter Max Load as per Log Book", Toast.LENGTH_LONG).show();
			return;
		}
		JointSurveyTransformerToFeederMapping jsrTransformerToFeederMapping = new JointSurveyTransformerToFeederMapping();
		jsrTransformerToFeederMapping.setApplicationNumber(applicationId);
		// Concatenating with an empty string turns each CharSequence into a String. The values
		// come from the detail labels that the spinner handlers filled, not from the spinner text.
		jsrTransformerToFeederMapping.setBu(""+billUnitTextView.getText());
		jsrTransformerToFeederMapping.setSubstationName(""+substationNameTextView.getText());
		jsrTransformerToFeederMapping.setSubstationNumber(""+substationNumberTextView.getText());
		jsrTransformerToFeederMapping.setCapacitorBankRating(""+capacitorBankRatingTextView.getText());
		if(capacitorBankWorkingStatusRadioGroupOption.equals("YES")) {
			jsrTransformerToFeederMapping.setCapacitorBankWorkingStatus("Y");	
		} else {
			jsrTransformerToFeederMapping.setCapacitorBankWorkingStatus("N");
		}
		jsrTransformerToFeederMapping.setTransformerNumber(""+transformerNumberTextView.getText());
		jsrTransformerToFeederMapping.setTransformerName(""+transformerNameTextView.getText());
		jsrTransformerToFeederMapping.setTransformerCapacity(""+transformerCapacityTextView.getText());
		jsrTransformerToFeederMapping.setFeederNumber(""+feederNumberTextView.getText());
		jsrTransformerToFeederMapping.setFeederName(""+feederNameTextView.getText());
		jsrTransformerToFeederMapping.setFeederType(""+feederTypeTextView.getText());
		jsrTransformerToFeederMapping.setFeederTypeDesc(""+feederTypeDescTextView.getText());
		jsrTransformerToFeederMapping.setMaxLoadNdm(""+maxLoadNdmEditText.getText());
		jsrTransformerToFeederMapping.setMaxLoadLogBook(""+maxLoadLogBookEditText.getText());
		// This must be read before the feeder is removed below. Position p maps to response feeder
		// p-1 only while that feeder is still in the list.
		int outgoingFeederSpinnerSelectedIndex = outgoingFeederSpinner.getSelectedItemPosition();
		if(outgoingFeederSpinnerSelectedIndex > 0) {
			jsrTransformerToFeederMapping.setMeterList(substationDetailsResponse.getFeederList().get(outgoingFeederSpinnerSelectedIndex-1).getMeterList());
		}
		jointSurveyTransformerToFeederMappingList.add(jsrTransformerToFeederMapping);	
		jsrTransformerFeederMappingAdapter.notifyDataSetChanged();
		fixListViewInsideScrollView(transformerFeederMappingListView);
		
		// The label is rebuilt in the same "number-name" form onPostExecute used, so it matches
		// the dropdown entry. The transformer stays in its spinner so it can take more feeders.
		removeOutgoingFeederFromSpinnerDropdown(feederNumberTextView.getText().toString()+"-"+feederNameTextView.getText().toString());
		
		// Resetting both spinners to the placeholder lets the selection handlers clear the shown
		// transformer and feeder details for the next mapping.
		powerTransformerSpinner.setSelection(0);
		outgoingFeederSpinner.setSelection(0);
		maxLoadLogBookEditText.setText("");
		maxLoadNdmEditText.setText("");
		
		Log.d(TAG, "onMapButtonClick: " + jointSurveyTransformerToFeederMappingList.toString());
	}

	/**
	 * Removes the dropdown entry equal to the given "number-name" label and the matching
	 * response feeder, so both lists stay aligned. Example: with dropdown ["--SELECT--", "F1-A",
	 * "F2-B"], removing "F2-B" drops dropdown index 2 and response index 1. If nothing matches,
	 * removeIndex stays 0 and the response list is left untouched.
	 */
	private void removeOutgoingFeederFromSpinnerDropdown(String removeFeederString) {
		int removeIndex = 0;
		for(int i = 0; i < feederList.size(); i++) {
			if(feederList.get(i).equals(removeFeederString)) {
				feederList.remove(i);
				removeIndex = i;
				break;
			}
		}
		// The dropdown is refreshed before the response list is trimmed below.
		outgoingFeederArrayAdapter.notifyDataSetChanged();
		// Spinner index 0 is the "--SELECT--" placeholder, so the response list is offset by one
		if(removeIndex != 0) {
			substationDetailsResponse.getFeederList().remove(removeIndex-1);	
		}	
	}

	/**
	 * Fetches the substation details off the UI thread and then fills the labels and both spinner
	 * lists on the UI thread.
	 */
	private class GetSubstationDetailsAsyncTasks extends AsyncTask<String, String, JointSurveySubstationDetails> {

		private MahaEmpProgressDialog mahaEmpProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog is shown on the UI thread before the request starts and is
			// dismissed in onPostExecute.
			mahaEmpProgressDialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
			mahaEmpProgressDialog.show();
		}

		@Override
		protected JointSurveySubstationDetails doInBackground(String... params) {
			// Runs off the UI thread, so no views are touched here. The substation number passed
			// to execute arrives as params[0].
			String substationNumber = params[0];
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("substationNumber", substationNumber);
			return HttpHandler.getJSRSubstationDetailsHttpHandler("https://mobile-service.example/locapp/JSRLand/GetSubstationDetails", parameters, context);
		}

		@Override
		protected void onPostExecute(JointSurveySubstationDetails result) {
			super.onPostExecute(result);
			// Any exception from dismissing the progress dialog is ignored, so the result is still
			// applied.
			try {
				if (mahaEmpProgressDialog.isShowing()) {
					mahaEmpProgressDialog.dismiss();
				}
			} catch (Exception e) {
			}
			if(result != null) {
				substationDetailsResponse = result;
				billUnitTextView.setText(result.getBu());
				substationNumberTextView.setText(result.getSsNumber());
				substationNameTextView.setText(result.getSsName());
				capacitorBankRatingTextView.setText(result.getVoltageRating());
				if(result.getTransformerList() != null && result.getTransformerList().size() != 0) {
					for(int i = 0; i < result.getTransformerList().size(); i++) {
						// Labels are appended in response order, giving response entry i spinner
						// position i+1. The position-1 lookups elsewhere rely on this order.
						transformerList.add(result.getTransformerList().get(i).getTransformerCode() + "-"+ result.getTransformerList().get(i).getTransformerName());
					}
				} 
				powerTransformerArrayAdapter.notifyDataSetChanged();
				if(result.getFeederList() != null && result.getFeederList().size() != 0) {
					for(int i = 0; i < result.getFeederList().size(); i++) {
						// Built as "number-name", the same form onMapButtonClick rebuilds when it
						// removes a mapped feeder.
						feederList.add(result.getFeederList().get(i).getFedNumber() + "-" + result.getFeederList().get(i).getFedName());
					}
				} 
				outgoingFeederArrayAdapter.notifyDataSetChanged();
				
			} else {	
				// A null result shows a non-cancelable fetch-failure dialog, and its OK button
				// closes the activity.
				CustomDialog customDialog = new CustomDialog(
						context, getResources()
								.getString(
										R.string.dialog_text_pd_td_get_selectables_failure),
						getResources().getString(R.string.ok),
						CustomDialog.DIALOG_FORMAT_FETCH_FAILURE);
				customDialog.show();
			}			
		} 

	}
	
	/**
	 * A borderless dialog with either one or two buttons, picked by constructor. The format code
	 * decides whether the OK button or the back key also closes the activity.
	 */
	private class CustomDialog extends Dialog {

		private String buttonText, messageText, LeftButtonText, RightButtonText;
		private int format;
		private Button okButton,leftButton, rightButton;
		private TextView dialogTextView;

		/**
		 * Format codes decide button and back-key behaviour. DIALOG_DISMISS and
		 * DIALOG_FORMAT_CONFIRMATION share the value 0, and this activity uses only FETCH_FAILURE.
		 */
		public static final int DIALOG_DISMISS = 0;
		public static final int DIALOG_FORMAT_CONFIRMATION = DIALOG_DISMISS;
		public static final int DIALOG_FORMAT_INSUFFICIENT_DETAILS = DIALOG_DISMISS + 1;
		public static final int DIALOG_FORMAT_SAVE_SUCCESS = DIALOG_DISMISS + 2;
		public static final int DIALOG_FORMAT_SAVE_FAILURE = DIALOG_DISMISS + 3;
		public static final int DIALOG_FORMAT_INVALID_DETAILS = DIALOG_DISMISS + 4;
		public static final int DIALOG_FORMAT_FETCH_FAILURE = DIALOG_DISMISS + 5;
		public static final int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = DIALOG_DISMISS + 6;
		public static final int DIALOG_FORMAT_IMP_POINTS = DIALOG_DISMISS + 7;

		

		/**
		 * The one-button layout without a message, button text or format. It stays cancelable, so
		 * the back key can dismiss it.
		 */
		public CustomDialog(Context context) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);

			// A transparent window background lets only the layout's own drawing show.
			getWindow().setBackgroundDrawable(new ColorDrawable(0));

			initDialogComponent();
		}

		public CustomDialog(Context context, String messageParam,
				String buttonTextParam, int dialogFormat) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			messageText = messageParam;
			buttonText = buttonTextParam;
			format = dialogFormat;
			// Not cancelable, so neither the back key nor an outside tap can dismiss it. The
			// button is the only way out.
			this.setCancelable(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(0));

			initDialogComponent();
		}

		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);

			okButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Save-success and fetch-failure close the whole activity after dismissing.
					// Every other format only closes the dialog.
					if (format == CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS) {
						dismiss();
						JointSurveySubStationDetailsActivity.this.finish();
					}else if (format == CustomDialog.DIALOG_FORMAT_FETCH_FAILURE) {
						dismiss();
						JointSurveySubStationDetailsActivity.this.finish();
					} else {
						dismiss();
					}
				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);

		}

		/**
		 * The two-button layout. It stays cancelable, and onBackPressed below decides whether back
		 * also closes the activity.
		 */
		public CustomDialog(Context context, String messageParam,
				 String LeftButtonText,String RightButtonText, int dialogFormat) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.two_button_dialog);
			messageText = messageParam;
			this.LeftButtonText=LeftButtonText;
			this.RightButtonText=RightButtonText;
			format = dialogFormat;
			getWindow().setBackgroundDrawable(new ColorDrawable(0));

			initDialogComponent2();
		}

		private void initDialogComponent2() {
			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);
			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);

			leftButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
						dismiss();
				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
						dismiss();
						if (format == CustomDialog.DIALOG_FORMAT_IMP_POINTS) {
					}
				}
			});
			dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
			dialogTextView.setText(messageText);
		}
		/**
		 * Back dismisses the dialog through super. For the important-points format it also closes
		 * the activity.
		 */
		public void onBackPressed() {
	        super.onBackPressed();
	        if(format == CustomDialog.DIALOG_FORMAT_IMP_POINTS){
	        	JointSurveySubStationDetailsActivity.this.finish();
	        }
		}
	}
	
	/**
	 * Lets a ListView placed inside a ScrollView show all its rows. It claims touches from the
	 * parent and sets the list's height to the sum of its measured rows plus dividers.
	 */
	private void fixListViewInsideScrollView(ListView listView) {
		listView.setOnTouchListener(new View.OnTouchListener() {
			// Setting on Touch Listener for handling the touch inside
			// ScrollView
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Disallow the touch request for parent scroll on touch of
				// child view
				v.getParent().requestDisallowInterceptTouchEvent(true);
				// Returning false leaves the event to the ListView's own handling.
				return false;
			}
		});

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		// The spec carries the list's current width but in UNSPECIFIED mode, so each row is
		// measured at its natural size.
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
				View.MeasureSpec.UNSPECIFIED);
		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// The previous row view is passed back as convertView, so an adapter that reuses it
			// measures one view again and again.
			view = listAdapter.getView(i, view, listView);
			// Only the first row gets explicit layout params, using the measure spec value as its
			// width.
			if (i == 0) {
				view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Example: three rows of 40 px with a 2 px divider give 120 + 2 × 2 = 124 px. With zero
		// rows, Math.max keeps the divider term at 0.
		params.height = totalHeight
				+ (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
		listView.setLayoutParams(params);

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Both spinners share this listener, so the source is told apart by view id.
		switch (parent.getId()) {
		case R.id.powerTransformerSpinner: {
			onPowerTransformerSpinnerSelected(position);
		} break;
			
		case R.id.outgoingFeederSpinner: {
			onOutgoingFeederSpinnerSelected(position);
		} break;
		
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	private void onOutgoingFeederSpinnerSelected(int position) {
		// A spinner may report its placeholder selection before the fetch completes, and there is
		// nothing to look up yet.
		if(substationDetailsResponse == null) {
			return;
		}
		// The placeholder clears the feeder labels and meter rows.
		if(position == 0) {
			feederNumberTextView.setText("");
			feederNameTextView.setText("");
			feederTypeTextView.setText("");
			feederTypeDescTextView.setText("");
			feederMeterDetailsList.clear();
		} else {
			feederNumberTextView.setText(substationDetailsResponse.getFeederList().get(position-1).getFedNumber());
			feederNameTextView.setText(substationDetailsResponse.getFeederList().get(position-1).getFedName());
			feederTypeTextView.setText(substationDetailsResponse.getFeederList().get(position-1).getFeederType());
			feederTypeDescTextView.setText(substationDetailsResponse.getFeederList().get(position-1).getFeederTypeDesc());
			feederMeterDetailsList.clear();
			// The entries are copied into the list the meter adapter already holds, so
			// notifyDataSetChanged below is enough to show them.
			feederMeterDetailsList.addAll(substationDetailsResponse.getFeederList().get(position-1).getMeterList());
		}
		jsrFeederMeterListAdapter.notifyDataSetChanged();
		// The row count changed, so the list height is recomputed.
		fixListViewInsideScrollView(feederMeterListView);
	}

	/**
	 * Transformers are never removed from the spinner or the response, so position-1 always
	 * matches response order here.
	 */
	private void onPowerTransformerSpinnerSelected(int position) {
		if(substationDetailsResponse == null) {
			return;
		}
		if(position == 0) {
			transformerNumberTextView.setText("");
			transformerNameTextView.setText("");
			transformerCapacityTextView.setText("");
		} else {
			transformerNumberTextView.setText(substationDetailsResponse.getTransformerList().get(position-1).getTransformerCode());
			transformerNameTextView.setText(substationDetailsResponse.getTransformerList().get(position-1).getTransformerName());
			transformerCapacityTextView.setText(substationDetailsResponse.getTransformerList().get(position-1).getInstalledCapacity());	
		}
	}
}
