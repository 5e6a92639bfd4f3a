/*
 * Records what a host sends: send collects app-wide intents and broadcast collects local ones,
 * both in copy-on-write lists so session threads can add while the test thread reads. The lookups
 * match an action with or without the package prefix, and waitFor polls for up to 20 seconds.
 * newHost saves a PiHost wired to this recorder and keeps it, so that forgetHosts can delete its
 * Pi after the test.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Pi;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiDao;

/** The sender a screen hands the hosts, recording what goes out app-wide and what goes out locally. */
class SentIntents implements IntentSender {
    /**
     * The package prefix used on both actions and extra names.
     */
    static final String PREFIX = "nz.org.cynorio.android.gpiotoolforraspberrypi.";
    final List<Intent> appWide = new CopyOnWriteArrayList<>();
    final List<Intent> local = new CopyOnWriteArrayList<>();
    private final List<PiHost> hosts = new CopyOnWriteArrayList<>();

    @Override
    public void send(Intent intent) {
        appWide.add(intent);
    }

    @Override
    public void broadcast(Intent intent) {
        local.add(intent);
    }

    /** Bare names (BH1750_VALUE, TCS34725_VALUE) are matched as they are, others with the prefix. */
    List<Intent> appWide(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : appWide) {
            if (intent.getAction().equals(action) || intent.getAction().equals(PREFIX + action)) {
                found.add(intent);
            }
        }
        return found;
    }

    /**
     * Blocks until at least one matching intent has arrived and returns the first; the test fails
     * once the waitFor limit passes.
     */
    Intent await(String action) throws InterruptedException {
        waitFor(() -> !appWide(action).isEmpty());
        return appWide(action).get(0);
    }

    List<Intent> pinChanges(int pin) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : appWide("PIN_CHANGE")) {
            // The -1 default drops PIN_CHANGE intents that carry no pin.
            if (intent.getIntExtra(PREFIX + "EXTRA_PIN", -1) == pin) {
                found.add(intent);
            }
        }
        return found;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 tries, 50 ms apart, give a 20-second limit; the final assertTrue fails the test if
        // the condition never came true.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Labels and hostnames are unique among the stored Pis, so older rows with them go first. */
    PiHost newHost(Context app, String label, String hostname, int port, String password, DeviceType... types) {
        PiDao pis = AppDatabase.getInstance().piDao();
        // The old rows are deleted before save, so the new row's label and hostname clash with no
        // stored one.
        for (Pi pi : pis.getAll()) {
            if (hostname.equals(pi.hostname) || label.equals(pi.label)) {
                pis.delete(pi);
            }
        }
        PiHost host = PiHostBean.create(app);
        hosts.add(host);
        // The host is wired to this recorder before it is saved, so its intents from here on are
        // recorded.
        host.setBroadcaster(this);
        host.setConnection(label, hostname, port, "pi", password);
        // clearFeatures before addFeature leaves exactly the types passed.
        host.clearFeatures();
        for (DeviceType type : types) {
            host.addFeature(type);
        }
        host.save();
        return host;
    }

    void forgetHosts() {
        // Each host made through newHost has its Pi deleted, so the next test does not find it.
        for (PiHost host : hosts) {
            host.deletePi();
        }
    }
}
