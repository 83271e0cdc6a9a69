/*
 * Lets a field user attach a photo to a maintenance order, upload it with the device location, and
 * record the order's new workflow stage locally. The order arrives as a Parcelable intent extra,
 * and its workflow status picks the photo stage: "BC" before work starts, "AC" after. A photo
 * comes either from the camera, via a shared temporary file, or from the gallery, and either way
 * ends up as a 50%-quality JPEG in Base64 in imageString and imageStringEncoded. Uploading runs
 * UploadPhotoTask off the main thread, posting that string with the coordinates that
 * onLocationChanged last stored. The MM_Callable success path runs UpdateStatusTask, which writes
 * status "1" or "2" to the offline database.
 */
package com.eltevel.location.app.act;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dboffline.MaintenancePortal.MaintenanceDatabase;
import com.eltevel.location.app.dto.MPPhotoUploadResponse;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;
import com.eltevel.location.app.http.MaintenancePortal.MM_Response;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CaptureMaintenanceOrderPhotoActivity extends BaseLocationActivity implements MM_Callable {

    /**
     * Used as a prefix on every log message below, after the shared log tag.
     */
    private static final String TAG = "CaptureMaintenanceOrderPhotoActivity - ";
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult use to tell apart the
     * results they receive.
     */
    private static final int GALLERY_REQUEST = 9997;
    private static final int CAMERA_REQUEST = 9998;
    private static final int LOCATION_PERMISSION_CODE = 4004;
    private ImageButton navigationDrawerButton;
    private ImageView imageView;
    private Button uploadPhotoButton, capturePhotoButton;
    /**
     * Holds the captured photo's permanent copy, named from imageName, after each successful
     * camera result.
     */
    private File photoFile;
    /**
     * imageString is the Base64 JPEG and decides which button is shown; imageStringEncoded is the
     * same text URL-encoded with UTF-8, and only it is sent.
     */
    private String imageString, imageStringEncoded;
    private TextView headerTextView, languageChangeTextView, erpPurchaseOrderIdTextView,
            erpMaintenanceOrderIdTextView, workFlowStatusTextView;
    String imageName = "", erpPurchaseOrderId, erpMaintenanceOrderId, imageType,source;
    private static final int CAMERA_PERMISSION_CODE = 9999;
    private ProgressBar progressView;
    private LocationManager locationManager;
    private MaintenanceOrder maintenanceOrder;
    /**
     * Last fix from onLocationChanged; both stay 0.0 until a fix arrives, so an upload before any
     * fix sends "0.0" for each.
     */
    private double latitude, longitude;
    /**
     * Set by the upload dialog's answer just before each upload.
     */
    boolean isLocationValid = false;

    /**
     * Stops onResume from asking for permissions again once a request has been made or answered.
     */
    private boolean locationPermissionChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar feature has to be requested before setContentView adds content, so the
        // custom header is set up first.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_mo_photo);
        Intent intent = getIntent();

        // Lets the Parcelable extra be rebuilt with the class loader of MaintenanceOrder.
        intent.setExtrasClassLoader(MaintenanceOrder.class.getClassLoader());
        maintenanceOrder = intent.getParcelableExtra("maintenanceOrder");

        if (maintenanceOrder != null) {
            // Example: purchase order "P1" and maintenance order "M2" give "P1_M2", and later the
            // saved camera file "P1_M2.jpg".
            imageName = maintenanceOrder.getErpPurchaseOrderId() + "_" + maintenanceOrder.getErpMaintenanceOrderId();
            erpMaintenanceOrderId = maintenanceOrder.getErpMaintenanceOrderId();
            erpMaintenanceOrderId = maintenanceOrder.getId();
            erpPurchaseOrderId = maintenanceOrder.getErpPurchaseOrderId();

            // any workflow status other than "0" means the work has started
            if (!TextUtils.isEmpty(maintenanceOrder.getWorkFlowStatus())
                    && !maintenanceOrder.getWorkFlowStatus().equalsIgnoreCase("0")) {
                // Example: a status of "1" or "2" gives "AC", while an empty or "0" status gives
                // "BC".
                imageType = "AC";
            } else {
                imageType = "BC";
            }

        }
        // initComponents reads imageType, which is set only inside the branch above, so the
        // activity expects the maintenanceOrder extra.
        initComponents();
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location leaves the previous coordinates in place.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are asked for only on Android 6.0 and later, where runtime permissions
        // exist.
        if (!locationPermissionChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The method returns true only when it had to send a request; if everything is
                // already granted the flag stays false and the check runs again on each resume.
                locationPermissionChecked = checkLocationPermission();
            }
        }
    }

    private boolean checkLocationPermission() {
        boolean response = false;
        int fineLocationPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationPermission2 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int fineLocationPermission3 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int fineLocationPermission4 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        // The request is sent if any one of the four checked permissions is missing, and it also
        // asks for fine location.
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED
                || fineLocationPermission2 != PackageManager.PERMISSION_GRANTED
                || fineLocationPermission3 != PackageManager.PERMISSION_GRANTED
                || fineLocationPermission4 != PackageManager.PERMISSION_GRANTED) {
            response = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_PHONE_STATE},
                        LOCATION_PERMISSION_CODE);
            }
        }
        // true means a request was sent and the result will arrive later in
        // onRequestPermissionsResult.
        return response;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_CODE:
                // The location request counts as handled whatever the user answered.
                locationPermissionChecked = true;
                break;
            case CAMERA_PERMISSION_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted camera permission does not start the camera here; the user has to
                    // choose the camera option again.
                    locationPermissionChecked = true;
                } else {
                    Toast.makeText(this, getResources().getString(R.string.camera_permission_denied), Toast.LENGTH_LONG).show();
                }
                break;
        }
        // Calls the base class so BaseLocationActivity also sees the permission result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void actionBarSetup() {
        // Runs before super.onCreate and setContentView, because a window feature cannot be
        // requested after content is added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initComponents() {
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);

        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        // The language switch in the shared header is hidden on this screen.
        languageChangeTextView.setVisibility(View.GONE);

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        erpPurchaseOrderIdTextView = (TextView) findViewById(R.id.purchase_order_value_textview);
        erpMaintenanceOrderIdTextView = (TextView) findViewById(R.id.maintenance_order_value_textview);
        workFlowStatusTextView = (TextView) findViewById(R.id.workflow_status_value_textview);
        imageView = (ImageView) findViewById(R.id.img_mo_image);
        capturePhotoButton = (Button) findViewById(R.id.btn_capture);
        capturePhotoButton.setEnabled(true);
        capturePhotoButton.setOnClickListener(captureClickListener);
        uploadPhotoButton = (Button) findViewById(R.id.btnupload);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        uploadPhotoButton.setEnabled(true);
        uploadPhotoButton.setOnClickListener(uploadClickListener);
        // The upload button stays hidden until a photo has been encoded; setPhotoButtonVisibility
        // swaps the two buttons.
        uploadPhotoButton.setVisibility(View.GONE);

        erpPurchaseOrderIdTextView.setText(erpPurchaseOrderId);
        erpMaintenanceOrderIdTextView.setText(erpMaintenanceOrderId);
        // Only the two stages that onCreate can set get a label.
        if (imageType.equals("BC"))
            workFlowStatusTextView.setText("Before Commencement");
        if (imageType.equals("AC"))
            workFlowStatusTextView.setText("After Completion");
    }


    /**
     * Decodes in two passes: the first reads only the image size without loading pixels, and the
     * second decodes with the sample size computed from that size.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(filePath, options);

    }

    /**
     * Finds the largest power of two that still keeps both sides at or above the requested size.
     * Example: a 4000x3000 image for 800x600 halves to 2000x1500; dividing by 2 gives 1000x750,
     * still above, so 2 becomes 4, and 500x375 would fall below, so 4 is returned. An image
     * already within bounds gives 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Both halves must stay above the request, so the loop stops as soon as either side
            // would drop below it.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    View.OnClickListener captureClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {

            // For the two known stages the user chooses between gallery and camera; any other
            // value goes straight to the camera.
            if (imageType.equals("BC") || imageType.equals("AC")) {

                final CharSequence[] items = {getResources().getString(R.string.pick_from_gallary), getResources().getString(R.string.click_new_picture)};

                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureMaintenanceOrderPhotoActivity.this);

                builder.setTitle(getResources().getString(R.string.select));

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        // Item 0 is the gallery entry, matching the order of the items array.
                        if (item == 0) {
                            // pick from gallary
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            // The gallery result is handled in onActivityResult under
                            // GALLERY_REQUEST.
                            startActivityForResult(intent, GALLERY_REQUEST);

                        } else {
                            //click new picture
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    // The camera opens only after permission is in place; a denial
                                    // shows a toast in onRequestPermissionsResult.
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
                                } else {
                                    //capturing image
                                    CaptureImage();
                                }
                            } else {
                                //capturing image
                                CaptureImage();
                            }
                        }
                    }
                });
                builder.show();
            } else {
                //capturing image
                CaptureImage();
            }
        }
    };

    /**
     * function to take click pic
     **/
    private void CaptureImage() {
        // The camera app writes the full-size picture into temp_mo.jpg through a content URI
        // instead of returning a thumbnail.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Called to make sure the app's external files directory and its .nomedia marker exist
        // before the camera writes there.
        File hd = createHidenDir();
        File photo = null;
        try {
            hd = getExternalFilesDir(null);
            photo = new File(hd, "temp_mo.jpg");
            // The authority string has to match the FileProvider declared for the app, or
            // getUriForFile throws and the catch below shows an error toast.
            Uri capturedImage = FileProvider.getUriForFile(CaptureMaintenanceOrderPhotoActivity.this, "com.eltevel.location.app.provider", photo);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImage);
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (Exception e) {
            Log.e("MAHALOCATION", TAG, e);
            Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
        }
    }

    /***
     * function to creating hidden directory
     **/
    private File createHidenDir() {
        // The app-specific external files directory; the .nomedia file keeps media scanners from
        // indexing photos stored in it.
        File hd = getExternalFilesDir(null);
        hd.mkdir();
        File hiddenFile = new File(hd, ".nomedia");
        try {
            // An existing marker, or a failure to create one, is ignored; the directory is
            // returned either way.
            hiddenFile.createNewFile();
        } catch (Exception e) {
        }
        return hd;
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            File coverfile = null;
            File coverfile2 = null;
            coverfile = getExternalFilesDir(null);
            // Finds the temporary file the camera wrote to; if it is missing, coverfile2 stays
            // null and the decode below throws, which leads to the generic error toast.
            for (File f : coverfile.listFiles()) {
                if (f.getName().equals("temp_mo.jpg")) {
                    coverfile2 = f;
                    break;
                }
            }

            try {
                Bitmap bp = null;
                Bitmap bp1 = null;
                // quarter-size copy for upload, display-sized copy for preview
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 decodes the picture at a quarter of its width and height, so
                // the upload payload stays small.
                options.inSampleSize = 4;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bp = BitmapFactory.decodeFile(coverfile2.getAbsolutePath(), options);
                // The preview is decoded against the display size through
                // decodeSampledBitmapFromFile.
                int img_width = AppConfig.getDisplaySize(this).x;
                int img_height = AppConfig.getDisplaySize(this).y;
                bp1 = decodeSampledBitmapFromFile(coverfile2.getAbsolutePath(), img_width, img_height);
                File hd1 = getExternalFilesDir(null);
                photoFile = new File(hd1, imageName + ".jpg");
                // Copies the temporary file to the permanent imageName.jpg in 1 KB chunks, then
                // deletes the temporary file so the next capture starts fresh.
                InputStream in = new FileInputStream(coverfile2);
                OutputStream out = new FileOutputStream(photoFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                coverfile2.delete();
                setPhotoImageBitmap(bp1);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // JPEG at quality 50, then Base64, then URL-encoding; the Base64 text also
                // switches the buttons through setPhotoButtonVisibility.
                bp.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                byte[] imgInByte = outputStream.toByteArray();
                imageString = android.util.Base64.encodeToString(imgInByte, Base64.DEFAULT);

                imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");

            } catch (OutOfMemoryError oome) {
                // Decoding large photos can run out of memory; the user gets a low-memory toast,
                // and imageString keeps whatever it held before.
                Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.application_on_low_memory), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.unexpected_error_occurred), Toast.LENGTH_LONG).show();
            }
            // Runs after success or failure, so the buttons always match whether an encoded image
            // exists.
            setPhotoButtonVisibility();

        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, PhotoActivity.class);
            startActivityForResult(intent, CAMERA_REQUEST);



            setPhotoButtonVisibility();


        }

        // Gallery results are checked on their own, after the camera branches.
        if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap;
                Uri uri = data.getData();
                InputStream stream = CaptureMaintenanceOrderPhotoActivity.this.getContentResolver().openInputStream(uri);
                try {
                    // The gallery image is decoded at full size, without the sampling used for
                    // camera photos.
                    bitmap = BitmapFactory.decodeStream(stream);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // A stream that is not a decodable image gives null; the method returns early and
                // the buttons stay as they were.
                if (bitmap == null) {
                    Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.there_was_an_error_while_selecting_photo), Toast.LENGTH_LONG).show();
                    return;
                }
                imageView.setImageBitmap(bitmap);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                byte[] imgInByte = outputStream.toByteArray();
                imageString = Base64.encodeToString(imgInByte, Base64.DEFAULT);
                imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
                // Switching buttons only after encoding means a failed gallery pick leaves the
                // capture button in place.
                setPhotoButtonVisibility();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.there_was_an_error_while_selecting_photo), Toast.LENGTH_LONG).show();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPhotoButtonVisibility() {
        // A null or empty string means no photo yet: show capture and hide upload; otherwise the
        // reverse.
        if (imageString == null || imageString.equals("")) {
            capturePhotoButton.setVisibility(View.VISIBLE);
            uploadPhotoButton.setVisibility(View.GONE);
        } else {
            capturePhotoButton.setVisibility(View.GONE);
            uploadPhotoButton.setVisibility(View.VISIBLE);
        }
    }

    private void setPhotoImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    View.OnClickListener TitleButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    View.OnClickListener uploadClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // Asks whether the user is at the asset before uploading; both answers go on to upload
            // and only change isLocationValid.
            AlertDialog.Builder builder = new AlertDialog.Builder(CaptureMaintenanceOrderPhotoActivity.this);
            builder.setTitle(getResources().getString(R.string.location));
            builder.setMessage(getResources().getString(R.string.are_you_uploading_from_actula_location_of_asset));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    isLocationValid = true;
                    uploadPhoto();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    isLocationValid = false;
                    uploadPhoto();
                }
            });
            builder.show();
        }
    };

    private void uploadPhoto() {
        // The argument is not read by doInBackground; all inputs come from the activity's fields.
        new UploadPhotoTask().execute("");
    }

    @Override
    public void processForSuccess(MM_Response response) {
        progressView.setVisibility(View.GONE);
        if(imageType.equals("BC"))
        {
            UpdateStatusTask updateStatusTask = new UpdateStatusTask(this,erpMaintenanceOrderId,erpPurchaseOrderId,"1");
            // The activity finishes right after the update starts; the task keeps running with the
            // activity passed as its context.
            updateStatusTask.execute();
            finish();
        }
        if(imageType.equals("AC"))
        {
            UpdateStatusTask updateStatusTask = new UpdateStatusTask(this,erpMaintenanceOrderId,erpPurchaseOrderId,"2");
            updateStatusTask.execute();
            finish();
        }

    }

    @Override
    public void processForFailure(MM_Response response) {
        // A failure only hides the progress bar; the screen stays open for another try.
        progressView.setVisibility(View.GONE);
    }

    /**
     * Posts the encoded photo with its stage, coordinates and order IDs, and acts on the server's
     * JSON reply on the main thread.
     */
    private class UploadPhotoTask extends AsyncTask<String, String, MPPhotoUploadResponse> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(CaptureMaintenanceOrderPhotoActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected MPPhotoUploadResponse doInBackground(String... strings) {
            // Starts from an empty response so a network error or exception still returns an
            // object rather than null.
            MPPhotoUploadResponse mpPhotoUploadResponse = new MPPhotoUploadResponse();
            Map<String, String> params = null;
            String uri = "https://portal.example/locapp/MaintenancePortal/UploadPhoto";
            try {
                params = new HashMap<String, String>();
                // The "" + prefix turns nulls into "null" and doubles into text such as "0.0".
                params.put("imageString", "" + imageStringEncoded);
                params.put("imageType", "" + imageType);
                params.put("latitude", "" + latitude);
                params.put("longitude", "" + longitude);
                params.put("erpPoId", "" + erpPurchaseOrderId);
                params.put("erpMoId", "" + erpMaintenanceOrderId);
                // The request goes through HttpHandler as a POST with these fields as parameters.
                HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", uri, params);
                if (httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200) {
                    if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        Gson gson = new Gson();
                        mpPhotoUploadResponse = gson.fromJson(httpRequestResponse.getResponseBody(), MPPhotoUploadResponse.class);
                    }
                } else {
                    // A non-200 reply with a body is parsed the same way, so the server's error
                    // message can still be shown.
                    if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        Gson gson = new Gson();
                        mpPhotoUploadResponse = gson.fromJson(httpRequestResponse.getResponseBody(), MPPhotoUploadResponse.class);
                    }
                }
            } catch (Exception e) {
                Log.e("MAHALOCATION", TAG, e);
            }
            return mpPhotoUploadResponse;
        }

        @Override
        protected void onPostExecute(MPPhotoUploadResponse mpPhotoUploadResponse) {
            super.onPostExecute(mpPhotoUploadResponse);
            try {
                // Dismissing is wrapped in try/catch so an error from the dialog does not stop the
                // result handling below.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Log.e("MAHALOCATION", TAG, e);
            }
            if (mpPhotoUploadResponse != null) {
                // Only a "SUCCESS" status, in any case, is acted on; other statuses show nothing
                // to the user.
                if (mpPhotoUploadResponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                    if (mpPhotoUploadResponse.isSaved()) {
                        Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.photo_saved_successfully), Toast.LENGTH_SHORT).show();
                        Log.e("MAHALOCATION", TAG + " onPostExecute()--> Photo Path = " + mpPhotoUploadResponse.getPhotoPath());
                        Log.e("MAHALOCATION", TAG + " onPostExecute()--> Response Status  = " + mpPhotoUploadResponse.getResponseStatus());
                        // Once saved, the upload button is hidden so the same photo is not sent
                        // twice.
                        uploadPhotoButton.setVisibility(View.GONE);
                        // After a before-commencement photo, the order is marked as started and
                        // handed to ServicesScheduleActivity, and this screen closes;
                        // after-completion uploads stay on this screen.
                        if(imageType.equalsIgnoreCase("BC"))
                        {
                            Intent intent = new Intent(CaptureMaintenanceOrderPhotoActivity.this,ServicesScheduleActivity.class);
                            maintenanceOrder.setWorkFlowStatus("1");
                            intent.putExtra("maintenanceOrder", maintenanceOrder);
                            startActivity(intent);
                            finish();
                        }


                    } else {
                        Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.photo_not_saved_error) + mpPhotoUploadResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("MAHALOCATION", TAG + " onPostExecute()--> Photo Path = " + mpPhotoUploadResponse.getPhotoPath());
                        Log.e("MAHALOCATION", TAG + " onPostExecute()--> Response Status  = " + mpPhotoUploadResponse.getResponseStatus());
                        Log.e("MAHALOCATION", TAG + " onPostExecute()--> Error Message  = " + mpPhotoUploadResponse.getErrorMessage());
                        // The upload button is left visible so the user can retry with the same
                        // encoded image.
                        uploadPhotoButton.setVisibility(View.VISIBLE);

                    }
                }
            } else {
                Toast.makeText(CaptureMaintenanceOrderPhotoActivity.this, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes a workflow status for one purchase and maintenance order pair to the offline database
     * off the main thread, showing the progress bar while it runs.
     */
    private class UpdateStatusTask extends AsyncTask<Void, Void, Void> {
        Context context;
        String ERP_PO_ID,ERP_MO_ID, WF_Status;

        /**
         * Arguments come in maintenance-order-first order, while the database call takes the
         * purchase order ID first.
         */
        public UpdateStatusTask(Context c,String ERP_MO_ID,String ERP_PO_ID, String WF_Status) {
            this.context = c;
            this.ERP_MO_ID = ERP_MO_ID;
            this.ERP_PO_ID = ERP_PO_ID;
            this.WF_Status = WF_Status;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a background thread, as database access has to stay off the main thread.
            MaintenanceDatabase.getDB(this.context).MODataModelAccess().updateMOStatus(
                    ERP_PO_ID,
                    ERP_MO_ID,
                    WF_Status);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Hides the progress bar once the write has finished.
            if (progressView.getVisibility() == View.VISIBLE) {
                progressView.setVisibility(View.GONE);
            }

        }
    }
}
