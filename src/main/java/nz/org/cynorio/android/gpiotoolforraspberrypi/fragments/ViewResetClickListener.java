package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Ignores which view was clicked and always raises the brightness.
 */
class ViewResetClickListener implements View.OnClickListener{
    final PiglowFragment_ clickHandler;

    ViewResetClickListener(PiglowFragment_ clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.increaseBrightness();
    }
}
