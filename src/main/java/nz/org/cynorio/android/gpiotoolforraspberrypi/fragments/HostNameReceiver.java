package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives a hostname and passes it to the fragment
 */
class HostNameReceiver extends BroadcastReceiver {

    final Ds18b20Fragment_ owner;

    HostNameReceiver(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Read the hostname parameter
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // With no extras or no hostname extra this is null, so onHostDisconnected can receive null
        // here.
        String anyNonNull = bundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onHostDisconnected(anyNonNull);
    }
}
