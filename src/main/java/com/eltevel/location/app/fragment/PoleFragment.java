/*
 * Collects the details of one electric pole on a form, turns them into a PoleDto and hands it to
 * the host activity's SubmitLocationTask. The host LocationCaptureActivityNew is given through
 * setmActivity, and the setup code already needs it: it reads the billing unit list, the cache and
 * the display size from it and uses it as the photo button listener. Four auto-complete fields
 * form a chain. Picking a billing unit, then a substation, then a feeder stores the code part of
 * the entry, clears the fields below it and moves focus on, and onFocusChange then reloads the
 * next list from the activity using the code just stored. Spinner and radio listeners keep the
 * material, the pole type flags, the pole number and the cut and end point answers in fields,
 * which isValidInformation and createPoleDetails read at submit time.
 */
package com.eltevel.location.app.fragment;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.PoleDto;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and focus listener, so onClick routes the submit and previous-location
 * buttons by view id and onFocusChange serves all four auto-complete fields by view id.
 */
public class PoleFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {

	/**
	 * Host activity, set through setmActivity rather than taken from getActivity; lists, cache,
	 * tasks, dialogs and the encoded photo all come from it.
	 */
	private LocationCaptureActivityNew mActivity;
	private static final String TAG = "PoleFragment - ";

	private ImageView photoImageView;
	private Button takePhotoButton;
	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;

	private Spinner poleHeightSpinner;
	private Spinner poleTypeSpinner;
	private Spinner poleStructureSpinner;
	private Spinner circuitSpinner;
	private Spinner poleMaterialSpinner;
	private Spinner networkPlacementSpinner;
	private Spinner poleTypeHtLtSpinner;

	private RadioButton poleSharedYesRadioButton;
	private RadioButton poleStrengthGoodRadioButton;
	private RadioButton poleUpdateOperationRadioButton;

	private EditText poleNumberEditText;

	/**
	 * Text of the chosen pole_material entry; null until the material spinner reports a selection,
	 * and isValidInformation refuses submit while it is empty.
	 */
	protected String selectedMaterial;
	/**
	 * Next pole number for the chosen pole type, computed as the stored counter plus one and shown
	 * in poleNumberEditText.
	 */
	private int poleNo;

	private RadioGroup poleCutPointRadioButtonGroup;
	/**
	 * Holds "YES" or "NO" from the cut point group and stays null until the user checks one, which
	 * blocks submit.
	 */
	private String selectedCutPointRadioResponse;

	private RadioGroup poleEndPointRadioButtonGroup;
	/**
	 * Holds "YES" or "NO" from the end point group; null until checked, and submit is refused
	 * while null.
	 */
	private String selectedEndPointRadioResponse;

	private Button submitButton;

	/**
	 * Rebuilt on every createPoleDetails call and passed to the submit task along with the DTO;
	 * the getter returns the last one built.
	 */
	private LocationHistoryItem locationHistoryItem;

	private AutoCompleteTextView buAutoCompleteTextView;
	private ArrayAdapter<String> buAutoCompleteAdapter;
	private List<String> billingUnitList;
	/**
	 * Code part of the picked billing unit, meaning the text before the first dash, trimmed; the
	 * substation lookup and the previous-pole request are keyed by it.
	 */
	private String selectedBillingUnit;

	private AutoCompleteTextView subStationAutoCompleteTextView;
	private ArrayAdapter<String> subStationAutoCompleteAdapter;
	private List<String> subStationList;
	/**
	 * Trimmed code of the picked substation; onFocusChange uses it to load the feeder list.
	 */
	private String selectedSubStation;
	private String selectedFeeder;
	private List<String> feederList;
	/**
	 * Trimmed DTC code; it may stay null, and createPoleDetails then sends the typed DTC text
	 * instead.
	 */
	private String selectedDtc;
	private List<String> dtcList;

	private AutoCompleteTextView feederAutoCompleteTextView;
	private ArrayAdapter<String> feederAutoCompleteAdapter;
	private RelativeLayout poleNumberRelativeLayout;
	private LinearLayout previousItemsLinearLayout;
	private Button previousLocationButton;
	private TextView previousBuTextView;
	private TextView previousSubstationTextView;
	private TextView previousFeederTextView;
	private TextView previousLatitudeTextView;
	private TextView previousLongitudeTextView;

	private EditText previousPoleIdEditText;
	private EditText currentPoleIdEditText;

	private AutoCompleteTextView dtcAutoCompleteTextView;
	private ArrayAdapter<String> dtcAutoCompleteAdapter;
	/**
	 * Both flags are read once at setup from preferences; if either is true, the submit button is
	 * labelled Save instead of Submit.
	 */
	private boolean manualUpload;
	private boolean workOffline;

	/**
	 * Kept so that a repeated invalid submit does not stack a second dialog while the first is
	 * still showing.
	 */
	private LocationCaptureActivityNew.CustomDialog customDialog;

	/**
	 * The pole type spinner listener sets exactly one of these three for positions 0 to 2; before
	 * any selection all three are false.
	 */
	private boolean poleTypeHt;
	private boolean poleTypeLt;
	private boolean poleTypeDt;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View poleFragmentView = inflater.inflate(R.layout.pole_fragment, container, false);
		initFragmentComponent(poleFragmentView);
		return poleFragmentView;
	}

	private void initFragmentComponent(View rootView) {

		// With no host yet, the list falls back to an empty one so the billing unit adapter below
		// still gets a list.
		if (mActivity != null) {
			billingUnitList = mActivity.getBillingUnitList();
		} else {
			billingUnitList = new ArrayList<String>();
		}

		// These three start empty and are replaced by activity lookups as the chain of selections
		// moves down.
		subStationList =  new ArrayList<String>();
		feederList = new ArrayList<>();
        dtcList = new ArrayList<>();

		photoImageView = (ImageView) rootView.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) rootView.findViewById(R.id.take_photo_button);
		// The photo button is handled by the activity, not by this fragment's onClick.
		takePhotoButton.setOnClickListener(mActivity);

		lattitudeValueTextView = (TextView) rootView.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) rootView.findViewById(R.id.longitude_value_textview);
		poleMaterialSpinner = ((Spinner)rootView.findViewById(R.id.pole_material_spinner));
		// The selection is set before the listener is attached, so this call does not go through
		// the listener below.
		poleMaterialSpinner.setSelection(0);
		poleMaterialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int pos, long id) {
				// Spinner positions map one to one onto the pole_material array, so the spinner
				// must be filled from that same array or the wrong text is stored.
				String []poleMaterial = getActivity().getResources().getStringArray(R.array.pole_material);
				selectedMaterial = poleMaterial[pos];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		poleTypeHtLtSpinner = ((Spinner)rootView.findViewById(R.id.pole_type_ht_lt_dt_spinner));
		poleTypeHtLtSpinner.setSelection(0);
		poleTypeHtLtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int pos, long id) {

				// next pole number comes from the stored counter of the selected pole type
				switch (pos){

					case 0:
						// For example, a stored HT counter of 41 makes the field show 42; this
						// file only reads the counters and never writes them back.
						poleNo = AppConfig.getIntFromPreferences(getActivity(), "pole_counter_ht", "key_pole_counter_ht");
						poleNo = poleNo +1;
						setPoleTypeHt(true);
						setPoleTypeLt(false);
						setPoleTypeDt(false);
						break;

					case 1:
						poleNo = AppConfig.getIntFromPreferences(getActivity(), "pole_counter_lt", "key_pole_counter_lt");
						poleNo = poleNo +1;
						setPoleTypeHt(false);
						setPoleTypeLt(true);
						setPoleTypeDt(false);
						break;

					case 2:
						poleNo = AppConfig.getIntFromPreferences(getActivity(), "pole_counter_dt", "key_pole_counter_dt");
						poleNo = poleNo +1;
						setPoleTypeHt(false);
						setPoleTypeLt(false);
						setPoleTypeDt(true);
						break;
				}

				// For a position outside 0 to 2 no case matches, and the previous poleNo is shown
				// again.
				poleNumberEditText.setText(""+poleNo);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		buAutoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.substation_bu_value_actextview);
		// The dropdown spans the full display width, and threshold 1 opens suggestions after a
		// single typed character.
		buAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		buAutoCompleteTextView.setThreshold(1);
		buAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item, billingUnitList);
		buAutoCompleteTextView.setAdapter(buAutoCompleteAdapter);
		buAutoCompleteAdapter.setNotifyOnChange(true);
		buAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long id) {

				// A new billing unit invalidates everything below it, so the three dependent lists
				// are emptied before anything else.
				subStationList.clear();
				feederList.clear();
				dtcList.clear();

				if(billingUnitList != null && billingUnitList.size() != 0){
					// The concatenation turns the field's Editable into a String.
					String selectedItem = ""+buAutoCompleteTextView.getText();
					// entries read "code-name"; the code is the part before the first dash
					if(selectedItem != null && selectedItem.contains("-")) {
						String[] sourceDtcFullNamesArray = selectedItem.split("-");
						// For example, "B7 - North" splits into "B7 " and " North", and the trim
						// on the next line leaves "B7".
						selectedBillingUnit = sourceDtcFullNamesArray[0];
						if(selectedBillingUnit != null) selectedBillingUnit = selectedBillingUnit.trim();
						// The lower fields are cleared so that no substation, feeder or DTC text
						// from the old billing unit stays on screen.
						subStationAutoCompleteTextView.setText("");
						feederAutoCompleteTextView.setText("");
						dtcAutoCompleteTextView.setText("");
						subStationList = mActivity.getSubStationList(sourceDtcFullNamesArray[0]);
						// Moving focus fires onFocusChange for the substation field, which
						// rebuilds its adapter from getSubStationList(selectedBillingUnit); that
						// is why selectedBillingUnit has to be set above before this call.
						subStationAutoCompleteTextView.requestFocus();
					}
				}
			}
		});
		buAutoCompleteTextView.setOnFocusChangeListener(this);

		subStationAutoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.pole_sub_station_actextview);
		subStationAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		subStationAutoCompleteTextView.setThreshold(1);
		subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, subStationList);
		subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
		subStationAutoCompleteAdapter.setNotifyOnChange(true);
		subStationAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long id) {

				// A new substation invalidates the feeder and DTC lists, but the billing unit
				// above it is kept.
				feederList.clear();
                dtcList.clear();

				if(subStationList != null && subStationList.size() != 0){
					String selectedItem = ""+ subStationAutoCompleteTextView.getText();
					if (selectedItem != null && selectedItem.contains("-")) {
						String[] sourceDtcFullNamesArray = selectedItem.split("-");
						selectedSubStation = sourceDtcFullNamesArray[0];
						if(selectedSubStation != null) selectedSubStation = selectedSubStation.trim();
						feederAutoCompleteTextView.setText("");
                        dtcAutoCompleteTextView.setText("");
						// The lookup gets the untrimmed code part, while selectedSubStation holds
						// the trimmed one.
						feederList = mActivity.getFeedersList(sourceDtcFullNamesArray[0]);
						// The focus change reloads the feeder adapter from selectedSubStation,
						// which was set a few lines above.
						feederAutoCompleteTextView.requestFocus();
					}
				}
			}
		});
		subStationAutoCompleteTextView.setOnFocusChangeListener(this);

		feederAutoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.pole_feeder_code_actextview);
		feederAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		feederAutoCompleteTextView.setThreshold(1);
		feederAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item, feederList);
		feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
		feederAutoCompleteAdapter.setNotifyOnChange(true);
		feederAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long id) {

                dtcList.clear();

				if(feederList != null && feederList.size() != 0){
					String selectedFeederText = "" + feederAutoCompleteTextView.getText();
					// An entry without a dash is ignored, so selectedFeeder keeps its earlier
					// value.
					if(selectedFeederText.contains("-")) {
						String[] feederFullNamesArray = selectedFeederText.split("-");

						// The substation code for the DTC lookup is read again from the field's
						// current text rather than from selectedSubStation.
						String sourceSubStationString = subStationAutoCompleteTextView.getText().toString();
						dtcAutoCompleteTextView.setText("");
						selectedFeeder = feederFullNamesArray[0];
						if(selectedFeeder != null) {
							selectedFeeder = selectedFeeder.trim();
						}

						// load the DTCs of the chosen substation and feeder
						if(!TextUtils.isEmpty(sourceSubStationString) && sourceSubStationString.contains("-")){
							String[] substationsArray = sourceSubStationString.split("-");
							try {
								// The activity's inner task is started with the substation and
								// feeder codes as they appear before the dash, untrimmed.
								mActivity.new GetDTCListTask().execute(new String[]{substationsArray[0],feederFullNamesArray[0]});
							} catch (Exception e) {
							}
						}
					}
				}
			}
		});
		feederAutoCompleteTextView.setOnFocusChangeListener(this);

		dtcAutoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.load_shifting_source_dtcs_actextview);
		dtcAutoCompleteTextView.setDropDownWidth(AppConfig.getDisplaySize(mActivity).x);
		dtcAutoCompleteTextView.setThreshold(1);
		dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), R.layout.autotextview_spinner_item, dtcList);
		dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
		dtcAutoCompleteAdapter.setNotifyOnChange(true);
		dtcAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The DTC list is re-read from the activity at click time, because the dropdown
                // entries come from the activity's list rather than from this fragment.
                dtcList = mActivity.getDtcNameList();
				if(dtcList != null && dtcList.size() != 0){
					String sourceDtcFullName = "" + dtcAutoCompleteTextView.getText();
					// A DTC text without a dash does not split, so the whole trimmed text becomes
					// selectedDtc.
					String[] sourceDtcFullNamesArray = sourceDtcFullName.split("-");
					selectedDtc = sourceDtcFullNamesArray[0];
					if(selectedDtc != null){
						selectedDtc = selectedDtc.trim();
					}
					// Only the fourth cache value, the full DTC text, is passed; the other three
					// arguments are null.
					mActivity.setCache(null,null, null, sourceDtcFullName);
				} else {
					// A null or empty activity list is replaced with an empty list so later clear
					// and size calls have an object to act on.
					dtcList = new ArrayList<String>();
				}
			}
		});
		dtcAutoCompleteTextView.setOnFocusChangeListener(this);


		circuitSpinner = ((Spinner)rootView.findViewById(R.id.circuit_spinner));
		circuitSpinner.setSelection(0);
		circuitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int pos, long id) {
				String selectedCircuit = AppConfig.getCircuitTypes().get(pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		poleNumberRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.tableRow5);
		poleNumberEditText = (EditText) rootView.findViewById(R.id.load_shifting_dest_feeder_actextview);

		poleNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String selectedCircuit =AppConfig.getCircuitTypes().get(circuitSpinner.getSelectedItemPosition());
			}
		});

		poleHeightSpinner = ((Spinner)rootView.findViewById(R.id.pole_height_spinner));
		poleHeightSpinner.setSelection(0);

		poleTypeSpinner = ((Spinner)rootView.findViewById(R.id.pole_type_spinner));
		// The structural pole type spinner starts at position 1, while the other spinners start at
		// 0.
		poleTypeSpinner.setSelection(1);

		poleStructureSpinner = ((Spinner)rootView.findViewById(R.id.pole_structur_spinner));
		poleStructureSpinner.setSelection(0);

		networkPlacementSpinner = ((Spinner)rootView.findViewById(R.id.pole_network_placement_spinner));
		networkPlacementSpinner.setSelection(0);

		poleSharedYesRadioButton = (RadioButton) rootView.findViewById(R.id.location_capture_pole_shared_yes);
		poleStrengthGoodRadioButton = (RadioButton) rootView.findViewById(R.id.location_capture_pole_strength_good);
		poleUpdateOperationRadioButton = (RadioButton) rootView.findViewById(R.id.location_capture_pole_update_yes);
		// Checked by default, so the pole number row starts visible and createPoleDetails sends
		// the pole number as the id.
		poleUpdateOperationRadioButton.setChecked(true);
		poleUpdateOperationRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				// Hiding the row does not clear the pole number; createPoleDetails just sends an
				// empty id while this button is unchecked.
				if(isChecked) {
					poleNumberRelativeLayout.setVisibility(View.VISIBLE);
				} else {
					poleNumberRelativeLayout.setVisibility(View.GONE);
				}
			}
		});
		poleCutPointRadioButtonGroup = (RadioGroup) rootView.findViewById(R.id.location_capture_pole_cut_point_group);
		poleCutPointRadioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other id, including -1 when the group is cleared, leaves the last answer in
				// place.
				switch (checkedId) {
					case R.id.location_capture_pole_cut_point_no:
						selectedCutPointRadioResponse = "NO";
						break;
					case R.id.location_capture_pole_cut_point_yes:
						selectedCutPointRadioResponse = "YES";
						break;
				}

			}
		});

		poleEndPointRadioButtonGroup = (RadioGroup) rootView.findViewById(R.id.location_capture_pole_end_point_group);
		poleEndPointRadioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Same mapping as the cut point group; unmatched ids keep the previous answer.
				switch (checkedId) {
					case R.id.location_capture_pole_end_point_no:
						selectedEndPointRadioResponse = "NO";
						break;
					case R.id.location_capture_pole_end_point_yes:
						selectedEndPointRadioResponse = "YES";
						break;
				}

			}
		});
		submitButton = (Button) rootView.findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);

		manualUpload = AppConfig.getBooleanFromPreferences(getActivity(), "pref_manual_upload", "key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(getActivity(), "pref_offline", "key_offline");
		// Only the label changes here; the submit task is started the same way in both modes.
		if(manualUpload  || workOffline) {
			submitButton.setText(getActivity().getResources().getString(R.string.save));
		} else {
			submitButton.setText(getActivity().getResources().getString(R.string.submit));

		}
		// setDefaults has to run after all four auto-complete fields are found, because it writes
		// cached text into them.
		setDefaults();
		previousBuTextView = (TextView) rootView.findViewById(R.id.rmu_name_value_textview);
		previousSubstationTextView = (TextView) rootView.findViewById(R.id.bu_name_value_textview);
		previousFeederTextView = (TextView) rootView.findViewById(R.id.sscode_value_textview);
		previousLatitudeTextView = (TextView) rootView.findViewById(R.id.latitude_value_textview1);
		previousLongitudeTextView = (TextView) rootView.findViewById(R.id.longitude_value_textview1);
		previousItemsLinearLayout = (LinearLayout) rootView.findViewById(R.id.previous_location_linear_layout);
		// The previous-location panel stays hidden until a previous-pole lookup returns a result.
		hidePreviousViewItem();
		previousLocationButton = (Button) rootView.findViewById(R.id.show_previous_loc_btn);
		previousLocationButton.setOnClickListener(this);

		previousPoleIdEditText = (EditText) rootView.findViewById(R.id.rmu_previous_name_value_edittext);
		currentPoleIdEditText = (EditText) rootView.findViewById(R.id.rmu_current_name_value_edittext);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list is fetched again only when it is an empty list; a null list stays null.
		if(billingUnitList!= null && billingUnitList.size()== 0){
			if(mActivity != null){
				billingUnitList = mActivity.getBillingUnitList();
			} else {
				billingUnitList = new ArrayList<String>();
			}
		}
	}

	private void hidePreviousViewItem() {
		previousItemsLinearLayout.setVisibility(View.GONE);
	}

	private void showPreviousViewItem(){
		previousItemsLinearLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Copies the returned pole's billing unit, substation, feeder and coordinates into the panel
	 * and then makes the panel visible.
	 */
	private void fillPreviousViewItems(PoleDto poleDto) {
		previousBuTextView.setText(poleDto.getBillingUnit());
		previousSubstationTextView.setText(poleDto.getSubStationCode());
		previousFeederTextView.setText(poleDto.getFeederCode());
		previousLatitudeTextView.setText(poleDto.getLatitude());
		previousLongitudeTextView.setText(poleDto.getLongitude());
		showPreviousViewItem();
	}

	/**
	 * Restores the last chosen billing unit, substation, feeder and DTC from the activity cache,
	 * storing each code part the same way the click handlers do, for example "S1 - East" gives
	 * "S1". Any exception, including one from a missing host, stops the remaining defaults from
	 * being applied.
	 */
	private void setDefaults() {
		try{
			billingUnitList = mActivity.getBillingUnitList();
			String buValue = mActivity.getCache().get("key_billing_unit");
			String subStationValue = mActivity.getCache().get("key_substation");
			String feederValue = mActivity.getCache().get("key_feeder");
			String dtcValue = mActivity.getCache().get("key_dtc");

			// With no cached billing unit, focus goes to the billing unit field, whose focus
			// handler opens its dropdown.
			if(!TextUtils.isEmpty(buValue)) {
				if(buValue.contains("")){
					selectedBillingUnit = buValue.split("-")[0].trim();
					buAutoCompleteTextView.setText(buValue);
				}
			} else{
				buAutoCompleteTextView.requestFocus();
			}

			// The substation, feeder and DTC values are restored only when they contain a dash,
			// since only then is a code part taken.
			if (!TextUtils.isEmpty(subStationValue) && subStationValue.contains("-")) {
				selectedSubStation = subStationValue.split("-")[0].trim();
				subStationAutoCompleteTextView.setText(subStationValue);
			}

			if (!TextUtils.isEmpty(feederValue) && feederValue.contains("-")) {
				selectedFeeder = feederValue.split("-")[0].trim();
				feederAutoCompleteTextView.setText(feederValue);
			}

			if (!TextUtils.isEmpty(dtcValue) && dtcValue.contains("-")) {
				selectedDtc = dtcValue.split("-")[0].trim();
				dtcAutoCompleteTextView.setText(dtcValue);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Coordinates are shown using Java's default double-to-text conversion, for example 18.5
	 * becomes "18.5"; isValidInformation requires the latitude text to be non-empty, so this must
	 * be called before a submit can pass.
	 */
	public void updateLocations(double latitude, double longitude) {
		lattitudeValueTextView.setText(""+latitude);
		longitudeValueTextView.setText(""+longitude);
	}

	public void setTakePhotoButtonVisibility(int visibility) {
		takePhotoButton.setVisibility(visibility);
	}

	public void setPhotoImageViewBitmap(Bitmap bitmap) {
		photoImageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View widgetView) {
		switch (widgetView.getId()) {
			case R.id.save_data_button:
				onSubmitButtonClick();
				break;
			case R.id.show_previous_loc_btn:
				onShowPreviousButtonClick();
				break;
		}
	}

	private void onShowPreviousButtonClick() {
		// DT is checked before HT, and LT is the fallback, so LT is also sent when no pole type
		// has been selected yet.
		String poleType;
		if(isPoleTypeDt()){
			poleType = "DT";
		} else if(isPoleTypeHt()){
			poleType = "HT";
		} else {
			poleType = "LT";
		}
		// Without a billing unit code there is nothing to query, so the user is asked to select
		// one instead.
		if(selectedBillingUnit != null) {
			GetPreviousPoleTask previousPoleTask = new GetPreviousPoleTask();
			previousPoleTask.execute(new String[]{selectedBillingUnit,poleType});
		} else {
			Toast.makeText(mActivity, mActivity.getResources().getString(R.string.select_substation_code), Toast.LENGTH_SHORT).show();
		}
	}

	private void onSubmitButtonClick() {
		// The DTO is built only after validation, so the selected codes read by createPoleDetails
		// are never empty at that point.
		if(isValidInformation()){
			PoleDto poleDto = createPoleDetails();
			LocationCaptureActivityNew.SubmitLocationTask productSubmition = mActivity.new SubmitLocationTask();
			productSubmition.setCurrentSubmition("Pole (HT/LT)");
			productSubmition.setPoleDetails(poleDto);
			productSubmition.setCurrentLocationHistoryItem(locationHistoryItem);
			// Every submit from this form is sent with the update operation set to false and a
			// single empty argument.
			productSubmition.setUpdateOperation(false);
			productSubmition.execute(new String[]{""});
		} else {
			// A new dialog is built only when none exists or the last one has closed, so repeated
			// taps show one dialog.
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				customDialog = mActivity.new CustomDialog(mActivity, getResources().getString(R.string.please_enter_all_details_to_continue), getResources().getString(R.string.ok), 2);
				customDialog.show();
				customDialog.setCancelable(false);
			}
		}
	}

	/**
	 * Reads the current widget state and the selection fields into a new PoleDto and builds a
	 * fresh LocationHistoryItem for the history list. It is called only from onSubmitButtonClick
	 * after isValidInformation has passed.
	 */
	private PoleDto createPoleDetails() {
		PoleDto poleDto = new PoleDto();

		locationHistoryItem = new LocationHistoryItem();
		locationHistoryItem.setAssetName("Pole (HT/LT)");
		locationHistoryItem.setHistoryDate(AppConfig.getTodaysDate());

		String selectedCircuit = AppConfig.getCircuitTypes().get(circuitSpinner.getSelectedItemPosition());

		// The pole number becomes the id only while the update option is checked; otherwise an
		// empty id is sent.
		if(poleUpdateOperationRadioButton.isChecked()){
			poleDto.setId(poleNumberEditText.getText()+"");
		} else {
			poleDto.setId("");
		}

		if(poleStrengthGoodRadioButton.isChecked()){
			poleDto.setStrength("GOOD");
		} else {
			poleDto.setStrength("BAD");
		}

		if(poleSharedYesRadioButton.isChecked()){
			poleDto.setIsShared("YES");
		} else {
			poleDto.setIsShared("NO");
		}

		// The height, structure and network placement texts come from AppConfig lists indexed by
		// spinner position, so those lists must line up with the spinner entries.
		poleDto.setHeight("" + AppConfig.getPoleHeightType().get(poleHeightSpinner.getSelectedItemPosition()));
		poleDto.setStructure("" + AppConfig.getPoleStructureList().get(poleStructureSpinner.getSelectedItemPosition()));
		poleDto.setNtwkPlacement("" + AppConfig.getNetworkPlacementList().get(networkPlacementSpinner.getSelectedItemPosition()));
		poleDto.setHeight("" + AppConfig.getPoleHeightType().get(poleHeightSpinner.getSelectedItemPosition()));
		// The build type comes from the pole_type_structural array, while type and the HT/LT type
		// both take the same pole_type entry at the pole type spinner's position.
		poleDto.setBuildType("" + getActivity().getResources().getStringArray(R.array.pole_type_structural)[poleTypeSpinner.getSelectedItemPosition()]);
		poleDto.setTypeLtHt("" + getActivity().getResources().getStringArray(R.array.pole_type)[poleTypeHtLtSpinner.getSelectedItemPosition()]);
		poleDto.setType("" + getActivity().getResources().getStringArray(R.array.pole_type)[poleTypeHtLtSpinner.getSelectedItemPosition()]);
		poleDto.setLatitude(""+lattitudeValueTextView.getText());
		poleDto.setLongitude(""+longitudeValueTextView.getText());
		poleDto.setLogin(""+mActivity.getUserName());
		poleDto.setMaterial(""+selectedMaterial);
		// Concatenating a null would produce "null", but validation has already ensured these
		// three codes are non-empty.
		poleDto.setBillingUnit(""+selectedBillingUnit);
		poleDto.setSubStationCode(""+selectedSubStation);
		poleDto.setFeederCode(""+selectedFeeder);

		// a null or blank selectedDtc means the typed DTC text is sent; otherwise selectedDtc
		// is sent.
		if(selectedDtc == null || selectedDtc.trim().equalsIgnoreCase("")){
			poleDto.setDtcCode("" + dtcAutoCompleteTextView.getText());
		} else {
			poleDto.setDtcCode("" + selectedDtc);
		}

		// If either pole id field was not found in the layout, an empty string is sent for it.
		if(previousPoleIdEditText != null) {
			poleDto.setPrevLocation(""+previousPoleIdEditText.getText());
		} else {
			poleDto.setPrevLocation("");
		}

		if(currentPoleIdEditText != null) {
			poleDto.setCurrentLocation(""+currentPoleIdEditText.getText());
		} else {
			poleDto.setCurrentLocation("");
		}

		// Both answers are already non-empty after validation, so the empty-string branches only
		// matter for direct calls.
		if(selectedCutPointRadioResponse != null){
			poleDto.setCutPoint(selectedCutPointRadioResponse);
		} else {
			poleDto.setCutPoint("");
		}

		if(selectedEndPointRadioResponse != null){
			poleDto.setEndPoint(selectedEndPointRadioResponse);
		} else {
			poleDto.setEndPoint("");
		}

		// The concatenation turns a null encoded image from the activity into the text "null".
		poleDto.setPhoto("" + mActivity.getImageStringEncoded());

		// The asset code joins the three trimmed codes and the pole number with dashes, for
		// example "B7-S1-F2-42".
		locationHistoryItem.setAssetCode(selectedBillingUnit+"-"+selectedSubStation+"-"+selectedFeeder+"-"+poleNumberEditText.getText());
		locationHistoryItem.setLatitude(""+lattitudeValueTextView.getText());
		locationHistoryItem.setLongitude(""+longitudeValueTextView.getText());
		return poleDto;
	}


	/**
	 * Requires the three upper auto-complete fields, a latitude, the material, the three selected
	 * codes and both radio answers, and rejects any spinner still on the "---Select---" entry,
	 * compared after trimming and ignoring case. DTC, photo and pole number are not checked. Each
	 * spinner position indexes its AppConfig list, so a list shorter than the spinner would throw
	 * here.
	 */
	private boolean isValidInformation() {
		return !TextUtils.isEmpty(buAutoCompleteTextView.getText())
				&& !TextUtils.isEmpty(subStationAutoCompleteTextView.getText())
				&& !TextUtils.isEmpty(feederAutoCompleteTextView.getText())
				&& !TextUtils.isEmpty(lattitudeValueTextView.getText())
				&& !TextUtils.isEmpty(selectedMaterial) && !TextUtils.isEmpty(selectedBillingUnit) && !TextUtils.isEmpty(selectedSubStation) && !TextUtils.isEmpty(selectedFeeder)
				&& !TextUtils.isEmpty(selectedCutPointRadioResponse)
				&& !TextUtils.isEmpty(selectedEndPointRadioResponse)
				&& !AppConfig.getCircuitTypes().get(circuitSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
				&& !AppConfig.getPoleTypeList().get(poleTypeSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
				&& !AppConfig.getPoleHeightType().get(poleHeightSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
				&& !AppConfig.getPoleStructureList().get(poleStructureSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---")
				&& !AppConfig.getNetworkPlacementList().get(networkPlacementSpinner.getSelectedItemPosition()).trim().equalsIgnoreCase("---Select---");
	}

	public LocationCaptureActivityNew getmActivity() {
		return mActivity;
	}

	/**
	 * This must be called before the view is created, because initFragmentComponent reads the host
	 * during setup.
	 */
	public void setmActivity(LocationCaptureActivityNew mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * Acts only when a field gains focus. For the three lower fields it reloads the list from the
	 * activity using the code chosen one level up and installs a new adapter, because the list
	 * object itself is replaced. If nothing above has been picked, that code is null and is passed
	 * to the lookup as is.
	 */
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		switch (view.getId()) {
			case R.id.substation_bu_value_actextview:
				if (hasFocus) {
					if (mActivity != null) {
						billingUnitList = mActivity.getBillingUnitList();
					} else {
						billingUnitList = new ArrayList<String>();
					}
					// The billing unit dropdown is shown with the adapter built in
					// initFragmentComponent.
					buAutoCompleteTextView.showDropDown();
				}
				break;

			case R.id.pole_sub_station_actextview:
				if(hasFocus){
					if (mActivity != null) {
						subStationList = mActivity.getSubStationList(selectedBillingUnit);
					} else {
						subStationList = new ArrayList<String>();
					}
					// A null lookup result leaves the old adapter in place and opens no dropdown.
					if (subStationList != null) {
						subStationAutoCompleteTextView.setThreshold(1);
						subStationAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item, subStationList);
						subStationAutoCompleteTextView.setAdapter(subStationAutoCompleteAdapter);
						subStationAutoCompleteAdapter.setNotifyOnChange(true);
						subStationAutoCompleteTextView.showDropDown();
					}
				}
				break;

			case R.id.pole_feeder_code_actextview:
				if(hasFocus){
					if (mActivity != null) {
						feederList = mActivity.getFeedersList(selectedSubStation);
					} else {
						feederList = new ArrayList<String>();
					}
					if (feederList != null) {
						feederAutoCompleteTextView.setThreshold(1);
						feederAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item, feederList);
						feederAutoCompleteTextView.setAdapter(feederAutoCompleteAdapter);
						feederAutoCompleteAdapter.setNotifyOnChange(true);
						feederAutoCompleteTextView.showDropDown();
					}
				}
				break;

			case R.id.load_shifting_source_dtcs_actextview:
				if(hasFocus){
					if (mActivity != null) {
						dtcList = mActivity.getDtcNameList();
					} else {
						dtcList = new ArrayList<String>();
					}
					if (dtcList != null) {
						dtcAutoCompleteTextView.setThreshold(1);
						dtcAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(),R.layout.autotextview_spinner_item, dtcList);
						dtcAutoCompleteTextView.setAdapter(dtcAutoCompleteAdapter);
						dtcAutoCompleteAdapter.setNotifyOnChange(true);
						dtcAutoCompleteTextView.showDropDown();
					} else {
						dtcList = new ArrayList<String>();
					}
				}
				break;
		}
	}

	/**
	 * Fetches the last recorded pole for a billing unit and pole type. A progress dialog is shown
	 * on the UI thread, the HTTP call runs on the background thread, and the result fills or hides
	 * the previous-location panel back on the UI thread.
	 */
	private class GetPreviousPoleTask extends AsyncTask<String, String, PoleDto> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(mActivity,R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected PoleDto doInBackground(String... strings) {
			// strings[0] is the billing unit code and strings[1] is "DT", "HT" or "LT", in the
			// order built by onShowPreviousButtonClick.
			return HttpHandler.getPreviousPole("https://api.example/locapp/PrevLoc/getPreviousPole",strings[0],strings[1]);
		}

		@Override
		protected void onPostExecute(PoleDto poleDto) {
			super.onPostExecute(poleDto);
			try {
				// The dialog is dismissed before the result is handled, so it closes even when no
				// pole comes back.
				if(dialog.isShowing()) {
					dialog.cancel();
				}
			} catch (Exception e) {
			}
			// A null result means no previous pole, which is reported with a toast and hides any
			// panel left from an earlier lookup.
			if (poleDto != null) {
				fillPreviousViewItems(poleDto);
			} else {
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_previous_item), Toast.LENGTH_SHORT).show();
				hidePreviousViewItem();
			}
		}
	}


	public LocationHistoryItem getLocationHistoryItem() {
		return locationHistoryItem;
	}

	public void setLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		this.locationHistoryItem = locationHistoryItem;
	}

	public boolean isPoleTypeHt() {
		return poleTypeHt;
	}

	public void setPoleTypeHt(boolean poleTypeHt) {
		this.poleTypeHt = poleTypeHt;
	}

	public boolean isPoleTypeLt() {
		return poleTypeLt;
	}

	public void setPoleTypeLt(boolean poleTypeLt) {
		this.poleTypeLt = poleTypeLt;
	}

	public boolean isPoleTypeDt() {
		return poleTypeDt;
	}

	public void setPoleTypeDt(boolean poleTypeDt) {
		this.poleTypeDt = poleTypeDt;
	}

	/**
	 * Returns the last value computed by the pole type spinner listener or set through setPoleNo,
	 * not the text the user may have edited in the field.
	 */
	public int getPoleNo() {
		return poleNo;
	}

	public void setPoleNo(int poleNo) {
		this.poleNo = poleNo;
	}
}
