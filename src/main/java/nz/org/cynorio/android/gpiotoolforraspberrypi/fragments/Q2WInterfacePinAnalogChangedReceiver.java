/*
 * Converts an analog pin change broadcast into a call to Q2WInterfaceFragment_.onPinAnalogChanged
 * with the host id, pin and new integer value from the extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class Q2WInterfacePinAnalogChangedReceiver extends BroadcastReceiver {
    final Q2WInterfaceFragment_ pinValueHandler;

    Q2WInterfacePinAnalogChangedReceiver(final Q2WInterfaceFragment_ pinValueHandler) {
        this.pinValueHandler = pinValueHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Because of the empty-Bundle fallback, an intent without extras produces
        // onPinAnalogChanged(0, null, 0).
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // getSerializable returns Object, hence the cast, and null passes through it.
        final Pin pin = (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        final int newValue = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        pinValueHandler.onPinAnalogChanged(hostId, pin, newValue);
    }
}
