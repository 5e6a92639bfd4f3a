/*
 * Reads a hostname and a pin number from a broadcast and hands both to onPinChange on the owning
 * PiGpioBPlusFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PiGpioHostPinReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    PiGpioHostPinReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        // getInt returns 0 for an absent pin, so a broadcast without the pin reaches the owner as
        // pin 0, alongside a null hostname if that key is missing too.
        int pin = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        owner.onPinChange(hostname, pin);
    }
}
