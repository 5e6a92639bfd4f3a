package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Any click on the attached view calls onPbEnableClick, and the view itself is ignored.
 */
class PinRefreshClickListener
        implements android.view.View.OnClickListener {
    final Q2WInterfaceFragment_ target;

    PinRefreshClickListener(Q2WInterfaceFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onPbEnableClick();
    }
}
