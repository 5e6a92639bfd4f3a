/*
 * Reacts to an edit of the "flable" preference by starting a license check, passing the unlock_url
 * string resource and the newly entered value as the key.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.preference.Preference;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockCheckHandler;

class LicenseUrlChangeListener implements Preference.OnPreferenceChangeListener {
    final LicenseSettings licenseSettings;

    LicenseUrlChangeListener(LicenseSettings licenseSettings) {
        this.licenseSettings = licenseSettings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is cast to String, so this listener fits only a preference that stores
        // text.
        UnlockCheckHandler.checkLicenseWithKey(preference.getContext(), preference.getContext().getString(R.string.unlock_url), (String) newValue);
        // Returning true lets the preference store the new value; the check runs regardless of its
        // outcome.
        return true;
    }
}
