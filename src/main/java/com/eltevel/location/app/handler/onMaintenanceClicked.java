/*
 * Holds a context and offers the same logout cleanup as MainActivityHandler, plus eight of its
 * navigation actions. Each navigation action opens one screen with an explicit Intent that carries
 * no extras. Context must be set by the one-argument constructor or setContext before any action
 * is called. onLogoutClick blanks stored credentials and clears MahaEmpApplication session fields.
 * It then deletes AgPp consumers, ignoring errors, and empties the offline feeder database on a
 * background thread that closes the database when done.
 */
package com.eltevel.location.app.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.room.Room;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.AGPPConnectionLocationCaptureActivity;
import com.eltevel.location.app.act.BUDataDownloadActivity;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.act.LocationHistoryActivity;
import com.eltevel.location.app.act.SAPProjectNamesActivity;
import com.eltevel.location.app.act.SettingsActivityNew;
import com.eltevel.location.app.act.UploadActivity;
import com.eltevel.location.app.act.UploadSapProjectActivity;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dboffline.FeederDataModelDatabase;
import com.eltevel.location.app.util.AppConfig;

public class onMaintenanceClicked {

    /**
     * Null after the no-argument constructor; every action method dereferences it.
     */
    private Context context;

    public onMaintenanceClicked(){}

    public onMaintenanceClicked(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Same steps in the same order as MainActivityHandler.onLogoutClick: preferences, then
     * application state, then consumer rows, then the feeder database.
     */
    public void onLogoutClick(){
        AppConfig.saveStringInPreferences(context, "preference_login", "username", "");
        AppConfig.saveStringInPreferences(context, "preference_login", "password", "");
        AppConfig.saveStringInPreferences(context, "preference_login_agency", "username", "");
        AppConfig.saveStringInPreferences(context, "preference_login_agency", "password", "");
        MahaEmpApplication.setLoginUser(null);
        MahaEmpApplication.setAgencyBUMappingList(null);
        MahaEmpApplication.setProjectList(null);
        MahaEmpApplication.setTownDto(null);
        MahaEmpApplication.setObjectMap(null);

        FeederDataModelDatabase db = null;

        try {
            // Errors are swallowed so a failure here does not stop the feeder cleanup.
            MahaEmpDatabaseHandler.getInstance(context).deleteAgPpAllConsumers(null);
        } catch(Exception e) {

        }

        try {
            // Builds a new Room instance on each logout, which the worker thread closes in its
            // finally block.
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
            // Returns before deleteAllData finishes, since nothing waits on the thread.
            th.start();
        } catch(Exception e){
            // Catches only failures from building the database or starting the thread; errors
            // inside run() stay on the worker thread.
            Log.e("MAHALOCATION", "MainActivityHandler", e);
        }
    }

    /**
     * Each method below starts one activity and leaves the current screen open.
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

    public void onProjectStatusClick() {
        Intent intent = new Intent(context, SAPProjectNamesActivity.class);
        context.startActivity(intent);
    }

}
