package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

/**
 * Unpacks a pin value broadcast and hands host id, pin and value to the owning GpioFragment_.
 */
class GpioPinPwmChangedReceiver extends BroadcastReceiver {
    final GpioFragment_ owner;

    GpioPinPwmChangedReceiver(GpioFragment_ gpioFragment2) {
        this.owner = gpioFragment2;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        // An intent without extras gets an empty bundle, so every lookup falls back to its
        // default. In that case the call becomes onPinPwmChanged(0, null, 0).
        if (intent.getExtras() != null) {
            bundle = intent.getExtras();
        } else {
            bundle = new Bundle();
        }
        owner.onPinPwmChanged(bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID"), (Pin) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN"), bundle.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE"));
    }
}
