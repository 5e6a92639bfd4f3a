/*
 * Routes an error broadcast to PiFaceCadLcdFragment_.onError with the hostname from the intent
 * extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PiFaceCadLcdErrorReceiver extends BroadcastReceiver {
    /**
     * The fragment called on every broadcast.
     */
    final PiFaceCadLcdFragment_ hostEventHandler;

    PiFaceCadLcdErrorReceiver(final PiFaceCadLcdFragment_ pinHandler) {
        this.hostEventHandler = pinHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // When the intent carries no extras, an empty Bundle is read and onError gets a null
        // hostname.
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        hostEventHandler.onError(hostname);
    }
}
