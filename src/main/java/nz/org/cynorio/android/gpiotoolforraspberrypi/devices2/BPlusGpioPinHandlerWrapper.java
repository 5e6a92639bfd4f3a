/*
 * Builds a BPlus handler by hand from a given Context and moves load and saveState onto
 * AndroidAnnotations' BackgroundExecutor. create calls the private constructor, which stores the
 * context, copies it into context2 and runs initPins, so the pins are registered before the
 * instance is returned. load and saveState each queue a task with an empty id, zero delay and the
 * BACKGROUND_SAVE_LOAD_SERIAL serial. Each task then calls the parent's method directly, so the
 * work leaves the caller's thread and runs one task at a time.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

// Runs load and save of the handler on the serial background executor.
public final class BPlusGpioPinHandlerWrapper
        extends BPlusGpioPinHandler {
    private Context context3;

    private BPlusGpioPinHandlerWrapper(Context context) {
        this.context3 = context;
        // Needed because an instance made with new gets no injected context2 and no automatic
        // initPins call.
        initialize();
    }

    public static BPlusGpioPinHandlerWrapper create(Context context) {
        return new BPlusGpioPinHandlerWrapper(context);
    }

    @Override
    public void load() {
        BackgroundExecutor.execute(new BPlusLoadTask(this,
                                                     "",
                                                     0L,
                                                     "BACKGROUND_SAVE_LOAD_SERIAL"));
    }

    @Override
    public void saveState() {
        BackgroundExecutor.execute(new BPlusSaveTask(this,
                                                     "",
                                                     0L,
                                                     "BACKGROUND_SAVE_LOAD_SERIAL"));
    }

    private void initialize() {
        // context2 is set first because initPins copies it into context.
        context2 = context3;
        initPins();
    }

    class BPlusLoadTask
            extends BackgroundExecutor.Task {
        final BPlusGpioPinHandlerWrapper handler;

        BPlusLoadTask(BPlusGpioPinHandlerWrapper handler, String id, long delay, String serial) {
            super(id,
                  delay,
                  serial);
            this.handler = handler;
        }

        @Override
        public void execute() {
            try {
                // Calls the parent's load, not this class's override; calling load() here would
                // only queue another task.
                BPlusGpioPinHandlerWrapper.super.load();
            } catch (Throwable e) {
                // Any failure goes to the default uncaught exception handler with the executor's
                // current thread.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                                                                              e);
            }
        }
    }

    class BPlusSaveTask
            extends BackgroundExecutor.Task {
        final BPlusGpioPinHandlerWrapper handler;

        BPlusSaveTask(BPlusGpioPinHandlerWrapper handler, String id, long delay, String serial) {
            super(id,
                  delay,
                  serial);
            this.handler = handler;
        }

        @Override
        public void execute() {
            try {
                // Like the load task, this uses the parent's saveState, since this class's own
                // version only queues.
                BPlusGpioPinHandlerWrapper.super.saveState();
            } catch (Throwable e) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                                                                              e);
            }
        }
    }
}
