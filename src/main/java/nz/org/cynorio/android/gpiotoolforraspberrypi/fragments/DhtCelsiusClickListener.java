package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls onCelsiusClick for whatever view it is attached to, ignoring the view.
 */
class DhtCelsiusClickListener
        implements android.view.View.OnClickListener {
    final DhtFragment_ target;

    DhtCelsiusClickListener(DhtFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onCelsiusClick();
    }
}
