/*
 * Typed accessors over the app's default SharedPreferences. Each getter returns an
 * androidannotations field helper bound to one key and its default value, so callers read and
 * write through it rather than through raw key strings. The defaults are false for the pin-display
 * flags, 0 for the selected feature and 0L for the selected host.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.Context;
import android.preference.PreferenceManager;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class SettingsPrefs extends SharedPreferencesHelper {

    /**
     * Uses the default preferences file, the same one that preference screens write to, so any
     * setting with a matching key shares its value.
     */
    public SettingsPrefs(Context context) {
      super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public BooleanPrefField getCollapseHiddenPins() {
      return booleanField("collapse_hidden_pins", false);
    }

    public BooleanPrefField getHideDisabledPins() {
      return booleanField("hide_disabled_pins", false);
    }

    public BooleanPrefField getHidePinMode() {
      return booleanField("hide_pin_mode", false);
    }

    public BooleanPrefField getHidePinNames() {
      return booleanField("hide_pin_names", false);
    }

    public BooleanPrefField getHidePowerPins() {
      return booleanField("hide_power_pins", false);
    }

    public IntPrefField getSelectedPiFeature() {
      return intField("selected_pi_feature", 0);
    }

    public LongPrefField getSelectedPiHost() {
      return longField("selected_pi_host", 0L);
    }

    public BooleanPrefField getShowHiddenPins() {
      return booleanField("show_hidden_pins", false);
    }

}
