package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes every broadcast it receives straight to the activity's onUnlockChecked; the context
 * argument is not used.
 */
class SettingGroupListReceiver extends BroadcastReceiver {
    final SettingGroupListActivity_ activity;

    SettingGroupListReceiver(SettingGroupListActivity_ a) {
        this.activity = a;
    }

    public void onReceive(Context context, Intent intent) {
        activity.onUnlockChecked(intent);
    }
}
