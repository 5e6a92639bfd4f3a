/*
 * Links the I2C-initialised broadcast to I2cAddressesFragment.onI2cInitialized, making one call
 * per received intent.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes an I2C initialised broadcast's hostname to the owner.
 */
class I2cDevicesInitializedReceiver extends BroadcastReceiver {
    final I2cAddressesFragment owner;

    I2cDevicesInitializedReceiver(I2cAddressesFragment i2cAddressesFragment) {
        this.owner = i2cAddressesFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        // Reading through an empty Bundle when the intent has no extras avoids dereferencing null,
        // and the fragment is then called with a null hostname.
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            extras = new Bundle();
        }
        this.owner.onI2cInitialized(extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME"));
    }
}
