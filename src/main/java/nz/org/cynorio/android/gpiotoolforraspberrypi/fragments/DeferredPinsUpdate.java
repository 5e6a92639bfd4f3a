package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Runnable that later calls the base setControlsEnabled with the flag captured at creation.
 */
class DeferredPinsUpdate implements Runnable {
    final DhtFragment2 owner;
    final boolean enabled;


    DeferredPinsUpdate(final DhtFragment2 owner, final boolean enabled) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        DhtFragment2.callSuperSetControlsEnabled(owner, this.enabled);
    }
}
