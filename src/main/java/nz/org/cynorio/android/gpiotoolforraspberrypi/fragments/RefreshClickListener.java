/*
 * Click listener that, on any click, calls selectCelsius on the owning Ds18b20Fragment_ and
 * ignores which view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Calls the fragment's Celsius handler when clicked
 */
class RefreshClickListener implements View.OnClickListener {

    final Ds18b20Fragment_ owner;

    RefreshClickListener(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.selectCelsius();
    }
}
