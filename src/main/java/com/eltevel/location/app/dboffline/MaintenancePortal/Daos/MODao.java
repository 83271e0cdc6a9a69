/*
 * Reads and writes MOTable rows through Room: single rows are matched by both ERP_PO_ID and
 * ERP_MO_ID, while the list and delete queries act on every row sharing one ERP_PO_ID.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.MODataModel;

import java.util.List;

@Dao
public interface MODao {
    @Query("UPDATE MOTable SET WF_STATUS = :wfstatus where ERP_PO_ID = :PO_ID and ERP_MO_ID = :MO_ID")
    void updateMOStatus(String PO_ID, String MO_ID, String wfstatus);
    @Insert
    void insertMO(MODataModel MO);

    @Query("SELECT * FROM MOTable where ERP_PO_ID = :PO_ID and ERP_MO_ID = :MO_ID")
    MODataModel getMO(String PO_ID, String MO_ID);
    /**
     * Returns every MO row of the given PO; an empty list when none match.
     */
    @Query("SELECT * FROM MOTable where ERP_PO_ID = :ERP_PO_ID")
    List<MODataModel> getAllMO(String ERP_PO_ID);

    @Query("DELETE FROM MOTable where ERP_PO_ID = :PO_ID")
    void deleteAllMO(String PO_ID);
}
