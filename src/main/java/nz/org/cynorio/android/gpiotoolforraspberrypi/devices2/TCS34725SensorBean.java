/*
 * Generated bean that builds a TCS34725Sensor through create and runs loadState and saveState as
 * background tasks. The constructor only assigns the context, since TCS34725Sensor has no
 * after-inject step. Both overrides queue their work on the BACKGROUND_SAVE_LOAD_SERIAL serial
 * shared with the BH1750 bean, so loads and saves run one at a time in submission order and the
 * caller returns at once.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class TCS34725SensorBean extends TCS34725Sensor {

    private Context rootContext;

    private TCS34725SensorBean(Context context) {
        rootContext = context;
        initContext();

    }

    private void initContext() {
        this.context = rootContext;
    }

    @Override
    public void loadState() {
        // Because the serial is shared, a save queued by stop finishes before a later load reads
        // the stored values.
        BackgroundExecutor.Task task = new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
            @Override
            public void execute() {
                try {
                    TCS34725SensorBean.super.loadState();
                } catch (Throwable e) {
                    // Errors are passed to the default uncaught exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        };
        BackgroundExecutor.execute(task);
    }

    public static TCS34725SensorBean create(Context context) {
        return new TCS34725SensorBean(context);
    }

    @Override
    public void saveState() {
        BackgroundExecutor.Task task = new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
            @Override
            public void execute() {
                try {
                    TCS34725SensorBean.super.saveState();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        };
        BackgroundExecutor.execute(task);
    }


}
