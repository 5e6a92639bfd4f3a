package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Forwards the clicked view so the fragment can identify the source.
 */
class PinSelectClickListener
        implements android.view.View.OnClickListener {
    final PiGlowFragment target;

    PinSelectClickListener(PiGlowFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.ledClick(view);
    }
}
