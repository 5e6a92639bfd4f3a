/*
 * Forwards an error broadcast to the activity. The error text is read from the intent's extras,
 * and a missing extras bundle is replaced by an empty one, so the activity gets a null error
 * rather than an exception.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ErrorReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    ErrorReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras()!=null?
                intent.getExtras(): new Bundle();
        String error = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_ERROR");
        activity.onErrorReceived(error);
    }
}
