package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;
import androidx.room.t;

/*package*/ class PropertyUpdateAdapter extends b_2<Property> {
    PropertyUpdateAdapter(PropertyDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PropertyDaoImpl dao;

    @Override
    public String c() {
        // The unique index on what applies here too: renaming to a what another row holds aborts
        // the update.
        return "UPDATE OR ABORT `properties` SET `_id` = ?,`what` = ?,`bool_value` = ?,`int_value` = ?,`string_value` = ?,`float_value` = ? WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, Property value) {
        stmt.a(1, value._id);
        if (value.what == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.what);
        }
        final Integer _tmp;
        if (value.boolValue == null) {
            _tmp = null;
        } else {
            // true becomes 1 and false becomes 0; a null Boolean stays NULL in bool_value.
            _tmp = value.boolValue ? 1 : 0;
        }
        if (_tmp == null) {
            stmt.a(3);
        } else {
            stmt.a(3, _tmp);
        }
        if (value.intValue == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.intValue);
        }
        if (value.stringValue == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.stringValue);
        }
        if (value.floatValue == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.floatValue);
        }
        // Position 7 is the WHERE placeholder, so the row keeps its _id.
        stmt.a(7, value._id);
    }
}
