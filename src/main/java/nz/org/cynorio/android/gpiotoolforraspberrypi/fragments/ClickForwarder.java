package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Routes every click on the attached views to the owner's handleClick.
 */
class ClickForwarder implements View.OnClickListener {
    final ClickHandlingFragment owner;

    ClickForwarder(ClickHandlingFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.handleClick(v);
    }
}
