package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

/**
 * onI2cDetected, loadState and saveState queue tasks on BackgroundExecutor, and those tasks call the base
 * bodies back through the super* methods.
 */
public final class Bmp280ControllerImpl extends Bmp280Controller {
  private Context context1;

  private Bmp280ControllerImpl(Context context) {
    this.context1 = context;
    // context must be assigned before initValues, which reads it for the temperature format.
    this.initContext();
  }

  private void initContext() {
    super.context = context1;
    super.initValues();
  }

  @Override public void onI2cDetected() {
    BackgroundExecutor.execute(new InitTask(this, "", 0, ""));
  }

  @Override public void loadState() {
    // Load and save share one serial, so they run one at a time in submission order; init does not
    // use it.
    BackgroundExecutor.execute(new Bmp280LoadTask(this, "", 0, "BACKGROUND_SAVE_LOAD_SERIAL"));
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static Bmp280ControllerImpl create(Context context) {
    return new Bmp280ControllerImpl(context);
  }

  @Override public void saveState() {
    BackgroundExecutor.execute(new Bmp280SaveTask(this, "", 0, "BACKGROUND_SAVE_LOAD_SERIAL"));
  }

  // Run the real implementations on the background thread.
  void superInit() {
    super.onI2cDetected();
  }

  void superSaveState() {
    super.saveState();
  }

  void superLoadState() {
    super.loadState();
  }
}
