/*
 * Declares the Room database file pole_mapping.db holding three entity tables and hands out one
 * shared instance whose DAO accessors give access to each table.
 */
package com.eltevel.location.app.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.eltevel.location.app.db.dao.GatiShaktiCensusBultStaticDataModelDao;
import com.eltevel.location.app.db.dao.GatiShaktiDtcSubstationFeederModelDao;
import com.eltevel.location.app.db.dao.GatiShaktiPoleMappingModelDao;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataModel;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiDtcSubstationFeederModel;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;

/**
 * Raising version without a matching Room migration makes fallbackToDestructiveMigration drop and
 * recreate these tables, losing stored rows.
 */
@Database(entities = {GatiShaktiPoleMappingModel.class, GatiShaktiDtcSubstationFeederModel.class, GatiShaktiCensusBultStaticDataModel.class}, version = 1)
public abstract class PoleMappingDatabase extends RoomDatabase {

    public abstract GatiShaktiPoleMappingModelDao poleMappingModelDao();
    public abstract GatiShaktiDtcSubstationFeederModelDao dtcSubstationFeederModelDao();
    public abstract GatiShaktiCensusBultStaticDataModelDao censusBultStaticDataModelDao();

    private static PoleMappingDatabase instance;

    private static final String DB_NAME = "pole_mapping.db";

    // Being synchronized keeps concurrent first calls from building two instances. Later calls
    // return the existing one and ignore the context passed in.
    public static synchronized PoleMappingDatabase getInstance(Context context){
        if (instance == null){
            instance = Room.databaseBuilder(context, PoleMappingDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
