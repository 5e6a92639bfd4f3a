/*
 * Receiver for the pins-loaded local broadcast that unpacks a host id and a device type and passes
 * both to the BH1750 fragment's onPinsLoaded.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class Bh1750PinsLoadedReceiver extends BroadcastReceiver {
    final Bh1750Fragment_ hostHandler;

    Bh1750PinsLoadedReceiver(final Bh1750Fragment_ pinHandler) {
        this.hostHandler = pinHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A missing host id extra reads as 0 and a missing device as null; the cast of null to
        // DeviceType succeeds.
        final long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        final DeviceType device = (DeviceType) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        hostHandler.onPinsLoaded(hostId, device);
    }
}
