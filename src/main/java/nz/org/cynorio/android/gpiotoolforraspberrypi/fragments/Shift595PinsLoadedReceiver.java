/*
 * Each broadcast received reads two extras and calls onPinsLoaded once with them.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

/**
 * Passes the host id and device of the broadcast to the shift register fragment.
 */
class Shift595PinsLoadedReceiver extends BroadcastReceiver {
    final Shift595Fragment_ owner;

    Shift595PinsLoadedReceiver(Shift595Fragment_ shiftRegisterFragment) {
        owner = shiftRegisterFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without extras gets an empty Bundle, so the reads below give defaults rather
        // than failing on null.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A missing host id reads as 0, the default of Bundle.getLong.
        long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // A missing device gives null, and a value of another Serializable type throws
        // ClassCastException here.
        DeviceType device = (DeviceType) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(hostId, device);
    }
}
