package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards a click to the DHT fragment.
 */
class DhtRefreshClickListener implements View.OnClickListener {
    final Htu21dFragment_ owner;

    DhtRefreshClickListener(Htu21dFragment_ dhtFragment) {
        owner = dhtFragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so any view can share it.
        owner.onReadSamplesClicked();
    }
}
