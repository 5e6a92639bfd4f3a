/*
 * Forwards a broadcast's host id and DeviceType to the owning Bmp180Fragment_ through
 * onI2cAddressChanged, and holds no state besides that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class BmpDeviceReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    BmpDeviceReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty Bundle replaces missing extras, so the reads below return defaults instead of
        // throwing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // An absent host id reads as 0, and an absent device reads as null; a stored device of
        // another class would fail the cast with ClassCastException.
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        DeviceType deviceType = (DeviceType)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onI2cAddressChanged(hostId, deviceType);
    }
}
