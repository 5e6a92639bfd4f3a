package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.Context;

/**
 * Describes one settings group: its key, a preference XML resource, a handler class and whether it
 * is standalone.
 */
public class SettingGroup {
    public final String key;
    public String title;
    final boolean standalone;
    final int xmlResId;
    public String description;

    final int titleResId;
    final Class<? extends SettingsHandler> handlerClass;


    SettingGroup(String key, int titleResId, int xmlResId, boolean standalone, Class<? extends SettingsHandler> handlerClass) {
        this.key = key;
        this.titleResId = titleResId;
        this.xmlResId = xmlResId;
        this.standalone = standalone;
        this.handlerClass = handlerClass;
    }

    /**
     * Only a positive resource id is resolved; otherwise title stays null, and so does toString,
     * which the list uses as row text.
     */
    void loadTitle(Context context) {
        if (titleResId > 0) this.title = context.getString(titleResId);
    }

    @Override
    public String toString() {
        return title;
    }


}
