/*
 * Concrete PropertiesDatabase with one table, properties: it builds the open helper around
 * PropertiesOpenCallback, lazily creates the single PropertyDao and can wipe the table.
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

public final class PropertiesDatabase_Impl extends PropertiesDatabase {
  /**
   * volatile for the double-checked creation in propertyDAO.
   */
  private volatile PropertyDao _propertyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 matches PropertiesDatabase.VERSION; the two hashes identify this schema to
    // RoomOpenHelper.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new PropertiesOpenCallback(this, 5), "7f45f3923abae405f58f4d87e10d841a", "3524a1ed4478429607b44bbfd2a378e0");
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
    // Only the properties table is watched for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "properties");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction that endTransaction commits or rolls back in finally.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `properties`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM shrink the file after the wipe; VACUUM is skipped while an outer
      // transaction is open, where SQLite would reject it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PropertyDao propertyDAO() {
    // Returns the cached DAO without locking; otherwise creates it at most once under the lock.
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDaoImpl(this);
        }
        return _propertyDao;
      }
    }
  }

  // The open-helper delegate reaches RoomDatabase's protected members through these two.
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  void attach(SupportSQLiteDatabase db) {
    // Stores the opened connection before the invalidation tracker is set up on it.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
