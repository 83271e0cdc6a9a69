/*
 * Opens and checks the SQLite file behind FeederDataModelDatabase. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates the FeederDataModel table and Room's master table on first
 * open and validates the stored schema on later opens. On every open it records the connection and
 * starts invalidation tracking before user callbacks run. The identity hash written in
 * createAllTables is the same one handed to RoomOpenHelper, which compares the two to detect a
 * schema change. FeederDataModelAccess hands out one lazily built FeederInterface_Impl shared by
 * all callers, and clearAllTables empties the table off the main thread.
 */
package com.eltevel.location.app.dboffline;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link FeederDataModelDatabase}: one table, FeederDataModel, at schema
 * version 1. Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeederDataModelDatabase_Impl extends FeederDataModelDatabase {
  // Written once, under the lock in FeederDataModelAccess; volatile lets the unlocked first check
  // see a fully built instance.
  private volatile FeederInterface _feederInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is what Room compares with the version stored in the file to decide
    // whether a migration runs, so it has to match the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id is set by the caller (no AUTOINCREMENT); the columns follow FeederInterface_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeederDataModel` (`id` INTEGER NOT NULL, `buCode` TEXT, `buName` TEXT, `subStationCode` TEXT, `subStationName` TEXT, `feederCode` TEXT, `feederName` TEXT, `dtcCode` TEXT, `dtcName` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table: one row with id 42 holds the schema identity hash, and INSERT
        // OR REPLACE keeps it at a single row when tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f0ff6b1d7bd0cd8a428e180e7cb39b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; callbacks are then told of the destructive migration
        // so they can react to the lost rows.
        _db.execSQL("DROP TABLE IF EXISTS `FeederDataModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialized before the callbacks run, so a
        // callback's queries use this connection and its table changes are observed.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the table, built column by column: each Column takes the name, the
        // affinity, the not-null flag, the position in the primary key (1 for id, 0 for the rest)
        // and the default value; 9 is the column count.
        final HashMap<String, TableInfo.Column> _columnsFeederDataModel = new HashMap<String, TableInfo.Column>(9);
        _columnsFeederDataModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("buCode", new TableInfo.Column("buCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("buName", new TableInfo.Column("buName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("subStationCode", new TableInfo.Column("subStationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("subStationName", new TableInfo.Column("subStationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("feederCode", new TableInfo.Column("feederCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("feederName", new TableInfo.Column("feederName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("dtcCode", new TableInfo.Column("dtcCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeederDataModel.put("dtcName", new TableInfo.Column("dtcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeederDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeederDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeederDataModel = new TableInfo("FeederDataModel", _columnsFeederDataModel, _foreignKeysFeederDataModel, _indicesFeederDataModel);
        // Reads the live table and compares it with the expected shape. Any difference in columns,
        // key, foreign keys or indices fails validation, with both descriptions in the message
        // that Room reports instead of opening.
        final TableInfo _existingFeederDataModel = TableInfo.read(_db, "FeederDataModel");
        if (! _infoFeederDataModel.equals(_existingFeederDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FeederDataModel(com.eltevel.location.app.dboffline.FeederDataModel).\n"
                  + " Expected:\n" + _infoFeederDataModel + "\n"
                  + " Found:\n" + _existingFeederDataModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9f0ff6b1d7bd0cd8a428e180e7cb39b", "759c4fe151a365b941d6f321e5dd665b");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared, so observers can watch only FeederDataModel.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeederDataModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the delete,
    // checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FeederDataModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after endTransaction, so it happens whether or not the delete succeeded: a
      // full WAL checkpoint first, then VACUUM only when no outer transaction is open, because
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FeederInterface.class, FeederInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public FeederInterface FeederDataModelAccess() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_feederInterface != null) {
      return _feederInterface;
    } else {
      synchronized(this) {
        if(_feederInterface == null) {
          _feederInterface = new FeederInterface_Impl(this);
        }
        return _feederInterface;
      }
    }
  }
}
