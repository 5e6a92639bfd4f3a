/*
 * Relays each broadcast it receives to the owning DHT fragment's onLicenseChecked callback,
 * through the reference fixed at construction.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DhtLicenseCheckedReceiver extends BroadcastReceiver
{
    final DhtFragment_ owner;

    DhtLicenseCheckedReceiver(DhtFragment_ owner)
    {
        super();
        // Must be non-null, since onReceive dereferences it.
        this.owner = owner;
    }

    /**
     * Ignores the intent's contents; any delivery triggers a full refresh.
     */
    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        owner.onLicenseChecked();
    }
}
