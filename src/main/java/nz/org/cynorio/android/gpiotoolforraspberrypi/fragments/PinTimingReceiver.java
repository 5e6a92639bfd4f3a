/*
 * Unpacks a pin on/off timing broadcast and hands the host id, pin and both times to the
 * fragment's onPinCycleChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PinTimingReceiver extends BroadcastReceiver {
    final Q2wAnalogFragment_ fragment;

    PinTimingReceiver(Q2wAnalogFragment_ mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras give an empty Bundle, so host id reads 0 and pin reads null.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // These keys have no package prefix; a missing time reads as 0.
        int on = extras.getInt("EXTRA_TIME_ON");
        int off = extras.getInt("EXTRA_TIME_OFF");
        fragment.onPinCycleChanged(hostId, pin, on, off);
    }
}
