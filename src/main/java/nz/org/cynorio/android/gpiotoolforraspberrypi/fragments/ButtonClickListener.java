/*
 * Forwards each click on the view it is attached to straight to the held fragment's ledClick,
 * passing along the clicked view.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ButtonClickListener implements View.OnClickListener{
    final PiglowFragment_ clickHandler;

    ButtonClickListener(final PiglowFragment_ clickHandler){
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(final View v) {
        clickHandler.ledClick(v);
    }
}
