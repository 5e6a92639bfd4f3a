/*
 * When run, passes its fragment and stored flag to DhtFragment_.callSuperUpdateControls. Both
 * arguments are fixed when the task is constructed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class ConfigToggleTask implements Runnable {
    final DhtFragment_ fragment;
    final boolean enabled;

    ConfigToggleTask(DhtFragment_ fragment, boolean flag) {
        this.fragment = fragment;
        enabled = flag;
    }

    @Override
    public void run() {
        DhtFragment_.callSuperUpdateControls(fragment, enabled);
    }
}
