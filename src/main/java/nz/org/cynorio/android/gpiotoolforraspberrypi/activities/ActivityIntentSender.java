/*
 * Sends intents for the activity by two routes. send() goes out as an ordinary broadcast through
 * the application context. broadcast() goes through a LocalBroadcastManager that is looked up on
 * first use and then kept in a field.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;

/**
 * Routes intents either to system-wide broadcasts or through a lazily created LocalBroadcastManager.
 */
class ActivityIntentSender implements IntentSender {

    final PiMainActivity activity;

    ActivityIntentSender(PiMainActivity activity) {
        this.activity = activity;
    }

    LocalBroadcastManager broadcastManager;

    @Override
    public void send(Intent intent) {
        if (activity.getApplicationContext() != null) {
            activity.getApplicationContext().sendBroadcast(intent);
        }
    }

    @Override
    public void broadcast(Intent intent) {
        // The manager is fetched once and cached, so later calls skip the lookup.
        if (broadcastManager == null) {
            broadcastManager = LocalBroadcastManager.getInstance(activity.getApplicationContext());
        }
        broadcastManager.sendBroadcast(intent);
    }
}
