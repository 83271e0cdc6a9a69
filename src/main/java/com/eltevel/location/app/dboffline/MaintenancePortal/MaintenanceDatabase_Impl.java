/*
 * Implements the maintenance database on top of Room's open helper. createOpenHelper builds an
 * SQLite helper whose callback creates, drops, opens and validates four tables (MaintenanceOrders,
 * PurchaseOrders, Activities, Materials) at schema version 1. The same four table names feed the
 * invalidation tracker and clearAllTables. A table change therefore has to be made in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * together. The three DAO accessors each lazily build one implementation bound to this database,
 * and getRequiredTypeConverters reports what each of them needs.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.ActivitiesDao;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.ActivitiesDao_Impl;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.MODao;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.MODao_Impl;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.PODao;
import com.eltevel.location.app.dboffline.MaintenancePortal.Daos.PODao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintenanceDatabase_Impl extends MaintenanceDatabase {
  // Each DAO field is volatile so the double-checked creation in its accessor hands a fully built
  // object to threads that read it without the lock; it stays null until first requested.
  private volatile MODao _mODao;

  private volatile PODao _pODao;

  private volatile ActivitiesDao _activitiesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The first string passed after the delegate is the
    // identity hash that createAllTables also writes into room_master_table. RoomOpenHelper
    // compares the stored value on each open, so the two literals must stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary key: rows sharing ERP_PO_ID 'A' but with ERP_MO_ID '1' and '2' are two
        // rows, while inserting ('A','1') twice breaks the key constraint. IF NOT EXISTS makes the
        // statement harmless on a file that already holds the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenanceOrders` (`ERP_PO_ID` TEXT NOT NULL, `ERP_MO_ID` TEXT NOT NULL, `ORDER_DESCRIPTION` TEXT, `ASSET_NAME` TEXT, `SCHEDULE_TYPE` TEXT, `WF_STATUS` TEXT, `BC_PHOTO` TEXT, `AC_PHOTO` TEXT, PRIMARY KEY(`ERP_PO_ID`, `ERP_MO_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseOrders` (`ERP_PO_ID` TEXT NOT NULL, `ORDER_DESC` TEXT, `WF_STATUS` TEXT, PRIMARY KEY(`ERP_PO_ID`))");
        // Activities extends the order key with SERVICE_NAME (Materials does the same with
        // MATERIAL_CODE), so an order may hold many entries but only one per name or code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activities` (`ERP_PO_ID` TEXT NOT NULL, `ERP_MO_ID` TEXT NOT NULL, `SERVICE_NAME` TEXT NOT NULL, `ASSET_NAME` TEXT, `ACTIVITY_NAME` TEXT, `ACTIVITY_DESCRIPTION` TEXT, `WF_STATUS` TEXT, `ACT_REQ_YN` TEXT, `REMARK` TEXT, `BC_PHOTO` TEXT, `AC_PHOTO` TEXT, PRIMARY KEY(`ERP_PO_ID`, `ERP_MO_ID`, `SERVICE_NAME`))");
        // MAX_QTY and USED_QTY are REAL NOT NULL, so an insert that binds null to either fails
        // with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Materials` (`ERP_PO_ID` TEXT NOT NULL, `ERP_MO_ID` TEXT NOT NULL, `MATERIAL_CODE` TEXT NOT NULL, `MATERIAL_NAME` TEXT, `MAX_QTY` REAL NOT NULL, `USED_QTY` REAL NOT NULL, `UNIT` TEXT, PRIMARY KEY(`ERP_PO_ID`, `ERP_MO_ID`, `MATERIAL_CODE`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // REPLACE keeps a single row under id 42 holding the identity hash that later opens check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5797d3cd8bca7cc582647c82306ed4b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but leaves room_master_table, so recreating the schema rewrites
        // its hash row in place.
        _db.execSQL("DROP TABLE IF EXISTS `MaintenanceOrders`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchaseOrders`");
        _db.execSQL("DROP TABLE IF EXISTS `Activities`");
        _db.execSQL("DROP TABLE IF EXISTS `Materials`");
        // Registered callbacks are told only after the tables are gone; the null check covers a
        // database built without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the file is first created, after the tables exist, so registered callbacks can
        // seed them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user onOpen callbacks
        // run, so queries they issue use the opened database with change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration runs; this schema declares no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the open file. The first table that differs returns a failure naming its entity class
        // with both descriptions, and opening stops there.
        final HashMap<String, TableInfo.Column> _columnsMODataModel = new HashMap<String, TableInfo.Column>(8);
        // Arguments are column name, SQL type, NOT NULL flag, position in the primary key (0 when
        // not part of it) and default value. ERP_PO_ID at 1 and ERP_MO_ID at 2 mirror PRIMARY
        // KEY(`ERP_PO_ID`, `ERP_MO_ID`) in createAllTables.
        _columnsMODataModel.put("ERP_PO_ID", new TableInfo.Column("ERP_PO_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("ERP_MO_ID", new TableInfo.Column("ERP_MO_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("ORDER_DESCRIPTION", new TableInfo.Column("ORDER_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("ASSET_NAME", new TableInfo.Column("ASSET_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("SCHEDULE_TYPE", new TableInfo.Column("SCHEDULE_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("WF_STATUS", new TableInfo.Column("WF_STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("BC_PHOTO", new TableInfo.Column("BC_PHOTO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODataModel.put("AC_PHOTO", new TableInfo.Column("AC_PHOTO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean a file whose table gained either no longer
        // matches.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMODataModel = new TableInfo("MaintenanceOrders", _columnsMODataModel, _foreignKeysMODataModel, _indicesMODataModel);
        final TableInfo _existingMODataModel = TableInfo.read(_db, "MaintenanceOrders");
        // Any difference in columns, types, nullability or key order makes equals false; a
        // MaintenanceOrders table lacking AC_PHOTO is one example.
        if (! _infoMODataModel.equals(_existingMODataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintenanceOrders(com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.MODataModel).\n"
                  + " Expected:\n" + _infoMODataModel + "\n"
                  + " Found:\n" + _existingMODataModel);
        }
        final HashMap<String, TableInfo.Column> _columnsPODataModel = new HashMap<String, TableInfo.Column>(3);
        _columnsPODataModel.put("ERP_PO_ID", new TableInfo.Column("ERP_PO_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPODataModel.put("ORDER_DESC", new TableInfo.Column("ORDER_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPODataModel.put("WF_STATUS", new TableInfo.Column("WF_STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPODataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPODataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPODataModel = new TableInfo("PurchaseOrders", _columnsPODataModel, _foreignKeysPODataModel, _indicesPODataModel);
        final TableInfo _existingPODataModel = TableInfo.read(_db, "PurchaseOrders");
        if (! _infoPODataModel.equals(_existingPODataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchaseOrders(com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.PODataModel).\n"
                  + " Expected:\n" + _infoPODataModel + "\n"
                  + " Found:\n" + _existingPODataModel);
        }
        final HashMap<String, TableInfo.Column> _columnsActivitiesModel = new HashMap<String, TableInfo.Column>(11);
        _columnsActivitiesModel.put("ERP_PO_ID", new TableInfo.Column("ERP_PO_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("ERP_MO_ID", new TableInfo.Column("ERP_MO_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // SERVICE_NAME is third in the key, matching its place in the Activities PRIMARY KEY
        // clause.
        _columnsActivitiesModel.put("SERVICE_NAME", new TableInfo.Column("SERVICE_NAME", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("ASSET_NAME", new TableInfo.Column("ASSET_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("ACTIVITY_NAME", new TableInfo.Column("ACTIVITY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("ACTIVITY_DESCRIPTION", new TableInfo.Column("ACTIVITY_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("WF_STATUS", new TableInfo.Column("WF_STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("ACT_REQ_YN", new TableInfo.Column("ACT_REQ_YN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("REMARK", new TableInfo.Column("REMARK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("BC_PHOTO", new TableInfo.Column("BC_PHOTO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesModel.put("AC_PHOTO", new TableInfo.Column("AC_PHOTO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivitiesModel = new TableInfo("Activities", _columnsActivitiesModel, _foreignKeysActivitiesModel, _indicesActivitiesModel);
        final TableInfo _existingActivitiesModel = TableInfo.read(_db, "Activities");
        if (! _infoActivitiesModel.equals(_existingActivitiesModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Activities(com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.ActivitiesModel).\n"
                  + " Expected:\n" + _infoActivitiesModel + "\n"
                  + " Found:\n" + _existingActivitiesModel);
        }
        final HashMap<String, TableInfo.Column> _columnsMaterialModel = new HashMap<String, TableInfo.Column>(7);
        _columnsMaterialModel.put("ERP_PO_ID", new TableInfo.Column("ERP_PO_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialModel.put("ERP_MO_ID", new TableInfo.Column("ERP_MO_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialModel.put("MATERIAL_CODE", new TableInfo.Column("MATERIAL_CODE", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialModel.put("MATERIAL_NAME", new TableInfo.Column("MATERIAL_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with key position 0, matching the plain REAL NOT NULL column rather than a key
        // column.
        _columnsMaterialModel.put("MAX_QTY", new TableInfo.Column("MAX_QTY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialModel.put("USED_QTY", new TableInfo.Column("USED_QTY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialModel.put("UNIT", new TableInfo.Column("UNIT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialModel = new TableInfo("Materials", _columnsMaterialModel, _foreignKeysMaterialModel, _indicesMaterialModel);
        final TableInfo _existingMaterialModel = TableInfo.read(_db, "Materials");
        if (! _infoMaterialModel.equals(_existingMaterialModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Materials(com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.MaterialModel).\n"
                  + " Expected:\n" + _infoMaterialModel + "\n"
                  + " Found:\n" + _existingMaterialModel);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e5797d3cd8bca7cc582647c82306ed4b", "a9e9ee75af76810145078ea5fab0de34");
    // The helper is named after the configuration, which getDB fills from
    // AppConfig.MaintainanceDB. The factory in the configuration decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches exactly the four listed tables, and
    // writes to any of them notify observers registered on that name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MaintenanceOrders","PurchaseOrders","Activities","Materials");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because deleting
    // four tables and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MaintenanceOrders`");
      _db.execSQL("DELETE FROM `PurchaseOrders`");
      _db.execSQL("DELETE FROM `Activities`");
      _db.execSQL("DELETE FROM `Materials`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file so
      // the following VACUUM can shrink it. The cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when a caller's outer
      // transaction is still open; the file then keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, letting Room
    // check that each one was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MODao.class, MODao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PODao.class, PODao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivitiesDao.class, ActivitiesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so leaving schema version 1 depends on migrations given to
    // the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public MODao MODataModelAccess() {
    // The fast path reads the volatile field without locking. Only early callers enter the
    // synchronized block, where the second null check keeps a single MODao_Impl per database.
    if (_mODao != null) {
      return _mODao;
    } else {
      synchronized(this) {
        if(_mODao == null) {
          _mODao = new MODao_Impl(this);
        }
        return _mODao;
      }
    }
  }

  @Override
  public PODao PODataModelAccess() {
    if (_pODao != null) {
      return _pODao;
    } else {
      // Same double-checked creation as MODataModelAccess, locking on this database instance.
      synchronized(this) {
        if(_pODao == null) {
          _pODao = new PODao_Impl(this);
        }
        return _pODao;
      }
    }
  }

  @Override
  public ActivitiesDao ActivitiesModelAccess() {
    if (_activitiesDao != null) {
      return _activitiesDao;
    } else {
      // Same double-checked creation, yielding one ActivitiesDao_Impl per database.
      synchronized(this) {
        if(_activitiesDao == null) {
          _activitiesDao = new ActivitiesDao_Impl(this);
        }
        return _activitiesDao;
      }
    }
  }
}
