package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

/**
 * Unpacks host id, pin and value from the broadcast and passes them to the owning Q2wAnalogFragment_.
 * With no extras an empty Bundle is used, so the host id is 0 and pin and value are null.
 */
class Q2wAnalogPinRenamedReceiver extends BroadcastReceiver {
    final Q2wAnalogFragment_ owner;

    Q2wAnalogPinRenamedReceiver(Q2wAnalogFragment_ analogFragment) {
        super();
        owner = analogFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        String value = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        owner.onPinRenamed(hostId, pin, value);
    }
}
