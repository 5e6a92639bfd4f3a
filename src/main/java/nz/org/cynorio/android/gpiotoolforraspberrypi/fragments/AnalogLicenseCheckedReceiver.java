package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Notifies the analog fragment when the broadcast arrives; the extras are not used.
 */
class AnalogLicenseCheckedReceiver extends BroadcastReceiver {
    final Q2wAnalogFragment_ owner;

    AnalogLicenseCheckedReceiver(Q2wAnalogFragment_ analogFragment) {
        owner = analogFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Neither the intent nor its extras are read, so any broadcast this is registered for
        // triggers the callback.
        owner.onLicenseChecked();
    }
}
