package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;
import androidx.room.t;

/*package*/ class PiUpdateAdapter extends b_2<Pi> {
    PiUpdateAdapter(PiDao_Impl dao, t db) {
        super(db);
        this.dao = dao;
    }

    final PiDao_Impl dao;

    @Override
    public String c() {
        // _id is both set and matched on, so the row keeps its key while the seven other columns
        // are replaced.
        return "UPDATE OR ABORT `PIE` SET `_id` = ?,`label` = ?,`hostname` = ?,`port` = ?,`username` = ?,`password` = ?,`connectstate` = ?,`model` = ? WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, Pi value) {
        stmt.a(1, value._id);
        if (value.label == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.label);
        }
        if (value.hostname == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.hostname);
        }
        if (value.port == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.port);
        }
        if (value.username == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.username);
        }
        if (value.password == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.password);
        }
        if (value.connectstate == null) {
            stmt.a(7);
        } else {
            stmt.a(7, value.connectstate);
        }
        if (value.model == null) {
            stmt.a(8);
        } else {
            stmt.a(8, value.model);
        }
        // Position 9 is the WHERE placeholder; the SET values occupy 1 to 8 in c()'s column order.
        stmt.a(9, value._id);
    }
}
