/*
 * Unpacks a sensor reading from a broadcast and passes the hostname, the lux value and the
 * checksum flag to the held fragment's onLuxReceived.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class SensorReceiver extends BroadcastReceiver {
    final Bh1750Fragment_ hostHandler;

    SensorReceiver(final Bh1750Fragment_ pinHandler) {
        this.hostHandler = pinHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // With no extras, an empty Bundle makes the hostname null, the lux value 0 and the
        // checksum false.
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        final int lux = extras.getInt("EXTRA_LUX");
        final boolean checksum = extras.getBoolean("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM");
        hostHandler.onLuxReceived(hostname, lux, checksum);
    }
}
