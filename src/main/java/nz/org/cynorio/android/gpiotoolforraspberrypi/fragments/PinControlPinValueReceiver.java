/*
 * Pulls a host id, a Pin and a string value from a broadcast and forwards them to onPinRenamed on
 * the owning Q2WInterfaceFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PinControlPinValueReceiver extends BroadcastReceiver{

    final Q2WInterfaceFragment_ owner;

    PinControlPinValueReceiver(Q2WInterfaceFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // Absent extras give 0 and null; a pin extra of another class would throw
        // ClassCastException on this cast.
        Pin pin = (Pin)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // A missing value string reaches the owner as null.
        String which = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        owner.onPinRenamed(hostId, pin, which);
    }
}
