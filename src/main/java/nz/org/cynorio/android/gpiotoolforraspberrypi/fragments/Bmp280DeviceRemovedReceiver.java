/*
 * Converts a broadcast into a call on the BMP280 fragment: the host id and DeviceType extras are
 * read and handed to onPinsLoaded.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

/**
 * Passes the host id and device of the broadcast to the BMP280 fragment.
 */
class Bmp280DeviceRemovedReceiver extends BroadcastReceiver {
    final Bmp280Fragment_ owner;

    Bmp280DeviceRemovedReceiver(Bmp280Fragment_ bmp280Fragment) {
        owner = bmp280Fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // getLong returns 0 when the key is absent or holds another type, so the fragment sees a
        // missing host id the same as host id 0.
        long hostId = args.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        DeviceType device = (DeviceType) args.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        owner.onPinsLoaded(hostId, device);
    }
}
