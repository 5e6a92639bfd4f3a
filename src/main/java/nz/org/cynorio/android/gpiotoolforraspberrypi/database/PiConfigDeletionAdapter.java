package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;
import androidx.room.t;

/*package*/ class PiConfigDeletionAdapter extends b_2<PiConfig> {
    PiConfigDeletionAdapter(PiConfigDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PiConfigDao_Impl dao;

    @Override
    public String c() {
        // Only _id picks the row; every other field of the passed object is ignored.
        return "DELETE FROM `PI_CONFIG` WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, PiConfig value) {
        stmt.a(1, value._id);
    }
}
