/*
 * Relays an error broadcast to a Ds18b20Fragment_ by reading the hostname extra and calling
 * onHostError with it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Ds18b20ErrorReceiver extends BroadcastReceiver {
    final Ds18b20Fragment_ handler;

    Ds18b20ErrorReceiver(Ds18b20Fragment_ handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        // Falling back to an empty Bundle keeps a broadcast without extras from failing; the
        // hostname then arrives as null.
        if(intent.getExtras() != null){
            extras = intent.getExtras();
        }else{
            extras = new Bundle();
        }

        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        handler.onHostError(hostname);
    }
}
