package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;
import androidx.room.t;

/*package*/ class PiConfigUpdateAdapter extends b_2<PiConfig> {
    PiConfigUpdateAdapter(PiConfigDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PiConfigDao_Impl dao;

    @Override
    public String c() {
        // _id is both set and matched on, so the row keeps its key while the other four columns
        // are replaced.
        return "UPDATE OR ABORT `PI_CONFIG` SET `_id` = ?,`pie` = ?,`VALUE_SETTING` = ?,`VALUE_STR` = ?,`VALUE_INT` = ? WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, PiConfig value) {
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
        // Position 6 is the WHERE placeholder and must stay last to match the SQL in c().
        stmt.a(6, value._id);
    }
}
