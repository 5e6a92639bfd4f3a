package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.preference.PreferenceScreen;

/**
 * Per-group hooks, each given the group's PreferenceScreen and an extra tag.
 */
interface SettingsHandler {
    public void beforeBindPreferences(PreferenceScreen preferenceScreen, String extraTag);

    public void bindPreferences(PreferenceScreen preferenceScreen, String extraTag);
}
