package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives a hostname and passes it to the fragment
 */
class HostNameUpdateReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    HostNameUpdateReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Read the hostname parameter
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // With no extras or no hostname extra this is null, so onPiDisconnectedReceived can receive null
        // here.
        String anyNonNull = bundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiDisconnectedReceived(anyNonNull);
    }
}
