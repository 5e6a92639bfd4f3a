/*
 * Forwards each click to PiglowFragment_.ledClick, passing along the clicked view so that the
 * handler can tell which widget was pressed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickForwarder3
        implements View.OnClickListener {

    final PiglowFragment_ target;

    ViewClickForwarder3(PiglowFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.ledClick(view);
    }

}
