/*
 * Relays PWM change broadcasts to Q2WInterfaceFragment_.onPinPwmChanged, reading host id, pin and
 * value from the extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.Intent;

class Q2WInterfacePinPwmChangedReceiver
        extends android.content.BroadcastReceiver {
    final Q2WInterfaceFragment_ target;

    Q2WInterfacePinPwmChangedReceiver(Q2WInterfaceFragment_ target) {
        this.target = target;
    }

    @Override
    public void onReceive(android.content.Context context, Intent intent) {
        android.os.Bundle extras;
        // An empty Bundle replaces missing extras, so each lookup returns its default instead of
        // dereferencing null.
        if(intent.getExtras() != null)
            extras = intent.getExtras();
        else
            extras = new android.os.Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin pin = (nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // For example, a broadcast with no extras ends up as onPinPwmChanged(0, null, 0).
        int value = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        target.onPinPwmChanged(hostId, pin, value);
    }
}
