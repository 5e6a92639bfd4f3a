/*
 * Passes the hostname of a PI_CONNECTED broadcast to the HTU21D fragment's onPiConnected.
 * Htu21dFragment_ registers it on the activity only between onResume and onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Htu21dConnectedReceiver extends BroadcastReceiver {
    final Htu21dFragment_ owner;

    Htu21dConnectedReceiver(Htu21dFragment_ owner) {
        // The owner is fixed at construction, so each receiver serves a single fragment instance.
        this.owner = owner;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Without extras the hostname passed on is null, so onPiConnected must cope with null.
        final Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = bundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiConnected(hostname);
    }
}
