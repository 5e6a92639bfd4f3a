/*
 * Unpacks an analog-value broadcast and forwards host id, pin and value to the GPIO fragment's
 * onPinAnalogChanged, on the thread that delivers the broadcast. The fragment keeps it registered
 * on LocalBroadcastManager from onCreate to onDestroy.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PiGpioBPlusPinAnalogChangedReceiver extends BroadcastReceiver {
    final PiGpioBPlusFragment_ owner;

    PiGpioBPlusPinAnalogChangedReceiver(PiGpioBPlusFragment_ piGpioBPlusFragment2) {
        owner = piGpioBPlusFragment2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // With no extras, an empty bundle yields hostId 0, a null pin and value 0. These are
        // passed on unchanged.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // The cast throws ClassCastException if the extra holds another Serializable type, while
        // an absent extra gives null.
        final Pin pin = (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        final int value = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");

        owner.onPinAnalogChanged(hostId, pin, value);

    }
}
