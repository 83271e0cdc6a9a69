/*
 * Runs the AG survey home screen, with a back button and buttons to start, refresh and clear
 * survey data. Start survey opens the substation list when feeder/DTC master rows are stored
 * locally, and otherwise opens the billing unit list. Refresh and clear each ask for confirmation
 * in a two-button dialog. The dialog's right button starts RefreshDataTask or ClearDataTask,
 * chosen by the dialog type. Those tasks work through the shared fields selectedBillingUnit,
 * feederDtcMasterList and consumerList. onResume and the refresh click fill these fields before
 * the tasks read them.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.FeederDtcMaster;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.dto.agsurvey.AgSurveyFeederDtcItem;
import com.eltevel.location.app.dto.agsurvey.AgSurveyFeederDtcResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgSurveyMainActivity extends Activity implements View.OnClickListener {

	/**
	 * Prefix for the error-level log line written in getFeederDtcItemList.
	 */
	private static final String TAG = "AgSurveyMainActivity - ";
	
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private ImageButton navigationDrawerButton;
	/**
	 * Filled from the database on start-survey and refresh clicks. RefreshDataTask treats a
	 * non-empty list as the signal to download masters again, then replaces it with the downloaded
	 * list.
	 */
	private List<FeederDtcMaster> feederDtcMasterList;
	/**
	 * Loaded for the selected billing unit on refresh click. RefreshDataTask derives substation
	 * codes from it, then overwrites it with each downloaded page.
	 */
	private List<AGCosnumerSurveyItem> consumerList;
	private MahaEmpDatabaseHandler dbHandler;
	private Button startSurveyButton,clearDataButton;
	private Button refreshButton;
	private String selectedBillingUnit;
	private List<String> selectedSubstationList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before any content is added, so this runs ahead of
		// setContentView.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activyt_ag_survey_main);
		initComponent();
	}

	/**
	 * Replaces the default title bar with the custom header layout and hides the home icon and
	 * home button.
	 */
	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	private void initComponent() {
		
		dbHandler = MahaEmpDatabaseHandler.getInstance(this);
		
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.ag_survey));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		// The drawer button is reused as a back arrow, and its click finishes the activity.
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
				
		refreshButton = (Button) findViewById(R.id.refresh_button);
		refreshButton.setOnClickListener(this);
		startSurveyButton = (Button) findViewById(R.id.start_survey_button);
		startSurveyButton.setOnClickListener(this);
		clearDataButton = (Button) findViewById(R.id.delete_survey_button);
		clearDataButton.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read each time the screen shows, so a billing unit chosen in the BU list is used at
		// once. After a clear, this preference is saved as an empty string, so refresh stays
		// disabled until a billing unit is chosen again.
		selectedBillingUnit = AppConfig.getStringFromPreferences(AgSurveyMainActivity.this, "pref_ag_survey", "key_sel_bu");
	}
	
	/**
	 * Routes clicks by view id, and ids not listed are ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ic_navigation_drawer_imagebutton:
			onNavigationButtonClick();
			break;
		case R.id.start_survey_button:
			onStartSurveyButtonClick();
			break;
		case R.id.delete_survey_button:
		    onClearDataButtonClick();
		    break;
		case R.id.refresh_button:
			onRefreshButtonClick();
			break;
		default:
			break;
		}
	}

	/**
	 * On the "yes" button the DELETE_DATA_DIALOG type makes the dialog start ClearDataTask, while
	 * "no" only dismisses it.
	 */
	private void onClearDataButtonClick() {
	    CustomDialog dialog =  new CustomDialog(this,
	            getResources().getString(R.string.clear_data_will_delete_all_survey_data),
	            getResources().getString(R.string.no),
	            getResources().getString(R.string.yes));
		dialog.setDialogType(CustomDialog.DELETE_DATA_DIALOG);
		dialog.show();
	}

	/**
	 * The database master list is also cached in feederDtcMasterList. When it has rows, the
	 * substation list gets the current billing unit as an extra, which may be null or empty. With
	 * no rows, the user first picks a billing unit from the BU list.
	 */
	private void onStartSurveyButtonClick() {
		List<FeederDtcMaster> surveyFeederDtcMasterList = MahaEmpDatabaseHandler.getInstance(this).getFeederDtcMaster();
		feederDtcMasterList = surveyFeederDtcMasterList;
		if(feederDtcMasterList!=null && feederDtcMasterList.size() >0) {
			//show substation list only
			Intent intent = new Intent(this, AgSurveySubstationListActivity.class);
			intent.putExtra("selectedBillingUnit", selectedBillingUnit);
			startActivity(intent);
			return;
		}
		else {
			Intent intent = new Intent(this, AgSurveyBuListActivity.class);
			startActivity(intent);
		}
		
	}

	/**
	 * Needs a database handler and a non-empty billing unit. It loads the consumers for that unit
	 * and the feeder/DTC masters, which RefreshDataTask reads later.
	 */
	private void onRefreshButtonClick() {
		
		if(dbHandler!=null && !TextUtils.isEmpty(selectedBillingUnit)) {
			consumerList = dbHandler.getConsumerSurveyMasterList(selectedBillingUnit);
			feederDtcMasterList = dbHandler.getFeederDtcMaster();
		
			// With neither consumers nor masters stored, there is nothing to re-download, so no
			// dialog is shown.
			if((consumerList==null|| consumerList.size()==0)&&
					(feederDtcMasterList ==null || feederDtcMasterList.size()==0)) {
				
				if(TextUtils.isEmpty(selectedBillingUnit)) {
					Toast.makeText(AgSurveyMainActivity.this, 
							getResources().getString(R.string.no_offline_data_found_to_refresh), 
							Toast.LENGTH_SHORT).show();
				}
				return;
			}
			
	        // A refresh downloads again only the data sets that already have local rows. For
	        // example, stored masters with no stored consumers lead to just the master request.
	        CustomDialog dialog =  new CustomDialog(this,
	                getResources().getString(R.string.refreshing_data_will_download_updated_survey_data),
	                getResources().getString(R.string.no),
	                getResources().getString(R.string.yes));
	        dialog.setDialogType(CustomDialog.REFRESH_DIALOG);
	        dialog.show();
		}
		else {
			// An empty billing unit means no unit was chosen, or one was cleared, so a toast is
			// shown instead of a dialog.
			if(TextUtils.isEmpty(selectedBillingUnit)) {
				Toast.makeText(AgSurveyMainActivity.this,
						getResources().getString(R.string.no_offline_data_found_to_refresh),
						Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
	
	}

	private void onNavigationButtonClick() {
		finish();
	}
	
	/**
	 * Collects the distinct trimmed substation codes of items whose billing unit matches
	 * selectedBillingUnit, ignoring case and surrounding spaces, in order of first appearance. For
	 * example, items (" 4501","A"), ("4501","A "), ("4502","B") with "4501" selected give ["A"].
	 */
	private List<String> getSubStationList(List<AGCosnumerSurveyItem> consumerMasterList) {
		List<String> substationList = new ArrayList<String>();
		// Used only as a seen-set, so each code is added once.
		HashMap<String, String> substationcodeMap  = new HashMap<String, String>();
		// Null or empty input gives an empty list, so the refresh consumer loop makes no requests.
		if(consumerMasterList == null || consumerMasterList.size() ==0) {
			return substationList;
		}
		for(int i=0,size=consumerMasterList.size();i<size ;i++) {
			//get each Itm and check if bu is matching with the selectedBU
			AGCosnumerSurveyItem item = consumerMasterList.get(i);
			if(item!=null && selectedBillingUnit!=null &&
					item.getBu()!=null &&
					selectedBillingUnit.trim().equalsIgnoreCase(item.getBu().trim()) &&
					!TextUtils.isEmpty(item.getSubstationCode()) &&
					!substationcodeMap.containsKey(item.getSubstationCode().trim()) ) {
				substationcodeMap.put(item.getSubstationCode().trim(), "");
				substationList.add(item.getSubstationCode().trim());
			}
		}
		return substationList;
	}
	
	/**
	 * Two layouts are used: the one- and two-argument constructors build a single OK button that
	 * only dismisses. The four-argument constructor builds cancel/confirm buttons. setDialogType
	 * must be called before the user taps confirm. The default type 0 matches no branch, so
	 * confirm would only dismiss.
	 */
	private class CustomDialog extends Dialog {
		
		/**
		 * Codes compared in the confirm button listener to pick which task to run.
		 */
		public static final int REFRESH_DIALOG = 1024;
		public static final int DELETE_DATA_DIALOG = 1025;
		public static final int START_SURVEY_DIALOG = 1026;

		private Button okButton;
		private TextView dialogTextView;
		private int dialogType;
		private Button leftButton;
		private Button rightButton;
		
		private String messageText;
		private String buttonText;
		private String LeftButtonText;
		private String RightButtonText;
		/**
		 * Leaves messageText and buttonText null, so the button and message are set to null text.
		 */
		public CustomDialog(Context context) {
			super(context);
			// The title feature is removed before setContentView, because features cannot be
			// requested after content is added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			// ColorDrawable(0) makes the window background fully transparent.
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent();
		}

		public CustomDialog(Context context, String message, String buttonText) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.single_button_dialog);
			this.messageText = message;
			this.buttonText = buttonText;
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent();
		}
		
		public CustomDialog(Context context, String message, String buttonLeftText, String buttonRightText) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.two_button_dialog);
			this.messageText = message;
			this.LeftButtonText = buttonLeftText;
			this.RightButtonText = buttonRightText;
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
			initDialogComponent2();
		}

		/**
		 * Must run after setContentView, because findViewById looks up views in the inflated
		 * single-button layout.
		 */
		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dismiss();
				}
			});
			dialogTextView = (TextView)findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);
		}

		/**
		 * Looks up views in the two-button layout set by the four-argument constructor.
		 */
		private void initDialogComponent2() {
			leftButton = (Button)findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
			rightButton = (Button)findViewById(R.id.paynimo_custom_dialog_ButtonOK);
			
			leftButton.setText(LeftButtonText);
			rightButton.setText(RightButtonText);
			
			leftButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
				
				}
			});
			
			// The task is started before dismiss, and it runs on its own with its own progress
			// dialog on the activity.
			rightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(getDialogType() ==REFRESH_DIALOG) {
					    new RefreshDataTask().execute("");
					}
					if(getDialogType() ==DELETE_DATA_DIALOG) {
						new ClearDataTask().execute("");
					}
					dismiss();
				}
			});
			
			dialogTextView = (TextView)findViewById(R.id.paynimo_custom_dialog_text);
			dialogTextView.setText(messageText);
		}
		
		public int getDialogType() {
			return dialogType;
		}

		public void setDialogType(int dialogType) {
			this.dialogType = dialogType;
		}
	}
	
	/**
	 * Each local data set is deleted in its own try block, so a failure in one does not stop the
	 * rest. The result is "SUCCESS" whatever the deletes did.
	 */
	class ClearDataTask extends AsyncTask<String, String, String> {
	    
        private MahaEmpProgressDialog dialog;

        public ClearDataTask() {
            
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(AgSurveyMainActivity.this, R.drawable.circular_loader);           
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
                     
            try {
               dbHandler.deleteFeederDtcMasterData();
            }catch(Exception e) {
                
            }
            
            try {
                // Called with null here, while RefreshDataTask passes the selected billing unit.
                dbHandler.deleteAgPpSurveyAllConsumers(null);
            }catch(Exception e) {
                
            }
            
            try {
                dbHandler.deleteAllDtcSurveyItem();
            }catch(Exception e) {
                
            }
            
            try {
                dbHandler.deleteAllConsumerSurveyItem();
            }catch(Exception e) {
                
            }
            
            try {
                dbHandler.deleteAllIllegalConsumerSurveyItem();
            }catch(Exception e) {
                
            }
            
            // Empties the whole "PREFERENCE" file and stores an empty billing unit. onResume reads
            // that value, so refresh stays blocked until a unit is chosen again. The application's
            // accessible-BU and agency mapping lists are also reset.
            try {
                SharedPreferences pref = AgSurveyMainActivity.this.getSharedPreferences("PREFERENCE", 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.clear();
                editor.commit();
                
                AppConfig.saveStringInPreferences(AgSurveyMainActivity.this, "pref_ag_survey", "key_sel_bu", "");
                MahaEmpApplication.setEmployeeAccessibleBuList(null);
                MahaEmpApplication.setAgencyBUMappingList(null);
            } catch (Exception e) {
                
            }
            
            // Cleared so a refresh tapped before the next onResume finds no billing unit.
            selectedBillingUnit = null;

            return "SUCCESS";
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            try {
                // Wrapped in a try because the progress dialog's window may already be gone when
                // the task finishes.
                if(dialog.isShowing() ) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                
            }
          
            if(!TextUtils.isEmpty(response)  && response.equalsIgnoreCase("SUCCESS")) {
                Toast.makeText(AgSurveyMainActivity.this, getResources().getString(R.string.data_cleared_successfully), Toast.LENGTH_SHORT).show();
            }
        }
    }
	
	/**
	 * Works in two phases, masters and then consumers, each run only when onRefreshButtonClick
	 * found local rows for it. Each data set saved appends a marker to the returned string.
	 */
	private class RefreshDataTask extends AsyncTask<String, String, String> {
		
		private MahaEmpProgressDialog dialog;

		public RefreshDataTask() {
			
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(AgSurveyMainActivity.this, R.drawable.circular_loader);	        
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
				   HttpRequestResponse response = null;
		           // Collects the markers, and stays empty when nothing was saved.
		           String SUCCESS_response = "";
		           HashMap<String, String> requestParams ;
		           //fetch all feeder and DTCs
		           String baseURL = "https://mobileapp.survey.example/locapp/";
		           if(feederDtcMasterList!=null && feederDtcMasterList.size() !=0) {
		        	   // Local masters are deleted before the request is made, so a failed or
		        	   // empty response leaves the table with no masters.
		        	   dbHandler.deleteFeederDtcMasterData();
		               // The list is reset so that only a parsed, non-empty response is saved. If
		               // Gson parses a "null" body, the list becomes null, which the check below
		               // rejects.
		               feederDtcMasterList = new ArrayList<FeederDtcMaster>();
		               requestParams = new HashMap<String, String>();
		               requestParams.put("billingUnit", selectedBillingUnit);		  
		               //Http to get DTC Feeder Masters
		               response = HttpHandler.createHttpConnection("GET", baseURL+"FeederDtcMaster/masterForBu", requestParams);
						if (response != null && TextUtils.isEmpty(response.getErrorMessage())
								&& !TextUtils.isEmpty(response.getResponseBody())) {
							Type type = new TypeToken<List<FeederDtcMaster>>() {
							}.getType();
							try {
								feederDtcMasterList = new Gson().fromJson(response.getResponseBody(), type);
							} catch (JsonParseException e) {
							}
						}
						if (feederDtcMasterList != null && feederDtcMasterList.size() != 0) {
							// save in table
							dbHandler.saveFeederDtcMaster(feederDtcMasterList);
							SUCCESS_response = SUCCESS_response + "FEEDER_DTC_MASTER";
						}
						
		           }
		           
		           //Consumer Item Type 
		           if(consumerList!=null && consumerList.size() !=0) {
		        	   // Substation codes are taken from the stored consumers before those rows
		        	   // are deleted and the list is replaced.
		        	   List<String> subStationCodeList = getSubStationList(consumerList);
		        	   //delete all BU related consumer data - local replica
		        	   dbHandler.deleteAgPpSurveyAllConsumers(selectedBillingUnit);
		        	   consumerList = new ArrayList<AGCosnumerSurveyItem>();
		        		for(String substationcode : subStationCodeList ) {
		        			//fetch all feeders and DTCs for substation
					    	requestParams = new HashMap<String, String>();
							requestParams.put("billingUnit", selectedBillingUnit);
							requestParams.put("subStation", substationcode);
							List<AgSurveyFeederDtcItem> feederDtcItemList = getFeederDtcItemList(requestParams);
							if(feederDtcItemList!=null && feederDtcItemList.size()>0) {
								for(AgSurveyFeederDtcItem feederDTC : feederDtcItemList) {
									// fetch the survey consumers of each feeder and DTC
									requestParams.put("feeder", feederDTC.getFeeder());
							    	requestParams.put("dtc", feederDTC.getDtc());
								    response = HttpHandler.createHttpConnection("GET", baseURL+"agconsumersurvey/getSurveyConsumers", requestParams);
								    if (response != null && TextUtils.isEmpty(response.getErrorMessage())
											&& !TextUtils.isEmpty(response.getResponseBody())) {
										
										Type type = new TypeToken<List<AGCosnumerSurveyItem>>() {
										}.getType();
										try {
											// Each parsed page replaces consumerList and is saved
											// right away, so the pages are stored one at a time
											// rather than merged.
											consumerList = new Gson().fromJson(response.getResponseBody(), type);
										} catch (JsonParseException e) {
										}
									}
								    
								    if (consumerList != null && consumerList.size()>0) {
										// save in table
										dbHandler.saveAgConsumerSurveyItemList(consumerList);
										// For example, masters plus two saved pages give
										// "FEEDER_DTC_MASTER# CONSUMER_MASTER# CONSUMER_MASTER".
										SUCCESS_response = SUCCESS_response + "# CONSUMER_MASTER";
									}
								}
							}
		        		}

		           }
		           return SUCCESS_response;
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);
			try {
				if(dialog.isShowing() ) {
					dialog.dismiss();
				}
			} catch (Exception e) {
				
			}
			//refresh the Data and stay at the same location
			if(!TextUtils.isEmpty(response)  ) {
				// Any one saved data set is enough for the success toast, and an empty result
				// shows nothing.
				if(response.contains("CONSUMER_MASTER") ||
					response.contains("FEEDER_DTC_MASTER")) {
					Toast.makeText(AgSurveyMainActivity.this, getResources().getString(R.string.data_refreshed_successfully), Toast.LENGTH_SHORT).show();
				}
			}
		}
		
	
		/**
		 * Returns the server's feeder/DTC list only when the body parses, its response field
		 * equals "SUCCESS" ignoring case, and the list is non-null. In every other case it returns
		 * an empty list, never null, so the caller's loop just skips.
		 */
		private List<AgSurveyFeederDtcItem> getFeederDtcItemList(HashMap<String, String> requestParams){

			List<AgSurveyFeederDtcItem> feederDtcItemList = new ArrayList<AgSurveyFeederDtcItem>();
			 //fetch all feeder and DTCs
	           String url = "https://mobileapp.survey.example/locapp/agconsumersurvey/getFeederDtcList";	          
	            //Http to get feeder and DTC list of the substation
	               HttpRequestResponse httpResponse = HttpHandler.createHttpConnection("GET",url, requestParams);
	    	    
				// Logs the whole response object at error level on each call.
				Log.e("MAHALOCATION",TAG + " HttpRequestResponse = " + httpResponse);
				AgSurveyFeederDtcResponse surveyFeederDtcResponse = null;
				if (httpResponse != null && TextUtils.isEmpty(httpResponse.getErrorMessage())
						&& !TextUtils.isEmpty(httpResponse.getResponseBody())) {
					try {
						surveyFeederDtcResponse = new Gson().fromJson(httpResponse.getResponseBody(),
								AgSurveyFeederDtcResponse.class);
					} catch (JsonParseException e) {
					}
				}
				
				if (surveyFeederDtcResponse != null
						&& !TextUtils.isEmpty(surveyFeederDtcResponse.getResponse()) 
						&& surveyFeederDtcResponse.getResponse().equalsIgnoreCase("SUCCESS") 
						&& surveyFeederDtcResponse.getFeederDtcList()!=null) {
					return surveyFeederDtcResponse.getFeederDtcList();
				}
			
			return feederDtcItemList;
		}
	}
}
