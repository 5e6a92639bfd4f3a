/*
 * Drives the add and edit Pi wizard under Robolectric. Each test starts the wizard for a result
 * from a plain activity and steps from the connection page to the fragments tagged page1 (device
 * features) and page2 (bus groups). It then checks the result code and the host id the wizard
 * returns. The host is looked up through the shared PiHostManager singleton and, for a new Pi, in
 * its AppDatabase row. setUp fetches the manager and gives it a broadcast sender before every
 * test, so hosts stored by savedHost are the ones the wizard checks labels against.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.ActivityPiConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Pi;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The add / edit Pi wizard, opened the way the main screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class PiWizardTest {
    private Context app;
    /**
     * The same singleton the wizard uses, so hosts listed here are the ones it edits, counts and
     * returns by id.
     */
    private PiHostManager manager;

    /** The main screen hands the host manager a sender for the app's broadcasts. */
    static PiHostManager hostManager(final Context app) {
        // The singleton is shared with the wizard, so the sender set here stays in place for the
        // rest of the test.
        PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        manager.setBroadcaster(SensorTestSupport.sender(app));
        return manager;
    }

    /**
     * Stores a host whose one feature is GPIO and lists it in the manager, as if added earlier;
     * tests use it to edit a host or to make a label already taken.
     */
    static PiHost savedHost(Context app, PiHostManager manager, String label, String hostname, int port) {
        PiHost host = PiHostBean.create(app);
        host.setConnection(label, hostname, port, "pi", "secret");
        host.addFeature(DeviceType.GPIO);
        host.save();
        manager.addHost(host);
        return host;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = hostManager(app);
    }

    /**
     * Starts the wizard as the main screen does, through ActivityPiConfig.start with request code
     * 2132. It then builds the wizard from the intent the launcher recorded, so the wizard sees
     * exactly the extras start() put in. A hostId of -1 opens it to add a Pi; a stored id opens it
     * to edit that host.
     */
    private ActivityPiConfig openWizard(long hostId) {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityPiConfig.start(main, hostId, 2132);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2132, started.requestCode);
        return Robolectric.buildActivity(ActivityPiConfig.class, started.intent).setup().get();
    }

    private static TextView field(Activity wizard, int id) {
        return wizard.findViewById(id);
    }

    private static void type(Activity wizard, int id, String text) {
        field(wizard, id).setText(text);
    }

    static TextView next(Activity wizard) {
        return wizard.findViewById(R.id.wizard_next_button);
    }

    /**
     * Each wizard page is a fragment tagged "page" plus its number, and its checkboxes carry the
     * enum ordinal as an Integer tag. For example, box(wizard, 2, BusType.UART.ordinal()) finds
     * the UART box on the bus page.
     */
    static CheckBox box(ActivityPiConfig wizard, int page, int id) {
        return wizard.getSupportFragmentManager().findFragmentByTag("page" + page).getView().findViewWithTag(id);
    }

    private void fillSshPage(Activity wizard, String label, String hostname) {
        type(wizard, R.id.wizard_label, label);
        type(wizard, R.id.wizard_host, hostname);
        type(wizard, R.id.wizard_username, "pi");
        type(wizard, R.id.wizard_password, "raspberry");
    }

    /**
     * Next on the last page ends the wizard: result code 123, the activity finishing, and the host
     * id under "raspberryPiHostId", with -1 as the fallback if the extra is missing.
     */
    private PiHost finish(ActivityPiConfig wizard) {
        next(wizard).performClick();
        ShadowActivity shadow = shadowOf(wizard);
        assertEquals(123, shadow.getResultCode());
        assertTrue(wizard.isFinishing());
        return manager.getHost(shadow.getResultIntent().getLongExtra("raspberryPiHostId", -1L));
    }

    @Test
    public void addPiStoresAndListsIt() {
        ActivityPiConfig wizard = openWizard(-1L);
        // A new host starts with port 22, and Next stays off until label, host, username and
        // password are filled.
        assertEquals("22", field(wizard, R.id.wizard_port).getText().toString());
        assertFalse(next(wizard).isEnabled());
        fillSshPage(wizard, "Kitchen Pi", "kitchen.local");
        assertTrue(next(wizard).isEnabled());
        next(wizard).performClick();
        // GPIO is expected without any click; DHT is the one feature chosen on page 1.
        box(wizard, 1, DeviceType.DHT.ordinal()).performClick();
        next(wizard).performClick();
        // On the last page the Next button's text becomes the finish string.
        assertEquals(app.getString(R.string.wizard_finish), next(wizard).getText().toString());
        // A checked box on the bus page marks that group as disabled, so UART ends disabled and
        // I2C does not.
        box(wizard, 2, BusType.UART.ordinal()).performClick();

        PiHost host = finish(wizard);
        assertEquals("Kitchen Pi", host.getLabel());
        assertEquals("kitchen.local", host.getHostname());
        assertEquals(22, host.getPort());
        assertEquals("pi", host.getUsername());
        assertEquals("raspberry", host.getPassword());
        assertTrue(host.hasFeature(DeviceType.GPIO));
        assertTrue(host.hasFeature(DeviceType.DHT));
        assertFalse(host.hasFeature(DeviceType.BMP180));
        assertTrue(host.isGroupDisabled(BusType.UART));
        assertFalse(host.isGroupDisabled(BusType.I2C));
        // host.position is its index in the manager's list, so the entry there must be this same
        // object.
        assertSame(host, manager.getHostAt(host.position));
        // Scans every stored row for this host's id with the new label, so the wizard must have
        // written the host to the database and not only to memory.
        boolean stored = false;
        for (Pi pi : AppDatabase.getInstance().piDao().getAll()) {
            stored |= pi._id == host.getId() && "Kitchen Pi".equals(pi.label);
        }
        assertTrue(stored);
    }

    @Test
    public void aNewPisDevicesCanSaveBeforeItFirstConnects() {
        // Registered on the local broadcast manager, so only what the sender's broadcast() path
        // sends arrives here. It is registered before the wizard opens so no send is missed.
        List<Intent> saved = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                saved.add(intent);
            }
        }, new IntentFilter(MainScreenTest.APP + "PINS_SAVED"));
        ActivityPiConfig wizard = openWizard(-1L);
        fillSshPage(wizard, "Porch Pi", "porch.local");
        // Two Next clicks pass the feature and bus pages without choosing anything.
        next(wizard).performClick();
        next(wizard).performClick();
        PiHost host = finish(wizard);

        // Leaving the main screen saves the GPIO pins and tells the screens so.
        host.getDevice(DeviceType.GPIO).saveState();
        // The GPIO device of a host made moments ago, and never connected, must still save and
        // announce it.
        MainScreenTest.waitFor("the pins saved", () -> !saved.isEmpty());
    }

    @Test
    public void editPiShowsAndSavesItsValues() {
        PiHost host = savedHost(app, manager, "Garage Pi", "garage.local", 2222);
        // The extra feature and disabled SPI group are saved again, so the wizard must load them
        // from the stored host.
        host.addFeature(DeviceType.BMP180);
        host.disabledGroups.add(BusType.SPI);
        host.save();
        // Taken before editing: the edit must replace the host, not add one.
        int count = manager.getCount();

        ActivityPiConfig wizard = openWizard(host.getId());
        // Edit mode titles the window with the host's label.
        assertEquals("Edit Garage Pi", wizard.getTitle().toString());
        assertEquals("garage.local", field(wizard, R.id.wizard_host).getText().toString());
        assertEquals("2222", field(wizard, R.id.wizard_port).getText().toString());
        assertTrue(next(wizard).isEnabled());
        type(wizard, R.id.wizard_label, "Shed Pi");
        next(wizard).performClick();
        // Stored features and disabled groups come back as checked boxes.
        assertTrue(box(wizard, 1, DeviceType.BMP180.ordinal()).isChecked());
        next(wizard).performClick();
        assertTrue(box(wizard, 2, BusType.SPI.ordinal()).isChecked());

        // Editing returns the same host object, updated in place.
        assertSame(host, finish(wizard));
        assertEquals(count, manager.getCount());
        assertEquals("Shed Pi", host.getLabel());
        assertEquals(2222, host.getPort());
        assertTrue(host.hasFeature(DeviceType.BMP180));
        assertTrue(host.isGroupDisabled(BusType.SPI));
        // I2C is expected disabled as well: with BMP180 chosen, the wizard checks and locks the
        // I2C box, as the last test shows.
        assertTrue(host.isGroupDisabled(BusType.I2C));
    }

    @Test
    public void emptyOrTakenFieldsBlockNextAndBackCancels() {
        savedHost(app, manager, "Office Pi", "office.local", 22);
        ActivityPiConfig wizard = openWizard(-1L);
        // "office pi" differs from the stored "Office Pi" only in case, and the test expects it
        // refused as taken.
        fillSshPage(wizard, "office pi", "new.local");
        // Clearing the password shows its own error and keeps Next disabled.
        type(wizard, R.id.wizard_password, "");
        assertEquals(app.getString(R.string.error_label_unique), field(wizard, R.id.wizard_label).getError().toString());
        assertEquals(app.getString(R.string.error_password_empty), field(wizard, R.id.wizard_password).getError().toString());
        assertFalse(next(wizard).isEnabled());

        type(wizard, R.id.wizard_label, "New Pi");
        type(wizard, R.id.wizard_password, "raspberry");
        // A free label clears its error, and with all four fields set Next turns on.
        assertNull(field(wizard, R.id.wizard_label).getError());
        assertTrue(next(wizard).isEnabled());

        // Back cancels: result code 124, the wizard finishes, and no host named New Pi is added.
        wizard.onBackPressed();
        assertEquals(124, shadowOf(wizard).getResultCode());
        assertTrue(wizard.isFinishing());
        assertFalse(manager.hasHostNamed("New Pi"));
    }

    @Test
    public void simulatorPageIsLockedAndComplete() {
        // addSimulator puts a simulator host in the manager; the loop keeps the last host that
        // reports isSimulator.
        manager.addSimulator();
        PiHost simulator = null;
        for (int i = 0; i < manager.getCount(); i++) {
            if (manager.getHostAt(i).isSimulator()) {
                simulator = manager.getHostAt(i);
            }
        }
        ActivityPiConfig wizard = openWizard(simulator.getId());
        // Every connection field is locked for the simulator, yet the page counts as complete, so
        // Next stays enabled.
        for (int id : new int[] {R.id.wizard_label, R.id.wizard_host, R.id.wizard_port, R.id.wizard_username, R.id.wizard_password}) {
            assertFalse(field(wizard, id).isEnabled());
        }
        assertEquals("simulator.simulator", field(wizard, R.id.wizard_host).getText().toString());
        assertTrue(next(wizard).isEnabled());
    }

    @Test
    public void chosenDeviceChecksAndLocksItsBus() {
        ActivityPiConfig wizard = openWizard(-1L);
        fillSshPage(wizard, "Lab Pi", "lab.local");
        next(wizard).performClick();
        // Held once and re-read after each click to watch the bus boxes change.
        CheckBox i2c = box(wizard, 2, BusType.I2C.ordinal());
        CheckBox clk = box(wizard, 2, BusType.CLK.ordinal());

        // BMP180 and HTU21D are expected to check and lock I2C, and DS18B20 to do the same for
        // CLK.
        box(wizard, 1, DeviceType.BMP180.ordinal()).performClick();
        box(wizard, 1, DeviceType.HTU21D.ordinal()).performClick();
        box(wizard, 1, DeviceType.DS18B20.ordinal()).performClick();
        assertTrue(i2c.isChecked() && !i2c.isEnabled());
        assertTrue(clk.isChecked() && !clk.isEnabled());

        // The bus stays locked while any device on it is chosen.
        box(wizard, 1, DeviceType.BMP180.ordinal()).performClick();
        assertTrue(i2c.isChecked() && !i2c.isEnabled());
        // Clearing HTU21D, the last chosen I2C device, unchecks the I2C box and unlocks it.
        box(wizard, 1, DeviceType.HTU21D.ordinal()).performClick();
        assertTrue(!i2c.isChecked() && i2c.isEnabled());
    }
}
