/*
 * Holds one process-wide PiConfigManager, built lazily on the application context, and runs
 * initDao before the instance is handed out.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PiConfigManagerSingleton extends PiConfigManager {
  private static PiConfigManagerSingleton instance;

  private Context context;

  private PiConfigManagerSingleton(Context context) {
    this.context = context;
  }

  public static PiConfigManagerSingleton getInstance(Context context) {
    if (instance == null) {
      // The global notifier is cleared while the instance is built and the caller's notifier is
      // put back afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance = new PiConfigManagerSingleton(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance;
  }

  private void initialize() {
    initDao();
  }
}
