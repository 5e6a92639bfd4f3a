/*
 * Click handler for the blue backlight control that ignores the clicked view and calls
 * onColorChanged, the same call the red and green backlight listeners make.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards a click to the LCD fragment.
 */
class AdafruitLcdBlueBacklightClickListener implements View.OnClickListener {
    final AdafruitLcdFragment_ owner;

    AdafruitLcdBlueBacklightClickListener(AdafruitLcdFragment_ adafruitLcdFragment) {
        owner = adafruitLcdFragment;
    }

    @Override
    public void onClick(View v) {
        owner.onColorChanged();
    }
}
