/*
 * Builds a PiHost with its dependencies supplied by hand: a background RpiComms for the context,
 * the shared settings manager and the context itself. Each create call returns a new host.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManagerSingleton;

public final class PiHostBean extends PiHost {
  private Context rootContext;

  private PiHostBean(Context context) {
    rootContext = context;
    initBeans();
  }

  private void initBeans() {
    connection = RpiCommsBackground.create(rootContext);
    settings = PiConfigManagerSingleton.getInstance(rootContext);
    this.context = rootContext;
    // Must come after the connection is assigned, because initialize hands this host to it.
    initialize();
  }

  public static PiHostBean create(Context context) {
    return new PiHostBean(context);
  }
  

}
