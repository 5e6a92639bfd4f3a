/*
 * Binds a Property's _id into a DELETE of the matching properties row, for the DAO instance it is
 * given.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class PropertyDeletionAdapter extends EntityDeletionOrUpdateAdapter<Property> {
    PropertyDeletionAdapter(PropertyDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final PropertyDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM `properties` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Property value) {
        // Only _id is bound; what and the stored values play no part in choosing the row.
        stmt.bindLong(1, value._id);
    }
}
