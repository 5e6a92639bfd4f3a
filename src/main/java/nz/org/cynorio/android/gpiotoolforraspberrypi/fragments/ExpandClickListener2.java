package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards clicks to the owning BmpFragment's toggleExpand.
 */
class ExpandClickListener2 implements View.OnClickListener {

    final BmpFragment mOwner;

    ExpandClickListener2(BmpFragment owner) {
        mOwner = owner;
    }

    @Override
    public void onClick(View v) {
        mOwner.toggleExpand();
    }
}
