/*
 * Checks that the Application from the manifest opens both databases and that saved hosts,
 * properties and the locked licence state read back after a simulated process restart. restart()
 * closes the databases, clears the static instance field of each singleton by reflection, and runs
 * the Application's onCreate again, so each getInstance after it builds a new object from the
 * stored data. setUp restarts before every test, so each test starts from freshly opened
 * databases. Hosts and their manager get an IntentSender that does nothing, so saving and feeding
 * messages sends no intents.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CrashAppWrapper;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiModel;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.PropertyStore;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonPropertyStore;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, its two databases and what they keep across a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    /**
     * send and broadcast both drop the intent, so hosts and the manager can save and take messages
     * with no receivers involved.
     */
    static final IntentSender NO_BROADCASTS = new IntentSender() {
        @Override public void send(Intent intent) { }
        @Override public void broadcast(Intent intent) { }
    };

    Application app;

    /**
     * Robolectric keeps static fields from test to test: drop the singletons and databases and
     * start the Application again, as a new process would.
     */
    static void restart(Application app) throws Exception {
        // Closes the databases before the reference is cleared, so a reopened database gets its
        // file and not an old connection left open.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        if (PropertiesDatabase.getInstance() != null) PropertiesDatabase.getInstance().close();
        for (Class<?> c : new Class<?>[]{AppDatabase.class, PropertiesDatabase.class, PiConfigManagerSingleton.class,
                PiHostManagerSingleton.class, SingletonPropertyStore.class, SingletonUnlockManager.class}) {
            // Each listed class must have a static field named instance, or getDeclaredField
            // throws and the restart fails; setting it to null makes the next getInstance build a
            // new object.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Running onCreate again reopens the databases the way a new process start would.
        app.onCreate();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        restart(app);
    }

    @Test
    public void applicationFromManifestOpensBothDatabases() {
        assertTrue(app instanceof CrashAppWrapper);
        // The host data lives in the database file named pidata and the properties in the one
        // named data.
        assertEquals(app.getDatabasePath("pidata").getPath(),
                AppDatabase.getInstance().getOpenHelper().getWritableDatabase().getPath());
        assertEquals(app.getDatabasePath("data").getPath(),
                PropertiesDatabase.getInstance().getOpenHelper().getWritableDatabase().getPath());
        // Both tables read empty because nothing has been stored yet at this point of the test.
        assertTrue(AppDatabase.getInstance().piDao().getAll().isEmpty());
        assertTrue(PropertiesDatabase.getInstance().propertyDAO().getAll().isEmpty());
    }

    @Test
    public void savedPiReadsBackAfterRestart() throws Exception {
        PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        manager.setBroadcaster(NO_BROADCASTS);
        PiHost host = PiHostBean.create(app);
        host.setBroadcaster(NO_BROADCASTS);
        host.setConnection("Workshop", "workshop.local", 2222, "pi", "secret");
        host.clearFeatures();
        host.addFeature(DeviceType.GPIO);
        host.addFeature(DeviceType.BMP180);
        host.addFeature(DeviceType.DHT);
        host.disabledGroups.add(BusType.SPI);
        host.disabledGroups.add(BusType.UART);
        // Saved before addHost, so the manager is given a host that already has an id in the
        // database.
        host.save();
        manager.addHost(host);
        // A version reply naming Pi-3 sets the host model, which is later read back as
        // PI_MODEL_THREE from the stored row.
        host.onMessage("VERSION 1.0 Pi-3");
        host.bindFeatureAddress("0x77", DeviceType.BMP180);
        host.putSetting("lcd", "AF");
        host.putInt("sample", 500);
        host.putBoolean("fahrenheit", true);
        long id = host.getId();

        restart(app);
        PiHostManager again = PiHostManagerSingleton.getInstance(app);
        again.setBroadcaster(NO_BROADCASTS);
        // Exactly one host is read back, so saving and then adding the same host did not store it
        // twice.
        assertEquals(1, again.getCount());
        PiHost back = again.getHost(id);
        assertEquals("Workshop", back.getLabel());
        assertEquals("workshop.local", back.getHostname());
        assertEquals(2222, back.getPort());
        assertEquals("pi", back.getUsername());
        assertEquals("secret", back.getPassword());
        assertEquals(PiModel.PI_MODEL_THREE, AppDatabase.getInstance().piDao().getAll().get(0).getModel());
        assertTrue(back.hasFeature(DeviceType.GPIO) && back.hasFeature(DeviceType.BMP180) && back.hasFeature(DeviceType.DHT));
        assertFalse(back.hasFeature(DeviceType.BH1750));
        assertTrue(back.isGroupDisabled(BusType.SPI) && back.isGroupDisabled(BusType.UART));
        assertFalse(back.isGroupDisabled(BusType.I2C));
        assertEquals(DeviceType.BMP180, back.getFeaturesByAddress().get("0x77"));
        assertEquals("AF", back.getString("lcd", null));
        assertEquals(500, back.getInt("sample", 0));
        assertTrue(back.getBoolean("fahrenheit", false));

        // An edit that drops a device keeps it dropped, after two saves and a restart.
        back.clearFeatures();
        back.addFeature(DeviceType.GPIO);
        back.addFeature(DeviceType.BMP180);
        back.save();
        back.save();
        restart(app);
        PiHostManager third = PiHostManagerSingleton.getInstance(app);
        third.setBroadcaster(NO_BROADCASTS);
        PiHost edited = third.getHost(id);
        assertTrue(edited.hasFeature(DeviceType.BMP180));
        assertFalse(edited.hasFeature(DeviceType.DHT));
    }

    @Test
    public void propertyStoreKeepsValuesAcrossRestart() throws Exception {
        PropertyStore store = SingletonPropertyStore.getInstance(app);
        // Written as Colour and read below as colour, so property lookups must ignore case.
        store.putString("Colour", "blue");
        store.putBoolean("shown", true);
        store.putString("gone", "soon");
        // A removed key must stay gone after the restart, not come back from the stored data.
        store.remove("gone");

        restart(app);
        List<Runnable> held = new ArrayList<>();
        // Holding the background tasks makes the reads below happen before the background load
        // runs, so they must be served without waiting for it.
        BackgroundExecutor.setExecutor(held::add); // reads come before the background load
        try {
            store = SingletonPropertyStore.getInstance(app);
            assertEquals("blue", store.getString("colour", null));
            assertTrue(store.getBoolean("shown", false));
            assertNull(store.getString("gone", null));
        } finally {
            // Puts the default executor back and runs the held tasks, so the background load still
            // happens and later tests are not left with a captured executor.
            BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
            for (Runnable r : held) r.run();
        }
    }

    @Test
    public void lockedOnNewInstallAndWithTokensOfAnotherDevice() throws Exception {
        UnlockManager unlock = SingletonUnlockManager.getInstance(app);
        assertFalse(unlock.isUnlocked());
        // Both the full check and the cached flag start out locked on a new install.
        assertFalse(unlock.isUnlockedCached());

        PropertyStore store = SingletonPropertyStore.getInstance(app);
        for (String key : new String[]{"RE@FASD", "RC@PSXG", "RX@FDXG"})
            store.putString(key, "YW5vdGhlciBkZXZpY2U=");
        restart(app);
        // After the restart the new UnlockManager reads those stored values and must still report
        // the app as locked.
        assertFalse(SingletonUnlockManager.getInstance(app).isUnlocked());
    }
}
