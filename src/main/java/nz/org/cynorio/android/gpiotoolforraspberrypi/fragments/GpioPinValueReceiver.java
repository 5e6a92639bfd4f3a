/*
 * Converts a broadcast into a call on the GPIO fragment, forwarding host id, Pin and value to
 * onPinAnalogChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

/**
 * Passes the host id, pin and numeric value of the broadcast to the GPIO fragment.
 */
class GpioPinValueReceiver extends BroadcastReceiver {
    final GpioFragment_ owner;

    GpioPinValueReceiver(GpioFragment_ gpioFragment) {
        owner = gpioFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras the empty Bundle supplies defaults: host id 0, a null pin and value 0.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // Unlike the timing and mode extras, the value key carries the package prefix; getInt
        // returns 0 if it is missing.
        int value = args.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        owner.onPinAnalogChanged(hostId, pin, value);
    }
}
