/*
 * No-op OnPreferenceActionListener that SettingsPreferenceFragment uses before attach and while
 * paused, so callbacks in those windows are dropped rather than sent to a missing listener.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.preference.Preference;

class FragmentListenerAdapter implements SettingsPreferenceFragment.OnPreferenceActionListener {
    final SettingsPreferenceFragment fragment;

    FragmentListenerAdapter(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResumed(SettingsPreferenceFragment fragment) {
    }

    @Override
    public void onPreferenceClick(Preference preference) {
    }
}
