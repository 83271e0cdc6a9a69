/*
 * Declares the Room data access operations for the census_bult_static_data table: single-row
 * insert, delete and update by the model's primary key, a delete of every row, and a read of all
 * rows as model objects.
 */
package com.eltevel.location.app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataModel;

import java.util.List;

@Dao
public interface GatiShaktiCensusBultStaticDataModelDao {
    @Insert
    void insertCensusBultData(GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel);

    @Delete
    void deleteCensusBultData(GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel);

    @Update
    void updateCensusBultData(GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel);

    /**
     * Clears the whole table, with no condition.
     */
    @Query("delete from census_bult_static_data")
    void deleteAllCensusBultStaticData();

    @Query("select * from census_bult_static_data")
    List<GatiShaktiCensusBultStaticDataModel> getCensusBultStaticData();

}
