/*
 * Tells Room's open helper how to create, drop, check and open the properties database schema, and
 * passes open and create events on to the callbacks registered on PropertiesDatabase_Impl.
 * createAllTables builds the properties table, its unique index on what, and Room's master table
 * holding the schema hash. onValidateSchema compares the live properties table with the shape it
 * expects and reports any difference.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/*package*/ class PropertiesOpenCallback extends RoomOpenHelper.Delegate {
    final PropertiesDatabase_Impl database;
    /**
     * version goes to the Delegate base class. database is the object whose callbacks are notified
     * and to which an opened connection is attached.
     */
    PropertiesOpenCallback(PropertiesDatabase_Impl db, int version) {
        super(version);
        this.database = db;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // attach is called before any callback is notified. callbacks() is checked for null, so
        // with no callbacks registered, opening only attaches the connection.
        database.attach(_db);
        if (database.callbacks() != null) {
            for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
                database.callbacks().get(_i).onOpen(_db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations and removes any FTS sync triggers that DBUtil finds in the
        // database.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // Only the registered callbacks are told about creation; the tables themselves are made in
        // createAllTables.
        if (database.callbacks() != null) {
            for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
                database.callbacks().get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is an AUTOINCREMENT key, so an insert that binds NULL for it, as the insertion
        // adapter does for 0, gets a new key that is never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `properties` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `what` TEXT, `bool_value` INTEGER, `int_value` INTEGER, `string_value` TEXT, `float_value` REAL)");
        // The unique index allows one row per non-null what. A second insert with the same what
        // fails under INSERT OR ABORT, while SQLite lets several NULL values coexist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_properties_what` ON `properties` (`what`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the schema hash into the master table, so running this again
        // only overwrites the row with that id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f45f3923abae405f58f4d87e10d841a')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the properties table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `properties`");
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProperties = new HashMap<String, TableInfo.Column>(6);
        // The expected columns must match the CREATE statement. _id is marked not null and first
        // in the primary key; every other column is nullable and outside the key.
        _columnsProperties.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsProperties.put("what", new TableInfo.Column("what", "TEXT", false, 0, null, 1));
        _columnsProperties.put("bool_value", new TableInfo.Column("bool_value", "INTEGER", false, 0, null, 1));
        _columnsProperties.put("int_value", new TableInfo.Column("int_value", "INTEGER", false, 0, null, 1));
        _columnsProperties.put("string_value", new TableInfo.Column("string_value", "TEXT", false, 0, null, 1));
        _columnsProperties.put("float_value", new TableInfo.Column("float_value", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperties = new HashSet<TableInfo.Index>(1);
        _indicesProperties.add(new TableInfo.Index("index_properties_what", true, Arrays.asList("what")));
        final TableInfo _infoProperties = new TableInfo("properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        // TableInfo.read gives the live schema. The comparison covers columns, foreign keys and
        // indices, so a changed type, a change in nullability or a missing unique index fails
        // validation.
        final TableInfo _existingProperties = TableInfo.read(_db, "properties");
        if (! _infoProperties.equals(_existingProperties)) {
            // The failure message names the table and its entity class and prints both shapes, so
            // a mismatch can be traced to the differing column or index.
            return new RoomOpenHelper.ValidationResult(false, "properties(nz.org.cynorio.android.gpiotoolforraspberrypi.database.Property).\n"
                    + " Expected:\n" + _infoProperties + "\n"
                    + " Found:\n" + _existingProperties);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
