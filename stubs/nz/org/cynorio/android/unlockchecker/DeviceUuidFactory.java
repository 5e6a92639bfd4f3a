// Stand-in for the maker's licence library (not available): a per-device UUID, made once and kept
// in the app's preferences.
package nz.org.cynorio.android.unlockchecker;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUuidFactory {
    private final SharedPreferences prefs;

    public DeviceUuidFactory(Context context) {
        prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
    }

    public synchronized UUID getDeviceUuid() {
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return UUID.fromString(id);
    }
}
