package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes each click, with the clicked view, on to the PiGlowFragment.
 */
class ViewClickForwarder2 implements View.OnClickListener{
    final PiGlowFragment clickHandler;

    ViewClickForwarder2(PiGlowFragment clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.ringClick(v);
    }
}
