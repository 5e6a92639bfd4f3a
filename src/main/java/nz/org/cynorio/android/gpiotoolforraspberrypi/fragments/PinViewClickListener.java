package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Hands the clicked view over so the fragment can dispatch on it.
 */
class PinViewClickListener
        implements android.view.View.OnClickListener {
    final PiGlowFragment target;

    PinViewClickListener(PiGlowFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.ledClick(view);
    }
}
