package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes each click, with the clicked view, on to the ClickHandler.
 */
class ViewClickForwarder2 implements View.OnClickListener{
    final ClickHandler clickHandler;

    ViewClickForwarder2(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.onViewClick(v);
    }
}
