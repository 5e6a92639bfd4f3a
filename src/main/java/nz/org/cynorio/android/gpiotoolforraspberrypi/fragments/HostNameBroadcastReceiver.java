/*
 * Forwards a broadcast's host-name extra to the owning fragment's onPiError. If the intent has no
 * extras, an empty Bundle is used instead, so the missing key reaches the fragment as a null host
 * name rather than causing a failed lookup on a null Bundle.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class HostNameBroadcastReceiver extends BroadcastReceiver
{
    final AdafruitLcdFragment_ fragment;

    HostNameBroadcastReceiver(AdafruitLcdFragment_ adafruitLcdFragment)
    {
        fragment = adafruitLcdFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle extras;
        // getExtras is called twice, once for the null check and once to keep the result.
        if (intent.getExtras() != null)
        {
            extras = intent.getExtras();
        }
        else
        {
            extras = new Bundle();
        }
        fragment.onPiError(extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME"));
    }
}
