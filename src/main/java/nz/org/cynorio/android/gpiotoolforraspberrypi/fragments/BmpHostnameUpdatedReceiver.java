/*
 * Relays a broadcast's hostname extra to onBmpValueReceived on the owning Bmp180Fragment_, and
 * keeps no state of its own.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class BmpHostnameUpdatedReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    BmpHostnameUpdatedReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras, the empty Bundle makes the hostname null, and the owner is still called
        // with it.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onBmpValueReceived(hostname);
    }
}
