package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import a.q.a.f_2;
import androidx.room.b_2;

/*package*/ class FeatureUpdateAdapter extends b_2<Feature> {
    FeatureUpdateAdapter(FeatureDao_Impl dao, androidx.room.t db) {
        super(db);
        this.dao = dao;
    }

    final FeatureDao_Impl dao;

    @Override
    public String c() {
        // _id appears in both SET and WHERE with the same value, so the matched row keeps its key
        // and every other column is overwritten.
        return "UPDATE OR ABORT `FEATURES` SET `_id` = ?,`pie` = ?,`FEATURE` = ?,`I2CADDRESS` = ?,`changed` = ? WHERE `_id` = ?";
    }

    @Override
    public void a(f_2 stmt, Feature value) {
        stmt.a(1, value._id);
        if (value.pie_rowid == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.pie_rowid);
        }
        if (value.feature == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.feature);
        }
        if (value.i2cAddress == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.i2cAddress);
        }
        // changed is stored as 1 or 0; findByPie reads any nonzero value back as true.
        stmt.a(5, value.changed ? 1L : 0L);
        stmt.a(6, value._id);
    }
}
