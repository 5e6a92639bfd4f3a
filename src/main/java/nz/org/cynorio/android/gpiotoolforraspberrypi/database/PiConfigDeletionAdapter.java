/*
 * Binds a PiConfig's _id into a DELETE of the matching PI_CONFIG row. PiConfigDao_Impl.delete runs
 * it inside a transaction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PiConfigDeletionAdapter extends EntityDeletionOrUpdateAdapter<PiConfig> {
    PiConfigDeletionAdapter(PiConfigDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PiConfigDao_Impl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM `PI_CONFIG` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PiConfig value) {
        // Only the key is bound, so a PiConfig with no row under that _id deletes nothing.
        stmt.bindLong(1, value._id);
    }
}
