/*
 * Passes the hostname extra of a broadcast to the owner's onPiDisconnected. Without extras an
 * empty Bundle is read, so the hostname arrives as null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class HostStatusReceiver extends BroadcastReceiver {

    final Bmp280Fragment_ owner;

    HostStatusReceiver(Bmp280Fragment_ owner) {

        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final String hostname = args.getString("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiDisconnected(hostname);
    }
}
