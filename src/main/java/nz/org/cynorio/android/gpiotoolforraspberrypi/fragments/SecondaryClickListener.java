package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards any click to owner.onSampleTimeClick. The clicked view is ignored.
 */
class SecondaryClickListener implements View.OnClickListener {
    final Bmp280Fragment2 owner;

    SecondaryClickListener(Bmp280Fragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.onSampleTimeClick();
    }
}
