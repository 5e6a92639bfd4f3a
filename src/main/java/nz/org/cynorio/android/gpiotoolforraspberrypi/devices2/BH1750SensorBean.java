/*
 * Generated bean that builds a BH1750Sensor through create and runs loadState and saveState as
 * background tasks. The constructor stores the context and calls initLux, so lux exists before any
 * other call. Both overrides queue their work on the BACKGROUND_SAVE_LOAD_SERIAL serial, so loads
 * and saves run one at a time in submission order.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class BH1750SensorBean extends BH1750Sensor {

 private Context rootContext;

 private BH1750SensorBean(Context context) {
  rootContext = context;
  initContext();
  
 }

 private void initContext() {
  this.context = rootContext;
  
  initLux();
 }

 @Override
 public void loadState() {
  BackgroundExecutor.Task task = new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
   @Override
   public void execute() {
    try {
     BH1750SensorBean.super.loadState();
    } catch (Throwable e) {
     // Errors are passed to the default uncaught exception handler.
     Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
   }
  };
  BackgroundExecutor.execute(task);
 }

 public static BH1750SensorBean create(Context context) {
  return new BH1750SensorBean(context);
 }

 @Override
 public void saveState() {
  BackgroundExecutor.Task task = new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
   @Override
   public void execute() {
    try {
     BH1750SensorBean.super.saveState();
    } catch (Throwable e) {
     Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
   }
  };
  BackgroundExecutor.execute(task);
 }


}
