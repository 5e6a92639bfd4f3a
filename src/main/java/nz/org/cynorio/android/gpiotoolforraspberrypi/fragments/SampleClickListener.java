package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards any click to owner.onReadSamplesClicked. The clicked view is ignored.
 */
class SampleClickListener implements View.OnClickListener {
    final Q2wAnalogFragment_ owner;

    SampleClickListener(Q2wAnalogFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.onReadSamplesClicked();
    }
}
