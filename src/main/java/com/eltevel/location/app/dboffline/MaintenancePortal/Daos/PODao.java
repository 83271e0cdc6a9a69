/*
 * Declares the purchase-order table operations: insert one row (which fails on a constraint
 * conflict), delete every row, and read all rows sorted by ERP_PO_ID.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.PODataModel;

import java.util.List;

@Dao
public interface PODao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertPO(PODataModel poDataModel);

    @Query("DELETE FROM PurchaseOrders")
    public void deleteAllPO();

    @Query ("SELECT * FROM PurchaseOrders ORDER BY ERP_PO_ID")
    public List<PODataModel> getAllPO();

}
