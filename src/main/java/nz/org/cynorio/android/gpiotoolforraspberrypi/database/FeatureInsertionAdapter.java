/*
 * Writes a Feature into FEATURES, binding its five fields to the statement's placeholders in
 * column order.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FeatureInsertionAdapter extends EntityInsertionAdapter<Feature> {
  final FeatureDao_Impl dao;

  FeatureInsertionAdapter(FeatureDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  // SQL statement used for inserting a feature
  @Override
  public String createQuery() {
    // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns the next id; a nonzero _id that
    // already exists fails under OR ABORT.
    return "INSERT OR ABORT INTO `FEATURES` (`_id`,`pie`,`FEATURE`,`I2CADDRESS`,`changed`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Feature value) {
    stmt.bindLong(1, value._id);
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
    final int _tmp;
    // changed is stored as 1 or 0. For example, a new Feature with default fields binds 0 for both
    // _id and changed.
    _tmp = value.changed ? 1 : 0;
    stmt.bindLong(5, _tmp);
  }
}
