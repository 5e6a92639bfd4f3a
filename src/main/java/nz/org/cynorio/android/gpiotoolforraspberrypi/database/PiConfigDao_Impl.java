package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

public final class PiConfigDao_Impl implements PiConfigDao {
    private final t database;

    private final c_2<PiConfig> insertionAdapter;

    private final b_2<PiConfig> deletionAdapter;

    private final b_2<PiConfig> updateAdapter;

    public PiConfigDao_Impl(t database) {
        this.database = database;

        this.insertionAdapter = new PiConfigInsertionAdapter(this, database);

        this.deletionAdapter = new PiConfigDeletionAdapter(this, database);

        this.updateAdapter = new PiConfigUpdateAdapter(this, database);
    }

    @Override
    public void insert(PiConfig pieconfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Marked successful only after this write returns; a throw skips the mark, and
            // endTransaction still runs in finally.
            this.insertionAdapter.a(pieconfig);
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
            // runs the UPDATE statement for the row
            this.updateAdapter.a(pieConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public PiConfig findByPieAndSetting(long pie_rowid, String setting) {
        // LIMIT 1 returns the first match when several rows share pie and setting.
        final String _sql = "SELECT * from PI_CONFIG WHERE pie = :pie AND VALUE_SETTING = :setting LIMIT 1";
        final w _statement = w.a(_sql, 2);
        _statement.a(1, pie_rowid);
        // A null setting compares with = NULL, which never matches, so the method then returns
        // null.
        if (setting == null) {
            _statement.a(2);
        } else {
            _statement.a(2, setting);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.b.c_2.a(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = androidx.room.b.b_2.a(_cursor, "_id");
            final int _cursorIndexOfPieRowid = androidx.room.b.b_2.a(_cursor, "pie");
            final int _cursorIndexOfSetting = androidx.room.b.b_2.a(_cursor, "VALUE_SETTING");
            final int _cursorIndexOfValueString = androidx.room.b.b_2.a(_cursor, "VALUE_STR");
            final int _cursorIndexOfValueInteger = androidx.room.b.b_2.a(_cursor, "VALUE_INT");
            final PiConfig _result;
            // No row means the result stays null rather than an empty PiConfig.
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
                // VALUE_INT may be NULL; isNull keeps valueInteger null instead of reading it as
                // 0.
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
            // Runs on every path, including a failed read or an empty result, so the cursor is
            // always closed.
            _cursor.close();
            _statement.b();
        }
    }
}
