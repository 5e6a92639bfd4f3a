/*
 * Connects a pin-renamed broadcast to GpioFragment_.onPinRenamed, with the intent extras supplying
 * the three arguments in host, pin, value order.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

/**
 * Passes the host id, pin and text value of the broadcast to the GPIO fragment.
 */
class GpioPinRenamedReceiver extends BroadcastReceiver {
    final GpioFragment_ owner;

    GpioPinRenamedReceiver(GpioFragment_ gpioFragment) {
        owner = gpioFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras yield an empty Bundle, giving host id 0, a null pin and a null value
        // rather than an exception.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // The cast to Pin passes null through when the extra is absent.
        Pin pin = (Pin) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        String value = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        owner.onPinRenamed(hostId, pin, value);
    }
}
