/*
 * Shows the purchase and maintenance order ids of one maintenance order, picks the photo stage
 * from its workflow status (status "0" gives "BC", before commencement; anything else gives "AC",
 * after commencement), and sends photo capture or gallery picking through the host activity.
 * setPhotoButtonVisibility and setImageViewBitmap let the host swap the capture button for the
 * upload button and show the chosen image. Uploading runs in UploadPhotoTask, which posts the
 * activity's encoded image, the stage, the coordinates and both ids as form parameters, then reads
 * the JSON reply with Gson. A saved "BC" photo moves the order to status "1" and hands it back
 * through the callbacks once per order. setmActivity, setMaintenanceOrder and the list and
 * callback setters must be called before the view is created, because initComponent and the
 * listeners read those fields.
 */
package com.eltevel.location.app.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.MaintenancePortalActivity;
import com.eltevel.location.app.callbacks.MaintenancePortalCallBacks;
import com.eltevel.location.app.dto.MPPhotoUploadResponse;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.PurchaseOrder;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaptureMaintenanceOrderPhotoFragment extends Fragment {
    private static final String TAG = "CaptureMaintenanceOrderPhotoFragment - ";
    private MaintenancePortalActivity mActivity;
    private List<PurchaseOrder> purchaseOrderList;
    private List<MaintenanceOrder> maintenanceOrderList;
    private MaintenanceOrder maintenanceOrder;
    private MaintenancePortalCallBacks callBacks;
    /**
     * Guards the workflow callback in onPostExecute so it fires at most once per order;
     * setMaintenanceOrder clears it.
     */
    private boolean replySend;

    private TextView erpPurchaseOrderIdTextView, erpMaintenanceOrderIdTextView, takePhotoValueTextView, workFlowStatusTextView;
    private ImageView imageView;
    private Button capturePhotoButton, uploadPhotoButton;
    /**
     * imageType is "BC", "AC", or null when no order was set before the view was built; null makes
     * the capture button do nothing.
     */
    private String erpPurchaseOrderId, erpMaintenanceOrderId, imageType;
    private double latitude;
    private double longitude;
    /**
     * The order's purchase order id and maintenance order id joined by an underscore (e.g. "P1"
     * and "M7" give "P1_M7"), passed to the activity's captureImage; stays empty if no order was
     * set.
     */
    private String imageName = "";
    /**
     * Both requests are started on mActivity rather than the fragment, so their results arrive in
     * the activity's result and permission callbacks, not in this fragment.
     */
    private static final int CAMERA_PERMISSION_CODE = 9999;
    private static final int GALLERY_REQUEST = 9997;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent and returned, so the fragment manager attaches
        // it.
        View view = inflater.inflate(R.layout.activity_capture_mo_photo, null);
        initComponent(view);
        return view;
    }

    /**
     * Derives the ids, image name and stage from maintenanceOrder first, then binds the views and
     * fills them from those fields, so the order must already be set.
     */
    private void initComponent(View convertView) {
        if(maintenanceOrder!=null) {
            imageName = maintenanceOrder.getErpPurchaseOrderId()+"_"+maintenanceOrder.getErpMaintenanceOrderId();
           erpMaintenanceOrderId = maintenanceOrder.getErpMaintenanceOrderId();
            erpMaintenanceOrderId = maintenanceOrder.getId();
            erpPurchaseOrderId = maintenanceOrder.getErpPurchaseOrderId();

            // The compare ignores case, and a null status falls to "AC"; e.g. status "1" gives
            // "AC".
            if(maintenanceOrder.getWorkFlowStatus()!=null && maintenanceOrder.getWorkFlowStatus().equalsIgnoreCase("0")) {
                imageType = "BC";
            } else {
                imageType = "AC";
            }
        }

        erpPurchaseOrderIdTextView = convertView.findViewById(R.id.purchase_order_value_textview);
        erpMaintenanceOrderIdTextView = convertView.findViewById(R.id.maintenance_order_value_textview);
        workFlowStatusTextView =  convertView.findViewById(R.id.workflow_status_value_textview);
        imageView = convertView.findViewById(R.id.img_mo_image);
        capturePhotoButton = convertView.findViewById(R.id.btn_capture);
        // Both buttons start enabled, but upload stays hidden until setPhotoButtonVisibility is
        // called with GONE.
        capturePhotoButton.setEnabled(true);
        capturePhotoButton.setOnClickListener(captureClickListener);
        uploadPhotoButton = convertView.findViewById(R.id.btnupload);
        uploadPhotoButton.setEnabled(true);
        uploadPhotoButton.setOnClickListener(uploadClickListener);
        uploadPhotoButton.setVisibility(View.GONE);
        erpPurchaseOrderIdTextView.setText(erpPurchaseOrderId);
        takePhotoValueTextView = convertView.findViewById(R.id.take_photo_value_textview);
        erpMaintenanceOrderIdTextView.setText(erpMaintenanceOrderId);

        // At most one of these two blocks applies; with a null imageType the texts from the layout
        // stay.
        if(imageType!=null && imageType.equals("BC")) {
            workFlowStatusTextView.setText(getResources().getString(R.string.before_commencement));
            takePhotoValueTextView.setText(getResources().getString(R.string.take_photo_before_commencement));
            capturePhotoButton.setText(getResources().getString(R.string.take_photo_before_commencement));
        }

        if(imageType!=null && imageType.equals("AC")) {
            workFlowStatusTextView.setText(getResources().getString(R.string.after_commencement));
            takePhotoValueTextView.setText(getResources().getString(R.string.take_photo_after_commencement));
            capturePhotoButton.setText(getResources().getString(R.string.take_photo_after_commencement));
        }
    }

    View.OnClickListener captureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imageType == null) {
                return;
            }
            // Offers a two-item chooser whose indexes follow the array order: 0 opens the gallery
            // picker, 1 takes a new picture.
            if (imageType.equals("BC") || imageType.equals("AC")){

                String[] items = {getResources().getString(R.string.pick_from_gallary),
                        getResources().getString(R.string.click_new_picture)};
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(getResources().getString(R.string.select));
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int item) {
                        if (item == 0) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            mActivity.startActivityForResult(intent, GALLERY_REQUEST);
                        } else if (item == 1) {
                            // On API 23 and above, a missing camera permission only triggers the
                            // request; captureImage is not called here in that case, so continuing
                            // after the grant depends on the activity's permission result.
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (mActivity.checkSelfPermission(Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA},
                                            CAMERA_PERMISSION_CODE);
                                } else {
                                    captureImage();
                                }
                            } else {
                                captureImage();
                            }
                        }
                    }
                });
                builder.show();
            } else {
                captureImage();
            }
        }
    };

    /**
     * Hands the capture to the activity under imageName; any exception is logged and shown as a
     * generic error toast instead of ending the app.
     */
    private void captureImage() {
        try{
            if (this.mActivity!=null){
                mActivity.captureImage(imageName);
            }
        }catch (Exception e){
            Log.e("MAHALOCATION",TAG+"App Exception-captureImage()-->",e);
            if (mActivity != null) {
                Toast.makeText(mActivity,
                        getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    View.OnClickListener uploadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            uploadPhoto();
        }
    };

    /**
     * Each click starts a new task; the "" argument is not read by doInBackground.
     */
    private void uploadPhoto() {
        UploadPhotoTask uploadPhotoTask = new UploadPhotoTask();
        uploadPhotoTask.execute("");
    }


    /**
     * GONE hides capture and shows upload; any other value is applied to capture and hides upload,
     * e.g. VISIBLE shows capture and hides upload. Null checks cover calls before the view exists.
     */
    public void setPhotoButtonVisibility(int visibilityFlag) {

        if(visibilityFlag == View.GONE) {
            if (capturePhotoButton != null) {
                capturePhotoButton.setVisibility(visibilityFlag);
            }
            if (uploadPhotoButton != null) {
                uploadPhotoButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (capturePhotoButton != null) {
                capturePhotoButton.setVisibility(visibilityFlag);
            }
            if (uploadPhotoButton != null) {
                uploadPhotoButton.setVisibility(View.GONE);
            }
        }
    }

    public void setImageViewBitmap(Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public MaintenancePortalActivity getmActivity() {
        return mActivity;
    }

    public void setmActivity(MaintenancePortalActivity mActivity) {
        this.mActivity = mActivity;
    }

    public MaintenancePortalCallBacks getCallBacks() {
        return callBacks;
    }

    public void setCallBacks(MaintenancePortalCallBacks callBacks) {
        this.callBacks = callBacks;
    }

    public List<PurchaseOrder> getPurchaseOrderList() {
        return purchaseOrderList;
    }

    public void setPurchaseOrderList(List<PurchaseOrder> purchaseOrderList) {
        this.purchaseOrderList = purchaseOrderList;
    }

    public List<MaintenanceOrder> getMaintenanceOrderList() {
        return maintenanceOrderList;
    }

    public void setMaintenanceOrderList(List<MaintenanceOrder> maintenanceOrderList) {
        this.maintenanceOrderList = maintenanceOrderList;
    }

    public MaintenanceOrder getMaintenanceOrder() {
        return maintenanceOrder;
    }

    /**
     * Clearing replySend lets a newly set order trigger its own workflow callback once.
     */
    public void setMaintenanceOrder(MaintenanceOrder maintenanceOrder) {
        this.maintenanceOrder = maintenanceOrder;
        replySend = false;
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around the network call in
     * doInBackground, so the view and toast work stays out of the background step.
     */
    private class UploadPhotoTask extends AsyncTask<String, String, MPPhotoUploadResponse> {
        private MahaEmpProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Coordinates are copied from the activity at tap time, before the background step
            // reads them; without an activity the previously stored values, zero by default, are
            // sent.
            if(mActivity!=null) {
                setLatitude(mActivity.getLatitude());
                setLongitude(mActivity.getLongitude());
            }

            // The progress dialog stays up until onPostExecute dismisses it.
            dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected MPPhotoUploadResponse doInBackground(String... strings) {
            // This empty response is returned unchanged when there is no activity, when the body
            // is empty, or when an exception occurs before parsing finishes.
            MPPhotoUploadResponse mpPhotoUploadResponse = new MPPhotoUploadResponse();
            HttpRequestResponse httpRequestResponse = null;
            Map<String,String> requestParamsMap =new HashMap<>();

            try{
                if(mActivity!=null){

                    // Concatenating with "" turns a null value into the text "null" instead of
                    // throwing, e.g. a null imageType is sent as "null".
                    requestParamsMap.put("imageString", ""+mActivity.getImageStringEncoded());
                    requestParamsMap.put("imageType", ""+imageType);
                    requestParamsMap.put("latitude", ""+latitude);
                    requestParamsMap.put("longitude", ""+longitude);
                    requestParamsMap.put("erpPoId", ""+erpPurchaseOrderId);
                    requestParamsMap.put("erpMoId", ""+erpMaintenanceOrderId);
                    httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://portal.example/locapp/MaintenancePortal/UploadPhoto", requestParamsMap);

                    // Both branches parse the body the same way, so a non-200 reply that carries
                    // JSON still reaches onPostExecute with the server's status and message.
                    if(httpRequestResponse.getResponseCode()==HttpURLConnection.HTTP_OK){

                        if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
                            Gson gson = new Gson();
                            mpPhotoUploadResponse = gson.fromJson(httpRequestResponse.getResponseBody(), MPPhotoUploadResponse.class);
                        }
                    } else {
                        if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
                            Gson gson = new Gson();
                            mpPhotoUploadResponse = gson.fromJson(httpRequestResponse.getResponseBody(), MPPhotoUploadResponse.class);
                        }
                    }
                }
            }catch (Exception e){
                Log.e("MAHALOCATION",TAG+"App Exception-UploadPhotoTask- doInBackground()-->",e);
            }

            return mpPhotoUploadResponse;
        }

        @Override
        protected void onPostExecute(MPPhotoUploadResponse mpPhotoUploadResponse) {
            super.onPostExecute(mpPhotoUploadResponse);

            // Dismissal is wrapped because the dialog may no longer be attached to a window by the
            // time the task ends.
            try {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // dialog may already be detached
            }

            // SUCCESS with saved hides upload and may advance the order; SUCCESS without saved
            // shows the server message and keeps upload visible for a retry; FAILURE shows the
            // server message; any other or missing status, or a null response, shows the generic
            // error.
            if (mpPhotoUploadResponse!=null) {
                if (mpPhotoUploadResponse.getResponseStatus()!=null && mpPhotoUploadResponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                    if (mpPhotoUploadResponse.isSaved()) {
                        Toast.makeText(mActivity,
                                mActivity.getResources().getString(R.string.photo_saved_successfully), Toast.LENGTH_SHORT).show();
                        uploadPhotoButton.setVisibility(View.GONE);

                        // The order moves to the after-commencement step only once per order,
                        // and only after a before-commencement photo. replySend is set before the
                        // callback, so a second successful upload cannot trigger it again.
                        if(!replySend && imageType!=null && imageType.equalsIgnoreCase("BC") && callBacks!=null) {

                            replySend = true;
                            maintenanceOrder.setWorkFlowStatus("1"); // 1 after commencement.
                            // The callbacks receive the same lists together with the order just
                            // set to status "1", so the receiver works with the after-commencement
                            // stage.
                            callBacks.onMaintenanceOrderItemClick(purchaseOrderList, maintenanceOrderList, maintenanceOrder);
                        }
                    } else {
                        Toast.makeText(mActivity,
                                mActivity.getResources().getString(R.string.photo_not_saved_error)
                                + mpPhotoUploadResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        uploadPhotoButton.setVisibility(View.VISIBLE);
                    }
                } else if (mpPhotoUploadResponse.getResponseStatus()!=null && mpPhotoUploadResponse.getResponseStatus().equalsIgnoreCase("FAILURE")) {

                    Toast.makeText(mActivity,
                            mpPhotoUploadResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity,
                            mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity,
                        mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }

        }
    }

}
