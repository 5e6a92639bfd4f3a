/*
 * When run, calls updateControls on the Bmp180Fragment_ with the stored flag; unlike the GPIO
 * runnable, it does not check for an activity.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class SetInputEnabledRunnable implements Runnable {
    final Bmp180Fragment_ fragment;
    final boolean enabled;
    
    SetInputEnabledRunnable(Bmp180Fragment_ fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        fragment.updateControls(enabled);
    }
}
