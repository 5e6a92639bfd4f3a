/*
 * Passes analog pin changes from a broadcast to Q2wIoExpanderFragment_.onPinAnalogChanged as host
 * id, pin and integer value.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class Q2wIoExpanderPinAnalogChangedReceiver extends BroadcastReceiver {
    final Q2wIoExpanderFragment_ owner;

    Q2wIoExpanderPinAnalogChangedReceiver(Q2wIoExpanderFragment_ ioExpanderFragment) {
        this.owner = ioExpanderFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        // Extras can be absent, and reading an empty Bundle instead yields host id 0, a null pin
        // and value 0.
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            extras = new Bundle();
        }
        // The arguments are read inline in the order the fragment expects: long host id, Pin, then
        // int value.
        this.owner.onPinAnalogChanged(extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID"), (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN"), extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE"));
    }
}
