package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Runnable that later calls owner.superSetPinsEnabled with the flag captured when it was created.
 */
class DeferredSensorUpdate implements Runnable {
    final Shift595Fragment_ owner;
    final boolean enabled;


    DeferredSensorUpdate(final Shift595Fragment_ owner, final boolean enabled) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        owner.superSetPinsEnabled((this.enabled));
    }
}
