package nz.org.cynorio.android.gpiotoolforraspberrypi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the long-blocking work of the Pi connections: each session, its output and error readers
 * and its writer hold a thread for as long as the session lasts, so threads are made as needed.
 */
public final class CommsExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private CommsExecutor() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
