/*
 * Turns main-screen menu actions into navigation and logout. Each navigation method builds an
 * explicit Intent from the held context and starts one target activity. Context must therefore be
 * set through the one-argument constructor or setContext before any call, because the no-argument
 * constructor leaves it null. onLogoutClick clears stored data instead: it blanks saved
 * credentials, drops the session data kept by MahaEmpApplication, deletes AgPp consumer rows and
 * empties the offline feeder database on a background thread.
 */
package com.eltevel.location.app.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.room.Room;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.AGPPConnectionLocationCaptureActivity;
import com.eltevel.location.app.act.AgSurveyMainActivity;
import com.eltevel.location.app.act.AgSurveyUploadActivity;
import com.eltevel.location.app.act.BUDataDownloadActivity;
import com.eltevel.location.app.act.InspectionPortalNomineeDetailsActivity;
import com.eltevel.location.app.act.JointSurveySearchActivity;
import com.eltevel.location.app.act.JsrLocationUpdateListActivity;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.act.LocationHistoryActivity;
import com.eltevel.location.app.act.MPortalLaunchActivity;
import com.eltevel.location.app.act.ELTEVELPoleMapping;
import com.eltevel.location.app.act.SAPProjectNamesActivity;
import com.eltevel.location.app.act.SettingsActivityNew;
import com.eltevel.location.app.act.SolarProjectSurveyActivity;
import com.eltevel.location.app.act.UploadActivity;
import com.eltevel.location.app.act.UploadSapProjectActivity;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dboffline.FeederDataModelDatabase;
import com.eltevel.location.app.util.AppConfig;

public class MainActivityHandler {

    /**
     * Used both to build each Intent and to start it; Android rejects a start from a non-Activity
     * context unless FLAG_ACTIVITY_NEW_TASK is set, and these intents do not set it.
     */
    private Context context;

    public MainActivityHandler(){}

    public MainActivityHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Both the employee and agency login preference groups are overwritten with empty strings
     * rather than removed, so readers see empty values instead of the previous credentials.
     */
    public void onLogoutClick(){
        AppConfig.saveStringInPreferences(context, "preference_login", "username", "");
        AppConfig.saveStringInPreferences(context, "preference_login", "password", "");
        AppConfig.saveStringInPreferences(context, "preference_login_agency", "username", "");
        AppConfig.saveStringInPreferences(context, "preference_login_agency", "password", "");
        // Drops the logged-out user together with the mapping list, project list, town and object
        // map held statically by MahaEmpApplication.
        MahaEmpApplication.setLoginUser(null);
        MahaEmpApplication.setAgencyBUMappingList(null);
        MahaEmpApplication.setProjectList(null);
        MahaEmpApplication.setTownDto(null);
        MahaEmpApplication.setObjectMap(null);

        FeederDataModelDatabase db = null;

        try {
            // Any failure here is ignored so the feeder cleanup below still runs.
            MahaEmpDatabaseHandler.getInstance(context).deleteAgPpAllConsumers(null);
        } catch(Exception e) {

        }

        try {
            // Opens the offline feeder database by its file name; the destructive fallback drops
            // and recreates the tables when the stored schema version has no migration, instead of
            // failing to open.
            db = Room.databaseBuilder(context, FeederDataModelDatabase.class, "off_feeder_tbl")
                    .fallbackToDestructiveMigration()
                    .build();
            final FeederDataModelDatabase database1 = db;
            // Room disallows queries on the main thread
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (database1 != null) {
                        try {
                            database1.FeederDataModelAccess().deleteAllData();
                        } finally {
                            database1.close();
                        }
                    }
                }
            });
            // The thread is not joined, so onLogoutClick returns before the feeder rows are
            // deleted; the finally block closes the database whether or not the delete succeeds.
            th.start();
        } catch(Exception e){
            // Only errors from building the database or starting the thread land here; exceptions
            // thrown inside run() happen on the worker thread.
            Log.e("MAHALOCATION", "MainActivityHandler", e);
        }
    }


    /**
     * Each navigation method below starts exactly one activity with no extras, so the target
     * screens receive no data from this class.
     */
    public void onLocationHistoryClick() {
        Intent intent = new Intent(context, LocationHistoryActivity.class);
        context.startActivity(intent);
    }

    public void onLocationCaptureClick() {
        Intent intent = new Intent(context, LocationCaptureActivityNew.class);
        context.startActivity(intent);
    }

    public void onAGPPConnectionLocationCaptureClick() {
        Intent intent = new Intent(context, AGPPConnectionLocationCaptureActivity.class);
        context.startActivity(intent);
    }

    public void onAgSurveyLocationCaptureClick() {
        Intent intent = new Intent(context, AgSurveyMainActivity.class);
        context.startActivity(intent);
    }

    public void onSettingsClick() {
        Intent intent = new Intent(context, SettingsActivityNew.class);
        context.startActivity(intent);
    }

    public void onUploadClick() {
        Intent intent = new Intent(context, UploadActivity.class);
        context.startActivity(intent);
    }

    public void onUploadProjectClick() {
        Intent intent = new Intent(context, UploadSapProjectActivity.class);
        context.startActivity(intent);
    }
    public void onDownloadDataClick() {
        Intent intent = new Intent(context, BUDataDownloadActivity.class);
        context.startActivity(intent);
    }

    public void onUploadAgSurveyData() {
        Intent intent = new Intent(context, AgSurveyUploadActivity.class);
        context.startActivity(intent);
    }

    public void onProjectStatusClick() {
        Intent intent = new Intent(context, SAPProjectNamesActivity.class);
        context.startActivity(intent);
    }

    /**
     * onMaintenanceClicked and onMaintenanceEmployeeClicked both open MPortalLaunchActivity.
     */
    public void onMaintenanceClicked() {
        Intent intent = new Intent(context, MPortalLaunchActivity.class);
        context.startActivity(intent);


    }
    public void onMaintenanceEmployeeClicked() {
        Intent intent =new Intent(context, MPortalLaunchActivity.class);
        context.startActivity(intent);
    }

    public  void onInspectionPortalClick(){
        Intent intent = new Intent(context, InspectionPortalNomineeDetailsActivity.class);
        context.startActivity(intent);

    }

    public void onJointSurveyLand(){
        Intent intent = new Intent(context,JointSurveySearchActivity.class);
        context.startActivity(intent);
    }

    public void onSolarProjectSurveySelected(){
        Intent intent = new Intent(context, SolarProjectSurveyActivity.class);
        context.startActivity(intent);
    }

    public void onPoleMapping(){
        Intent intent=new Intent(context, ELTEVELPoleMapping.class);
        context.startActivity(intent);
    }

    public void onJointSurveyLocationUpdate(){
        Intent intent = new Intent(context, JsrLocationUpdateListActivity.class);
        context.startActivity(intent);
    }
}
