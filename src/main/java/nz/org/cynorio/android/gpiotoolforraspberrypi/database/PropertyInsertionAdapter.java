/*
 * Binds a Property into one INSERT of a properties row, turning its boolean into an integer and
 * each null field into SQL NULL.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PropertyInsertionAdapter extends EntityInsertionAdapter<Property> {
    PropertyInsertionAdapter(PropertyDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PropertyDaoImpl dao;

    @Override
    public String createQuery() {
        // nullif maps an _id of 0 to NULL, so AUTOINCREMENT assigns the key. OR ABORT makes a
        // duplicate what throw and undo the statement.
        return "INSERT OR ABORT INTO `properties` (`_id`,`what`,`bool_value`,`int_value`,`string_value`,`float_value`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Property value) {
        stmt.bindLong(1, value._id);
        if (value.what == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.what);
        }
        // The three-state boolean maps to 1, 0 or NULL: true gives 1, false gives 0, and an unset
        // value stays NULL instead of being stored as false.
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
        // floatValue is widened to a double for the REAL column.
        if (value.floatValue == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindDouble(6, value.floatValue);
        }
    }
}
