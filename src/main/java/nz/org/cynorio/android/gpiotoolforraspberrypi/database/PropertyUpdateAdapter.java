/*
 * Binds a Property into one UPDATE that rewrites every column of the properties row with the same
 * _id, handling booleans and nulls as the insertion adapter does.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PropertyUpdateAdapter extends EntityDeletionOrUpdateAdapter<Property> {
    PropertyUpdateAdapter(PropertyDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PropertyDaoImpl dao;

    @Override
    public String createQuery() {
        // Because of the unique index on what, OR ABORT makes the update throw and undo itself if
        // the new what already belongs to another row.
        return "UPDATE OR ABORT `properties` SET `_id` = ?,`what` = ?,`bool_value` = ?,`int_value` = ?,`string_value` = ?,`float_value` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Property value) {
        stmt.bindLong(1, value._id);
        if (value.what == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.what);
        }
        // true becomes 1 and false 0, while null stays NULL, so an unset boolean is not stored as
        // false.
        final Integer _tmp;
        if (value.boolValue == null) {
            _tmp = null;
        } else {
            _tmp = value.boolValue ? 1 : 0;
        }
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp);
        }
        if (value.intValue == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.intValue);
        }
        if (value.stringValue == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.stringValue);
        }
        if (value.floatValue == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindDouble(6, value.floatValue);
        }
        // Parameter 7 is the WHERE key. _id is also written back as itself, and a Property with no
        // stored row updates nothing.
        stmt.bindLong(7, value._id);
    }
}
