/*
 * Implements PiConfigDao on a Room database. Insert, delete and update each pass one PiConfig to a
 * matching adapter inside a transaction of their own. findByPieAndSetting reads at most one
 * PI_CONFIG row for a pi id and a setting name. The adapters are created once in the constructor
 * with this DAO and the same database, then reused. A write commits only when its adapter call
 * returns normally; an exception skips setTransactionSuccessful, and the transaction rolls back in
 * finally.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class PiConfigDao_Impl implements PiConfigDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<PiConfig> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<PiConfig> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<PiConfig> updateAdapter;

    public PiConfigDao_Impl(RoomDatabase database) {
        this.database = database;

        // All three adapters are bound to the same database, so their statements run under the
        // transaction these methods open.
        this.insertionAdapter = new PiConfigInsertionAdapter(this, database);

        this.deletionAdapter = new PiConfigDeletionAdapter(this, database);

        this.updateAdapter = new PiConfigUpdateAdapter(this, database);
    }

    @Override
    public void insert(PiConfig pieconfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // No row id comes back from this insert. An _id of 0 is turned into NULL by the query
            // in PiConfigInsertionAdapter.
            this.insertionAdapter.insert(pieconfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(PiConfig pieConfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by _id only; the other fields of pieConfig play no part.
            this.deletionAdapter.handle(pieConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(PiConfig pieConfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Overwrites every column of the row with pieConfig._id, writing NULL for any value
            // left null.
            this.updateAdapter.handle(pieConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public PiConfig findByPieAndSetting(long pie_rowid, String setting) {
        // LIMIT 1 keeps at most one row, even if several share the same pi and setting.
        final String _sql = "SELECT * from PI_CONFIG WHERE pie = :pie AND VALUE_SETTING = :setting LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, pie_rowid);
        // A null setting binds NULL. In SQL, VALUE_SETTING = NULL is never true, so such a call
        // always returns null.
        if (setting == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, setting);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPieRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "pie");
            final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE_SETTING");
            final int _cursorIndexOfValueString = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE_STR");
            final int _cursorIndexOfValueInteger = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE_INT");
            final PiConfig _result;
            // moveToFirst is false on an empty result, and that is how a missing setting becomes a
            // null return.
            if(_cursor.moveToFirst()) {
                _result = new PiConfig();
                _result._id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfPieRowid)) {
                    _result.pie_rowid = null;
                } else {
                    _result.pie_rowid = _cursor.getLong(_cursorIndexOfPieRowid);
                }
                _result.setting = _cursor.getString(_cursorIndexOfSetting);
                _result.valueString = _cursor.getString(_cursorIndexOfValueString);
                // VALUE_INT is nullable, so NULL is kept as a null valueInteger instead of being
                // read as a number. VALUE_STR needs no check because getString already yields null
                // for it.
                if (_cursor.isNull(_cursorIndexOfValueInteger)) {
                    _result.valueInteger = null;
                } else {
                    _result.valueInteger = _cursor.getInt(_cursorIndexOfValueInteger);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
