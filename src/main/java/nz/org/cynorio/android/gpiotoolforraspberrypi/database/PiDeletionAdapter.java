/*
 * Binds a Pi's _id into a DELETE of the matching PIE row. PiDao_Impl.delete runs it inside a
 * transaction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PiDeletionAdapter extends EntityDeletionOrUpdateAdapter<Pi> {
    PiDeletionAdapter(PiDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PiDao_Impl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM `PIE` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Pi value) {
        // Only the key is bound, so a Pi whose _id has no row deletes nothing.
        stmt.bindLong(1, value._id);
    }
}
