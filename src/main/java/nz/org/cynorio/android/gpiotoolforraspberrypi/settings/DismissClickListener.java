/*
 * Dialog click listener with an empty onClick, so a click does nothing beyond the dialog's own
 * handling.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final SettingGroupListActivity activity;

    DismissClickListener(SettingGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
