/*
 * Variant of Htu21dDevice that is built from a Context through create(), which stores it as
 * rootContext before the sensors are built. loadSettings and saveState are queued on the
 * androidannotations BackgroundExecutor under one serial key, so they run off the calling thread
 * and one after another in queue order. A Throwable from either one goes to the default uncaught
 * exception handler.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class Htu21dBackgroundDevice extends Htu21dDevice {

    private Context context;

    private Htu21dBackgroundDevice(Context context) {

        this.context = context;
        initContext();
    }

    private void initContext() {
        // Must come before initLogs(), which reads rootContext to format the temperature sensor.
        rootContext = context;
        initLogs();
    }

    @Override
    public void loadSettings() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {

            @Override
            public void execute() {
                try {
                    Htu21dBackgroundDevice.super.loadSettings();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }


    public static Htu21dBackgroundDevice create(Context context) {

        return new Htu21dBackgroundDevice(context);
    }

    @Override
    public void saveState() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {

            @Override
            public void execute() {
                try {
                    Htu21dBackgroundDevice.super.saveState();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
