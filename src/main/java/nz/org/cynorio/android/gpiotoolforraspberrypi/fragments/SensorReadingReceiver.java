/*
 * Unpacks one sensor reading from a broadcast: hostname, temperature, humidity and a checksum
 * flag. It hands them to the owner's onHtuValueReceived. If the intent has no extras, an empty
 * Bundle is read, so the numbers come out as 0 and the flag as false.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class SensorReadingReceiver extends BroadcastReceiver
{
    final Htu21dFragment_ owner;
    
    SensorReadingReceiver(Htu21dFragment_ owner)
    {
        super();
        
        this.owner = owner;
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final String hostame = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        // Temperature and humidity travel as plain ints, and any scaling of them is left to the
        // owner.
        final int temperature = args.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE");
        final int humidity = args.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HUMIDITY");
        final boolean checkSumGood = args.getBoolean("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM");
        
        owner.onHtuValueReceived(hostame, temperature, humidity, checkSumGood);
    }
}
