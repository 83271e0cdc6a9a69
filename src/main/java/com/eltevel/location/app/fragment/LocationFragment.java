/*
 * Shows the device's last known latitude and longitude for an object type chosen by the host, and
 * submits those coordinates with the user's office details in a background task. The host calls
 * setLocation and setObjectId before the view is created. onAttach keeps the activity and
 * onCreateView wires the submit button. onStart picks a provider and starts a
 * ProviderLocationTracker whose last fix fills the coordinate fields, and onStop stops it. When no
 * provider is enabled, a two-button dialog offers the system location settings; otherwise results
 * come back as single-button dialogs, and closing the success dialog notifies the host through
 * OnLocationUpdateListener.
 */
package com.eltevel.location.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.LocationHTTPDTO;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.Office;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.location.ProviderLocationTracker;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class LocationFragment extends Fragment {

	private static final String TAG = "LocationFragment - ";
	/**
	 * Set in onAttach and used as the context for every dialog, the tracker and the settings
	 * intent, so it is null until the fragment is attached.
	 */
	private Activity mActivity;

	private ImageView photoImageView;
	private Button takePhotoButton;
	private Button submitButton;

	private TextView locationNameTextView;

	private TextView latitudeValueTextView;
	private TextView longitudeValueTextView;

	/**
	 * Object type name set by the host: it fills the header, decides whether submit only shows a
	 * code prompt, and replaces "$OBJECT_NAME$" in two result messages.
	 */
	private String location;
	private String objectId;
	private String code;
	/**
	 * Becomes "SUCCESS" only when a submission result reports the record saved; SingleButtonDialog
	 * reads it so that only that dialog's OK button calls the host back.
	 */
	private String locationSubmitStatus;

	private ProviderLocationTracker tracker;
	private CustomDialog dialog;
	private Office selectedLocation;
	/**
	 * Possibly stale fix read right after the tracker starts; its coordinates are the ones
	 * displayed and submitted.
	 */
	private Location staleLocat;
	private Location locatedLocation;

	/**
	 * The host activity cast to the listener in onCreateView; it stays null when the activity does
	 * not implement the interface.
	 */
	private OnLocationUpdateListener locationUpdateLister;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.object_list_fragment, container,
				false);

		// A failed cast is swallowed so view creation still succeeds for a host that does not
		// implement the listener.
		try {
			locationUpdateLister = (OnLocationUpdateListener) getActivity();
		} catch (Exception e) {

		}

		photoImageView = (ImageView) view.findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) view.findViewById(R.id.take_photo_button);

		locationNameTextView = (TextView) view
				.findViewById(R.id.consumer_pd_td_header_textview);
		locationNameTextView.setText(location);

		latitudeValueTextView = (TextView) view
				.findViewById(R.id.latitude_value_textview);
		longitudeValueTextView = (TextView) view
				.findViewById(R.id.longitude_value_textview);

		submitButton = (Button) view
				.findViewById(R.id.save_consumer_pd_td_data_button);

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both fields are filled only by updateLocations, so an empty field means no fix
				// was shown, and the user is offered the location settings instead of a
				// submission.
				if(!TextUtils.isEmpty(latitudeValueTextView.getText().toString().trim()) && !TextUtils.isEmpty(longitudeValueTextView.getText().toString().trim())){
					// Matching is case-insensitive, so "feeder" also shows the three-digit feeder
					// prompt; for these four types the button only shows a prompt, and every other
					// type submits directly.
					if (location.equalsIgnoreCase("SUBSTATION")) {
						new SingleButtonDialog(mActivity,
								getResources().getString(
										R.string.please_enter_six_digit_substation_code),
								getResources().getString(R.string.ok)).show();
					} else if (location.equalsIgnoreCase("FEEDER")) {
						new SingleButtonDialog(mActivity,
								getResources().getString(
										R.string.please_enter_three_digit_feeder_code),
								getResources().getString(R.string.ok)).show();

					} else if (location.equalsIgnoreCase("DTC")) {
						new SingleButtonDialog(mActivity,
								getResources().getString(
										R.string.please_enter_seven_digit_dtc_code),
								getResources().getString(R.string.ok)).show();
					} else if (location.equalsIgnoreCase("HT CONSUMER")) {
						new SingleButtonDialog(
								mActivity,
								getResources()
										.getString(
												R.string.please_enter_twelve_digit_consumer_number),
								getResources().getString(R.string.ok)).show();
					} else {
						new SubmitLocationTask().execute("");

					}
				
				}else{
					dialog = new CustomDialog(mActivity, getResources().getString(
							R.string.location_service_not_enabled_on_your_device),
							getResources().getString(R.string.no), getResources().getString(R.string.yes));
					dialog.show();
				}
			}
		});

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		AppConfig.setCurrentLanguage(null, getActivity());
		// Runs on each start because onStop discards the tracker, so every return to the screen
		// reads a fresh last known fix.
		trackLocation();
	}

	@Override
	public void onStop() {
		// Clearing the field after stopping makes the next onStart build a new tracker instead of
		// reusing a stopped one.
		if (tracker != null) {
			tracker.stop();
			tracker = null;
		}
		super.onStop();
	}

	/**
	 * Picks a provider, starts a tracker and copies its last known fix to the screen once; nothing
	 * here pushes later fixes to the fields. When no provider is enabled it shows the settings
	 * dialog instead.
	 */
	private void trackLocation() {
		ProviderLocationTracker.ProviderType providerType = getLocationProvider();
		if (providerType != null) {

			try {
				// With a network connection the provider chosen by getLocationProvider is used;
				// without one the tracker is forced to GPS, even if only the network provider is
				// enabled.
				if (Utils.isNetworkAvailable(getActivity())) {
					tracker = new ProviderLocationTracker(mActivity,
							providerType);
					tracker.start();

					staleLocat = tracker.getPossiblyStaleLocation();
					locatedLocation = tracker.getLocation();

					// Any exception while starting or reading the tracker is swallowed, leaving
					// the coordinate fields unchanged.
					updateLocations(staleLocat.getLatitude(),
							staleLocat.getLongitude());

				}else {
					tracker = new ProviderLocationTracker(mActivity,
							ProviderLocationTracker.ProviderType.GPS);
					tracker.start();

					staleLocat = tracker.getPossiblyStaleLocation();
					locatedLocation = tracker.getLocation();

					updateLocations(staleLocat.getLatitude(),
							staleLocat.getLongitude());
				}
			} catch (Exception e) {

			}
			
		} else {
			// A new dialog is built only when none exists or the last one is no longer showing, so
			// repeated onStart calls do not stack dialogs; setCancelable(false) means only its
			// buttons can close it.
			if (dialog == null) {
				dialog = new CustomDialog(mActivity,
						getResources().getString(
								R.string.location_service_not_enabled_on_your_device),
						getResources().getString(R.string.no), getResources()
								.getString(R.string.yes));
				dialog.show();
				dialog.setCancelable(false);
			} else if (dialog != null) {
				if (!dialog.isShowing()) {
					dialog = new CustomDialog(mActivity,
							getResources()
									.getString(
											R.string.location_service_not_enabled_on_your_device),
							getResources().getString(R.string.no),
							getResources().getString(R.string.yes));
					dialog.show();
					dialog.setCancelable(false);
				}
			}
		}
	}

	/**
	 * Prefers the network provider, then GPS, and returns null when neither is enabled. Each check
	 * has its own try, so an exception checking the network provider still lets GPS be tried.
	 */
	private ProviderLocationTracker.ProviderType getLocationProvider() {
		LocationManager locationManager = (LocationManager) mActivity
				.getSystemService(Context.LOCATION_SERVICE);
		try {
			// getting network status
			if (locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				return ProviderLocationTracker.ProviderType.NETWORK;
			}
		} catch (Exception e) {

		}
		try {
			// getting gps status
			if (locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				return ProviderLocationTracker.ProviderType.GPS;
			}
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * One-button message dialog for code prompts and submission results; its button also tells the
	 * host about a successful save before closing.
	 */
	private class SingleButtonDialog extends Dialog {
		private String messageText;
		private String buttonText;

		private Button okButton;
		private TextView dialogTextView;

		public SingleButtonDialog(Context context, String messageText,
				String buttonText) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			this.messageText = messageText;
			this.buttonText = buttonText;
			// ColorDrawable(0) is fully transparent, so only the layout's own background shows
			// around the content.
			this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent();
		}

		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only a dialog opened after a saved submission triggers
					// onLocationUpdateSuccess; every other dialog just closes.
					if (locationSubmitStatus != null
							&& locationSubmitStatus.equalsIgnoreCase("SUCCESS")) {
						locationUpdateLister.onLocationUpdateSuccess();
					}
					dismiss();

				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);
		}

	}

	/**
	 * Shows a progress dialog on the main thread, builds the request fields in doInBackground,
	 * then maps the returned result to one message dialog.
	 */
	private class SubmitLocationTask extends
			AsyncTask<String, String, LocationHTTPDTO> {

		MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(mActivity,
					com.eltevel.location.app.R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected LocationHTTPDTO doInBackground(String... arg0) {
			LocationHTTPDTO locationHTTPDTO = null;


			// Fields sent: the object id, an empty value, the trimmed displayed coordinates, a
			// fixed source tag and the stored login name. Office code, type and designation come
			// from the logged-in user's details, each as "" when empty, and are left out entirely
			// when there is no user or no details.
			Map<String, String> locationDataMap = new HashMap<String, String>();

			locationDataMap.put("id", getObjectId());
			locationDataMap.put("value", "");
			locationDataMap.put("latitude",
					latitudeValueTextView.getText().toString().trim());
			locationDataMap.put("longitude",
					longitudeValueTextView.getText().toString().trim());
			locationDataMap.put("source", "MOBAPP");

			locationDataMap.put(
					"login",
					AppConfig.getStringFromPreferences(
							getActivity(),
							"preference_login",
							"username"));
			try {

				LoginUser loginUser = MahaEmpApplication.getLoginUser();
				if (loginUser != null) {
					if (loginUser.getUserDetails() != null) {
						UserDetails userDetails = loginUser.getUserDetails();

						if (!TextUtils.isEmpty(userDetails.getLocationID())) {
							locationDataMap.put(
									"officecode",
									userDetails.getLocationID());
						} else {
							locationDataMap.put(
									"officecode", "");
						}

						if (!TextUtils.isEmpty(userDetails.getOfficeType())) {
							locationDataMap.put(
									"officetype",
									userDetails.getOfficeType());
						} else {
							locationDataMap.put(
									"officetype", "");
						}

						if (!TextUtils.isEmpty(userDetails
								.getOfficerDesignation())) {
							locationDataMap.put(
									"designation",
									userDetails.getOfficerDesignation());
						} else {
							locationDataMap.put(
									"designation", "");
						}
					}
				}
			} catch (Exception ex) {

			}

			return locationHTTPDTO;
		}

		@Override
		protected void onPostExecute(LocationHTTPDTO result) {
			super.onPostExecute(result);
			// The progress dialog is closed first so it never sits over the result dialog.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			// Checked in order: a null result or a status other than exactly "SUCCESS"
			// (case-sensitive) gives the network error; then an invalid object, an unauthorised
			// user and an unsaved record each get their own message. For example, status
			// "SUCCESS", valid, authorised but not saved shows the saving-problem message, and
			// only a saved record sets locationSubmitStatus.
			if (result != null) {
				if (result.getResponseStatus().equals("SUCCESS")) {
					if (result.isValidObject()) {
						if (result.isUserAuthorised()) {

							if (result.isSaved()) {
								locationSubmitStatus = "SUCCESS";
								new SingleButtonDialog(
										mActivity,
										mActivity
												.getResources()
												.getString(
														R.string.thank_you_for_submitting_location_data),
										getResources().getString(R.string.ok))
										.show();

							} else {
								new SingleButtonDialog(
										mActivity,
										mActivity
												.getResources()
												.getString(
														R.string.problem_occurred_while_saving_location_data_please_try_later),
										getResources().getString(R.string.ok))
										.show();
							}

						} else {
							new SingleButtonDialog(
									mActivity,
									mActivity
											.getResources()
											.getString(
													R.string.sorry_you_are_not_authorized_to_submit_location_details)
											.replace(
													"$OBJECT_NAME$",
													location),
									getResources().getString(R.string.ok))
									.show();

						}
					} else {
						new SingleButtonDialog(
								mActivity,
								mActivity
										.getResources()
										.getString(
												R.string.entered_details_for_pole_are_invalid_please_try_again)
										.replace(
												"$OBJECT_NAME$",
												location),
								getResources().getString(R.string.ok)).show();
					}
				} else {
					new SingleButtonDialog(mActivity,
							mActivity
									.getResources()
									.getString(
											R.string.unable_to_submit_location_data_please_check_netwokr_or_try_again),
							getResources().getString(R.string.ok)).show();
				}
			} else {
				new SingleButtonDialog(mActivity,
						mActivity
								.getResources()
								.getString(
										R.string.unable_to_submit_location_data_please_check_netwokr_or_try_again),
						getResources().getString(R.string.ok)).show();

			}

		}

	}

	/**
	 * Concatenation uses Java's default double text, so 19.07 shows as "19.07" and a whole value
	 * 19 shows as "19.0"; this is the exact text later submitted.
	 */
	private void updateLocations(double latitudeData, double longitudeData) {

		latitudeValueTextView.setText(latitudeData + "");
		longitudeValueTextView.setText(longitudeData + "");

	}

	/**
	 * Uses a view created in onCreateView, so the host must call it only after the view exists;
	 * the same holds for setPhotoImageViewBitmap.
	 */
	public void setTakePhotoButtonVisibility(int visibility) {
		this.takePhotoButton.setVisibility(visibility);
	}

	public void setPhotoImageViewBitmap(Bitmap bitmap) {
		this.photoImageView.setImageBitmap(bitmap);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Implemented by the host activity; this fragment calls only onLocationUpdateSuccess.
	 */
	public interface OnLocationUpdateListener {

		public void onLocationUpdateSuccess();

		public void onLocationUpdateFailure();

	}

	public Office getSelectedLocation() {
		return selectedLocation;
	}

	public void setSelectedLocation(Office selectedLocation) {
		this.selectedLocation = selectedLocation;
	}

	/**
	 * Dialog with two layouts: the four-argument constructor builds the two-button settings
	 * prompt, and the three-argument one builds a single OK message; each constructor wires only
	 * the views of its own layout.
	 */
	private class CustomDialog extends Dialog {

		private String messageText;
		private String buttonText;
		private String LeftButtonText;
		private String RightButtonText;

		private Button leftButton;
		private Button rightButton;
		private TextView dialogTextView;
		private Button okButton;

		public CustomDialog(Context context, String messageText,
				String LeftButtonText, String RightButtonText) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.two_button_dialog);
			this.messageText = messageText;
			this.LeftButtonText = LeftButtonText;
			this.RightButtonText = RightButtonText;
			this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent2();
		}

		public CustomDialog(Context context, String messageText,
				String buttonText) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			this.messageText = messageText;
			this.buttonText = buttonText;
			this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent();
		}

		private void initDialogComponent2() {

			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);

			leftButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Closing with the left button leaves tracking off, so the coordinate fields
					// stay as they were.
					dismiss();

				}
			});

			// Opens the system location settings and finishes the host activity, so this screen is
			// closed rather than resumed when the user leaves the settings.
			rightButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(
							Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					mActivity.startActivity(intent);
					dismiss();
					mActivity.finish();
				}
			});

			dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
			dialogTextView.setText(messageText);
		}

		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismiss();

				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);
		}

	}

}
