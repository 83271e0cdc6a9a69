/*
 * Stores and retrieves FeederDataModel rows in a Room-managed SQLite table with nine columns,
 * running every statement synchronously on the calling thread. The constructor builds four
 * reusable statement helpers over one shared RoomDatabase: an insert adapter, a delete-by-id
 * adapter, an update-by-id adapter and a delete-everything statement. Each write method opens a
 * transaction, runs one helper, marks success and ends the transaction in a finally block, so an
 * exception rolls the write back. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, opens a cursor, maps rows field by field into new FeederDataModel objects, then
 * closes the cursor and releases the query in a finally block.
 */
package com.eltevel.location.app.dboffline;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link FeederInterface}.
 * All operations run synchronously on the calling thread.
 */

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeederInterface_Impl implements FeederInterface {
  // The database every helper and query runs against; it supplies the transaction calls and the
  // cursors, and all four helpers below are built over it in the constructor.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR ABORT; the single-model insert and the list insert both use
  // it.
  private final EntityInsertionAdapter<FeederDataModel> __insertionAdapterOfFeederDataModel;

  // Deletes by id only; the other fields of the passed model play no part in choosing which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<FeederDataModel> __deletionAdapterOfFeederDataModel;

  // Rewrites every column of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<FeederDataModel> __updateAdapterOfFeederDataModel;

  // Holds the unconditional DELETE so it can be acquired and released around each deleteAllData
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Builds the four helpers once per instance; none of them runs SQL here, each only supplies its
  // query text and binding logic for later calls.
  public FeederInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeederDataModel = new EntityInsertionAdapter<FeederDataModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used in bind: position 1 is id, 2
        // is buCode, and so on up to 9 for dtcName. With OR ABORT, a row that breaks a constraint
        // on the table makes the statement throw, and the calling method then skips
        // setTransactionSuccessful, so its transaction rolls back.
        return "INSERT OR ABORT INTO `FeederDataModel` (`id`,`buCode`,`buName`,`subStationCode`,`subStationName`,`feederCode`,`feederName`,`dtcCode`,`dtcName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeederDataModel value) {
        // The id is always bound as a number, so the row is stored under exactly the model's id; a
        // model left at 0 is stored with id 0.
        stmt.bindLong(1, value.getId());
        // Every string field is null-checked because bindString does not accept null; a null field
        // is written as SQL NULL instead.
        if (value.getBuCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuCode());
        }
        if (value.getBuName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuName());
        }
        if (value.getSubStationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubStationCode());
        }
        if (value.getSubStationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubStationName());
        }
        if (value.getFeederCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeederCode());
        }
        if (value.getFeederName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeederName());
        }
        if (value.getDtcCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtcCode());
        }
        // dtcName fills the ninth and last placeholder, matching the nine columns listed in
        // createQuery.
        if (value.getDtcName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtcName());
        }
      }
    };
    this.__deletionAdapterOfFeederDataModel = new EntityDeletionOrUpdateAdapter<FeederDataModel>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound from the model's id; if no row has that id, nothing is deleted
        // and no error is raised.
        return "DELETE FROM `FeederDataModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeederDataModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFeederDataModel = new EntityDeletionOrUpdateAdapter<FeederDataModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine in the SET list, in the same order as the insert, and a tenth in
        // the WHERE clause. Because both the first and the tenth come from the same getId value,
        // the id column is set to the value it already has; for a model with id 7 the statement
        // reads SET id = 7, ... WHERE id = 7. A model whose id matches no row changes nothing.
        return "UPDATE OR ABORT `FeederDataModel` SET `id` = ?,`buCode` = ?,`buName` = ?,`subStationCode` = ?,`subStationName` = ?,`feederCode` = ?,`feederName` = ?,`dtcCode` = ?,`dtcName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeederDataModel value) {
        // Positions 1 to 9 mirror the insert binding exactly, so a column added to the table must
        // be added to both adapters and both column lists in the same order.
        stmt.bindLong(1, value.getId());
        if (value.getBuCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuCode());
        }
        if (value.getBuName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuName());
        }
        if (value.getSubStationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubStationCode());
        }
        if (value.getSubStationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubStationName());
        }
        if (value.getFeederCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeederCode());
        }
        if (value.getFeederName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeederName());
        }
        if (value.getDtcCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtcCode());
        }
        if (value.getDtcName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtcName());
        }
        // The WHERE placeholder selects the row to rewrite and carries the same id as position 1,
        // so the key stays unchanged.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE FROM FeederDataModel";
        return _query;
      }
    };
  }

  @Override
  public void insertFeederInformation(final FeederDataModel model) {
    // This is Room's check that the blocking call is not made from inside a suspending
    // transaction's coroutine context. It throws before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the caller already holds one, this nests inside
    // it and only commits with the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeederDataModel.insert(model);
      // This is reached only if the insert returned without throwing; endTransaction in the
      // finally block then commits, otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeederList(final List<FeederDataModel> feederList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeederDataModel.insert(feederList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFeederInformation(final FeederDataModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeederDataModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFeederInformation(final FeederDataModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeederDataModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction. It is held for the whole delete and is returned to the helper even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is discarded, so an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public FeederDataModel searchFeederInformation(final String bu, final String feeder) {
    final String _sql = "SELECT * FROM FeederDataModel WHERE buCode=? AND feederCode=?";
    // acquire takes the query text and the number of placeholders, two here. The statement comes
    // from a shared pool and must be released, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and buCode = NULL is never true in SQL, so passing
    // null for either argument always yields no row and a null result.
    if (bu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bu);
    }
    _argIndex = 2;
    if (feeder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feeder);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copy of the cursor and no cancellation signal, so
    // the cursor reads straight from the database and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buCode");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "buName");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationCode");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationName");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feederCode");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feederName");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCode");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcName");
      final FeederDataModel _result;
      // Only the first matching row is read. The query has no ORDER BY, so when several rows share
      // the same buCode and feederCode, SQLite decides which one comes back.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int with no null check, unlike the string columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuCode;
        // Each string column is null-checked first, so a SQL NULL becomes a Java null in the
        // model.
        if (_cursor.isNull(_cursorIndexOfBuCode)) {
          _tmpBuCode = null;
        } else {
          _tmpBuCode = _cursor.getString(_cursorIndexOfBuCode);
        }
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        // Values go to the constructor in table column order: id, buCode, buName, subStationCode,
        // subStationName, feederCode, feederName, dtcCode, dtcName.
        _result = new FeederDataModel(_tmpId,_tmpBuCode,_tmpBuName,_tmpSubStationCode,_tmpSubStationName,_tmpFeederCode,_tmpFeederName,_tmpDtcCode,_tmpDtcName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on a normal return and on
      // any exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeederDataModel searchDTCInformation(final String bu, final String dtc) {
    final String _sql = "SELECT * FROM FeederDataModel WHERE buCode=? AND dtcCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bu);
    }
    _argIndex = 2;
    if (dtc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dtc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buCode");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "buName");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationCode");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationName");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feederCode");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feederName");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCode");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcName");
      final FeederDataModel _result;
      // If several rows share the given buCode and dtcCode, only the first row SQLite returns is
      // mapped; with no ORDER BY, that choice is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuCode;
        if (_cursor.isNull(_cursorIndexOfBuCode)) {
          _tmpBuCode = null;
        } else {
          _tmpBuCode = _cursor.getString(_cursorIndexOfBuCode);
        }
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        _result = new FeederDataModel(_tmpId,_tmpBuCode,_tmpBuName,_tmpSubStationCode,_tmpSubStationName,_tmpFeederCode,_tmpFeederName,_tmpDtcCode,_tmpDtcName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeederDataModel> searchAllDTCInformation(final String subStationCode, final String feederCode) {
    final String _sql = "SELECT * FROM FeederDataModel WHERE subStationCode=? AND feederCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subStationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subStationCode);
    }
    _argIndex = 2;
    if (feederCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feederCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buCode");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "buName");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationCode");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationName");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feederCode");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feederName");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCode");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcName");
      // The list is presized to the cursor's row count; for 5 matching rows, the loop below adds
      // exactly 5 items without growing the list.
      final List<FeederDataModel> _result = new ArrayList<FeederDataModel>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row. An empty cursor skips the loop entirely.
      while (_cursor.moveToNext()) {
        final FeederDataModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuCode;
        if (_cursor.isNull(_cursorIndexOfBuCode)) {
          _tmpBuCode = null;
        } else {
          _tmpBuCode = _cursor.getString(_cursorIndexOfBuCode);
        }
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        // A new model is built per row, in table column order. Rows come back in whatever order
        // SQLite scans them, since the query sets no ORDER BY.
        _item = new FeederDataModel(_tmpId,_tmpBuCode,_tmpBuName,_tmpSubStationCode,_tmpSubStationName,_tmpFeederCode,_tmpFeederName,_tmpDtcCode,_tmpDtcName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing here happens after the list is fully built, so the returned models
      // no longer depend on the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeederDataModel searchSubStationInformation(final String bu, final String subStation) {
    final String _sql = "SELECT * FROM FeederDataModel WHERE buCode=? AND subStationCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bu);
    }
    _argIndex = 2;
    if (subStation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subStation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buCode");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "buName");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationCode");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationName");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feederCode");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feederName");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCode");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcName");
      final FeederDataModel _result;
      // An empty result leaves the cursor with no first row, so moveToFirst returns false and the
      // method returns null without reading any column.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuCode;
        if (_cursor.isNull(_cursorIndexOfBuCode)) {
          _tmpBuCode = null;
        } else {
          _tmpBuCode = _cursor.getString(_cursorIndexOfBuCode);
        }
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        _result = new FeederDataModel(_tmpId,_tmpBuCode,_tmpBuName,_tmpSubStationCode,_tmpSubStationName,_tmpFeederCode,_tmpFeederName,_tmpDtcCode,_tmpDtcName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeederDataModel> getAllFeederList() {
    final String _sql = "SELECT * FROM FeederDataModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buCode");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "buName");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationCode");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationName");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feederCode");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feederName");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCode");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcName");
      // The capacity comes from getCount, so the whole result is counted before the first row is
      // mapped.
      final List<FeederDataModel> _result = new ArrayList<FeederDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeederDataModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuCode;
        if (_cursor.isNull(_cursorIndexOfBuCode)) {
          _tmpBuCode = null;
        } else {
          _tmpBuCode = _cursor.getString(_cursorIndexOfBuCode);
        }
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        _item = new FeederDataModel(_tmpId,_tmpBuCode,_tmpBuName,_tmpSubStationCode,_tmpSubStationName,_tmpFeederCode,_tmpFeederName,_tmpDtcCode,_tmpDtcName);
        _result.add(_item);
      }
      // The returned ArrayList is filled from the cursor and then detached from it, so it stays
      // usable after the cursor is closed below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeederDataModel> getAllBuFeederList(final String bu) {
    final String _sql = "SELECT * FROM FeederDataModel WHERE buCode=?";
    // One placeholder, so the pooled query is acquired with an argument count of one and only
    // index 1 is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bu);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buCode");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "buName");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationCode");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "subStationName");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feederCode");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feederName");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCode");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcName");
      final List<FeederDataModel> _result = new ArrayList<FeederDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeederDataModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuCode;
        if (_cursor.isNull(_cursorIndexOfBuCode)) {
          _tmpBuCode = null;
        } else {
          _tmpBuCode = _cursor.getString(_cursorIndexOfBuCode);
        }
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        _item = new FeederDataModel(_tmpId,_tmpBuCode,_tmpBuName,_tmpSubStationCode,_tmpSubStationName,_tmpFeederCode,_tmpFeederName,_tmpDtcCode,_tmpDtcName);
        // Each row is added in cursor order, so the list order matches the order SQLite produced
        // the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no Room type converters are needed, since every column maps directly to an int or
  // a String. The list returned is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
