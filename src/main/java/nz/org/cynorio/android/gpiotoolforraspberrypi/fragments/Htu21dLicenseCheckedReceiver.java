/*
 * Relays a license-checked broadcast to the HTU21D fragment. Htu21dFragment_ registers it with
 * LocalBroadcastManager only while resumed, so system-wide broadcasts of that action never reach
 * it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reads nothing from the intent. Every matching broadcast triggers owner.onLicenseChecked.
 */
class Htu21dLicenseCheckedReceiver extends BroadcastReceiver {
    final Htu21dFragment_ owner;

    Htu21dLicenseCheckedReceiver(Htu21dFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        owner.onLicenseChecked();
    }
}
