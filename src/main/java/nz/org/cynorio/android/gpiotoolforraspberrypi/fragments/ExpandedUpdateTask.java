package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Captures the flag when posted, so the later run uses that value rather than any newer one.
 */
class ExpandedUpdateTask
        implements java.lang.Runnable {
    final PinControlFragment target;
    final boolean expanded;

    ExpandedUpdateTask(PinControlFragment target, boolean expanded) {
        this.target = target;
        this.expanded = expanded;
    }

    @Override
    public void run() {
        // Runs the base implementation, not the override that posts this task.
        PinControlFragment.callSuperRefreshPins(target, expanded);
    }
}
