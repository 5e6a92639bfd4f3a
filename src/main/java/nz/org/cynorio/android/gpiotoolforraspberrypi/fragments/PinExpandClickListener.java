package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls onLedEnableClick on any click, and the clicked view is not used.
 */
class PinExpandClickListener
        implements android.view.View.OnClickListener {
    final Q2WInterfaceFragment_ target;

    PinExpandClickListener(Q2WInterfaceFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onLedEnableClick();
    }
}
