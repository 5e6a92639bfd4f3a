/*
 * Broadcast receiver that reads a host ID, a pin, a mode and three flags from the intent extras
 * and hands them to onPinModeChanged on the owning PiGpioBPlusFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

/**
 * Receiver for pin mode changed
 */
class PinModeChangeReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    PinModeChangeReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Extract all the pin details
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Keys mix package-prefixed and bare names, so the sender must use exactly these strings.
        // A missing long reads as 0 and a missing boolean as false.
        long anyLong = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // An absent serializable extra comes back null and passes through the cast unchanged,
        // while a value of another type throws ClassCastException here.
        Pin anySerializable = (Pin) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        PinMode anySerializable1 = (PinMode) bundle.getSerializable("EXTRA_MODE");
        boolean anyBoolean = bundle.getBoolean("EXTRA_LOCK_MODE");
        boolean anyBoolean1 = bundle.getBoolean("EXTRA_HIDDEN");
        boolean anyBoolean2 = bundle.getBoolean("EXTRA_SHOW_NEXT");
        owner.onPinModeChanged(anyLong, anySerializable, anySerializable1, anyBoolean, anyBoolean1, anyBoolean2);
    }
}
