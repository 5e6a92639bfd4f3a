package nz.org.cynorio.android.gpiotoolforraspberrypi.settings2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

 /** A Singleton wrapper around PropertyStore.
 */
public final class SingletonPropertyStore extends PropertyStore {

    private static SingletonPropertyStore instance;

    private Context appContext;

    private SingletonPropertyStore(Context context) {
        appContext = context;
    }

    private void injectFields() {
        context = appContext;
        // initialize calls loadProperties. Here that only queues the load and returns; a read that
        // comes first loads the list itself.
        initialize();
    }

    public static SingletonPropertyStore getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier presilent = OnViewChangedNotifier.replaceNotifier(null); // Don't listen to changes
            instance = new SingletonPropertyStore(context.getApplicationContext()); // construction
            instance.injectFields(); // injection
            OnViewChangedNotifier.replaceNotifier(presilent); //Restore listener
        }
        return instance;
    }

     /**
      * Load the properties from the database, overridden to do it asynchronously.
      */
     @Override
     void loadProperties()
     {
         // Runs the base load on the background executor with an empty id, zero delay and an empty
         // serial.
         BackgroundExecutor.execute(new BackgroundExecutor.Task( "", 0L, "" ) {
             @Override
             public void execute() {
                 try {
                     SingletonPropertyStore.super.loadProperties();
                 } catch (Throwable e) {
                     // Exceptions thrown on the background thread are passed to the default
                     // uncaught handler instead of being dropped with the task.
                     Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                 }
             }
         } );
     }
}
