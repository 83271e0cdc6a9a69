/*
 * Loads the feeders the logged-in user's office may access, and then builds lists of "code - name"
 * labels for billing units, substations, feeders and DTCs from that one feeder list. The fetch
 * runs once in onCreate, and only when both network and data checks pass. It runs in a background
 * task that shows a progress dialog while it works. When the task gets a non-null result, it
 * stores the result as the feeder list and then builds the substation labels. Each list builder
 * rebuilds its backing field from scratch on every call and drops labels it has already seen.
 */
package com.eltevel.location.app.act;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.Dtc;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * NOTE : This Activity will provide permitted locations.
 */
public abstract class AccessibleLocationsBaseActivity extends BaseLocationActivity {

	private static final String TAG = "AccessibleLocationsBaseActivity - ";

	/**
	 * Holds the full result of the background fetch and is the source for every derived list; it
	 * stays null until the fetch succeeds, so the builders below return empty lists before then.
	 */
	private List<Feeder> feederList;

	private List<String> dtcNameList;

	private List<String> subStationNameList;

	private List<String> billingUnitNameList;

	private List<String> feederNameList;

	/**
	 * Kept in a field so onDestroy can reach the task's dialog.
	 */
	private GetSelectablesTask selectablesTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accessible_locations_base);

		// If either check fails, no fetch is started and feederList stays null for the life of
		// this activity.
		if (Utils.isNetworkAvailable(AccessibleLocationsBaseActivity.this)
				&& Utils.isDataAvailable(AccessibleLocationsBaseActivity.this)) {
			selectablesTask = new GetSelectablesTask();
			selectablesTask.execute("");
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels a dialog that is still showing so it does not outlive the activity when it is
		// destroyed while the fetch is running.
		if (selectablesTask != null && selectablesTask.dialog != null && selectablesTask.dialog.isShowing()) {
			selectablesTask.dialog.cancel();
		}
		super.onDestroy();
	}
	
	public String getUserName(){
		// A boolean flag in "preference_login" decides which preference set holds the user name:
		// "preference_login" when the flag is true, otherwise "preference_login_agency".
		if(AppConfig.getBooleanFromPreferences(AccessibleLocationsBaseActivity.this, "preference_login", "")){
			return AppConfig.getStringFromPreferences(AccessibleLocationsBaseActivity.this, "preference_login", "username");
		}else{
			return AppConfig.getStringFromPreferences(AccessibleLocationsBaseActivity.this, "preference_login_agency", "username");
		}
	}

	/**
	 * @return the dtcNameList
	 */
	public List<String> getDtcNameList() {
		return dtcNameList;
	}

	/**
	 * @param dtcNameList
	 *            the dtcNameList to set
	 */
	public void setDtcNameList(List<String> dtcNameList) {
		this.dtcNameList = dtcNameList;
	}

	/**
	 * @return the subStationNameList
	 */
	public List<String> getSubStationNameList() {
		return subStationNameList;
	}

	/**
	 * @param subStationNameList
	 *            the subStationNameList to set
	 */
	public void setSubStationNameList(List<String> subStationNameList) {
		this.subStationNameList = subStationNameList;
	}

	/**
	 * @return the feederNameList
	 */
	public List<String> getFeederNameList() {
		return feederNameList;
	}

	/**
	 * @param feederNameList
	 *            the feederNameList to set
	 */
	public void setFeederNameList(List<String> feederNameList) {
		this.feederNameList = feederNameList;
	}

	/**
	 * @return the feederList
	 */
	public List<Feeder> getFeederList() {
		return feederList;
	}

	/**
	 * @param feederList
	 *            the feederList to set
	 */
	public void setFeederList(List<Feeder> feederList) {
		this.feederList = feederList;
	}

	public List<String> getSubStationList() {

		// Duplicates are found by comparing the formatted labels with contains, so two feeders
		// under code "S1" and name "North" give one entry "S1 - North". Order follows the first
		// time each label is seen.
		subStationNameList = new ArrayList<String>();
		if (feederList != null) {
			for (Feeder feeder : feederList) {
				if (!subStationNameList.contains(getFormattedSelectable(feeder.getSubStationCode(),
						feeder.getSubStationName()))) {
					subStationNameList
							.add(getFormattedSelectable(feeder.getSubStationCode(), feeder.getSubStationName()));
				}
			}
		}

		return subStationNameList;
	}

	public String getBuCode(String subStationCode) {		
		// Both sides are trimmed and compared without case, and feeders or substation codes that
		// are null are skipped. The first match wins, and "" is returned when nothing matches or
		// nothing has loaded yet.
		if (feederList != null) {
			for (Feeder feeder : feederList) {
				if(feeder!=null && feeder.getSubStationCode()!=null){
					if(feeder.getSubStationCode().trim().equalsIgnoreCase(subStationCode.trim())){
						return feeder.getBuCode();
					}
				}
			}
		}

		return "";
	}

	public List<String> getSubStationList(String billingUnitCode) {

		subStationNameList = new ArrayList<String>();
		// Only the argument is trimmed; the feeder's billing unit code is compared as stored,
		// ignoring case. A null argument gives an empty list.
		if (feederList != null && billingUnitCode!=null) {
			for (Feeder feeder : feederList) {
				if (billingUnitCode.trim().equalsIgnoreCase(feeder.getBuCode())) {
					if (!subStationNameList.contains(getFormattedSelectable(feeder.getSubStationCode(),
							feeder.getSubStationName()))) {
						subStationNameList.add(
								getFormattedSelectable(feeder.getSubStationCode(), feeder.getSubStationName()));
					}
				}

			}
		}

		return subStationNameList;
	}
	
	public List<String> getBillingUnitList() {

		billingUnitNameList = new ArrayList<String>();
		if (feederList != null) {
			for (Feeder feeder : feederList) {
				if (!billingUnitNameList.contains(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()))) {
					billingUnitNameList.add(getFormattedSelectable(feeder.getBuCode(), feeder.getBuName()));
				}
			}
		}

		return billingUnitNameList;
	}
	
	public List<String> getFeedersList() {

		// Replaces the feederNameList field, so a list returned by an earlier call keeps its old
		// contents.
		feederNameList = new ArrayList<String>();
		if (feederList != null) {
			for (Feeder feeder : feederList) {
				if (!feederNameList.contains(getFormattedSelectable(feeder.getFeederCode(), feeder.getFeederName()))) {
					feederNameList.add(getFormattedSelectable(feeder.getFeederCode(), feeder.getFeederName()));
				}
			}
		}

		return feederNameList;
	}
	
	public List<String> getFeedersList(String subStationId) {

		feederNameList = new ArrayList<String>();
		// Expects a raw substation code, not a formatted "code - name" label; passing a label
		// matches nothing.
		if (feederList != null && subStationId!=null) {			
			for (Feeder feeder : feederList) {
				if(subStationId.trim().equalsIgnoreCase(feeder.getSubStationCode())){
					if (!feederNameList.contains(getFormattedSelectable(feeder.getFeederCode(), feeder.getFeederName()))) {
						feederNameList.add(getFormattedSelectable(feeder.getFeederCode(), feeder.getFeederName()));
					}
				}
			}
		}

		return feederNameList;
	}

	private void initDTCList(List<Dtc> dList) {
		// dList must not be null, because the loop reads it directly.
		dtcNameList = new ArrayList<String>();
		for (Dtc dtc : dList) {

			if (!dtcNameList.contains(getFormattedSelectable(dtc.getDTCCode(), dtc.getDTCName()))) {
				dtcNameList.add(getFormattedSelectable(dtc.getDTCCode(), dtc.getDTCName()));
			}
		}
	}

	private String getFormattedSelectable(String code, String name) {
		// Gives "" only when both parts are empty. If only one part is null, string concatenation
		// prints "null", so code "F1" with a null name gives "F1 - null".
		if (TextUtils.isEmpty(code) && TextUtils.isEmpty(name)) {
			return "";
		}
		return code + " - " + name;
	}

	/**
	 * Fetches the substation / feeder selectables for the logged-in user's office.
	 */
	private class GetSelectablesTask extends AsyncTask<String, String, List<Feeder>> {

		/**
		 * Created on the UI thread in onPreExecute and also read by onDestroy.
		 */
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AccessibleLocationsBaseActivity.this,
					R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<Feeder> doInBackground(String... params) {

			// Stays null when there is no logged-in user or no user details, and onPostExecute
			// then leaves every list unchanged.
			List<Feeder> list = null;
			Map<String, String> requestValuesMap = new HashMap<String, String>();
			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			if (loginUser != null && loginUser.getUserDetails() != null) {
				// A missing or blank location or office type is sent as an empty string instead of
				// being left out; otherwise the value is trimmed.
				String locationId = loginUser.getUserDetails().getLocationID();
				if (!TextUtils.isEmpty(locationId)) {
					requestValuesMap.put("officecode", locationId.trim());
				} else {
					requestValuesMap.put("officecode", "");
				}

				String officeType = loginUser.getUserDetails().getOfficeType();
				if (!TextUtils.isEmpty(officeType)) {
					requestValuesMap.put("officetype", officeType.trim());
				} else {
					requestValuesMap.put("officetype", "");
				}
				
				list = HttpHandler.getFeederSelectables(
						"https://mobileapp.utility.example/locapp/GetAccess/SubStationFeeder", requestValuesMap);
			}
			return list;
		}

		@Override
		protected void onPostExecute(List<Feeder> result) {
			super.onPostExecute(result);

			// Any exception from closing the dialog is ignored, so the feeder list is still
			// stored.
			try {
				if (dialog.isShowing()) {
					dialog.cancel();
				}
			} catch (Exception e) {
			}

			if (result != null) {

				// NOTE > order is important , first set the now received list of feeders(ALL) and
				// then call getSubstations Lists.
				
				setFeederList(result);
				// The return value is discarded; the call only fills the subStationNameList field
				// from the feeder list just stored.
				getSubStationList();
			}
		}
	}
}
