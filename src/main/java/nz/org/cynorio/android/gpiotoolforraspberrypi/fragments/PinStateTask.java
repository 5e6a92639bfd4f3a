package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls the base setControlsEnabled of owner with a value fixed at construction, so the call can run later.
 */
class PinStateTask implements Runnable {

    final AnalogFragment owner;
    final boolean enabled;
    
    PinStateTask(AnalogFragment owner, boolean enabled) {

        super();
        
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        AnalogFragment.runSuperSetControlsEnabled(owner, enabled);
    }
}
