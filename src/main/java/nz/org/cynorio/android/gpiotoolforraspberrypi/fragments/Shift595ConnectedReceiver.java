package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Forwards a connect for the named host to the owner. The hostname is null when the intent
 * carries no such extra.
 */
class Shift595ConnectedReceiver extends BroadcastReceiver {

    final Shift595Fragment_ owner;

    Shift595ConnectedReceiver(Shift595Fragment_ owner) {

        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final String hostname = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        owner.onPiConnected(hostname);

    }
}
