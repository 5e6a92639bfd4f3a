package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.app.AlertDialog;
import android.preference.Preference;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;

/**
 * Resets the license state, then tells the user so in a dialog.
 */
class RecheckLicenseClickListener implements Preference.OnPreferenceClickListener {
    final LicenseSettings licenseSettings;

    RecheckLicenseClickListener(LicenseSettings licenseSettings) {
        this.licenseSettings = licenseSettings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The reset happens before the dialog is built, so the unlock state is already cleared by
        // the time the message shows.
        SingletonUnlockManager.getInstance(preference.getContext()).reset();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(preference.getContext());
        dialogBuilder.setTitle(R.string.pref_recheck_license);
        dialogBuilder.setMessage(R.string.license_reset_message);
        // Not cancelable, so the Close button, whose listener dismisses the dialog, is the way
        // out.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setIcon(R.drawable.ic_launcher);
        dialogBuilder.setPositiveButton(R.string.close, new DismissDialogListener(this));
        dialogBuilder.create().show();

        // True marks the click as handled.
        return true;
    }
}
