/*
 * Lazily creates the single PiHostManager and supplies its settings manager and context by hand.
 * It keeps the application context, so the singleton does not hold on to an activity. Later calls
 * return the same instance and ignore their context.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManagerSingleton;

public final class PiHostManagerSingleton extends PiHostManager {
  private static PiHostManagerSingleton instance;

  private Context rootContext;

  private PiHostManagerSingleton(Context context) {
    rootContext = context;
  }

  public static PiHostManagerSingleton getInstance(Context context) {
    if (instance == null) {
      // The current view notifier is cleared while the instance is built and restored afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance = new PiHostManagerSingleton(context.getApplicationContext());
      instance.injectDependencies();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance;
  }

  private void injectDependencies() {
    settings = PiConfigManagerSingleton.getInstance(rootContext);
    this.context = rootContext;
  }
  

}
