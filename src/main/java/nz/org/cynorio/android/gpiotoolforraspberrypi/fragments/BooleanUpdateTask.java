package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls the base setControlsEnabled with a value fixed at construction, so the call can run later.
 */
class BooleanUpdateTask implements Runnable {

    final Bmp280Fragment_ owner;
    final boolean enabled;

    BooleanUpdateTask(Bmp280Fragment_ owner, boolean enabled) {

        super();
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {

        Bmp280Fragment_.runSuperSetControlsEnabled(owner, enabled);
    }
}
