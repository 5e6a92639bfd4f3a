/*
 * Binds a Feature into one UPDATE of the FEATURES row with the same _id, writing all five columns.
 * FeatureDao_Impl.update runs it inside a transaction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/*package*/ class FeatureUpdateAdapter extends EntityDeletionOrUpdateAdapter<Feature> {
    FeatureUpdateAdapter(FeatureDao_Impl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    final FeatureDao_Impl dao;

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw, so the DAO never
        // marks its transaction successful.
        return "UPDATE OR ABORT `FEATURES` SET `_id` = ?,`pie` = ?,`FEATURE` = ?,`I2CADDRESS` = ?,`changed` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value._id);
        // Nullable fields bind NULL explicitly, because a null Long cannot be unboxed for
        // bindLong.
        if (value.pie_rowid == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.pie_rowid);
        }
        if (value.feature == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.feature);
        }
        if (value.i2cAddress == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.i2cAddress);
        }
        // changed is stored as 1 or 0; getForPi reads any nonzero value back as true.
        stmt.bindLong(5, value.changed ? 1L : 0L);
        // The key is bound twice, as the new _id and in WHERE, so the row keeps its key. A Feature
        // whose _id has no row updates nothing.
        stmt.bindLong(6, value._id);
    }
}
