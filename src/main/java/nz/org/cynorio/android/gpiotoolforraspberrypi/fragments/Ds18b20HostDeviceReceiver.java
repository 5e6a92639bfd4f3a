package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Ds18b20HostDeviceReceiver extends BroadcastReceiver {

    final Ds18b20Fragment_ owner;

    Ds18b20HostDeviceReceiver(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Either extra may be missing, and each then reaches onSensorValue as null
        // independently of the other. An intent with no extras yields two nulls.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        String deviceId = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE_ID");
        owner.onSensorValue(hostname, deviceId);
    }
}
