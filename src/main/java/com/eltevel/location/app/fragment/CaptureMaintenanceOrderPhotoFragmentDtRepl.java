/*
 * Shows one maintenance order's purchase order id, maintenance order id and photo stage, lets the
 * user pick a gallery image or take a camera photo through the host activity, and uploads that
 * photo with the current location. The owner must set the host activity, order, order lists and
 * callbacks before the view is created, because initComponent and the listeners read them
 * directly. The activity captures the image, keeps it encoded and later calls setImageViewBitmap
 * and setPhotoButtonVisibility to show it and reveal the upload button. UploadPhotoTask posts form
 * fields, parses the JSON reply with Gson and, after a saved before-commencement photo, advances
 * the order to status "1" and passes it back through the callbacks once.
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
import com.eltevel.location.app.act.MaintenancePortalActivityDtRepl;
import com.eltevel.location.app.callbacks.DtReplacementCallBacks;
import com.eltevel.location.app.dto.MPPhotoUploadResponse;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaptureMaintenanceOrderPhotoFragmentDtRepl extends Fragment {

	private static final String TAG = "CaptureMaintenanceOrderPhotoFragmentDtRepl - "; 
	/**
	 * Built in initComponent as work order id, underscore, maintenance order id (for example
	 * "W7_M3") and handed to the activity as the name of the captured image.
	 */
	private String imageName = "";
	private ImageView imageView;
	private Button capturePhotoButton;
	private Button uploadPhotoButton;
	/**
	 * Ensures the callback after a saved before-commencement photo fires at most once per order;
	 * setMaintenanceOrder clears it.
	 */
	private boolean replySend;
	private MaintenancePortalActivityDtRepl mActivity;
	
	private TextView erpPurchaseOrderIdTextView;
	private TextView erpMaintenanceOrderIdTextView;
	private TextView workFlowStatusTextView;
	private TextView takePhotoValueTextView;
	
	private String erpPurchaseOrderId;
	private String erpMaintenanceOrderId;

	
	/**
	 * Refreshed from the host activity in UploadPhotoTask.onPreExecute just before each upload, so
	 * values set through the setters are overwritten then.
	 */
	private double latitude;
	private double longitude;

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

	public MaintenancePortalActivityDtRepl getmActivity() {
		return mActivity;
	}

	public void setmActivity(MaintenancePortalActivityDtRepl mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * Photo stage, "BC" or "AC", chosen in initComponent; stays null when no order was set, which
	 * makes the capture button do nothing.
	 */
	private String imageType;
	private List<PurchaseOrderDtRepl> purchaseOrderList;
	private List<MaintenanceOrderDtRepl> maintenanceOrderList;
	
	public DtReplacementCallBacks getCallBacks() {
		return callBacks;
	}

	public void setCallBacks(DtReplacementCallBacks callBacks) {
		this.callBacks = callBacks;
	}

	public List<PurchaseOrderDtRepl> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	public void setPurchaseOrderList(List<PurchaseOrderDtRepl> purchaseOrderList) {
		this.purchaseOrderList = purchaseOrderList;
	}

	public List<MaintenanceOrderDtRepl> getMaintenanceOrderList() {
		return maintenanceOrderList;
	}

	public void setMaintenanceOrderList(List<MaintenanceOrderDtRepl> maintenanceOrderList) {
		this.maintenanceOrderList = maintenanceOrderList;
	}

	public MaintenanceOrderDtRepl getMaintenanceOrder() {
		return maintenanceOrder;
	}

	/**
	 * Must be called before the view is created for the labels and stage to reflect this order;
	 * clearing replySend lets a new order trigger the callback again.
	 */
	public void setMaintenanceOrder(MaintenanceOrderDtRepl maintenanceOrder) {
		this.maintenanceOrder = maintenanceOrder;
		replySend = false;
	}

	private MaintenanceOrderDtRepl maintenanceOrder;
	private DtReplacementCallBacks callBacks;
	
	/**
	 * Both request codes go to the activity's own startActivityForResult and requestPermissions,
	 * so the activity, not this fragment, receives the results.
	 */
	private static final int CAMERA_PERMISSION_CODE = 9999;
	private static final int GALLERY_REQUEST = 9997;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		View view  = inflater.inflate(R.layout.activity_capture_mo_photo, null);
		initComponent(view);
		return view;
	}

	private void initComponent(View convertView) {
		
		// Without an order the ids and imageType stay null, the labels keep their layout text and
		// capture is disabled in effect.
		if(maintenanceOrder != null){
			imageName = maintenanceOrder.getErpWoId()+"_"+maintenanceOrder.getErpMoId();
			erpMaintenanceOrderId = maintenanceOrder.getErpMoId();
			erpMaintenanceOrderId = maintenanceOrder.getMoId();
			erpPurchaseOrderId = maintenanceOrder.getErpWoId();
			
			// Status "0" gives "BC"; any other value, including null or "1", gives "AC".
			if(maintenanceOrder.getWfStatus() != null && maintenanceOrder.getWfStatus().equalsIgnoreCase("0")){
				imageType = "BC";
			}else{
				imageType = "AC";
			}
			
		}
		
		erpPurchaseOrderIdTextView = (TextView) convertView.findViewById(R.id.purchase_order_value_textview);
		erpMaintenanceOrderIdTextView = (TextView) convertView.findViewById(R.id.maintenance_order_value_textview);
		workFlowStatusTextView = (TextView) convertView.findViewById(R.id.workflow_status_value_textview);
		imageView = (ImageView) convertView.findViewById(R.id.img_mo_image);
		
		capturePhotoButton = (Button) convertView.findViewById(R.id.btn_capture);
		capturePhotoButton.setEnabled(true);
		capturePhotoButton.setOnClickListener(captureClickListener);
		
		uploadPhotoButton = (Button) convertView.findViewById(R.id.btnupload);
		uploadPhotoButton.setEnabled(true);
		uploadPhotoButton.setOnClickListener(uploadClickListener);
		// Upload stays hidden until the activity calls setPhotoButtonVisibility(View.GONE) after a
		// photo is taken.
		uploadPhotoButton.setVisibility(View.GONE);
		
		erpPurchaseOrderIdTextView.setText(erpPurchaseOrderId);
		takePhotoValueTextView = (TextView) convertView.findViewById(R.id.take_photo_value_textview);
		erpMaintenanceOrderIdTextView.setText(erpMaintenanceOrderId);
		
		if(imageType != null && imageType.equals("BC")){
			workFlowStatusTextView.setText(getResources().getString(R.string.before_commencement));
			takePhotoValueTextView.setText(getResources().getString(R.string.take_photo_before_commencement));
			capturePhotoButton.setText(getResources().getString(R.string.take_photo_before_commencement));
		}
		
		if(imageType != null && imageType.equals("AC")){
			workFlowStatusTextView.setText(getResources().getString(R.string.after_commencement));
			takePhotoValueTextView.setText(getResources().getString(R.string.take_photo_after_commencement));
			capturePhotoButton.setText(getResources().getString(R.string.take_photo_after_commencement));
		}		
	}
	
	View.OnClickListener captureClickListener = new View.OnClickListener() {
		
		public void onClick(View clickView) {
			
			if (imageType == null) {
				return;
			}
			if (imageType.equals("BC") || imageType.equals("AC")) {
				String[] options = { getResources().getString(R.string.pick_from_gallary), getResources().getString(R.string.click_new_picture)};
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				builder.setTitle(getResources().getString(R.string.select));
				builder.setItems(options, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						
						// Item 0 is the gallery entry and any other index the camera entry,
						// matching the order of the options array.
						if (item == 0) {
							Intent i = new Intent(Intent.ACTION_PICK);
							i.setType("image/*");
							mActivity.startActivityForResult(i, GALLERY_REQUEST);
						} else {
							
							// From API 23 the camera permission is checked at run time; when
							// missing it is only requested, and capture is not started in this
							// click.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								if (mActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
									String[] permissions = { Manifest.permission.CAMERA };
									mActivity.requestPermissions(permissions, CAMERA_PERMISSION_CODE);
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
	
	View.OnClickListener uploadClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View clickView) {
			uploadPhoto();
		}
	};
	
	private void captureImage() {
		try {
			mActivity.captureImage(imageName);
		} catch (Exception e) {
			
		}
	}
	
	private void uploadPhoto() {
		UploadPhotoTask uploadPhotoTask = new UploadPhotoTask();
		uploadPhotoTask.execute("");
	}
	
	/**
	 * onPreExecute runs on the UI thread to copy coordinates and show the loader, doInBackground
	 * does the POST off the UI thread, and onPostExecute dismisses the loader and reports the
	 * outcome.
	 */
	private class UploadPhotoTask extends AsyncTask<String, String, MPPhotoUploadResponse> {

		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(mActivity != null){
				latitude = mActivity.getLatitude();
				longitude = mActivity.getLongitude();
			}
			dialog = MahaEmpProgressDialog.createDialog(mActivity,R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected MPPhotoUploadResponse doInBackground(String... strings) {

			// Returned unchanged when the activity is null, the request throws, or the body is
			// empty, in which case the status checks in onPostExecute decide the message.
			MPPhotoUploadResponse mpPhotoUploadResponse = new MPPhotoUploadResponse();
			Map<String, String> requestParams = new HashMap<String, String>();
			
			String serverUrl = "";
			try {

				if(mActivity != null){
					// String concatenation turns a null value into the text "null", so a missing
					// id is sent as that word rather than omitted.
					requestParams.put("imageString", "" + mActivity.getImageStringEncoded() );
					requestParams.put("imageType", "" + imageType);
					requestParams.put("latitude", "" + latitude);
					requestParams.put("longitude", "" + longitude);
					requestParams.put("erpPoId", "" + erpPurchaseOrderId);
					requestParams.put("erpMoId", "" + erpMaintenanceOrderId);
					serverUrl = "https://mobileapp.power-utility.example/locapp/DtReplacement/UploadPhoto";
					HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", serverUrl,requestParams);
					
					// Bodies of both 200 and other responses are parsed as the same type so server
					// error messages can still reach the user.
					if(httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200){
						if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
							mpPhotoUploadResponse  = new Gson().fromJson(httpRequestResponse.getResponseBody(), MPPhotoUploadResponse.class);
						}
					}else if(httpRequestResponse != null){
						
						if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
							mpPhotoUploadResponse  = new Gson().fromJson(httpRequestResponse.getResponseBody(), MPPhotoUploadResponse.class);
						}
					}
				}
			} catch (Exception appException) {
				Log.e("MAHALOCATION", TAG + "App Exception-UploadPhotoTask- doInBackground()-->", appException);
			}
			return mpPhotoUploadResponse;
		}

		@Override
		protected void onPostExecute(MPPhotoUploadResponse uploadPhotoResponse) {
			super.onPostExecute(uploadPhotoResponse);
			
			try{
				if(dialog.isShowing()){
					dialog.dismiss();
				}
			}catch(Exception ex){
			}
			
			if (uploadPhotoResponse != null) {
				
				// Status comparison ignores case; a SUCCESS reply still needs isSaved to count as
				// saved.
				if (uploadPhotoResponse.getResponseStatus() != null && uploadPhotoResponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
					
					if (uploadPhotoResponse.isSaved()) {
						Toast.makeText(mActivity,mActivity.getResources().getString(R.string.photo_saved_successfully), Toast.LENGTH_SHORT).show();
						uploadPhotoButton.setVisibility(View.GONE);
						
						// Only a before-commencement photo moves the order to status "1" and hands
						// it back, so the next screen for it renders as "AC".
						if(!replySend && imageType != null && imageType.equalsIgnoreCase("BC") &&  callBacks != null){
							replySend = true;
							maintenanceOrder.setWfStatus("1");
							callBacks.onMaintenanceOrderItemClick(purchaseOrderList, maintenanceOrderList, maintenanceOrder);
						}

					} else {
						Toast.makeText(mActivity, mActivity.getResources().getString(R.string.photo_not_saved_error)+ uploadPhotoResponse.getErrorMessage(),Toast.LENGTH_SHORT).show();
						// Showing upload again lets the user retry the same photo without
						// recapturing.
						uploadPhotoButton.setVisibility(View.VISIBLE);
					}
				} else if (uploadPhotoResponse.getResponseStatus() != null&& uploadPhotoResponse.getResponseStatus().equalsIgnoreCase("FAILURE")) {
					Toast.makeText(mActivity, uploadPhotoResponse.getErrorMessage(),Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(mActivity, mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * GONE means a photo is ready: capture hides and upload shows; any other value is applied to
	 * capture and hides upload.
	 */
	public void setPhotoButtonVisibility(int value){
		if(value == View.GONE){
			capturePhotoButton.setVisibility(value);
			uploadPhotoButton.setVisibility(View.VISIBLE);
		}else{
			capturePhotoButton.setVisibility(value);
			uploadPhotoButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The null check covers calls arriving before onCreateView has run.
	 */
	public void setImageViewBitmap(Bitmap photo){
		if(imageView != null){
			imageView.setImageBitmap(photo);
		}
	}
}
