/*
 * Broadcast receiver that unpacks a host id, a pin, a pin mode and three boolean flags from an
 * intent and forwards them together to the owning fragment's onPinModeChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

class PinModeReceiver extends BroadcastReceiver
{
    final Q2wIoExpanderFragment_ owner;

    PinModeReceiver(Q2wIoExpanderFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // When there are no extras, an empty bundle is used, so the fragment gets host id 0, a
        // null pin and mode, and false for every flag.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        long hostId = data.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // Pin and mode come back as Serializable and are cast; a stored value of another type
        // throws ClassCastException here, while a missing one stays null.
        Pin pin = (Pin) data.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        PinMode pinMode = (PinMode) data.getSerializable("EXTRA_MODE");
        boolean lockMode = data.getBoolean("EXTRA_LOCK_MODE");
        boolean isHidden = data.getBoolean("EXTRA_HIDDEN");
        boolean showNext = data.getBoolean("EXTRA_SHOW_NEXT");

        owner.onPinModeChanged(hostId, pin, pinMode, lockMode, isHidden, showNext);
    }
}
