/*
 * Converts a broadcast into a call on the shift register fragment, reading host id, Pin, PinMode
 * and three flags and passing them in order to onPinModeChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

/**
 * Passes the pin mode settings of the broadcast to the shift register fragment.
 */
class ShiftRegisterPinModeReceiver extends BroadcastReceiver {
    final Shift595Fragment_ owner;

    ShiftRegisterPinModeReceiver(Shift595Fragment_ shiftRegisterFragment) {
        owner = shiftRegisterFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // The mode and flag keys lack the package prefix of the host id and pin keys, so the
        // sender must use these exact strings.
        PinMode mode = (PinMode) args.getSerializable("EXTRA_MODE");
        boolean lockMode = args.getBoolean("EXTRA_LOCK_MODE");
        boolean isHidden = args.getBoolean("EXTRA_HIDDEN");
        // The flag read from EXTRA_SHOW_NEXT is passed as the last argument; each flag defaults to
        // false when absent.
        boolean showToggle = args.getBoolean("EXTRA_SHOW_NEXT");
        owner.onPinModeChanged(hostId, pin, mode, lockMode, isHidden, showToggle);
    }
}
