/*
 * Passes PWM change broadcasts to PiGpioBPlusFragment_.onPinPwmChanged, unpacking host id, pin and
 * integer value from the extras in that order.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PiGpioBPlusPinPwmChangedReceiver extends BroadcastReceiver {
    final PiGpioBPlusFragment_ fragment;

    PiGpioBPlusPinPwmChangedReceiver(PiGpioBPlusFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        // Without extras an empty Bundle is used, and the call then becomes onPinPwmChanged(0,
        // null, 0).
        if(intent.getExtras() != null){
            bundle = intent.getExtras();
        }else{
            bundle = new Bundle();
        }

        long hostId = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // The Pin cast accepts null, so an absent pin extra reaches the fragment as null.
        Pin pin = (Pin) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        int value = bundle.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");

        fragment.onPinPwmChanged(hostId, pin, value);
    }
}
