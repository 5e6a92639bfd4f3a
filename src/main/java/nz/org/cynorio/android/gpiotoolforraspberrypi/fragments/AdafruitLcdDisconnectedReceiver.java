/*
 * Tells the LCD fragment which Pi disconnected, using the hostname carried in the broadcast's
 * extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class AdafruitLcdDisconnectedReceiver extends BroadcastReceiver {

    final AdafruitLcdFragment_ target;

    AdafruitLcdDisconnectedReceiver(AdafruitLcdFragment_ target) {
        this.target = target;
    }

    /**
     * Missing extras become an empty bundle, so the target then receives a null hostname.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            extras = new Bundle();
        }
        // A value that is not a String under this key also reads as null.
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        target.onPiDisconnected(hostname);
    }
}
