package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * The clicked view is dropped because onSampleToggleClick takes no arguments.
 */
class ReadSamplesClickListener
        implements android.view.View.OnClickListener {
    final DhtFragment_ target;

    ReadSamplesClickListener(DhtFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.onSampleToggleClick();
    }
}
