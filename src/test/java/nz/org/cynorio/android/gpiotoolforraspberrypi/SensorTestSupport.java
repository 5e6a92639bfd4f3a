package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.MainActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PropertiesDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SimulatorSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonPropertyStore;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Stores the Simulator Pi with sensors enabled, the way the wizard and the I2C screen store them,
 * and opens a sensor's screen from the main screen's drawer.
 */
final class SensorTestSupport {
    private SensorTestSupport() {
    }

    /**
     * Singletons survive from one test to the next in the same sandbox; each test starts with
     * fresh ones bound to its own application.
     */
    static Context freshApp() {
        Context app = RuntimeEnvironment.getApplication();
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        if (PropertiesDatabase.getInstance() != null) PropertiesDatabase.getInstance().close();
        for (Class<?> type : new Class<?>[]{PiHostManagerSingleton.class, SimulatorSingleton.class,
                SingletonUnlockManager.class, PiConfigManagerSingleton.class, SingletonPropertyStore.class,
                AppDatabase.class, PropertiesDatabase.class}) {
            try {
                Field field = type.getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        AppDatabase.initInstance(app);
        PropertiesDatabase.initInstance(app);
        return app;
    }

    /**
     * Sends as the main screen does: app-wide or within the app.
     */
    static IntentSender sender(final Context app) {
        return new IntentSender() {
            @Override
            public void send(Intent intent) {
                app.sendBroadcast(intent);
            }

            @Override
            public void broadcast(Intent intent) {
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }
        };
    }

    static PiHostManager hostManager(Context app) {
        PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        manager.setBroadcaster(sender(app));
        return manager;
    }

    /**
     * Stores the Simulator Pi with GPIO and the given features (I2C ones bound to the addresses
     * given in the same order, null for the others), starts the main screen, waits until the Pi
     * is connected and picks the last feature's screen in the drawer.
     */
    static Fragment openOnMainScreen(Context app, DeviceType[] types, String[] addresses) {
        PiHost stored = PiHostBean.create(app);
        stored.setBroadcaster(sender(app));
        stored.setConnection("Simulator", "simulator.simulator", 22, "pi", "secret");
        stored.clearFeatures();
        stored.addFeature(DeviceType.GPIO);
        for (DeviceType type : types) {
            stored.addFeature(type);
        }
        stored.save();
        for (int i = 0; i < types.length; i++) {
            if (addresses[i] != null) {
                stored.getFeaturesByAddress().put(addresses[i], types[i]);
            }
        }
        stored.save();

        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        PiHost host = simulator(app);
        waitFor("the Simulator connected", host::isReady);
        ListView features = main.findViewById(R.id.left_drawer_feature_list);
        for (int i = 0; i < features.getCount(); i++) {
            if (types[types.length - 1].implClass.isInstance(features.getItemAtPosition(i))) {
                shadowOf(features).performItemClick(i);
            }
        }
        waitFor("the screen shown", () -> types[types.length - 1].implClass.isInstance(
                main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static Fragment openOnMainScreen(Context app, DeviceType type, String address) {
        return openOnMainScreen(app, new DeviceType[]{type}, new String[]{address});
    }

    static PiHost simulator(Context app) {
        return PiHostManagerSingleton.getInstance(app).getHostAt(0);
    }

    /**
     * The Simulator host with the given features (and I2C addresses, in the same order, null for
     * non-I2C ones), connected, for a screen shown with show().
     */
    static PiHost simulator(PiHostManager manager, DeviceType[] types, String[] addresses) {
        manager.addSimulator();
        PiHost host = null;
        for (int i = 0; i < manager.getCount(); i++) {
            if (manager.getHostAt(i).isSimulator()) {
                host = manager.getHostAt(i);
            }
        }
        for (DeviceType type : types) {
            host.addFeature(type);
        }
        host.save();
        for (int i = 0; i < types.length; i++) {
            if (addresses[i] != null) {
                host.bindFeatureAddress(addresses[i], types[i]);
            }
        }
        host.reload();
        final PiHost connected = host;
        waitFor("host ready", () -> connected.isReady());
        return host;
    }

    static PiHost simulator(PiHostManager manager, DeviceType type, String address) {
        return simulator(manager, new DeviceType[]{type}, new String[]{address});
    }

    /**
     * Stops the host's session. The looper is left alone: after a disconnect the main screen's
     * connect icon animates without end.
     */
    static void stop(PiHost host) {
        if (host != null) {
            host.stop();
            long end = System.currentTimeMillis() + 15000;
            while (host.isReady() && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertFalse(host.isReady());
        }
    }

    /**
     * The screen the drawer would show for this feature, added to a plain activity.
     */
    static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "screen").commitNow();
        idle();
        return activity;
    }

    /**
     * Runs what is due on the main looper. A little looper time passes too, so an endless
     * animation (the main screen's connect icon) cannot keep it busy for ever.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Idles the main looper until the condition holds; the Simulator runs on real threads.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Collapses then expands a screen's settings panel, letting each height animation finish.
     */
    static void checkExpandPanel(View root) {
        View content = root.findViewById(R.id.content_layout);
        View button = root.findViewById(R.id.expand_button);
        button.performClick();
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, content.getVisibility());
        assertTrue(button.isEnabled());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(content.getHeight() > 0);
        assertTrue(button.isEnabled());
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Picks an item of a graph card's menu. */
    static void menu(GraphCard card, int itemId) {
        click(card, R.id.imageButtonMenu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    /** Collects the app-wide broadcasts of one action from now on. */
    static List<Intent> received(Context app, String action) {
        List<Intent> found = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                found.add(intent);
            }
        }, new IntentFilter(action));
        return found;
    }
}
