/*
 * Reads a host id, a Pin and on and off times from a broadcast and passes them to
 * onPinCycleChanged on the owning Q2WInterfaceFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PinControlTimeOnOffReceiver extends BroadcastReceiver {

    final Q2WInterfaceFragment_ owner;

    PinControlTimeOnOffReceiver(Q2WInterfaceFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The empty-Bundle fallback makes absent extras read as 0 or null instead of throwing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // Both times default to 0 when missing, so the owner sees 0 and 0 for a broadcast that
        // lacks them.
        int timeOn = extras.getInt("EXTRA_TIME_ON");
        int timeOff = extras.getInt("EXTRA_TIME_OFF");
        owner.onPinCycleChanged(hostId, pin, timeOn, timeOff);
    }
}
