/*
 * Click listener that passes the clicked view on to ledClick, so the owner can tell which view was
 * pressed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickHandler implements View.OnClickListener {
    final PiglowFragment_ owner;

    ViewClickHandler(PiglowFragment_ piGlowFragment) {
        this.owner = piGlowFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.ledClick(view);
    }
}
