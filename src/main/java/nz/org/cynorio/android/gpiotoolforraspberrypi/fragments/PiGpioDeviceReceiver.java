/*
 * Forwards a broadcast's host id and DeviceType to onPinsLoaded on the owning
 * PiGpioBPlusFragment_, and keeps nothing but that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class PiGpioDeviceReceiver extends BroadcastReceiver {

    final PiGpioBPlusFragment_ owner;

    PiGpioDeviceReceiver(PiGpioBPlusFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Swapping in an empty Bundle for missing extras lets the reads below default instead of
        // throwing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A missing host id gives 0, and a missing device gives null.
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        DeviceType deviceType = (DeviceType)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(hostId, deviceType);
    }
}
