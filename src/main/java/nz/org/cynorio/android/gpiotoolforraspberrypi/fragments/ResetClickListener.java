package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards any click to the Fahrenheit handler. The clicked view is not passed on.
 */
class ResetClickListener implements View.OnClickListener {
    final Htu21dFragment_ target;

    ResetClickListener(Htu21dFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onFahrenheitClicked();
    }
}
