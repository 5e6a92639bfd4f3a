/*
 * Signals a PiglowFragment_ that its licence check finished, without reading the broadcast's
 * extras at all.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Calls the fragment's licence-checked handler when a broadcast is received
 */
class PiglowLicenseCheckedReceiver extends BroadcastReceiver {

    final PiglowFragment_ owner;

    PiglowLicenseCheckedReceiver(PiglowFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent are ignored, so any matching broadcast triggers the call.
        owner.onLicenseChecked();
    }
}
