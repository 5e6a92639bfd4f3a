/*
 * Passes each click, together with the clicked view, to the target's ledClick method.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickListener6 implements View.OnClickListener {
    final PiglowFragment_ target;

    ViewClickListener6(PiglowFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.ledClick(view);
    }
}
