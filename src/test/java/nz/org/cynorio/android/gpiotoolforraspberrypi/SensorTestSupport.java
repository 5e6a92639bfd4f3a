package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PropertiesDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SimulatorSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonPropertyStore;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Sets up the Simulator host with one sensor enabled, the way the main screen and the I2C screen
 * do, and hosts a sensor screen in a plain activity.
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

    static PiHostManager hostManager(final Context app) {
        PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        manager.setBroadcaster(new IntentSender() {
            @Override
            public void send(Intent intent) {
                app.sendBroadcast(intent);
            }

            @Override
            public void broadcast(Intent intent) {
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }
        });
        return manager;
    }

    /**
     * The Simulator host with the given features (and I2C addresses, in the same order, null for
     * non-I2C ones), connected and with its devices started.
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

    static void stop(PiHost host) {
        if (host != null) {
            host.stop();
            waitFor("host stopped", () -> !host.isReady());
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds; the Simulator runs on real threads.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                System.out.println("TIMING " + what + " " + (System.currentTimeMillis() - end + 15000));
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

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
