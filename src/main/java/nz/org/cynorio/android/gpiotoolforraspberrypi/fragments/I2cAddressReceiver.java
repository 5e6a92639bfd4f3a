/*
 * Reads a host id and a device type from a broadcast and hands both to the owner's onPinsLoaded.
 * An intent without extras is read through an empty Bundle, so the id becomes 0.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class I2cAddressReceiver extends BroadcastReceiver {

    final GpioFragment_ owner;

    I2cAddressReceiver(GpioFragment_ owner) {

        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // getSerializable gives null when the extra is absent, and the cast lets null through
        // unchanged.
        final DeviceType deviceType = (DeviceType) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(hostId, deviceType);
    }
}
