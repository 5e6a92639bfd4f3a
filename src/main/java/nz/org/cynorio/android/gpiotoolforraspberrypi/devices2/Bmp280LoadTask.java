/*
 * Runs Bmp280ControllerImpl.superLoadState as a BackgroundExecutor task queued under the
 * BACKGROUND_SAVE_LOAD_SERIAL serial, so it runs in turn with saves, and hands any Throwable to
 * the default uncaught exception handler.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import org.androidannotations.api.BackgroundExecutor;

class Bmp280LoadTask extends BackgroundExecutor.Task {
  private final Bmp280ControllerImpl owner;

  Bmp280LoadTask(Bmp280ControllerImpl owner, String id, long delay, String serial) {
    super(id, delay, serial);
    this.owner = owner;
  }

  @Override
  public void execute() {
    try {
      owner.superLoadState();
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
