/*
 * Passes the hostname carried by a broadcast to onPiErrorReceived on the owning Bmp180Fragment_,
 * and holds nothing besides that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class BmpHostnameReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    BmpHostnameReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras fall back to an empty Bundle, so the hostname then arrives at the owner
        // as null.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiErrorReceived(hostname);
    }
}
