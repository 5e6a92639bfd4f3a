package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Turns the cursor on at each click. The clicked view is not passed on.
 */
class ButtonRefreshClickListener
        implements android.view.View.OnClickListener {
    final PiFaceCadLcdFragment_ target;

    ButtonRefreshClickListener(PiFaceCadLcdFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onCursorOnClicked();
    }
}
