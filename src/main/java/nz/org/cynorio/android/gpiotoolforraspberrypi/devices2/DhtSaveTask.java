/*
 * Queued by BackgroundDhtController.saveState on its serial executor; when run, it calls the
 * base-class save body through superSaveState. Any Throwable thrown there is passed to the default
 * uncaught exception handler with the current thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import org.androidannotations.api.BackgroundExecutor;

class DhtSaveTask extends BackgroundExecutor.Task {
    private final BackgroundDhtController mContextDhtController;

    DhtSaveTask(BackgroundDhtController dhtController, String id, long delay, String serial) {
        super(id, delay, serial);
        mContextDhtController = dhtController;
    }

    @Override
    public void execute() {
        try {
            mContextDhtController.superSaveState();
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
