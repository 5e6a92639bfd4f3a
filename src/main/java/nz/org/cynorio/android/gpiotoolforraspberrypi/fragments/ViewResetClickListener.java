package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Ignores which view was clicked and always raises the brightness.
 */
class ViewResetClickListener implements View.OnClickListener{
    final PiGlowFragment clickHandler;

    ViewResetClickListener(PiGlowFragment clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.increaseBrightness();
    }
}
