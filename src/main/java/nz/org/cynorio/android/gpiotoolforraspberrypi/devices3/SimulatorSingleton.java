/*
 * Supplies the single Simulator instance and runs its background methods as executor tasks.
 * getInstance builds the instance once, with the application context, then reuses it. pollDevices
 * is queued on the "devices" serial line, so runSimulation's call to it returns at once and
 * command handling can begin. sendCommand is queued the same way. Errors thrown in either task go
 * to the default uncaught-exception handler.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Singleton {@link Simulator} that runs its background methods on the {@link BackgroundExecutor}.
 */
public final class SimulatorSingleton extends Simulator {
    private Context context23;

    private static SimulatorSingleton instance;

    private SimulatorSingleton(Context context) {
        context23 = context;
    }

    /**
     * Copies the stored context into the inherited field before building the button maps, as
     * injection would.
     */
    private void init() {
        context = context23;
        initButtonMaps();
    }

    @Override
    void pollDevices() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "devices") {
            @Override
            public void execute() {
                try {
                    SimulatorSingleton.super.pollDevices();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static SimulatorSingleton getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        // The view-change notifier is set to null while the instance is built and restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
        instance = new SimulatorSingleton(context.getApplicationContext());
        instance.init();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        return instance;
    }

    @Override
    public void sendCommand(String cmd) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {
            @Override
            public void execute() {
                try {
                    SimulatorSingleton.super.sendCommand(cmd);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }


}
