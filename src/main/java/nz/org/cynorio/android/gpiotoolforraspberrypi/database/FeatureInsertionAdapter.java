package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

class FeatureInsertionAdapter extends EntityInsertionAdapter<Feature> {
  final FeatureDao_Impl dao;

  FeatureInsertionAdapter(FeatureDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  // SQL statement used for inserting a feature
  @Override
  public String c() {
    // nullif turns an _id of 0 into NULL, so a new Feature (_id 0) gets the next AUTOINCREMENT id.
    // A nonzero _id that already exists aborts the insert.
    return "INSERT OR ABORT INTO `FEATURES` (`_id`,`pie`,`FEATURE`,`I2CADDRESS`,`changed`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(a.q.a.f_2 stmt, Feature value) {
    // The bind indexes 1 to 5 follow the column order in the SQL above.
    stmt.a(1, value._id);
    if (value.pie_rowid == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.pie_rowid);
    }
    if (value.feature == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.feature);
    }
    if (value.i2cAddress == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.i2cAddress);
    }
    final int _tmp;
    // A boolean is stored as 1 or 0 to satisfy the NOT NULL INTEGER column.
    _tmp = value.changed ? 1 : 0;
    stmt.a(5, _tmp);
  }
}
