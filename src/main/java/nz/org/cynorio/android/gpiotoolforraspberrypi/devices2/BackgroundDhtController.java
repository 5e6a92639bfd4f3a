/*
 * Runs the DHT controller's load and saveState on a background executor instead of the calling
 * thread. Each call queues a task on the shared serial "BACKGROUND_SAVE_LOAD_SERIAL", so loads and
 * saves run one at a time in queue order. The task then calls back into the base-class body.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

/**
 * A sub-class of {@link DhtController} to be used with {@code EBean}.
 */
public final class BackgroundDhtController extends DhtController {

    private Context appContext;

    private BackgroundDhtController(Context context) {

        this.appContext = context;
        initialize();
    }

    private void initialize() {

        // initSensors reads context for its string resources, so context must be copied in first;
        // create builds this object directly, so nothing injects it.
        this.context = this.appContext;
        initSensors();
    }

    @Override
    public void load() {
        // An empty id and zero delay mean the task runs as soon as earlier tasks on the same
        // serial have finished.
        BackgroundExecutor.execute(new DhtLoadTask(BackgroundDhtController.this, "", 0, "BACKGROUND_SAVE_LOAD_SERIAL"));
    }

    public static BackgroundDhtController create(Context context) {
        return new BackgroundDhtController(context);
    }

    @Override
    public void saveState() {
        BackgroundExecutor.execute(new DhtSaveTask(BackgroundDhtController.this, "", 0, "BACKGROUND_SAVE_LOAD_SERIAL"));
    }

    // Runs the base class bodies from the background tasks.
    void superSaveState() {
        super.saveState();
    }

    void superLoad() {
        super.load();
    }
}
