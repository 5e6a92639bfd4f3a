/*
 * Runnable that, when run, calls the owner fragment's superSetControlsEnabled with the enabled
 * flag captured at construction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class HostFlagRunnable implements Runnable {

    final Tcs34725Fragment_ owner;
    final boolean enabled;

    HostFlagRunnable(Tcs34725Fragment_ owner, boolean enabled) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {

        this.owner.superSetControlsEnabled(this.enabled);
    }
}
