/*
 * Unpacks a host id, a Pin and two integer extras from a broadcast and passes them to
 * PiGpioBPlusFragment_.onPinCycleChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class TimedPinReceiver
        extends BroadcastReceiver {

    final PiGpioBPlusFragment_ target;

    TimedPinReceiver(PiGpioBPlusFragment_ target) {
        super();
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        // A broadcast without extras is treated as an empty bundle, so the host id and both
        // integers arrive as 0 and the pin as null instead of failing.
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            extras = new Bundle();
        }
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // EXTRA_TIME_ON is passed as pinValue and EXTRA_TIME_OFF as rawToggleCount, in that
        // argument order.
        int pinValue = extras.getInt("EXTRA_TIME_ON");
        int rawToggleCount = extras.getInt("EXTRA_TIME_OFF");

        target.onPinCycleChanged(hostId, pin, pinValue, rawToggleCount);
    }

}
