/*
 * Click listener that passes the clicked view unchanged to ringClick on the owning
 * PiglowFragment_, just as ViewClickListener5 does.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes the clicked view to the fragment
 */
class ViewClickListenerAlt implements View.OnClickListener {

    final PiglowFragment_ owner;

    ViewClickListenerAlt(PiglowFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.ringClick(view);
    }
}
