/*
 * Runnable that, when run, calls the owner fragment's superSetInputsEnabled with the enabled flag
 * captured at construction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class ButtonFlagRunnable implements Runnable {

    final Q2wIoExpanderFragment_ owner;
    final boolean enabled;

    ButtonFlagRunnable(Q2wIoExpanderFragment_ owner, boolean enabled) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {

        this.owner.superSetInputsEnabled(this.enabled);
    }
}
