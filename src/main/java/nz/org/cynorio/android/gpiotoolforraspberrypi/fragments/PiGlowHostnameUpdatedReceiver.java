package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PiGlowHostnameUpdatedReceiver extends BroadcastReceiver {

    final PiglowFragment_ owner;

    PiGlowHostnameUpdatedReceiver(PiglowFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no extras goes through the empty Bundle and reaches onPiDisconnected
        // with a null hostname.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiDisconnected(hostname);
    }
}
