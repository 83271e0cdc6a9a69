/*
 * Builds a form that records a line asset (conductor or cable) at the current position and hands
 * the filled record to the host activity to submit. The host activity must be injected with
 * setmActivity before the view is created, because initFragmentComponent reads its substation
 * list, cache and display size while wiring the views. Choices cascade: picking a substation loads
 * feeders, and picking a feeder starts the activity's DTC lookup. Each pick is also written to the
 * activity cache, so setDefaults can restore substation and feeder later. Spinner listeners copy
 * choices into the selected* fields; on submit, isValidInformation gates createLineDetails, and
 * its record goes to the activity's SubmitLocationTask. A separate background task fetches and
 * shows the previously captured line for the chosen substation's BU code.
 */
package com.eltevel.location.app.fragment;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.dto.LineConductorCableDto;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.Town;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class LineConductorCableFragment extends Fragment implements
		OnClickListener,OnFocusChangeListener {
	private static final String TAG = "LineConductorCableFragment - ";
	/* Fragment component variables */
	private LocationCaptureActivityNew mActivity;
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;
	private Spinner townNameSpinner;
	private AutoCompleteTextView feederNoAutoCompleteTextView;
	/**
	 * Each adapter keeps the list it was created with, so assigning a new list to feederList later
	 * does not change what it shows; onFocusChange builds a fresh adapter from the current list
	 * instead.
	 */
	private ArrayAdapter<String> feederNoAutoCompleteAdapter;
	private List<String> feederList;
	private AutoCompleteTextView subStationCodeAutoCompleteTextView;
	private ArrayAdapter<String> subStationAutoCompleteAdapter;
	private List<String> subStationList;
	private AutoCompleteTextView dtcAutoCompleteTextView;
	/**
	 * Shown or hidden by the HT radio button's listener.
	 */
	private TextView mandatoryMark;
	private ArrayAdapter<String> dtcAutoCompleteAdapter;
	private List<String> dtcList;
	private RelativeLayout dtcAutoCompleteViewLayout;
	private Spinner networkElementSpinner;
	private CustomSpinnerAdapter networkElementAdapter;
	private RadioButton networkTypeHTRadioButton;
	private Spinner voltageSpinner;
	private CustomSpinnerAdapter voltageAdapter;
	private Spinner phaseSpinner;
	private CustomSpinnerAdapter phaseAdapter;
	private Spinner subTypeSpinner;
	private CustomSpinnerAdapter subTypeAdapter;
	private Spinner noOfCircuitsSpinner;
	private CustomSpinnerAdapter noOfCircuitsAdapter;
	private Button submitButton;
	private Button takePhotoButton;
	private ImageView photoImageView;

	/**
	 * Kept so that another invalid submit while this dialog is still showing does not open a
	 * second one on top.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;
	/**
	 * These two panels are switched by the network element spinner; only one of them, or neither,
	 * is visible at a time.
	 */
	private LinearLayout lineParamsLayout;
	private LinearLayout conductorParamsLayout;

	/**
	 * Stays null until the town spinner reports a selection; createLineDetails then sends an empty
	 * town code.
	 */
	protected Town selectedTown;
	/**
	 * Holds the code part before the first "-" of the picked DTC entry. It is reset to "" whenever
	 * a new substation or feeder is picked, so the typed DTC text is used until a DTC is picked
	 * again.
	 */
	protected String selectedDtc;
	/**
	 * manualUpload and workOffline only change the submit button label in this class.
	 */
	private boolean manualUpload;
	private boolean workOffline;
	/**
	 * Trimmed code part of the picked or restored substation entry. It is the key for the feeder
	 * lookup and the BU code, and isValidInformation requires it.
	 */
	private String selectedSubStation;
	private String selectedFeeder;

	/**
	 * Replaced by a new item on every createLineDetails call and passed to the submit task.
	 */
	private LocationHistoryItem locationHistoryItem;

	/* Previous Location Start Here */

	private LinearLayout previousItemsLinearLayout;
	private TextView previousBuTextView;
	private TextView previousSubstationTextView;
	private TextView previousFeederTextView;
	private TextView previousLatitudeTextView;
	private TextView previousLongitudeTextView;
	private EditText previousLineEditText;
	private EditText currentLineEditText;
	private Button previousLocationButton;
	private Spinner conductorTypeSpinner;
	private CustomSpinnerAdapter conductorTypeAdapter;
	private Spinner conductorSizeSpinner;
	private CustomSpinnerAdapter coductorSizeAdapter;
	private Spinner conductorMaterialSpinner;
	private CustomSpinnerAdapter conductorMaterialAdapter;
	private Spinner noOfCoresSpinner;
	private CustomSpinnerAdapter noOfCoresAdapter;
	private Spinner insulationTypeSpinner;
	private CustomSpinnerAdapter insulationTypeAdapter;
	private Spinner cableSizeSpinner;
	private CustomSpinnerAdapter cableSizeAdapter;
	private Spinner cableMaterialSpinner;
	private CustomSpinnerAdapter cableMaterialAdapter;
	/**
	 * Filled by the spinner listeners and cleared to "" by the network element listener. They stay
	 * null until one of those assigns them, and createLineDetails sends them as they are.
	 */
	private String selectedConductorType;
	private String selectedConductorSize;
	private String selectedConductorMaterial;
	private String selectedNoOfCores;
	private String selectedInsulationType;
	private String selectedCableSize;
	private String selectedCableMaterial;

	/*
	 * (non-Javadoc)
	 * @see android.app.Fragment#onCreateView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View mView = inflater.inflate(R.layout.line_conductor_cable_fragment,
				container, false);
		// mActivity must already be set here; the first line of initFragmentComponent reads from
		// it.
		initFragmentComponent(mView);
		return mView;
	}

	private void initFragmentComponent(View convertView) {
		// Substations come from the activity. Feeder and DTC lists start empty and are filled only
		// after a substation or feeder is picked.
		subStationList = mActivity.getSubStationList();
		feederList = new ArrayList<String>();
		dtcList = new ArrayList<String>();

		lineParamsLayout = (LinearLayout) convertView
				.findViewById(R.id.line_params_layout);

		conductorParamsLayout = (LinearLayout) convertView
				.findViewById(R.id.conductor_params_layout);

		// When the town preference holds a non-empty string, it is passed to getTownDto before the
		// town spinner is filled from getTownDto() below.
		String townListStr = AppConfig.getStringFromPreferences(mActivity,
				"pref_town_list", "key_town_list");
		if (!TextUtils.isEmpty(townListStr)) {
			MahaEmpApplication.getTownDto(townListStr);
		}

		photoImageView = (ImageView) convertView
				.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) convertView
				.findViewById(R.id.take_photo_button);
		// The photo button's click goes to the activity, not to this fragment's onClick. The
		// activity returns the result through setPhotoImageViewBitmap and
		// setTakePhotoButtonVisibility.
		takePhotoButton.setOnClickListener(mActivity);

		lattitudeValueTextView = (TextView) convertView
				.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) convertView
				.findViewById(R.id.longitude_value_textview);

		dtcAutoCompleteViewLayout = (RelativeLayout) convertView
				.findViewById(R.id.tableRow9909);
		mandatoryMark = (TextView) convertView.findViewById(R.id.start9);

		townNameSpinner = (Spinner) convertView
				.findViewById(R.id.dtc_town_name_value_spinner);
		townNameSpinner.setAdapter(new CustomSpinnerAdapter(getActivity(),
				MahaEmpApplication.getTownDto().getTownList()));

		townNameSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes getList(); getTownList() keeps its order.
				selectedTown = MahaEmpApplication.getTownDto().getList()
						.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		subStationCodeAutoCompleteTextView = (AutoCompleteTextView) convertView
				.findViewById(R.id.line_substation_id_value_actextview);
		// The suggestion drop-down spans the full display width, and a threshold of 1 offers
		// suggestions after the first typed character.
		subStationCodeAutoCompleteTextView.setDropDownWidth(AppConfig
				.getDisplaySize(mActivity).x);

		subStationCodeAutoCompleteTextView.setThreshold(1);
		subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item, subStationList);

		subStationCodeAutoCompleteTextView
				.setAdapter(subStationAutoCompleteAdapter);
		// With notify-on-change on, the adapter refreshes after its own add, remove or clear
		// calls, but not after the list field is given a new list.
		subStationAutoCompleteAdapter.setNotifyOnChange(true);
		subStationCodeAutoCompleteTextView
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Feeder and DTC lists and selections are cleared first, so earlier
						// choices never survive a new substation pick, even when the pick is
						// rejected below.
						feederList.clear();
						dtcList.clear();
						selectedFeeder = "";
						selectedDtc = "";

						if (subStationList == null
								|| subStationList.size() == 0) {
							return;
						}
						// Entries are expected as "code - name"; an entry without "-" is ignored.
						// For "1234 - North", split gives "1234 " and trim stores "1234".
						String selected = (String) parent.getItemAtPosition(position);
						if (selected == null || !selected.contains("-")) {
							return;
						}

						String[] selectedList = selected.split("-");
						selectedSubStation = selectedList[0].trim();
						// cache the selected substation

						mActivity.setCache(null, selected, null, null);

						feederList = mActivity.getFeedersList(selectedList[0]);

						// Moving focus to the feeder field runs onFocusChange, which loads feeders
						// for selectedSubStation and opens the drop-down. That is why
						// selectedSubStation has to be set above first.
						feederNoAutoCompleteTextView.requestFocus();

					}
				});
		subStationCodeAutoCompleteTextView.setOnFocusChangeListener(this);

		feederNoAutoCompleteTextView = (AutoCompleteTextView) convertView
				.findViewById(R.id.line_feeder_id_value_actextview);
		feederNoAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(
				mActivity).x);

		feederNoAutoCompleteTextView.setThreshold(1);
		feederNoAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item, feederList);
		feederNoAutoCompleteTextView.setAdapter(feederNoAutoCompleteAdapter);
		feederNoAutoCompleteAdapter.setNotifyOnChange(true);

		feederNoAutoCompleteTextView
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						dtcList.clear();
						selectedDtc = "";

						if (feederList == null || feederList.size() == 0) {
							return;
						}
						// For "F12 - Town", the full text is cached first and then reduced to
						// "F12" before the DTC lookup.
						selectedFeeder = (String) parent.getItemAtPosition(position);
						if (selectedFeeder == null
								|| !selectedFeeder.contains("-")) {
							return;
						}

						mActivity.setCache(null, null, selectedFeeder, null);

						String[] selectedList = selectedFeeder.split("-");
						selectedFeeder = selectedList[0].trim();

						if (selectedFeeder != null) {
							selectedFeeder = selectedFeeder.trim();
						}

						// This local array shadows the field of the same name and holds the
						// substation text split on "-". For "1234 - North", element 0 is "1234 "
						// with its trailing space.
						String[] subStationList = subStationCodeAutoCompleteTextView
								.getText().toString().split("-");

						mActivity.setCache(null, null,
								(String) parent.getItemAtPosition(position), null);
						try {
							// The activity's DTC task receives the substation part and the
							// untrimmed feeder part. Any exception from starting it is swallowed,
							// which leaves the DTC list as cleared above.
							mActivity.new GetDTCListTask().execute(new String[] {
									subStationList[0], selectedList[0] });
						} catch (Exception e) {
						}
					}
				});
		feederNoAutoCompleteTextView.setOnFocusChangeListener(this);

		dtcAutoCompleteTextView = (AutoCompleteTextView) convertView
				.findViewById(R.id.load_shifting_source_dtcs_actextview);
		dtcAutoCompleteTextView.setDropDownWidth(AppConfig
				.getDisplaySize(mActivity).x);

		dtcAutoCompleteTextView.setThreshold(1);
		dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.autotextview_spinner_item, dtcList);
		dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
		dtcAutoCompleteAdapter.setNotifyOnChange(true);
		dtcAutoCompleteTextView
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// The list is read again from the activity because dtcList may have been
						// replaced since the adapter was built. On a missing or empty list nothing
						// is selected and selectedDtc keeps its value.
						dtcList = mActivity.getDtcNameList();
						if (dtcList == null || dtcList.size() == 0) {
							dtcList = new ArrayList<String>();
							return;
						}

						// For "D01 - Market", selectedDtc becomes "D01". The full text is what
						// goes into the cache.
						String selected = (String) parent.getItemAtPosition(position);
						String[] selectedList = selected.split("-");

						selectedDtc = selectedList[0];
						if (selectedDtc != null) {
							selectedDtc = selectedDtc.trim();
						}

						mActivity.setCache(null, null, null, selected);

					}
				});
		dtcAutoCompleteTextView.setOnFocusChangeListener(this);

		networkElementSpinner = (Spinner) convertView
				.findViewById(R.id.line_network_element_value_spinner);
		networkElementAdapter = new CustomSpinnerAdapter(getActivity(),
				AppConfig.getNetworkElementList());
		networkElementSpinner.setAdapter(networkElementAdapter);
		networkElementSpinner.setSelection(0);

		networkElementSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						if (networkElementAdapter != null) {
							// Position 0 hides both panels. Position 1 shows only the conductor
							// panel, position 2 only the line panel, and any other position
							// changes nothing.
							switch (position) {
							case 0:
								lineParamsLayout.setVisibility(View.GONE);
								conductorParamsLayout.setVisibility(View.GONE);

								// Clearing all seven choices keeps values picked earlier in a
								// now-hidden panel out of the submitted record.
								selectedConductorType = "";
								selectedConductorSize = "";
								selectedConductorMaterial = "";
								selectedNoOfCores = "";
								selectedInsulationType = "";
								selectedCableSize = "";
								selectedCableMaterial = "";

								break;
							case 1:
								lineParamsLayout.setVisibility(View.GONE);
								conductorParamsLayout
										.setVisibility(View.VISIBLE);

								// With the conductor panel chosen, the core, insulation and cable
								// choices are cleared.
								selectedNoOfCores = "";
								selectedInsulationType = "";
								selectedCableSize = "";
								selectedCableMaterial = "";

								break;
							case 2:
								lineParamsLayout.setVisibility(View.VISIBLE);
								conductorParamsLayout.setVisibility(View.GONE);

								// With the line panel chosen, the three conductor choices are
								// cleared.
								selectedConductorType = "";
								selectedConductorSize = "";
								selectedConductorMaterial = "";

								break;
							default:
								break;
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		networkTypeHTRadioButton = (RadioButton) convertView
				.findViewById(R.id.line_network_type_value_ht);

		networkTypeHTRadioButton
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						// Checked (HT) hides the mandatory mark and unchecked shows it; the DTC
						// row itself is made visible in both cases.
						if (isChecked) {
							dtcAutoCompleteViewLayout.setVisibility(View.VISIBLE);
							if (mandatoryMark != null) {
								mandatoryMark.setVisibility(View.GONE);
							}
						} else {
							dtcAutoCompleteViewLayout.setVisibility(View.VISIBLE);
							if (mandatoryMark != null) {
								mandatoryMark.setVisibility(View.VISIBLE);
							}
						}
					}
				});
		// setChecked fires the listener only if the state actually changes; in that case the mark
		// is hidden from the start.
		networkTypeHTRadioButton.setChecked(true);

		voltageSpinner = (Spinner) convertView
				.findViewById(R.id.line_voltage_value_spinner);
		// createLineDetails and isValidInformation read these spinners' positions back into the
		// same AppConfig lists. Each adapter and its list must therefore keep the same order.
		voltageAdapter = new CustomSpinnerAdapter(getActivity(),
				AppConfig.getSecondaryVoltageList());
		voltageSpinner.setAdapter(voltageAdapter);
		voltageSpinner.setSelection(0);

		phaseSpinner = (Spinner) convertView
				.findViewById(R.id.line_phase_value_spinner);
		phaseAdapter = new CustomSpinnerAdapter(getActivity(),
				AppConfig.getPhaseList());
		phaseSpinner.setAdapter(phaseAdapter);
		phaseSpinner.setSelection(0);

		subTypeSpinner = (Spinner) convertView
				.findViewById(R.id.line_subtype_value_spinner);
		subTypeAdapter = new CustomSpinnerAdapter(getActivity(),
				AppConfig.getSubTypeList());
		subTypeSpinner.setAdapter(subTypeAdapter);
		subTypeSpinner.setSelection(0);

		noOfCircuitsSpinner = (Spinner) convertView
				.findViewById(R.id.line_circuits_value_spinner);
		noOfCircuitsAdapter = new CustomSpinnerAdapter(getActivity(),
				AppConfig.getCircuitTypeList());
		noOfCircuitsSpinner.setAdapter(noOfCircuitsAdapter);
		noOfCircuitsSpinner.setSelection(0);

		submitButton = (Button) convertView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);

		manualUpload = AppConfig.getBooleanFromPreferences(getActivity(),
				"pref_manual_upload", "key_manual_upload");

		workOffline = AppConfig.getBooleanFromPreferences(getActivity(),
				"pref_offline", "key_offline");

		if (manualUpload || workOffline) {
			// Only the label differs between offline or manual-upload mode ("Save") and normal
			// mode ("Submit"); the click handler is the same.
			submitButton.setText(getActivity().getResources().getString(
					R.string.save));
		} else {
			submitButton.setText(getActivity().getResources().getString(
					R.string.submit));
		}

		// This must come after the substation and feeder views are created, because setDefaults
		// writes text into them and may move focus.
		setDefaults();

		/* Previous Location views start Here */

		previousBuTextView = (TextView) convertView
				.findViewById(R.id.rmu_name_value_textview);
		previousSubstationTextView = (TextView) convertView
				.findViewById(R.id.bu_name_value_textview);
		previousFeederTextView = (TextView) convertView
				.findViewById(R.id.sscode_value_textview);
		previousLatitudeTextView = (TextView) convertView
				.findViewById(R.id.latitude_value_textview1);
		previousLongitudeTextView = (TextView) convertView
				.findViewById(R.id.longitude_value_textview1);

		previousItemsLinearLayout = (LinearLayout) convertView
				.findViewById(R.id.previous_location_linear_layout);

		// Hidden until a previous line has been fetched and shown.
		hidePreviousViewItem();

		previousLocationButton = (Button) convertView
				.findViewById(R.id.show_previous_loc_btn);
		previousLocationButton.setOnClickListener(this);

		previousLineEditText = (EditText) convertView
				.findViewById(R.id.rmu_previous_name_value_edittext);
		currentLineEditText = (EditText) convertView
				.findViewById(R.id.rmu_current_name_value_edittext);

		conductorTypeSpinner = (Spinner) convertView
				.findViewById(R.id.line_con_type_value_spinner);
		conductorTypeAdapter = new CustomSpinnerAdapter(getmActivity(),
				AppConfig.getConductorTypes());
		conductorTypeSpinner.setAdapter(conductorTypeAdapter);
		// The first entry is selected only when the adapter has a non-empty list.
		if (conductorTypeAdapter != null
				&& conductorTypeAdapter.getTypeList() != null
				&& conductorTypeAdapter.getTypeList().size() > 0) {
			conductorTypeSpinner.setSelection(0);
		}

		conductorTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 is the "---Select---" entry. Going back to the placeholder clears any
				// choice already made.
				if (position == 0) {
					selectedConductorType = "";
					return;
				}
				// A non-zero position is mapped through the adapter's own list, so the stored
				// value is the entry text at that index.
				if (conductorTypeAdapter == null) {
					return;
				}
				List<String> list = conductorTypeAdapter.getTypeList();
				if (list != null) {
					selectedConductorType = list.get(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		conductorSizeSpinner = (Spinner) convertView
				.findViewById(R.id.line_con_size_value_spinner);
		coductorSizeAdapter = new CustomSpinnerAdapter(getmActivity(),
				AppConfig.getConductorSizes());
		conductorSizeSpinner.setAdapter(coductorSizeAdapter);
		if (coductorSizeAdapter != null
				&& coductorSizeAdapter.getTypeList() != null
				&& coductorSizeAdapter.getTypeList().size() > 0) {
			conductorSizeSpinner.setSelection(0);
		}

		conductorSizeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 is the placeholder and is skipped here.
				if (coductorSizeAdapter == null || position == 0) {
					return;
				}
				// Unlike conductor type, going back to the placeholder keeps the size picked
				// earlier.
				List<String> list = coductorSizeAdapter.getTypeList();
				if (list != null) {
					selectedConductorSize = list.get(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		conductorMaterialSpinner = (Spinner) convertView
				.findViewById(R.id.line_con_material_value_spinner);
		conductorMaterialAdapter = new CustomSpinnerAdapter(getmActivity(),
				AppConfig.getConductorMaterials());
		conductorMaterialSpinner.setAdapter(conductorMaterialAdapter);
		if (conductorMaterialAdapter != null
				&& conductorMaterialAdapter.getTypeList() != null
				&& conductorMaterialAdapter.getTypeList().size() > 0) {
			conductorMaterialSpinner.setSelection(0);
		}

		conductorMaterialSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (conductorMaterialAdapter == null || position == 0) {
					return;
				}
				List<String> list = conductorMaterialAdapter.getTypeList();
				if (list != null) {
					selectedConductorMaterial = list.get(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		noOfCoresSpinner = (Spinner) convertView
				.findViewById(R.id.line_no_core_value_spinner);
		List<String> noOfCoresList = getNoOfCoresList();
		// The cores, insulation and cable size spinners use lists built in this class, each with
		// "---Select---" at index 0, which the listeners skip.
		noOfCoresAdapter = new CustomSpinnerAdapter(mActivity, noOfCoresList);
		noOfCoresSpinner.setAdapter(noOfCoresAdapter);
		if (noOfCoresAdapter != null) {
			noOfCoresSpinner.setSelection(0);
		}

		noOfCoresSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (noOfCoresAdapter == null || position == 0) {
					return;
				}
				List<String> list = noOfCoresAdapter.getTypeList();
				// Only this listener trims its value; choosing "3.5" stores the string "3.5".
				selectedNoOfCores = list.get(position).trim();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		insulationTypeSpinner = (Spinner) convertView
				.findViewById(R.id.line_insu_type_value_spinner);
		List<String> insulationTypeList = getInsulationTypeList();
		insulationTypeAdapter = new CustomSpinnerAdapter(mActivity,
				insulationTypeList);
		insulationTypeSpinner.setAdapter(insulationTypeAdapter);
		if (insulationTypeAdapter != null) {
			insulationTypeSpinner.setSelection(0);
		}

		insulationTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (insulationTypeAdapter == null || position == 0) {
					return;
				}
				List<String> list = insulationTypeAdapter.getTypeList();
				selectedInsulationType = list.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		cableSizeSpinner = (Spinner) convertView
				.findViewById(R.id.line_cable_size_value_spinner);
		List<String> cableSizeList = getCableSizeList();
		cableSizeAdapter = new CustomSpinnerAdapter(mActivity, cableSizeList);
		cableSizeSpinner.setAdapter(cableSizeAdapter);
		if (cableSizeAdapter != null) {
			cableSizeSpinner.setSelection(0);
		}

		cableSizeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (cableSizeAdapter == null || position == 0) {
					return;
				}
				List<String> list = cableSizeAdapter.getTypeList();
				selectedCableSize = list.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		cableMaterialSpinner = (Spinner) convertView
				.findViewById(R.id.line_cable_mat_value_spinner);
		// Cable material choices are built here: index 0 is the placeholder, 1 is "Copper" and 2
		// is "Aluminium".
		List<String> cableMaterialList = new ArrayList<>();
		cableMaterialList.add("---Select---");
		cableMaterialList.add("Copper");
		cableMaterialList.add("Aluminium");
		cableMaterialAdapter = new CustomSpinnerAdapter(mActivity,cableMaterialList) ;
		cableMaterialSpinner.setAdapter(cableMaterialAdapter);
		if (cableMaterialAdapter != null) {
			cableMaterialSpinner.setSelection(0);
		}

		cableMaterialSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (cableMaterialAdapter == null || position == 0) {
					return;
				}
				List<String> list = cableMaterialAdapter.getTypeList();
				selectedCableMaterial = list.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	/***Cable Size**/
	private List<String> getCableSizeList(){
		// Index 0 is the placeholder the listener ignores, so real sizes start at position 1. For
		// example, position 3 gives "6 Sq mm", and the last position gives "Others".
		List<String> cableSizeList = new ArrayList<>();

		cableSizeList.add("---Select---");
		cableSizeList.add("2.5 Sq mm");
		cableSizeList.add("4 Sq mm");
		cableSizeList.add("6 Sq mm");
		cableSizeList.add("10 Sq mm");
		cableSizeList.add("16 Sq mm");
		cableSizeList.add("25 Sq mm");
		cableSizeList.add("35 Sq mm");
		cableSizeList.add("50 Sq mm");
		cableSizeList.add("70 Sq mm");
		cableSizeList.add("75 Sq mm");
		cableSizeList.add("95 Sq mm");
		cableSizeList.add("120 Sq mm");
		cableSizeList.add("150 Sq mm");
		cableSizeList.add("185 Sq mm");
		cableSizeList.add("240 Sq mm");
		cableSizeList.add("300 Sq mm");
		cableSizeList.add("400 Sq mm");
		cableSizeList.add("500 Sq mm");
		cableSizeList.add("630 Sq mm");
		cableSizeList.add("Others");

		return cableSizeList;

	}
	/***Insulation Type**/
	private List<String> getInsulationTypeList(){
		// Index 0 is the placeholder; positions 1 to 4 map to the four listed insulation types.
		// The pick is later sent through setInstallationType.
		List<String> insulationTypeList = new ArrayList<>();

		insulationTypeList.add("---Select---");
		insulationTypeList.add("PVC");
		insulationTypeList.add("PILCA");
		insulationTypeList.add("XLPE");
		insulationTypeList.add("Others");

		return insulationTypeList;

	}

	private List<String> getNoOfCoresList(){

		// Core counts are kept as strings so that "3.5" can sit beside whole numbers.
		List<String> noOfCoresList =new ArrayList<>();

		noOfCoresList.add("---Select---");
		noOfCoresList.add("1");
		noOfCoresList.add("2");
		noOfCoresList.add("3");
		noOfCoresList.add("3.5");
		noOfCoresList.add("4");
		return noOfCoresList ;
	}

	/* Show Previous View Items */
	private void hidePreviousViewItem() {
		previousItemsLinearLayout.setVisibility(View.GONE);
	}

	private void showPreviousViewItem() {
		previousItemsLinearLayout.setVisibility(View.VISIBLE);
	}

	/* Fill Previous View Items */
	private void fillPreviousViewItems(LineConductorCableDto lineConductorCableDto) {
		// Fills the previous-location panel from the fetched record and then makes the panel
		// visible.
		previousBuTextView.setText(lineConductorCableDto.getBuCode());
		previousSubstationTextView.setText(lineConductorCableDto.getSubStationCode());
		previousFeederTextView.setText(lineConductorCableDto.getFeederCode());
		previousLatitudeTextView.setText(lineConductorCableDto.getLatitude());
		previousLongitudeTextView.setText(lineConductorCableDto.getLongitude());

		showPreviousViewItem();
	}

	private void setDefaults() {

		try {
			// Restores substation and feeder from the activity cache. Only entries containing "-"
			// are applied, and their code part becomes the selected value. For example, a cached
			// "1234 - North" sets selectedSubStation to "1234" and the field text to the full
			// entry.
			String subStation = mActivity.getCache()
					.get("key_substation");
			String feeder = mActivity.getCache().get("key_feeder");
			if (!TextUtils.isEmpty(subStation)) {
				if (subStation.contains("-")) {
					selectedSubStation = subStation.split("-")[0].trim();
					subStationCodeAutoCompleteTextView.setText(subStation);
				}

			} else {
				// With no cached substation, entry starts at the substation field.
				subStationCodeAutoCompleteTextView.requestFocus();
			}

			if (!TextUtils.isEmpty(feeder)) {

				if (feeder.contains("-")) {
					selectedFeeder = feeder.split("-")[0].trim();
					feederNoAutoCompleteTextView.setText(feeder);
				}
			}
		} catch (Exception e) {

		}

	}

	public void updateLocations(double latitude, double longitude) {
		// Concatenating with "" turns the double into its decimal text, for example 19.5 into
		// "19.5". isValidInformation requires both texts, so nothing can be submitted before the
		// first update.
		lattitudeValueTextView.setText("" + latitude);
		longitudeValueTextView.setText("" + longitude);
	}

	public void setTakePhotoButtonVisibility(int visibility) {
		takePhotoButton.setVisibility(visibility);
	}

	public void setPhotoImageViewBitmap(Bitmap bitmap) {
		photoImageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View v) {
		// Only the submit and show-previous buttons are routed here; the photo button is handled
		// by the activity.
		switch (v.getId()) {
		case R.id.save_data_button:
			onSubmitButtonClick();
			break;

		case R.id.show_previous_loc_btn:
			onShowPreviousButtonClick();
			break;

		default:
			break;
		}

	}

	private void onShowPreviousButtonClick() {
		// The BU code is looked up from the selected substation. A null result shows a prompt to
		// pick a substation instead of starting the fetch.
		String baCode = mActivity.getBuCode(selectedSubStation);
		if (baCode != null) {
			new GetPreviousLineTask().execute(baCode);
		} else {
			Toast.makeText(
					mActivity,
					mActivity.getResources().getString(
							R.string.select_substation_code),
					Toast.LENGTH_SHORT).show();
		}

	}

	// Submit line task
	private void onSubmitButtonClick() {
		if (isValidInformation()) {
			// createLineDetails must run before setCurrentLocationHistoryItem, because it is the
			// step that creates locationHistoryItem.
			LineConductorCableDto lineConductorCableDto = createLineDetails();
			LocationCaptureActivityNew.SubmitLocationTask task = mActivity.new SubmitLocationTask();
			task.setCurrentSubmition("Line  (Conductor/Cable)");
			task.setLineDetails(lineConductorCableDto);
			task.setCurrentLocationHistoryItem(locationHistoryItem);
			task.setUpdateOperation(false);
			task.execute("");
		} else {
			// A new dialog is created only when none exists or the last one is no longer showing.
			// Because it cannot be cancelled, it must be closed through its button.
			if (customDialog == null
					|| (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(
						mActivity,
						getResources().getString(
								R.string.please_enter_all_details_to_continue),
						getResources().getString(R.string.ok),
						2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}

	private LineConductorCableDto createLineDetails() {
		LineConductorCableDto lineConductorCableDto = new LineConductorCableDto();

		// A new history item is created on every call, so the one given to the task always matches
		// this submission's position.
		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Line  (Conductor/Cable)");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());

		if (selectedSubStation != null) {
			selectedSubStation = selectedSubStation.trim();
		}
		if (selectedFeeder != null) {
			selectedFeeder = selectedFeeder.trim();
		}

		// The selected position is read back into AppConfig's list, giving the entry text rather
		// than the index.
		lineConductorCableDto.setNetworkElement(""
				+ AppConfig.getNetworkElementList().get(
						networkElementSpinner.getSelectedItemPosition()));
		lineConductorCableDto.setTownCode(selectedTown != null ? "" + selectedTown.getId() : "");
		// isValidInformation has already required selectedSubStation and selectedFeeder to be
		// non-empty, so these concatenations carry real codes.
		lineConductorCableDto.setSubStationCode("" + selectedSubStation);
		lineConductorCableDto.setFeederCode("" + selectedFeeder);

		// When no DTC was picked from the list (selectedDtc is ""), the typed text is sent
		// instead. A selectedDtc that was never set and is still null is treated the same way.
		if (selectedDtc == null || selectedDtc.trim().equalsIgnoreCase("")) {
			lineConductorCableDto.setDtcCode(""
					+ dtcAutoCompleteTextView.getText());
		} else {
			lineConductorCableDto.setDtcCode("" + selectedDtc);
		}

		// HT when the HT button is checked, otherwise LT.
		if (networkTypeHTRadioButton.isChecked()) {
			lineConductorCableDto.setNetworkType("HT");
		} else {
			lineConductorCableDto.setNetworkType("LT");
		}

		// Voltage, phase, subtype and circuit count are resolved in the same way, through the
		// AppConfig list at each spinner's position.
		lineConductorCableDto.setVoltage(""
				+ AppConfig.getSecondaryVoltageList().get(
						voltageSpinner.getSelectedItemPosition()));
		lineConductorCableDto.setPhase(""
				+ AppConfig.getPhaseList().get(
						phaseSpinner.getSelectedItemPosition()));
		lineConductorCableDto.setSubType(""
				+ AppConfig.getSubTypeList().get(
						subTypeSpinner.getSelectedItemPosition()));
		lineConductorCableDto.setNoOfCircuits(""
				+ AppConfig.getCircuitTypeList().get(
						noOfCircuitsSpinner.getSelectedItemPosition()));
		lineConductorCableDto.setLatitude(""
				+ lattitudeValueTextView.getText());
		lineConductorCableDto.setLongitude(""
				+ longitudeValueTextView.getText());
		lineConductorCableDto.setLogin("" + mActivity.getUserName());
		lineConductorCableDto.setBuCode(""
				+ mActivity.getBuCode(selectedSubStation));

		// The encoded photo is taken from the activity as text.
		lineConductorCableDto.setPhoto("" + mActivity.getImageStringEncoded());

		// Typed previous and current location text is sent as entered, or as "" when the field is
		// absent.
		if (previousLineEditText != null) {
			lineConductorCableDto.setPrevLocation(""
					+ previousLineEditText.getText());
		} else {
			lineConductorCableDto.setPrevLocation("");
		}
		if (currentLineEditText != null) {
			lineConductorCableDto.setCurrentLocation(""
					+ currentLineEditText.getText());
		} else {
			lineConductorCableDto.setCurrentLocation("");
		}
		
		// These values come straight from the spinner listeners; the network element listener
		// cleared whichever panel is not in use.
		lineConductorCableDto.setConductorType(selectedConductorType);
		lineConductorCableDto.setConductorSize(selectedConductorSize);
		lineConductorCableDto.setConductorMaterial(selectedConductorMaterial);
		lineConductorCableDto.setNoOfCores(selectedNoOfCores);
		lineConductorCableDto.setInstallationType(selectedInsulationType);
		lineConductorCableDto.setCableSize(selectedCableSize);
		lineConductorCableDto.setCableMaterial(selectedCableMaterial);

		locationHistoryItem.setLatitude("" + lattitudeValueTextView.getText());
		locationHistoryItem
				.setLongitude("" + longitudeValueTextView.getText());

		return lineConductorCableDto;
	}

	private boolean isValidInformation() {
		// Both the field texts and the picked codes are required. If a user types "1234" without
		// picking from the list and nothing was cached, selectedSubStation stays empty and
		// validation fails.
		if (TextUtils.isEmpty(subStationCodeAutoCompleteTextView.getText())
				|| TextUtils.isEmpty(feederNoAutoCompleteTextView.getText())
				|| TextUtils.isEmpty(lattitudeValueTextView.getText())
				|| TextUtils.isEmpty(longitudeValueTextView.getText())
				|| TextUtils.isEmpty(selectedFeeder)
				|| TextUtils.isEmpty(selectedSubStation)) {
			return false;
		}
		// Each of these spinners is rejected while it still shows "---Select---". The conductor
		// and cable spinners are not checked here.
		if (AppConfig.getNetworkElementList()
				.get(networkElementSpinner.getSelectedItemPosition()).trim()
				.equalsIgnoreCase("---Select---")) {
			return false;
		}

		if (AppConfig.getSecondaryVoltageList()
				.get(voltageSpinner.getSelectedItemPosition()).trim()
				.equalsIgnoreCase("---Select---")) {
			return false;
		}

		if (AppConfig.getPhaseList().get(phaseSpinner.getSelectedItemPosition())
				.trim().equalsIgnoreCase("---Select---")) {
			return false;
		}

		if (AppConfig
				.getSubTypeList()
				.get(subTypeSpinner.getSelectedItemPosition())
				.trim()
				.equalsIgnoreCase("---Select---")) {
			return false;
		}

		if (AppConfig.getCircuitTypeList()
				.get(noOfCircuitsSpinner.getSelectedItemPosition()).trim()
				.equalsIgnoreCase("---Select---")) {
			return false;
		}

		return true;
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	// Fetches the previously captured line location
	private class GetPreviousLineTask extends
			AsyncTask<String, String, LineConductorCableDto> {

		/**
		 * Progress dialog shown for the duration of the fetch.
		 */
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(mActivity,
					R.drawable.circular_loader);

			dialog.show();
		}

		@Override
		protected LineConductorCableDto doInBackground(String... params) {

			String url = "https://mobileapp.utility.example/locapp/PrevLoc/getPreviousLine";
			// Runs on the background thread; params[0] is the BU code passed to execute.
			return HttpHandler.getPreviousLine(url, params[0]);
		}

		@Override
		protected void onPostExecute(LineConductorCableDto lineDto) {
			super.onPostExecute(lineDto);
			try {
				// Cancelling the dialog is guarded so that a failure there still lets the result
				// be handled.
				if (dialog.isShowing()) {
					dialog.cancel();
				}
			} catch (Exception e) {
			}

			// A result fills and shows the panel. No result shows a "no previous item" message and
			// keeps the panel hidden.
			if (lineDto != null) {
				fillPreviousViewItems(lineDto);
			} else {
				Toast.makeText(
						mActivity,
						mActivity.getResources().getString(
								R.string.no_previous_item), Toast.LENGTH_SHORT)
						.show();
				hidePreviousViewItem();
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Each time a field gains focus, its list is fetched again and a new adapter is set, so
		// suggestions reflect the latest substation, feeder or DTC data. The drop-down then opens
		// without any typing.
		switch (v.getId()) {
		case R.id.line_substation_id_value_actextview:
			if (hasFocus) {
				subStationList = mActivity.getSubStationList();

				subStationCodeAutoCompleteTextView.setThreshold(1);
				subStationAutoCompleteAdapter = new ArrayAdapter<String>(
						getActivity(), R.layout.autotextview_spinner_item,
						subStationList);

				subStationCodeAutoCompleteTextView
						.setAdapter(subStationAutoCompleteAdapter);
				subStationAutoCompleteAdapter.setNotifyOnChange(true);
				subStationCodeAutoCompleteTextView.showDropDown();
			}
			break;

		case R.id.line_feeder_id_value_actextview:
			if (hasFocus) {
				// The feeders are loaded for the trimmed selectedSubStation, which the substation
				// click handler sets before moving focus here.
				feederList = mActivity.getFeedersList(selectedSubStation);

				feederNoAutoCompleteTextView.setThreshold(1);
				feederNoAutoCompleteAdapter = new ArrayAdapter<String>(
						getActivity(), R.layout.autotextview_spinner_item,
						feederList);
				feederNoAutoCompleteTextView
						.setAdapter(feederNoAutoCompleteAdapter);
				feederNoAutoCompleteAdapter.setNotifyOnChange(true);
				feederNoAutoCompleteTextView.showDropDown();
			}
			break;

		case R.id.load_shifting_source_dtcs_actextview:
			if (hasFocus) {
				dtcList = mActivity.getDtcNameList();
				// When the activity has no DTC list yet, an empty list is kept and no drop-down is
				// opened.
				if (dtcList == null) {
					dtcList = new ArrayList<String>();
					return;
				}

				dtcAutoCompleteTextView.setThreshold(1);
				dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),
						R.layout.autotextview_spinner_item, dtcList);

				dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
				dtcAutoCompleteAdapter.setNotifyOnChange(true);
				dtcAutoCompleteTextView.showDropDown();
			}
			break;

		default:
			break;
		}
	}

	public LocationHistoryItem getLocationHistoryItem() {
		// Returns the item built by the last createLineDetails call, or whatever
		// setLocationHistoryItem stored; it is null before either happens.
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}

}
