/*
 * Forwards pin rename broadcasts to Q2wIoExpanderFragment_.onPinRenamed with the host id, pin and
 * new text value from the extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class Q2wIoExpanderPinRenamedReceiver extends BroadcastReceiver
{
    final Q2wIoExpanderFragment_ owner;

    Q2wIoExpanderPinRenamedReceiver(Q2wIoExpanderFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // A missing extras Bundle is swapped for an empty one, so onPinRenamed then gets 0, null
        // and null.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        long hostId = data.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) data.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // Unlike the analog receiver's int, the value here is read as a String.
        String value = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");

        owner.onPinRenamed(hostId, pin, value);
    }
}
