/*
 * Defines the SQLite schema behind the pole-survey data (census/DTC reference rows,
 * DTC-substation-feeder rows and captured pole records) and hands out the objects that query it.
 * createOpenHelper wraps a schema delegate in a RoomOpenHelper; when the helper first opens the
 * file, the delegate either creates the three tables or validates the existing ones against the
 * expected column sets. createInvalidationTracker names the same three tables, so changes to them
 * reach query observers. The three DAO getters lazily build one DAO each, bound to this database
 * instance, and clearAllTables empties all three tables in one transaction.
 */
package com.eltevel.location.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltevel.location.app.db.dao.GatiShaktiCensusBultStaticDataModelDao;
import com.eltevel.location.app.db.dao.GatiShaktiCensusBultStaticDataModelDao_Impl;
import com.eltevel.location.app.db.dao.GatiShaktiDtcSubstationFeederModelDao;
import com.eltevel.location.app.db.dao.GatiShaktiDtcSubstationFeederModelDao_Impl;
import com.eltevel.location.app.db.dao.GatiShaktiPoleMappingModelDao;
import com.eltevel.location.app.db.dao.GatiShaktiPoleMappingModelDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. The schema is declared three times (CREATE TABLE text, the expected
 * column maps in onValidateSchema, and the table lists in the tracker and clearAllTables), so
 * renaming or adding a column or table means changing every place together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoleMappingDatabase_Impl extends PoleMappingDatabase {
  // Lazily created DAO, shared by all callers. It is volatile so that the unlocked null check in
  // its getter sees a fully built instance published by another thread.
  private volatile GatiShaktiCensusBultStaticDataModelDao _gatiShaktiCensusBultStaticDataModelDao;

  private volatile GatiShaktiDtcSubstationFeederModelDao _gatiShaktiDtcSubstationFeederModelDao;

  private volatile GatiShaktiPoleMappingModelDao _gatiShaktiPoleMappingModelDao;

  // Called by the base class to build the helper; no file is opened here, so the delegate
  // callbacks below run only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is passed to the delegate. The two hash strings after the delegate are what
    // RoomOpenHelper compares against the row stored in room_master_table to detect a schema
    // change without a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // Every non-id column is nullable TEXT, so codes, capacities and names are stored as
        // strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `census_bult_static_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dtc_code` TEXT, `dtc_name` TEXT, `dtc_capacity` TEXT, `billing_unit` TEXT, `district_code` TEXT, `district_name` TEXT, `taluka_name` TEXT, `village_name` TEXT, `census_code` TEXT, `zone` TEXT, `zone_name` TEXT, `circle` TEXT, `circle_name` TEXT, `division` TEXT, `division_name` TEXT, `sub_division` TEXT, `sub_division_name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dtc_substn_feeder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dtc_code` TEXT, `dtc_name` TEXT, `capacity` TEXT, `substation_code` TEXT, `substation_name` TEXT, `feeder_code` TEXT, `feeder_name` TEXT)");
        // Coordinates, accuracy, dateTime and uploaded are TEXT here, so SQL comparisons or ORDER
        // BY on them compare strings, not numbers; for example '10.5' sorts before '9.2'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pole_mapping_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `district` TEXT, `taluka` TEXT, `village` TEXT, `zone` TEXT, `circle` TEXT, `division` TEXT, `subdivision` TEXT, `pole_id` TEXT, `pole_category` TEXT, `pole_type` TEXT, `pole_structure` TEXT, `cut_point` TEXT, `pole_strength` TEXT, `shared` TEXT, `remark` TEXT, `latitude` TEXT, `longitude` TEXT, `accuracy` TEXT, `dateTime` TEXT, `photo` TEXT, `uploaded` TEXT, `substation_code` TEXT, `feeder_code` TEXT, `dtc_code` TEXT, `network_element` TEXT, `network_type` TEXT, `voltage` TEXT, `phase` TEXT, `no_of_circuits` TEXT)");
        // Bookkeeping table that holds the schema identity hash checked on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row, so re-running
        // creation overwrites the hash instead of adding rows. The value must match the first hash
        // passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c4d98ca8c92551be4fcffa9ba79d34d')");
      }

      // Used for destructive migration: it removes the three data tables but not
      // room_master_table, so a fresh createAllTables afterwards rewrites the hash row in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `census_bult_static_data`");
        db.execSQL("DROP TABLE IF EXISTS `dtc_substn_feeder`");
        db.execSQL("DROP TABLE IF EXISTS `pole_mapping_model`");
        // Callbacks are optional; when none were registered the list is null, hence the check.
        // They are told only after the drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, forwarding the event to each registered
      // callback in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference is stored before the tracker is initialised and before callbacks
        // run, so code reached from either can already use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before any migration step runs, so migrations see
      // the schema without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, table by table in the order census,
      // DTC/feeder, pole. It returns on the first mismatch, so a broken second table is reported
      // only once the first one matches. A false result makes the open fail rather than run
      // queries against a wrong schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 18 equals the number of columns put below. Each Column gives its name,
        // declared type, NOT NULL flag, primary-key position (1 for id, 0 for the rest), no
        // default and its origin. This must stay in step with the CREATE TABLE text: for example,
        // adding a NOT NULL to dtc_code in SQL without setting true here fails validation.
        final HashMap<String, TableInfo.Column> _columnsCensusBultStaticData = new HashMap<String, TableInfo.Column>(18);
        _columnsCensusBultStaticData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("dtc_code", new TableInfo.Column("dtc_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("dtc_name", new TableInfo.Column("dtc_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("dtc_capacity", new TableInfo.Column("dtc_capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("billing_unit", new TableInfo.Column("billing_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("district_code", new TableInfo.Column("district_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("taluka_name", new TableInfo.Column("taluka_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("village_name", new TableInfo.Column("village_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("census_code", new TableInfo.Column("census_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("zone_name", new TableInfo.Column("zone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("circle", new TableInfo.Column("circle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("circle_name", new TableInfo.Column("circle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("division_name", new TableInfo.Column("division_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("sub_division", new TableInfo.Column("sub_division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCensusBultStaticData.put("sub_division_name", new TableInfo.Column("sub_division_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to carry no foreign keys and no indices; adding an
        // index in SQL alone would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCensusBultStaticData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCensusBultStaticData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCensusBultStaticData = new TableInfo("census_bult_static_data", _columnsCensusBultStaticData, _foreignKeysCensusBultStaticData, _indicesCensusBultStaticData);
        // Reads the actual columns, foreign keys and indices of the table from the opened file. A
        // missing table yields an empty description, which then fails the equality check.
        final TableInfo _existingCensusBultStaticData = TableInfo.read(db, "census_bult_static_data");
        // The message names the table and its entity class, then prints both descriptions, so the
        // differing column can be found by comparing the Expected and Found blocks.
        if (! _infoCensusBultStaticData.equals(_existingCensusBultStaticData)) {
          return new RoomOpenHelper.ValidationResult(false, "census_bult_static_data(com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataModel).\n"
                  + " Expected:\n" + _infoCensusBultStaticData + "\n"
                  + " Found:\n" + _existingCensusBultStaticData);
        }
        // Same check for the DTC/substation/feeder table: 8 columns, id as the non-null primary
        // key, all others nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDtcSubstnFeeder = new HashMap<String, TableInfo.Column>(8);
        _columnsDtcSubstnFeeder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("dtc_code", new TableInfo.Column("dtc_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("dtc_name", new TableInfo.Column("dtc_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("substation_code", new TableInfo.Column("substation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("substation_name", new TableInfo.Column("substation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("feeder_code", new TableInfo.Column("feeder_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDtcSubstnFeeder.put("feeder_name", new TableInfo.Column("feeder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDtcSubstnFeeder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDtcSubstnFeeder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDtcSubstnFeeder = new TableInfo("dtc_substn_feeder", _columnsDtcSubstnFeeder, _foreignKeysDtcSubstnFeeder, _indicesDtcSubstnFeeder);
        final TableInfo _existingDtcSubstnFeeder = TableInfo.read(db, "dtc_substn_feeder");
        if (! _infoDtcSubstnFeeder.equals(_existingDtcSubstnFeeder)) {
          return new RoomOpenHelper.ValidationResult(false, "dtc_substn_feeder(com.eltevel.location.app.dto.polesurvey.GatiShaktiDtcSubstationFeederModel).\n"
                  + " Expected:\n" + _infoDtcSubstnFeeder + "\n"
                  + " Found:\n" + _existingDtcSubstnFeeder);
        }
        // Same check for the pole records table: 30 columns. Keys are case-sensitive, so
        // 'dateTime' here must match the column name used in the CREATE TABLE text exactly.
        final HashMap<String, TableInfo.Column> _columnsPoleMappingModel = new HashMap<String, TableInfo.Column>(30);
        _columnsPoleMappingModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("taluka", new TableInfo.Column("taluka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("village", new TableInfo.Column("village", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("circle", new TableInfo.Column("circle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("subdivision", new TableInfo.Column("subdivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("pole_id", new TableInfo.Column("pole_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("pole_category", new TableInfo.Column("pole_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("pole_type", new TableInfo.Column("pole_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("pole_structure", new TableInfo.Column("pole_structure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("cut_point", new TableInfo.Column("cut_point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("pole_strength", new TableInfo.Column("pole_strength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("shared", new TableInfo.Column("shared", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("uploaded", new TableInfo.Column("uploaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("substation_code", new TableInfo.Column("substation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("feeder_code", new TableInfo.Column("feeder_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("dtc_code", new TableInfo.Column("dtc_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("network_element", new TableInfo.Column("network_element", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("network_type", new TableInfo.Column("network_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("voltage", new TableInfo.Column("voltage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("phase", new TableInfo.Column("phase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoleMappingModel.put("no_of_circuits", new TableInfo.Column("no_of_circuits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoleMappingModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoleMappingModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoleMappingModel = new TableInfo("pole_mapping_model", _columnsPoleMappingModel, _foreignKeysPoleMappingModel, _indicesPoleMappingModel);
        final TableInfo _existingPoleMappingModel = TableInfo.read(db, "pole_mapping_model");
        if (! _infoPoleMappingModel.equals(_existingPoleMappingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "pole_mapping_model(com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel).\n"
                  + " Expected:\n" + _infoPoleMappingModel + "\n"
                  + " Found:\n" + _existingPoleMappingModel);
        }
        // Reached only when all three tables matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0c4d98ca8c92551be4fcffa9ba79d34d", "1ac9b9beccecd1fa728f59860b5ff451");
    // The database name and the callback come from the caller's configuration, so the same
    // delegate runs whichever helper factory was configured.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The concrete helper comes from the configured factory, which lets the SQLite implementation
    // be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views exist, so both maps are empty and only the three listed tables are
  // watched.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the real table names; a table left out here would change without
    // notifying observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "census_bult_static_data","dtc_substn_feeder","pole_mapping_model");
  }

  // Empties every data table but keeps the tables and room_master_table, so the schema and its
  // hash survive.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes are grouped in one transaction, so either all three tables are emptied
      // or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `census_bult_static_data`");
      _db.execSQL("DELETE FROM `dtc_substn_feeder`");
      _db.execSQL("DELETE FROM `pole_mapping_model`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so that deleted pages in the write-ahead
      // log are copied into the main file before VACUUM. The returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had an outer transaction open, ending the inner one leaves it open, and
      // SQLite rejects VACUUM inside a transaction; in that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the base class
  // can check that every required converter was supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GatiShaktiCensusBultStaticDataModelDao.class, GatiShaktiCensusBultStaticDataModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GatiShaktiDtcSubstationFeederModelDao.class, GatiShaktiDtcSubstationFeederModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GatiShaktiPoleMappingModelDao.class, GatiShaktiPoleMappingModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set: this schema declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist for this version; any version change has to come from migrations
  // supplied elsewhere, or from the destructive path.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so a caller that tries to add to
    // it gets an exception.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the fast path reads the volatile field without locking, and only
  // the first callers contend for the lock.
  @Override
  public GatiShaktiCensusBultStaticDataModelDao censusBultStaticDataModelDao() {
    if (_gatiShaktiCensusBultStaticDataModelDao != null) {
      return _gatiShaktiCensusBultStaticDataModelDao;
    } else {
      // Locking on this database object means the three DAO getters also serialise against each
      // other during first creation.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock; without it two instances could be built.
        if(_gatiShaktiCensusBultStaticDataModelDao == null) {
          _gatiShaktiCensusBultStaticDataModelDao = new GatiShaktiCensusBultStaticDataModelDao_Impl(this);
        }
        return _gatiShaktiCensusBultStaticDataModelDao;
      }
    }
  }

  // Same lazy, once-per-database creation as the census DAO, for the DTC/substation/feeder DAO.
  @Override
  public GatiShaktiDtcSubstationFeederModelDao dtcSubstationFeederModelDao() {
    if (_gatiShaktiDtcSubstationFeederModelDao != null) {
      return _gatiShaktiDtcSubstationFeederModelDao;
    } else {
      synchronized(this) {
        if(_gatiShaktiDtcSubstationFeederModelDao == null) {
          _gatiShaktiDtcSubstationFeederModelDao = new GatiShaktiDtcSubstationFeederModelDao_Impl(this);
        }
        return _gatiShaktiDtcSubstationFeederModelDao;
      }
    }
  }

  // Same lazy, once-per-database creation, for the DAO over pole_mapping_model.
  @Override
  public GatiShaktiPoleMappingModelDao poleMappingModelDao() {
    if (_gatiShaktiPoleMappingModelDao != null) {
      return _gatiShaktiPoleMappingModelDao;
    } else {
      synchronized(this) {
        if(_gatiShaktiPoleMappingModelDao == null) {
          _gatiShaktiPoleMappingModelDao = new GatiShaktiPoleMappingModelDao_Impl(this);
        }
        return _gatiShaktiPoleMappingModelDao;
      }
    }
  }
}
