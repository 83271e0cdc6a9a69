/*
 * Shows one land application passed in by the list screen and lets the user approve or reject it
 * with a remark. Both buttons build the same request object, differing only in the approve flag.
 * The request is serialised to JSON with Gson and posted by a background task, which shows a
 * progress dialog while it runs. A success result opens a dialog whose OK button closes this page.
 * A failure result or any other outcome leaves the page open, so the remark can be sent again.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.JSRLandApplicationHttpDto;
import com.eltevel.location.app.dto.JointSurveyPage3Dto;
import com.eltevel.location.app.dto.JsonResponseSaved;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class JointSurveyActivityPage3 extends Activity implements View.OnClickListener {

    private static final String TAG = "JointSurveyActivity";
    /**
     * Set to this activity in initComponent, then used for toasts, preferences, the progress
     * dialog and the result dialogs, including from the background task.
     */
    private Context context=null;
    /**
     * Read from the "APPLICATION_INFO" extra. Its id goes into every submission, and its name and
     * id fill the two header fields.
     */
    private JSRLandApplicationHttpDto jsrLandApplicationHttpDto=null;

    private ImageButton navigationDrawerButton;
    private TextView headerTextView;
    private TextView applicantNameTextView;
    private TextView applicantIdTextView;
    private EditText remarkEditText;
    private Button approveButton,rejectButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature inside actionBarSetup must run before any content is added, so this call
        // has to stay ahead of setContentView. Otherwise Android throws an
        // AndroidRuntimeException.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joint_survey_page3);
        initComponent();
    }

    /**
     * Replaces the standard action bar with the custom header_main layout. Its header text,
     * version label and back button are looked up later in initComponent.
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
        context = this;

        // The key must match the one the list screen uses in putExtra.
        jsrLandApplicationHttpDto = getIntent().getParcelableExtra("APPLICATION_INFO");

        // finish() does not stop the method, so the return is needed. Without it, the field
        // lookups below would dereference the null application.
        if(jsrLandApplicationHttpDto == null) {
            finish();
            return;
        }

        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText("Joint Survey Report");

        ((TextView)findViewById(R.id.version_name)).setText("v " + Utils.getBuildVersionName(this));

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        applicantNameTextView = (TextView) findViewById(R.id.applicantNameTextView);
        // Concatenating with "" turns a value of any type into text. A null name shows as the text
        // "null".
        applicantNameTextView.setText(""+jsrLandApplicationHttpDto.getApplicantName());

        applicantIdTextView = (TextView) findViewById(R.id.applicantIdTextView);
        applicantIdTextView.setText(""+jsrLandApplicationHttpDto.getApplicationId());

        remarkEditText=(EditText)findViewById(R.id.remarkEditText);

        approveButton=(Button)findViewById(R.id.approveButton);
        approveButton.setOnClickListener(JointSurveyActivityPage3.this);

        rejectButton=(Button)findViewById(R.id.rejectButton);
        rejectButton.setOnClickListener(JointSurveyActivityPage3.this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ic_navigation_drawer_imagebutton:
                finish();
                break;
            case R.id.approveButton:onApproveButtonClicked();
                break;
            case R.id.rejectButton:onRejectButtonClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as approving, except the flag is "N".
     */
    private void onRejectButtonClicked() {
        // A remark made only of spaces is refused. A valid remark is still sent untrimmed: "  ok "
        // goes out with its spaces.
        if(remarkEditText.getText().toString().trim().length()==0){
            Toast.makeText(context, "Please Enter Remark", Toast.LENGTH_LONG).show();
            return;
        }

        JointSurveyPage3Dto jointSurveyPage3Dto=new JointSurveyPage3Dto();

        jointSurveyPage3Dto.setApplicationId(jsrLandApplicationHttpDto.getApplicationId());
        jointSurveyPage3Dto.setRemark(remarkEditText.getText().toString());
        jointSurveyPage3Dto.setApproveFlag("N");
        // The login name sent with the decision comes from AppConfig, read with the
        // "preference_login" and "username" arguments.
        jointSurveyPage3Dto.setLogin(AppConfig.getStringFromPreferences(context, "preference_login", "username"));

        Gson gson=new Gson();

        String jointSurveyGson=gson.toJson(jointSurveyPage3Dto);
        // When offline the page stays open after the toast, so the typed remark can be resubmitted.
        if(Utils.isDataAvailable(context)){
            // A new task object is created on each click, because an AsyncTask instance can only
            // be executed once.
            new SubmitJointSurveyAsyncTask().execute(jointSurveyGson+"");
        }else {
            Toast.makeText(context, getResources().getString(R.string.no_internet_available),Toast.LENGTH_LONG).show();
        }
    }

    private void onApproveButtonClicked() {
        if(remarkEditText.getText().toString().trim().length()==0){
            Toast.makeText(context, "Please Enter Remark", Toast.LENGTH_LONG).show();
            return;
        }

        JointSurveyPage3Dto jointSurveyPage3Dto=new JointSurveyPage3Dto();

        jointSurveyPage3Dto.setApplicationId(jsrLandApplicationHttpDto.getApplicationId());
        jointSurveyPage3Dto.setRemark(remarkEditText.getText().toString());
        // "Y" is the only value that differs from the reject request.
        jointSurveyPage3Dto.setApproveFlag("Y");
        jointSurveyPage3Dto.setLogin(AppConfig.getStringFromPreferences(context, "preference_login", "username"));

        Gson gson=new Gson();

        String jointSurveyGson=gson.toJson(jointSurveyPage3Dto);
        if(Utils.isDataAvailable(context)){
            new SubmitJointSurveyAsyncTask().execute(jointSurveyGson+"");
        }else {
            Toast.makeText(context, getResources().getString(R.string.no_internet_available),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Takes one JSON string, posts it, and returns the server reply parsed as JsonResponseSaved.
     * onPreExecute and onPostExecute run on the UI thread, so the dialog is shown and dismissed
     * there.
     */
    private class SubmitJointSurveyAsyncTask extends AsyncTask<String, String, JsonResponseSaved> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog stays up until onPostExecute dismisses it.
            dialog = MahaEmpProgressDialog.createDialog(context,R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected JsonResponseSaved doInBackground(String... params) {
            Map<String,String > requestMap=new HashMap<>();
            // The whole JSON payload travels as one form field named "request".
            requestMap.put("request",params[0]);
            return HttpHandler.postLandJointReportData("https://api.example/locapp/JSRLand/PostDataPart3",requestMap,context);
        }

        @Override
        protected void onPostExecute(JsonResponseSaved jsonResponseSaved) {
            super.onPostExecute(jsonResponseSaved);
            // Any exception from dismissing is swallowed, so the result below is still reported.
            try {
                if (dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception ig) {
            }
            // A null reply is treated the same as an unrecognised status: a toast, and the page
            // stays open.
            if(jsonResponseSaved!=null) {
                // Success needs both status "SUCCESS" and saved true. A "SUCCESS" with saved
                // false, or any status other than "FAILURE", shows a failure toast.
                if(jsonResponseSaved.getResponseStatus().equals("SUCCESS")&&jsonResponseSaved.getSaved()){
                    // Uses the SAVE_SUCCESS format, so pressing OK also finishes this activity.
                    new CustomDialog(context,jsonResponseSaved.getMessage(), getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_SAVE_SUCCESS).show();
                }else if(jsonResponseSaved.getResponseStatus().equals("FAILURE")){
                    // Uses the SAVE_FAILURE format, whose OK button only dismisses. The user stays
                    // on the page to retry.
                    new CustomDialog(context,jsonResponseSaved.getMessage(), getResources().getString(R.string.ok),CustomDialog.DIALOG_FORMAT_SAVE_FAILURE).show();
                }else {
                    Toast.makeText(context,"Failed to submit record.Please try again later.", Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(context,"Failed to submit record.Please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An inner class, so its buttons and back handling can finish the enclosing activity. The
     * format code passed to a constructor decides what closing the dialog does. The constructor
     * also picks the one-button or the two-button layout.
     */
    private class CustomDialog extends Dialog {
        public static final int DIALOG_DISMISS = 0;
        public static final int DIALOG_FORMAT_CONFIRMATION = 0;
        public static final int DIALOG_FORMAT_INSUFFICIENT_DETAILS = 1;
        public static final int DIALOG_FORMAT_SAVE_SUCCESS = 2;
        public static final int DIALOG_FORMAT_SAVE_FAILURE = 3;
        public static final int DIALOG_FORMAT_INVALID_DETAILS = 4;
        public static final int DIALOG_FORMAT_FETCH_FAILURE = 5;
        public static final int DIALOG_FORMAT_LOCATION_SERVICES_UNAVAILABLE = 6;
        public static final int DIALOG_FORMAT_IMP_POINTS = 7;



        private TextView dialogTextView;
        private Button okButton;
        private Button leftButton;
        private Button rightButton;
        private String messageText;
        private String buttonText;
        private int format;
        private String LeftButtonText;
        private String RightButtonText;

        /**
         * This constructor leaves the message, button text and format unset. The OK button gets
         * null text, and format stays 0.
         */
        public CustomDialog(Context context) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }

        /**
         * The constructor used by this page. setCancelable(false) means back presses and outside
         * touches do not close it, so only the OK button can.
         */
        public CustomDialog(Context context, String messageText, String buttonText, int format) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            this.messageText = messageText;
            this.buttonText = buttonText;
            this.format = format;
            setCancelable(false);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }

        private void initDialogComponent() {
            okButton = (Button) findViewById(R.id.button_one);
            okButton.setText(this.buttonText);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SAVE_SUCCESS and FETCH_FAILURE both close the dialog and then the activity.
                    // Every other format only closes the dialog.
                    if (format == DIALOG_FORMAT_SAVE_SUCCESS) {
                        dismiss();
                        finish();
                    }else if(format == DIALOG_FORMAT_FETCH_FAILURE) {
                        dismiss();
                        finish();
                    }
                    else {
                        dismiss();
                    }
                }
            });
            dialogTextView = (TextView) findViewById(R.id.dialog_textview);
            dialogTextView.setText(messageText);
        }

        /**
         * Builds the two-button layout. Unlike the constructor above, it leaves the dialog
         * cancelable.
         */
        public CustomDialog(Context context, String messageText,String LeftButtonText,String RightButtonText,int format) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.two_button_dialog);
            this.messageText = messageText;
            this.LeftButtonText=LeftButtonText;
            this.RightButtonText=RightButtonText;
            this.format=format;
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent2();
        }

        private void initDialogComponent2() {
            // The view ids come from the two_button_dialog layout set by the constructor.
            leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
            rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);
            leftButton.setText(this.LeftButtonText);
            rightButton.setText(this.RightButtonText);


            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(format == DIALOG_FORMAT_CONFIRMATION){

                    }
                }
            });

            dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
            dialogTextView.setText(messageText);}

        /**
         * super cancels only when the dialog is cancelable. The IMP_POINTS check runs either way,
         * so back in that format always finishes the activity.
         */
        @Override
        public void onBackPressed() {
            super.onBackPressed();
            if(format == DIALOG_FORMAT_IMP_POINTS)
                JointSurveyActivityPage3.this.finish();
        }
    }

}
