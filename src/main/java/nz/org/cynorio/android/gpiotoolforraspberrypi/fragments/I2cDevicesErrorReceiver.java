/*
 * Hands the hostname carried by an error broadcast to I2cAddressesFragment.onPiError.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class I2cDevicesErrorReceiver extends BroadcastReceiver {
    final I2cAddressesFragment fragment;

    I2cDevicesErrorReceiver(I2cAddressesFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty Bundle is used when the intent has no extras, so onPiError then receives null
        // instead of the receiver throwing.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        fragment.onPiError(hostname);
    }
}
