/*
 * Converts a broadcast into a call on the BMP280 fragment, passing the hostname extra to
 * onPiConnected.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes the hostname of the broadcast to the BMP280 fragment.
 */
class Bmp280ConnectedReceiver extends BroadcastReceiver {
    final Bmp280Fragment_ owner;

    Bmp280ConnectedReceiver(Bmp280Fragment_ bmp280Fragment) {
        owner = bmp280Fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the intent carries no extras, the empty Bundle yields a null hostname, which is
        // passed on unchanged.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiConnected(hostname);
    }
}
