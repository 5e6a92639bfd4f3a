package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards any click to owner.onSampleTimeClick. The clicked view is ignored.
 */
class SecondaryClickListener implements View.OnClickListener {
    final Bmp280Fragment_ owner;

    SecondaryClickListener(Bmp280Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.onSampleTimeClick();
    }
}
