/*
 * Reads a host id and a device type from a broadcast and calls the fragment's onPinsLoaded with
 * both.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.Intent;

class PinDeviceReceiver
        extends android.content.BroadcastReceiver {
    final PiglowFragment_ target;

    PinDeviceReceiver(PiglowFragment_ target) {
        this.target = target;
    }

    @Override
    public void onReceive(android.content.Context context, Intent intent) {
        android.os.Bundle extras;
        // Missing extras give a host id of 0.
        if(intent.getExtras() != null)
            extras = intent.getExtras();
        else
            extras = new android.os.Bundle();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // getSerializable returns null for an absent key, and the cast throws ClassCastException
        // for a value of another type.
        nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType device = (nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType)extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");
        target.onPinsLoaded(hostId, device);
    }
}
