/*
 * Calls onExpandClick on a DhtFragment_ for every click, whichever view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ConfigClickListener implements View.OnClickListener {
    final DhtFragment_ fragment;

    ConfigClickListener(DhtFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onExpandClick();
    }
}
