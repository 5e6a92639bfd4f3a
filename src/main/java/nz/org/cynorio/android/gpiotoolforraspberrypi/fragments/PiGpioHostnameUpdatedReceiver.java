/*
 * Relays a broadcast's hostname to onPiConnected on the owning PiGpioBPlusFragment_, and holds
 * nothing besides that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PiGpioHostnameUpdatedReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    PiGpioHostnameUpdatedReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras, the empty Bundle makes the hostname null, and onPiConnected is still
        // called with it.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiConnected(hostname);
    }
}
