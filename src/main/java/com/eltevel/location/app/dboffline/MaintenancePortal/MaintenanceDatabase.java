/*
 * Holds one shared Room database, opened under the name in AppConfig.MaintainanceDB, and gives
 * callers its MODao, PODao and ActivitiesDao through getDB.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.ActivitiesDao;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.MODao;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.PODao;
import com.eltevel.location.app.util.AppConfig;

public abstract class MaintenanceDatabase extends RoomDatabase {


    public abstract MODao MODataModelAccess();
    public abstract PODao PODataModelAccess();
    public abstract ActivitiesDao ActivitiesModelAccess();


    private static MaintenanceDatabase INSTANCE;

    /**
     * Every call takes the class lock, so concurrent first calls build only one instance. The
     * application context is passed so the singleton holds no shorter-lived context.
     */
    public static MaintenanceDatabase getDB(Context context)
    {
        synchronized (MaintenanceDatabase.class)
        {
            if(INSTANCE == null)
            {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MaintenanceDatabase.class, AppConfig.MaintainanceDB).build();
            }

        }

        return INSTANCE;
    }

}
