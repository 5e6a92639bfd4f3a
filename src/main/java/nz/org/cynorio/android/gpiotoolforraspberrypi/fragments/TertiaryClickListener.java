package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards any click to owner.showSampleTimePicker. The clicked view is ignored.
 */
class TertiaryClickListener implements View.OnClickListener {
    final Q2wAnalogFragment_ owner;

    TertiaryClickListener(Q2wAnalogFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.showSampleTimePicker();
    }
}
