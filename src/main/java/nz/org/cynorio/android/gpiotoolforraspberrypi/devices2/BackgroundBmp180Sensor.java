/*
 * Runs the BMP180 sensor's load and saveState off the calling thread. Each call is queued on
 * BackgroundExecutor under one serial id, so loads and saves run one at a time. Construction sets
 * the inherited context before init, because init needs it to build the temperature channel.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class BackgroundBmp180Sensor extends Bmp180Sensor {

	private Context context;

	private BackgroundBmp180Sensor(Context context) {
		this.context = context;
		injectContext();
	}

	// Sets the root context and runs the after-inject setup
	private void injectContext() {
		super.context = context;
		init();
	}

	@Override
	public void load() {
		// An empty id and zero delay queue the task at once. Anything it throws goes to the
		// default uncaught-exception handler instead of being lost on the worker thread.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
			@Override
			public void execute() {
				try {
					BackgroundBmp180Sensor.super.load();
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

	public static BackgroundBmp180Sensor create(Context context) {
		return new BackgroundBmp180Sensor(context);
	}


	@Override
	public void saveState() {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "BACKGROUND_SAVE_LOAD_SERIAL") {
			@Override
			public void execute() {
				try {
					BackgroundBmp180Sensor.super.saveState();
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

}
