/*
 * Hosts one asset form at a time under the spinner. Each selection builds a fresh fragment for
 * that asset type, records its key in currentFragment and swaps it into the container. Location
 * fixes, photos and photo-button visibility are then routed to the form for that key. Offline,
 * GetOfflineSelectablesTask fills the feeder list from the stored rows and rebuilds the chosen
 * form so it can read them. GetDTCListTask gives the DTCs of one feeder, from the server when
 * online and from the rows otherwise. SubmitLocationTask sends the five asset types it knows,
 * serialised with Gson under a per-type form key, and hands every other type to its parent task.
 */
package com.eltevel.location.app.act;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.LocationObjectAdapter;
import com.eltevel.location.app.dboffline.FeederDataModel;
import com.eltevel.location.app.dto.BusbarDetails;
import com.eltevel.location.app.dto.Dtc;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.FuseDetails;
import com.eltevel.location.app.dto.LineCapacitorDetails;
import com.eltevel.location.app.dto.LocReponseDTO;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.LocationOfflineItem;
import com.eltevel.location.app.dto.SwitchDetails;
import com.eltevel.location.app.dto.SwitchGearDetails;
import com.eltevel.location.app.fragment.AGConnectionFragment;
import com.eltevel.location.app.fragment.AGPPConnectionFragment;
import com.eltevel.location.app.fragment.BusbarFragment;
import com.eltevel.location.app.fragment.DTCFragment;
import com.eltevel.location.app.fragment.DTCMeterFragment;
import com.eltevel.location.app.fragment.FeederFragment;
import com.eltevel.location.app.fragment.FeederMeterFragement;
import com.eltevel.location.app.fragment.FeederPillarFragment;
import com.eltevel.location.app.fragment.FuseFragment;
import com.eltevel.location.app.fragment.LineCapacitorFragment;
import com.eltevel.location.app.fragment.LineConductorCableFragment;
import com.eltevel.location.app.fragment.PoleFragment;
import com.eltevel.location.app.fragment.PowerTransformerFragment;
import com.eltevel.location.app.fragment.RMUFragment;
import com.eltevel.location.app.fragment.SubStationFragment;
import com.eltevel.location.app.fragment.SwitchFragment;
import com.eltevel.location.app.fragment.SwitchGearFragment;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The network asset survey. It is the AG PP capture screen with the asset-type spinner shown: the
 * spinner (AppConfig.getLocationList order) picks the form, and the location, photo, selectables,
 * cache and dialog code is inherited. What is new: the forms this screen hosts, the offline
 * selectables and DTC lists read from the downloaded Room rows, and the Switch, Switch Gear,
 * Busbar, Fuse and Line Capacitor submissions.
 */
public class LocationCaptureActivityNew extends AGPPConnectionLocationCaptureActivity {

	/**
	 * One field per form type. Each field is replaced by a new instance whenever that type is
	 * picked. The photo methods below call the field matching currentFragment, so a field stays
	 * null until its type has been chosen at least once.
	 */
	private SubStationFragment subStationFragment;
	private PowerTransformerFragment powerTransformerFragment;
	private FeederMeterFragement feederMeterFragment;
	private DTCMeterFragment dtcMeterFragment;
	private FeederPillarFragment feederPillarFragment;
	private PoleFragment poleFragment;
	private LineConductorCableFragment lineConductorFragment;
	private DTCFragment dtcFragment;
	private RMUFragment rmuFragment;
	private AGConnectionFragment agConnectionFragment;
	private SwitchFragment switchFragment;
	private SwitchGearFragment switchGearFragment;
	private BusbarFragment busbarFragment;
	private FuseFragment fuseFragment;
	private LineCapacitorFragment lineCapacitorFragment;
	private FeederFragment feederFragment;
	private AGPPConnectionFragment agPPConnectionFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter order fixes the positions used by the switch in onItemSelected. Reordering
		// or inserting entries in AppConfig.getLocationList therefore means renumbering the cases
		// there too.
		objectSpinner.setAdapter(new LocationObjectAdapter(this, AppConfig.getLocationList()));
		objectSpinner.setOnItemSelectedListener(this);
		// Without the online fetch (offline, manual upload or no network) the lists come from the
		// rows BUDataDownloadActivity stored.
		if (isOffline()) {
			// The empty-string argument is not read by the task.
			new GetOfflineSelectablesTask().execute("");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Made visible on every resume, after the parent's onResume has run.
		objectSpinner.setVisibility(View.VISIBLE);
		selectTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * The spinner puts the first form in once it is laid out; after the selectables arrive the
	 * chosen form is made again so that it reads them.
	 */
	@Override
	protected void showForm() {
		// A call that comes before the adapter is set in onCreate has no positions to pick from,
		// so it is skipped.
		if (objectSpinner.getAdapter() != null) {
			// A null view and an id of 0 are enough, because onItemSelected reads only the
			// position.
			onItemSelected(objectSpinner, null, objectSpinner.getSelectedItemPosition(), 0);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		android.app.Fragment fragment = null;
		// A photo belongs to the asset it was taken for.
		imageStringEncoded = null;
		// Only positions 0 to 14 are mapped. Any other position leaves fragment null and
		// currentFragment unchanged, so the form on screen stays and only its pending photo is
		// cleared.
		switch (position) {
		case 0:
			currentFragment = AppConfig.LOCATION_SUB_STATION;
			subStationFragment = new SubStationFragment();
			subStationFragment.setmActivity(this);
			fragment = subStationFragment;
			break;
		case 1:
			currentFragment = AppConfig.LOCATION_POWER_TRANSFORMER;
			powerTransformerFragment = new PowerTransformerFragment();
			powerTransformerFragment.setmActivity(this);
			fragment = powerTransformerFragment;
			break;
		case 2:
			currentFragment = AppConfig.LOCATION_FEEDER_METER;
			feederMeterFragment = new FeederMeterFragement();
			feederMeterFragment.setmActivity(this);
			fragment = feederMeterFragment;
			break;
		case 3:
			currentFragment = AppConfig.LOCATION_DTC_METER;
			dtcMeterFragment = new DTCMeterFragment();
			dtcMeterFragment.setmActivity(this);
			fragment = dtcMeterFragment;
			break;
		case 4:
			currentFragment = AppConfig.LOCATION_FEEDER_PILLAR;
			feederPillarFragment = new FeederPillarFragment();
			feederPillarFragment.setmActivity(this);
			fragment = feederPillarFragment;
			break;
		case 5:
			currentFragment = AppConfig.LOCATION_POLE_HT_LT;
			poleFragment = new PoleFragment();
			poleFragment.setmActivity(this);
			fragment = poleFragment;
			break;
		case 6:
			currentFragment = AppConfig.LOCATION_LINE_CONDUCTOR_CABLE;
			lineConductorFragment = new LineConductorCableFragment();
			lineConductorFragment.setmActivity(this);
			fragment = lineConductorFragment;
			break;
		case 7:
			currentFragment = AppConfig.LOCATION_DTC;
			dtcFragment = new DTCFragment();
			dtcFragment.setmActivity(this);
			fragment = dtcFragment;
			break;
		case 8:
			currentFragment = AppConfig.LOCATION_RMU;
			rmuFragment = new RMUFragment();
			rmuFragment.setmActivity(this);
			fragment = rmuFragment;
			break;
		case 9:
			currentFragment = AppConfig.LOCATION_AG_CONSUMER;
			agConnectionFragment = new AGConnectionFragment();
			agConnectionFragment.setmActivity(this);
			fragment = agConnectionFragment;
			break;
		case 10:
			currentFragment = AppConfig.LOCATION_SWITCH;
			switchFragment = new SwitchFragment();
			switchFragment.setmActivity(this);
			fragment = switchFragment;
			break;
		case 11:
			currentFragment = AppConfig.LOCATION_SWITCH_GEAR;
			switchGearFragment = new SwitchGearFragment();
			switchGearFragment.setmActivity(this);
			// Only the last four forms are also given the manualUpload and workOffline flags,
			// copied at the moment the form is created.
			switchGearFragment.setManualUpload(manualUpload);
			switchGearFragment.setWorkOffline(workOffline);
			fragment = switchGearFragment;
			break;
		case 12:
			currentFragment = AppConfig.LOCATION_BUSBAR;
			busbarFragment = new BusbarFragment();
			busbarFragment.setmActivity(this);
			busbarFragment.setManualUpload(manualUpload);
			busbarFragment.setWorkOffline(workOffline);
			fragment = busbarFragment;
			break;
		case 13:
			currentFragment = AppConfig.LOCATION_FUSE;
			fuseFragment = new FuseFragment();
			fuseFragment.setmActivity(this);
			fuseFragment.setManualUpload(manualUpload);
			fuseFragment.setWorkOffline(workOffline);
			fragment = fuseFragment;
			break;
		case 14:
			currentFragment = AppConfig.LOCATION_LINE_CAPACITOR;
			lineCapacitorFragment = new LineCapacitorFragment();
			lineCapacitorFragment.setmActivity(this);
			lineCapacitorFragment.setManualUpload(manualUpload);
			lineCapacitorFragment.setWorkOffline(workOffline);
			fragment = lineCapacitorFragment;
			break;
		}
		if (fragment != null) {
			try {
				// A failed commit is ignored and the previous form stays in the container. For
				// example, commit throws if it is called after the activity's state has been
				// saved.
				getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			// Each non-null fix is passed on to the form currently in the container; a null fix is
			// dropped.
			updateLocations(location.getLatitude(), location.getLongitude());
		}
	}

	@Override
	protected void updateLocations(double latitude, double longitude) {
		// The form is looked up in the container rather than through the fields, so a fix reaches
		// the instance actually shown. If no fragment is attached, nothing is updated.
		android.app.Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_container);
		try {
			// Each branch casts to its matched class. A fragment of no listed class gets no
			// update, and any exception thrown by a form's update is dropped.
			if (fragment instanceof SubStationFragment) {
				((SubStationFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof PowerTransformerFragment) {
				((PowerTransformerFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof FeederFragment) {
				// also the two meter forms
				((FeederFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof FeederPillarFragment) {
				((FeederPillarFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof PoleFragment) {
				((PoleFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof LineConductorCableFragment) {
				((LineConductorCableFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof DTCFragment) {
				((DTCFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof RMUFragment) {
				((RMUFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof AGConnectionFragment) {
				((AGConnectionFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof SwitchFragment) {
				((SwitchFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof SwitchGearFragment) {
				((SwitchGearFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof BusbarFragment) {
				((BusbarFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof FuseFragment) {
				((FuseFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof LineCapacitorFragment) {
				((LineCapacitorFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof AGPPConnectionFragment) {
				((AGPPConnectionFragment) fragment).updateLocations(latitude, longitude);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View view) {
		// The Switch form names its photo button differently.
		if (view.getId() == R.id.switch_take_photo_button) {
			onTakePhotoClick();
		} else {
			super.onClick(view);
		}
	}

	@Override
	protected void setPhotoImageBitmap(Bitmap bitmap) {
		// currentFragment is compared, ignoring case, with each key set in onItemSelected. The
		// matching field holds the form created by the last selection of that type.
		if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_SUB_STATION)) {
			subStationFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_POWER_TRANSFORMER)) {
			powerTransformerFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_FEEDER_METER)) {
			feederMeterFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_DTC_METER)) {
			dtcMeterFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_FEEDER_PILLAR)) {
			feederPillarFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_POLE_HT_LT)) {
			poleFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_LINE_CONDUCTOR_CABLE)) {
			lineConductorFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_DTC)) {
			dtcFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_RMU)) {
			rmuFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_AG_CONSUMER)) {
			agConnectionFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_SWITCH)) {
			switchFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_SWITCH_GEAR)) {
			switchGearFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_BUSBAR)) {
			busbarFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_FUSE)) {
			fuseFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_LINE_CAPACITOR)) {
			lineCapacitorFragment.setPhotoImageViewBitmap(bitmap);
		}
	}

	@Override
	protected void setPhotoButtonVisibility() {
		// Hides the photo button on the current form only; the other forms keep theirs.
		if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_SUB_STATION)) {
			subStationFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_POWER_TRANSFORMER)) {
			powerTransformerFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_FEEDER_METER)) {
			feederMeterFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_DTC_METER)) {
			dtcMeterFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_FEEDER_PILLAR)) {
			feederPillarFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_POLE_HT_LT)) {
			poleFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_LINE_CONDUCTOR_CABLE)) {
			lineConductorFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_DTC)) {
			dtcFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_RMU)) {
			rmuFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_AG_CONSUMER)) {
			agConnectionFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_SWITCH)) {
			switchFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_SWITCH_GEAR)) {
			switchGearFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_BUSBAR)) {
			busbarFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_FUSE)) {
			fuseFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase(AppConfig.LOCATION_LINE_CAPACITOR)) {
			lineCapacitorFragment.setTakePhotoButtonVisibility(View.GONE);
		}
	}

	/**
	 * Lets the forms read the encoded photo. It is cleared to null on every form switch.
	 */
	public String getImageStringEncoded() {
		return imageStringEncoded;
	}

	/**
	 * Returns the BU code of the first feeder whose substation code matches after trimming,
	 * ignoring case, or "" when nothing matches.
	 */
	public String getBuCode(String subStationCode) {
		// subStationCode is trimmed inside the loop, so it must be non-null whenever the list
		// holds a feeder with a substation code. For example, " SS01 " matches a stored "ss01",
		// and the first such feeder's BU code is returned even if later feeders also match.
		if (getFeederList() != null) {
			for (Feeder feeder : getFeederList()) {
				if (feeder != null && feeder.getSubStationCode() != null) {
					if (feeder.getSubStationCode().trim().equalsIgnoreCase(subStationCode.trim())) {
						return feeder.getBuCode();
					}
				}
			}
		}
		return "";
	}

	private boolean isOffline() {
		// True when manual upload or offline work is on, or when either connectivity check fails.
		// Any one of the four is enough.
		return manualUpload || workOffline || !Utils.isNetworkAvailable(this) || !Utils.isDataAvailable(this);
	}

	/**
	 * Builds the feeder list from the downloaded rows (one per feeder and DTC).
	 */
	private class GetOfflineSelectablesTask extends AsyncTask<String, String, List<Feeder>> {

		@Override
		protected List<Feeder> doInBackground(String... params) {
			// The list starts empty and stays empty if the database read throws. onPostExecute
			// then reports that the same way as having no downloaded rows.
			List<Feeder> feeders = new ArrayList<Feeder>();
			try {
				for (FeederDataModel row : MahaEmpApplication.getFeederDataModelDatabase().FeederDataModelAccess()
						.getAllFeederList()) {
					// Each row yields one Feeder with no de-duplication, so a feeder stored in
					// three DTC rows is listed three times.
					feeders.add(new Feeder(row.getBuCode(), row.getBuName(), row.getSubStationCode(),
							row.getSubStationName(), row.getFeederCode(), row.getFeederName()));
				}
			} catch (Exception e) {
			}
			return feeders;
		}

		@Override
		protected void onPostExecute(List<Feeder> result) {
			// result is never null here, because doInBackground always returns a list.
			if (result.isEmpty()) {
				new CustomDialog(LocationCaptureActivityNew.this,
						getResources().getString(
								R.string.offline_data_not_available_please_download_data_when_network_available),
						getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_FETCH_FAILURE).show();
			} else {
				setFeederList(result);
				// Rebuilds the chosen form now that the feeder list is in place.
				showForm();
			}
		}
	}

	/**
	 * execute(subStationCode, feederCode): the DTCs of that feeder, from the server or, offline,
	 * from the downloaded rows; the forms read them through getDtcNameList().
	 */
	public class GetDTCListTask extends AsyncTask<String, String, List<Dtc>> {

		@Override
		protected List<Dtc> doInBackground(String... params) {
			// Expects the two codes in this order. Each is trimmed before it is used, for both the
			// server call and the database search.
			String subStationCode = params[0].trim();
			String feederCode = params[1].trim();
			// Online, the server's list is returned as it is, with no filtering of empty codes.
			if (!isOffline()) {
				return HttpHandler.getDTCList(AppConfig.GET_DTC_LIST_URL, subStationCode, feederCode);
			}
			List<Dtc> dtcList = new ArrayList<Dtc>();
			try {
				for (FeederDataModel row : MahaEmpApplication.getFeederDataModelDatabase().FeederDataModelAccess()
						.searchAllDTCInformation(subStationCode, feederCode)) {
					// Rows with a null or empty DTC code are skipped, so only real DTC entries
					// reach the list.
					if (row.getDtcCode() != null && !row.getDtcCode().isEmpty()) {
						dtcList.add(new Dtc(row.getDtcCode(), row.getDtcName()));
					}
				}
			} catch (Exception e) {
			}
			return dtcList;
		}

		@Override
		protected void onPostExecute(List<Dtc> result) {
			// A null server result leaves the current DTC list unchanged, but an empty list is
			// still passed on and replaces it.
			if (result != null) {
				initDTCList(result);
			}
		}
	}

	/**
	 * SubmitLocationTask1 with the Switch, Switch Gear, Busbar, Fuse and Line Capacitor
	 * submissions added; the other asset types go through it unchanged.
	 */
	public class SubmitLocationTask extends SubmitLocationTask1 {
		/**
		 * Copies of the values that the overridden setters also hand to the parent. This class
		 * keeps its own copies to pick the target, the URL and the retry.
		 */
		private String currentSubmition;
		private boolean updateOperation;
		private LocationHistoryItem currentLocationHistoryItem;
		/**
		 * Holds the details object set last. The form key and URLs come from currentSubmition, not
		 * from this object's type, so the matching setter must be used for the submission type.
		 */
		private Object assetDetails;

		/**
		 * Form key, save URL and update URL of the types this class adds, else null.
		 */
		private String[] getAssetTarget() {
			// For example, a Fuse submission gives FUSE_DETAILS as the form key, with the save URL
			// on the first send and the update URL on a retry.
			if (AppConfig.LOCATION_BUSBAR.equalsIgnoreCase(currentSubmition)) {
				return new String[] { AppConfig.BUSBAR_DETAILS, AppConfig.LOC_BUSBAR_SAVE_URL,
						AppConfig.LOC_BUSBAR_UPDATE_URL };
			} else if (AppConfig.LOCATION_FUSE.equalsIgnoreCase(currentSubmition)) {
				return new String[] { AppConfig.FUSE_DETAILS, AppConfig.LOC_FUSE_DETAILS_SAVE_URL,
						AppConfig.LOC_FUSE_DETAILS_UPDATE_URL };
			} else if (AppConfig.LOCATION_LINE_CAPACITOR.equalsIgnoreCase(currentSubmition)) {
				return new String[] { AppConfig.LINE_CAPACITOR_DETAILS, AppConfig.LOC_LINE_CAPACITOR_SAVE_URL,
						AppConfig.LOC_LINE_CAPACITOR_UPDATE_URL };
			} else if (AppConfig.LOCATION_SWITCH.equalsIgnoreCase(currentSubmition)) {
				return new String[] { "switchDetails", AppConfig.LOC_SWITCH_DETAILS_SAVE_URL,
						AppConfig.LOC_SWITCH_DETAILS_UPDATE_URL };
			} else if (AppConfig.LOCATION_SWITCH_GEAR.equalsIgnoreCase(currentSubmition)) {
				return new String[] { "switchGearDetails", AppConfig.LOC_SWITCH_GEAR_DETAILS_SAVE_URL,
						AppConfig.LOC_SWITCH_GEAR_DETAILS_UPDATE_URL };
			}
			return null;
		}

		@Override
		protected LocReponseDTO doInBackground(String... params) {
			String[] target = getAssetTarget();
			if (target == null) {
				// Every other asset type goes through the parent's request unchanged.
				return super.doInBackground(params);
			}
			String json = new Gson().toJson(assetDetails);
			String url = updateOperation ? target[2] : target[1];
			HashMap<String, String> httpParams = new HashMap<String, String>();
			httpParams.put(target[0], json);
			// The offline item is filled in before the mode check. It therefore exists, marked
			// FAILURE, both when nothing is sent and when the request is made.
			locationOfflineItem = new LocationOfflineItem();
			locationOfflineItem.setInputType(target[0]);
			locationOfflineItem.setInput(json);
			locationOfflineItem.setResult("FAILURE");
			locationOfflineItem.setUrl(url);
			// In manual-upload or offline mode nothing is sent, and onPostExecute receives null.
			if (manualUpload || workOffline) {
				return null;
			}
			return HttpHandler.postLocationData(url, httpParams);
		}

		@Override
		protected void onPostExecute(LocReponseDTO result) {
			// The parent's post-processing always runs first. The dialogs below are added only for
			// the five types handled here, and only on a SUCCESS reply.
			super.onPostExecute(result);
			if (result != null && "SUCCESS".equalsIgnoreCase(result.getResponseStatus()) && getAssetTarget() != null) {
				handleAssetSubmitResponse(result);
			}
		}

		private void handleAssetSubmitResponse(LocReponseDTO result) {
			// If a dialog is still showing, for instance one opened by the parent's onPostExecute,
			// no further dialog is shown.
			if (customDialog != null && customDialog.isShowing()) {
				return;
			}
			// exist is checked before saved, so a reply with both set to YES gets the resubmit
			// prompt, not the success message.
			if ("YES".equalsIgnoreCase(result.getExist())) {
				final CustomDialog retryDialog = new CustomDialog(LocationCaptureActivityNew.this,
						getResources().getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit),
						getResources().getString(R.string.no), getResources().getString(R.string.yes),
						CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
				retryDialog.setCurrentSubmition(currentSubmition);
				// Yes sends the same details to the update URL.
				retryDialog.findViewById(R.id.paynimo_custom_dialog_ButtonOK).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A new task is needed because an AsyncTask can run only once. It carries
						// over the submission type, the details and the history item, and switches
						// to the update URL.
						SubmitLocationTask retryTask = new SubmitLocationTask();
						retryTask.setCurrentSubmition(currentSubmition);
						retryTask.assetDetails = assetDetails;
						retryTask.setCurrentLocationHistoryItem(currentLocationHistoryItem);
						retryTask.setUpdateOperation(true);
						retryTask.execute("");
						retryDialog.dismiss();
					}
				});
				// Stored so that the guard above blocks further dialogs while this prompt is up.
				customDialog = retryDialog;
			} else if ("YES".equalsIgnoreCase(result.getSaved())) {
				if (currentLocationHistoryItem != null) {
					try {
						// The history entry is written only after a confirmed save. A database
						// error is dropped and the success dialog still shows.
						dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
					} catch (Exception e) {
					}
				}
				customDialog = new CustomDialog(LocationCaptureActivityNew.this,
						getResources().getString(R.string.asset_information_successfully_saved),
						getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
			} else {
				customDialog = new CustomDialog(LocationCaptureActivityNew.this,
						getResources().getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support),
						getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
			}
			customDialog.show();
			// These dialogs cannot be dismissed with Back; the user has to press a button.
			customDialog.setCancelable(false);
		}

		@Override
		public void setCurrentSubmition(String currentSubmition) {
			// Each overridden setter passes the value to the parent as well, so the parent's own
			// request path still sees it.
			super.setCurrentSubmition(currentSubmition);
			this.currentSubmition = currentSubmition;
		}

		@Override
		public void setUpdateOperation(boolean updateOperation) {
			super.setUpdateOperation(updateOperation);
			this.updateOperation = updateOperation;
		}

		@Override
		public void setCurrentLocationHistoryItem(LocationHistoryItem currentLocationHistoryItem) {
			super.setCurrentLocationHistoryItem(currentLocationHistoryItem);
			this.currentLocationHistoryItem = currentLocationHistoryItem;
		}

		/**
		 * These setters all write the single assetDetails slot, and each overwrites the previous
		 * value.
		 */
		public void setBusbarDetails(BusbarDetails busbarDetails) {
			this.assetDetails = busbarDetails;
		}

		public void setFuseDetails(FuseDetails fuseDetails) {
			this.assetDetails = fuseDetails;
		}

		public void setLineCapacitorDetails(LineCapacitorDetails lineCapacitorDetails) {
			this.assetDetails = lineCapacitorDetails;
		}

		public void setSwitchDetails(SwitchDetails switchDetails) {
			this.assetDetails = switchDetails;
		}

		public void setSwitchGearDetails(SwitchGearDetails switchGearDetails) {
			this.assetDetails = switchGearDetails;
		}
	}
}
