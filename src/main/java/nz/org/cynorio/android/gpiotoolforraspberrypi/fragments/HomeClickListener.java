/*
 * Calls onHomeClicked on a PiFaceCadLcdFragment_ for each click, ignoring the clicked view.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final PiFaceCadLcdFragment_ fragment;

    HomeClickListener(PiFaceCadLcdFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onHomeClicked();
    }
}
