package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.Set;

public final class PropertiesDatabase_Impl extends PropertiesDatabase {
  private volatile PropertyDao _propertyDao;

  @Override
  protected a.q.a.c_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The version 5 must match VERSION, and the first hash must match what the open callback
    // records for this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new PropertiesOpenCallback(this, 5), "7f45f3923abae405f58f4d87e10d841a", "3524a1ed4478429607b44bbfd2a378e0");
    final a.q.a.c_2.b_2.a_2 _sqliteConfigBuilder = a.q.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final a.q.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final a.q.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // "properties" must match Property.TABLE_NAME, or change notifications for that table are
    // lost.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "properties");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread because the delete and VACUUM can block.
    super.assertNotMainThread();
    final a.q.a.b_2 _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      _db.b("DELETE FROM `properties`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.d("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.o()) {
        // VACUUM cannot run inside a transaction, so it runs only after endTransaction.
        _db.b("VACUUM");
      }
    }
  }

  @Override
  public PropertyDao propertyDAO() {
    // The volatile read lets callers skip the lock once the DAO exists. Exactly one DAO is built
    // per database instance.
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
}
