/*
 * Click listener that passes the clicked view to the fragment's ringClick, so one listener serves
 * several views.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickListener3 implements View.OnClickListener {
    final PiglowFragment_ fragment;

    ViewClickListener3(PiglowFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ringClick(v);
    }
}
