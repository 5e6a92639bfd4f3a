package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reads nothing from the intent. Every matching broadcast triggers owner.onLicenseChecked with no extras
 * read.
 */
class PwmResetReceiver extends BroadcastReceiver {
    final Shift595Fragment_ owner;

    PwmResetReceiver(Shift595Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        owner.onLicenseChecked();
    }
}
