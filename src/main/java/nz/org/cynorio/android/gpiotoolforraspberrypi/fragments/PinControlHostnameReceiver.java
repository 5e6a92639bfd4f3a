/*
 * Hands the hostname carried by a broadcast to onPiConnected on the owning Q2WInterfaceFragment_,
 * and holds only that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PinControlHostnameReceiver extends BroadcastReceiver {

    final Q2WInterfaceFragment_ owner;

    PinControlHostnameReceiver(Q2WInterfaceFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras are replaced by an empty Bundle, so the owner gets a null hostname
        // instead of this method throwing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiConnected(hostname);
    }

}
