package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/*package*/ class PropertiesOpenCallback extends androidx.room.v.a_2 {
    final PropertiesDatabase_Impl database;
    PropertiesOpenCallback(PropertiesDatabase_Impl db, int version) {
        super(version);
        this.database = db;
    }

    @Override
    public void d(a.q.a.b_2 _db) {
        // The database handle is stored before the tracker and callbacks run, so they all see it.
        database.mDatabase = _db;
        database.internalInitInvalidationTracker(_db);
        if (database.mCallbacks != null) {
            // The size is read once; a callback added during the loop is not called this pass. A
            // null list skips the loop.
            for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                database.mCallbacks.get(_i).b(_db);
            }
        }
    }

    @Override
    public void e(a.q.a.b_2 _db) {
    }

    @Override
    public void f(a.q.a.b_2 _db) {
        androidx.room.b.c_2.a(_db);
    }

    @Override
    protected void c(a.q.a.b_2 _db) {
        if (database.mCallbacks != null) {
            for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
                database.mCallbacks.get(_i).a(_db);
            }
        }
    }

    @Override
    public void a(a.q.a.b_2 _db) {
        // IF NOT EXISTS makes running this again on an existing file harmless.
        _db.b("CREATE TABLE IF NOT EXISTS `properties` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `what` TEXT, `bool_value` INTEGER, `int_value` INTEGER, `string_value` TEXT, `float_value` REAL)");
        // what is unique: inserting or updating a second row with the same what fails under OR
        // ABORT. Several NULL values are still allowed.
        _db.b("CREATE UNIQUE INDEX IF NOT EXISTS `index_properties_what` ON `properties` (`what`)");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE with the fixed id 42 keeps a single row in room_master_table no matter how
        // often this runs.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f45f3923abae405f58f4d87e10d841a')");
    }

    @Override
    public void b(a.q.a.b_2 _db) {
        // Drops only the properties table; room_master_table is left in place.
        _db.b("DROP TABLE IF EXISTS `properties`");
    }

    @Override
    protected androidx.room.v.b_2 g(a.q.a.b_2 _db) {
        // The expected columns and index must match the DDL in a(); changing one without the other
        // makes the check below fail.
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsProperties = new HashMap<String, androidx.room.b.f_2.a_2>(6);
        _columnsProperties.put("_id", new androidx.room.b.f_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsProperties.put("what", new androidx.room.b.f_2.a_2("what", "TEXT", false, 0, null, 1));
        _columnsProperties.put("bool_value", new androidx.room.b.f_2.a_2("bool_value", "INTEGER", false, 0, null, 1));
        _columnsProperties.put("int_value", new androidx.room.b.f_2.a_2("int_value", "INTEGER", false, 0, null, 1));
        _columnsProperties.put("string_value", new androidx.room.b.f_2.a_2("string_value", "TEXT", false, 0, null, 1));
        _columnsProperties.put("float_value", new androidx.room.b.f_2.a_2("float_value", "REAL", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysProperties = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesProperties = new HashSet<androidx.room.b.f_2.d_2>(1);
        _indicesProperties.add(new androidx.room.b.f_2.d_2("index_properties_what", true, Arrays.asList("what")));
        final androidx.room.b.f_2 _infoProperties = new androidx.room.b.f_2("properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        final androidx.room.b.f_2 _existingProperties = androidx.room.b.f_2.a(_db, "properties");
        // Any difference yields false with both schemas in the message; only an exact match
        // returns true.
        if (! _infoProperties.equals(_existingProperties)) {
            return new androidx.room.v.b_2(false, "properties(nz.org.cynorio.android.gpiotoolforraspberrypi.database.Property).\n"
                    + " Expected:\n" + _infoProperties + "\n"
                    + " Found:\n" + _existingProperties);
        }
        return new androidx.room.v.b_2(true, null);
    }
}
