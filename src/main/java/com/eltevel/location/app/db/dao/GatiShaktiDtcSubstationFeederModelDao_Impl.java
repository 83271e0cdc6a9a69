/*
 * Stores and reads rows of the `dtc_substn_feeder` table through Room, one model object per row.
 * The constructor builds three reusable entity adapters and one shared delete-all statement. The
 * insert, delete, update and delete-all methods each run their statement inside their own
 * transaction. The read method runs a full-table select and copies every row into a new model.
 * Every public method first asserts it is not inside a suspending transaction and then runs
 * synchronously on the caller's thread.
 */
package com.eltevel.location.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.location.app.dto.polesurvey.GatiShaktiDtcSubstationFeederModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GatiShaktiDtcSubstationFeederModelDao_Impl implements GatiShaktiDtcSubstationFeederModelDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase db;

  /**
   * Holds the compiled INSERT for the table, which the constructor below sets up once so later
   * inserts reuse it.
   */
  private final EntityInsertionAdapter<GatiShaktiDtcSubstationFeederModel> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GatiShaktiDtcSubstationFeederModel> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<GatiShaktiDtcSubstationFeederModel> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public GatiShaktiDtcSubstationFeederModelDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<GatiShaktiDtcSubstationFeederModel>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow the column order, and bind() below fills positions 1 to 8
        // in that same order. nullif turns an id of 0 into NULL, while any other id, for example
        // 7, is stored as 7. OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `dtc_substn_feeder` (`id`,`dtc_code`,`dtc_name`,`capacity`,`substation_code`,`substation_name`,`feeder_code`,`feeder_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiDtcSubstationFeederModel value) {
        // The id is always bound as a number. Each string field after it is bound as SQL NULL when
        // its getter returns null and as text otherwise.
        stmt.bindLong(1, value.getId());
        if (value.getDtcCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDtcCode());
        }
        if (value.getDtcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtcName());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCapacity());
        }
        if (value.getSubStationCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubStationCode());
        }
        if (value.getSubStationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubStationName());
        }
        if (value.getFeederCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeederCode());
        }
        if (value.getFeederName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeederName());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GatiShaktiDtcSubstationFeederModel>(__db) {
      @Override
      public String createQuery() {
        // Only the model's id is used to find the row, so its other fields are ignored. An id that
        // matches no row deletes nothing.
        return "DELETE FROM `dtc_substn_feeder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiDtcSubstationFeederModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GatiShaktiDtcSubstationFeederModel>(__db) {
      @Override
      public String createQuery() {
        // All eight columns, id included, are rewritten from the model. The WHERE clause finds the
        // row by the same id, so the id keeps its value.
        return "UPDATE OR ABORT `dtc_substn_feeder` SET `id` = ?,`dtc_code` = ?,`dtc_name` = ?,`capacity` = ?,`substation_code` = ?,`substation_name` = ?,`feeder_code` = ?,`feeder_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiDtcSubstationFeederModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getDtcCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDtcCode());
        }
        if (value.getDtcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtcName());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCapacity());
        }
        if (value.getSubStationCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubStationCode());
        }
        if (value.getSubStationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubStationName());
        }
        if (value.getFeederCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeederCode());
        }
        if (value.getFeederName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeederName());
        }
        // The ninth parameter is the WHERE id and is bound from the same getter as parameter 1.
        stmt.bindLong(9, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement removes every row in the table.
        final String _query = "delete from dtc_substn_feeder";
        return _query;
      }
    };
  }

  @Override
  public void insertDtcSubstationFeeder(final GatiShaktiDtcSubstationFeederModel data) {
    // Room check that rejects running this blocking call inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(data);
      // This line is reached only if the insert did not throw. endTransaction then commits;
      // otherwise it rolls back and the exception propagates to the caller.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteDtcSubstationFeeder(final GatiShaktiDtcSubstationFeederModel data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes by id alone. A model whose id matches no row changes nothing and raises no error.
      deletionAdapter.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateDtcSubstationFeeder(final GatiShaktiDtcSubstationFeederModel data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Locates the row by the model's id. If no row has that id, nothing is updated and no error
      // is raised.
      updateAdapter.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllDtcSubstationFeederModel() {
    db.assertNotSuspendingTransaction();
    // The shared compiled statement is acquired before the transaction starts. It is handed back
    // in the finally block, so it is returned for reuse even if the delete fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<GatiShaktiDtcSubstationFeederModel> getAllDtcSubstationFeeder() {
    final String _sql = "select * from dtc_substn_feeder";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs the select directly on the database. The cursor is not copied, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. This keeps the mapping
      // correct whatever column order `select *` returns, and a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_code");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_name");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "substation_code");
      final int _cursorIndexOfSubStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "substation_name");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feeder_code");
      final int _cursorIndexOfFeederName = CursorUtil.getColumnIndexOrThrow(_cursor, "feeder_name");
      // The list is sized to the row count up front. An empty table yields an empty list, not
      // null.
      final List<GatiShaktiDtcSubstationFeederModel> _result = new ArrayList<GatiShaktiDtcSubstationFeederModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GatiShaktiDtcSubstationFeederModel _item;
        _item = new GatiShaktiDtcSubstationFeederModel();
        final int _tmpId;
        // The id is read as an int with no null check, unlike the string columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDtcCode;
        // Each string column is tested with isNull so that SQL NULL becomes a null field rather
        // than text.
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        _item.setDtcCode(_tmpDtcCode);
        final String _tmpDtcName;
        if (_cursor.isNull(_cursorIndexOfDtcName)) {
          _tmpDtcName = null;
        } else {
          _tmpDtcName = _cursor.getString(_cursorIndexOfDtcName);
        }
        _item.setDtcName(_tmpDtcName);
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        _item.setCapacity(_tmpCapacity);
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        _item.setSubStationCode(_tmpSubStationCode);
        final String _tmpSubStationName;
        if (_cursor.isNull(_cursorIndexOfSubStationName)) {
          _tmpSubStationName = null;
        } else {
          _tmpSubStationName = _cursor.getString(_cursorIndexOfSubStationName);
        }
        _item.setSubStationName(_tmpSubStationName);
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        _item.setFeederCode(_tmpFeederCode);
        final String _tmpFeederName;
        if (_cursor.isNull(_cursorIndexOfFeederName)) {
          _tmpFeederName = null;
        } else {
          _tmpFeederName = _cursor.getString(_cursorIndexOfFeederName);
        }
        _item.setFeederName(_tmpFeederName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
