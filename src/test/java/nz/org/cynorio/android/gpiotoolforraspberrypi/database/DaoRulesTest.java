/*
 * Checks the DAOs against a database that setUp restarts before each test. Feature rows are listed
 * per Pi id, an update changes a stored row, and a delete removes only the row passed. The second
 * test writes settings through the PiConfigManager singleton and reads them back through
 * PiConfigDao, so both must use the same AppDatabase instance.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated DAOs: rows stay with their Pi, update changes a row, delete removes only it. */
@RunWith(RobolectricTestRunner.class)
public class DaoRulesTest {

    @Before
    public void setUp() throws Exception {
        // The counts asserted below assume that the restart leaves no rows from earlier tests.
        AppDataTest.restart(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an unsaved Feature with only its Pi id and type set.
     */
    private static Feature feature(long pie, String type) {
        Feature f = new Feature();
        f.pie_rowid = pie;
        f.feature = type;
        return f;
    }

    @Test
    public void featureRowsStayWithTheirPi() {
        FeatureDao dao = AppDatabase.getInstance().featureDao();
        dao.insert(feature(1, "GPIO"));
        dao.insert(feature(1, "BMP180"));
        dao.insert(feature(2, "DHT"));

        List<Feature> first = dao.getForPi(1);
        assertEquals(2, first.size());
        // Index 1 is the BMP180 row only if getForPi returns rows in insert order, and the asserts
        // below rely on that order.
        Feature bmp = first.get(1);
        bmp.i2cAddress = "0x77";
        dao.update(bmp);
        dao.delete(first.get(0));

        first = dao.getForPi(1);
        assertEquals(1, first.size());
        assertEquals("BMP180", first.get(0).feature);
        assertEquals("0x77", first.get(0).i2cAddress);
        // Pi 2's row is untouched by the update and delete on Pi 1's rows.
        assertEquals("DHT", dao.getForPi(2).get(0).feature);
    }

    @Test
    public void piConfigRowIsUpdatedAndDeletedAlone() {
        PiConfigManager settings = PiConfigManagerSingleton.getInstance(RuntimeEnvironment.getApplication());
        // Writing the same Pi and key twice must leave one row holding the last value, PF.
        settings.setString(1, "lcd", "AF");
        settings.setString(1, "lcd", "PF");
        settings.setString(2, "lcd", "AF");
        PiConfigDao dao = AppDatabase.getInstance().piConfigDao();
        assertEquals("PF", dao.findByPieAndSetting(1, "lcd").valueString);

        // Deleting Pi 1's row must leave Pi 2's row under the same key, which is read back through
        // the manager with a null default.
        dao.delete(dao.findByPieAndSetting(1, "lcd"));
        assertNull(dao.findByPieAndSetting(1, "lcd"));
        assertEquals("AF", settings.getString(2, "lcd", null));
    }
}
