package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the base saveState body on the executor thread. Any Throwable goes to the default
 * uncaught-exception handler.
 */
class SaveTask4 extends BackgroundExecutor.Task {
  private final Bmp280ControllerImpl owner;

  SaveTask4(Bmp280ControllerImpl owner, String string, long l, String string2) {
    super(string, l, string2);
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
