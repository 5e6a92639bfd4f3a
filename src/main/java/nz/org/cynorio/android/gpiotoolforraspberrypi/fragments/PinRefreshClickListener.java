package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Any click on the attached view calls onPbEnableClick, and the view itself is ignored.
 */
class PinRefreshClickListener
        implements android.view.View.OnClickListener {
    final PinControlFragment target;

    PinRefreshClickListener(PinControlFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onPbEnableClick();
    }
}
