/*
 * Turns a broadcast into a call to the owner's onPinsLoaded with its host id and device type. An
 * intent without extras is read through an empty Bundle, giving host id 0 and a null device type
 * instead of an exception.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class DeviceChangeReceiver extends BroadcastReceiver {

    final Htu21dFragment_ owner;

    DeviceChangeReceiver(Htu21dFragment_ owner) {

        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        final DeviceType deviceType = (DeviceType) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(hostId, deviceType);
    }
}
