/*
 * Calls onPowerToggled on an AdafruitLcdFragment_, which attaches this listener to its on switch.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class LcdSwitchClickListener implements View.OnClickListener {
    final AdafruitLcdFragment_ fragment;

    LcdSwitchClickListener(AdafruitLcdFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onPowerToggled();
    }
}
