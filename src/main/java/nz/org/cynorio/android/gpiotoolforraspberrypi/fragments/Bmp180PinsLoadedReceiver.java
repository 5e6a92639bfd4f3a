package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

/**
 * Receives a host ID and device and passes them to the fragment
 */
class Bmp180PinsLoadedReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    Bmp180PinsLoadedReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Read the host ID and the device
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // With no extras the host ID is 0 and the device null; the cast fails if the extra holds a
        // type other than DeviceType.
        long anyLong = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        DeviceType anySerializable = (DeviceType) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(anyLong, anySerializable);
    }
}
