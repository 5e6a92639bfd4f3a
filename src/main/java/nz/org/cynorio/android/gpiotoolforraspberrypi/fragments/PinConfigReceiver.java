/*
 * Unpacks a pin mode change broadcast into host id, pin, mode and three flags, and passes them
 * unchanged to the fragment's onPinModeChanged.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

class PinConfigReceiver extends BroadcastReceiver {
    final Q2wAnalogFragment_ fragment;

    PinConfigReceiver(Q2wAnalogFragment_ mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without extras reads from an empty Bundle, so every value falls back: host id
        // 0, pin and mode null, flags false.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        long hostId = extras.getLong("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID");
        Pin pin = (Pin) extras.getSerializable("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
        // Mode and flag keys carry no package prefix, unlike the host and pin keys, so senders
        // must use these exact strings.
        PinMode mode = (PinMode) extras.getSerializable("EXTRA_MODE");
        boolean lockMode = extras.getBoolean("EXTRA_LOCK_MODE");
        boolean hidden = extras.getBoolean("EXTRA_HIDDEN");
        boolean showNext = extras.getBoolean("EXTRA_SHOW_NEXT");
        fragment.onPinModeChanged(hostId, pin, mode, lockMode, hidden, showNext);
    }
}
