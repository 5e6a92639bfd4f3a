package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import a.n.a.b_2;

import android.content.Intent;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;

/**
 * Routes intents either to system-wide broadcasts or through a lazily created b_2.
 */
class ActivityIntentSender implements IntentSender {

    final PiMainActivity activity;

    ActivityIntentSender(PiMainActivity activity) {
        this.activity = activity;
    }

    b_2 broadcastManager;

    @Override
    public void send(Intent intent) {
        // Silently drops the intent when there is no application context.
        if (activity.getApplicationContext() != null) {
            activity.getApplicationContext().sendBroadcast(intent);
        }
    }

    @Override
    public void broadcast(Intent intent) {
        // Created on the first broadcast and reused for later ones.
        if (broadcastManager == null) {
            broadcastManager = b_2.a(activity.getApplicationContext());
        }
        broadcastManager.a(intent);
    }
}
