package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives a hostname and passes it to the fragment
 */
class HostNameSyncReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    HostNameSyncReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Extract the hostname from the received intent
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // With no extras or no hostname extra this is null, so onPiDisconnected can receive null
        // here.
        String anyNonNull = bundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiDisconnected(anyNonNull);
    }
}
