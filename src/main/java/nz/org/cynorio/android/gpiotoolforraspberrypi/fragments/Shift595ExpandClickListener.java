/*
 * Each click on any view it is set on calls the owner's toggleExpand() at once, whichever view was
 * clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards a click to the shift register fragment.
 */
class Shift595ExpandClickListener implements View.OnClickListener {
    final Shift595Fragment_ owner;

    Shift595ExpandClickListener(Shift595Fragment_ shiftRegisterFragment) {
        owner = shiftRegisterFragment;
    }

    @Override
    public void onClick(View v) {
        owner.toggleExpand();
    }
}
