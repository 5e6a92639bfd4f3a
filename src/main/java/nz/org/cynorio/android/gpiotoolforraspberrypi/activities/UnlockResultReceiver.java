/*
 * Unpacks an unlock-result broadcast and hands it to the activity as three values: whether
 * unlocking succeeded, a numeric message and a text message. A null extras bundle is replaced by
 * an empty one, so absent values arrive as false, 0 and null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class UnlockResultReceiver extends BroadcastReceiver {

    final MainActivity_ activity;

    UnlockResultReceiver(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras()!=null?
                intent.getExtras(): new Bundle();
        boolean unlocked = extras.getBoolean("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_UNLOCKED");
        int fmessage = extras.getInt("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE");
        String smessage = extras.getString("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE_STR");
        activity.onUnlockResult(unlocked, fmessage, smessage);
    }
}
