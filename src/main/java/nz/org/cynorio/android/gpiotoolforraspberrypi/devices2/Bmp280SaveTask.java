/*
 * Runs Bmp280ControllerImpl.superSaveState as a BackgroundExecutor task queued under the
 * BACKGROUND_SAVE_LOAD_SERIAL serial, so it runs in turn with loads, and hands any Throwable to
 * the default uncaught exception handler.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import org.androidannotations.api.BackgroundExecutor;

class Bmp280SaveTask extends BackgroundExecutor.Task {
  private final Bmp280ControllerImpl owner;

  Bmp280SaveTask(Bmp280ControllerImpl owner, String id, long delay, String serial) {
    super(id, delay, serial);
    this.owner = owner;
  }

  @Override
  public void execute() {
    try {
      owner.superSaveState();
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
