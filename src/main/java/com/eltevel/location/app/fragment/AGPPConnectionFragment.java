/*
 * Lets the user pick a billing unit and a pending consumer in it, view that consumer's details,
 * record two coordinate pairs plus a few form answers, and hand the result to the activity's
 * submit task. Picking a billing unit first reads consumers from the local database; only when
 * nothing is cached does an AsyncTask fetch them over HTTP, store each one, and filter them to
 * that unit. agPpConsumerList is the list the consumer spinner shows, and its positions index into
 * it. originalAgPpConsumerList keeps the unfiltered list so the filter dialog can search it again.
 * setmActivity must be called before the view is created, because setup reads the billing units
 * from the activity and builds both adapters with it as their context.
 */
package com.eltevel.location.app.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.AGPPConsumerAdapter;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for AG PP consumer location capture. It handles its own button clicks through onClick;
 * onFocusChange is implemented but does nothing.
 */
public class AGPPConnectionFragment extends Fragment implements
		View.OnClickListener, View.OnFocusChangeListener {

	private static final String TAG = "AGPPConnectionFragment - ";
	private TextView billingUnitTextView;
	private TextView consumerNumberTextView;
	private TextView consumerNameTextView;
	private TextView consumerAddressTextView;
	private TextView receiptNumberTextView;
	private TextView receiptDateTextView;
	private TextView applicationNumberTextView;
	private TextView sectionNameTextView;
	private TextView augmentationRequiredTextView;
	private EditText aadharNumberEditText;
	private EditText loadDemandEditText;
	private RadioGroup connectionRequiredRadioGroup;
	private RadioGroup infraRequiredRadioGroup;
	private RadioGroup foundConnectedRadioGroup;
	private TextView htLatitudeValueTextView;
	private TextView htLongitudeValueTextView;
	private Button captureAgLocationButton;
	private Spinner consumerSelectionSpinner;
	private Spinner billingUnitSelectionSpinner;
	private Button submitButton;
	private AGPPConsumerAdapter agPPConsumerAdapter;
	private List<AGPPConsumerDto> agPpConsumerList;
	private List<AGPPConsumerDto> originalAgPpConsumerList;
	private LocationCaptureActivityNew mActivity;
	private LocationCaptureActivityNew.CustomDialog customDialog;
	private CustomSpinnerAdapter billingUnitAdapter;
	private List<String> billingUnitList;
	private ImageButton filterDataButton;
	private TextView longitudeValueTextView;
	private TextView latitudeValueTextView;
	private LocationHistoryItem locationHistoryItem;
	/**
	 * Set by the capture button; while false, each location update also overwrites the HT
	 * coordinates, so they follow the device until capture is pressed with a location shown.
	 */
	private boolean agLocationCaptured;

	/**
	 * The radio group results below are kept as "Y"/"N" strings and copied onto the consumer DTO
	 * at submit time.
	 */
	private String connectionRequiredResult;
	private String infraRequiredResult;
	private String foundConnectedResult;
	private String foundConsumerNumberResult;
	private EditText foundConnectedConsumerNumberEditText;
	private RelativeLayout foundConsumerNumberLayout;
	/**
	 * Trimmed code of the billing unit most recently sent to the server; onPostExecute filters the
	 * response against it.
	 */
	private String selectedBillingUnit;
	private RelativeLayout infraRequiredLayout;
	private AGPPConsumerDto selectedConsumer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View convertView = inflater.inflate(
				R.layout.ag_pp_connection_fragment, container, false);

		initFragmentComponent(convertView);
		return convertView;
	}

	/**
	 * Runs from onCreateView. If mActivity is still null, billingUnitList stays an empty list and
	 * both adapters receive a null context.
	 */
	private void initFragmentComponent(View convertView) {

		billingUnitList = new ArrayList<String>();

		if (mActivity != null) {
			billingUnitList = mActivity.getBillingUnitList();

			AppConfig.getBooleanFromPreferences(mActivity,
					"preference_login", "");

		}
		// Starts empty so the consumer adapter has a list before any billing unit is chosen.
		agPpConsumerList = new ArrayList<>();

		billingUnitSelectionSpinner = (Spinner) convertView
				.findViewById(R.id.ag_bu_selection_spinner);
		billingUnitAdapter = new CustomSpinnerAdapter(mActivity, billingUnitList);
		billingUnitSelectionSpinner.setAdapter(billingUnitAdapter);
		// Selecting a billing unit, including the spinner's first automatic selection, triggers a
		// database lookup or a server fetch for that unit's consumers.
		billingUnitSelectionSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}

					@Override
					public void onItemSelected(AdapterView<?> parent,
											   View view, int position, long id) {
						handleBuSelection(position);
					}
				});

		consumerSelectionSpinner = (Spinner) convertView
				.findViewById(R.id.ag_metered_box_status_spinner);
		agPPConsumerAdapter = new AGPPConsumerAdapter(mActivity, agPpConsumerList);
		consumerSelectionSpinner.setAdapter(agPPConsumerAdapter);

		consumerNumberTextView = (TextView) convertView
				.findViewById(R.id.ag_con_number_value_edittext);
		consumerNameTextView = (TextView) convertView
				.findViewById(R.id.ag_con_name_value_edittext);
		consumerAddressTextView = (TextView) convertView
				.findViewById(R.id.ag_con_load_value_edittext);
		billingUnitTextView = (TextView) convertView
				.findViewById(R.id.ag_metered_value_group);
		receiptNumberTextView = (TextView) convertView
				.findViewById(R.id.ag_meter_serial_value_edittext);
		receiptDateTextView = (TextView) convertView
				.findViewById(R.id.ag_make_code_value_edittext);
		applicationNumberTextView = (TextView) convertView
				.findViewById(R.id.substation_bu_value_actextview);
		sectionNameTextView = (TextView) convertView
				.findViewById(R.id.pole_sub_station_actextview);
		augmentationRequiredTextView = (TextView) convertView
				.findViewById(R.id.pole_feeder_code_actextview);
		latitudeValueTextView = (TextView) convertView
				.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView
				.findViewById(R.id.longitude_value_textview);
		captureAgLocationButton = (Button) convertView
				.findViewById(R.id.capture_data_button);
		captureAgLocationButton.setOnClickListener(this);
		agLocationCaptured = false;
		aadharNumberEditText = (EditText) convertView
				.findViewById(R.id.ag_con_aadhar_no_value_edittext);
		loadDemandEditText = (EditText) convertView
				.findViewById(R.id.ag_con_load_demand_value_edittext);
		infraRequiredLayout = (RelativeLayout) convertView
				.findViewById(R.id.tableRow7863);
		// Hidden at first even though connectionRequiredResult starts as "Y"; it only appears once
		// the user actually checks "yes".
		infraRequiredLayout.setVisibility(View.GONE);
		// Default used when the user never touches the group.
		connectionRequiredResult = "Y";
		connectionRequiredRadioGroup = (RadioGroup) convertView
				.findViewById(R.id.ag_conn_required_value_group);
		// Answering "no" hides the infra question, but infraRequiredResult keeps whatever value it
		// last had.
		connectionRequiredRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						switch (arg1) {
							case R.id.ag_conn_required_value_no:
								connectionRequiredResult = "N";
								infraRequiredLayout.setVisibility(View.GONE);
								break;
							case R.id.ag_conn_required_value_yes:
								connectionRequiredResult = "Y";
								infraRequiredLayout.setVisibility(View.VISIBLE);
								break;
							default:
								connectionRequiredResult = "Y";
								break;
						}
					}
				});

		infraRequiredResult = "N";
		infraRequiredRadioGroup = (RadioGroup) convertView
				.findViewById(R.id.ag_infra_required_value_group);
		infraRequiredRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						switch (arg1) {
							case R.id.ag_infra_required_value_no:
								infraRequiredResult = "N";
								break;
							case R.id.ag_infra_required_value_yes:
								infraRequiredResult = "Y";
								break;
							default:
								infraRequiredResult = "N";
								break;
						}
					}
				});

		foundConsumerNumberLayout = (RelativeLayout) convertView
				.findViewById(R.id.tableRow7865);
		// The found consumer number row is shown only after the found connected answer is "yes".
		foundConsumerNumberLayout.setVisibility(View.GONE);
		foundConnectedConsumerNumberEditText = (EditText) convertView
				.findViewById(R.id.ag_found_con_no_value_edittext);

		// stays N unless the user selects yes
		foundConnectedResult = "N";
		// Not updated anywhere in this class; the submitted found consumer number is read straight
		// from its EditText.
		foundConsumerNumberResult = "";
		foundConnectedRadioGroup = (RadioGroup) convertView
				.findViewById(R.id.ag_found_connected_value_group);
		foundConnectedRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						switch (arg1) {
							case R.id.ag_found_connected_value_no:
								foundConnectedResult = "N";
								foundConsumerNumberLayout.setVisibility(View.GONE);
								break;
							case R.id.ag_found_connected_value_yes:
								foundConnectedResult = "Y";
								foundConsumerNumberLayout.setVisibility(View.VISIBLE);
								break;
							default:
								foundConnectedResult = "N";
								break;
						}
					}
				});

		htLatitudeValueTextView = (TextView) convertView
				.findViewById(R.id.ht_latitude_value_textview);
		htLongitudeValueTextView = (TextView) convertView
				.findViewById(R.id.ht_longitude_value_textview);
		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);

		// Copies the chosen consumer into the read-only fields. Any empty or null value is shown
		// as "NA", and the section name is upper-cased.
		consumerSelectionSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}

					@Override
					public void onItemSelected(AdapterView<?> parent,
											   View view, int position, long id) {
						// The guard skips the empty list that is present before any billing unit
						// has loaded.
						if (agPpConsumerList != null && agPpConsumerList.size() > 0) {
							// Position is valid only while the adapter and agPpConsumerList hold
							// the same list, which is why every place that changes the adapter
							// also reassigns this field.
							selectedConsumer = agPpConsumerList.get(position);
							if (selectedConsumer != null) {
								if (!TextUtils.isEmpty(selectedConsumer
										.getConsumerNumber()))
									consumerNumberTextView.setText(""
											+ selectedConsumer.getConsumerNumber());
								else
									consumerNumberTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getConsumerName()))
									consumerNameTextView.setText(""
											+ selectedConsumer.getConsumerName());
								else
									consumerNameTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer.getAddress()))
									consumerAddressTextView.setText(""
											+ selectedConsumer.getAddress());
								else
									consumerAddressTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getBillingUnit()))
									billingUnitTextView.setText(""
											+ selectedConsumer.getBillingUnit());
								else
									billingUnitTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getReceiptNumber()))
									receiptNumberTextView.setText(""
											+ selectedConsumer.getReceiptNumber());
								else
									receiptNumberTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getReceiptDate()))
									receiptDateTextView.setText(""
											+ selectedConsumer.getReceiptDate());
								else
									receiptDateTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getApplicationNumber()))
									applicationNumberTextView.setText(""
											+ selectedConsumer.getApplicationNumber());
								else
									applicationNumberTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getSectionName()))
									sectionNameTextView.setText(""
											+ selectedConsumer.getSectionName()
											.toUpperCase());
								else
									sectionNameTextView.setText("NA");

								if (!TextUtils.isEmpty(selectedConsumer
										.getAugmentationFlag()))
									augmentationRequiredTextView.setText(""
											+ selectedConsumer.getAugmentationFlag());
								else
									augmentationRequiredTextView.setText("NA");

							}
						}
					}
				});
		// Selects the first row. Nothing is filled in yet because the list is still empty at this
		// point.
		consumerSelectionSpinner.setSelection(0);
		filterDataButton = (ImageButton) convertView
				.findViewById(R.id.filter_data_button);
		filterDataButton.setOnClickListener(this);
	}

	/**
	 * If the billing unit list was empty at creation, tries to load it again from the activity.
	 * Only the field is replaced; billingUnitAdapter keeps the list it was built with.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (billingUnitList != null && billingUnitList.size() == 0) {
			if (mActivity != null) {
				billingUnitList = mActivity.getBillingUnitList();

			}
		}

	}

	/**
	 * Reads consumers for the chosen unit from the local database and fetches them from the server
	 * only on a cache miss.
	 */
	private void handleBuSelection(int position) {
		String selectedBillingUnit = billingUnitList.get(position);
		// Keeps the text before the first dash, trimmed; for example "4553 - North" becomes
		// "4553", which is the key used for both the database and the server.
		if (selectedBillingUnit != null)
			selectedBillingUnit = selectedBillingUnit.split("-")[0].trim();

		// This local variable shadows the field of the same name. The field is updated only on the
		// server path below.
		MahaEmpDatabaseHandler databaseHanlder = MahaEmpDatabaseHandler.getInstance(mActivity);

		if (databaseHanlder != null) {
			List<AGPPConsumerDto> consumerList = databaseHanlder.getSavedAgPpList(selectedBillingUnit);

			// A cache hit makes both list fields point to the same list object, so a later filter
			// can restore it.
			if (consumerList != null && consumerList.size() > 0) {
				agPpConsumerList = consumerList;
				originalAgPpConsumerList = consumerList;

				agPPConsumerAdapter.setConsumerList(agPpConsumerList);
				agPPConsumerAdapter.notifyDataSetChanged();
				consumerSelectionSpinner.setSelection(0);
			} else {
				// nothing cached for this billing unit, fetch it from the server
				this.selectedBillingUnit = selectedBillingUnit;
				// The field above must be set before execute, because onPostExecute uses it to
				// filter the response.
				new AGPPConsumerTask().execute(selectedBillingUnit);
			}
		}

	}

	/**
	 * Fetches one billing unit's consumers off the UI thread, caches them in the database, and
	 * installs the matching ones in the spinner, showing a progress dialog meanwhile.
	 */
	private class AGPPConsumerTask extends
			AsyncTask<String, String, List<AGPPConsumerDto>> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(mActivity,
					R.drawable.circular_loader);
			dialog.show();
		}

		/**
		 * Sends the unit as the "billingUnit" parameter. Every returned consumer is saved to the
		 * database here, before any filtering, so a later selection of the same unit can be served
		 * from the cache.
		 */
		@Override
		protected List<AGPPConsumerDto> doInBackground(String... params) {
			String selectedBillingUnit = params[0];

			Map<String, String> runningparams = new HashMap<String, String>();
			runningparams.put("billingUnit", "" + selectedBillingUnit);

			List<AGPPConsumerDto> consumerList = HttpHandler
					.getConsumerList(
							"https://app-server.example/locapp/agpp/getAgPpConsumerList",
							runningparams);
			if (consumerList != null) {
				MahaEmpDatabaseHandler databaseHanlder = MahaEmpDatabaseHandler
						.getInstance(mActivity);
				if (databaseHanlder != null) {
					for (AGPPConsumerDto consumer : consumerList) {
						databaseHanlder.saveAGPPConsumer(consumer);
					}
				}
			}
			return consumerList;
		}

		@Override
		protected void onPostExecute(List<AGPPConsumerDto> result) {
			super.onPostExecute(result);
			// Failures while cancelling the progress dialog are ignored, so the list still gets
			// updated.
			try {
				if (dialog.isShowing()) {
					dialog.cancel();
				}
			} catch (Exception e) {
			}

			// A null result means the request failed and a toast is shown. A non-null but empty
			// result installs an empty list.
			if (result != null) {
				List<AGPPConsumerDto> consumerList = new ArrayList<AGPPConsumerDto>();
				for (AGPPConsumerDto consumer : result) {
					// Keeps only consumers whose trimmed billing unit matches the requested one,
					// ignoring case. If selectedBillingUnit is null, nothing is kept.
					if (selectedBillingUnit != null
							&& consumer.getBillingUnit() != null) {
						if (selectedBillingUnit.equalsIgnoreCase(consumer
								.getBillingUnit().trim()))
							consumerList.add(consumer);
					}
				}
				// Both fields share the same new list, the same way the cache path does.
				agPpConsumerList = consumerList;
				originalAgPpConsumerList = consumerList;

				agPPConsumerAdapter.setConsumerList(consumerList);
				agPPConsumerAdapter.notifyDataSetChanged();
				consumerSelectionSpinner.setSelection(0);

			} else {
				Toast.makeText(
						mActivity,
						getResources()
								.getString(
										R.string.unable_to_get_ag_paid_pending_list_for_selected_bu),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Handles the capture, filter and save buttons.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.capture_data_button:
				// Marks the location as captured only if both coordinate fields already hold text.
				// Pressing the button before the first fix leaves the HT coordinates still
				// following updates.
				if (!TextUtils.isEmpty(latitudeValueTextView.getText())
						&& !TextUtils.isEmpty(longitudeValueTextView.getText())) {
					agLocationCaptured = true;
				} else {
					agLocationCaptured = false;
				}
				break;
			case R.id.filter_data_button:
				onFilterDataButtonClick();
				break;
			case R.id.save_data_button:
				onSubmitButtonClick();
		}
	}

	private void onFilterDataButtonClick() {
		CustomDialogFilterData filterDataDialog = new CustomDialogFilterData(
				mActivity, 0);
		filterDataDialog.show();
	}

	/**
	 * Submits only when all four coordinate fields are filled; otherwise it shows an error dialog.
	 */
	private void onSubmitButtonClick() {

		if (isValidInformation()) {
			// This must run before setCurrentLocationHistoryItem below, because it replaces
			// locationHistoryItem with a new item.
			AGPPConsumerDto consumerDto = createAgPpConsumerDtoDetails();
			// Uses the activity's inner task class, so the submission and its result handling
			// happen inside the activity.
			LocationCaptureActivityNew.SubmitLocationTask submitLocationTask = mActivity.new SubmitLocationTask();
			submitLocationTask.setCurrentSubmition("AG PP Consumer");
			submitLocationTask.setAgPpConnectionDetails(consumerDto);
			submitLocationTask.setCurrentLocationHistoryItem(locationHistoryItem);
			submitLocationTask.setUpdateOperation(false);
			submitLocationTask.execute("");
		} else {
			// A new error dialog is created only if none exists or the last one has closed, so
			// repeated taps don't stack dialogs.
			if (customDialog == null
					|| (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(
						mActivity,
						getResources().getString(
								R.string.please_enter_all_details_to_continue),
						getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

	}

	/**
	 * Builds a new history item and writes the form values onto selectedConsumer. That object is
	 * the same one held in the consumer lists.
	 */
	private AGPPConsumerDto createAgPpConsumerDtoDetails() {
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("AG PP Consumer");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());

		// With no consumer selected, only the history item is filled and the method returns null.
		if (selectedConsumer != null) {
			selectedConsumer
					.setLatitude("" + latitudeValueTextView.getText());
			selectedConsumer.setLongitude("" + longitudeValueTextView.getText());

			selectedConsumer.setAadharNumber("" + aadharNumberEditText.getText());
			selectedConsumer.setLoadDemandHP("" + loadDemandEditText.getText());
			// String concatenation turns a null field into the text "null" rather than an empty
			// string.
			selectedConsumer.setConnectionRequired("" + connectionRequiredResult);
			selectedConsumer.setInfraRequired("" + infraRequiredResult);
			selectedConsumer.setFoundConnected("" + foundConnectedResult);
			selectedConsumer.setFoundConsumerNumber(""
					+ foundConnectedConsumerNumberEditText.getText());
			selectedConsumer.setHtLatitude("" + htLatitudeValueTextView.getText());
			selectedConsumer.setHtLongitude("" + htLongitudeValueTextView.getText());

			if (mActivity != null)
				selectedConsumer.setUserName("" + mActivity.getUserName());
			else
				selectedConsumer.setUserName("");
		}
		locationHistoryItem.setLatitude("" + latitudeValueTextView.getText());
		locationHistoryItem
				.setLongitude("" + longitudeValueTextView.getText());

		return selectedConsumer;

	}

	/**
	 * Checks only that the four coordinate fields are not empty. The consumer choice, the
	 * EditTexts and the radio answers are not checked.
	 */
	private boolean isValidInformation() {
		boolean isValidInformation = false;
		if (!TextUtils.isEmpty(latitudeValueTextView.getText())
				&& !TextUtils.isEmpty(longitudeValueTextView.getText())
				&& !TextUtils.isEmpty(htLatitudeValueTextView.getText())
				&& !TextUtils.isEmpty(htLongitudeValueTextView.getText()))
			isValidInformation = true;

		return isValidInformation;

	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {

	}

	/**
	 * Dialog built from one of two layouts. The single-button constructors use
	 * single_button_dialog with initDialogComponent. The two-button constructors use
	 * filter_ag_list_dialog with initDialogComponent2, which does the search.
	 */
	private class CustomDialogFilterData extends Dialog {
		private Button okButton;
		private TextView dialogTextView;
		private String messageText;
		private String buttonText;
		private EditText filterDataEditText;
		private Button leftButton;
		private Button rightButton;
		private String LeftButtonText;
		private String RightButtonText;

		/**
		 * Instantiates a new filter data dialog.
		 *
		 * @param context
		 *            the context
		 */
		public CustomDialogFilterData(Context context) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setContentView(R.layout.single_button_dialog);
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent();
		}

		/**
		 * Instantiates a new filter data dialog.
		 *
		 * @param context
		 *            the context
		 * @param buttonText
		 *            the button text
		 */
		public CustomDialogFilterData(Context context, String messageText,
									  String buttonText) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setContentView(R.layout.single_button_dialog);
			this.messageText = messageText;
			this.buttonText = buttonText;
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent();
		}

		/**
		 * Instantiates a new filter data dialog.
		 *
		 * @param context
		 *            the context
		 * @param LeftButtonText
		 *            the button text
		 * @param RightButtonText
		 *            the button text
		 */
		public CustomDialogFilterData(Context context, String messageText,
									  String LeftButtonText, String RightButtonText) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setContentView(R.layout.filter_ag_list_dialog);
			this.messageText = messageText;
			this.LeftButtonText = LeftButtonText;
			this.RightButtonText = RightButtonText;
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent2();
		}

		/**
		 * Used by the filter button. The int argument is never read; it only gives this
		 * constructor a distinct signature from the one-argument version.
		 */
		public CustomDialogFilterData(Context context, int dummy) {
			super(context);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setContentView(R.layout.filter_ag_list_dialog);
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent2();
		}

		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			// The button is labelled with messageText, the same text shown in dialogTextView
			// below.
			okButton.setText(messageText);
			okButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);
		}

		/**
		 * Wires up the search dialog: leftButton filters the consumer list, and rightButton closes
		 * the dialog without changing anything.
		 */
		private void initDialogComponent2() {
			filterDataEditText = (EditText) findViewById(R.id.filter_text_edittext);
			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);

			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

			leftButton
					.setOnClickListener(new android.view.View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Each search starts from the full list for the billing unit, so
							// filters never stack on top of earlier results.
							agPpConsumerList = originalAgPpConsumerList;

							List<AGPPConsumerDto> filteredList = new ArrayList<AGPPConsumerDto>();
							String text = "" + filterDataEditText.getText();
							// Matching is a case-sensitive substring test on eight text fields;
							// for example "12" matches any consumer whose number, receipt, mobile
							// or other listed field contains "12". If no list has loaded yet,
							// iterating the null list throws, and the catch leaves filteredList
							// empty.
							if (!TextUtils.isEmpty(text.trim())) {
								try {
									for (AGPPConsumerDto consumerDto : agPpConsumerList) {
										if ((consumerDto.getConsumerName() != null && consumerDto
												.getConsumerName().contains(text))
												|| (consumerDto.getConsumerNumber() != null && consumerDto
												.getConsumerNumber().contains(text))
												|| (consumerDto.getSectionName() != null && consumerDto
												.getSectionName().contains(text))
												|| (consumerDto.getApplicationNumber() != null && consumerDto
												.getApplicationNumber().contains(text))
												|| (consumerDto.getAddress() != null && consumerDto
												.getAddress().contains(text))
												|| (consumerDto.getReceiptNumber() != null && consumerDto
												.getReceiptNumber().contains(text))
												|| (consumerDto.getSectionCode() != null && consumerDto
												.getSectionCode().contains(text))
												|| (consumerDto.getMobileNumber() != null && consumerDto
												.getMobileNumber().contains(text)))
											filteredList.add(consumerDto);
									}
								} catch (Exception e) {
								}
							}

							// The adapter is changed only when something matched. With blank text
							// or no matches, the spinner keeps showing what it had, and the dialog
							// simply closes.
							if (filteredList.size() > 0) {
								agPpConsumerList = filteredList;
								agPPConsumerAdapter.setConsumerList(filteredList);
								agPPConsumerAdapter.notifyDataSetChanged();
								consumerSelectionSpinner.setSelection(0);
							}

							dismiss();
						}
					});

			rightButton
					.setOnClickListener(new android.view.View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dismiss();
						}
					});

			dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
		}

	}

	/**
	 * Called with each new location fix. The primary coordinates are always updated; the HT pair
	 * is updated only until agLocationCaptured becomes true. The doubles are written with default
	 * string conversion, so 19.5 is shown as "19.5".
	 */
	public void updateLocations(double latitude, double longitude) {
		if (agLocationCaptured) {
			latitudeValueTextView.setText("" + latitude);
			longitudeValueTextView.setText("" + longitude);
		} else {
			latitudeValueTextView.setText("" + latitude);
			longitudeValueTextView.setText("" + longitude);
			htLatitudeValueTextView.setText("" + latitude);
			htLongitudeValueTextView.setText("" + longitude);
		}

	}

	/**
	 * @return the mActivity
	 */
	public LocationCaptureActivityNew getmActivity() {
		// Returns whatever was passed to setmActivity, or null before that call.
		return mActivity;
	}

	/**
	 * @param mActivity
	 *            the mActivity to set
	 */
	public void setmActivity(LocationCaptureActivityNew mActivity) {
		// Must be called before onCreateView, since view setup, the database lookups and the
		// dialogs all use this activity.
		this.mActivity = mActivity;
	}

	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	/**
	 * Submission replaces this item with a new one, so a value set here only lasts until the next
	 * submit.
	 */
	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}
}
