package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls the base setControlsEnabled of owner with a value fixed at construction, so the call can run later.
 */
class PinStateTask implements Runnable {

    final Q2wAnalogFragment_ owner;
    final boolean enabled;
    
    PinStateTask(Q2wAnalogFragment_ owner, boolean enabled) {

        super();
        
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Q2wAnalogFragment_.runSuperSetControlsEnabled(owner, enabled);
    }
}
