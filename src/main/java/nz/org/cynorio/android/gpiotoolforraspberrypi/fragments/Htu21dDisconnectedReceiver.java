/*
 * Relays a disconnect broadcast to Htu21dFragment_.onPiDisconnected.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes the hostname of the broadcast to the HTU21D fragment.
 */
class Htu21dDisconnectedReceiver extends BroadcastReceiver {
    final Htu21dFragment_ owner;

    Htu21dDisconnectedReceiver(Htu21dFragment_ dhtFragment) {
        owner = dhtFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no extras is read through an empty Bundle, so the fragment then receives
        // a null hostname instead of the receiver throwing.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiDisconnected(hostname);
    }
}
