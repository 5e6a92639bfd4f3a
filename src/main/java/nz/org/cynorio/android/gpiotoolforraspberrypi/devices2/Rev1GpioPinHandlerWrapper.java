/*
 * Creates a Rev1 handler directly from a Context and runs its load and saveState as
 * BackgroundExecutor tasks. The private constructor, reached through create, stores the context,
 * copies it into context4 and calls initPins, so the 26 pins exist before create returns. Each
 * task is queued with an empty id, zero delay and the BACKGROUND_SAVE_LOAD_SERIAL serial, and it
 * calls the parent's method, so saves and loads run off the caller's thread in order.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

// Runs load and save of the handler on the serial background executor.
public final class Rev1GpioPinHandlerWrapper
        extends Rev1GpioPinHandler {
    private Context context5;

    private Rev1GpioPinHandlerWrapper(Context context) {
        this.context5 = context;
        // Built with new, the instance receives no injection, so initialize does that setup here.
        initialize();
    }

    public static Rev1GpioPinHandlerWrapper create(Context context) {
        return new Rev1GpioPinHandlerWrapper(context);
    }

    @Override
    public void load() {
        BackgroundExecutor.execute(new Rev1LoadTask(this,
                                                    "",
                                                    0L,
                                                    "BACKGROUND_SAVE_LOAD_SERIAL"));
    }

    @Override
    public void saveState() {
        BackgroundExecutor.execute(new Rev1SaveTask(this,
                                                    "",
                                                    0L,
                                                    "BACKGROUND_SAVE_LOAD_SERIAL"));
    }

    private void initialize() {
        // Must come before initPins, which reads context4 into context.
        context4 = context5;
        initPins();
    }

    class Rev1LoadTask
            extends BackgroundExecutor.Task {
        final Rev1GpioPinHandlerWrapper handler;

        Rev1LoadTask(Rev1GpioPinHandlerWrapper handler, String id, long delay, String serial) {
            super(id, delay, serial);
            this.handler = handler;
        }

        @Override
        public void execute() {
            try {
                // Uses the parent's load explicitly; the wrapper's own load would just enqueue
                // again instead of loading.
                Rev1GpioPinHandlerWrapper.super.load();
            } catch (Throwable e) {
                // Exceptions are sent to the default uncaught exception handler with the
                // executor's current thread.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    class Rev1SaveTask
            extends BackgroundExecutor.Task {
        final Rev1GpioPinHandlerWrapper handler;

        Rev1SaveTask(Rev1GpioPinHandlerWrapper handler, String id, long delay, String serial) {
            super(id, delay, serial);
            this.handler = handler;
        }

        @Override
        public void execute() {
            try {
                // Runs the parent's saveState, because this class's override only schedules the
                // task.
                Rev1GpioPinHandlerWrapper.super.saveState();
            } catch (Throwable e) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
