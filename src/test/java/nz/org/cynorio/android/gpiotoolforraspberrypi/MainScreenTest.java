/*
 * Tests the main screen started as the manifest starts it: its drawer of Pis and features, the
 * fragment it shows, its toolbar menu and its answers to global and local broadcasts. The static
 * helpers keep time moving for the background threads. waitFor runs real and looper time together
 * until a condition holds or 15 s pass, and current reads the host from the feature drawer's
 * adapter. Each test may store Pis with storedPi, then builds the activity with start and drives
 * it. tearDown stops every host still ready.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.ActivityInstallCmd_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.ActivityPiConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.MainActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.DhtController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.GpioFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings.SettingGroupListActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The main screen, started as the manifest starts it: drawer, menu and broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Prefix of the app's broadcast actions and extras.
     */
    static final String APP = "nz.org.cynorio.android.gpiotoolforraspberrypi.";
    /**
     * Prefix of the licence check's broadcast actions and extras.
     */
    static final String LICENSE = "nz.org.cynorio.android.gnfastcharge.license.";

    private Context app;
    private ActivityController<MainActivity_> controller;
    private MainActivity_ main;

    /**
     * Robolectric keeps static fields from one test to the next: each test gets fresh singletons
     * and empty databases, as a new process would.
     */
    static Context freshApp() {
        pauseFrames();
        return SensorTestSupport.freshApp();
    }

    static void stopHosts(Context app) {
        // Stops each ready host, then waits until none reports ready, so no connection outlives
        // the test.
        final PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        for (int i = 0; i < manager.getCount(); i++) {
            if (manager.getHostAt(i).isReady()) manager.getHostAt(i).stop();
        }
        waitFor("hosts stopped", () -> {
            for (int i = 0; i < manager.getCount(); i++) {
                if (manager.getHostAt(i).isReady()) return false;
            }
            return true;
        });
    }

    /** Runs what the main thread has due, and frames for the next 50 ms of looper time. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The connection icon's animations repeat until the connection changes: frames come only as
     * the looper's clock is moved on, so that idling ends.
     */
    static void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Lets real and looper time pass together, for the background threads and animations. */
    static void settle(long millis) {
        // Each pass moves the looper 10 ms and sleeps 10 ms, so looper time never runs ahead of
        // real time; for example, settle(500) makes at most 50 passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being lost.
                throw new AssertionError(e);
            }
        }
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // 15 s deadline; each failed check settles for 20 ms, and the final idle runs what the
        // last change posted.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what);
            settle(20);
        }
        idle();
    }

    static MenuItem menuItem(Activity activity, int id) {
        idle();
        // Idles first so a pending menu update is applied before the item is read.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    static boolean menu(Activity activity, int id) {
        idle();
        // Returns whether the menu handled the id; the idle afterwards lets any started screen or
        // dialog be recorded.
        boolean done = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
        return done;
    }

    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // null when no alert dialog has been shown.
        return (dialog == null) ? null : shadowOf(dialog).getMessage().toString();
    }

    static void pressOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SIMULATOR")) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }

    /** A Pi stored before the app starts, the way the wizard stores one. */
    static PiHost storedPi(Context app, String label, String hostname, int port, DeviceType... types) {
        // The features are exactly the given types in this order, so the drawer's row count equals
        // the number of types.
        PiHost host = PiHostBean.create(app);
        host.setConnection(label, hostname, port, "pi", "secret");
        host.clearFeatures();
        for (DeviceType type : types) host.addFeature(type);
        host.save();
        return host;
    }

    static PiHost current(Activity main) {
        // The host whose features the drawer lists, which is the one the screen is working with.
        ListView features = main.findViewById(R.id.left_drawer_feature_list);
        return ((FeaturesDrawerListAdapter) features.getAdapter()).getPiHost();
    }

    static void waitConnected(final Activity main) {
        // The host can be ready before the connect broadcast reaches the menu, so both are
        // awaited.
        waitFor("the Pi connected", () -> current(main).isReady()
                && menuItem(main, R.id.action_reboot_pie).isEnabled());
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        main = controller.get();
        idle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Finds the row by the class of the fragment it holds, and fails if there is none.
     */
    private int featurePosition(Class<?> type) {
        ListView features = main.findViewById(R.id.left_drawer_feature_list);
        for (int i = 0; i < features.getCount(); i++) {
            if (type.isInstance(features.getItemAtPosition(i))) return i;
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the drawer");
    }

    @Before
    public void setUp() {
        app = freshApp();
    }

    @After
    public void tearDown() {
        stopHosts(app);
    }

    @Test
    public void startListsTheSimulatorConnectsItAndShowsItsGpioScreen() {
        start();
        ListView piList = main.findViewById(R.id.left_drawer_pi_list);
        // With no stored Pi the drawer still lists one entry, the Simulator, which is also saved
        // as the selected host.
        assertEquals(1, piList.getCount());
        final PiHost simulator = (PiHost) piList.getItemAtPosition(0);
        assertTrue(simulator.isSimulator());
        assertEquals(simulator.getId(), (long) new SettingsPrefs(app).getSelectedPiHost().get());
        // PI_CONNECTED reaches the screen: reboot and shutdown become available.
        waitConnected(main);
        assertTrue(shown() instanceof GpioFragment_);
        // The shown fragment is the host's own first item, the same instance.
        assertSame(simulator.getItem(0), shown());

        // The animated connection action disconnects; PI_DISCONNECTED takes the commands away.
        menuItem(main, R.id.action_connection).getActionView().findViewById(R.id.imageView).performClick();
        waitFor("disconnected", () -> !simulator.isReady()
                && !menuItem(main, R.id.action_reboot_pie).isEnabled());

        // Picking the Pi in the drawer connects it again and shows its features.
        main.findViewById(R.id.buttonPiSwitch).performClick();
        // The switch button brings the Pi list back into view.
        assertEquals(View.VISIBLE, piList.getVisibility());
        shadowOf(piList).performItemClick(0);
        waitConnected(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.left_drawer_feature_list).getVisibility());
    }

    @Test
    public void pickingAFeatureShowsItsScreen() {
        storedPi(app, "Simulator", "simulator.simulator", 22, DeviceType.GPIO, DeviceType.DHT);
        start();
        ListView features = main.findViewById(R.id.left_drawer_feature_list);
        assertEquals(2, features.getCount());
        int dht = featurePosition(DhtFragment_.class);
        shadowOf(features).performItemClick(dht);
        idle();
        assertSame(features.getItemAtPosition(dht), shown());
        // The picked position is saved in the settings as well.
        assertEquals(dht, (int) new SettingsPrefs(app).getSelectedPiFeature().get());
    }

    @Test
    public void theChosenPiAndFeatureAreKeptAcrossRecreation() {
        storedPi(app, "Simulator", "simulator.simulator", 22, DeviceType.GPIO, DeviceType.DHT);
        start();
        int dht = featurePosition(DhtFragment_.class);
        shadowOf((ListView) main.findViewById(R.id.left_drawer_feature_list)).performItemClick(dht);
        idle();
        PiHost host = current(main);

        // The system saves the screen's state, destroys it and starts it again.
        Bundle state = new Bundle();
        // Saves the state first, then runs the full teardown; setup(state) hands that bundle to
        // the new activity.
        controller.saveInstanceState(state).pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity_.class).setup(state);
        main = controller.get();
        idle();
        // The host manager outlives the activity, so the same host instance is found again.
        assertSame(host, current(main));
        assertTrue(shown() instanceof DhtFragment_);
        assertEquals(dht, ((ListView) main.findViewById(R.id.left_drawer_feature_list)).getCheckedItemPosition());
    }

    @Test
    public void aDeviceAddedToTheConnectedPiStartsAfterTheEdit() {
        start();
        waitConnected(main);
        menu(main, R.id.action_edit_pie);
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        // Paused while the wizard runs, as the main screen would be under another screen. The
        // result is delivered before resume, the order Android uses, so the edit is seen when the
        // screen comes back.
        controller.pause();
        ActivityPiConfig wizard = Robolectric.buildActivity(ActivityPiConfig.class, edit.intent).setup().get();
        PiWizardTest.next(wizard).performClick();
        PiWizardTest.box(wizard, 1, DeviceType.DHT.ordinal()).performClick();
        PiWizardTest.next(wizard).performClick();
        PiWizardTest.next(wizard).performClick();
        shadowOf(main).receiveResult(edit.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        controller.resume();

        DhtController dht = (DhtController) current(main).getDevice(DeviceType.DHT);
        // The device is started in the background, so the test waits for it.
        waitFor("the DHT device started", dht::isStarted);
        shadowOf((ListView) main.findViewById(R.id.left_drawer_feature_list)).performItemClick(featurePosition(DhtFragment_.class));
        idle();
        // The DHT screen's read checkbox being enabled shows the screen sees the started device.
        assertTrue(shown().getView().findViewById(R.id.checkBoxReadSamples).isEnabled());
    }

    @Test
    public void aTapOrADrawerPickWhileConnectingStartsNoSecondConnection() {
        // Connections that earlier tests left being made end before the count starts.
        settle(1600);
        // Clears the log so that only this test's connection lines are counted.
        ShadowLog.clear();
        start();
        // The Simulator is still connecting: it answers after 1.5 s.
        menuItem(main, R.id.action_connection).getActionView().findViewById(R.id.imageView).performClick();
        // A second request made through the drawer while the first is still pending.
        shadowOf((ListView) main.findViewById(R.id.left_drawer_pi_list)).performItemClick(0);
        waitConnected(main);
        // Gives a late second connection time to log before counting.
        settle(500);
        int starts = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RaspberryPiHost")) {
            if (item.msg.equals("onConnected")) starts++;
        }
        // Exactly one onConnected line for the tap, the drawer pick and the start together.
        assertEquals(1, starts);
    }

    @Test
    public void menuItemsOpenTheirScreensAndDialogs() {
        start();
        PiHost simulator = current(main);
        ShadowActivity screen = shadowOf(main);

        assertTrue(menu(main, R.id.action_settings));
        assertEquals(SettingGroupListActivity_.class.getName(),
                screen.getNextStartedActivity().getComponent().getClassName());

        menu(main, R.id.action_add_pie);
        ShadowActivity.IntentForResult add = screen.getNextStartedActivityForResult();
        assertEquals(ActivityPiConfig.class.getName(), add.intent.getComponent().getClassName());
        // Add and edit use the same request code; add passes -1 as the host id and edit passes the
        // current host's id. The default of 0 shows that -1 comes from the intent.
        assertEquals(2132, add.requestCode);
        assertEquals(-1L, add.intent.getLongExtra("raspberryPiHostId", 0L));

        menu(main, R.id.action_edit_pie);
        ShadowActivity.IntentForResult edit = screen.getNextStartedActivityForResult();
        assertEquals(2132, edit.requestCode);
        assertEquals(simulator.getId(), edit.intent.getLongExtra("raspberryPiHostId", 0L));

        menu(main, R.id.action_googleplus);
        Intent community = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, community.getAction());
        assertEquals(app.getString(R.string.google_community), community.getDataString());

        menu(main, R.id.action_about);
        // The About text ends with the unpaid or the paid wording, following the unlock manager's
        // in-app flag.
        assertTrue(dialogMessage().endsWith(app.getString(R.string.about_unpaid)));
        SingletonUnlockManager.getInstance(app).setInAppPaid(true);
        menu(main, R.id.action_about);
        assertTrue(dialogMessage().endsWith(app.getString(R.string.about_paid)));
    }

    @Test
    public void deleteRemovesAPiAndRefusesTheSimulator() {
        // Stored first, so the lab Pi is the one selected at start.
        storedPi(app, "Lab Pi", "127.0.0.1", 1, DeviceType.GPIO);
        storedPi(app, "Simulator", "simulator.simulator", 22, DeviceType.GPIO);
        start();
        ListView piList = main.findViewById(R.id.left_drawer_pi_list);
        assertEquals("Lab Pi", current(main).getLabel());
        // Nothing listens on that port: PI_ERROR shows the connection's error.
        waitFor("the connection error", () -> dialogMessage() != null);

        menu(main, R.id.action_delete_pie);
        // The delete prompt names the Pi by its label.
        assertEquals(app.getString(R.string.action_delete_pie_one, "Lab Pi"), dialogMessage());
        pressOk();
        assertEquals(1, piList.getCount());
        // The delete reaches the database as well as the list.
        assertEquals(1, AppDatabase.getInstance().piDao().getAll().size());
        assertTrue(current(main).isSimulator());

        menu(main, R.id.action_delete_pie);
        // Deleting the Simulator is refused: the message differs and the list keeps its one entry.
        assertEquals(app.getString(R.string.action_delete_pie_simulator), dialogMessage());
        assertEquals(1, piList.getCount());
    }

    @Test
    public void rebootAndShutdownSendTheirCommandsToTheConnectedPi() {
        start();
        waitConnected(main);
        assertTrue(menu(main, R.id.action_reboot_pie));
        // logged needs an exact match on the command text.
        waitFor("reboot sent", () -> logged("sendCommand sudo reboot"));
        assertTrue(menu(main, R.id.action_shutdown_pie));
        waitFor("power-off sent", () -> logged("sendCommand sudo poweroff"));
    }

    @Test
    public void aPiLostWhileConnectingEndsOnTheConnectIcon() {
        start();
        // The Simulator answers after 1.5 s: the rotation that shows it connecting is still running.
        app.sendBroadcast(new Intent(APP + "PI_DISCONNECTED").putExtra(APP + "EXTRA_HOSTNAME", current(main).getHostname()));
        // One turn of frames, in looper time alone.
        for (int i = 0; i < 25; i++) idle();
        View action = menuItem(main, R.id.action_connection).getActionView();
        ImageView icon = action.findViewById(R.id.imageView);
        // The icon is back on the connect picture and the action can be used again.
        assertEquals(R.drawable.ic_connect_2, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(action.isEnabled());
    }

    @Test
    public void anOtherHelperVersionOrNoHelperOffersTheInstallScreen() {
        start();
        PiHost simulator = current(main);
        // A version equal to the app's own cmdversion brings up no dialog.
        app.sendBroadcast(new Intent(APP + "VERSION").putExtra(APP + "EXTRA_HOSTNAME", simulator.getHostname())
                .putExtra(APP + "EXTRA_CMDVERSION", app.getString(R.string.cmdversion)));
        idle();
        assertNull(dialogMessage());

        // No helper found while the Pi is being connected: the connection action can be used again.
        app.sendBroadcast(new Intent(APP + "NOT_INSTALLED").putExtra(APP + "EXTRA_HOSTNAME", simulator.getHostname()));
        idle();
        assertTrue(menuItem(main, R.id.action_connection).getActionView().isEnabled());
        assertEquals(app.getString(R.string.install_message), dialogMessage());
        pressOk();
        assertEquals(ActivityInstallCmd_.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        app.sendBroadcast(new Intent(APP + "VERSION").putExtra(APP + "EXTRA_HOSTNAME", simulator.getHostname())
                .putExtra(APP + "EXTRA_CMDVERSION", "0.1"));
        idle();
        assertEquals(app.getString(R.string.install_version_mismatch), dialogMessage());
        pressOk();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityInstallCmd_.class.getName(), install.getComponent().getClassName());
        assertEquals(simulator.getId(), install.getSerializableExtra("raspberryPiHostId"));
        assertEquals(R.string.install_version_mismatch, install.getIntExtra("mainCaptionText", 0));
    }

    @Test
    public void broadcastsReachTheirHandlers() {
        start();
        final PiHost simulator = current(main);
        waitConnected(main);
        LocalBroadcastManager local = LocalBroadcastManager.getInstance(app);

        app.sendBroadcast(new Intent(APP + "PI_ERROR").putExtra(APP + "EXTRA_HOSTNAME", simulator.getHostname())
                .putExtra(APP + "EXTRA_ERROR", "Pi unreachable"));
        // PI_ERROR shows the error text it carries.
        idle();
        assertEquals("Pi unreachable", dialogMessage());

        app.sendBroadcast(new Intent(APP + "DO_PURCHASE"));
        idle();
        assertEquals(app.getString(R.string.purchase_check), dialogMessage());

        // DO_CONNECT, sent after a helper install, connects the Pi again.
        simulator.stop();
        waitFor("disconnected", () -> !simulator.isReady());
        // DO_CONNECT goes through the local manager, unlike the global broadcasts above.
        local.sendBroadcast(new Intent(APP + "DO_CONNECT"));
        waitConnected(main);

        // UNLOCK_CHECKED stores the licence answer and tells of a lost unlock.
        UnlockManager licence = SingletonUnlockManager.getInstance(app);
        // Set to true first, so the change to false made by the broadcast can be seen.
        licence.setUnlockVersion(true);
        local.sendBroadcast(new Intent(LICENSE + "UNLOCK_CHECKED")
                .putExtra(LICENSE + "EXTRA_UNLOCK_UNLOCKED", false)
                .putExtra(LICENSE + "EXTRA_UNLOCK_MESSAGE", R.string.unlock_expired));
        idle();
        assertFalse(licence.checkUnlockVersion());
        assertEquals(app.getString(R.string.unlock_expired), dialogMessage());

        // LICENSE_CHECKED updates the menu: Buy goes once the app is paid for.
        assertTrue(menuItem(main, R.id.action_buy).isVisible());
        // The paid flag is set first; LICENSE_CHECKED only makes the menu read it again.
        licence.setInAppPaid(true);
        local.sendBroadcast(new Intent(LICENSE + "LICENSE_CHECKED"));
        idle();
        assertFalse(menuItem(main, R.id.action_buy).isVisible());
    }
}
