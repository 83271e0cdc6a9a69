/*
 * Runs the test-entry screen for one inspection call. It shows the call and nominee ids from the
 * launching intent, downloads the call's materials into a list, and collects checked inspection
 * dates, camera test-report photos and the current location, then uploads everything as one JSON
 * request. All steps share one request object. The first tap on a material builds it from the
 * dates and photos, and later taps open a per-material test screen whose returned result is
 * appended to it. Submit appears only once every downloaded material has a result, and a
 * successful upload closes the screen.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.InspectionPortalMaterialAdapter;
import com.eltevel.location.app.callbacks.InspectionPortalCallbacks;
import com.eltevel.location.app.dto.InsepctionPortalCallIdMaterialDetails;
import com.eltevel.location.app.dto.InspectionPortalFileDetailRequest;
import com.eltevel.location.app.dto.InspectionPortalMaterialDetail;
import com.eltevel.location.app.dto.InspectionPortalTestDetailRequest;
import com.eltevel.location.app.dto.SaveInspectionCallTestDetailsResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.location.LocationTracker;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Listens for clicks on the back, report, submit and date buttons, for taps on adapter rows
 * through the callbacks interface, and for location updates that fill the coordinate labels.
 */
public class InspectionPortalTestDetailsActivity extends BaseLocationActivity  implements View.OnClickListener,InspectionPortalCallbacks,LocationTracker.LocationUpdateListener {

	private static final String TAG="IPTestDetailsActivity";
	private String callId;
	private String nomineeId;
	private String readyDate;
	private String callType;
	/**
	 * Parsed ready date from the intent. It is the lower bound for the scheduled date and, when no
	 * scheduled date is stored, for the actual from date.
	 */
	private Date materialReadyDateUtils;
	boolean materialListDownloaded;
	/**
	 * Accepted dates form a chain (ready, scheduled, from, to, dispatch), and each pick is checked
	 * against the one before it. A field stays null when its pick was not checked, so later checks
	 * fall back or are skipped.
	 */
	private Date scheduledDateOfInspectionUtils;
	private Date actualInspectionDateFromUtils;
	private Date actualInspectionDateToUtils;
	private Date proposedDispatchDateUtils;
	/**
	 * Date texts copied from the button labels when the request is built. The optional ones become
	 * empty strings when unset.
	 */
	private String scheduleDateOfInspection;
	private String actualInspectionDateFrom;
	private String actualInspectionDateTo;
	private String proposedDispatchDate;

	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;

	private TextView callIdValueTextView;
	private TextView nomineeIdValueTextView;

	private Button scheduleDateOfInspectionButton;
	private RelativeLayout scheduledDateOfInspectionRelativeLayout;
	private Button actualInspectionDateFromButton;
	private Button actualInspectionDateToButton;
	private Button proposedDispatchDateButton;
	private RelativeLayout proposedDateOfInspectionRelativeLayout;
	private Button testReportButton;
	/**
	 * One URL-encoded Base64 JPEG per captured test report, in capture order. The list is created
	 * on the first photo and never cleared here.
	 */
	private List<String> encodedStringList;

	/**
	 * Distinct tags passed to the date picker helper to say which date is being chosen. Only their
	 * distinctness matters.
	 */
	private int ACTUAL_INSPECTION_DATE_FROM = 2048;
	private int ACTUAL_INSPECTION_DATE_TO = 4096;
	private int PROPOSED_DISPATCH_DATE = 8192;
	private int SCHEDULED_DATE_OF_INSPECTION = 16384;

	private Button submitButton;

	private EditText remarkEditText;

	private TextView lattitudeValueTextView;
	private TextView longitudeValueTextView;

	private RecyclerView materialListRecycleView;

	private Location locatedLocation;

	private LinearLayoutManager layoutManager;
	private InspectionPortalMaterialAdapter inspectionPortalMaterialAdapter;
	/**
	 * Null until the first material tap passes form validation. Its existence switches
	 * onMaterialItemsSelected from building the request to opening material tests, and it is what
	 * the upload serialises.
	 */
	private InspectionPortalTestDetailRequest inspectionPortalTestDetailRequest;

	/**
	 * Results returned by the material test screen, one added per successful return. The same list
	 * object is set on the request, so the upload carries all results gathered so far.
	 */
	private List<InspectionPortalMaterialDetail> materialDetailsList;

	private List<InspectionPortalFileDetailRequest> filesDetailsList;
	private boolean photoCaptureStarted;
	/**
	 * Request codes that onActivityResult uses to tell the camera, photo-edit and material-test
	 * returns apart.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private static final int EDIT_REQUEST = 1999;
	private static final int MATERIAL_INSPECTION_REQUEST=1777;
	/**
	 * Timestamped copy of the latest edited photo in the app's external files folder.
	 */
	private File photoFile;
	private String imageString = null;
	/**
	 * Holds the last encoded photo. The request builder checks it, together with the list, to
	 * require at least one photo.
	 */
	private String imageStringEncoded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar feature must be requested before any content is set, so this runs ahead
		// of super.onCreate and setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inspection_portal_test_details);
		initComponent();
	}

	/**
	 * Replaces the action bar content with the shared header layout and turns off the home icon
	 * and home button. The header's back button is wired in initComponent.
	 */
	private void actionBarSetup()
	{
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main); //load your layout
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	/**
	 * Binds views, reads the call's extras and decides which date rows are shown. It must run
	 * after setContentView because every lookup uses findViewById.
	 */
	private void initComponent()
	{
		headerTextView=(TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.inspection_portal);
		languageChangeTextView=(TextView)findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		navigationDrawerButton=(ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);

		// Extras are optional. Without them the four strings stay null, the id labels fall back to
		// the not-available text, and the material download in onResume is skipped.
		if(getIntent()!=null && getIntent().getExtras()!=null) {
			callId = getIntent().getExtras().getString("callID");
			nomineeId = getIntent().getExtras().getString("nomineeID");
			readyDate = getIntent().getExtras().getString("readyDate");
			callType = getIntent().getExtras().getString("callType");
		}

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A missing or malformed ready date throws here. The exception is only printed,
			// materialReadyDateUtils stays null, and every check that compares against the ready
			// date is skipped.
			materialReadyDateUtils = sdf.parse(readyDate);
		}catch(Exception e)
		{
			e.printStackTrace();
		}

		callIdValueTextView=(TextView) findViewById(R.id.feeder_outage_bu_acctextview);
		if(!TextUtils.isEmpty(callId)) {
			callIdValueTextView.setText(callId);
		}
		else
		{
			callIdValueTextView.setText(getResources().getString(R.string.not_available));
		}

		nomineeIdValueTextView=(TextView) findViewById(R.id.feeder_outage_bu_textview2);
		if(!TextUtils.isEmpty(nomineeId)) {
			nomineeIdValueTextView.setText(nomineeId);
		}
		else
		{
			nomineeIdValueTextView.setText(getResources().getString(R.string.not_available));
		}

		scheduleDateOfInspectionButton=(Button) findViewById(R.id.feeder_outage_bu_actextview11);
		// Each date button gets its own listener calling the same picker helper that the
		// activity-level onClick switch uses for these ids.
		scheduleDateOfInspectionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectDateButtonOnclick(scheduleDateOfInspectionButton,SCHEDULED_DATE_OF_INSPECTION);
			}
		});

		scheduledDateOfInspectionRelativeLayout=(RelativeLayout)findViewById(R.id.tableRow11);
		// Call type "1", after trimming, hides the scheduled-inspection row. Any other value, or
		// none, shows it. The proposed-dispatch row below follows the same rule.
		if(!TextUtils.isEmpty(callType) && callType.trim().equalsIgnoreCase("1"))
		{
			scheduledDateOfInspectionRelativeLayout.setVisibility(View.GONE);
		}
		else
		{
			scheduledDateOfInspectionRelativeLayout.setVisibility(View.VISIBLE);
		}

		actualInspectionDateFromButton=(Button) findViewById(R.id.feeder_outage_bu_actextview12);
		actualInspectionDateFromButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectDateButtonOnclick(actualInspectionDateFromButton,ACTUAL_INSPECTION_DATE_FROM);
			}
		});

		actualInspectionDateToButton=(Button) findViewById(R.id.actual_date_to_actextview12);
		actualInspectionDateToButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectDateButtonOnclick(actualInspectionDateToButton,ACTUAL_INSPECTION_DATE_TO);
			}
		});

		proposedDispatchDateButton=(Button) findViewById(R.id.feeder_outage_bu_actextview18);
		proposedDispatchDateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectDateButtonOnclick(proposedDispatchDateButton,PROPOSED_DISPATCH_DATE);
			}
		});

		proposedDateOfInspectionRelativeLayout=(RelativeLayout)findViewById(R.id.tableRow18);

		if(!TextUtils.isEmpty(callType) && callType.trim().equalsIgnoreCase("1"))
		{
			proposedDateOfInspectionRelativeLayout.setVisibility(View.GONE);
		}
		else
		{
			proposedDateOfInspectionRelativeLayout.setVisibility(View.VISIBLE);
		}

		testReportButton=(Button) findViewById(R.id.feeder_outage_bu_actextview19);
		testReportButton.setOnClickListener(this);

		remarkEditText=(EditText) findViewById(R.id.feeder_outage_bu_edittext15);

		lattitudeValueTextView=(TextView) findViewById(R.id.latitude_value_textview);
		longitudeValueTextView=(TextView) findViewById(R.id.longitude_value_textview);

		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(this);
		// Submit starts hidden. onActivityResult shows it once every downloaded material has a
		// returned test result.
		submitButton.setVisibility(View.GONE);

		materialListRecycleView=(RecyclerView) findViewById(R.id.material_list_recycleview);
		// Row changes do not resize the list view itself, so it can skip relayout when the adapter
		// is notified.
		materialListRecycleView.setHasFixedSize(true);
		// use a linear layout manager
		layoutManager = new LinearLayoutManager(this);
		materialListRecycleView.setLayoutManager(layoutManager);
	}
	@Override
	public void onLocationChanged(Location currentLocation) {
		if (currentLocation != null) {
			double latitude = currentLocation.getLatitude();
			double longitude = currentLocation.getLongitude();
			lattitudeValueTextView.setText(latitude + "");
			longitudeValueTextView.setText(longitude + "");
		}
	}

	@Override
	public void onUpdate(Location oldLocation, long oldTime,
			Location newLocation, long newTime) {
		if(newLocation != null)
		{
			locatedLocation = newLocation;
			lattitudeValueTextView.setText(locatedLocation.getLatitude()+"");
			longitudeValueTextView.setText(locatedLocation.getLongitude()+"");
		}
	}

	@Override
	public void onClick(View view) {
		switch(view.getId())
		{
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		case R.id.feeder_outage_bu_actextview19:
			onTestReportOnClickButton();
			break;
		case R.id.submit_button:
			onSubmitButtonClick();
			break;
		case R.id.feeder_outage_bu_actextview11:
			selectDateButtonOnclick(scheduleDateOfInspectionButton,SCHEDULED_DATE_OF_INSPECTION);
			break;
		case R.id.feeder_outage_bu_actextview12:
			selectDateButtonOnclick(actualInspectionDateFromButton,ACTUAL_INSPECTION_DATE_FROM);
			break;
		case R.id.actual_date_to_actextview12:
			selectDateButtonOnclick(actualInspectionDateToButton,ACTUAL_INSPECTION_DATE_TO);
			break;
		case R.id.feeder_outage_bu_actextview18:
			selectDateButtonOnclick(proposedDispatchDateButton,PROPOSED_DISPATCH_DATE);
			break;
		}
	}

	/**
	 * Uploads only after the request has been built by a first material tap and holds both a file
	 * list and a material list. Otherwise the tap does nothing.
	 */
	private void onSubmitButtonClick()
	{
		if(inspectionPortalTestDetailRequest!=null && inspectionPortalTestDetailRequest.getFilesDetails()!=null &&
				inspectionPortalTestDetailRequest.getMaterialDetails()!=null)
		{
			new UploadInspectionRequestTask().execute("");
		}
	}

	private void onTestReportOnClickButton()
	{
			onTakePhotoClick();
		
	}

	/**
	 * Asks the camera for a full-size shot written to temp.jpg in the app's external files folder,
	 * shared through the FileProvider authority. The result comes back under CAMERA_REQUEST, and
	 * any failure to start is silently ignored.
	 */
	private void onTakePhotoClick() {
		photoCaptureStarted = true;
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		createHidenDir();

		try
		{
			File root = getExternalFilesDir(null);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
					this,
					"com.eltevel.location.app.provider", new File(root, "temp.jpg")));
			startActivityForResult(cameraIntent, CAMERA_REQUEST);
		}
		catch(Exception e)
		{

		}
	}

	/**
	 * Ensures the app's external files folder exists and drops a .nomedia marker so media scanners
	 * skip the captured photos. A failure to create the marker is ignored.
	 */
	private void createHidenDir()
	{
		File albumF = getExternalFilesDir(null);
		albumF.mkdir();
		try
		{
			new File(albumF, ".nomedia").createNewFile();
		}
		catch(Exception e)
		{

		}
	}

	/**
	 * Opens a picker preset to today. Once a date is set, it checks the date against the earlier
	 * date in the chain. A rejected pick shows a toast and leaves both the button label and the
	 * stored date unchanged.
	 */
	private void selectDateButtonOnclick(final Button button,final int dateType)
	{
		Calendar newCalendar = Calendar.getInstance();
		final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy");

		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

				Calendar newDate = Calendar.getInstance();
				// Only year, month and day change, so newDate keeps the current time of day. On
				// the same day as a ready time of ten o'clock, a pick made at nine compares as
				// before it and is rejected, while one made at eleven passes.
				newDate.set(year, monthOfYear, dayOfMonth);

				// Scheduled must be on or after the ready date. Without a ready date the pick is
				// shown but not stored, so later checks fall back past it.
				if(dateType==SCHEDULED_DATE_OF_INSPECTION)
				{
					if(materialReadyDateUtils!=null)
					{
						Date selectedDate = newDate.getTime();

						if(selectedDate.after(materialReadyDateUtils) || selectedDate.equals(materialReadyDateUtils)) {
							scheduledDateOfInspectionUtils  = selectedDate;
						}
						else
						{
							Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.scheduled_date_of_inspection_should_be_greater_than_ready_date),
									Toast.LENGTH_SHORT).show();
							return;
						}
					}

				}
				else if(dateType==ACTUAL_INSPECTION_DATE_FROM)
				{
					// From is compared with the stored scheduled date when there is one, otherwise
					// with the ready date. With neither, the label changes but nothing is stored,
					// which later disables the to check.
					if(scheduledDateOfInspectionUtils!=null)
					{
						Date selectedDate = newDate.getTime();

						if(selectedDate.after(scheduledDateOfInspectionUtils)|| selectedDate.equals(scheduledDateOfInspectionUtils)) {
							actualInspectionDateFromUtils  = selectedDate;
						}
						else
						{
							Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.from_date_should_be_greater_than_scheduled_date_of_inspection),
									Toast.LENGTH_SHORT).show();
							return;
						}
					}
					else if(materialReadyDateUtils!=null)
					{
						Date selectedDate = newDate.getTime();

						if(selectedDate.after(materialReadyDateUtils)|| selectedDate.equals(materialReadyDateUtils)) {
							actualInspectionDateFromUtils  = selectedDate;
						}
						else
						{
							Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.from_date_should_be_greater_than_ready_date),
									Toast.LENGTH_SHORT).show();
							return;
						}
					}

				}
				else if(dateType==ACTUAL_INSPECTION_DATE_TO)
				{
					// To is checked and stored only when a from date is stored. Otherwise only the
					// label changes.
					if(actualInspectionDateFromUtils!=null)
					{
						Date selectedDate = newDate.getTime();

						if(selectedDate.after(actualInspectionDateFromUtils)|| selectedDate.equals(actualInspectionDateFromUtils)) {
							actualInspectionDateToUtils  = selectedDate;
						}
						else
						{
							Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.to_date_should_be_greater_than_from_date_of_inspection),
									Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}
				else if(dateType==PROPOSED_DISPATCH_DATE)
				{
					// Dispatch is checked against the to date only when both from and to are
					// stored. It is never compared with the ready or scheduled date.
					if(actualInspectionDateFromUtils!=null && actualInspectionDateToUtils!=null)
					{
						Date selectedDate = newDate.getTime();

						if(selectedDate.after(actualInspectionDateToUtils)|| selectedDate.equals(actualInspectionDateToUtils)) {
							proposedDispatchDateUtils  = selectedDate;
						}
						else
						{
							Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.proposed_dispatch_date_should_be_greater_than_to_date),
									Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}

				// The label uses day, short month name and four-digit year. This exact text is
				// what the request later sends for the date.
				String dateStr = dateFormatter.format(newDate.getTime());

				button.setText(dateStr);
			}

		},newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	private void onNavigationButtonClick()
	{
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The adapter is created only after a non-empty download, so a failed or empty result
		// retries the download each time the screen resumes.
		if (inspectionPortalMaterialAdapter==null && !TextUtils.isEmpty(callId)) {
			new DownloadMaterialListTask().execute("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Final step of the photo flow, reached after the edit screen returns OK for the captured
		// temp.jpg.
		if ((requestCode == EDIT_REQUEST) && (resultCode == Activity.RESULT_OK)) {

			File root=getExternalFilesDir(null);
			File picture=null;
			// A missing temp.jpg leaves picture null. The exception that follows is caught below
			// and shows the unexpected-error toast.
			for(File f: root.listFiles())
			{ if(f.getName().equals("temp.jpg"))
				picture=f;
			}
			File tmpFile = picture;
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Sampling by 4 keeps one pixel in four along each side, so a 4000x3000 photo
				// decodes to about 1000x750. This reduced bitmap is the one that gets compressed
				// and sent.
				options.inSampleSize = 4;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap temp = BitmapFactory.decodeFile(tmpFile.getAbsolutePath(), options);
				InspectionPortalTestDetailsActivity.decodeSampledBitmapFromFile(tmpFile.getAbsolutePath(), AppConfig.getDisplaySize(this).x,
						AppConfig.getDisplaySize(this).y);
		
				File destDir = getExternalFilesDir(null);
				// The millisecond timestamp gives each kept copy its own name across captures, for
				// example FDR_ followed by the current time and .jpg.
				File outputPath = new File(destDir, "FDR" + "_" + Long.toString(Calendar.getInstance().getTimeInMillis()) + ".jpg");
				photoFile = outputPath;
		
				InputStream in = null;
				OutputStream out = null;
				in = new FileInputStream(tmpFile);
				out = new FileOutputStream(outputPath);
		
				// Copies the edited photo byte by byte in 1 KB chunks before deleting the original
				// below.
				byte[] buf=new byte[1024];
				int len;
				while((len=in.read(buf))>0){
					out.write(buf,0,len);
				}
				in.close();
				out.close();
		
				// Removing temp.jpg means the next capture starts from a fresh file instead of the
				// previous photo.
				tmpFile.delete();

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// JPEG at quality 50, then Base64 with line breaks, then URL-encoding as UTF-8.
				// The last result is kept in imageStringEncoded and every result is appended to
				// the list.
				temp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
				byte[] imageBytes = baos.toByteArray();
				imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT);

				imageStringEncoded=URLEncoder.encode(imageString, "UTF-8");
				if(encodedStringList==null)
				{
					encodedStringList=new ArrayList<>();
				}
				encodedStringList.add(imageStringEncoded);

				if(encodedStringList!=null && encodedStringList.size()>0)
				{
					// Shows how many reports have been captured, for example "2 Test Report
					// Selected" after the second photo.
					testReportButton.setText(encodedStringList.size()+" Test Report Selected");
				}

				photoCaptureStarted = false;
			} catch (java.lang.OutOfMemoryError outOfMemEx) {
				Toast.makeText(this, getResources().getString(R.string.application_on_low_memory), Toast.LENGTH_LONG).show();
			} catch (Exception otherEx) {
				Toast.makeText(this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
			}
		}
		else if ((requestCode == CAMERA_REQUEST) && (resultCode == Activity.RESULT_OK))
		{
			// A successful capture goes to the edit screen first, and only its OK result reaches
			// the branch above.
			Intent intent = new Intent(this, PhotoActivity.class);
			startActivityForResult(intent, EDIT_REQUEST);
		}
		else if((requestCode == MATERIAL_INSPECTION_REQUEST) && (resultCode == Activity.RESULT_OK))
		{
			// Handles a material test screen return. A result counts only when it carries a
			// materialDetailsId and the status SUCCESS, ignoring case and surrounding spaces.
			if(data!=null && data.getExtras().containsKey("materialDetailsId")){

				String materialDetailsId=data.getExtras().getString("materialDetailsId");
				String status=data.getExtras().getString("status");

				if (!TextUtils.isEmpty(status) && status.trim().equalsIgnoreCase("SUCCESS")) {


					// The test screen hands its result over through the application's static
					// holder. Clearing it here stops the same result being picked up on a later
					// return.
					InspectionPortalMaterialDetail inspectionPortalMaterialDetail=MahaEmpApplication.getInspectionPortalMaterialDetail();

					MahaEmpApplication.setInspectionPortalMaterialDetail(null);
					Log.e("MAHALOCATION", "IPTestDetailsActivity inspectionPortalMaterialDetail="+inspectionPortalMaterialDetail);
					if(materialDetailsList==null)
					{
						materialDetailsList=new ArrayList<>();
					}
					materialDetailsList.add(inspectionPortalMaterialDetail);
					inspectionPortalTestDetailRequest.setMaterialDetails(materialDetailsList);

					List<InsepctionPortalCallIdMaterialDetails> insepctionPortalCallIdMaterialDetailsList= inspectionPortalMaterialAdapter.getMaterialDetailsList();

					for(InsepctionPortalCallIdMaterialDetails insepctionPortalCallIdMaterialDetails:insepctionPortalCallIdMaterialDetailsList)
					{
						// Matches rows by trimmed, case-insensitive id and marks the matching ones
						// YES, which makes onMaterialItemsSelected refuse a second test of them.
						if(insepctionPortalCallIdMaterialDetails!=null && insepctionPortalCallIdMaterialDetails.getMATERIAL_DETAILS_ID().trim().equalsIgnoreCase(materialDetailsId.trim()))
						{
							insepctionPortalCallIdMaterialDetails.setTestingCompleted("YES");
						}
					}

					inspectionPortalMaterialAdapter.notifyDataSetChanged();

					// Submit shows once the number of returned results equals the number of
					// downloaded rows. For example, with 3 rows it appears on the third successful
					// return and stays hidden before that.
					if(insepctionPortalCallIdMaterialDetailsList.size()==materialDetailsList.size())
					{
						submitButton.setVisibility(View.VISIBLE);
					}
					else
					{
						submitButton.setVisibility(View.GONE);
					}

				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Two-pass decode: the first pass reads only the image bounds into options, and the second
	 * decodes at the sample size from calculateInSampleSize, so memory scales with the reduced
	 * size rather than the file's full size.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String filePath, int reqWidth, int reqHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig =Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * Doubles the sample size while both halved sides, divided by it, stay above the request. For
	 * a 3000-wide, 4000-high photo and a 1000x1000 request, the halves are 1500 and 2000: at 1
	 * both exceed 1000, so it doubles to 2, and at 2 the height gives 1000, which is not above, so
	 * it returns 2. An image already within the request returns 1.
	 */
	public static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if ((height > reqHeight) || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	@Override
	public void onMaterialItemsSelected(InsepctionPortalCallIdMaterialDetails materialDetails) {

		if(inspectionPortalTestDetailRequest!=null)
		{
			// An empty or "No" testing flag means untested. YES, set in onActivityResult, blocks a
			// repeat and shows the already-completed toast.
			if(materialDetails!=null && (TextUtils.isEmpty(materialDetails.getTestingCompleted())
					|| materialDetails.getTestingCompleted().trim().equalsIgnoreCase("No")))
			{
				// The material goes to the test screen both through the static holder and as
				// individual extras, and the screen's answer returns under
				// MATERIAL_INSPECTION_REQUEST.
				MahaEmpApplication.setMaterialDetails(materialDetails);
				Intent intent = new Intent(this, InspectionPortalMaterialTestDetailsActivity.class);
				intent.putExtra("MATERIAL_DETAILS_ID",materialDetails.getMATERIAL_DETAILS_ID());
				intent.putExtra("callID", callId);
				intent.putExtra("callType", callType);
				intent.putExtra("nomineeID", nomineeId);
				intent.putExtra("description", materialDetails.getDESCRIPTION());
				intent.putExtra("unit", materialDetails.getUNIT());
				intent.putExtra("readyQuantity", materialDetails.getREADY_QUANTITY());
				startActivityForResult(intent, MATERIAL_INSPECTION_REQUEST);
			}
			else
			{
				Toast.makeText(this,getResources().getString(R.string.inspection_allready_completed),Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			// Scheduled and proposed dates are optional and become empty strings while still
			// showing the select-date label. The actual from and to dates are required, and each
			// stops the build with its own toast.
			if(!TextUtils.isEmpty(scheduleDateOfInspectionButton.getText()) && !scheduleDateOfInspectionButton.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.select_date)))
			{
				scheduleDateOfInspection=scheduleDateOfInspectionButton.getText()+"";
			}
			else
			{
				scheduleDateOfInspection="";
			}

			if(TextUtils.isEmpty(actualInspectionDateFromButton.getText()) || actualInspectionDateFromButton.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.select_date)))
			{
				Toast.makeText(this,getResources().getString(R.string.select_actual_inspection_date_from),Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				actualInspectionDateFrom=actualInspectionDateFromButton.getText()+"";
			}

			if(TextUtils.isEmpty(actualInspectionDateToButton.getText()) || actualInspectionDateToButton.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.select_date)))
			{
				Toast.makeText(this,getResources().getString(R.string.select_actual_inspection_date_to),Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				actualInspectionDateTo=actualInspectionDateToButton.getText()+"";
			}

			if(!TextUtils.isEmpty(proposedDispatchDateButton.getText()) && !proposedDispatchDateButton.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.select_date)))
			{
				proposedDispatchDate=proposedDispatchDateButton.getText()+"";
			}
			else
			{
				proposedDispatchDate="";
			}

			// At least one captured photo is required before the request is built.
			if(TextUtils.isEmpty(imageStringEncoded) || encodedStringList==null)
			{
				Toast.makeText(this, getResources().getString(R.string.select_inspection_report_photo), Toast.LENGTH_SHORT).show();
				return;
			}

			// Built only once. Later edits to dates, remark or photos are not copied in, because
			// this branch runs only while the request is null.
			inspectionPortalTestDetailRequest=new InspectionPortalTestDetailRequest();

			inspectionPortalTestDetailRequest.setCALL_ID(callId);
			inspectionPortalTestDetailRequest.setNOMINEE_ID(nomineeId);
			// Status "A" is also set on every file entry below.
			inspectionPortalTestDetailRequest.setSTATUS("A");
			inspectionPortalTestDetailRequest.setSCHEDULED_DATE(scheduleDateOfInspection);
			inspectionPortalTestDetailRequest.setACTUAL_DATE_FROM(actualInspectionDateFrom);
			inspectionPortalTestDetailRequest.setACTUAL_DATE_TO(actualInspectionDateTo);
			inspectionPortalTestDetailRequest.setPROPOSED_DISPATCH_DATE(proposedDispatchDate);
			inspectionPortalTestDetailRequest.setREMARK(remarkEditText.getText()+"");
			// Coordinates are taken as the displayed label text, not from locatedLocation.
			inspectionPortalTestDetailRequest.setLATITUDE(lattitudeValueTextView.getText()+"");
			inspectionPortalTestDetailRequest.setLONGITUDE(longitudeValueTextView.getText()+"");

			// A boolean from the login preferences selects which preference file supplies the
			// creator's user name.
			if(AppConfig.getBooleanFromPreferences(this, "preference_login", ""))
			{
				inspectionPortalTestDetailRequest.setCREATED_BY(AppConfig.getStringFromPreferences(this, "preference_login", "username"));
			}
			else
			{
				inspectionPortalTestDetailRequest.setCREATED_BY(AppConfig.getStringFromPreferences(this, "preference_login_agency", "username"));
			}

			// Rebuilt from the photo list, one entry per encoded photo, each tagged as a TEST file
			// of this call.
			filesDetailsList=new ArrayList<>();
			if(encodedStringList!=null && encodedStringList.size()>0)
			{
				int counter=0;
				for(String encodedString:encodedStringList)
				{
					counter=counter+1;
					InspectionPortalFileDetailRequest inspectionPortalFileDetailRequest=new InspectionPortalFileDetailRequest();
					inspectionPortalFileDetailRequest.setCallId(callId);
					inspectionPortalFileDetailRequest.setEncodedText(encodedString);
					inspectionPortalFileDetailRequest.setStatus("A");
					// The counter starts at 1, so call C1 with nominee N2 names its third photo
					// MOBAPP_C1_N2_3.JPEG.
					inspectionPortalFileDetailRequest.setFileName("MOBAPP_"+callId+"_"+nomineeId+"_"+counter+".JPEG");
					inspectionPortalFileDetailRequest.setFileType("TEST");
					filesDetailsList.add(inspectionPortalFileDetailRequest);
				}
			}
			inspectionPortalTestDetailRequest.setFilesDetails(filesDetailsList);

		}
	}

	/**
	 * Fetches the call's material rows with a progress dialog shown. Only a non-empty list creates
	 * the adapter, which is what onResume checks before downloading again.
	 */
	class DownloadMaterialListTask extends AsyncTask<String, String, List<InsepctionPortalCallIdMaterialDetails>>
	{
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog=MahaEmpProgressDialog.createDialog(InspectionPortalTestDetailsActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<InsepctionPortalCallIdMaterialDetails> doInBackground(String... strings) {

			HashMap<String, String> parameters=new HashMap<>();
			List<InsepctionPortalCallIdMaterialDetails> insepctionPortalCallIdMaterialDetailsList=null;
			// The only query parameter is the call id, which onResume has already checked is
			// non-empty.
			parameters.put("callId",callId);

			String url="https://api.example/locapp/InspectionPortal/getInspectionPortalMaterialDetails";

			HttpRequestResponse httpRequestResponse=HttpHandler.createHttpConnection("GET",url,parameters);
			// A transport error or an empty body leaves the result null, which onPostExecute
			// reports as a general failure.
			if(httpRequestResponse!=null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()))
			{

				if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody()))
				{
					// A TypeToken is needed because Gson cannot recover the generic element type
					// of a List from a plain class literal.
					Type insepctionPortalCallIdMaterialDetailsType=new TypeToken<List<InsepctionPortalCallIdMaterialDetails>>(){}.getType();
					insepctionPortalCallIdMaterialDetailsList=new Gson().fromJson (httpRequestResponse.getResponseBody(), insepctionPortalCallIdMaterialDetailsType);

				}
			}

			return insepctionPortalCallIdMaterialDetailsList;
		}

		@Override
		protected void onPostExecute(List<InsepctionPortalCallIdMaterialDetails> insepctionPortalCallIdMaterialDetailsList) {
			super.onPostExecute(insepctionPortalCallIdMaterialDetailsList);
			try
			{
				// Any exception while dismissing is swallowed, so a dialog whose window is already
				// gone does not stop the result handling below.
				if(dialog.isShowing())
				{
					dialog.dismiss();
				}
			}catch(Exception e)
			{

			}

			if(insepctionPortalCallIdMaterialDetailsList!=null)
			{
				if(insepctionPortalCallIdMaterialDetailsList.size()>0)
				{
					// The adapter reports row taps back through this activity's callbacks, and it
					// also owns the row list that onActivityResult marks and counts.
					inspectionPortalMaterialAdapter=new InspectionPortalMaterialAdapter(InspectionPortalTestDetailsActivity.this,insepctionPortalCallIdMaterialDetailsList);
					inspectionPortalMaterialAdapter.setInspectionPortalCallbacks(InspectionPortalTestDetailsActivity.this);
					materialListRecycleView.setAdapter(inspectionPortalMaterialAdapter);
				}
				else
				{
					Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.no_material_information_found_for_call_id), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Posts the built request and, on a confirmed save, closes the screen. Any other outcome shows
	 * a toast and leaves the screen open for another submit.
	 */
	class UploadInspectionRequestTask extends AsyncTask<String, String, SaveInspectionCallTestDetailsResponse>
	{
		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog=MahaEmpProgressDialog.createDialog(InspectionPortalTestDetailsActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected SaveInspectionCallTestDetailsResponse doInBackground(String... strings) {

			HashMap<String, String> parameters=new HashMap<>();
			SaveInspectionCallTestDetailsResponse saveInspectionCallTestDetailsResponse=null;

			// The whole request, including every Base64 photo and every material result, is
			// serialised into one form parameter named request.
			String registerRequestJSON = new Gson().toJson(inspectionPortalTestDetailRequest);
			parameters.put("request",registerRequestJSON);
			String url="https://api.example/locapp/InspectionPortal/saveTestDetails";

			HttpRequestResponse httpRequestResponse=HttpHandler.createHttpConnection("POST",url,parameters);
			if(TextUtils.isEmpty(httpRequestResponse.getErrorMessage()))
			{
				if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody()))
				{
					saveInspectionCallTestDetailsResponse=new Gson()
							.fromJson(httpRequestResponse.getResponseBody(), SaveInspectionCallTestDetailsResponse.class);

				}
			}

			return saveInspectionCallTestDetailsResponse;
		}

		@Override
		protected void onPostExecute(SaveInspectionCallTestDetailsResponse saveInspectionCallTestDetailsResponse) {
			super.onPostExecute(saveInspectionCallTestDetailsResponse);
			try
			{
				if(dialog.isShowing())
				{
					dialog.dismiss();
				}
			}catch(Exception e)
			{

			}

			if(saveInspectionCallTestDetailsResponse!=null)
			{
				// Success needs both a SUCCESS status, ignoring case and spaces, and a non-empty
				// test id. A SUCCESS status without a test id falls through to the messages below.
				if (!TextUtils.isEmpty(saveInspectionCallTestDetailsResponse.getResponseStatus()) &&
						saveInspectionCallTestDetailsResponse.getResponseStatus().trim().equalsIgnoreCase("SUCCESS") && !TextUtils.isEmpty(saveInspectionCallTestDetailsResponse.getTestId()))
				{
					Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.inspection_request_submitted_successfully), Toast.LENGTH_SHORT).show();
					finish();
				}
				else if (!TextUtils.isEmpty(saveInspectionCallTestDetailsResponse.getErrorMessage()))
				{
					Toast.makeText(InspectionPortalTestDetailsActivity.this, saveInspectionCallTestDetailsResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.inspection_request_not_saved), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(InspectionPortalTestDetailsActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
