/*
 * Keeps a second, separate Room database file holding properties rows. It is reached through one
 * static instance that initInstance or initTestInstance must set before getInstance is used.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Keep
public abstract class PropertiesDatabase extends RoomDatabase {

    /**
     * Equals the 5 passed to the open helper in PropertiesDatabase_Impl.
     */
    static final int VERSION = 5;
    static final String NAME = "data";

    private static PropertiesDatabase instance;

    public static PropertiesDatabase getInstance() { return instance; }

    public abstract PropertyDao propertyDAO();

    public static void initInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, PropertiesDatabase.class, NAME);
            builder.allowMainThreadQueries();
            instance = (PropertiesDatabase) builder.build();
        }
    }

    // Test instance can be 'in-memory database'
    public static void initTestInstance(Context context) {
        // Unlike initInstance, this always replaces any existing instance with a fresh in-memory
        // database, whose data lasts only as long as that database.
        RoomDatabase.Builder builder = Room.inMemoryDatabaseBuilder(context, PropertiesDatabase.class);
        builder.allowMainThreadQueries();
        instance = (PropertiesDatabase) builder.build();
    }
}
