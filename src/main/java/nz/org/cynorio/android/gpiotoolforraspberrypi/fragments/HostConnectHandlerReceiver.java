/*
 * Broadcast receiver that reads the hostname extra from an incoming intent and passes it to the
 * owning fragment's onPiConnected.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class HostConnectHandlerReceiver extends BroadcastReceiver
{
    final Bh1750Fragment_ owner;

    HostConnectHandlerReceiver(Bh1750Fragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // When there are no extras, an empty bundle is used, so hostname arrives as null instead
        // of the lookup throwing.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String hostname = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onPiConnected(hostname);
    }
}
