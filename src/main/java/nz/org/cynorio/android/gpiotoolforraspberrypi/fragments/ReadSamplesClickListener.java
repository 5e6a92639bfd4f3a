package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * The clicked view is dropped because onSampleToggleClick takes no arguments.
 */
class ReadSamplesClickListener
        implements android.view.View.OnClickListener {
    final DhtFragment target;

    ReadSamplesClickListener(DhtFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onSampleToggleClick();
    }
}
