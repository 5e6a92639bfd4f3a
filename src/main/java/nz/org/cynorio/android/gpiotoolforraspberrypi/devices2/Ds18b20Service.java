/*
 * Runs the controller's load and saveState as tasks with zero delay on the serial executor
 * "BACKGROUND_SAVE_LOAD_SERIAL", so loads and saves run one at a time in the order they were
 * submitted. Instances come only from create, because the constructor is private.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class Ds18b20Service extends Ds18b20Controller {
    private Context context;

    private Ds18b20Service(Context context) {
        this.context = context;
        initialize();

    }

    @Override
    public void load() {
        BackgroundExecutor.Task task1 = new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
            @Override
            public void execute() {
                try {
                    Ds18b20Service.super.load();
                } catch (Throwable e) {
                    // Any Throwable from the inherited method is handed to the default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
                ;
        BackgroundExecutor.execute(task1);
    }

    ;

    public static Ds18b20Service create(Context context) {

        return new Ds18b20Service(context);
    }

    @Override
    public void saveState() {
        BackgroundExecutor.Task task0 = new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
            @Override
            public void execute() {
                try {
                    Ds18b20Service.super.saveState();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
                ;
        BackgroundExecutor.execute(task0);
    }

    ;

    private void initialize() {
    }
}
