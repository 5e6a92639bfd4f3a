/*
 * Passes an I2C address change broadcast to the LCD fragment as a host id and a device type.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class AdafruitLcdAddressChangedReceiver extends BroadcastReceiver {

    final AdafruitLcdFragment_ handler;

    AdafruitLcdAddressChangedReceiver(AdafruitLcdFragment_ handler) {

        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Missing extras become an empty bundle, so the host id reads as 0 and the device as null.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // A value under the device key that is not a DeviceType throws ClassCastException here.
        DeviceType device = (DeviceType) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        this.handler.onI2cAddressChanged(hostId, device);
    }
}
