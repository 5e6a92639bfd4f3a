/*
 * Unpacks a PWM-change broadcast into a host id, a pin and an integer value, and hands all three
 * to the owning fragment's onPinPwmChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class Q2wIoExpanderPinPwmChangedReceiver extends BroadcastReceiver {

    final Q2wIoExpanderFragment_ target;

    Q2wIoExpanderPinPwmChangedReceiver(Q2wIoExpanderFragment_ target) {
        this.target = target;
    }

    /**
     * Missing extras become an empty bundle. Host id and value then default to 0 and the pin to
     * null instead of failing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            extras = new Bundle();
        }
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // The cast throws ClassCastException if the pin extra holds some other Serializable type.
        Pin pin = (Pin)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        int value = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        // No filtering by host id happens here, so every broadcast that reaches this receiver is
        // forwarded.
        target.onPinPwmChanged(hostId, pin, value);
    }
}
