/*
 * Unpacks one sensor reading from a broadcast and hands it to onSensorValues on a
 * Tcs34725Fragment_ in this order: hostname, checksum flag, four colour channels, temperature and
 * lux.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class BoardStatusReceiver extends BroadcastReceiver {
    final Tcs34725Fragment_ fragment;

    BoardStatusReceiver(Tcs34725Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras, every value falls back to its Bundle default: a null hostname, a false
        // checksum and 0 for each integer.
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final String piHostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        final boolean checksumMatch = extras.getBoolean("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM");
        final int red = extras.getInt("EXTRA_RED");
        final int green = extras.getInt("EXTRA_GREEN");
        final int blue = extras.getInt("EXTRA_BLUE");
        final int clear = extras.getInt("EXTRA_CLEAR");
        final int temperature = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE");
        final int lux = extras.getInt("EXTRA_LUX");

        fragment.onSensorValues(piHostname, checksumMatch, red, green, blue, clear, temperature, lux);
    }
}
