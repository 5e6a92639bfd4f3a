/*
 * Tells the activity that pin states have changed whenever a broadcast arrives; the intent and its
 * extras are not read.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PinReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    PinReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
            activity.onPinsChanged();
    }
 }
