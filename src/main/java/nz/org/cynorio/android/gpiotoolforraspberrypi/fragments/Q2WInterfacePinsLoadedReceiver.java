/*
 * Notifies a Q2WInterfaceFragment_ that pins were loaded, passing the host id and DeviceType taken
 * from the broadcast extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;

class Q2WInterfacePinsLoadedReceiver extends BroadcastReceiver{
    final Q2WInterfaceFragment_ handler;

    Q2WInterfacePinsLoadedReceiver(Q2WInterfaceFragment_ handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        // Intents without extras fall back to an empty Bundle, and the handler then receives host
        // id 0 and a null device type.
        if(intent.getExtras() != null){
            bundle = intent.getExtras();
        }else{
            bundle = new Bundle();
        }

        long hostId = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        // The DeviceType cast lets a missing entry through as null.
        DeviceType deviceType = (DeviceType) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE");

        handler.onPinsLoaded(hostId, deviceType);
    }
}
