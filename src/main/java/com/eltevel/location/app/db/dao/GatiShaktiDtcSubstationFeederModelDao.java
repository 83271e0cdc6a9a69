package com.eltevel.location.app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.eltevel.location.app.dto.polesurvey.GatiShaktiDtcSubstationFeederModel;

import java.util.List;

/**
 * Room DAO for dtc_substn_feeder. Delete and update match rows by the entity's primary key,
 * and delete-all and insert run as separate transactions.
 */
@Dao
public interface GatiShaktiDtcSubstationFeederModelDao {

    @Insert
    void insertDtcSubstationFeeder(GatiShaktiDtcSubstationFeederModel dtcSubstationFeederModel);

    @Delete
    void deleteDtcSubstationFeeder(GatiShaktiDtcSubstationFeederModel dtcSubstationFeederModel);

    @Update
    void updateDtcSubstationFeeder(GatiShaktiDtcSubstationFeederModel dtcSubstationFeederModel);

    @Query("delete from dtc_substn_feeder")
    void deleteAllDtcSubstationFeederModel();

    @Query("select * from dtc_substn_feeder")
    List<GatiShaktiDtcSubstationFeederModel> getAllDtcSubstationFeeder();

}
