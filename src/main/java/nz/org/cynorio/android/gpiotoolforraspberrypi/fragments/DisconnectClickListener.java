/*
 * Click listener that, on any click, calls applySampling on the owning Ds18b20Fragment_ and
 * ignores which view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Calls the fragment's read-samples handler when clicked
 */
class DisconnectClickListener implements View.OnClickListener {

    final Ds18b20Fragment_ owner;

    DisconnectClickListener(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.applySampling();
    }
}
