/*
 * Broadcast receiver that unpacks hostname, checksum flag, temperature, humidity and dew point
 * extras from an intent and hands all five to the owning fragment's onDhtValue in one call.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class EnvironmentValuesReceiver extends BroadcastReceiver
{
    final DhtFragment_ owner;

    EnvironmentValuesReceiver(DhtFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // When the intent carries no extras, an empty bundle stands in, so the reads below return
        // Bundle defaults instead of throwing: null hostname, false checksum, 0 for temperature
        // and humidity, and 0.0 for dew point.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String hostname = data.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        boolean checksum = data.getBoolean("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM");
        int temperature = data.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE");
        int humidity = data.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HUMIDITY");
        double dewPoint = data.getDouble("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEWPOINT");

        owner.onDhtValue(hostname, checksum, temperature, humidity, dewPoint);
    }
}
