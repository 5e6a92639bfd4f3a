package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls toggleReadSamples on any click. Which view fired is ignored.
 */
class SensorClickListener
        implements android.view.View.OnClickListener {
    final Bh1750Fragment_ target;

    SensorClickListener(Bh1750Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.toggleReadSamples();
    }
}
