/*
 * Builds one process-wide UnlockManager by hand, filling its property store and context from the
 * application context. getInstance creates the object on the first call and returns that same
 * object afterwards, with view-change notifications muted while the fields are filled in.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings2;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/** A Singleton wrapper around UnlockManager. */
public final class SingletonUnlockManager extends UnlockManager {

    private static SingletonUnlockManager instance;

    private Context appContext;

    private SingletonUnlockManager(Context context) {
        appContext = context;
    }

    private void injectFields() {
        // The store is the shared SingletonPropertyStore built from the same application context,
        // so every unlock flag goes through that one store.
        propertyStore = SingletonPropertyStore.getInstance(appContext);
        context = appContext;
    }

    public static SingletonUnlockManager getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier presilent = OnViewChangedNotifier.replaceNotifier(null); // Don't listen to changes
            // The application context is kept instead of the caller's, so the singleton never
            // holds the context passed in.
            instance = new SingletonUnlockManager(context.getApplicationContext()); // construction
            instance.injectFields(); // injection
            OnViewChangedNotifier.replaceNotifier(presilent); //Restore listener
        }
        return instance;
    }

}
