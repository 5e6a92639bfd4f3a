/*
 * Turns a pins-loaded broadcast into a direct call on a DhtFragment_, unpacking the host id and
 * device type from the intent extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class DhtPinsLoadedReceiver extends BroadcastReceiver {
    final DhtFragment_ pinHandler;

    DhtPinsLoadedReceiver(final DhtFragment_ pinHandler) {
        this.pinHandler = pinHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // An intent with no extras gets an empty Bundle, so the lookups below return 0 and null
        // instead of failing.
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        final DeviceType device = (DeviceType) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        pinHandler.onPinsLoaded(hostId, device);
    }
}
