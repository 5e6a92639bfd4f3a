package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;
import androidx.room.t;

/*package*/ class PropertyDeletionAdapter extends b_2<Property> {
    PropertyDeletionAdapter(PropertyDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PropertyDaoImpl dao;

    @Override
    public String c() {
        return "DELETE FROM `properties` WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, Property value) {
        // Only _id picks the row; the what value of the passed Property is not consulted.
        stmt.a(1, value._id);
    }
}
