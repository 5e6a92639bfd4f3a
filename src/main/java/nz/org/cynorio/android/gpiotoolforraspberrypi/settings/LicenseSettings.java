/*
 * Wires the license settings screen: the "rechecklicense" preference gets a click listener and the
 * "flable" preference gets a change listener.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.preference.PreferenceScreen;

public class LicenseSettings implements SettingsHandler {
    @Override
    public void beforeBindPreferences(PreferenceScreen preferenceScreen, String extraTag) {

    }

    @Override
    public void bindPreferences(PreferenceScreen preferenceScreen, String extraTag) {
        // Each listener receives this object, but the work they do goes through static or
        // singleton license helpers keyed by the preference's context.
        preferenceScreen.findPreference("rechecklicense").setOnPreferenceClickListener(new RecheckLicenseClickListener(this));
        preferenceScreen.findPreference("flable").setOnPreferenceChangeListener(new LicenseUrlChangeListener(this));
    }
}
