/*
 * Maps ActivitiesModel objects to and from rows of the Activities table on a RoomDatabase, giving
 * each ActivitiesDao method its body. The constructor builds an insert adapter, an update adapter
 * and two reusable statements, all tied to the same database. Each write then runs inside its own
 * transaction. Each read binds its arguments, walks a cursor and copies every column into a fresh
 * ActivitiesModel. Every method first checks that it is not inside a suspending transaction, and
 * every acquired statement or cursor is released in a finally block, so pooled resources go back
 * even when the SQL throws.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.ActivitiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivitiesDao_Impl implements ActivitiesDao {
  // The database that every adapter and statement here is bound to; it also opens and ends the
  // transaction around each write.
  private final RoomDatabase __db;

  // Inserts one model per call, taking its SQL from createQuery and its eleven values from bind.
  private final EntityInsertionAdapter<ActivitiesModel> __insertionAdapterOfActivitiesModel;

  // Updates the row whose ERP_PO_ID, ERP_MO_ID and SERVICE_NAME equal the model's; handle returns
  // how many rows changed.
  private final EntityDeletionOrUpdateAdapter<ActivitiesModel> __updateAdapterOfActivitiesModel;

  // Compiled once and shared; acquire hands the statement out and release must give it back so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearServices;

  public ActivitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivitiesModel = new EntityInsertionAdapter<ActivitiesModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation, such as a row whose key already exists,
        // abort the statement and throw, so insertActivity rolls back instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `Activities` (`ERP_PO_ID`,`ERP_MO_ID`,`SERVICE_NAME`,`ASSET_NAME`,`ACTIVITY_NAME`,`ACTIVITY_DESCRIPTION`,`WF_STATUS`,`ACT_REQ_YN`,`REMARK`,`BC_PHOTO`,`AC_PHOTO`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitiesModel value) {
        // Placeholders are 1-based and follow the column list in the SQL above, so position 1 is
        // ERP_PO_ID and position 11 is AC_PHOTO; a null getter value is stored as SQL NULL rather
        // than as text.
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
        if (value.getSERVICE_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSERVICE_NAME());
        }
        if (value.getASSET_NAME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getASSET_NAME());
        }
        if (value.getACTIVITY_NAME() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getACTIVITY_NAME());
        }
        if (value.getACTIVITY_DESCRIPTION() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getACTIVITY_DESCRIPTION());
        }
        if (value.getWF_STATUS() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWF_STATUS());
        }
        if (value.getACT_REQ_YN() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getACT_REQ_YN());
        }
        if (value.getREMARK() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getREMARK());
        }
        if (value.getBC_PHOTO() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBC_PHOTO());
        }
        if (value.getAC_PHOTO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAC_PHOTO());
        }
      }
    };
    this.__updateAdapterOfActivitiesModel = new EntityDeletionOrUpdateAdapter<ActivitiesModel>(__db) {
      @Override
      public String createQuery() {
        // The three id columns appear twice: once in SET and once in WHERE to find the row being
        // rewritten.
        return "UPDATE OR ABORT `Activities` SET `ERP_PO_ID` = ?,`ERP_MO_ID` = ?,`SERVICE_NAME` = ?,`ASSET_NAME` = ?,`ACTIVITY_NAME` = ?,`ACTIVITY_DESCRIPTION` = ?,`WF_STATUS` = ?,`ACT_REQ_YN` = ?,`REMARK` = ?,`BC_PHOTO` = ?,`AC_PHOTO` = ? WHERE `ERP_PO_ID` = ? AND `ERP_MO_ID` = ? AND `SERVICE_NAME` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitiesModel value) {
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
        if (value.getSERVICE_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSERVICE_NAME());
        }
        if (value.getASSET_NAME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getASSET_NAME());
        }
        if (value.getACTIVITY_NAME() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getACTIVITY_NAME());
        }
        if (value.getACTIVITY_DESCRIPTION() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getACTIVITY_DESCRIPTION());
        }
        if (value.getWF_STATUS() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWF_STATUS());
        }
        if (value.getACT_REQ_YN() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getACT_REQ_YN());
        }
        if (value.getREMARK() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getREMARK());
        }
        if (value.getBC_PHOTO() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBC_PHOTO());
        }
        if (value.getAC_PHOTO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAC_PHOTO());
        }
        // Positions 12 to 14 fill the WHERE clause with the same ids already written by SET, so
        // the update rewrites a row in place and cannot move it to another key; for a model with
        // ids P1, M1, S1 only row P1/M1/S1 changes, and nothing changes if that row does not
        // exist.
        if (value.getERP_PO_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getERP_PO_ID());
        }
        if (value.getERP_MO_ID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getERP_MO_ID());
        }
        if (value.getSERVICE_NAME() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSERVICE_NAME());
        }
      }
    };
    // SET comes before WHERE in this SQL, so the status is bound at position 1 and the three ids
    // at 2 to 4, which differs from the parameter order of updateActivityStatus.
    this.__preparedStmtOfUpdateActivityStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Activities set WF_STATUS = ? where ERP_PO_ID = ? AND ERP_MO_ID = ? and SERVICE_NAME = ?";
        return _query;
      }
    };
    // Deletes on the PO and MO ids alone, so every SERVICE_NAME under that pair goes at once.
    this.__preparedStmtOfClearServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Activities where ERP_PO_ID = ? and ERP_MO_ID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertActivity(final ActivitiesModel activity) {
    __db.assertNotSuspendingTransaction();
    // A single insert still gets a transaction: if it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivitiesModel.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateActivity(final ActivitiesModel activity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle yields the rows changed by the UPDATE: 1 when a row has the model's key, 0 when
      // none does.
      _total +=__updateAdapterOfActivitiesModel.handle(activity);
      __db.setTransactionSuccessful();
      // The count is computed before finally runs, so endTransaction commits first and the caller
      // receives the count afterwards.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivityStatus(final String PO_ID, final String MO_ID, final String servicename,
      final String wfstatus) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be matched by release, which the finally block does after
    // endTransaction even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityStatus.acquire();
    int _argIndex = 1;
    if (wfstatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wfstatus);
    }
    _argIndex = 2;
    // A null id is bound as NULL, and SQL's "= NULL" is never true, so a null PO_ID, MO_ID or
    // servicename updates no rows rather than all of them.
    if (PO_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, PO_ID);
    }
    _argIndex = 3;
    if (MO_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MO_ID);
    }
    _argIndex = 4;
    if (servicename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, servicename);
    }
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is not passed on; the method returns nothing
      // whether zero or several rows change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivityStatus.release(_stmt);
    }
  }

  @Override
  public void clearServices(final String ERP_PO_ID, final String ERP_MO_ID) {
    __db.assertNotSuspendingTransaction();
    // Reuses the shared delete statement; the same null rule applies, so a null ERP_PO_ID or
    // ERP_MO_ID deletes no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearServices.acquire();
    int _argIndex = 1;
    if (ERP_PO_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ERP_PO_ID);
    }
    _argIndex = 2;
    if (ERP_MO_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ERP_MO_ID);
    }
    // The delete of a whole PO and MO pair commits as one unit, so either all its rows go or, on
    // failure, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed to another caller
      // while still in use.
      __preparedStmtOfClearServices.release(_stmt);
    }
  }

  @Override
  public List<ActivitiesModel> getAllActivities(final String PO_ID, final String MO_ID) {
    final String _sql = "SELECT * FROM Activities where ERP_PO_ID = ? AND ERP_MO_ID = ?";
    // Takes a RoomSQLiteQuery sized for two arguments from Room's pool; it must be released after
    // the cursor is closed, as the finally block does.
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
    // false asks for the cursor as it is, without copying it, and null passes no cancellation
    // signal; this read runs outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a schema change fails here instead of filling fields silently.
      final int _cursorIndexOfERPPOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_PO_ID");
      final int _cursorIndexOfERPMOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_MO_ID");
      final int _cursorIndexOfSERVICENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICE_NAME");
      final int _cursorIndexOfASSETNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSET_NAME");
      final int _cursorIndexOfACTIVITYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_NAME");
      final int _cursorIndexOfACTIVITYDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_DESCRIPTION");
      final int _cursorIndexOfWFSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WF_STATUS");
      final int _cursorIndexOfACTREQYN = CursorUtil.getColumnIndexOrThrow(_cursor, "ACT_REQ_YN");
      final int _cursorIndexOfREMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
      final int _cursorIndexOfBCPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "BC_PHOTO");
      final int _cursorIndexOfACPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "AC_PHOTO");
      // Capacity comes from the row count, and with no matching rows the list is returned empty,
      // never null.
      final List<ActivitiesModel> _result = new ArrayList<ActivitiesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitiesModel _item;
        _item = new ActivitiesModel();
        final String _tmpERP_PO_ID;
        // isNull is checked first so that a NULL column explicitly sets the field to null.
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
        final String _tmpSERVICE_NAME;
        if (_cursor.isNull(_cursorIndexOfSERVICENAME)) {
          _tmpSERVICE_NAME = null;
        } else {
          _tmpSERVICE_NAME = _cursor.getString(_cursorIndexOfSERVICENAME);
        }
        _item.setSERVICE_NAME(_tmpSERVICE_NAME);
        final String _tmpASSET_NAME;
        if (_cursor.isNull(_cursorIndexOfASSETNAME)) {
          _tmpASSET_NAME = null;
        } else {
          _tmpASSET_NAME = _cursor.getString(_cursorIndexOfASSETNAME);
        }
        _item.setASSET_NAME(_tmpASSET_NAME);
        final String _tmpACTIVITY_NAME;
        if (_cursor.isNull(_cursorIndexOfACTIVITYNAME)) {
          _tmpACTIVITY_NAME = null;
        } else {
          _tmpACTIVITY_NAME = _cursor.getString(_cursorIndexOfACTIVITYNAME);
        }
        _item.setACTIVITY_NAME(_tmpACTIVITY_NAME);
        final String _tmpACTIVITY_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfACTIVITYDESCRIPTION)) {
          _tmpACTIVITY_DESCRIPTION = null;
        } else {
          _tmpACTIVITY_DESCRIPTION = _cursor.getString(_cursorIndexOfACTIVITYDESCRIPTION);
        }
        _item.setACTIVITY_DESCRIPTION(_tmpACTIVITY_DESCRIPTION);
        final String _tmpWF_STATUS;
        if (_cursor.isNull(_cursorIndexOfWFSTATUS)) {
          _tmpWF_STATUS = null;
        } else {
          _tmpWF_STATUS = _cursor.getString(_cursorIndexOfWFSTATUS);
        }
        _item.setWF_STATUS(_tmpWF_STATUS);
        final String _tmpACT_REQ_YN;
        if (_cursor.isNull(_cursorIndexOfACTREQYN)) {
          _tmpACT_REQ_YN = null;
        } else {
          _tmpACT_REQ_YN = _cursor.getString(_cursorIndexOfACTREQYN);
        }
        _item.setACT_REQ_YN(_tmpACT_REQ_YN);
        final String _tmpREMARK;
        if (_cursor.isNull(_cursorIndexOfREMARK)) {
          _tmpREMARK = null;
        } else {
          _tmpREMARK = _cursor.getString(_cursorIndexOfREMARK);
        }
        _item.setREMARK(_tmpREMARK);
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
      // The cursor is closed before the pooled query is released, and both happen even if reading
      // a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivitiesModel getActivity(final String PO_ID, final String MO_ID,
      final String servicename) {
    final String _sql = "SELECT * from Activities where ERP_PO_ID = ? AND ERP_MO_ID = ? and SERVICE_NAME = ?";
    // Pooled query sized for three arguments: the PO id, the MO id and the service name, in that
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (servicename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, servicename);
    }
    // The check runs after binding but before the query, as in getAllActivities.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfERPPOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_PO_ID");
      final int _cursorIndexOfERPMOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_MO_ID");
      final int _cursorIndexOfSERVICENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICE_NAME");
      final int _cursorIndexOfASSETNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSET_NAME");
      final int _cursorIndexOfACTIVITYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_NAME");
      final int _cursorIndexOfACTIVITYDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_DESCRIPTION");
      final int _cursorIndexOfWFSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WF_STATUS");
      final int _cursorIndexOfACTREQYN = CursorUtil.getColumnIndexOrThrow(_cursor, "ACT_REQ_YN");
      final int _cursorIndexOfREMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
      final int _cursorIndexOfBCPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "BC_PHOTO");
      final int _cursorIndexOfACPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "AC_PHOTO");
      final ActivitiesModel _result;
      // Only the first row is read; the filter uses the same three columns the update adapter
      // treats as the row key, so at most one row is expected.
      if(_cursor.moveToFirst()) {
        _result = new ActivitiesModel();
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
        final String _tmpSERVICE_NAME;
        if (_cursor.isNull(_cursorIndexOfSERVICENAME)) {
          _tmpSERVICE_NAME = null;
        } else {
          _tmpSERVICE_NAME = _cursor.getString(_cursorIndexOfSERVICENAME);
        }
        _result.setSERVICE_NAME(_tmpSERVICE_NAME);
        final String _tmpASSET_NAME;
        if (_cursor.isNull(_cursorIndexOfASSETNAME)) {
          _tmpASSET_NAME = null;
        } else {
          _tmpASSET_NAME = _cursor.getString(_cursorIndexOfASSETNAME);
        }
        _result.setASSET_NAME(_tmpASSET_NAME);
        final String _tmpACTIVITY_NAME;
        if (_cursor.isNull(_cursorIndexOfACTIVITYNAME)) {
          _tmpACTIVITY_NAME = null;
        } else {
          _tmpACTIVITY_NAME = _cursor.getString(_cursorIndexOfACTIVITYNAME);
        }
        _result.setACTIVITY_NAME(_tmpACTIVITY_NAME);
        final String _tmpACTIVITY_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfACTIVITYDESCRIPTION)) {
          _tmpACTIVITY_DESCRIPTION = null;
        } else {
          _tmpACTIVITY_DESCRIPTION = _cursor.getString(_cursorIndexOfACTIVITYDESCRIPTION);
        }
        _result.setACTIVITY_DESCRIPTION(_tmpACTIVITY_DESCRIPTION);
        final String _tmpWF_STATUS;
        if (_cursor.isNull(_cursorIndexOfWFSTATUS)) {
          _tmpWF_STATUS = null;
        } else {
          _tmpWF_STATUS = _cursor.getString(_cursorIndexOfWFSTATUS);
        }
        _result.setWF_STATUS(_tmpWF_STATUS);
        final String _tmpACT_REQ_YN;
        if (_cursor.isNull(_cursorIndexOfACTREQYN)) {
          _tmpACT_REQ_YN = null;
        } else {
          _tmpACT_REQ_YN = _cursor.getString(_cursorIndexOfACTREQYN);
        }
        _result.setACT_REQ_YN(_tmpACT_REQ_YN);
        final String _tmpREMARK;
        if (_cursor.isNull(_cursorIndexOfREMARK)) {
          _tmpREMARK = null;
        } else {
          _tmpREMARK = _cursor.getString(_cursorIndexOfREMARK);
        }
        _result.setREMARK(_tmpREMARK);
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
        // With no matching row the method returns null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column mapped here is a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
