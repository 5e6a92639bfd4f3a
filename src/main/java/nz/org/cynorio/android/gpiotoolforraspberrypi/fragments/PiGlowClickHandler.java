/*
 * Sends every click on whichever view it is attached to into decreaseBrightness on the owning
 * PiglowFragment_, and ignores the view passed in.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class PiGlowClickHandler implements View.OnClickListener {

    final PiglowFragment_ owner;

    PiGlowClickHandler(PiglowFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.decreaseBrightness();
    }
}
