/*
 * Declares the Room queries that store and read ActivitiesModel rows in the Activities table,
 * where a row is found by its ERP_PO_ID, ERP_MO_ID and SERVICE_NAME together. Rows are added with
 * insertActivity, rewritten whole with updateActivity or only in status with updateActivityStatus,
 * and clearServices drops every row of one PO and MO pair.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.ActivitiesModel;

import java.util.List;

@Dao
public interface ActivitiesDao {
    @Insert
    void insertActivity(ActivitiesModel activity);
    @Update
    int updateActivity(ActivitiesModel activity);
    /**
     * Only WF_STATUS changes, and only on the row matching all three ids.
     */
    @Query("update Activities set WF_STATUS = :wfstatus where ERP_PO_ID = :PO_ID AND ERP_MO_ID = :MO_ID and SERVICE_NAME = :servicename")
    void updateActivityStatus(String PO_ID, String MO_ID, String servicename, String wfstatus);
    @Query("DELETE FROM Activities where ERP_PO_ID = :ERP_PO_ID and ERP_MO_ID = :ERP_MO_ID")
    void clearServices(String ERP_PO_ID,String ERP_MO_ID);

    @Query("SELECT * FROM Activities where ERP_PO_ID = :PO_ID AND ERP_MO_ID = :MO_ID")
    List<ActivitiesModel> getAllActivities(String PO_ID, String MO_ID);
    @Query("SELECT * from Activities where ERP_PO_ID = :PO_ID AND ERP_MO_ID = :MO_ID and SERVICE_NAME = :servicename")
    ActivitiesModel getActivity(String PO_ID, String MO_ID,String servicename);
}
