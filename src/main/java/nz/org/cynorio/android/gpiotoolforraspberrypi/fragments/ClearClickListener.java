/*
 * Calls onClearClicked on a PiFaceCadLcdFragment_ for every click, ignoring which view was
 * clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final PiFaceCadLcdFragment_ fragment;

    ClearClickListener(PiFaceCadLcdFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClearClicked();
    }
}
