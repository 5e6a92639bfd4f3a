/*
 * Holds one process-wide Room database stored in the file pidata. initInstance must run before
 * getInstance, which returns null until then.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public static AppDatabase getInstance() { return instance; }

    public static void initInstance(Context context) {
        // Later calls keep the first instance and ignore their context.
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "pidata");
            builder.allowMainThreadQueries();
            instance = (AppDatabase) builder.build();
        }
    }

    public abstract PiDao piDao();
    public abstract FeatureDao featureDao();
    public abstract PiConfigDao piConfigDao();
}
