package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Passes each click, with the clicked view, on to the ClickHandler.
 */
class ViewClickListener4 implements View.OnClickListener{
    final ClickHandler clickHandler;

    ViewClickListener4(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.onViewClick(v);
    }
}
