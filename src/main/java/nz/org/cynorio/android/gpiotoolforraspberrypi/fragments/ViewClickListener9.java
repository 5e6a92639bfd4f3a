/*
 * Forwards each click, together with its view, to ledClick on the owning fragment.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickListener9 implements View.OnClickListener {
    final PiglowFragment_ owner;

    ViewClickListener9(PiglowFragment_ piGlowFragment) {
        this.owner = piGlowFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.ledClick(view);
    }
}
