/*
 * Implements the census_bult_static_data DAO on top of a RoomDatabase. The constructor builds one
 * SQL adapter or shared statement per write operation, and each write method runs it inside its
 * own transaction, which commits only if the statement finishes without an exception. The model's
 * fields map to 18 columns in one fixed order: id as an integer and every other field as nullable
 * text. Insert, update and the cursor reader in getCensusBultStaticData all use that order, and
 * the reader returns every row as a new model object.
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

import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set once in the constructor, so one instance serves every call made on
 * the database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GatiShaktiCensusBultStaticDataModelDao_Impl implements GatiShaktiCensusBultStaticDataModelDao {
  // Database that owns the connection and the transactions; every DAO method goes through it, and
  // each adapter below is created against it.
  private final RoomDatabase __db;

  // Holds the INSERT statement so insertCensusBultData only binds values into it instead of
  // building the SQL on each call.
  private final EntityInsertionAdapter<GatiShaktiCensusBultStaticDataModel> __insertionAdapterOfGatiShaktiCensusBultStaticDataModel;

  // Delete adapter whose statement matches a row by id alone.
  private final EntityDeletionOrUpdateAdapter<GatiShaktiCensusBultStaticDataModel> __deletionAdapterOfGatiShaktiCensusBultStaticDataModel;

  // Update adapter that rewrites every column of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<GatiShaktiCensusBultStaticDataModel> __updateAdapterOfGatiShaktiCensusBultStaticDataModel;

  // Statement for the unconditional delete-all, acquired and released around each use so repeated
  // calls can share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCensusBultStaticData;

  // Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
  public GatiShaktiCensusBultStaticDataModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGatiShaktiCensusBultStaticDataModel = new EntityInsertionAdapter<GatiShaktiCensusBultStaticDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key itself, while a
        // nonzero id such as 42 is stored as given. OR ABORT means a constraint conflict, for
        // example inserting a second row with id 42, aborts the statement and surfaces as an
        // exception.
        return "INSERT OR ABORT INTO `census_bult_static_data` (`id`,`dtc_code`,`dtc_name`,`dtc_capacity`,`billing_unit`,`district_code`,`district_name`,`taluka_name`,`village_name`,`census_code`,`zone`,`zone_name`,`circle`,`circle_name`,`division`,`division_name`,`sub_division`,`sub_division_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiCensusBultStaticDataModel value) {
        // Bind positions are 1-based and must follow the column list in the INSERT text exactly:
        // position 1 is id and positions 2 to 18 are the text columns in the order listed.
        stmt.bindLong(1, value.getId());
        // A null field is bound with bindNull, because bindString does not take null, so a missing
        // value becomes SQL NULL.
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
        if (value.getDtcCapacity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtcCapacity());
        }
        if (value.getBillingUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillingUnit());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictCode());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictName());
        }
        if (value.getTalukaName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTalukaName());
        }
        if (value.getVillageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVillageName());
        }
        // The model's newCensusCode property is stored in the census_code column; the reader maps
        // it back under the same pairing.
        if (value.getNewCensusCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewCensusCode());
        }
        if (value.getZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZone());
        }
        if (value.getZoneName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZoneName());
        }
        if (value.getCircle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCircle());
        }
        if (value.getCircleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCircleName());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDivision());
        }
        if (value.getDivisionName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDivisionName());
        }
        if (value.getSubDivision() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubDivision());
        }
        if (value.getSubDivisionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubDivisionName());
        }
      }
    };
    // Only the id identifies the row to delete, so the other fields of the passed model do not
    // affect which row goes.
    this.__deletionAdapterOfGatiShaktiCensusBultStaticDataModel = new EntityDeletionOrUpdateAdapter<GatiShaktiCensusBultStaticDataModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `census_bult_static_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiCensusBultStaticDataModel value) {
        // If no row has this id, the delete affects zero rows and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGatiShaktiCensusBultStaticDataModel = new EntityDeletionOrUpdateAdapter<GatiShaktiCensusBultStaticDataModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all 18 columns, including id, and selects the row through a 19th placeholder in the
        // WHERE clause. OR ABORT makes a constraint conflict fail the statement with an exception.
        return "UPDATE OR ABORT `census_bult_static_data` SET `id` = ?,`dtc_code` = ?,`dtc_name` = ?,`dtc_capacity` = ?,`billing_unit` = ?,`district_code` = ?,`district_name` = ?,`taluka_name` = ?,`village_name` = ?,`census_code` = ?,`zone` = ?,`zone_name` = ?,`circle` = ?,`circle_name` = ?,`division` = ?,`division_name` = ?,`sub_division` = ?,`sub_division_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiCensusBultStaticDataModel value) {
        // Positions 1 to 18 repeat the insert adapter's binding order, so a new column must be
        // added at matching positions in both SQL strings and both bind methods.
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
        if (value.getDtcCapacity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtcCapacity());
        }
        if (value.getBillingUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillingUnit());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictCode());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictName());
        }
        if (value.getTalukaName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTalukaName());
        }
        if (value.getVillageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVillageName());
        }
        if (value.getNewCensusCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewCensusCode());
        }
        if (value.getZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZone());
        }
        if (value.getZoneName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZoneName());
        }
        if (value.getCircle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCircle());
        }
        if (value.getCircleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCircleName());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDivision());
        }
        if (value.getDivisionName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDivisionName());
        }
        if (value.getSubDivision() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubDivision());
        }
        if (value.getSubDivisionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubDivisionName());
        }
        // The same id fills both the SET and the WHERE placeholders, so the row keeps its key; a
        // model whose id matches no row updates nothing.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllCensusBultStaticData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the shared statement needs no binding before it runs.
        final String _query = "delete from census_bult_static_data";
        return _query;
      }
    };
  }

  @Override
  public void insertCensusBultData(final GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Each insert gets its own transaction: if insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatiShaktiCensusBultStaticDataModel.insert(censusBultStaticDataModel);
      // Marks the work for commit; the commit itself happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCensusBultData(final GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which this method discards, so callers cannot
      // tell whether a matching row existed.
      __deletionAdapterOfGatiShaktiCensusBultStaticDataModel.handle(censusBultStaticDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCensusBultData(final GatiShaktiCensusBultStaticDataModel censusBultStaticDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is dropped, so an update of a missing
      // id passes silently.
      __updateAdapterOfGatiShaktiCensusBultStaticDataModel.handle(censusBultStaticDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCensusBultStaticData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and returned only in the finally
    // block, so it is released even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCensusBultStaticData.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the returned row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteAllCensusBultStaticData.release(_stmt);
    }
  }

  @Override
  public List<GatiShaktiCensusBultStaticDataModel> getCensusBultStaticData() {
    final String _sql = "select * from census_bult_static_data";
    // Zero bind arguments because the query has no placeholders; the pooled query object is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any explicit transaction; false requests no copy of the cursor, and
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_code");
      final int _cursorIndexOfDtcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_name");
      final int _cursorIndexOfDtcCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_capacity");
      final int _cursorIndexOfBillingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_unit");
      final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "district_code");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfTalukaName = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka_name");
      final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "village_name");
      final int _cursorIndexOfNewCensusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "census_code");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfCircleName = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_name");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "division_name");
      final int _cursorIndexOfSubDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_division");
      final int _cursorIndexOfSubDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_division_name");
      // Capacity is taken from the row count, so an empty table yields an empty list, never null.
      final List<GatiShaktiCensusBultStaticDataModel> _result = new ArrayList<GatiShaktiCensusBultStaticDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GatiShaktiCensusBultStaticDataModel _item;
        _item = new GatiShaktiCensusBultStaticDataModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDtcCode;
        // Each text column is checked with isNull first so that SQL NULL stays a Java null instead
        // of being read through getString.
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
        final String _tmpDtcCapacity;
        if (_cursor.isNull(_cursorIndexOfDtcCapacity)) {
          _tmpDtcCapacity = null;
        } else {
          _tmpDtcCapacity = _cursor.getString(_cursorIndexOfDtcCapacity);
        }
        _item.setDtcCapacity(_tmpDtcCapacity);
        final String _tmpBillingUnit;
        if (_cursor.isNull(_cursorIndexOfBillingUnit)) {
          _tmpBillingUnit = null;
        } else {
          _tmpBillingUnit = _cursor.getString(_cursorIndexOfBillingUnit);
        }
        _item.setBillingUnit(_tmpBillingUnit);
        final String _tmpDistrictCode;
        if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
          _tmpDistrictCode = null;
        } else {
          _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
        }
        _item.setDistrictCode(_tmpDistrictCode);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpTalukaName;
        if (_cursor.isNull(_cursorIndexOfTalukaName)) {
          _tmpTalukaName = null;
        } else {
          _tmpTalukaName = _cursor.getString(_cursorIndexOfTalukaName);
        }
        _item.setTalukaName(_tmpTalukaName);
        final String _tmpVillageName;
        if (_cursor.isNull(_cursorIndexOfVillageName)) {
          _tmpVillageName = null;
        } else {
          _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
        }
        _item.setVillageName(_tmpVillageName);
        final String _tmpNewCensusCode;
        if (_cursor.isNull(_cursorIndexOfNewCensusCode)) {
          _tmpNewCensusCode = null;
        } else {
          _tmpNewCensusCode = _cursor.getString(_cursorIndexOfNewCensusCode);
        }
        // Reads census_code back into the newCensusCode property, mirroring how the adapters bind
        // it.
        _item.setNewCensusCode(_tmpNewCensusCode);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        _item.setZoneName(_tmpZoneName);
        final String _tmpCircle;
        if (_cursor.isNull(_cursorIndexOfCircle)) {
          _tmpCircle = null;
        } else {
          _tmpCircle = _cursor.getString(_cursorIndexOfCircle);
        }
        _item.setCircle(_tmpCircle);
        final String _tmpCircleName;
        if (_cursor.isNull(_cursorIndexOfCircleName)) {
          _tmpCircleName = null;
        } else {
          _tmpCircleName = _cursor.getString(_cursorIndexOfCircleName);
        }
        _item.setCircleName(_tmpCircleName);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        _item.setDivision(_tmpDivision);
        final String _tmpDivisionName;
        if (_cursor.isNull(_cursorIndexOfDivisionName)) {
          _tmpDivisionName = null;
        } else {
          _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        }
        _item.setDivisionName(_tmpDivisionName);
        final String _tmpSubDivision;
        if (_cursor.isNull(_cursorIndexOfSubDivision)) {
          _tmpSubDivision = null;
        } else {
          _tmpSubDivision = _cursor.getString(_cursorIndexOfSubDivision);
        }
        _item.setSubDivision(_tmpSubDivision);
        final String _tmpSubDivisionName;
        if (_cursor.isNull(_cursorIndexOfSubDivisionName)) {
          _tmpSubDivisionName = null;
        } else {
          _tmpSubDivisionName = _cursor.getString(_cursorIndexOfSubDivisionName);
        }
        _item.setSubDivisionName(_tmpSubDivisionName);
        // Rows are added in cursor order; the query has no ORDER BY, so the caller should not rely
        // on any particular sequence.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping throws, for example
      // on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to an int or String and needs no
    // type converter.
    return Collections.emptyList();
  }
}
