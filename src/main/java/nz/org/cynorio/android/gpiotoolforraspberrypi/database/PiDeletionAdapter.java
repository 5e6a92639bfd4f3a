package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;
import androidx.room.t;

/*package*/ class PiDeletionAdapter extends b_2<Pi> {
    PiDeletionAdapter(PiDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PiDao_Impl dao;

    @Override
    public String c() {
        return "DELETE FROM `PIE` WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, Pi value) {
        // Only _id is bound; the other fields of the passed Pi play no part.
        stmt.a(1, value._id);
    }
}
