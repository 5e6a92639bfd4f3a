/*
 * Click listener that hands the clicked view to the owner fragment's legClick, so the owner can
 * tell which control fired.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ControlClickAltListener implements View.OnClickListener {

    final PiglowFragment_ owner;

    ControlClickAltListener(PiglowFragment_ owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.legClick(view);
    }
}
