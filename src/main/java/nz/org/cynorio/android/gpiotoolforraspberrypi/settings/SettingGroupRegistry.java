package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * Static catalogue of settings groups. The static block registers two groups, both standalone, in
 * list order and by key. getVisibleGroups rebuilds and returns the same shared list on each call,
 * so an adapter holding it sees later rebuilds. loadTitles must run before titles are shown.
 */
class SettingGroupRegistry {
    private static final List<SettingGroup> allGroups = new ArrayList<>();
    private static final Map<String, SettingGroup> groupsByKey = new HashMap<>();
    private static final List<SettingGroup> visibleGroups = new ArrayList<>();

    static {
        register(new SettingGroup("pin options", R.string.settings_pins, R.xml.preference_pins, true, PinOptionsSettings.class));
        register(new SettingGroup("license", R.string.license, R.xml.preference_license, true, LicenseSettings.class));
    }


    SettingGroupRegistry() {
    }

    /**
     * A repeated key replaces the map entry but leaves both groups in the list.
     */
    private static SettingGroup register(SettingGroup sg) {
        allGroups.add(sg);
        groupsByKey.put(sg.key, sg);
        return sg;
    }

    static List<SettingGroup> getVisibleGroups() {
        visibleGroups.clear();
        for (SettingGroup sg : allGroups) {
            // Only standalone groups appear in the top-level list.
            if (sg.standalone) {
                visibleGroups.add(sg);
            }
        }
        return visibleGroups;
    }

    static void loadTitles(Context c) {
        for (SettingGroup sg : allGroups) {
            sg.loadTitle(c);
        }
    }

    static SettingGroup findByKey(String key) {
        // Returns null for an unregistered key.
        return groupsByKey.get(key);
    }
}
