package com.eltevel.location.app.dboffline;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Offline feeder/DTC store (file off_feeder_tbl), built with Room.databaseBuilder by its callers.
 */
@Database(entities = {FeederDataModel.class}, version = 1)
public abstract class FeederDataModelDatabase extends RoomDatabase {

    public abstract FeederInterface FeederDataModelAccess();
}
