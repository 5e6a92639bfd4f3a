/*
 * Hands a broadcast's host id and DeviceType to onPinsLoaded on the owning Ds18b20Fragment_, and
 * holds no state besides that owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class Ds18b20DeviceReceiver extends BroadcastReceiver {

    final Ds18b20Fragment_ owner;

    Ds18b20DeviceReceiver(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Falling back to an empty Bundle keeps a broadcast without extras from throwing here.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // Absent keys give a host id of 0 and a null device; a stored value of another class fails
        // this cast with ClassCastException.
        DeviceType deviceType = (DeviceType)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(hostId, deviceType);
    }
}
