package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes each click, with the clicked view, on to the PiGlowFragment.
 */
class ViewClickListener4 implements View.OnClickListener{
    final PiGlowFragment clickHandler;

    ViewClickListener4(PiGlowFragment clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.ringClick(v);
    }
}
