package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final Bmp280Fragment2 fragment;

    ToggleClickListener(Bmp280Fragment2 mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onClick(View v) {
        // This listener is for the Celsius radio button.
        fragment.onCelsiusClick();
    }

}
