package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.c_2;
import androidx.room.t;

/*package*/ class PiInsertionAdapter extends c_2<Pi> {
    PiInsertionAdapter(PiDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    final PiDao_Impl dao;

    @Override
    public String c() {
        // nullif(?, 0) turns an _id of 0 into NULL; any other _id, e.g. 3, is inserted as given
        // and aborts on conflict.
        return "INSERT OR ABORT INTO `PIE` (`_id`,`label`,`hostname`,`port`,`username`,`password`,`connectstate`,`model`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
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
        // port is a nullable Integer; getAll reads NULL back as null, not 0.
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
    }
}
