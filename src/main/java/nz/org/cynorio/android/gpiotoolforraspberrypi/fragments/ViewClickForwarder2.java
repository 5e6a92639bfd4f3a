package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes each click, with the clicked view, on to the PiglowFragment_.
 */
class ViewClickForwarder2 implements View.OnClickListener{
    final PiglowFragment_ clickHandler;

    ViewClickForwarder2(PiglowFragment_ clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.ringClick(v);
    }
}
