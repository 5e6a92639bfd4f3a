/*
 * Process-wide SshManager subclass: getInstance creates one instance on first use, bound to the
 * application context, and copies that context into the inherited context field.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingletonSshManager extends SshManager {

  private static SingletonSshManager instance;

  private Context appContext;

  private SingletonSshManager(Context context) {
    this.appContext = context;
  }

  public static SingletonSshManager getInstance(Context context) {
    if (instance == null) {
      // Construction runs with no view-change notifier installed, and the caller's previous
      // notifier is put back afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is kept, so the long-lived singleton does not hold on to an
      // Activity.
      instance = new SingletonSshManager(context.getApplicationContext());
      instance.injectContext();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance;
  }

  private void injectContext() {
    this.context = appContext;
  }
}
