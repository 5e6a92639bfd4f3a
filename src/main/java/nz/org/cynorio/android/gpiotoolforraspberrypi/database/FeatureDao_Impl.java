package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.database.Cursor;

import androidx.room.w;

import java.util.ArrayList;
import java.util.List;

public final class FeatureDao_Impl implements FeatureDao {
    private final androidx.room.t database;

    private final androidx.room.c_2<Feature> insertionAdapter;

    private final androidx.room.b_2<Feature> deletionAdapter;

    private final androidx.room.b_2<Feature> updateAdapter;

    public FeatureDao_Impl(androidx.room.t database) {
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
            // Runs inside the transaction, so a conflict under INSERT OR ABORT surfaces here
            // before the success mark.
            this.insertionAdapter.a(feat);
            // Marked successful only after the write returns; if it throws, endTransaction in the
            // finally block ends the transaction unmarked.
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
            // runs the UPDATE statement for the row
            this.updateAdapter.a(feat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Feature> findByPie(long pie_rowid) {
        // A Feature whose pie column is NULL never matches, since NULL = value is never true in
        // SQL.
        final String sql = "SELECT * from FEATURES WHERE pie = :pie";
        final w statement = w.a(sql, 1);
        statement.a(1, pie_rowid);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.b.c_2.a(this.database, statement, false);
        try {
            final int _cursorIndexOfId = androidx.room.b.b_2.a(cursor, "_id");
            final int _cursorIndexOfPieRowid = androidx.room.b.b_2.a(cursor, "pie");
            final int _cursorIndexOfFeat = androidx.room.b.b_2.a(cursor, "FEATURE");
            final int _cursorIndexOfI2cAddress = androidx.room.b.b_2.a(cursor, "I2CADDRESS");
            final int _cursorIndexOfChanged = androidx.room.b.b_2.a(cursor, "changed");

            // getCount only sizes the list up front; no matching rows gives an empty list, never
            // null.
            final List<Feature> _result = new ArrayList<Feature>(cursor.getCount());
            while(cursor.moveToNext()) {
                final Feature _item = new Feature();
                _item._id = cursor.getLong(_cursorIndexOfId);
                // pie may be NULL; the isNull check keeps it a null Long instead of reading it as
                // a number.
                if (cursor.isNull(_cursorIndexOfPieRowid)) {
                    _item.pie_rowid = null;
                } else {
                    _item.pie_rowid = cursor.getLong(_cursorIndexOfPieRowid);
                }
                _item.feature = cursor.getString(_cursorIndexOfFeat);
                _item.i2cAddress = cursor.getString(_cursorIndexOfI2cAddress);
                // Any nonzero value counts as true, matching the 1 or 0 the update adapter writes.
                _item.changed = cursor.getInt(_cursorIndexOfChanged) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block runs even when a read throws, so the cursor is closed on every
            // path.
            cursor.close();
            statement.b();
        }
    }
}
