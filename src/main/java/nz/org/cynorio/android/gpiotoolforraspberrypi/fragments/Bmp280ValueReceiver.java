/*
 * Turns a BMP280 value broadcast into a call on the owning fragment. Only the hostname extra is
 * passed on. Bmp280Fragment_ registers it with the activity from onResume to onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes the hostname of a BMP280 reading to the BMP280 fragment.
 */
class Bmp280ValueReceiver extends BroadcastReceiver {
    final Bmp280Fragment_ owner;

    Bmp280ValueReceiver(Bmp280Fragment_ bmp280Fragment) {
        owner = bmp280Fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras an empty Bundle stands in, so the owner gets a null hostname instead of a
        // NullPointerException here.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onValueReceived(hostname);
    }
}
