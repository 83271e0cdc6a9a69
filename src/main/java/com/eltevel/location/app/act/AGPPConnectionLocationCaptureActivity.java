/*
 * Hosts one asset data-entry form at a time, by default the AG PP consumer form, and supplies it
 * with location fixes, a photo, selectable code lists and the submission of the finished record.
 * Location fixes flow from the tracker callback, the three-second polling runnable or the platform
 * callback through the same instanceof dispatch into whichever fragment sits in the container.
 * Photos go from the camera to PhotoActivity and back through onActivityResult, which decodes
 * temp.jpg, shows it in the form and keeps a Base64 string. Background tasks fetch feeder rows and
 * the agency BU mapping, and SubmitLocationTask1 either posts a record or, when the manual-upload
 * or offline preference is on, stores it in the local database. The currentFragment label, the
 * per-type fragment fields, the two mode flags and the single customDialog slot are shared by
 * these paths, and the label strings must match exactly wherever they are compared.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AGConnectionDto;
import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.DTCDto;
import com.eltevel.location.app.dto.Dtc;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.FeederDto;
import com.eltevel.location.app.dto.FeederPillarDto;
import com.eltevel.location.app.dto.LineConductorCableDto;
import com.eltevel.location.app.dto.LocReponseDTO;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.LocationOfflineItem;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.MeterDto;
import com.eltevel.location.app.dto.PoleDto;
import com.eltevel.location.app.dto.PowerTransformerDto;
import com.eltevel.location.app.dto.RMUDto;
import com.eltevel.location.app.dto.SubStationDetails;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.fragment.AGConnectionFragment;
import com.eltevel.location.app.fragment.AGPPConnectionFragment1;
import com.eltevel.location.app.fragment.DTCFragment;
import com.eltevel.location.app.fragment.DTCMeterFragment;
import com.eltevel.location.app.fragment.FeederFragment;
import com.eltevel.location.app.fragment.FeederMeterFragement;
import com.eltevel.location.app.fragment.FeederPillarFragment;
import com.eltevel.location.app.fragment.LineConductorCableFragment;
import com.eltevel.location.app.fragment.PoleFragment;
import com.eltevel.location.app.fragment.PowerTransformerFragment;
import com.eltevel.location.app.fragment.RMUFragment;
import com.eltevel.location.app.fragment.SubStationFragment;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.location.LocationTracker;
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
import java.util.Map;

/**
 * Activity that keeps one form fragment in R.id.fragment_container and acts as its hub. It pushes
 * location fixes and photos into the form, builds the "code - name" lists the form reads back,
 * caches the user's last picks in preferences, and owns the submission task whose response dialogs
 * can start an update retry. It serves as the spinner listener, the click listener and the
 * location update listener at the same time.
 */
public class AGPPConnectionLocationCaptureActivity extends BaseLocationActivity
		implements AdapterView.OnItemSelectedListener, View.OnClickListener, LocationTracker.LocationUpdateListener {

	private static final String TAG = "AGPPConnectionLocationCaptureActivity - ";
	/**
	 * The name lists are rebuilt from feederList by the get...List methods. Each call replaces the
	 * field with a new list, so a list handed out earlier keeps its old contents when a later call
	 * filters differently.
	 */
	private List<String> billingUnitNameList;
	private List<String> subStationNameList;
	private List<String> feederNameList;
	private List<String> dtcNameList;
	/**
	 * Raw feeder rows from the selectables request. The field is null until GetSelectablesTask
	 * succeeds, and while it is null every list builder returns an empty list.
	 */
	private List<Feeder> feederList;
	/**
	 * Local database handler obtained in initComponent. It stores offline submissions, location
	 * history items and the saved AG PP consumer record.
	 */
	protected MahaEmpDatabaseHandler dbHandler;
	/**
	 * The spinner and its label are hidden in initComponent and again in onResume. onItemSelected
	 * still maps positions 0 to 10 if a selection arrives.
	 */
	protected Spinner objectSpinner;
	protected TextView selectTextView;
	/**
	 * There is one field per form type. Each is set when its form is created in onItemSelected or
	 * showForm and keeps its last instance afterwards. setPhotoImageBitmap and
	 * setPhotoButtonVisibility reach the form through these fields rather than through the
	 * fragment manager.
	 */
	private RMUFragment rmuFragment;
	private DTCFragment dtcFragment;
	private LineConductorCableFragment lineConductorFragment;
	private SubStationFragment subStationFragment;
	private PowerTransformerFragment powerTransformerFragment;
	private FeederMeterFragement feederMeterFragment;
	private PoleFragment poleFragment;
	private DTCMeterFragment dtcMeterFragment;
	private FeederPillarFragment feederPillarFragment;
	private AGConnectionFragment agConnectionFragment;
	private AGPPConnectionFragment1 agPPConnectionFragment;
	private TextView languageChangeTextView;
	/**
	 * Label of the form last put in the container. It is compared case-insensitively against fixed
	 * labels to choose which fragment field receives photo calls. The labels must match those
	 * assigned in onItemSelected character for character, including the double space in the line
	 * label.
	 */
	protected String currentFragment;
	private TextView headerTextView;
	private ImageButton navigationDrawerButton;
	/**
	 * One dialog slot shared by every response handler. A handler builds a new dialog only when
	 * this is null or not showing, so a second message that arrives while one is visible is
	 * dropped.
	 */
	protected CustomDialog customDialog;
	/**
	 * Both flags are read once in initComponent from boolean preferences. When either is true, the
	 * selectables fetch is skipped at start and SubmitLocationTask1 queues records in the database
	 * instead of posting them.
	 */
	protected boolean manualUpload;
	protected boolean workOffline;
	/**
	 * Most recent fix taken from the tracker or delivered through onUpdate.
	 */
	private Location locatedLocation;
	/**
	 * Created lazily in initTracker once coarse location permission is granted. It stays null
	 * while the permission is missing.
	 */
	private ProviderLocationTracker tracker;
	/**
	 * Set to true on the first trackLocation pass that gets past initTracker, and never reset.
	 */
	boolean lastLocationProviderinit;

	/**
	 * Set by getFilePointer to the app-specific external files directory once write permission is
	 * granted.
	 */
	private File fileDirectory;
	/**
	 * Request code for the camera capture. In onActivityResult it leads to the edit step.
	 */
	private static final int CAMERA_REQUEST = 1888;

	/**
	 * Timestamped copy of the edited photo in the external files directory, named FDR_ followed by
	 * the millisecond clock value.
	 */
	private File photoFile;

	/**
	 * Request code for the photo edit activity. Its OK result triggers decoding, copying and
	 * encoding of temp.jpg.
	 */
	private static final int EDIT_REQUEST = 1999;

	/**
	 * The photo as Base64 that has then been URL-encoded in UTF-8, ready to be used as a form
	 * parameter. It stays null until a photo has passed the edit step.
	 */
	protected String imageStringEncoded;

	/**
	 * The same photo as plain Base64, before URL encoding.
	 */
	private String imageString = null;
	/**
	 * BU list taken from the application-wide cache or from AgencyBUMappingTask.
	 * getAgencyBuMapping formats it for display.
	 */
	private List<BU> agencyAccessibleBuListOriginal;
	private List<String> agencyAccessibleBuList;

	/**
	 * The Handler is built when the activity object is constructed, which happens on the main
	 * thread, so the posted runnable runs there and may touch views.
	 */
	Handler locationHandler = new Handler();
	/**
	 * Polling loop: each run calls trackLocation and then reposts itself 3000 ms later. Once
	 * posted, it keeps running every three seconds until it is removed from locationHandler.
	 */
	Runnable locationTrackRunable = new Runnable() {
		@Override
		public void run() {
			trackLocation();
			// Reposting after the work means the three seconds count from the end of each run, so
			// a slow tracker call stretches the interval instead of stacking runs.
			locationHandler.postDelayed(AGPPConnectionLocationCaptureActivity.this.locationTrackRunable, 3000L);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// actionBarSetup requests a window feature, which has to happen before setContentView adds
		// content. That is why it runs first, ahead of super.onCreate and the layout.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_capture_new);
		// initComponent looks up views from the layout just set and from the custom action bar
		// header, so it has to follow both.
		initComponent();
	}

	/**
	 * Pushes a new fix straight into whichever form is in the container. The instanceof chain
	 * picks the matching fragment type. An empty container gives null, which fails every
	 * instanceof, so nothing happens. Exceptions thrown by the form are swallowed, and a null
	 * location is ignored.
	 */
	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// The fragment is looked up on each call, so it follows whatever the last executed
			// replace put in the container, not the fragment fields.
			android.app.Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_container);

			try {
				if (fragment instanceof DTCFragment) {
					((DTCFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof PoleFragment) {
					((PoleFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof SubStationFragment) {
					((SubStationFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof LineConductorCableFragment) {
					((LineConductorCableFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof PowerTransformerFragment) {
					((PowerTransformerFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof RMUFragment) {
					((RMUFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof FeederMeterFragement) {
					((FeederMeterFragement) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof DTCMeterFragment) {
					((DTCMeterFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof FeederFragment) {
					((FeederFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof FeederPillarFragment) {
					((FeederPillarFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof AGConnectionFragment) {
					((AGConnectionFragment) fragment).updateLocations(latitude, longitude);
				} else if (fragment instanceof AGPPConnectionFragment1) {
					((AGPPConnectionFragment1) fragment).updateLocations(latitude, longitude);
				}
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Wires the header, reads the two mode flags, hides the asset selector, optionally starts the
	 * selectables fetch, and finally shows the default form.
	 */
	private void initComponent() {
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);
		
		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		// Takes the shared database handler instance for this context. Submissions and history
		// rely on it being set before any task runs.
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);

		// The navigation button is reused as a back button. onClick finishes the activity for its
		// id.
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);

		// Both flags come from boolean preferences. They decide here whether to fetch selectables,
		// and later whether SubmitLocationTask1 posts or stores offline.
		manualUpload = AppConfig.getBooleanFromPreferences(this, "pref_manual_upload",
				"key_manual_upload");

		workOffline = AppConfig.getBooleanFromPreferences(this, "pref_offline",
				"key_offline");

		// The selector is hidden, so this screen shows only the form chosen by showForm.
		objectSpinner = (Spinner) findViewById(R.id.object_type_spinner);
		objectSpinner.setVisibility(View.GONE);
		selectTextView = (TextView) findViewById(R.id.select_asset_textview);
		selectTextView.setVisibility(View.GONE);
		// Selectables are fetched only in online mode with both network checks passing. Otherwise
		// feederList stays null and the list getters return empty lists.
		if (!manualUpload && !workOffline && Utils.isNetworkAvailable(this)
				&& Utils.isDataAvailable(this)) {
			new GetSelectablesTask().execute("");
		}

		// The form is shown at once, before the fetch finishes. On success GetSelectablesTask
		// calls showForm again, which puts a new form instance in place of this one.
		showForm();

	}

	/**
	 * Replaces the standard action bar content with the header_main layout. The header views that
	 * initComponent finds live inside it.
	 */
	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		// Setting DISPLAY_SHOW_CUSTOM as the only display option turns off title and home display,
		// so just the custom header shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	/**
	 * Tracker callback. Only the new location is read: it is kept in locatedLocation and forwarded
	 * to the form. A null new location is ignored.
	 */
	@Override
	public void onUpdate(Location oldLocation, long oldTimestamp, Location newlocation, long newTimestamp) {

		if (newlocation != null) {
			this.locatedLocation = newlocation;
			updateLocations(locatedLocation.getLatitude(), locatedLocation.getLongitude());

		}
	}

	/**
	 * One polling step. It makes sure the tracker exists, starts it with this activity as
	 * listener, and pushes the tracker's current location into the form. It returns true only when
	 * a location was delivered. It returns false when none is available yet or when any step
	 * throws.
	 */
	private boolean trackLocation() {
		this.isGPSEnabled();

		try {

			// initTracker may only ask for permission and leave tracker null. tracker.start then
			// throws, and the catch turns that into false until the permission callback sets up
			// the tracker.
			this.initTracker();
			if (!lastLocationProviderinit) {
				lastLocationProviderinit = true;

			}
			// start is called on every poll, three seconds apart, with this activity passed as the
			// update listener.
			this.tracker.start(this);
			// getLocation can return null before a first fix. In that case the method falls
			// through to return false.
			locatedLocation = this.tracker.getLocation();

			if (locatedLocation != null) {
				updateLocations(locatedLocation.getLatitude(), locatedLocation.getLongitude());
				return true;
			}
		} catch (Exception exception) {
			return false;
		}
		return false;
	}

	/**
	 * Shared by onUpdate and trackLocation. It uses the same instanceof dispatch and swallowing of
	 * form exceptions as onLocationChanged. It is protected so a subclass can route fixes
	 * differently.
	 */
	protected void updateLocations(double latitude, double longitude) {
		android.app.Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_container);

		try {
			if (fragment instanceof DTCFragment) {
				((DTCFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof PoleFragment) {
				((PoleFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof SubStationFragment) {
				((SubStationFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof LineConductorCableFragment) {
				((LineConductorCableFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof PowerTransformerFragment) {
				((PowerTransformerFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof RMUFragment) {
				((RMUFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof FeederMeterFragement) {
				((FeederMeterFragement) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof DTCMeterFragment) {
				((DTCMeterFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof FeederFragment) {
				((FeederFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof FeederPillarFragment) {
				((FeederPillarFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof AGConnectionFragment) {
				((AGConnectionFragment) fragment).updateLocations(latitude, longitude);
			} else if (fragment instanceof AGPPConnectionFragment1) {
				((AGPPConnectionFragment1) fragment).updateLocations(latitude, longitude);
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Indicates whether the GPS location provider is enabled.
	 */
	private boolean isGPSEnabled() {
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Reads the provider setting on every call. Nothing is cached, so a user switching GPS on
		// or off is seen on the next poll.
		if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A write-storage grant leads to setting up the file directory. Camera and coarse-location
	 * results both lead to tracker setup, because the camera case has no break. Every result is
	 * then forwarded to the base class.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
		case AppConfig.REQUEST_CODE_WRITE_EXTERNAL_STORAGE: {
			// grantResults can be empty when the permission request is interrupted, so its length
			// is checked before index 0 is read.
			if (grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// getFilePointer checks the permission again, finds it granted this time, and
				// stores the external files directory.
				this.getFilePointer("");
			}
			break;
		}
		case AppConfig.REQUEST_CODE_CAMERA: {

			if (grantResults != null && grantResults.length != 0) {
				final int cameraPermission = grantResults[0];
			}

		}
			// falls through to the location permission handling
		case AppConfig.REQUEST_CODE_ACCESS_COARSE_LOCATION: {
			// With the order used in checkUserPermission, index 0 is coarse and index 1 is fine
			// location, and either grant goes on to initTracker. For the camera code, index 0 is
			// the camera result, so a granted camera permission also reaches initTracker.
			// initTracker checks coarse location itself and asks again if it is still missing.
			if (grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				this.initTracker();
			} else if ((grantResults != null && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
				this.initTracker();
			}
			break;
		}

		}
		// Passes every result on to the base class, including request codes not handled above.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Creates the GPS tracker once. If coarse location is missing, checkUserPermission requests it
	 * and this returns with tracker still null, and the permission callback later calls in again.
	 * An exception from getInstance is swallowed and also leaves tracker null.
	 */
	private void initTracker() {
		if (checkUserPermission())
			return;
		else {

			try {
				// The null check keeps a single tracker for the activity across the three-second
				// polls.
				if (tracker == null) {
					tracker = ProviderLocationTracker.getInstance(this, ProviderLocationTracker.ProviderType.GPS);

				}
			} catch (Exception exception) {

			}

		}
	}

	/**
	 * The result means "had to ask": true when a request was just sent and the caller must stop,
	 * false when coarse location is already granted. Coarse and fine are requested together under
	 * one request code, so both results arrive in a single callback.
	 */
	private boolean checkUserPermission() {
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			{
				this.requestPermissions(
						new String[] { Manifest.permission.ACCESS_COARSE_LOCATION,
								Manifest.permission.ACCESS_FINE_LOCATION },

						AppConfig.REQUEST_CODE_ACCESS_COARSE_LOCATION);
				return true;
			}
		} else {
			return false;
		}

	}

	/**
	 * Returns null while write permission is missing; a request is made, and the directory is set
	 * later from the permission callback. Otherwise it stores and returns the app's external files
	 * directory.
	 */
	private File getFilePointer(String filePath) {
		final boolean filePermission = this.checkWritePermission();

		if (filePermission) {
			return null;
		}

		this.fileDirectory = this.getExternalFilesDir(null);
		return this.fileDirectory;

	}

	/**
	 * Uses the same inverted sense as checkUserPermission: true means a write-storage request was
	 * just sent, false means the permission is already granted.
	 */
	private boolean checkWritePermission() {
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

			{
				this.requestPermissions(
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						AppConfig.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
				return true;
			}
		} else {
			return false;
		}

	}

	/**
	 * Only the header back button and the take-photo button act. A click on any other view that
	 * has this activity as its listener is ignored.
	 */
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId) {
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;

		case R.id.take_photo_button:
			onTakePhotoClick();
			break;
		default:
			break;
		}
	}

	private void onNavigationButtonClick() {
		finish();
	}

	/**
	 * Starts the camera with EXTRA_OUTPUT set to temp.jpg in the app's external files directory
	 * through the FileProvider authority. The full-size image is therefore written to that file
	 * instead of coming back as a thumbnail. Any failure, such as no camera app or an unknown
	 * authority, is swallowed and nothing is launched.
	 */
	protected void onTakePhotoClick() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// Puts a .nomedia marker in the folder before the capture, so media scanners skip the
		// photos stored there.
		createHidenDir();

		File imagesFolder = null;
		try {
			imagesFolder = this.getExternalFilesDir(null);
			// The authority string must match a provider declared for this app. FileProvider
			// throws otherwise, and the empty catch then leaves the click without effect.
			Uri uri = FileProvider.getUriForFile(this, "com.eltevel.location.app.provider",
					new File(imagesFolder, "temp.jpg"));
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			startActivityForResult(cameraIntent, CAMERA_REQUEST);
		} catch (Exception e) {
		}

	}

	/**
	 * Makes sure the external files folder has a .nomedia file. It is called before every capture.
	 */
	private void createHidenDir() {

		File imagesFolder = this.getExternalFilesDir(null);
		// getExternalFilesDir already creates the folder, so mkdir usually has nothing to do here.
		imagesFolder.mkdir();
		File nomediaFile = new File(imagesFolder, ".nomedia");
		try {
			// createNewFile leaves an existing .nomedia file untouched. I/O errors are swallowed.
			nomediaFile.createNewFile();
		} catch (Exception e) {
		}

	}

	/**
	 * Two-step photo flow. The camera result (CAMERA_REQUEST) opens PhotoActivity. Its OK result
	 * (EDIT_REQUEST) reads temp.jpg back, shows it in the form, keeps a timestamped copy and
	 * builds the encoded string. A cancelled result at either step does nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bitmap = null;
		Bitmap editedBitmap = null;
		if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) {
			// The take-photo button is hidden before decoding starts, so it stays hidden even if
			// decoding then fails.
			this.setPhotoButtonVisibility();
			File file = null;
			File imagesFolder = this.getExternalFilesDir(null);
			// temp.jpg is found by listing the folder. If it is absent, file stays null, and the
			// NullPointerException below lands in the generic catch with the error toast.
			File[] existingFiles = imagesFolder.listFiles();
			for (int index = 0; index < existingFiles.length; index++) {
				if (existingFiles[index].getName().equals("temp.jpg")) {
					file = existingFiles[index];
					break;
				}
			}

			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			// An inSampleSize of 4 decodes at a quarter of the width and height, one sixteenth of
			// the pixels: a 4000x3000 capture becomes 1000x750. This smaller bitmap is the one
			// JPEG-encoded for upload.
			bmOptions.inSampleSize = 4;
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

			try {

				bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
				// A second decode, sized to the screen through decodeSampledBitmapFromFile, is
				// used only for display in the form.
				editedBitmap = decodeSampledBitmapFromFile(file.getAbsolutePath(),
						AppConfig.getDisplaySize(this).x, AppConfig.getDisplaySize(this).y);

				File destinationImagesFolder = this.getExternalFilesDir(null);
				// The copy name uses the millisecond clock, so each edited photo gets its own file
				// and earlier copies are kept.
				photoFile = new File(destinationImagesFolder,
						"FDR_" + Calendar.getInstance().getTimeInMillis() + ".jpg");
				InputStream inputStream = new FileInputStream(file);
				OutputStream outputStream = new FileOutputStream(photoFile);
				// Copies temp.jpg in 1024-byte chunks. read returns -1 at end of file, which ends
				// the loop. The streams are closed only on the success path.
				final int bufferSize = 1024;
				byte[] buffer = new byte[bufferSize];
				int length = 0;
				while ((length = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, length);
				}
				inputStream.close();
				outputStream.close();
				// temp.jpg is deleted after the copy, so the next capture starts from a fresh
				// file.
				file.delete();
				setPhotoImageBitmap(editedBitmap);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Quality 50 on the quarter-size bitmap keeps the upload small. Base64 then grows
				// the bytes by about a third, and the DEFAULT flag adds a line break every 76
				// characters.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
				byte[] byteArrayImage = baos.toByteArray();

				this.imageString = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
				// URL encoding turns '+', '/', '=' and the line breaks into %2B, %2F, %3D and %0A,
				// so the string survives being sent as a form parameter.
				this.imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");

			} catch (OutOfMemoryError oe) {
				Toast.makeText(this, "Application on low memory.Please restart the app.", Toast.LENGTH_LONG)
						.show();
			} catch (Exception e) {
				Toast.makeText(this, "Unexpected error occured.Please restart the app.", Toast.LENGTH_LONG)
						.show();
			}

		} else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
			Intent galleryIntent = new Intent(this, PhotoActivity.class);
			
			// The edit activity's result returns to this method under EDIT_REQUEST.
			startActivityForResult(galleryIntent, EDIT_REQUEST);

		}
	}

	/**
	 * Routes the bitmap to the form named by currentFragment through the matching fragment field.
	 * showForm sets the label during onCreate, so it is non-null by the time a photo returns. A
	 * label with no match is ignored.
	 */
	protected void setPhotoImageBitmap(Bitmap bitmap) {
		if (currentFragment.equalsIgnoreCase("Sub Station")) {
			subStationFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("Power Transformer")) {
			powerTransformerFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("Feeder Meter")) {
			feederMeterFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("DTC Meter")) {
			dtcMeterFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("Feeder Pillar")) {
			feederPillarFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("Pole (HT/LT)")) {
			poleFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("Line  (Conductor/Cable)")) {
			lineConductorFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("Distribution Transformer")) {
			dtcFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("RMU")) {
			rmuFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("AG Consumer")) {
			agConnectionFragment.setPhotoImageViewBitmap(bitmap);
		} else if (currentFragment.equalsIgnoreCase("AG PP Consumer")) {
			agPPConnectionFragment.setPhotoImageViewBitmap(bitmap);
		}
	}

	/**
	 * Uses the same label routing as setPhotoImageBitmap. GONE also removes the button from
	 * layout, so the form's other views move up into its space.
	 */
	protected void setPhotoButtonVisibility() {
		if (currentFragment.equalsIgnoreCase("Sub Station")) {
			subStationFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("Power Transformer")) {
			powerTransformerFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("Feeder Meter")) {
			feederMeterFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("DTC Meter")) {
			dtcMeterFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("Feeder Pillar")) {
			feederPillarFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("Pole (HT/LT)")) {
			poleFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("Line  (Conductor/Cable)")) {
			lineConductorFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("Distribution Transformer")) {
			dtcFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("RMU")) {
			rmuFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("AG Consumer")) {
			agConnectionFragment.setTakePhotoButtonVisibility(View.GONE);
		} else if (currentFragment.equalsIgnoreCase("AG PP Consumer")) {
			agPPConnectionFragment.setTakePhotoButtonVisibility(View.GONE);
		}
	}

	/**
	 * Two-pass decode. The bounds-only pass fills outWidth and outHeight without allocating
	 * pixels, calculateInSampleSize picks a power-of-two reduction, and the second pass decodes at
	 * that size. It returns null if the file cannot be decoded.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// ARGB_8888 uses 4 bytes per pixel, so a 1000x750 result takes about 3 MB.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Doubles the factor while both halved dimensions, divided by it, stay above the request, so
	 * the decoded image is never smaller than requested. Example: a 4000x3000 image with a 500x400
	 * target gives halves of 2000 and 1500. At 1, both exceed, so the factor becomes 2. At 2, 1000
	 * and 750 exceed, so it becomes 4. At 4, 375 is not above 400, so it stops at 4, decoding to
	 * 1000x750.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// An image that exceeds the request in neither dimension keeps factor 1. The same happens
		// when only one dimension exceeds and its half is already below target.
		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2
			// and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	/**
	 * Hides the selector again on every resume. For sessions where the preference_login boolean is
	 * false, it loads the agency BU mapping: from the application cache when that is set,
	 * otherwise through AgencyBUMappingTask, which runs on each resume until it fills the cache.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Hidden again so the selector stays out of view after returning from the camera, the
		// editor or the settings screen.
		objectSpinner.setVisibility(View.GONE);
		selectTextView.setVisibility(View.GONE);
		AppConfig.setCurrentLanguage(null, this);
		
		
		// This is the same boolean that getUserName uses to choose the agency username store.
		if (!AppConfig.getBooleanFromPreferences(this, "preference_login",
				"")) {

			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			if (loginUser != null) {
				UserDetails userDetails = loginUser.getUserDetails();
				if (userDetails != null) {
					String agencyCode = userDetails.getAgencyCode();

					// The application-wide list, once set by AgencyBUMappingTask, saves the
					// request on later resumes.
					if (null != MahaEmpApplication.getAgencyBUMappingList()) {
						agencyAccessibleBuListOriginal = MahaEmpApplication
								.getAgencyBUMappingList();
					} else {
						// The task runs off the main thread and fills
						// agencyAccessibleBuListOriginal only when it finishes. Until then
						// getAgencyBuMapping returns an empty list.
						new AgencyBUMappingTask().execute(agencyCode);
					}
				}

			}

		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Maps spinner positions 0 to 10 to a new form and its label. The label strings must stay
	 * identical to those checked in setPhotoImageBitmap, setPhotoButtonVisibility and the
	 * submission task. Positions above 10 leave the current form in place, and only the AG PP form
	 * is given this activity through setmActivity.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		switch (position) {
		case 0:
			currentFragment = "Sub Station";
			subStationFragment = new SubStationFragment();
			// replace drops whatever form was there. commit is asynchronous, so findFragmentById
			// can still return the old form until the transaction runs.
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, subStationFragment).commit();
			break;
		case 1:
			currentFragment = "Power Transformer";
			powerTransformerFragment = new PowerTransformerFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, powerTransformerFragment).commit();
			break;
		case 2:
			currentFragment = "Feeder Meter";
			feederMeterFragment = new FeederMeterFragement();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, feederMeterFragment).commit();
			break;
		case 3:
			currentFragment = "DTC Meter";
			dtcMeterFragment = new DTCMeterFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, dtcMeterFragment).commit();
			break;
		case 4:
			currentFragment = "Feeder Pillar";
			feederPillarFragment = new FeederPillarFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, feederPillarFragment).commit();
			break;
		case 5:
			currentFragment = "Pole (HT/LT)";
			poleFragment = new PoleFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, poleFragment).commit();
			break;
		case 6:
			currentFragment = "Line  (Conductor/Cable)";
			lineConductorFragment = new LineConductorCableFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, lineConductorFragment).commit();
			break;
		case 7:
			currentFragment = "Distribution Transformer";
			dtcFragment = new DTCFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, dtcFragment).commit();
			break;
		case 8:
			currentFragment = "RMU";
			rmuFragment = new RMUFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, rmuFragment).commit();
			break;
		case 9:
			currentFragment = "AG Consumer";
			agConnectionFragment = new AGConnectionFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, agConnectionFragment).commit();
			break;
		case 10:
			currentFragment = "AG PP Consumer";
			agPPConnectionFragment = new AGPPConnectionFragment1();
			// setmActivity is called before the commit, so the form already holds the activity
			// when the transaction attaches it.
			agPPConnectionFragment.setmActivity(this);
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, agPPConnectionFragment).commit();
			break;

		}
	}

	/**
	 * An emptied selection keeps the current form and label.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Puts a new form in the container: at start and again once the selectables have arrived.
	 * Here it is always the AG PP consumer form; a subclass may put another.
	 */
	protected void showForm() {
		// The label is set before the form is created, so photo routing and the retry labels match
		// the new fragment.
		currentFragment = "AG PP Consumer";
		agPPConnectionFragment = new AGPPConnectionFragment1();
		// AGPPConnectionFragment1 gets the activity through setmActivity on every new instance.
		agPPConnectionFragment.setmActivity(this);

		// The try covers commit throwing. For example, commit after the state has been saved
		// raises IllegalStateException, which can happen when GetSelectablesTask finishes while
		// the activity is stopped.
		try {
			getFragmentManager().beginTransaction().replace(R.id.fragment_container, agPPConnectionFragment)
					.commit();
		} catch (Exception e) {

		}
	}

	/**
	 * @return the dtcNameList
	 */
	public List<String> getDtcNameList() {
		return dtcNameList;
	}

	public void setDtcNameList(List<String> dtcNameList) {
		this.dtcNameList = dtcNameList;
	}

	/**
	 * @return the subStationNameList
	 */
	public List<String> getSubStationNameList() {
		// Returns whatever the last substation list build or setter stored. It is null before
		// either runs.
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

	/**
	 * @return the subStationNameList
	 */
	public List<String> getSubStationList() {
		// Builds distinct "code - name" entries for the substations in feederList, in first-seen
		// order, and also stores them in subStationNameList. Example: feeders with substation 11
		// North, 11 North and 12 South give "11 - North" and "12 - South".
		subStationNameList = new ArrayList<String>();
		if (feederList != null) {
			for (Feeder feeder : feederList) {

				if (!subStationNameList.contains(getFormattedSelectable(feeder.getSubStationCode(),
						feeder.getSubStationName()))) {
					subStationNameList.add(getFormattedSelectable(feeder.getSubStationCode(),
							feeder.getSubStationName()));
				}

			}
		}

		return subStationNameList;
	}

	/**
	 * Same as the unfiltered version, but keeps only feeders whose BU code equals the trimmed
	 * argument, ignoring case; " b1 " matches "B1". A null code or a null feederList gives an
	 * empty list. A blank code matches only feeders whose BU code is also blank.
	 */
	public List<String> getSubStationList(String code) {
		subStationNameList = new ArrayList<String>();
		if (feederList != null && code != null) {
			for (Feeder feeder : feederList) {
				if (code.trim().equalsIgnoreCase(feeder.getBuCode())) {
					if (!subStationNameList.contains(getFormattedSelectable(feeder.getSubStationCode(),
							feeder.getSubStationName()))) {
						subStationNameList.add(getFormattedSelectable(feeder.getSubStationCode(),
								feeder.getSubStationName()));
					}

				}

			}
		}

		return subStationNameList;
	}

	/**
	 * @return the billingUnitNameList
	 */
	public List<String> getBillingUnitList() {
		// Builds distinct BU entries from the feeder rows in first-seen order and stores them in
		// billingUnitNameList. getAgencyBuMapping writes the same field.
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

	/**
	 * Builds distinct feeder entries from all rows. A feeder that appears under several
	 * substations with the same code and name is listed once.
	 */
	public List<String> getFeedersList() {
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

	/**
	 * Keeps only feeders whose substation code equals the trimmed argument, ignoring case.
	 * Together with getSubStationList(code), this gives the chain from BU to substation to feeder.
	 */
	public List<String> getFeedersList(String code) {
		feederNameList = new ArrayList<String>();
		if (feederList != null && code != null) {
			for (Feeder feeder : feederList) {
				if (code.trim().equalsIgnoreCase(feeder.getSubStationCode())) {
					if (!feederNameList
							.contains(getFormattedSelectable(feeder.getFeederCode(), feeder.getFeederName()))) {
						feederNameList.add(getFormattedSelectable(feeder.getFeederCode(), feeder.getFeederName()));
					}
				}

			}
		}
		return feederNameList;
	}

	/**
	 * Builds distinct DTC entries from the given list for getDtcNameList. dList must not be null,
	 * because the loop reads it directly. Being protected, it can be called from a subclass once
	 * DTC rows arrive.
	 */
	protected void initDTCList(List<Dtc> dList) {
		dtcNameList = new ArrayList<String>();
		for (Dtc dtc : dList) {

			if (!dtcNameList.contains(getFormattedSelectable(dtc.getDTCCode(), dtc.getDTCName()))) {
				dtcNameList.add(getFormattedSelectable(dtc.getDTCCode(), dtc.getDTCName()));
			}

		}
	}

	/**
	 * Joins code and name with " - ". A null part prints as the word null, so code 12 with a null
	 * name gives "12 - null". Only when both parts are null or empty does it skip the join.
	 */
	private String getFormattedSelectable(String code, String name) {
		String formattedObject = "";
		if (TextUtils.isEmpty(code) && TextUtils.isEmpty(name)) {
			return "";
		}
		formattedObject = code + " - " + name;
		return formattedObject;
	}

	/**
	 * Fetches the feeder selectables for the logged-in office on a background thread, with a
	 * progress dialog shown from onPreExecute until onPostExecute. On success it stores the rows,
	 * rebuilds the substation list and shows a new form that can read the lists. On a null result
	 * it shows a fetch-failure dialog.
	 */
	private class GetSelectablesTask extends AsyncTask<String, String, List<Feeder>> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AGPPConnectionLocationCaptureActivity.this,
					R.drawable.circular_loader);

			dialog.show();
			
		}

		@Override
		protected List<Feeder> doInBackground(String... params) {
			Map<String, String> httpParams = new HashMap<String, String>();
			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			// Office code and type come from the logged-in user when one is present. Otherwise
			// they come from the preference_login store in manual or offline mode, and are
			// otherwise sent blank.
			if (loginUser != null && loginUser.getUserDetails() != null) {
				String locationCode = loginUser.getUserDetails().getLocationID();
				String officeType = "";
				if (!TextUtils.isEmpty(locationCode)) {
					// Trimming drops surrounding spaces that stored office codes may carry, so the
					// server receives the bare code.
					httpParams.put("officecode", locationCode.trim());
				} else {
					httpParams.put("officecode", "");
				}
				officeType = loginUser.getUserDetails().getOfficeType();
				if (!TextUtils.isEmpty(officeType)) {
					httpParams.put("officetype", officeType.trim());
				} else {
					httpParams.put("officetype", "");
				}
			} else {
				if (manualUpload || workOffline) {
					String loc_cod = AppConfig.getStringFromPreferences(AGPPConnectionLocationCaptureActivity.this, "preference_login",
							"loc_id");
					String officeType = "";
					if (!TextUtils.isEmpty(loc_cod)) {
						httpParams.put("officecode", loc_cod.trim());

					} else {
						httpParams.put("officecode", "");
					}
					officeType = AppConfig.getStringFromPreferences(AGPPConnectionLocationCaptureActivity.this, "preference_login",
							"office_type");
					if (!TextUtils.isEmpty(officeType)) {
						httpParams.put("officetype", officeType.trim());
					} else {
						httpParams.put("officetype", "");
					}

				} else {
					httpParams.put("officecode", "");
					httpParams.put("officetype", "");
				}

			}

			// Whatever this returns, null included, is handed to onPostExecute. An exception here
			// is not caught inside doInBackground.
			List<Feeder> feederList = HttpHandler.getFeederSelectables(
					"https://api.fieldapp.example/locapp/GetAccess/SubStationFeeder", httpParams);
			return feederList;
		}

		@Override
		protected void onPostExecute(List<Feeder> result) {
			super.onPostExecute(result);
			try {
				// Any exception from closing the dialog is swallowed, so the result is still
				// handled.
				if (dialog.isShowing()) {
					dialog.cancel();
				}
			} catch (Exception e) {
			}
			
			if (result != null) {
				setFeederList(result);
				// Called for its side effect: it rebuilds subStationNameList from the rows just
				// stored.
				getSubStationList();
				// A new form instance replaces the one shown at start, so it is created after the
				// lists exist.
				showForm();

			} else {
				String dialogMessage = getResources().getString(
						R.string.offline_data_not_available_please_download_data_when_network_available);
				String okTextLabel = getResources().getString(R.string.ok);
				// The FETCH_FAILURE dialog is not cancelable, and its single button only dismisses
				// it. The form shown at start stays usable with empty lists.
				new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage, okTextLabel,
						CustomDialog.DIALOG_FORMAT_FETCH_FAILURE).show();

			}

		}
	}

	/**
	 * Saves each non-null pick under its own preference file and key. Null arguments keep the
	 * earlier value, so a caller can update one level alone.
	 */
	public void setCache(String billingUnit, String subStation, String feeder, String dtc) {
		if (billingUnit != null)
			AppConfig.saveStringInPreferences(this, "pref_billing_unit", "key_billing_unit",
					billingUnit);
		if (subStation != null)
			AppConfig.saveStringInPreferences(this, "pref_substation", "key_substation",
					subStation);
		if (feeder != null)
			AppConfig.saveStringInPreferences(this, "pref_feeder", "key_feeder", feeder);
		if (dtc != null)
			AppConfig.saveStringInPreferences(this, "pref_dtc", "key_dtc", dtc);
		
	}

	/**
	 * Reads all four picks back from the files and keys that setCache writes. The map keys are the
	 * preference key names themselves.
	 */
	public Map<String, String> getCache() {
		Map<String, String> cache = new HashMap<String, String>();
		String billingUnit = AppConfig.getStringFromPreferences(this, "pref_billing_unit",
				"key_billing_unit");
		String subStation = AppConfig.getStringFromPreferences(this, "pref_substation",
				"key_substation");
		String feeder = AppConfig.getStringFromPreferences(this, "pref_feeder", "key_feeder");
		String dtc = AppConfig.getStringFromPreferences(this, "pref_dtc", "key_dtc");

		cache.put("key_billing_unit", billingUnit);
		cache.put("key_substation", subStation);
		cache.put("key_feeder", feeder);
		cache.put("key_dtc", dtc);
		return cache;
	}

	/**
	 * Chooses the username store by the preference_login boolean: true reads preference_login, and
	 * false reads preference_login_agency, matching the split in onResume.
	 */
	public String getUserName() {
		if (AppConfig.getBooleanFromPreferences(this, "preference_login",
				"")) {
			return AppConfig.getStringFromPreferences(this, "preference_login",
					"username");
		} else {
			return AppConfig.getStringFromPreferences(this, "preference_login_agency",
					"username");
		}

	}

	/**
	 * Formats each BU from agencyAccessibleBuListOriginal as "code - name", in order and without
	 * the duplicate check the feeder builders use. The result also replaces billingUnitNameList.
	 * It returns an empty list until onResume or AgencyBUMappingTask fills the source list.
	 */
	public List<String> getAgencyBuMapping() {
		billingUnitNameList = new ArrayList<String>();
		if (agencyAccessibleBuListOriginal != null && agencyAccessibleBuListOriginal.size() != 0) {
			for (BU bu : agencyAccessibleBuListOriginal) {
				billingUnitNameList.add(getFormattedSelectable(bu.getBuCode(), bu.getBuName()));
			}
		}

		return billingUnitNameList;
	}

	/**
	 * Loads the BU list for one agency code off the main thread. On success it keeps the list on
	 * the activity and in the application-wide cache, so later resumes skip the request. On null
	 * it shows a short toast.
	 */
	private class AgencyBUMappingTask extends AsyncTask<String, String, List<BU>> {
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AGPPConnectionLocationCaptureActivity.this,
					R.drawable.circular_loader);

			dialog.show();
		}

		@Override
		protected List<BU> doInBackground(String... params) {

			// Only params[0] is read, so execute must be passed the agency code as its first
			// argument.
			String agencyCode = params[0];

			Map<String, String> httpParams = new HashMap<String, String>();
			httpParams.put("agencyCode", "" + agencyCode);
			List<BU> agencyBuMapping = null;
			// Any exception is swallowed and leaves the result null, which leads to the toast in
			// onPostExecute.
			try {
				agencyBuMapping = HttpHandler.getAgencyBuMapping(
						"https://api.fieldapp.example/locapp/agencyBuMap/getMapping", httpParams);
			} catch (Exception exception) {
			}

			return agencyBuMapping;
		}

		@Override
		protected void onPostExecute(List<BU> result) {
			super.onPostExecute(result);
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
			}

			// A non-null but empty list still counts as success and is cached, so later resumes do
			// not ask again.
			if (result != null) {
				agencyAccessibleBuListOriginal = result;
				MahaEmpApplication.setAgencyBUMappingList(result);

			} else {
				Toast.makeText(AGPPConnectionLocationCaptureActivity.this,
						getResources().getText(R.string.no_agency_bu), Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Dialog used by the response handlers in two shapes. The single-button constructors load
	 * single_button_dialog with a button that dismisses. The constructor with two button texts
	 * loads two_button_dialog, whose right button acts on the format code. For UPDATE_RETRY, the
	 * caller must set currentSubmition and the matching details object before the user taps the
	 * right button.
	 */
	public class CustomDialog extends Dialog {

		/**
		 * Only UPDATE_RETRY and LOCATION_SERVICES_UNAVAILABLE change what the right button does.
		 * For the single button, every format just dismisses.
		 */
		public static final int DIALOG_FORMAT_LOCATION_SETTTINGS = 1;
		public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;
		public static final int DIALOG_FORMAT_UPDATE_RETRY = 3;
		public static final int DIALOG_FORMAT_FETCH_FAILURE = 5;
		public static final int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = 6;

		private Button leftButton;
		private Button rightButton;
		private Button okButton;
		/**
		 * The details fields exist only to be handed to the retry task. Each exist handler fills
		 * exactly one of them.
		 */
		private SubStationDetails subStationDetails;

		public SubStationDetails getSubStationDetails() {
			return subStationDetails;
		}

		public void setSubStationDetails(SubStationDetails subStationDetails) {
			this.subStationDetails = subStationDetails;
		}

		private TextView dialogTextView;

		private String messageText;
		private String buttonText;
		private int format;
		private String LeftButtonText;
		private String RightButtonText;

		private DTCDto dtcDetails;

		public DTCDto getDtcDetails() {
			return dtcDetails;
		}

		public void setDtcDetails(DTCDto dtcDetails) {
			this.dtcDetails = dtcDetails;
		}

		/**
		 * Label of the asset that produced the exist response. It is matched against the same
		 * strings SubmitLocationTask1 uses to pick its branch.
		 */
		private String currentSubmition;

		public String getCurrentSubmition() {
			return currentSubmition;
		}

		public void setCurrentSubmition(String currentSubmition) {
			this.currentSubmition = currentSubmition;
		}

		/**
		 * Minimal constructor. messageText and buttonText stay null, so the button and the message
		 * show no text, and the dialog stays cancelable.
		 */
		public CustomDialog(Context context) {
			super(context);
			// requestWindowFeature has to come before setContentView, which is why every
			// constructor calls it right after super.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			// A transparent window background lets the layout's own shape show without the default
			// dialog frame.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			initDialogComponent();
		}

		public CustomDialog(Context context, String messageText, String buttonText, int format) {
			super(context);

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			this.messageText = messageText;
			this.buttonText = buttonText;
			this.format = format;
			// Message dialogs are not cancelable, so the back key cannot close them. The handlers
			// also call setCancelable(false) after show.
			this.setCancelable(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			initDialogComponent();
		}

		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					// Both branches dismiss, so for the single button the format makes no
					// difference.
					if (format == DIALOG_FORMAT_SAVE_SUCCESS || format == DIALOG_FORMAT_FETCH_FAILURE) {
						dismiss();
					} else {
						dismiss();
					}
				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);
		}

		/**
		 * Two-button constructor. It stays cancelable until the caller changes that; the callers
		 * in this file set false after show.
		 */
		public CustomDialog(Context context, String messageText, String LeftButtonText, String RightButtonText,
				int format) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.two_button_dialog);
			this.messageText = messageText;
			this.LeftButtonText = LeftButtonText;
			this.RightButtonText = RightButtonText;
			this.format = format;
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			initDialogComponent2();
		}

		private void initDialogComponent2() {
			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);
			// The left button, which the exist handlers label No, only dismisses, so the asset is
			// not sent again.
			leftButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					dismiss();
				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Opens the system location settings and finishes this activity. Coming back
					// from settings therefore lands on the previous screen, not this form.
					if (format == DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE) {
						Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						AGPPConnectionLocationCaptureActivity.this.startActivity(myIntent);
						dismiss();

						AGPPConnectionLocationCaptureActivity.this.finish();
					} else if (format == DIALOG_FORMAT_UPDATE_RETRY) {
						if (currentSubmition.equalsIgnoreCase("Sub Station")) {
							SubmitLocationTask1 substationSubmitTask = new SubmitLocationTask1();
							substationSubmitTask.setCurrentSubmition(currentSubmition);
							substationSubmitTask.setSubStationDetails(subStationDetails);
							substationSubmitTask.setUpdateOperation(true);
							substationSubmitTask.execute("");
							dismiss();

						} else if (currentSubmition.equalsIgnoreCase("Distribution Transformer")) {
							SubmitLocationTask1 dtcSubmitTask = new SubmitLocationTask1();
							dtcSubmitTask.setCurrentSubmition(currentSubmition);
							dtcSubmitTask.setDtcDetails(dtcDetails);
							dtcSubmitTask.setUpdateOperation(true);
							dtcSubmitTask.execute("");
							dismiss();

						} else if (currentSubmition.equalsIgnoreCase("Line  (Conductor/Cable)")) {
							SubmitLocationTask1 lineSubmitTask = new SubmitLocationTask1();
							lineSubmitTask.setCurrentSubmition(currentSubmition);
							lineSubmitTask.setLineDetails(lineDetails);
							lineSubmitTask.setUpdateOperation(true);
							lineSubmitTask.execute("");
							dismiss();

						} else if (currentSubmition.equalsIgnoreCase("Power Transformer")) {
							SubmitLocationTask1 powerTfSubmitTask = new SubmitLocationTask1();
							powerTfSubmitTask.setCurrentSubmition(currentSubmition);
							powerTfSubmitTask.setPowerTfDetails(powerTfDetails);
							powerTfSubmitTask.setUpdateOperation(true);
							powerTfSubmitTask.execute("");
							dismiss();

						} else if (currentSubmition.equalsIgnoreCase("RMU")) {
							SubmitLocationTask1 rmuSubmitTask = new SubmitLocationTask1();
							rmuSubmitTask.setCurrentSubmition(currentSubmition);
							rmuSubmitTask.setRmuDetails(rmuDetails);
							rmuSubmitTask.setUpdateOperation(true);
							rmuSubmitTask.execute("");
							dismiss();
						} else if (currentSubmition.equalsIgnoreCase("Feeder")) {
							SubmitLocationTask1 feederSubmitTask = new SubmitLocationTask1();
							feederSubmitTask.setCurrentSubmition(currentSubmition);
							feederSubmitTask.setFeederDetails(feederDetails);
							feederSubmitTask.setUpdateOperation(true);
							feederSubmitTask.execute("");
							dismiss();
						} else if (currentSubmition.equalsIgnoreCase("DTC Meter")) {
							SubmitLocationTask1 dtcMeterSubmitTask = new SubmitLocationTask1();
							dtcMeterSubmitTask.setCurrentSubmition(currentSubmition);
							dtcMeterSubmitTask.setMeterDetails(meterDetails);
							dtcMeterSubmitTask.setUpdateOperation(true);
							dtcMeterSubmitTask.execute("");
							dismiss();
						}

						else if (currentSubmition.equalsIgnoreCase("Feeder Meter")) {
							SubmitLocationTask1 feedermeterSubmitTask = new SubmitLocationTask1();
							feedermeterSubmitTask.setCurrentSubmition(currentSubmition);
							feedermeterSubmitTask.setMeterDetails(meterDetails);
							feedermeterSubmitTask.setUpdateOperation(true);
							feedermeterSubmitTask.execute("");
							dismiss();
						}

						else if (currentSubmition.equalsIgnoreCase("Feeder Pillar")) {
							SubmitLocationTask1 feederPillarSubmitTask = new SubmitLocationTask1();
							feederPillarSubmitTask.setCurrentSubmition(currentSubmition);
							feederPillarSubmitTask.setFeederPillarDetails(feederPillarDetails);
							feederPillarSubmitTask.setUpdateOperation(true);
							feederPillarSubmitTask.execute("");
							dismiss();
						} else if (currentSubmition.equalsIgnoreCase("Pole (HT/LT)")) {
							SubmitLocationTask1 poleSubmitTask = new SubmitLocationTask1();
							poleSubmitTask.setCurrentSubmition(currentSubmition);
							poleSubmitTask.setPoleDetails(poleDetails);
							poleSubmitTask.setUpdateOperation(true);
							poleSubmitTask.execute("");
							dismiss();
						} else if (currentSubmition.equalsIgnoreCase("AG Consumer")) {
							SubmitLocationTask1 agConsumerSubmitTask = new SubmitLocationTask1();
							agConsumerSubmitTask.setCurrentSubmition(currentSubmition);
							agConsumerSubmitTask.setAgConnectionDetails(agConnectionDetails);
							agConsumerSubmitTask.setUpdateOperation(true);
							agConsumerSubmitTask.execute("");
							dismiss();
						} else if (currentSubmition.equalsIgnoreCase("AG PP Consumer")) {
							SubmitLocationTask1 agPpConsumerSubmitTask = new SubmitLocationTask1();
							agPpConsumerSubmitTask.setCurrentSubmition(currentSubmition);
							agPpConsumerSubmitTask.setAgPpConnectionDetails(agPPConnectionDetails);
							agPpConsumerSubmitTask.setUpdateOperation(true);
							agPpConsumerSubmitTask.execute("");
							dismiss();
						}

					}

				}
			});

			dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
			dialogTextView.setText(messageText);

		}

		/**
		 * Per-type details, filled by the exist handlers through the setters below and read only
		 * by the retry branches.
		 */
		private LineConductorCableDto lineDetails;
		private PowerTransformerDto powerTfDetails;
		private RMUDto rmuDetails;
		private FeederDto feederDetails;
		private FeederPillarDto feederPillarDetails;
		private AGConnectionDto agConnectionDetails;
		private AGPPConsumerDto agPPConnectionDetails;
		private PoleDto poleDetails;
		private MeterDto meterDetails;

		/**
		 * @return the lineDetails
		 */
		public LineConductorCableDto getLineDetails() {
			return lineDetails;
		}

		/**
		 * @param lineDetails
		 *            the lineDetails to set
		 */
		public void setLineDetails(LineConductorCableDto lineDetails) {
			this.lineDetails = lineDetails;
		}

		/**
		 * @return the powerTfDetails
		 */
		public PowerTransformerDto getPowerTfDetails() {
			return powerTfDetails;
		}

		/**
		 * @param powerTfDetails
		 *            the powerTfDetails to set
		 */
		public void setPowerTfDetails(PowerTransformerDto powerTfDetails) {
			this.powerTfDetails = powerTfDetails;
		}

		/**
		 * @return the rmuDetails
		 */
		public RMUDto getRmuDetails() {
			return rmuDetails;
		}

		/**
		 * @param rmuDetails
		 *            the rmuDetails to set
		 */
		public void setRmuDetails(RMUDto rmuDetails) {
			this.rmuDetails = rmuDetails;
		}

		/**
		 * @return the feederDetails
		 */
		public FeederDto getFeederDetails() {
			return feederDetails;
		}

		/**
		 * @param feederDetails
		 *            the feederDetails to set
		 */
		public void setFeederDetails(FeederDto feederDetails) {
			this.feederDetails = feederDetails;
		}

		/**
		 * @return the feederPillarDetails
		 */
		public FeederPillarDto getFeederPillarDetails() {
			return feederPillarDetails;
		}

		/**
		 * @param feederPillarDetails
		 *            the feederPillarDetails to set
		 */
		public void setFeederPillarDetails(FeederPillarDto feederPillarDetails) {
			this.feederPillarDetails = feederPillarDetails;
		}

		/**
		 * @return the agConnectionDetails
		 */
		public AGConnectionDto getAgConnectionDetails() {
			return agConnectionDetails;
		}

		/**
		 * @param agConnectionDetails
		 *            the agConnectionDetails to set
		 */
		public void setAgConnectionDetails(AGConnectionDto agConnectionDetails) {
			this.agConnectionDetails = agConnectionDetails;
		}
		public AGPPConsumerDto getAgPPConnectionDetails() {
			return agPPConnectionDetails;
		}

		/**
		 * @param agPPConnectionDetails
		 *            the agPPConnectionDetails to set
		 */
		public void setAgPPConnectionDetails(AGPPConsumerDto agPPConnectionDetails) {
			this.agPPConnectionDetails = agPPConnectionDetails;
		}

		/**
		 * @return the poleDetails
		 */
		public PoleDto getPoleDetails() {
			return poleDetails;
		}

		/**
		 * @param poleDetails
		 *            the poleDetails to set
		 */
		public void setPoleDetails(PoleDto poleDetails) {
			this.poleDetails = poleDetails;
		}

		public MeterDto getMeterDetails() {
			return meterDetails;
		}

		public void setMeterDetails(MeterDto meterDetails) {
			this.meterDetails = meterDetails;
		}

	}

	/**
	 * Sends one asset record built by a form. The caller sets currentSubmition and the matching
	 * details object, optionally updateOperation and a history item, and then calls execute. The
	 * background step serializes the details with Gson and either posts them or, in manual or
	 * offline mode, prepares an offline item holding the endpoint address. onPostExecute routes a
	 * response to a per-type handler by label, or saves the offline item in the local database.
	 */
	public class SubmitLocationTask1 extends AsyncTask<String, String, LocReponseDTO> {
		private MahaEmpProgressDialog dialog;
		private SubStationDetails subStationDetails;
		private String currentSubmition;
		/**
		 * Chooses between the update and the save endpoint. The retry dialog sets it to true, and
		 * every handler resets it to false once it has dealt with the response.
		 */
		private boolean updateOperation;
		private DTCDto dtcDetails;
		private LineConductorCableDto lineDetails;
		private PowerTransformerDto powerTfDetails;
		private RMUDto rmuDetails;
		private FeederDto feederDetails;
		private FeederPillarDto feederPillarDetails;
		private AGConnectionDto agConnectionDetails;
		private AGPPConsumerDto agPPConnectionDetails;
		private PoleDto poleDetails;
		/**
		 * Written to the location history only after a response whose saved flag is YES.
		 */
		private LocationHistoryItem currentLocationHistoryItem;
		private MeterDto meterDetails;

		/**
		 * Created fresh in each doInBackground and read in onPostExecute, which AsyncTask runs
		 * after the background step on the main thread.
		 */
		LocationOfflineItem locationOfflineItem;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog = MahaEmpProgressDialog.createDialog(AGPPConnectionLocationCaptureActivity.this,
					R.drawable.circular_loader);

			dialog.show();
		}

		@Override
		protected LocReponseDTO doInBackground(String... params) {
			// Starts as an empty response object, so a label with no branch returns a non-null DTO
			// with no status. onPostExecute then shows the generic failure dialog.
			LocReponseDTO locReponseDTO = new LocReponseDTO();
			HashMap<String, String> httpParams = new HashMap<String, String>();
			locationOfflineItem = new LocationOfflineItem();
			// Each branch follows one pattern: the JSON goes under a type-specific parameter name,
			// the same JSON and name are copied into the offline item with result FAILURE, and the
			// endpoint is chosen by updateOperation.
			if (currentSubmition.equalsIgnoreCase("Sub Station")) {
				Gson gson = new Gson();
				String subStationJson = gson.toJson(subStationDetails);

				httpParams.put("substationdetails", subStationJson);
				locationOfflineItem.setInputType("substationdetails");
				locationOfflineItem.setInput(subStationJson);
				// The offline item's result stays FAILURE. Only its response field is set later,
				// to FAILURE or OFFLINE, in onPostExecute.
				locationOfflineItem.setResult("FAILURE");
				// In manual or offline mode nothing is sent. Only the endpoint address is recorded
				// on the queued item.
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/substation/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/substation/save");
					}

				} else {
					if (updateOperation) {
						// postLocationData runs on this background thread, and its return value,
						// null included, becomes the task's result.
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/substation/update", httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/substation/save", httpParams);
					}

				}

			} else if (currentSubmition.equalsIgnoreCase("Distribution Transformer")) {

				Gson gson = new Gson();
				String dtcJson = gson.toJson(dtcDetails);

				httpParams.put("dtcdetails", dtcJson);
				locationOfflineItem.setInputType("dtcdetails");
				locationOfflineItem.setInput(dtcJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/dtc/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/dtc/save");
					}

				} else {

					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/dtc/update",
								httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/dtc/save",
								httpParams);
					}

				}

			} else if (currentSubmition.equalsIgnoreCase("Line  (Conductor/Cable)")) {

				Gson gson = new Gson();
				String lineJson = gson.toJson(lineDetails);
				httpParams.put("linedetails", lineJson);
				locationOfflineItem.setInputType("linedetails");
				locationOfflineItem.setInput(lineJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/line/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/line/save");

					}

				} else {

					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/line/update",
								httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/line/save",
								httpParams);
					}

				}

			} else if (currentSubmition.equalsIgnoreCase("Power Transformer")) {

				Gson gson = new Gson();
				String ptJson = gson.toJson(powerTfDetails);
				httpParams.put("ptdetails", ptJson);
				locationOfflineItem.setInputType("ptdetails");
				locationOfflineItem.setInput(ptJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/PT/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/PT/save");
					}

				} else {

					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/PT/update",
								httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/PT/save",
								httpParams);
					}

				}

			} else if (currentSubmition.equalsIgnoreCase("RMU")) {
				Gson gson = new Gson();
				String rmuJson = gson.toJson(rmuDetails);
				httpParams.put("rmudetails", rmuJson);
				locationOfflineItem.setInputType("rmudetails");
				locationOfflineItem.setInput(rmuJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/rmu/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/rmu/save");
					}

				} else {

					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/rmu/update",
								httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/rmu/save",
								httpParams);
					}

				}

			} else if (currentSubmition.equalsIgnoreCase("Feeder")) {
				Gson gson = new Gson();
				String feederJson = gson.toJson(feederDetails);
				httpParams.put("feederdetails", feederJson);
				locationOfflineItem.setInputType("feederdetails");
				locationOfflineItem.setInput(feederJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/feeder/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/feeder/save");
					}
				} else {
					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/feeder/update", httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/feeder/save",
								httpParams);
					}
				}

			} else if (currentSubmition.equalsIgnoreCase("Feeder Pillar")) {
				Gson gson = new Gson();
				String feederPillarJson = gson.toJson(feederPillarDetails);
				httpParams.put("fpdetails", feederPillarJson);
				locationOfflineItem.setInputType("fpdetails");
				locationOfflineItem.setInput(feederPillarJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/feederpillar/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/feederpillar/save");
					}
				} else {
					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/feederpillar/update", httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/feederpillar/save", httpParams);
					}
				}

			} else if (currentSubmition.equalsIgnoreCase("Pole (HT/LT)")) {

				Gson gson = new Gson();
				String poleJson = gson.toJson(poleDetails);
				httpParams.put("poledetails", poleJson);
				locationOfflineItem.setInputType("poledetails");
				locationOfflineItem.setInput(poleJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/pole/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/pole/save");
					}
				} else {
					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/pole/update",
								httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/pole/save",
								httpParams);
					}
				}

			} else if (currentSubmition.equalsIgnoreCase("AG Consumer")) {
				Gson gson = new Gson();
				String agCommesctionJson = gson.toJson(agConnectionDetails);
				httpParams.put("agcondetails", agCommesctionJson);
				locationOfflineItem.setInputType("agcondetails");
				locationOfflineItem.setInput(agCommesctionJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/agconsumer/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/agconsumer/save");
					}
				} else {
					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/agconsumer/update", httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData(
								"https://api.fieldapp.example/locapp/agconsumer/save", httpParams);
					}
				}

			} else if (currentSubmition.equalsIgnoreCase("AG PP Consumer")) {
				Gson gson = new Gson();
				String agCommesctionppJson = gson.toJson(agPPConnectionDetails);
				// AG PP uses the parameter name agconsumer, unlike the agcondetails name in the AG
				// Consumer branch, and posts through postAgPpConsumerData.
				httpParams.put("agconsumer", agCommesctionppJson);
				locationOfflineItem.setInputType("agconsumer");
				locationOfflineItem.setInput(agCommesctionppJson);
				locationOfflineItem.setResult("FAILURE");
				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/agpp/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/agpp/update");
					}
				} else {
					if (updateOperation) {
						locReponseDTO = HttpHandler.postAgPpConsumerData(
								"https://api.fieldapp.example/locapp/agpp/update", httpParams);
					} else {
						locReponseDTO = HttpHandler.postAgPpConsumerData(
								"https://api.fieldapp.example/locapp/agpp/update", httpParams);
					}
					// After a YES saved answer, the submitted record is also written to the local
					// database through updateAgPpConsumerDetails, still on the background thread.
					// No other type does this.
					if (locReponseDTO != null) {
						if (locReponseDTO != null) {
							if (locReponseDTO.getSaved() != null) {
								if (locReponseDTO.getSaved().equalsIgnoreCase("YES")) {
									if(dbHandler != null)
									{
										dbHandler.updateAgPpConsumerDetails(agPPConnectionDetails);
										
									}
								}

							}
						}

					}
				}

			} else if (currentSubmition.equalsIgnoreCase("Feeder Meter")
					|| currentSubmition.equalsIgnoreCase("DTC Meter")) {
				Gson gson = new Gson();
				String meterJson = gson.toJson(meterDetails);
				// Both meter labels use the same parameter name and input type. Only the label
				// later picks the handler.
				if (currentSubmition.equalsIgnoreCase("Feeder Meter")) {
					locationOfflineItem.setInputType("meterDetails");
					httpParams.put("meterDetails", meterJson);
				} else {
					locationOfflineItem.setInputType("meterDetails");
					httpParams.put("meterDetails", meterJson);
				}

				locationOfflineItem.setInput(meterJson);
				locationOfflineItem.setResult("FAILURE");

				if (manualUpload || workOffline) {

					if (updateOperation) {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/meter/update");
					} else {
						locationOfflineItem.setUrl("https://api.fieldapp.example/locapp/meter/save");
					}
				} else {
					if (updateOperation) {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/meter/update",
								httpParams);
					} else {
						locReponseDTO = HttpHandler.postLocationData("https://api.fieldapp.example/locapp/meter/save",
								httpParams);
					}
				}

			} else {
				// An unknown label returns the empty DTO at once, skipping the offline rule below.
				// onPostExecute then shows the generic failure dialog and saves nothing.
				return locReponseDTO;
			}

			// Offline submissions return no response so that onPostExecute stores them locally
			if (manualUpload || workOffline) {
				return null;
			}
			return locReponseDTO;
		}

		@Override
		protected void onPostExecute(LocReponseDTO result) {
			super.onPostExecute(result);
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
			}
			// Three outcomes: a non-null response is routed by status; a null from the network
			// call is saved as FAILURE with an error dialog; the offline null is saved as OFFLINE
			// without a dialog.
			if (result != null) {
				if (result.getResponseStatus() != null
						&& result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
					// SUCCESS only means the server answered. Each handler then reads the
					// invalidInput, exist and saved flags to decide what the user sees.
					if (currentSubmition.equalsIgnoreCase("Sub Station")) {
						this.handleSubStationSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Distribution Transformer")) {
						this.handleDtcSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Line  (Conductor/Cable)")) {
						this.handleLineSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Power Transformer")) {
						this.handlePowerTransformerSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("RMU")) {
						this.handleRMUSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Feeder Pillar")) {
						this.handleFeederPillarSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Feeder")) {
						this.handleFeederSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Feeder Meter")
							|| currentSubmition.equalsIgnoreCase("DTC Meter")) {
						this.handleMeterSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("Pole (HT/LT)")) {
						this.handlePoleSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("AG Consumer")) {
						this.handleAGConnectionSubmitResponse(result);
					} else if (currentSubmition.equalsIgnoreCase("AG PP Consumer")) {
						this.handleAGPPConnectionSubmitResponse(result);
					}

				} else if (result.getResponseStatus() != null
						&& result.getResponseStatus().equalsIgnoreCase("FAILURE")) {
					if (currentSubmition.equalsIgnoreCase("Sub Station")) {
						if (result.getErrorMessage() != null) {
							if (customDialog == null
									|| (customDialog != null && !customDialog.isShowing())) {
								String dialogMessage = getResources().getString(
										R.string.unable_process_your_request_please_try_after_sometime);
								String okTextLabel = getResources().getString(R.string.ok);
								customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this,
										dialogMessage, okTextLabel,
										CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

								customDialog.show();
								customDialog.setCancelable(false);
							}

						} else {
							if (customDialog == null
									|| (customDialog != null && !customDialog.isShowing())) {
								String dialogMessage = getResources().getString(
										R.string.unable_process_your_request_please_try_after_sometime);
								String okTextLabel = getResources().getString(R.string.ok);
								customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this,
										dialogMessage, okTextLabel,
										CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

								customDialog.show();
								customDialog.setCancelable(false);
							}
						}
					}

				} else {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.unable_process_your_request_please_try_after_sometime);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this,
								dialogMessage, okTextLabel,
								CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);

					}
				}

			} else {

				// Online null: the post gave no response. The item is marked FAILURE and the error
				// dialog is shown, and the record is then still written to the database below.
				if (!manualUpload && !workOffline) {
					locationOfflineItem.setRespone("FAILURE");
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.unable_process_your_request_please_try_after_sometime);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);

					}
				} else {
					// Offline mode produced the null on purpose, so the item is marked OFFLINE and
					// no error dialog is shown.
					locationOfflineItem.setRespone("OFFLINE");
				}

				try {
					// Both null cases save here. If the save throws, the data_saved toast, which
					// follows it in the same try, is skipped as well.
					dbHandler.saveOfflineLocation(locationOfflineItem);
					Toast.makeText(AGPPConnectionLocationCaptureActivity.this,
							getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT)
							.show();
				} catch (Exception e) {
				}

			}

		}

		/**
		 * Checks the flags in a fixed order and stops at the first YES. invalidInput shows an
		 * invalid-number message. exist offers an update through an UPDATE_RETRY dialog that
		 * carries the label and details. saved clears the task state, stores the history item and
		 * reports success. Any other answer also clears the state and asks the user to contact
		 * support. Flags compare ignoring case.
		 */
		private void handleAGConnectionSubmitResponse(LocReponseDTO result) {
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_ag_cons_no);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			// The exist check runs after invalidInput, so a response flagged both ways only shows
			// the invalid message.
			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						// The dialog gets the same label and details, so its Yes button can start
						// a new task with updateOperation true.
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setAgConnectionDetails(agConnectionDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					// Clearing the label and details after success is harmless for this instance,
					// since an AsyncTask can run only once. A resubmit always needs a new task.
					updateOperation = false;
					currentSubmition = null;

					agConnectionDetails = null;

					// The history item is saved only if the form supplied one. A failed save is
					// ignored, and the success dialog still appears.
					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok); 
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			// Any answer without a YES flag ends here. The state is cleared and the support
			// message is shown.
			updateOperation = false;
			currentSubmition = null;

			agConnectionDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, with the same invalid-number message. The retry
		 * dialog receives the AG PP details through setAgPPConnectionDetails.
		 */
		private void handleAGPPConnectionSubmitResponse(LocReponseDTO result) {
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_ag_cons_no);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setAgPPConnectionDetails(agPPConnectionDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					agPPConnectionDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			agPPConnectionDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, with the invalid pole code message. On success it
		 * also stores the pole number from the form as the counter for its pole type.
		 */
		private void handlePoleSubmitResponse(LocReponseDTO result) {
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_pole_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setPoleDetails(poleDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					poleDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);

							// The pole number is read from the form still in the container and
							// saved under the HT, LT or DT counter preference, according to the
							// type the form reports. The checks run in that order, so only the
							// first true type is stored. This runs only when a history item is set
							// and its save does not throw; otherwise the counter keeps its old
							// value.
							android.app.Fragment fragment = getFragmentManager()
									.findFragmentById(R.id.fragment_container);
							if (fragment instanceof PoleFragment) {
								int poleNo = ((PoleFragment) fragment).getPoleNo();
								if (((PoleFragment) fragment).isPoleTypeHt()) {
									AppConfig.saveIntegerInPreferences(AGPPConnectionLocationCaptureActivity.this,
											"pole_counter_ht", "key_pole_counter_ht", poleNo);
								} else if (((PoleFragment) fragment).isPoleTypeLt()) {
									AppConfig.saveIntegerInPreferences(AGPPConnectionLocationCaptureActivity.this,
											"pole_counter_lt", "key_pole_counter_lt", poleNo);
								} else if (((PoleFragment) fragment).isPoleTypeDt()) {
									AppConfig.saveIntegerInPreferences(AGPPConnectionLocationCaptureActivity.this,
											"pole_counter_dt", "key_pole_counter_dt", poleNo);
								}

							}
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			poleDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Handles the response for a feeder submission.
		 * 
		 * @param result
		 */
		private void handleFeederSubmitResponse(LocReponseDTO result) {
			// Same flow as the AG Consumer handler, using the invalid feeder code message and
			// passing feederDetails to the retry dialog.
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_feeder_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setFeederDetails(feederDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					feederDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			feederDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Serves both the Feeder Meter and DTC Meter labels, with the invalid meter code message.
		 * The retry dialog receives meterDetails, and its retry branch picks the label again.
		 */
		private void handleMeterSubmitResponse(LocReponseDTO result) {
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_meter_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setMeterDetails(meterDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					feederDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			feederDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, using the invalid feeder pillar code message and
		 * passing feederPillarDetails to the retry dialog.
		 */
		private void handleFeederPillarSubmitResponse(LocReponseDTO result) {
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_fp_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setFeederPillarDetails(feederPillarDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					feederPillarDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			feederPillarDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, using the invalid RMU code message and passing
		 * rmuDetails to the retry dialog.
		 */
		private void handleRMUSubmitResponse(LocReponseDTO result) {
			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_rmu_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setRmuDetails(rmuDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					rmuDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			rmuDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, using the invalid station PT code message and
		 * passing powerTfDetails to the retry dialog.
		 */
		private void handlePowerTransformerSubmitResponse(LocReponseDTO result) {

			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_stn_pt_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setPowerTfDetails(powerTfDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					powerTfDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}

					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			powerTfDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler. It uses dialog_asset_invalid_stn_feeder_code as
		 * its invalid message and passes lineDetails to the retry dialog.
		 */
		private void handleLineSubmitResponse(LocReponseDTO result) {

			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_stn_feeder_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setLineDetails(lineDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					lineDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}

					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			lineDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, using the invalid DTC code message and passing
		 * dtcDetails to the retry dialog.
		 */
		private void handleDtcSubmitResponse(LocReponseDTO result) {

			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_dtc_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setDtcDetails(dtcDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					dtcDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}

					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			dtcDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		/**
		 * Same flow as the AG Consumer handler, using the invalid substation code message and
		 * passing subStationDetails to the retry dialog.
		 */
		private void handleSubStationSubmitResponse(LocReponseDTO result) {

			if (result.getInvalidInput() != null) {
				if (result.getInvalidInput().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources().getString(R.string.dialog_asset_invalid_substation_code);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
						customDialog.show();
						customDialog.setCancelable(false);
					}
					return;
				}
			}

			if (result.getExist() != null) {
				if (result.getExist().equalsIgnoreCase("YES")) {
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_is_already_exists_do_you_want_to_resubmit);
						String negativeLabel = getResources().getString(R.string.no);
						String positiveLabel = getResources().getString(R.string.yes);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								negativeLabel, positiveLabel, CustomDialog.DIALOG_FORMAT_UPDATE_RETRY);
						customDialog.setCurrentSubmition(currentSubmition);
						customDialog.setSubStationDetails(subStationDetails);
						customDialog.show();
						customDialog.setCancelable(false);

					}
					return;
				}
			}

			if (result.getSaved() != null) {

				if (result.getSaved().equalsIgnoreCase("YES")) {
					updateOperation = false;
					currentSubmition = null;

					subStationDetails = null;

					if (currentLocationHistoryItem != null) {
						try {
							dbHandler.saveLocationHistoryItem(currentLocationHistoryItem);
						} catch (Exception e) {
						}
					}
					if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
						String dialogMessage = getResources()
								.getString(R.string.asset_information_successfully_saved);
						String okTextLabel = getResources().getString(R.string.ok);
						customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
								okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

						customDialog.show();
						customDialog.setCancelable(false);
					}

					return;
				}

			}

			updateOperation = false;
			currentSubmition = null;

			subStationDetails = null;
			if (customDialog == null || (customDialog != null && !customDialog.isShowing())) {
				String dialogMessage = getResources()
						.getString(R.string.unable_to_submit_asset_information_please_contact_to_app_support);
				String okTextLabel = getResources().getString(R.string.ok);
				customDialog = new CustomDialog(AGPPConnectionLocationCaptureActivity.this, dialogMessage,
						okTextLabel, CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);

				customDialog.show();
				customDialog.setCancelable(false);
			}

		}

		public SubStationDetails getSubStationDetails() {
			return subStationDetails;
		}

		public void setSubStationDetails(SubStationDetails subStationDetails) {
			this.subStationDetails = subStationDetails;
		}

		public String getCurrentSubmition() {
			return currentSubmition;
		}

		/**
		 * Must be set before execute. doInBackground calls equalsIgnoreCase on it, so a null label
		 * throws on the background thread.
		 */
		public void setCurrentSubmition(String currentSubmition) {
			this.currentSubmition = currentSubmition;
		}

		public boolean isUpdateOperation() {
			return updateOperation;
		}

		/**
		 * true sends the record to the update endpoints. The retry dialog sets it, and a fresh
		 * task defaults to false, which means save.
		 */
		public void setUpdateOperation(boolean updateOperation) {
			this.updateOperation = updateOperation;
		}

		public DTCDto getDtcDetails() {
			return dtcDetails;
		}

		public void setDtcDetails(DTCDto dtcDetails) {
			this.dtcDetails = dtcDetails;
		}

		public LineConductorCableDto getLineDetails() {
			return lineDetails;
		}

		public void setLineDetails(LineConductorCableDto lineDetails) {
			this.lineDetails = lineDetails;
		}

		public PowerTransformerDto getPowerTfDetails() {
			return powerTfDetails;
		}

		public void setPowerTfDetails(PowerTransformerDto powerTfDetails) {
			this.powerTfDetails = powerTfDetails;
		}

		public RMUDto getRmuDetails() {
			return rmuDetails;
		}

		public void setRmuDetails(RMUDto rmuDetails) {
			this.rmuDetails = rmuDetails;
		}

		public FeederDto getFeederDetails() {
			return feederDetails;
		}

		public void setFeederDetails(FeederDto feederDetails) {
			this.feederDetails = feederDetails;
		}

		public FeederPillarDto getFeederPillarDetails() {
			return feederPillarDetails;
		}

		public void setFeederPillarDetails(FeederPillarDto feederPillarDetails) {
			this.feederPillarDetails = feederPillarDetails;
		}

		public AGConnectionDto getAgConnectionDetails() {
			return agConnectionDetails;
		}

		public void setAgConnectionDetails(AGConnectionDto agConnectionDetails) {
			this.agConnectionDetails = agConnectionDetails;
		}

		/**
		 * The only accessor the task has for agPPConnectionDetails. The parameter name matches the
		 * AG Consumer setter, but the value goes into the AG PP field.
		 */
		public void setAgPpConnectionDetails(AGPPConsumerDto agConnectionDetails) {
			this.agPPConnectionDetails = agConnectionDetails;
		}

		public PoleDto getPoleDetails() {
			return poleDetails;
		}

		public void setPoleDetails(PoleDto poleDetails) {
			this.poleDetails = poleDetails;
		}

		public LocationHistoryItem getCurrentLocationHistoryItem() {
			return currentLocationHistoryItem;
		}

		/**
		 * Optional. Without it, a saved response writes no history entry, and for poles it also
		 * leaves the pole counter unchanged.
		 */
		public void setCurrentLocationHistoryItem(LocationHistoryItem currentLocationHistoryItem) {
			this.currentLocationHistoryItem = currentLocationHistoryItem;
		}

		public MeterDto getMeterDetails() {
			return meterDetails;
		}

		/**
		 * Used by both meter labels. The same object is passed on to the retry dialog when the
		 * server reports the meter as existing.
		 */
		public void setMeterDetails(MeterDto meterDetails) {
			this.meterDetails = meterDetails;
		}

	}
}
