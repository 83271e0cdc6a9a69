/*
 * Declares the Room operations on the FeederDataModel table: inserts, updates and deletes matched
 * by id, a full wipe, and lookups by code. Most lookups pair buCode with a feeder, DTC or
 * substation code.
 */
package com.eltevel.location.app.dboffline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room DAO for the offline feeder/DTC rows (FeederInterface_Impl is its implementation).
 */
@Dao
public interface FeederInterface {

    @Insert
    void insertFeederInformation(FeederDataModel model);

    /**
     * Uses Room's default abort strategy, so one duplicate id fails the whole list, which Room
     * inserts in a single transaction.
     */
    @Insert
    void insertFeederList(List<FeederDataModel> feederList);

    @Delete
    void deleteFeederInformation(FeederDataModel model);

    @Update
    void updateFeederInformation(FeederDataModel model);

    @Query("DELETE FROM FeederDataModel")
    void deleteAllData();

    /**
     * Returns the first matching row, or null when none matches; with no ORDER BY, which row comes
     * back among several is not fixed.
     */
    @Query("SELECT * FROM FeederDataModel WHERE buCode=:bu AND feederCode=:feeder")
    FeederDataModel searchFeederInformation(String bu, String feeder);

    @Query("SELECT * FROM FeederDataModel WHERE buCode=:bu AND dtcCode=:dtc")
    FeederDataModel searchDTCInformation(String bu, String dtc);

    /**
     * The only lookup that ignores buCode; it returns an empty list, not null, when nothing
     * matches.
     */
    @Query("SELECT * FROM FeederDataModel WHERE subStationCode=:subStationCode AND feederCode=:feederCode")
    List<FeederDataModel> searchAllDTCInformation(String subStationCode, String feederCode);

    @Query("SELECT * FROM FeederDataModel WHERE buCode=:bu AND subStationCode=:subStation")
    FeederDataModel searchSubStationInformation(String bu, String subStation);

    @Query("SELECT * FROM FeederDataModel")
    List<FeederDataModel> getAllFeederList();

    @Query("SELECT * FROM FeederDataModel WHERE buCode=:bu")
    List<FeederDataModel> getAllBuFeederList(String bu);
}
