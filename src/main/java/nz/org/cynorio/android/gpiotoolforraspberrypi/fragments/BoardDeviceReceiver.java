/*
 * Turns a broadcast into an onPinsLoaded call on a Tcs34725Fragment_, carrying the host id and
 * device type from the intent's extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class BoardDeviceReceiver extends BroadcastReceiver {
    final Tcs34725Fragment_ fragment;

    BoardDeviceReceiver(Tcs34725Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceType deviceType;
        Bundle bundle;
        long l;
        // With no extras an empty bundle is read, so the host id comes out as 0 and the device
        // type as null instead of failing.
        if(intent.getExtras() != null) {
            bundle = intent.getExtras();
        } else {
            bundle = new Bundle();
        }
        l = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        deviceType = (DeviceType)bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        fragment.onPinsLoaded(l, deviceType);
    }
}
