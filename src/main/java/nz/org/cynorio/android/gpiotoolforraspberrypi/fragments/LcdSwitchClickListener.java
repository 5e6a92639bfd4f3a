package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Every click calls onPowerToggled on the fragment, whichever view was clicked.
 */
class LcdSwitchClickListener implements View.OnClickListener {
    final AdafruitLcdFragment2 fragment;

    LcdSwitchClickListener(AdafruitLcdFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onPowerToggled();
    }
}
