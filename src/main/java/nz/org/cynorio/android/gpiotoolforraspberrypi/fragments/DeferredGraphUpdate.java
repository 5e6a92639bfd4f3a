/*
 * Runnable that later refreshes the owner's pin states with the stored visibility flag, but only
 * while the owner is still attached to an activity.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class DeferredGraphUpdate implements Runnable {
    final boolean visible;
    final GpioFragment_ owner;


    DeferredGraphUpdate(final GpioFragment_ owner, final boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (owner.getActivity() != null) {
            GpioFragment_.callSuperRefreshPinStates(owner, visible);
        }
    }
}
