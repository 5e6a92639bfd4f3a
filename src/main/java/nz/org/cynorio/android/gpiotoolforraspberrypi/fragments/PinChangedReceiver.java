/*
 * Broadcast receiver that reads the hostname and pin number extras from an intent and forwards
 * them to the handler's onPinChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PinChangedReceiver extends BroadcastReceiver {

    final Q2wIoExpanderFragment_ handler;

    PinChangedReceiver(Q2wIoExpanderFragment_ handler) {

        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        // getInt yields 0 when the pin extra is absent, including when the empty fallback Bundle
        // is used, so the handler receives pin 0 in that case.
        int pin = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        this.handler.onPinChanged(hostname, pin);
    }
}
