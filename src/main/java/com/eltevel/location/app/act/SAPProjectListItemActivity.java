/*
 * Shows one project passed in through the launch intent, lets the user pick a status and add a
 * remark and a photo, and submits the project with the coordinates shown on screen. Location fixes
 * arrive through onLocationChanged and are written into the latitude and longitude text views,
 * which onSubmitButtonClick later reads back as the coordinates to send. A photo goes camera, then
 * PhotoActivity, then onActivityResult, which copies it, shows a preview and stores a Base64,
 * URL-encoded JPEG in imageStringEncoded. Submit either posts the project as JSON through
 * SubmitProjectInfoTask or saves it through the database handler, and CustomDialog reports failed
 * posts.
 */
package com.eltevel.location.app.act;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CustomSpinnerAdapter;
import com.eltevel.location.app.adapter.LocationObjectAdapter;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LocReponseDTO;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.location.ProviderLocationTracker;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks for its back, submit and take-photo buttons; the overridden onLocationChanged is
 * where location fixes enter this screen.
 */
public class SAPProjectListItemActivity extends BaseLocationActivity implements View.OnClickListener {

	private static final String TAG = "SAPProjectListItemActivity - ";

	/**
	 * onActivityResult chains the two request codes: a successful CAMERA_REQUEST result launches
	 * PhotoActivity under EDIT_REQUEST, and only the EDIT_REQUEST result processes the image.
	 */
	private static final int EDIT_REQUEST = 1999;
	private final static int CAMERA_REQUEST = 1888;
	private TextView latitudeValueTextView;
	private TextView longitudeValueTextView;
	private ImageView photoImageView;
	private Button submitButton;

	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton icNavigationDrawerImageButton;
	/**
	 * Read from the intent extras, then changed in place on submit and serialized whole by
	 * SubmitProjectInfoTask.
	 */
	private SAPProjectDto selectedProject;
	private CustomDialog customDialog;
	private TextView projectNameTextView;
	private TextView componentNameTextView;
	private TextView materialCodeTextView;
	private TextView materialDescTextView;
	private TextView projectStatusTextView;
	private TextView plantTextView;
	private EditText serialNumberEditText;
	private EditText remarkEditText;
	private Button takePhotoButton;
	private File photoFile;
	private File fileDirectory;
	private Spinner statusSpinner;
	private CustomSpinnerAdapter statusSpinnerAdapter;
	/**
	 * Stays null until a photo has gone through the edit step; submit refuses to continue while it
	 * is null or empty.
	 */
	private String imageStringEncoded;
	private LocationObjectAdapter locationAdapter;
	private List<String> statusList;
	/**
	 * Stays null until the spinner reports a selection; copied into the project's status on
	 * submit.
	 */
	private String statusSelected;

	private MahaEmpDatabaseHandler databaseHandler;
	/**
	 * Either this flag or workOffline makes submit save locally and relabels the submit button
	 * "Save".
	 */
	private boolean manualUpload;
	private boolean workOffline;
	/**
	 * Plain Base64 of the compressed photo, before URL encoding.
	 */
	private String imageString = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before content is added, so the action bar setup runs
		// ahead of super.onCreate and setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_project_item_lat_long);

		initComponent();
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// A fix is printed by double-to-string concatenation, so a latitude of 18.5204 appears as
		// "18.5204"; a null location leaves the previous values on screen.
		if(location!=null)
		{
			latitudeValueTextView.setText(location.getLatitude()+"");
			longitudeValueTextView.setText(location.getLongitude()+"");
		}
	}
	private void initComponent() {

		databaseHandler = MahaEmpDatabaseHandler.getInstance(SAPProjectListItemActivity.this);

		manualUpload = AppConfig.getBooleanFromPreferences(this, "pref_manual_upload", "key_manual_upload");
		workOffline = AppConfig.getBooleanFromPreferences(this, "pref_offline", "key_offline");

		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.project));
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		icNavigationDrawerImageButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		icNavigationDrawerImageButton.setVisibility(View.VISIBLE);
		icNavigationDrawerImageButton.setImageResource(R.drawable.back_selector);
		icNavigationDrawerImageButton.setOnClickListener(this);

		projectNameTextView = (TextView) findViewById(R.id.date_of_txn_value_textview);
		componentNameTextView = (TextView) findViewById(R.id.date_of_txn_value_textview1);
		materialCodeTextView = (TextView) findViewById(R.id.date_of_txn_value_textview2);
		materialDescTextView = (TextView) findViewById(R.id.date_of_txn_value_textview3);
		projectStatusTextView = (TextView) findViewById(R.id.bill_due_value_textView);
		plantTextView = (TextView) findViewById(R.id.amount_value_textview);
		serialNumberEditText = (EditText) findViewById(R.id.substation_bu_value_edittext);
		remarkEditText = (EditText) findViewById(R.id.pole_sub_station_value_edittext);
		photoImageView = (ImageView) findViewById(R.id.photo_imageview);
		takePhotoButton = (Button) findViewById(R.id.take_photo_button);
		takePhotoButton.setOnClickListener(this);

		latitudeValueTextView = (TextView) findViewById(R.id.latitude_value_textview);

		longitudeValueTextView = (TextView) findViewById(R.id.longitude_value_textview);



		submitButton = (Button) findViewById(R.id.save_data_button);
		submitButton.setOnClickListener(this);

		if (manualUpload || workOffline) {

			submitButton.setText("Save");
		}

		// getExtras() returns null when the intent carries no extras, so this screen must be
		// launched with a bundle holding "selectedProject".
		selectedProject = getIntent().getExtras().getParcelable("selectedProject");
		if(selectedProject!=null)
		{
			setProjectData(selectedProject);
		}

		statusSpinner = (Spinner) findViewById(R.id.pole_type_ht_lt_dt_spinner);

		// getStatusList assigns the field as well as returning it, so the list created here is
		// replaced; the adapter and the selection listener then index the same list.
		statusList =  new ArrayList<String>();
		statusList = getStatusList();

		statusSpinnerAdapter = new CustomSpinnerAdapter(this, statusList);
		statusSpinner.setAdapter(statusSpinnerAdapter);
		statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				// Positions match the list order because the adapter was built from this list, so
				// position 2 yields "Commissioned".
				statusSelected = statusList.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Starts on the first entry, "WIP".
		statusSpinner.setSelection(0);

		takePhotoButton.setEnabled(true);
	}

	/**
	 * The order of these four entries defines the spinner positions that the selection listener
	 * maps back into this list.
	 */
	private List<String> getStatusList() {

		statusList = new ArrayList<String>();

		statusList.add("WIP");
		statusList.add("JMC");
		statusList.add("Commissioned");
		statusList.add("Other");

		return statusList;
	}

	/**
	 * Each empty or null field is shown as blank, except the status, which falls back to "NA"; the
	 * plant view shows the division code.
	 */
	private void setProjectData(SAPProjectDto projectDto)
	{
		if(projectDto!=null)
		{
			String projectCode = projectDto.getProjectCode();
			if (!TextUtils.isEmpty(projectCode))
			{
				projectNameTextView.setText(projectCode);
			}
			else
			{
				projectNameTextView.setText("");
			}

			String projectType = projectDto.getProjectTypeDescription();
			if (!TextUtils.isEmpty(projectType))
			{
				componentNameTextView.setText(projectType);
			}
			else
			{
				componentNameTextView.setText("");
			}

			String materialCode = projectDto.getMaterialCode();
			if(!TextUtils.isEmpty(materialCode))
			{
				materialCodeTextView.setText(materialCode);
			}
			else
			{
				materialCodeTextView.setText("");
			}

			String materialDesc = projectDto.getMaterialDescription();
			if(!TextUtils.isEmpty(materialDesc))
			{
				materialDescTextView.setText(materialDesc);
			}
			else
			{
				materialDescTextView.setText("");
			}

			String status = projectDto.getStatus();
			if(!TextUtils.isEmpty(status))
			{
				projectStatusTextView.setText(status);
			}
			else
			{
				projectStatusTextView.setText("NA");
			}

			String plant = projectDto.getDivisionCode();
			if(!TextUtils.isEmpty(plant))
			{
				plantTextView.setText(plant);
			}
			else
			{
				plantTextView.setText("");
			}
		}
	}

	/**
	 * Shows only the custom header layout, with the home icon and home button disabled.
	 */
	private void actionBarSetup() {

		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.ic_navigation_drawer_imagebutton:
		{
			finish();
			break;
		}
		case R.id.save_data_button:
		{
			onSubmitButtonClick();
			break;
		}

		case R.id.take_photo_button:
		{
			onTakePhotoClick();
			break;
		}

		}
	}

	/**
	 * Checks run in order: coordinates present, then photo present, then a choice between upload
	 * and local save; status, serial number and remark are written into the project before the
	 * photo check, so they are set even when the photo is missing.
	 */
	private void onSubmitButtonClick() {

		// Both views stay empty until the first location fix arrives, so submitting before then
		// only shows the wait message.
		if (!TextUtils.isEmpty(latitudeValueTextView.getText()) && !TextUtils.isEmpty(longitudeValueTextView.getText())) {

			selectedProject.setStatus(statusSelected);
			selectedProject.setSerialNumber("NA");

			// Concatenating with "" turns the Editable into a String.
			selectedProject.setRemark(remarkEditText.getText() + "");

			if (imageStringEncoded == null || imageStringEncoded.length() == 0) {

				Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.photo_not_available), Toast.LENGTH_SHORT).show();
			} else {

				selectedProject.setPhotoPath(imageStringEncoded + "");
				String userName = AppConfig.getStringFromPreferences(SAPProjectListItemActivity.this,
						"preference_login", "project_user");

				// If no user name is stored, concatenation turns the null into the text "null".
				selectedProject.setUserName(userName + "");
				selectedProject.setLatitude(latitudeValueTextView.getText() + "");
				selectedProject.setLongitude(longitudeValueTextView.getText() + "");

				// Uploads only when the network and data checks both pass and neither manual
				// upload nor offline mode is set; any other case takes the local-save branch.
				if (Utils.isNetworkAvailable(SAPProjectListItemActivity.this) && Utils.isDataAvailable(SAPProjectListItemActivity.this) && !manualUpload
						&& !workOffline) {

					SubmitProjectInfoTask task = new SubmitProjectInfoTask();
					task.execute("");
				} else {

					Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.data_will_be_saved_offline),
							Toast.LENGTH_LONG).show();
					if (databaseHandler != null) {

						// The offline branch makes no network call; the project, photo included,
						// is handed to the database handler.
						databaseHandler.saveProject(selectedProject);
					}
				}
			}
		} else {
			Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.wait_for_location_capture_or_enable_location),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	/**
	 * The camera writes full-size output to temp.jpg in the app's external files directory. The
	 * FileProvider authority must match the provider declared for the app. Any exception here
	 * shows the generic error message instead of opening the camera.
	 */
	private void onTakePhotoClick() {

		try {

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The directory and its .nomedia marker are prepared before the FileProvider URI is
			// built for the camera.
			createHidenDir();
			File hideImagesDirectory = getExternalFilesDir(null);

			// Each capture overwrites temp.jpg, the same name onActivityResult later looks for.
			File file = new File(hideImagesDirectory, "temp.jpg");

			Uri photoURI = FileProvider.getUriForFile(SAPProjectListItemActivity.this,
					"com.eltevel.location.app.provider", file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
			startActivityForResult(intent, CAMERA_REQUEST);
		} catch (Exception exception) {

			Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Adds a .nomedia marker, the Android convention that keeps media scanners from indexing this
	 * directory's images; a failure to create it is ignored.
	 */
	private void createHidenDir() {
		File file = getExternalFilesDir(null);
		file.mkdir();

		File noMediaFile = new File(file, ".nomedia");
		try {
			noMediaFile.createNewFile();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) {
			// compress the photo

			setPhotoButtonVisibility();

			File hiddenImageDirectory = getExternalFilesDir(null);

			// If temp.jpg is not found, imgFile stays null, the first decode below throws, and the
			// generic error message is shown.
			File[] contents = hiddenImageDirectory.listFiles();

			File imgFile = null;

			for (File file : contents) {

				if (file.getName().equals("temp.jpg")) {

					imgFile = file;
					break;
				}
			}

			try {

				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 4 keeps a quarter of each dimension, so a 4000x3000 photo
				// decodes to 1000x750; this smaller bitmap is the one encoded for upload.
				options.inSampleSize = 4;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap destinationBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

				// The preview is decoded separately, sized to the display through
				// decodeSampledBitmapFromFile.
				Bitmap imgCompress = decodeSampledBitmapFromFile(imgFile.getAbsolutePath(), AppConfig.getDisplaySize(SAPProjectListItemActivity.this).x, AppConfig.getDisplaySize(SAPProjectListItemActivity.this).y);

				File destinationFile = null;
				File destinationDirectory = null;
				destinationDirectory = getExternalFilesDir(null);
				// The millisecond timestamp gives each copy a distinct name, such as FDR_ followed
				// by the current time and ".jpg".
				destinationFile = new File(destinationDirectory, "FDR_" + Calendar.getInstance().getTimeInMillis() + ".jpg");

				// Copies temp.jpg byte for byte in 1 KB chunks; the nested finally blocks close
				// both streams even if the copy fails.
				InputStream in = new FileInputStream(imgFile);
				try {
					OutputStream out = new FileOutputStream(destinationFile);
					try {
						byte[] buffer = new byte[1024];
						int length;
						while ((length = in.read(buffer)) > 0) {
							out.write(buffer, 0, length);
						}
					} finally {
						out.close();
					}
				} finally {
					in.close();
				}

				photoFile = destinationFile;

				// temp.jpg is deleted only after the copy, so the next capture writes a fresh
				// file.
				imgFile.delete();

				photoImageView.setImageBitmap(imgCompress);

				ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();

				// JPEG quality 40 trades image detail for a smaller upload payload.
				destinationBitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayStream);

				// Flag 0 is Base64.DEFAULT, which wraps lines; URL encoding then escapes the
				// newlines and the '+', '/' and '=' characters so the string can travel as a form
				// value.
				imageString = Base64.encodeToString(byteArrayStream.toByteArray(), 0);
				imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
			} catch (OutOfMemoryError ex) {

				Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.application_on_low_memory), Toast.LENGTH_LONG).show();
			} catch (Exception e) {

				Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
			}

		} else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
			// A cancelled or failed capture matches neither branch, so nothing happens and the
			// take-photo button stays visible.
			startActivityForResult(new Intent(this, PhotoActivity.class), EDIT_REQUEST);
		}
	}

	/**
	 * Decodes twice: first for size alone, then with the sample size computed from that size to
	 * get a bitmap near the requested dimensions.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeFile returns no bitmap but fills outWidth and
		// outHeight for the size calculation.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Returns the largest power of two whose halved image still exceeds both requested dimensions,
	 * e.g. 3000x4000 against 1080x1920 halves to 1500x2000, which exceeds both, so the result is
	 * 2; an image already within both dimensions returns 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of
			// 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	private void setPhotoButtonVisibility() {

		takePhotoButton.setVisibility(View.GONE);
	}

	/**
	 * Builds either a one-button or a two-button dialog depending on the constructor; the format
	 * constant decides what the right button does in the two-button layout.
	 */
	public class CustomDialog extends Dialog {

		public static final int DIALOG_FORMAT_LOCATION_SETTTINGS = 1;

		public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;

		public static final int DIALOG_FORMAT_UPDATE_RETRY = 3;

		public static final int DIALOG_FORMAT_FETCH_FAILURE = 5;

		public static final int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = 6;

		private TextView dialogTextView;

		private Button okButton;
		private Button leftButton,rightButton;



		private String messageText;

		private String buttonText;

		private int format;
		private String LeftButtonText;
		private String RightButtonText;
		/**
		 * Leaves the message and button text unset, so both views show no text.
		 */
		public CustomDialog(Context context) {

			super(context);

			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.single_button_dialog);

			this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			initDialogComponent();
		}

		/**
		 * This one-button form cannot be cancelled with the back key.
		 */
		public CustomDialog(Context context, String messageText, String buttonText, int format) {

			super(context);

			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.single_button_dialog);

			this.messageText = messageText;

			this.buttonText = buttonText;

			this.format = format;

			this.setCancelable(false);

			this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			initDialogComponent();
		}

		private void initDialogComponent() {

			okButton = (Button) findViewById(R.id.button_one);

			okButton.setText(buttonText);

			// The OK button dismisses the dialog whatever format was given.
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if(format != DIALOG_FORMAT_SAVE_SUCCESS && format != DIALOG_FORMAT_FETCH_FAILURE) {

						CustomDialog.this.dismiss();
					} else {
						CustomDialog.this.dismiss();
					}
				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);

			dialogTextView.setText(messageText);
		}

		/**
		 * Uses the two-button layout and, unlike the one-button form, does not make the dialog
		 * non-cancelable.
		 */
		public CustomDialog(Context context, String messageText, String LeftButtonText, String RightButtonText, int format) {

			super(context);

			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.two_button_dialog);

			this.messageText = messageText;

			this.LeftButtonText = LeftButtonText;
			this.RightButtonText = RightButtonText;
			this.format = format;

			this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			initDialogComponent2();
		}

		private void initDialogComponent2() {

			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);

			leftButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

						CustomDialog.this.dismiss();
				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Only the location-services format acts: it opens the system location
					// settings, dismisses the dialog and finishes this activity; with other
					// formats the right button leaves the dialog open.
					if (format == DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE)
					{
						final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;

						Intent intent = new Intent(action);
						startActivity(intent);
						CustomDialog.this.dismiss();
						finish();
					}

				}
			});

			dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);

			dialogTextView.setText(messageText);
		}
	}

	/**
	 * Shows a progress dialog, posts the project on a background thread, then reports the result
	 * on the UI thread.
	 */
	class SubmitProjectInfoTask extends AsyncTask<String, String, LocReponseDTO> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			dialog = MahaEmpProgressDialog.createDialog(SAPProjectListItemActivity.this, R.drawable.circular_loader);

			dialog.show();
		}

		@Override
		protected LocReponseDTO doInBackground(String... arg0) {

			LocReponseDTO projectInfoResponse = new LocReponseDTO();

			HashMap<String, String> map = new HashMap<String, String>();

			Gson gson = new Gson();
			// The whole project, including the encoded photo, is sent as one JSON string under the
			// key "sapprojectdetails".
			String jsonProjectInfo = gson.toJson(selectedProject);

			map.put("sapprojectdetails", jsonProjectInfo);

			// The response may be null; onPostExecute treats null the same as a failure.
			projectInfoResponse = HttpHandler.postProjectData("https://mobileapp.example/locapp/sapproject/update", map);

			return projectInfoResponse;
		}

		@Override
		protected void onPostExecute(LocReponseDTO projectInfoResponse) {

			super.onPostExecute(projectInfoResponse);

			// Dismissal is wrapped so that an exception from a dialog whose window is gone does
			// not stop the result handling.
			try {
				if (dialog.isShowing()) {

					dialog.dismiss();
				}
			} catch (Exception exception) {

			}

			// Outcomes: "SUCCESS" shows a toast; "FAILURE" or a null response shows the error
			// dialog; a response with a null or any other status shows nothing.
			if (projectInfoResponse != null) {

				if (projectInfoResponse.getResponseStatus() != null && projectInfoResponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {

					Toast.makeText(SAPProjectListItemActivity.this, getResources().getString(R.string.project_status_uploaded_successfully),
							Toast.LENGTH_LONG).show();

				} else if (projectInfoResponse.getResponseStatus() != null && projectInfoResponse.getResponseStatus().equalsIgnoreCase("FAILURE")) {

					if (projectInfoResponse.getErrorMessage() != null) {

						// Only one error dialog is shown at a time: a new one is built only if
						// none exists or the last one is no longer showing.
						if ((customDialog == null) || (customDialog != null && !customDialog.isShowing())) {

							customDialog = new CustomDialog(SAPProjectListItemActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),
									getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

							customDialog.show();
							customDialog.setCancelable(false);
						}
					} else {

						if ((customDialog == null) || (customDialog != null && !customDialog.isShowing())) {

							customDialog = new CustomDialog(SAPProjectListItemActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),
									getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

							customDialog.show();
							customDialog.setCancelable(false);
						}
					}
				}
			} else {

				if ((customDialog == null) || (customDialog != null && !customDialog.isShowing())) {

					customDialog = new CustomDialog(SAPProjectListItemActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),
							getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

					customDialog.show();
					customDialog.setCancelable(false);
				}
			}
		}
	}

	/**
	 * Runs trackLocation when posted.
	 */
	Runnable locationTrackRunable = new Runnable() {
		
		@Override
		public void run() {

			trackLocation();
			
		}
	};

	boolean lastLocationProviderinit;
	private Location locatedLocation;
	private ProviderLocationTracker tracker;

	/**
	 * Returns without creating a tracker when permission had to be requested; an exception from
	 * getInstance leaves the tracker as it was.
	 */
	private void initTracker() {
		if(checkLocationPermission())
		{
			return;
		}
		try {
			tracker = ProviderLocationTracker.getInstance(
					SAPProjectListItemActivity.this, ProviderLocationTracker.ProviderType.GPS);
		} catch (Exception e) {

		}
	}
	/**
	 * Returns true when coarse location is not granted and a request for coarse and fine location
	 * was made, and false when permission is already granted.
	 */
	private boolean checkLocationPermission() {
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {

			requestPermissions(
					new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
							Manifest.permission.ACCESS_FINE_LOCATION},
					AppConfig.REQUEST_CODE_ACCESS_COARSE_LOCATION);
			return true;

		}
		return false;
	}
	/**
	 * Returns true only when locatedLocation is set, after writing its coordinates to the text
	 * views; any exception yields false.
	 */
	private boolean trackLocation() {
		
		isGPSEnabled();
		try {
			initTracker();
			
			if (!lastLocationProviderinit) {
				lastLocationProviderinit = true;
			}
			
			if(locatedLocation != null) {
				updateLocations(locatedLocation.getLatitude(),locatedLocation.getLongitude());
				return true;
			}
		} catch (Exception e) {
			
		}
		
		return false;
	}

	private void updateLocations(double latitude, double longitude) {
		
		latitudeValueTextView.setText(latitude+"");
		longitudeValueTextView.setText(longitude+"");
	}
	/**
	 * Reports whether the GPS provider is enabled in the device settings.
	 */
	private boolean isGPSEnabled() {

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
}
