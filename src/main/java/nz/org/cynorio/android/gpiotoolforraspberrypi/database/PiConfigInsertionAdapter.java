package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.c_2;
import androidx.room.t;

/*package*/ class PiConfigInsertionAdapter extends c_2<PiConfig> {
    PiConfigInsertionAdapter(PiConfigDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PiConfigDao_Impl dao;

    @Override
    public String c() {
        // nullif(?, 0) turns an _id of 0 into NULL; any other _id, e.g. 7, is inserted as given. A
        // conflict aborts the statement.
        return "INSERT OR ABORT INTO `PI_CONFIG` (`_id`,`pie`,`VALUE_SETTING`,`VALUE_STR`,`VALUE_INT`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void a(f_2 stmt, PiConfig value) {
        // Positions follow the column order in c(); reordering one without the other shifts every
        // value.
        stmt.a(1, value._id);
        if (value.pie_rowid == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.pie_rowid);
        }
        if (value.setting == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.setting);
        }
        if (value.valueString == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.valueString);
        }
        if (value.valueInteger == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.valueInteger);
        }
    }
}
