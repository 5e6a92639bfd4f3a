/*
 * Passes a broadcast's hostname extra to onPiError on a PiglowFragment_. When the intent has no
 * extras an empty bundle is read, so the hostname is null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class DeviceHostnameReceiver extends BroadcastReceiver {
    final PiglowFragment_ handler;

    DeviceHostnameReceiver(PiglowFragment_ handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String hostname = (intent.getExtras() != null ? intent.getExtras() : new Bundle()).getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        handler.onPiError(hostname);
    }
}
