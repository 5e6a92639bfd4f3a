/*
 * Passes a broadcast's hostname extra to onPiDisconnected on a Tcs34725Fragment_. With no extras
 * or no such key, the fragment receives a null hostname.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class BoardHostnameReceiver extends BroadcastReceiver {
    final Tcs34725Fragment_ fragment;

    BoardHostnameReceiver(Tcs34725Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String hostname = (intent.getExtras() != null ? intent.getExtras() : new Bundle()).getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        fragment.onPiDisconnected(hostname);
    }
}
