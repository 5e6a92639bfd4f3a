/*
 * Forwards each view click to the ledClick method of the PiglowFragment_ target, passing the
 * clicked view along.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickForwarder4 implements View.OnClickListener {

    final PiglowFragment_ target;

    ViewClickForwarder4(PiglowFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.ledClick(view);
    }
}
