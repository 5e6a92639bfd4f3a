package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Runnable that later calls the base setControlsEnabled with the flag captured at creation.
 */
class DeferredPinsUpdate implements Runnable {
    final Htu21dFragment_ owner;
    final boolean enabled;


    DeferredPinsUpdate(final Htu21dFragment_ owner, final boolean enabled) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Htu21dFragment_.callSuperSetControlsEnabled(owner, this.enabled);
    }
}
