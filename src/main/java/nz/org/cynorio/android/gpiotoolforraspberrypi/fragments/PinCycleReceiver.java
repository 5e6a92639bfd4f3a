/*
 * Broadcast receiver that unpacks a pin on/off cycle change from the intent extras. It hands the
 * host id, the pin and the two timings to onPinCycleChanged on the owning fragment.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PinCycleReceiver extends BroadcastReceiver {
    final Q2wIoExpanderFragment_ owner;

    PinCycleReceiver(Q2wIoExpanderFragment_ ioExpanderFragment) {
        this.owner = ioExpanderFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            // An empty bundle is used when there are no extras, so missing keys yield 0 for the id
            // and timings and null for the pin instead of throwing.
            extras = new Bundle();
        }
        this.owner.onPinCycleChanged(extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID"), (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN"), extras.getInt("EXTRA_TIME_ON"), extras.getInt("EXTRA_TIME_OFF"));
    }
}
