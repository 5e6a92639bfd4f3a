/*
 * Gathers a host id, a Pin, a PinMode and three flags from a broadcast and passes them together to
 * onPinModeChanged on the owning Q2WInterfaceFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

class PinControlModeLockReceiver extends BroadcastReceiver {

    final Q2WInterfaceFragment_ owner;

    PinControlModeLockReceiver(Q2WInterfaceFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty Bundle replaces missing extras, so each read below returns its default: 0, null
        // or false.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // The mode and flag keys are bare strings, while the host and pin keys carry the package
        // prefix; the sender must match each one exactly, because a mismatch quietly reads as null
        // or false.
        PinMode mode = (PinMode)extras.getSerializable("EXTRA_MODE");
        boolean lockValue = extras.getBoolean("EXTRA_LOCK_MODE");
        boolean hidePWM = extras.getBoolean("EXTRA_HIDDEN");
        boolean showInput = extras.getBoolean("EXTRA_SHOW_NEXT");
        owner.onPinModeChanged(hostId, pin, mode, lockValue, hidePWM, showInput);
    }
}
