package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

class PinValueUpdateReceiver extends BroadcastReceiver {
    final Q2wAnalogFragment_ owner;

    PinValueUpdateReceiver(Q2wAnalogFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // With no extras the bundle is empty, so hostId and value arrive as 0 and pin as null.
        // onPinPwmChanged must accept those defaults.
        final Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        long hostId = bundle.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) bundle.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        int value = bundle.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE");
        owner.onPinPwmChanged(hostId, pin, value);
    }
}
