package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Calls showSampleTimePicker on any click, and the view is not passed on.
 */
class SensorExpandClickListener
        implements android.view.View.OnClickListener {
    final Bh1750Fragment_ target;

    SensorExpandClickListener(Bh1750Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.showSampleTimePicker();
    }
}
