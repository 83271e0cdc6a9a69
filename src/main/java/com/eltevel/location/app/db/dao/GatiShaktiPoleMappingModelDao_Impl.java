/*
 * Stores pole mapping survey records in the SQLite table `pole_mapping_model` through Room, and
 * implements the DAO with four write methods and one read. Insert, delete and update each hand one
 * model to an adapter built in the constructor, which binds the model's fields to fixed SQL; the
 * bulk delete borrows a shared statement instead. The read walks a cursor over every row and
 * copies each column back into a new model through its setters. The only state is the database
 * handle and the four statement holders, all set once in the constructor. Every method first
 * asserts that no suspending transaction is active, and each write runs inside its own
 * transaction.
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

import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface against one database. The SQL for all four writes is fixed in the
 * constructor, so a schema change must be mirrored here in the column lists, the bind indexes and
 * the cursor reads.
 */
public final class GatiShaktiPoleMappingModelDao_Impl implements GatiShaktiPoleMappingModelDao {
  /**
   * Database that every method runs its transactions and queries on; the adapters below are bound
   * to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds all thirty columns of a model for the insert statement.
   */
  private final EntityInsertionAdapter<GatiShaktiPoleMappingModel> __insertionAdapterOfGatiShaktiPoleMappingModel;

  /**
   * Binds only the id of a model, so deletes match by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<GatiShaktiPoleMappingModel> __deletionAdapterOfGatiShaktiPoleMappingModel;

  /**
   * Binds all thirty columns plus the id again for the WHERE clause of the update.
   */
  private final EntityDeletionOrUpdateAdapter<GatiShaktiPoleMappingModel> __updateAdapterOfGatiShaktiPoleMappingModel;

  /**
   * Statement for clearing the whole table; each call acquires it and releases it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPoleMappingModel;

  /**
   * Only builds the statement holders and defines their SQL. No query runs until one of the DAO
   * methods is called.
   */
  public GatiShaktiPoleMappingModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGatiShaktiPoleMappingModel = new EntityInsertionAdapter<GatiShaktiPoleMappingModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a model whose id is still 0 is not
        // stored with the literal key 0; any other id is written as given. OR ABORT makes a
        // constraint conflict fail the statement with an exception instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `pole_mapping_model` (`id`,`district`,`taluka`,`village`,`zone`,`circle`,`division`,`subdivision`,`pole_id`,`pole_category`,`pole_type`,`pole_structure`,`cut_point`,`pole_strength`,`shared`,`remark`,`latitude`,`longitude`,`accuracy`,`dateTime`,`photo`,`uploaded`,`substation_code`,`feeder_code`,`dtc_code`,`network_element`,`network_type`,`voltage`,`phase`,`no_of_circuits`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiPoleMappingModel value) {
        // The id is bound with no null check. A value of 0 becomes NULL through the nullif in the
        // query above.
        stmt.bindLong(1, value.getId());
        if (value.getDistrict() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrict());
        }
        if (value.getTaluka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaluka());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVillage());
        }
        if (value.getZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZone());
        }
        if (value.getCircle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCircle());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDivision());
        }
        if (value.getSubdivision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubdivision());
        }
        if (value.getPoleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPoleId());
        }
        if (value.getPoleCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPoleCategory());
        }
        if (value.getPoleType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPoleType());
        }
        if (value.getPoleStructure() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPoleStructure());
        }
        if (value.getCutPoint() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCutPoint());
        }
        if (value.getPoleStrength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPoleStrength());
        }
        if (value.getShared() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShared());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRemark());
        }
        // Latitude, longitude and accuracy are bound as strings like every field after id, so they
        // are stored in text form, not as numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAccuracy());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDateTime());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhoto());
        }
        // The uploaded flag is a string here, not a boolean, and a null flag is stored as NULL.
        if (value.getUploaded() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUploaded());
        }
        if (value.getSubStationCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubStationCode());
        }
        if (value.getFeederCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFeederCode());
        }
        if (value.getDtcCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtcCode());
        }
        if (value.getNetworkElement() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNetworkElement());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNetworkType());
        }
        if (value.getVoltage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVoltage());
        }
        if (value.getPhase() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPhase());
        }
        // Parameter 30 is the last one and matches the thirtieth column in the list; the counts
        // must stay equal or the insert fails.
        if (value.getNoOfCircuits() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNoOfCircuits());
        }
      }
    };
    // Delete adapter: one parameter, the model's id.
    this.__deletionAdapterOfGatiShaktiPoleMappingModel = new EntityDeletionOrUpdateAdapter<GatiShaktiPoleMappingModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the model's other fields are ignored. A model whose id has no row
        // deletes nothing.
        return "DELETE FROM `pole_mapping_model` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiPoleMappingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: rewrites every column of the row whose id matches the model.
    this.__updateAdapterOfGatiShaktiPoleMappingModel = new EntityDeletionOrUpdateAdapter<GatiShaktiPoleMappingModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses parameters 1 to 30 in the same order as the insert, and the WHERE id
        // uses parameter 31. Because `id` is also in the SET list, it is rewritten with the same
        // value it is matched on.
        return "UPDATE OR ABORT `pole_mapping_model` SET `id` = ?,`district` = ?,`taluka` = ?,`village` = ?,`zone` = ?,`circle` = ?,`division` = ?,`subdivision` = ?,`pole_id` = ?,`pole_category` = ?,`pole_type` = ?,`pole_structure` = ?,`cut_point` = ?,`pole_strength` = ?,`shared` = ?,`remark` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`dateTime` = ?,`photo` = ?,`uploaded` = ?,`substation_code` = ?,`feeder_code` = ?,`dtc_code` = ?,`network_element` = ?,`network_type` = ?,`voltage` = ?,`phase` = ?,`no_of_circuits` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatiShaktiPoleMappingModel value) {
        // Unlike the insert there is no nullif here, so a model with id 0 is matched against a row
        // whose id is literally 0.
        stmt.bindLong(1, value.getId());
        if (value.getDistrict() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrict());
        }
        if (value.getTaluka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaluka());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVillage());
        }
        if (value.getZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZone());
        }
        if (value.getCircle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCircle());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDivision());
        }
        if (value.getSubdivision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubdivision());
        }
        if (value.getPoleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPoleId());
        }
        if (value.getPoleCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPoleCategory());
        }
        if (value.getPoleType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPoleType());
        }
        if (value.getPoleStructure() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPoleStructure());
        }
        if (value.getCutPoint() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCutPoint());
        }
        if (value.getPoleStrength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPoleStrength());
        }
        if (value.getShared() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShared());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRemark());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAccuracy());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDateTime());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhoto());
        }
        if (value.getUploaded() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUploaded());
        }
        if (value.getSubStationCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubStationCode());
        }
        if (value.getFeederCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFeederCode());
        }
        if (value.getDtcCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtcCode());
        }
        if (value.getNetworkElement() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNetworkElement());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNetworkType());
        }
        if (value.getVoltage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVoltage());
        }
        if (value.getPhase() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPhase());
        }
        if (value.getNoOfCircuits() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNoOfCircuits());
        }
        // Binds the WHERE parameter, using the same getId value as index 1.
        stmt.bindLong(31, value.getId());
      }
    };
    // Shared statement for the bulk delete. acquire hands out a statement that is reused across
    // calls, and release must return it after each use.
    this.__preparedStmtOfDeleteAllPoleMappingModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters: every row in the table is removed.
        final String _query = "delete from pole_mapping_model";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert inside a transaction. The row is committed only if insert returns and
   * setTransactionSuccessful is reached. If the insert throws, for example on an OR ABORT
   * conflict, the exception propagates and endTransaction rolls the write back. The new row id is
   * not returned to the caller.
   */
  @Override
  public void insertPoleMappingModel(final GatiShaktiPoleMappingModel model) {
    // Room's check that this blocking call is not made inside a suspending transaction; it fails
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatiShaktiPoleMappingModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so that the transaction is always closed: it commits if marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * handle runs the DELETE ... WHERE id = ? for this model's id. The count of affected rows is
   * discarded, so deleting a model that was never saved passes silently.
   */
  @Override
  public void deletePoleMappingModel(final GatiShaktiPoleMappingModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGatiShaktiPoleMappingModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle rewrites every column of the row with the model's id. The affected-row count is
   * discarded, so an id that matches no row changes nothing and raises no error.
   */
  @Override
  public void updatePoleMappingModel(final GatiShaktiPoleMappingModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGatiShaktiPoleMappingModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released only after
   * endTransaction. Because of this order it is handed back even when the delete throws, and the
   * next call can reuse it.
   */
  @Override
  public void deleteAllPoleMappingModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPoleMappingModel.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded; on an empty table this deletes
      // nothing and succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPoleMappingModel.release(_stmt);
    }
  }

  /**
   * Reads every row with no WHERE and no ORDER BY, so the order of the list is whatever SQLite
   * returns. An empty table gives an empty list, never null. No transaction is opened for this
   * single read.
   */
  @Override
  public List<GatiShaktiPoleMappingModel> getAllPoleMappingModel() {
    final String _sql = "select * from pole_mapping_model";
    // 0 is the number of bind arguments; the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied before use, and null means no cancellation signal, so
    // the call runs until the query finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All thirty column indexes are looked up once by name before the loop.
      // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails here
      // before any row is built. Indexing by name also makes the read independent of column order
      // in `select *`.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTaluka = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfSubdivision = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivision");
      final int _cursorIndexOfPoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_id");
      final int _cursorIndexOfPoleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_category");
      final int _cursorIndexOfPoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_type");
      final int _cursorIndexOfPoleStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_structure");
      final int _cursorIndexOfCutPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_point");
      final int _cursorIndexOfPoleStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "pole_strength");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfSubStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "substation_code");
      final int _cursorIndexOfFeederCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feeder_code");
      final int _cursorIndexOfDtcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_code");
      final int _cursorIndexOfNetworkElement = CursorUtil.getColumnIndexOrThrow(_cursor, "network_element");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
      final int _cursorIndexOfNoOfCircuits = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_circuits");
      // Presized to the cursor's row count so that adding the rows never has to grow the list.
      final List<GatiShaktiPoleMappingModel> _result = new ArrayList<GatiShaktiPoleMappingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GatiShaktiPoleMappingModel _item;
        _item = new GatiShaktiPoleMappingModel();
        final int _tmpId;
        // The id is read as an int with no null check, matching the int taken by setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDistrict;
        // Each string column is checked with isNull first, so that SQL NULL becomes a null field;
        // this mirrors the bindNull calls used on write.
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpTaluka;
        if (_cursor.isNull(_cursorIndexOfTaluka)) {
          _tmpTaluka = null;
        } else {
          _tmpTaluka = _cursor.getString(_cursorIndexOfTaluka);
        }
        _item.setTaluka(_tmpTaluka);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _item.setVillage(_tmpVillage);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        final String _tmpCircle;
        if (_cursor.isNull(_cursorIndexOfCircle)) {
          _tmpCircle = null;
        } else {
          _tmpCircle = _cursor.getString(_cursorIndexOfCircle);
        }
        _item.setCircle(_tmpCircle);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        _item.setDivision(_tmpDivision);
        final String _tmpSubdivision;
        if (_cursor.isNull(_cursorIndexOfSubdivision)) {
          _tmpSubdivision = null;
        } else {
          _tmpSubdivision = _cursor.getString(_cursorIndexOfSubdivision);
        }
        _item.setSubdivision(_tmpSubdivision);
        final String _tmpPoleId;
        if (_cursor.isNull(_cursorIndexOfPoleId)) {
          _tmpPoleId = null;
        } else {
          _tmpPoleId = _cursor.getString(_cursorIndexOfPoleId);
        }
        _item.setPoleId(_tmpPoleId);
        final String _tmpPoleCategory;
        if (_cursor.isNull(_cursorIndexOfPoleCategory)) {
          _tmpPoleCategory = null;
        } else {
          _tmpPoleCategory = _cursor.getString(_cursorIndexOfPoleCategory);
        }
        _item.setPoleCategory(_tmpPoleCategory);
        final String _tmpPoleType;
        if (_cursor.isNull(_cursorIndexOfPoleType)) {
          _tmpPoleType = null;
        } else {
          _tmpPoleType = _cursor.getString(_cursorIndexOfPoleType);
        }
        _item.setPoleType(_tmpPoleType);
        final String _tmpPoleStructure;
        if (_cursor.isNull(_cursorIndexOfPoleStructure)) {
          _tmpPoleStructure = null;
        } else {
          _tmpPoleStructure = _cursor.getString(_cursorIndexOfPoleStructure);
        }
        _item.setPoleStructure(_tmpPoleStructure);
        final String _tmpCutPoint;
        if (_cursor.isNull(_cursorIndexOfCutPoint)) {
          _tmpCutPoint = null;
        } else {
          _tmpCutPoint = _cursor.getString(_cursorIndexOfCutPoint);
        }
        _item.setCutPoint(_tmpCutPoint);
        final String _tmpPoleStrength;
        if (_cursor.isNull(_cursorIndexOfPoleStrength)) {
          _tmpPoleStrength = null;
        } else {
          _tmpPoleStrength = _cursor.getString(_cursorIndexOfPoleStrength);
        }
        _item.setPoleStrength(_tmpPoleStrength);
        final String _tmpShared;
        if (_cursor.isNull(_cursorIndexOfShared)) {
          _tmpShared = null;
        } else {
          _tmpShared = _cursor.getString(_cursorIndexOfShared);
        }
        _item.setShared(_tmpShared);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
        }
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(_tmpPhoto);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item.setUploaded(_tmpUploaded);
        final String _tmpSubStationCode;
        if (_cursor.isNull(_cursorIndexOfSubStationCode)) {
          _tmpSubStationCode = null;
        } else {
          _tmpSubStationCode = _cursor.getString(_cursorIndexOfSubStationCode);
        }
        _item.setSubStationCode(_tmpSubStationCode);
        final String _tmpFeederCode;
        if (_cursor.isNull(_cursorIndexOfFeederCode)) {
          _tmpFeederCode = null;
        } else {
          _tmpFeederCode = _cursor.getString(_cursorIndexOfFeederCode);
        }
        _item.setFeederCode(_tmpFeederCode);
        final String _tmpDtcCode;
        if (_cursor.isNull(_cursorIndexOfDtcCode)) {
          _tmpDtcCode = null;
        } else {
          _tmpDtcCode = _cursor.getString(_cursorIndexOfDtcCode);
        }
        _item.setDtcCode(_tmpDtcCode);
        final String _tmpNetworkElement;
        if (_cursor.isNull(_cursorIndexOfNetworkElement)) {
          _tmpNetworkElement = null;
        } else {
          _tmpNetworkElement = _cursor.getString(_cursorIndexOfNetworkElement);
        }
        _item.setNetworkElement(_tmpNetworkElement);
        final String _tmpNetworkType;
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _tmpNetworkType = null;
        } else {
          _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        _item.setNetworkType(_tmpNetworkType);
        final String _tmpVoltage;
        if (_cursor.isNull(_cursorIndexOfVoltage)) {
          _tmpVoltage = null;
        } else {
          _tmpVoltage = _cursor.getString(_cursorIndexOfVoltage);
        }
        _item.setVoltage(_tmpVoltage);
        final String _tmpPhase;
        if (_cursor.isNull(_cursorIndexOfPhase)) {
          _tmpPhase = null;
        } else {
          _tmpPhase = _cursor.getString(_cursorIndexOfPhase);
        }
        _item.setPhase(_tmpPhase);
        final String _tmpNoOfCircuits;
        if (_cursor.isNull(_cursorIndexOfNoOfCircuits)) {
          _tmpNoOfCircuits = null;
        } else {
          _tmpNoOfCircuits = _cursor.getString(_cursorIndexOfNoOfCircuits);
        }
        _item.setNoOfCircuits(_tmpNoOfCircuits);
        // Each row produces a separate model instance; no instance is shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // In finally so that the cursor is closed and the query object is released on both the
      // normal path and when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int or a String, so no type
   * converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
