/*
 * Routes a click on the view it is attached to into the fragment's onCelsiusClick, ignoring which
 * view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final Bmp280Fragment_ fragment;

    ToggleClickListener(Bmp280Fragment_ mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCelsiusClick();
    }

}
