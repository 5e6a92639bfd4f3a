package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Holds a fixed enable flag so a control update can be posted and run later.
 */
class SetInputEnabledRunnable implements Runnable {
    final BmpFragment fragment;
    final boolean enabled;
    
    SetInputEnabledRunnable(BmpFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        fragment.updateControls(enabled);
    }
}
