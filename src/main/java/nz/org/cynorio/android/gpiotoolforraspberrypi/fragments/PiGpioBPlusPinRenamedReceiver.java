package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

/**
 * Receives a pin value for a host and passes it to the fragment
 */
class PiGpioBPlusPinRenamedReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    PiGpioBPlusPinRenamedReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Extract the pin value details to display them
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Missing extras give host ID 0, a null pin and a null value string; the handler gets them
        // unchanged, so it must cope with each.
        long anyLong = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin anySerializable = (Pin) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        String anyString = bundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        owner.onPinRenamed(anyLong, anySerializable, anyString);
    }
}
