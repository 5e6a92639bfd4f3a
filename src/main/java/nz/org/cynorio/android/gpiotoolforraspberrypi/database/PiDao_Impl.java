/*
 * Implements PiDao on a Room database. Insert, delete and update each pass one Pi to a matching
 * adapter inside a transaction of their own, and getAll loads every PIE row into Pi objects.
 * Unlike the other writes, insert returns the id the insertion adapter reports for the new row.
 * The adapters are built once in the constructor on the same database and reused for every call.
 * Each write commits only if its adapter call returns without throwing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class PiDao_Impl implements PiDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Pi> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Pi> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Pi> updateAdapter;

    public PiDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new PiInsertionAdapter(this, database);

        this.deletionAdapter = new PiDeletionAdapter(this, database);

        this.updateAdapter = new PiUpdateAdapter(this, database);
    }

    @Override
    public long insert(Pi pie) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId gives the row id of the inserted row. It is returned only after
            // setTransactionSuccessful, and endTransaction in finally still runs before the caller
            // receives it.
            final long _result = this.insertionAdapter.insertAndReturnId(pie);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(Pi pie) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by _id alone; the other Pi fields are not looked at.
            this.deletionAdapter.handle(pie);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Pi pie) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rewrites every column of the PIE row with pie._id, including null values.
            this.updateAdapter.handle(pie);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Pi> getAll() {
        // With no WHERE and no ORDER BY, every row comes back in whatever order SQLite yields.
        // acquire is told there are zero parameters.
        final String _sql = "SELECT * from PIE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Every column index is resolved by name before the loop, so a missing column throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfHostname = CursorUtil.getColumnIndexOrThrow(_cursor, "hostname");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfConnectstate = CursorUtil.getColumnIndexOrThrow(_cursor, "connectstate");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            // getCount only presizes the list. An empty table gives an empty list, not null.
            final List<Pi> _result = new ArrayList<Pi>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Pi _item = new Pi();
                _item._id = _cursor.getLong(_cursorIndexOfId);
                _item.label = _cursor.getString(_cursorIndexOfLabel);
                _item.hostname = _cursor.getString(_cursorIndexOfHostname);
                // port is the only column besides _id read as a number. It is checked for NULL so
                // that a missing port stays null.
                if (_cursor.isNull(_cursorIndexOfPort)) {
                    _item.port = null;
                } else {
                    _item.port = _cursor.getInt(_cursorIndexOfPort);
                }
                _item.username = _cursor.getString(_cursorIndexOfUsername);
                _item.password = _cursor.getString(_cursorIndexOfPassword);
                _item.connectstate = _cursor.getString(_cursorIndexOfConnectstate);
                _item.model = _cursor.getString(_cursorIndexOfModel);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
