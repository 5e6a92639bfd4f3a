/*
 * Q2W analog handler that can be built straight from a Context: the constructor stores the
 * context, copies it into the parent's context field and then registers the pins, so no injection
 * is needed. loadState and saveState are each queued as a background task under the serial id
 * BACKGROUND_SAVE_LOAD_SERIAL. Loads and saves therefore run one after another, in the order they
 * were submitted, off the calling thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class BackgroundAnalogHandler
    extends Q2wAnalogHandler
{
    private Context context7;

    private BackgroundAnalogHandler(Context context) {
        super();
        context7 = context;
        initContext();
    }

    private void initContext() {
        // The context must be in place before initPins runs.
        super.context = context7;
        super.initPins();
    }

    @Override
    public void loadState() {
        // Queued with no delay. Because the parent's onI2cDetected calls loadState, detection also
        // triggers this background load.
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
                @Override
                public void execute() {
                    try {
                        BackgroundAnalogHandler.super.loadState();
                    } catch (Throwable e) {
                        // Any throwable from the parent's load goes to the default
                        // uncaught-exception handler instead of being lost inside the executor.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }
            });
    }

    public static BackgroundAnalogHandler create(Context context) {
        return new BackgroundAnalogHandler(context);
    }

    @Override
    public void saveState() {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
                @Override
                public void execute() {
                    try {
                        BackgroundAnalogHandler.super.saveState();
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }
            });
    }
}
