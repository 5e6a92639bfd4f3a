package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards a click to the owner; the clicked view is not passed on.
 */
class ButtonClickListener2 implements View.OnClickListener {
    final DhtFragment2 owner;

    ButtonClickListener2(DhtFragment2 dhtFragment2) {
        this.owner = dhtFragment2;
    }

    @Override
    public void onClick(View view) {
        owner.onSampleTimeClicked();
    }
}
