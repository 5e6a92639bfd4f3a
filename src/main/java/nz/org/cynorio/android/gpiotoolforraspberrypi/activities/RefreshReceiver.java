/*
 * Asks the activity to refresh whenever a broadcast arrives, without reading anything from the
 * intent.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    RefreshReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
            activity.onRefresh();
    }
}
