package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Routes every click on the attached views to the owner's onFunctionChanged.
 */
class ClickForwarder implements View.OnClickListener {
    final PiglowFragment_ owner;

    ClickForwarder(PiglowFragment_ fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.onFunctionChanged(v);
    }
}
