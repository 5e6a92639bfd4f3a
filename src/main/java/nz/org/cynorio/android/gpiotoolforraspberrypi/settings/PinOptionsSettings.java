package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.preference.PreferenceScreen;

/**
 * Settings handler whose two hooks do nothing, so the pin options group shows only what its
 * preference XML declares.
 */
public class PinOptionsSettings implements SettingsHandler {
    @Override
    public void beforeBindPreferences(PreferenceScreen preferenceScreen, String extraTag) {

    }

    @Override
    public void bindPreferences(PreferenceScreen preferenceScreen, String extraTag) {
    }
}
