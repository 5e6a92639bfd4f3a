/*
 * Forwards each click to the target's onApplyClick, which it holds from construction, and does not
 * pass the clicked view on.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListener3 implements View.OnClickListener {
    final Bmp180Fragment_ target;

    ActionClickListener3(Bmp180Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onApplyClick();
    }
}
