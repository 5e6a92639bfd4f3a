/*
 * Passes the hostname extra of a broadcast to onPiError on the owning PiGpioBPlusFragment_, and
 * keeps no state besides the owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PiGpioHostnameReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    PiGpioHostnameReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without extras still calls onPiError, with null as the hostname.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // PiGpioHostnameUpdatedReceiver reads this same key, so the extras alone do not decide
        // whether onPiError or onPiConnected runs.
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiError(hostname);
    }
}
