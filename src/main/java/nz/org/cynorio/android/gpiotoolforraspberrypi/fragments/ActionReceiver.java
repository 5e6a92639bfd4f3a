/*
 * Broadcast receiver that ignores the intent's contents and, on any broadcast it receives, calls
 * onLicenseChecked on the fragment it was built with.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActionReceiver extends BroadcastReceiver {
    final AdafruitLcdFragment_ owner;

    ActionReceiver(AdafruitLcdFragment_ adafruitLcdFragment2) {
        this.owner = adafruitLcdFragment2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.onLicenseChecked();
    }
}
