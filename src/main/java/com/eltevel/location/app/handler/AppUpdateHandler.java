/*
 * Decides after login whether the installed build is older than the server's latest build. If it
 * is, handleUpdate opens UpdateActivity and marks the update as mandatory or optional. If it is
 * not, the LoginUser goes back to the calling screen's handleLogin. The screen is picked by
 * callingActivity: the login value casts context to BActivity and the splash value casts it to
 * AActivity. The constructor stores itself in a static field, so getInstance can later return it
 * and instructHandleLogin or instructHandleExit can resume the flow on that same screen.
 */
package com.eltevel.location.app.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.eltevel.location.app.act.AActivity;
import com.eltevel.location.app.act.BActivity;
import com.eltevel.location.app.act.UpdateActivity;
import com.eltevel.location.app.dto.LoginUser;

public class AppUpdateHandler {
    private static final String TAG = "AppUpdateHandler - ";
    /**
     * Bundle keys under which handleUpdate stores the update type string and the parcelable
     * LoginUser for UpdateActivity.
     */
    public static final String KEY_UPDATE_TYPE = "UPDATE_TYPE";
    public static final String KEY_LOGIN_USER = "LOGIN_USER";
    public static final String VALUE_UPDATE_TYPE_MANDATORY = "MANDATORY_UPDATE";
    public static final String VALUE_UPDATE_TYPE_OPTIONAL = "OPTIONAL_UPDATE";
    /**
     * Accepted callingActivity values, compared case-insensitively; any other value makes
     * handleUpdate's login branch, instructHandleLogin and instructHandleExit do nothing.
     */
    public static final String VALUE_CALLING_ACTVIITY_SPLASH = "SplashActivity";
    public static final String VALUE_CALLING_ACTVIITY_LOGIN = "LoginActivity";

    private String callingActivity;
    private Context context;

    /**
     * Last handler constructed; each new constructor call replaces it, together with the context
     * it holds.
     */
    private static AppUpdateHandler currentInstance;

    /**
     * The context must be the Activity type that matches callingActivity, because the dispatch
     * methods cast it.
     */
    public AppUpdateHandler(Context context, String callingActivity) {
        this.context = context;
        this.callingActivity = callingActivity;
        this.currentInstance = this;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getCallingActivity() {
        return callingActivity;
    }

    public void setCallingActivity(String callingActivity) {
        this.callingActivity = callingActivity;
    }

    public void handleUpdate(LoginUser loginUser) {
        int appVersionCode = 0;
        try {
            // If the package lookup fails, appVersionCode stays 0, so any positive server code
            // leads to the update branch.
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {}
        // Throws NumberFormatException if the latest code is not a plain integer. Example:
        // installed 12 and server "14" gives 12 < 14, so the update branch runs; server "12" gives
        // the login branch.
        int avlVersionCode = Integer.parseInt(loginUser.getLatestVerCode());
        if(appVersionCode <  avlVersionCode) {
            // NO means the installed version is no longer accepted, so the update is mandatory;
            // YES means it still works, so the update is optional; any other flag starts nothing.
            if(loginUser.getIsValidVersion().equalsIgnoreCase("NO")) {
                Intent startUpdateActivityIntent = new Intent(context, UpdateActivity.class);
                Bundle updateActivityBundle = new Bundle();
                updateActivityBundle.putString(AppUpdateHandler.KEY_UPDATE_TYPE, AppUpdateHandler.VALUE_UPDATE_TYPE_MANDATORY);
                updateActivityBundle.putParcelable(AppUpdateHandler.KEY_LOGIN_USER, loginUser);
                startUpdateActivityIntent.putExtras(updateActivityBundle);
                context.startActivity(startUpdateActivityIntent);
            } else if(loginUser.getIsValidVersion().equalsIgnoreCase("YES")) {
                Log.d("MAHALOCATION", "in handleUpdate -> IsValidVersion =YES");
                Intent startUpdateActivityIntent = new Intent(context, UpdateActivity.class);
                Bundle updateActivityBundle = new Bundle();
                updateActivityBundle.putString(AppUpdateHandler.KEY_UPDATE_TYPE, AppUpdateHandler.VALUE_UPDATE_TYPE_OPTIONAL);
                updateActivityBundle.putParcelable(AppUpdateHandler.KEY_LOGIN_USER, loginUser);
                startUpdateActivityIntent.putExtras(updateActivityBundle);
                context.startActivity(startUpdateActivityIntent);
            }
        } else {
            //handle login
            Log.d("MAHALOCATION", "in handleUpdate -> appVersionCode = avlVersionCode -> appVersionCode =" + appVersionCode + ", avlVersionCode" + avlVersionCode);
            // Installed build is current or newer: continue login directly on the calling screen.
            if(callingActivity.equalsIgnoreCase(VALUE_CALLING_ACTVIITY_LOGIN)) {
                ((BActivity)context).handleLogin(loginUser);
            } else if(callingActivity.equalsIgnoreCase(VALUE_CALLING_ACTVIITY_SPLASH)) {
                ((AActivity)context).handleLogin(loginUser);
            }
        }
    }

    /**
     * Same dispatch as the else branch of handleUpdate, for resuming login after the update
     * screen.
     */
    public void instructHandleLogin(LoginUser loginUser) {
        if(callingActivity.equalsIgnoreCase(VALUE_CALLING_ACTVIITY_LOGIN)) {
            ((BActivity)context).handleLogin(loginUser);
        } else if(callingActivity.equalsIgnoreCase(VALUE_CALLING_ACTVIITY_SPLASH)) {
            ((AActivity)context).handleLogin(loginUser);
        }
    }

    /**
     * Routes to the calling screen's handleExit, using the same callingActivity check and cast.
     */
    public void instructHandleExit(LoginUser loginUser) {
        if(callingActivity.equalsIgnoreCase(VALUE_CALLING_ACTVIITY_LOGIN)) {
            ((BActivity)context).handleExit(loginUser);
        } else if(callingActivity.equalsIgnoreCase(VALUE_CALLING_ACTVIITY_SPLASH)) {
            ((AActivity)context).handleExit(loginUser);
        }
    }

    /**
     * Returns null until a handler has been constructed.
     */
    public static AppUpdateHandler getInstance() {
        Log.d("MAHALOCATION", "in AppUpdateHandler - getInstance");
        return currentInstance;
    }
}
