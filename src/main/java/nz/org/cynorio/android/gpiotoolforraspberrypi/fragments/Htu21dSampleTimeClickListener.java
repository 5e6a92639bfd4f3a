/*
 * Forwards each click from any view it is attached to into Htu21dFragment_.onSampleTimeClicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class Htu21dSampleTimeClickListener implements View.OnClickListener {
    final Htu21dFragment_ owner;

    Htu21dSampleTimeClickListener(Htu21dFragment_ dhtFragment2) {
        this.owner = dhtFragment2;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on.
        owner.onSampleTimeClicked();
    }
}
