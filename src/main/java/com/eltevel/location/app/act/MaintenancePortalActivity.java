/*
 * Drives a maintenance-order screen that swaps fragments in one container and turns a captured or
 * chosen photo into upload-ready strings. The flow starts at the purchase order list, moves to the
 * maintenance order list, then to a service schedule when an order's workflow status is "1", or
 * straight to photo capture otherwise; a schedule item with status "2" also leads to photo
 * capture. A camera photo goes to temp.jpg, then through PhotoActivity, and is copied to the name
 * given to captureImage. Either photo path ends with the image as JPEG quality 50, Base64, then
 * URL-encoded, kept in fields beside the last known latitude and longitude.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.eltevel.location.app.R;
import com.eltevel.location.app.callbacks.MaintenancePortalCallBacks;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.MaterialActivity;
import com.eltevel.location.app.dto.PurchaseOrder;
import com.eltevel.location.app.fragment.CaptureMaintenanceOrderPhotoFragment;
import com.eltevel.location.app.fragment.MaintenanceOrderListFragment;
import com.eltevel.location.app.fragment.PurchaseOrderListFragment;
import com.eltevel.location.app.fragment.ServiceScheduleFragment;
import com.eltevel.location.app.util.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class MaintenancePortalActivity extends BaseLocationActivity implements
		MaintenancePortalCallBacks {

	private CaptureMaintenanceOrderPhotoFragment captureMaintenanceOrderPhotoFragment;
	private MaintenanceOrderListFragment maintenanceOrderListFragment;
	private PurchaseOrderListFragment purchaseOrderListFragment;
	private List<PurchaseOrder> finalPurchaseOrderList;
	private List<MaintenanceOrder> selectedMaitenanceOrderList;
	private MaintenanceOrder selectedMaintenanceOrder;
	/**
	 * Prefix joined to the method name in log messages written under the "MAHALOCATION" tag.
	 */
	private static final String TAG = "MaintenancePortalActivity - ";
	private ImageButton navigationDrawerButton;
	private static final int CAMERA_REQUEST = 9998;
	private static final int GALLERY_REQUEST = 9997;
	private static final int CAMERA_EDIT_REQUEST = 9996;
	private static final int GALLERY_EDIT_REQUEST = 9995;
	private static final int CAMERA_PERMISSION_CODE = 9999;
	private File photoFile;
	private String imageString;
	private String imageStringEncoded;
	private double latitude;
	private double longitude;
	private TextView headerTextView;
	/**
	 * Set by captureImage; an edited photo is saved as this value plus ".jpg" in the app's
	 * external files directory.
	 */
	private String imageName="";
	private ServiceScheduleFragment serviceScheduleFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this runs ahead of
		// setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maintenance_portal);
		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	private void initComponent() {
		TextView langauageChange = (TextView)findViewById(R.id.langauge_change);
		langauageChange.setVisibility(View.GONE);

		// The drawer button serves as a back button here: with exactly one back stack entry it
		// closes the screen, otherwise it pops the stack.
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getSupportFragmentManager().getBackStackEntryCount() == 1){
					finish();
				}else{
					onBackPressed();	
				}
			}
		});

		serviceScheduleFragment = new ServiceScheduleFragment();
		captureMaintenanceOrderPhotoFragment = new CaptureMaintenanceOrderPhotoFragment();
		maintenanceOrderListFragment = new MaintenanceOrderListFragment();
		purchaseOrderListFragment = new PurchaseOrderListFragment();
		// Drops one leftover back stack entry, if any, before the first fragment is added.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStackImmediate();
		}
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		// The add is not put on the back stack, so going back from the first fragment leaves the
		// screen.
		transaction.add(R.id.fragment_container, firstFragment());
		transaction.commit();
		
	}

	/**
	 * The screen's starting fragment, the purchase order list; the DT replacement screen gives its
	 * own.
	 */
	protected Fragment firstFragment() {
		// The fragment gets the activity and this callback object before it is shown, so its item
		// clicks reach onPurchaseOrderItemClick.
		purchaseOrderListFragment.setmActivity(this);
		purchaseOrderListFragment.setCallBacks(this);
		return purchaseOrderListFragment;
	}

	@Override
	public void onLocationChanged(Location location) {
		// A null fix is ignored and the last coordinates are kept; until the first fix both stay
		// 0.0.
		if (location != null) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionbar = getActionBar();
		// Only the custom view is shown, so header_main replaces the default title bar.
		actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setCustomView(R.layout.header_main);
		actionbar.setDisplayShowHomeEnabled(false);
		actionbar.setHomeButtonEnabled(false);
	}

	/**
	 * Decodes a file no larger than needed for the given size. The first pass reads only the
	 * dimensions, and the second decodes at the power-of-two sample size those dimensions give.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth,
			int reqHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Returns 1 when the image already fits. Example: a 4000 by 3000 image with a 500 by 500
	 * request has halves of 2000 and 1500; the size doubles to 2 (1000 and 750 still exceed 500),
	 * then to 4 (500 and 375 do not), so the result is 4. That gives 1000 by 750, which still
	 * covers the request.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and
			// keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	/**
	 * Must be called before the camera result returns, since the edit step names its saved file
	 * from imageName.
	 */
	public void captureImage(String imageName) {
		this.imageName = imageName;
		// The camera writes to temp.jpg in the app's external files directory; the authority
		// string must match the FileProvider declared in the manifest. Any exception here shows
		// an error message, and no camera result comes back.
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Makes sure the output directory exists and is kept out of media listings before the
		// camera writes into it.
		createHidenDir();
		try {
			File file = getExternalFilesDir(null);
			i.putExtra(
					MediaStore.EXTRA_OUTPUT,
					FileProvider.getUriForFile(MaintenancePortalActivity.this,
							"com.eltevel.location.app.provider", new File(file,
									"temp.jpg")));
			startActivityForResult(i, CAMERA_REQUEST);
		} catch (Exception e) {
			Log.e("MAHALOCATION", TAG + " captureImage()", e);
			Toast.makeText(
					MaintenancePortalActivity.this,
					getResources().getString(
							R.string.unexpected_error_occurred),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * A ".nomedia" file tells the media scanner not to index images in this directory. mkdir
	 * returns false when the directory already exists, and a failure to create the marker file is
	 * ignored.
	 */
	private void createHidenDir() {
		File file = getExternalFilesDir(null);
		file.mkdir();
		try {
			new File(file, ".nomedia").createNewFile();
		} catch (Exception e) {
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both edit results are read from temp.jpg, which the camera or PhotoActivity is expected
		// to have written.
		if ((requestCode == CAMERA_EDIT_REQUEST || (requestCode == GALLERY_EDIT_REQUEST))
				&& resultCode == RESULT_OK) {
			File file = getExternalFilesDir(null);
			File retFile = file;
			// Looks for temp.jpg by name among the directory's files.
			File[] files = file.listFiles();
			for (File f : files)
				if (f.getName().equals("temp.jpg")) {
					retFile = f;
					break;
				}

			try {
				// Two decodes of the same file: a quarter-scale one for the upload string and one
				// sized to the display for the preview. Both happen before temp.jpg is copied and
				// deleted, because each reads it from disk.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 4;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap bitmap = BitmapFactory.decodeFile(
						retFile.getAbsolutePath(), options);
				Bitmap bitmapScreen = decodeSampledBitmapFromFile(
						retFile.getAbsolutePath(),
						AppConfig.getDisplaySize(this).x,
						AppConfig.getDisplaySize(this).y);
				
				File dir = getExternalFilesDir(null);
					
					// The edited photo is kept under the name given to captureImage.
					photoFile = new File(dir, imageName+".jpg");
					
				InputStream in = new FileInputStream(retFile);
				OutputStream out = new FileOutputStream(photoFile);
				byte[] buffer = new byte[1024];
				int length;

				// Copies in 1024-byte chunks until read reports end of stream.
				while ((length = in.read(buffer)) > 0) {

					out.write(buffer, 0, length);
				}
				in.close();

				out.close();

				// Removes temp.jpg so the next capture starts without the old file.
				retFile.delete();
				setImageViewBitmap(bitmapScreen);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

				// Base64.DEFAULT wraps lines, so the string can hold newlines; URL encoding then
				// escapes those along with '+', '/' and '='.
				imageString = Base64.encodeToString(baos.toByteArray(),
						Base64.DEFAULT);

				imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");

			} catch (OutOfMemoryError e) {
				Toast.makeText(
						MaintenancePortalActivity.this,
						getResources().getString(
								R.string.application_on_low_memory),
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(
						MaintenancePortalActivity.this,
						getResources().getString(
								R.string.unexpected_error_occurred),
						Toast.LENGTH_LONG).show();
			}
			// Runs whether or not decoding succeeded, so the button reflects whatever image string
			// is stored now.
			setPhotoButtonVisibility();
		} else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
			// The camera result is not decoded here; PhotoActivity runs first, and its
			// CAMERA_EDIT_REQUEST result goes through the branch above.
			Intent i = new Intent(MaintenancePortalActivity.this,
					PhotoActivity.class);
			startActivityForResult(i, CAMERA_EDIT_REQUEST);
			setPhotoButtonVisibility();
		} else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
			try {
				Uri uri = data.getData();
				// Only the last path segment is taken, and it is used just for the log line.
				String selectedImagePath = new File(uri.getPath()).getName();

				Log.e("MAHALOCATION", TAG + "Segments :  " + selectedImagePath);

				InputStream inputStream = getContentResolver()
						.openInputStream(uri);
				Bitmap bitmap;
				try {
					// The picked image is decoded at full size, so a large image can hit the
					// OutOfMemoryError handler below. The stream is closed even if decoding
					// throws.
					bitmap = BitmapFactory.decodeStream(inputStream);
				} finally {
					inputStream.close();
				}
				// A stream that is not an image decodes to null; turning it into an IOException
				// shows the photo-selection error message.
				if (bitmap == null) {
					throw new IOException("Image could not be decoded");
				}
				setImageViewBitmap(bitmap);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

				imageString = Base64.encodeToString(baos.toByteArray(),
						Base64.DEFAULT);

				imageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
				// Only a successful selection updates the button here; on any error the previous
				// image string and button state stay.
				setPhotoButtonVisibility();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(
						MaintenancePortalActivity.this,
						getResources().getString(
								R.string.there_was_an_error_while_selecting_photo),
						Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError e) {
				Toast.makeText(
						MaintenancePortalActivity.this,
						getResources().getString(
								R.string.application_on_low_memory),
						Toast.LENGTH_LONG).show();
			}
		}

	}
	
	/**
	 * A null or empty image string shows the photo button; once an image is encoded the button is
	 * hidden.
	 */
	private void setPhotoButtonVisibility(){
		if (imageString != null
				&& (!imageString.equals(""))) {
			setPhotoButtonVisibility(View.GONE);
		}else{
			setPhotoButtonVisibility(View.VISIBLE);
		}
	}

	/** Passed to the photo fragment on screen; the DT replacement screen has its own. */
	protected void setPhotoButtonVisibility(int visibility) {
		captureMaintenanceOrderPhotoFragment.setPhotoButtonVisibility(visibility);
	}

	/**
	 * Sends the preview to the photo fragment; protected like the overload above, so a subclass
	 * can send it elsewhere.
	 */
	protected void setImageViewBitmap(Bitmap bitmap) {
		captureMaintenanceOrderPhotoFragment.setImageViewBitmap(bitmap);
	}

	/**
	 * Raw Base64 of the last photo, or null before any photo is processed.
	 */
	public String getImageString() {
		return imageString;
	}

	public void setImageString(String imageString) {
		this.imageString = imageString;
	}

	/**
	 * The URL-encoded form of the image string, set in the same steps as imageString.
	 */
	public String getImageStringEncoded() {
		return imageStringEncoded;
	}

	public void setImageStringEncoded(String imageStringEncoded) {
		this.imageStringEncoded = imageStringEncoded;
	}

	/**
	 * Last fix from onLocationChanged, or 0.0 before any fix unless set through the setter.
	 */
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


	@Override
	public void onPhotoUploadSuccessful(
			List<PurchaseOrder> purchaseOrderList,
			List<MaintenanceOrder> selectedMaitenanceOrderList,
			MaintenanceOrder selelctedMaitenanceOrder,
			MaterialActivity materialActivity) {

	}

	/**
	 * Opens the maintenance order list for a purchase order; the call is ignored if either list is
	 * null.
	 */
	@Override
	public void onPurchaseOrderItemClick(
			List<PurchaseOrder> purchaseOrderList,
			List<MaintenanceOrder> selectedMaitenanceOrderList) {
		if (purchaseOrderList != null && selectedMaitenanceOrderList != null) {
			finalPurchaseOrderList = purchaseOrderList;
			this.selectedMaitenanceOrderList = selectedMaitenanceOrderList;
			// The fragment is created in initComponent, so the first branch is the usual one; both
			// branches configure it the same way.
			if (maintenanceOrderListFragment != null) {
				maintenanceOrderListFragment
						.setCallBacks(MaintenancePortalActivity.this);
				maintenanceOrderListFragment
						.setmActivity(MaintenancePortalActivity.this);
				maintenanceOrderListFragment
						.setPurchaseOrderList(finalPurchaseOrderList);
				maintenanceOrderListFragment
						.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
			} else {
				maintenanceOrderListFragment = new MaintenanceOrderListFragment();
				maintenanceOrderListFragment
						.setCallBacks(MaintenancePortalActivity.this);
				maintenanceOrderListFragment
						.setmActivity(MaintenancePortalActivity.this);
				maintenanceOrderListFragment
						.setPurchaseOrderList(finalPurchaseOrderList);
				maintenanceOrderListFragment
						.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
			}
			try {
				// One entry is popped only when more than one exists. The replace is not put on
				// the back stack.
				if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
					getSupportFragmentManager().popBackStackImmediate();
				}
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();
				transaction.replace(R.id.fragment_container,
						maintenanceOrderListFragment);
				transaction.commit();
			} catch (Exception e) {
				Log.e("MAHALOCATION", TAG
						+ " onPurchaseOrderItemClick()", e);
			}

		}

	}

	/**
	 * Needs all three arguments non-null, and stores them for later screens. Workflow status "1",
	 * in any letter case, opens a new service schedule fragment each time; any other status, or
	 * none, opens the reused photo capture fragment.
	 */
	@Override
	public void onMaintenanceOrderItemClick(
			List<PurchaseOrder> purchaseOrderList,
			List<MaintenanceOrder> selectedMaitenanceOrderList,
			MaintenanceOrder selelctedMaitenanceOrder) {
		if (purchaseOrderList != null && selectedMaitenanceOrderList != null && selelctedMaitenanceOrder!= null)
		{
			finalPurchaseOrderList = purchaseOrderList;
			this.selectedMaitenanceOrderList = selectedMaitenanceOrderList;
			this.selectedMaintenanceOrder = selelctedMaitenanceOrder;
			// selectedMaintenanceOrder was just set to the argument, so both names refer to the
			// same order.
			if(selelctedMaitenanceOrder != null &&  selelctedMaitenanceOrder.getWorkFlowStatus() != null && selectedMaintenanceOrder.getWorkFlowStatus().equalsIgnoreCase("1") )
			{
				serviceScheduleFragment = new ServiceScheduleFragment();
				serviceScheduleFragment
				.setCallBacks(MaintenancePortalActivity.this);
				serviceScheduleFragment
				.setmActivity(MaintenancePortalActivity.this);
				serviceScheduleFragment
				.setPurchaseOrderList(purchaseOrderList);
				serviceScheduleFragment
				.setMaintenanceOrder(this.selectedMaintenanceOrder);
				serviceScheduleFragment
						.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
				// Drops one back stack entry, if any, before replacing the container; the replace
				// itself is not put on the back stack.
				if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
					getSupportFragmentManager().popBackStackImmediate();
				}
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();
				transaction
						.replace(R.id.fragment_container, serviceScheduleFragment);
				transaction.commit();
			}
			else
			{
				if (captureMaintenanceOrderPhotoFragment != null) {
					captureMaintenanceOrderPhotoFragment
					.setCallBacks(MaintenancePortalActivity.this);
					captureMaintenanceOrderPhotoFragment
					.setmActivity(MaintenancePortalActivity.this);
					captureMaintenanceOrderPhotoFragment
					.setPurchaseOrderList(purchaseOrderList);
					captureMaintenanceOrderPhotoFragment
					.setMaintenanceOrder(this.selectedMaintenanceOrder);
					captureMaintenanceOrderPhotoFragment
							.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
				} else {
					captureMaintenanceOrderPhotoFragment = new CaptureMaintenanceOrderPhotoFragment();
					captureMaintenanceOrderPhotoFragment
							.setCallBacks(MaintenancePortalActivity.this);
					captureMaintenanceOrderPhotoFragment
							.setmActivity(MaintenancePortalActivity.this);
					captureMaintenanceOrderPhotoFragment
							.setPurchaseOrderList(purchaseOrderList);
					captureMaintenanceOrderPhotoFragment
							.setMaintenanceOrder(this.selectedMaintenanceOrder);
					captureMaintenanceOrderPhotoFragment
							.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
				}
				// Same back stack handling as in the schedule branch.
				if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
					getSupportFragmentManager().popBackStackImmediate();
				}
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();
				transaction
						.replace(R.id.fragment_container, captureMaintenanceOrderPhotoFragment);
				transaction.commit();
			}
		}
	}

	/**
	 * Only an order with workflow status "2" goes on to photo capture; any other status does
	 * nothing. The maintenance order list given to the fragment is the field from the last item
	 * click, not this call's argument, and the material activity list is not used.
	 */
	@Override
	public void onServiceScheduleItemClick(
			List<PurchaseOrder> purchaseOrderList,
			List<MaintenanceOrder> selectedMaitenanceOrderList,
			MaintenanceOrder selelctedMaitenanceOrder,
			List<MaterialActivity> materialActivityList) {
		if(selelctedMaitenanceOrder != null &&  selelctedMaitenanceOrder.getWorkFlowStatus() != null && selelctedMaitenanceOrder.getWorkFlowStatus().equalsIgnoreCase("2") )
		{
			this.selectedMaintenanceOrder = selelctedMaitenanceOrder;
			if (captureMaintenanceOrderPhotoFragment != null) {
				captureMaintenanceOrderPhotoFragment
				.setCallBacks(MaintenancePortalActivity.this);
				captureMaintenanceOrderPhotoFragment
				.setmActivity(MaintenancePortalActivity.this);
				captureMaintenanceOrderPhotoFragment
				.setPurchaseOrderList(purchaseOrderList);
				captureMaintenanceOrderPhotoFragment
				.setMaintenanceOrder(this.selectedMaintenanceOrder);
				captureMaintenanceOrderPhotoFragment
						.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
			} else {
				captureMaintenanceOrderPhotoFragment = new CaptureMaintenanceOrderPhotoFragment();
				captureMaintenanceOrderPhotoFragment
						.setCallBacks(MaintenancePortalActivity.this);
				captureMaintenanceOrderPhotoFragment
						.setmActivity(MaintenancePortalActivity.this);
				captureMaintenanceOrderPhotoFragment
						.setPurchaseOrderList(purchaseOrderList);
				captureMaintenanceOrderPhotoFragment
						.setMaintenanceOrder(this.selectedMaintenanceOrder);
				captureMaintenanceOrderPhotoFragment
						.setMaintenanceOrderList(this.selectedMaitenanceOrderList);
			}
			// Drops one back stack entry, if any, and then replaces the container, as in the item
			// click handlers above.
			if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
				getSupportFragmentManager().popBackStackImmediate();
			}
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			transaction
					.replace(R.id.fragment_container, captureMaintenanceOrderPhotoFragment);
			transaction.commit();
		}
	}

}
