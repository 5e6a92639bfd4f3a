/*
 * Broadcast receiver that reads the hostname extra from an incoming intent and passes it to the
 * owning fragment's onDisconnected.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class HostStateReceiver extends BroadcastReceiver
{
    final PiFaceCadLcdFragment_ owner;

    HostStateReceiver(PiFaceCadLcdFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // When there are no extras, an empty bundle is used, so the fragment receives a null
        // hostname instead of the read failing.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String hostname = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onDisconnected(hostname);
    }
}
