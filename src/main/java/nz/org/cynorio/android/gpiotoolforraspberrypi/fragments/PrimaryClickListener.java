package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards any click to owner.onFahrenheitClick. The clicked view is ignored.
 */
class PrimaryClickListener implements View.OnClickListener {
    final Bmp280Fragment_ owner;

    PrimaryClickListener(Bmp280Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.onFahrenheitClick();
    }
}
