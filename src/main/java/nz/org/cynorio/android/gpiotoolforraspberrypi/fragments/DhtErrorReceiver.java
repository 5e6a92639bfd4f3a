/*
 * Receiver for the Pi-error broadcast that hands its hostname extra to the DHT fragment's
 * onPiError; the fragment registers it only while resumed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class DhtErrorReceiver extends BroadcastReceiver
{
    final DhtFragment_ owner;

    DhtErrorReceiver(DhtFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // Without extras an empty Bundle is used instead, so hostname is null and no exception is
        // thrown.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String hostname = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onPiError(hostname);
    }
}
