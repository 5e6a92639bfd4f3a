/*
 * Reads two version strings, one for the command and one for the Pi, from a broadcast and passes
 * both to the activity. Missing extras are treated as an empty bundle, so either version may reach
 * the activity as null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class VersionReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    VersionReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras()!=null?
                intent.getExtras(): new Bundle();
        String cmdVersion = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CMDVERSION");
        String piVersion = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIVERSION");
        activity.onVersionReceived(cmdVersion, piVersion);
    }
}
