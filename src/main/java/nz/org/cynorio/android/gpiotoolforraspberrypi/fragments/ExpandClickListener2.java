package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards clicks to the owning shift register screen's toggleExpand.
 */
class ExpandClickListener2 implements View.OnClickListener {

    final Shift595Fragment mOwner;

    ExpandClickListener2(Shift595Fragment owner) {
        mOwner = owner;
    }

    @Override
    public void onClick(View v) {
        mOwner.toggleExpand();
    }
}
