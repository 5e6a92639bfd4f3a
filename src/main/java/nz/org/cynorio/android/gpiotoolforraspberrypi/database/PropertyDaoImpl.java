/*
 * Maps Property objects to rows of the properties table and back, using Room adapters and cursors.
 * The three statement adapters are built once in the constructor and reused by insert, delete and
 * update. Each of these wraps its one statement in its own transaction. Reads bind their arguments
 * into a pooled query and copy each cursor row into a new Property. Nullable columns map to
 * nullable boxed fields, and booleans are stored as 0 or 1.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PropertyDaoImpl implements PropertyDao {
  /**
   * Database that every statement and transaction runs against; it is passed to each adapter,
   * which compiles its statement on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

  private final EntityDeletionOrUpdateAdapter<Property> __deletionAdapterOfProperty;

  private final EntityDeletionOrUpdateAdapter<Property> __updateAdapterOfProperty;

  public PropertyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a new rowid, while OR REPLACE
        // makes any other id overwrite that row. For example, _id 0 inserts a fresh row and _id 5
        // replaces row 5.
        return "INSERT OR REPLACE INTO `properties` (`_id`,`what`,`bool_value`,`int_value`,`string_value`,`float_value`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // Bind indexes are 1-based and follow the column order in the query text, so reordering
        // either one breaks the mapping.
        stmt.bindLong(1, value._id);
        if (value.what == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.what);
        }
        final Integer _tmp;
        // Three states are kept: null stays NULL, true becomes 1 and false becomes 0.
        _tmp = value.boolValue == null ? null : (value.boolValue ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.intValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.intValue);
        }
        if (value.stringValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stringValue);
        }
        if (value.floatValue == null) {
          stmt.bindNull(6);
        } else {
          // The float is widened to double because the statement only offers a double binder for
          // real values.
          stmt.bindDouble(6, value.floatValue);
        }
      }
    };
    this.__deletionAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on _id alone; the other fields of the passed object are ignored.
        return "DELETE FROM `properties` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // Both SET _id and WHERE _id receive value._id, so the key is rewritten to itself. OR
        // ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `properties` SET `_id` = ?,`what` = ?,`bool_value` = ?,`int_value` = ?,`string_value` = ?,`float_value` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        stmt.bindLong(1, value._id);
        if (value.what == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.what);
        }
        final Integer _tmp;
        _tmp = value.boolValue == null ? null : (value.boolValue ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.intValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.intValue);
        }
        if (value.stringValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stringValue);
        }
        if (value.floatValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.floatValue);
        }
        // The seventh placeholder is the WHERE key; an _id with no matching row updates nothing
        // and raises no error.
        stmt.bindLong(7, value._id);
      }
    };
  }

  @Override
  public void insert(final Property property) {
    // Room rejects this blocking call while a suspending transaction is open on the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProperty.insert(property);
      // Without this mark endTransaction rolls the insert back; an exception from the adapter
      // skips it and so discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Property property) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE; a missing row leaves the table unchanged.
      __deletionAdapterOfProperty.handle(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Property property) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProperty.handle(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Property> getAll() {
    final String _sql = "SELECT * from properties";
    // No arguments are bound; the pooled query is released in the finally block so it goes back to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the live cursor is used directly rather than a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWhat = CursorUtil.getColumnIndexOrThrow(_cursor, "what");
      final int _cursorIndexOfBoolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bool_value");
      final int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, "int_value");
      final int _cursorIndexOfStringValue = CursorUtil.getColumnIndexOrThrow(_cursor, "string_value");
      final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
      // The list is sized to the row count, and an empty table gives an empty list, never null.
      final List<Property> _result = new ArrayList<Property>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Property _item;
        _item = new Property();
        _item._id = _cursor.getLong(_cursorIndexOfId);
        _item.what = _cursor.getString(_cursorIndexOfWhat);
        final Integer _tmp;
        // isNull is checked first because getInt cannot signal NULL, so a NULL would otherwise
        // read as false.
        if (_cursor.isNull(_cursorIndexOfBoolValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBoolValue);
        }
        // Any nonzero stored value, such as 2, reads back as true.
        _item.boolValue = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIntValue)) {
          _item.intValue = null;
        } else {
          _item.intValue = _cursor.getInt(_cursorIndexOfIntValue);
        }
        // getString returns null for a NULL column, so no separate check is needed.
        _item.stringValue = _cursor.getString(_cursorIndexOfStringValue);
        if (_cursor.isNull(_cursorIndexOfFloatValue)) {
          _item.floatValue = null;
        } else {
          _item.floatValue = _cursor.getFloat(_cursorIndexOfFloatValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Property findByWhat(final String what) {
    // LIMIT 1 keeps only the first match when several rows share the same what.
    final String _sql = "SELECT * from properties WHERE what = :what LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "what = NULL" matches no row in SQL, so the method then
    // returns null.
    if (what == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, what);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWhat = CursorUtil.getColumnIndexOrThrow(_cursor, "what");
      final int _cursorIndexOfBoolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bool_value");
      final int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, "int_value");
      final int _cursorIndexOfStringValue = CursorUtil.getColumnIndexOrThrow(_cursor, "string_value");
      final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
      final Property _result;
      // When no row matches, the result is null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Property();
        _result._id = _cursor.getLong(_cursorIndexOfId);
        _result.what = _cursor.getString(_cursorIndexOfWhat);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBoolValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBoolValue);
        }
        _result.boolValue = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIntValue)) {
          _result.intValue = null;
        } else {
          _result.intValue = _cursor.getInt(_cursorIndexOfIntValue);
        }
        _result.stringValue = _cursor.getString(_cursorIndexOfStringValue);
        if (_cursor.isNull(_cursorIndexOfFloatValue)) {
          _result.floatValue = null;
        } else {
          _result.floatValue = _cursor.getFloat(_cursorIndexOfFloatValue);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
