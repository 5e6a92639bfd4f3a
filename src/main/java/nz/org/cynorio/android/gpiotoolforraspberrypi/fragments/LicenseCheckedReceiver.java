/*
 * Broadcast receiver that reads nothing from the intent and only tells the owning fragment,
 * through onLicenseChecked, that the broadcast arrived.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LicenseCheckedReceiver extends BroadcastReceiver
{
    final PiFaceCadLcdFragment_ owner;

    LicenseCheckedReceiver(PiFaceCadLcdFragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        owner.onLicenseChecked();
    }
}
