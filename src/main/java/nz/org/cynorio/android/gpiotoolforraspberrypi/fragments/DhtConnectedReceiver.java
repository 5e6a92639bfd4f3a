/*
 * Forwards a PI_CONNECTED broadcast to the DHT fragment by calling onPiConnected with the hostname
 * extra. DhtFragment_ registers it with the activity only between onResume and onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class DhtConnectedReceiver extends BroadcastReceiver
{
    /**
     * Set once at construction. DhtFragment_ creates one receiver per fragment as a final field.
     */
    final DhtFragment_ owner;

    DhtConnectedReceiver(DhtFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    /**
     * An intent without extras yields a null hostname, which goes to onPiConnected unchanged.
     */
    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String hostname = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onPiConnected(hostname);
    }
}
