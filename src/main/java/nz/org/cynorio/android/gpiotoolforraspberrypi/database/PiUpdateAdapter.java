/*
 * Binds a Pi into one UPDATE that rewrites every column of the PIE row with the same _id.
 * PiDao_Impl.update runs it inside a transaction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PiUpdateAdapter extends EntityDeletionOrUpdateAdapter<Pi> {
    PiUpdateAdapter(PiDao_Impl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    final PiDao_Impl dao;

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure undo the statement and throw, so the DAO's
        // transaction is not marked successful and rolls back.
        return "UPDATE OR ABORT `PIE` SET `_id` = ?,`label` = ?,`hostname` = ?,`port` = ?,`username` = ?,`password` = ?,`connectstate` = ?,`model` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Pi value) {
        stmt.bindLong(1, value._id);
        if (value.label == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.label);
        }
        if (value.hostname == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.hostname);
        }
        // port is a boxed number, so a null is bound as NULL instead of being unboxed.
        if (value.port == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.port);
        }
        if (value.username == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.username);
        }
        if (value.password == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.password);
        }
        if (value.connectstate == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.connectstate);
        }
        if (value.model == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.model);
        }
        // Parameter 9 is the WHERE key. Because _id is also bound as the first SET value, the row
        // keeps its key. A Pi with no stored row changes nothing.
        stmt.bindLong(9, value._id);
    }
}
