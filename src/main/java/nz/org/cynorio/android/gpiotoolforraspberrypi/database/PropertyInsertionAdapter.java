package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.c_2;
import androidx.room.t;

/*package*/ class PropertyInsertionAdapter extends c_2<Property> {
    PropertyInsertionAdapter(PropertyDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PropertyDaoImpl dao;

    @Override
    public String c() {
        // nullif(?, 0) turns an _id of 0 into NULL, so the AUTOINCREMENT key assigns a new one; a
        // duplicate what aborts the insert.
        return "INSERT OR ABORT INTO `properties` (`_id`,`what`,`bool_value`,`int_value`,`string_value`,`float_value`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void a(f_2 stmt, Property value) {
        stmt.a(1, value._id);
        if (value.what == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.what);
        }
        // Boolean maps to 1 for true, 0 for false, and null stays null, so three states survive
        // storage.
        final Integer _tmp;
        if (value.boolValue == null) {
            _tmp = null;
        } else {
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
    }
}
