/*
 * Lets a field user record a test report for one maintenance order and upload it. The order is
 * found by the MO id from the intent, among the orders the application holds, and its details are
 * shown in text views. The user answers testing-completed and found-ok, takes a report photo, and
 * can take a second DTC photo that the upload does not require. Each photo goes from the camera to
 * PhotoActivity and then to onActivityResult, which shrinks it, keeps a file copy and stores a
 * Base64, URL-encoded JPEG in a field. The upload button checks those fields, writes them into the
 * order and posts it as JSON through UploadTestReportTask, closing the screen on a SUCCESS reply.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.DtRepairingMaintenanceOrder;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for the back, upload and both photo buttons, and onClick
 * dispatches by view id; all answers and photos are kept in fields until the upload reads them.
 */
public class DtRepairingTestReportActivity extends Activity implements View.OnClickListener {

    /**
     * Prefix put in front of the messages logged under the "MAHALOCATION" tag.
     */
    private static final String TAG = "DtRepairingTestReport - ";
    /**
     * Photo flow: a camera result (1888/1889) opens PhotoActivity with the matching edit code, and
     * only the edit result (1999/2000) reads the image.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int DTC_CAMERA_REQUEST = 1889;
    private static final int EDIT_REQUEST = 1999;
    private static final int DTC_EDIT_REQUEST = 2000;

    /**
     * The order being reported on, taken from the application's shared list; the upload writes the
     * test answers into this same object before it is serialized.
     */
    private DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder;
    /**
     * MO id from the intent extra "selectedMaintenanceOrder"; it is compared trimmed and ignoring
     * case.
     */
    private String selectedMaintenanceOrder;

    private TextView headerTextView;
    private TextView languageChangeTextView;
    private ImageButton navigationDrawerButton;
    private TextView poValueTextView;
    private TextView moIdValueTextView;
    private TextView equipmentNumberTextView;
    private TextView assetCodeTextView;
    private TextView dtcCodeTextView;
    private TextView dtcMakeCodeTextView;
    private TextView dtcSerialNumberTextView;
    private RadioGroup testingCompletedRadioGroup;
    private RadioGroup foundOkRadioGroup;

    /**
     * Holds "YES" or "NO" from the radio groups; it stays null until the user picks one, and a
     * null value blocks the upload.
     */
    private String testingCompleted;
    private String foundOk;
    private Button uploadButton;

    private ImageView photoImageView;
    private Button takePhotoButton;
    /**
     * Copy of the edited picture, saved as FDR_<millis>.jpg under the app's external files
     * directory.
     */
    private File photoFile;
    private String imageString = null;
    /**
     * Base64 text of the compressed report photo, URL-encoded; the upload checks whether this is
     * empty to decide if a report photo was taken.
     */
    private String imageStringEncoded;

    private ImageView photoImageViewDtc;
    private Button takePhotoButtonDtc;
    private File photoFileDtc;
    private String imageStringDtc = null;
    /**
     * Same as the report photo, but for the DTC photo; the upload sends it as it is, which is null
     * when no DTC photo was taken.
     */
    private String imageStringEncodedDtc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must be called before any content is set, so the action bar is configured
        // before super.onCreate and setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dt_repairing_test_report);
        initComponent();
    }

    /**
     * Replaces the standard action bar with the header_main layout; initComponent then finds the
     * header text, the language switch and the back button inside it.
     */
    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initComponent() {
        selectedMaintenanceOrder  =  getIntent().getStringExtra("selectedMaintenanceOrder");
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(getResources().getString(R.string.test_report));
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);
        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(DtRepairingTestReportActivity.this);
        // With no MO id, or no matching order, the order stays null; onResume looks again, and the
        // upload refuses with a retry message.
        if (!TextUtils.isEmpty(selectedMaintenanceOrder)) {
            dtRepairingMaintenanceOrder = getSelectedMaintenanceOrder(selectedMaintenanceOrder);
        }
        poValueTextView = (TextView) findViewById(R.id.po_id_value_textview);
        moIdValueTextView = (TextView) findViewById(R.id.mo_id_value_textview);
        dtcCodeTextView = (TextView) findViewById(R.id.asset_name_value_textview);
        dtcMakeCodeTextView = (TextView) findViewById(R.id.make_code_value_textview);
        dtcSerialNumberTextView = (TextView) findViewById(R.id.serial_number_value_textview);
        equipmentNumberTextView = (TextView) findViewById(R.id.service_name_value_textview);
        assetCodeTextView = (TextView) findViewById(R.id.asset_code_value_textview);
        testingCompletedRadioGroup = (RadioGroup) findViewById(R.id.testing_completed__value_radiogroup);
        testingCompletedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id maps to the literal "YES" or "NO" that is sent to the server; any
                // other id leaves the previous value.
                switch (i) {
                    case R.id.testing_completed__value_no:
                        testingCompleted = "NO";
                        break;
                    case R.id.testing_completed__value_yes:
                        testingCompleted = "YES";
                        break;
                }
            }
        });

        foundOkRadioGroup = (RadioGroup) findViewById(R.id.found_ok__value_radiogroup);
        foundOkRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.found_ok_value_no:
                        foundOk = "NO";
                        break;
                    case R.id.found_ok_value_yes:
                        foundOk = "YES";
                        break;
                }
            }
        });
        uploadButton = (Button) findViewById(R.id.upload_data_button);
        uploadButton.setOnClickListener(DtRepairingTestReportActivity.this);
        photoImageView = (ImageView) findViewById(R.id.photo_imageview);
        takePhotoButton = (Button) findViewById(R.id.take_photo_button);
        takePhotoButton.setOnClickListener(DtRepairingTestReportActivity.this);

        photoImageViewDtc = (ImageView) findViewById(R.id.dtc_photo_imageview);
        takePhotoButtonDtc = (Button) findViewById(R.id.dtc_take_photo_button);
        takePhotoButtonDtc.setOnClickListener(DtRepairingTestReportActivity.this);

        // The fields are filled only when the lookup succeeded; otherwise they keep the layout
        // defaults until onResume finds the order.
        if (dtRepairingMaintenanceOrder != null) {
            updateMaintenanceOrderDetails(dtRepairingMaintenanceOrder);
        }
    }

    /**
     * Each field shows the order's value, or the not_available string when the value is null or
     * empty. The make code is shown as the code, then "-", then the name AppConfig's make-code map
     * gives for the trimmed code; for example, code "X1" mapped to "Y" shows "X1-Y".
     */
    private void updateMaintenanceOrderDetails(DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder) {
        if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getErpWoId())) {
            poValueTextView.setText(dtRepairingMaintenanceOrder.getErpWoId());
        } else {
            poValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getErpMoId())) {
            moIdValueTextView.setText(dtRepairingMaintenanceOrder.getErpMoId());
        } else {
            moIdValueTextView.setText(getResources().getString(R.string.not_available));
        }
        if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getDtcCode())) {
            dtcCodeTextView.setText(dtRepairingMaintenanceOrder.getDtcCode());
        } else {
            dtcCodeTextView.setText(getResources().getString(R.string.not_available));
        }
        if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getFailEquipmentNumber())) {
            equipmentNumberTextView.setText(dtRepairingMaintenanceOrder.getFailEquipmentNumber());
        } else {
            equipmentNumberTextView.setText(getResources().getString(R.string.not_available));
        }

        if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getMakeCode())) {
            dtcMakeCodeTextView.setText(dtRepairingMaintenanceOrder.getMakeCode() + "-" + AppConfig.getDtcMakeCodeMap().get(dtRepairingMaintenanceOrder.getMakeCode().trim()));
        } else {
            dtcMakeCodeTextView.setText(getResources().getString(R.string.not_available));
        }
        if (!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getSerialNumber())) {
            dtcSerialNumberTextView.setText(dtRepairingMaintenanceOrder.getSerialNumber());
        } else {
            dtcSerialNumberTextView.setText(getResources().getString(R.string.not_available));
        }
    }

    /**
     * Linear search of the application's order list that returns the first entry whose trimmed MO
     * id equals the argument, ignoring case. Null entries and null ids are skipped, and a null or
     * empty list, or no match, gives null.
     */
    private DtRepairingMaintenanceOrder getSelectedMaintenanceOrder(String selectedMaintenanceOrder) {
        List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrderList = MahaEmpApplication.getDtRepairingMaintenanceOrders();
        if (dtRepairingMaintenanceOrderList != null && dtRepairingMaintenanceOrderList.size() != 0) {
            for (DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder : dtRepairingMaintenanceOrderList) {
                if ((dtRepairingMaintenanceOrder != null)
                        && (dtRepairingMaintenanceOrder.getMoId() != null)
                        && (dtRepairingMaintenanceOrder.getMoId().trim().equalsIgnoreCase(selectedMaintenanceOrder.trim()))) {
                    return dtRepairingMaintenanceOrder;
                }
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate. When the first lookup failed, each resume searches
        // again and fills the fields once a match appears.
        if (!TextUtils.isEmpty(selectedMaintenanceOrder) && (dtRepairingMaintenanceOrder == null)) {
            dtRepairingMaintenanceOrder = getSelectedMaintenanceOrder(selectedMaintenanceOrder);
            if (dtRepairingMaintenanceOrder != null) {
                updateMaintenanceOrderDetails(dtRepairingMaintenanceOrder);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_navigation_drawer_imagebutton:
                onNavigationButtonClick();
                break;
            case R.id.upload_data_button:
                onUploadDataButton();
                break;
            case R.id.take_photo_button:
                onTakePhotoClick();
                break;
            case R.id.dtc_take_photo_button:
                onTakeDtcPhotoClick();
                break;

        }
    }

    /**
     * The checks run in order: report photo, testing completed, found ok, then order present. The
     * first one that fails shows its toast and stops; the DTC photo is not checked.
     */
    private void onUploadDataButton() {
        if (TextUtils.isEmpty(imageStringEncoded)) {
            Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.photo_not_available), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(testingCompleted)) {
            Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.select_testing_completed), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(foundOk)) {
            Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.select_found_ok), Toast.LENGTH_SHORT).show();
        } else if (dtRepairingMaintenanceOrder == null) {
            Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.exit_application_and_retry), Toast.LENGTH_SHORT).show();
        } else {
            dtRepairingMaintenanceOrder.setTestFoundOk(foundOk);
            dtRepairingMaintenanceOrder.setTestingCompleted(testingCompleted);
            dtRepairingMaintenanceOrder.setTestDtcPhoto(imageStringEncodedDtc);
            dtRepairingMaintenanceOrder.setTestReportPath(imageStringEncoded);

            // The login preference flag picks which preference store, "preference_login" or
            // "preference_login_agency", supplies the username. In both cases the display name is
            // the logged-in user's officer name, or empty when no user details are loaded.
            String createdByUsername = "";
            String createdByName = "";
            if (AppConfig.getBooleanFromPreferences(DtRepairingTestReportActivity.this, "preference_login", "")) {
                createdByUsername = AppConfig.getStringFromPreferences(DtRepairingTestReportActivity.this, "preference_login", "username");
                if ((MahaEmpApplication.getLoginUser() != null) && (MahaEmpApplication.getLoginUser().getUserDetails() != null)) {
                    createdByName = MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName();
                } else {
                    createdByName = "";
                }
            } else {
                createdByUsername = AppConfig.getStringFromPreferences(DtRepairingTestReportActivity.this, "preference_login_agency", "username");
                if ((MahaEmpApplication.getLoginUser() != null) && (MahaEmpApplication.getLoginUser().getUserDetails() != null)) {
                    createdByName = MahaEmpApplication.getLoginUser().getUserDetails().getOfficerName();
                } else {
                    createdByName = "";
                }
            }
            dtRepairingMaintenanceOrder.setTestReportCreatedBy(createdByUsername);
            dtRepairingMaintenanceOrder.setTestReportCreatedName(createdByName);
            dtRepairingMaintenanceOrder.setTestReportCreatedRemark("Testing Completed & Report uploaded");
            // The task reads the order from this field on its background thread, so every setter
            // above has to run before execute.
            new UploadTestReportTask().execute("");
        }
    }

    private void onNavigationButtonClick() {
        finish();
    }

    /**
     * The camera writes to temp.jpg in the app's external files directory, passed to it as a
     * content URI from the app's FileProvider authority. Any failure while building the intent or
     * starting the camera shows a generic error toast.
     */
    private void onTakePhotoClick() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        createHidenDir();
        try {
            File root = getExternalFilesDir(null);
            File output = new File(root, "temp.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(DtRepairingTestReportActivity.this, "com.eltevel.location.app.provider", output));
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (Exception e) {
            Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same as onTakePhotoClick but with DTC_CAMERA_REQUEST; the same temp.jpg path is used, so
     * only the request code tells the two photos apart.
     */
    private void onTakeDtcPhotoClick() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        createHidenDir();
        try {
            File root = getExternalFilesDir(null);
            File output = new File(root, "temp.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(DtRepairingTestReportActivity.this, "com.eltevel.location.app.provider", output));
            startActivityForResult(intent, DTC_CAMERA_REQUEST);
        } catch (Exception e) {
            Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes sure the external files directory exists and holds a .nomedia file, so media scanners
     * skip the pictures; a failure to create that marker is ignored.
     */
    private void createHidenDir() {
        File hidenDir = getExternalFilesDir(null);
        if (!hidenDir.exists()) {
            hidenDir.mkdir();
        }
        File nomediaFile = new File(hidenDir, ".nomedia");
        try {
            nomediaFile.createNewFile();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edited image is read back from the same temp.jpg path. A cancelled camera or edit
        // result, meaning resultCode is not RESULT_OK, matches neither branch and changes nothing.
        if (((requestCode == EDIT_REQUEST || requestCode == DTC_EDIT_REQUEST)) && (resultCode == RESULT_OK)) {
            File root = getExternalFilesDir(null);
            File output = new File(root, "temp.jpg");
            File picture = output;
            // If the temp.jpg path lists as a directory, an entry named temp.jpg inside it is
            // used; otherwise picture stays the path itself.
            if (output.listFiles()!= null) {
                File[] conv_files = output.listFiles();
                for (File f : conv_files) {
                    if (f.getName().equals("temp.jpg")) {
                        picture = f;
                        break;
                    }
                }
            }
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The same file is decoded twice. bmp, at a quarter of each side (a 4000x3000
                // photo gives 1000x750), is what gets compressed and uploaded; myBitmap is sized
                // to the display for the on-screen preview.
                options.inSampleSize = 4;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bmp=BitmapFactory.decodeFile(picture.getAbsolutePath(),options);
                Bitmap myBitmap = DtRepairingTestReportActivity.decodeSampledBitmapFromFile(picture.getAbsolutePath(), AppConfig.getDisplaySize(DtRepairingTestReportActivity.this).x, AppConfig.getDisplaySize(DtRepairingTestReportActivity.this).y);

                // The copy target depends on which photo flow is running; the file name uses the
                // current time in milliseconds.
                if (requestCode == EDIT_REQUEST) {
                    File directory = getExternalFilesDir(null);
                    photoFile = new File(directory, "FDR_" + Calendar.getInstance().getTimeInMillis() + ".jpg");
                } else {
                    File directory = getExternalFilesDir(null);
                    photoFileDtc = new File(directory, "FDR_" + Calendar.getInstance().getTimeInMillis() + ".jpg");
                }
                // Copies temp.jpg byte for byte into the FDR_ file in 1 KB chunks and then deletes
                // temp.jpg; both bitmaps were decoded above, so the delete does not affect them.
                InputStream in = new FileInputStream(picture);
                OutputStream out;
                if (requestCode == EDIT_REQUEST) {
                    out = new FileOutputStream(photoFile);
                } else {
                    out = new FileOutputStream(photoFileDtc);
                }
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                picture.delete();
                if (requestCode == EDIT_REQUEST) {
                    photoImageView.setImageBitmap(myBitmap);
                } else {
                    photoImageViewDtc.setImageBitmap(myBitmap);
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Compresses as JPEG at quality 50, then Base64-encodes with default flags (which
                // insert line breaks) and URL-encodes as UTF-8; the result goes into the field for
                // this request code.
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] byteArray = baos.toByteArray();
                if (requestCode == EDIT_REQUEST) {
                    imageString = Base64.encodeToString(byteArray, 0);
                    imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
                } else {
                    imageStringDtc = Base64.encodeToString(byteArray, 0);
                    imageStringEncodedDtc = URLEncoder.encode(imageStringDtc, "UTF-8");
                }
                // Hiding the button means that photo cannot be retaken on this screen.
                if (requestCode == EDIT_REQUEST) {
                    takePhotoButton.setVisibility(View.GONE);
                } else {
                    takePhotoButtonDtc.setVisibility(View.GONE);
                }
            }catch (OutOfMemoryError e){
                Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.application_on_low_memory), Toast.LENGTH_LONG).show();
            }catch(Exception e){
                Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
            }

        } else if ((requestCode == CAMERA_REQUEST || requestCode == DTC_CAMERA_REQUEST) && resultCode == RESULT_OK) {
            Intent intent = new Intent(DtRepairingTestReportActivity.this, PhotoActivity.class);
            if (requestCode == CAMERA_REQUEST) {
                startActivityForResult(intent, EDIT_REQUEST);
            } else if (requestCode == DTC_CAMERA_REQUEST) {
                startActivityForResult(intent, DTC_EDIT_REQUEST);
            }

        }

    }

    /**
     * Decodes in two passes. The first pass reads only the image bounds; the second decodes with
     * the power-of-two sample size from calculateInSampleSize, so the bitmap is near the requested
     * size instead of full resolution.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path,int reqWidth,int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(path,options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path,options);
    }

    /**
     * Doubles the sample size while both half-dimensions divided by it still exceed the request,
     * so for a result above 1 both decoded sides stay larger than the request. Example: a
     * 4000x3000 image with a 480x800 request has halves 2000 and 1500; at 1 both exceed, so the
     * size becomes 2; at 2, 1500/2=750 is not above 800, so 2 is returned and the decode is
     * 2000x1500. An image already within the request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize=1;
        if(height > reqHeight || width > reqWidth){
            final int halfHeight = height/2;
            final int halfWidth = width/2;
            while((halfHeight/inSampleSize) > reqHeight && (halfWidth/inSampleSize) > reqWidth){
                inSampleSize *=2;
            }
        }
        return inSampleSize;
    }

    /**
     * Runs the upload off the main thread behind a progress dialog. onPreExecute and onPostExecute
     * run on the main thread, and doInBackground makes the HTTP call.
     */
    class UploadTestReportTask extends AsyncTask<String, String, DtRepairingMaintenanceOrder> {
        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(DtRepairingTestReportActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected DtRepairingMaintenanceOrder doInBackground(String... mail) {
            // The order is sent as one JSON string under the form key "maintenanceOrder", with an
            // empty "login" value; the photos travel inside it as the URL-encoded Base64 text set
            // earlier.
            Map<String, String> args = new HashMap<String, String>();
            args.put("login", "");
            final Gson gson = new Gson();
            DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder = DtRepairingTestReportActivity.this.dtRepairingMaintenanceOrder;
            args.put("maintenanceOrder", gson.toJson(dtRepairingMaintenanceOrder));
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://mobileapp.example/locapp/DtRepairing/uploadTestReport", args);
            // A null response, any error message or an empty body gives null; otherwise the body
            // is parsed back into an order that carries the server's upload status.
            if ((httpRequestResponse != null) && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                return gson.fromJson(httpRequestResponse.getResponseBody(), DtRepairingMaintenanceOrder.class);
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(DtRepairingMaintenanceOrder dtRepairingMaintenanceOrder) {
            super.onPostExecute(dtRepairingMaintenanceOrder);
            try {
                // Dismissal is wrapped so that an exception, such as the window already being
                // gone, cannot stop the result handling below.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {

            }
            Log.e("MAHALOCATION", TAG + "onPostExecute() -- " + "DtRepairingMaintenanceOrder = " + dtRepairingMaintenanceOrder);
            if (dtRepairingMaintenanceOrder != null) {
                // Only a trimmed "SUCCESS" status, in any case, closes the screen. Any other
                // status asks for a retry and keeps the entered data, and a null result means no
                // usable reply was received.
                if ((!TextUtils.isEmpty(dtRepairingMaintenanceOrder.getTestReportUploadResponse()) && ((dtRepairingMaintenanceOrder.getTestReportUploadResponse().trim().equalsIgnoreCase("SUCCESS"))))) {
                    Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.test_report_upload_successful), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.test_report_upload_failed_please_retry), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(DtRepairingTestReportActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }

        }


    }

}
