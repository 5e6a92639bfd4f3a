package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

class FeatureDeletionAdapter extends EntityDeletionOrUpdateAdapter<Feature> {
  final FeatureDao_Impl dao;

  FeatureDeletionAdapter(FeatureDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  // SQL statement used for deleting a feature by its id
  @Override
  public String c() {
    return "DELETE FROM `FEATURES` WHERE `_id` = ?";
  }

  @Override
  public void bind(a.q.a.f_2 stmt, Feature value) {
    // An _id of 0, from a Feature never inserted, matches no row because AUTOINCREMENT ids start
    // at 1.
    stmt.a(1, value._id);
  }
}
