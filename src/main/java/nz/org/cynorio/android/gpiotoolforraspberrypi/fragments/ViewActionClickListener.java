package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Sends any click on the view to the fragment's read-samples handler.
 */
class ViewActionClickListener implements  View.OnClickListener{
    final Bmp180Fragment_ fragment;
    
    ViewActionClickListener(Bmp180Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onApplyClick();
    }
}
