/*
 * Click listener that forwards every click to the fragment's onActionClick, ignoring which view
 * was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
    final ActionButtonFragment fragment;

    ActionClickListener2(ActionButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onActionClick();
    }
}
