/*
 * Binds a Pi into one INSERT of a PIE row holding its key, label, connection details, connect
 * state and model. PiDao_Impl.insert runs it inside a transaction and returns the resulting row
 * id.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PiInsertionAdapter extends EntityInsertionAdapter<Pi> {
    PiInsertionAdapter(PiDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PiDao_Impl dao;

    @Override
    public String createQuery() {
        // nullif turns an _id of 0 into NULL instead of storing 0. OR ABORT makes a constraint
        // failure undo the statement and throw, so the DAO's transaction rolls back.
        return "INSERT OR ABORT INTO `PIE` (`_id`,`label`,`hostname`,`port`,`username`,`password`,`connectstate`,`model`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Pi value) {
        // Parameters 1 to 8 follow the column list. Each nullable field binds NULL explicitly,
        // because a null port cannot be unboxed for bindLong.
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
    }
}
