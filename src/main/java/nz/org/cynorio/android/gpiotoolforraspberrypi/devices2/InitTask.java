/*
 * Runs Bmp280ControllerImpl.superInit, the base onI2cDetected body, as a BackgroundExecutor task,
 * and hands any Throwable thrown there to the thread's default uncaught exception handler.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import org.androidannotations.api.BackgroundExecutor;

class InitTask extends BackgroundExecutor.Task {
  private final Bmp280ControllerImpl owner;

  InitTask(Bmp280ControllerImpl owner, String id, long delay, String serial) {
    super(id, delay, serial);
    this.owner = owner;
  }

  @Override
  public void execute() {
    try {
      owner.superInit();
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
