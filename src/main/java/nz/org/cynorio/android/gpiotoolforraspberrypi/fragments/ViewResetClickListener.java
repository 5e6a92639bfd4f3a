package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Ignores which view was clicked and always triggers the handler's reset.
 */
class ViewResetClickListener implements View.OnClickListener{
    final ClickHandler clickHandler;

    ViewResetClickListener(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View v) {
        clickHandler.onResetClick();
    }
}
