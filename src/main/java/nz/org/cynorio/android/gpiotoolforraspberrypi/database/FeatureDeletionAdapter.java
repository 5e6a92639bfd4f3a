/*
 * Deletes a Feature row by its _id alone; no other field is read, so an object with stale fields
 * still removes the stored row.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FeatureDeletionAdapter extends EntityDeletionOrUpdateAdapter<Feature> {
  final FeatureDao_Impl dao;

  FeatureDeletionAdapter(FeatureDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  // SQL statement used for deleting a feature by its id
  @Override
  public String createQuery() {
    return "DELETE FROM `FEATURES` WHERE `_id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Feature value) {
    // An _id with no matching row deletes nothing rather than failing.
    stmt.bindLong(1, value._id);
  }
}
