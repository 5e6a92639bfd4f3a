/*
 * Receiver that ignores the intent and its extras and calls onLicenseChecked; the BH1750 fragment
 * registers it through LocalBroadcastManager only while resumed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class Bh1750LicenseCheckedReceiver extends BroadcastReceiver {
    final Bh1750Fragment_ hostHandler;

    Bh1750LicenseCheckedReceiver(final Bh1750Fragment_ pinHandler) {
        this.hostHandler = pinHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        hostHandler.onLicenseChecked();
    }
}
