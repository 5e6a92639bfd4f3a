/*
 * Passes a pin broadcast to the owning fragment's onPinChange as a hostname and pin number.
 * Without extras an empty bundle is read, giving a null hostname and pin 0, which onPinChange must
 * accept.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class SensorPinReceiver extends BroadcastReceiver {
    final GpioFragment_ owner;

    SensorPinReceiver(GpioFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = bundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        int pin = bundle.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        owner.onPinChange(hostname, pin);
    }
}
