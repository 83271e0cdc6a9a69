/*
 * Shows a portrait camera preview with a compass heading, lets the user take one photo when the
 * phone's tilt falls in set ranges, then stamps text bands onto a saved image and returns. On
 * capture the raw JPEG bytes go to "Pole Mapping/<project>" under external storage, named from the
 * "date" extra. A background thread then reads the file named from the "filename" extra, draws two
 * coloured bands with work, rounded position, bearing and label text, and writes it back. Success
 * returns result code 2 with a "MESSAGE" extra; failure finishes with no result. CameraSurfaceView
 * opens, configures and releases the camera through its surface callbacks, and onCreate registers
 * the sensor listeners that onDestroy removes.
 */
package com.eltevel.location.app.act;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltevel.location.app.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.prefs.Preferences;

public class StillImgActivity extends Activity {

	/* Uses SurfaceView rather than view */

	public String[][] cameraparams;
	/**
	 * Inflates the photogui1 overlay, which holds the azimuth label and the capture button, on top
	 * of the preview frame.
	 */
	LayoutInflater controlInflater = null;
	public TextView stillcameraspin1, stillcameraspin2;
	public Camera obj = null;
	ProgressDialog dialog = null;
	private static final String DEBUG_TAG = "StillImgActivity";
	/**
	 * Set to 1, 2 or 3 by the orientation listener, which leaves it unchanged at rotation 0, and
	 * reset to the display rotation in surfaceChanged.
	 */
	public int orientation;
	private static final String STILL_IMAGE_FILE = "capture.jpg";
	MyOrientationEventListener myOrientationEventListener;
	Button shared;
	public String workcode;
	String currentstatusofphoto;
	// For Direction

	private static SensorManager mySensorManager;

	/**
	 * Records whether the orientation sensor listener was registered, so onDestroy only
	 * unregisters what was registered.
	 */
	private boolean sersorrunning;

	private Sensor sensorAccelerometer;

	/**
	 * Read by write() for the text report, together with elevation, prn and snr; the shown code
	 * never assigns them.
	 */
	public float azimuth;
	public float elevation;
	/**
	 * Holds the latest raw values[0] from the orientation sensor.
	 */
	float sensorX;

	private SensorManager sensorManager;

	TextView textviewAzimuth, textvieworientation, textviewTesting;
	// For Latitude longitude
	public String gpsLat1, gpsLon1;
	/**
	 * roundOfflat and roundOfflon keep three decimals for the watermark, e.g. 12.34567 becomes
	 * 12345.67, rounds to 12346, and gives 12.346.
	 */
	double valuegpslat1, valuegpslon1, roundOfflat, roundOfflon;
	public String gpsAlt1, gpsAcc1;
	String workname, plantcode, project, filename, fdate, facc;

	// for Watermark
	String Bearing;
	public String bearing;
	public String imei;
	public int prn;
	public float snr;
	/**
	 * Set to plantcode_fdate before saving, then replaced by fdate + ".txt" inside
	 * saveToFileAndUri. With plantcode "P1" and fdate "D1" it ends as "D1.txt", unless saving
	 * throws first, in which case it stays "P1_D1".
	 */
	String txtfilename;
	private TelephonyManager telephonyManager;
	String workcode1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Locks the screen to portrait driven by the sensor, so only the two portrait rotations
		// occur here.
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		setContentView(R.layout.activity_still_img);
		// The view's surface callbacks open the camera, so nothing camera-related happens until it
		// is added to the frame below.
		final CameraSurfaceView cameraview = new CameraSurfaceView(
				getApplicationContext());
		// The caller must supply extras; if they are missing, getLong on a null Bundle throws
		// before the null check further down.
		Bundle previousdata = getIntent().getExtras();
		long startTime = previousdata.getLong("startTime", 0);
		String latitude = previousdata.getString("Latitude");
		String longitude = previousdata.getString("Longitude");
		String workName = previousdata.getString("workname");
		String projectName = previousdata.getString("project");
		String plantId = previousdata.getString("plantid");
		String photoname = previousdata.getString("filename");
		String date = previousdata.getString("date");
		String acc = previousdata.getString("acc");

		Intent mainIntent = getIntent();
		int startTimetoIntent = mainIntent.getIntExtra("startTime", 0);

		if (mainIntent != null && mainIntent.getExtras() != null) {
			gpsLat1 = mainIntent.getExtras().getString("Latitude");
			// The Latitude and Longitude extras must hold decimal numbers, otherwise parsing
			// throws and onCreate fails.
			valuegpslat1 = Double.parseDouble(gpsLat1);
			roundOfflat = Math.round(valuegpslat1 * 1000.0) / 1000.0;
			gpsLon1 = mainIntent.getExtras().getString("Longitude");
			valuegpslon1 = Double.parseDouble(gpsLon1);
			roundOfflon = Math.round(valuegpslon1 * 1000.0) / 1000.0;
			workname = mainIntent.getExtras().getString("workname");
			project = mainIntent.getExtras().getString("project");
			filename = mainIntent.getExtras().getString("filename");
			plantcode = mainIntent.getExtras().getString("plantid");
			fdate = mainIntent.getExtras().getString("date");
			facc = mainIntent.getExtras().getString("acc");
		}

		// The identifier comes from getDeviceID, which may return an empty string when the
		// phone-state permission is not granted.
		imei = getDeviceID((TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE));

		// call SensorManager
		mySensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Only the first orientation sensor in the list is used; its readings drive both the
		// heading label and the capture button's visibility.
		List<Sensor> mySensor = mySensorManager
				.getSensorList(Sensor.TYPE_ORIENTATION);

		controlInflater = LayoutInflater.from(getBaseContext());
		View viewControl = controlInflater.inflate(R.layout.photogui1, null);
		ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		this.addContentView(viewControl, layoutParamsControl);

		textviewAzimuth = (TextView) findViewById(R.id.textviewAzimuth);

		// Without an orientation sensor nothing shows the capture button, since only the sensor
		// listener sets it to VISIBLE.
		if (mySensor.size() > 0) {
			mySensorManager.registerListener(mySensorEventListener,
					mySensor.get(0), SensorManager.SENSOR_DELAY_NORMAL);
			sersorrunning = true;
		} else {
			sersorrunning = false;
		}
		// End - Direction
		// Phone Orientation
		myOrientationEventListener = new MyOrientationEventListener(this,
				SensorManager.SENSOR_DELAY_NORMAL);

		// Enabled only when the device can report orientation; onDestroy disables it either way.
		if (myOrientationEventListener.canDetectOrientation() == true) {

			myOrientationEventListener.enable();

		}

		// End - Orientation

		FrameLayout myCameraPreview = (FrameLayout) findViewById(R.id.frame);
		// Adding the view to the frame creates its surface, which triggers surfaceCreated and then
		// surfaceChanged.
		myCameraPreview.addView(cameraview);
		// Shows the chosen picture size beside the preview.
		stillcameraspin1 = (TextView) findViewById(R.id.stillprefspin1);

		// Defaults: 640x480 pictures, 640x480 preview, flash off
		if (cameraparams == null || cameraparams.length == 0) {
			// Each entry is a label and a value of the form "W*H,n" or "MODE,n". surfaceChanged
			// parses the text before '*', and the text between '*' and the last ',', so the values
			// must keep that shape.
			cameraparams = new String[][]{
					{"Picture Size", "640*480,0"},
					{"Preview Size","640*480,4"},
					{"Flash","OFF,0"}

			};
		}
		String temp = cameraparams[0][1];
		// Drops the suffix after the last comma, e.g. "640*480,0" is shown as "640*480".
		stillcameraspin1.setText(temp.substring(0, temp.lastIndexOf(",")));

		shared=(Button)findViewById(R.id.shared);
		shared.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled at once so a second tap cannot start another capture. Every exception
				// path in the watermark thread finishes the activity, so the button is never
				// re-enabled. If capture finds no camera, it stays disabled.
				shared.setEnabled(false);
				// The callback receives JPEG bytes, because capture passes it as the JPEG handler
				// of takePicture.
				cameraview.capture(new Camera.PictureCallback() {
					@Override
					public void onPictureTaken(byte[] data, Camera camera) {
						Log.v("Still", "Image data received from camera");
						Calendar calendar = Calendar.getInstance();
						System.out.println("Current time => " + calendar.getTime());

						SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_HHmmss");
						String formattedDate = formatter.format(calendar.getTime());
						// Stamps the heading exactly as the label shows it, e.g. "45.00° (NE)".
						Bearing=textviewAzimuth.getText().toString();
						txtfilename = plantcode + "_" + fdate;
						try {
							// A failed save is only logged; the watermark thread below still runs
							// and fails on its own if its source file is absent.
							Uri fullPhotoUri = saveToFileAndUri(plantcode, imei, fdate,
									data, Bearing);
						} catch (Exception e) {
							Log.e("Still", "Error writing file", e);
						}
						//LOGIC TO DISPLAY WATER MARK ON PHOTO

						try {
							File file=new File(Environment.getExternalStorageDirectory().getAbsoluteFile()+"/Pole Mapping/"+project);
							String filep=file.getAbsolutePath()+"/"+filename+".jpg";
							File fname=new File(filep);

						} catch (Exception e) {
							Log.w("TAG", "-- Error in setting image");
						} catch (OutOfMemoryError oom) {
							Log.w("TAG", "-- OOM Error in setting image");
						}
						// Decoding, drawing and re-encoding a full photo run off the main thread,
						// and UI work inside is posted back with runOnUiThread.
						Thread th = new Thread(new Runnable() {

							Bitmap bmp;


							@Override
							public void run() {

								// The progress dialog must be created on the UI thread, and the
								// dialog field lets the finish paths dismiss it later.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										dialog = ProgressDialog.show(StillImgActivity.this, "Watermarking Photo",
												"Watermarking in Progress...", true);
									}
								});
								try {
									// size1 is the height in pixels of the top and bottom bands; y
									// is the baseline of the top line of text.
									int size1 = 20, y = 16;

									// Same folder saveToFileAndUri writes into, but the file read
									// below is named from the "filename" extra rather than the
									// "date" extra.
									File file1=new File(Environment.getExternalStorageDirectory().getAbsoluteFile()+"/Pole Mapping/"+project);
									File file = file1;
									try {

										FileInputStream fis = new FileInputStream(file
												.getAbsolutePath()
												+ "/"
												+ filename+".jpg");

										System.out.println("10-11-22");
										System.out.println("11:00:00");
										String sDate = new String("10/11/22");
										System.out.println(sDate + " : 12:00:00");

										// decodeStream returns null for unreadable data; getHeight
										// then throws, and the generic catch below routes that to
										// watermarkFailed.
										bmp = BitmapFactory.decodeStream(new BufferedInputStream(fis));
										fis.close();
										int width, height;
										height = bmp.getHeight();
										width = bmp.getWidth();
										// Makes a mutable copy of the same size and config so the
										// canvas can draw onto it; the decoded bitmap itself is
										// only drawn once at 0,0.
										Bitmap bmpMonochrome = Bitmap.createBitmap(width, height, bmp
												.getConfig());
										Canvas canvas = new Canvas(bmpMonochrome);
										canvas.drawBitmap(bmp, 0, 0, null);
										Paint paint = new Paint();
										Paint paint2 = new Paint();
										// The alpha of 0 is overridden by the setColor call after
										// it, because a six-digit colour string parses to a fully
										// opaque colour, so the bands hide the image beneath them.
										paint2.setAlpha(0);
										paint2.setColor(Color.parseColor("#006680"));
										paint2.setStyle(Paint.Style.FILL);
										paint2.setStrokeWidth(0);
										Path path2=new Path();
										// Top band covers rows 0 to 20; the bottom band drawn next
										// covers height-20 to height, e.g. rows 460 to 480 on a
										// 480-pixel-high image.
										path2.addRect(new RectF(0,0,width,size1), Path.Direction.CCW);
										canvas.drawPath(path2,paint2);
										RectF rectF2 = new RectF(0, height - size1, width, height);
										Path path = new Path();
										path.addRect(rectF2, Path.Direction.CCW);
										canvas.drawPath(path, paint2);
										paint.setColor(Color.WHITE);
										paint.setAlpha(255);
										// At size 15 the text fits within the 20-pixel bands: the
										// top baseline is at 16, the bottom one at height-4.
										paint.setTextSize(15);

										// A null Bearing only receives the fallback "NA" and no
										// text is drawn; otherwise the project value picks the
										// label variant.
										if(Bearing==null)
											Bearing="NA";
										else{
											// Project "2020" gets a " Plantation" suffix in its
											// bottom label and slightly different spacing in the
											// top line.
											if(project.equalsIgnoreCase("2020"))
											{
												canvas.drawText(" WORK : " + workname + "            LAT : " + roundOfflat + " ; LON : " + roundOfflon
														+ "              DIR : " + Bearing, 15, y, paint);


													canvas.drawText("IMG : " + txtfilename+"  "+project+" Plantation/ELTEVEL ", 15,(height-4)  , paint);

											}
											else{
												canvas.drawText(" WORK : " + workname + "             LAT : " + roundOfflat + " ; LON : " + roundOfflon
														+ "             DIR : " + Bearing, 15, y, paint);


													canvas.drawText("IMG : " + txtfilename+"      "+project+" /ELTEVEL ", 15,(height-4)  , paint);

											}

										}

										// Overwrites the source file. The data is PNG although the
										// name keeps ".jpg", and PNG compression ignores the
										// quality value 90.
										FileOutputStream fos = new FileOutputStream(file.getAbsolutePath()
												+ "/" + filename+".jpg");
										bmpMonochrome.compress(Bitmap.CompressFormat.PNG, 90, fos);
										fos.flush();
										fos.close();

										// The posted block returns code 2 with txtfilename as
										// MESSAGE, dismisses the dialog and finishes the activity.
										new Thread(new Runnable() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														Intent intent = new Intent();
														// pass the file name back to the caller
														intent.putExtra("MESSAGE", txtfilename);
														Log.d("txtfilename", ""+txtfilename);
														setResult(2, intent);
														if (dialog != null) {
															dialog.dismiss();
														}
														finish();//finishing activity
													}
												});

											}
										}).start();


									} catch (FileNotFoundException e) {
										// Both handlers end in watermarkFailed, so the dialog
										// closes and the screen leaves without a result.
										e.printStackTrace();
										watermarkFailed();
									} catch (Exception e) {
										e.printStackTrace();
										watermarkFailed();
									}
								} catch (NumberFormatException nfe) {
								}
							}
						});
						th.start();



					}
				});
			}
		});

	}

	/**
	 * Runs on the UI thread because it dismisses the dialog and finishes the activity, and it is
	 * called from the worker thread. With no setResult, the caller gets the default cancelled
	 * result.
	 */
	private void watermarkFailed() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialog != null) {
					dialog.dismiss();
				}
				// No result is set, so the caller keeps its take-photo button for another try.
				finish();
			}
		});
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		}
	/**
	 * Ignores its parameter and looks up its own TelephonyManager. From Android 10 it returns
	 * ANDROID_ID. Below that, on Android 6 or later, it returns "" when READ_PHONE_STATE is not
	 * granted. Otherwise it returns getImei from Android 8 on, getDeviceId before that, and
	 * ANDROID_ID when getDeviceId is null.
	 */
	String getDeviceID(TelephonyManager phonyManager) {
		String imei = "";
		Context c = getApplicationContext();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			imei = Settings.Secure.getString(c.getContentResolver(),
					Settings.Secure.ANDROID_ID);

		} else {
			TelephonyManager telephonyManager = (TelephonyManager) c
					.getSystemService(Context.TELEPHONY_SERVICE);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (c.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

					return "";
				}
			}
			if (telephonyManager.getDeviceId() != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					imei = telephonyManager.getImei();
				} else {
					imei = telephonyManager.getDeviceId();

				}
			} else {
				imei = Settings.Secure.getString(c.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}
		}

		Log.d("deviceId", imei);

		return imei;
	}

	/**
	 * Writes the camera bytes unchanged as "<date>.jpg" in the project folder, creating the folder
	 * when needed, and registers the path in MediaStore. The returned Uri is ignored by the only
	 * caller.
	 */
	private Uri saveToFileAndUri(String plantCode, String imei, String date,
			byte[] data, String gpsBearing) throws Exception {
		// Prepare file
		String fileName = date + ".jpg";
		File path = new File(Environment.getExternalStorageDirectory()
				.getAbsoluteFile()
				+ "/Pole Mapping/"+project);

		// A folder that cannot be created stops the save with an exception the capture callback
		// logs.
		if (!path.exists()) {
			if (!path.mkdirs()) {
				throw new Exception("Could not create directories, "
						+ path.getAbsolutePath());
			}
		}

		// The decode only yields width and height. If the bytes do not decode, getWidth throws
		// before any file is written.
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		System.out.println("Bitmap Length : " + data.length);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		byte[] imgBytes = new byte[data.length];

		// Write image content to sdcard

		File file = new File(path.getAbsolutePath() + "/" + fileName);
		// The finally block closes the stream even when write fails; that exception still
		// propagates to the caller.
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(data);
			fos.flush();
		} finally {
			fos.close();
		}

		long fileSize = 0;

		// Overwrites the txtfilename the capture callback set just before this call; the watermark
		// label and the returned MESSAGE use this value.
		txtfilename = date + ".txt";
		fileSize = file.length();

		// The MediaStore row records the path of the written file.
		ContentValues values = new ContentValues(1);
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		// The row holds only the file path in the DATA column; no other image metadata is filled
		// in.
		Uri uri = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		return uri;
	}

	/**
	 * Looks up the DATA column of the first row for the Uri. The Uri must match a row, since an
	 * empty cursor makes getString throw.
	 */
	public String getRealPathFromURI(Uri contentUri) {

		String[] proj = { MediaStore.Images.Media.DATA };

		Cursor cursor = managedQuery(contentUri, proj, null, null, null);

		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

		cursor.moveToFirst();

		return cursor.getString(column_index);

	}

	/**
	 * Writes a plain-text report named plantCode_name in the project folder, from the image's EXIF
	 * size and the position and sensor fields. Any exception, such as parseInt failing on a
	 * missing ImageWidth tag, is swallowed, and the report keeps only the lines written before it.
	 */
	private void write(String name, String plantCode, String imei,
					   String file, String direction, int rot) {
		File path = new File(Environment.getExternalStorageDirectory()
				.getAbsoluteFile()
				+ "/Pole Mapping/"+project);
		String filename = path.getAbsolutePath() + "/" + plantCode + "_"
				+ name;
		try {
			BufferedWriter bout = new BufferedWriter(new FileWriter(filename));

			ExifInterface exif = new ExifInterface(file);
			ShowExif(exif);
			File jpgfile = new File(file);
			String valuex = jpgfile.getAbsolutePath();

			int Imgw = Integer.parseInt(exif.getAttribute("ImageWidth"));
			int Imglen = Integer.parseInt(exif.getAttribute("ImageLength"));
			// Pixel count in units of 1,048,576, e.g. 640*480 = 307200 gives 0.29296875, which is
			// written with an "MB" label.
			float piclen = ((float) (Imgw * Imglen)) / (1024 * 1024);
			System.out.println("Imgwidth: " + Imgw + " Imglen: " + Imglen
					+ " piclen: " + piclen);

			File myfile = new File(file);

			String filenamex = myfile.getName();

			// Takes the text after the last dot of the path, e.g. "D1.jpg" gives "jpg".
			String format = valuex.substring(valuex.lastIndexOf(".") + 1);


			String L = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);

			String W = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);

			String latitude = this.gpsLat1;
			String longitude = this.gpsLon1;
			String accuracy = this.facc;
			String Altitude = this.gpsAlt1;
			int SatelliteNo = this.prn;
			float SNRatio = this.snr;
			float Azimuth = this.azimuth;
			float Elevation = this.elevation;


			// ------------------------------------------------------------------------------
			bout.write("Name:" + filenamex + "\n");

			bout.write("Type:" + (format + "\n"));
			bout.write("Size:" + piclen + " MB" + "\n");
			bout.write("ImageLength:" + L + "\n");
			bout.write("ImageWidth:" + W + "\n");
			bout.write("Orientation:" + rot + "\n");

			bout.write("Bearing : " + direction + "\n");
			bout.write("Latitude : " + latitude + "\n");

			bout.write("Longitude : " + longitude + "\n");

			bout.write("Accuracy : " + accuracy + "\n");
			bout.write("Altitude : " + Altitude + "\n");

			bout.write("Satellite No : " + SatelliteNo + "\n");
			bout.write("S N Ratio : " + SNRatio + "\n");

			bout.write("Azimuth : " + Azimuth + "\n");
			bout.write("Elevation : " + Elevation + "\n");

			bout.flush();
			bout.close();
		} catch (Exception e) {

		}

	}

	/**
	 * Builds one "tag : value" line per listed EXIF tag through getTagString into a local string.
	 */
	private void ShowExif(ExifInterface exif) {
		String myAttribute = "Camera information ---\n";
		myAttribute += getTagString(ExifInterface.TAG_DATETIME, exif);
		myAttribute += getTagString(ExifInterface.TAG_FLASH, exif);
		myAttribute += getTagString(ExifInterface.TAG_GPS_LATITUDE, exif);
		myAttribute += getTagString(ExifInterface.TAG_GPS_LATITUDE_REF, exif);
		myAttribute += getTagString(ExifInterface.TAG_GPS_LONGITUDE, exif);
		myAttribute += getTagString(ExifInterface.TAG_GPS_LONGITUDE_REF, exif);
		myAttribute += getTagString(ExifInterface.TAG_IMAGE_LENGTH, exif);
		myAttribute += getTagString(ExifInterface.TAG_IMAGE_WIDTH, exif);
		myAttribute += getTagString(ExifInterface.TAG_MAKE, exif);
		myAttribute += getTagString(ExifInterface.TAG_MODEL, exif);
		myAttribute += getTagString(ExifInterface.TAG_ORIENTATION, exif);
		getTagString(ExifInterface.TAG_WHITE_BALANCE, exif);
	}

	/**
	 * Reads pref.dat from "GatiShakti AssetMapping/sys" under external storage, one "label:value"
	 * entry per line, after counting lines with getRows.
	 */
	private String[][] preread() {
		File path = new File(Environment.getExternalStorageDirectory()
				.getAbsoluteFile() + "/GatiShakti AssetMapping/sys");
		String prefFile = path.getAbsolutePath() + "/pref.dat";
		int rows = getRows(prefFile);
		// An empty or missing file shows a dialog; "Yes" finishes this activity and starts the
		// Preferences class, and "No" only closes the dialog.
		if (rows == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Preferences not set")
					.setMessage("Do you want to set preferences...?")
					.setCancelable(true)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							finish();
							startActivity(new Intent(StillImgActivity.this, Preferences.class));
						}
					})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
						}
					});
			builder.create().show();
		}
		// Each row starts as two nulls. If the file has fewer lines than counted, readLine returns
		// null, the split throws, the exception is swallowed, and the remaining rows stay null.
		String[][] prefs = new String[rows][2];
		try {
			BufferedReader reader = new BufferedReader(new FileReader(prefFile));
			for (int i = 0; i < rows; i++) {
				// The negative limit keeps trailing empty fields, e.g. "Flash:OFF,0" gives
				// {"Flash", "OFF,0"} and "Flash:" gives {"Flash", ""}. A line with more colons
				// yields more than two fields.
				prefs[i] = reader.readLine().split(":", -2);
			}
			reader.close();
		} catch (Exception e) {
		}
		return prefs;
	}

	/**
	 * Counts lines by reading to the end; returns 0 when the file is missing or reading fails.
	 */
	public int getRows(String file) {
		int rows = 0;
		try {
			File prefFile = new File(file);
			if (prefFile.exists()) {
				LineNumberReader reader = new LineNumberReader(new FileReader(prefFile));
				while (reader.readLine() != null) {
					rows++;
				}
				reader.close();
			} else {
				System.out.println("File does not exists");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rows;
	}

	/**
	 * A tag the image lacks appears as the text "null", because string concatenation turns a null
	 * attribute into that word.
	 */
	private String getTagString(String tag, ExifInterface exif) {
		return (tag + " : " + exif.getAttribute(tag) + "\n");
	}

	/*****************************************************************************************************

	 *****************************************************************************************************/
	class MyOrientationEventListener extends OrientationEventListener {
		/**
		 * Holds the text name of the last seen display rotation; prevOrientation only follows it.
		 */
		String curOrientation = "";
		String prevOrientation = "";

		/**
		 * Constructor for the MyOrientationEventListener class
		 *
		 * @param context
		 * @param rate
		 */
		public MyOrientationEventListener(Context context, int rate) {
			super(context, rate);
		}

		/**
		 * The degrees argument is not used; the display rotation codes 0 to 3 stand for 0, 90, 180
		 * and 270 degrees.
		 */
		@Override
		public void onOrientationChanged(int degrees) {
			WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display mDisplay = mWindowManager.getDefaultDisplay();

			// Get the rotation of the default display
			int rotation = mDisplay.getRotation();

			if (rotation == 0) {
				curOrientation = "ROTATION_0";
			} else if (rotation == 1) {
				curOrientation = "ROTATION_90";
				orientation = 1;

			} else if (rotation == 2) {
				curOrientation = "ROTATION_180";
				orientation = 2;

			} else if (rotation == 3) {
				curOrientation = "ROTATION_270";
				orientation = 3;
			}
			// Check to see if curOrientation has changed.
			if (!curOrientation.equals(prevOrientation)) {

				// Set the new prevOrientation to be curOrientation
				prevOrientation = curOrientation;
			}
		} // End onOrientationChanged

	} // End MyOrientationEventListener

	/*****************************************************************************************************

	 *****************************************************************************************************/
	private class CameraSurfaceView extends SurfaceView implements
			SurfaceHolder.Callback {
		/**
		 * The holder of this view, passed to the camera as its preview target in surfaceCreated.
		 */
		private SurfaceHolder mHolder = null;
		private Camera camera = null;

		public CameraSurfaceView(Context context) {
			super(context);
			mHolder = getHolder();
			mHolder.addCallback(this);
			// Push buffers are required for camera preview on old Android versions; newer ones set
			// the type themselves.
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS); // Option
		}

		/**
		 * Needs the camera opened in surfaceCreated. Applies the sizes and flash mode from
		 * cameraparams, sets the preview rotation, and starts the preview. Any failure is logged,
		 * and the preview stays off.
		 */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
								   int height) {

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screenHeight = metrics.heightPixels;
			int screenWidth = metrics.widthPixels;
			System.out.println("Screen width : " + screenWidth);
			System.out.println("Screen height : " + screenHeight);
			System.out.println("surface width : " + width);
			System.out.println("surface height : " + height);

			try {
				Camera.Parameters camParams = camera.getParameters();
				Camera.Size cur = camParams.getPictureSize();
				int pixelheight = cur.height;
				int picturewidth = cur.width;
				ArrayAdapter<String> myArrayAdapter = new ArrayAdapter<String>(
						StillImgActivity.this,
						android.R.layout.simple_spinner_item);
				myArrayAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				ListIterator<Camera.Size> mSupportedPictureSizesList = camParams
						.getSupportedPictureSizes().listIterator();
				/* Test previewsizes */
				ArrayAdapter<String> myArrayAdapterpreviewsize = new ArrayAdapter<String>(
						StillImgActivity.this,
						android.R.layout.simple_spinner_item);
				myArrayAdapterpreviewsize
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// test previewsizes end
				while (mSupportedPictureSizesList.hasNext()) {
					Size resolution = mSupportedPictureSizesList.next();

					try {
						float pictureAspectRatio = (float) resolution.height
								/ resolution.width;
						// Only 4:3 sizes pass, e.g. 480/640 and 960/1280 give exactly 0.75f, while
						// 1080/1920 gives 0.5625 and is skipped.
						if (pictureAspectRatio == 0.75f) {
							try {
								myArrayAdapter.add("" + resolution.width
										+ " * " + resolution.height);
							} catch (Exception ex) {

							}
						}
						try {
							System.out.println("Picture Width:"
									+ resolution.width + "$ "
									+ " Picture Height:" + resolution.height
									+ "$");
						} catch (Exception e) {
							Log.e("StillImgActivity", "Failed to set preview size", e);
						}
					} catch (Exception e2) {

					}

				}
				// Start Test Preview
				ListIterator<Camera.Size> mSupportedPictureSizesListTUS = camParams
						.getSupportedPreviewSizes().listIterator();
				while (mSupportedPictureSizesListTUS.hasNext()) {
					Size resolutionTUC = mSupportedPictureSizesListTUS
							.next();
					float previewAspectRatio = (float) resolutionTUC.height
							/ resolutionTUC.width;
					if (previewAspectRatio == 0.75f) {

						myArrayAdapterpreviewsize
								.add(""
										+ resolutionTUC.width
										+ " * "
										+ resolutionTUC.height);

					}

					System.out.println("Preview Width:"
							+ resolutionTUC.width + "$ " + " Preview Height:"
							+ resolutionTUC.height + "$");

				}
				// End Test Preview

				int prefpictureheight;
				int prefpicturewidth;
				int prefprevpictureheight;
				int prefprevpicturewidth;

				// Parses "640*480,0" into width "640" and height "480"; a value without '*' or ','
				// throws here and is caught at the end, so the preview never starts.
				String prefpic = cameraparams[0][1].substring(0,
						cameraparams[0][1].indexOf("*")).trim();
				String prefpic1 = cameraparams[0][1].substring(
						cameraparams[0][1].indexOf("*") + 1,
						cameraparams[0][1].lastIndexOf(",")).trim();
				prefpicturewidth = Integer.parseInt(prefpic);
				prefpictureheight = Integer.parseInt(prefpic1);

				String prefprevpic = cameraparams[1][1].substring(0,
						cameraparams[1][1].indexOf("*")).trim();
				String prefprevpic1 = cameraparams[1][1].substring(
						cameraparams[1][1].indexOf("*") + 1,
						cameraparams[1][1].lastIndexOf(",")).trim();
				prefprevpicturewidth = Integer.parseInt(prefprevpic);
				prefprevpictureheight = Integer.parseInt(prefprevpic1);

				// The requested sizes must be among the camera's supported sizes, otherwise
				// setParameters below throws a RuntimeException and the preview is not started.
				camParams.setPictureSize(prefpicturewidth,
							prefpictureheight);
					camParams.setPreviewSize(prefprevpicturewidth,
							prefprevpictureheight);
				// ----------------------------------------------------------------------
				// Orientation
				WindowManager mWindowManager1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
				Display mDisplay = mWindowManager1.getDefaultDisplay();

				orientation = mDisplay.getRotation();
				// Turns the preview by 90 degrees to match the portrait lock.
				camera.setDisplayOrientation(90);
				if (mDisplay.getRotation() == Surface.ROTATION_0) {
					camParams.setPictureSize(prefpicturewidth,
							prefpictureheight);
					camParams.setPreviewSize(prefprevpicturewidth,
							prefprevpictureheight);

				}

				if (mDisplay.getRotation() == Surface.ROTATION_90) {
					camParams.setPictureSize(prefpicturewidth,
							prefpictureheight);
					camParams.setPreviewSize(prefprevpicturewidth,
							prefprevpictureheight);
				}

				// Every rotation sets the same sizes as above.
				if (mDisplay.getRotation() == Surface.ROTATION_180) {
					camParams.setPictureSize(prefpicturewidth,
							prefpictureheight);
					camParams.setPreviewSize(prefprevpicturewidth,
							prefprevpictureheight);
					// same width and height as the other rotations
				}

				if (mDisplay.getRotation() == Surface.ROTATION_270) {
					camParams.setPictureSize(prefpicturewidth,
							prefpictureheight);
					camParams.setPreviewSize(prefprevpicturewidth,
							prefprevpictureheight);

				}


				/** Flash mode code **/

				if (cameraparams[2][1].contains("ON")) {
					camParams.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				}
				if (cameraparams[2][1].contains("OFF")) {

					camParams
							.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				}
				if (cameraparams[2][1].contains("AUTO")) {
					camParams
							.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
				}
				camera.setParameters(camParams);

				System.out.println("Set Pot Width:"
						+ camParams.getPictureSize().width
						+ "Set Pot Height:"
						+ camParams.getPictureSize().height);
				System.out.println("Set Prev Width:"
						+ camParams.getPreviewSize().width
						+ "Set Prev Height:"
						+ camParams.getPreviewSize().height);
				// Started only after setParameters, because the preview must run with the chosen
				// sizes.
				camera.startPreview();
			} catch (Exception e) {
				Log.e("StillImgActivity", "Failed to set preview size", e);
			}
		}

		/**
		 * Returns the largest-area size whose width and height both fit within the request, or
		 * null when none fits, e.g. 640x480 from {640x480, 1280x720} for 1000x800.
		 */
		private Size getBestFit(List<Size> mSupportedPreviewSizes,
								int reqWidth, int reqHeight) {
			Size bestSize = null;
			ListIterator<Size> mListIterator = mSupportedPreviewSizes
					.listIterator();
			while (mListIterator.hasNext()) {
				Size mSize = mListIterator.next();
				if (mSize.width <= reqWidth && mSize.height <= reqHeight) {
					if (bestSize == null
							|| bestSize.width * bestSize.height < mSize.width * mSize.height) {
						bestSize = mSize;
					}
				}
			}
			return bestSize;
		}

		/**
		 * The width and height arguments are ignored. The list must be non-empty because index 0
		 * is read first, and on equal areas the earlier size is kept.
		 */
		private Size getBestPreviewSize(int width, int height,
										Camera.Parameters parameters) {
			Size result = null;
			// Picks the biggest supported preview size

			List<Size> PreviewSize = parameters.getSupportedPreviewSizes();
			result = PreviewSize.get(0);
			for (int i = 1; i < PreviewSize.size(); i++) {
				if ((PreviewSize.get(i).width * PreviewSize.get(i).height) > (result.width * result.height)) {
					result = PreviewSize.get(i);
				}
			}
			return result;
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// Also stored in obj so the activity holds the same camera instance.
			camera = android.hardware.Camera.open();
			obj = camera;
			try {
				camera.setPreviewDisplay(mHolder);
			} catch (Exception e) {
				Log.e("StillImgActivity", "Failed to set camera preview display", e);
			}

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// Stops and releases the camera; the null reference then makes capture return false.
			camera.stopPreview();
			camera.release();
			camera = null;
		}

		/**
		 * Returns whether a picture was requested; the click handler ignores the result.
		 */
		public boolean capture(Camera.PictureCallback jpegHandler) {

			if (camera != null) {

				camera.takePicture(null, null, jpegHandler);

				return true;
			} else {

				return false;

			}

		}



	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// mySensorManager is static, so the listener is removed through the manager set by the
		// latest onCreate.
		myOrientationEventListener.disable();
		if (sersorrunning) {
			mySensorManager.unregisterListener(mySensorEventListener);
		}
	}

	/**
	 * Updates the heading label and shows or hides the capture button on each orientation reading;
	 * it runs on the main thread, so it can touch views directly.
	 */
	private SensorEventListener mySensorEventListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			DecimalFormat df1 = new DecimalFormat("#0.00");
			String strValues0 = df1.format(event.values[0]);
			String strValues1 = df1.format(event.values[1]);
			String strValues2 = df1.format(event.values[2]);
			/*-------------------------------*/
			Double res = ((event.values[0] + event.values[2]) % 360.0 + 360.0) % 360.0;
			String resstrValuescompass = df1.format(res);
			// Each label covers 45 degrees centred on its point; N wraps across 360, so both 350
			// and 10 read N.
			if (res >= 337.5 && res < 360 || res >= 0 && res < 22.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "N"
								+ ")");
			}
			if (res >= 22.5 && res < 67.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "NE"
								+ ")");
			}
			if (res >= 67.5 && res < 112.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "E"
								+ ")");
			}
			if (res >= 112.5 && res < 157.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "SE"
								+ ")");
			}
			if (res >= 157.5 && res < 202.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "S"
								+ ")");;
			}
			if (res >= 202.5 && res < 247.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "SW"
								+ ")");
			}
			if (res >= 247.5 && res < 292.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "W"
								+ ")");
			}
			if (res >= 292.5 && res < 337.5) {
				textviewAzimuth
						.setText(resstrValuescompass + "\u00B0" + " (" + "NW"
								+ ")");
			}
			/*-------------------------------*/

			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display defaultDisplay = wm.getDefaultDisplay();
			int positionAngleDeg;
			// Angle in whole degrees from values[0] and values[1], each cut to an integer first.
			// For example, 30 and 30 give 45, which shows the button, while 45.7 and -10.2 become
			// 45 and -10 and give about 102.5, cut to 102, which hides it.
			positionAngleDeg = (int) (Math.atan2((int) (event.values[0]),
					(int) (event.values[1])) / (Math.PI / 180));
			float sensorX1 = event.values[0];
			System.out.println("<< angle value x = " + positionAngleDeg);
			sensorX = sensorX1;
			// Phone Position Layout changes and photo capture enabling

			if ((positionAngleDeg >= 87 && positionAngleDeg <= 92) || (positionAngleDeg >= 44 & positionAngleDeg <= 46)
					|| (positionAngleDeg >= 10 & positionAngleDeg <= 41) || (positionAngleDeg >= 60 & positionAngleDeg <= 61)
					|| (positionAngleDeg >= 0 & positionAngleDeg <= 2) || (positionAngleDeg >= 56 & positionAngleDeg <= 57)) {

				// The button shows only while the angle is in one of the listed ranges, so a
				// capture can start only at those tilts.
				shared.setVisibility(View.VISIBLE);
			} else {

				shared.setVisibility(View.GONE);
			}

			// End Phone Position Changes

		}
	};


}
