/*
 * Forwards a hostname and pin number from a broadcast to the owner's onPinChanged. Through the
 * empty-Bundle fallback, a missing hostname reads as null and a missing pin as 0.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PinEventReceiver extends BroadcastReceiver
{
    final Q2wAnalogFragment_ owner;

    PinEventReceiver(Q2wAnalogFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final Bundle args = (intent.getExtras() != null ? intent.getExtras() : new Bundle());
        final String hostname = args.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        final int pin = args.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");

        owner.onPinChanged(hostname, pin);
    }
}
