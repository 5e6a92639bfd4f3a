package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls onBlinkClicked, and the clicked view is not forwarded.
 */
class LcdActionClickListener
        implements android.view.View.OnClickListener {
    final PiFaceCadLcdFragment_ target;

    LcdActionClickListener(PiFaceCadLcdFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onBlinkClicked();
    }
}
