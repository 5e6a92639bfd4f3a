/*
 * Forwards a disconnect broadcast to a GpioFragment_, passing only the hostname taken from the
 * intent extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class GpioDisconnectedReceiver extends BroadcastReceiver {

    /**
     * The fragment notified on each broadcast, set once in the constructor.
     */
    final GpioFragment_ owner;

    GpioDisconnectedReceiver(GpioFragment_ owner) {

        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras an empty Bundle is read, so onPiDisconnected receives a null hostname.
        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final String hostname = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onPiDisconnected(hostname);
    }
}
