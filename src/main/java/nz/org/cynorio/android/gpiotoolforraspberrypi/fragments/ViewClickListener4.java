package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes each click, with the clicked view, on to the PiglowFragment_.
 */
class ViewClickListener4 implements View.OnClickListener{
    final PiglowFragment_ clickHandler;

    ViewClickListener4(PiglowFragment_ clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.ringClick(v);
    }
}
