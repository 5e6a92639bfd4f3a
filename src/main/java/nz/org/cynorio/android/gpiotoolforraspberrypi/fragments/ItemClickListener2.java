/*
 * Passes each click, with the clicked view, to the fragment's ringClick, so one handler can tell
 * the views apart.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final PiglowFragment_ fragment;

    ItemClickListener2(PiglowFragment_ mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ringClick(v);
    }

}
