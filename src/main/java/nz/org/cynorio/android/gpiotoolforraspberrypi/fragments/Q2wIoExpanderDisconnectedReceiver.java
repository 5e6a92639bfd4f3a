/*
 * Turns each PI_DISCONNECTED broadcast into a call to the owning fragment's onPiDisconnected with
 * the hostname extra; the fragment registers it in onResume and removes it in onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Q2wIoExpanderDisconnectedReceiver extends BroadcastReceiver
{
    final Q2wIoExpanderFragment_ owner;

    Q2wIoExpanderDisconnectedReceiver(Q2wIoExpanderFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    /**
     * Without extras the hostname is null; it is passed to the owner unchanged.
     */
    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // The empty Bundle fallback keeps getString from being called on null.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String hostname = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onPiDisconnected(hostname);
    }
}
