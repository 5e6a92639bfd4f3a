/*
 * Binds a PiConfig into one UPDATE that rewrites every column of the PI_CONFIG row with the same
 * _id. PiConfigDao_Impl.update runs it inside a transaction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PiConfigUpdateAdapter extends EntityDeletionOrUpdateAdapter<PiConfig> {
    PiConfigUpdateAdapter(PiConfigDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PiConfigDao_Impl dao;

    @Override
    public String createQuery() {
        // OR ABORT undoes the statement and throws on a constraint failure, so the caller's
        // transaction is never marked successful.
        return "UPDATE OR ABORT `PI_CONFIG` SET `_id` = ?,`pie` = ?,`VALUE_SETTING` = ?,`VALUE_STR` = ?,`VALUE_INT` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PiConfig value) {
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
        // Parameter 6 is the WHERE key. Because _id is also bound as parameter 1, the row keeps
        // its key. An _id with no row updates nothing.
        stmt.bindLong(6, value._id);
    }
}
