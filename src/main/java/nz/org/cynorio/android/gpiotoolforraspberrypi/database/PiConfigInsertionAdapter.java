/*
 * Binds a PiConfig into one INSERT of a PI_CONFIG row, writing its key, pi id, setting name, and
 * string and integer values. PiConfigDao_Impl.insert runs it inside a transaction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PiConfigInsertionAdapter extends EntityInsertionAdapter<PiConfig> {
    PiConfigInsertionAdapter(PiConfigDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PiConfigDao_Impl dao;

    @Override
    public String createQuery() {
        // nullif turns an _id of 0 into NULL instead of storing 0. OR ABORT makes a constraint
        // failure throw and undo the statement.
        return "INSERT OR ABORT INTO `PI_CONFIG` (`_id`,`pie`,`VALUE_SETTING`,`VALUE_STR`,`VALUE_INT`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PiConfig value) {
        // Parameters 1 to 5 follow the column order of the query. Nullable fields bind NULL
        // explicitly, because a null wrapper cannot be unboxed for bindLong.
        stmt.bindLong(1, value._id);
        if (value.pie_rowid == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.pie_rowid);
        }
        if (value.setting == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.setting);
        }
        if (value.valueString == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.valueString);
        }
        if (value.valueInteger == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.valueInteger);
        }
    }
}
