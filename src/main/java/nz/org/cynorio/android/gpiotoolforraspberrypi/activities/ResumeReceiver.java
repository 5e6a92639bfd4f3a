/*
 * Broadcast receiver that calls onResumeRequest on the activity given to its constructor for every
 * intent it gets, ignoring the intent's contents.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResumeReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    ResumeReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

       activity.onResumeRequest();
    }
}
