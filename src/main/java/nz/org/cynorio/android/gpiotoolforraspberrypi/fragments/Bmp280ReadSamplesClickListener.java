/*
 * Click handler that ignores the clicked view and calls onSamplingToggled on the BMP280 fragment.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class Bmp280ReadSamplesClickListener implements View.OnClickListener {
    final Bmp280Fragment_ owner;

    Bmp280ReadSamplesClickListener(Bmp280Fragment_ bmp280Fragment2) {
        owner = bmp280Fragment2;
    }

    @Override
    public void onClick(View v) {
        owner.onSamplingToggled();
    }
}
