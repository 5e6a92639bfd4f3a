/*
 * Turns a view click into a call on the AdafruitLcdFragment_ given at construction, whichever view
 * was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards every click to the owner's onCursorBlinkClicked.
 */
class ExpandClickDispatcher implements View.OnClickListener {
    final AdafruitLcdFragment_ owner;

    ExpandClickDispatcher(AdafruitLcdFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onCursorBlinkClicked();
    }
}
