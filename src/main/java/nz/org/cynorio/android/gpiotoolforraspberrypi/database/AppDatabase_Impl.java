/*
 * Concrete AppDatabase that wires the open helper to AppDatabaseOpenHelperDelegate, hands out
 * lazily built DAO singletons and wipes all data on request. The delegate calls back into
 * callbacks() and attach() while the database opens.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so the unlocked null checks in the accessors only see a DAO after another thread has
   * fully published it.
   */
  private volatile FeatureDao _featureDao;

  private volatile PiConfigDao _piConfigDao;

  private volatile PiDao _piDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 5 goes to the delegate; the first hash must match the one createAllTables
    // writes to room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenHelperDelegate(this, 5), "f5228544ef1c790e00391a7a1cac665d", "346165470f9aaf5405cfb36e8b61086d");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four tables are tracked for change notifications; there are no views or shadow
    // tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FEATURES","PI_CONFIG","PINS","PIE");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction; endTransaction in finally rolls them back if any
      // statement throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FEATURES`");
      _db.execSQL("DELETE FROM `PI_CONFIG`");
      _db.execSQL("DELETE FROM `PINS`");
      _db.execSQL("DELETE FROM `PIE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Moves write-ahead-log content into the main file and closes the returned cursor at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PiDao piDao() {
    // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (_piDao != null) {
      return _piDao;
    } else {
      synchronized(this) {
        if(_piDao == null) {
          _piDao = new PiDao_Impl(this);
        }
        return _piDao;
      }
    }
  }

  @Override
  public FeatureDao featureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  @Override
  public PiConfigDao piConfigDao() {
    if (_piConfigDao != null) {
      return _piConfigDao;
    } else {
      synchronized(this) {
        if(_piConfigDao == null) {
          _piConfigDao = new PiConfigDao_Impl(this);
        }
        return _piConfigDao;
      }
    }
  }

  // The open-helper delegate reaches RoomDatabase's protected members through these two.
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  void attach(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
