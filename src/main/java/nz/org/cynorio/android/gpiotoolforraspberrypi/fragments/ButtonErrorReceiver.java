/*
 * Broadcast receiver that takes the hostname extra from an incoming intent and passes it to the
 * handler fragment's onPiConnected. An intent without extras falls back to an empty Bundle, so the
 * hostname arrives as null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ButtonErrorReceiver extends BroadcastReceiver {

    final Q2wIoExpanderFragment_ handler;

    ButtonErrorReceiver(Q2wIoExpanderFragment_ handler) {

        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        this.handler.onPiConnected(hostname);
    }
}
