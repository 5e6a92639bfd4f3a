/*
 * Relays each preference click to the fragment's listener.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.preference.Preference;

class PreferenceClickForwarder implements Preference.OnPreferenceClickListener {
    final SettingsPreferenceFragment fragment;

    PreferenceClickForwarder(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // fragment.listener is read at click time, so a click while paused goes to the no-op
        // default.
        fragment.listener.onPreferenceClick(preference);
        // Returning true marks the click as consumed.
        return true;
    }

}
