/*
 * Converts a broadcast into a call on the GPIO fragment, reading the host id, Pin and the on and
 * off times and passing them to onPinCycleChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

/**
 * Passes the on and off times of the broadcast to the GPIO fragment.
 */
class GpioPinTimingReceiver extends BroadcastReceiver {
    final GpioFragment_ owner;

    GpioPinTimingReceiver(GpioFragment_ gpioFragment) {
        owner = gpioFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // Both times are read with getInt under unprefixed keys and default to 0 when absent, so a
        // bare broadcast reports 0 and 0.
        int timeOn = args.getInt("EXTRA_TIME_ON");
        int timeOff = args.getInt("EXTRA_TIME_OFF");
        owner.onPinCycleChanged(hostId, pin, timeOn, timeOff);
    }
}
