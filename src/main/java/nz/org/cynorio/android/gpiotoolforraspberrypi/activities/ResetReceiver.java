/*
 * Calls the activity's reset handler on every broadcast it receives; the intent's contents are not
 * read.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResetReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    ResetReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onReset();
    }
}
