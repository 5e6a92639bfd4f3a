/*
 * Dialog click handler that starts a license check against the unlock URL from resources, passing
 * its stored context and true.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.Context;
import android.content.DialogInterface;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockCheckHandler;

class UnlockClickListener implements DialogInterface.OnClickListener {
    final SettingGroupListActivity activity;
    final Context context;

    UnlockClickListener(SettingGroupListActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The URL comes from the activity's resources, while the check uses the separately
        // supplied context.
        String url = activity.getString(R.string.unlock_url);
        UnlockCheckHandler.checkLicense(context, url, true);
    }
}
