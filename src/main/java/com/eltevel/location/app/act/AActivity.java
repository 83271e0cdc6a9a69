/*
 * Splash screen: it starts a loader animation, shows the installed version, and five seconds later
 * logs in with credentials saved in preferences. The preference_login flag picks employee or
 * agency credentials and endpoints. Empty credentials go straight to BActivity. With a connection,
 * LoginTask posts the login off the main thread, caches the town list on the first run and, for
 * agency users, loads the BU mapping. Its onPostExecute sends a 200 to AppUpdateHandler, a 401 to
 * BActivity, and anything else to a dialog offering offline mode. handleLogin routes a successful
 * result to FirstLoginVerifyActivity or MainActivity.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.BuildConfig;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.TownDto;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.handler.AppUpdateHandler;
import com.eltevel.location.app.handler.MainActivityHandler;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AActivity extends Activity{
    private static final String TAG = "SplashActivity - ";
    /**
     * Filled in onCreate on the main thread and read later by LoginTask on its background thread.
     */
    private String userName, password;
    private MainActivityHandler activityHandler;
    private Context context;
    /**
     * Becomes true inside LoginTask.doInBackground when the employee flag is off, and is never
     * reset here. handleLogin reads it to choose the next screen.
     */
    private boolean agencyLogin;
    /**
     * Created only when the login response is 200.
     */
    public AppUpdateHandler updateHandler;
    private TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);
        context = this;
        activityHandler = new MainActivityHandler(this);
        ImageView backgroundImage = (ImageView)findViewById(R.id.loader);
        backgroundImage.setBackgroundResource(R.drawable.horizonloader);
        AnimationDrawable animationDrawable = (AnimationDrawable) backgroundImage.getBackground();
        animationDrawable.start();

        versionName = (TextView)findViewById(R.id.version_name);
        // Sets a label from BuildConfig first, so text shows even if the package lookup below
        // throws. The lookup then replaces it with the installed versionName.
        versionName.setText("Version "+BuildConfig.VERSION_NAME);
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionName.setText("Version "+version);
        }
        catch (Exception ex)
        {

        }
        // Created on the main thread, so the posted runnable, and with it doLogin, runs on the
        // main thread.
        final Handler handler = new Handler();
        // The boolean under key "" chooses the credential source. Both branches store the chosen
        // user name as project_user in the preference_login file, even for agency users.
        if (AppConfig.getBooleanFromPreferences(this, "preference_login", "")) {
            userName = AppConfig.getStringFromPreferences(this, "preference_login", "username");
            password = AppConfig.getStringFromPreferences(this, "preference_login", "password");
            AppConfig.saveStringInPreferences(context, "preference_login", "project_user", userName);
        } else {
            userName = AppConfig.getStringFromPreferences(this, "preference_login_agency", "username");
            password = AppConfig.getStringFromPreferences(this, "preference_login_agency", "password");
            AppConfig.saveStringInPreferences(context, "preference_login", "project_user", userName);
        }

        // The 5000 ms delay keeps the splash and animation on screen for five seconds before any
        // login work starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doLogin();
            }
        }, 5000);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Either credential missing or empty skips the network and opens BActivity. Otherwise both
     * connectivity checks must pass before LoginTask starts. If either fails, the Cancel/Offline
     * dialog appears instead.
     */
    public void doLogin(){
        if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)){
            startActivity(new Intent(AActivity.this, BActivity.class));
            finish();
        } else {

            boolean isNetworkAvailable = Utils.isNetworkAvailable(this);
            boolean isDataAvailable = Utils.isDataAvailable(this);

            if(isNetworkAvailable && isDataAvailable){
                LoginTask loginTask = new LoginTask();
                // The string passed to execute is not read by doInBackground.
                loginTask.execute("");
            } else {
                try {
                    CustomDialog dialog = new CustomDialog(AActivity.this, getResources().getString(R.string.no_network_available_please_check_your_data), getResources().getString(R.string.cancel), getResources().getString(R.string.offline));
                    dialog.show();
                }catch (Exception ex)
                {

                }

            }
        }
    }

    /**
     * Acts only on a non-null result with response 200, storing it in MahaEmpApplication; any
     * other input does nothing. Example: an agency user whose details have an empty
     * lastRefreshDate and erpUser "y" goes to FirstLoginVerifyActivity. The same user with a
     * lastRefreshDate set goes to MainActivity. Employee logins always go to MainActivity.
     */
    public void handleLogin(LoginUser result){
        if (result != null && result.getLoginResponse() == 200) {
            MahaEmpApplication.setLoginUser(result);
            Toast.makeText(AActivity.this, getResources().getString(R.string.login_successfull), Toast.LENGTH_SHORT).show();
            if(agencyLogin){
                UserDetails userDetails = result.getUserDetails();
                if(userDetails != null && TextUtils.isEmpty(userDetails.getLastRefreshDate()) && userDetails.getErpUser() != null && userDetails.getErpUser().equalsIgnoreCase("Y")){
                    Intent intent = new Intent(AActivity.this, FirstLoginVerifyActivity.class);
                    intent.putExtra("loginID", userName);
                    // Each extra is always present, with an empty string when the value is
                    // missing, so the next screen gets a string for loginID, MobileNo and
                    // AadharNo.
                    if(!TextUtils.isEmpty(userDetails.getOfficerContactNo()))
                        intent.putExtra("MobileNo", userDetails.getOfficerContactNo());
                    else
                        intent.putExtra("MobileNo","");
                    if(!TextUtils.isEmpty(userDetails.getAdharNumber()))
                        intent.putExtra("AadharNo", userDetails.getAdharNumber());
                    else
                        intent.putExtra("AadharNo","");
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(AActivity.this, MainActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(AActivity.this, MainActivity.class));
                finish();
            }
        }
    }

    public void handleExit(LoginUser result){

    }

    /**
     * Runs the network calls off the main thread. Every write to MahaEmpApplication happens in
     * doInBackground, so it is done before onPostExecute runs.
     */
    private class LoginTask extends AsyncTask<String,String,LoginUser>{

        @Override
        protected LoginUser doInBackground(String... params) {
            // The request body carries login, password, appname and appversion.
            Map<String, String> params1 = new HashMap<String, String>();
            params1.put("login", userName);
            params1.put("password", password);
            String url = null;
            // Re-reads the same flag as onCreate to pick the endpoint. Setting agencyLogin here
            // means it is only correct once this task has run.
            if (AppConfig.getBooleanFromPreferences(AActivity.this,
                    "preference_login", "")) {
                url = "https://mobileapp.example/locapp/GetEmpLogin";
            } else {
                agencyLogin = true;
                url = "https://mobileapp.example/locapp/GetAgencyLogin";
            }
            params1.put("appname", "POLEAPP");
            // If the package lookup fails, versionCode stays 0 and is sent as "0".
            int versionCode = 0;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            params1.put("appversion", String.valueOf(versionCode));
            LoginUser loginUser = HttpHandler.postLoginData(url, params1);
            // Towns are fetched only after a non-null login and only when the cached text is null
            // or empty. The response is then saved to preferences and set on MahaEmpApplication
            // directly, so later launches read the cache and skip this request.
            if(loginUser != null) {
                //Towns
                String townList = AppConfig.getStringFromPreferences(AActivity.this,"pref_town_list","key_town_list");
                if(townList == null || townList != null && TextUtils.isEmpty(townList)) {
                    String grtTownURL = "https://mobileapp.example/locapp/towns/get";
                    TownDto townDto = HttpHandler.getTownList(grtTownURL);
                    AppConfig.saveStringInPreferences(AActivity.this, "pref_town_list", "key_town_list", townDto.getResponse());
                    MahaEmpApplication.setTownDto(townDto);
                }
            }
            // Only agency logins with user details ask for the BU mapping. The agency code is
            // turned into a string by concatenation before the call.
            if (loginUser != null && agencyLogin && loginUser.getUserDetails() != null) {
                Map<String, String> params2 = new HashMap<>();
                params2.put("agencyCode", loginUser.getUserDetails().getAgencyCode() + "");
                String urlP = "https://mobileapp.example/locapp/agencyBuMap/getMapping";
                MahaEmpApplication.setAgencyBUMappingList(HttpHandler.getAgencyBuMapping(urlP, params2));
            }
            return loginUser;
        }
        /**
         * Runs on the main thread. Example: a 200 goes to AppUpdateHandler with the tag
         * "SplashActivity". A 401 goes to BActivity. A null result, or a code such as 500, shows
         * the Cancel/Offline dialog.
         */
        protected void onPostExecute(LoginUser result) {
            super.onPostExecute(result);
            if(result != null && result.getLoginResponse() == 200){
                updateHandler = new AppUpdateHandler(AActivity.this, "SplashActivity");
                updateHandler.handleUpdate(result);
            }else if(result != null && result.getLoginResponse() == 401){
                startActivity(new Intent(AActivity.this, BActivity.class));
                finish();
            }else{
                try{
                    String text =getResources().getString(R.string.unable_process_your_request_please_try_after_sometime);
                    String LeftButton =getResources().getString(R.string.cancel);
                    String rightButton =getResources().getString(R.string.offline);
                    CustomDialog dialog = new CustomDialog(AActivity.this,text , LeftButton, rightButton);
                    dialog.show();
                }catch (Exception ex)
                {

                }
            }
        }
    }


    /**
     * The constructor chooses the layout. The no-argument and three-argument forms use the
     * single-button layout, whose button opens BActivity. The four-argument form, the only one
     * used here, uses the two-button layout with Cancel and Offline actions.
     */
    private class CustomDialog extends Dialog{

        private String messageText;
        private TextView dialogTextView;
        private Button okButton, leftButton, rightButton;
        private String buttonText, leftButtonText, rightButtonText;
        private int format;

        public CustomDialog(Context context) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);

            messageText = getResources().getString(R.string.consumer_number_or_billing_unit_number_is_incorrect);
            buttonText = getResources().getString(R.string.ok);
            // The window background is cleared so only the drawn layout is visible around the
            // content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }

        public CustomDialog(Context context, String message, String buttonTextString) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.single_button_dialog);
            messageText = message;
            buttonText = buttonTextString;
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent();
        }

        /**
         * The single button closes the dialog, opens BActivity and finishes the splash, so Back
         * does not return here.
         */
        private void initDialogComponent(){
            okButton = (Button) findViewById(R.id.button_one);
            okButton.setText(buttonText);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dismiss();
                    Intent intent = new Intent(AActivity.this, BActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            dialogTextView = (TextView) findViewById(R.id.dialog_textview);
            dialogTextView.setText(messageText);
        }
        public CustomDialog(Context context, String message, String LeftbuttonTextString, String RightbuttonTextString) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.two_button_dialog);
            messageText = message;
            leftButtonText = LeftbuttonTextString;
            rightButtonText = RightbuttonTextString;
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initDialogComponent2();
        }
        private void initDialogComponent2(){
            leftButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonCancel);
            rightButton = (Button) findViewById(R.id.paynimo_custom_dialog_ButtonOK);
            leftButton.setText(leftButtonText);
            rightButton.setText(rightButtonText);

            dialogTextView = (TextView) findViewById(R.id.paynimo_custom_dialog_text);
            dialogTextView.setText(messageText);

            // Cancel dismisses the dialog and finishes the splash without opening another screen.
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    finish();
                }
            });
            // Offline sets both the offline flag and the manual-upload flag to true before opening
            // MainActivity. The context field here is this activity.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    AppConfig.saveBooleanInPreferences(AActivity.this, "pref_offline", "key_offline",true);
                    AppConfig.saveBooleanInPreferences(AActivity.this, "pref_manual_upload", "key_manual_upload", true);
                    Intent offlineIntent = (new Intent (context, MainActivity.class));
                    context.startActivity(offlineIntent);
                    finish();
                }
            });
        }
    }
}
