/*
 * Tells Room's open helper how to build, drop and check the four-table schema of AppDatabase_Impl,
 * and passes lifecycle events on to that database. On open, the connection is attached to the
 * database object before any registered callback sees it. onValidateSchema rebuilds the expected
 * TableInfo for FEATURES, PI_CONFIG, PINS and PIE and compares each one with what TableInfo.read
 * finds on disk. Every table, column and index here must therefore stay in step with the CREATE
 * statements and the entity classes.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Holds the concrete database so the lifecycle hooks can reach its package-private callbacks()
   * and attach().
   */
  final AppDatabase_Impl database;

  /**
   * version is the schema version handed to RoomOpenHelper.Delegate; AppDatabase_Impl supplies 5.
   */
  AppDatabaseOpenHelperDelegate(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  // Creates all tables and indices
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // Each CREATE statement here must agree exactly with the expected TableInfo in the validation
    // method below. Change one without the other and the database fails validation on open.
    // "changed" is NOT NULL to match the primitive boolean. FEATURES, unlike PINS and PI_CONFIG,
    // has no index on pie, so getForPi scans the table.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FEATURES` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pie` INTEGER, `FEATURE` TEXT, `I2CADDRESS` TEXT, `changed` INTEGER NOT NULL)");
    // Settings rows get two non-unique indices, one on pie and one on VALUE_SETTING, so lookups by
    // Pi or by setting name can use an index.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `PI_CONFIG` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pie` INTEGER, `VALUE_SETTING` TEXT, `VALUE_STR` TEXT, `VALUE_INT` INTEGER)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PI_CONFIG_pie` ON `PI_CONFIG` (`pie`)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PI_CONFIG_VALUE_SETTING` ON `PI_CONFIG` (`VALUE_SETTING`)");
    // px and py are nullable INTEGER columns because Pin declares them as Integer.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `PINS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pie` INTEGER, `num` TEXT, `mode` TEXT, `value` TEXT, `state` TEXT, `px` INTEGER, `py` INTEGER)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PINS_pie` ON `PINS` (`pie`)");
    // The two UNIQUE indices make a second PIE row with an existing label or hostname fail with a
    // constraint error. Several rows with a NULL label are still allowed, since SQLite treats
    // NULLs as distinct.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `PIE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `hostname` TEXT, `port` INTEGER, `username` TEXT, `password` TEXT, `connectstate` TEXT, `model` TEXT)");
    _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PIE_label` ON `PIE` (`label`)");
    _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PIE_hostname` ON `PIE` (`hostname`)");
    // room_master_table stores the schema identity hash in a single row.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps exactly one row at id 42. The hash must equal the identity hash
    // handed to RoomOpenHelper in AppDatabase_Impl, or opening an existing file fails Room's
    // integrity check.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5228544ef1c790e00391a7a1cac665d')");
  }

  // Drops all tables
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Drops only the four entity tables; their indices go with them, and room_master_table is left
    // in place.
    _db.execSQL("DROP TABLE IF EXISTS `FEATURES`");
    _db.execSQL("DROP TABLE IF EXISTS `PI_CONFIG`");
    _db.execSQL("DROP TABLE IF EXISTS `PINS`");
    _db.execSQL("DROP TABLE IF EXISTS `PIE`");
  }

  // Notifies the registered callbacks that the database was created
  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    // callbacks() can be null, so it is checked first; the list size is read once before the loop.
    if (database.callbacks() != null) {
      for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
        database.callbacks().get(_i).onCreate(_db);
      }
    }
  }

  // Attaches the opened database and notifies the registered callbacks
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // attach must come first: it stores the connection and starts the invalidation tracker, so
    // callbacks that query through the database find it ready.
    database.attach(_db);
    if (database.callbacks() != null) {
      for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Clears any FTS sync triggers before a migration runs; none of these four tables is an FTS
    // table, so none are expected here.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  /**
   * Nothing runs after a migration for this schema.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  // Compares the expected schema with the one found in the database
  @Override
  protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Expected FEATURES layout: each Column gives name, affinity, whether it is NOT NULL,
    // primary-key position (1 for _id, 0 otherwise) and default value. The map size hints equal
    // the column counts.
    final HashMap<String, TableInfo.Column> _columnsFEATURES = new HashMap<String, TableInfo.Column>(5);
    _columnsFEATURES.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
    _columnsFEATURES.put("pie", new TableInfo.Column("pie", "INTEGER", false, 0, null, 1));
    _columnsFEATURES.put("FEATURE", new TableInfo.Column("FEATURE", "TEXT", false, 0, null, 1));
    _columnsFEATURES.put("I2CADDRESS", new TableInfo.Column("I2CADDRESS", "TEXT", false, 0, null, 1));
    _columnsFEATURES.put("changed", new TableInfo.Column("changed", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysFEATURES = new HashSet<TableInfo.ForeignKey>(0);
    // The empty index set matches FEATURES having no index; adding one in createAllTables needs a
    // matching entry here.
    final HashSet<TableInfo.Index> _indicesFEATURES = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFEATURES = new TableInfo("FEATURES", _columnsFEATURES, _foreignKeysFEATURES, _indicesFEATURES);
    final TableInfo _existingFEATURES = TableInfo.read(_db, "FEATURES");
    // Tables are checked in order, and the first mismatch returns at once with the table, entity
    // class, expected layout and found layout. For example, a FEATURES table whose changed column
    // allowed NULL fails here, and PI_CONFIG is never compared.
    if (! _infoFEATURES.equals(_existingFEATURES)) {
      return new RoomOpenHelper.ValidationResult(false, "FEATURES(nz.org.cynorio.android.gpiotoolforraspberrypi.database.Feature).\n"
              + " Expected:\n" + _infoFEATURES + "\n"
              + " Found:\n" + _existingFEATURES);
    }
    final HashMap<String, TableInfo.Column> _columnsPICONFIG = new HashMap<String, TableInfo.Column>(5);
    _columnsPICONFIG.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
    _columnsPICONFIG.put("pie", new TableInfo.Column("pie", "INTEGER", false, 0, null, 1));
    _columnsPICONFIG.put("VALUE_SETTING", new TableInfo.Column("VALUE_SETTING", "TEXT", false, 0, null, 1));
    _columnsPICONFIG.put("VALUE_STR", new TableInfo.Column("VALUE_STR", "TEXT", false, 0, null, 1));
    _columnsPICONFIG.put("VALUE_INT", new TableInfo.Column("VALUE_INT", "INTEGER", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPICONFIG = new HashSet<TableInfo.ForeignKey>(0);
    // false marks both PI_CONFIG indices as non-unique, as they are created; each Index also names
    // its exact column list.
    final HashSet<TableInfo.Index> _indicesPICONFIG = new HashSet<TableInfo.Index>(2);
    _indicesPICONFIG.add(new TableInfo.Index("index_PI_CONFIG_pie", false, Arrays.asList("pie")));
    _indicesPICONFIG.add(new TableInfo.Index("index_PI_CONFIG_VALUE_SETTING", false, Arrays.asList("VALUE_SETTING")));
    final TableInfo _infoPICONFIG = new TableInfo("PI_CONFIG", _columnsPICONFIG, _foreignKeysPICONFIG, _indicesPICONFIG);
    final TableInfo _existingPICONFIG = TableInfo.read(_db, "PI_CONFIG");
    if (! _infoPICONFIG.equals(_existingPICONFIG)) {
      return new RoomOpenHelper.ValidationResult(false, "PI_CONFIG(nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfig).\n"
              + " Expected:\n" + _infoPICONFIG + "\n"
              + " Found:\n" + _existingPICONFIG);
    }
    final HashMap<String, TableInfo.Column> _columnsPINS = new HashMap<String, TableInfo.Column>(8);
    _columnsPINS.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
    _columnsPINS.put("pie", new TableInfo.Column("pie", "INTEGER", false, 0, null, 1));
    _columnsPINS.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, 1));
    _columnsPINS.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, 1));
    _columnsPINS.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
    _columnsPINS.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
    _columnsPINS.put("px", new TableInfo.Column("px", "INTEGER", false, 0, null, 1));
    _columnsPINS.put("py", new TableInfo.Column("py", "INTEGER", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPINS = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPINS = new HashSet<TableInfo.Index>(1);
    _indicesPINS.add(new TableInfo.Index("index_PINS_pie", false, Arrays.asList("pie")));
    final TableInfo _infoPINS = new TableInfo("PINS", _columnsPINS, _foreignKeysPINS, _indicesPINS);
    final TableInfo _existingPINS = TableInfo.read(_db, "PINS");
    if (! _infoPINS.equals(_existingPINS)) {
      return new RoomOpenHelper.ValidationResult(false, "PINS(nz.org.cynorio.android.gpiotoolforraspberrypi.database.Pin).\n"
              + " Expected:\n" + _infoPINS + "\n"
              + " Found:\n" + _existingPINS);
    }
    final HashMap<String, TableInfo.Column> _columnsPIE = new HashMap<String, TableInfo.Column>(8);
    _columnsPIE.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
    _columnsPIE.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
    _columnsPIE.put("hostname", new TableInfo.Column("hostname", "TEXT", false, 0, null, 1));
    _columnsPIE.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, 1));
    _columnsPIE.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
    _columnsPIE.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
    _columnsPIE.put("connectstate", new TableInfo.Column("connectstate", "TEXT", false, 0, null, 1));
    _columnsPIE.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPIE = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPIE = new HashSet<TableInfo.Index>(2);
    // true marks index_PIE_label and index_PIE_hostname as unique; an existing file whose indices
    // lack UNIQUE fails this comparison.
    _indicesPIE.add(new TableInfo.Index("index_PIE_label", true, Arrays.asList("label")));
    _indicesPIE.add(new TableInfo.Index("index_PIE_hostname", true, Arrays.asList("hostname")));
    final TableInfo _infoPIE = new TableInfo("PIE", _columnsPIE, _foreignKeysPIE, _indicesPIE);
    final TableInfo _existingPIE = TableInfo.read(_db, "PIE");
    if (! _infoPIE.equals(_existingPIE)) {
      return new RoomOpenHelper.ValidationResult(false, "PIE(nz.org.cynorio.android.gpiotoolforraspberrypi.database.Pi).\n"
              + " Expected:\n" + _infoPIE + "\n"
              + " Found:\n" + _existingPIE);
    }
    // Reached only when all four tables match their expected layouts.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
