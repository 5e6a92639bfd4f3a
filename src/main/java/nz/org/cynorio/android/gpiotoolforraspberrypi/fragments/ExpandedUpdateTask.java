package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Captures the flag when posted, so the later run uses that value rather than any newer one.
 */
class ExpandedUpdateTask
        implements java.lang.Runnable {
    final Q2WInterfaceFragment_ target;
    final boolean expanded;

    ExpandedUpdateTask(Q2WInterfaceFragment_ target, boolean expanded) {
        this.target = target;
        this.expanded = expanded;
    }

    @Override
    public void run() {
        // Runs the base implementation, not the override that posts this task.
        Q2WInterfaceFragment_.callSuperRefreshPins(target, expanded);
    }
}
