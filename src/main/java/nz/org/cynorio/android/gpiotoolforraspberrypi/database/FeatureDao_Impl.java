/*
 * Implements FeatureDao on a Room database. Insert, delete and update each hand one Feature to a
 * matching adapter inside a transaction of their own, and getForPi reads the FEATURES rows for one
 * pi id into Feature objects. The three adapters are built once in the constructor against the
 * same database and are reused for every call. A write commits only when its adapter call returns
 * without throwing; otherwise endTransaction rolls the change back.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class FeatureDao_Impl implements FeatureDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Feature> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Feature> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Feature> updateAdapter;

    /**
     * Each adapter gets this DAO and the same database, so its statements run on the connection
     * whose transactions these methods open.
     */
    public FeatureDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new FeatureInsertionAdapter(this, database);
        this.deletionAdapter = new FeatureDeletionAdapter(this, database);
        this.updateAdapter = new FeatureUpdateAdapter(this, database);
    }

    @Override
    public void insert(Feature feat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(feat);
            // Success is marked only after the adapter call. If insert throws, this line is
            // skipped and endTransaction in finally rolls the transaction back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(Feature feat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Removes the row whose key matches feat. A feat with no matching row changes nothing
            // and does not throw, and the row count that handle returns is dropped here.
            this.deletionAdapter.handle(feat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Feature feat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rewrites every column of the row keyed by feat._id; FeatureUpdateAdapter binds the
            // values.
            this.updateAdapter.handle(feat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Feature> getForPi(long pie_rowid) {
        final String sql = "SELECT * from FEATURES WHERE pie = :pie";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // :pie is bound by position, so index 1 is its only parameter, matching the one argument
        // given to acquire.
        statement.bindLong(1, pie_rowid);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Column indices are looked up by name once, before the loop, so a missing column
            // throws here instead of any row being read wrongly.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfPieRowid = CursorUtil.getColumnIndexOrThrow(cursor, "pie");
            final int _cursorIndexOfFeat = CursorUtil.getColumnIndexOrThrow(cursor, "FEATURE");
            final int _cursorIndexOfI2cAddress = CursorUtil.getColumnIndexOrThrow(cursor, "I2CADDRESS");
            final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(cursor, "changed");

            // The count only presizes the list. With no matching rows the method returns an empty
            // list, never null.
            final List<Feature> _result = new ArrayList<Feature>(cursor.getCount());
            while(cursor.moveToNext()) {
                final Feature _item = new Feature();
                _item._id = cursor.getLong(_cursorIndexOfId);
                // pie is nullable, so a NULL column is kept as null in pie_rowid instead of being
                // read as a number.
                if (cursor.isNull(_cursorIndexOfPieRowid)) {
                    _item.pie_rowid = null;
                } else {
                    _item.pie_rowid = cursor.getLong(_cursorIndexOfPieRowid);
                }
                _item.feature = cursor.getString(_cursorIndexOfFeat);
                _item.i2cAddress = cursor.getString(_cursorIndexOfI2cAddress);
                _item.changed = cursor.getInt(_cursorIndexOfChanged) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released in finally, even when a
            // column lookup throws. Once released, the statement must not be used again.
            cursor.close();
            statement.release();
        }
    }
}
