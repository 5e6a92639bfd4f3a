/*
 * Calls onCursorOnClicked on an AdafruitLcdFragment_, which attaches this listener to its
 * cursor-on radio button.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class LcdHomeClickListener implements View.OnClickListener {
    final AdafruitLcdFragment_ fragment;

    LcdHomeClickListener(AdafruitLcdFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCursorOnClicked();
    }
}
