/*
 * Receiver that takes the hostname extra from an SPI-initialised broadcast and hands it to the LCD
 * fragment's onSpiInitialized.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes an SPI-initialised broadcast's hostname to the owner.
 */
class AdafruitLcdSpiInitializedReceiver extends BroadcastReceiver {
    final AdafruitLcdFragment_ owner;

    AdafruitLcdSpiInitializedReceiver(AdafruitLcdFragment_ adafruitLcdFragment2) {
        this.owner = adafruitLcdFragment2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            // A broadcast without extras gets an empty Bundle, so getString returns null and
            // onSpiInitialized is called with a null hostname instead of the receiver throwing.
            extras = new Bundle();
        }
        this.owner.onSpiInitialized(extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME"));
    }
}
