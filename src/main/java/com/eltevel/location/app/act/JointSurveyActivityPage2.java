/*
 * Collects one PDF picked through the system content chooser, checks its size and extension, and
 * reads it on a worker thread into Base64 text that is then URL-encoded. On submit, that text is
 * uploaded as file number 6, and a Gson-built JSON record naming the same file is posted
 * afterwards. The record passed under "APPLICATION_INFO" supplies the application id and applicant
 * name; without it the screen closes at once. encodedAttachmentText is the state shared between
 * the read task and the submit handler, and submitting is refused until a read has succeeded. A
 * separate camera path writes temp.jpg, copies it to a timestamped file and encodes a half-quality
 * JPEG of it.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.JSRLandApplicationHttpDto;
import com.eltevel.location.app.dto.JointSurveyPage2Dto;
import com.eltevel.location.app.dto.JsonResponseSaved;
import com.eltevel.location.app.dto.JsrPhoto;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for its own back, browse and submit views, and routes each click by
 * view id in onClick.
 */
public class JointSurveyActivityPage2 extends Activity implements View.OnClickListener {
	
	private static final String TAG = "JointSurveyActivity";
	
	/**
	 * Request code for the content chooser; onActivityResult routes the picked file's URI to the
	 * size, name and read steps when this code comes back.
	 */
	private static final int BROWSE_FILE_REQUEST_RESULT_CODE = 1;
	
	private Context context = null;
	
	private TextView headerTextView = null;
	private ImageButton navigationDrawerButton = null;
	
	/**
	 * A result under CAMERA_REQUEST opens PhotoActivity under EDIT_REQUEST, so the captured image
	 * is only processed after that second activity returns OK.
	 */
	private static final int CAMERA_REQUEST = 1888;
    private static final int EDIT_REQUEST = 1999;
    
    /**
     * Marker copied into PHOTO_CAPTURE by the browse button; the EDIT_REQUEST branch does its work
     * only while the two strings are equal.
     */
    private final String PHOTO_CAPTURE_SURVEY_FORMAT = "PHOTO_CAPTURE_SURVEY_FORMAT";
    private ImageView surveyFormatImageView;
    private Button takeSurveyFormatPhotoButton;
    private Button submitButton;
    /**
     * Holds the URL-encoded Base64 of the camera JPEG, filled in only by the EDIT_REQUEST branch.
     */
    private String surveyFormatImageStringEncoded;
    /**
     * Stays null until ReadFileAsyncTask returns text; a later failed read leaves the previous
     * value in place, because onPostExecute assigns only non-null results.
     */
    private String encodedAttachmentText = null;
    private TextView applicantNameTextView;
    private TextView applicantIdTextView;
    
    /**
     * Starts empty, so an EDIT_REQUEST result is ignored until the browse button has set the
     * marker.
     */
    private String PHOTO_CAPTURE = "";
	private String imageString = null;
	private File photoFile;
	private JSRLandApplicationHttpDto jsrLandApplicationHttpDto = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Must come before super.onCreate and setContentView, because Window.requestFeature is
		// only accepted before content is added; called later, it throws an
		// AndroidRuntimeException.
		actionBarSetup();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_joint_survey_page2);
		initComponent();
		
	}//end of onCreate(Bundle savedInstanceState)
	
	/**
	 * Swaps the action bar title for the header_main layout; getActionBar returns a bar here only
	 * because the feature was requested first.
	 */
	private void actionBarSetup() {
		
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		
		ActionBar actionBar = getActionBar();
		
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		
	}//end of actionBarSetup()
	
	private void initComponent() {
		
		context = this;
		
		// Every later step, including submit, dereferences this record, so finishing and returning
		// before any view is looked up keeps a missing extra from reaching them.
		jsrLandApplicationHttpDto = getIntent().getParcelableExtra("APPLICATION_INFO");
		if(jsrLandApplicationHttpDto == null){
			finish();
			return;
		}
		
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.joint_survey_activity_title);
		
		TextView textView = (TextView)findViewById(R.id.version_name);
		String versionName = "v "+Utils.getBuildVersionName(JointSurveyActivityPage2.this);
		textView.setText(versionName);
		
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		surveyFormatImageView = (ImageView)findViewById(R.id.survey_format_photo_imageview);
		takeSurveyFormatPhotoButton = (Button)findViewById(R.id.take_survey_format_photo_button) ;
		takeSurveyFormatPhotoButton.setOnClickListener(this);
		submitButton = (Button)findViewById(R.id.submitButton);
		submitButton.setOnClickListener(this);
		
		applicantNameTextView = (TextView)findViewById(R.id.applicantNameTextView);
		// Concatenating with an empty string shows a null name or id as the text "null" instead of
		// throwing.
		applicantNameTextView.setText(""+jsrLandApplicationHttpDto.getApplicantName());
		
		applicantIdTextView = (TextView)findViewById(R.id.applicantIdTextView);
		applicantIdTextView.setText(""+jsrLandApplicationHttpDto.getApplicationId());
		
	}//end of initComponent()
	
	@Override
	public void onClick(View view) {
		// The survey-format button sets the marker and then opens the file chooser, not the
		// camera.
		int viewId = view.getId();
		switch (viewId) {
		case R.id.submitButton: {
			onSubmitButtonClicked();
			break;
		}
		case R.id.ic_navigation_drawer_imagebutton:{
			finish();
			break;
		}
		case R.id.take_survey_format_photo_button:
			PHOTO_CAPTURE = PHOTO_CAPTURE_SURVEY_FORMAT;
			onBrowseFileButtonClicked();
			break;
			
		default:
			break;
		}
		
	}//end of onClick(View view)
	
	/**
	 * setJsrPhoto must be called before execute, because doInBackground reads every upload field
	 * from jsrPhoto.
	 */
	private class SubmitJointSurveyAsyncTask extends AsyncTask<String, String, JsonResponseSaved>{
		
		private MahaEmpProgressDialog dialog = null;
		private JsrPhoto jsrPhoto = null;
		
		public JsrPhoto getJsrPhoto() {
			return jsrPhoto;
		}

		public void setJsrPhoto(JsrPhoto jsrPhoto) {
			this.jsrPhoto = jsrPhoto;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected JsonResponseSaved doInBackground(String... params) {
			
			// Runs two requests in order: the file upload, and then, only if it returned true, the
			// JSON post under key "request". A failed upload is turned into a local FAILURE
			// response, so the user sees the failure dialog instead of a toast.
			Map<String, String> urlMap = new HashMap<String, String>();
			Map<String, String> uploadPhotoMap = new HashMap<String, String>();
			uploadPhotoMap.put("fileEncodedString", jsrPhoto.getEncodedString());
			uploadPhotoMap.put("fileName", jsrPhoto.getFileName());
			uploadPhotoMap.put("fileNumber", jsrPhoto.getFileNumber());
			uploadPhotoMap.put("applicationId", jsrPhoto.getApplicationId());
			boolean isPhotoUploaded = HttpHandler.uploadLandJointSurveyPhoto("https://app.example/locapp/JSRLand/UploadDocument", uploadPhotoMap, JointSurveyActivityPage2.this.context);
			
			if(isPhotoUploaded == false){
				JsonResponseSaved jsonResponseSaved = new JsonResponseSaved();
				jsonResponseSaved.setResponseStatus("FAILURE");
				jsonResponseSaved.setSaved(false);
				jsonResponseSaved.setMessage("Failed to upload photos.");
				
				return jsonResponseSaved;
			}
			
			urlMap.put("request", params[0]);
			return HttpHandler.postLandJointReportData("https://app.example/locapp/JSRLand/PostDataPart2", urlMap, JointSurveyActivityPage2.this.context);
		}

		@Override
		protected void onPostExecute(JsonResponseSaved jsonResponseSaved) {
			super.onPostExecute(jsonResponseSaved);
			try {
				// Any exception from dismissing the progress dialog is swallowed, so the result
				// below is still shown.
				if(dialog.isShowing()) dialog.dismiss();
			} catch (Exception e) {
				
			}
			if(jsonResponseSaved != null){
				// A dialog appears only for SUCCESS with saved true (its OK finishes the activity)
				// or for FAILURE (its OK only dismisses). For example, status "success" with saved
				// false shows neither a dialog nor a toast; a null response shows the retry toast.
				if(jsonResponseSaved.getResponseStatus()!= null && jsonResponseSaved.getResponseStatus().equalsIgnoreCase("SUCCESS") && jsonResponseSaved.getSaved() ){
					CustomDialog customDialog = new CustomDialog(JointSurveyActivityPage2.this.context, jsonResponseSaved.getMessage(), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS);
					customDialog.show();
					
				}else if(jsonResponseSaved.getResponseStatus()!= null && jsonResponseSaved.getResponseStatus().equalsIgnoreCase("FAILURE") ){
					CustomDialog customDialog = new CustomDialog(JointSurveyActivityPage2.this.context, jsonResponseSaved.getMessage(), getResources().getString(R.string.ok), CustomDialog.DIALOG_FORMAT_SAVE_FAILURE);
					customDialog.show();
				}
			}else Toast.makeText(JointSurveyActivityPage2.this.context, "Failed to submit record.Please try again later.", Toast.LENGTH_LONG).show();
			
		}
		
	}//end of SubmitJointSurveyAsyncTask
	
	/**
	 * Builds both payloads from the application id and hands them to SubmitJointSurveyAsyncTask
	 * only when a data connection is reported.
	 */
	private void onSubmitButtonClicked() {
		//check filled and signed survey format pdf file
		//submit photo with id 6
		
		if(TextUtils.isEmpty(encodedAttachmentText)){
			Toast.makeText(context, "Please browse pdf of filled and signed survey format", Toast.LENGTH_LONG).show();
			return;
		}
		
		// Example: id "A12" gives file name "A12_FILLED_SIGNED_SURVEY_FORMAT.pdf", and the same
		// string goes into the JSON as surveyFormatPhotoPath, tying the two requests together; a
		// null id becomes "null" in both.
		String applicationId = jsrLandApplicationHttpDto.getApplicationId();
		JsrPhoto jsrPhoto = new JsrPhoto();
		jsrPhoto.setApplicationId(applicationId+"");
		jsrPhoto.setFileNumber("6");
		jsrPhoto.setEncodedString(encodedAttachmentText);
		jsrPhoto.setFileName(applicationId+"_FILLED_SIGNED_SURVEY_FORMAT.pdf");
		
		JointSurveyPage2Dto jointSurveyPage2Dto = new JointSurveyPage2Dto();
		jointSurveyPage2Dto.setApplicationId(jsrLandApplicationHttpDto.getApplicationId());
		jointSurveyPage2Dto.setSurveyFormatPhotoPath(jsrPhoto.getFileName());
		// The login comes from preference file "preference_login", key "username"; the
		// empty-string prefix yields text even if the call returns null.
		jointSurveyPage2Dto.setLogin(""+AppConfig.getStringFromPreferences(JointSurveyActivityPage2.this, "preference_login", "username"));
		
		Gson gson = new Gson();
		String json = gson.toJson(jointSurveyPage2Dto);
		
		// The connectivity check comes before the task is created, so no progress dialog appears
		// when offline.
		if(Utils.isDataAvailable(context)){
			SubmitJointSurveyAsyncTask submitJointSurveyAsyncTask = new SubmitJointSurveyAsyncTask();
			submitJointSurveyAsyncTask.setJsrPhoto(jsrPhoto);
			submitJointSurveyAsyncTask.execute(""+json);
		}else{
			Toast.makeText(context, ""+getResources().getString(R.string.no_internet_available),  Toast.LENGTH_LONG).show();
			// Without a data connection the activity stays open, so the picked file can be resubmitted.
		}
		
	}//end of onSubmitButtonClicked()
	
	/**
	 * The chooser accepts any MIME type; the PDF and size rules are applied only after the result
	 * returns under BROWSE_FILE_REQUEST_RESULT_CODE.
	 */
	private void onBrowseFileButtonClicked() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");
		startActivityForResult(intent, BROWSE_FILE_REQUEST_RESULT_CODE);
		
	}
	
	/**
	 * Points the capture intent at temp.jpg in the app's external files directory through the
	 * FileProvider authority "<package>.provider". Besides the intent flag, it grants read and
	 * write on that URI to every package that resolves the intent; the result returns under
	 * CAMERA_REQUEST.
	 */
	private void onTakePhotoClick() {
		
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		createHidenDir();
        File dir= getExternalFilesDir(null);
        File file = new File(dir,"temp.jpg");
        
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".provider",file);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
		
	}//end of onTakePhotoClick()
	
	 /**
	  * Ensures the external files directory exists and holds a .nomedia file; createNewFile
	  * returns false if the file is already there, and any exception is ignored.
	  */
	 private void createHidenDir() {
	        File photosDirectory = getExternalFilesDir(null);
	        photosDirectory.mkdir();
	        File nomedia = new File(photosDirectory,".nomedia");
	        try {
	        	nomedia.createNewFile();
	        } catch (Exception e) {
	        }
	    }
	 
	 /**
	  * Decodes in two passes: the first, with inJustDecodeBounds, fills only outWidth and
	  * outHeight; the second decodes pixels at the sample size computed from them.
	  */
	 public static Bitmap decodeSampledBitmapFromFile(String filePath,
			    int reqWidth, int reqHeight) {

			    // First decode with inJustDecodeBounds=true to check dimensions
			    final BitmapFactory.Options options = new BitmapFactory.Options();
			    options.inJustDecodeBounds = true;
			    BitmapFactory.decodeFile(filePath, options);

			    // Calculate inSampleSize
			    options.inSampleSize = JointSurveyActivityPage2.calculateInSampleSize(options, reqWidth, reqHeight);

			    // Decode bitmap with inSampleSize set
			    options.inJustDecodeBounds = false;
			    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			    return BitmapFactory.decodeFile(filePath, options);
			}//end of decodeSampledBitmapFromFile(String filePath, int reqWidth, int reqHeight)
	 
	 /**
	  * Returns the largest power of two that keeps half of each dimension, divided by it, above
	  * the requested size; it is 1 when the image already fits.
	  */
	 public static int calculateInSampleSize(
	            BitmapFactory.Options options, int reqWidth, int reqHeight) {
	        // Raw Image size
	        final int height = options.outHeight;
	        final int width = options.outWidth;
	        int inSampleSize = 1;

	        // Example: height 4000, width 3000, request 1000 by 1000 gives halves 2000 and 1500;
	        // at 1 both exceed 1000, so it doubles to 2; at 2, 1000 is not above 1000, so 2 is
	        // returned.
	        if (height > reqHeight || width > reqWidth) {
	            final int halfHeight = height / 2;
	            final int halfWidth = width / 2;

	            //Calculate the largest inSampleSize value that is a power of 2 and keeps both
	            //height and width larger than the required height and width

	            while ((halfHeight / inSampleSize) > reqHeight
	                    && (halfWidth / inSampleSize) > reqWidth) {
	                inSampleSize *= 2;
	            }
	        }
	        return inSampleSize;
	    }//end of calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	 
	 /**
	  * Only RESULT_OK results are handled, so a cancelled chooser, camera or editor leaves every
	  * field unchanged.
	  */
	 @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == RESULT_OK){
			switch(requestCode){
			 case CAMERA_REQUEST:
			    Intent intent = new Intent(getApplicationContext(),PhotoActivity.class);
			    startActivityForResult(intent, EDIT_REQUEST);
			    break;
			 case EDIT_REQUEST:
				 // The survey button is hidden before processing starts. If no file named temp.jpg
				 // is listed, file stays null, and the NullPointerException from the decode lands
				 // in the generic catch, which shows the restart toast.
				 if(PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SURVEY_FORMAT)){
					 takeSurveyFormatPhotoButton.setVisibility(View.GONE);
					 File dir= getExternalFilesDir(null);
					 File file = null;
					 for(File files : dir.listFiles()){
						 if(files.getName().equals("temp.jpg")){
							 file = files;
							 break;
						 }
					 }
					 try {
						Bitmap bt;
						Bitmap bitmap;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = 1;
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
						
						// The same file is decoded twice: bt at full size, for JPEG compression,
						// and bitmap sampled to the display size, for the on-screen preview.
						bt = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
						bitmap = decodeSampledBitmapFromFile(file.getAbsolutePath(), AppConfig.getDisplaySize(JointSurveyActivityPage2.this).x, AppConfig.getDisplaySize(JointSurveyActivityPage2.this).y);

						dir= getExternalFilesDir(null);
						// The copy is named "FDR_" plus the current time in milliseconds, so each
						// capture gets a new file while temp.jpg is reused.
						photoFile = new File(dir,"FDR_"+Calendar.getInstance().getTimeInMillis()+".jpg");
						
						InputStream in = new FileInputStream(file);
			            OutputStream out = new FileOutputStream(photoFile);
			            // Copy the bits from instream to outstream
			            byte[] buf = new byte[1024];
			            int len;
			            // Copies in 1024-byte chunks until read returns -1 (or 0).
			            while ((len = in.read(buf)) > 0) {
			                out.write(buf, 0, len);
			            }//end of while
			            in.close();
			            out.close();
			            
			            //destroy previously captured photo
						file.delete();//delete captured pics
						
						if(PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SURVEY_FORMAT)){
							surveyFormatImageView.setImageBitmap(bitmap);
							ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
							// Compresses at quality 50 and Base64-encodes with DEFAULT, which
							// wraps lines. URL encoding then escapes '+', '/', '=' and the line
							// breaks, for example '+' as "%2B".
							bt.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
							byte[] byteArray = byteArrayOutputStream .toByteArray();
							imageString = Base64.encodeToString(byteArray, Base64.DEFAULT);

							if(PHOTO_CAPTURE.equals(PHOTO_CAPTURE_SURVEY_FORMAT)){
								surveyFormatImageStringEncoded = URLEncoder.encode(imageString, "UTF-8");
							}
						}
						
					} catch (OutOfMemoryError e) {
						// OutOfMemoryError is an Error, not an Exception, so it needs its own
						// catch; both handlers return without finishing the decode or the
						// encoding.
						Toast.makeText(JointSurveyActivityPage2.this, "Application on low memory.Please restart the app.", Toast.LENGTH_LONG).show();
						return;
					} catch (Exception e) {
						Toast.makeText(JointSurveyActivityPage2.this, "Unexpected error occured.Please restart the app.", Toast.LENGTH_LONG).show();
						return;
					}
					 
				 }//end of if
				 break;
			 case BROWSE_FILE_REQUEST_RESULT_CODE:{
				 // A content URI is sized through the content resolver, a file URI through
				 // java.io.File; any other scheme leaves the name null and both sizes 0.
				 Uri uri = data.getData();
				 String fileName = null;
				 double fileSizeInKB = 0;
				 double fileSizeInMB = 0;
				 Cursor cursor = null;
				 String uriString = uri.toString();
				 File myFile = new File(uriString);
				 String displayName = null;

				 // Reads DISPLAY_NAME and SIZE from the first row of the provider's result; the
				 // finally block closes the cursor even if a column lookup throws.
				 if (uriString.startsWith("content://")) {
				     
				     try {
				         cursor = getContentResolver().query(uri, null, null, null, null);
				         if (cursor != null && cursor.moveToFirst()) {
				             displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
				             fileName = displayName;
				             String fileSize = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
				             if(fileSize != null){
				            	 // Example: SIZE "1572864" gives 1536 KB and 1.5 MB, which the
				            	 // limit below rejects; a null SIZE leaves both values at 0, which
				            	 // passes the limit.
				            	 double fileSizeNumber = Double.parseDouble(fileSize);
				            	 fileSizeInKB = fileSizeNumber / 1024;
				            	 fileSizeInMB = fileSizeInKB / 1024;
				             }
				         }
				     } finally {
				         if (cursor != null) {
				             cursor.close();
				         }
				     }
				 } else if (uriString.startsWith("file://")) {
				     displayName = myFile.getName();
				     fileName = displayName;
				     long fileSize = myFile.length();
				     fileSizeInKB = fileSize / 1024.0;
                	 fileSizeInMB  = fileSizeInKB / 1024;
				 }
				 
				 // The test is strictly greater than 1, so a file of exactly 1048576 bytes (1.0
				 // MB) is accepted. On rejection the button label is cleared and nothing is read.
				 if(fileSizeInMB > 1){
					 Toast.makeText(context, "File size must be less than 1 MB. Current File Size In MB: "+fileSizeInMB+" & KB: "+fileSizeInKB, Toast.LENGTH_LONG).show();
					 takeSurveyFormatPhotoButton.setText("");
					 return;
				 }
				 Toast.makeText(context, "Current File Size In MB: "+fileSizeInMB+" & KB: "+fileSizeInKB, Toast.LENGTH_LONG).show();
				 
				 
				 // The suffix test is case-sensitive, so "scan.PDF" is rejected. A null or empty
				 // name skips the test entirely, and the file is still read.
				 if(!TextUtils.isEmpty(fileName) && !fileName.trim().endsWith(".pdf")){
					 Toast.makeText(context, "Invalid file format. Only PDF file is allowed to upload", Toast.LENGTH_LONG).show();
					 takeSurveyFormatPhotoButton.setText(fileName);
					 return;
				 }
				 
				 takeSurveyFormatPhotoButton.setText(fileName);
				 Uri PhotoUri = uri;
				 // Reading and encoding run off the main thread; the label already shows the
				 // chosen name, but submit only works once the task stores its result.
				 new ReadFileAsyncTask().execute(PhotoUri);
			}//end of BROWSE_FILE_REQUEST_RESULT_CODE
			
			 }//end of switch(requestCode)
			
		}//end of if(resultCode == RESULT_OK)
		 
	}//end of onActivityResult(int requestCode, int resultCode, Intent data)
	
	/**
	 * Produces the attachment text from a URI, or null with a toast when reading fails;
	 * onPostExecute is the only writer of encodedAttachmentText.
	 */
	private class ReadFileAsyncTask extends AsyncTask<Uri, String, String>{
		
		private MahaEmpProgressDialog dialog = null;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected String doInBackground(Uri... params) {
			
			Uri PhotoUri = params[0];
			try {
				// Holds the whole file in memory, reading 8192-byte chunks until -1, then applies
				// the same Base64 DEFAULT and UTF-8 URL encoding as the camera path.
				InputStream in = getContentResolver().openInputStream(PhotoUri);
				ByteArrayOutputStream attachmentStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int read; (read = in.read(buffer)) != -1; )
					attachmentStream.write(buffer, 0, read);
				byte[] attachmentBytes = attachmentStream.toByteArray();
		    	
		    	String attachmentTextTemp = Base64.encodeToString(attachmentBytes, Base64.DEFAULT);
		    	attachmentTextTemp = URLEncoder.encode(attachmentTextTemp, "UTF-8");
		    	return attachmentTextTemp;
			}catch(FileNotFoundException fnfe){
				// Each catch reports its message through publishProgress and falls through to
				// return null.
				publishProgress("File Not Found Exception");
			}catch(IOException ioe){
				publishProgress("IOException");
			}catch (Exception e) {
				publishProgress(""+e.getMessage());
			}
			
			return null;
		}

		// The read fails on a worker thread, and a toast needs the main thread.
		@Override
		protected void onProgressUpdate(String... message) {
			Toast.makeText(JointSurveyActivityPage2.this.context, message[0], Toast.LENGTH_SHORT).show();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				if(dialog.isShowing()) dialog.dismiss();
			} catch (Exception e) {
				
			}
			
			// On null, only the button label is cleared, so an earlier successful attachment, if
			// any, is still what submit sends.
			if(result != null){
				encodedAttachmentText = result;
			}else{
				takeSurveyFormatPhotoButton.setText("");
				Toast.makeText(JointSurveyActivityPage2.this.context, "Unable To Read File.", Toast.LENGTH_SHORT).show();
			}
			
			
		}
		
	}//end of ReadFileAsyncTask class

	/**
	 * Shows a message with one OK button or with two buttons; format decides whether OK, or the
	 * back key, also finishes the activity. DIALOG_DISMISS and DIALOG_FORMAT_CONFIRMATION share
	 * the value 0, so a format comparison cannot tell them apart.
	 */
	private class CustomDialog extends Dialog {

		public final static int DIALOG_DISMISS = 0;
		public final static int DIALOG_FORMAT_CONFIRMATION = 0;
		public final static int DIALOG_FORMAT_INSUFFICIENT_DETAILS = 1;
		public final static int DIALOG_FORMAT_SAVE_SUCCESS = 2;
		public final static int DIALOG_FORMAT_SAVE_FAILURE = 3;
		public final static int DIALOG_FORMAT_INVALID_DETAILS = 4;
		public final static int DIALOG_FORMAT_FETCH_FAILURE = 5;
		public final static int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = 6;
		public final static int DIALOG_FORMAT_IMP_POINTS= 7;

		private Button okButton;
		private Button leftButton;
		private Button rightButton;
		private String messageText;
		private String buttonText;
		private int format;
		private TextView dialogTextView;
		private String LeftButtonText;
		private String RightButtonText;

		public CustomDialog(Context context) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			// A fully transparent window background leaves only the layout's own views drawn.
			getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
			initDialogComponent();
		}//end of CustomDialog(Context context)

		public CustomDialog(Context context, String messageText, String buttonText, int format) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			this.messageText = messageText;
			this.buttonText = buttonText;
			this.format = format;
			// Not cancelable, so the back key and outside touches do nothing and the OK button is
			// the only way to close it.
			setCancelable(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
			initDialogComponent();
		}// end of CustomDialog(Context context, String messageText, String buttonText, int format)

		private void initDialogComponent() {

			okButton = (Button) findViewById(R.id.button_one);

			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// SAVE_SUCCESS and FETCH_FAILURE dismiss and also finish the activity; every
					// other format only dismisses.
					if(format == CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS)	{
						dismiss();
						JointSurveyActivityPage2.this.finish();
					}//end of if
					else if(format == CustomDialog.DIALOG_FORMAT_FETCH_FAILURE){
						
						dismiss();
						JointSurveyActivityPage2.this.finish();
						
					}
					else{
						dismiss();
					}

				}// end of onClick()
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);

		}// end of initDialogComponent()
		
		/**
		 * Uses the two-button layout and, unlike the message constructor, stays cancelable; both
		 * buttons only dismiss it.
		 */
		public CustomDialog(Context context,String message, String leftButtonText, String rightButtonText, int format) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.two_button_dialog);
			this.messageText = message;
			this.LeftButtonText = leftButtonText;
			this.RightButtonText = rightButtonText;
			this.format = format;
			getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
			initDialogComponent2();
		}// end of CustomDialog(Context context, String message, String leftButtonText, String rightButtonText, int format)

		private void initDialogComponent2() {

			leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);

			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);
			
			leftButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});//end of OnClickListener()
			
			rightButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialog.this.dismiss();
				}
			});//end of OnClickListener()

			dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
			dialogTextView.setText(messageText);

		}// end of initDialogComponent2()
		
		/**
		 * Dialog.onBackPressed cancels only a cancelable dialog. For DIALOG_FORMAT_IMP_POINTS the
		 * activity finishes after that, even when the dialog itself stays open.
		 */
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			
			if(format == DIALOG_FORMAT_IMP_POINTS){
				JointSurveyActivityPage2.this.finish();
			}
			
		}
	}

}//end of JointSurveyActivityPage2
