/*
 * An empty Room data-access interface that declares no queries or operations.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import androidx.room.Dao;

@Dao
public interface MaterialDao {
}
