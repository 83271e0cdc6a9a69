/*
 * Shows the photo stored as temp.jpg in the app's external files directory and lets the user
 * rotate or crop it, then save it or back out. On first creation, writeOriginallyOrientedBitmap
 * decodes the file at a quarter of each side, turns it upright from its EXIF orientation and
 * overwrites temp.jpg; initComponent then decodes that file into the shared bitmap field. Rotate
 * and crop replace the bitmap field, and rotate also rewrites the file at once. OK writes the
 * current bitmap to temp.jpg and returns RESULT_OK to the caller (or to the parent activity),
 * while cancel returns RESULT_CANCELED. Below API 33 without storage permission, loading waits
 * until onRequestPermissionsResult calls initComponent again.
 */
package com.eltevel.location.app.act;

import android.Manifest.permission;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.edmodo.cropper.CropImageView;
import com.eltevel.location.app.R;
import com.eltevel.location.app.util.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoActivity extends Activity implements View.OnClickListener{
	
	private static final String TAG = "PhotoActivity - ";
	private static Boolean isActivityCalledForCamera;
	private Button cropButton;
	private Button rotateButton;
	private Button okButton;
	private Button cancelButton;
	
	private Button cropOKButton;
	private Button cropCancelButton;
	
	
	private ImageView meterPhotoImageView;
	/**
	 * Image currently shown and the one OK writes; rotate and crop replace it, so it always holds
	 * the latest edit.
	 */
	private Bitmap bitmap;
	/**
	 * True when restored from saved state; temp.jpg then already holds the reduced, upright image,
	 * so the orientation rewrite is skipped instead of shrinking the file by a quarter again.
	 */
	private boolean isRecreated;
	
	/*** image over lay button  ***/
	private LinearLayout operationsRelativeLayout;
	private LinearLayout decisionRelativeLayout;
	private LinearLayout cropDecisionRelativeLayout;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRecreated = savedInstanceState != null;
		setContentView(R.layout.activity_photo);
		initComponent();
	}

	private CropImageView cropMeterPhotoImageView;
	/**
	 * Runs from onCreate and again after storage permission is granted, so in that case it looks
	 * up the same views and sets the same listeners a second time before loading.
	 */
	private void initComponent() {
		meterPhotoImageView=(ImageView)findViewById(R.id.photo_imageview);
		cropMeterPhotoImageView=(CropImageView)findViewById(R.id.crop_photo_imageview);
		operationsRelativeLayout=(LinearLayout)findViewById(R.id.operations_layout);
		decisionRelativeLayout=(LinearLayout)findViewById(R.id.decision_layout);
		cropDecisionRelativeLayout=(LinearLayout)findViewById(R.id.crop_decision_layout);
		cropButton=(Button)findViewById(R.id.crop_button);
		rotateButton=(Button)findViewById(R.id.rotate_button);
		
		okButton=(Button)findViewById(R.id.ok_button);
		cancelButton=(Button)findViewById(R.id.cancel_button);
		
		cropOKButton=(Button)findViewById(R.id.crop_ok_button);
		cropCancelButton=(Button)findViewById(R.id.crop_cancel_button);
		
		cropButton.setOnClickListener(this);
		rotateButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		cropOKButton.setOnClickListener(this);
		cropCancelButton.setOnClickListener(this);
		
		// This is null while the storage permission request is pending, and then the image is
		// loaded once the permission is granted.
		fileDirectory = getFilePointer();  
        if(fileDirectory != null)
        {           
            try {
                // bitmap factory
                BitmapFactory.Options options = new BitmapFactory.Options();
                // writeOriginallyOrientedBitmap already stores a quarter of the width and height,
                // e.g. 4000x3000 becomes 1000x750, so the file is decoded as is. OK saves this
                // reduced bitmap, not the full-size photo.
                options.inSampleSize = 1;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // isRecreated still reflects onCreate when this runs again from the permission
                // callback.
                if (!isRecreated) writeOriginallyOrientedBitmap();
                bitmap = BitmapFactory.decodeFile(fileDirectory.getAbsolutePath(), options);
                meterPhotoImageView.setImageBitmap(bitmap);
            } catch (OutOfMemoryError ome) {
                Toast.makeText(this, getResources().getString(R.string.application_on_low_memory),Toast.LENGTH_LONG).show();
            }
            catch(Exception e){
                Toast.makeText(this, getResources().getString(R.string.unexpected_error_occurred),Toast.LENGTH_LONG).show();
            }
        }
	}

	  private  File fileDirectory;
	    @Override
	    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	        if (requestCode == AppConfig.REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
	            // On denial nothing is loaded and the screen stays without an image.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                initComponent();
	            }
	        }
	        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    }
	    /**
	     * Returns null after requesting permission only when it is missing below API 33; otherwise
	     * returns temp.jpg if the directory contains it, else the directory itself.
	     */
	    private  File getFilePointer(){


	// From API 33 on the check is skipped, so loading goes ahead with no request.
	if (ActivityCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
	requestPermissions(new String[]{permission.WRITE_EXTERNAL_STORAGE}, AppConfig.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
	  } else {
	    File fileDirectory = getExternalFilesDir(null);

	    if(fileDirectory != null){
	        File[] listFiles = fileDirectory.listFiles();
	        for(File file : listFiles){
	            if(file != null && file.getName() != null && file.getName().equals("temp.jpg")){
	                fileDirectory = file;
	                break;
	            }
	        }
	    }
	        return fileDirectory;
	  }
	        return  null;
	    }

	    
	    
	@Override
	protected void onResume() {
		AppConfig.setCurrentLanguage(null,this);
		super.onResume();
	}
	
	@Override
	public void onClick(View view) {
		// Each button is routed by view id; unknown ids are ignored.
		switch (view.getId()) {
		case R.id.cancel_button:
			onCancelclick();
			break;
		case R.id.crop_button:
			onCropClick();
			break;
		case R.id.crop_cancel_button:
			onCropCancelclick();
			break;
		case R.id.crop_ok_button:
			onCropOKClick();
			break;
		case R.id.ok_button:
			onOKclick();
			break;
		case R.id.rotate_button:
			onRotateclick();
			break;
		default:
			break;
		}
	}
	
	/**
	 * When hosted inside a parent activity the result is set on the parent so it reaches the
	 * original caller.
	 */
	private void onCancelclick() {
		
		if(getParent()==null)
		{
			setResult(RESULT_CANCELED);
		}
		else 
		{
			getParent().setResult(RESULT_CANCELED);	
		}
		
		finish();
	}

	private void onOKclick() {
		FileOutputStream out =null;
		boolean saved = false;
		// Same path getFilePointer locates, built directly without a permission check.
		File imageFile=getExternalFilesDir(null);
		imageFile = new File(imageFile, "temp.jpg");
		
		Log.e("MAHALOCATION",TAG+" - onOKclick()--> file path = " + imageFile.getAbsolutePath());
		
		try {
			
			out = new FileOutputStream(imageFile);

			// JPEG quality 100 overwrites temp.jpg with the bitmap as rotated or cropped. On a
			// write error the screen stays open and no result is returned.
			saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		} catch (Exception e) {
			
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				// A failed close may mean the data was not flushed, so the save counts as failed.
				saved = false;
			}
		}
		
		if (!saved) {
			Toast.makeText(this, getResources().getString(R.string.unexpected_error_occurred),Toast.LENGTH_LONG).show();
			return;
		}
		
		if(getParent()==null)
		{
			setResult(RESULT_OK);
		}
		else{
			getParent().setResult(RESULT_OK);
		}
		finish();
	}

	private void onRotateclick() {
		// Takes the bitmap from the image view, not the field; positive angles turn clockwise,
		// e.g. 1000x750 becomes 750x1000.
		bitmap = ((BitmapDrawable)meterPhotoImageView.getDrawable()).getBitmap();
		bitmap = RotateBitmap(bitmap, 90.0f);
		Animation myAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotater);
	    meterPhotoImageView.startAnimation(myAnimation);
	    // The animation plays on the old image and the rotated bitmap is only shown when it ends.
	    myAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				meterPhotoImageView.setImageBitmap(bitmap);  
			}});
	    FileOutputStream out =null;
		try {
			// Pauses the calling thread 800 ms, then overwrites temp.jpg so the file follows each
			// rotation even before OK; errors are only printed.
			Thread.sleep(800);
			File imageFile=new File(getExternalFilesDir(null), "temp.jpg");
			out = new FileOutputStream(imageFile);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		
	}
	
	/**
	 * Leaves crop mode without touching bitmap, restoring the normal panels.
	 */
	private void onCropCancelclick() {
		cropMeterPhotoImageView.setVisibility(View.GONE);
		meterPhotoImageView.setVisibility(View.VISIBLE);
		
		operationsRelativeLayout.setVisibility(View.VISIBLE);
		decisionRelativeLayout.setVisibility(View.VISIBLE);
		cropDecisionRelativeLayout.setVisibility(View.GONE);
	}


	/**
	 * Takes the crop view's current selection as the new bitmap; on an exception it only logs and
	 * stays in crop mode.
	 */
	private void onCropOKClick() {
		try {
			bitmap = cropMeterPhotoImageView.getCroppedImage();
			meterPhotoImageView.setImageBitmap(bitmap);
			
			cropMeterPhotoImageView.setVisibility(View.GONE);
			meterPhotoImageView.setVisibility(View.VISIBLE);
			
			operationsRelativeLayout.setVisibility(View.VISIBLE);
			decisionRelativeLayout.setVisibility(View.VISIBLE);
			cropDecisionRelativeLayout.setVisibility(View.GONE);	
		} catch (Exception e) {
			Log.e("MAHALOCATION",TAG+" onCropOKClick()",e);
		}
		
		
		
	}
	
	/**
	 * Hides the normal image and panels so only the crop view and its OK and cancel buttons
	 * remain, seeded with the current bitmap.
	 */
	private void onCropClick() {
		
		cropMeterPhotoImageView.setVisibility(View.VISIBLE);
		meterPhotoImageView.setVisibility(View.GONE);
		
		
		operationsRelativeLayout.setVisibility(View.GONE);
		decisionRelativeLayout.setVisibility(View.GONE);
		cropDecisionRelativeLayout.setVisibility(View.VISIBLE);
		
		
		cropMeterPhotoImageView.setImageBitmap(bitmap);
		
	}

	//Rotate bitmap
	public static Bitmap RotateBitmap(Bitmap source, float angle)
	{
	      // createBitmap with filtering returns a new bitmap; for 90 or 270 degrees width and
	      // height swap.
	      Matrix matrix = new Matrix();
	      matrix.postRotate(angle);
	      return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
	
	// Orientation rotate bitmap
	 public void writeOriginallyOrientedBitmap() {
	       File file = getExternalFilesDir(null);
           File[] listFiles = file.listFiles();
           for(File f : listFiles){
               if(f.getName().equals("temp.jpg")){
                   file = f;
                   break;
               }
           }
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        // Decodes every fourth pixel per side, e.g. 4000x3000 becomes 1000x750.
	        options.inSampleSize = 4;
	        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	        Bitmap loadedBitmap=BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	        try {
	        	ExifInterface exif = null ;
				exif = new ExifInterface(
	                    file.getAbsolutePath());

	            String orientString = exif
	                    .getAttribute(ExifInterface.TAG_ORIENTATION);
	            // A non-numeric tag throws NumberFormatException, handled by the outer catch with
	            // a toast.
	            int orientation = orientString != null ? Integer
	                    .parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
	                    
	                    int rotationAngle = 0;
	                    // Flipped or transposed orientations leave the angle at 0, so only pure
	                    // rotations are undone.
	                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
	                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
	                    if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;
	                    
	                    Matrix matrix = new Matrix();
	                    matrix.setRotate(rotationAngle, (float) loadedBitmap.getWidth() / 2, (float) loadedBitmap.getHeight() / 2);
	                    // After decoding, outWidth and outHeight hold the sampled size, matching
	                    // loadedBitmap, e.g. 1000x750 with ROTATE_90 becomes 750x1000.
	                    Bitmap rotatedBitmap = Bitmap.createBitmap(loadedBitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
	                    
	                    
	                    
	                    FileOutputStream out =null;
	                	try {
	                		// Overwrites temp.jpg in place; Bitmap.compress writes no EXIF
	                		// orientation, so later decodes show the image upright without
	                		// rotating again.
	                		out = new FileOutputStream(file);

	                		rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

	                	} catch (Exception e) {
	                		Log.e("MAHALOCATION",TAG+"writeOriginallyOrientedBitmap()-->Exception ",e);
	                	} finally {
	                		try {
	                			if (out != null) {
	                				out.close();
	                			}
	                		} catch (IOException e) {
	                			e.printStackTrace();
	                		}
	                	}
	              
	                	
	                	
	            
	            
	        } catch (Exception e) {
	        	Log.e("MAHALOCATION",TAG+"writeOriginallyOrientedBitmap()-->Exception ",e);
	        	Toast.makeText(this, getResources().getString(R.string.unexpected_error_occurred),Toast.LENGTH_LONG).show();
	          
	        }
	    }
}
