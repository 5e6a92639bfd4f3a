/*
 * Bundles three executors: a single-thread executor for disk work, a fixed pool of three threads
 * for network work, and one that runs tasks on the Android main thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor diskIo;
    private final Executor networkIo;
    private final Executor mainThreadExecutor;

    private AppExecutors(Executor diskIo, Executor networkIo, Executor mainThreadExecutor) {
        this.diskIo = diskIo;
        this.networkIo = networkIo;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    /**
     * Posts each task to a Handler bound to the main looper, so the task runs later on the UI
     * thread and not inline in the caller.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
