/*
 * Delivers the hostname extra of a broadcast to onPiConnected on the owning PiglowFragment_, and
 * holds only that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PiGlowHostnameReceiver extends BroadcastReceiver {

    final PiglowFragment_ owner;

    PiGlowHostnameReceiver(PiglowFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty Bundle replaces absent extras, so onPiConnected is still reached, with a null
        // hostname.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiConnected(hostname);
    }
}
