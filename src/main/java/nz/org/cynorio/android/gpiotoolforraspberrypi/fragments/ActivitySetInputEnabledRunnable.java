/*
 * Holds an enable flag for the PiGpioBPlusFragment_ and, when run, passes it to updatePinStates,
 * but only while the fragment still has an activity.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class ActivitySetInputEnabledRunnable implements Runnable {
    final PiGpioBPlusFragment_ fragment;
    final boolean enabled;

    ActivitySetInputEnabledRunnable(PiGpioBPlusFragment_ fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if(fragment.getActivity() != null) {
            fragment.updatePinStates(enabled);
        }
    }
}
