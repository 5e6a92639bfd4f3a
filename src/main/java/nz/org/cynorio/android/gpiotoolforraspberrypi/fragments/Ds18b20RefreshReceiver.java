/*
 * Reacts to any broadcast it receives by calling onLicenseChecked on the owning Ds18b20Fragment_,
 * and ignores the intent's action and extras.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class Ds18b20RefreshReceiver extends BroadcastReceiver {

    final Ds18b20Fragment_ owner;

    Ds18b20RefreshReceiver(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onLicenseChecked();
    }
}
