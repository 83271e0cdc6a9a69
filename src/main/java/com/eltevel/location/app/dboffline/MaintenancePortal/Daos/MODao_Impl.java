/*
 * Implements MODao against the MaintenanceOrders table of a Room database. The constructor builds
 * one insert adapter and two reusable prepared statements, and every call shares them. The two
 * read methods instead borrow a pooled query object on each call. Each write runs in its own
 * transaction, which commits only after setTransactionSuccessful and rolls back if the statement
 * throws. Reads map each cursor row into a MODataModel by looking columns up by name, so SQL NULL
 * becomes a null field. Every string argument is bound as a parameter, and a null argument is
 * bound as SQL NULL.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.MODataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MODao_Impl implements MODao {
    // Database that runs every statement and owns the transactions below; it is set once by the
    // constructor and never replaced.
    private final RoomDatabase __db;

    // Built once and shared by every insertMO call; its INSERT column list and the bind indexes
    // below define how a MODataModel becomes a row, so the two must change together.
    private final EntityInsertionAdapter<MODataModel> __insertionAdapterOfMODataModel;

    // Cached compiled UPDATE: acquire hands it out and release returns it, so later calls reuse
    // the same statement instead of recompiling.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMOStatus;

    // Cached compiled DELETE, reused in the same acquire and release pattern as the UPDATE above.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMO;

    public MODao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMODataModel = new EntityInsertionAdapter<MODataModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a duplicate key, throw from the
                // insert; insertMO then never reaches setTransactionSuccessful, so nothing is
                // committed.
                return "INSERT OR ABORT INTO `MaintenanceOrders` (`ERP_PO_ID`,`ERP_MO_ID`,`ORDER_DESCRIPTION`,`ASSET_NAME`,`SCHEDULE_TYPE`,`WF_STATUS`,`BC_PHOTO`,`AC_PHOTO`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MODataModel value) {
                // Placeholders 1 to 8 follow the column order in the INSERT text. A null getter
                // binds SQL NULL instead of passing null to bindString, which Android statement
                // binding rejects.
                if (value.getERP_PO_ID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getERP_PO_ID());
                }
                if (value.getERP_MO_ID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getERP_MO_ID());
                }
                if (value.getORDER_DESCRIPTION() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getORDER_DESCRIPTION());
                }
                if (value.getASSET_NAME() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getASSET_NAME());
                }
                if (value.getSCHEDULE_TYPE() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSCHEDULE_TYPE());
                }
                if (value.getWF_STATUS() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWF_STATUS());
                }
                if (value.getBC_PHOTO() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBC_PHOTO());
                }
                if (value.getAC_PHOTO() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAC_PHOTO());
                }
            }
        };
        this.__preparedStmtOfUpdateMOStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new status is placeholder 1 even though it is the last method argument, and
                // the two ids in the WHERE clause are placeholders 2 and 3.
                final String _query = "UPDATE MaintenanceOrders set WF_STATUS = ? WHERE ERP_PO_ID = ? AND ERP_MO_ID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllMO = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every order row whose ERP_PO_ID equals the argument; rows that belong to
                // other purchase-order ids stay in the table.
                final String _query = "DELETE FROM MaintenanceOrders WHERE ERP_PO_ID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertMO(final MODataModel moDataModel) {
        // Fails fast when a suspending (coroutine) transaction is already in progress, because
        // this blocking call cannot join that transaction.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if it throws, endTransaction in finally rolls it
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMODataModel.insert(moDataModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMOStatus(final String erp_po_id, final String erp_mo_id,
            final String wf_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMOStatus.acquire();
        // Worked example: updateMOStatus("PO1", "MO7", "DONE") binds ?1 = "DONE", ?2 = "PO1" and
        // ?3 = "MO7".
        int _argIndex = 1;
        if (wf_status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, wf_status);
        }
        _argIndex = 2;
        // A null id binds NULL, and ERP_PO_ID = NULL is never true in SQL, so a null id changes no
        // row.
        if (erp_po_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, erp_po_id);
        }
        _argIndex = 3;
        if (erp_mo_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, erp_mo_id);
        }
        __db.beginTransaction();
        try {
            // The affected row count is returned but dropped here, so zero matching rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even on failure, so the cached statement can be
            // handed out again.
            __preparedStmtOfUpdateMOStatus.release(_stmt);
        }
    }

    @Override
    public void deleteAllMO(final String erp_po_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMO.acquire();
        int _argIndex = 1;
        // As in the update, a null id binds NULL and matches no row, so nothing is deleted.
        if (erp_po_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, erp_po_id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMO.release(_stmt);
        }
    }

    @Override
    public List<MODataModel> getAllMO(final String PO_ID) {
        final String _sql = "SELECT * FROM MaintenanceOrders where ERP_PO_ID = ?";
        // Borrows a pooled query object with room for one argument; it is released in finally and
        // must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null PO_ID matches no row, so the method then returns an empty list.
        if (PO_ID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, PO_ID);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied first, and null means no
        // cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a column
            // missing from the table throws here before any row is read.
            final int _cursorIndexOfERPPOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_PO_ID");
            final int _cursorIndexOfERPMOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_MO_ID");
            final int _cursorIndexOfORDERDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESCRIPTION");
            final int _cursorIndexOfASSETNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSET_NAME");
            final int _cursorIndexOfSCHEDULETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE_TYPE");
            final int _cursorIndexOfWFSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WF_STATUS");
            final int _cursorIndexOfBCPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "BC_PHOTO");
            final int _cursorIndexOfACPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "AC_PHOTO");
            // Presized to the row count; when no rows match, the caller still gets an empty list,
            // never null.
            final List<MODataModel> _result = new ArrayList<MODataModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MODataModel _item;
                _item = new MODataModel();
                final String _tmpERP_PO_ID;
                // Each field follows the same pattern: SQL NULL in the column gives a null field,
                // otherwise the stored text is copied in.
                if (_cursor.isNull(_cursorIndexOfERPPOID)) {
                    _tmpERP_PO_ID = null;
                } else {
                    _tmpERP_PO_ID = _cursor.getString(_cursorIndexOfERPPOID);
                }
                _item.setERP_PO_ID(_tmpERP_PO_ID);
                final String _tmpERP_MO_ID;
                if (_cursor.isNull(_cursorIndexOfERPMOID)) {
                    _tmpERP_MO_ID = null;
                } else {
                    _tmpERP_MO_ID = _cursor.getString(_cursorIndexOfERPMOID);
                }
                _item.setERP_MO_ID(_tmpERP_MO_ID);
                final String _tmpORDER_DESCRIPTION;
                if (_cursor.isNull(_cursorIndexOfORDERDESCRIPTION)) {
                    _tmpORDER_DESCRIPTION = null;
                } else {
                    _tmpORDER_DESCRIPTION = _cursor.getString(_cursorIndexOfORDERDESCRIPTION);
                }
                _item.setORDER_DESCRIPTION(_tmpORDER_DESCRIPTION);
                final String _tmpASSET_NAME;
                if (_cursor.isNull(_cursorIndexOfASSETNAME)) {
                    _tmpASSET_NAME = null;
                } else {
                    _tmpASSET_NAME = _cursor.getString(_cursorIndexOfASSETNAME);
                }
                _item.setASSET_NAME(_tmpASSET_NAME);
                final String _tmpSCHEDULE_TYPE;
                if (_cursor.isNull(_cursorIndexOfSCHEDULETYPE)) {
                    _tmpSCHEDULE_TYPE = null;
                } else {
                    _tmpSCHEDULE_TYPE = _cursor.getString(_cursorIndexOfSCHEDULETYPE);
                }
                _item.setSCHEDULE_TYPE(_tmpSCHEDULE_TYPE);
                final String _tmpWF_STATUS;
                if (_cursor.isNull(_cursorIndexOfWFSTATUS)) {
                    _tmpWF_STATUS = null;
                } else {
                    _tmpWF_STATUS = _cursor.getString(_cursorIndexOfWFSTATUS);
                }
                _item.setWF_STATUS(_tmpWF_STATUS);
                final String _tmpBC_PHOTO;
                if (_cursor.isNull(_cursorIndexOfBCPHOTO)) {
                    _tmpBC_PHOTO = null;
                } else {
                    _tmpBC_PHOTO = _cursor.getString(_cursorIndexOfBCPHOTO);
                }
                _item.setBC_PHOTO(_tmpBC_PHOTO);
                final String _tmpAC_PHOTO;
                if (_cursor.isNull(_cursorIndexOfACPHOTO)) {
                    _tmpAC_PHOTO = null;
                } else {
                    _tmpAC_PHOTO = _cursor.getString(_cursorIndexOfACPHOTO);
                }
                _item.setAC_PHOTO(_tmpAC_PHOTO);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both cleanups run even if mapping throws; release returns the query object to the
            // shared pool.
            _statement.release();
        }
    }

    @Override
    public MODataModel getMO(final String PO_ID, final String MO_ID) {
        // Worked example: getMO("PO1", "MO7") binds ?1 = "PO1" and ?2 = "MO7"; a null for either
        // id matches nothing and gives null.
        final String _sql = "SELECT * FROM MaintenanceOrders where ERP_PO_ID = ? AND ERP_MO_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (PO_ID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, PO_ID);
        }
        _argIndex = 2;
        if (MO_ID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, MO_ID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfERPPOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_PO_ID");
            final int _cursorIndexOfERPMOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_MO_ID");
            final int _cursorIndexOfORDERDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESCRIPTION");
            final int _cursorIndexOfASSETNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSET_NAME");
            final int _cursorIndexOfSCHEDULETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE_TYPE");
            final int _cursorIndexOfWFSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WF_STATUS");
            final int _cursorIndexOfBCPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "BC_PHOTO");
            final int _cursorIndexOfACPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "AC_PHOTO");
            final MODataModel _result;
            // Only the first matching row is mapped. Further rows with the same id pair are
            // ignored, and when no row matches the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new MODataModel();
                final String _tmpERP_PO_ID;
                if (_cursor.isNull(_cursorIndexOfERPPOID)) {
                    _tmpERP_PO_ID = null;
                } else {
                    _tmpERP_PO_ID = _cursor.getString(_cursorIndexOfERPPOID);
                }
                _result.setERP_PO_ID(_tmpERP_PO_ID);
                final String _tmpERP_MO_ID;
                if (_cursor.isNull(_cursorIndexOfERPMOID)) {
                    _tmpERP_MO_ID = null;
                } else {
                    _tmpERP_MO_ID = _cursor.getString(_cursorIndexOfERPMOID);
                }
                _result.setERP_MO_ID(_tmpERP_MO_ID);
                final String _tmpORDER_DESCRIPTION;
                if (_cursor.isNull(_cursorIndexOfORDERDESCRIPTION)) {
                    _tmpORDER_DESCRIPTION = null;
                } else {
                    _tmpORDER_DESCRIPTION = _cursor.getString(_cursorIndexOfORDERDESCRIPTION);
                }
                _result.setORDER_DESCRIPTION(_tmpORDER_DESCRIPTION);
                final String _tmpASSET_NAME;
                if (_cursor.isNull(_cursorIndexOfASSETNAME)) {
                    _tmpASSET_NAME = null;
                } else {
                    _tmpASSET_NAME = _cursor.getString(_cursorIndexOfASSETNAME);
                }
                _result.setASSET_NAME(_tmpASSET_NAME);
                final String _tmpSCHEDULE_TYPE;
                if (_cursor.isNull(_cursorIndexOfSCHEDULETYPE)) {
                    _tmpSCHEDULE_TYPE = null;
                } else {
                    _tmpSCHEDULE_TYPE = _cursor.getString(_cursorIndexOfSCHEDULETYPE);
                }
                _result.setSCHEDULE_TYPE(_tmpSCHEDULE_TYPE);
                final String _tmpWF_STATUS;
                if (_cursor.isNull(_cursorIndexOfWFSTATUS)) {
                    _tmpWF_STATUS = null;
                } else {
                    _tmpWF_STATUS = _cursor.getString(_cursorIndexOfWFSTATUS);
                }
                _result.setWF_STATUS(_tmpWF_STATUS);
                final String _tmpBC_PHOTO;
                if (_cursor.isNull(_cursorIndexOfBCPHOTO)) {
                    _tmpBC_PHOTO = null;
                } else {
                    _tmpBC_PHOTO = _cursor.getString(_cursorIndexOfBCPHOTO);
                }
                _result.setBC_PHOTO(_tmpBC_PHOTO);
                final String _tmpAC_PHOTO;
                if (_cursor.isNull(_cursorIndexOfACPHOTO)) {
                    _tmpAC_PHOTO = null;
                } else {
                    _tmpAC_PHOTO = _cursor.getString(_cursorIndexOfACPHOTO);
                }
                _result.setAC_PHOTO(_tmpAC_PHOTO);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The list of required type converters is empty because every mapped column is read and
    // written as a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
