/*
 * Forwards the hostname from an error broadcast to the fragment's onPiError, with no filtering by
 * host.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Tcs34725ErrorReceiver extends BroadcastReceiver {

    final Tcs34725Fragment_ handler;

    Tcs34725ErrorReceiver(Tcs34725Fragment_ handler) {

        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        // Null reaches onPiError when the intent has no extras or no hostname extra.
        this.handler.onPiError(hostname);
    }
}
