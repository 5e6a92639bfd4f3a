/*
 * Lets any view it is set on call onCelsiusClicked on the owning Htu21dFragment_, without
 * examining the clicked view.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards a click to the HTU21D fragment.
 */
class Htu21dCelsiusClickListener implements View.OnClickListener {
    final Htu21dFragment_ owner;

    Htu21dCelsiusClickListener(Htu21dFragment_ dhtFragment) {
        owner = dhtFragment;
    }

    @Override
    public void onClick(View v) {
        owner.onCelsiusClicked();
    }
}
